/*
 * Fills BaseMvpActivity's mPresenter field. injectMembers takes one presenter from the provider
 * and hands it to injectMPresenter, which assigns the field directly. create is a static factory
 * that does the same as the constructor.
 */
package com.jalvivan.detectivepainter.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BaseMvpPresenter> implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    // Calls get() once per injection. Whether that yields a new or shared presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(BaseMvpActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
