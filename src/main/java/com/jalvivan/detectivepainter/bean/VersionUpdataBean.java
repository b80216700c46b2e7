/*
 * Request body for the version check: param carries the app's versionCode as an int and a channel
 * string.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 版本检测与app配置 param : {"versionCode":0,"channel":""}
 */
public class VersionUpdataBean {
    private VersionUpdataInfo param;

    public VersionUpdataInfo getParam() {
        return param;
    }

    public void setParam(VersionUpdataInfo param) {
        this.param = param;
    }

    public static class VersionUpdataInfo {
        /**
         * An unset versionCode stays 0.
         */
        private int versionCode;
        private String channel;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
