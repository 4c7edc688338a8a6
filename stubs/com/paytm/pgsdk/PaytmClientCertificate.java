/*
 * Stand-in for the Paytm PG SDK (com.paytm.pgsdk.PaytmClientCertificate), written from the app's
 * calls; the SDK is not served by the registry.
 * Here: only the type of PaytmPGService.initialize's certificate argument, which the app passes
 * as null.
 */
package com.paytm.pgsdk;

public class PaytmClientCertificate {
}
