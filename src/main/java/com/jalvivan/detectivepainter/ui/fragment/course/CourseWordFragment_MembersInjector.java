/*
 * Hands CourseWordFragment its presenter. create wraps the presenter Provider. injectMembers takes
 * one presenter from that Provider and passes it to the base-fragment injector, which stores it as
 * the fragment's mPresenter. Each call to injectMembers asks the Provider again.
 */
package com.jalvivan.detectivepainter.ui.fragment.course;

import com.jalvivan.detectivepainter.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.CourseWordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseWordFragment_MembersInjector implements MembersInjector<CourseWordFragment> {
  private final Provider<CourseWordPresenter> mPresenterProvider;

  public CourseWordFragment_MembersInjector(Provider<CourseWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseWordFragment> create(
      Provider<CourseWordPresenter> mPresenterProvider) {
    return new CourseWordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseWordFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
