/*
 * Stand-in for the Paytm PG SDK (com.paytm.pgsdk.PaytmOrder), written from the app's calls; the
 * SDK is not served by the registry.
 * Here: the order's request parameters (ORDER_ID, MID, TXN_AMOUNT, ...).
 */
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> requestParamMap) {
        this.requestParamMap = new HashMap<>(requestParamMap);
    }

    Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
