/*
 * Implements ActivityComponent. A Builder collects an ActivityModule and an AppComponent, build
 * checks that both were supplied, and the private constructor wires a cached Activity provider
 * from the module. Each public inject overload delegates to a private helper. The helper
 * constructs a presenter with its no-argument constructor and passes it, with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. Presenters are not cached, so every inject
 * call yields a fresh presenter, while getActivity returns the same Activity for the life of this
 * component.
 */
package com.jalvivan.detectivepainter.dragger.component;

import android.app.Activity;

import com.jalvivan.detectivepainter.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.detectivepainter.dragger.module.ActivityModule;
import com.jalvivan.detectivepainter.dragger.module.ActivityModule_ProvideActivityFactory;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawFillActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawPainterActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawSignedActivity;
import com.jalvivan.detectivepainter.ui.activity.EditUserInfoActivity;
import com.jalvivan.detectivepainter.ui.activity.HelpFeedbackActivity;
import com.jalvivan.detectivepainter.ui.activity.LoginPhoneActivity;
import com.jalvivan.detectivepainter.ui.activity.LogoffActivity;
import com.jalvivan.detectivepainter.ui.activity.MyCollectActivity;
import com.jalvivan.detectivepainter.ui.activity.MyWorksActivity;
import com.jalvivan.detectivepainter.ui.activity.PhoneBindActivity;
import com.jalvivan.detectivepainter.ui.activity.RegisterActivity;
import com.jalvivan.detectivepainter.ui.activity.SettingActivity;
import com.jalvivan.detectivepainter.ui.activity.SplashActivity;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.ui.activity.WebUrlActivity;
import com.jalvivan.detectivepainter.ui.activity.account.FindAccountActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.ui.presenter.DrawPresenter;
import com.jalvivan.detectivepainter.ui.presenter.EditUserInfoPresenter;
import com.jalvivan.detectivepainter.ui.presenter.HelpFeedbackPresenter;
import com.jalvivan.detectivepainter.ui.presenter.HomePresenter;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;
import com.jalvivan.detectivepainter.ui.presenter.MinePresenter;
import com.jalvivan.detectivepainter.ui.presenter.MyCollectPresenter;
import com.jalvivan.detectivepainter.ui.presenter.MyWorksPresenter;
import com.jalvivan.detectivepainter.ui.presenter.RegisterPresenter;
import com.jalvivan.detectivepainter.ui.presenter.SettingPresenter;
import com.jalvivan.detectivepainter.ui.presenter.SplashPresenter;
import com.jalvivan.detectivepainter.ui.presenter.VideoDetailsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class is final and its constructor is private, so Builder.build is the only way to get an
 * instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned once in initialize and wrapped by DoubleCheck, so the factory behind it computes its
   * value at most once per component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Reached only from Builder.build, which has already rejected any missing argument.
   */
  private DaggerActivityComponent(ActivityModule activityModule, AppComponent appComponent) {
    initialize(activityModule, appComponent);
  }

  /**
   * Call activityModule and appComponent in either order, then build. Skipping either one makes
   * build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, so provideActivityProvider is set before any public method
   * can run.
   */
  private void initialize(final ActivityModule activityModule, final AppComponent appComponent) {
    // With DoubleCheck, the first get computes the Activity and later gets return that same
    // object, even across threads.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(activityModule));
  }

  /**
   * Repeated calls on one component return the identical Activity instance.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each overload only forwards to its private helper, and the helper's return value is discarded.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(EditUserInfoActivity activity) {
    injectEditUserInfoActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(WebUrlActivity activity) {
    injectWebUrlActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(HelpFeedbackActivity activity) {
    injectHelpFeedbackActivity(activity);
  }

  @Override
  public void inject(LoginPhoneActivity activity) {
    injectLoginPhoneActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(VideoDetailsActivity activity) {
    injectVideoDetailsActivity(activity);
  }

  @Override
  public void inject(MyCollectActivity activity) {
    injectMyCollectActivity(activity);
  }

  @Override
  public void inject(MyWorksActivity activity) {
    injectMyWorksActivity(activity);
  }

  @Override
  public void inject(DrawPainterActivity activity) {
    injectDrawPainterActivity(activity);
  }

  @Override
  public void inject(DrawFillActivity activity) {
    injectDrawFillActivity(activity);
  }

  @Override
  public void inject(DrawSignedActivity activity) {
    injectDrawSignedActivity(activity);
  }

  @Override
  public void inject(VipBuyingActivity activity) {
    injectVipBuyingActivity(activity);
  }

  @Override
  public void inject(LogoffActivity activity) {
    injectLogoffActivity(activity);
  }

  @Override
  public void inject(FindAccountActivity activity) {
    injectFindAccountActivity(activity);
  }

  @Override
  public void inject(PhoneBindActivity activity) {
    injectPhoneBindActivity(activity);
  }

  /**
   * Every helper follows one pattern: it builds a presenter with new and hands it to
   * injectMPresenter with the target. No provider or scope is involved, so two activities, or two
   * inject calls on one activity, never share a presenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity gets a HomePresenter, the same presenter class that DaggerFragmentComponent
    // gives HomeFragment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new EditUserInfoPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  /**
   * WebUrlActivity receives a LoginPresenter. LoginActivity, LoginPhoneActivity, LogoffActivity,
   * FindAccountActivity and PhoneBindActivity use the same class, each getting its own new
   * instance.
   */
  private WebUrlActivity injectWebUrlActivity(WebUrlActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HelpFeedbackPresenter());
    return instance;
  }

  private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RegisterPresenter());
    return instance;
  }

  private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MyCollectPresenter());
    return instance;
  }

  private MyWorksActivity injectMyWorksActivity(MyWorksActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MyWorksPresenter());
    return instance;
  }

  /**
   * The three drawing activities (painter, fill and signed) all take DrawPresenter, each with a
   * separate instance.
   */
  private DrawPainterActivity injectDrawPainterActivity(DrawPainterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DrawPresenter());
    return instance;
  }

  private DrawFillActivity injectDrawFillActivity(DrawFillActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DrawPresenter());
    return instance;
  }

  private DrawSignedActivity injectDrawSignedActivity(DrawSignedActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new DrawPresenter());
    return instance;
  }

  /**
   * VipBuyingActivity is served by MinePresenter, the same class that DaggerFragmentComponent
   * gives MineFragment.
   */
  private VipBuyingActivity injectVipBuyingActivity(VipBuyingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private LogoffActivity injectLogoffActivity(LogoffActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private FindAccountActivity injectFindAccountActivity(FindAccountActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  /**
   * Holds the two required inputs until build. A setter may be called again to replace a value.
   * Each build call creates a new component with its own cached Activity provider.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws on null at once, so a bad argument fails here rather than later in
      // build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both inputs go to the private constructor, and the new component owns its provider, so two
      // builds never share a cached Activity.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
