/*
 * Supplies MyCollectPresenter objects for Dagger. create returns one shared factory, and get and
 * newMyCollectPresenter each build a new presenter with no dependencies.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import dagger.internal.Factory;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private static final MyCollectPresenter_Factory INSTANCE = new MyCollectPresenter_Factory();

  @Override
  public MyCollectPresenter get() {
    return new MyCollectPresenter();
  }

  public static MyCollectPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyCollectPresenter newMyCollectPresenter() {
    return new MyCollectPresenter();
  }
}
