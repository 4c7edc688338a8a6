/*
 * Fixed gateway parameters whose names match the MID, CHANNEL_ID, INDUSTRY_TYPE_ID, WEBSITE and
 * CALLBACK_URL form fields of Api.getChecksum.
 */
package com.welderio.school.donboscogumla.payments;

public class Constants {
    public static final String M_ID = "YOUR_MERCHANT_ID";
    public static final String CHANNEL_ID = "WAP";
    public static final String INDUSTRY_TYPE_ID = "PrivateEducation";
    public static final String WEBSITE = "APPPROD";
    /**
     * The ORDER_ID value at the end of this URL is left empty.
     */
    public static final String CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";
}
