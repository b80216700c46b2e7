/*
 * Screen that lets the user choose one of three membership tiers and a payment channel, then buys
 * the tier through Alipay or WeChat Pay. On start it asks the presenter for the tier list and the
 * account information; the tier callback fills prices and product codes, and the click listeners
 * copy the chosen tier into prodCode, mPrice and hyType and the channel into zfType. The pay
 * button builds an order request, and the order callback starts the Alipay task or the WeChat
 * request according to the payer type the server returns, keeping orderId for later status
 * lookups. Alipay results come back through mHandler and lead to queryOrder polling, while WeChat
 * completion is handled in onEvent; a confirmed payment refreshes account data, which is kept in
 * shared preferences.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.AddPayOrderBean;
import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.bean.SignOrderBean;
import com.jalvivan.detectivepainter.bean.WxPayMessageBean;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.AddPayOrderResponse;
import com.jalvivan.detectivepainter.response.MemberLevelResponse;
import com.jalvivan.detectivepainter.response.MineInformationResponse;
import com.jalvivan.detectivepainter.response.QueryOrderResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.ui.contract.MineContract;
import com.jalvivan.detectivepainter.ui.presenter.MinePresenter;
import com.jalvivan.detectivepainter.utils.DateTimeUtil;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.PayResult;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.jalvivan.detectivepainter.utils.ToastUtils;
import com.jalvivan.detectivepainter.utils.Util;
import com.jalvivan.detectivepainter.utils.WeChatField;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：VIP购买
 */
