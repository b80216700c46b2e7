/*
 * Supplies CoursePresenter objects for Dagger. create returns one shared factory, and get and
 * newCoursePresenter each construct a new presenter.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import dagger.internal.Factory;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private static final CoursePresenter_Factory INSTANCE = new CoursePresenter_Factory();

  @Override
  public CoursePresenter get() {
    return new CoursePresenter();
  }

  public static CoursePresenter_Factory create() {
    return INSTANCE;
  }

  public static CoursePresenter newCoursePresenter() {
    return new CoursePresenter();
  }
}
