// Plain stand-in for ShareSDK's PlatformDb (cn.sharesdk, a sign-in service, not rebuilt):
// the signed-in user's data, empty since no one signs in here.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userIcon;
    private String userId;
    private String userName;

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
