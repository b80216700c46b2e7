/*
 * Supplies EditUserInfoPresenter objects for Dagger. create returns the single shared factory,
 * while get and newEditUserInfoPresenter each build a new presenter using its no-argument
 * constructor.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import dagger.internal.Factory;

public final class EditUserInfoPresenter_Factory implements Factory<EditUserInfoPresenter> {
  private static final EditUserInfoPresenter_Factory INSTANCE = new EditUserInfoPresenter_Factory();

  @Override
  public EditUserInfoPresenter get() {
    return new EditUserInfoPresenter();
  }

  public static EditUserInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static EditUserInfoPresenter newEditUserInfoPresenter() {
    return new EditUserInfoPresenter();
  }
}
