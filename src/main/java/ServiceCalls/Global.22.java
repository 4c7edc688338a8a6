package ServiceCalls;
import Objects.TeacherSections;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.feedback.GetFeedbacklistobject;
import com.welderio.school.donboscogumla.library.Studentdata;
import com.welderio.school.donboscogumla.tracking.LiftmapVehiclesObject;
import com.welderio.school.donboscogumla.tracking.listfVehicleStagesObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that fetch school data over Volley and hand parsed lists back to the calling
 * Activity through ApiInterface.requestCompleted, with a tag string that says which list arrived.
 */
public class Global {
    /**
     * Holds the most recent caller, so a later call replaces the receiver of any reply still
     * pending from an earlier call.
     */
    private static ApiInterface api;
    /**
     * Refreshed from the session at the start of each call, so URLs use the school ID of whoever
     * is signed in at that moment.
     */
    private static HashMap<String, String> user = new HashMap<>();
    private static SharedPreferences.Editor editor;

    static JSONObject jsonObject;
    static Context mContext;
    /**
     * Loads the school's classes and sections. Classes are delivered with the tag "Classeslist"
     * and sections with "SectionList". A tag is sent only when its array has at least one entry.
     */
    public static void getSchoolClassSections(final Activity context) {
        final ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
        final ArrayList<TeacherSections> teacherSectionsArrayList = new ArrayList<>();
        final ArrayList<SchoolClassesSections> schoolClassesArrayList = new ArrayList<>();
        final ArrayList<SchoolClassesSections> schoolSectionsArrayList = new ArrayList<>();
        // The Activity must implement ApiInterface. If it does not, this cast throws
        // ClassCastException before any request is sent.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        // The progress dialog is shown before the request is queued. Both the success and the
        // error listener hide it first, so it closes on every outcome Volley reports.
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The school ID is appended directly to the path, so Urls.SchoolClassesSections must end
        // where the ID value begins.
        String url = Urls.rootUrl + Urls.SchoolClassesSections + user.get(SessionManager.TAG_SCHOOLID);
        // Only spaces are escaped. For example, "Grade 1" becomes "Grade%201". Other reserved
        // characters pass through unchanged.
        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // ResponseCode comes back as a string and is parsed to an int. A value such as
                    // "200" works, but a missing key throws JSONException, which is handled by the
                    // catch below.
                    int responseObj = Integer.parseInt(jsonObject.getString("ResponseCode"));
                    // Only code 200 leads to parsing. Codes 204 and 500 show the server's "error"
                    // text, and any other code is ignored without a message.
                    if (responseObj == 200) {
                        if (jsonObject.has("Response")) {
                            JSONObject Stationery = jsonObject.getJSONObject("Response");

                            // getJSONArray throws if either key is missing, so both lists must be
                            // present even when one of them is empty. Otherwise neither callback
                            // fires and the generic message is shown.
                            JSONArray lstClasses = Stationery.getJSONArray("lstClasses");
                            JSONArray lstSections = Stationery.getJSONArray("lstSections");


                            // An empty array produces no callback, so the Activity receives
                            // nothing rather than an empty list.
                            if (lstClasses.length() > 0) {
                                for (int j = 0; j < lstClasses.length(); j++) {

                                    // Each class entry needs both ClassID and ClassName. If either
                                    // is missing, getString throws and the remaining entries are
                                    // dropped.
                                    TeacherSections teacherSections = new TeacherSections();
                                    JSONObject myLocationObj = lstClasses.getJSONObject(j);

                                    teacherSections.setClassID(myLocationObj.getString("ClassID"));
                                    teacherSections.setClassName(myLocationObj.getString("ClassName"));

                                    teacherSectionsArrayList.add(teacherSections);
                                }
                                // The null check matters only if the field was cleared elsewhere,
                                // because it was set from the cast above.
                                if (api != null) {
                                    api.requestCompleted(teacherSectionsArrayList, "Classeslist");
                                }

                            }

                            // Each section entry carries its parent ClassID along with SectionID,
                            // so the UI can filter sections by the class that was picked.
                            if (lstSections.length() > 0) {
                                for (int j = 0; j < lstSections.length(); j++) {

                                    SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                                    JSONObject myLocationObj = lstSections.getJSONObject(j);

                                    schoolClassesSections.setClassID(myLocationObj.getString("ClassID"));
                                    schoolClassesSections.setClassName(myLocationObj.getString("ClassName"));

                                    schoolClassesSections.setSectionID(myLocationObj.getString("SectionID"));
                                    schoolClassesSections.setSection(myLocationObj.getString("Section"));

                                    schoolClassesSectionsArrayList.add(schoolClassesSections);
                                }
                                if (api != null) {
                                    api.requestCompleted(schoolClassesSectionsArrayList, "SectionList");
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
            // The same headers are sent with every request: StateID and Authorization are read
            // from AppController each time the request is built, so they reflect the current
            // session.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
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

        // Sets a 200000 ms (200 s) socket timeout with 0 retries, so a slow server gets one long
        // attempt and is never called twice. The backoff multiplier of 1.0 has no effect without
        // retries.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));

        // Each call creates a new request queue from the Activity context rather than sharing one
        // queue.
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Fetches all academic years and months. This endpoint needs no school ID.
     */
    public static void GetSchoolAcademiccalender(final Activity context) {
        final ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String url = Urls.rootUrl + Urls.GetAllAcademicYears;
        url = url.replaceAll(" ", "%20");
        Log.e("AcademicYears", "" + url);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    // Unlike the other calls, this reply has no ResponseCode/Response envelope.
                    // Both arrays sit at the top level of the object.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray lstClasses = jsonObject.getJSONArray("AcademicYearsList");

                    JSONArray lstSections = jsonObject.getJSONArray("AcademicMonthsList");


                    if (lstClasses.length() > 0) {
                        for (int j = 0; j < lstClasses.length(); j++) {

                            SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                            JSONObject myLocationObj = lstClasses.getJSONObject(j);

                            // Year entries use the academic-year setters.
                            schoolClassesSections.setAcademicYearID(myLocationObj.getString("AcademicYearID"));
                            schoolClassesSections.setAcademicYear(myLocationObj.getString("AcademicYear"));

                            schoolClassesSectionsArrayList.add(schoolClassesSections);
                        }
                        if (api != null) {
                            api.requestCompleted(schoolClassesSectionsArrayList, "AcademicYearsList");
                        }

                    }
                    if (lstSections.length() > 0) {
                        for (int j = 0; j < lstSections.length(); j++) {

                            SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                            JSONObject myLocationObj = lstSections.getJSONObject(j);

                            // Month entries reuse the class and section fields. AcademicMonthID is
                            // stored as the class ID, CalendarMonth as the class name, and
                            // MonthName as the section ID, so readers must map them back the same
                            // way.
                            schoolClassesSections.setClassID(myLocationObj.getString("AcademicMonthID"));
                            schoolClassesSections.setClassName(myLocationObj.getString("CalendarMonth"));

                            schoolClassesSections.setSectionID(myLocationObj.getString("MonthName"));

                            schoolClassesSectionsArrayList.add(schoolClassesSections);
                        }
                        if (api != null) {
                            api.requestCompleted(schoolClassesSectionsArrayList, "AcademicMonthsList");
                        }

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
                Map<String, String> headers = new HashMap<String, String>();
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));

        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Fetches migration data. The academic year goes out as "GetAcademicYear" and existing-year
     * ranges as "AcademicYearsList".
     */
    public static void GetMigrationData(final Activity context) {
        final ArrayList<SchoolClassesSections> schoolClassesSectionstartandenddate = new ArrayList<>();
        final ArrayList<Studentdata> studentdata = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        // The filter is sent as a JSON array in the query string. For example, with school ID 12
        // the URL ends with [{"SchoolID":"12"}], and the space-escaping below leaves the brackets
        // and quotes unchanged.
        JSONObject jsonObject1=new JSONObject();
        try {

            jsonObject1.put("SchoolID",AppController.getInstance().getSchoolID());
            jsonArray.put(jsonObject1);
        } catch (Exception e) {}
        String url = Urls.rootUrl + Urls.GetMigrationData+jsonArray.toString();
        url = url.replaceAll(" ", "%20");
        Log.e("AcademicYears", "" + url);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("migrationdata", "" + response);


                    // The raw reply is saved before it is parsed, so the stored copy is kept even
                    // when parsing fails. commit() writes synchronously, so the value is on disk
                    // before the callbacks run.
                    SharedPreferences pref2 = context.getSharedPreferences("MigrationData", 0);
                    SharedPreferences.Editor ed2 = pref2.edit();
                    ed2.putString("Migrationdatresponse", response);
                    ed2.commit();
                // In this method the dialog is hidden only after the preferences write has
                // finished.
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    int responseObj = Integer.parseInt(jsonObject.getString("ResponseCode"));
                    if (responseObj == 200) {
                        if (jsonObject.has("Response")) {
                            JSONObject Stationery = jsonObject.getJSONObject("Response");

                            JSONArray lstClasses = Stationery.getJSONArray("GetAcademicYear");
                            JSONArray lstSections = Stationery.getJSONArray("DBExistyearData");


                            if (lstClasses.length() > 0) {
                                for (int j = 0; j < lstClasses.length(); j++) {

                                    Studentdata studentdata1 = new Studentdata();
                                    JSONObject myLocationObj = lstClasses.getJSONObject(j);

                                   // The key is spelled "CURRENTACADAMICYEAR" and must match the
                                   // server's spelling exactly.
                                   studentdata1.setCurrentAcademicyear(myLocationObj.getString("CURRENTACADAMICYEAR"));

                                    studentdata.add(studentdata1);
                                }
                                if (api != null) {
                                    api.requestCompleted(studentdata, "GetAcademicYear");
                                }

                            }

                            if (lstSections.length() > 0) {
                                for (int j = 0; j < lstSections.length(); j++) {

                                    SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                                    JSONObject myLocationObj = lstSections.getJSONObject(j);

                                    schoolClassesSections.setAcademicYearID(myLocationObj.getString("AcademicYearID"));
                                    schoolClassesSections.setAcademicYear(myLocationObj.getString("AcademicYear"));

                                    // The key casing differs between the two fields ("startdate"
                                    // and "Enddate"). Both must match the server.
                                    schoolClassesSections.setStartdate(myLocationObj.getString("startdate"));
                                    schoolClassesSections.setEnddate(myLocationObj.getString("Enddate"));




                                    schoolClassesSectionstartandenddate.add(schoolClassesSections);
                                }
                                if (api != null) {
                                    // This uses the same "AcademicYearsList" tag as
                                    // GetSchoolAcademiccalender, so a receiver that handles both
                                    // cannot tell the sources apart by tag.
                                    api.requestCompleted(schoolClassesSectionstartandenddate, "AcademicYearsList");
                                }

                            }

                        }
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    Log.e("exception", "" + e.toString());
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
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
                Map<String, String> headers = new HashMap<String, String>();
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));

        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Loads transport data and sends three tags: "LiftmapVehicles", "ListmapVehiclesObject" and
     * "listfVehicleStagesObject".
     */
    public static void getTrackingVehicles(final Activity context) {
        final ArrayList<LiftmapVehiclesObject> liftmapVehiclesObjectArrayList = new ArrayList<>();
        final ArrayList<listfVehicleStagesObject> listfVehicleStagesObjectsArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();

        try {
            // Here the school ID comes from the session map. The migration call reads it from
            // AppController instead.
            jsonObject1.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonArray.put(jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Urls.rootUrl + Urls.GetTrackingVehicles+jsonArray.toString();
        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {


            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    int responseObj = Integer.parseInt(jsonObject.getString("ResponseCode"));
                    if (responseObj == 200) {
                        if (jsonObject.has("Response")) {
                            JSONObject Stationery = jsonObject.getJSONObject("Response");

                            JSONArray lstClasses = Stationery.getJSONArray("listVehicle");
                            JSONArray lstSections = Stationery.getJSONArray("listfMapVehicle");
                            // All three arrays must be present, or nothing is delivered.
                            JSONArray listfVehicleStages = Stationery.getJSONArray("listfVehicleStages");


                            if (lstClasses.length() > 0) {
                                for (int j = 0; j < lstClasses.length(); j++) {

                                    LiftmapVehiclesObject liftmapVehiclesObject = new LiftmapVehiclesObject();
                                    JSONObject myLocationObj = lstClasses.getJSONObject(j);

                                    // A vehicle entry needs all six keys. Any missing key aborts
                                    // the whole reply.
                                    liftmapVehiclesObject.setVehicleID(myLocationObj.getString("VehicleID"));
                                    liftmapVehiclesObject.setVehicleNumber(myLocationObj.getString("VehicleNumber"));

                                    liftmapVehiclesObject.setEmployeeID(myLocationObj.getString("EmployeeID"));
                                    liftmapVehiclesObject.setEmpName(myLocationObj.getString("EmpName"));

                                    liftmapVehiclesObject.setMobileNumber(myLocationObj.getString("MobileNumber"));
                                    liftmapVehiclesObject.setRouteName(myLocationObj.getString("RouteName"));

                                    liftmapVehiclesObjectArrayList.add(liftmapVehiclesObject);
                                }
                                if (api != null) {
                                    api.requestCompleted(liftmapVehiclesObjectArrayList, "LiftmapVehicles");
                                }

                            }

                            if (lstSections.length() > 0) {
                                for (int j = 0; j < lstSections.length(); j++) {

                                    LiftmapVehiclesObject liftmapVehiclesObject = new LiftmapVehiclesObject();
                                    JSONObject myLocationObj = lstSections.getJSONObject(j);

                                    // Map-vehicle entries fill only the route fields. The other
                                    // fields of these objects stay at whatever
                                    // LiftmapVehiclesObject sets by default.
                                    liftmapVehiclesObject.setRouteId(myLocationObj.getString("RouteId"));
                                    liftmapVehiclesObject.setRouteName(myLocationObj.getString("RouteName"));


                                    liftmapVehiclesObjectArrayList.add(liftmapVehiclesObject);
                                }
                                if (api != null) {
                                    api.requestCompleted(liftmapVehiclesObjectArrayList, "ListmapVehiclesObject");
                                }

                            }

                            if (listfVehicleStages.length() > 0) {
                                for (int j = 0; j < listfVehicleStages.length(); j++) {

                                    listfVehicleStagesObject liftmapVehiclesObject = new listfVehicleStagesObject();
                                    JSONObject myLocationObj = listfVehicleStages.getJSONObject(j);

                                    // Stage keys are lower case, unlike the vehicle keys above.
                                    // The times and amount are kept as strings, exactly as
                                    // received.
                                    liftmapVehiclesObject.setRouteid(myLocationObj.getString("routeid"));
                                    liftmapVehiclesObject.setStageid(myLocationObj.getString("stageid"));

                                    liftmapVehiclesObject.setStagename(myLocationObj.getString("stagename"));
                                    liftmapVehiclesObject.setPicktime(myLocationObj.getString("picktime"));
                                    liftmapVehiclesObject.setDroptime(myLocationObj.getString("droptime"));
                                    liftmapVehiclesObject.setAmount(myLocationObj.getString("amount"));

                                    listfVehicleStagesObjectsArrayList.add(liftmapVehiclesObject);
                                }
                                if (api != null) {
                                    api.requestCompleted(listfVehicleStagesObjectsArrayList, "listfVehicleStagesObject");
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
                Map<String, String> headers = new HashMap<String, String>();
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));

        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Loads the school's feedback list with ParentId fixed at 0, and delivers it with the tag
     * "GetFeedbacklist".
     */
    public static void getFeedBackActivity(final Activity context) {
        final ArrayList<GetFeedbacklistobject> getFeedbacklistobjectArrayList = new ArrayList<>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // Urls.GetFeedbackList must end with the parameter that takes the school ID, because
        // "&ParentId=0" is appended directly after that ID.
        String url = Urls.rootUrl + Urls.GetFeedbackList+AppController.getInstance().getSchoolID()+"&ParentId=0";
        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {


            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    int responseObj = Integer.parseInt(jsonObject.getString("ResponseCode"));
                    if (responseObj == 200) {
                        if (jsonObject.has("Response")) {
                            JSONObject Stationery = jsonObject.getJSONObject("Response");

                            JSONArray lstClasses = Stationery.getJSONArray("lstFeedback");


                            if (lstClasses.length() > 0) {
                                for (int j = 0; j < lstClasses.length(); j++) {


                                    GetFeedbacklistobject liftmapVehiclesObject = new GetFeedbacklistobject();
                                    JSONObject myLocationObj = lstClasses.getJSONObject(j);

                                    liftmapVehiclesObject.setParentFeedBackID(myLocationObj.getString("ParentFeedBackID"));
                                    // The key is spelled "Suggession" and must match the server's
                                    // spelling.
                                    liftmapVehiclesObject.setSuggession(myLocationObj.getString("Suggession"));

                                    liftmapVehiclesObject.setStudentName(myLocationObj.getString("StudentName"));
                                    liftmapVehiclesObject.setClassName(myLocationObj.getString("ClassName"));

                                    liftmapVehiclesObject.setCreatedDate(myLocationObj.getString("CreatedDate"));

                                    Log.e("ClassName","sname"+ myLocationObj.getString("ClassName"));


                                    getFeedbacklistobjectArrayList.add(liftmapVehiclesObject);
                                }
                                if (api != null) {
                                    api.requestCompleted(getFeedbacklistobjectArrayList, "GetFeedbacklist");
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
                Map<String, String> headers = new HashMap<String, String>();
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));

        Volley.newRequestQueue(context).add(strReq);
    }

}
