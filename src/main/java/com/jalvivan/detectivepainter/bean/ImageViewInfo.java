/*
 * Pairs an image url with a video url for one preview item; both are plain mutable strings.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 预览的图片(或视频)
 */
public class ImageViewInfo {
    private String url;
    private String videoUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
