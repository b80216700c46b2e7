/*
 * Base fragment for the MVP screens, running the same sequence as the activity base but in
 * onViewCreated: bind views, inject, attach the presenter, then initViewAndData.
 * getFragmentComponent builds the Dagger component for that injection from the application's
 * component.
 */
package com.jalvivan.detectivepainter.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.dragger.component.DaggerFragmentComponent;
import com.jalvivan.detectivepainter.dragger.component.FragmentComponent;
import com.jalvivan.detectivepainter.dragger.module.FragmentModule;

import javax.inject.Inject;

/**
 * MVP模式的Fragment基类：加载布局、绑定控件、注入并关联Presenter
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends BaseFragment<BaseActivity> {
    @Inject
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false leaves attaching the view to the container to the fragment machinery.
        return inflater.inflate(getLayout(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fragment's inflated view, not the activity's layout.
        ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            // The fragment must implement BaseMvpCallback or this cast throws; with no injected
            // presenter nothing is attached.
            mPresenter.attachView((BaseMvpCallback) this);
        }
        initViewAndData();
    }

    protected FragmentComponent getFragmentComponent() {
        // A fresh component per call; MyApplication.getApp must already be set.
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getApp().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
