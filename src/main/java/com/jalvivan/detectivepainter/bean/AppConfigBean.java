/*
 * Holds the parsed app configuration: the payment switch kept as a string, not a boolean, and the
 * ad configuration as a list of strings.
 */
package com.jalvivan.detectivepainter.bean;

import java.util.List;

/**
 * app配置(VersionUpdataResponse的appConfig字符串) : {"ifPay":"1","adConfig":[]}，ifPay为"1"时开启会员
 */
public class AppConfigBean {
    private String ifPay;
    private List<String> adConfig;

    public String getIfPay() {
        return ifPay;
    }

    public void setIfPay(String ifPay) {
        this.ifPay = ifPay;
    }

    public List<String> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(List<String> adConfig) {
        this.adConfig = adConfig;
    }
}
