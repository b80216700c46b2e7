/*
 * Declares the activity-level injection graph, scoped by ActivityScope, depending on AppComponent
 * and taking ActivityModule as its module. Callers build it with both inputs and then call the
 * inject overload for their own activity type. getActivity exposes the Activity that the module
 * provides to anything that depends on this component. An activity class with no overload here
 * cannot be injected through this component.
 */
package com.jalvivan.detectivepainter.dragger.component;

import android.app.Activity;

import com.jalvivan.detectivepainter.dragger.ActivityScope;
import com.jalvivan.detectivepainter.dragger.module.ActivityModule;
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

import dagger.Component;

/**
 * @dependencies 依赖AppComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    //用于给子类提供Activity的实例，因为ActivityModule中有提供Activity实例的方法
    Activity getActivity();

    /**
     * Overloads are chosen at compile time by the argument's declared type. Supporting a new
     * activity therefore needs a new overload here and a matching implementation in
     * DaggerActivityComponent.
     */
    void inject(MainActivity activity);

    void inject(EditUserInfoActivity activity);

    void inject(SplashActivity activity);

    void inject(LoginActivity activity);

    void inject(WebUrlActivity activity);

    void inject(SettingActivity activity);

    void inject(HelpFeedbackActivity activity);

    void inject(LoginPhoneActivity activity);

    void inject(RegisterActivity activity);

    void inject(VideoDetailsActivity activity);

    void inject(MyCollectActivity activity);

    void inject(MyWorksActivity activity);

    void inject(DrawPainterActivity activity);

    void inject(DrawFillActivity activity);

    void inject(DrawSignedActivity activity);

    void inject(VipBuyingActivity activity);

    void inject(LogoffActivity activity);

    void inject(FindAccountActivity activity);

    void inject(PhoneBindActivity activity);
}
