/*
 * Request body for one page of works: pageNum and pageSize plus a param object.
 */
package com.jalvivan.detectivepainter.bean;

/**
 * 作品列表(分页) : {"pageNum":1,"pageSize":10,"param":{}}
 */
public class WorksListBean {
    private int pageNum;
    private int pageSize;
    private WorksListInfo param;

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

    public WorksListInfo getParam() {
        return param;
    }

    public void setParam(WorksListInfo param) {
        this.param = param;
    }

    /**
     * Has no fields; it lets the body carry an empty param object beside the paging numbers.
     */
    public static class WorksListInfo {
    }
}
