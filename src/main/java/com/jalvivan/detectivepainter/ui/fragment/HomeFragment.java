/*
 * Runs the home screen: on setup it makes sure a device id is stored, asks the presenter for the
 * app config and version info, and then either logs in (with saved credentials, or as a guest
 * using that id) or, if already logged in, loads the first page of recommended videos and the
 * account info. Presenter results come back through the overloaded httpCallback methods. They
 * write the token, membership and config values into the "Shared" preferences, which onResume and
 * the click handlers read later. The paging state in pageNum and mList is shared by requestList,
 * the refresh and load-more listeners and the video-list callback. A separate interstitial-ad path
 * loads one ad, renders it and shows it once rendering succeeds.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.detectivepainter.BuildConfig;
import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.adapter.MyAdapter;
import com.jalvivan.detectivepainter.adapter.MyHolder;
import com.jalvivan.detectivepainter.base.BaseMvpFragment;
import com.jalvivan.detectivepainter.bean.AppConfigBean;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.dragger.bean.UserInfo;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.ui.activity.DrawFillActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawPainterActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawSignedActivity;
import com.jalvivan.detectivepainter.ui.activity.PhoneBindActivity;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.ui.contract.HomeContract;
import com.jalvivan.detectivepainter.ui.presenter.HomePresenter;
import com.jalvivan.detectivepainter.utils.CommUtils;
import com.jalvivan.detectivepainter.utils.Consts;
import com.jalvivan.detectivepainter.utils.ListUtils;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.SmartViewHolder;
import com.jalvivan.detectivepainter.utils.TitleBarUtils;
import com.jalvivan.detectivepainter.utils.ToastUtils;
import com.jalvivan.detectivepainter.utils.Util;
import com.jalvivan.detectivepainter.view.widget.RadiusImageBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {

    @BindView(R.id.ll_broadcaster)
    LinearLayout linearLayoutBroadcaster;
    @BindView(R.id.rib_simple_usage)
    RadiusImageBanner rib_simple_usage;
    @BindView(R.id.image_tracksfillcolor)
    ImageView imageViewFill;
    @BindView(R.id.image_detectivepainter)
    ImageView imageViewPainter;
    @BindView(R.id.image_practisewordmaster)
    ImageView imageViewWrite;
    @BindView(R.id.tv_broadcast_title)
    TextView tv_broadcast_title;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Number of further login attempts allowed after a failed login response. It is reset to 2 on
     * success, so a login that keeps failing is sent three times before the error message is
     * shown.
     */
    private int loginRetries = 2;

    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;

    private MySharedPreferences mySharedPreferences;

    private List<BannerItem> mData;

    private Context mContext;

    /**
     * Last page number requested. requestList increments it before sending, so the first request
     * asks for page 1, and a refresh resets it to 0.
     */
    int pageNum = 0;
    /**
     * Every loaded page is appended here. It is the list that backs myAdapter, so it is changed in
     * place and followed by notifyDataSetChanged.
     */
    List<VideoListResponse.VideoBean> mList = new ArrayList<>();

    MyAdapter<VideoListResponse.VideoBean> myAdapter;

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Used by the click handlers, onResume and the callbacks for intents, toasts and login
        // checks.
        mContext = getBindingActivity();
        initView();
        initListener();
        // Holds uuid, token, login details, membership fields, the isOpenMember flag and payment
        // account ids, read and written throughout this class.
        mySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        String uuid = (String) mySharedPreferences.getValue("uuid", "");

        // The id is generated once and saved, so later guest logins send the same uuid.
        if (TextUtils.isEmpty(uuid)) {
            uuid = CommUtils.getUniqueID(getActivity());
            mySharedPreferences.putValue("uuid", uuid);
        }

        // The progress dialog is dismissed either by the version/config callback or by httpError.
        dialogShow();
        VersionUpdataBean versionUpdataBean = new VersionUpdataBean();
        VersionUpdataBean.VersionUpdataInfo versionUpdataInfo = new VersionUpdataBean.VersionUpdataInfo();
        versionUpdataInfo.setVersionCode(BuildConfig.VERSION_CODE);
        versionUpdataInfo.setChannel(Util.getChannel(getActivity()));
        versionUpdataBean.setParam(versionUpdataInfo);
        // Sends the version code and channel. The reply is handled in
        // httpCallback(VersionUpdataResponse), which stores isOpenMember, the ad config and the
        // payment account ids.
        mPresenter.settingVersion(versionUpdataBean);

        //未登录时使用游客登录
        if (!CommUtils.isLogin(getActivity())) {
            // Not logged in, so loginType builds a type 2 (guest) request carrying the uuid stored
            // above. The list and account loads wait for the login callback.
            User user = loginType();
            mPresenter.login(user);
        } else {
            // Already logged in: skip login and fetch page 1 and the account info directly.
            requestList();
            mPresenter.getAccountInformation();
        }
    }

    /**
     * 穿山甲插屏广告
     */
    private void csjSplash() {
        //step2:创建TTAdNative对象,用于调用SDK相关接口,无需保证线程安全
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Needs mTTAdNative, which is created on the line above.
        loadInteractionAd();
    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,代表广告渲染后的View的尺寸,非屏幕尺寸
                .setExpressViewAcceptedSize(300, 300)
                .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
                .build();

        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is ignored, and no ad is shown.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The first ad is kept and its listener is bound before rendering, so the render
                // callbacks are caught. startTime marks the start of rendering for the
                // elapsed-time logs.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                showAd();
            }
        });
    }

    /**
     * 展示广告
     */
    private void showAd() {
        if (mTTAd != null) {
            // Rendering is asynchronous; the ad is actually shown from onRenderSuccess.
            mTTAd.render();
        } else {
            System.out.println("请先加载广告");
        }
    }

    /**
     * Milliseconds at which rendering started. The render callbacks log the difference, e.g. start
     * 1000 and success at 1350 logs "render suc:350".
     */
    private long startTime = 0;

    /**
     * Attaches the show/click/render callbacks to the ad. A download progress listener is added
     * only when the ad's interaction type is 4.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                System.out.println("广告关闭");
            }

            @Override
            public void onAdClicked(View view, int type) {
                System.out.println("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                System.out.println("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                System.out.println(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                System.out.println("渲染成功");
                // Shows the ad held in mTTAd rather than the view passed in, so mTTAd must still
                // be the ad that was rendered.
                mTTAd.showInteractionExpressAd(getActivity());
            }
        });
        //仅下载类广告(交互类型4)需要绑定下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                System.out.println("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                // Logs the active state only once per fragment instance, because the flag is never
                // reset.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    System.out.println("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                System.out.println("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                System.out.println("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                System.out.println("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                System.out.println("点击安装");
            }
        });
    }

    boolean mHasShowDownloadActive = false;

    /**
     * Builds the login request. If logged in with no stored userId, it uses guest type 2 with the
     * uuid (generating one if missing, without saving it). If logged in with loginType "0", it
     * uses type 0 with the account and password. If loginType equals Wechat.NAME, it uses type 3
     * with the userId. Any other loginType leaves the type unset. If not logged in, it uses guest
     * type 2 with the stored uuid. App id and channel are set in every case.
     */
    private User loginType() {
        User user = new User();
        UserInfo userInfo = new UserInfo();
        if (CommUtils.isLogin(mContext)) {
            String loginType = (String) mySharedPreferences.getValue("loginType", "");
            String loginTypeId = (String) mySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(loginTypeId)) {
                String uuid = (String) mySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    uuid = CommUtils.getUniqueID(getActivity());
                }
                userInfo.setType(2);
                userInfo.setUnionInfo(uuid);
                // Runs after the uuid has been copied into userInfo, so this request still carries
                // it.
                mySharedPreferences.clear();
            } else {
                if ("0".equals(loginType)) {
                    String password = (String) mySharedPreferences.getValue("password", "");
                    String account = (String) mySharedPreferences.getValue("account", "");
                    userInfo.setType(0);
                    userInfo.setPassword(password);
                    userInfo.setAccount(account);
                } else if (Wechat.NAME.equals(loginType)) {
                    userInfo.setType(3);
                    userInfo.setUnionInfo(loginTypeId);
                }
            }
        } else {
            // This uuid was saved by initViewAndData before the first login.
            String uuid = (String) mySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(uuid);
        }
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        userInfo.setChannel(Util.getChannel(getActivity()));
        user.setParam(userInfo);
        return user;
    }

    private void requestList() {
        // Incremented before it is sent with a page size of 10. After a refresh (pageNum 0) this
        // asks for page 1, and the next load-more asks for page 2.
        pageNum++;
        VideoListBean videoListBean = new VideoListBean();
        videoListBean.setPageNum(pageNum);
        videoListBean.setPageSize(10);
        VideoListBean.VideoListInfo videoListInfo = new VideoListBean.VideoListInfo();
        videoListInfo.setType(Consts.interfaceType_video_homepush);
        videoListBean.setParam(videoListInfo);
        mPresenter.getCommendVideoList(videoListBean);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        initBanner();

        TitleBarUtils.setTextMarquee(tv_broadcast_title);

        initRecycleView();
    }

    private void initRecycleView() {
        // Two-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 2));
        myAdapter = new MyAdapter<VideoListResponse.VideoBean>(mList, R.layout.item_view_i1t1) {
            @Override
            protected void onBindViewHolder(MyHolder holder, VideoListResponse.VideoBean bean, int position) {
                holder.text(R.id.title, mList.get(position).getName());
                // Cover image cycles by position modulo 4, e.g. position 6 gives 6 % 4 = 2, so
                // bg_cover3.
                switch (position % 4) {
                    case 0:
                        holder.image(R.id.img, R.mipmap.bg_cover1);
                        break;
                    case 1:
                        holder.image(R.id.img, R.mipmap.bg_cover2);
                        break;
                    case 2:
                        holder.image(R.id.img, R.mipmap.bg_cover3);
                        break;
                    case 3:
                        holder.image(R.id.img, R.mipmap.bg_cover4);
                        break;
                }
            }
        };
        mRecyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The first item opens with no login or membership check.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                    intent.putExtra("VIDEO_ID", mList.get(position).getId());
                    intent.putExtra("VIDEO_TYPE", mList.get(position).getType());
                    startActivity(intent);
                } else {
                    // Other items need a login and Util.pageTo to be true. Otherwise the user goes
                    // to the VIP purchase screen, or to login for result with request code 1.
                    if (CommUtils.isLogin(mContext)) {
                        if (Util.pageTo(mContext)) {
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("VIDEO_ID", mList.get(position).getId());
                            intent.putExtra("VIDEO_TYPE", mList.get(position).getType());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, VipBuyingActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phone-binding prompt appears only when membership is on ("1"), the user is logged
        // in, Util.pageTo is true and no phone is stored. It shows again on every resume while
        // these hold.
        if ("1".equals(mySharedPreferences.getValue("isOpenMember", ""))) {
            if (CommUtils.isLogin(mContext)) {
                if (Util.pageTo(mContext)) {
                    Object value = mySharedPreferences.getValue("phone", "");
                    if (value.equals("")) {
                        new AlertDialog.Builder(getActivity())
                                .setMessage("您尚未绑定手机号，是否跳转界面进行绑定")
                                .setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        Intent intent = new Intent(mContext, PhoneBindActivity.class);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("稍后", null).setCancelable(false)
                                .create()
                                .show();
                    }
                }
            }
        }
    }

    @Override
    public void httpError(String string) {
        // Closes the progress dialog and shows the same generic error string for any failed
        // request.
        dialogDismiss();
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            // Success restores the full retry allowance.
            loginRetries = 2;
            String token = response.getResult();
            // Only a non-empty token is stored and followed by the list and account requests. An
            // empty token on success stops here.
            if (!TextUtils.isEmpty(token)) {
                mySharedPreferences.putValue("token", token);
                requestList();
                mPresenter.getAccountInformation();
            }
        } else {
            // e.g. starting at 2: the first failure drops it to 1 and retries, the second drops it
            // to 0 and retries, and the third failure shows the server message.
            if (loginRetries == 0) {
                ToastUtils.shortShowStr(mContext, response.getMsg());
            } else {
                --loginRetries;
                User user = loginType();
                mPresenter.login(user);
            }
        }
    }

    private void initListener() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                System.out.println("加载更多");
                requestList();
                // Called right after the request is sent, not when data arrives, so the loading
                // indicator ends before the page is appended.
                mRefreshLayout.finishLoadMore();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                System.out.println("重新加载");
                // The list is emptied and pageNum reset so requestList asks for page 1. The new
                // data is appended later by the video-list callback.
                mList.clear();
                myAdapter.notifyDataSetChanged();
                pageNum = 0;
                requestList();
                mRefreshLayout.finishRefresh();
            }
        });

        // All three tiles follow the same gate: login first, then Util.pageTo, else the VIP
        // purchase screen. Without a login they open login for result with request code 1.
        imageViewPainter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommUtils.isLogin(mContext)) {
                    if (Util.pageTo(mContext)) {
                        Intent intent = new Intent(getActivity(), DrawPainterActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, VipBuyingActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

        imageViewFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommUtils.isLogin(mContext)) {
                    if (Util.pageTo(mContext)) {
                        Intent intent = new Intent(getActivity(), DrawFillActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, VipBuyingActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

        imageViewWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommUtils.isLogin(mContext)) {
                    if (Util.pageTo(mContext)) {
                        Intent intent = new Intent(getActivity(), DrawSignedActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, VipBuyingActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private void initBanner() {
        mData = getBannerList();
        // Starts auto-scrolling over the two local banner images.
        rib_simple_usage.setSource(mData)
                .startScroll();
    }

    public static List<BannerItem> getBannerList() {
        List<BannerItem> data = new ArrayList<>();
        for (int i = 0; i < getBannerPicList().size(); i++) {
            BannerItem item = new BannerItem();
            item.imgUrl = String.valueOf(Uri.parse("android.resource://" + MyApplication.getApp().getPackageName() + "/" + getBannerPicList().get(i)));
            data.add(item);
        }
        return data;
    }

    public static List<Object> getBannerPicList() {
        List<Object> data = new ArrayList<>();
        // Order here is the banner display order.
        data.add(R.mipmap.banner_1);
        data.add(R.mipmap.banner_2);
        return data;
    }

    /**
     * 获取会员信息回调
     */
    @Override
    public void httpCallback(AccountInformationResponse response) {
        // Stores the member id, level and due time. A failed or null result leaves the previously
        // stored values unchanged.
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo accountInformationResult = response.getResult();
            if (accountInformationResult != null) {
                mySharedPreferences.putValue("MemberUser", accountInformationResult.getId());
                mySharedPreferences.putValue("level", accountInformationResult.getLevel());
                mySharedPreferences.putValue("dueTime", accountInformationResult.getDueTime());
            }
        }
    }

    /**
     * app配置回调
     */
    @Override
    public void httpCallback(VersionUpdataResponse response) {
        // Closes the progress dialog opened in initViewAndData.
        dialogDismiss();
        if (response.isSuccess()) {
            VersionUpdataResponse.VersionUpdataInfo versionUpdataInfo = response.getResult();
            if (versionUpdataInfo != null) {
                //获取app当前配置（1：开启会员）
                String appConfig = versionUpdataInfo.getAppConfig();
                if (!TextUtils.isEmpty(appConfig)) {
                    // appConfig arrives as a JSON string. Its ifPay value becomes isOpenMember,
                    // which onResume compares with "1", and its ad config goes to MyApplication.
                    AppConfigBean appConfigBean = JSON.parseObject(appConfig, AppConfigBean.class);
                    String isOpenMember = appConfigBean.getIfPay();
                    mySharedPreferences.putValue("isOpenMember", isOpenMember);
                    MyApplication.adConfigList = appConfigBean.getAdConfig();
                }
                //收款账号
                List<VersionUpdataResponse.RecAccountList> recAccountList = versionUpdataInfo.getRecAccountList();
                // Each receiving account's id is stored under "ali" or "wx" by case-insensitive
                // payer type. Other types are ignored, and a later entry of the same type
                // overwrites an earlier one.
                if (recAccountList != null && recAccountList.size() > 0) {
                    for (int i = 0; i < recAccountList.size(); i++) {
                        String payerType = recAccountList.get(i).getPayerType();
                        if ("ALI".equalsIgnoreCase(payerType)) {
                            mySharedPreferences.putValue("ali", recAccountList.get(i).getId());
                        } else if ("WX".equalsIgnoreCase(payerType)) {
                            mySharedPreferences.putValue("wx", recAccountList.get(i).getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void httpCallback(VideoListResponse response) {
        // Appends the whole page to the existing items. An empty page adds nothing and skips the
        // redraw.
        if (!ListUtils.isEmpty(response.getList())) {
            for (VideoListResponse.VideoBean videoBean : response.getList()) {
                mList.add(videoBean);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

}
