/*
 * Gives a CourseArtFragment its presenter. injectMembers asks the provider for a
 * CourseArtPresenter and stores it in the fragment through the base fragment's injector. create
 * and the constructor only keep the provider, so nothing is fetched until injection.
 */
package com.jalvivan.detectivepainter.ui.fragment.course;

import com.jalvivan.detectivepainter.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.CourseArtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseArtFragment_MembersInjector implements MembersInjector<CourseArtFragment> {
  private final Provider<CourseArtPresenter> mPresenterProvider;

  public CourseArtFragment_MembersInjector(Provider<CourseArtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseArtFragment> create(
      Provider<CourseArtPresenter> mPresenterProvider) {
    return new CourseArtFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseArtFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
