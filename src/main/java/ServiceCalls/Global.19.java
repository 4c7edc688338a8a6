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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.attendence.DepartmentandDesignationobject;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    private static ApiInterface api;
    static Context mContext;
    private static SharedPreferences.Editor editor;
    private static HashMap<String, String> user = new HashMap<>();
    static JSONObject jsonObject;
    /**
     * Fetches departments and designations for the current school. The results are handed back
     * through ApiInterface.requestCompleted: tag "Departments" for the department list and
     * "Designations" for the designation list. Each tag is sent only when its list is non-empty,
     * so with two empty arrays the caller gets no callback at all.
     */
    public static  void getDepartmentandDesignation(final Activity context) {
        // The caller must be an Activity that implements ApiInterface, otherwise this cast throws
        // ClassCastException before any request is made. The listener is kept in a static field
        // shared by every method here, so a later call from another Activity replaces it.
        // Responses still in flight will then report to the newer Activity.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array=new JSONArray();
        JSONObject obj=new JSONObject();
        try {
            obj.put("Schoolid",AppController.getInstance().getSchoolID());
            array.put(obj);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The school id goes into the query as a one-element JSON array appended to the URL path.
        // For example, a school id of 12 appends [{"Schoolid":"12"}] if getSchoolID returns a
        // String, or [{"Schoolid":12}] if it returns a number.
        String url = Urls.rootUrl + Urls.GetDepartmentandDesignation+array.toString();
        Log.e("departmentdesignation",""+url);
        String url1;
        // Only spaces are percent-encoded. Other characters that are not legal in a URL, such as
        // the brackets, braces and quotes from the JSON array, are passed on unchanged.
        url1 = url.replaceAll(" ", "%20");

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url1, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {
                Log.e("departmentdesignation ", ""+response);

                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response);
                        // The key really is spelled "DeparmentDataList" and must match the
                        // server's response exactly. If either array is missing, getJSONArray
                        // throws JSONException, and neither list is delivered even if the other
                        // array was present.
                        JSONArray Deparment=jObj.getJSONArray("DeparmentDataList");
                        JSONArray Designation=jObj.getJSONArray("DesignationDataList");


                        if(Deparment.length() > 0){
                            ArrayList<DepartmentandDesignationobject> classlist = new ArrayList<>();

                            for (int j=0;j<Deparment.length();j++){
                                final  DepartmentandDesignationobject obj=new DepartmentandDesignationobject();
                                final JSONObject object = Deparment.getJSONObject(j);
                                // getString either returns a value or throws JSONException, so
                                // this null test is always true. An object missing either key ends
                                // all parsing in the catch below rather than being skipped.
                                if(object.getString("DeptID")!=null && object.getString("Department")!=null){
                                    obj.setDeptID(object.getString("DeptID"));
                                    obj.setDepartment(object.getString("Department"));
                                    Log.e("Department",""+object.getString("Department"));
                                }
                                // The object is added whether or not the fields were set, so the
                                // list always has one entry per array element.
                                classlist.add(obj);

                            }
                            if (api != null) {
                                api.requestCompleted(classlist, "Departments");
                            }

                        }

                        if(Designation.length() > 0){
                            ArrayList<DepartmentandDesignationobject> classlist = new ArrayList<>();

                            for (int j=0;j<Designation.length();j++){
                                final  DepartmentandDesignationobject obj=new DepartmentandDesignationobject();
                                final JSONObject object = Designation.getJSONObject(j);
                                    // Unlike the department loop above, these fields are read
                                    // without a guard. Either way, a missing key ends parsing in
                                    // the catch block.
                                    obj.setDesignationID(object.getString("DesignationID"));
                                    obj.setDesignation(object.getString("Designation"));
                                    Log.e("Designation",""+object.getString("Designation"));
                                    classlist.add(obj);

                            }
                            if (api != null) {
                                api.requestCompleted(classlist, "Designations");
                            }

                        }

                    } catch (JSONException e) {
                        // A JSON failure here is only logged. Nothing is shown to the user, and
                        // any list already delivered before the failure stays delivered.
                        e.printStackTrace();
                    }


                }
                // The loader is hidden after the whole response has been handled, whether parsing
                // succeeded or not.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            Loader.hideDialog();
            Log.e("yppdata", "error");
                try {
                    // The handler shows the message through the static mContext, not the Activity
                    // passed in. networkResponse is null when no HTTP response arrived, as with
                    // timeouts or no connection. In that case dereferencing it throws, the catch
                    // below swallows the exception, and no alert appears. The loader is hidden
                    // first so that it is always dismissed, whichever way this block ends.
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    // This check only runs when the server actually answered. A 400 status gets a
                    // second, fixed alert after the first one.
                    if (error.networkResponse.statusCode== 400){
                        Alert.shortMessage(mContext,"Please try agian");

                    }
                } catch (Exception ignored) {
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Volley's DefaultRetryPolicy takes a timeout in milliseconds, a retry count and a backoff
        // multiplier, so this gives a 200000 ms (200 s) timeout with zero retries. The request is
        // sent exactly once, and the multiplier of 1.0 only matters if retries are ever raised
        // above zero.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        // A new RequestQueue is built on every call rather than reusing a shared one, so each call
        // to this method gets its own queue for this single request.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Fetches the stop-package and SMS flags for the current school and reports them with tag
     * "StopPackageandSMS". Nothing is reported if SchoolsList is empty.
     */
    public static  void getGetStopPackagesAndSMSdashboard(final Activity context) {
        final ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array=new JSONArray();
        JSONObject obj=new JSONObject();

        String url = Urls.rootUrl + Urls.getGetStopPackagesAndSMS+AppController.getInstance().getSchoolID();
        Log.e("departmentdesignation",""+url);
        String url1;
        url1 = url.replaceAll(" ", "%20");


        StringRequest strReq = new StringRequest(Request.Method.GET,
                url1, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {
                Log.e("departmentdesignation ", ""+response);


                // The raw response is saved under "getsmsreport" before it is checked or parsed,
                // so even an error body or an unparseable body replaces the earlier cached copy.
                // The commit call writes synchronously on the main thread.
                SharedPreferences pref = context.getSharedPreferences("getsmsreport", 0);
                SharedPreferences.Editor editr = pref.edit();
                editr.putString("getsmsreport", response);
                editr.commit();

                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response);

                        // ResponseCode arrives as a string and is parsed to an int. A value that
                        // is not numeric throws NumberFormatException. That exception is not
                        // caught by the JSONException handler, so the loader is never hidden.
                        // Codes other than 200, 204 and 500 fall through silently.
                        if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                            if (jObj.has("Response")) {

                                JSONObject Response=jObj.getJSONObject("Response");
                                JSONArray SchoolsList=Response.getJSONArray("SchoolsList");
                                if (SchoolsList.length() > 0) {

                                    for (int j = 0; j < SchoolsList.length(); j++) {
                                        final GetStopPackagesAndSMS classes = new GetStopPackagesAndSMS();
                                        final JSONObject object = SchoolsList.getJSONObject(j);
                                        classes.setClientStopSMS(object.getString("ClientStopSMS"));
                                        classes.setStopNotifications(object.getString("StopNotifications"));
                                        classes.setStopSMS(object.getString("StopSMS"));
                                        classes.setStopPackage(object.getString("StopPackage"));
                                        getStopPackagesAndSMSArrayList.add(classes);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "StopPackageandSMS");
                                    }
                                }
                            }

                        }else if(Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jObj.getString("error"));
                        } else if(Integer.parseInt(jObj.getString("ResponseCode")) == 500){
                            Alert.shortMessage(context, jObj.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());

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
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    if (error.networkResponse.statusCode== 400){
                        Alert.shortMessage(mContext,"Please try agian");

                    }
                } catch (Exception ignored) {
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Sends the same request as getGetStopPackagesAndSMSdashboard. However, on a 200 response it
     * only checks for the "Response" key and discards the result. It never calls requestCompleted
     * and never caches the response, so for the caller the only visible effects are the loader and
     * the error alerts.
     */
    public static  void getGetStopPackagesAndSMS(final Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array=new JSONArray();
        JSONObject obj=new JSONObject();

        String url = Urls.rootUrl + Urls.getGetStopPackagesAndSMS+AppController.getInstance().getSchoolID();
        Log.e("departmentdesignation",""+url);
        String url1;
        url1 = url.replaceAll(" ", "%20");


        StringRequest strReq = new StringRequest(Request.Method.GET,
                url1, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {
                Log.e("departmentdesignation ", ""+response);

                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response);

                        if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                            jObj.has("Response");

                        }else if(Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jObj.getString("error"));
                        } else if(Integer.parseInt(jObj.getString("ResponseCode")) == 500){
                            Alert.shortMessage(context, jObj.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());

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
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    if (error.networkResponse.statusCode== 400){
                        Alert.shortMessage(mContext,"Please try agian");

                    }
                } catch (Exception ignored) {
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * Fetches the school's mobile modules and its current package. The raw response is cached
     * under SchoolModules/SchoolModulesresponse.
     */
    public static  void GetMobileModulesInSchool(final Activity context) {
        final ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array=new JSONArray();
        JSONObject obj=new JSONObject();

        String url = Urls.rootUrl + Urls.GetMobileModulesInSchool+AppController.getInstance().getSchoolID();
        Log.e("departmentdesignation",""+url);
        String url1;
        url1 = url.replaceAll(" ", "%20");


        StringRequest strReq = new StringRequest(Request.Method.GET,
                url1, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {
                Log.e("departmentdesignation ", ""+response);


                SharedPreferences pref = context.getSharedPreferences("SchoolModules", 0);
                SharedPreferences.Editor editr = pref.edit();
                editr.putString("SchoolModulesresponse", response);
                editr.commit();

                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response);

                        if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                            if (jObj.has("Response")) {

                                JSONObject Response=jObj.getJSONObject("Response");
                                // Both arrays are required. If either is absent, getJSONArray
                                // throws, and neither the module callbacks nor the package
                                // callbacks fire, only the generic error alert.
                                JSONArray SchoolsList=Response.getJSONArray("SchoolMobileModulesList");
                                JSONArray SchoolCurrentPacakge=Response.getJSONArray("SchoolCurrentPacakge");


                                if (SchoolsList.length() > 0) {

                                    for (int j = 0; j < SchoolsList.length(); j++) {
                                        final GetStopPackagesAndSMS classes = new GetStopPackagesAndSMS();
                                        final JSONObject object = SchoolsList.getJSONObject(j);
                                        classes.setMobileModuleSchoolId(object.getString("MobileModuleSchoolId"));
                                        classes.setMobileModulesId(object.getString("MobileModulesId"));
                                        classes.setModuleName(object.getString("ModuleName"));
                                        classes.setIsChecked(object.getString("IsChecked"));
                                        getStopPackagesAndSMSArrayList.add(classes);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "SchoolMobileModulesList");
                                    }
                                }else {
                                    if (api != null) {
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "SchoolMobileModulesListNodata");
                                    }
                                }

                                // The package list is reported only when it is non-empty. It
                                // arrives as a second requestCompleted call after the module
                                // callback.
                                if(SchoolCurrentPacakge.length() > 0){
                                    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayListPackage = new ArrayList<>();


                                    for (int j=0;j<SchoolCurrentPacakge.length();j++){
                                        final  GetStopPackagesAndSMS obj=new GetStopPackagesAndSMS();
                                        final JSONObject object = SchoolCurrentPacakge.getJSONObject(j);
                                        obj.setPackageName(object.getString("PackageName"));
                                        getStopPackagesAndSMSArrayListPackage.add(obj);

                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStopPackagesAndSMSArrayListPackage, "SchoolCurrentPacakge");
                                    }
                                }

                            }

                        }else if(Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jObj.getString("error"));
                        } else if(Integer.parseInt(jObj.getString("ResponseCode")) == 500){
                            Alert.shortMessage(context, jObj.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());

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
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    if (error.networkResponse.statusCode== 400){
                        Alert.shortMessage(mContext,"Please try agian");

                    }
                } catch (Exception ignored) {
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Fetches the admin, employee and parent module lists with their permissions. Each non-empty
     * list is reported with its own tag, in this order: "AdminModuleslist", "Employeemoduleslist",
     * "ParentModuleslist". The raw response is cached under ModulesDynamic/Modulesdynamicresponse.
     */
    public static  void GetMobileModulesdynamic(final Activity context) {
        final ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array=new JSONArray();

        // Role "0" sends the student id, every other role sends the employee id
        String url;
        if (AppController.getInstance().getrole().equals("0")){
             // The id is appended after the school id as "&EmpId=...". This assumes
             // Urls.GetMobileModulesdynamic ends in a query parameter that the school id
             // completes. The parameter is named EmpId even when it carries the student id.
             url = Urls.rootUrl + Urls.GetMobileModulesdynamic+AppController.getInstance().getSchoolID()+"&EmpId="+AppController.getInstance().getStudentId();
        }else {
             url = Urls.rootUrl + Urls.GetMobileModulesdynamic+ AppController.getInstance().getSchoolID()+"&EmpId="+ AppController.getInstance().getEmpId();
        }

        Log.e("Modulesdynamic",""+url);
        String url1;
        url1 = url.replaceAll(" ", "%20");


        StringRequest strReq = new StringRequest(Request.Method.GET,
                url1, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {
                Log.e("Modulesdynamic", ""+response);


                SharedPreferences pref = context.getSharedPreferences("ModulesDynamic", 0);
                SharedPreferences.Editor editr = pref.edit();
                editr.putString("Modulesdynamicresponse", response);
                editr.commit();



                if (response != null) {
                    try {
                        JSONObject jObj = new JSONObject(response);

                        if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                            if (jObj.has("Response")) {

                                JSONObject Response=jObj.getJSONObject("Response");
                                // All three arrays must be present. A missing one throws before
                                // any list is delivered, because they are all read before the
                                // first callback.
                                JSONArray SchoolsList=Response.getJSONArray("AdminModules");
                                JSONArray Employeemodules=Response.getJSONArray("Employeemodules");
                                JSONArray ParentModules=Response.getJSONArray("ParentModules");
                                if (SchoolsList.length() > 0) {

                                    for (int j = 0; j < SchoolsList.length(); j++) {
                                        final GetStopPackagesAndSMS classes = new GetStopPackagesAndSMS();
                                        final JSONObject object = SchoolsList.getJSONObject(j);
                                        classes.setModuleIDadmin(object.getString("ModuleID"));
                                        classes.setModuleNameadmin(object.getString("ModuleName"));
                                        classes.setStatusadmin(object.getString("Status"));
                                        getStopPackagesAndSMSArrayList.add(classes);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "AdminModuleslist");
                                    }
                                }

                                if(Employeemodules.length() > 0){
                                    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayListemp = new ArrayList<>();


                                    for (int j=0;j<Employeemodules.length();j++){
                                        final  GetStopPackagesAndSMS obj=new GetStopPackagesAndSMS();
                                        final JSONObject object = Employeemodules.getJSONObject(j);
                                        obj.setEmployeeID(object.getString("EmployeeID"));
                                        // Employee rows reuse the Create, Update and Delete
                                        // setters that the parent rows below also use. Each row is
                                        // a separate object, so the two lists do not overwrite
                                        // each other's values.
                                        obj.setMobileModulesIdEMPID(object.getString("ModuleID"));
                                        obj.setModuleNameEMPID(object.getString("ModuleName"));
                                        obj.setStatusEMPID(object.getString("Status"));
                                        obj.setCreation(object.getString("Create"));
                                        obj.setUpdation(object.getString("Update"));
                                        obj.setDeletion(object.getString("Delete"));

                                        getStopPackagesAndSMSArrayListemp.add(obj);

                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStopPackagesAndSMSArrayListemp, "Employeemoduleslist");
                                    }
                                }
                                if(ParentModules.length() > 0){
                                    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayListparent = new ArrayList<>();


                                    for (int j=0;j<ParentModules.length();j++){
                                        final  GetStopPackagesAndSMS obj=new GetStopPackagesAndSMS();
                                        final JSONObject object = ParentModules.getJSONObject(j);
                                        obj.setModulenameparent(object.getString("ModuleName"));
                                        obj.setModuleidparent(object.getString("ModuleID"));
                                        obj.setStatusparent(object.getString("Status"));
                                        obj.setCreation(object.getString("Create"));
                                        obj.setUpdation(object.getString("Update"));
                                        obj.setDeletion(object.getString("Delete"));


                                        getStopPackagesAndSMSArrayListparent.add(obj);

                                    }

                                    if (api != null) {
                                        api.requestCompleted(getStopPackagesAndSMSArrayListparent, "ParentModuleslist");
                                    }
                                }

                            }

                        }else if(Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jObj.getString("error"));
                        } else if(Integer.parseInt(jObj.getString("ResponseCode")) == 500){
                            Alert.shortMessage(context, jObj.getString("error"));
                        }
                    } catch (JSONException e) {

                        Log.e("modulecatch",""+e.toString());
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());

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
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    if (error.networkResponse.statusCode== 400){
                        Alert.shortMessage(mContext,"Please try agian");

                    }
                } catch (Exception ignored) {
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


}
