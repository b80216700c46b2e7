/*
 * Supplies PhoneBindActivity with its presenter. create wraps a LoginPresenter provider, and
 * injectMembers takes one presenter from that provider and hands it, together with the activity,
 * to the shared BaseMvpActivity injector helper.
 */
package com.jalvivan.detectivepainter.ui.activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public PhoneBindActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneBindActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new PhoneBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneBindActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice requests a
    // presenter twice.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
