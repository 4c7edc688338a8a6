package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.attendence.TeacherFinferprintObject;
import com.welderio.school.donboscogumla.library.LibraryObject;
import com.welderio.school.donboscogumla.noticeboard.GetNoticeBoardobject;
import com.welderio.school.donboscogumla.notifications.GetHistoryObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each send one request with Volley and hand the parsed result to the calling
 * Activity through ApiInterface.requestCompleted, tagged with a string that the receiver switches
 * on. Volley delivers both listeners on the main thread, so the loader and alerts can be touched
 * directly from them.
 */
public class Global {

    static JSONObject jsonObject;
    /**
     * One listener slot shared by every method. Each call replaces it with its own Activity, so a
     * response that arrives after a later call is delivered to the later caller, not the one that
     * started the request.
     */
    private static ApiInterface api;
    /**
     * Overwritten with the session's user details on most calls. The value left here is whatever
     * the last call loaded.
     */
    private static HashMap<String, String> user = new HashMap<String, String>();
    static Context mContext;

    //Noticeboard service call
    public static void GetNoticeBoard(final Activity context, final String strdistance, final String strTraffic_selection) {
        final ArrayList<GetNoticeBoardobject> aListResult = new ArrayList<GetNoticeBoardobject>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        String Url = null;
        // Staff and students are told apart only by user type. "Admin" and "Teacher" send
        // StudentID=0 with their employee ID. Everyone else sends their student ID with EmpID=0,
        // so the server always gets exactly one non-zero ID.
        if (AppController.getInstance().getUserType().equals("Admin") ||
                AppController.getInstance().getUserType().equals("Teacher"))
        {

             // For example, employee 57 gives "...StudentID=0&EmpID=57".
             Url = Urls.rootUrl + Urls.GetNoticeBoard + "StudentID=" + "0" + "&EmpID="+ AppController.getInstance().getEmpId();
        }
        else{
            Url = Urls.rootUrl + Urls.GetNoticeBoard + "StudentID=" + AppController.getInstance().getStudentId()  + "&EmpID="+ "0";
        }
        // Only spaces are escaped. Any other character that is not URL-safe in the IDs is sent
        // unchanged.
        Url = Url.replaceAll(" ", "%20");
        Log.e("GetNoticeBoard", "" + Url);
        StringRequest jsonArrReq = new StringRequest(Request.Method.GET, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject((String) response);
                            // The status is read from the JSON body, not the HTTP status, so a 200
                            // HTTP reply can still carry 204 or 500 here. Codes other than 200,
                            // 204 and 500 fall through silently.
                            if
                                    (Integer.parseInt(obj.getString("ResponseCode")) == 200)
                            {

                                if (obj.has("Response")) {

                                    JSONObject  jboletus = obj.getJSONObject("Response");
                                    // Getting array of noticeboard
                                    final JSONArray lstHomework = jboletus.getJSONArray("NoticeBoardList");
                                    // The callback sits inside this check, so an empty list never
                                    // reaches the receiver and the screen keeps its old contents.
                                    if (lstHomework.length() > 0) {

                                        for (int i = 0; i < lstHomework.length(); i++) {
                                            GetNoticeBoardobject item = new GetNoticeBoardobject();
                                            //Creating a json object of the current index
                                            JSONObject obj_inner = lstHomework.getJSONObject(i);

                                            // getString throws JSONException when a key is absent,
                                            // so one item missing any of these fields abandons the
                                            // whole list and shows the generic alert.
                                            item.setNoticeBoardId(obj_inner.getString("NoticeBoardId"));
                                            item.setSchoolId(obj_inner.getString("SchoolId"));
                                            item.setFileType(obj_inner.getString("FileType"));
                                            item.setFilePath(obj_inner.getString("FilePath"));
                                            item.setStartDate(obj_inner.getString("StartDate"));
                                            item.setEndDate(obj_inner.getString("EndDate"));
                                            item.setDays(obj_inner.getString("Days"));
                                            item.setStatus(obj_inner.getString("Status"));
                                            item.setUserId(obj_inner.getString("UserId"));
                                            item.setUserType(obj_inner.getString("UserType"));
                                            item.setGroupId(obj_inner.getString("GroupId"));
                                            item.setGroupType(obj_inner.getString("GroupType"));
                                            item.setTitle(obj_inner.getString("Title"));
                                            item.setNotifications(obj_inner.getString("Notifications"));
                                            Log.e("Title", "" + obj_inner.getString("Title"));
                                            aListResult.add(item);

                                        }

                                        if (api != null) {
                                            api.requestCompleted(aListResult, "GetSchoolHolidays");
                                        }

                                    }
                                }
                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {
                                // Both 204 and 500 show the server's "error" text. If that key is
                                // absent the JSONException path shows the generic message instead.
                                Alert.shortMessage(context, obj.getString("error"));
                            }
                            else if (Integer.parseInt(obj.getString("ResponseCode")) == 500){
                                Alert.shortMessage(context, obj.getString("error"));
                            }
                        }catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loader is hidden before building the message, so it closes even if building
                // the alert fails below.
                Loader.hideDialog();
                try {
                    // The message shown is built from the error text and the response body array.
                    // Any exception here, such as when no network response is attached, is
                    // discarded by the empty catch.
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
        // Timeout in milliseconds: 200000 ms is 200 seconds.
        int socketTimeout = 200000;//200 seconds
        // Zero retries means one attempt only. The backoff multiplier of 1 has no effect because
        // no retry happens.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
        jsonArrReq.setRetryPolicy(policy);
        // A new request queue is created for each call, tied to the given context.
        Volley.newRequestQueue(context).add(jsonArrReq);

    }

    /**
     * Loads the school's scheduled voice message history and delivers it as "GetHistoryObject". No
     * ResponseCode is checked: the array is read from the top level of the body, and a JSON
     * failure is only logged, with no alert.
     */
    public static void GetNoticeBoardHistory(final Activity context)
    {

        final ArrayList<GetHistoryObject> aListResult = new ArrayList<GetHistoryObject>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        String Url = null;

            // The school ID is appended directly after the endpoint, and SchedulerID is always 0.
            Url = Urls.rootUrl + Urls.GetVoiceCallsHistory + AppController.getInstance().getSchoolID() + "&SchedulerID="+ 0;
        Url = Url.replaceAll(" ", "%20");
        Log.e("GetNoticeBoard", "" + Url);
        StringRequest jsonArrReq = new StringRequest(Request.Method.GET, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject((String) response);
                                {

                                    // Getting array of scheduled messages
                                    final JSONArray lstHomework = obj.getJSONArray("ScheduledMessages");
                                    // As above, an empty "ScheduledMessages" array gives no
                                    // callback.
                                    if (lstHomework.length() > 0) {

                                        for (int i = 0; i < lstHomework.length(); i++) {
                                            GetHistoryObject item = new GetHistoryObject();
                                            //Creating a json object of the current index
                                            JSONObject obj_inner = lstHomework.getJSONObject(i);

                                            item.setSchedulerID(obj_inner.getString("SchedulerID"));
                                            item.setMessage(obj_inner.getString("message"));
                                            item.setSchoolID(obj_inner.getString("SchoolID"));
                                            item.setPhoneMembers(obj_inner.getString("PhoneMembers"));
                                            item.setGroupID(obj_inner.getString("GroupID"));
                                            item.setScheduleType(obj_inner.getString("ScheduleType"));
                                            // StartDate is set twice, here and again below. The
                                            // later call wins, so the item ends up holding
                                            // "StartDate", not "SendingDate".
                                            item.setStartDate(obj_inner.getString("SendingDate"));
                                            item.setSendingTime(obj_inner.getString("SendingTime"));
                                            item.setStatus(obj_inner.getString("Status"));
                                            item.setACYID(obj_inner.getString("ACYID"));
                                            item.setRepeat(obj_inner.getString("Repeat"));
                                            item.setRepeatDays(obj_inner.getString("RepeatDays"));
                                            item.setRepeatMonth(obj_inner.getString("RepeatMonth"));
                                            item.setStartDate(obj_inner.getString("StartDate"));
                                            item.setEndDate(obj_inner.getString("EndDate"));
                                            item.setParticularDate(obj_inner.getString("ParticularDate"));
                                            item.setTitle(obj_inner.getString("Title"));
                                            item.setSenderID(obj_inner.getString("SenderID"));
                                            aListResult.add(item);

                                        }

                                        if (api != null) {
                                            api.requestCompleted(aListResult, "GetHistoryObject");
                                        }

                                    }
                                }

                        }catch (JSONException e) {
                                Log.e("exception", "" + e.toString());

                        }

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
        int socketTimeout = 200000;//200 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(context).add(jsonArrReq);

    }

    // Fetches the teachers' fingerprint attendance timings for the given fingerprint data
    public static void getTeacherAttendanceFingerprintFromAdmin(final Activity context, final String strFingerprintDat) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();

        String Url = Urls.rootUrl + Urls.GetEmployeeFingerPrint + strFingerprintDat;
        Log.e("Settings", "" + Url);
        String encodedUrl = Url.replaceAll(" ", "%20");
        StringRequest jsonArrReq = new StringRequest(Request.Method.GET, encodedUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("teacherattendance ", "" + response);
                        // The loader is hidden after parsing in every case, including a null
                        // response, because the hide call sits outside this check.
                        if (response != null) {
                            try {
                                JSONObject obj = new JSONObject((String) response);
                                if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                    if (obj.has("Response")) {
                                        JSONObject jboletus = obj.getJSONObject("Response");
                                        // Getting array of teacher fingerprint timings
                                        final JSONArray lstHomework = jboletus.getJSONArray("FingerprintTimings");
                                        // The list is created only when there are timings, so an
                                        // empty result gives no "TeacherAttendance" callback.
                                        if (lstHomework.length() > 0) {
                                            ArrayList<TeacherFinferprintObject> aListResult = new ArrayList<TeacherFinferprintObject>();
                                            for (int i = 0; i < lstHomework.length(); i++) {
                                                TeacherFinferprintObject item = new TeacherFinferprintObject();
                                                //Creating a json object of the current index
                                                JSONObject obj_inner = lstHomework.getJSONObject(i);
                                                item.setDesignation(obj_inner.getString("Designation"));
                                                item.setEmployeeID(obj_inner.getString("EmployeeID"));
                                                item.setEmployeeName(obj_inner.getString("EmployeeName"));
                                                item.setInTime(obj_inner.getString("InTime"));
                                                item.setPhoto(obj_inner.getString("Photo"));
                                                item.setWorkingDays(obj_inner.getString("WorkingDays"));
                                                aListResult.add(item);
                                            }

                                            if (api != null) {
                                                api.requestCompleted(aListResult, "TeacherAttendance");
                                            }

                                        }

                                    }
                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, obj.getString("error"));
                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, obj.getString("error"));
                                }

                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                // The stack trace goes to the log in addition to the alert and the
                                // error line above.
                                e.printStackTrace();

                            }
                        }

