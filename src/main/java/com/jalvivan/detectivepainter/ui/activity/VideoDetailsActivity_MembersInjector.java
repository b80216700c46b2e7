/*
 * Dagger members injector for VideoDetailsActivity: it holds a provider of VideoDetailsPresenter,
 * and injectMembers takes an instance from it and stores it in the activity's presenter field
 * through BaseMvpActivity_MembersInjector.
 */
package com.jalvivan.detectivepainter.ui.activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public VideoDetailsActivity_MembersInjector(Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new VideoDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    // get is called on every injection; whether that gives a new presenter depends on how the
    // provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
