package ServiceCalls;
import Objects.TeacherSectionStudentData;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.exams.SchoolExamObjects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    static Context mContext;
    static JSONObject jsonObject;
    /**
     * Holds the most recent caller, cast to ApiInterface, and is shared by every method here. Each
     * call overwrites it, so a response that arrives after a newer call reports to the newer
     * caller.
     */
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<>();
    private static SessionManager sessionManager;

    /**
     * Fetches exam timings for the signed-in user and delivers them to the calling context through
     * ApiInterface.requestCompleted with the tag "Exam". The context must implement ApiInterface,
     * or the cast below throws ClassCastException before any request is sent.
     */
    public static void getexamdata(final Context context) {

        final List<SchoolExamObjects> schoolExamList = new ArrayList<SchoolExamObjects>();
        Loader.showDialog(context);
        api = (ApiInterface) context;

        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonarray = new JSONArray();
        JSONObject jsOnobj = new JSONObject();
        sessionManager = new SessionManager(context);
        try {
            // Teachers are queried with their employee id and Mode "1", parents with the student
            // id under the same "EmpID" key and Mode "2". For any other user type the object stays
            // empty and the server gets "[{}]".
            if (user.get("USER_TYPE").equals("Teacher")) {
                jsOnobj.put("EmpID", user.get(sessionManager.TAG_EMPID));
                jsOnobj.put("Mode", "1");
            } else if (user.get("USER_TYPE").equals("Parent")) {
                jsOnobj.put("EmpID", user.get(sessionManager.TAG_STUDENT_ID));
                jsOnobj.put("Mode", "2");
            }

            jsonarray.put(jsOnobj);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON array is appended straight to the URL as a query value, e.g. rootUrl + path +
        // [{"EmpID":"12","Mode":"1"}].
        String simpleGetUrl = Urls.rootUrl + Urls.weldeRio_EXAMDATA + jsonarray.toString();

        System.out.println("examdata   " + simpleGetUrl);
        Log.e("url", "" + simpleGetUrl);
        // Only spaces are escaped; quotes and braces from the JSON stay as they are. This runs
        // after logging, so the logged URL still shows raw spaces.
        simpleGetUrl = simpleGetUrl.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(simpleGetUrl,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        System.out.println("examdata   " + response);
                        try {


                            JSONObject jsonRootObject = new JSONObject(response);
                            // ResponseCode arrives as a string and is parsed to an int. A value
                            // that is not a number throws NumberFormatException, which the
                            // JSONException handler below does not catch.
                            if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 200) {
                                // A 200 reply without "Response" delivers nothing and only closes
                                // the loader.
                                if (jsonRootObject.has("Response")) {
                                    JSONObject jsonObj = jsonRootObject.getJSONObject("Response");
                                    JSONArray jsonArray = jsonObj.getJSONArray("listExamTimings");
                                    SchoolExamObjects exam;
                                    // A record with a missing field ends the loop there. The
                                    // records read so far are still delivered by the call below.
                                    try {
                                        for (int z = 0; z < jsonArray.length(); z++) {
                                            JSONObject object = jsonArray.getJSONObject(z);
                                            exam = new SchoolExamObjects();
                                            exam.setExamCategoryName(object.getString("ExamCategoryName"));
                                            exam.setExamTimingID(object.getString("ExamTimingID"));
                                            exam.setClassID(object.getString("ClassID"));
                                            exam.setClassName(object.getString("ClassName"));
                                            exam.setExamsFNFromTime(object.getString("ExamsFNFromTime"));
                                            exam.setExamsFNToTime(object.getString("ExamsFNToTime"));
                                            exam.setMorningSubject(object.getString("MorningSubject"));
                                            exam.setExamsANFromTime(object.getString("ExamsANFromTime"));
                                            exam.setExamsANToTime(object.getString("ExamsANToTime"));
                                            exam.setAfternoonSubject(object.getString("AfternoonSubject"));
                                            exam.setExamDate(object.getString("ExamDate"));
                                            exam.setExamMasterName(object.getString("ExamMasterName"));
                                            schoolExamList.add(exam);


                                            Log.e("schoolExamList", "" + String.valueOf(schoolExamList));
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Reached after a partial parse as well, so callers can get
                                    // fewer exams than the server sent.
                                    api.requestCompleted(schoolExamList, "Exam");
                                }
                            } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 204) {
                                // A 204 or 500 reply only shows the server's "error" text. The
                                // caller gets no callback for these codes.
                                Alert.shortMessage(context, jsonRootObject.getString("error"));
                            } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonRootObject.getString("error"));
                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                            Loader.hideDialog();
                        }
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    // If the error has no network response, reading it throws, and the empty catch
                    // swallows that. The loader has already been closed above, so the screen is
                    // not left blocked.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }) {
            // Sets the content type Volley reports for this request. This GET sends no body.
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            /** Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // The state id and authorization token are read when Volley builds the request. A
                // token that changes after queueing is still picked up.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };
        // 200000 ms timeout with 0 retries: a slow server gets one try of up to 200 seconds and is
        // never asked again.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created for each call rather than shared.
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Loads the students of one section for attendance. The attendance type comes from the
     * session. The list always reaches the caller with the tag "attendence", empty when the reply
     * is not a 200 with students.
     */
    public static void getSectionWistStudentsList(final Context context, final String SectionID) {

        user = AppController.getInstance().getSessionManager().getUserDetails();
        final List<TeacherSectionStudentData> studentsList = new ArrayList<TeacherSectionStudentData>();
        JSONArray jsonarray = new JSONArray();
        JSONObject jsOnobj = new JSONObject();
        try {
            // sessionManager is only assigned in getexamdata. Here it is used only to read the key
            // names.
            jsOnobj.put("School", user.get(sessionManager.TAG_SCHOOLID));
            jsOnobj.put("SectionID", SectionID);
            jsonarray.put(jsOnobj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url;
        // strAttendanceType is appended after the JSON, so the URL reads
        // ...[{"School":"..","SectionID":".."}]&strAttendanceType=<type>.
        url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonarray.toString() + "&strAttendanceType=" + user.get(sessionManager.TAG_ATTENDANCE_TYPE);
        Log.e("SECTIONS_WISE_STUDENTS", "" + url);

        url = url.replaceAll(" ", "%20");
        Loader.showDialog(context);
        api = (ApiInterface) context;
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {

                        JSONObject jsonRootObject = new JSONObject(response);
                        if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 200) {
                            if (jsonRootObject.has("Response")) {
                                JSONObject jsonObj = jsonRootObject.getJSONObject("Response");
                                JSONArray jsonArray = jsonObj.getJSONArray("lstStudents");
                                // The comparison is exact: only the string "true" sets the flag,
                                // so "True" or "1" count as false.
                                if (jsonRootObject.getJSONObject("Response").getJSONObject("attedancestatus").getString("IsAttendance").contentEquals("true")) {
                                    // Urls.ATTENDANCE_STATUS is a shared static. The last section
                                    // response parsed decides it for the whole app, including code
                                    // that reads it later.
                                    Urls.ATTENDANCE_STATUS = true;
                                } else {
                                    Urls.ATTENDANCE_STATUS = false;
                                }
                                if (jsonArray.length() > 0) {
                                    for (int z = 0; z < jsonArray.length(); z++) {
                                        TeacherSectionStudentData studentData = new TeacherSectionStudentData();
                                        JSONObject object = jsonArray.getJSONObject(z);
                                        studentData.setSchool_ID(object.getString("School_ID"));
                                        studentData.setNAME(object.getString("NAME"));
                                        // When attendance is already recorded, each student's
                                        // saved IsChecked value is restored. Otherwise every
                                        // student starts selected.
                                        if (Urls.ATTENDANCE_STATUS) {
                                            // Boolean.valueOf is true only for "true", ignoring
                                            // case. Any other text, including "1", gives false.
                                            studentData.setSelected(Boolean.valueOf(object.getString("IsChecked")));
                                        } else {
                                            studentData.setSelected(true);
                                        }
                                        studentData.setStudentID(object.getString("StudentID"));
                                        studentData.setSectionName(object.getString("SectionName"));
                                        studentData.setClassName(object.getString("ClassName"));
                                        studentData.setRollNumber(object.getString("RollNumber"));
                                        studentData.setMobile(object.getString("Corr_Mobile"));
                                        // Server photo paths start with "../../". That prefix
                                        // becomes "/", e.g. "../../img/a.jpg" becomes
                                        // "/img/a.jpg". Only the first-level pattern is rewritten
                                        // wherever it occurs.
                                        studentData.setPhoto(object.getString("Photo").replace("../../", "/"));
                                        studentsList.add(studentData);
                                    }
                                }
                            }
                        } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonRootObject.getString("error"));
                        } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonRootObject.getString("error"));
                        }

                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                    // The callback and the loader close wait one second on the main thread. They
                    // run after every non-null response, including 204, 500 and parse failures, so
                    // the caller always gets a list.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            api.requestCompleted(studentsList, "attendence");
                            Loader.hideDialog();
                        }
                    }, 1000);
                    // Logs the size right away, before the delayed callback has run.
                    Log.e("studentsList", "" + studentsList.size());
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
            public String getBodyContentType() {
                return "application/json";
            }

            /** Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(strReq);


    }


    /**
     * Same section lookup as getSectionWistStudentsList, but the attendance type is passed in and
     * SmartPhone is also read for each student.
     */
    public static void getSectionWistStudentsListattendance(final Context context, final String SectionID, final int attedancetype) {

        user = AppController.getInstance().getSessionManager().getUserDetails();
        final List<TeacherSectionStudentData> studentsList = new ArrayList<>();
        JSONArray jsonarray = new JSONArray();
        JSONObject jsOnobj = new JSONObject();
        try {
            jsOnobj.put("School", user.get(sessionManager.TAG_SCHOOLID));
            jsOnobj.put("SectionID", SectionID);
            jsonarray.put(jsOnobj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = null;

        // Types 0 and 1 both map to "107" and type 2 maps to "108". Any other value leaves url
        // null, and the replaceAll below then throws NullPointerException.
        if (attedancetype == 0) {
            url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonarray.toString() + "&strAttendanceType=" + "107";
        }
        if (attedancetype == 1) {
            url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonarray.toString() + "&strAttendanceType=" + "107";
        }
        if (attedancetype == 2) {
            url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonarray.toString() + "&strAttendanceType=" + "108";
        }

        Log.e("SECTIONS_WISE_STUDENTS", "" + url);

        url = url.replaceAll(" ", "%20");
        Loader.showDialog(context);
        api = (ApiInterface) context;
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {

                        JSONObject jsonRootObject = new JSONObject(response);
                        if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 200) {
                            if (jsonRootObject.has("Response")) {
                                JSONObject jsonObj = jsonRootObject.getJSONObject("Response");
                                JSONArray jsonArray = jsonObj.getJSONArray("lstStudents");

                                if (jsonRootObject.getJSONObject("Response").getJSONObject("attedancestatus").getString("IsAttendance").contentEquals("true")) {
                                    Urls.ATTENDANCE_STATUS = true;
                                } else {
                                    Urls.ATTENDANCE_STATUS = false;
                                }
                                if (jsonArray.length() > 0) {
                                    for (int z = 0; z < jsonArray.length(); z++) {
                                        TeacherSectionStudentData studentData = new TeacherSectionStudentData();
                                        JSONObject object = jsonArray.getJSONObject(z);
                                        studentData.setSchool_ID(object.getString("School_ID"));
                                        studentData.setNAME(object.getString("NAME"));
                                        if (Urls.ATTENDANCE_STATUS) {
                                            studentData.setSelected( Boolean.valueOf(object.getString("IsChecked")));
                                        } else {
                                            studentData.setSelected(true);
                                        }
                                        studentData.setStudentID(object.getString("StudentID"));
                                        studentData.setSectionName(object.getString("SectionName"));
                                        studentData.setClassName(object.getString("ClassName"));
                                        studentData.setRollNumber(object.getString("RollNumber"));
                                        studentData.setMobile(object.getString("Corr_Mobile"));
                                        // SmartPhone is required here. A student record without it
                                        // fails the whole parse.
                                        studentData.setSmartPhone(object.getString("SmartPhone"));
                                        studentData.setPhoto(object.getString("Photo").replace("../../", "/"));

                                        studentsList.add(studentData);
                                    }
                                }

                                // On a 200 reply the caller is notified after one second. A 200
                                // without "Response" never notifies the caller and never closes
                                // the loader.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        api.requestCompleted(studentsList, "attendence");
                                        Loader.hideDialog();
                                    }
                                }, 1000);
                            }
                        } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonRootObject.getString("error"));
                            // A 204 reply still delivers the empty list, right away, so the screen
                            // can clear an earlier section.
                            api.requestCompleted(studentsList, "attendence");
                            Loader.hideDialog();
                        } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 500) {
                            // A 500 reply or a parse failure only shows a message. The loader is
                            // not closed on these paths.
                            Alert.shortMessage(context, jsonRootObject.getString("error"));
                        }

                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        Log.e("exception", "" + e.toString());
                    }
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
            public String getBodyContentType() {
                return "application/json";
            }

            /** Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(strReq);


    }

    /**
     * Loads section students for display, tagging the result "SectionWistStudentsInfo". Each
     * student also gets the SectionID passed in, since the server record does not supply it here.
     */
    public static void getSectionWistStudentsInfo(final Context context, final String SectionID, Dialog dialogBox) {

        user = AppController.getInstance().getSessionManager().getUserDetails();
        final List<TeacherSectionStudentData> studentsList = new ArrayList<TeacherSectionStudentData>();
        JSONArray jsonarray = new JSONArray();
        JSONObject jsOnobj = new JSONObject();
        try {
            jsOnobj.put("School", user.get(sessionManager.TAG_SCHOOLID));
            jsOnobj.put("SectionID", SectionID);
            jsonarray.put(jsOnobj);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonarray.toString() + "&strAttendanceType=" + user.get(sessionManager.TAG_ATTENDANCE_TYPE);

        Log.e("SECTIONS_WISE_STUDENTS", "" + url);

        url = url.replaceAll(" ", "%20");
        Loader.showDialog(context);
        api = (ApiInterface) context;
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {

                        JSONObject jsonRootObject = new JSONObject(response);
                        if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 200) {
                            if (jsonRootObject.has("Response")) {
                                JSONObject jsonObj = jsonRootObject.getJSONObject("Response");
                                JSONArray jsonArray = jsonObj.getJSONArray("lstStudents");

                                if (jsonRootObject.getJSONObject("Response").getJSONObject("attedancestatus").getString("IsAttendance").contentEquals("true")) {
                                    Urls.ATTENDANCE_STATUS = true;
                                } else {
                                    Urls.ATTENDANCE_STATUS = false;
                                }

                                if (jsonArray.length() > 0) {
                                    for (int z = 0; z < jsonArray.length(); z++) {
                                        TeacherSectionStudentData studentData = new TeacherSectionStudentData();
                                        JSONObject object = jsonArray.getJSONObject(z);
                                        studentData.setSchool_ID(object.getString("School_ID"));
                                        studentData.setNAME(object.getString("NAME"));
                                        if (Urls.ATTENDANCE_STATUS) {
                                            studentData.setSelected(Boolean.valueOf(object.getString("IsChecked")));
                                        } else {
                                            studentData.setSelected(true);
                                        }

                                        studentData.setStudentID(object.getString("StudentID"));
                                        studentData.setSectionName(object.getString("SectionName"));
                                        // Taken from the argument, not the response, so every
                                        // student carries the section that was requested.
                                        studentData.setSectionID(SectionID);
                                        studentData.setClassName(object.getString("ClassName"));
                                        studentData.setRollNumber(object.getString("RollNumber"));
                                        studentData.setMobile(object.getString("Corr_Mobile"));
                                        studentData.setPhoto(object.getString("Photo").replace("../../", "/"));
                                        studentsList.add(studentData);
                                    }
                                }
                                // On a 200 reply with "Response", the caller is also notified
                                // again by the call after the try block. Callers see this tag
                                // twice for one request.
                                api.requestCompleted(studentsList, "SectionWistStudentsInfo");
                                Loader.hideDialog();
                            }
                        } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonRootObject.getString("error"));
                        } else if (Integer.parseInt(jsonRootObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonRootObject.getString("error"));
                        }

                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                    // Runs for every non-null response, so 204, 500 and parse failures still
                    // deliver the list, possibly empty or partial.
                    api.requestCompleted(studentsList, "SectionWistStudentsInfo");
                    Loader.hideDialog();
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
            public String getBodyContentType() {
                return "application/json";
            }

            /** Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(strReq);
        // The dialog passed in is closed as soon as the request is queued, not when the reply
        // arrives. The loader covers the wait instead.
        dialogBox.cancel();
    }

}
