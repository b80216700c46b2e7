/*
 * The "mine" tab: it shows the user's name, avatar, member status, works and collection counts and
 * the app version, and routes taps to the feature screens. refreshUserInfo is the central step: it
 * reads login state and cached values from the "Shared" preferences and, when logged in, asks
 * MinePresenter for profile and account data, whose httpCallback overloads fill the views and
 * update the cache. An EventBusMessage or a successful logout reruns refreshUserInfo. Screens that
 * need an account go through startAfterLogin, which sends logged-out users to LoginActivity
 * instead.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvivan.detectivepainter.BuildConfig;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpFragment;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.AddPayOrderResponse;
import com.jalvivan.detectivepainter.response.MemberLevelResponse;
import com.jalvivan.detectivepainter.response.MineInformationResponse;
import com.jalvivan.detectivepainter.response.QueryOrderResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.ui.activity.AboutUsActivity;
import com.jalvivan.detectivepainter.ui.activity.EditUserInfoActivity;
import com.jalvivan.detectivepainter.ui.activity.HelpFeedbackActivity;
import com.jalvivan.detectivepainter.ui.activity.LogoffActivity;
import com.jalvivan.detectivepainter.ui.activity.MyCollectActivity;
import com.jalvivan.detectivepainter.ui.activity.MyWorksActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.ui.activity.WebUrlActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.ui.contract.MineContract;
import com.jalvivan.detectivepainter.ui.presenter.MinePresenter;
import com.jalvivan.detectivepainter.utils.CommUtils;
import com.jalvivan.detectivepainter.utils.DateTimeUtil;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.jalvivan.detectivepainter.utils.Util;
import com.jalvivan.detectivepainter.view.XCRoundImageView;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：用户名、会员状态、作品和收藏数量、版本号，以及各功能入口
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.img_user)
    XCRoundImageView img_user;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_vesion)
    TextView tv_vesion;
    @BindView(R.id.rl_tcdl)
    RelativeLayout rl_tcdl;
    @BindView(R.id.rl_zx)
    RelativeLayout rl_zx;
    @BindView(R.id.iv_buy_vip)
    ImageView mIvBuyVip;
    @BindView(R.id.ll_vip)
    LinearLayout mLlVip;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.text_num_works)
    TextView textViewNumWorks;
    @BindView(R.id.text_num_collect)
    TextView textViewNumCollect;
    @BindView(R.id.ll_my_sign)
    LinearLayout linearLayoutSign;
    @BindView(R.id.ll_my_collect)
    LinearLayout linearLayoutCollect;

    /**
     * Host activity captured in initViewAndData; intents, login checks and the preferences all use
     * it, so it must be set before they run.
     */
    private Context mContext;
    /**
     * Cache of "nickname", "level", "dueTime" and other account values; showMemberState reads it
     * and httpCallback(AccountInformationResponse) writes it.
     */
    private MySharedPreferences mySharedPreferences;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViewAndData() {
        // mContext and the preferences are created first because the listeners and refreshUserInfo
        // below both rely on them.
        mContext = getBindingActivity();
        mySharedPreferences = new MySharedPreferences(mContext, "Shared");
        tv_vesion.setText("V" + BuildConfig.VERSION_NAME);
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initViewAndData from throwing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListener();
        // The permission check runs before user data is loaded; when the user answers a request,
        // the result returns through onRequestPermissionsResult.
        MineFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
        refreshUserInfo();
    }

    private void initListener() {
        // These two rows only appear while logged in, as set by refreshUserInfo, so their handlers
        // run for a logged-in user.
        rl_tcdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.logOut();
            }
        });
        rl_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, LogoffActivity.class));
            }
        });
    }

    /**
     * 按登录状态刷新页面；已登录时向服务器获取个人信息
     */
    private void refreshUserInfo() {
        // Logged out: the rows hide, the name becomes the login prompt, the default avatar returns
        // and both counts reset to 0, so nothing from a previous account stays on screen.
        boolean isLogin = CommUtils.isLogin(mContext);
        rl_tcdl.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        rl_zx.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // Member status is drawn first from the cached level; the account request below refreshes
        // the cache and calls showMemberState again.
        showMemberState();
        if (isLogin) {
            // The cached nickname shows at once; httpCallback(MineInformationResponse) later
            // replaces it when the server sends a non-empty one.
            tv_user_name.setText(String.valueOf(mySharedPreferences.getValue("nickname", "")));
            mPresenter.getMineInformation();
            mPresenter.getAccountInformation();
        } else {
            tv_user_name.setText("点击登录");
            img_user.setImageResource(R.mipmap.ic_head_default);
            textViewNumWorks.setText("0");
            textViewNumCollect.setText("0");
        }
    }

    private void showMemberState() {
        // Cases: logged out or level 0 hides the member bar; level 9 shows the permanent-member
        // label; any other positive level, say 1, shows the formatted "dueTime" as the expiry
        // date.
        int level = (int) mySharedPreferences.getValue("level", 0);
        if (!CommUtils.isLogin(mContext) || level <= 0) {
            mLlVip.setVisibility(View.GONE);
            return;
        }
        mLlVip.setVisibility(View.VISIBLE);
        if (level == 9) {
            mTvVip.setText("永久会员");
            return;
        }
        // If the cached dueTime cannot be parsed (for example the empty default), getDate throws
        // ParseException and the bar falls back to the plain member label.
        try {
            String dueTime = String.valueOf(mySharedPreferences.getValue("dueTime", ""));
            mTvVip.setText("会员到期：" + DateTimeUtil.formatDateByFormat(DateTimeUtil.getDate(dueTime), DateTimeUtil.defaultDateFormatter));
        } catch (ParseException e) {
            mTvVip.setText("会员");
        }
    }

    @OnClick({R.id.ll_login, R.id.iv_buy_vip, R.id.rl_buyvip, R.id.ll_my_sign, R.id.ll_my_collect, R.id.rl_bzfk,
            R.id.rl_yszc, R.id.rl_gywm, R.id.rl_bbgx, R.id.rl_fxhy, R.id.rl_gwhp})
    public void btn_Login_Click(View view) {
        // One handler serves every id listed in @OnClick; ids not listed never reach it.
        switch (view.getId()) {
            case R.id.ll_login:
                // The avatar and name area opens profile editing for a logged-in user and the
                // login screen otherwise.
                startActivity(new Intent(mContext, CommUtils.isLogin(mContext) ? EditUserInfoActivity.class : LoginActivity.class));
                break;
            case R.id.iv_buy_vip:
            // The buy icon and the buy row share a target, both passing through the login gate.
            case R.id.rl_buyvip:
                startAfterLogin(VipBuyingActivity.class);
                break;
            case R.id.ll_my_sign:
                startAfterLogin(MyWorksActivity.class);
                break;
            case R.id.ll_my_collect:
                startAfterLogin(MyCollectActivity.class);
                break;
            case R.id.rl_bzfk:
                startActivity(new Intent(mContext, HelpFeedbackActivity.class));
                break;
            case R.id.rl_yszc:
                // The privacy guide is a local asset page shown through WebUrlActivity with its
                // "url" and "title" extras.
                Intent intent = new Intent(mContext, WebUrlActivity.class);
                intent.putExtra("url", "file:///android_asset/PrivacyGuidelines.html");
                intent.putExtra("title", "隐私保护指引");
                startActivity(intent);
                break;
            case R.id.rl_gywm:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.rl_bbgx:
                // Same version payload the splash screen sends; the answer is handled by
                // httpCallback(VersionUpdataResponse).
                VersionUpdataBean bean = new VersionUpdataBean();
                VersionUpdataBean.VersionUpdataInfo info = new VersionUpdataBean.VersionUpdataInfo();
                info.setVersionCode(BuildConfig.VERSION_CODE);
                info.setChannel(Util.getChannel(mContext));
                bean.setParam(info);
                mPresenter.settingVersion(bean, true);
                break;
            case R.id.rl_fxhy:
                // A plain-text send intent wrapped in a chooser, so the user picks the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "：和孩子一起学画画、练字");
                startActivity(Intent.createChooser(share, "分享给好友"));
                break;
            case R.id.rl_gwhp:
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()));
                market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(market);
                break;
        }
    }

    /**
     * 未登录时先去登录
     */
    private void startAfterLogin(Class<?> cls) {
        // Example: logged out and cls is MyWorksActivity gives LoginActivity; logged in gives
        // MyWorksActivity itself.
        startActivity(new Intent(mContext, CommUtils.isLogin(mContext) ? cls : LoginActivity.class));
    }

    /**
     * 已有读写存储权限，无需再做准备
     */
    void initPermisson() {
    }

    void onPermissionDenied() {
        ToastUtil.showMsg("没有读写存储的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets the permission dispatcher act on the user's answer to the
        // check started in initViewAndData.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        // Any EventBusMessage, such as the one SettingActivity posts after logout, reruns the
        // refresh on the main thread.
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViewAndData, so the bus stops delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void httpCallback(MineInformationResponse response) {
        // A failed or empty reply leaves the views as they are, keeping the cached name and
        // current counts.
        if (!response.isSuccess() || response.getResult() == null) {
            return;
        }
        MineInformationResponse.MineInformationInfo info = response.getResult();
        // An empty nickname or avatar URL keeps what is already shown instead of blanking it.
        if (!TextUtils.isEmpty(info.getNickName())) {
            tv_user_name.setText(info.getNickName());
        }
        if (!TextUtils.isEmpty(info.getHeadImgUrl())) {
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(info.getHeadImgUrl()).into(img_user);
        }
        textViewNumWorks.setText(String.valueOf(info.getWorksCount()));
        textViewNumCollect.setText(String.valueOf(info.getCollectCount()));
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (!response.isSuccess() || response.getResult() == null) {
            return;
        }
        AccountInformationResponse.AccountInformationInfo info = response.getResult();
        // The cache is written before showMemberState so it reads the fresh level and dueTime.
        mySharedPreferences.putValue("MemberUser", info.getId());
        mySharedPreferences.putValue("level", info.getLevel());
        mySharedPreferences.putValue("dueTime", info.getDueTime());
        mySharedPreferences.putValue("phone", info.getPhone());
        showMemberState();
    }

    /**
     * 版本检测：服务器版本高于当前版本时提示更新
     */
    @Override
    public void httpCallback(VersionUpdataResponse response) {
        //失败时的提示由presenter给出(isNeed)
        if (!response.isSuccess() || response.getResult() == null) {
            return;
        }
        final VersionUpdataResponse.VersionUpdataInfo info = response.getResult();
        // Example: server code 13 against local 12 opens the update dialog; 12 or lower only shows
        // the "already latest" toast.
        if (info.getVersionCode() <= BuildConfig.VERSION_CODE) {
            ToastUtil.showMsg("已是最新版本");
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 V" + info.getVersionName())
                .setMessage(info.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download URL is handed to whatever app handles ACTION_VIEW for it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl())));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * 退出登录回调
     */
    @Override
    public void httpCallback(BaseResponse response) {
        // On failure the server message is shown and the login is kept.
        if (!response.isSuccess()) {
            ToastUtil.showMsg(response.getMsg());
            return;
        }
        CommUtils.clearLogin(mContext);
        ToastUtil.showMsg("已退出登录");
        refreshUserInfo();
    }

    /**
     * Member level, pay order and order query replies have no effect on this screen.
     */
    @Override
    public void httpCallback(MemberLevelResponse response) {

    }

    @Override
    public void httpCallback(AddPayOrderResponse response) {

    }

    @Override
    public void httpCallback(QueryOrderResponse response) {

    }

    @Override
    public void httpError(String msg) {
        // Every request error shows the same generic string; msg is not displayed.
        ToastUtil.showMsg(getResources().getString(R.string.erro));
    }
}
