/*
 * A screen that shows a fixed title and a back arrow that closes it; getLayout names its layout,
 * initViewAndData fills the title and initListener wires the arrow. It implements the login view
 * contract, but its response and error callbacks have empty bodies, so any result delivered to it
 * leaves the screen unchanged.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;
import com.jalvivan.detectivepainter.ui.contract.LoginContract;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;

public class WebContentActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        // tvTitle is read without a null check, so the view binding must have filled it before
        // this runs or the call throws a NullPointerException.
        tvTitle.setText("购买须知");
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the arrow's only action; no result is set for the caller
                // here.
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_content;
    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(VerificationCodeResponse response) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }

    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpError(String errorMessage) {

    }

}
