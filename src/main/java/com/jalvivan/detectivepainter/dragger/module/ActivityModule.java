/*
 * Dagger module that hands out the Activity passed to its constructor, scoped to an ActivityScope
 * component.
 */
package com.jalvivan.detectivepainter.dragger.module;

import android.app.Activity;

import com.jalvivan.detectivepainter.dragger.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 提供Activity实例
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        // Returns the stored reference as is; a null Activity is rejected by the factory's null
        // check.
        return mActivity;
    }
}
