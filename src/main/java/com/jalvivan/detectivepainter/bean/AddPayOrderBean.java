/*
 * Request body for creating a payment order: an outer param object carrying the order's text
 * fields, channel, currency, receiving account, total amount and a list of goods. AddPayOrderInfo
 * is filled through setters, while each GoodsListInfo is built whole through its constructor and
 * only read afterwards.
 */
package com.jalvivan.detectivepainter.bean;

import java.util.List;

/**
 * 创建订单 param : {"subject":"","body":"","channel":"","goodsList":[{"price":0,"goodId":""}],"currencyType":"CNY","recAccount":"","amount":0}
 */
public class AddPayOrderBean {
    private AddPayOrderInfo param;

    public AddPayOrderInfo getParam() {
        return param;
    }

    public void setParam(AddPayOrderInfo param) {
        this.param = param;
    }

    public static class AddPayOrderInfo {
        private String subject;
        private String body;
        private String channel;
        private List<GoodsListInfo> goodsList;
        private String currencyType;
        private String recAccount;
        /**
         * The total is an int, as is each item's price; no code here relates amount to the goods'
         * prices.
         */
        private int amount;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public List<GoodsListInfo> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListInfo> goodsList) {
            this.goodsList = goodsList;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public String getRecAccount() {
            return recAccount;
        }

        public void setRecAccount(String recAccount) {
            this.recAccount = recAccount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

        /**
         * A static nested class of AddPayOrderBean, not of AddPayOrderInfo, so it is created
         * without an enclosing instance: new AddPayOrderBean.GoodsListInfo(price, goodId).
         */
        public static class GoodsListInfo {
            private int price;
            private String goodId;

            /**
             * There are no setters, so both fields stay as constructed.
             */
            public GoodsListInfo(int price, String goodId) {
                this.price = price;
                this.goodId = goodId;
            }

            public int getPrice() {
                return price;
            }

            public String getGoodId() {
                return goodId;
            }
        }
}
