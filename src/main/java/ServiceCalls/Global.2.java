package ServiceCalls;
import Objects.LoginParentdata;
import Objects.LoginTeacherData;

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
import com.welderio.school.donboscogumla.inventory.GetClasses;
import com.welderio.school.donboscogumla.inventory.GetStationaryList;
import com.welderio.school.donboscogumla.inventory.GetStationaryType;
import com.welderio.school.donboscogumla.inventory.GetSubjects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {

    static Context mContext;
    /**
     * This is set by each call from its context and read later in the callbacks. When calls
     * overlap, a response can reach the listener set by the latest call, not the one that sent it.
     */
    private static ApiInterface api;


    /**
     * This holds the session user details and is replaced on each inventory call. It is shared by
     * all callers because it is static.
     */
    private static HashMap<String, String> user = new HashMap<>();
    static JSONObject jsonObject;
    private static SessionManager sessionManager;

    /**
     * Logs in with a GET to the given url and turns the response into a list of parent or teacher
     * records for the calling screen. The context must implement ApiInterface for the result to be
     * delivered. It also shows the loader dialog while the request runs.
     */
    public static void doLogin(final Context context, String url, final String type) {

        final List<LoginParentdata> loginParentdataList = new ArrayList<>();
        final List<LoginTeacherData> loginTeacherDataList = new ArrayList<>();
        Loader.showDialog(context);
        Log.e("LOGIN_URL", "" + url);
        StringRequest loginrequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Login res", response);


                        // The context is cast when the response arrives, not when the request is
                        // made. A context that does not implement ApiInterface throws
                        // ClassCastException inside the Volley callback.
                        api = (ApiInterface) context;

                        // An empty body is treated like bad credentials. The TextUtils check also
                        // covers the equals("") test before it.
                        if (!response.equals("") && !(TextUtils.isEmpty(response))) {

                            try {
                                JSONObject object = new JSONObject(response);

                                // The type string chooses both the JSON key that is read and the
                                // tag passed to requestCompleted. A type other than Parent,
                                // Teacher or Admin is reported as invalid credentials without
                                // reading the body.
                                if (type.equals("Parent")) {
                                    JSONArray jsonArray = object.getJSONArray("GetParentDataList");
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            LoginParentdata loginParentdata = new LoginParentdata();
                                            JSONObject result = jsonArray.getJSONObject(i);
                                            loginParentdata.setParentID(result.getString("ParentID"));
                                            loginParentdata.setFatherFirstname(result.getString("FatherFirstname"));
                                            loginParentdata.setFatherLastname(result.getString("FatherLastname"));
                                            loginParentdata.setMotherFirstname(result.getString("MotherFirstname"));
                                            loginParentdata.setMotherLastname(result.getString("MotherLastname"));
                                            loginParentdata.setGuardianFirstName(result.getString("GuardianFirstName"));
                                            loginParentdata.setGuardianLastname(result.getString("GuardianLastname"));
                                            loginParentdata.setStudentID(result.getString("StudentID"));
                                            loginParentdata.setSUIDAI(result.getString("SUIDAI"));
                                            loginParentdata.setPUIDAI(result.getString("PUIDAI"));
                                            loginParentdata.setStudentFirstName(result.getString("FirstName"));
                                            loginParentdata.setStudentLastName(result.getString("LastName"));
                                            loginParentdata.setSchoolShortName(result.getString("SchoolShortName"));
                                            loginParentdata.setSchoolID(result.getString("School_ID"));
                                            loginParentdata.setSectionID(result.getString("Sectionid"));
                                            loginParentdata.setSectionName(result.getString("SectionName"));
                                            loginParentdata.setClassID(result.getString("ClassID"));
                                            loginParentdata.setSchoolName(result.getString("schoolName"));
                                            loginParentdata.setEmailId(result.getString("EmailID"));
                                            // Both relative prefixes become a single leading
                                            // slash. "../../img/a.jpg" and "~/img/a.jpg" both turn
                                            // into "/img/a.jpg".
                                            loginParentdata.setPhoto(result.getString("Photo").replace("../../", "/").replace("~/", "/"));

                                            loginParentdataList.add(loginParentdata);

                                        }

                                        Alert.shortMessage(context, "Successfully login");

                                        if (api != null) {
                                            api.requestCompleted(loginParentdataList, "Parent");
                                        }
                                        Loader.hideDialog();
                                    } else {
                                        Alert.shortMessage(context, "Please verify the credentials");
                                    }
                                } else if (type.equals("Teacher")) {

                                    JSONArray jsonArray = object.getJSONArray("GetTeacherDataList");
                                    JSONArray jsonArray1 = object.getJSONArray("AcademicYear");
                                    sessionManager = new SessionManager(context);
                                    // AcademicYear is read before the teacher list is checked. The
                                    // first entry's id is saved to the session even when the list
                                    // is empty and the user sees the credentials message. An empty
                                    // AcademicYear array throws JSONException here, which is only
                                    // printed; the dialog is still hidden at the end of
                                    // onResponse.
                                    JSONObject obj = jsonArray1.getJSONObject(0);
                                    String currentAcadmyId = obj.getString("CurrentAcademicYearID").toString();
                                    sessionManager.saveAcadamicYear(currentAcadmyId);
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            LoginTeacherData loginTeacherData = new LoginTeacherData();
                                            JSONObject result = jsonArray.getJSONObject(i);

                                            loginTeacherData.setName(result.getString("Name"));
                                            loginTeacherData.setGender(result.getString("Gender"));
                                            loginTeacherData.setDOB(result.getString("DOB"));
                                            loginTeacherData.setDOJ(result.getString("DOJ"));
                                            loginTeacherData.setEmailID(result.getString("EmailID"));
                                            loginTeacherData.setTeacherID(result.getString("TeacherID"));
                                            loginTeacherData.setAddress_Line1(result.getString("Address_Line1"));
                                            loginTeacherData.setAddress_Line2(result.getString("Address_Line2"));
                                            loginTeacherData.setPincode(result.getString("Pincode"));
                                            loginTeacherData.setPhone_Number(result.getString("Phone_Number"));
                                            loginTeacherData.setPhone_Std(result.getString("Phone_Std"));
                                            loginTeacherData.setFirstSubject(result.getString("FirstSubject"));
                                            loginTeacherData.setSchoolName(result.getString("SchoolName"));
                                            loginTeacherData.setSMSGATEWAY(result.getString("SMSGATEWAY"));
                                            loginTeacherData.setSecondSubject(result.getString("SecondSubject"));
                                            // Only the "../../" prefix is rewritten here. A value
                                            // such as "../../img/a.jpg" becomes "/img/a.jpg",
                                            // while a "~/" prefix stays as it is, unlike the
                                            // parent branch.
                                            loginTeacherData.setPhoto(result.getString("Photo").replace("../../", "/"));
                                            loginTeacherData.setCityName(result.getString("CityName"));
                                            loginTeacherData.setDistrict(result.getString("District"));
                                            loginTeacherData.setState(result.getString("State"));
                                            loginTeacherData.setEmpID(result.getString("EmpID"));
                                            loginTeacherData.setEmpCode(result.getString("EmpCode"));
                                            loginTeacherData.setSchoolID(result.getString("SchoolID"));
                                            loginTeacherData.setSchoolShortName(result.getString("SchoolShortName"));
                                            loginTeacherData.setIsClassTeacher(result.getString("IsClassTeacher"));
                                            loginTeacherData.setAttendanceType(result.getString("AttendanceType"));
                                            loginTeacherDataList.add(loginTeacherData);

                                        }

                                        Alert.shortMessage(context, "Successfully login");

                                        if (api != null) {
                                            api.requestCompleted(loginTeacherDataList, "Teacher");
                                        }
                                        Loader.hideDialog();
                                    } else {
                                        Alert.shortMessage(context, "Please verify the credentials");
                                    }
                                } else if (type.equals("Admin")) {

                                    String Role = object.getString("Role");

                                    String usertype;

                                    // Role is compared as a string. Only the exact text "29" maps
                                    // to SuperAdmin, and every other value, including an empty
                                    // one, maps to Admin. That label is what requestCompleted
                                    // receives as its tag.
                                    if (Role.equals("29")) {
                                        usertype = "SuperAdmin";
                                    } else {
                                        usertype = "Admin";
                                    }

                                    JSONArray jsonArray = object.getJSONArray("employeeDetails");
                                    JSONArray jsonArray1 = object.getJSONArray("AcademicYear");
                                    sessionManager = new SessionManager(context);
                                    // As in the teacher branch, the academic year is saved before
                                    // employeeDetails is checked. An empty AcademicYear array ends
                                    // in the JSONException catch with no message shown.
                                    JSONObject obj = jsonArray1.getJSONObject(0);
                                    String currentAcadmyId = obj.getString("CurrentAcademicYearID").toString();
                                    sessionManager.saveAcadamicYear(currentAcadmyId);
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            LoginTeacherData loginTeacherData = new LoginTeacherData();
                                            JSONObject result = jsonArray.getJSONObject(i);

                                            loginTeacherData.setName(result.getString("Name"));
                                            loginTeacherData.setGender(result.getString("Gender"));
                                            // Admin records use different key names from the
                                            // teacher response. The same LoginTeacherData fields
                                            // are filled from Date_Of_Birth, Joining_Date,
                                            // Email_ID, EmployeeID and the Perm_ fields.
                                            loginTeacherData.setDOB(result.getString("Date_Of_Birth"));
                                            loginTeacherData.setDOJ(result.getString("Joining_Date"));
                                            loginTeacherData.setEmailID(result.getString("Email_ID"));
                                            // EmployeeID fills both TeacherID and EmpID.
                                            // FirstSubject, SecondSubject, SMSGATEWAY, EmpCode,
                                            // SchoolShortName and IsClassTeacher are never set for
                                            // admins.
                                            loginTeacherData.setTeacherID(result.getString("EmployeeID"));
                                            loginTeacherData.setSchoolID(result.getString("SchoolID"));
                                            loginTeacherData.setAddress_Line1(result.getString("Perm_AddressLine1"));
                                            loginTeacherData.setAddress_Line2(result.getString("Perm_AddressLine2"));
                                            loginTeacherData.setPincode(result.getString("Perm_PinCode"));
                                            loginTeacherData.setPhone_Number(result.getString("Perm_Mobile"));
                                            loginTeacherData.setPhone_Std(result.getString("Perm_Home_Phone"));
                                            loginTeacherData.setSchoolName(result.getString("SchoolName"));
                                            loginTeacherData.setPhoto(result.getString("Photo").replace("../../", "/"));
                                            loginTeacherData.setCityName(result.getString("Perm_CityName"));
                                            loginTeacherData.setDistrict(result.getString("Perm_District_ID"));
                                            loginTeacherData.setState(result.getString("Perm_State_ID"));
                                            loginTeacherData.setEmpID(result.getString("EmployeeID"));
                                            loginTeacherData.setAttendanceType(result.getString("AttendanceType"));

                                            loginTeacherDataList.add(loginTeacherData);

                                        }

                                        Alert.shortMessage(context, "Successfully login");

                                        if (api != null) {
                                            api.requestCompleted(loginTeacherDataList, usertype);
                                        }
                                        Loader.hideDialog();
                                    } else {
                                        Alert.shortMessage(context, "The Username/Password combination is invalid");
                                    }

                                } else {
                                    Alert.shortMessage(context, "The Username/Password combination is invalid");
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Alert.shortMessage(context, "The Username/Password combination is invalid");
                        }

                        // This runs on every path through onResponse, including parse failures and
                        // empty lists. The dialog is always dismissed even where a branch already
                        // hid it.
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The dialog is hidden before anything else, so it closes even if building the
                // message below fails.
                Loader.hideDialog();
                // timeouts and connection failures carry no network response
                if (error.networkResponse != null) {
                    // networkResponse.data is a byte array, so string concatenation shows its
                    // array reference, not the body text.
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " +
                            error.networkResponse.data);

                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // Every request sends the state id and authorization held by AppController. The
                // values are read each time the headers are built, not when the request is
                // created.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        // The timeout is 20 * 10000 = 200000 ms, or 200 seconds, with 0 retries, so a slow login
        // waits up to 200 s and is sent only once. The third argument does not matter when no
        // retry happens.
        loginrequest.setRetryPolicy(new DefaultRetryPolicy(20 * 10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call builds a new RequestQueue from this context instead of sharing one queue.
        RequestQueue req = Volley.newRequestQueue(context);
        req.add(loginrequest);


    }



    /**
     * Fetches stationary types for the school stored in the session. They are delivered to the
     * calling activity under the tag "allstationarydata". The activity must implement
     * ApiInterface.
     */
    public static void getStationarydata(final Activity context) {

        final ArrayList<GetStationaryType> getStationaryTypeArrayList = new ArrayList<>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            // The school id comes from the saved user details. If it is absent, the value is null
            // and JSONObject.put removes the key, so the query becomes [{}].
            object.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filter is sent as a JSON array appended directly to the URL. For example,
        // [{"SchoolID":"12"}] is added after the endpoint path.
        String url = Urls.rootUrl + Urls.GETSTATIONARYDATA + array.toString();

        // Only spaces are percent-encoded. Quotes, braces and other characters of the JSON are
        // left as they are in the URL.
        String geturl = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + geturl);
        StringRequest getrequest = new StringRequest(Request.Method.GET, geturl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);

                        // The dialog is hidden before parsing, so it closes on every response,
                        // whatever the ResponseCode is.
                        Loader.hideDialog();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The status comes from the body's ResponseCode, not from the HTTP
                            // status. Codes other than 200, 204 and 500 show nothing to the user.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                                // A 200 without a Response key delivers no callback at all. A
                                // Response with an empty array still delivers an empty list.
                                if (jsonObject.has("Response")) {

                                    JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("GetStationarydata");
                                    if (jsonArray.length() > 0) {

                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            GetStationaryType getStationaryType = new GetStationaryType();
                                            JSONObject obj = jsonArray.getJSONObject(i);
                                            getStationaryType.setSTID(obj.getString("STID"));
                                            getStationaryType.setStationaryType(obj.getString("StationaryType"));
                                            getStationaryType.setSchoolId(obj.getString("SchoolId"));

                                            getStationaryTypeArrayList.add(getStationaryType);
                                        }
                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStationaryTypeArrayList, "allstationarydata");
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

                try {
                    // For timeouts and connection failures networkResponse is null. The exception
                    // from reading it is caught here, so those errors show no message.
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " +
                                error.networkResponse.data);

                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }

            }
        }) {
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
        // The timeout is 200 s (20 * 10000 ms) with no retry, the same as the login request.
        getrequest.setRetryPolicy(new DefaultRetryPolicy(20 * 10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue req = Volley.newRequestQueue(context);
        req.add(getrequest);
    }

    /**
     * Fetches stationary items for the school and keeps only those whose StatinaryTypeID equals
     * STID. They are delivered under the tag "allstationarylist".
     */
    public static void getStationarylist(final Activity context, final String STID) {

        final ArrayList<GetStationaryList> getStationaryTypeArrayList = new ArrayList<>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            // ClassId is always sent as "0". Any narrowing of the items returned happens on the
            // device, by type only.
            object.put("ClassId", "0");
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String schoolid = user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID);

        Log.e("schoolid", "" + schoolid);

        String url = Urls.rootUrl + Urls.GETSTATIONARYLIST + array.toString();
        String geturl = url.replaceAll(" ", "%20");
        Log.e("stationarylist", "" + geturl);
        StringRequest getrequest = new StringRequest(Request.Method.GET, geturl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                                if (jsonObject.has("Response")) {

                                    // The items are read from the same "GetStationarydata" key
                                    // that the type list uses.
                                    JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("GetStationarydata");
                                    if (jsonArray.length() > 0) {

                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            GetStationaryList getStationaryList = new GetStationaryList();
                                            JSONObject obj = jsonArray.getJSONObject(i);

                                            // The match is an exact string comparison, so "5" and
                                            // "05" are different types. Items that do not match
                                            // are skipped, and the list may end up empty while
                                            // still being delivered.
                                            if (STID.equals(obj.getString("StatinaryTypeID"))) {
                                                getStationaryList.setStationaryID(obj.getString("StationaryID"));
                                                getStationaryList.setStationaryType(obj.getString("StationaryType"));
                                                getStationaryList.setStatinaryTypeID(obj.getString("StatinaryTypeID"));
                                                getStationaryList.setStationaryName(obj.getString("StationaryName"));
                                                getStationaryList.setClassID(obj.getString("ClassID"));
                                                getStationaryList.setSchoolID(obj.getString("SchoolID"));
                                                getStationaryList.setClassName(obj.getString("ClassName"));
                                                getStationaryList.setSubjectNames(obj.getString("SubjectNames"));
                                                getStationaryList.setQuantity(obj.getString("Quantity"));
                                                getStationaryList.setUnitePrice(obj.getString("UnitePrice"));
                                                getStationaryTypeArrayList.add(getStationaryList);
                                            }
                                        }
                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStationaryTypeArrayList, "allstationarylist");
                                    }

                                }

                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }

                            // The dialog is hidden only after the status branches run. Unlike
                            // getStationarydata, it is not hidden before parsing.
                            Loader.hideDialog();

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
                    // A null networkResponse lands in the empty catch, so network failures close
                    // the dialog without any message.
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " +
                                error.networkResponse.data);

                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e){

                }
            }
        }) {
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
        getrequest.setRetryPolicy(new DefaultRetryPolicy(20 * 10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue req = Volley.newRequestQueue(context);
        req.add(getrequest);
    }


    /**
     * Fetches the classes and class subjects of the session's school. The activity can get up to
     * two callbacks: "allclasses" first, then "allsubjects". Each is sent only when its array is
     * not empty.
     */
    public static void getClasses(final Activity context) {


        final ArrayList<GetClasses> getClassesArrayList = new ArrayList<>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);

        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.GETCLASSES + array.toString();

        String geturl = url.replaceAll(" ", "%20");
        Log.e("stationarylist", "" + geturl);
        StringRequest getrequest = new StringRequest(Request.Method.GET, geturl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);

                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                                    if (jsonObject.has("Response")) {

                                        // Both arrays are read before either is used. If either
                                        // key is missing, nothing is delivered, not even the other
                                        // list.
                                        JSONArray jsonArrayclasses = jsonObject.getJSONObject("Response").getJSONArray("ClassDataList");
                                        JSONArray jsonArraysubjects = jsonObject.getJSONObject("Response").getJSONArray("listClassSubjects");


                                        if (jsonArrayclasses.length() > 0) {

                                            // The list that is delivered is created inside this
                                            // block, one per response.
                                            ArrayList<GetClasses> getClassesArrayList = new ArrayList<>();

                                            for (int i = 0; i < jsonArrayclasses.length(); i++) {

                                                GetClasses getClasses = new GetClasses();
                                                JSONObject obj = jsonArrayclasses.getJSONObject(i);
                                                getClasses.setClassID(obj.getString("ClassID"));
                                                getClasses.setSchoolID(obj.getString("School_ID"));
                                                getClasses.setClassName(obj.getString("ClassName"));

                                                getClassesArrayList.add(getClasses);
                                            }

                                            if (api != null) {
                                                api.requestCompleted(getClassesArrayList, "allclasses");
                                            }
                                            // The dialog is hidden only when at least one list is
                                            // not empty. With both arrays empty, or with a 204 or
                                            // 500 code, the dialog is not closed by this listener.
                                            Loader.hideDialog();
                                        }

                                        // Subjects are handled separately from classes. An empty
                                        // class list does not stop the subject callback.
                                        if (jsonArraysubjects.length() > 0) {

                                            ArrayList<GetSubjects> getSubjectsArrayList = new ArrayList<>();

                                            for (int i = 0; i < jsonArraysubjects.length(); i++) {

                                                GetSubjects getSubjects = new GetSubjects();
                                                JSONObject obj = jsonArraysubjects.getJSONObject(i);
                                                getSubjects.setSubjectID(obj.getString("SubjectID"));
                                                getSubjects.setSubjectName(obj.getString("SubjectName"));
                                                // The subject's class id is read from Class_ID,
                                                // while classes use ClassID. Both end up in
                                                // setClassID.
                                                getSubjects.setClassID(obj.getString("Class_ID"));
                                                getSubjects.setClassName(obj.getString("ClassName"));

                                                getSubjectsArrayList.add(getSubjects);
                                            }


                                            if (api != null) {
                                                api.requestCompleted(getSubjectsArrayList, "allsubjects");
                                            }
                                            Loader.hideDialog();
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
                    // As in the other requests, a null networkResponse is caught and no message is
                    // shown.
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " +
                                error.networkResponse.data);

                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e){

                }
            }
        }) {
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
        // The timeout is 200 s with no retry, the same as for the other requests in this class.
        getrequest.setRetryPolicy(new DefaultRetryPolicy(20 * 10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue req = Volley.newRequestQueue(context);
        req.add(getrequest);

    }


}