public class VipBuyingActivity extends BaseMvpActivity<MinePresenter> implements MineContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * ll_ydhy, ll_yjhy and ll_ndhy are the three tier cards; the tier listeners mark one card and
     * its direct children as selected and clear the other two, so only one card looks chosen.
     */
    @BindView(R.id.ll_yjhy)
    LinearLayout ll_yjhy;
    @BindView(R.id.ll_ndhy)
    LinearLayout ll_ndhy;
    @BindView(R.id.ll_ydhy)
    LinearLayout ll_ydhy;
    @BindView(R.id.tv_current_yjhy_price)
    TextView tv_current_yjhy_price;
    @BindView(R.id.tv_original_price_yjhy)
    TextView tv_original_price_yjhy;
    @BindView(R.id.tv_current_ndhy_price)
    TextView tv_current_ndhy_price;
    @BindView(R.id.tv_original_price_ndhy)
    TextView tv_original_price_ndhy;
    @BindView(R.id.tv_current_ydhy_price)
    TextView tv_current_ydhy_price;
    @BindView(R.id.tv_original_price_ydhy)
    TextView tv_original_price_ydhy;
    /**
     * Shows the chosen tier's price as "¥ " plus the amount; the pay button reads this text back
     * and strips that exact prefix, so both places must keep the same format.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * The selected state of img_wx_zf and img_zfb_zf mirrors zfType and is only changed by the two
     * channel listeners.
     */
    @BindView(R.id.img_wx_zf)
    ImageView img_wx_zf;
    @BindView(R.id.img_zfb_zf)
    ImageView img_zfb_zf;
    @BindView(R.id.rl_wx)
    LinearLayout rl_wx;
    @BindView(R.id.rl_zfb)
    LinearLayout rl_zfb;
    @BindView(R.id.fl_zf)
    FrameLayout fl_zf;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_timeleft)
    TextView tvTimeleft;
    private MySharedPreferences mySharedPreferences;
    /**
     * Receiving account ids read from preferences at start; pay puts one of them on the order as
     * recAccount, depending on zfType.
     */
    private String aliPay;
    private String wxPay;
    private String memberUser;
    /**
     * 1 means WeChat Pay and 2 means Alipay; the default of 1 matches img_wx_zf being marked
     * selected in initViewAndData.
     */
    private int zfType = 1;
    /**
     * Sent as both the subject and the body of the order; each tier listener replaces it with that
     * tier's label.
     */
    private String hyType = "永久会员";
    /**
     * Retry budget for order-status lookups: Alipay polling counts it down from 3, onEvent retries
     * only while it is above 2, and each success or give-up path sets it back to 3.
     */
    private int querySum = 3;

    /**
     * Formatted tier prices such as "¥ 19.90", written by the member-level callback; mPrice holds
     * the chosen one. All of them stay null until that callback has run.
     */
    private String mPriceYd, mPriceYj, mPriceNd, mPrice;
    /**
     * Product ids taken from getGoodId for each tier; prodCode is the one that goes into the
     * order's goods list.
     */
    private String ydCode, yjCode, ndCode, prodCode;
    /**
     * Original prices as the integer the server returns, used only to fill the 原价 labels.
     */
    private int mOriginalPriceYd, mOriginalPriceYj, mOriginalPriceNd;
    /**
     * Order id from the addPayOrder reply; both the queryOrder polling and onEvent look up this
     * order's status.
     */
    private String orderId;
    /**
     * The what code for Alipay result messages, so mHandler can tell them apart from other
     * messages.
     */
    private final int SDK_PAY_FLAG = 1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Reads the stored account name and payee ids, asks the presenter for tiers and account data,
     * wires every listener, then preselects the ll_yjhy tier. Both presenter requests answer later
     * through the matching httpCallback overloads.
     */
    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        tvUserName.setText(String.valueOf(mySharedPreferences.getValue("account","")));
        img_wx_zf.setSelected(true);
        aliPay = (String) mySharedPreferences.getValue("ali", "");
        wxPay = (String) mySharedPreferences.getValue("wx", "");
        memberUser = (String) mySharedPreferences.getValue("MemberUser", "");
        mPresenter.getMemberLevel();
        mPresenter.getAccountInformation();

        tvTitle.setText("会员中心");
        tvRight.setText("购买须知");
        // Opens the purchase notes page bundled in the app's assets, using WebUrlActivity with a
        // title and a file URL.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent4 = new Intent(VipBuyingActivity.this, WebUrlActivity.class);
                intent4.putExtra("title", "购买须知");
                intent4.putExtra("url", "file:///android_asset/PurchaseNotes.html");
                startActivity(intent4);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each tier listener copies that tier's product code and formatted price into prodCode and
        // mPrice, sets hyType, and updates the selected state of the three cards and their
        // children so that only the clicked card is selected.
        ll_ydhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prodCode = ydCode;
                mPrice = mPriceYd;
                hyType = "月度会员";
                ll_ydhy.setSelected(true);
                ll_yjhy.setSelected(false);
                ll_ndhy.setSelected(false);
                for (int i = 0; i < ll_ydhy.getChildCount(); i++) {
                    ll_ydhy.getChildAt(i).setSelected(true);
                }
                for (int i = 0; i < ll_ndhy.getChildCount(); i++) {
                    ll_ndhy.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < ll_yjhy.getChildCount(); i++) {
                    ll_yjhy.getChildAt(i).setSelected(false);
                }
                // If the tier list has not arrived yet, mPrice is null and tv_price is emptied,
                // which the pay button then reports as 数据异常.
                tv_price.setText(mPrice);
            }
        });
        ll_yjhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prodCode = yjCode;
                mPrice = mPriceYj;
                hyType = "永久会员";
                ll_ydhy.setSelected(false);
                ll_yjhy.setSelected(true);
                ll_ndhy.setSelected(false);
                for (int i = 0; i < ll_ydhy.getChildCount(); i++) {
                    ll_ydhy.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < ll_yjhy.getChildCount(); i++) {
                    ll_yjhy.getChildAt(i).setSelected(true);
                }
                for (int i = 0; i < ll_ndhy.getChildCount(); i++) {
                    ll_ndhy.getChildAt(i).setSelected(false);
                }
                tv_price.setText(mPrice);
            }
        });
        ll_ndhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prodCode = ndCode;
                mPrice = mPriceNd;
                hyType = "年度会员";
                ll_ydhy.setSelected(false);
                ll_yjhy.setSelected(false);
                ll_ndhy.setSelected(true);
                for (int i = 0; i < ll_ydhy.getChildCount(); i++) {
                    ll_ydhy.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < ll_yjhy.getChildCount(); i++) {
                    ll_yjhy.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < ll_ndhy.getChildCount(); i++) {
                    ll_ndhy.getChildAt(i).setSelected(true);
                }
                tv_price.setText(mPrice);
            }
        });
        // The channel listeners only change zfType and the two check images; the chosen channel
        // takes effect when pay builds the order.
        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfType = 1;
                img_zfb_zf.setSelected(false);
                img_wx_zf.setSelected(true);
            }
        });
        rl_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfType = 2;
                img_wx_zf.setSelected(false);
                img_zfb_zf.setSelected(true);
            }
        });
        // Pay button: it refuses when the stored level is 9 (the level shown as 永久会员), refuses
        // when the price text is empty, and otherwise calls pay only for an amount above zero.
        fl_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // level is the value the last account-information reply stored in preferences, or
                // 0 if none has been stored yet.
                int times = (int) mySharedPreferences.getValue("level", 0);
                if (times == 9) {
                    ToastUtil.showMsg("您已经是永久会员了，无需继续购买");
                    return;
                }
                // Removes the "¥ " prefix added by the tier code, e.g. "¥ 19.90" becomes "19.90"
                // before it is parsed as a number.
                String priceStr = tv_price.getText().toString().replace("¥ ", "");
                if (TextUtils.isEmpty(priceStr)) {
                    ToastUtil.showMsg("数据异常,请重试");
                    return;
                }
                if (Float.parseFloat(priceStr) > 0) {
                    pay(priceStr);
                } else {
                    ToastUtil.showMsg("请选择需要购买的课程");
                }
            }
        });
        // Preselects the ll_yjhy tier. This runs before the tier list arrives, so mPrice is still
        // null at this point; the tier callback later writes tv_price and prodCode for this tier
        // itself.
        ll_yjhy.performClick();
    }

    /**
     * Builds the order request for the chosen tier and sends it through mPresenter.addPayOrder;
     * the reply arrives in httpCallback(AddPayOrderResponse). The goods price and the order amount
     * use the same integer.
     */
    private void pay(String priceStr) {
        // Keeps only the text before the first dot of Util.changeY2F's result, e.g. "1990.0" gives
        // "1990", so Integer.parseInt receives a whole number.
        String priceInt = Util.changeY2F(Double.parseDouble(priceStr)).split("\\.")[0];

        //获取订单
        AddPayOrderBean addPayOrderBean = new AddPayOrderBean();
        AddPayOrderBean.AddPayOrderInfo addPayOrderInfo = new AddPayOrderBean.AddPayOrderInfo();
        addPayOrderInfo.setSubject(hyType);
        addPayOrderInfo.setBody(hyType);
        addPayOrderInfo.setChannel(Util.getChannel(this));
        List<AddPayOrderBean.GoodsListInfo> goodsList = new ArrayList<>();
        goodsList.add(new AddPayOrderBean.GoodsListInfo(Integer.parseInt(priceInt), prodCode));
        addPayOrderInfo.setGoodsList(goodsList);
        addPayOrderInfo.setCurrencyType("CNY");
        // 微信支付ID
        if (zfType == 1) {
            if (!Util.isWeixinAvilible(this)) {
                ToastUtil.showMsg("请先安装微信客户端");
                return;
            }
            addPayOrderInfo.setRecAccount(wxPay);
        } else {
            // 支付宝ID
            addPayOrderInfo.setRecAccount(aliPay);
        }
        addPayOrderInfo.setAmount(Integer.parseInt(priceInt));
        addPayOrderBean.setParam(addPayOrderInfo);
        mPresenter.addPayOrder(addPayOrderBean);
    }

    /**
     * Runs Alipay's PayTask.payV2 on a new thread, because that call blocks until the payment flow
     * ends, and passes the result map to mHandler as an SDK_PAY_FLAG message.
     */
    public void payV2(String orderInfo) {
        final String orderInfo1 = orderInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipBuyingActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // sendMessage moves the result back to the thread that owns mHandler, where toasts
                // and presenter calls are made.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created in a field initializer, so it is tied to the looper of the thread that builds the
     * activity, which is the main thread.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    System.out.println("看看" + payResult.getResultStatus());
                    // Only status 9000 leads to server confirmation through queryOrder(orderId);
                    // every other status just shows a toast, and 4000 and unknown codes also log a
                    // payment_fali event.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            // 支付成功，轮询订单接口
                            MobclickAgent.onEvent(VipBuyingActivity.this, "payment_success", "付款成功");
                            // The lookup goes on in httpCallback(QueryOrderResponse), which
                            // queries the same orderId again while querySum allows it.
                            mPresenter.queryOrder(orderId);
                            break;
                        case "8000":
                        case "6004":
                            // 支付结果确认中
                            ToastUtils.shortShowStr(VipBuyingActivity.this, "正在处理中");
                            break;
                        case "4000":
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            MobclickAgent.onEvent(VipBuyingActivity.this, "payment_fali", "付款失败");
                            ToastUtils.shortShowStr(VipBuyingActivity.this, "订单支付失败");
                            break;
                        case "6001":
                            ToastUtils.shortShowStr(VipBuyingActivity.this, "已取消支付");
                            break;
                        case "6002":
                            ToastUtils.shortShowStr(VipBuyingActivity.this, "网络连接出错");
                            break;
                        case "5000":
                            ToastUtils.shortShowStr(VipBuyingActivity.this, "重复请求");
                            break;
                        default:
                            // 其他值判断为支付失败
                            MobclickAgent.onEvent(VipBuyingActivity.this, "payment_fali", "付款失败");
                            ToastUtils.shortShowStr(VipBuyingActivity.this, "支付失败");
                            break;
                    }
                    break;
                }
                default:
                    break;
            }

            // Returning false lets the Handler's own handleMessage run too; that method is not
            // overridden here, so it adds nothing.
            return false;
        }
    });


    @Override
    protected int getLayout() {
        return R.layout.activity_vip_buying;
    }

    @Override
    protected void initListener() {

    }

    /**
     * These overloads are required by MineContract.View but unused on this screen; because
     * httpError is empty, a request error shows nothing to the user.
     */
    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpCallback(MineInformationResponse response) {

    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {

    }

    @Override
    public void httpError(String s) {

    }

    /**
     * Saves orderId, then acts on payerType: for ALI the signed order string goes straight to
     * payV2, and for WX it is parsed with fastjson into SignOrderBean and its fields are passed to
     * wxPay. Any other type, or a null result, does nothing.
     */
    @Override
    public void httpCallback(AddPayOrderResponse response) {
        if (response.isSuccess()) {
            AddPayOrderResponse.AddPayOrderInfo payOrderResult = response.getResult();
            if (payOrderResult != null) {
                String payType = payOrderResult.getPayerType();
                orderId = payOrderResult.getOrderId();
                if ("ALI".equals(payType)) {
                    payV2(payOrderResult.getSignOrder());
                } else if ("WX".equals(payType)) {
                    SignOrderBean signOrderBean = JSON.parseObject(payOrderResult.getSignOrder(), SignOrderBean.class);
                    wxPay(signOrderBean.getReturn_code(), signOrderBean.getReturn_msg(), signOrderBean.getPrepay_id(), signOrderBean.getNonce_str());
                }
            }
        } else {
            ToastUtil.showMsg(response.getMsg());
        }
    }

    /**
     * Registers the app with the WeChat API, stops with a toast unless return_code is SUCCESS and
     * return_msg is OK (case ignored), then builds and signs a PayReq and sends it.
     */
    private void wxPay(String return_code, String return_msg, String prepay_id, String nonce_str) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!"SUCCESS".equalsIgnoreCase(return_code) || !"OK".equalsIgnoreCase(return_msg)) {
            ToastUtil.showMsg("生成订单失败,请稍后重试!");
            return;
        }
        //拉起微信支付
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
        request.prepayId = prepay_id;
        request.nonceStr = nonce_str;
        // The current time in seconds as text; the same string goes into the signed map, so the
        // request and its signature agree.
        request.timeStamp = "" + System.currentTimeMillis() / 1000;
        request.packageValue = "Sign=WXPay";
        // TreeMap keeps the keys in ascending order (appid, noncestr, package, partnerid,
        // prepayid, timestamp), which is the order WeChatField.getSign receives them in; each
        // entry mirrors a PayReq field set above.
        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("appid", "YOUR_WECHAT_APP_ID");
        parameters.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        parameters.put("prepayid", prepay_id);
        parameters.put("noncestr", nonce_str);
        parameters.put("timestamp", request.timeStamp);
        parameters.put("package", request.packageValue);
        request.sign = WeChatField.getSign(parameters);
        // No result comes back here; this screen picks up the outcome in onEvent when a
        // WxPayMessageBean is posted.
        api.sendReq(request);
    }

    /**
     * Handles each order-status reply during Alipay polling. Status "2" or "3" counts as paid:
     * querySum resets, isOpenMember is stored as "1" and account information is fetched again. Any
     * other status queries again while querySum is above zero, so after the first lookup from
     * mHandler there are at most three more (3→2→1→0) before it resets and toasts are shown. A
     * reply that is not isSuccess, or that has no result, stops polling silently and leaves
     * querySum unchanged.
     */
    @Override
    public void httpCallback(QueryOrderResponse response) {
        if (response.isSuccess()) {
            QueryOrderResponse.QueryOrderInfo queryOrderInfo = response.getResult();
            if (queryOrderInfo != null) {
                String orderStatus = queryOrderInfo.getOrderStatus();
                if ("2".equals(orderStatus) || "3".equals(orderStatus)) {
                    //支付成功
                    querySum = 3;
                    ToastUtil.showMsg("支付成功");
                    mySharedPreferences.putValue("isOpenMember", "1");
                    mPresenter.getAccountInformation();
                } else {
                    if (querySum > 0) {
                        querySum--;
                        mPresenter.queryOrder(orderId);
                    } else {
                        querySum = 3;
                        ToastUtil.showMsg("支付成功");
                        ToastUtil.showMsg("订单查询失败，请先联系客服。");
                    }
                }
            }
        }
    }

    /**
     * Fills the tier prices from the level list: codes "9", "4" and "2" go to the yj, nd and yd
     * fields, other codes are skipped, and a later entry with the same code overwrites an earlier
     * one. A reply that is not isSuccess shows its message instead.
     */
    @Override
    public void httpCallback(MemberLevelResponse response) {
        if (response.isSuccess()) {
            List<MemberLevelResponse.MemberLevelInfo> levelList = response.getList();
            if (levelList != null && levelList.size() > 0) {
                for (int i = 0; i < levelList.size(); i++) {
                    MemberLevelResponse.MemberLevelInfo levelInfo = levelList.get(i);
                    if (levelInfo != null) {
                        String id = levelInfo.getCode();
                        int originPrice = levelInfo.getOriginalPrice();
                        int currentPrice = levelInfo.getPrice();
                        if ("9".equals(id)) {
                            yjCode = levelInfo.getGoodId();
                            // Only code 9 also sets prodCode and tv_price, which matches the
                            // ll_yjhy tier that initViewAndData preselects before this data
                            // exists.
                            prodCode = yjCode;
                            // The text from Util.changeF2Y is wrapped as "¥ %s", the prefix that
                            // the pay button strips before parsing.
                            mPriceYj = String.format("¥ %s", Util.changeF2Y(currentPrice));
                            mOriginalPriceYj = originPrice;
                            tv_current_yjhy_price.setText(mPriceYj);
                            tv_original_price_yjhy.setText(String.format("原价 ¥%s", Util.changeF2Y(mOriginalPriceYj)));
                            tv_price.setText(String.format("¥ %s", Util.changeF2Y(currentPrice)));
                        } else if ("4".equals(id)) {
                            ndCode = levelInfo.getGoodId();
                            mPriceNd = String.format("¥ %s", Util.changeF2Y(currentPrice));
                            mOriginalPriceNd = originPrice;
                            tv_current_ndhy_price.setText(mPriceNd);
                            tv_original_price_ndhy.setText(String.format("原价 ¥%s", Util.changeF2Y(mOriginalPriceNd)));
                        } else if ("2".equals(id)) {
                            ydCode = levelInfo.getGoodId();
                            mPriceYd = String.format("¥ %s", Util.changeF2Y(currentPrice));
                            mOriginalPriceYd = originPrice;
                            tv_current_ydhy_price.setText(mPriceYd);
                            tv_original_price_ydhy.setText(String.format("原价 ¥%s", Util.changeF2Y(mOriginalPriceYd)));
                        }
                    }
                }
            }
        } else {
            ToastUtil.showMsg(response.getMsg());
        }
    }

    /**
     * Stores id, level and dueTime in preferences, where the pay button later reads level, and
     * shows 永久会员 for level 9 or otherwise the formatted due date. If the due time cannot be
     * parsed, the label keeps its previous text.
     */
    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo accountInformationInfo = response.getResult();
            if (accountInformationInfo != null) {
                mySharedPreferences.putValue("MemberUser", accountInformationInfo.getId());
                mySharedPreferences.putValue("level", accountInformationInfo.getLevel());
                mySharedPreferences.putValue("dueTime", accountInformationInfo.getDueTime());
                if (accountInformationInfo.getLevel() == 9) {//永久会员
                    tvTimeleft.setText("永久会员");
                } else {
                    try {
                        Date date = DateTimeUtil.getDate(accountInformationInfo.getDueTime());
                        String dueTime = DateTimeUtil.formatDateByFormat(date, DateTimeUtil.defaultDateFormatter);
                        tvTimeleft.setText("到期时间:" + dueTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                String level = String.valueOf(accountInformationInfo.getLevel());
            }

        }
    }

    /**
     * Runs on the main thread whenever a WxPayMessageBean is posted, and only isWxPay true
     * triggers work. It looks up orderId through Util.requestGet; on status "2" or "3" it fetches
     * account data the same way and stores it, and when the level is above 0 it posts an
     * EventBusMessage with level and dueTime for other subscribers, then asks the presenter for
     * account information again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayMessageBean wxPayMessageBean) {
        if (wxPayMessageBean.isWxPay()) {
            String queryResultInfo = Util.requestGet(orderId, true);
            QueryOrderResponse orderResponse = JSON.parseObject(queryResultInfo, QueryOrderResponse.class);
            if (orderResponse != null && orderResponse.isSuccess()) {
                QueryOrderResponse.QueryOrderInfo queryOrderInfo = orderResponse.getResult();
                if (queryOrderInfo != null) {
                    String orderStatus = queryOrderInfo.getOrderStatus();
                    if ("2".equals(orderStatus) || "3".equals(orderStatus)) {
                        //支付成功
                        querySum = 3;
                        ToastUtil.showMsg("微信支付成功");
                        String resultInfo = Util.requestGet("", false);
                        AccountInformationResponse rsp1 = JSON.parseObject(resultInfo, AccountInformationResponse.class);
                        if (rsp1 != null && rsp1.isSuccess()) {
                            AccountInformationResponse.AccountInformationInfo accountInformationInfo = rsp1.getResult();
                            mySharedPreferences.putValue("MemberUser", accountInformationInfo.getId());
                            mySharedPreferences.putValue("level", accountInformationInfo.getLevel());
                            mySharedPreferences.putValue("dueTime", accountInformationInfo.getDueTime());
                            int isVip = accountInformationInfo.getLevel();
                            if (isVip > 0) {
                                //发送通知
                                EventBusMessage eventBusMessage = new EventBusMessage();
                                eventBusMessage.setLevel(isVip);
                                eventBusMessage.setDueTime(accountInformationInfo.getDueTime());
                                EventBus.getDefault().post(eventBusMessage);
                                mPresenter.getAccountInformation();
                            }
                        }
                    } else {
                        // With querySum at its usual 3, this branch allows one retry after a
                        // two-second wait; if that second lookup is still unpaid, querySum resets
                        // and an error toast is shown. When querySum is 2 or less, no retry
                        // happens and nothing is shown.
                        if (querySum > 2) {
                            querySum -= 1;
                            try {
                                Thread.sleep(2 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            String queryResultInfo1 = Util.requestGet(orderId, true);
                            QueryOrderResponse orderResponse1 = JSON.parseObject(queryResultInfo1, QueryOrderResponse.class);
                            if (orderResponse1 != null && orderResponse1.isSuccess()) {
                                QueryOrderResponse.QueryOrderInfo queryOrderInfo1 = orderResponse1.getResult();
                                if (queryOrderInfo1 != null) {
                                    String orderStatus1 = queryOrderInfo1.getOrderStatus();
                                    if ("2".equals(orderStatus1) || "3".equals(orderStatus1)) {
                                        //支付成功
                                        querySum = 3;
                                        ToastUtil.showMsg("支付成功");
                                        String resultInfo = Util.requestGet("", false);
                                        AccountInformationResponse rsp1 = JSON.parseObject(resultInfo, AccountInformationResponse.class);
                                        if (rsp1 != null && rsp1.isSuccess()) {
                                            AccountInformationResponse.AccountInformationInfo accountInformationInfo = rsp1.getResult();
                                            mySharedPreferences.putValue("MemberUser", accountInformationInfo.getId());
                                            mySharedPreferences.putValue("level", accountInformationInfo.getLevel());
                                            mySharedPreferences.putValue("dueTime", accountInformationInfo.getDueTime());
                                            int isVip = accountInformationInfo.getLevel();
                                            if (isVip > 0) {
                                                //发送通知
                                                EventBusMessage eventBusMessage = new EventBusMessage();
                                                eventBusMessage.setLevel(isVip);
                                                eventBusMessage.setDueTime(accountInformationInfo.getDueTime());
                                                EventBus.getDefault().post(eventBusMessage);
                                                mPresenter.getAccountInformation();
                                            }
                                        }
                                    } else {
                                        //订单仍未支付
                                        querySum = 3;
                                        ToastUtil.showMsg("订单查询失败，请联系客服。");
                                    }
                                }

                            }
                        }
                    }
                }

            }
        }
    }
}
