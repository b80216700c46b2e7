/*
 * Wraps a UserInfo under a single param field, giving the login request body the shape shown in
 * the class comment.
 */
package com.jalvivan.detectivepainter.dragger.bean;

import java.io.Serializable;

/**
 * 登录请求 : {"param":{UserInfo}}
 */
public class User implements Serializable {
    private UserInfo param;

    public UserInfo getParam() {
        return param;
    }

    public void setParam(UserInfo param) {
        this.param = param;
    }
}
