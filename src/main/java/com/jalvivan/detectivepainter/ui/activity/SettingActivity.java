/*
 * Shows the logout and account-cancel rows only while a user is logged in, and runs logout through
 * the injected SettingPresenter. initViewAndData sets the rows' visibility from CommUtils.isLogin,
 * and each EventBusMessage delivered on the main thread recomputes it. Tapping logout calls
 * mPresenter.logOut, whose BaseResponse comes back to httpCallback; tapping the cancel row opens
 * LogoffActivity. A successful logout clears the stored login, broadcasts an EventBusMessage so
 * other subscribers can refresh, and closes this screen.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.ui.contract.SettingContract;
import com.jalvivan.detectivepainter.ui.presenter.SettingPresenter;
import com.jalvivan.detectivepainter.utils.CommUtils;
import com.jalvivan.detectivepainter.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置：退出登录、注销账号（登录后才显示）
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.rl_tcdl)
    RelativeLayout rl_tcdl;
    @BindView(R.id.rl_zx)
    RelativeLayout rl_zx;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewAndData() {
        showLoginState();
    }

    /**
     * 按登录状态显示退出登录、注销账号；登录状态变化时（如注销账号后）随之刷新
     */
    private void showLoginState() {
        // Both rows always share one visibility: logged in gives VISIBLE, otherwise GONE, so
        // hidden rows also take no space in the layout.
        int visibility = CommUtils.isLogin(this) ? View.VISIBLE : View.GONE;
        rl_tcdl.setVisibility(visibility);
        rl_zx.setVisibility(visibility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        showLoginState();
    }

    @Override
    protected void initListener() {
        rl_tcdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.logOut();
            }
        });
        rl_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, LogoffActivity.class));
            }
        });
    }

    @Override
    public void httpError(String msg) {
        ToastUtil.showMsg(getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // On a failed response only the server's message is shown; the stored login is left
        // untouched and the screen stays open.
        if (!response.isSuccess()) {
            ToastUtil.showMsg(response.getMsg());
            return;
        }
        // Login is cleared before the event is posted, so a subscriber that calls
        // CommUtils.isLogin when the event reaches it already sees the logged-out state.
        CommUtils.clearLogin(this);
        EventBus.getDefault().post(new EventBusMessage());
        ToastUtil.showMsg("已退出登录");
        finish();
    }
}
