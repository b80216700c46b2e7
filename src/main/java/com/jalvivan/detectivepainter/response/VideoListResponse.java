/*
 * Response listing materials; Gson fills list with VideoBean entries carrying id, name, type,
 * cover URL and base view, like and star counts.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

import java.util.List;

/**
 * 素材列表 : {"code":"0","msg":"","list":[{"id":"","name":"","type":"","coverImgUrl":"","baseViewTimes":0,"baseThumbTimes":0,"baseStarTimes":0}]}
 */
public class VideoListResponse extends BaseResponse {
    private List<VideoBean> list;

    public List<VideoBean> getList() {
        return list;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

    public static class VideoBean {
        private String id;
        private String name;
        private String type;
        private String coverImgUrl;
        /**
         * The base view, like and star counts are ints that default to 0 when absent from the
         * JSON.
         */
        private int baseViewTimes;
        private int baseThumbTimes;
        private int baseStarTimes;
        /**
         * Not part of the server JSON; it is local selection state for the UI, starting false on
         * every freshly parsed item.
         */
        private boolean select;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
