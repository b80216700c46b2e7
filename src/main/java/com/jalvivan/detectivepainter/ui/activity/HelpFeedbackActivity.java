/*
 * Collects free-text feedback and submits it through the presenter. btn_Click trims the text,
 * refuses empty input, and wraps the content in a FeedBackBean whose param is a FeedBackInfo. The
 * presenter's reply arrives in httpCallback, which closes the screen only on success; a failed
 * request arrives in httpError.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.FeedBackBean;
import com.jalvivan.detectivepainter.ui.contract.HelpFeedbackContract;
import com.jalvivan.detectivepainter.ui.presenter.HelpFeedbackPresenter;
import com.jalvivan.detectivepainter.utils.ToastUtil;

/**
 * 帮助与反馈：填写意见后提交，内容为空时不提交
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("帮助与反馈");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void btn_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                String content = etFeedback.getText().toString().trim();
                // After trimming, input made only of whitespace is empty, so it stops here with a
                // hint and no request is sent.
                if (content.isEmpty()) {
                    ToastUtil.showTips("请输入反馈内容");
                    return;
                }
                // The text is nested as bean, then param, then content, which is the object the
                // presenter's feedBack call takes.
                FeedBackBean bean = new FeedBackBean();
                FeedBackBean.FeedBackInfo info = new FeedBackBean.FeedBackInfo();
                info.setContent(content);
                bean.setParam(info);
                mPresenter.feedBack(bean);
                break;
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // On failure the server message is shown and the screen stays open, so the typed text is
        // kept.
        if (!response.isSuccess()) {
            ToastUtil.showMsg(response.getMsg());
            return;
        }
        ToastUtil.showMsg("提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public void httpError(String msg) {
        // msg is not shown; the app's fixed error string is used.
        ToastUtil.showMsg(getResources().getString(R.string.erro));
    }
}
