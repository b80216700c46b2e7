/*
 * Request body for adding a work: an outer object whose param holds the work's url and a deleted
 * flag stored as an int.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 添加作品 param : {"url":"","deleted":0}
 */
public class AddMyWorksBean {
    private AddMyWorksInfo param;

    public AddMyWorksInfo getParam() {
        return param;
    }

    public void setParam(AddMyWorksInfo param) {
        this.param = param;
    }

    public static class AddMyWorksInfo {
        private String url;
        /**
         * An int field, so it reads 0 until set.
         */
        private int deleted;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }
    }
}
