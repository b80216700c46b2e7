/*
 * Supplies a DrawFillActivity with its DrawPresenter. Each injectMembers call takes one presenter
 * from the provider and stores it through the base activity's injector, so mPresenter is set once
 * injection has run.
 */
package com.jalvivan.detectivepainter.ui.activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.DrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawFillActivity_MembersInjector implements MembersInjector<DrawFillActivity> {
  private final Provider<DrawPresenter> mPresenterProvider;

  public DrawFillActivity_MembersInjector(Provider<DrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawFillActivity> create(Provider<DrawPresenter> mPresenterProvider) {
    return new DrawFillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawFillActivity instance) {
    // Whether this presenter is new or shared depends on how the provider is bound.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
