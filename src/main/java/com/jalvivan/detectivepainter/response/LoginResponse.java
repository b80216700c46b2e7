/*
 * Response for login and registration; result holds the token string directly rather than a nested
 * object.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 登录、注册 : {"code":"0","msg":"","result":"token"}
 */
public class LoginResponse extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
