/*
 * Response for an order status query; result wraps the single orderStatus field.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 订单查询 : {"code":"0","msg":"","result":{"orderStatus":""}}，orderStatus为"2"或"3"时已支付
 */
public class QueryOrderResponse extends BaseResponse {
    private QueryOrderInfo result;

    public QueryOrderInfo getResult() {
        return result;
    }

    public void setResult(QueryOrderInfo result) {
        this.result = result;
    }

    public static class QueryOrderInfo {
        /**
         * Kept as a string, so callers must compare it to textual values such as "2" and not to
         * numbers.
         */
        private String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
