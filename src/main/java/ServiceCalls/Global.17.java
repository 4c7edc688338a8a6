package ServiceCalls;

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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.reports.StudentExamGrades;
import com.welderio.school.donboscogumla.superadmin.MonthWiseSchoolAmountsobject;
import com.welderio.school.donboscogumla.superadmin.MonthwiseExependitureobject;
import com.welderio.school.donboscogumla.tracking.GetDriverObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Static helper methods that build and send Volley requests for transport, exam grade
// and super admin reports, then hand the parsed results back through the ApiInterface callback.
public class Global {

    /**
     * Callback target for every request in this class. It is static, so each call overwrites it
     * and responses always go to the Activity that started the latest request.
     */
    private static ApiInterface api;
    private static SharedPreferences.Editor editor;
    static JSONObject jsonObject;
    static Context mContext;

    /**
     * Session details, replaced on each call with the current map from the session manager.
     */
    private static HashMap<String, String> user = new HashMap<String, String>();

    /**
     * Fetches the transport details for the student currently selected in AppController. The
     * results reach the calling Activity through requestCompleted under the tag "driverdatalist".
     * The Activity must implement ApiInterface, or the cast below throws ClassCastException.
     */
    public static void getDriverbasedonstudent(final Activity context)
    {

        final ArrayList<GetDriverObject> driverObjectArrayList = new ArrayList<GetDriverObject>();
        // Cast before any network work, so an Activity without ApiInterface fails at once, not
        // later inside the response callback.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        // The server reads its parameters as a JSON array with one object, sent in the URL instead
        // of a request body.
        JSONArray json = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("School_ID", user.get(SessionManager.TAG_SCHOOLID));
            obj.put("StudentID", AppController.getInstance().getStudentId());
            json.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The serialized array is appended to the endpoint. For example, school 12 and student 34
        // give ...DRIVERBASEDONSTUDENT[{"School_ID":"12","StudentID":"34"}].
        String Url=Urls.rootUrl+Urls.DRIVERBASEDONSTUDENT+json.toString();
        Log.e("driverbasedonstudent",""+Url);

        // Only spaces are escaped here. Quotes, braces and other characters go into the URL
        // unchanged.
        String url = Url.replaceAll(" ", "%20");
        StringRequest postRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdatasp",""+response);
                        // The dialog is hidden before parsing, so it closes on every success path,
                        // including parse failures.
                        Loader.hideDialog();
                        // response
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            // ResponseCode arrives as a string in the body and is compared as an
                            // integer. 200 is data, while 204 and 500 show the server's "error"
                            // text.
                            if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 200) {

                              // With no "Response" key the call ends silently and no callback
                              // fires.
                              if(jsonResponse.has("Response")) {
                                  JSONObject studentTransportDetails=jsonResponse.getJSONObject("Response");
                                  JSONArray jsonArray = studentTransportDetails.getJSONArray("StudentTransportDetails");
                                  // An empty StudentTransportDetails array still reaches the
                                  // callback below, as an empty list.
                                  if (jsonArray.length() > 0) {
                                      for (int i = 0; i < jsonArray.length(); i++) {
                                          GetDriverObject mgetDriverObject = new GetDriverObject();
                                          JSONObject c = jsonArray.getJSONObject(i);
                                          mgetDriverObject.setDriverID(c.getString("DriverID"));
                                          mgetDriverObject.setDriverName(c.getString("DriverName"));
                                          mgetDriverObject.setDriverNumber(c.getString("DriverNumber"));
                                          mgetDriverObject.setVehicleNumber(c.getString("VehicleNumber"));
                                          // A relative photo path loses its "../../" prefix. For
                                          // example, "../../Images/d.jpg" becomes "/Images/d.jpg".
                                          // Every occurrence in the string is replaced.
                                          mgetDriverObject.setDriverPhoto(c.getString("DriverPhoto").replace("../../", "/"));
                                          driverObjectArrayList.add(mgetDriverObject);
                                      }
                                  }
                                 // Fires once per response, after every element has been added.
                                 if (api != null) {
                                      api.requestCompleted(driverObjectArrayList,"driverdatalist");
                                  }
                              }
                            }
                                else if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 204) {
                                Alert.shortMessage(context, jsonResponse.getString("error"));
                            }
                            else if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 500) {
                                Alert.shortMessage(context, jsonResponse.getString("error"));
                            }
                        } catch (JSONException e) {
                            // Any missing key or malformed body ends here, so a partly built list
                            // is never delivered.
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception",""+e.toString());
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is hidden first, so it closes even if building the message
                        // below throws.
                        Loader.hideDialog();
                        // Any exception while building the message is ignored, so the user may see
                        // no alert at all.
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        }catch (Exception e){

                        }
                    }
                }){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Each request sends the state id and authorization token from AppController, read
                // when Volley builds the request.
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType()
            {
                return "application/json";
            }

        };

        // add it to the RequestQueue
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new queue is created per call. It is not shared with other requests.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);
    }

    /**
     * Loads exam grades for one section and exam. The result is delivered under
     * "studentexamgrades".
     */
    public static void getStudentExamGradesreport(final Activity context,String sectionid,String examid)
    {

        final ArrayList<StudentExamGrades> studentExamGradesArrayList = new ArrayList<StudentExamGrades>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        // Same URL-embedded JSON array pattern as the transport call, with SchoolID, SectionID and
        // ExamMasterID.
        JSONArray json = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            object.put("SectionID", sectionid);
            object.put("ExamMasterID", examid);
            json.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shown after the parameters are built. It is hidden in the response listener or in the
        // error listener.
        Loader.showDialog(context);

        String URl=Urls.rootUrl+Urls.StudentEWxamGardes+json.toString();
        Log.e("StudentEWxamGardes",""+URl);

        URl.replaceAll(" ", "%20");
        StringRequest postRequest = new StringRequest(com.android.volley.Request.Method.GET, URl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("GRade_URL",""+response);
                        // Callback and dialog handling below run only when the response string is
                        // non-null.
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Grades are parsed only when "message" is "success" and
                                // ProgressFlag parses to 1.
                                if(jsonObject.getString("message").equals("success")) {
                                // ProgressFlag is read as a string and parsed, so a value like "1"
                                // works but a non-numeric one throws NumberFormatException.
                                if(Integer.parseInt(jsonObject.getString("ProgressFlag")) ==1){

                                    JSONArray jsonArray = jsonObject.getJSONArray("listStudGrades");
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            StudentExamGrades college = new StudentExamGrades();
                                            JSONObject c = jsonArray.getJSONObject(i);
                                            college.setStudent_ID(c.getString("Student_ID"));
                                            college.setExamGrade(c.getString("ExamGrade"));
                                            college.setExamGradePoints(c.getString("ExamGradePoints"));
                                            college.setStudentName(c.getString("StudentName"));
                                            studentExamGradesArrayList.add(college);
                                        }
                                    }
                                }
                                }
                                // Runs whatever the message and flag were, so callers get an empty
                                // list when the server reports no progress.
                                if (api != null) {
                                    api.requestCompleted(studentExamGradesArrayList,"studentexamgrades");
                                }
                                // Hidden after the callback, so the dialog stays up while the
                                // Activity handles the list.
                                Loader.hideDialog();
                            } catch (JSONException e) {
                                // A JSON failure hides the dialog without a message or a callback.
                                Loader.hideDialog();
                                e.printStackTrace();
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
                        }catch (Exception e){

                        }
                    }
                }){

            @Override
            public Map<String, String> getHeaders()  {
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType()
            {
                return "application/json";
            }

        };

        // add it to the RequestQueue
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);
    }

