/*
 * Dagger members injector for FindAccountActivity: create wraps a LoginPresenter provider, and
 * injectMembers takes one presenter per call and hands it with the activity to
 * BaseMvpActivity_MembersInjector.injectMPresenter, which is how mPresenter is set when initInject
 * asks the activity component to inject the activity.
 */
package com.jalvivan.detectivepainter.ui.activity.account;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAccountActivity_MembersInjector implements MembersInjector<FindAccountActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public FindAccountActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindAccountActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new FindAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindAccountActivity instance) {
    // The provider is read when injection happens, not in the constructor, so each injected
    // activity gets whatever the provider yields at that moment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
