/*
 * Response for the "mine" page; result carries the nickname, avatar URL and counts of the user's
 * works and collected items.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 我的页面信息 : {"code":"0","msg":"","result":{"nickName":"","headImgUrl":"","worksCount":0,"collectCount":0}}
 */
public class MineInformationResponse extends BaseResponse {
    private MineInformationInfo result;

    public MineInformationInfo getResult() {
        return result;
    }

    public void setResult(MineInformationInfo result) {
        this.result = result;
    }

    public static class MineInformationInfo {
        private String nickName;
        private String headImgUrl;
        /**
         * Defaults to 0 when the field is missing, so a missing count and a real zero look the
         * same.
         */
        private int worksCount;
        /**
         * Number of collected items; it defaults to 0 just like worksCount.
         */
        private int collectCount;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public int getWorksCount() {
            return worksCount;
        }

        public void setWorksCount(int worksCount) {
            this.worksCount = worksCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }
    }
}
