// Plain stand-in for ShareSDK (cn.sharesdk, a sign-in service, not rebuilt): hands out platforms by name.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : new Platform(name);
    }

    public static void setActivity(Activity activity) {
    }
}
