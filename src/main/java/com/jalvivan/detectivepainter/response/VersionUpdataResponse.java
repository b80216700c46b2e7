/*
 * Response for the version check, which also carries app configuration. result holds the latest
 * version's code, name, download URL and release notes, together with the list of receiving
 * accounts. Every field is filled by Gson from the JSON in the class comment.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

import java.util.List;

/**
 * 版本与app配置 : {"code":"0","msg":"","result":{"appConfig":"{\"ifPay\":\"1\",\"adConfig\":[]}","recAccountList":[{"id":"","payerType":"ALI|WX"}],"versionCode":0,"versionName":"","downloadUrl":"","content":""}}
 */
public class VersionUpdataResponse extends BaseResponse {
    private VersionUpdataInfo result;

    public VersionUpdataInfo getResult() {
        return result;
    }

    public void setResult(VersionUpdataInfo result) {
        this.result = result;
    }

    public static class VersionUpdataInfo {
        /**
         * JSON text nested inside a string, as the escaped quotes in the class comment show; it
         * needs a second parse before ifPay or adConfig can be read.
         */
        private String appConfig;
        /**
         * Each element is one RecAccountList object, which pairs an account id with its payment
         * channel.
         */
        private List<RecAccountList> recAccountList;
        /**
         * Integer version number, compared numerically against the installed build to decide
         * whether to update; 0 if absent.
         */
        private int versionCode;
        private String versionName;
        private String downloadUrl;
        private String content;

        public String getAppConfig() {
            return appConfig;
        }

        public void setAppConfig(String appConfig) {
            this.appConfig = appConfig;
        }

        public List<RecAccountList> getRecAccountList() {
            return recAccountList;
        }

        public void setRecAccountList(List<RecAccountList> recAccountList) {
            this.recAccountList = recAccountList;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Despite its name, this is one element of recAccountList, not a list.
     */
    public static class RecAccountList {
        private String id;
        private String payerType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPayerType() {
            return payerType;
        }

        public void setPayerType(String payerType) {
            this.payerType = payerType;
        }
    }
}
