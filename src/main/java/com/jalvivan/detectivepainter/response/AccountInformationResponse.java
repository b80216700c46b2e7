/*
 * Response for the account information request; Gson fills result with the account's id,
 * membership level, expiry time and phone, and the status fields come from BaseResponse.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 个人信息 : {"code":"0","msg":"","result":{"id":"","level":0,"dueTime":"yyyy-MM-dd HH:mm:ss","phone":""}}，level：0非会员，9永久会员
 */
public class AccountInformationResponse extends BaseResponse {
    private AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    public void setResult(AccountInformationInfo result) {
        this.result = result;
    }

    public static class AccountInformationInfo {
        private String id;
        /**
         * An int compared by value; 0 when the field is absent from the JSON.
         */
        private int level;
        /**
         * Kept as the raw formatted string; nothing here parses it into a date, so callers must
         * parse it using the pattern in the class comment.
         */
        private String dueTime;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
