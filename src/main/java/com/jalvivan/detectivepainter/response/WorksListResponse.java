/*
 * Response listing the user's works as id and image URL pairs.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

import java.util.List;

/**
 * 作品列表 : {"code":"0","msg":"","list":[{"id":"","url":""}]}
 */
public class WorksListResponse extends BaseResponse {
    private List<WorksBean> list;

    public List<WorksBean> getList() {
        return list;
    }

    public void setList(List<WorksBean> list) {
        this.list = list;
    }

    public static class WorksBean {
        private String id;
        private String url;
        /**
         * Local selection flag for the UI; it is never sent by the server and starts false for
         * each parsed item.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
