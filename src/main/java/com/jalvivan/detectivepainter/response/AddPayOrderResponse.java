/*
 * Response for creating a payment order; result carries the order id, the payment channel and the
 * signed order string returned by the server.
 */
package com.jalvivan.detectivepainter.response;

import com.jalvivan.detectivepainter.base.BaseResponse;

/**
 * 创建订单 : {"code":"0","msg":"","result":{"orderId":"","payerType":"ALI|WX","signOrder":""}}
 */
public class AddPayOrderResponse extends BaseResponse {
    private AddPayOrderInfo result;

    public AddPayOrderInfo getResult() {
        return result;
    }

    public void setResult(AddPayOrderInfo result) {
        this.result = result;
    }

    public static class AddPayOrderInfo {
        private String orderId;
        /**
         * Plain string, so callers must compare it against the exact channel text the server
         * sends.
         */
        private String payerType;
        /**
         * Opaque server-signed payload, passed on unchanged.
         */
        private String signOrder;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayerType() {
            return payerType;
        }

        public void setPayerType(String payerType) {
            this.payerType = payerType;
        }

        public String getSignOrder() {
            return signOrder;
        }

        public void setSignOrder(String signOrder) {
            this.signOrder = signOrder;
        }
    }
}
