/*
 * Supplies HelpFeedbackPresenter objects for Dagger. create returns the single shared factory,
 * while get and newHelpFeedbackPresenter each build a new presenter using its no-argument
 * constructor.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import dagger.internal.Factory;

public final class HelpFeedbackPresenter_Factory implements Factory<HelpFeedbackPresenter> {
  private static final HelpFeedbackPresenter_Factory INSTANCE = new HelpFeedbackPresenter_Factory();

  @Override
  public HelpFeedbackPresenter get() {
    return new HelpFeedbackPresenter();
  }

  public static HelpFeedbackPresenter_Factory create() {
    return INSTANCE;
  }

  public static HelpFeedbackPresenter newHelpFeedbackPresenter() {
    return new HelpFeedbackPresenter();
  }
}
