/*
 * Displays a web page: the intent's "title" extra becomes the header text and its "url" extra is
 * loaded into the WebView, for example the bundled asset page that MineFragment opens for the
 * privacy guide. The screen is typed on LoginPresenter and LoginContract.View, but every contract
 * callback here has an empty body, so any response or error delivered to it is ignored. The back
 * icon just finishes the activity.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.webkit.WebView;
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

/**
 * 网页：在标题 "title" 下显示 "url" 指向的页面（协议、隐私指引、购买须知）
 */
public class WebUrlActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Empty on purpose of the contract shape: login, code, account and base responses have no
     * effect on this page.
     */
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
