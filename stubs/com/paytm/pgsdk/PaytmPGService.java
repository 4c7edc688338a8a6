/*
 * Stand-in for the Paytm PG SDK (com.paytm.pgsdk.PaytmPGService), written from the app's calls;
 * the SDK is not served by the registry.
 * Here: a payment gateway that never takes a payment: every startPaymentTransaction answers the
 * callback at once with a failed, unpaid transaction (STATUS TXN_FAILURE) for the order given
 * to initialize.
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class PaytmPGService {

    private static PaytmPGService service;

    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static synchronized PaytmPGService getProductionService() {
        if (service == null) {
            service = new PaytmPGService();
        }
        return service;
    }

    public synchronized void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader,
                                                     boolean sendAllChecksumResponseParamsToPG,
                                                     PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        if (order != null) {
            Map<String, String> params = order.getRequestParamMap();
            response.putString("ORDERID", params.get("ORDER_ID"));
            response.putString("MID", params.get("MID"));
            response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        }
        response.putString("CURRENCY", "INR");
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "141");
        response.putString("RESPMSG", "User has not completed transaction.");
        callback.onTransactionResponse(response);
    }
}
