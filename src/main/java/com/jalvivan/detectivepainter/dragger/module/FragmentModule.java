/*
 * Dagger module that provides the Activity hosting the given Fragment, scoped per FragmentScope
 * component.
 */
package com.jalvivan.detectivepainter.dragger.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jalvivan.detectivepainter.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 提供Fragment所在的Activity实例
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() returns null while the fragment is not attached, and the factory's null
        // check would then throw.
        return fragment.getActivity();
    }
}
