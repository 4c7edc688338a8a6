/*
 * Stand-in for the Paytm PG SDK (com.paytm.pgsdk.PaytmPaymentTransactionCallback), written from
 * the app's calls; the SDK is not served by the registry.
 * Here: how PaytmPGService reports a transaction's outcome to the app.
 */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
