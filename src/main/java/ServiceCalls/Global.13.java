package ServiceCalls;
import Objects.SchoolHolidaysObjects;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.exams.SchoolExamObjects;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that call the school web service through Volley and hand parsed results back to
 * the calling screen through ApiInterface.requestCompleted. Every call shares the static api
 * field, so the screen that started the most recent request is the one that receives callbacks,
 * including callbacks for requests started earlier.
 */
public class Global {
    private static ApiInterface api;
    private static SessionManager sessionManager;
    private static HashMap<String, String> user = new HashMap<>();
    static Context mContext;
    static JSONObject jsonObject;

    /**
     * Posts a bulk SMS payload and reports the server's reply to the caller under the tag
     * "message". The JSON text in data is sent unchanged as the UTF-8 request body.
     */
    public static void sendbulkSms(Context context, final String data) {


        Loader.showDialog(context);
        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is queued. It is assigned before the request is sent so the response
        // listener can reach the caller.
        api = (ApiInterface) context;
        // This is a one-element array so the anonymous listener can assign the result. A captured
        // local has to be effectively final.
        final String message[]=new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", data + "");
        // Only spaces are escaped here. Other characters in the URL are used as they are.
        String url = (Urls.rootUrl + Urls.SEND_BULK_SMS).replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse( String response13) {
                        Log.e("SMS_RES", response13 + "");
                        Loader.hideDialog();
                        // Any non-empty reply text is passed on whole as the result. The status
                        // field is never extracted on this path.
                        if (!TextUtils.isEmpty(response13)) {
                            message[0] = response13;
                        }else {
                            if(response13!=null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response13.toString());
                                    JSONObject jsonObject;

                                    int len = jsonArray.length();
                                    for (int i = 0; i < len; i++) {
                                        jsonObject = jsonArray.getJSONObject(i);
                                        message[0] = jsonObject.getString("status");
                                    }
                                }catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // If the result was never set, requestCompleted receives null.
                        if (api != null) {
                            api.requestCompleted(message[0], "message");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error) {
                        Loader.hideDialog();
                        try {
                            // If the failure carries no network response, reading networkResponse
                            // throws. The catch below swallows that, so no message is shown in
                            // that case.
                            Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // The state ID and authorization value are read from AppController on every send.
                // This lets each attempt use the current session values.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // A null data value produces a POST with no body rather than an exception.
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                // This declares the body as JSON, which matches the payload that the caller
                // builds.
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created on every call instead of reusing a shared queue.
        Volley.newRequestQueue(context).add(stringRequest);
    }
    /**
     * This is the same flow as sendbulkSms against the same endpoint. The only difference is that
     * completion is reported under the tag "messagedirect", so the caller can tell which send
     * finished.
     */
    public static void sendbulkSmsdirect(Context context, final String data) {


        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String message[]=new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", data + "");
        String url = (Urls.rootUrl + Urls.SEND_BULK_SMS).replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse( String response13) {
                        Log.e("SMS_RES", response13 + "");
                        Loader.hideDialog();
                        if (!TextUtils.isEmpty(response13)) {
                            message[0] = response13;
                        }else {
                            if(response13!=null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response13.toString());
                                    JSONObject jsonObject;

                                    int len = jsonArray.length();
                                    for (int i = 0; i < len; i++) {
                                        jsonObject = jsonArray.getJSONObject(i);
                                        message[0] = jsonObject.getString("status");
                                    }
                                }catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (api != null) {
                            // The tag identifies this send variant to the caller.
                            api.requestCompleted(message[0], "messagedirect");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error) {
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    /**
     * This is the same flow as sendbulkSms, but completion is reported under the tag
     * "messageOffline".
     */
    public static void sendbulkSmsOffline(Context context, final String data) {


        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String message[]=new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", data + "");
        String url = (Urls.rootUrl + Urls.SEND_BULK_SMS).replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse( String response13) {
                        Log.e("SMS_RES", response13 + "");
                        Loader.hideDialog();
                        if (!TextUtils.isEmpty(response13)) {
                            message[0] = response13;
                        }else {
                            if(response13!=null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response13.toString());
                                    JSONObject jsonObject;

                                    int len = jsonArray.length();
                                    for (int i = 0; i < len; i++) {
                                        jsonObject = jsonArray.getJSONObject(i);
                                        message[0] = jsonObject.getString("status");
                                    }
                                }catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (api != null) {
                            // The tag identifies this send variant to the caller.
                            api.requestCompleted(message[0], "messageOffline");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error) {
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    /**
     * Fetches the school's holidays with a GET. Parents only receive holidays for their own
     * section plus school-wide ones. Other user types receive every holiday. Results are delivered
     * under the tag "holidays".
     */
    public static void getSchoolHolidays(final Context context) {

        ArrayList<SchoolHolidaysObjects> holidays = new ArrayList<SchoolHolidaysObjects>();
        Loader.showDialog(context);
        api = (ApiInterface) context;
        // The school ID comes from the stored session. It must be present, or the filter sent to
        // the server carries no SchoolID.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            // The service expects the filter as a JSON array appended to the URL path. For a
            // school ID of 12 the suffix is [{"SchoolID":"12"}].
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String final_uri = Urls.rootUrl + Urls.weldeRio_SCHOOLHOLIDAYS + jsonArray.toString();
        Log.e("HOLIDAY_URL", final_uri + "");
        // The space replacement runs after logging, so the logged URL shows the unescaped form.
        final_uri = final_uri.replaceAll(" ", "%20");
        final StringRequest jsonObjReq = new StringRequest(final_uri,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject response1 = new JSONObject(response);

                            // ResponseCode arrives as a string inside the JSON body and is
                            // compared numerically. The HTTP status of the reply is not used here.
                            if (Integer.parseInt(response1.getString("ResponseCode")) == 200) {
                                if (response1.has("Response")) {
                                    JSONObject jsonObject = response1.getJSONObject("Response");
                                    JSONArray jsonArray1 = jsonObject.getJSONArray("GetSchoolHolidays");

                                    // A malformed item ends the loop early. The holidays parsed so
                                    // far are still delivered below.
                                    try {

                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            SchoolHolidaysObjects holidaysObjects = new SchoolHolidaysObjects();
                                            JSONObject item_jsonObject = jsonArray1.getJSONObject(i);
                                            // The parent check compares exactly against the string
                                            // "Parent", including case.
                                            if (AppController.getInstance().getUserType().equals("Parent")) {
                                                // A SectionId of "0" marks a holiday that applies to
                                                // every section, so parents keep it along with
                                                // holidays for their own section.
                                                if (AppController.getInstance().getSEctionID().equals(item_jsonObject.getString("SectionId")) || item_jsonObject.getString("SectionId").equals("0")) {
                                                    holidaysObjects.setSchool_ID(item_jsonObject.getString("School_ID"));
                                                    holidaysObjects.setHolidayName(item_jsonObject.getString("HolidayName"));
                                                    holidaysObjects.setAcadamicYear(item_jsonObject.getString("AcadamicYear"));
                                                    holidaysObjects.setDescription(item_jsonObject.getString("Description"));
                                                    holidaysObjects.setHolidayDate(item_jsonObject.getString("HolidayDate"));
                                                    holidaysObjects.setHolidayDate_End(item_jsonObject.getString("HolidayDate_End"));
                                                    holidaysObjects.setHolidayID(item_jsonObject.getString("HolidayID"));
                                                    holidaysObjects.setSectionId(item_jsonObject.getString("SectionId"));
                                                    holidaysObjects.setDummyId(item_jsonObject.getString("DummyId"));
                                                    holidaysObjects.setSectionName(item_jsonObject.getString("SectionName"));
                                                    holidaysObjects.setCreatedUser_ID(item_jsonObject.getString("CreatedUser_ID"));
                                                    holidays.add(holidaysObjects);
                                                }
                                            } else {
                                                holidaysObjects.setSchool_ID(item_jsonObject.getString("School_ID"));
                                                holidaysObjects.setHolidayName(item_jsonObject.getString("HolidayName"));
                                                holidaysObjects.setAcadamicYear(item_jsonObject.getString("AcadamicYear"));
                                                holidaysObjects.setDescription(item_jsonObject.getString("Description"));
                                                holidaysObjects.setHolidayDate(item_jsonObject.getString("HolidayDate"));
                                                holidaysObjects.setHolidayDate_End(item_jsonObject.getString("HolidayDate_End"));
                                                holidaysObjects.setHolidayID(item_jsonObject.getString("HolidayID"));
                                                holidaysObjects.setSectionId(item_jsonObject.getString("SectionId"));
                                                holidaysObjects.setDummyId(item_jsonObject.getString("DummyId"));
                                                holidaysObjects.setSectionName(item_jsonObject.getString("SectionName"));
                                                holidaysObjects.setCreatedUser_ID(item_jsonObject.getString("CreatedUser_ID"));
                                                holidays.add(holidaysObjects);
                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The caller is notified only for code 200 with a Response
                                    // object. Codes 204 and 500 show the server's error text
                                    // instead, and any other code shows nothing.
                                    api.requestCompleted(holidays, "holidays");
                                }
                            } else if (Integer.parseInt(response1.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, response1.getString("error"));
                            } else if (Integer.parseInt(response1.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, response1.getString("error"));
                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                            Loader.hideDialog();
                        }
                        // The dialog is hidden on every path through the response handler,
                        // including after the catch above.
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public String getBodyContentType() {
                // This GET sends no body, so the declared content type has no payload to describe.
                return "application/json";
            }

        };
        // The request waits up to 200 seconds and makes no retry.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Volley.newRequestQueue(context).add(jsonObjReq);
    }
    /**
     * Fetches exam timings either for one class or for one employee. The sp1 argument chooses the
     * mode, and sp holds the ID. Results are delivered under the tag "Exam".
     */
    public static void getadminexamdata(Context context, String sp,String sp1) {
        Log.e("inputid","sp is:"+sp1+"sp1 is:"+sp);
        ArrayList<SchoolExamObjects> schoolExamObjectsArrayList = new ArrayList<>();
        Loader.showDialog(context);
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        sessionManager = new SessionManager(context);
        try {
            // Only the exact value "class" selects the class lookup. Every other value, including
            // different casing, is treated as an employee ID. A null sp1 throws
            // NullPointerException here.
            if (sp1.equals("class")) {
                // Mode "3" tells the service to look up by ClassID.
                object.put("ClassID", sp);
                object.put("Mode", "3");
            } else {
                // Mode "1" tells the service to look up by EmpID.
                object.put("EmpID", sp);
                object.put("Mode", "1");
            }

            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The filter is sent as a JSON array in the URL path. For class 7 the suffix is
        // [{"ClassID":"7","Mode":"3"}]. The order of keys inside the object is not guaranteed.
        String final_uri = Urls.rootUrl + Urls.weldeRio_EXAMDATA + jsonArray.toString();
        Log.e("examdataurl", final_uri + "");
        final_uri = final_uri.replaceAll(" ", "%20");
        final StringRequest jsonObjReq = new StringRequest(final_uri,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("examdataresponse",response+"");
                        // A null response skips parsing, and the dialog is still hidden below.
                        if(response != null) {
                            try {
                                JSONObject response1 = new JSONObject(response);

                                if (Integer.parseInt(response1.getString("ResponseCode")) == 200) {
                                    if (response1.has("Response")) {
                                        JSONObject jsonObject = response1.getJSONObject("Response");
                                        JSONArray jsonArray1 = jsonObject.getJSONArray("listExamTimings");
                                        // An empty listExamTimings still reaches requestCompleted
                                        // below, with an empty list. The caller must handle zero
                                        // exams.
                                        if(jsonArray1.length()>0)
                                        {
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            JSONObject item_jsonObject = jsonArray1.getJSONObject(i);
                                            SchoolExamObjects schoolExamObjects = new SchoolExamObjects();
                                            // Every listed field must be present on each item. A
                                            // missing key throws JSONException, which ends parsing
                                            // and shows the generic error without calling the
                                            // caller.
                                            schoolExamObjects.setExamCategoryID(item_jsonObject.getString("ExamCategoryID"));
                                            schoolExamObjects.setExamCategoryName(item_jsonObject.getString("ExamCategoryName"));
                                            schoolExamObjects.setExamTimingID(item_jsonObject.getString("ExamTimingID"));
                                            schoolExamObjects.setClassID(item_jsonObject.getString("ClassID"));
                                            schoolExamObjects.setClassName(item_jsonObject.getString("ClassName"));
                                            schoolExamObjects.setExamsFNFromTime(item_jsonObject.getString("ExamsFNFromTime"));
                                            schoolExamObjects.setExamsFNToTime(item_jsonObject.getString("ExamsFNToTime"));
                                            schoolExamObjects.setExamsFNClassSubject(item_jsonObject.getString("ExamsFNClassSubject"));
                                            schoolExamObjects.setMorningSubject(item_jsonObject.getString("MorningSubject"));
                                            schoolExamObjects.setExamsANFromTime(item_jsonObject.getString("ExamsANFromTime"));
                                            schoolExamObjects.setExamsANToTime(item_jsonObject.getString("ExamsANToTime"));
                                            schoolExamObjects.setAfternoonSubject(item_jsonObject.getString("AfternoonSubject"));
                                            schoolExamObjects.setExamDate(item_jsonObject.getString("ExamDate"));
                                            schoolExamObjects.setExamsANClassSubject(item_jsonObject.getString("ExamsANClassSubject"));
                                            schoolExamObjects.setExamMasterName(item_jsonObject.getString("ExamMasterName"));
                                            Log.e("ClassID", item_jsonObject.getString("ClassID") + "");
                                            schoolExamObjectsArrayList.add(schoolExamObjects);
                                        }
                                        }
                                        // The list is delivered only for code 200 with a Response
                                        // object. On other codes the caller gets no callback.
                                        api.requestCompleted(schoolExamObjectsArrayList, "Exam");
                                    }
                                } else if (Integer.parseInt(response1.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, response1.getString("error"));
                                } else if (Integer.parseInt(response1.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, response1.getString("error"));
                                }

                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                                Loader.hideDialog();
                            }
                        }
                        // The dialog is hidden on every path through the response handler.
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    // If the failure has no network response, reading it throws, the exception is
                    // swallowed, and no message appears.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        // The request allows a 200-second timeout and makes no retries.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Volley.newRequestQueue(context).add(jsonObjReq);
    }

}
