/*
 * Builds an order cancellation request on top of ApiCaller. Chained setters fill in the order id,
 * the message and the voucher status. getURL returns the configured cancellation endpoint, and
 * getParams packs the three values under their request keys.
 */
package com.welneLia.adapter;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

class ApiRequestCancellation extends ApiCaller {

    /**
     * Each field starts as null and is still put into the parameter map if it is never set, so set
     * all three before the request reads getParams.
     */
    String orderId = null, cancellationMessage = null, voucherStatus = null;

    public ApiRequestCancellation setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ApiRequestCancellation setCancellationMessage(String cancellationMessage) {
        this.cancellationMessage = cancellationMessage;
        return this;

    }

    public ApiRequestCancellation setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().REQUEST_CANCELLATION_ORDER;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("order_id", orderId);
        stringStringHashMap.put("cancellation_message", cancellationMessage);
        stringStringHashMap.put("voucher_status", voucherStatus);

        return stringStringHashMap;
    }
}
