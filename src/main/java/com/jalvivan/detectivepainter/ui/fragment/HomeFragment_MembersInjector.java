/*
 * Gives a HomeFragment its presenter: each injectMembers call takes a HomePresenter from the
 * provider and passes it to the base fragment's presenter injector.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import com.jalvivan.detectivepainter.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is queried on every call, not cached.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
