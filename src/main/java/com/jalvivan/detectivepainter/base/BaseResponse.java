/*
 * Common envelope of a server reply: a code and a message, with success decided by the code alone.
 */
package com.jalvivan.detectivepainter.base;

/**
 * 接口返回的基类：code为"0"时成功
 */
public class BaseResponse {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        // Comparing from the literal side makes a missing code count as failure instead of
        // throwing.
        return "0".equals(code);
    }
}
