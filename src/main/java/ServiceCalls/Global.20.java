package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.chat.Settingsobject;
import com.welderio.school.donboscogumla.payments.FeeStudentdetailsMasterdataObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * These are static helpers that issue Volley string requests, show a loader while the request
 * runs, and report parsed results through the ApiInterface of the calling activity.
 */
public class Global {
    static Context mContext;
    private static ApiInterface api;
    static JSONObject jsonObject;
    /**
     * The user map is static and is reloaded from the session on each call, so it reflects the
     * session at the time of the most recent request.
     */
    private static HashMap<String, String> user = new HashMap();

    /**
     * Fetches the chat permissions for a user type. The "from" value must be "Admin", "Teacher" or
     * "Parent", because it selects both the URL and the callback tag.
     */
    public static void getChatsettingsadmin(Activity context, String from) {
        // The activity must implement ApiInterface, or this cast throws before any request is
        // made. Because the field is static, the activity that called last receives the callbacks
        // for every request still in flight.
        api = (ApiInterface) context;
        // This refresh matters for requests that read the user, such as getFeeStudentDetails,
        // which takes the student ID from this map.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String replacedUrl = null;
        if (from.equals("Admin")) {
            replacedUrl = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Admin";
        } else if (from.equals("Teacher")) {
            replacedUrl = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Teacher";
        } else if (from.equals("Parent")) {
            replacedUrl = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Parent";
        }
        Log.e("Settings",""+replacedUrl);
        // Only spaces are percent-encoded here. Any other reserved characters in the school ID or
        // other values reach the server unchanged.
        String url = replacedUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Settings res", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                // ResponseCode arrives as a string in the JSON body and is parsed
                                // to an int. It is separate from the HTTP status.
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {

                                        JSONArray jsonArray2 = jsonObj.getJSONObject("Response").getJSONArray("ChatSettings");
                                        // An empty ChatSettings array, or a response without
                                        // "Response", produces no callback at all. The caller sees
                                        // only the loader close.
                                        if (jsonArray2.length() > 0) {
                                            ArrayList<Settingsobject> obj = new ArrayList<>();
                                            for (int i = 0; i < jsonArray2.length(); i++) {
                                                Settingsobject objout = new Settingsobject();
                                                JSONObject jobj = jsonArray2.getJSONObject(i);
                                                objout.setUserType(jobj.getString("UserType"));
                                                objout.setChatWithAdmin(jobj.getString("ChatWithAdmin"));
                                                objout.setChatWithTeacher(jobj.getString("ChatWithTeacher"));
                                                objout.setChatWithParent(jobj.getString("ChatWithParent"));

                                                obj.add(objout);

                                            }
                                            // The result is tagged with the same user type that
                                            // chose the URL, so the caller can tell which settings
                                            // list arrived.
                                            if (from.equals("Admin")) {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "Admin");
                                                }
                                            } else if (from.equals("Teacher")) {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "Teacher");
                                                }
                                            } else if (from.equals("Parent")) {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "Parent");
                                                }
                                            } else {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "SettingsAdmin");
                                                }
                                            }

                                        }

                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                                    // For 204 and 500 the server's "error" text is shown as it is,
                                    // and no callback is made.
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                        // The loader is hidden only after parsing and callbacks finish, so it
                        // stays up while the caller handles the result.
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loader is hidden before anything that could throw, so a failed request never
                // leaves the dialog open.
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    // networkResponse is null for failures such as timeouts or no connection. The
                    // catch below quietly absorbs the exception this raises, so the loader is
                    // hidden first.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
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

        // The timeout is 200000 ms, or 200 seconds, and the retry count is 0, so Volley sends the
        // request once and reports a timeout after that wait. With no retries, the backoff
        // multiplier never takes effect.
        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue, with its own worker threads, is created for every call rather than
        // shared between calls.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

    /**
     * Posts the three chat permission flags for one user type as query parameters. Only a
     * ResponseCode of 201 is reported back, as "Chatsettings".
     */
    public static void postchatsettingsadmin(Activity context, String chatWithAdmin, String chatWithTeacher, String chatWithParent, String userType) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String replacedUrl = null;
        if (userType.equals("Admin")) {
            replacedUrl = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Admin&ChatwithAdmin="
                    + chatWithAdmin + "&ChatWithTeacher=" + chatWithTeacher + "&ChatWithParent=" + chatWithParent;
        } else if (userType.equals("Teacher")) {
            replacedUrl = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Teacher&ChatwithAdmin="
                    + chatWithAdmin + "&ChatWithTeacher=" + chatWithTeacher + "&ChatWithParent=" + chatWithParent;
        } else if (userType.equals("Parent")) {
            replacedUrl = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Parent&ChatwithAdmin="
                    + chatWithAdmin + "&ChatWithTeacher=" + chatWithTeacher + "&ChatWithParent=" + chatWithParent;
        }
        // The logged URL contains every settings value being posted.
        Log.e("Settings posting", "" + replacedUrl);
        // The chat flags are concatenated into the query string without escaping anything except
        // spaces. Values should therefore be plain tokens without '&' or '='.
        String url = replacedUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The loader is hidden here and again at the end of this method, so
                        // Loader.hideDialog is called twice for one response.
                        Loader.hideDialog();
                        Log.e("Settings post res", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                // For this POST, success is signalled by 201 rather than 200. Any
                                // other code that is not listed produces neither a callback nor a
                                // message.
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 201) {
                                    if (api != null) {
                                        api.requestCompleted("success", "Chatsettings");
                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 400) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");

                            }
                        }
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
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

        // With 0 retries this POST goes out only once, so a slow server cannot receive the same
        // settings change twice from this client. The wait before a timeout is 200 seconds.
        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

    /**
     * Loads the outstanding fee heads for the session's student. Only rows that still have money
     * owing are passed to the caller.
     */
    public static void getFeeStudentDetails(Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // The student ID comes from the session map loaded just above. Section and class are
            // sent as empty strings.
            jsonObject.put("StudentID", user.get(SessionManager.TAG_STUDENT_ID));
            jsonObject.put("Section_ID", "");
            jsonObject.put("Class_ID", "");
            // The academic year and school come from the application singleton rather than from
            // the session map.
            jsonObject.put("AcademicYearID", AppController.getInstance().getAcadmicYear());
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);
        String replacedUrl = null;
        // The whole request array is serialised as JSON and appended directly to the URL as the
        // query value. Only spaces are escaped further down, so quotes and braces go out exactly
        // as JSON writes them.
        replacedUrl = Urls.rootUrl + Urls.GetFeeStudentDetails + jsonArray.toString();
        Log.e("yppdata", "" + replacedUrl);
        String url = replacedUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {

                                        JSONArray jsonArray2 = jsonObj.getJSONObject("Response").getJSONArray("listStudentDetails");
                                        JSONArray jsonArray3 = jsonObj.getJSONObject("Response").getJSONArray("listFeeMasterdata");
                                        JSONArray jsonArray4 = jsonObj.getJSONObject("Response").getJSONArray("listFeeMasterdata1");
                                        if (jsonArray3.length() > 0) {
                                            ArrayList<FeeStudentdetailsMasterdataObject> obj = new ArrayList<>();
                                            for (int i = 0; i < jsonArray3.length(); i++) {
                                                FeeStudentdetailsMasterdataObject objout = new FeeStudentdetailsMasterdataObject();
                                                JSONObject jobj = jsonArray3.getJSONObject(i);
                                                // This is an exact string comparison, so a balance
                                                // written as "0" or "0.0" passes this check. Such a
                                                // row then depends only on the paid-plus-discount
                                                // test below.
                                                if (!jobj.getString("Balance").equals("0.00")) {
                                                    objout.setFeestructureId(jobj.getString("FeestructureId"));
                                                    objout.setFeeStructureField(jobj.getString("FeeStructureField"));
                                                    objout.setTotalFeeAmount(jobj.getString("TotalFeeAmount"));
                                                    objout.setFeeAmount(jobj.getString("FeeAmount"));
                                                    objout.setIsExist(jobj.getString("IsExist"));
                                                    objout.setPaidAmount(jobj.getString("PaidAmount"));
                                                    objout.setBalance(jobj.getString("Balance"));
                                                    objout.setFeeType(jobj.getString("FeeType"));
                                                    objout.setDiscount(jobj.getString("Discount"));
                                                    objout.setLatefee(jobj.getString("Latefee"));
                                                    // A fee row is listed only if its Balance string is
                                                    // not exactly "0.00" and paid plus discount is still
                                                    // below the total. For example, a total of 5000 with
                                                    // 3000 paid and 500 discount gives 3500 < 5000, so
                                                    // the row is kept. A total of 5000 with 4500 paid
                                                    // and 500 discount gives 5000, which is not below
                                                    // 5000, so the row is dropped.
                                                    float sum = Float.parseFloat(jobj.getString("PaidAmount")) + Float.parseFloat(jobj.getString("Discount"));
                                                    float total = Float.parseFloat(jobj.getString("TotalFeeAmount"));
                                                    Log.e("Discount", "" + jobj.getString("Balance"));
                                                    Log.e("sum", "" + total + "<<>>" + sum);
                                                    // Rows that fail either test are left out of the
                                                    // list. When all rows are filtered out, the caller
                                                    // still receives an empty list under
                                                    // "listFeeMasterdata".
                                                    if (sum < total) {
                                                        obj.add(objout);
                                                    }
                                                }

                                            }
                                            if (api != null) {
                                                api.requestCompleted(obj, "listFeeMasterdata");
                                            }

                                        }

                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // There is no Authorization header here, only Content-Type and StateID.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

    /**
     * Posts an SMS payment request whose query string the caller has already built. The outcome is
     * passed back under the "message" tag.
     */
    public static void sendSmspaymnet(Context context, String query) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals. The array lets the callback assign the message.
        final String[] message = new String[1];
        String replacedUrl = null;
        replacedUrl = Urls.rootUrl + Urls.POST_COMMON_SMSPAyments + query;
        // The full request URL, including the caller's query, is written to the error log.
        Log.e("SMS_URL", "" + Urls.rootUrl + Urls.POST_COMMON_SMSPAyments + query);
        String url = replacedUrl.replaceAll(" ", "%20");
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            // RequiresApi here only guides lint. It does not stop the callback from running on
            // older devices.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onResponse(String response) {
                Log.e("SMS_RES", "" + response);
                Loader.hideDialog();
                // Any non-empty body is reported to the caller as "Success", without parsing it.
                if (!TextUtils.isEmpty(response)) {
                    message[0] = "Success";

                } else if (response != null) {
                    try {
                        JSONArray jsonArray3 = new JSONArray(response);

                        for (int i = 0; i < jsonArray3.length(); i++) {
                            JSONObject jobj = jsonArray3.getJSONObject(i);
                            message[0] = jobj.getString("status");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // When no branch assigns a message, the caller receives null under the "message"
                // tag.
                if (api != null) {
                    api.requestCompleted(message[0], "message");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the request to the volley request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads the payment gateways configured for the current school.
     */
    public static void GetSchoolPaymentGateways(Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        Loader.showDialog(context);
        String replacedUrl = null;
        replacedUrl = Urls.rootUrl + Urls.GetSchoolPaymentGateways + AppController.getInstance().getSchoolID();
        Log.e("yppdata", "" + replacedUrl);
        String url = replacedUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {

                                        JSONArray jsonArray2 = jsonObj.getJSONObject("Response").getJSONArray("PaymentMasters");
                                        // An empty PaymentMasters array produces no callback,
                                        // unlike the 204 case.
                                        if (jsonArray2.length() > 0) {
                                            ArrayList<FeeStudentdetailsMasterdataObject> obj = new ArrayList<>();
                                            for (int i = 0; i < jsonArray2.length(); i++) {
                                                FeeStudentdetailsMasterdataObject objout = new FeeStudentdetailsMasterdataObject();
                                                JSONObject jobj = jsonArray2.getJSONObject(i);
                                                // The gateway entries carry only a Status value,
                                                // which is stored as the payment gateway on an
                                                // otherwise empty fee object.
                                                objout.setPaymentGateway(jobj.getString("Status"));
                                                obj.add(objout);

                                            }
                                            if (api != null) {
                                                api.requestCompleted(obj, "PaymentMasters");
                                            }

                                        }

                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                                    // When no gateway is enabled, the user sees a message and the
                                    // caller still receives the raw response under
                                    // "PaymentMastersfail", so it can leave its waiting state.
                                    Alert.shortMessage(context, "There is no payment Gateway Enabled..Please contact your School");
                                    if (api != null) {
                                        api.requestCompleted(response, "PaymentMastersfail");
                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    api.requestCompleted(response, "PaymentMastersfail");
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

}
