/*
 * Supplies CourseFragment with its presenter. The class holds a CoursePresenter provider. When
 * injectMembers is called, it takes one presenter from that provider and passes it to the base
 * fragment's presenter injector.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import com.jalvivan.detectivepainter.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseFragment_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<CoursePresenter> mPresenterProvider) {
    return new CourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // The provider is asked again on every injection, so whether each fragment gets a shared
    // presenter depends on how that provider is set up.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
