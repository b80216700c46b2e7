/*
 * Supplies CourseWordPresenter objects for Dagger, which CourseWordFragment_MembersInjector
 * receives as its Provider. create returns one shared factory, and get builds a fresh presenter on
 * each call.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import dagger.internal.Factory;

public final class CourseWordPresenter_Factory implements Factory<CourseWordPresenter> {
  private static final CourseWordPresenter_Factory INSTANCE = new CourseWordPresenter_Factory();

  @Override
  public CourseWordPresenter get() {
    return new CourseWordPresenter();
  }

  public static CourseWordPresenter_Factory create() {
    return INSTANCE;
  }

  public static CourseWordPresenter newCourseWordPresenter() {
    return new CourseWordPresenter();
  }
}
