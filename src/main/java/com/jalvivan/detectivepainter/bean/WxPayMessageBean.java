/*
 * Holds one boolean flag, wxPay, which the constructor sets to false before any setter call.
 */
package com.jalvivan.detectivepainter.bean;

public class WxPayMessageBean {
    private boolean wxPay;

    public WxPayMessageBean() {
        wxPay = false;
    }

    public boolean isWxPay() {
        return wxPay;
    }

    public void setWxPay(boolean wxPay) {
        this.wxPay = wxPay;
    }
}
