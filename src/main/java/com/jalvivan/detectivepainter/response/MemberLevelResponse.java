/*
 * Response listing purchasable membership tiers; each entry pairs a tier code with a goods id and
 * a current and original price.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

import java.util.List;

/**
 * 会员等级 : {"code":"0","msg":"","list":[{"code":"2|4|9","goodId":"","price":0,"originalPrice":0}]}，价格单位为分
 */
public class MemberLevelResponse extends BaseResponse {
    private List<MemberLevelInfo> list;

    public List<MemberLevelInfo> getList() {
        return list;
    }

    public void setList(List<MemberLevelInfo> list) {
        this.list = list;
    }

    public static class MemberLevelInfo {
        /**
         * A string, not an int, so tier values must be compared as text.
         */
        private String code;
        private String goodId;
        /**
         * An integer count of cents; for example, 1990 displays as 19.90, which avoids rounding
         * errors in floating point.
         */
        private int price;
        /**
         * Same unit as price; together with price it gives the discount shown to users.
         */
        private int originalPrice;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
