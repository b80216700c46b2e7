/*
 * Holds the parsed order-signing result: a return code and message, a prepay id and a nonce
 * string, all plain strings. Fields and accessors keep snake_case names such as return_code,
 * unlike the other beans.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 微信下单结果(AddPayOrderResponse的signOrder字符串)
 */
public class SignOrderBean {
    private String return_code;
    private String return_msg;
    private String prepay_id;
    private String nonce_str;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }
}
