/*
 * Request body for registration: an outer object whose param is a Bean with account, password and
 * appId strings.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 注册 param : {"account":"","password":"","appId":""}
 */
public class RegisterBean {
    private Bean param;

    public Bean getParam() {
        return param;
    }

    public void setParam(Bean param) {
        this.param = param;
    }

    /**
     * Named Bean, so outside code refers to it as RegisterBean.Bean; fields never set stay null.
     */
    public static class Bean {
        private String account;
        private String password;
        private String appId;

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

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
