/*
 * Response for a single material's details. Its VideoBean is a separate class from
 * VideoListResponse.VideoBean: it adds content and star and has no type or selection flag.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 素材信息 : {"code":"0","msg":"","result":{"id":"","name":"","coverImgUrl":"","content":"视频地址","baseViewTimes":0,"baseThumbTimes":0,"baseStarTimes":0,"star":0}}，star：1已收藏
 */
public class VideoResponse extends BaseResponse {
    private VideoBean result;

    public VideoBean getResult() {
        return result;
    }

    public void setResult(VideoBean result) {
        this.result = result;
    }

    public static class VideoBean {
        private String id;
        private String name;
        private String coverImgUrl;
        private int baseViewTimes;
        private int baseThumbTimes;
        private int baseStarTimes;
        /**
         * Holds the video address, per the class comment, and not descriptive text.
         */
        private String content;
        /**
         * An int flag, not a boolean; 0 when absent, so a missing field reads as not collected.
         */
        private int star;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public int getBaseViewTimes() {
            return baseViewTimes;
        }

        public void setBaseViewTimes(int baseViewTimes) {
            this.baseViewTimes = baseViewTimes;
        }

        public int getBaseThumbTimes() {
            return baseThumbTimes;
        }

        public void setBaseThumbTimes(int baseThumbTimes) {
            this.baseThumbTimes = baseThumbTimes;
        }

        public int getBaseStarTimes() {
            return baseStarTimes;
        }

        public void setBaseStarTimes(int baseStarTimes) {
            this.baseStarTimes = baseStarTimes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
