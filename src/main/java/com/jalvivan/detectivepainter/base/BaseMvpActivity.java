/*
 * Base activity for the MVP screens: onCreate sets the layout, binds views with ButterKnife, lets
 * the subclass inject its presenter, attaches the activity to it, then runs initViewAndData and
 * initListener in that order. getActivityComponent builds the Dagger component a subclass can use
 * for that injection.
 */
package com.jalvivan.detectivepainter.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.dragger.component.ActivityComponent;
import com.jalvivan.detectivepainter.dragger.component.DaggerActivityComponent;
import com.jalvivan.detectivepainter.dragger.module.ActivityModule;

import javax.inject.Inject;

/**
 * MVP模式的Activity基类：设置布局、绑定控件、注入并关联Presenter
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends BaseActivity implements View.OnClickListener {
    @Inject
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, since the views exist only once the layout is set.
        ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            // The activity must implement BaseMvpCallback or this cast throws; a null presenter
            // skips attaching.
            mPresenter.attachView((BaseMvpCallback) this);
        }
        initViewAndData();
        initListener();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on each call, from the application's component and this activity.
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getApp().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public void onClick(View v) {
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();

    protected abstract void initListener();
}
