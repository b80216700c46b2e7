/*
 * Launch screen that sends this build's version code and distribution channel through
 * SplashPresenter.selectSplash, then moves on to MainActivity once the request finishes.
 * httpCallback and httpError both call the same exit, so the reply's content never changes where
 * the user goes, and a failed network call does not block startup.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jalvivan.detectivepainter.BuildConfig;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.contract.SplashContract;
import com.jalvivan.detectivepainter.ui.presenter.SplashPresenter;
import com.jalvivan.detectivepainter.utils.Util;

/**
 * 启动页：请求启动配置，有回复或出错后都进入主界面
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViewAndData() {
        VersionUpdataBean bean = new VersionUpdataBean();
        VersionUpdataBean.VersionUpdataInfo info = new VersionUpdataBean.VersionUpdataInfo();
        info.setVersionCode(BuildConfig.VERSION_CODE);
        info.setChannel(Util.getChannel(this));
        bean.setParam(info);
        // The request is sent from initViewAndData, so leaving the splash waits on the reply or
        // the error rather than on a timer.
        mPresenter.selectSplash(bean);
    }

    @Override
    protected void initListener() {

    }

    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void httpError(String msg) {
        goToMainActivity();
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {
        goToMainActivity();
    }
}
