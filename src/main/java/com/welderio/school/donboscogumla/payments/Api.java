/*
 * Retrofit service for requesting a payment checksum: getChecksum posts its eight arguments as
 * form-encoded fields named MID, ORDER_ID and so on to GenerateChecksumDPS.aspx under BASE_URL and
 * returns a Call that yields a Checksum.
 */
package com.welderio.school.donboscogumla.payments;

import Utils.Urls;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    String BASE_URL = Urls.PaymentGateway;
    @FormUrlEncoded
    @POST("GenerateChecksumDPS.aspx")
    Call<Checksum> getChecksum(@Field("MID") String MID,@Field("ORDER_ID") String ORDER_ID, @Field("CUST_ID") String CUST_ID,
                               @Field("CHANNEL_ID") String CHANNEL_ID, @Field("TXN_AMOUNT") String TXN_AMOUNT, @Field("WEBSITE") String WEBSITE,
                               @Field("CALLBACK_URL") String CALLBACK_URL, @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID);
}
