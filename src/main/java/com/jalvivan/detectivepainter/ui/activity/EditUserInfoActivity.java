/*
 * Lets the signed-in user change their nickname and avatar. initViewAndData fills the form from
 * the "Shared" preferences. The save button sends the trimmed nickname through the presenter.
 * Tapping the avatar goes through the permission dispatcher to the image selector, and
 * onActivityResult previews the chosen image and uploads it. The presenter answers through the two
 * http callbacks, which write the new values back to the same preferences and post an
 * EventBusMessage. mySharedPreferences is created in initViewAndData, so those callbacks rely on
 * it having run first.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.imageselector.ImageSelectorActivity;

import com.bumptech.glide.Glide;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.bean.PoetryBean;
import com.jalvivan.detectivepainter.param.EditUserInfoParams;
import com.jalvivan.detectivepainter.ui.contract.EditUserInfoContract;
import com.jalvivan.detectivepainter.ui.presenter.EditUserInfoPresenter;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.jalvivan.detectivepainter.view.XCRoundImageView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑资料：修改昵称；从相册选择头像后上传并显示
 */
public class EditUserInfoActivity extends BaseMvpActivity<EditUserInfoPresenter> implements EditUserInfoContract.View {
    /**
     * Request code passed to the image selector and checked in onActivityResult to recognise the
     * selector's result.
     */
    public static final int REQ_CODE_SELECT_IMAGE = 100;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_head)
    XCRoundImageView imgHead;
    @BindView(R.id.et_nickname)
    EditText etNickname;

    private MySharedPreferences mySharedPreferences;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        tvTitle.setText("编辑资料");
        tvRight.setText("保存");
        // The nickname and icon are read from the same keys that the success callbacks below
        // write, so the form shows the last saved values.
        etNickname.setText(String.valueOf(mySharedPreferences.getValue("nickname", "")));
        String userIcon = String.valueOf(mySharedPreferences.getValue("userIcon", ""));
        // Glide is asked to load only when an icon address is stored; otherwise the view keeps its
        // layout default.
        if (!TextUtils.isEmpty(userIcon)) {
            Glide.with(this).load(userIcon).into(imgHead);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.img_head})
    public void btn_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right: // 保存昵称
                // The name is trimmed, so a name made only of spaces counts as empty and is
                // rejected before any request is made.
                String nickName = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtil.showTips("昵称不能为空");
                    return;
                }
                EditUserInfoParams params = new EditUserInfoParams();
                params.setNickName(nickName);
                // Nothing is stored locally here; the preference update waits for a successful
                // httpEditNickNameCallback.
                mPresenter.editUserNickname(params);
                break;
            case R.id.img_head: // 选择头像
                // Goes through EditUserInfoActivityPermissionsDispatcher rather than calling
                // onPermissionDenied directly, so the selector is reached through the dispatcher's
                // permission check.
                EditUserInfoActivityPermissionsDispatcher.onPermissionDeniedWithPermissionCheck(this);
                break;
        }
    }

    /**
     * 有读写存储权限后打开相册选择头像
     */
    void onPermissionDenied() {
        // Starts the image selector for a result under REQ_CODE_SELECT_IMAGE; the chosen paths
        // come back in onActivityResult.
        ImageSelectorActivity.startActivityForResult(REQ_CODE_SELECT_IMAGE, this, null, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the user's answer to the permission prompt to the dispatcher, so a pending avatar
        // pick can continue from there.
        EditUserInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other request codes, and picks that return no Intent.
        if (requestCode != REQ_CODE_SELECT_IMAGE || data == null) {
            return;
        }
        ArrayList<String> pathList = data.getStringArrayListExtra(ImageSelectorActivity.KEY_PATH_LIST);
        // Only the first path is used; the local file is shown as a preview at once, before the
        // upload result is known.
        if (pathList != null && pathList.size() > 0) {
            File file = new File(pathList.get(0));
            imgHead.setImageURI(Uri.fromFile(file));
            mPresenter.editUserHead(file);
        }
    }

    @Override
    public void httpEditNickNameCallback(BaseResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.showMsg(response.getMsg());
            return;
        }
        // The nickname is read from the field again rather than taken from the request, so text
        // edited while the request was pending is what gets saved.
        String nickName = etNickname.getText().toString().trim();
        // Written under both nickname and userName, the two keys LoginPhoneActivity also fills on
        // login.
        mySharedPreferences.putValue("nickname", nickName);
        mySharedPreferences.putValue("userName", nickName);
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setUserName(nickName);
        EventBus.getDefault().post(eventBusMessage);
        ToastUtil.showMsg("昵称修改成功");
    }

    @Override
    public void httpEditUserHeadCallback(BaseResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.showMsg(response.getMsg());
            return;
        }
        // The new icon address comes from the response's result and is saved so initViewAndData
        // shows it next time; the posted message has no fields set.
        mySharedPreferences.putValue("userIcon", ((PoetryBean) response).getResult());
        EventBus.getDefault().post(new EventBusMessage());
        ToastUtil.showMsg("头像修改成功");
    }

    @Override
    public void httpError(String msg) {
        // msg is not shown; the app's fixed error string is shown instead.
        ToastUtil.showMsg(getResources().getString(R.string.erro));
    }
}
