/*
 * Declares a Retrofit service in which each method maps to one relative GET or POST endpoint and
 * returns a Call that does nothing until the caller executes or enqueues it. The response body is
 * then converted into the named response type. Most calls send a StateID header, two also send an
 * Authorization header, and the rest of the inputs travel as query parameters.
 */
package ServiceCalls;

import com.welderio.school.donboscogumla.homework.HomeWorkRes;
import com.welderio.school.donboscogumla.login.ParentRes;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.welderio.school.donboscogumla.reports.ExamsListRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIInterface {


    @GET("GetMobile/GetSMSReport?")
    Call<ExamsListRes> GettingNotificationsList(@Header("StateID") String stateID,
                                         @Query("model") String model,
                                         @Query("flag") String flag);

    @GET("GetMobile/GePredefindtemplateData?")
    Call<TemplatesBean> GePredefindtemplateData1(@Header("StateID") String stateID,
                                                @Header("Authorization") String authorization,
                                                @Query("model") String model);

    /**
     * The string array is serialized as the request body and sent with the text/json content type
     * declared above, while type and school go in the query string.
     */
    @Headers("Content-Type:text/json")
    @POST("GetSysLookups/fileUploadFromMobilebase64?")
    Call<ImageBean> uploadImage(@Query("type") String type,
                                @Query("school") String school,
                                @Body String[] str);

    /**
     * Each map entry becomes one query parameter, so the caller decides which login fields are
     * sent; unlike most calls here, no StateID header is added.
     */
    @GET("Get/GetLoginData?")
    Call<ParentRes> GetLoginData(@QueryMap Map<String, String> getLogin);

    /**
     * Combines a StateID header with query parameters taken from every entry of the given map.
     */
    @GET("GetMobile/GetAssignments?")
    Call<HomeWorkRes> GetAssignments( @Header("StateID") String statID, @QueryMap Map<String, String> getLogin);

    /**
     * Sent as a POST with no request body; the school ID is carried in the query string.
     */
    @POST("GetMobile/GetMarksExcelDownloadDropdowns?")
    Call<ExamsListRes> GetMarksExcelDownloadDropdowns(@Header("StateID") String stateID,
                                                      @Header("Authorization") String authorization,
                                                      @Query("SchoolID") String SchoolID);


    @GET("GetMobile/GetMultipleStudents?")
    Call<ExamsListRes> GetMultipleStudents(@Header("StateID") String stateID,
                                           @Query("SchoolID") String SchoolID);


}
