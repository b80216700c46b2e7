/*
 * Declares the fragment-level graph, scoped by FragmentScope, depending on AppComponent and taking
 * FragmentModule. It exposes the module's Activity and one inject overload for each supported
 * fragment type.
 */
package com.jalvivan.detectivepainter.dragger.component;

import android.app.Activity;

import com.jalvivan.detectivepainter.dragger.FragmentScope;
import com.jalvivan.detectivepainter.dragger.module.FragmentModule;
import com.jalvivan.detectivepainter.ui.fragment.CourseFragment;
import com.jalvivan.detectivepainter.ui.fragment.HomeFragment;
import com.jalvivan.detectivepainter.ui.fragment.MineFragment;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseArtFragment;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseWordFragment;

import dagger.Component;

/**
 * 用来在Fragment中进行Dagger2的注入
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    //用于给子类提供Activity的实例，因为FragmentModule中有提供Activity实例的方法
    Activity getActivity();

    /**
     * Overloads are chosen by the argument's declared type. A fragment type missing here cannot be
     * injected through this component.
     */
    void inject(HomeFragment activity);

    void inject(CourseFragment activity);

    void inject(CourseArtFragment activity);

    void inject(CourseWordFragment activity);

    void inject(MineFragment activity);
}
