/*
 * Response for a file upload; Gson puts the uploaded file's address in result.url.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 上传文件 : {"code":"0","msg":"","result":{"url":""}}
 */
public class FileResponse extends BaseResponse {
    private FileBean result;

    public FileBean getResult() {
        return result;
    }

    public void setResult(FileBean result) {
        this.result = result;
    }

    public static class FileBean {
        /**
         * Null if the server omits the result or its url field.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
