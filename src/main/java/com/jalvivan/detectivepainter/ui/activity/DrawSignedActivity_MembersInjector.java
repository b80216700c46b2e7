/*
 * Injects a DrawSignedActivity by taking a DrawPresenter from the provider and storing it in the
 * presenter field the activity inherits from BaseMvpActivity.
 */
package com.jalvivan.detectivepainter.ui.activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.DrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawSignedActivity_MembersInjector implements MembersInjector<DrawSignedActivity> {
  private final Provider<DrawPresenter> mPresenterProvider;

  public DrawSignedActivity_MembersInjector(Provider<DrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawSignedActivity> create(
      Provider<DrawPresenter> mPresenterProvider) {
    return new DrawSignedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawSignedActivity instance) {
    // A fresh get() runs on each injection, so the provider decides whether activities share a
    // presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
