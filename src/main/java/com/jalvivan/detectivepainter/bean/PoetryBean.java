/*
 * Adds a string result to the common reply, so isSuccess and msg come from BaseResponse.
 */
package com.jalvivan.detectivepainter.bean;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 修改昵称、头像的返回 : {"code":"0","msg":"","result":"新的昵称或头像地址"}
 */
public class PoetryBean extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
