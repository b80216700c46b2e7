/*
 * Dagger members injector for VipBuyingActivity: it holds a provider of MinePresenter, and
 * injectMembers takes an instance from it and stores it in the activity's presenter field through
 * BaseMvpActivity_MembersInjector.
 */
package com.jalvivan.detectivepainter.ui.activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.ui.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipBuyingActivity_MembersInjector implements MembersInjector<VipBuyingActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public VipBuyingActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipBuyingActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new VipBuyingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipBuyingActivity instance) {
    // A provider get is made on each injection; the presenter's lifetime follows the provider's
    // scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
