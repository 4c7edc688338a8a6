package ServiceCalls;
import Objects.TeacherAssignments;
import Objects.TeacherSections;
import Objects.TeacherSubject;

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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.reports.ExamsListRes;
import com.welderio.school.donboscogumla.reports.GradeBean;
import com.welderio.school.donboscogumla.reports.ObservationBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Every request method stores its Context in the static api field, and the callbacks read that
 * field when the response arrives. A later call from another screen therefore redirects results
 * that are still pending.
 */
public class Global {
    private static HashMap<String, String> user = new HashMap<>();
    static Context mContext;
    private static ApiInterface api;
    static JSONObject jsonObject;


    /**
     * Fetches the school's grade list. It can report twice: "grade" with the grade rows and
     * "GradeModel" with the grade systems. Each report is sent only when its array is non-empty.
     */
    public static void getGrade( final Context context) {

        Loader.showDialog(context);
        final List<GradeBean> grades = new ArrayList<GradeBean>();
        final List<GradeBean> gradesystem = new ArrayList<GradeBean>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayreq = new JSONArray();
        JSONObject jsonObjectreq = new JSONObject();

        try {

            jsonObjectreq.put("School_ID", user.get(SessionManager.TAG_SCHOOLID));

            jsonArrayreq.put(jsonObjectreq);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        // The request JSON is added straight onto the URL, for example rootUrl + GRADE_LIST +
        // [{"School_ID":"12"}]. This request uses the unescaped url, not urlr.
        String url = Urls.rootUrl + Urls.GRADE_LIST + jsonArrayreq.toString();
        String urlr = url.replaceAll(" ", "%20");
        Log.e("grade", url);

        StringRequest jsObjRequest = new StringRequest(url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.e("grades response", "" + response);
                        Loader.hideDialog();

                        try {
                            JSONObject jObject = new JSONObject(response);
                            // Success is judged by the ResponseCode field in the body, not the
                            // HTTP status. A non-numeric code throws NumberFormatException, which
                            // the JSONException catch below does not handle.
                            if (Integer.parseInt(jObject.getString("ResponseCode")) == 200) {

                                if (jObject.has("Response")) {

                                    JSONArray jsonResponseArry = jObject
                                            .getJSONObject("Response").getJSONArray("listGrades");

                                    JSONArray gradesystemArry = jObject
                                            .getJSONObject("Response").getJSONArray("listGradesSystem");
                                    // When listGrades is empty, no "grade" callback is made, so
                                    // the caller gets no result rather than an empty list.
                                    if (jsonResponseArry.length() > 0) {

                                        for (int i = 0; i < jsonResponseArry.length(); i++) {
                                            JSONObject objJson = jsonResponseArry
                                                    .getJSONObject(i);

                                            GradeBean bean = new GradeBean();
                                            bean.setGradeID(objJson
                                                    .getString("GradeID"));
                                            bean.setSchool_ID(objJson
                                                    .getString("School_ID"));
                                            bean.setGrade(objJson
                                                    .getString("Grade"));
                                            bean.setLower_Limit(objJson
                                                    .getString("Lower_Limit"));
                                            bean.setUpper_Limit(objJson
                                                    .getString("Upper_Limit"));
                                            bean.setRemark(objJson
                                                    .getString("Remark"));
                                            bean.setResult(objJson
                                                    .getString("Result"));
                                            bean.setCreatedUser_ID(objJson
                                                    .getString("CreatedUser_ID"));
                                            bean.setModifiedUser_ID(objJson
                                                    .getString("ModifiedUser_ID"));
                                            bean.setMode(objJson
                                                    .getString("Mode"));
                                            bean.setGradePoint(objJson
                                                    .getString("GradePoint"));
                                            bean.setGradeModel(objJson
                                                    .getString("GradeModel"));
                                            bean.setGradeSystem(objJson
                                                    .getString("GradeSystem"));
                                            grades.add(bean);

                                        }
                                        if (api != null) {
                                            api.requestCompleted(
                                                    grades, "grade");
                                        }
                                    }

                                    // Grade-system entries reuse the GradeID field to hold the
                                    // server's rowid.
                                    if (gradesystemArry.length() > 0) {

                                        for (int i = 0; i < gradesystemArry.length(); i++) {
                                            JSONObject objJson = gradesystemArry.getJSONObject(i);

                                            GradeBean bean = new GradeBean();
                                            bean.setGradeID(objJson.getString("rowid"));
                                            bean.setGradesystemname(objJson.getString("GradeModel"));
                                            gradesystem.add(bean);

                                        }
                                        if (api != null) {
                                            api.requestCompleted(gradesystem, "GradeModel");
                                        }
                                    }

                                }

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 204) {

                                Alert.shortMessage(context,
                                        jObject.getString("error"));

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 500) {

                                Alert.shortMessage(context,
                                        jObject.getString("error"));

                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();


                        // Any exception here is swallowed, including one from a missing
                        // networkResponse. In that case the error path only hides the loader.
                        try {
                            Alert.shortMessage(mContext,
                                    error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext,
                                        "Please try agian");
                            }
                        } catch (Exception e) {

                        }

                    }
                }) {
            // The content-type is declared, but this request sends no body. All parameters travel
            // in the URL.
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }
        };
        // Adding request to request queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created on every call instead of sharing one queue.
        Volley.newRequestQueue(context).add(jsObjRequest);

    }

    /**
     * Loads the observation ratings for one section and exam. Unlike getGrade, the "observation"
     * callback fires even when StudentSkill is empty.
     */
    public static void GetStudentClassObservation(final Context context, String sectionid, String examMasterid) {

        Loader.showDialog(context);

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayreq = new JSONArray();
        JSONObject jsonObjectreq = new JSONObject();

        try {

            jsonObjectreq.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonObjectreq.put("SectionID", sectionid);
            jsonObjectreq.put("ExamMasterID", examMasterid);

            jsonArrayreq.put(jsonObjectreq);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        // Built the same way as the grade URL: the JSON array holding SchoolID, SectionID and
        // ExamMasterID is added to the path.
        String url = Urls.rootUrl + Urls.GetStudentClassObservation + jsonArrayreq.toString();
        String urlr = url.replaceAll(" ", "%20");
        Log.e("Observation", url);

        StringRequest jsObjRequest = new StringRequest(url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.e("Observation response", response);

                        // A fresh list is made for each response, so results from earlier calls
                        // never mix in.
                        final List<ObservationBean> observations = new ArrayList<ObservationBean>();
                        Loader.hideDialog();

                        try {
                            JSONObject jObject = new JSONObject(response);
                            if (Integer.parseInt(jObject.getString("ResponseCode")) == 200) {

                                if (jObject.has("Response")) {

                                    JSONArray jsonResponseArry = jObject
                                            .getJSONObject("Response").getJSONArray("StudentSkill");

                                    if (jsonResponseArry.length() > 0) {

                                        for (int i = 0; i < jsonResponseArry.length(); i++) {
                                            JSONObject objJson = jsonResponseArry
                                                    .getJSONObject(i);

                                            ObservationBean bean = new ObservationBean();
                                            bean.setObservationID(objJson
                                                    .getString("Id"));
                                            bean.setRating(objJson
                                                    .getString("rating"));
                                            bean.setStudentID(objJson
                                                    .getString("StudentID"));

                                            observations.add(bean);

                                        }
                                    }

                                    if (api != null) {
                                        api.requestCompleted(
                                                observations, "observation");
                                    }

                                }

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 204) {

                                Alert.shortMessage(context,
                                        jObject.getString("error"));

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 500) {

                                Alert.shortMessage(context,
                                        jObject.getString("error"));

                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage(mContext,
                                    error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext,
                                        "Please try agian");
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
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }
        };
        // Adding request to request queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(jsObjRequest);

    }

    /**
     * Saves one student's skill ratings with a POST. The id array is placed under "Skills". The
     * whole payload goes in the URL, followed by query parameters.
     */
    public static void saveStudentObservation(final Context context, final JSONArray id, String sid, String examid) {

        Loader.showDialog(context);

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("teacher", user.get(SessionManager.TAG_EMPID));
            jsonObject.put("studentid", sid);
            jsonObject.put("exammaster", examid);
            jsonObject.put("Skills", id);

            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        // This gives School=<school>&Student=<sid>&exammaster=<examid>. The "&exammaster" + "="
        // pieces join into a single key.
        String params = "School=" + user.get(SessionManager.TAG_SCHOOLID) + "&Student=" + sid + "&exammaster" + "=" + examid;

        // The result looks like rootUrl + SAVE_STUDENT_OBSERVATION + [{...}] + "&" + params. The
        // JSON text and the query parameters share one string.
        String url = Urls.rootUrl + Urls.SAVE_STUDENT_OBSERVATION + jsonArray.toString() + "&" + params;
        Log.e("Observation_URL", url + "");
        // Only spaces are percent-encoded. Quotes, braces and other characters in the JSON are
        // sent as they are.
        String urlr = url.replaceAll(" ", "%20");

        StringRequest jsObjRequest = new StringRequest(Request.Method.POST, urlr,
                new Response.Listener<String>() {

                    // RequiresApi is a lint annotation only. At run time it does not limit which
                    // devices run this callback.
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jObject = new JSONObject(response);
                            // This endpoint reports success as 201, not 200. The raw response
                            // string is passed to the caller as "ObservationSaved".
                            if (Integer.parseInt(jObject.getString("ResponseCode")) == 201) {
                                Log.e("Observation_response", "" + response);
                                api.requestCompleted(
                                        response, "ObservationSaved");

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(context,
                                        jObject.getString("error"));

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context,
                                        jObject.getString("error"));


                            }
                            // The loader is hidden here only when parsing succeeds. On a
                            // JSONException it stays visible.
                            Loader.hideDialog();
                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage(mContext,
                                    error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext,
                                        "Please try agian");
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
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }
        };
        // Adding request to request queue
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(jsObjRequest);

    }

    /**
     * Uses Retrofit instead of Volley. State ID, authorization and school ID are passed as call
     * arguments.
     */
    public static void getExamList(final Context context) {

        Loader.showDialog(context);

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Map<String, String> headers = new HashMap<>();

        headers.put("StateID", String.valueOf(AppController.getInstance().getStateId()));
        headers.put("Authorization", AppController.getInstance().getAuthorization());
        Call<ExamsListRes> call = apiService.GetMarksExcelDownloadDropdowns(
                AppController.getInstance().getStateId(),
                AppController.getInstance().getAuthorization(),
                AppController.getInstance().getSchoolID()

        );

        // Building call.request() here only creates the request for logging. It does not send it.
        Log.e("Observation_URL", " " + call.request().url());
        call.enqueue(new retrofit2.Callback<ExamsListRes>() {
            @Override
            public void onResponse(Call<ExamsListRes> call, retrofit2.Response<ExamsListRes> response) {

                List<ExamsListRes.ExamMasters> examlist = new ArrayList<>();
                examlist = response.body().getExamMasters();


                // Reports through the static api field, which holds whatever the most recent
                // Volley-based call stored.
                api.requestCompleted(
                        examlist, "exam");
                Loader.hideDialog();
            }

            @Override
            public void onFailure(Call<ExamsListRes> call, Throwable t) {
                Log.e("EXAMS_ERROR : ", call.toString() + "");
                Loader.hideDialog();

            }
        });

    }

    /**
     * Turns class rows into TeacherSections and reports them as "sectionsList". The section-ID
     * field receives the row's School_ID value.
     */
    public static void getClassesList(JSONArray sectionsarray, ApiInterface api) {
        final ArrayList<TeacherSections> classes = new ArrayList<>();

        try {
            for (int i = 0; i < sectionsarray.length(); i++) {
                JSONObject jsonObject = sectionsarray.getJSONObject(i);
                TeacherSections section = new TeacherSections();
                section.setSectionID(jsonObject.getString("School_ID"));
                section.setClassName(jsonObject.getString("ClassName"));
                section.setClassID(jsonObject.getString("ClassID"));
                classes.add(section);

            }
            if (api != null) {
                api.requestCompleted(classes, "sectionsList");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader is hidden whether or not parsing succeeded.
        Loader.hideDialog();
    }

    /**
     * Fetches the classes for the session's school. On a 200 response with a Response object,
     * parsing and loader hiding are handed to getClassesData.
     */
    public static void getclassesData(final Context context) {
        Loader.showDialog(context);

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));

            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        String url = (Urls.rootUrl + Urls.weldeRio_TEACHER_GET_CLASSES + jsonArray.toString());
        Log.e("URL", url + "");
        StringRequest jsObjRequest = new StringRequest(url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jObject = new JSONObject(response);
                            if (Integer.parseInt(jObject.getString("ResponseCode")) == 200) {

                                if (jObject.has("Response")) {
                                    JSONArray sectionarray = jObject
                                            .getJSONObject("Response").getJSONArray("ClassDataList");
                                    // Passes the static api, so the "sectionsinfo" result goes to
                                    // the context stored most recently.
                                    Global.getClassesData(sectionarray, api);

                                }

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 204) {

                                Alert.shortMessage(context,
                                        jObject.getString("error"));

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 500) {

                                Alert.shortMessage(context,
                                        jObject.getString("error"));

                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            // On a parse failure the loader is hidden here. On success it is
                            // hidden inside getClassesData.
                            Loader.hideDialog();


                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {


                        try {
                            Alert.shortMessage(context, error.getMessage() + "" + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(context,
                                        "Please try agian");
                            }
                            Log.d("ContentValues", "Error: "
                                    + error + "\nStatus Code "
                                    + error.networkResponse.statusCode
                                    + "\nResponse Data " + error.networkResponse.data
                                    + "\nCause " + error.getCause()
                                    + "\nmessage" + error.getMessage());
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
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }
        };
        // Adding request to request queue

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(jsObjRequest);


    }

    /**
     * Same mapping as getClassesList, but the result is reported under the "sectionsinfo" tag.
     */
    public static void getClassesData(JSONArray sectionarray, ApiInterface api) {
        final ArrayList<TeacherSections> sections = new ArrayList();

        try {
            for (int i = 0; i < sectionarray.length(); i++) {
                JSONObject jsonObject = sectionarray.getJSONObject(i);
                TeacherSections section = new TeacherSections();
                section.setSectionID(jsonObject.getString("School_ID"));
                section.setClassName(jsonObject.getString("ClassName"));
                section.setClassID(jsonObject.getString("ClassID"));
                sections.add(section);

            }
            if (api != null) {
                api.requestCompleted(sections, "sectionsinfo");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.hideDialog();
    }

    /**
     * Maps section rows, putting SectionName into the class-name field. The same list is reported
     * twice, as "sectionsList" and "sectionsListoffline".
     */
    public static void getSectionsList(JSONArray sectionsarray, ApiInterface api) {
        final ArrayList<TeacherSections> sections = new ArrayList<>();
        try {
            for (int i = 0; i < sectionsarray.length(); i++) {
                JSONObject jsonObject = sectionsarray.getJSONObject(i);
                TeacherSections section = new TeacherSections();
                section.setSectionID(jsonObject.getString("SectionID"));
                section.setClassName(jsonObject.getString("SectionName"));
                section.setClassID(jsonObject.getString("ClassID"));
                sections.add(section);
            }

            if (api != null) {
                api.requestCompleted(sections, "sectionsList");
            }
            api.requestCompleted(sections, "sectionsListoffline");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.hideDialog();
    }

    /**
     * Same section mapping as getSectionsList, reported only as "sectionsinfo".
     */
    private static void getSectionsinfo(JSONArray sectionarray, ApiInterface api) {

        final ArrayList<TeacherSections> sections = new ArrayList<>();
        try {
            for (int i = 0; i < sectionarray.length(); i++) {
                JSONObject jsonObject = sectionarray.getJSONObject(i);
                TeacherSections section = new TeacherSections();
                section.setSectionID(jsonObject.getString("SectionID"));
                section.setClassName(jsonObject.getString("SectionName"));
                section.setClassID(jsonObject.getString("ClassID"));
                sections.add(section);

            }

            if (api != null) {
                api.requestCompleted(sections, "sectionsinfo");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.hideDialog();
    }

    /**
     * Builds the subject list with a synthetic "All" entry (SubjectID 9999) at index 0, followed
     * by every subject in server order. For example, 3 subjects give 4 entries.
     */
    public static void getTeacherSubjetList(JSONArray subjectarray, ApiInterface api) {
        Log.e("ContentValues", "size: " + subjectarray.length());
        final ArrayList<TeacherSubject> subjectss = new ArrayList<>();


        try {
            // Put an "All" entry first, using the class of the last subject
            for (int i = 0; i < subjectarray.length(); i++) {

                TeacherSubject subject = new TeacherSubject();
                JSONObject jsonObject = subjectarray.getJSONObject(i);
                if (i == subjectarray.length() - 1) {
                    subject.setSubjectID("9999");
                    subject.setSubjectName("All");
                    subject.setClassID(jsonObject.getString("ClassID"));
                    // Index 0 is used so that "All" stays first, ahead of the subjects added by
                    // the next loop.
                    subjectss.add(0, subject);
                    Log.e("test", (i + 1) + "---" + subjectarray.length());

                }
            }


            for (int i = 0; i < subjectarray.length(); i++) {

                TeacherSubject subject = new TeacherSubject();
                JSONObject jsonObject = subjectarray.getJSONObject(i);
                subject.setSubjectID(jsonObject.getString("SubjectID"));
                subject.setSubjectName(jsonObject.getString("SubjectName"));
                subject.setClassID(jsonObject.getString("ClassID"));
                subjectss.add(subject);

            }

            Log.e("list size", "" + subjectss.size());

            // With an empty input the list stays empty, and no "teachersubject" callback is made.
            if (subjectss.size() > 0) {

                api.requestCompleted(subjectss, "teachersubject");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps assignment types and reports them as "teacherassignment", but only when at least one
     * exists.
     */
    public static void getTeacherAssignmentTypeList(JSONArray assignmenttypearray, ApiInterface api) {
        final ArrayList<TeacherAssignments> assignmenttypes = new ArrayList();
        try {
            for (int i = 0; i < assignmenttypearray.length(); i++) {
                TeacherAssignments assignment = new TeacherAssignments();
                JSONObject jsonObject = assignmenttypearray.getJSONObject(i);
                assignment.setAssignmentTypeID(jsonObject.getString("AssignmentTypeID"));
                assignment.setAssignment(jsonObject.getString("Assignment"));
                assignmenttypes.add(assignment);

            }

            if (assignmenttypes.size() > 0) {
                api.requestCompleted(assignmenttypes, "teacherassignment");
            }
            // The loader is hidden only after a successful parse. A JSONException leaves it
            // showing.
            Loader.hideDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