                        Loader.hideDialog();
                    }
                },
                new Response.ErrorListener() {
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
                }
        ) {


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
        int socketTimeout = 200000;//200 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(context).add(jsonArrReq);

    }


    /**
     * Sends the fingerprint data in the URL of a POST with no body. Every 200 reply hands the
     * whole response object to the receiver as "EmployeesData", whether the array is full, empty
     * or absent. Receivers must therefore check "Response" and "EmployeesData" themselves.
     */
    public static void VarifyFingerPrints(final Activity context, final String StrFingerPrintsData) {
        // Verifies the fingerprint data and returns the matching employees

        api = (ApiInterface) context;
        // Calling toString on a String returns the same text. A null argument throws here, before
        // any request is made.
        String Url = Urls.rootUrl + Urls.VarifyFinger_FingerPrint + StrFingerPrintsData.toString();
        Log.e("PostFingerPrints", "" + Url);
        Url = Url.replaceAll(" ", "%20");
        StringRequest jsonArrReq = new StringRequest(Request.Method.POST, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("VarifyFingerPrints", "" + response);
                        if (response != null) {

                            try {
                                JSONObject obj = new JSONObject((String) response);
                                if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                    if (obj.has("Response")) {

                                        JSONObject jboletus = obj.getJSONObject("Response");
                                        // Getting array of employee details from fingerprint

                                        final JSONArray lstHomework = jboletus.getJSONArray("EmployeesData");
                                        // Both branches make the same call. The length check does
                                        // not change what the receiver gets.
                                        if (lstHomework.length() > 0) {
                                            if (api != null) {
                                                api.requestCompleted(obj, "EmployeesData");
                                            }

                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(obj, "EmployeesData");
                                            }
                                        }
                                    } else {
                                        if (api != null) {
                                            api.requestCompleted(obj, "EmployeesData");
                                        }
                                    }
                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, obj.getString("error"));
                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, obj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("JSONException", "" + e.toString());

                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // This method shows no loader itself, yet its error path hides whatever
                        // loader is currently open.
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        } catch (Exception e) {

                        }

                    }
                }

        ) {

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
        int socketTimeout = 200000;//200 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(context).add(jsonArrReq);

    }

    /**
     * Registers fingerprint data sent in the URL of a POST. The unparsed response string is passed
     * on as "FingerResponse", so status handling is left to the receiver. A null response gives no
     * callback.
     */
    public static void PostFingerPrints(final Activity context, final String StrFingerPrintsData) {
        // Registers the fingerprint data and passes the raw response on
        api = (ApiInterface) context;
        Loader.showDialog(context);
        String Url = Urls.rootUrl + Urls.Register_FingerPrint + StrFingerPrintsData;
        Log.e("PostFingerPrints", "" + Url);
        Url = Url.replaceAll(" ", "%20");
        StringRequest jsonArrReq = new StringRequest(Request.Method.POST, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The success path does not hide the loader opened above; only the error
                        // path does.
                        if (response != null) {
                            if (api != null) {
                                api.requestCompleted(response, "FingerResponse");
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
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
                }

        ) {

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
        int socketTimeout = 200000;//200 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(context).add(jsonArrReq);
    }

    /**
     * Loads a student's short profile and passes the whole parsed object as "Studentminiprofile".
     * No ResponseCode check is made. Unparseable JSON only prints a stack trace, so the receiver
     * gets nothing.
     */
    public static void Getstudentminihistory(Activity activity, String studentId)
    {

        // This list is created and dropped; nothing refers to it.
        new ArrayList<>();
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(activity);
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        String Url = null;

        // The school ID follows the endpoint directly and the student ID is added as
        // "&studentId=". For example, school 3 and student 88 give "...3&studentId=88".
        Url = Urls.rootUrl + Urls.Getstudentminihistory + AppController.getInstance().getSchoolID() + "&studentId="+ studentId;
        Url = Url.replaceAll(" ", "%20");
        Log.e("Getstudentminihistory", "" + Url);

        StringRequest jsonArrReq = new StringRequest(Request.Method.GET, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Getstudentminihistory", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject((String) response);
                            if (api != null) {
                                api.requestCompleted(obj,"Studentminiprofile");
                            }

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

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
        int socketTimeout = 200000;//200 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(activity).add(jsonArrReq);

    }

    /**
     * Loads the library book categories for the current school and delivers them as
     * "lstBooksCategory". An empty list, a missing "Response" or any code besides 200 gives no
     * callback.
     */
    public static void GetLibBookCategory(final Activity activity)
    {

        final ArrayList<LibraryObject> aListResult = new ArrayList<LibraryObject>();
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(activity);
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        String Url = null;

        // The query is a JSON array holding one object. For school 12 the URL ends in
        // [{"SchoolID":"12"}] if the ID is a string. If building the object fails, the empty array
        // "[]" is sent instead.
        try {
              array = new JSONArray();
           JSONObject object = new JSONObject();
            object.put("SchoolID", AppController.getInstance().getSchoolID());
            array.put(object);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // Only spaces are escaped, so the brackets, braces and quotes of the JSON go into the URL
        // as they are.
        Url = Urls.rootUrl + Urls.GetLibBookCategory + array.toString();
        Url = Url.replaceAll(" ", "%20");
        Log.e("GetLibBookCategory", "" + Url);

        StringRequest jsonArrReq = new StringRequest(Request.Method.GET, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject((String) response);
                            if
                                    (Integer.parseInt(obj.getString("ResponseCode")) == 200)
                            {

                                if (obj.has("Response")) {

                                    JSONObject  jboletus = obj.getJSONObject("Response");
                                    // Getting array of book categories
                                    final JSONArray lstHomework = jboletus.getJSONArray("BooksCategory");
                                    if (lstHomework.length() > 0) {

                                        for (int i = 0; i < lstHomework.length(); i++) {
                                            LibraryObject item = new LibraryObject();
                                            //Creating a json object of the current index
                                            JSONObject obj_inner = lstHomework.getJSONObject(i);

                                            // All three keys are required. A category missing any
                                            // of them aborts the whole list through the
                                            // JSONException path.
                                            item.setCategoryID(obj_inner.getString("CategoryID"));
                                            item.setCategoryCode(obj_inner.getString("CategoryCode"));
                                            item.setCategoryName(obj_inner.getString("CategoryName"));
                                            aListResult.add(item);

                                        }

                                        if (api != null) {
                                            api.requestCompleted(aListResult, "lstBooksCategory");
                                        }

                                    }
                                }
                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(activity, obj.getString("error"));
                            }
                            else if (Integer.parseInt(obj.getString("ResponseCode")) == 500){
                                Alert.shortMessage(activity, obj.getString("error"));
                            }
                        }catch (JSONException e) {
                            Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());

                        }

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
        int socketTimeout = 200000;//200 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(activity).add(jsonArrReq);

    }
}
