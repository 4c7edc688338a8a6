package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.attendence.TeacherFinferprintObject;
import com.welderio.school.donboscogumla.superadmin.MonthWiseSchoolAmountsobject;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.welderio.school.donboscogumla.superadmin.SuperadminSettingsObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {

    static Context mContext;
    static JSONObject jsonObject;
    private static SharedPreferences.Editor editor;

    /**
     * This map is overwritten with the session's user details at the start of every request
     * method.
     */
    private static HashMap<String, String> user = new HashMap<>();
    /**
     * This is shared by every request. It holds the Activity from the latest call until another
     * call replaces it.
     */
    private static ApiInterface api;
    public static void GetSuperAdminreportsBasedSchools(final Activity context, String SchoolId) {
        // The Activity must implement ApiInterface, or this cast throws. Because api is static, a
        // response is delivered to whichever Activity made the most recent call, not necessarily
        // the one that started this request.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // SchoolId is appended directly to the endpoint path with no separator added here.
        String urlJsonObj = Urls.rootUrl + Urls.GetSuperAdminreportsBasedSchool + SchoolId;

        Log.e("SuperAdmin Report", "" + urlJsonObj);
        // Only spaces are percent-encoded. Any other reserved character in SchoolId goes into the
        // URL as is.
        urlJsonObj = urlJsonObj.replaceAll(" ", "%20");

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, urlJsonObj,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("admin report res", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                // Both checks must pass: Status must equal "Success" and
                                // ResponseCode must parse to 200. Any other combination ends with
                                // the dialog hidden and no callback and no message.
                                if (jsonObject.getString("Status").equals("Success")) {
                                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                        if (jsonObject.has("Response")) {
                                            JSONObject jObject = jsonObject.getJSONObject("Response");

                                            // "Response" must hold a "MonthWiseSchoolAmounts"
                                            // array. If it is absent, getJSONArray throws and
                                            // nothing is delivered.
                                            JSONArray jArray = jObject.getJSONArray("MonthWiseSchoolAmounts");

                                            // The callback fires only for a non-empty array. An
                                            // empty month list produces no callback at all.
                                            if (jArray.length() > 0) {
                                                ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectArrayList = new ArrayList<>();
                                                for (int p = 0; p < jArray.length(); p++) {
                                                    MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobject = new MonthWiseSchoolAmountsobject();
                                                    JSONObject jsonObject2 = jArray.getJSONObject(p);
                                                    monthWiseSchoolAmountsobject.setMonthName(jsonObject2.getString("MonthName"));
                                                    monthWiseSchoolAmountsobject.setFeeTypeId(jsonObject2.getString("FeeTypeId"));
                                                    monthWiseSchoolAmountsobject.setFeeName(jsonObject2.getString("FeeName"));
                                                    monthWiseSchoolAmountsobject.setFeeTerm(jsonObject2.getString("FeeTerm"));
                                                    // TotalAmount, Received and DueAmount are read as
                                                    // ints, so the server must send whole numbers or
                                                    // numeric strings. A single bad value throws and
                                                    // discards the whole list. Discount is kept as a
                                                    // string.
                                                    monthWiseSchoolAmountsobject.setTotalAmount(jsonObject2.getInt("TotalAmount"));
                                                    monthWiseSchoolAmountsobject.setReceived(jsonObject2.getInt("Received"));
                                                    monthWiseSchoolAmountsobject.setDueAmount(jsonObject2.getInt("DueAmount"));
                                                    monthWiseSchoolAmountsobject.setDiscount(jsonObject2.getString("Discount"));


                                                    monthWiseSchoolAmountsobjectArrayList.add(monthWiseSchoolAmountsobject);

                                                    Log.e("Received", "  " + jsonObject2.getString("Received"));

                                                }
                                                if (api != null) {
                                                    // "MonthWiseSchoolAmountsobjects" is the tag the
                                                    // caller uses to tell this result apart from the
                                                    // other requests sharing requestCompleted.
                                                    api.requestCompleted(monthWiseSchoolAmountsobjectArrayList, "MonthWiseSchoolAmountsobjects");
                                                }

                                            }
                                        }

                                    }

                                }
                            } catch (JSONException e) {
                                // JSON error
                                e.printStackTrace();

                            }

                        }

                        // This runs after every outcome of the listener, including a null body and
                        // a JSONException, so the progress dialog never stays up after a response
                        // arrives.
                        Loader.hideDialog();


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // hide the progress dialog
                Loader.hideDialog();
                Log.e("yppdata", "error");
                // networkResponse is null when no HTTP reply came back, for example on a timeout.
                // The resulting exception lands in the empty catch, and no message is shown in
                // that case.
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    // The generic retry message is shown only for HTTP 400, after the combined
                    // error text.
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {
                }


            }
        }) {

            // The JSON content type is declared even though these requests send no body. The
            // parameters all travel in the URL.
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A fresh header map is built on every call. It carries the state id and the
                // authorization token taken from AppController when the request is sent.
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };


        // The value is in milliseconds, so 200000 gives each request up to 200 seconds.
        int socketTimeout = 200000;
        // A retry count of 0 means the request is sent exactly once. The backoff multiplier then
        // never applies.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjReq);


    }

    public static void getSuperAdminBranches(final Activity context) {
        ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<>();
        // Results reach the caller only through the static api reference set here. The most recent
        // caller of any method in this class receives the callback.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // The employee id comes from the session's user details map under TAG_EMPID, read fresh on
        // each call.
        String urlJsonObj = Urls.rootUrl + Urls.GetSuperAdminBranches + user.get(AppController.getInstance().getSessionManager().TAG_EMPID);

        Log.e("GetSuperAdminReport", "" + urlJsonObj);
        urlJsonObj = urlJsonObj.replaceAll(" ", "%20");

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, urlJsonObj,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        // The raw response body is written to the "SuperAdminSchools" preferences
                        // before any parsing. The cached copy is therefore refreshed even when the
                        // body later fails to parse or carries a non-200 code.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("SuperAdminSchools", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("SuperAdminSchoolsresponse", response);
                        // commit() writes synchronously on the calling thread, so the cached
                        // response is on disk before parsing starts.
                        editor.commit();
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Only code 200 with a "Response" object leads to a callback.
                                // Codes 204 and 500 show the server's "error" text, and any other
                                // code is ignored silently.
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        JSONObject jObject = jsonObject.getJSONObject("Response");

                                        JSONArray jArray = jObject.getJSONArray("SuperAdminSchools");


                                        // an "All" entry goes first in the list
                                        for (int j = 0; j < jArray.length(); j++) {

                                            SuperAdminSchoolsobject sobject = new SuperAdminSchoolsobject();

                                            JSONObject jsonObject2 = jArray.getJSONObject(j);


                                            // The loop body acts only on its final pass, so the
                                            // "All" entry is built once, and only when the array
                                            // has at least one element. An empty
                                            // "SuperAdminSchools" array therefore gets no "All"
                                            // entry.
                                            if (j == jArray.length() - 1) {
                                                // The value "9999" marks the "All" choice in the
                                                // list, so consumers can tell it apart from a real
                                                // school value.
                                                sobject.setValue("9999");
                                                sobject.setCategory("All");

                                                // The "All" entry goes in at index 0 while the list
                                                // is still empty. Every real school appended below
                                                // lands after it, giving "All", then the schools in
                                                // server order. For example, 3 schools from the
                                                // server give a list of 4.
                                                superAdminSchoolsobjectArrayList.add(0, sobject);
                                                Log.e("test", j + 1 + "---" + jArray.length());
                                            }
                                        }

                                        // Real entries are appended only for a non-empty array,
                                        // and the callback fires only then. With an empty array
                                        // the dialog is hidden and the caller hears nothing.
                                        if (jArray.length() > 0) {
                                            for (int k = 0; k < jArray.length(); k++) {
                                                SuperAdminSchoolsobject superAdminSchoolsobject = new SuperAdminSchoolsobject();
                                                JSONObject jsonObject2 = jArray.getJSONObject(k);

                                                superAdminSchoolsobject.setCategory(jsonObject2.getString("category"));
                                                superAdminSchoolsobject.setValue(jsonObject2.getString("value"));

                                                superAdminSchoolsobjectArrayList.add(superAdminSchoolsobject);
                                                Log.e("category", "category  " + jsonObject2.getString("category"));
                                            }

                                            if (api != null) {
                                                api.requestCompleted(superAdminSchoolsobjectArrayList, "SuperAdminSchools");
                                            }
                                        }
                                    }

                                }
                                else {
                                    // If the body has no "error" field, getString throws. The
                                    // catch below then shows the generic message instead.
                                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204)

                                    {
                                        // For code 204 the server is expected to explain the empty
                                        // result in its "error" field.
                                        Alert.shortMessage(context, jsonObject.getString("error"));
                                    }
                                    else {
                                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500)

                                            Alert.shortMessage(context, jsonObject.getString("error"));
                                    }

                                }
                            } catch (JSONException e) {
                                // JSON error
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                // A parse failure shows the generic message and logs the
                                // exception. The cached raw body in preferences stays as written.
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();

                            }


                        }
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // hide the progress dialog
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
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };


        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjReq);


    }


    /**
     * This sends the three settings as query parameters on a POST with an empty body. The values
     * go to the server as the caller passes them.
     */
    public static void getSuperAdminSettingsPosting(final Activity context, String showincomeonDashboard, String allowIpAddress, String structurePercentage) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // The school id comes from AppController, not from a parameter, so the settings always
        // target the currently selected school. For example, the query looks like
        // SchoolId=5&AllowIpAddress=...&ShowIncomeOnDashboard=...&StructurePercentage=....
        String urlJsonObj = Urls.rootUrl + Urls.GetSuperAdminSettingsPosting + "SchoolId" + "=" +
                AppController.getInstance().getSchoolID() + "&AllowIpAddress=" +
                allowIpAddress + "&ShowIncomeOnDashboard=" +
                showincomeonDashboard + "&StructurePercentage=" +
                structurePercentage;

        Log.e("Settings posting", "" + urlJsonObj);
        // Spaces in the setting values become %20. Characters such as '&' or '=' are not encoded
        // and would split the query.
        urlJsonObj = urlJsonObj.replaceAll(" ", "%20");

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, urlJsonObj,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden first, so any alert below appears without the
                        // loader. The second hideDialog at the end is then a repeat call.
                        Loader.hideDialog();
                        Log.e("Settings post res", "" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A successful save is signalled by 201, not 200. Only then does the
                            // caller get the "success" string under the
                            // "superadminSettingsPosting" tag.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {

                                if (api != null) {
                                    api.requestCompleted("success", "superadminSettingsPosting");
                                }
                            }
                            else {
                                // Code 400 and code 500 both surface the server's "error" text.
                                // Any other code ends with no callback and no message.
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400)

                                {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                }
                                else {
                                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500)

                                        Alert.shortMessage(context, jsonObject.getString("error"));
                                }

                            }
                        } catch (JSONException e) {
                            // JSON error
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        }
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // hide the progress dialog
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
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };


        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjReq);


    }

    public static void getSuperAdminSettings(final Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // The school id is appended straight onto the settings endpoint.
        String urlJsonObj = Urls.rootUrl  + Urls.GetSuperAdminSettings + AppController.getInstance().getSchoolID();

        Log.e("Settings", "" + urlJsonObj);
        urlJsonObj = urlJsonObj.replaceAll(" ", "%20");

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, urlJsonObj,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Settings res", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        JSONObject jObject = jsonObject.getJSONObject("Response");

                                        JSONArray jArray = jObject.getJSONArray("SuperAdminSettings");
                                        // Each array element becomes one settings object, with all
                                        // three values kept as strings. An empty array produces no
                                        // callback.
                                        if (jArray.length() > 0) {
                                            ArrayList<SuperadminSettingsObject> superadminSettingsObjectArrayList = new ArrayList<>();
                                            for (int j = 0; j < jArray.length(); j++) {

                                                SuperadminSettingsObject superadminSettingsObject = new SuperadminSettingsObject();

                                                JSONObject jsonObject2 = jArray.getJSONObject(j);

                                                superadminSettingsObject.setAllowIpAddress(jsonObject2.getString("AllowIpAddress"));
                                                superadminSettingsObject.setShowIncomeOnDashboard(jsonObject2.getString("ShowIncomeOnDashboard"));
                                                superadminSettingsObject.setStructurePercentage(jsonObject2.getString("StructurePercentage"));


                                                superadminSettingsObjectArrayList.add(superadminSettingsObject);
                                            }

                                            if (api != null) {
                                                // The caller receives the whole list under
                                                // "superadminSettingsObjects", even though the
                                                // settings are normally read from a single element.
                                                api.requestCompleted(superadminSettingsObjectArrayList, "superadminSettingsObjects");
                                            }
                                        }
                                    }

                                }
                                else {
                                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204)

                                    {
                                        Alert.shortMessage(context, jsonObject.getString("error"));
                                    }
                                    else {
                                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500)

                                            Alert.shortMessage(context, jsonObject.getString("error"));
                                    }

                                }
                            } catch (JSONException e) {
                                // JSON error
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
                // hide the progress dialog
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
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };


        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjReq);


    }

    public static void getTeacherAttendanceFingerprint(final Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // The employee id comes from AppController, so the fingerprint timings are always those of
        // the logged-in employee.
        String urlJsonObj = Urls.rootUrl + Urls.GetEmployeeFingerPrint + AppController.getInstance().getEmpId();

        Log.e("Settings", "" + urlJsonObj);
        urlJsonObj = urlJsonObj.replaceAll(" ", "%20");

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, urlJsonObj,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("teacherattendance ", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        // The timings sit one level deeper than in the other
                                        // endpoints, under Response.Response. A single "Response"
                                        // level would make getJSONObject throw.
                                        JSONObject jObject = jsonObject.getJSONObject("Response").getJSONObject("Response");

                                        JSONArray jArray = jObject.getJSONArray("FingerprintTimings");

                                        if (jArray.length() > 0) {
                                            ArrayList<TeacherFinferprintObject> teacherFinferprintObjectArrayList = new ArrayList<>();
                                            for (int j = 0; j < jArray.length(); j++) {

                                                TeacherFinferprintObject teacherFinferprintObject = new TeacherFinferprintObject();

                                                JSONObject jsonObject2 = jArray.getJSONObject(j);
                                                // Every field is read with getString. A missing key
                                                // in any element throws and discards the whole list.
                                                teacherFinferprintObject.setDesignation(jsonObject2.getString("Designation"));
                                                teacherFinferprintObject.setEmployeeID(jsonObject2.getString("EmployeeID"));
                                                teacherFinferprintObject.setEmployeeName(jsonObject2.getString("EmployeeName"));
                                                teacherFinferprintObject.setInTime(jsonObject2.getString("InTime"));
                                                teacherFinferprintObject.setPhoto(jsonObject2.getString("Photo"));
                                                teacherFinferprintObject.setWorkingDays(jsonObject2.getString("WorkingDays"));

                                                teacherFinferprintObjectArrayList.add(teacherFinferprintObject);
                                            }

                                            if (api != null) {
                                                // "TeacherAttendance" distinguishes these timings
                                                // from the "AttendanceSettings" result, which uses
                                                // the same object type.
                                                api.requestCompleted(teacherFinferprintObjectArrayList, "TeacherAttendance");
                                            }
                                        }
                                    }

                                }
                                else {
                                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204)

                                    {
                                        Alert.shortMessage(context, jsonObject.getString("error"));
                                    }
                                    else {
                                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500)

                                            Alert.shortMessage(context, jsonObject.getString("error"));
                                    }

                                }
                            } catch (JSONException e) {
                                // JSON error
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
                // hide the progress dialog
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
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };


        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjReq);


    }

    public static void getTeacherAttendanceSettings(final Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // The attendance settings are fetched for the current school id from AppController.
        String urlJsonObj = Urls.rootUrl + Urls.GetAttendancesettings + AppController.getInstance().getSchoolID();

        Log.e("attendancesettings", "" + urlJsonObj);
        urlJsonObj = urlJsonObj.replaceAll(" ", "%20");

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, urlJsonObj,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("attendancesettings ", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        JSONObject jObject = jsonObject.getJSONObject("Response");

                                        // The settings arrive in an array keyed "lstFeedback".
                                        // Renaming the key on either side breaks parsing.
                                        JSONArray jArray = jObject.getJSONArray("lstFeedback");
                                        if (jArray.length() > 0) {
                                            // The location settings reuse
                                            // TeacherFinferprintObject, filling only the settings,
                                            // location, coordinate and radius fields. The timing
                                            // fields stay unset.
                                            ArrayList<TeacherFinferprintObject> teacherFinferprintObjectArrayList = new ArrayList<>();
                                            for (int j = 0; j < jArray.length(); j++) {

                                                TeacherFinferprintObject teacherFinferprintObject = new TeacherFinferprintObject();

                                                JSONObject jsonObject2 = jArray.getJSONObject(j);
                                               teacherFinferprintObject.setFingerPrintSettingsId(jsonObject2.getString("FingerPrintSettingsId"));
                                               teacherFinferprintObject.setSchoolId(jsonObject2.getString("SchoolId"));
                                               teacherFinferprintObject.setLocationName(jsonObject2.getString("LocationName"));
                                               // Latitude, longitude and radius are kept as
                                               // strings, so converting them is left to the
                                               // consumer.
                                               teacherFinferprintObject.setLatitude(jsonObject2.getString("Latitude"));
                                               teacherFinferprintObject.setLongitude(jsonObject2.getString("Longitude"));
                                               teacherFinferprintObject.setRadius(jsonObject2.getString("Radius"));

                                                teacherFinferprintObjectArrayList.add(teacherFinferprintObject);
                                            }

                                            if (api != null) {
                                                // The caller tells this list apart from the
                                                // fingerprint timings only by the
                                                // "AttendanceSettings" tag.
                                                api.requestCompleted(teacherFinferprintObjectArrayList, "AttendanceSettings");
                                            }
                                        }
                                    }

                                }
                                else {
                                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204)

                                    {
                                        Alert.shortMessage(context, jsonObject.getString("error"));
                                    }
                                    else {
                                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500)

                                            Alert.shortMessage(context, jsonObject.getString("error"));
                                    }

                                }
                            } catch (JSONException e) {
                                // JSON error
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
                // hide the progress dialog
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
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };


        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjReq);


    }

}
