package ServiceCalls;
import Objects.TeacherProjectObject;
import Objects.TeacherSectionStudentData;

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
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.permissionslip.QRCodeScanList;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//All Web Services in this file

public class Global {

    /**
     * Reloaded from the session at the start of most calls, so it always holds the details of
     * whoever is logged in at that moment.
     */
    private static HashMap<String, String> user = new HashMap<>();

    //Get All Employees of your school
    public static void getEmployesList(final Context context, final int tagflag) {

        user = AppController.getInstance().getSessionManager().getUserDetails();
        final List<TeacherSectionStudentData> teachersectionsStudentList = new ArrayList<TeacherSectionStudentData>();

        JSONArray jsArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            // Employee_ID "0" is sent on every call, so the request is always for the whole
            // school's list rather than one employee.
            jsonObject.put("Employee_ID", "0");
            jsonObject.put("Company_ID", user.get(SessionManager.TAG_SCHOOLID));
            // tagflag 0 sends AM "TRUE" and 1 sends "FALSE"; any other value sends no AM key at
            // all.
            if(tagflag==0)
            {
                jsonObject.put("AM", "TRUE");
            }
            if(tagflag==1)
            {
                jsonObject.put("AM", "FALSE");
            }
            // The server takes the filter as a one-element JSON array placed straight in the query
            // string, e.g. [{"Employee_ID":"0",...}].
            jsArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.EMPLOYE_LIST + jsArray.toString();
        Log.e("", "" + url);
        Log.e("employee", "" + url);
        Loader.showDialog(context);
        // The context has to implement ApiInterface; any other context fails here with a
        // ClassCastException before a request is sent.
        api = (ApiInterface) context;
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray studentArray = jsonObject.getJSONObject("Response").getJSONArray("listEmployees");
                                // The "attedancestatus" key is read exactly as spelled here; a
                                // reply without it throws JSONException and drops the whole list
                                // into the error branch.
                                String IsAttendance = jsonObject.getJSONObject("Response").getJSONObject("attedancestatus").getString("IsAttendance");

                                // contentEquals is case-sensitive, so only the exact text "true"
                                // turns the global attendance flag on.
                                if (IsAttendance.contentEquals("true")) {
                                    // This is a shared static flag on Urls, so it outlasts this
                                    // request and is read by any code that checks it later.
                                    Urls.ATTENDANCE_STATUS = true;
                                } else {
                                    Urls.ATTENDANCE_STATUS = false;
                                }


                                if (studentArray.length() > 0) {
                                    for(int i = 0; i < studentArray.length(); i++) {
                                        TeacherSectionStudentData teacherSectionStudentData = new TeacherSectionStudentData();
                                        JSONObject studentObject = studentArray.getJSONObject(i);


                                        teacherSectionStudentData.setSchool_ID(studentObject.getString("SchoolID"));

                                        if (!TextUtils.isEmpty(studentObject.getString("Name"))) {
                                            teacherSectionStudentData.setNAME(studentObject.getString("Name"));

                                        }
                                        // The display name is always built from First_Name and
                                        // Last_Name joined by a single space, so "Asha" and "Rao"
                                        // become "Asha Rao"; this assignment comes after the Name
                                        // check and is the value that stays on the row.
                                        teacherSectionStudentData.setNAME(studentObject.getString("First_Name") + " " + studentObject.getString("Last_Name"));

                                        teacherSectionStudentData.setMobile(studentObject.getString("Corr_Mobile"));

                                        teacherSectionStudentData.setStudentID(studentObject.getString("EmployeeID"));

                                        teacherSectionStudentData.setRollNumber(studentObject.getString("Employee_UID"));

                                        // ATTENDANCE_STATUS was set from this same response just
                                        // above, so every row in one reply follows the same rule
                                        // for its selected state.
                                        if (Urls.ATTENDANCE_STATUS) {
                                            // Boolean.valueOf is true only for "true" in any
                                            // letter case; any other IsChecked text, such as "1"
                                            // or "yes", leaves the row unselected.
                                            teacherSectionStudentData.setSelected(Boolean.valueOf(studentObject.getString("IsChecked")));
                                        } else {
                                            // With no attendance taken yet, every employee starts
                                            // out selected.
                                            teacherSectionStudentData.setSelected(true);
                                        }


                                        // Only the first "../../" prefix form is rewritten;
                                        // "../../img/a.jpg" becomes "/img/a.jpg", and paths
                                        // without that text pass through unchanged.
                                        teacherSectionStudentData.setPhoto(studentObject.getString("Photo").replace("../../","/"));
                                        teachersectionsStudentList.add(teacherSectionStudentData);
                                    }
                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                    // The callback runs after parsing whatever the code was, so on 204, 500 or a
                    // parse error the caller still gets the list, empty or partly filled, under
                    // the "employee" tag.
                    api.requestCompleted(teachersectionsStudentList, "employee");
                    Loader.hideDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                try {
                    // networkResponse is null on timeouts and lost connections; the catch keeps
                    // that case from crashing and simply shows nothing.
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }catch(Exception e){}
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // The GET has no body, so this header and the content type below only describe the
                // request to the server.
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
        // A 200000 ms (200 s) timeout with 0 retries means a slow call is tried once and only
        // fails after more than three minutes.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is built for every call, so no queue is shared between requests.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * Shared by every method here; each new call replaces it, so a reply arriving after a later
     * call reports to the newer caller.
     */
    private static ApiInterface api;
    public static void getEmpDetails(final Context mContext, String RegID) {
        user = AppController.getInstance().getSessionManager().getUserDetails();
        // flag=M is always appended after the registration id; spaces are then encoded, so "AB 12"
        // is sent as "AB%2012".
        String urlstr = Urls.rootUrl + Urls.GET_EMP_DETAILS+RegID+"&flag=M";
        urlstr = urlstr.replace(" ", "%20");
        System.out.println("EMP_Details_url:" + urlstr);
        Log.e("url", "" + urlstr);
        Loader.showDialog(mContext);
        api = (ApiInterface) mContext;
        StringRequest strReq = new StringRequest(Request.Method.GET,
                urlstr, new Response.Listener<String>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(String str) {
                // Created before the reply is checked, so on any failure the caller still receives
                // an empty profile under "teacherprofile".
                TeacherProjectObject studentProfile = new TeacherProjectObject();
                if (str != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray studentArray = jsonObject.getJSONObject("Response").getJSONArray("employeeDetails");


                                if (studentArray.length() > 0) {
                                    // Each element overwrites the same profile object, so when the
                                    // array has several entries only the last one's fields remain.
                                    for(int i = 0; i < studentArray.length(); i++) {


                                        JSONObject studentObject = studentArray.getJSONObject(i);

                                        studentProfile.setName(studentObject.getString("First_Name").toString());

                                        studentProfile.setLastName(studentObject.getString("Last_Name").toString());
                                        studentProfile.setemppsw(studentObject.getString("Empsw").toString());

                                        studentProfile.setPhoto(studentObject.getString("Photo").toString());
                                        // An empty mobile, birth date or address line is stored as
                                        // "NA" so the screen never shows a blank field.
                                        if(!studentObject.getString("Corr_Mobile").toString().equals("")) {
                                            studentProfile.setPhoneNumber(studentObject.getString("Corr_Mobile").toString());
                                        }
                                        else{
                                            studentProfile.setPhoneNumber("NA");
                                        }
                                        studentProfile.setEmail(studentObject.getString("Email_ID").toString());
                                        if(!studentObject.getString("Date_Of_Birth").toString().equals("")) {
                                            studentProfile.setDob(studentObject.getString("Date_Of_Birth"));
                                        }
                                        else{ studentProfile.setDob("NA");
                                        }
                                        if(!studentObject.getString("Corr_AddressLine1").toString().equals("")) {
                                            // Address line 1 is stored in the state field and line
                                            // 2 in the country code field; screens reading this
                                            // object must follow that mapping.
                                            studentProfile.setState(studentObject.getString("Corr_AddressLine1").toString());
                                        }
                                        else{ studentProfile.setState("NA");
                                        }
                                        if(!studentObject.getString("Corr_AddressLine2").toString().equals("")) {
                                            studentProfile.setCountrycode(studentObject.getString("Corr_AddressLine2").toString());
                                        }
                                        else{ studentProfile.setCountrycode("NA");
                                        }


                                    }
                                } else {
                                    Toast.makeText(mContext, "No data available", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext, jsonObject.getString("error"));
                        }
                        Loader.hideDialog();
                    } catch (JSONException e) {
                        Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
                // Runs even when the reply was null, so the caller always hears back once the
                // request succeeds at the network level.
                api.requestCompleted(studentProfile, "teacherprofile");
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(Global.mContext, "Please try agian");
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(strReq);

    }


    /**
     * These statics carry the upload arguments to UploadingImage, which takes no parameters; a
     * second upload started before the first reads them will replace them.
     */
    static JSONObject jsonObject;
    /**
     * Also the context used by the error listeners below, so error toasts go to the context of the
     * most recent upload.
     */
    static Context mContext;
    static String imgUrl=null;
    static  String typeFlage=null;
    static String userID;

    static String userType;

    public static void UploadImageFile(Context mContext,String imgUrl,String userID,String userType,String typeFlage,JSONObject data) {
        Global.imgUrl = imgUrl;
        Global.mContext = mContext;
        Global.userID = userID;
        Global.userType = userType;
        Global.jsonObject = data;
        Global.typeFlage=typeFlage;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        // Every field must be set before execute, since the task reads these statics rather than
        // receiving its own copies.
        new UploadingImage().execute();
    }


    public static void sendVoiceNotification(final Context context, final String data) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        String str = Urls.rootUrl + Urls.SaveSchoolSchedule;
        str = str.replaceAll(" ", "%20");
        Log.e("VoiceNotification url", "" + str);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                str, new Response.Listener<String>() {
            @RequiresApi(api = 24)
            @Override
            public void onResponse(String response) {
                Log.e("VoiceNotification_RES", "" + response);

                // The reply body is not parsed; the caller is always told "VoiceNotification"
                // completed with a null message.
                String message=null;
                Loader.hideDialog();
                if (api != null) {
                    api.requestCompleted(message, "VoiceNotification");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                }catch(Exception e){}
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // No Content-Type header is added here; the type comes from getBodyContentType.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body", "" + data.getBytes("utf-8"));
                    // The body is the caller's string as UTF-8; a null string gives an
                    // empty-bodied POST.
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{data, "utf-8"});
                    return null;
                }
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * No loading dialog is shown here, yet the error path still hides one.
     */
    public static void GetemployeeData(final Activity context, final String empId) {

        api = (ApiInterface) context;
        String str = Urls.rootUrl + Urls.GetemployeesData+empId;
        Log.e("GetemployeeData", "" + str);
        str = str.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                str, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("GetemployeeData res", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONArray responseObj = jsonObject.getJSONObject("Response").getJSONArray("EmployeesData");


                                // The callback fires only on 200 with a non-empty EmployeesData
                                // array; an empty array gives the caller no reply at all.
                                if (responseObj.length() > 0) {

                                    if (api != null) {
                                        // The whole reply object is handed on, so the caller reads
                                        // EmployeesData itself.
                                        api.requestCompleted(jsonObject,"GetemployeeDatares");
                                    }

                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        Log.e("JSONException", "" + e.toString());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                try {
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }catch(Exception e){}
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    public static void getstudentPermissiondetails(final QRCodeScanList qrCodeScanList, String schoolid) {
        final List<TeacherSectionStudentData> teachersectionsStudentList = new ArrayList<TeacherSectionStudentData>();
        api = (ApiInterface) qrCodeScanList;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(qrCodeScanList);
        // These are built but never sent; the school id travels in the URL only.
        JSONArray jsArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String str = Urls.rootUrl + Urls.GetPermissionDetails + schoolid;
        str = str.replaceAll(" ", "%20");
        Log.e("permissionstring", "" + str);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                str, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("yppdata", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any valid JSON reply is passed on whatever its ResponseCode, so the caller
                    // must check the code itself.
                    if (api != null) {
                        api.requestCompleted(jsonObject,"PermissionDetails");
                    }
                } catch (JSONException e) {
                    Log.e("exception", "" + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                try {
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }catch(Exception e){}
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(qrCodeScanList);
        requestQueue.add(strReq);
    }


    public static void IncomeExpenditure(final Context context, final JSONObject data) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        String str = Urls.rootUrl + Urls.GetDayBook;
        str = str.replaceAll(" ", "%20");
        Log.e("url", "" + str);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                str, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("IncomeExpenditure_RES", "" + response);
                Loader.hideDialog();
                if (api != null) {
                    // The raw reply text is passed on unparsed, so the caller does all JSON
                    // handling.
                    api.requestCompleted(response, "IncomeExpenditure");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                }catch(Exception e){}
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            // Volley sends these as form fields only when getBody is not overridden; the form
            // content type below matches them.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    // If any of the three keys is missing, the fields read before it are still
                    // sent and the rest are left out.
                    params.put("FromDate", data.getString("FromDate"));
                    params.put("ToDate",  data.getString("ToDate"));
                    params.put("SchoolId",  data.getString("SchoolId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    public static void SaveExpenditures(final Context context, final String data) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        String str = Urls.rootUrl + Urls.SaveExpenditures;
        str = str.replaceAll(" ", "%20");
        Log.e("SaveExpenditures url", "" + str);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                str, new Response.Listener<String>() {
            @RequiresApi(api = 24)
            @Override
            public void onResponse(String response) {
                Log.e("SaveExpenditures", "" + response);

                String message=null;
                Loader.hideDialog();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success for this save is 201, not 200 as elsewhere here; a 200 reply reaches
                    // no branch and the caller is not told.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                        if (api != null) {
                            // message is always null here, so the tag alone tells the caller the
                            // save went through.
                            api.requestCompleted(message, "SaveExpenditures");
                        }
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    }

                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                }catch(Exception e){}
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body", "" + data.getBytes("utf-8"));
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{data, "utf-8"});
                    return null;
                }
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }



}
