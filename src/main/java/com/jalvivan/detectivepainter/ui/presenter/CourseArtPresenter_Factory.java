/*
 * Supplies CourseArtPresenter objects for Dagger. create always returns the same factory instance,
 * while get and newCourseArtPresenter each build a new presenter with no dependencies.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import dagger.internal.Factory;

public final class CourseArtPresenter_Factory implements Factory<CourseArtPresenter> {
  private static final CourseArtPresenter_Factory INSTANCE = new CourseArtPresenter_Factory();

  @Override
  public CourseArtPresenter get() {
    return new CourseArtPresenter();
  }

  public static CourseArtPresenter_Factory create() {
    return INSTANCE;
  }

  public static CourseArtPresenter newCourseArtPresenter() {
    return new CourseArtPresenter();
  }
}
