package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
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
import com.welderio.school.donboscogumla.admissions.EnquiryStudentsData;
import com.welderio.school.donboscogumla.reports.MarksObject;
import com.welderio.school.donboscogumla.reports.StudntMrks;
import com.welderio.school.donboscogumla.reports.Subjectbean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that send GET requests through Volley and hand the parsed lists back to the
 * calling Activity through ApiInterface.requestCompleted, tagged with a string that tells the
 * caller which list arrived.
 */
public class Global {

    static JSONObject jsonObject;

    private static ApiInterface api;
    static Context mContext;
    private static SessionManager sessionManager;
    /**
     * Shared across all calls; it is filled from the session only by getAdmissionEnquirydata, and
     * the other methods read SchoolID and ExamID from whatever it holds at that moment.
     */
    private static HashMap<String, String> user = new HashMap<String, String>();

    public static void getALLexamdata(final Activity context, String str) {
        final ArrayList<MarksObject> marksObjectArrayList = new ArrayList<MarksObject>();
        final ArrayList<Subjectbean> subjectObjectArrayList = new ArrayList<Subjectbean>();
        // The Activity must implement ApiInterface, otherwise this cast throws ClassCastException
        // before any request is sent. The static field is overwritten on every call, so a response
        // always reports to the Activity of the most recent call.
        api = (ApiInterface) context;
        Loader.showDialog(context);

        JSONArray jArray = new JSONArray();
        JSONObject jObjInner = new JSONObject();
        try {
            jObjInner.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jObjInner.put("ClassID", str);
            jObjInner.put("ExamID", user.get(sessionManager.TAG_EXAM_MASTER_ID));
            // Teachers send their own employee id; every other user type sends "0" as EmpID.
            if (AppController.getInstance().getUserType().equals("Teacher")) {
                jObjInner.put("EmpID", AppController.getInstance().getEmpId());
            } else
                jObjInner.put("EmpID", "0");

            jObjInner.put("Mode", "2");

            jArray.put(jObjInner);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The parameters travel as a JSON array text appended to the URL, not in a body. Only
        // spaces are turned into %20; other characters in the JSON, such as quotes and braces, are
        // left as they are. For example a class "5" gives
        // ...Getallexam[{"SchoolID":..,"ClassID":"5",...}].
        String url = (Urls.rootUrl + Urls.Getallexam + jArray.toString()).replaceAll(" ", "%20");

        Log.e("Allexamdata", "" + url);

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);

                // Hidden before parsing so the dialog closes even if parsing fails; calling
                // hideDialog again after the exam list is handled does no extra work for the
                // caller.
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // ResponseCode arrives as a string inside the JSON and is parsed with
                    // Integer.parseInt. A non-numeric value throws NumberFormatException, which
                    // the JSONException handler below does not catch.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                        if (jsonObject.has("Response")) {

                            // Both arrays are read before either is processed, so if either key is
                            // missing a JSONException skips both callbacks and the error toast is
                            // shown instead.
                            JSONArray jsonArray = jsonObject.getJSONObject("Response")
                                    .getJSONArray("listExamMasterData");

                            JSONArray jsonArray2 = jsonObject.getJSONObject("Response")
                                    .getJSONArray("listExamSubjectData");

                            // An empty exam list sends no "allexamdata" callback at all; the
                            // caller gets nothing rather than an empty list.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    MarksObject marksObject = new MarksObject();

                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    marksObject.setExamMasterID(jsonObject1.getString("ExamMasterID"));
                                    marksObject.setExamMasterName(jsonObject1.getString("ExamMasterName"));
                                    marksObject.setMaxMarks(jsonObject1.getString("MaxMarks"));


                                    marksObjectArrayList.add(marksObject);

                                }
                                // Exams are delivered first and subjects second, as two separate
                                // callbacks with different tags on the same ApiInterface.
                                if (api != null) {
                                    api.requestCompleted(marksObjectArrayList, "allexamdata");
                                }
                                Loader.hideDialog();
                            }

                            // As with exams, an empty subject list produces no "allsubjectdata"
                            // callback.
                            if (jsonArray2.length() > 0) {
                                for (int i = 0; i < jsonArray2.length(); i++) {

                                    Subjectbean subjectbean = new Subjectbean();

                                    JSONObject jsonObject1 = jsonArray2.getJSONObject(i);
                                    subjectbean.setSubjectID(jsonObject1.getString("ExamSubjectID"));
                                    subjectbean.setexamID(jsonObject1.getString("ExamMaster_ID"));
                                    subjectbean.setSubjectName(jsonObject1.getString("ExamSubjectName"));
                                    subjectbean.setExamSubjectMaxMarks(jsonObject1.getString("ExamSubjectMaxMarks"));


                                    subjectObjectArrayList.add(subjectbean);

                                }
                                if (api != null) {
                                    api.requestCompleted(subjectObjectArrayList, "allsubjectdata");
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
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    // Errors are shown on the static mContext, not on the calling Activity. Any
                    // exception in this block, for example when networkResponse is null on a
                    // timeout or no connection, is swallowed so the error listener never throws.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }) {


            @Override

            public Map<String, String> getHeaders()

                    throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();

                // Headers are rebuilt on every call to getHeaders, so StateID and Authorization
                // reflect the values held by AppController when Volley sends the request.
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
        // Timeout of 200000 ms with 0 retries and backoff multiplier 1, so a slow server gets one
        // attempt of up to 200 seconds and is never re-sent.
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000, 0, 1));
        // A new RequestQueue is created for every call instead of reusing one.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

    /**
     * Student-side variant of getALLexamdata: ClassID comes from AppController instead of the
     * argument and no EmpID is sent.
     */
    public static void getALLexamdatastudent(final Activity context, String str) {
        final ArrayList<MarksObject> marksObjectArrayList = new ArrayList<MarksObject>();
        final ArrayList<Subjectbean> subjectObjectArrayList = new ArrayList<Subjectbean>();
        api = (ApiInterface) context;
        Loader.showDialog(context);

        JSONArray jArray = new JSONArray();
        JSONObject jObjInner = new JSONObject();
        try {
            jObjInner.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jObjInner.put("ClassID", AppController.getInstance().getClassId());
            jObjInner.put("ExamID", user.get(sessionManager.TAG_EXAM_MASTER_ID));
            jObjInner.put("Mode", "2");
            jArray.put(jObjInner);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String url = (Urls.rootUrl + Urls.Getallexam + jArray.toString()).replaceAll(" ", "%20");

        Log.e("Allexamdata", "" + url);

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);

                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                        if (jsonObject.has("Response")) {

                            JSONArray jsonArray = jsonObject.getJSONObject("Response")
                                    .getJSONArray("listExamMasterData");

                            JSONArray jsonArray2 = jsonObject.getJSONObject("Response")
                                    .getJSONArray("listExamSubjectData");

                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    MarksObject marksObject = new MarksObject();

                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    marksObject.setExamMasterID(jsonObject1.getString("ExamMasterID"));
                                    marksObject.setExamMasterName(jsonObject1.getString("ExamMasterName"));
                                    marksObject.setMaxMarks(jsonObject1.getString("MaxMarks"));


                                    marksObjectArrayList.add(marksObject);

                                }
                                if (api != null) {
                                    api.requestCompleted(marksObjectArrayList, "allexamdata");
                                }
                                Loader.hideDialog();
                            }

                            if (jsonArray2.length() > 0) {
                                for (int i = 0; i < jsonArray2.length(); i++) {

                                    Subjectbean subjectbean = new Subjectbean();

                                    JSONObject jsonObject1 = jsonArray2.getJSONObject(i);
                                    subjectbean.setSubjectID(jsonObject1.getString("ExamSubjectID"));
                                    subjectbean.setexamID(jsonObject1.getString("ExamMaster_ID"));
                                    // Unlike the teacher-side call, subject max marks are not read
                                    // here, so Subjectbean max marks stay unset for this tag.
                                    subjectbean.setSubjectName(jsonObject1.getString("ExamSubjectName"));

                                    subjectObjectArrayList.add(subjectbean);

                                }
                                if (api != null) {
                                    api.requestCompleted(subjectObjectArrayList, "allsubjectdata");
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
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }) {


            @Override

            public Map<String, String> getHeaders()

                    throws AuthFailureError {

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
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000, 0, 1));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

    /**
     * Fetches one student's marks for a section and exam; SubjectID is fixed to "0" in the URL.
     * The result is a flat list of mark strings, not objects.
     */
    public static void getStudentexamMarks(final Activity context, String str, String str2, String studentid) {
        final ArrayList<String> studentmarksArrayList = new ArrayList<String>();
        api = (ApiInterface) context;
        Loader.showDialog(context);

        JSONArray jArray = new JSONArray();
        JSONObject jObjInner = new JSONObject();
        try {
            jObjInner.put("SectionID", str);
            jObjInner.put("ExamMasterID", str2);
            jArray.put(jObjInner);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Extra query parameters are appended after the JSON text, so Urls.Getstudentmarks must
        // end where the JSON value belongs.
        String url = (Urls.rootUrl + Urls.Getstudentmarks + jArray.toString() + "&studentid=" + studentid + "&SubjectID=" + "0").replaceAll(" ", "%20");

        Log.e("studentdata", "" + url);

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("StudentMarks", "" + response);

                Loader.hideDialog();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray jsonArray = jsonObject.getJSONObject("Response")
                                        .getJSONArray("StudntMrks");

                                if (jsonArray.length() > 0) {

                                    // Only the first row of StudntMrks is read; any further rows
                                    // are ignored.
                                    JSONObject jsonObject1 = jsonArray
                                            .getJSONObject(0);

                                    // Cleared so the list holds only this row's marks.
                                    studentmarksArrayList.clear();

                                    // Collect the non-empty "Subject1", "Subject2", ... values of the first row
                                    for (int i = 1; i < jsonObject1.length(); i++) {


                                        String subjectmarks = jsonObject1.optString("Subject" + i);
                                        if (!subjectmarks.equals("")) {
                                            studentmarksArrayList.add(subjectmarks);

                                        }

                                    }
                                    if (api != null) {
                                        api.requestCompleted(studentmarksArrayList, "getstudentmarks");
                                    }
                                } else {
                                    // With no rows the caller receives the empty list tagged
                                    // "nodata"; this branch does not check api for null.
                                    api.requestCompleted(studentmarksArrayList, "nodata");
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
                        Log.e("JSONException@mrks", "" + e.toString());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }) {


            @Override

            public Map<String, String> getHeaders()

                    throws AuthFailureError {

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
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000, 0, 1));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }


    /**
     * Fetches every student's marks for one subject of an exam in a section; studentid is fixed to
     * "0" so the server returns all students.
     */
    public static void getStudentexamdataList(final Activity context, String str, String str2, String sub) {
        final ArrayList<StudntMrks> studentmarksArrayList = new ArrayList<StudntMrks>();
        api = (ApiInterface) context;
        Loader.showDialog(context);

        JSONArray jArray = new JSONArray();
        JSONObject jObjInner = new JSONObject();
        try {
            jObjInner.put("SectionID", str);
            jObjInner.put("ExamMasterID", str2);
            jArray.put(jObjInner);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = (Urls.rootUrl + Urls.Getstudentmarks + jArray.toString() + "&studentid=" + "0" + "&SubjectID=" + sub).replaceAll(" ", "%20");

        Log.e("studentdata", "" + url);

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("studentdata", "" + response);

                Loader.hideDialog();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray jsonArray = jsonObject.getJSONObject("Response")
                                        .getJSONArray("StudntMrks");

                                if (jsonArray.length() > 0) {

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        StudntMrks marksObject = new StudntMrks();

                                        JSONObject jsonObject1 = jsonArray
                                                .getJSONObject(i);

                                        marksObject.setStudentID(jsonObject1.getString("StudentID"));
                                        marksObject.setStudentName(jsonObject1.getString("StudentName"));
                                        // The key contains a space, "Obtained marks", and must
                                        // match the server exactly.
                                        marksObject.setObtainedmarks(jsonObject1.getString("Obtained marks"));
                                        // Each entry starts with empty input marks and unselected,
                                        // ready for the caller to edit.
                                        marksObject.setinputmarks("");
                                        marksObject.setselected(false);
                                        marksObject.setPhoto(jsonObject1.getString("Photo"));

                                        studentmarksArrayList.add(marksObject);

                                    }
                                    // A non-empty list is tagged "getstudentmarks", the same tag
                                    // used by getStudentexamMarks, but here the items are
                                    // StudntMrks rather than strings, so the caller must know
                                    // which call it made.
                                    if (api != null) {
                                        api.requestCompleted(studentmarksArrayList, "getstudentmarks");
                                    }
                                } else {
                                    if (api != null) {
                                        // An empty result is tagged "nod" here, not "nodata" as in
                                        // getStudentexamMarks.
                                        api.requestCompleted(studentmarksArrayList, "nod");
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
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }) {


            @Override

            public Map<String, String> getHeaders()

                    throws AuthFailureError {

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
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000, 0, 1));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

    /**
     * Loads admission enquiries for a class and enquiry status. This is the only method that
     * refreshes the shared user map from the session before building the request.
     */
    public static void getAdmissionEnquirydata(final Activity context, String str, String str2) {
        final ArrayList<EnquiryStudentsData> marksObjectArrayList = new ArrayList<EnquiryStudentsData>();
        api = (ApiInterface) context;

        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);

        JSONArray jArray = new JSONArray();
        JSONObject jObjInner = new JSONObject();

        try {
            jObjInner.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jObjInner.put("ClassID", str);
            jObjInner.put("EnquiryStatus", str2);
            jArray.put(jObjInner);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The URL is logged before spaces are encoded, so the log shows the raw JSON text.
        String url = (Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA + jArray.toString());
        Log.e("Admission", "" + url);

        url = url.replaceAll(" ", "%20");


        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);


                // Every row field is read with getString, so one missing key in any row throws and
                // drops the whole list, leaving the caller with the rows parsed before it.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray jsonArray = jsonObject.getJSONObject("Response")
                                        .getJSONArray("studentDetails");

                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        EnquiryStudentsData marksObject = new EnquiryStudentsData();

                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                        marksObject.setFirstname(jsonObject1.getString("Firstname"));
                                        marksObject.setSUIDAI(jsonObject1.getString("SUIDAI"));
                                        marksObject.setAdmissionNumber(jsonObject1.getString("AdmissionNumber"));
                                        marksObject.setDOB(jsonObject1.getString("DOB"));
                                        marksObject.setGender(jsonObject1.getString("Gender"));
                                        marksObject.setCorr_Mobile(jsonObject1.getString("Corr_Mobile"));
                                        marksObject.setSchoolAdmissionID(jsonObject1.getString("SchoolAdmissionID"));
                                        marksObject.setAppliedClass_LU_ID(jsonObject1.getString("AppliedClass_LU_ID"));
                                        marksObject.setAppliedClassName(jsonObject1.getString("AppliedClassName"));
                                        marksObject.setAcademicYear(jsonObject1.getString("AcademicYear"));
                                        marksObject.setRollNumber(jsonObject1.getString("RollNumber"));
                                        marksObject.setFatherName(jsonObject1.getString("FatherName"));
                                        marksObject.setParentType(jsonObject1.getString("ParentType"));
                                        marksObject.setPhoneNumber(jsonObject1.getString("PhoneNumber"));
                                        marksObject.setCountry(jsonObject1.getString("Country"));
                                        marksObject.setState(jsonObject1.getString("State"));
                                        marksObject.setDistrict(jsonObject1.getString("District"));
                                        marksObject.setCity(jsonObject1.getString("City"));
                                        marksObject.setStateName(jsonObject1.getString("StateName"));
                                        marksObject.setCityName(jsonObject1.getString("CityName"));
                                        marksObject.setCountryName(jsonObject1.getString("CountryName"));
                                        marksObject.setFinancialyear(jsonObject1.getString("Financialyear"));
                                        marksObject.setDistrictName(jsonObject1.getString("DistrictName"));
                                        marksObject.setLastname(jsonObject1.getString("Lastname"));
                                        marksObject.setEnquiryStatus(jsonObject1.getString("EnquiryStatus"));
                                        marksObject.setApproved(jsonObject1.getString("Approved"));

                                        marksObjectArrayList.add(marksObject);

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
                }

                // Unlike the other calls, the callback is sent after every response, including
                // 204, 500 and parse failures, so the caller always gets "admissionlist", possibly
                // empty.
                if (api != null) {
                    api.requestCompleted(marksObjectArrayList, "admissionlist");
                }
                // The loader is hidden only after the callback here, while the other methods hide
                // it as soon as the response arrives.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }) {


            @Override

            public Map<String, String> getHeaders()

                    throws AuthFailureError {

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
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000, 0, 1));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

}