////Super admin report

    public static void getSuperAdminData(final Activity context)
    {

        // Dashboard totals for the logged-in super admin, keyed by the employee id from the
        // session details.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray json = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The employee id is appended to the endpoint path as is.
        String Url = Urls.rootUrl + Urls.GetSuperAdminDashboardReport + user.get(SessionManager.TAG_EMPID);
        Log.e("SuperAdmin Report url",""+Url);

        String url = Url.replaceAll(" ", "%20");
        StringRequest postRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("SuperAdmin Report res",""+response);
                        if (response != null) {
                            try {
                                JSONObject jsonResponse = new JSONObject(response);
                                // Only a 200 response is cached and parsed.
                                if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 200) {
                                    // The raw response is saved under
                                    // "getSuperAdminDataall"/"SuperAdmindataall" before parsing,
                                    // so a later parse error still leaves it cached.
                                    SharedPreferences mySearchHistory = context.getSharedPreferences("getSuperAdminDataall",
                                            Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = mySearchHistory.edit();
                                    editor.putString("SuperAdmindataall", response);
                                    // commit writes synchronously, so the value is stored before
                                    // the callbacks below run.
                                    editor.commit();
                                    // Both arrays must be present once "Response" exists, or
                                    // getJSONArray throws and the error alert is shown.
                                    if(jsonResponse.has("Response")) {
                                        JSONObject object=jsonResponse.getJSONObject("Response");
                                    JSONArray jsonArray = object.getJSONArray("CurrentDaySchoolAmounts");
                                    JSONArray jsonArray1 = object.getJSONArray("CurrentDayExependiture");
                                    // An empty array fires no callback, so an Activity can receive
                                    // either list, both, or neither.
                                    if (jsonArray.length() > 0) {
                                        ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectsArrayList = new ArrayList<MonthWiseSchoolAmountsobject>();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            MonthWiseSchoolAmountsobject college = new MonthWiseSchoolAmountsobject();
                                            JSONObject c = jsonArray.getJSONObject(i);
                                            college.setSchoolName(c.getString("SchoolName"));
                                            college.setCurrentDayAmount(c.getString("CurrentDayAmount"));
                                            monthWiseSchoolAmountsobjectsArrayList.add(college);
                                        }

                                        if (api != null) {
                                            // School amounts and expenditures come back as two
                                            // separate callbacks, told apart by tag.
                                            api.requestCompleted(monthWiseSchoolAmountsobjectsArrayList,"MonthWiseSchoolAmountsobject");
                                        }
                                    }
                                    if (jsonArray1.length() > 0) {
                                        ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList = new ArrayList<MonthwiseExependitureobject>();
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            MonthwiseExependitureobject college = new MonthwiseExependitureobject();
                                            JSONObject c = jsonArray1.getJSONObject(i);
                                            college.setSchoolName(c.getString("SchoolName"));
                                            college.setCurrentDayExpenditure(c.getString("CurrentDayExpenditure"));
                                            monthwiseExependitureobjectArrayList.add(college);
                                        }

                                        if (api != null) {
                                            api.requestCompleted(monthwiseExependitureobjectArrayList,"MonthwiseExependitureobject");
                                        }
                                    }
                                }
                                    }
                                else if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 204) {
                                    Alert.shortMessage(context, jsonResponse.getString("error"));
                                }
                                else if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 500) {
                                    Alert.shortMessage(context, jsonResponse.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception",""+e.toString());
                                e.printStackTrace();
                            }
                        }
                        // Runs after success, error codes and parse failures alike.
                        Loader.hideDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Log.e("yppdata",""+"error");
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        }catch (Exception e){

                        }
                    }
                }){

            @Override
            public Map<String, String> getHeaders()  {
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        // add it to the RequestQueue
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);
    }
    /**
     * Same dashboard endpoint, but the employee id comes from AppController. This version also
     * delivers the branch-wise totals.
     */
    public static void getSuperAdminDatas(final Activity context)
    {

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray json = new JSONArray();
        JSONObject jsonObject = new JSONObject();

            // The id source differs from getSuperAdminData. Both methods build the same endpoint.
            String Url = Urls.rootUrl + Urls.GetSuperAdminDashboardReport+AppController.getInstance().getEmpId();
            Log.e("SuperAdmin all",""+Url);

        String url = Url.replaceAll(" ", "%20");
        StringRequest postRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("SuperAdminalldata",""+response);
                        if (response != null) {
                            try {
                                JSONObject jsonResponse = new JSONObject(response);
                                // Requires "Status" equal to "Success" as well as code 200. Other
                                // results end silently with no alert.
                                if(jsonResponse.getString("Status").equals("Success")){
                                    if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 200) {
                                        // All four arrays are read up front, so a missing one
                                        // skips every callback, even for arrays already present.
                                        if(jsonResponse.has("Response")) {
                                            JSONObject object=jsonResponse.getJSONObject("Response");
                                            JSONArray jsonArray = object.getJSONArray("CurrentDaySchoolAmounts");
                                            JSONArray jsonArray1 = object.getJSONArray("CurrentDayExependiture");
                                            JSONArray jsonArray2 = object.getJSONArray("TotalFeesBranchwise");
                                            JSONArray jsonArray3 = object.getJSONArray("TotalExpenditureBranchwise");
                                            if (jsonArray.length() > 0) {
                                                ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjectsArrayList = new ArrayList<MonthWiseSchoolAmountsobject>();
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    MonthWiseSchoolAmountsobject college = new MonthWiseSchoolAmountsobject();
                                                    JSONObject c = jsonArray.getJSONObject(i);
                                                    college.setSchoolName(c.getString("SchoolName"));
                                                    college.setCurrentDayAmount(c.getString("CurrentDayAmount"));
                                                    monthWiseSchoolAmountsobjectsArrayList.add(college);
                                                }

                                                if (api != null) {
                                                    api.requestCompleted(monthWiseSchoolAmountsobjectsArrayList,"MonthWiseSchoolAmountsobject");
                                                }
                                            }
                                            if (jsonArray1.length() > 0) {
                                                ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList = new ArrayList<MonthwiseExependitureobject>();
                                                for (int i = 0; i < jsonArray1.length(); i++) {
                                                    MonthwiseExependitureobject college = new MonthwiseExependitureobject();
                                                    JSONObject c = jsonArray1.getJSONObject(i);
                                                    college.setSchoolName(c.getString("SchoolName"));
                                                    college.setCurrentDayExpenditure(c.getString("CurrentDayExpenditure"));
                                                    monthwiseExependitureobjectArrayList.add(college);
                                                }

                                                if (api != null) {
                                                    api.requestCompleted(monthwiseExependitureobjectArrayList,"MonthwiseExependitureobject");
                                                }
                                            }
                                            if (jsonArray2.length() > 0) {

                                                // Branch fees reuse the school-amounts type, with
                                                // only SchoolName and TotalFees set.
                                                ArrayList<MonthWiseSchoolAmountsobject> monthwiseSchoolFees = new ArrayList<MonthWiseSchoolAmountsobject>();
                                                for (int i = 0; i < jsonArray2.length(); i++) {
                                                    MonthWiseSchoolAmountsobject college = new MonthWiseSchoolAmountsobject();
                                                    JSONObject c = jsonArray2.getJSONObject(i);
                                                    college.setSchoolName(c.getString("SchoolName"));
                                                    college.setTotalFees(c.getString("TotalFees"));
                                                    monthwiseSchoolFees.add(college);
                                                }

                                                if (api != null) {
                                                    // The tag "TotalFeesBranchwise" separates these from
                                                    // the current-day amounts, which use the same type.
                                                    api.requestCompleted(monthwiseSchoolFees,"TotalFeesBranchwise");
                                                }
                                            }
                                            if (jsonArray3.length() > 0) {
                                                ArrayList<MonthwiseExependitureobject> monthwiseExependitureobjectArrayList = new ArrayList<MonthwiseExependitureobject>();
                                                for (int i = 0; i < jsonArray3.length(); i++) {
                                                    MonthwiseExependitureobject college = new MonthwiseExependitureobject();
                                                    JSONObject c = jsonArray3.getJSONObject(i);
                                                    college.setSchoolName(c.getString("SchoolName"));
                                                    // The server key is "Expenditure". It is stored as
                                                    // the total expenditure.
                                                    college.setTotalExpenditure(c.getString("Expenditure"));
                                                    monthwiseExependitureobjectArrayList.add(college);
                                                }

                                                if (api != null) {
                                                    // The trailing "s" in this tag is what separates
                                                    // branch totals from the current-day expenditure
                                                    // list, which has the same element type.
                                                    api.requestCompleted(monthwiseExependitureobjectArrayList,"MonthwiseExependitureobjects");
                                                }
                                            }

                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                // Parse failures here are only logged. The user sees no alert and
                                // no callback fires.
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
                        Log.e("yppdata",""+"error");
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        }catch (Exception e){

                        }
                    }
                }){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType()
            {
                return "application/json";
            }

        };

        // add it to the RequestQueue
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);
    }
 //Get Super Admin data for individual school

    public static void GetSuperAdminreportsBasedSchool(final Activity context,String SchoolID)
    {

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray json = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The school id is appended to the path, and its spaces become %20 below.
        String Url = Urls.rootUrl + Urls.GetSuperAdminreportsBasedSchool+ SchoolID;
        Log.e("GetSuperAdminReport",""+Url);

        String url = Url.replaceAll(" ", "%20");
        StringRequest postRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (response != null) {
                            try {
                                JSONObject jsonResponse = new JSONObject(response);
                                if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 200) {
                                    // Cached under its own preferences file, so it does not
                                    // overwrite the dashboard cache.
                                    SharedPreferences mySearchHistory = context.getSharedPreferences("GetSuperAdminreportsBasedSchool",
                                            Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = mySearchHistory.edit();
                                    editor.putString("SuperAdminReportBasedScholldata", response);
                                    editor.commit();
                                  if(jsonResponse.has("Response")) {
                                      JSONObject object=jsonResponse.getJSONObject("Response");
                                      JSONArray jsonArray = object.getJSONArray("MonthWiseSchoolAmounts");
                                      // Empty data produces no callback.
                                      if (jsonArray.length() > 0) {
                                          ArrayList<MonthWiseSchoolAmountsobject> monthWiseSchoolAmountsobjects = new ArrayList<MonthWiseSchoolAmountsobject>();
                                          for (int i = 0; i < jsonArray.length(); i++) {
                                              MonthWiseSchoolAmountsobject college = new MonthWiseSchoolAmountsobject();
                                              JSONObject c = jsonArray.getJSONObject(i);
                                              college.setMonthName(c.getString("MonthName"));
                                              college.setFeeTypeId(c.getString("FeeTypeId"));
                                              college.setFeeName(c.getString("FeeName"));
                                              college.setFeeTerm(c.getString("FeeTerm"));
                                              // The amounts are read with getInt. org.json
                                              // converts numeric strings too, but a missing or
                                              // non-numeric value throws.
                                              college.setTotalAmount(c.getInt("TotalAmount"));
                                              college.setReceived(c.getInt("Received"));
                                              college.setDueAmount(c.getInt("DueAmount"));
                                              // Discount stays a string, unlike the three amounts
                                              // above.
                                              college.setDiscount(c.getString("Discount"));
                                              monthWiseSchoolAmountsobjects.add(college);
                                              Log.e("Received","  "+c.getString("Received"));
                                          }
                                          if (api != null) {
                                              // Called once, after the whole list is built.
                                              api.requestCompleted(monthWiseSchoolAmountsobjects,"MonthWiseSchoolAmountsobjects");
                                          }
                                      }
                                  }
                                }
                                else if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 204) {
                                    Alert.shortMessage(context, jsonResponse.getString("error"));
                                }
                                else if(Integer.parseInt(jsonResponse.getString("ResponseCode"))== 500) {
                                    Alert.shortMessage(context, jsonResponse.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception",""+e.toString());
                                e.printStackTrace();
                            }
                        }
                        // Runs on every listener path, including the 204 and 500 alerts.
                        Loader.hideDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Log.e("yppdata",""+"error");
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        }catch (Exception e){

                        }
                    }
                }){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType()
            {
                return "application/json";
            }

        };
        // 200 s timeout with no retries, the same as the other requests in this class.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add it to the RequestQueue

        RequestQueue queue = Volley.newRequestQueue(context);
        // The request is queued on a new queue, like the other calls.
        queue.add(postRequest);
    }


}
