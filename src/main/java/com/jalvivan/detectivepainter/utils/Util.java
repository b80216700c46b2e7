/*
 * Collects app helpers: a membership check from the stored level and due time, the build flavor as
 * channel name, a WeChat install check, a shared one-second click throttle, yuan–fen conversion,
 * and a blocking GET to the configured base URL that carries the stored token.
 */
package com.jalvivan.detectivepainter.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.jalvivan.detectivepainter.BuildConfig;
import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Util {
    private static long lastClickTime;

    /**
     * 是否为有效会员：等级大于0，且为永久会员(9)或未到期
     */
    public static boolean pageTo(Context context) {
        MySharedPreferences sp = new MySharedPreferences(context, "Shared");
        // The level is stored as an Integer; a missing key reads as 0, so a user with no stored
        // level is not a member.
        int level = (int) sp.getValue("level", 0);
        if (level <= 0) {
            return false;
        }
        if (level == 9) {
            return true;
        }
        try {
            // An empty or malformed dueTime throws ParseException and counts as not a member; a
            // due time equal to now is also false, because after is strict.
            return DateTimeUtil.getDate((String) sp.getValue("dueTime", "")).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 渠道名
     */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 一秒内的重复点击
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime is shared by all callers and is updated even on a fast click, so taps
        // every 900 ms keep returning true; the very first call compares against 0 and returns
        // false.
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /**
     * 元转分
     */
    public static String changeY2F(double amount) {
        // valueOf keeps the double's decimal text, so 19.9 becomes "1990.0", keeping one decimal
        // place.
        return BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(100)).toString();
    }

    /**
     * 分转元
     */
    public static String changeF2Y(int amount) {
        // Dividing an int by 100 is always exact; the result is then set to scale 2, so 1999 gives
        // "19.99" and 100 gives "1.00".
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(100)).setScale(2).toString();
    }

    /**
     * 同步GET：订单查询(order/{id})或个人信息(user/me/)，返回应答的文本
     */
    public static String requestGet(String orderId, boolean isOrder) {
        Context app = MyApplication.getApp();
        String url = app.getString(R.string.base_url) + (isOrder ? "order/" + orderId : "user/me/");
        String token = (String) new MySharedPreferences(app, "Shared").getValue("token", "");
        Request request = new Request.Builder().url(url).header("token", token).build();
        final String[] body = new String[1];
        //网络请求不能在主线程，在子线程中执行并等待其结束
        Thread thread = new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                body[0] = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        thread.start();
        try {
            // The caller blocks until the request finishes; an IOException or an interrupt makes
            // this return null.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return body[0];
    }
}
