/*
 * Holds login parameters as plain mutable fields with getters and setters, and is serialized as
 * the object under User's param field. Which fields matter depends on type, as the class comment
 * lists. Nothing here checks or defaults a field, so an unset type stays 0 and unset strings stay
 * null.
 */
package com.jalvivan.detectivepainter.dragger.bean;

import java.io.Serializable;

/**
 * 登录参数，type：0账号密码，2游客(unionInfo为设备uuid)，3微信(unionInfo为微信id)
 */
public class UserInfo implements Serializable {
    /**
     * Defaults to 0 when never set, which the class comment lists as account-and-password login.
     */
    private int type;
    private String account;
    private String password;
    private String unionInfo;
    private String nickName;
    private String headImgUrl;
    private String appId;
    private String channel;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUnionInfo() {
        return unionInfo;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
