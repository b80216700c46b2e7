/*
 * Request body for sending feedback, wrapping the text in a nested FeedBackInfo so it sits under
 * param.content.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 意见反馈 param : {"content":""}
 */
public class FeedBackBean {
    private FeedBackInfo param;

    public FeedBackInfo getParam() {
        return param;
    }

    public void setParam(FeedBackInfo param) {
        this.param = param;
    }

    public static class FeedBackInfo {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
