/*
 * Supplies MyWorksActivity with its presenter. injectMembers takes a presenter from the provider
 * and passes it, with the activity, to the base class's injector.
 */
package com.jalvivan.detectivepainter.ui.activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.MyWorksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWorksActivity_MembersInjector implements MembersInjector<MyWorksActivity> {
  private final Provider<MyWorksPresenter> mPresenterProvider;

  public MyWorksActivity_MembersInjector(Provider<MyWorksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWorksActivity> create(
      Provider<MyWorksPresenter> mPresenterProvider) {
    return new MyWorksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWorksActivity instance) {
    // The provider is asked once for each injectMembers call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
