/*
 * Request body for one page of materials: pageNum and pageSize sit beside param, which holds the
 * type filter.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 素材列表(分页) : {"pageNum":1,"pageSize":10,"param":{"type":""}}
 */
public class VideoListBean {
    /**
     * Both paging ints stay 0 until set; the class itself doesn't apply the 1 and 10 shown in its
     * comment.
     */
    private int pageNum;
    private int pageSize;
    private VideoListInfo param;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public VideoListInfo getParam() {
        return param;
    }

    public void setParam(VideoListInfo param) {
        this.param = param;
    }

    public static class VideoListInfo {
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
