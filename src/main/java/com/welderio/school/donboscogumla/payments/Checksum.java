package com.welderio.school.donboscogumla.payments;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the checksum page (Api.getChecksum): the checksum for the order with the order values it
 * was computed over, handed on to the payment SDK as they are. payt_STATUS is the checksum page's
 * own status, not the payment's.
 */
public class Checksum {

    @SerializedName("ORDER_ID")
    private String orderId;

    @SerializedName("CHECKSUMHASH")
    private String checksumHash;

    @SerializedName("payt_STATUS")
    private String paytStatus;

    @SerializedName("MID")
    private String MID;

    @SerializedName("WEBSITE")
    private String WEBSITE;

    @SerializedName("CUST_ID")
    private String CUST_ID;

    @SerializedName("CHANNEL_ID")
    private String CHANNEL_ID;

    @SerializedName("TXN_AMOUNT")
    private String TXN_AMOUNT;

    @SerializedName("INDUSTRY_TYPE_ID")
    private String INDUSTRY_TYPE_ID;

    @SerializedName("CALLBACK_URL")
    private String CALLBACK_URL;

    public String getOrderId() {
        return orderId;
    }

    public String getChecksumHash() {
        return checksumHash;
    }

    public String getPaytStatus() {
        return paytStatus;
    }

    public String getMID() {
        return MID;
    }

    public String getWEBSITE() {
        return WEBSITE;
    }

    public String getCUST_ID() {
        return CUST_ID;
    }

    public String getCHANNEL_ID() {
        return CHANNEL_ID;
    }

    public String getTXN_AMOUNT() {
        return TXN_AMOUNT;
    }

    public String getINDUSTRY_TYPE_ID() {
        return INDUSTRY_TYPE_ID;
    }

    public String getCALLBACK_URL() {
        return CALLBACK_URL;
    }
}
