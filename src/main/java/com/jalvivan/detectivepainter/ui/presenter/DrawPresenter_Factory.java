/*
 * Supplies DrawPresenter objects for Dagger. create returns one shared factory, and get and
 * newDrawPresenter each construct a new presenter.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import dagger.internal.Factory;

public final class DrawPresenter_Factory implements Factory<DrawPresenter> {
  private static final DrawPresenter_Factory INSTANCE = new DrawPresenter_Factory();

  @Override
  public DrawPresenter get() {
    return new DrawPresenter();
  }

  public static DrawPresenter_Factory create() {
    return INSTANCE;
  }

  public static DrawPresenter newDrawPresenter() {
    return new DrawPresenter();
  }
}
