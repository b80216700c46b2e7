/*
 * Logs a user in either with account and password or through WeChat via ShareSDK, then loads the
 * account details and records the session. A password tap sets loginType to "0" and sends the
 * typed credentials to the presenter. A WeChat tap asks ShareSDK for the user's profile; the
 * listener passes it through the handler, which adds the channel and calls mPresenter.login. Both
 * paths meet in httpCallback(LoginResponse), which stores the token and requests account
 * information. httpCallback(AccountInformationResponse) then saves profile and membership fields
 * to shared preferences, posts EventBus events and opens MainActivity, reading the shared fields
 * userName, userIcon and loginType that were set when login started.
 */
package com.jalvivan.detectivepainter.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.CloseTsMessage;
import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.bean.LoginInfoBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.dragger.bean.UserInfo;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.RegisterActivity;
import com.jalvivan.detectivepainter.ui.activity.WebUrlActivity;
import com.jalvivan.detectivepainter.ui.contract.LoginContract;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.jalvivan.detectivepainter.utils.ToastUtils;
import com.jalvivan.detectivepainter.utils.Util;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    /**
     * "0" for password login, Wechat.NAME for WeChat; saved under "loginType" only once account
     * information succeeds, while every failure path writes "" to that key instead.
     */
    private String loginType = null;
    /**
     * Created in initData, so every callback that writes to it relies on initViewAndData having
     * run first.
     */
    private MySharedPreferences mySharedPreferences;
    private Context mContext;

    /**
     * Set only by WeChat login; a password login on a fresh screen leaves it null when it is saved
     * and posted later.
     */
    private String userIcon;//微信登陆-头像
    private String userName;//用户名
    private String userId;//微信登陆-用户id
    @BindView(R.id.et_login_account)
    EditText mAccountView;
    @BindView(R.id.et_login_password)
    EditText mPasswordView;

    @Override
    protected int getLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initViewAndData() {
        initData();
    }

    private void initData() {
        // The activity itself serves as the context for intents and toasts.
        mContext=this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");
    }

    /**
     * One handler for every clickable view on the screen; LoginActivity_ViewBinding routes all
     * seven clicks here.
     */
    @OnClick({ R.id.tv_yhxy,R.id.tv_yszy, R.id.ll_phone_login,R.id.tv_login_register,R.id.tv_login_forget,R.id.iv_back,R.id.wx_login})
    public void  btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.tv_yszy://隐私保护指引
                Intent intentyszyActivity = new Intent(mContext, WebUrlActivity.class);
                intentyszyActivity.putExtra("url", "file:///android_asset/PrivacyGuidelines.html");
                intentyszyActivity.putExtra("title", "隐私保护指引");
                startActivity(intentyszyActivity);
                break;
            case R.id.tv_yhxy://用户协议
                Intent intentyhxyActivity = new Intent(mContext, WebUrlActivity.class);
                intentyhxyActivity.putExtra("url", "file:///android_asset/UserLicenseAgreement.html");
                intentyhxyActivity.putExtra("title", "用户许可协议");
                startActivity(intentyhxyActivity);
                break;
            case R.id.ll_phone_login:
                // Set before the request so that a successful account lookup saves the matching
                // login type.
                loginType = "0";
               loginByPassword();
                break;
            case R.id.tv_login_register:
                startActivityForResult(new Intent(mContext, RegisterActivity.class),10);
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(mContext, FindAccountActivity.class));
                break;
            case R.id.iv_back:

               finish();

                break;
            case R.id.wx_login:
                // Returns before loginType changes, so a rejected fast tap leaves the previous
                // login state alone.
                if (Util.isFastClick()) {
                    ToastUtil.showMsg("点击过快");
                    return;
                }
                // WeChat login needs the client installed; without it only a toast is shown and no
                // request is made.
                if (Util.isWeixinAvilible(mContext)) {
                    loginType = Wechat.NAME;
                    platformLogin(Wechat.NAME);
                }else{
                    ToastUtils.shortShowStr(mContext,"请先安装微信客户端");
                }
                break;

        }
    }

    /**
     * 登陆
     */
    private void loginByPassword() {
        // For password login the typed account doubles as the user name, later saved as both
        // "userName" and "nickname".
        userName=   mAccountView.getText().toString();
        LoginInfoBean loginInfoBean = new LoginInfoBean();
        LoginInfoBean.LoginBean loginParam = new LoginInfoBean.LoginBean();
        loginParam.setAccount(mAccountView.getText().toString());
        loginParam.setPassword(mPasswordView.getText().toString());
        loginParam.setAppId("YOUR_WECHAT_APP_ID");
        loginInfoBean.setParam(loginParam);
        // The result arrives in httpCallback(LoginResponse), or in httpError if the request fails.
        mPresenter.loginByPassword(loginInfoBean);
    }

    private void getVCode() {
    }
    /**
     * The listener does not assume it runs on the UI thread: success goes through the handler and
     * the error toast through runOnUiThread.
     */
    private void platformLogin(String platformName) {
        Platform plat = ShareSDK.getPlatform(platformName);
        ShareSDK.setActivity(this);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only the user-info action is handled; any other completed action is ignored.
                if (i == Platform.ACTION_USER_INFOR) {
                    Log.d("tag", "11111111");
                    PlatformDb platDB = platform.getDb();//获取数平台数据DB
                    userIcon = platDB.getUserIcon(); // 获取用户头像
                    userId = platDB.getUserId(); // 获取用户ID
                    userName = platDB.getUserName(); // 获取用户名称

                    User user = new User();
                    UserInfo userInfo = new UserInfo();
                    // Type 3 is set only for WeChat; any other platform leaves UserInfo's default
                    // type.
                    if (Wechat.NAME.equals(platformName)) {
                        userInfo.setType(3);
                    }
                    userInfo.setUnionInfo(userId);
                    userInfo.setNickName(userName);
                    userInfo.setHeadImgUrl(userIcon);
                    userInfo.setAppId("YOUR_WECHAT_APP_ID");
                    user.setParam(userInfo);
                    // what = 1 and the bundle key "loginParam" must match what the handler checks
                    // and reads.
                    Message message = new Message();
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("loginParam", user);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("tag", "");
                runOnUiThread(() -> ToastUtils.shortShowStr(mContext, "登录失败"));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("tag", "");
            }
        });

        // Starts the request; the outcome arrives in the listener above.
        plat.showUser(null);
    }

    /**
     * Built during activity construction with no Looper argument, so it delivers on the main
     * thread and can call the presenter safely.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                User user = (User) bundle.getSerializable("loginParam");
                UserInfo userInfo = user.getParam();
                // The channel is added here, on the main thread, just before the WeChat login
                // request is sent.
                userInfo.setChannel(Util.getChannel(LoginActivity.this));
                user.setParam(userInfo);
                mPresenter.login(user);
            }
            return false;
        }
    });

    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            // The token comes back as the result; a success response with an empty token is still
            // treated as a failed login.
            String token = response.getResult();
            if (!TextUtils.isEmpty(token)) {
                mySharedPreferences.putValue("token", token);
                // The account information is requested only after the token is stored; its
                // response goes to httpCallback(AccountInformationResponse).
                mPresenter.getAccountInformation();

            } else {
                mySharedPreferences.putValue("loginType", "");
                ToastUtils.shortShowStr(mContext,response.getMsg());
            }

        } else {
            mySharedPreferences.putValue("loginType", "");
            ToastUtils.shortShowStr(mContext,response.getMsg());
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpCallback(VerificationCodeResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.showMsg("发送失败");
            return;
        }
        ToastUtil.showMsg("发送成功");
    }

    @Override
    public void httpError(String str) {
        // Any network error clears the saved login type; the error text str is not shown, only the
        // generic message.
        mySharedPreferences.putValue("loginType", "");
        //默认网络错误
        ToastUtils.shortShowStr(mContext,getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // If the request fails or info is null, nothing is saved, no toast is shown and the screen
        // stays open.
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo info = response.getResult();
            if (info != null) {
                //获取是否为会员
                int level = info.getLevel();
                String dueTime = info.getDueTime();



                mySharedPreferences.putValue("userIcon", userIcon);
                mySharedPreferences.putValue("userName", userName);

                // Saved from the text field even for WeChat login, where it holds whatever was
                // typed.
                mySharedPreferences.putValue("account", mAccountView.getText().toString());
                mySharedPreferences.putValue("nickname", userName);
                mySharedPreferences.putValue("phone", info.getPhone());
                mySharedPreferences.putValue("loginType", loginType);
                mySharedPreferences.putValue("isLogin", true);
                // The same id is kept under both "userId" and "MemberUser".
                mySharedPreferences.putValue("userId", info.getId());
                //存好用户id
                mySharedPreferences.putValue("MemberUser", info.getId());
                mySharedPreferences.putValue("level", level);
                mySharedPreferences.putValue("dueTime", dueTime);

                // Preferences keep the raw values, but the event gets normalised ones: level -1
                // with dueTime "x" saves -1 and "x", yet posts level 0 and dueTime "".
                if(level > 0){
                    notifyLoginSuccess(level,dueTime);
                }else{
                    notifyLoginSuccess(0,"");
                }

            }
        }
    }
    /**
     * 通知登录成功
     */
    private void notifyLoginSuccess(int level,String dueTime){
        // Both events are posted before MainActivity starts; this activity is not finished here.
        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setUserIcon(userIcon);
        eventBusMessage.setUserName(userName);
        eventBusMessage.setLevel(level);
        eventBusMessage.setDueTime(dueTime);
        EventBus.getDefault().post(eventBusMessage);
        //登录成功后发送事件停止ts更新
        CloseTsMessage closeTsMessage = new CloseTsMessage();
        closeTsMessage.setTs(true);
        EventBus.getDefault().post(closeTsMessage);
        startActivity(new Intent(this, MainActivity.class));
    }
}
