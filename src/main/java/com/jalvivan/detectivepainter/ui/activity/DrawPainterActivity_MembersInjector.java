/*
 * Supplies a DrawPainterActivity with its DrawPresenter. Each injectMembers call pulls one
 * presenter from the provider and stores it through the base activity's injector, and the
 * activity's save handler and callbacks then use it.
 */
package com.jalvivan.detectivepainter.ui.activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.DrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawPainterActivity_MembersInjector implements MembersInjector<DrawPainterActivity> {
  private final Provider<DrawPresenter> mPresenterProvider;

  public DrawPainterActivity_MembersInjector(Provider<DrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawPainterActivity> create(
      Provider<DrawPresenter> mPresenterProvider) {
    return new DrawPainterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawPainterActivity instance) {
    // The provider's binding decides whether this presenter is new or shared.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
