/*
 * Request body shared by the login, verification code, password reset, phone binding and account
 * removal calls: one LoginBean under param with six string fields. Fields never set stay null.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 登录、验证码、找回密码、绑定手机、注销 param : {"account":"","password":"","phone":"","verifyCode":"","userId":"","appId":""}
 */
public class LoginInfoBean {
    private LoginBean param;

    public LoginBean getParam() {
        return param;
    }

    public void setParam(LoginBean param) {
        this.param = param;
    }

    /**
     * All six fields are independent strings with plain getters and setters; no validation or
     * defaults are applied, so callers decide which ones to fill.
     */
    public static class LoginBean {
        private String account;
        private String password;
        private String phone;
        private String verifyCode;
        private String userId;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
