package ServiceCalls;
import Objects.MultipleStudentsObject;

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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.login.ParentRes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import Objects.LoginParentdata;
import Objects.LoginTeacherData;
import com.welderio.school.donboscogumla.inventory.GetClasses;
import com.welderio.school.donboscogumla.inventory.GetStationaryList;
import com.welderio.school.donboscogumla.inventory.GetStationaryType;
import com.welderio.school.donboscogumla.inventory.GetSubjects;
import java.util.List;
import com.welderio.school.donboscogumla.admissions.EnquiryStudentsData;
import com.welderio.school.donboscogumla.reports.MarksObject;
import com.welderio.school.donboscogumla.reports.StudntMrks;
import com.welderio.school.donboscogumla.reports.Subjectbean;
import com.welderio.school.donboscogumla.Students.StudentsData;
import com.android.volley.RetryPolicy;
import com.welderio.school.donboscogumla.admissions.AdmissionToObject;
import com.welderio.school.donboscogumla.admissions.CitiesListObject;
import com.welderio.school.donboscogumla.admissions.CountryList;
import com.welderio.school.donboscogumla.admissions.DistrictTypeObject;
import com.welderio.school.donboscogumla.admissions.ParentTypeObject;
import com.welderio.school.donboscogumla.admissions.StateTypeObject;
import com.welderio.school.donboscogumla.admissions.YearList;
import Objects.EventsObjects;
import Objects.HomeWork;
import Utils.Util;
import Objects.GalleryObject;
import Objects.StudentAndParentObject;
import Objects.StudentAttendenceObject;
import com.welderio.school.donboscogumla.idcards.Employeephotosobjects;
import com.welderio.school.donboscogumla.reports.SkillsBean;
import Objects.TeacherAssignments;
import Objects.TeacherSections;
import Objects.TeacherSubject;
import android.os.Build;
import android.support.annotation.RequiresApi;
import com.welderio.school.donboscogumla.reports.ExamsListRes;
import com.welderio.school.donboscogumla.reports.GradeBean;
import com.welderio.school.donboscogumla.reports.ObservationBean;
import com.welderio.school.donboscogumla.notifications.GroupBean;
import com.welderio.school.donboscogumla.notifications.NotificationBean;
import com.welderio.school.donboscogumla.notifications.PredefinedTemplateBean;
import com.welderio.school.donboscogumla.notifications.SmsPackagebean;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import Objects.SchoolHolidaysObjects;
import com.android.volley.VolleyLog;
import com.welderio.school.donboscogumla.exams.SchoolExamObjects;
import java.io.UnsupportedEncodingException;
import Objects.TeacherSectionStudentData;
import android.app.Dialog;
import android.os.Handler;
import Objects.TeacherProjectObject;
import android.widget.Toast;
import com.welderio.school.donboscogumla.permissionslip.QRCodeScanList;
import android.graphics.Point;
import android.os.Environment;
import android.view.Display;
import android.view.WindowManager;
import com.welderio.school.donboscogumla.notifications.GroupData;
import java.io.File;
import com.welderio.school.donboscogumla.reports.StudentExamGrades;
import com.welderio.school.donboscogumla.superadmin.MonthWiseSchoolAmountsobject;
import com.welderio.school.donboscogumla.superadmin.MonthwiseExependitureobject;
import com.welderio.school.donboscogumla.tracking.GetDriverObject;
import com.welderio.school.donboscogumla.attendence.TeacherFinferprintObject;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.welderio.school.donboscogumla.superadmin.SuperadminSettingsObject;
import com.welderio.school.donboscogumla.attendence.DepartmentandDesignationobject;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.chat.Settingsobject;
import com.welderio.school.donboscogumla.payments.FeeStudentdetailsMasterdataObject;
import com.welderio.school.donboscogumla.payments.ListpaymentdetailsObject;
import com.welderio.school.donboscogumla.reports.StudentMarksWithGradesModel;
import com.welderio.school.donboscogumla.reports.StudentSubWithMarks;
import com.welderio.school.donboscogumla.timetable.SchoolTeacherList;
import java.util.Iterator;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.feedback.GetFeedbacklistobject;
import com.welderio.school.donboscogumla.library.Studentdata;
import com.welderio.school.donboscogumla.tracking.LiftmapVehiclesObject;
import com.welderio.school.donboscogumla.tracking.listfVehicleStagesObject;
import com.welderio.school.donboscogumla.leavemanagement.LeaveHistoryObject;
import com.welderio.school.donboscogumla.permissionslip.PermissionslipObject;
import com.welderio.school.donboscogumla.library.LibraryObject;
import com.welderio.school.donboscogumla.noticeboard.GetNoticeBoardobject;
import com.welderio.school.donboscogumla.notifications.GetHistoryObject;
import com.welderio.school.donboscogumla.certificates.Certificatesobject;
import Utils.AndroidMultiPartEntity;
import android.content.Intent;
import android.os.AsyncTask;
import com.welderio.school.donboscogumla.admin.SchoolsBean;
import com.welderio.school.donboscogumla.profile.ProfileActivity;
import java.io.IOException;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
public class Global {
    static Context mContext;
    static String userType;
    static String userID;
    private static ApiInterface api;
    private static SharedPreferences pref;
    private static SessionManager sessionManager;
    private static HashMap<String, String> user = new HashMap<>();
    static long totalSize = 0;
    static String typeFlage = null;
    static String imgUrl = null;
    static String responseString = null;
    static JSONObject jsonObject;
    private static SharedPreferences.Editor editor;

    public static void getAuthorizationcode(final Activity context, final JSONObject jsonobject) {
        api = (ApiInterface) context;
        user = AppController.getInstance()
                .getSessionManager()
                .getUserDetails();
        Loader.showDialog(context);
        final JSONArray jsonarray = new JSONArray();
        String connectto = Urls.Authorizationtokenurl;
            Log.e("Authorizationtokenurl", "" + connectto);
            connectto = connectto.replaceAll(" ", "%20");
            StringRequest postRequest = new StringRequest(Request.Method.POST, connectto, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("Authorizationtoken", "token received");
                    Loader.hideDialog();
                    pref = context.getSharedPreferences("Authorization", Context.MODE_PRIVATE);
                    editor = pref.edit();
                    editor.putString("TOKEN", "no");
                    editor.commit();
                    SharedPreferences pref_authorization = context.getSharedPreferences("Authorizationtoken", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor_authorization = pref_authorization.edit();
                    editor_authorization.putString("accesstoken", response);
                    editor_authorization.commit();
                    Log.e("token 2", ">>" + pref.getString("TOKEN", ""));
                    if (api != null) {
                        api.requestCompleted(response, "Authorizationtoken");
                    }

                }
            },

                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Loader.hideDialog();
                            Log.e("yppdata", "error" + error);
                            if (api != null) {
                                api.requestCompleted(error, "Authorizationtokenerror");
                            }
                            try {
                                Alert.shortMessage(mContext, ""+error.getMessage()+" "+error.networkResponse.data);
                                if (error.networkResponse.statusCode ==400){
                                    Alert.shortMessage(mContext, "Please try agian");
                                }
                            } catch (Exception e) {

                            }
                        }
                    }) {

                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("StateID", AppController.getInstance().getStateId());
                            // roles 0, 4 and 111 sign in as parents, all others as employees
                            if (AppController.getInstance().getrole().equals("0")||AppController.getInstance().getrole().equals("4")||AppController.getInstance().getrole().equals("111")){
                                params.put("LoginType", "Parent");
                                Log.e("LoginType", "" + "Parent");
                            }else {
                                params.put("LoginType", "Employee");
                                Log.e("LoginType", "" + "Employee");
                            }
                            return params;

                        }

                        @Override
                        public String getBodyContentType() {
                            return "application/x-www-form-urlencoded; charset=UTF-8";
                        }

                        @Override
                        public Map<String, String> getParams() throws AuthFailureError {

                            Map<String, String> params = new HashMap<String, String>();
                            try {
                                params.put("username", jsonobject.getString("username"));
                                params.put("password", jsonobject.getString("password"));
                                params.put("grant_type", jsonobject.getString("grant_type"));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return params;
                        }

                    };
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    200000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue queue = Volley.newRequestQueue(context);
            queue.add(postRequest);

    }

    public static void gettingStudentsList(final Activity context) {
        final ArrayList multipleStudentslist = new ArrayList();
        api = (ApiInterface) context;
        user = AppController.getInstance()
                .getSessionManager()
                .getUserDetails();
        Loader.showDialog(context);
        String url = null;
        if (AppController.getInstance().getmultiplestudentsPUIDAI().equals("")){
            url = Urls.rootUrl+Urls. MultipleStudents + user.get(SessionManager.TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getuserid();
        }else {
            url = Urls. rootUrl+Urls. MultipleStudents + user.get(SessionManager.TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getmultiplestudentsPUIDAI();
        }
        Log.e("callto", "" + url);
        System.out.println("URL : " + url);
        StringRequest postRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "response received");
                SharedPreferences pref = context.getSharedPreferences("studentslist", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("studentslistresponse", response);
                editor.commit();
                if (response != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                            if (jsonobj.has("Response")) {
                                JSONObject Reponseobj = jsonobj.getJSONObject("Response");
                                JSONArray jarray = Reponseobj.getJSONArray("MultipleStudents");
                                if (jarray.length() > 0) {
                                    for (int i = 0; i < jarray.length(); i++) {
                                        MultipleStudentsObject multi = new MultipleStudentsObject();
                                        JSONObject jsonobj1 = jarray.getJSONObject(i);

                                        if (AppController.getInstance().getFromChildren().equals("login")){
                                            multi.setParentID(jsonobj1.getString("ParentID"));
                                            multi.setSchoolName(jsonobj1.getString("schoolName"));
                                            multi.setFatherFirstname(jsonobj1.getString("FatherFirstname"));
                                            multi.setFatherLastname(jsonobj1.getString("FatherLastname"));
                                            multi.setMotherFirstname(jsonobj1.getString("MotherFirstname"));
                                            multi.setMotherLastname(jsonobj1.getString("MotherLastname"));
                                            multi.setStudentID(jsonobj1.getString("StudentID"));
                                            multi.setSUIDAI(jsonobj1.getString("SUIDAI"));
                                            multi.setPUIDAI(jsonobj1.getString("PUIDAI"));
                                            multi.setFirstName(jsonobj1.getString("FirstName"));
                                            multi.setLastName(jsonobj1.getString("LastName"));
                                            multi.setSchoolShortName(jsonobj1.getString("SchoolShortName"));
                                            multi.setSchoolID(jsonobj1.getString("SchoolID"));
                                            multi.setSectionid(jsonobj1.getString("Sectionid"));
                                            multi.setSectionName(jsonobj1.getString("SectionName"));
                                            multi.setClassID(jsonobj1.getString("ClassID"));
                                            multi.setPhoto(jsonobj1.getString("Photo"));
                                            multi.setChildName(jsonobj1.getString("ChildName"));
                                            multi.setPPassword(jsonobj1.getString("PPassword"));
                                            multi.setEmailID(jsonobj1.getString("EmailID"));
                                            if (i == 0) {
                                                multi.setSelect(true);
                                            } else {
                                                multi.setSelect(false);
                                            }
                                            multipleStudentslist.add(multi);
                                         } else if (AppController.getInstance().getSchoolID().equals(jsonobj1.getString("SchoolID"))) {
                                            multi.setParentID(jsonobj1.getString("ParentID"));
                                            multi.setSchoolName(jsonobj1.getString("schoolName"));
                                            multi.setFatherFirstname(jsonobj1.getString("FatherFirstname"));
                                            multi.setFatherLastname(jsonobj1.getString("FatherLastname"));
                                            multi.setMotherFirstname(jsonobj1.getString("MotherFirstname"));
                                            multi.setMotherLastname(jsonobj1.getString("MotherLastname"));
                                            multi.setStudentID(jsonobj1.getString("StudentID"));
                                            multi.setSUIDAI(jsonobj1.getString("SUIDAI"));
                                            multi.setPUIDAI(jsonobj1.getString("PUIDAI"));
                                            multi.setFirstName(jsonobj1.getString("FirstName"));
                                            multi.setLastName(jsonobj1.getString("LastName"));
                                            multi.setSchoolShortName(jsonobj1.getString("SchoolShortName"));
                                            multi.setSchoolID(jsonobj1.getString("SchoolID"));
                                            multi.setSectionid(jsonobj1.getString("Sectionid"));
                                            multi.setSectionName(jsonobj1.getString("SectionName"));
                                            multi.setClassID(jsonobj1.getString("ClassID"));
                                            multi.setPhoto(jsonobj1.getString("Photo"));
                                            multi.setChildName(jsonobj1.getString("ChildName"));
                                            multi.setPPassword(jsonobj1.getString("PPassword"));
                                            multi.setEmailID(jsonobj1.getString("EmailID"));

                                            if (i == 0) {
                                                multi.setSelect(true);
                                            } else {
                                                multi.setSelect(false);
                                            }
                                            multipleStudentslist.add(multi);
                                        }
                                    }
                                }
                                if (api != null) {
                                    api.requestCompleted(multipleStudentslist, "studentslist");
                                }
                                Loader.hideDialog();
                            }
                        } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, "" + jsonobj.getString("error"));
                                if (api != null) {
                                    api.requestCompleted(multipleStudentslist, "studentslistnocontent");
                                }
                                Loader.hideDialog();
                        }else
                            if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, "" + jsonobj.getString("error"));
                            }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                }

            }
        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Log.e("yppdata", "error");
                        try {
                            Alert.shortMessage(mContext, ""+error.getMessage()+" "+error.networkResponse.data);
                            if (error.networkResponse.statusCode ==400){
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization",AppController.getInstance().getAuthorization());
                return params;
            }

        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);
    }





    public static void gettingStudentsListadmin(final Activity context) {
        final ArrayList multipleStudentslist = new ArrayList();
        api = (ApiInterface) context;
        user = AppController.getInstance()
                .getSessionManager()
                .getUserDetails();
        Loader.showDialog(context);
        String url = null;
        if (AppController.getInstance().getmultiplestudentsPUIDAI().equals("")){
            url = Urls.rootUrl+Urls. MultipleStudents + user.get(SessionManager.TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getuserid();
        }else {
            url = Urls. rootUrl+Urls. MultipleStudents + user.get(SessionManager.TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getmultiplestudentsPUIDAI();
        }
        System.out.println("URL : " + url);
        Log.e("callto", "" + url);
        StringRequest postRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "response received");
                SharedPreferences pref = context.getSharedPreferences("studentslistadmin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("studentslistadminresponse", response);
                editor.commit();
                if (response != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                            if (jsonobj.has("Response")) {
                                JSONObject Reponseobj = jsonobj.getJSONObject("Response");
                                JSONArray jarray = Reponseobj.getJSONArray("MultipleStudents");
                                if (jarray.length() > 0) {
                                    for (int i = 0; i < jarray.length(); i++) {
                                        MultipleStudentsObject multi = new MultipleStudentsObject();
                                        JSONObject jsonobj1 = jarray.getJSONObject(i);
                                        if (AppController.getInstance().getSchoolID().equals(jsonobj1.getString("SchoolID"))){
                                            multi.setParentID(jsonobj1.getString("ParentID"));
                                            multi.setSchoolName(jsonobj1.getString("schoolName"));
                                            multi.setFatherFirstname(jsonobj1.getString("FatherFirstname"));
                                            multi.setFatherLastname(jsonobj1.getString("FatherLastname"));
                                            multi.setMotherFirstname(jsonobj1.getString("MotherFirstname"));
                                            multi.setMotherLastname(jsonobj1.getString("MotherLastname"));
                                            multi.setStudentID(jsonobj1.getString("StudentID"));
                                            multi.setSUIDAI(jsonobj1.getString("SUIDAI"));
                                            multi.setPUIDAI(jsonobj1.getString("PUIDAI"));
                                            multi.setFirstName(jsonobj1.getString("FirstName"));
                                            multi.setLastName(jsonobj1.getString("LastName"));
                                            multi.setSchoolShortName(jsonobj1.getString("SchoolShortName"));
                                            multi.setSchoolID(jsonobj1.getString("SchoolID"));
                                            multi.setSectionid(jsonobj1.getString("Sectionid"));
                                            multi.setSectionName(jsonobj1.getString("SectionName"));
                                            multi.setClassID(jsonobj1.getString("ClassID"));
                                            multi.setPhoto(jsonobj1.getString("Photo"));
                                            multi.setChildName(jsonobj1.getString("ChildName"));
                                            multi.setPPassword(jsonobj1.getString("PPassword"));
                                            multi.setEmailID(jsonobj1.getString("EmailID"));
                                            if (i == 0) {
                                                multi.setSelect(true);
                                            } else {
                                                multi.setSelect(false);
                                            }
                                            multipleStudentslist.add(multi);
                                        }
                                    }
                                    if (api != null) {
                                        api.requestCompleted(multipleStudentslist, "studentslistadmin");
                                    }
                                    Loader.hideDialog();
                                }else {

                                    if (api != null) {
                                        api.requestCompleted(multipleStudentslist, "studentslistadminNocontent");
                                    }
                                    Loader.hideDialog();
                                }
                            }
                        }else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                            if (api != null) {
                                api.requestCompleted(multipleStudentslist, "studentslistadminNocontent");
                            }

                        }else
                            if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500){

                            }
                        Loader.hideDialog();
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                }

            }
        },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Log.e("yppdata", "error");
                        try {
                            Alert.shortMessage(mContext, ""+error.getMessage()+" "+error.networkResponse.data);
                            if (error.networkResponse.statusCode ==400){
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization",AppController.getInstance().getAuthorization());
                return params;
            }

        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);
    }

    public static void GetLoginData(final Context context, String from, String UserID, String password, String mode){
        Loader.showDialog(context);
        api = (ApiInterface) context;
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Map<String, String> param = new HashMap<>();
        param.put("Username", UserID);
        param.put("Password", password);
        param.put("flag", "M");
        param.put("mode", "3");
        Call<ParentRes> call = apiService.GetLoginData(param);
        call.enqueue(new Callback<ParentRes>() {
            @Override
            public void onResponse(Call<ParentRes> call, retrofit2.Response<ParentRes> response) {
                Log.e("login response", "" + response);
                if (response.code() == 200) {
                    if (!TextUtils.isBlank(response.body().getResponse())) {
                        {
                            try {
                                Alert.shortMessage(context, response.body().getError());
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        ParentRes data = response.body();
                        String typeclass = null;
                        SharedPreferences loginDetails = context.getSharedPreferences("loginterm", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = loginDetails.edit();
                        try {
                            if (data.getRole().equals("0")) {
                                typeclass = "Parentlogin";
                                editor.putString("mailid", ""+data.getGetParentDataList().get(0).getEmailID());
                                editor.commit();
                            } else if (data.getRole().equals("1")) {
                                typeclass = "Teacherlogin";
                                editor.putString("mailid", ""+data.getGetTeacherDataList().get(0).getEmailID());
                                editor.commit();

                            } else if (data.getRole().equals("3")) {
                                typeclass = "Adminlogin";
                                editor.putString("mailid", ""+data.getEmployeeDetails().get(0).getEmail_ID());
                                editor.commit();
                            }else {
                                typeclass = "Adminlogin";
                                editor.putString("mailid", ""+data.getEmployeeDetails().get(0).getEmail_ID());
                                editor.commit();
                            }
                            Alert.shortMessage(context, "Success");
                        } catch (Exception e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again..");
                            Log.e("exception", "" + e.toString());
                        }
                        api.requestCompleted(data, typeclass);
                    }
                } else {
                    Alert.shortMessage(context, "Wrong Credentials Or InActive ");
                }
                Loader.hideDialog();
            }

            @Override
            public void onFailure(Call<ParentRes> call, Throwable t) {

                System.out.println("EXAMS_ERROR : " + call.toString());
                Loader.hideDialog();
            }
        });
    }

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
                if (api != null) {
                    api.requestError(error);
                }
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
                200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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
                200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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
                200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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
                                        api.requestCompleted(studentmarksArrayList, "nodata");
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
                200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

    /**
     * Loads admission enquiries for a class and enquiry status. This is the only method that
     * refreshes the shared user map from the session before building the request.
     */
    public static void getAdmissionEnquirydata(final Activity context, String str, String str2) {
        final ArrayList<EnquiryStudentsData> enquiryList = new ArrayList<EnquiryStudentsData>();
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

                                        EnquiryStudentsData enquiry = new EnquiryStudentsData();

                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                        enquiry.setFirstname(jsonObject1.getString("Firstname"));
                                        enquiry.setSUIDAI(jsonObject1.getString("SUIDAI"));
                                        enquiry.setAdmissionNumber(jsonObject1.getString("AdmissionNumber"));
                                        enquiry.setDOB(jsonObject1.getString("DOB"));
                                        enquiry.setGender(jsonObject1.getString("Gender"));
                                        enquiry.setCorr_Mobile(jsonObject1.getString("Corr_Mobile"));
                                        enquiry.setSchoolAdmissionID(jsonObject1.getString("SchoolAdmissionID"));
                                        enquiry.setAppliedClass_LU_ID(jsonObject1.getString("AppliedClass_LU_ID"));
                                        enquiry.setAppliedClassName(jsonObject1.getString("AppliedClassName"));
                                        enquiry.setAcademicYear(jsonObject1.getString("AcademicYear"));
                                        enquiry.setRollNumber(jsonObject1.getString("RollNumber"));
                                        enquiry.setFatherName(jsonObject1.getString("FatherName"));
                                        enquiry.setParentType(jsonObject1.getString("ParentType"));
                                        enquiry.setPhoneNumber(jsonObject1.getString("PhoneNumber"));
                                        enquiry.setCountry(jsonObject1.getString("Country"));
                                        enquiry.setState(jsonObject1.getString("State"));
                                        enquiry.setDistrict(jsonObject1.getString("District"));
                                        enquiry.setCity(jsonObject1.getString("City"));
                                        enquiry.setStateName(jsonObject1.getString("StateName"));
                                        enquiry.setCityName(jsonObject1.getString("CityName"));
                                        enquiry.setCountryName(jsonObject1.getString("CountryName"));
                                        enquiry.setFinancialyear(jsonObject1.getString("Financialyear"));
                                        enquiry.setDistrictName(jsonObject1.getString("DistrictName"));
                                        enquiry.setLastname(jsonObject1.getString("Lastname"));
                                        enquiry.setEnquiryStatus(jsonObject1.getString("EnquiryStatus"));
                                        enquiry.setApproved(jsonObject1.getString("Approved"));

                                        enquiryList.add(enquiry);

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
                    api.requestCompleted(enquiryList, "admissionlist");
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
                200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }


	public static void getStudnetInfoALLBasedSchool( final Activity context,String StudentID,String ClassID,String Section_ID) {



		final ArrayList<StudentsData> studentsList = new ArrayList<StudentsData>();


		// The caller must implement ApiInterface. If it does not, this cast throws
		// ClassCastException before the loader shows or any request is sent.
		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			// The StudentID and Section_ID arguments are not used. "0" is always sent for both,
			// and only ClassID is passed through.
			json.put("StudentID", "0");
			json.put("Section_ID", "0");
			json.put("Class_ID", ClassID);
			json.put("SchoolID", AppController.getInstance().getSchoolID());
			json.put("ACYID", AppController.getInstance().getAcadmicYear());

			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The filter goes straight into the URL, for example rootUrl + StudentInfo +
		// [{"StudentID":"0","Section_ID":"0","Class_ID":"5",...}].
		String urlreq = Urls.rootUrl + Urls.StudentInfo +jsonobject.toString();

		Log.e("Admission", "" + urlreq);
		// Only spaces are percent-encoded. Quotes, braces and other characters from the JSON are
		// left as they are.
		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("Student info", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								// ResponseCode arrives as a string inside the body, not as the
								// HTTP status. A non-numeric value throws NumberFormatException,
								// which the JSONException handler below does not catch.
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("StudentDetails");
										// The list is emptied before it is filled, so the caller
										// never receives rows twice from this listener.
										studentsList.clear();
										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {

												StudentsData obj = new StudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												// getString throws if any of these keys is missing.
												// One incomplete row aborts the whole list, and the
												// callback is not made.
												obj.setName(jobj1.getString("Lastname"));
												obj.setFname(jobj1.getString("Firstname"));
												obj.setRollno(jobj1.getString("RollNumber"));
												obj.setPhoneno(jobj1.getString("Corr_Mobile"));
												obj.setImage(jobj1.getString("PHOTO"));
												obj.setDob(jobj1.getString("DOB"));
												obj.setDoj(jobj1.getString("DOJ"));
												obj.setFathername(jobj1.getString("Father_Firstname"));
												obj.setSection(jobj1.getString("ClassName"));
												obj.setStudentid(jobj1.getString("StudentID"));


												studentsList.add(obj);
											}
										}

										// The tag "StudentsDataAllClasswise" keeps this result
										// apart from the "StudentsData" result that getStudnetInfo
										// delivers to the same callback.
										if (api != null) {
											api.requestCompleted(
													studentsList,
													"StudentsDataAllClasswise");
										}
									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

								// On the JSONException path this line is not reached.
								Loader.hideDialog();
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
						// Any exception thrown while building or showing the message is swallowed
						// here. For failures with no HTTP reply, such as a timeout,
						// networkResponse is null.
						try {

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		// The timeout is 200000 ms, which is 200 s. With 0 retries, each call makes a single
		// attempt.
		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Every call builds a new RequestQueue rather than sharing one.
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}

	/**
	 * Only Section_ID and ClassID reach the server. StudentID is ignored, and "0" is sent in its
	 * place.
	 */
	public static void getStudnetInfo( final Activity context,String Section_ID,String ClassID,String StudentID) {



		final ArrayList<StudentsData> studentsList = new ArrayList<StudentsData>();


		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			json.put("StudentID", "0");
			json.put("Section_ID", Section_ID);
			json.put("Class_ID", ClassID);
			json.put("SchoolID", AppController.getInstance().getSchoolID());
			json.put("ACYID", AppController.getInstance().getAcadmicYear());

			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String urlreq = Urls.rootUrl + Urls.StudentInfo +jsonobject.toString();

		Log.e("Admission", "" + urlreq);
		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("Student info", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("StudentDetails");
										studentsList.clear();
										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {

												StudentsData obj = new StudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												obj.setName(jobj1.getString("Lastname"));
												obj.setFname(jobj1.getString("Firstname"));
												obj.setRollno(jobj1.getString("RollNumber"));
												obj.setPhoneno(jobj1.getString("Corr_Mobile"));
												obj.setImage(jobj1.getString("PHOTO"));
												obj.setDob(jobj1.getString("DOB"));
												obj.setDoj(jobj1.getString("DOJ"));
												obj.setFathername(jobj1.getString("Father_Firstname"));
												obj.setSection(jobj1.getString("ClassName"));
												obj.setStudentid(jobj1.getString("StudentID"));


												studentsList.add(obj);
											}
										}

										if (api != null) {
											// The tag "StudentsData" marks the per-section result.
											api.requestCompleted(
													studentsList,
													"StudentsData");
										}
									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

								Loader.hideDialog();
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

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}

	/**
	 * Fetches every admission enquiry for the school. The classid and status arguments are
	 * ignored: ClassID is sent as "0" and EnquiryStatus as an empty string.
	 */
	public static void getAdmissionEnquirydatatotal( final Activity context,String classid,String  status) {



		final ArrayList<EnquiryStudentsData> enquiryList = new ArrayList<EnquiryStudentsData>();


		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			// SchoolID here comes from the session's user details, whereas the student lookups
			// take it from AppController.
			json.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
			json.put("ClassID", "0");
			json.put("EnquiryStatus", "");
			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String urlreq = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA +jsonobject.toString();
		Log.e("Admission", "" + urlreq);

		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("yppdata", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										// This key is lowercase "studentDetails", unlike
										// "StudentDetails" in the student responses.
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("studentDetails");

										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {


												EnquiryStudentsData  obj = new EnquiryStudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												obj.setFirstname(jobj1.getString("Firstname"));
												obj.setSUIDAI(jobj1.getString("SUIDAI"));
												obj.setAdmissionNumber(jobj1.getString("AdmissionNumber"));
												obj.setDOB(jobj1.getString("DOB"));
												obj.setGender(jobj1.getString("Gender"));
												obj.setCorr_Mobile(jobj1.getString("Corr_Mobile"));
												obj.setSchoolAdmissionID(jobj1.getString("SchoolAdmissionID"));
												obj.setAppliedClass_LU_ID(jobj1.getString("AppliedClass_LU_ID"));
												obj.setAppliedClassName(jobj1.getString("AppliedClassName"));
												obj.setAcademicYear(jobj1.getString("AcademicYear"));
												obj.setRollNumber(jobj1.getString("RollNumber"));
												obj.setFatherName(jobj1.getString("FatherName"));
												obj.setParentType(jobj1.getString("ParentType"));
												obj.setPhoneNumber(jobj1.getString("PhoneNumber"));
												obj.setCountry(jobj1.getString("Country"));
												obj.setState(jobj1.getString("State"));
												obj.setDistrict(jobj1.getString("District"));
												obj.setCity(jobj1.getString("City"));
												obj.setStateName(jobj1.getString("StateName"));
												obj.setCityName(jobj1.getString("CityName"));
												obj.setCountryName(jobj1.getString("CountryName"));
												obj.setFinancialyear(jobj1.getString("Financialyear"));
												obj.setDistrictName(jobj1.getString("DistrictName"));
												obj.setLastname(jobj1.getString("Lastname"));
												obj.setEnquiryStatus(jobj1.getString("EnquiryStatus"));
												obj.setApproved(jobj1.getString("Approved"));



												enquiryList.add(obj);
											}
										}

									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

							} catch (JSONException e) {
								Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
								Log.e("exception", "" + e.toString());
								e.printStackTrace();
							}
						}
						// Unlike the other methods, this always calls back with
						// "admissionlisttotal". On a non-200 code or a parse failure it delivers
						// an empty or partly filled list.
						if (api != null) {
							api.requestCompleted(
									enquiryList,
									"admissionlisttotal");
						}
						// The loader is hidden even after a JSONException here, because this line
						// sits outside the try.
						Loader.hideDialog();

					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Loader.hideDialog();
						Log.e("yppdata", "error");
						try {

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}

	/**
	 * Same endpoint as getAdmissionEnquirydatatotal, but filtered by the given class and enquiry
	 * status.
	 */
	public static void getAdmissionEnquiryinfo( final Activity context,String classid,String  status) {



		final ArrayList<EnquiryStudentsData> enquiryList = new ArrayList<EnquiryStudentsData>();


		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			json.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
			json.put("ClassID", classid);
			json.put("EnquiryStatus", status);
			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String urlreq = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA +jsonobject.toString();
		System.out.println("Admission"+urlreq);

		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("yppdata", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("studentDetails");

										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {


												EnquiryStudentsData  obj = new EnquiryStudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												obj.setFirstname(jobj1.getString("Firstname"));
												// SchoolID is set from the session rather than from
												// the response row.
												obj.setSchoolID(user.get(SessionManager.TAG_SCHOOLID));
												obj.setSUIDAI(jobj1.getString("SUIDAI"));
												obj.setAdmissionNumber(jobj1.getString("AdmissionNumber"));
												obj.setDOB(jobj1.getString("DOB"));
												obj.setGender(jobj1.getString("Gender"));
												obj.setCorr_Mobile(jobj1.getString("Corr_Mobile"));
												obj.setSchoolAdmissionID(jobj1.getString("SchoolAdmissionID"));
												obj.setAppliedClass_LU_ID(jobj1.getString("AppliedClass_LU_ID"));
												obj.setAppliedClassName(jobj1.getString("AppliedClassName"));
												obj.setAcademicYear(jobj1.getString("AcademicYear"));
												obj.setRollNumber(jobj1.getString("RollNumber"));
												obj.setFatherName(jobj1.getString("FatherName"));
												obj.setParentType(jobj1.getString("ParentType"));
												obj.setPhoneNumber(jobj1.getString("PhoneNumber"));
												obj.setCountry(jobj1.getString("Country"));
												obj.setState(jobj1.getString("State"));
												obj.setDistrict(jobj1.getString("District"));
												obj.setCity(jobj1.getString("City"));
												obj.setStateName(jobj1.getString("StateName"));
												obj.setCityName(jobj1.getString("CityName"));
												obj.setCountryName(jobj1.getString("CountryName"));
												obj.setFinancialyear(jobj1.getString("Financialyear"));
												obj.setDistrictName(jobj1.getString("DistrictName"));
												obj.setLastname(jobj1.getString("Lastname"));
												obj.setEnquiryStatus(jobj1.getString("EnquiryStatus"));
												obj.setApproved(jobj1.getString("Approved"));



												enquiryList.add(obj);
											}
										}
										// The callback "admissionlistinfo" is made only for code
										// 200 with a "Response" object. Other outcomes leave the
										// caller without a callback.
										if (api != null) {
											api.requestCompleted(
													enquiryList,
													"admissionlistinfo");
										}
									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

							} catch (JSONException e) {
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
						Loader.hideDialog();
						Log.e("yppdata", "error");
						try {

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}

    /**
     * Fetches every admission enquiry for the session's school and delivers it as one list tagged
     * "admissionlistinfoall". The cheakstring and admissionstatuscheak arguments are not read; the
     * filter always sends ClassID "0" and an empty EnquiryStatus.
     */
    public static void getAdmissionEnquiryinfoall(final Activity context, String cheakstring, final String admissionstatuscheak) {
        final ArrayList<EnquiryStudentsData> admissionlist = new ArrayList<EnquiryStudentsData>();
        // The caller must implement ApiInterface, or this cast throws ClassCastException before
        // any request is sent.
        api = (ApiInterface) context;
        // Re-read on every call so SchoolID matches the session that is currently logged in.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonObject.put("ClassID", "0");
            jsonObject.put("EnquiryStatus", "");
            // The server expects the filter as a one-element JSON array in the URL, for example
            // [{"SchoolID":"12","ClassID":"0","EnquiryStatus":""}].
            jArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is appended straight after the endpoint path, with no parameter name.
        String url = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA + jArray.toString();
        System.out.println("Admission"+url);
        // Only spaces are percent-encoded here; every other character of the JSON text goes into
        // the URL unchanged.
        url = url.replaceAll(" ", "%20");
        // Creating volley request obj
        StringRequest srB = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response
                        );
                        if (response != null) {
                            try {
                                JSONObject returnob = new JSONObject(response);

                                // ResponseCode comes as a string and is parsed here. Text that is
                                // not numeric throws NumberFormatException, which the
                                // JSONException catch below does not handle.
                                if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 200) {
                                    if (returnob.has("Response")) {
                                        JSONObject responseData = returnob.getJSONObject("Response");

                                        JSONArray ja = responseData.getJSONArray("studentDetails");

                                        // An empty studentDetails array leaves the list empty, and
                                        // the empty list is still delivered further down.
                                        if (ja.length() > 0) {
                                            for (int i = 0; i < ja.length(); i++) {
                                                EnquiryStudentsData enquiry = new EnquiryStudentsData();
                                                JSONObject item = ja.getJSONObject(i);

                                                // Every field is read with getString, so a missing
                                                // key throws JSONException and stops the loop. Rows
                                                // added before that point are still delivered; for
                                                // example, if row 3 lacks "DOB", rows 1 and 2 reach
                                                // the caller.
                                                enquiry.setFirstname(item.getString("Firstname"));
                                                // SchoolID is taken from the session, not from the
                                                // row, so every entry carries the logged-in school.
                                                enquiry.setSchoolID(user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
                                                enquiry.setSUIDAI(item.getString("SUIDAI"));
                                                enquiry.setAdmissionNumber(item.getString("AdmissionNumber"));
                                                enquiry.setDOB(item.getString("DOB"));
                                                enquiry.setGender(item.getString("Gender"));
                                                enquiry.setCorr_Mobile(item.getString("Corr_Mobile"));
                                                enquiry.setSchoolAdmissionID(item.getString("SchoolAdmissionID"));
                                                enquiry.setAppliedClass_LU_ID(item.getString("AppliedClass_LU_ID"));
                                                enquiry.setAppliedClassName(item.getString("AppliedClassName"));
                                                enquiry.setAcademicYear(item.getString("AcademicYear"));
                                                enquiry.setRollNumber(item.getString("RollNumber"));
                                                enquiry.setFatherName(item.getString("FatherName"));
                                                enquiry.setParentType(item.getString("ParentType"));
                                                enquiry.setPhoneNumber(item.getString("PhoneNumber"));
                                                enquiry.setCountry(item.getString("Country"));
                                                enquiry.setState(item.getString("State"));
                                                enquiry.setDistrict(item.getString("District"));
                                                enquiry.setCity(item.getString("City"));
                                                enquiry.setStateName(item.getString("StateName"));
                                                enquiry.setCityName(item.getString("CityName"));
                                                enquiry.setCountryName(item.getString("CountryName"));
                                                enquiry.setFinancialyear(item.getString("Financialyear"));
                                                enquiry.setDistrictName(item.getString("DistrictName"));
                                                enquiry.setLastname(item.getString("Lastname"));
                                                enquiry.setEnquiryStatus(item.getString("EnquiryStatus"));
                                                enquiry.setApproved(item.getString("Approved"));

                                                admissionlist.add(enquiry);
                                            }
                                        }
                                    }
                                } else if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 204) {
                                    // For 204 and 500 the server's "error" text is shown. The list
                                    // stays empty but is still delivered.
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                } else if (Integer.parseInt(returnob.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();

                            }
                        }
                        // Runs on every parsed reply, including 204, 500 and parse failures, so
                        // the caller always receives the tag once for each non-null response.
                        if (api != null)
                            api.requestCompleted(admissionlist, "admissionlistinfoall");
                        // The loader is hidden only after the callback, so the screen can fill its
                        // views while the dialog is still showing.
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden first so that a failure in the alert code below cannot
                // leave it on screen.
                Loader.hideDialog();
                Log.e("yppdata", "error");
                // Any exception in this block is swallowed, for example when networkResponse is
                // null because no reply arrived at all. In that case the user sees no message.
                try{
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext,"Please try agian");
                } catch (Exception ignored) { }

            }
        }) {
            // These headers are added to every request. StateID and Authorization are read from
            // AppController when the request is sent, not when it is built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                // This is the type Volley reports for a request body. A GET request built here
                // sends no body.
                return "application/json";
            }

        };
        // 200000 ms is the per-attempt socket timeout.
        int socketTimeout = 200000;// 200 seconds, no retries
        // A retry count of 0 means one attempt only, so the backoff multiplier never takes effect.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        srB.setRetryPolicy(policy);

        // Adding request to requestfilter queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(srB);

    }

    /**
     * Loads the lookup data for the admission form in one request: countries, states, cities,
     * districts, classes, parent types and academic years. Each list is delivered under its own
     * tag only if it is non-empty. After that, an empty list is delivered under
     * "AdmissionStudentDetails" to signal that the reply has been fully processed.
     */
    public static void getAdmissionStudentDetails(final Activity context) {

        final ArrayList<EnquiryStudentsData> admissionlist = new ArrayList<EnquiryStudentsData>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog opens after the body is built. On success it is closed only in the 200 branch
        // or the parse-error branch.
        Loader.showDialog(context);

        String url = Urls.rootUrl + Urls.ADMISSION_STUDENT_DETAILS + jArray.toString();
        Log.e("Admission_url", "" + url);
        url.replaceAll(" ", "%20");

        // Creating volley request obj
        StringRequest srB = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GRade_URL", "" + response);
                        if (response != null) {
                            try {
                                JSONObject returnob = new JSONObject(response);
                                if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 200) {
                                    if (returnob.has("Response")) {
                                        JSONObject responseData = returnob.getJSONObject("Response");
                                        // Both "cscd" and "sri" must be present. If either is
                                        // missing, JSONException is thrown before any list is
                                        // delivered.
                                        JSONObject cscd = responseData.getJSONObject("cscd");
                                         JSONObject sri = responseData.getJSONObject("sri");

                                        // All seven arrays are fetched before any list is built,
                                        // so one missing array key means none of the lists are
                                        // delivered.
                                        JSONArray ja = cscd.getJSONArray("CountriesList");
                                        JSONArray statesArray = cscd.getJSONArray("StatesList");
                                        JSONArray ds = cscd.getJSONArray("CitiesList");
                                        JSONArray dss = cscd.getJSONArray("DistrictList");
                                        JSONArray classslist = sri.getJSONArray("classes");
                                        JSONArray Parentlist = sri.getJSONArray("parentTypes");
                                        JSONArray AcademicYearsList = sri.getJSONArray("academicYearsList");

                                        // The lists are delivered in this order: countries,
                                        // states, cities, districts, classes, parent types, years.
                                        // A caller that relies on one list being ready before the
                                        // next can depend on this order.
                                        if (ja.length() > 0) {
                                            ArrayList<CountryList> countrylist = new ArrayList<CountryList>();
                                            for (int i = 0; i < ja.length(); i++) {
                                                CountryList entry = new CountryList();
                                                JSONObject ad = ja.getJSONObject(i);
                                                entry.setCountryID(ad.getString("CountryID"));
                                                entry.setCountryName(ad.getString("CountryName"));

                                                countrylist.add(entry);
                                                Log.e("countrylist", "cname  " + ad.getString("CountryID"));
                                            }
                                            // A list with no entries is never delivered, so the
                                            // caller keeps whatever it held before under that tag.
                                            if (api != null)
                                                api.requestCompleted(countrylist, "countrylist");

                                        }

                                        if (statesArray.length() > 0) {
                                            ArrayList<StateTypeObject> Stateslist = new ArrayList<StateTypeObject>();
                                            for (int i = 0; i < statesArray.length(); i++) {
                                                StateTypeObject entry = new StateTypeObject();
                                                JSONObject ad = statesArray.getJSONObject(i);
                                                entry.setState_ID(ad.getString("State_ID"));
                                                entry.setStateName(ad.getString("StateName"));
                                                entry.setCountry_ID(ad.getString("Country_ID"));
                                                entry.setCountryName(ad.getString("CountryName"));

                                                Stateslist.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(Stateslist, "Stateslist");
                                        }

                                        if (ds.length() > 0) {
                                            ArrayList<CitiesListObject> cities = new ArrayList<CitiesListObject>();
                                            for (int i = 0; i < ds.length(); i++) {
                                                CitiesListObject entry = new CitiesListObject();
                                                JSONObject ad = ds.getJSONObject(i);
                                                entry.setCity_ID(ad.getString("City_ID"));
                                                entry.setCityName(ad.getString("CityName"));
                                                entry.setState_ID(ad.getString("State_ID"));
                                                entry.setStateName(ad.getString("StateName"));
                                                // The city's district ID is read from the key
                                                // "District", not "District_ID" as in the district
                                                // list.
                                                entry.setDistrict_ID(ad.getString("District"));
                                                entry.setDistrictName(ad.getString("DistrictName"));

                                                cities.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(cities, "cities");
                                        }

                                        if (dss.length() > 0) {
                                            ArrayList<DistrictTypeObject> dists = new ArrayList<DistrictTypeObject>();
                                            for (int i = 0; i < dss.length(); i++) {
                                                DistrictTypeObject entry = new DistrictTypeObject();
                                                JSONObject ad = dss.getJSONObject(i);
                                                entry.setDistrict_ID(ad.getString("District_ID"));
                                                entry.setDistrictName(ad.getString("DistrictName"));
                                                entry.setState_ID(ad.getString("State_ID"));
                                                entry.setStateName(ad.getString("StateName"));

                                                dists.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(dists, "DistrictList");
                                        }

                                        if (classslist.length() > 0) {
                                            ArrayList<AdmissionToObject> classlist = new ArrayList<AdmissionToObject>();
                                            for (int i = 0; i < classslist.length(); i++) {
                                                AdmissionToObject classEntry = new AdmissionToObject();
                                                JSONObject item = classslist.getJSONObject(i);
                                                classEntry.setClassID(item.getString("ClassID"));
                                                classEntry.setClassName(item.getString("ClassName"));
                                                classlist.add(classEntry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(classlist, "class");

                                        }

                                        if (Parentlist.length() > 0) {
                                            ArrayList<ParentTypeObject> pl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < Parentlist.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = Parentlist.getJSONObject(i);
                                                entry.setParentTypeID(ad.getString("ParentTypeID"));
                                                entry.setParentType(ad.getString("ParentType"));
                                                pl.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(pl, "ParentType");
                                        }

                                        if (AcademicYearsList.length() > 0) {
                                            ArrayList<YearList> AYL = new ArrayList<YearList>();
                                            for (int i = 0; i < AcademicYearsList.length(); i++) {
                                                YearList entry = new YearList();
                                                JSONObject ad = AcademicYearsList.getJSONObject(i);
                                                entry.setAcademicYearID(ad.getString("AcademicYearID"));
                                                entry.setAcademicYear(ad.getString("AcademicYear"));
                                                AYL.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(AYL, "YearList");
                                        }


                                        // Reached only on a 200 reply with a "Response" object.
                                        // The empty admissionlist serves purely as a completion
                                        // marker.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetails");
                                        // On 204 and 500 replies this line is skipped, so those
                                        // branches do not hide the loader.
                                        Loader.hideDialog();

                                    }
                                } else if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 204) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                } else if (Integer.parseInt(returnob.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                // The loader is closed here as well, because a parse failure skips
                                // the success path that normally hides it.
                                Loader.hideDialog();
                                e.printStackTrace();

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try{
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext,"Please try agian");
                } catch (Exception ignored) { }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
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
        int socketTimeout = 200000;// 200 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        srB.setRetryPolicy(policy);

        // Adding request to requestfilter queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(srB);

    }

    /**
     * Loads the remaining form lookups for the current academic year: sections, nationalities,
     * religions and castes. It finishes by delivering an empty list under
     * "AdmissionStudentDetailss".
     */
    public static void GetStudentDetails(final Activity context) {

        final ArrayList<EnquiryStudentsData> admissionlist = new ArrayList<EnquiryStudentsData>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            // ACYID is the academic year held by AppController. ClassID "0" is sent alongside it.
            jsonObject.put("ACYID", AppController.getInstance().getAcadmicYear());//AcadmicYear
            jsonObject.put("ClassID","0");
            jArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        String url = Urls.rootUrl + Urls.GetStudentDetails + jArray.toString();
        Log.e("GetStudentDetails", "" + url);
        url.replaceAll(" ", "%20");

        // Creating volley request obj
        StringRequest srB = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GetStudentDetails", "" + response);
                        if (response != null) {
                            try {
                                JSONObject returnob = new JSONObject(response);
                                if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 200) {
                                    if (returnob.has("Response")) {
                                        JSONObject responseData = returnob.getJSONObject("Response");
                                        JSONObject sri = responseData.getJSONObject("sri");

                                        // All four arrays are fetched up front, so a missing key
                                        // stops every delivery.
                                        JSONArray nationalitieslist = sri.getJSONArray("nationalities");
                                        JSONArray religionslist = sri.getJSONArray("religions");
                                        JSONArray caste = sri.getJSONArray("castes");
                                        JSONArray section = sri.getJSONArray("sections");

                                        Log.e("nationalities","nationalities  "+sri.getJSONArray("nationalities"));

                                        // Sections are delivered first, even though the arrays are
                                        // read in a different order above.
                                        if (section.length() > 0) {
                                            ArrayList<AdmissionToObject> sclass = new ArrayList<AdmissionToObject>();
                                            for (int i = 0; i < section.length(); i++) {
                                                AdmissionToObject sectionEntry = new AdmissionToObject();
                                                JSONObject item = section.getJSONObject(i);
                                                // Each section entry also keeps its ClassID, so the
                                                // caller can match sections to the class it has
                                                // selected.
                                                sectionEntry.setSectionidof(item.getString("SectionID"));
                                                sectionEntry.setSectionof(item.getString("Section"));
                                                sectionEntry.setClassidof(item.getString("ClassID"));

                                                sclass.add(sectionEntry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(sclass, "sectionslist");

                                        }

                                        if (nationalitieslist.length() > 0) {
                                            // ParentTypeObject is also used to hold nationality,
                                            // religion and caste entries; each list fills only its
                                            // own pair of fields.
                                            ArrayList<ParentTypeObject> nl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < nationalitieslist.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = nationalitieslist.getJSONObject(i);
                                                entry.setNationalityID(ad.getString("NationalityID"));
                                                entry.setNationality(ad.getString("Nationality"));
                                                nl.add(entry);
                                            }
                                            if (api != null){
                                                api.requestCompleted(nl, "nationalitieslist");
                                            }

                                        }

                                        if (religionslist.length() > 0) {
                                            ArrayList<ParentTypeObject> rl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < religionslist.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = religionslist.getJSONObject(i);
                                                entry.setReligionID(ad.getString("ReligionID"));
                                                entry.setReligion(ad.getString("Religion"));
                                                rl.add(entry);
                                            }
                                            if (api != null){
                                                api.requestCompleted(rl, "religionslist");
                                            }

                                        }

                                        if (caste.length() > 0) {
                                            ArrayList<ParentTypeObject> cl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < caste.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = caste.getJSONObject(i);
                                                entry.setCasteID(ad.getString("CasteID"));
                                                entry.setCaste(ad.getString("Caste"));
                                                cl.add(entry);
                                            }
                                            if (api != null){
                                                api.requestCompleted(cl, "casteslist");
                                            }

                                        }


                                        // The tag ends in a double "s", which keeps it separate
                                        // from the marker sent by getAdmissionStudentDetails. A
                                        // caller must match it exactly.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                        Loader.hideDialog();

                                    }
                                } else if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 204) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                } else if (Integer.parseInt(returnob.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                Loader.hideDialog();
                                e.printStackTrace();

                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try{
                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                            if(error.networkResponse.statusCode == 400)
                                Alert.shortMessage(mContext,"Please try agian");
                        } catch (Exception ignored) { }

                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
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
        // 200000 ms is the timeout for the single attempt; no retries follow.
        int socketTimeout = 200000;// 200 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        srB.setRetryPolicy(policy);

        // Adding request to requestfilter queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(srB);

    }


//    offline admission

    public static void GetStudentDetailsoffline(final Activity context){
        final ArrayList admissionlist = new ArrayList<>();
        // The activity must implement ApiInterface; otherwise this cast throws ClassCastException
        // before any request is made.
        api = (ApiInterface)context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("SchoolID",user.get(SessionManager.TAG_SCHOOLID));
            jsonObject.put("ACYID",AppController.getInstance().getAcadmicYear());
            // The class filter is fixed to "0" here, while the online variant passes a
            // caller-supplied class.
            jsonObject.put("ClassID","0");
            // The server expects a JSON array holding one filter object, not a bare object.
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        // The filter is sent as the array's JSON text appended straight to the path, for example
        // .../GetStudentDetails[{"SchoolID":"..","ACYID":"..","ClassID":"0"}].
        String Url = Urls.rootUrl + Urls.GetStudentDetails +jsonArray.toString();

        Log.e("GetStudentDetails", "" + Url);
        Url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetStudentDetails", "" + response);

                if (response != null){
                    try {

                        JSONObject jsonObjectdata = new JSONObject(response);
                        // ResponseCode arrives as a string and is compared as an integer. Only
                        // 200, 204 and 500 are handled.
                        if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 200) {


                            // A 200 without a "Response" key produces no callbacks.
                            if(jsonObjectdata.has("Response")) {

                                JSONObject response1 = jsonObjectdata.getJSONObject("Response");

                                // If "sri" or any of the four arrays below is missing, a
                                // JSONException jumps to the catch. That shows the generic message
                                // and no list is delivered.
                                JSONObject cscd = response1.getJSONObject("sri");

                                JSONArray nationalities = cscd.getJSONArray("nationalities");
                                JSONArray religions= cscd.getJSONArray("religions");
                                JSONArray caste= cscd.getJSONArray("castes");
                                JSONArray sectionss= cscd.getJSONArray("sections");
                                Log.e("nationalities", "nationalities  " + cscd.getJSONArray("nationalities"));

                                //sections
                                if(sectionss.length()>0) {

                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < sectionss.length(); i++) {
                                        AdmissionToObject admissionToObject = new AdmissionToObject();
                                        JSONObject jsonObject1 = sectionss.getJSONObject(i);
                                        // Every field is read with getString, so a missing key in
                                        // any entry aborts the whole response.
                                        admissionToObject.setSectionidof(jsonObject1.getString("SectionID"));
                                        admissionToObject.setSectionof(jsonObject1.getString("Section"));
                                        admissionToObject.setClassidof(jsonObject1.getString("ClassID"));

                                        gradeslist.add(admissionToObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "sectionslistoffline");
                                    }
                                }


                                //nationalities
                                if(nationalities.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < nationalities.length(); i++) {
                                        ParentTypeObject nationality = new ParentTypeObject();
                                        JSONObject jsonObject1 = nationalities.getJSONObject(i);

                                        nationality.setNationalityID(jsonObject1.getString("NationalityID"));
                                        nationality.setNationality(jsonObject1.getString("Nationality"));

                                        gradeslist.add(nationality);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "nationalitieslistoffline");
                                    }
                                }

                                //religions
                                if(religions.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < religions.length(); i++) {
                                        ParentTypeObject religion = new ParentTypeObject();
                                        JSONObject jsonObject1 = religions.getJSONObject(i);

                                        religion.setReligionID(jsonObject1.getString("ReligionID"));
                                        religion.setReligion(jsonObject1.getString("Religion"));

                                        gradeslist.add(religion);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "religionslistoffline");
                                    }
                                }
                                //  castes
                                if(caste.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < caste.length(); i++) {
                                        ParentTypeObject casteEntry = new ParentTypeObject();
                                        JSONObject jsonObject1 = caste.getJSONObject(i);

                                        casteEntry.setCasteID(jsonObject1.getString("CasteID"));
                                        casteEntry.setCaste(jsonObject1.getString("Caste"));

                                        gradeslist.add(casteEntry);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "casteslistoffline");
                                    }
                                }


                                // Sent last with an empty list, after all the list callbacks
                                // above. Receivers can treat this tag as the end of the batch.
                                api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                // The loader is hidden only after every callback has run.
                                Loader.hideDialog();
                            }

                        }else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 204) {
                            // On 204 and 500 the server's "error" text is shown to the user.
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        } else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception","" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loader is hidden before anything else, so a failure while building the
                // message still leaves the dialog closed.
                Loader.hideDialog();
                // Any exception here, for example a missing networkResponse on a timeout, is
                // swallowed and the user then sees no message.
                try {

                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");

                } catch (Exception e) {

                }
            }
        }) {
            // The headers are read from AppController when the request is sent, so the current
            // StateID and Authorization values are used.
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
        // The timeout is 200000 ms, which is 200 seconds. With 0 retries the request is attempted
        // once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call builds its own request queue.
        Volley.newRequestQueue(context).add(stringRequest);
    }



//online admission


    public static void GetStudentDetailsedit(final Activity context,String ClassID){
        final ArrayList admissionlist = new ArrayList<>();
        api = (ApiInterface)context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("SchoolID",user.get(SessionManager.TAG_SCHOOLID));
            jsonObject.put("ACYID",AppController.getInstance().getAcadmicYear());
            // ClassID is sent as given; a null here leaves the key out of the JSON object.
            jsonObject.put("ClassID",ClassID);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        // Same endpoint and query shape as the offline call; only the ClassID value differs.
        String Url = Urls.rootUrl + Urls.GetStudentDetails +jsonArray.toString();

        Log.e("GetStudentDetails", "" + Url);
        Url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetStudentDetails", "" + response);

                if (response != null){
                    try {

                        JSONObject jsonObjectdata = new JSONObject(response);
                        if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 200) {


                            if(jsonObjectdata.has("Response")) {

                                JSONObject response1 = jsonObjectdata.getJSONObject("Response");

                                JSONObject cscd = response1.getJSONObject("sri");

                                JSONArray nationalities = cscd.getJSONArray("nationalities");
                                JSONArray religions= cscd.getJSONArray("religions");
                                JSONArray caste= cscd.getJSONArray("castes");
                                JSONArray sectionss= cscd.getJSONArray("sections");

                                //sections
                                if(sectionss.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < sectionss.length(); i++) {
                                        AdmissionToObject admissionToObject = new AdmissionToObject();
                                        JSONObject jsonObject1 = sectionss.getJSONObject(i);
                                        admissionToObject.setSectionidof(jsonObject1.getString("SectionID"));
                                        admissionToObject.setSectionof(jsonObject1.getString("Section"));
                                        admissionToObject.setClassidof(jsonObject1.getString("ClassID"));

                                        gradeslist.add(admissionToObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "sectionslist");
                                    }
                                }


                                //nationalities
                                if(nationalities.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < nationalities.length(); i++) {
                                        ParentTypeObject nationality = new ParentTypeObject();
                                        JSONObject jsonObject1 = nationalities.getJSONObject(i);

                                        nationality.setNationalityID(jsonObject1.getString("NationalityID"));
                                        nationality.setNationality(jsonObject1.getString("Nationality"));

                                        gradeslist.add(nationality);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "nationalitieslist");
                                    }
                                }

                                //religions
                                if(religions.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < religions.length(); i++) {
                                        ParentTypeObject religion = new ParentTypeObject();
                                        JSONObject jsonObject1 = religions.getJSONObject(i);

                                        religion.setReligionID(jsonObject1.getString("ReligionID"));
                                        religion.setReligion(jsonObject1.getString("Religion"));

                                        gradeslist.add(religion);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "religionslist");
                                    }
                                }
                                //  castes
                                if(caste.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < caste.length(); i++) {
                                        ParentTypeObject casteEntry = new ParentTypeObject();
                                        JSONObject jsonObject1 = caste.getJSONObject(i);

                                        casteEntry.setCasteID(jsonObject1.getString("CasteID"));
                                        casteEntry.setCaste(jsonObject1.getString("Caste"));

                                        gradeslist.add(casteEntry);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "casteslist");
                                    }
                                }


                                // The completion tag matches the one used by the offline call, so
                                // a receiver cannot tell the two apart by this tag alone.
                                api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                Loader.hideDialog();
                            }

                        }else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        } else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception","" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {

                    // Exceptions here are swallowed, as in the other error listeners.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");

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
        // 200 seconds, single attempt, same as the other calls.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }


    //    offline admission

    public static void getAdmissionStudentDetailsInfo(final Activity context){

        final ArrayList admissionlist = new ArrayList<>();
        api = (ApiInterface)context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("SchoolID",user.get(SessionManager.TAG_SCHOOLID));
            // Only SchoolID is sent. The academic year and class filters are not part of this
            // query.
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        // The query is the JSON array text appended to the ADMISSION_STUDENT_DETAILS path.
        String Url = Urls.rootUrl + Urls.ADMISSION_STUDENT_DETAILS +jsonArray.toString();

        Log.e("Admission_url", "" + Url);
        Url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GRade_URL", "" + response);

                if (response != null){
                    try {

                        JSONObject jsonObjectdata = new JSONObject(response);
                        if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 200) {


                            if(jsonObjectdata.has("Response")) {

                                JSONObject response1 = jsonObjectdata.getJSONObject("Response");

                                // The response carries two groups. "cscd" holds the location lists
                                // and "sri" holds the school lists, and both are required.
                                JSONObject cscd = response1.getJSONObject("cscd");

                                JSONObject sri = response1.getJSONObject("sri");




                                // All seven arrays are read before any callback. If one is
                                // missing, no list is delivered at all.
                                JSONArray CountriesList = cscd.getJSONArray("CountriesList");
                                JSONArray StatesList= cscd.getJSONArray("StatesList");
                                JSONArray CitiesList= cscd.getJSONArray("CitiesList");
                                JSONArray DistrictList= cscd.getJSONArray("DistrictList");

                                JSONArray classes= sri.getJSONArray("classes");
                                JSONArray parentTypes= sri.getJSONArray("parentTypes");
                                JSONArray academicYearsList= sri.getJSONArray("academicYearsList");

                                //countries
                                if(CountriesList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < CountriesList.length(); i++) {
                                        CountryList country = new CountryList();
                                        JSONObject jsonObject1 = CountriesList.getJSONObject(i);

                                        country.setCountryID(jsonObject1.getString("CountryID"));
                                        country.setCountryName(jsonObject1.getString("CountryName"));
                                        gradeslist.add(country);
                                        Log.e("countrylist","cname  "+ jsonObject1.getString("CountryID"));
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "countrylistoffline");
                                    }
                                }

                                //states
                                if(StatesList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < StatesList.length(); i++) {
                                        StateTypeObject state = new StateTypeObject();
                                        JSONObject jsonObject1 = StatesList.getJSONObject(i);

                                        state.setState_ID(jsonObject1.getString("State_ID"));
                                        state.setStateName(jsonObject1.getString("StateName"));
                                        // Each state keeps its country id and name, so dependent
                                        // pickers can filter states by country.
                                        state.setCountry_ID(jsonObject1.getString("Country_ID"));
                                        state.setCountryName(jsonObject1.getString("CountryName"));

                                        gradeslist.add(state);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "Stateslistoffline");
                                    }
                                }

                                //  cities
                                if(CitiesList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < CitiesList.length(); i++) {
                                        CitiesListObject city = new CitiesListObject();
                                        JSONObject jsonObject1 = CitiesList.getJSONObject(i);

                                        // Each city keeps its state and district references for
                                        // cascading selection.
                                        city.setCity_ID(jsonObject1.getString("City_ID"));
                                        city.setCityName(jsonObject1.getString("CityName"));
                                        city.setState_ID(jsonObject1.getString("State_ID"));
                                        city.setStateName(jsonObject1.getString("StateName"));
                                        // This value is read from the "District" key, while the
                                        // district list below uses "District_ID".
                                        city.setDistrict_ID(jsonObject1.getString("District"));
                                        city.setDistrictName(jsonObject1.getString("DistrictName"));

                                        gradeslist.add(city);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "citiesoffline");
                                    }
                                }



                                //districts
                                if(DistrictList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < DistrictList.length(); i++) {
                                        DistrictTypeObject district = new DistrictTypeObject();
                                        JSONObject jsonObject1 = DistrictList.getJSONObject(i);

                                        district.setDistrict_ID(jsonObject1.getString("District_ID"));
                                        district.setDistrictName(jsonObject1.getString("DistrictName"));
                                        // Each district keeps its parent state.
                                        district.setState_ID(jsonObject1.getString("State_ID"));
                                        district.setStateName(jsonObject1.getString("StateName"));

                                        gradeslist.add(district);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "DistrictListoffline");
                                    }
                                }

                                //classes
                                if(classes.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < classes.length(); i++) {
                                        AdmissionToObject classObject = new AdmissionToObject();
                                        JSONObject jsonObject1 = classes.getJSONObject(i);

                                        // Only ClassID and ClassName are filled here, unlike the
                                        // section entries, which use the *of setters.
                                        classObject.setClassID(jsonObject1.getString("ClassID"));
                                        classObject.setClassName(jsonObject1.getString("ClassName"));

                                        gradeslist.add(classObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "classinfooffline");
                                    }
                                }
                                //  parent types
                                if(parentTypes.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < parentTypes.length(); i++) {
                                        ParentTypeObject parentTypeObject = new ParentTypeObject();
                                        JSONObject jsonObject1 = parentTypes.getJSONObject(i);

                                        parentTypeObject.setParentTypeID(jsonObject1.getString("ParentTypeID"));
                                        parentTypeObject.setParentType(jsonObject1.getString("ParentType"));

                                        gradeslist.add(parentTypeObject);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "ParentTypeoffline");
                                    }
                                }


//academic years
                                if(academicYearsList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < academicYearsList.length(); i++) {
                                        YearList academicYear = new YearList();
                                        JSONObject jsonObject1 = academicYearsList.getJSONObject(i);

                                        academicYear.setAcademicYearID(jsonObject1.getString("AcademicYearID"));
                                        academicYear.setAcademicYear(jsonObject1.getString("AcademicYear"));

                                        gradeslist.add(academicYear);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "YearListoffline");
                                    }
                                }


                                // Final empty-list callback marking the end of the offline batch,
                                // after the seven list tags.
                                api.requestCompleted(admissionlist, "AdmissionStudentDetailsoffline");
                                Loader.hideDialog();
                            }

                        }else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        } else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception","" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden first, so the swallowed exceptions below cannot keep the dialog open.
                Loader.hideDialog();
                try {

                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");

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
        // 200-second timeout with no retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);



    }

    public static void gettingHomeWorkData(final Context context, String getHomeWorkUrl) {
        final ArrayList<HomeWork> list=new ArrayList<>();
        System.out.println("GETTING_HOME_WORK : "+getHomeWorkUrl);
        Log.e("url", "" + getHomeWorkUrl);
        Loader.showDialog(context);
        // The context is cast to ApiInterface, so the caller must implement it or this throws
        // ClassCastException. api is a single static field, so a newer call from another screen
        // can redirect the callbacks of a request that is still pending.
        api= (ApiInterface) context;
        StringRequest postRequest = new StringRequest(Request.Method.GET, getHomeWorkUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GETTING_HOME_WORK ", "" + response);

                if (response != null) {

                    try {
                        JSONObject object= new JSONObject(response);
                        list.clear();


                        // ResponseCode comes back as a string and is parsed here. If it is not
                        // numeric, NumberFormatException escapes the JSONException catch, and the
                        // dialog is left showing.
                        if (Integer.parseInt(object.getString("ResponseCode"))==200){

                            // A 200 reply with no "Response" object fires no callback, so the
                            // screen gets nothing back.
                            if (object.has("Response")){
                                // Both arrays must be present, because getJSONArray throws if
                                // either key is missing. When that happens the whole list is
                                // dropped and the catch below only prints the stack trace.
                                JSONArray jsonArray=object.getJSONObject("Response").getJSONArray("GetSectionHomeWokList");
                                JSONArray jsonArray2=object.getJSONObject("Response").getJSONArray("Assignments");

                                if (jsonArray.length()>0){
                                    for (int i=0;i<jsonArray.length();i++){

                                        HomeWork homeWork=new HomeWork();
                                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                                        homeWork.setAssignment(jsonObject.getString("Assignment"));
                                        homeWork.setSectionName(jsonObject.getString("SectionName"));
                                        homeWork.setSubjectName(jsonObject.getString("SubjectName"));
                                        homeWork.setLUValue(jsonObject.getString("LUValue"));
                                        homeWork.setCreatedDate(jsonObject.getString("CreatedDate"));
                                        homeWork.setSectionId(jsonObject.getString("SectionID"));
                                        homeWork.setClassID(jsonObject.getString("ClassID"));
                                        homeWork.setAssignmentID(jsonObject.getString("AssignmentID"));
                                        homeWork.setAvaillable(jsonObject.getBoolean("IsAvaillable"));
                                        homeWork.setSubjectID(jsonObject.getString("SubjectID"));
                                        homeWork.setAssignmetType(jsonObject.getString("AssignmetType"));

                                        Log.e("AssignmetType",""+jsonObject.getString("AssignmetType"));

                                        if (jsonObject.getBoolean("IsAvaillable")){

                                            ArrayList<String> att=new ArrayList<>();

                                            for (int j=0;j<jsonArray2.length();j++){
                                                JSONObject jsonObject1=jsonArray2.getJSONObject(j);

                                                // An attachment belongs to a home work item when its
                                                // "Assignment" field equals that item's
                                                // "AssignmentID". Items not marked available never
                                                // get an attachment list, not even an empty one.
                                                if (jsonObject1.getString("Assignment").equals(jsonObject.getString("AssignmentID"))){
                                                    att.add(jsonObject1.getString("Attachment"));
                                                }

                                            }

                                            homeWork.setAttachments(att);

                                        }


                                        list.add(homeWork);

                                    }
                                }

                                // Both callbacks get the same list, so a screen that changes it
                                // while handling "homework" also changes what it gets with
                                // "homeworkoffline". Keep the two calls in this order if a screen
                                // depends on the online key coming first.
                                if (api!=null)
                                    api.requestCompleted(list, "homework");

                                if (api!=null)
                                    api.requestCompleted(list, "homeworkoffline");


                            }

                        }

                        else if (Integer.parseInt(object.getString("ResponseCode"))==204){

                            // On 204 the screen still gets a callback, with an empty list, so it
                            // can show an empty state before the server's message appears.
                            if (api!=null)
                                api.requestCompleted(list, "homeworknodata");

                            Alert.shortMessage(context,object.getString("error"));
                        }
                        else if (Integer.parseInt(object.getString("ResponseCode"))==500){
                            Alert.shortMessage(context,object.getString("error"));
                        }

                        // The dialog is hidden on every parsed path. The second hide below also
                        // covers a null reply and a JSON failure.
                        Loader.hideDialog();

                    } catch (JSONException e) {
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


                        try {

                            // networkResponse is null on timeouts and when there is no connection,
                            // so this line throws and the empty catch swallows it without showing
                            // any message. The alerts use the static mContext, not the request's
                            // context.
                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        }catch (Exception ex){

                        }

                    }
                }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // The same headers go on every request in this class. StateID and Authorization
                // are read from AppController each time the request is built, so a change to the
                // session applies to the next request.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // The timeout is 200000 ms, about 200 seconds, with 0 retries, so a failed call is never
        // sent again automatically. The backoff multiplier has no effect when there are no
        // retries.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        // Every call makes a new request queue from the given context instead of sharing one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(postRequest);
    }



    public static void superAdmingDashBoard(final Context context){
        user = AppController.getInstance().getSessionManager()
                .getUserDetails();

        // The employee id from the session is added to the end of the URL. If the session has no
        // such id, the URL ends in "null".
        String superAdminKey= Urls.rootUrl+ Urls.SUPER_ADMIN_DASH_BOARD_REPORT+user.get(SessionManager.TAG_EMPID);
        System.out.println("SUPER_ADMIN URL : "+superAdminKey);

        Loader.showDialog(context);

        api= (ApiInterface) context;
        StringRequest postRequest=new StringRequest(Request.Method.GET, superAdminKey, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                if (response!=null) {
                    // The raw response string is passed through unparsed, and the screen
                    // interprets it.
                    if (api!=null)
                        api.requestCompleted(response, "dash_board_report");


                }


                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();


                try {

                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }catch (Exception ex){

                }

            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(postRequest);
    }

    public static void superAdmingBasedonSchool(final Context context, String schoolID) {


        user = AppController.getInstance().getSessionManager().getUserDetails();

        // schoolID is appended as given, with no escaping of spaces or other characters.
        String key= Urls.rootUrl+Urls.SUPER_ADMIN__REPORT_BASED_ON_SCHOOL +schoolID;

        System.out.println("SUPER_ADMIN_SCHOOL_URL : " + key);

        Loader.showDialog(context);
        api= (ApiInterface) context;
        StringRequest postRequest = new StringRequest(Request.Method.GET, key, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                if (response!=null) {

                    if (api!=null)
                        api.requestCompleted(response, "based_on_school");


                }


                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();


                try {

                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }catch (Exception ex){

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

        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(postRequest);


    }

    public static void getEventsData(final Context context) {
        final ArrayList<EventsObjects> list=new ArrayList<>();
        user = AppController.getInstance().getSessionManager()
                .getUserDetails();
        // Only spaces are encoded, as %20, after the query is built. Other reserved characters in
        // the school id pass through unchanged.
        String eventsURL=(Urls.rootUrl+Urls.weldeRio_EVENTS+"schoolid="+ user.get(SessionManager.TAG_SCHOOLID)+"&flag=M").replaceAll(" ","%20");

        System.out.println("EVENTS URL"+eventsURL);
        Log.e("Url",""+eventsURL);


        api= (ApiInterface) context;
        Loader.showDialog(context);

        StringRequest postRequest = new StringRequest(Request.Method.GET, eventsURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println("EVENTS URL"+response);

                if (response!=null) {

                    try {
                        JSONObject object = new JSONObject(response);

                        if (Integer.parseInt(object.getString("ResponseCode"))==200){

                            if (object.has("Response")){
                                JSONArray eventsArray=object.getJSONObject("Response").getJSONArray("GetSchoolEventsList");

                                if (eventsArray.length()>0){
                                    for (int i=0;i<eventsArray.length();i++){

                                       EventsObjects eventsObjects=new EventsObjects();
                                        JSONObject jsonObject=eventsArray.getJSONObject(i);

                                        // Parents see only the events for their own section, plus
                                        // events whose SectionId is "0". Every other user type
                                        // gets every event.
                                        if (AppController.getInstance().getUserType().equals("Parent")) {

                                            if (AppController.getInstance().getSEctionID().equals(jsonObject.getString("SectionId"))
                                                    || jsonObject.getString("SectionId").equals("0")) {


                                                eventsObjects.setEventID(jsonObject.getString("EventID"));
                                                eventsObjects.setSchoolID(jsonObject.getString("School_ID"));
                                                eventsObjects.setEventDescription(jsonObject.getString("EventDescription"));
                                                eventsObjects.setEventLocation(jsonObject.getString("EventLocation"));
                                                eventsObjects.setEventDate(jsonObject.getString("EventDate"));
                                                eventsObjects.setSchool_ID(jsonObject.getString("School_ID"));
                                                eventsObjects.setIsAvailable(jsonObject.getString("IsAvailable"));
                                                eventsObjects.setSectionId(jsonObject.getString("SectionId"));
                                                eventsObjects.setSectionName(jsonObject.getString("SectionName"));
                                                eventsObjects.setCreatedUser_ID(jsonObject.getString("CreatedUser_ID"));

                                                list.add(eventsObjects);
                                            }

                                        }else {

                                            eventsObjects.setEventID(jsonObject.getString("EventID"));
                                            eventsObjects.setSchoolID(jsonObject.getString("School_ID"));
                                            eventsObjects.setEventDescription(jsonObject.getString("EventDescription"));
                                            eventsObjects.setEventLocation(jsonObject.getString("EventLocation"));
                                            eventsObjects.setEventDate(jsonObject.getString("EventDate"));
                                            eventsObjects.setSchool_ID(jsonObject.getString("School_ID"));
                                            eventsObjects.setIsAvailable(jsonObject.getString("IsAvailable"));
                                            eventsObjects.setSectionId(jsonObject.getString("SectionId"));
                                            eventsObjects.setSectionName(jsonObject.getString("SectionName"));
                                            eventsObjects.setCreatedUser_ID(jsonObject.getString("CreatedUser_ID"));

                                            list.add(eventsObjects);
                                        }



                                    }
                                }


                                // Only a 200 reply with a "Response" object hides the dialog on
                                // success. The 204 and 500 branches show the error text but leave
                                // the dialog open and fire no callback.
                                if (api!=null)
                                    api.requestCompleted(list,"eventdata");


                                Loader.hideDialog();
                            }
                        }
                        else if (Integer.parseInt(object.getString("ResponseCode"))==204){

                            Alert.shortMessage(context,object.getString("error"));
                        }
                        else if (Integer.parseInt(object.getString("ResponseCode"))==500){
                            Alert.shortMessage(context,object.getString("error"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Loader.hideDialog();
                    }
                }

            }

        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Loader.hideDialog();


                        try {

                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        }catch (Exception ex){

                        }

                    }
                }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(postRequest);
    }

/* Fetches the tracking id for the current student */
    public static void getTrackID(final Context context) {

        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();

        try {
            jsonObject.put("StudentID",AppController.getInstance().getStudentId());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The student id is sent as a JSON array string in the query itself, for example
        // [{"StudentID":"42"}]. The brackets and quotes are not URL-encoded.
        String url=Urls.rootUrl+Urls.GET_TRACK_ID+jsonArray.toString();
        System.out.println("TRACK URL : "+url);

        api= (ApiInterface) context;

        Loader.showDialog(context);

        StringRequest postRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                    // There is no null check here, unlike the other handlers. Only the first
                    // tracking entry is used, and an empty list throws JSONException, which only
                    // hides the dialog.
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray jsonArray = object.getJSONArray("EmployeeTrackingList");

                        JSONObject jsonObject =jsonArray.getJSONObject(0);

                        if (api!=null)
                            api.requestCompleted(jsonObject.getString("TraceID"),"trackid");

                        Loader.hideDialog();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Loader.hideDialog();
                    }

            }

        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Loader.hideDialog();


                        try {

                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        }catch (Exception ex){

                        }


                    }
                }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(postRequest);


    }

    public static void postEvent(final Context context, String eventPath) {

        final ArrayList<EventsObjects> dataList = new ArrayList<>();
        String url=Urls.rootUrl+Urls.POST_EVENT_IMAGES+eventPath;
        Log.e("ADD_EVENT_URL", "" + url);

        api= (ApiInterface) context;
        Loader.showDialog(context);
        // Spaces are encoded only after the path is joined to the root URL. The POST sends no
        // body, because all the data travels in the URL.
        String postEventURL = url.replaceAll(" ", "%20");
        StringRequest postrequest = new StringRequest(Request.Method.POST, postEventURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("ADD_EVENT_URL", "" + response);
                // The dialog is hidden before parsing, so every later hide in this method does
                // nothing.
                Loader.hideDialog();


                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Success here is 201, not 200. The callback always gets an empty list, so it
                    // only signals that the reply came back.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode"))==201){

                        if (api!=null)
                            api.requestCompleted(dataList, "addevent");

                        Log.e("arrayList", "" + dataList.size());


                        Loader.hideDialog();

                    }
                    else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==400){

                        Alert.shortMessage(context,jsonObject.getString("error"));
                    }
                    else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==500){
                        Alert.shortMessage(context,jsonObject.getString("error"));
                    }

                } catch (JSONException e) {

                    // Any reply that is not JSON shows this generic message instead of the
                    // server's text.
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                if (api != null) {
                    api.requestError(error);
                }


                try {

                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }catch (Exception ex){

                }


            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",  AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        postrequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(postrequest);


    }


    public static void saveDeviceID(final Context context, String token) {

        String ids="";

        if (AppController.getInstance().getUserType().equals("Parent")) {

            // numbersarray is allocated and never used.
            String numbersarray[]=new String[Urls.studentsIDs.size()];

            for (int i=0;i<Urls.studentsIDs.size();i++){

                // The student ids are joined with a comma after each one. For example, ids 12 and
                // 15 become "12,15," and then "12,15" once the trailing separator is dropped. With
                // no students the string stays empty.
                ids+=Urls.studentsIDs.get(i)+",";
            }

            try {

                // drop the trailing separator
                if (ids.contains(","))
                    ids=ids.substring(0,ids.length()-1);


            }catch (Exception ex){

            }

        }

        try {
            JSONArray jsonArray=new JSONArray();
            JSONObject jsonObject=new JSONObject();

            jsonObject.put("DeviceType","ANDROID");
            if (AppController.getInstance().getUserType().equals("Parent")) {
                jsonObject.put("StudentID", ids);

            }else {
                // Users who are not parents send their employee id in the StudentID field. Flag E
                // tells these apart from parents, who use Flag S.
                jsonObject.put("StudentID", AppController.getInstance().getEmpId());
            }
            jsonObject.put("DeviceRegisterNumber",token);

            jsonArray.put(jsonObject);

            Log.e("array",""+jsonArray);

            String url;
            if (AppController.getInstance().getUserType().equals("Parent")) {

                url=Urls.rootUrl+ Urls.DEVICE_ID+jsonArray.toString()+"&Flag=S";
            }
            else {

                url=Urls.rootUrl+ Urls.DEVICE_ID+jsonArray.toString()+"&Flag=E";
            }



            Log.e("Device",""+url);
            StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {



                    // A successful reply is only logged, and the caller gets no callback. This
                    // method also never shows the dialog that its error handler hides.
                    Log.e("Devicestatus",""+response);
                }

            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Loader.hideDialog();


                            try {

                                Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);

                                if (error.networkResponse.statusCode == 400) {
                                    Alert.shortMessage(mContext, "Please try agian");
                                }
                            }catch (Exception ex){

                            }


                        }
                    }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    headers.put("StateID",  AppController.getInstance().getStateId());
                    headers.put("Authorization",  AppController.getInstance().getAuthorization());
                    return headers;
                }

                @Override
                public String getBodyContentType() {
                    return "application/json";
                }
            };
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    200000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            RequestQueue requestQueue = Volley.newRequestQueue(context);
            requestQueue.add(postRequest);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }



    /**
     * Uploads each file as a Base64 string through Retrofit instead of Volley. The screen gets the
     * returned server paths with "imagelist".
     */
    public static void base64Images(final Context context, String userid, final List<String> listPath) {

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);


        // The array keeps the order of listPath, so the images are uploaded in the order given.
        String[] imagesarray=new String[listPath.size()];

        api=(ApiInterface)context;

        for (int i=0;i<listPath.size();i++){

            imagesarray[i]= Util.getStringFile(listPath.get(i));

        }

        Call<ImageBean> call = apiService.uploadImage(userid,AppController.getInstance().getSchoolID(), imagesarray);


        // This does not show the loader, but both outcomes hide it, so the caller is expected to
        // have shown it first.
        call.enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean>call, retrofit2.Response<ImageBean> response) {


                // response.body() is null for replies that are not 2xx; those end as a failure.
                if (response.body() == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                List<String> list=new ArrayList<>();
                for (int i=0;i< response.body().getResponse().length;i++){

                    // A leading slash is added to each returned path. For example, "img/a.jpg"
                    // becomes "/img/a.jpg".
                    list.add("/"+response.body().getResponse()[i]);
                }



                // The context is cast without a null check, unlike the Volley handlers, so the
                // context must implement ApiInterface.
                api.requestCompleted (list,"imagelist");


                Log.e("listdata",""+list.size());

                Loader.hideDialog();

            }


            @Override
            public void onFailure(Call<ImageBean>call, Throwable t) {

                // A failure only logs the call and hides the dialog. The screen gets no callback.
                System.out.println("BASE64_ERROR : "+call.toString());
                Loader.hideDialog();
            }
        });

    }


    /**
     * Fetches the event gallery for the given id and delivers a list of GalleryObject to the
     * caller under the tag "gallery". A 204 also delivers the list, but it is empty, so the caller
     * can clear what it shows.
     */
    public static void getGalleryList(final Context context, String id) {
        // Final because the response listener fills it. It stays empty unless a 200 response with
        // a "Response" object arrives.
        final ArrayList<GalleryObject> galleryList = new ArrayList<GalleryObject>();
        String url = Urls.rootUrl + Urls.EVENT_GALLERY + id;
        System.out.println("Gallery URL" + url);
        api = (ApiInterface) context;

        // The loading dialog is shown before the request is queued. Each success, failure and
        // parse-error path below hides it again.
        Loader.showDialog(context);

        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("Gallery URL" + response);
                        if (response != null) {
                            try {
                                JSONObject jResult = new JSONObject(response);
                                // ResponseCode comes back as a string field in the body, separate
                                // from the HTTP status. It is parsed to an int and compared
                                // against 200, 204 and 500.
                                if (Integer.parseInt(jResult.getString("ResponseCode")) == 200) {
                                    if (jResult.has("Response")) {
                                        JSONObject response1 = jResult.getJSONObject("Response");
                                        JSONArray gallery = response1.getJSONArray("EventsGallery");
                                        for (int i = 0; i < gallery.length(); i++) {
                                            JSONObject gallery_obje = gallery.getJSONObject(i);
                                            GalleryObject galleryObject = new GalleryObject();
                                            // The server sends a single "Image" URL, so the same
                                            // value is stored as the small, medium and large
                                            // variants.
                                            galleryObject.setSamll(gallery_obje.getString("Image"));
                                            galleryObject.setMedium(gallery_obje.getString("Image"));
                                            galleryObject.setLarge(gallery_obje.getString("Image"));
                                            galleryList.add(galleryObject);
                                        }
                                        if (api != null) {
                                            api.requestCompleted(galleryList, "gallery");
                                        }
                                        Loader.hideDialog();
                                    }
                                } else if (Integer.parseInt(jResult.getString("ResponseCode")) == 204) {
                                    if (api != null) {
                                        api.requestCompleted(galleryList, "gallery");
                                    }
                                    Loader.hideDialog();
                                    // The server's "error" text is shown after the empty list has
                                    // been delivered and the dialog hidden.
                                    Alert.shortMessage(context, jResult.getString("error"));
                                } else if (Integer.parseInt(jResult.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jResult.getString("error"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Loader.hideDialog();
                            }

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is hidden first, so it closes even if building the message
                        // below throws.
                        Loader.hideDialog();
                        // networkResponse is absent for failures such as timeouts or no
                        // connection. The catch swallows the resulting exception, so the error
                        // listener never crashes the app.
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            // A 400 status adds a second, generic retry message after the first
                            // one.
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
                Map<String, String> params = new HashMap<String, String>();
                // The Content-Type header and getBodyContentType are both set, but this GET
                // request carries no body.
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // 200000 ms timeout with zero retries. Because there are no retries, the backoff
        // multiplier of 1.0 has no effect, and a slow server gets one attempt of up to 200
        // seconds.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new RequestQueue is created for every call instead of sharing one.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);


    }

    /**
     * Loads the timetable for the logged-in user and passes the raw response string to the caller
     * under the tag "timetable".
     */
    public static void getTimeTableData(final Context context) {
        user = AppController.getInstance().getSessionManager().getUserDetails();
        final ArrayList<GalleryObject> galleryList = new ArrayList<GalleryObject>();
        JSONArray mainjson = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        sessionManager = new SessionManager(context);

        try {
            // A Teacher is identified by EmpID and a Parent by the student's id. Any other user
            // type sends an empty object, so the URL carries [{}].
            if (user.get(AppController.getInstance().getSessionManager().KEY_USER_TYPE).equals("Teacher")) {
                jsonObject.put("EmpID", user.get(sessionManager.TAG_EMPID));
            } else if (user.get(AppController.getInstance().getSessionManager().KEY_USER_TYPE).equals("Parent")) {
                jsonObject.put("Student", user.get(sessionManager.TAG_STUDENT_ID));
            }
            // The parameters travel as a JSON array embedded directly in the URL. For example,
            // EmpID 12 gives rootUrl + TIME_TABLE + [{"EmpID":"12"}].
            mainjson.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        String url = Urls.rootUrl + Urls.TIME_TABLE + mainjson.toString();
        Log.e("TIME TABLE URL", "" + url);

        // Only spaces are percent-encoded. Quotes, braces and other characters in the JSON are
        // passed to Volley as they are.
        String newUrlString = url.replace(" ", "%20");
        api = (ApiInterface) context;

        Loader.showDialog(context);

        StringRequest postRequest = new StringRequest(Request.Method.GET, newUrlString,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("TIME TABLE URL", "" + response);
                        // The raw response is cached under "timetableresponse" in the
                        // "TimetableData" preferences. commit() writes it synchronously before the
                        // callback, so the receiver can already read it from preferences.
                        context.getSharedPreferences("TimetableData", Context.MODE_PRIVATE).edit().putString("timetableresponse", response).commit();
                        if (api != null) {
                            api.requestCompleted(response, "timetable");
                        }
                        Loader.hideDialog();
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);


    }

    /**
     * Admin timetable lookup. A SectionOrEmp of "class" queries ADMINTIME_TABLE by SchoolID and
     * SectionID. Any other value treats selectedid as an employee id and uses the TIME_TABLE
     * endpoint.
     */
    public static void getAdminTimeTableData(final Context context, String selectedid, String SectionOrEmp) {
        user = AppController.getInstance().getSessionManager().getUserDetails();
        final ArrayList<GalleryObject> galleryList = new ArrayList<GalleryObject>();
        JSONArray mainjson = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        sessionManager = new SessionManager(context);
        String url = "";

        // equals is called on SectionOrEmp, so the argument must not be null.
        if (SectionOrEmp.equals("class")) {
            try {
                // SchoolID comes from the session, not from the arguments; only the section comes
                // from the caller.
                jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
                jsonObject.put("SectionID", selectedid);
                mainjson.put(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            url = Urls.rootUrl + Urls.ADMINTIME_TABLE + mainjson.toString();

        } else {
            try {
                jsonObject.put("EmpID", selectedid);
                mainjson.put(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            url = Urls.rootUrl + Urls.TIME_TABLE + mainjson.toString();

        }


        Log.e("TIME TABLE URL", url);

        String newUrlString = url.replace(" ", "%20");
        api = (ApiInterface) context;

        Loader.showDialog(context);

        StringRequest postRequest = new StringRequest(Request.Method.GET, newUrlString,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Unlike getTimeTableData, this response is not cached in preferences. It
                        // is only passed on under the "timetable" tag.
                        Log.e("response", response);
                        if (api != null) {
                            api.requestCompleted(response, "timetable");
                        }
                        Loader.hideDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        if (api != null) {
                            api.requestError(error);
                        }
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);


    }


    /**
     * Faculty timetable for the admin screen. Results are delivered under "Admintimetable" so the
     * caller can tell them apart from "timetable" responses. selectedid is the chosen teacher's
     * employee id.
     */
    public static void getAdminFacultyTimeTableData(final Context context, String selectedid) {
        user = AppController.getInstance().getSessionManager().getUserDetails();
        final ArrayList<GalleryObject> galleryList = new ArrayList<GalleryObject>();
        JSONArray mainjson = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        sessionManager = new SessionManager(context);
        String url = "";
        try {
            jsonObject.put("EmpID", selectedid);
            mainjson.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same TIME_TABLE endpoint and EmpID query shape as the teacher timetable.
        url = Urls.rootUrl + Urls.TIME_TABLE + mainjson.toString();

        Log.e("TIME TABLE URL", url);

        String newUrlString = url.replace(" ", "%20");
        api = (ApiInterface) context;

        Loader.showDialog(context);

        StringRequest postRequest = new StringRequest(Request.Method.GET, newUrlString,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("response", response);
                        if (api != null) {
                            api.requestCompleted(response, "Admintimetable");
                        }
                        Loader.hideDialog();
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);


    }


    /**
     * Loads the parent profile list for the current session and delivers a list of
     * StudentAndParentObject under the tag "profile".
     */
    public static void GetParentProfile(final Context context) {
        final ArrayList<StudentAndParentObject> StudentParentProfileList = new ArrayList<StudentAndParentObject>();
        api = (ApiInterface) context;
        JSONArray mainjson = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        user = AppController.getInstance().getSessionManager().getUserDetails();
        try {
            // Both ParentID and the student's id, sent as UserID, come from the stored session.
            jsonObject.put("ParentID", user.get(AppController.getInstance().getSessionManager().TAG_PARENT_ID));
            jsonObject.put("UserID", user.get(AppController.getInstance().getSessionManager().TAG_STUDENT_ID));
            mainjson.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.ParentProfile + mainjson.toString();
        System.out.println(url);
        // replaceAll takes a regex, but a single space matches only itself, so this behaves the
        // same as the replace used in the other calls.
        String newUrlString = url.replaceAll(" ", "%20");
        Loader.showDialog(context);
        Log.e("ParentProfileURL", "" + newUrlString);
        System.out.println("PARENT URL : " + newUrlString);

        StringRequest postRequest = new StringRequest(Request.Method.GET, newUrlString,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONObject jResult = new JSONObject(response);
                                if (Integer.parseInt(jResult.getString("ResponseCode")) == 200) {
                                    if (jResult.has("Response")) {
                                        JSONObject response1 = jResult.getJSONObject("Response");
                                        JSONArray profile = response1.getJSONArray("GetParentProfileList");
                                        // An empty profile array produces no callback at all. The
                                        // caller only hears back when at least one profile was
                                        // parsed.
                                        if (profile.length() > 0) {
                                            for (int i = 0; i < profile.length(); i++) {
                                                StudentAndParentObject studentAndParentObject = new StudentAndParentObject();
                                                JSONObject profile_obj = profile.getJSONObject(i);
                                                studentAndParentObject.setFirstName(profile_obj.getString("FirstName"));
                                                studentAndParentObject.setLastName(profile_obj.getString("LastName"));
                                                studentAndParentObject.setDOB(profile_obj.getString("DOB"));
                                                studentAndParentObject.setGender(profile_obj.getString("Gender"));
                                                studentAndParentObject.setPhoto(profile_obj.getString("Photo"));
                                                studentAndParentObject.setCorr_AddressLine1(profile_obj.getString("Corr_AddressLine1"));
                                                studentAndParentObject.setCorr_AddressLine2(profile_obj.getString("Corr_AddressLine2"));
                                                studentAndParentObject.setCorr_Mobile(profile_obj.getString("Corr_Mobile"));
                                                studentAndParentObject.setMyProperty(profile_obj.getString("MyProperty"));
                                                studentAndParentObject.setEmailID(profile_obj.getString("EmailID"));
                                                studentAndParentObject.setHeight(profile_obj.getString("Height"));
                                                studentAndParentObject.setWeight(profile_obj.getString("Weight"));
                                                studentAndParentObject.setAge(profile_obj.getString("Age"));
                                                studentAndParentObject.setParentPwd(profile_obj.getString("ParentPwd"));
                                                // org.json returns the text "null" from getString
                                                // for a JSON null. That text is turned into an empty
                                                // string so the UI does not display the word "null".
                                                if (profile_obj.getString("SUIDAI").equals("null")) {
                                                    studentAndParentObject.setSUIDAI("");
                                                } else {
                                                    studentAndParentObject.setSUIDAI(profile_obj.getString("SUIDAI").toString());
                                                }
                                                StudentParentProfileList.add(studentAndParentObject);

                                            }
                                            if (api != null) {
                                                api.requestCompleted(StudentParentProfileList, "profile");
                                            }
                                        }
                                    }
                                } else if (Integer.parseInt(jResult.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jResult.getString("error"));
                                } else if (Integer.parseInt(jResult.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jResult.getString("error"));
                                }
                            } catch (JSONException ex) {

                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + ex.toString());
                                ex.printStackTrace();
                            }

                        }
                        // Placed outside the response check, so the dialog is hidden for every
                        // code branch, including 204, 500 and parse errors.
                        Loader.hideDialog();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try {
                            // This listener uses the call's own context for messages, while the
                            // other calls use the static mContext.
                            Alert.shortMessage(context, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(context, "Please try agian");
                            }
                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);

    }


    //STUDENCE ATTENDENCE

    public static void getStudenceAttendence(final Context context) {

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        final ArrayList<StudentAttendenceObject> StudentAttendenceList_list = new ArrayList<StudentAttendenceObject>();
        // The dialog is shown before the URL is built, so it is already visible while parameters
        // are assembled.
        Loader.showDialog(context);

        JSONArray mainjson = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentid", user.get(AppController.getInstance().getSessionManager().TAG_STUDENT_ID));
            // The month is sent twice: as "months" inside the JSON parameter and again as the
            // separate "month" query parameter.
            jsonObject.put("months", Urls.MONTH);
            mainjson.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.weldeRio_STUDENTATTENDENCE + mainjson.toString() + "&month=" + Urls.MONTH;
        Log.e("StudentAttendenceUrl", "" + url);

        // The constructor without a method argument makes this a GET request, like the other
        // calls.
        StringRequest postRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden as soon as any response arrives, before parsing.
                        // The later hideDialog calls repeat that.
                        Loader.hideDialog();
                        if (response != null) {
                            try {
                                JSONObject jResult = new JSONObject(response);
                                if (Integer.parseInt(jResult.getString("ResponseCode")) == 200) {
                                    if (jResult.has("Response")) {
                                        JSONObject response1 = jResult.getJSONObject("Response");
                                        JSONArray attendanceArray = response1.getJSONArray("StudentAttendenceList");
                                        System.out.println(attendanceArray.toString());
                                        // As with the profile, an empty attendance array produces
                                        // no callback.
                                        if (attendanceArray.length() > 0) {
                                            try {

                                                for (int i = 0; i < attendanceArray.length(); i++) {
                                                    StudentAttendenceObject StudentAttendenceObject = new StudentAttendenceObject();
                                                    JSONObject attendanceEntry = attendanceArray.getJSONObject(i);
                                                    // Each entry must carry DAILY, Presence and DAY. A
                                                    // missing key in any entry is caught by the inner
                                                    // handler, and no list is delivered.
                                                    StudentAttendenceObject.setDaily(attendanceEntry.getString("DAILY"));
                                                    StudentAttendenceObject.setPresentce(attendanceEntry.getString("Presence"));
                                                    StudentAttendenceObject.setDays(attendanceEntry.getString("DAY"));
                                                    StudentAttendenceList_list.add(StudentAttendenceObject);

                                                }
                                                if (api != null) {
                                                    api.requestCompleted(StudentAttendenceList_list, "attendence");
                                                }
                                                Loader.hideDialog();

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Loader.hideDialog();
                                            }
                                        }
                                    }
                                } else if (Integer.parseInt(jResult.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jResult.getString("error"));
                                } else if (Integer.parseInt(jResult.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jResult.getString("error"));
                                }
                            } catch (JSONException ex) {

                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + ex.toString());
                                ex.printStackTrace();
                                Loader.hideDialog();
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Same single-attempt, 200-second policy as the other requests.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);

    }

    /**
     * Fetches the employee list for one company and hands it to the calling screen under the tag
     * "employeephotos". The context must implement ApiInterface, or the cast below throws
     * ClassCastException before any request is sent.
     */
    public static void getAllEmployees(final Context context, String Company_Id) {

        final ArrayList<Employeephotosobjects> arrayList = new ArrayList<>();
        Loader.showDialog(context);
        // The listener is kept in a static field shared by every method here. Each new call
        // replaces it, so a response that arrives late is delivered to whichever screen called
        // last.
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        // The query is sent as JSON text appended directly to the URL, so the server receives, for
        // example, [{"Company_ID":"5"}]. It is a one-element array, not a bare object.
        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {

            jObj_data.put("Company_ID", Company_Id);

            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.GetEmployeesforphotos + ja_data.toString();
        Log.e("Employee photos_URL", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Employee photos res", "" + response);
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    // ResponseCode arrives as a string and is parsed to an int before comparison.
                    // Any code other than 200, 204 or 500 produces no alert and no callback.
                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        // A 200 without a "Response" key skips the callback, so the listener is
                        // never called.
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray data = Response.getJSONArray("lstEmployees");
                            for (int i = 0; i < data.length(); i++) {
                                Employeephotosobjects ph = new Employeephotosobjects();

                                // getString throws if any of these keys is missing for any
                                // employee. The catch below then discards the whole list, not just
                                // that entry.
                                JSONObject jobj = data.getJSONObject(i);
                                ph.setName(jobj.getString("First_Name"));
                                ph.setLast_Name(jobj.getString("Last_Name"));
                                ph.setRole(jobj.getString("Role"));
                                ph.setPhoto(jobj.getString("Photo"));
                                ph.setEmployee_ID(jobj.getString("Employee_ID"));
                                ph.setEmployeeID(jobj.getString("EmployeeID"));
                                ph.setCompany_ID(jobj.getString("Company_ID"));
                                ph.setEmployeeType(jobj.getString("EmployeeType"));
                                arrayList.add(ph);

                            }
                            if (api != null)
                                api.requestCompleted(arrayList, "employeephotos");

                        }

                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
                // Runs after both the success path and the JSONException path, so the loader
                // closes either way. The catch also hides it, so it may be hidden twice.
                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.hideDialog();
                try {
                    // networkResponse is null when no HTTP reply arrived, for example on a timeout
                    // or with no connection. The resulting NullPointerException is absorbed by the
                    // catch, so such errors show no message.
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.e("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());

                } catch (Exception e) {
                    Log.e("excptn at asgnmnt url", "" + e.toString());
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


        // A 200000 ms (200 s) timeout with 0 retries means exactly one attempt. The backoff
        // multiplier has no effect because there is no retry.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Each call creates a new Volley queue instead of reusing a shared one.
        Volley.newRequestQueue(context).add(strReq);

    }

    /**
     * Loads the class list for the school stored in the session and forwards the "ClassDataList"
     * array to getClassesList with the current listener.
     */
    public static void getclassesList(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            // The school ID comes from the session map refreshed on the line above. If the session
            // holds no school ID, the value is null.
            jObj_data.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_CLASSES + ja_data.toString();
        Log.e("url", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray data = Response.getJSONArray("ClassDataList");
                            // This path does not hide the loader here. Only the JSONException
                            // catch does so in this listener.
                            getClassesList(data, api);
                        }
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.d("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Loads sections, subjects and assignment types for the logged-in employee and school in one
     * request, then passes each array to its own handler.
     */
    public static void getAssignmentList(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jObj_data.put("School", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_ASSIGNMENTS + ja_data.toString();
        Log.e("Assignmen_URL", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Cache the raw response for later use of the drop-down data
                SharedPreferences pref = context.getSharedPreferences("getAssignmentDrops", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putString("AssignmentDrops", response);
                // commit() writes synchronously and blocks the response thread until the
                // preference is on disk. It finishes before the handlers below run, so they can
                // read the cached value.
                editor.commit();

                Log.e("Assignmen_URL res", "" + response);
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            // All three arrays are read before any handler runs. If one key is
                            // missing, none of the handlers are called.
                            JSONArray arraySections = Response.getJSONArray("GetSectionsDrops");
                            JSONArray arraySubject = Response.getJSONArray("GetSubjectsDrops");
                            JSONArray arrayAssignmentTypes = Response.getJSONArray("GetAssignmentTypes");

                            // The handlers are called in this order: assignment types, then
                            // sections, then subjects. A listener that depends on earlier data
                            // sees them arrive in this order.
                            getTeacherAssignmentTypeList(arrayAssignmentTypes, api);
                            getSectionsList(arraySections, api);
                            getTeacherSubjetList(arraySubject, api);

                            Log.e("arraySections size", "" + arraySections.length());
                        }

                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                    // Reached for every parsed response, including codes with no alert, so the
                    // loader is hidden whenever the JSON parses.
                    Loader.hideDialog();
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.e("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());

                } catch (Exception e) {
                    Log.e("excptn at asgnmnt url", "" + e.toString());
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


        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Same flow as getAssignmentList but against the attendance endpoint. It writes to the same
     * preference file and key, so whichever of the two responds last overwrites the cached
     * drop-down data.
     */
    public static void getAssignmentListAttendance(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jObj_data.put("School", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_ASSIGNMENTSattendance + ja_data.toString();
        Log.e("Assignmen_URL", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Cache the raw response for later use of the drop-down data
                SharedPreferences pref = context.getSharedPreferences("getAssignmentDrops", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putString("AssignmentDrops", response);
                editor.commit();

                Log.e("Assignmen_URL res", "" + response);
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray arraySections = Response.getJSONArray("GetSectionsDrops");
                            JSONArray arraySubject = Response.getJSONArray("GetSubjectsDrops");
                            JSONArray arrayAssignmentTypes = Response.getJSONArray("GetAssignmentTypes");

                            getTeacherAssignmentTypeList(arrayAssignmentTypes, api);
                            getSectionsList(arraySections, api);
                            getTeacherSubjetList(arraySubject, api);

                            Log.e("arraySections size", "" + arraySections.length());
                        }

                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                    Loader.hideDialog();
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.e("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());

                } catch (Exception e) {
                    Log.e("excptn at asgnmnt url", "" + e.toString());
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


        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Uses the same endpoint and query as getAssignmentList but passes only the sections array, to
     * getSectionsinfo. It does not write the response to the preference cache.
     */
    public static void getSectionData(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jObj_data.put("School", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_ASSIGNMENTS + ja_data.toString();
        System.out.println("ASS_URL : " + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray arraySections = Response.getJSONArray("GetSectionsDrops");
                            JSONArray arraySubject = Response.getJSONArray("GetSubjectsDrops");
                            // Subjects and assignment types are still read, so a response missing
                            // either key fails here even though only sections are used.
                            JSONArray arrayAssignmentTypes = Response.getJSONArray("GetAssignmentTypes");
                            getSectionsinfo(arraySections, api);
                        }
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.d("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(strReq);


    }

    /**
     * Loads the skills list for the session's school and delivers a list of SkillsBean to the
     * listener under the tag "skill".
     */
    public static void getSkills(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.SKILLS_LIST + ja_data.toString();
        Url.replaceAll(" ", "%20");

        Log.e("skills", Url);
        final StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("skills response", response);
                final ArrayList<SkillsBean> arrayList = new ArrayList<>();

                // The loader is hidden before parsing starts, so no later branch needs to hide it.
                Loader.hideDialog();
                try {
                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray arraySkills = Response.getJSONArray("GetSkills");

                            // An empty "GetSkills" array still reaches the callback below with an
                            // empty list. The screen is notified either way.
                            if (arraySkills.length() > 0) {
                                for (int i = 0; i < arraySkills.length(); i++) {
                                    JSONObject jobj = arraySkills.getJSONObject(i);
                                    SkillsBean skillbean = new SkillsBean();
                                    skillbean.setStudentObservationID(jobj.getString("StudentObservationID"));
                                    skillbean.setSchoolID(jobj.getString("SchoolID"));
                                    // The skill ID and the student observation ID are both filled
                                    // from "StudentObservationID".
                                    skillbean.setSkillID(jobj.getString("StudentObservationID"));
                                    skillbean.setSkill(jobj.getString("Objservation"));
                                    skillbean.setCreatedDate(jobj.getString("CreatedDate"));

                                    arrayList.add(skillbean);
                                }
                            }
                            // The callback runs only for code 200 with a "Response" key. For 204
                            // and 500, only an alert is shown.
                            if (api != null) {
                                api.requestCompleted(arrayList, "skill");
                            }
                        }
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                // The loader is hidden before the alert is attempted, so it closes even when the
                // message below fails.
                Loader.hideDialog();
                if (api != null) {
                    api.requestError(Error);
                }
                try {
                    Alert.shortMessage(mContext, Error.getMessage() + " " + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(strReq);
    }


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
                        if (api != null) {
                            api.requestError(error);
                        }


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
                        if (api != null) {
                            api.requestError(error);
                        }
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
     * Saves one student's skill ratings with a POST. The skills array is placed under "Skills". The
     * whole payload goes in the URL, followed by query parameters.
     */
    public static void saveStudentObservation(final Context context, final JSONArray skills, String sid, String examid) {

        Loader.showDialog(context);

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("teacher", user.get(SessionManager.TAG_EMPID));
            jsonObject.put("studentid", sid);
            jsonObject.put("exammaster", examid);
            jsonObject.put("Skills", skills);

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
                        if (api != null) {
                            api.requestError(error);
                        }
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

                if (response.body() == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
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
                        Loader.hideDialog();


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


    public static void getNotificationsList(final Context context, String condition, final String studentid, final String assignedto, final String from, final String tabstatus) {
        final List<NotificationBean> notificationBeanList = new ArrayList<>();
        // The loader is shown before the request is queued. Only onResponse and onErrorResponse
        // hide it, so every path through both listeners must reach Loader.hideDialog.
        Loader.showDialog(context);
        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is sent. The result goes to the static api field, so a later call to either
        // method here replaces the receiver for every request still pending.
        api = (ApiInterface) context;
        // The condition string is appended raw after the endpoint path, so the caller must pass it
        // already formatted and encoded for the query.
        Log.e("NOTIFICATION_URL : ", Urls.rootUrl + Urls.NOTIFICATIONS + condition);
        StringRequest strReq = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.NOTIFICATIONS + condition,
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse(String response) {
                        Log.e("NOTIFICATION RES", "" + response);
                        if (response != null) {

                            try {
                                final JSONObject jsonObject = new JSONObject(response);

                                // ResponseCode comes as a string field and is parsed to an int.
                                // Codes other than 200, 204 and 500 show no message, yet still
                                // lead to the callback below with an empty list.
                                int ResponseCode = Integer.parseInt(jsonObject.getString("ResponseCode"));
                                if (ResponseCode == 200) {
                                    // A 200 reply without a Response object is not an error here.
                                    // The callback simply receives an empty list.
                                    if (jsonObject.has("Response")) {
                                        JSONArray sendSmsJarry = jsonObject.getJSONObject("Response").getJSONArray("SendSMSs");

                                        // The list is created fresh for each call, so this clear
                                        // only matters if the listener were reused. It keeps a
                                        // single response from being merged with older results.
                                        notificationBeanList.clear();
                                        for (int i = 0; i < sendSmsJarry.length(); i++) {
                                            JSONObject job = sendSmsJarry.getJSONObject(i);
                                            // from selects the kind of message. "Voice" keeps only
                                            // entries whose SmsType is "V", and any other value
                                            // keeps every entry whose SmsType is not "V". Both
                                            // branches apply the same per-role filter below.
                                            if (from.equals("Voice")) {
                                                if (job.getString("SmsType").equals("V")) {
                                                    // The user type is read again for each entry. Only
                                                    // "Parent", "Teacher" and "Admin" have their own
                                                    // rules; any other type falls through to the
                                                    // Reciever match further down.
                                                    if (AppController.getInstance().getUserType().equals("Parent")) {
                                                        // Parents see only entries whose Reciever equals the
                                                        // studentid they passed. assignedto and tabstatus
                                                        // are ignored for them.
                                                        if (studentid.equals(job.getString("Reciever"))) {
                                                            NotificationBean bean = new NotificationBean();
                                                            // Each getString throws JSONException if the key is
                                                            // missing. That aborts the loop, so entries after
                                                            // the bad one are dropped, while beans already added
                                                            // are still delivered by the callback below.
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        }
                                                    } else if (AppController.getInstance().getUserType().equals("Teacher")) {
                                                        // For teachers, tabstatus picks the view. "2" keeps
                                                        // entries they received (Reciever equals
                                                        // assignedto), "1" keeps entries they created
                                                        // (CreatedBy equals assignedto), and "0" keeps
                                                        // either. Any other tabstatus keeps nothing.
                                                        if (assignedto.equals(job.getString("Reciever")) && tabstatus.equals("2")) {
                                                            NotificationBean bean = new NotificationBean();
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        } else if (assignedto.equals(job.getString("CreatedBy")) && tabstatus.equals("1")) {
                                                            NotificationBean bean = new NotificationBean();
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        } else if ((assignedto.equals(job.getString("Reciever")) || assignedto.equals(job.getString("CreatedBy"))) && tabstatus.equals("0")) {
                                                            NotificationBean bean = new NotificationBean();
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        }

                                                    } else if (AppController.getInstance().getUserType().equals("Admin")) {
                                                        // Admins get every entry of the selected SmsType,
                                                        // with no check against studentid or assignedto.
                                                        NotificationBean bean = new NotificationBean();
                                                        // Reciever is set again a few lines below with the
                                                        // same value, so either assignment can be removed
                                                        // without changing the bean.
                                                        bean.setReciever(job.getString("Reciever"));
                                                        bean.setCreatedBy(job.getString("CreatedBy"));
                                                        bean.setCreateddate(job.getString("createddate"));
                                                        bean.setFirstName(job.getString("FirstName"));
                                                        bean.setMessage(job.getString("Message"));
                                                        bean.setMobile(job.getString("mobile"));
                                                        bean.setMessageID(job.getString("MessageID"));
                                                        bean.setPhoto(job.getString("Photo"));
                                                        bean.setReciever(job.getString("Reciever"));
                                                        bean.setSchoolID(job.getString("SchoolID"));
                                                        bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                        bean.setType(job.getString("type"));
                                                        bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                        bean.setSmsStatus(job.getString("smsStatus"));
                                                        bean.setSenderName(job.getString("SenderName"));
                                                        bean.setIsSMSType(job.getString("IsSMSType"));
                                                        notificationBeanList.add(bean);
                                                    } else if (assignedto.equals(job.getString("Reciever"))) {
                                                        NotificationBean bean = new NotificationBean();
                                                        bean.setCreatedBy(job.getString("CreatedBy"));
                                                        bean.setCreateddate(job.getString("createddate"));
                                                        bean.setFirstName(job.getString("FirstName"));
                                                        bean.setMessage(job.getString("Message"));
                                                        bean.setMobile(job.getString("mobile"));
                                                        bean.setMessageID(job.getString("MessageID"));
                                                        bean.setPhoto(job.getString("Photo"));
                                                        bean.setReciever(job.getString("Reciever"));
                                                        bean.setSchoolID(job.getString("SchoolID"));
                                                        bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                        bean.setType(job.getString("type"));
                                                        bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                        bean.setSmsStatus(job.getString("smsStatus"));
                                                        bean.setSenderName(job.getString("SenderName"));
                                                        bean.setIsSMSType(job.getString("IsSMSType"));
                                                        notificationBeanList.add(bean);
                                                    }
                                                }
                                            } else {
                                                // This branch mirrors the voice branch above with
                                                // the SmsType test inverted. A change to the role
                                                // filters must be made in both places.
                                                if (!job.getString("SmsType").equals("V")) {
                                                    if (AppController.getInstance().getUserType().equals("Parent")) {
                                                        if (studentid.equals(job.getString("Reciever"))) {
                                                            NotificationBean bean = new NotificationBean();
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        }
                                                    } else if (AppController.getInstance().getUserType().equals("Teacher")) {
                                                        // The tabstatus codes have the same meaning as in
                                                        // the voice branch: "2" received, "1" created, "0"
                                                        // either.
                                                        if (assignedto.equals(job.getString("Reciever")) && tabstatus.equals("2")) {
                                                            NotificationBean bean = new NotificationBean();
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        } else if (assignedto.equals(job.getString("CreatedBy")) && tabstatus.equals("1")) {
                                                            NotificationBean bean = new NotificationBean();
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        } else if ((assignedto.equals(job.getString("Reciever")) || assignedto.equals(job.getString("CreatedBy"))) && tabstatus.equals("0")) {
                                                            NotificationBean bean = new NotificationBean();
                                                            bean.setCreatedBy(job.getString("CreatedBy"));
                                                            bean.setCreateddate(job.getString("createddate"));
                                                            bean.setFirstName(job.getString("FirstName"));
                                                            bean.setMessage(job.getString("Message"));
                                                            bean.setMobile(job.getString("mobile"));
                                                            bean.setMessageID(job.getString("MessageID"));
                                                            bean.setPhoto(job.getString("Photo"));
                                                            bean.setReciever(job.getString("Reciever"));
                                                            bean.setSchoolID(job.getString("SchoolID"));
                                                            bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                            bean.setType(job.getString("type"));
                                                            bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                            bean.setSmsStatus(job.getString("smsStatus"));
                                                            bean.setSenderName(job.getString("SenderName"));
                                                            bean.setIsSMSType(job.getString("IsSMSType"));
                                                            notificationBeanList.add(bean);
                                                        }

                                                    } else if (AppController.getInstance().getUserType().equals("Admin")) {
                                                        NotificationBean bean = new NotificationBean();
                                                        bean.setReciever(job.getString("Reciever"));
                                                        bean.setCreatedBy(job.getString("CreatedBy"));
                                                        bean.setCreateddate(job.getString("createddate"));
                                                        bean.setFirstName(job.getString("FirstName"));
                                                        bean.setMessage(job.getString("Message"));
                                                        bean.setMobile(job.getString("mobile"));
                                                        bean.setMessageID(job.getString("MessageID"));
                                                        bean.setPhoto(job.getString("Photo"));
                                                        bean.setReciever(job.getString("Reciever"));
                                                        bean.setSchoolID(job.getString("SchoolID"));
                                                        bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                        bean.setType(job.getString("type"));
                                                        bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                        bean.setSmsStatus(job.getString("smsStatus"));
                                                        bean.setSenderName(job.getString("SenderName"));
                                                        bean.setIsSMSType(job.getString("IsSMSType"));
                                                        notificationBeanList.add(bean);
                                                    } else if (assignedto.equals(job.getString("Reciever"))) {
                                                        NotificationBean bean = new NotificationBean();
                                                        bean.setCreatedBy(job.getString("CreatedBy"));
                                                        bean.setCreateddate(job.getString("createddate"));
                                                        bean.setFirstName(job.getString("FirstName"));
                                                        bean.setMessage(job.getString("Message"));
                                                        bean.setMobile(job.getString("mobile"));
                                                        bean.setMessageID(job.getString("MessageID"));
                                                        bean.setPhoto(job.getString("Photo"));
                                                        bean.setReciever(job.getString("Reciever"));
                                                        bean.setSchoolID(job.getString("SchoolID"));
                                                        bean.setSchoolSenderID(job.getString("SchoolSenderID"));
                                                        bean.setType(job.getString("type"));
                                                        bean.setSmsdetailID(job.getString("SmsdetailID"));
                                                        bean.setSmsStatus(job.getString("smsStatus"));
                                                        bean.setSenderName(job.getString("SenderName"));
                                                        bean.setIsSMSType(job.getString("IsSMSType"));
                                                        notificationBeanList.add(bean);
                                                    }

                                                }
                                            }


                                        }
                                    }
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    // For 204 and 500 the server's error text is shown to the
                                    // user. The list stays empty, and the callback below still
                                    // fires.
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
                        // The callback runs for every non-null response, including error codes and
                        // parse failures. The receiver must therefore treat an empty list as a
                        // normal result, identified by the tag "notificationslist".
                        if (api != null) {
                            api.requestCompleted(notificationBeanList, "notificationslist");
                        }
                        // The loader is hidden only after the callback returns, so the dialog
                        // stays up while the receiver handles the list.
                        Loader.hideDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network error the loader is hidden and the receiver gets
                        // requestError instead of requestCompleted.
                        Loader.hideDialog();
                        if (api != null) {
                            api.requestError(error);
                        }
                        try {
                            // networkResponse is null when there was no HTTP reply, for example on
                            // a timeout. The resulting NullPointerException is swallowed by the
                            // empty catch, so no message is shown.
                            Alert.shortMessage(mContext, "" + error.getMessage() + " " + error.networkResponse.data);

                            // A status of 400 produces a second, generic message after the first
                            // one.
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        } catch (Exception r) {
                        }

                    }
                }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // These headers are rebuilt for each send. StateID and Authorization are read from
                // AppController at that moment, not when the request was created.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                // The body content type is declared even though this GET request sends no body.
                return "application/json";
            }

        };

        // Adding request to request queue
        int socketTimeout = 200000; // milliseconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        // A new request queue is created on every call instead of sharing one across requests.
        Volley.newRequestQueue(context).add(strReq);
    }

    public static void getGroupList(final Context mContext) {
        Loader.showDialog(mContext);
        // The static user map is replaced with the current session's details on every call.
        // Anything else reading it sees the latest session.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        api = (ApiInterface) mContext;
        JSONArray jsonArray = new JSONArray();

        try {
            JSONObject jsonObject = new JSONObject();
            // The query parameter is a JSON array holding one object with SchoolID, for example
            // [{"SchoolID":"12"}]. It is appended unencoded to the URL, followed by "&flag=M".
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final List<GroupBean> groupBeanList = new ArrayList<>();

        System.out.println("GROUP_URL :" + Urls.rootUrl + Urls.GROUP_DATA + jsonArray.toString() + "&flag=M");
        // The printed URL and the requested URL are built the same way, so the log shows exactly
        // what is fetched.
        StringRequest strReq = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.GROUP_DATA + jsonArray.toString() + "&flag=M",
                new Response.Listener<String>() {


                    // These annotations declare API level N for the listener methods. They do not
                    // change behavior on older devices at run time.
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override

                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing ClassDataList throws here, so the callback receives an
                                // empty list.
                                JSONArray jsonArray = jsonObject.getJSONArray("ClassDataList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    GroupBean groupBean = new GroupBean();
                                    // A group missing GroupID, GroupName or GroupType stops the
                                    // loop. Groups already added are kept.
                                    groupBean.setGroupID(jsonObject1.getString("GroupID"));
                                    groupBean.setGroupName(jsonObject1.getString("GroupName"));
                                    groupBean.setType(jsonObject1.getString("GroupType"));
                                    // Inserting at index i equals appending, because i always
                                    // matches the current size. Adding elements out of order would
                                    // throw IndexOutOfBoundsException.
                                    groupBeanList.add(i, groupBean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // As with notifications, the callback fires for every non-null response,
                        // even a failed parse, under the tag "groupdata".
                        if (api != null) {
                            api.requestCompleted(groupBeanList, "groupdata");
                        }
                        Loader.hideDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The network error path hides the loader but makes no requestCompleted
                        // call, so the receiver must not wait for a group list in that case.
                        Loader.hideDialog();
                        try {
                            // A null networkResponse throws inside the try and is swallowed by the
                            // empty catch, so nothing is shown.
                            Alert.shortMessage(Global.mContext, "" + error.getMessage() + " " + error.networkResponse.data);

                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(Global.mContext, "Please try agian");
                            }
                        } catch (Exception r) {
                        }

                    }
                }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The headers match the notifications request and are read from AppController each
                // time the request is sent.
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

        // Adding request to request queue
        int socketTimeout = 200000; // milliseconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        // A new queue is created per call, as in getNotificationsList.
        Volley.newRequestQueue(mContext).add(strReq);
    }


	public static void templateList(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		final List<TemplatesBean> templateslist = new ArrayList<>();
		Log.e("url", Urls.rootUrl + Urls.TEMPLATE);
		StringRequest strReq = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.TEMPLATE,
				new Response.Listener<String>() {


					@Override
					@RequiresApi(api = Build.VERSION_CODES.N)
					public void onResponse(String response) {

						Log.e("res", "" + response);
						// The raw body is stored before it is parsed, so the cached copy is
						// whatever the server sent last, error payloads included.
						SharedPreferences app_preferences = context.getSharedPreferences("Templateoffline",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = app_preferences.edit();
						editor.putString("Templateresponse", response);
						editor.commit();
						if (response != null) {
							try {

								JSONObject jObj = new JSONObject(response);
								String responseerr = jObj.getString("ResponseCode");

								// The status that drives this branch is the "ResponseCode" field
								// in the JSON body, not the HTTP status; Volley only reaches this
								// listener for HTTP success.
								if (Integer.parseInt(responseerr) == 200) {
									if (jObj.has("Response")) {
										JSONObject jObj1obj = jObj.getJSONObject("Response");
										JSONObject jObj2Obj = jObj1obj.getJSONObject("convertOjbect");
										// Templates sit two levels deep, under
										// Response.convertOjbect.templates; a missing level throws
										// JSONException and lands in the catch below.
										JSONArray jsonArray = jObj2Obj.getJSONArray("templates");

										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											TemplatesBean templatesBean = new TemplatesBean();
											templatesBean.setId(jsonObject.getString("id"));
											templatesBean.setBody(jsonObject.getString("body"));
											templatesBean.setTitle(jsonObject.getString("title"));
											templatesBean.setSenderName(jsonObject.getString("senderName"));
											templatesBean.setIsMyDND(jsonObject.getString("isMyDND"));
											templateslist.add(templatesBean);
										}
										// The list is delivered under the tag "templatelist"; an
										// empty "templates" array yields an empty list rather than
										// no callback.
										if (api != null) {
											api.requestCompleted(templateslist, "templatelist");
										}
										Loader.hideDialog();
									}
								} else if (Integer.parseInt(responseerr) == 204) {
									Alert.shortMessage(context, jObj.getString("error"));

								} else if (Integer.parseInt(responseerr) == 500) {
									Alert.shortMessage(context, jObj.getString("error"));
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

				// No network response (e.g. timeout or no connection): nothing to show
				if (error.networkResponse != null) {
					Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// A single attempt with a 200000 ms (200 s) timeout: a retry count of 0 makes the 1.0
		// backoff multiplier unused.
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// A new RequestQueue is built on every call, so requests from different calls never share
		// a queue.
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(strReq);
	}

	public static void preDefineTemplateList(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		// Refreshes the shared user map from the session on each call so the SchoolID reflects the
		// current login.
		user = AppController.getInstance().getSessionManager().getUserDetails();
		// The school ID travels as the text of a one-element JSON array appended to the URL, for
		// example [{"SchoolID":"12"}]; this URL is not space-encoded.
		JSONArray postSchoolid = new JSONArray();
		try {
			JSONObject jobj = new JSONObject();
			jobj.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
			postSchoolid.put(jobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final List<PredefinedTemplateBean> predefinedlist = new ArrayList<>();
		StringRequest strReq = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.PRE_DEFINE_TEMPLATE+postSchoolid.toString(),
				new Response.Listener<String>() {


					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {

						if (response != null) {
							// Stored whenever the body is non-null, before parsing, so the cache
							// also holds error replies.
							SharedPreferences app_preferences = context.getSharedPreferences("Predefimnedtemplateoffline",
									Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = app_preferences.edit();
							editor.putString("Predefimnedtemplateresponse", response);
							editor.commit();
							try {
								JSONObject jObj = new JSONObject(response);
								String responseerr = jObj.getString("ResponseCode");
								if (Integer.parseInt(responseerr) == 200) {
									if (jObj.has("Response")) {
										JSONObject jObj1obj = jObj.getJSONObject("Response");

										JSONArray jsonArray = jObj1obj.getJSONArray("PredefindList");
										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											PredefinedTemplateBean predefinedTemplateBean = new PredefinedTemplateBean();
											// Only entries whose SMSType is "D" are kept; all
											// others are dropped, so the delivered list can be
											// shorter than the server array or empty.
											if (jsonObject.getString("SMSType").equals("D")) {
												predefinedTemplateBean.setPredefinedTemplateID(jsonObject.getString("PredefinedTemplateID"));
												predefinedTemplateBean.setTitle(jsonObject.getString("Title"));
												predefinedTemplateBean.setTemplateDescription(jsonObject.getString("TemplateDescription"));
												predefinedTemplateBean.setSchool_ID(jsonObject.getString("School_ID"));
												predefinedTemplateBean.setCreatedUser_ID(jsonObject.getString("CreatedUser_ID"));
												predefinedTemplateBean.setLastModifiedUser_Id(jsonObject.getString("LastModifiedUser_Id"));
												predefinedTemplateBean.setMode(jsonObject.getString("Mode"));
												predefinedTemplateBean.setStatus(jsonObject.getString("Status"));
												predefinedTemplateBean.setSMSType(jsonObject.getString("SMSType"));
												predefinedlist.add(predefinedTemplateBean);
											}
										}
										// Delivered under the tag "predefinelist".
										if (api != null) {
											api.requestCompleted(predefinedlist, "predefinelist");
										}

										Loader.hideDialog();
									}
								} else if (Integer.parseInt(responseerr) == 204) {
									Alert.shortMessage(context, jObj.getString("error"));
								} else if (Integer.parseInt(responseerr) == 500) {
									Alert.shortMessage(context, jObj.getString("error"));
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
				// No network response (e.g. timeout or no connection): nothing to show
				if (error.networkResponse != null) {
					Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				}
			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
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

	public static void getsmspackageinfo(final Context context) {

		Loader.showDialog(context);
		api = (ApiInterface) context;
		user = AppController.getInstance().getSessionManager().getUserDetails();

		// The school ID goes in as the "model" query parameter; a missing ID in the session makes
		// the text "null" part of the URL.
		String item_type = Urls.rootUrl + "Getmobile/GetPackageDetailsBySchool?model="
				+ user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID);
		Log.e("url", "" + item_type);
		// Only spaces are encoded, for example "Sports Day" becomes "Sports%20Day"; other reserved
		// characters pass through unchanged.
		item_type = item_type.replaceAll(" ", "%20");

		final List<SmsPackagebean> smsPackagebeans = new ArrayList<>();

		StringRequest strReq = new StringRequest(Request.Method.GET, item_type,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {

						if (response != null) {
							try {
								JSONObject jObj = new JSONObject(response);
								String responseerr = jObj.getString("ResponseCode");

								if (Integer.parseInt(responseerr) == 200) {
									if (jObj.has("Response")) {
										JSONObject jObj1obj = jObj.getJSONObject("Response");
										// Each package entry is copied field by field; any missing
										// key throws JSONException and stops the loop, leaving the
										// entries parsed so far in the list.
										JSONArray jsonArray = jObj1obj.getJSONArray("PackageInfoBySchool");

										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											SmsPackagebean smsPackagebean = new SmsPackagebean();
											smsPackagebean.setAvailbleSms(jsonObject.getString("AvailbleSms"));
											smsPackagebean.setSmsCost(jsonObject.getString("SmsCost"));
											smsPackagebean.setSmsUpToLimit(jsonObject.getString("SmsUpToLimit"));
											smsPackagebean.setSchoolEmail(jsonObject.getString("SchoolEmail"));
											smsPackagebean.setPincode(jsonObject.getString("Pincode"));
											smsPackagebean.setAddress_Line1(jsonObject.getString("Address_Line1"));
											smsPackagebean.setAddress_Line2(jsonObject.getString("Address_Line2"));
											smsPackagebean.setPhone_Number(jsonObject.getString("Phone_Number"));
											smsPackagebean.setStateName(jsonObject.getString("StateName"));
											smsPackagebean.setCityName(jsonObject.getString("CityName"));
											smsPackagebean.setDistrictName(jsonObject.getString("DistrictName"));
											smsPackagebean.setCountryName(jsonObject.getString("CountryName"));
											smsPackagebean.setCGST(jsonObject.getString("CGST"));
											smsPackagebean.setSGST(jsonObject.getString("SGST"));
											smsPackagebeans.add(smsPackagebean);
										}
									}
								} else if (Integer.parseInt(responseerr) == 204) {
									Alert.shortMessage(context, jObj.getString("error"));
								} else if (Integer.parseInt(responseerr) == 500) {
									Alert.shortMessage(context, jObj.getString("error"));
								}
							} catch (JSONException e) {
								Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
								Log.e("exception", "" + e.toString());
								e.printStackTrace();

							}
						}
						// Runs after the parse whatever its outcome, so the caller always gets
						// "smspackageinfo", possibly with an empty or partial list, and the loader
						// is always hidden here.
						if (api != null) {
							api.requestCompleted(smsPackagebeans, "smspackageinfo");
						}
						Loader.hideDialog();

					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				Loader.hideDialog();

				// No network response (e.g. timeout or no connection): nothing to show
				if (error.networkResponse != null) {
					Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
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

	/**
	 * Creates a holiday: the caller's query text is appended to the POST_HOLIDAY URL with mode=1;
	 * postEditHoliday uses the same endpoint with mode=2.
	 */
	public static void postHoliday(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		// Holds the callback payload; it is never assigned here, so requestCompleted receives null
		// and only the "holidayres" tag carries meaning.
		final String[] str = new String[1];
		// The json argument is appended verbatim, so it must already be in URL query form ending
		// where "&mode=" can follow.
		String url = Urls.rootUrl + Urls.POST_HOLIDAY + json + "&mode=" + 1;

		Log.e("ypp", url);
		url = url.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Loader.hideDialog();
						try {

							JSONObject jObj = new JSONObject(response);
							String responseerr = jObj.getString("ResponseCode");

							// Creation success is signalled by ResponseCode 201; 400 and 500 show
							// the server's "error" text and give no callback.
							if (Integer.parseInt(responseerr) == 201) {
								if (api != null) {
									api.requestCompleted(str[0], "holidayres");
								}

							} else if (Integer.parseInt(responseerr) == 400) {
								Alert.shortMessage(activity, jObj.getString("error"));

							} else if (Integer.parseInt(responseerr) == 500) {
								Alert.shortMessage(activity, jObj.getString("error"));
							}
						} catch (JSONException e) {
							Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				// Without an HTTP reply networkResponse is null; the resulting
				// NullPointerException is caught so a timeout or lost connection only hides the
				// loader.
				try {
					Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				} catch (NullPointerException e) {
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// No retries on this POST, so a slow request is never sent twice and cannot create a
		// duplicate holiday.
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}

	public static void postEditHoliday(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		final String[] str = new String[1];
		// mode=2 selects the edit operation on the same endpoint used for creation.
		String url = Urls.rootUrl + Urls.POST_HOLIDAY + json + "&mode=" + 2;

		Log.e("ypp", url);
		url = url.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Loader.hideDialog();
						try {

							JSONObject jObj = new JSONObject(response);
							String responseerr = jObj.getString("ResponseCode");

							// On 201 the server's "message" text is shown before the caller is
							// notified with tag "holidayres" and a null payload.
							if (Integer.parseInt(responseerr) == 201) {
								Alert.shortMessage(activity, jObj.getString("message"));
								if (api != null) {
									api.requestCompleted(str[0], "holidayres");
								}

							} else if (Integer.parseInt(responseerr) == 400) {
								Alert.shortMessage(activity, jObj.getString("error"));

							} else if (Integer.parseInt(responseerr) == 500) {
								Alert.shortMessage(activity, jObj.getString("error"));
							}
						} catch (JSONException e) {
							Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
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
				} catch (NullPointerException e) {
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}

	public static void sendSms(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		final String[] str = new String[1];
		Log.e("SMS_URL", Urls.rootUrl + Urls.POST_COMMON_SMS + json);
		// The SMS content travels in the URL rather than the body, so the caller must supply it as
		// query text.
		String url = Urls.rootUrl + Urls.POST_COMMON_SMS + json;
		url = url.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Log.e("SMS_RES", "" + response);
						Loader.hideDialog();
						// Any non-empty body is reported as "Success" without being parsed.
						if (!TextUtils.isEmpty(response)) {
							str[0] = "Success";

						} else if (response != null) {
							try {
								JSONArray jsonArray = new JSONArray(response);
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);
									// When several entries are present, the status of the last one
									// wins.
									str[0] = jsonObject.getString("status");
								}


							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
						// The caller is always notified with tag "message"; the payload is null
						// when no branch set it.
						if (api != null) {
							api.requestCompleted(str[0], "message");
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				// Catches every exception, including the NullPointerException from a missing
				// networkResponse, so an error here never reaches the caller.
				try {
					Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage1(mContext, "Please try agian");
					}
				} catch (Exception e) {


				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// No retries, so one send request produces at most one POST.
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}

	/**
	 * Same request and parsing as sendSms; only the callback tag differs ("messageoffline"),
	 * letting the caller tell the two flows apart.
	 */
	public static void sendSmsNotificationOffline(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		final String[] str = new String[1];
		Log.e("SMS_URL", Urls.rootUrl + Urls.POST_COMMON_SMS + json);
		String url = Urls.rootUrl + Urls.POST_COMMON_SMS + json;
		url = url.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Log.e("SMS_RES", "" + response);
						Loader.hideDialog();
						if (!TextUtils.isEmpty(response)) {
							str[0] = "Success";

						} else if (response != null) {
							try {
								JSONArray jsonArray = new JSONArray(response);
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);
									str[0] = jsonObject.getString("status");
								}


							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
						if (api != null) {
							// Tag "messageoffline" distinguishes this reply from sendSms's
							// "message".
							api.requestCompleted(str[0], "messageoffline");
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				try {
					Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage1(mContext, "Please try agian");
					}
				} catch (Exception e) {


				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}

    /**
     * Posts a bulk SMS payload and reports the server's reply to the caller under the tag
     * "message". The JSON text in data is sent unchanged as the UTF-8 request body.
     */
    public static void sendbulkSms(Context context, final String data) {


        Loader.showDialog(context);
        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is queued. It is assigned before the request is sent so the response
        // listener can reach the caller.
        api = (ApiInterface) context;
        // This is a one-element array so the anonymous listener can assign the result. A captured
        // local has to be effectively final.
        final String message[]=new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", data + "");
        // Only spaces are escaped here. Other characters in the URL are used as they are.
        String url = (Urls.rootUrl + Urls.SEND_BULK_SMS).replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse( String response13) {
                        Log.e("SMS_RES", response13 + "");
                        Loader.hideDialog();
                        // Any non-empty reply text is passed on whole as the result. The status
                        // field is never extracted on this path.
                        if (!TextUtils.isEmpty(response13)) {
                            message[0] = response13;
                        }else {
                            if(response13!=null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response13.toString());
                                    JSONObject jsonObject;

                                    int len = jsonArray.length();
                                    for (int i = 0; i < len; i++) {
                                        jsonObject = jsonArray.getJSONObject(i);
                                        message[0] = jsonObject.getString("status");
                                    }
                                }catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // If the result was never set, requestCompleted receives null.
                        if (api != null) {
                            api.requestCompleted(message[0], "message");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error) {
                        Loader.hideDialog();
                        try {
                            // If the failure carries no network response, reading networkResponse
                            // throws. The catch below swallows that, so no message is shown in
                            // that case.
                            Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                // The state ID and authorization value are read from AppController on every send.
                // This lets each attempt use the current session values.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // A null data value produces a POST with no body rather than an exception.
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                // This declares the body as JSON, which matches the payload that the caller
                // builds.
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created on every call instead of reusing a shared queue.
        Volley.newRequestQueue(context).add(stringRequest);
    }
    /**
     * This is the same flow as sendbulkSms against the same endpoint. The only difference is that
     * completion is reported under the tag "messagedirect", so the caller can tell which send
     * finished.
     */
    public static void sendbulkSmsdirect(Context context, final String data) {


        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String message[]=new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", data + "");
        String url = (Urls.rootUrl + Urls.SEND_BULK_SMS).replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse( String response13) {
                        Log.e("SMS_RES", response13 + "");
                        Loader.hideDialog();
                        if (!TextUtils.isEmpty(response13)) {
                            message[0] = response13;
                        }else {
                            if(response13!=null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response13.toString());
                                    JSONObject jsonObject;

                                    int len = jsonArray.length();
                                    for (int i = 0; i < len; i++) {
                                        jsonObject = jsonArray.getJSONObject(i);
                                        message[0] = jsonObject.getString("status");
                                    }
                                }catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (api != null) {
                            // The tag identifies this send variant to the caller.
                            api.requestCompleted(message[0], "messagedirect");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error) {
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    /**
     * This is the same flow as sendbulkSms, but completion is reported under the tag
     * "messageOffline".
     */
    public static void sendbulkSmsOffline(Context context, final String data) {


        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String message[]=new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", data + "");
        String url = (Urls.rootUrl + Urls.SEND_BULK_SMS).replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onResponse( String response13) {
                        Log.e("SMS_RES", response13 + "");
                        Loader.hideDialog();
                        if (!TextUtils.isEmpty(response13)) {
                            message[0] = response13;
                        }else {
                            if(response13!=null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response13.toString());
                                    JSONObject jsonObject;

                                    int len = jsonArray.length();
                                    for (int i = 0; i < len; i++) {
                                        jsonObject = jsonArray.getJSONObject(i);
                                        message[0] = jsonObject.getString("status");
                                    }
                                }catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (api != null) {
                            // The tag identifies this send variant to the caller.
                            api.requestCompleted(message[0], "messageOffline");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error) {
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }

    /**
     * Fetches the school's holidays with a GET. Parents only receive holidays for their own
     * section plus school-wide ones. Other user types receive every holiday. Results are delivered
     * under the tag "holidays".
     */
    public static void getSchoolHolidays(final Context context) {

        ArrayList<SchoolHolidaysObjects> holidays = new ArrayList<SchoolHolidaysObjects>();
        Loader.showDialog(context);
        api = (ApiInterface) context;
        // The school ID comes from the stored session. It must be present, or the filter sent to
        // the server carries no SchoolID.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            // The service expects the filter as a JSON array appended to the URL path. For a
            // school ID of 12 the suffix is [{"SchoolID":"12"}].
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String final_uri = Urls.rootUrl + Urls.weldeRio_SCHOOLHOLIDAYS + jsonArray.toString();
        Log.e("HOLIDAY_URL", final_uri + "");
        // The space replacement runs after logging, so the logged URL shows the unescaped form.
        final_uri = final_uri.replaceAll(" ", "%20");
        final StringRequest jsonObjReq = new StringRequest(final_uri,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject response1 = new JSONObject(response);

                            // ResponseCode arrives as a string inside the JSON body and is
                            // compared numerically. The HTTP status of the reply is not used here.
                            if (Integer.parseInt(response1.getString("ResponseCode")) == 200) {
                                if (response1.has("Response")) {
                                    JSONObject jsonObject = response1.getJSONObject("Response");
                                    JSONArray jsonArray1 = jsonObject.getJSONArray("GetSchoolHolidays");

                                    // A malformed item ends the loop early. The holidays parsed so
                                    // far are still delivered below.
                                    try {

                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            SchoolHolidaysObjects holidaysObjects = new SchoolHolidaysObjects();
                                            JSONObject item_jsonObject = jsonArray1.getJSONObject(i);
                                            // The parent check compares exactly against the string
                                            // "Parent", including case.
                                            if (AppController.getInstance().getUserType().equals("Parent")) {
                                                // A SectionId of "0" marks a holiday that applies to
                                                // every section, so parents keep it along with
                                                // holidays for their own section.
                                                if (AppController.getInstance().getSEctionID().equals(item_jsonObject.getString("SectionId")) || item_jsonObject.getString("SectionId").equals("0")) {
                                                    holidaysObjects.setSchool_ID(item_jsonObject.getString("School_ID"));
                                                    holidaysObjects.setHolidayName(item_jsonObject.getString("HolidayName"));
                                                    holidaysObjects.setAcadamicYear(item_jsonObject.getString("AcadamicYear"));
                                                    holidaysObjects.setDescription(item_jsonObject.getString("Description"));
                                                    holidaysObjects.setHolidayDate(item_jsonObject.getString("HolidayDate"));
                                                    holidaysObjects.setHolidayDate_End(item_jsonObject.getString("HolidayDate_End"));
                                                    holidaysObjects.setHolidayID(item_jsonObject.getString("HolidayID"));
                                                    holidaysObjects.setSectionId(item_jsonObject.getString("SectionId"));
                                                    holidaysObjects.setDummyId(item_jsonObject.getString("DummyId"));
                                                    holidaysObjects.setSectionName(item_jsonObject.getString("SectionName"));
                                                    holidaysObjects.setCreatedUser_ID(item_jsonObject.getString("CreatedUser_ID"));
                                                    holidays.add(holidaysObjects);
                                                }
                                            } else {
                                                holidaysObjects.setSchool_ID(item_jsonObject.getString("School_ID"));
                                                holidaysObjects.setHolidayName(item_jsonObject.getString("HolidayName"));
                                                holidaysObjects.setAcadamicYear(item_jsonObject.getString("AcadamicYear"));
                                                holidaysObjects.setDescription(item_jsonObject.getString("Description"));
                                                holidaysObjects.setHolidayDate(item_jsonObject.getString("HolidayDate"));
                                                holidaysObjects.setHolidayDate_End(item_jsonObject.getString("HolidayDate_End"));
                                                holidaysObjects.setHolidayID(item_jsonObject.getString("HolidayID"));
                                                holidaysObjects.setSectionId(item_jsonObject.getString("SectionId"));
                                                holidaysObjects.setDummyId(item_jsonObject.getString("DummyId"));
                                                holidaysObjects.setSectionName(item_jsonObject.getString("SectionName"));
                                                holidaysObjects.setCreatedUser_ID(item_jsonObject.getString("CreatedUser_ID"));
                                                holidays.add(holidaysObjects);
                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The caller is notified only for code 200 with a Response
                                    // object. Codes 204 and 500 show the server's error text
                                    // instead, and any other code shows nothing.
                                    api.requestCompleted(holidays, "holidays");
                                }
                            } else if (Integer.parseInt(response1.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, response1.getString("error"));
                            } else if (Integer.parseInt(response1.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, response1.getString("error"));
                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                            Loader.hideDialog();
                        }
                        // The dialog is hidden on every path through the response handler,
                        // including after the catch above.
                        Loader.hideDialog();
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
        }){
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
                // This GET sends no body, so the declared content type has no payload to describe.
                return "application/json";
            }

        };
        // The request waits up to 200 seconds and makes no retry.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Volley.newRequestQueue(context).add(jsonObjReq);
    }
    /**
     * Fetches exam timings either for one class or for one employee. The sp1 argument chooses the
     * mode, and sp holds the ID. Results are delivered under the tag "Exam".
     */
    public static void getadminexamdata(Context context, String sp,String sp1) {
        Log.e("inputid","sp is:"+sp1+"sp1 is:"+sp);
        ArrayList<SchoolExamObjects> schoolExamObjectsArrayList = new ArrayList<>();
        Loader.showDialog(context);
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        sessionManager = new SessionManager(context);
        try {
            // Only the exact value "class" selects the class lookup. Every other value, including
            // different casing, is treated as an employee ID. A null sp1 throws
            // NullPointerException here.
            if (sp1.equals("class")) {
                // Mode "3" tells the service to look up by ClassID.
                object.put("ClassID", sp);
                object.put("Mode", "3");
            } else {
                // Mode "1" tells the service to look up by EmpID.
                object.put("EmpID", sp);
                object.put("Mode", "1");
            }

            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The filter is sent as a JSON array in the URL path. For class 7 the suffix is
        // [{"ClassID":"7","Mode":"3"}]. The order of keys inside the object is not guaranteed.
        String final_uri = Urls.rootUrl + Urls.weldeRio_EXAMDATA + jsonArray.toString();
        Log.e("examdataurl", final_uri + "");
        final_uri = final_uri.replaceAll(" ", "%20");
        final StringRequest jsonObjReq = new StringRequest(final_uri,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("examdataresponse",response+"");
                        // A null response skips parsing, and the dialog is still hidden below.
                        if(response != null) {
                            try {
                                JSONObject response1 = new JSONObject(response);

                                if (Integer.parseInt(response1.getString("ResponseCode")) == 200) {
                                    if (response1.has("Response")) {
                                        JSONObject jsonObject = response1.getJSONObject("Response");
                                        JSONArray jsonArray1 = jsonObject.getJSONArray("listExamTimings");
                                        // An empty listExamTimings still reaches requestCompleted
                                        // below, with an empty list. The caller must handle zero
                                        // exams.
                                        if(jsonArray1.length()>0)
                                        {
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            JSONObject item_jsonObject = jsonArray1.getJSONObject(i);
                                            SchoolExamObjects schoolExamObjects = new SchoolExamObjects();
                                            // Every listed field must be present on each item. A
                                            // missing key throws JSONException, which ends parsing
                                            // and shows the generic error without calling the
                                            // caller.
                                            schoolExamObjects.setExamCategoryID(item_jsonObject.getString("ExamCategoryID"));
                                            schoolExamObjects.setExamCategoryName(item_jsonObject.getString("ExamCategoryName"));
                                            schoolExamObjects.setExamTimingID(item_jsonObject.getString("ExamTimingID"));
                                            schoolExamObjects.setClassID(item_jsonObject.getString("ClassID"));
                                            schoolExamObjects.setClassName(item_jsonObject.getString("ClassName"));
                                            schoolExamObjects.setExamsFNFromTime(item_jsonObject.getString("ExamsFNFromTime"));
                                            schoolExamObjects.setExamsFNToTime(item_jsonObject.getString("ExamsFNToTime"));
                                            schoolExamObjects.setExamsFNClassSubject(item_jsonObject.getString("ExamsFNClassSubject"));
                                            schoolExamObjects.setMorningSubject(item_jsonObject.getString("MorningSubject"));
                                            schoolExamObjects.setExamsANFromTime(item_jsonObject.getString("ExamsANFromTime"));
                                            schoolExamObjects.setExamsANToTime(item_jsonObject.getString("ExamsANToTime"));
                                            schoolExamObjects.setAfternoonSubject(item_jsonObject.getString("AfternoonSubject"));
                                            schoolExamObjects.setExamDate(item_jsonObject.getString("ExamDate"));
                                            schoolExamObjects.setExamsANClassSubject(item_jsonObject.getString("ExamsANClassSubject"));
                                            schoolExamObjects.setExamMasterName(item_jsonObject.getString("ExamMasterName"));
                                            Log.e("ClassID", item_jsonObject.getString("ClassID") + "");
                                            schoolExamObjectsArrayList.add(schoolExamObjects);
                                        }
                                        }
                                        // The list is delivered only for code 200 with a Response
                                        // object. On other codes the caller gets no callback.
                                        api.requestCompleted(schoolExamObjectsArrayList, "Exam");
                                    }
                                } else if (Integer.parseInt(response1.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, response1.getString("error"));
                                } else if (Integer.parseInt(response1.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, response1.getString("error"));
                                }

                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                                Loader.hideDialog();
                            }
                        }
                        // The dialog is hidden on every path through the response handler.
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                if (api != null) {
                    api.requestError(error);
                }
                try {
                    // If the failure has no network response, reading it throws, the exception is
                    // swallowed, and no message appears.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }
            }
        }){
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
        // The request allows a 200-second timeout and makes no retries.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Volley.newRequestQueue(context).add(jsonObjReq);
    }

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
                TeacherProjectObject employeeProfile = new TeacherProjectObject();
                if (str != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray employeeArray = jsonObject.getJSONObject("Response").getJSONArray("employeeDetails");


                                if (employeeArray.length() > 0) {
                                    // Each element overwrites the same profile object, so when the
                                    // array has several entries only the last one's fields remain.
                                    for(int i = 0; i < employeeArray.length(); i++) {


                                        JSONObject employeeObject = employeeArray.getJSONObject(i);

                                        employeeProfile.setName(employeeObject.getString("First_Name").toString());

                                        employeeProfile.setLastName(employeeObject.getString("Last_Name").toString());
                                        employeeProfile.setemppsw(employeeObject.getString("Empsw").toString());

                                        employeeProfile.setPhoto(employeeObject.getString("Photo").toString());
                                        // An empty mobile, birth date or address line is stored as
                                        // "NA" so the screen never shows a blank field.
                                        if(!employeeObject.getString("Corr_Mobile").toString().equals("")) {
                                            employeeProfile.setPhoneNumber(employeeObject.getString("Corr_Mobile").toString());
                                        }
                                        else{
                                            employeeProfile.setPhoneNumber("NA");
                                        }
                                        employeeProfile.setEmail(employeeObject.getString("Email_ID").toString());
                                        if(!employeeObject.getString("Date_Of_Birth").toString().equals("")) {
                                            employeeProfile.setDob(employeeObject.getString("Date_Of_Birth"));
                                        }
                                        else{ employeeProfile.setDob("NA");
                                        }
                                        if(!employeeObject.getString("Corr_AddressLine1").toString().equals("")) {
                                            // Address line 1 is stored in the state field and line
                                            // 2 in the country code field; screens reading this
                                            // object must follow that mapping.
                                            employeeProfile.setState(employeeObject.getString("Corr_AddressLine1").toString());
                                        }
                                        else{ employeeProfile.setState("NA");
                                        }
                                        if(!employeeObject.getString("Corr_AddressLine2").toString().equals("")) {
                                            employeeProfile.setCountrycode(employeeObject.getString("Corr_AddressLine2").toString());
                                        }
                                        else{ employeeProfile.setCountrycode("NA");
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
                api.requestCompleted(employeeProfile, "teacherprofile");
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
            @RequiresApi(api = Build.VERSION_CODES.N)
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
        api = qrCodeScanList;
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
            @RequiresApi(api = Build.VERSION_CODES.N)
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

    public static void GetStudentAttendance(final Activity context, JSONArray schoolid) {

        final List<TeacherSectionStudentData> studentsList = new ArrayList<>();
        // The activity must implement ApiInterface, or this cast throws ClassCastException before
        // any request is sent.
        api = (ApiInterface) context;
        Loader.showDialog(context);
        // The JSONArray is turned into a string by concatenation and placed straight in the query.
        // The attendance type is always 109.
        final String strdata = Urls.rootUrl + Urls.StudentAttendancePeriodwise + schoolid + "&strAttendanceType=109";
        Log.e("Periodwise  url", "" + strdata);
        // Only spaces are encoded. Quotes, braces and other characters from the JSON text go into
        // the URL as they are.
        String URL_SELECTION_STATE = strdata.replaceAll(" ", "%20");

        StringRequest strReq = new StringRequest(Request.Method.POST,
                URL_SELECTION_STATE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Periodwise  res", "" + response);
                if (response != null) {
                    try {


                        JSONObject jObj = new JSONObject(response);

                        // ResponseCode arrives as a string and is parsed here. A non-numeric value
                        // throws NumberFormatException, which the JSONException catch below does
                        // not handle.
                        if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {

                            if (jObj.has("Response")) {

                                JSONObject jsonobject = jObj.getJSONObject("Response");
                                JSONArray jsonArray = jsonobject.getJSONArray("lstStudents");


                                // The attendance flag comes from the top-level object, not from
                                // "Response". It is set before the loop because the loop reads it
                                // for every student.
                                if (jObj.getJSONObject("attedancestatus").getString("IsAttendance").contentEquals("true")) {

                                    Urls.ATTENDANCE_STATUS = true;
                                } else {

                                    Urls.ATTENDANCE_STATUS = false;
                                }
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {


                                        TeacherSectionStudentData Data = new TeacherSectionStudentData();

                                        JSONObject Object = jsonArray.getJSONObject(i);

                                        Data.setSchool_ID(Object.getString("School_ID"));
                                        Data.setNAME(Object.getString("NAME"));

                                        // When attendance has already been taken, the stored
                                        // IsChecked value is used. Boolean.valueOf returns true
                                        // only for "true" in any letter case; anything else gives
                                        // false.
                                        if (Urls.ATTENDANCE_STATUS) {
                                            String IsChecked= Object.getString("IsChecked");
                                            Data.setSelected(Boolean.valueOf(IsChecked));
                                        } else {
                                            // When no attendance exists yet, every student starts
                                            // out selected.
                                            Data.setSelected(true);
                                        }

                                        Data.setStudentID(Object.getString("StudentID"));
                                        Data.setSectionName(Object.getString("SectionName"));
                                        Data.setClassName(Object.getString("ClassName"));
                                        Data.setRollNumber(Object.getString("RollNumber"));
                                        Data.setMobile(Object.getString("Corr_Mobile"));
                                        Data.setSmartPhone(Object.getString("SmartPhone"));
                                        // Every "../../" becomes "/", so "../../img/a.jpg" is
                                        // stored as "/img/a.jpg".
                                        Data.setPhoto(Object.getString("Photo").replace("../../", "/"));
                                        studentsList.add(Data);

                                    }
                                }

                            }


                        } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jObj.getString("error"));

                        } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jObj.getString("error"));
                        }


                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");

                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }


                    // Volley calls this listener on the main thread, so the Handler posts there
                    // too. The callback runs even for 204, 500 or a parse failure, and then
                    // carries an empty or partly filled list.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The callback and the hiding of the loader come one second after the
                            // response arrives.
                            api.requestCompleted(studentsList,"attendence");
                            Loader.hideDialog();
                        }
                    }, 1000);

                    // This logs the size before the delayed callback has run.
                    Log.e("studentsList", "" + studentsList.size());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden first, so it goes away even if building the message below
                // throws.
                Loader.hideDialog();
                try {
                    // networkResponse is null when no HTTP response came back, such as on a
                    // timeout. The exception this causes lands in the empty catch, so no message
                    // is shown.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception er) {

                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The same three headers are sent on every request in this class. StateID and
                // Authorization are read from AppController at send time.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // 200000 ms is a 200-second timeout. A retry count of 0 means exactly one attempt is made.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call creates a new RequestQueue instead of sharing one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);


    }

    public static void GetAllSubjectsData(final Activity context, String ClassID) {

        // This list is never filled; results go into SubjectObjectArrayList.
        final List<Subjectbean> teacheraudio = new ArrayList<>();
        final ArrayList<Subjectbean> SubjectObjectArrayList = new ArrayList<>();

        api=(ApiInterface)context;
        Loader.showDialog(context);

        JSONArray array=new JSONArray();
        JSONObject object=new JSONObject();

        try {
            object.put("School_ID",AppController.getInstance().getSchoolID());
            object.put("Class_ID",ClassID);
            // The exam master ID is always "1" and the mode is always "2".
            object.put("ExamMaster_ID","1");
            object.put("Mode","2");

            array.put(object);

        } catch (JSONException e){
            e.printStackTrace();

        }
        // The JSON array is sent as part of the GET URL, not in a body.
        final String strdata = Urls.rootUrl + Urls.GetAllSubjectsData + array.toString();
        Log.e("Allexamdata", "" + strdata);
        String URL_SELECTION_STATE = strdata.replaceAll(" ", "%20");

        StringRequest strReq = new StringRequest(Request.Method.GET,
                URL_SELECTION_STATE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                // The loader is hidden before parsing, so it disappears on every successful HTTP
                // response, whatever ResponseCode says.
                Loader.hideDialog();

                try {

                    JSONObject jObj = new JSONObject(response);

                    if (Integer.parseInt(jObj.getString("ResponseCode"))==200) {

                        if (jObj.has("Response")) {

                            JSONObject jsonobject = jObj.getJSONObject("Response");
                            JSONArray jsonArray = jsonobject.getJSONArray("listClassSubjects");

                            if (jsonArray.length() > 0) {

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    Subjectbean Data = new Subjectbean();
                                    JSONObject Object = jsonArray.getJSONObject(i);
                                    Data.setClass_ID(Object.getString("Class_ID"));
                                    Data.setClassSubjectID(Object.getString("ClassSubjectID"));
                                    Data.setClassSubjectName(Object.getString("ClassSubjectName"));

                                    SubjectObjectArrayList.add(Data);

                                }
                                // The callback fires only on 200 with at least one subject. An
                                // empty list gives the caller no callback at all.
                                if (api!=null) {
                                    api.requestCompleted(SubjectObjectArrayList,"listClassSubjects");
                                }

                            }

                        }

                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    }

                    else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jObj.getString("error"));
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
                if (error.networkResponse.statusCode == 400) {

                    Alert.shortMessage(mContext, "Please try agian");
                }
            } catch (Exception er) {

            }
        }
    }
    ) {
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> params = new HashMap<>();
            params.put("Content-Type", "application/json; charset=utf-8");
            params.put("StateID", AppController.getInstance().getStateId());
            params.put("Authorization", AppController.getInstance().getAuthorization());
            return params;
        }

        @Override
        public String getBodyContentType() {
            return "application/json";
        }
    };

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);


}

    /**
     * Despite the URL name, this sends a POST to POST_EVENT_IMAGES with the school ID appended.
     * Success is ResponseCode 201.
     */
    public static void DeleteEventImages(final Context context, String SchoolID) {
        // Nothing is ever added, so the "addevent" callback always receives an empty list.
        final ArrayList<String> arrayList = new ArrayList<>();

        final String imageurl = Urls.rootUrl + Urls.POST_EVENT_IMAGES+SchoolID;
        Log.e("ADD_EVENT_URL", "" + imageurl);

        api = (ApiInterface) context;
        Loader.showDialog(context);

        String URL_SELECTION_STATE = imageurl.replaceAll(" ", "%20");


        StringRequest strReq = new StringRequest(Request.Method.POST,
                URL_SELECTION_STATE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("res", "" + response);
                Loader.hideDialog();

                try {
                    JSONObject jObj = new JSONObject(response);
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 201) {
                        if (api!=null){
                            api.requestCompleted(arrayList,"addevent");
                        }
                        Log.e("arrayList", "" + arrayList.size());
                        // The loader was already hidden at the top of the listener. Calling
                        // hideDialog again here has no further effect.
                        Loader.hideDialog();

                    }             else if (Integer.parseInt(jObj.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    }
                    else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jObj.getString("error"));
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
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception er) {

                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * An empty string only shows a toast. A null value passes the check and fails at replaceAll.
     */
    public static void ImageUpload(String image) {

        if (!"".equals(image)){
        // This removes one leading and one trailing double quote, so "\"p.jpg\"" becomes "p.jpg".
        image=image.replaceAll("^\"|\"$", "");

        // userID and typeFlage are static fields set elsewhere. If either is unset, the text
        // "null" goes into the URL.
        final String strdata = Urls.rootUrl + Urls.ImagePost + userID+"&imagename="+image+"&flag="+typeFlage;
        String image_upload = strdata.replace(" ", "%20");
        Log.e("ImageUpolad url", "" + image_upload);
            // The photo name is saved to the session under both keys before the server replies, so
            // it stays stored even if the upload fails.
            SessionManager manager=new SessionManager(mContext);
        manager.savePhoto(image);
            manager.savePhotoADMIN(image);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                image_upload, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("imageUpload res", "" + response);
                try {
                    JSONObject jObj = new JSONObject(response);

                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 201) {
                        Toast.makeText(mContext,"Successfully Saved",Toast.LENGTH_LONG).show();

                        // This runs only after a 201. It deletes the files directly inside
                        // welderio_images, not subdirectories that still have contents.
                        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/welderio_images");
                        if (dir.isDirectory())
                        {
                            // File.list returns null if the directory cannot be read.
                            String[] children = dir.list();
                            for (int i = 0; i < children.length; i++)
                            {
                                new File(dir, children[i]).delete();
                            }
                        }

                    }
                    //400- BadRequest
                    else if (Integer.parseInt(jObj.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(mContext, jObj.getString("error"));
                    }
                    //500- Server error InternalServerError
                    else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(mContext, jObj.getString("error"));
                    }

                } catch (JSONException e) {
                    Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
                    }
                // This runs after the JSON catch as well, so the loader is hidden for every
                // response that arrives.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try{
                        Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){

                        Alert.shortMessage(mContext,"Please try agian");
                    }
                }catch(Exception er){

                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // No retry policy is set here, so Volley's default timeout and retries apply, unlike the
        // other calls.
        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(strReq);
        }else {
            Toast.makeText(mContext,"Successfully Not Saved Student Image",Toast.LENGTH_LONG).show();
        }

    }
    /**
     * This returns the width in pixels of the default display.
     */
    public static int getScreenWidth(Context c) {

        Display display =
                ((WindowManager)c.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        }catch (java.lang.NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        return size.x;
    }


    public static void getgroupdatalocal(final Activity context) {


        api = (ApiInterface) context;
        final ArrayList<GroupData> groupDataarraylist = new ArrayList<>();
        // This replaces the shared user map with the current session details. getclassteacherdata
        // does the same.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);


        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();

        try {

            object.put("SchoolID",user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
                    array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String schooldid= user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID);


        Log.e("schoolid", "" +schooldid );
        final String strdata = Urls.rootUrl + Urls.GROUPDATALOCAL + array.toString();
        Log.e("Groupdatalist", "" + strdata);
        String URL_stackholder = strdata.replaceAll(" ", "%20");

        StringRequest strReq = new StringRequest(Request.Method.GET,
                URL_stackholder, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);

                // The raw response is cached before parsing, so error bodies and invalid JSON are
                // stored as well.
                SharedPreferences prefs = context.getSharedPreferences("Groupdatalocaloffline", Context.MODE_PRIVATE);

                SharedPreferences.Editor edt=prefs.edit();
                  edt.putString("groupdataofflineresponse", response);
                 // commit writes synchronously on the main thread and returns only once the value
                 // is stored.
                 edt.commit();

                try{
                    JSONObject jsonObject = new JSONObject(response);
                    if (Integer.parseInt(jsonObject.getString("ResponseCode"))==200){
                        if (jsonObject.has("Response")) {

                            JSONObject jsaonObject = jsonObject.getJSONObject("Response");
                            JSONArray jsonArray = jsaonObject.getJSONArray("listEmpGroup");
                            if (jsonArray.length() > 0) {

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    GroupData groupData=new GroupData();
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    groupData.setGroupID(object1.getString("GroupID"));
                                    groupData.setGroupName(object1.getString("GroupName"));
                                    groupData.setGroupType(object1.getString("GroupType"));
                                    groupData.setGroupCount(object1.getString("GroupCount"));


                                    groupDataarraylist.add(groupData);

                                }
                            }

                        }


                        // On 200, the callback fires even when the group list is empty.
                        if (api!=null) {
                            api.requestCompleted(groupDataarraylist,"allgroupdata");
                        }
                        // The loader is hidden here only for ResponseCode 200.
                        Loader.hideDialog();

                    }
                    else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==204){
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    }
                    else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==500){
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try{


                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){

                        Alert.shortMessage(mContext,"Please try agian");
                    }
                }catch(Exception er){

                }


            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);


    }


    public static void getclassteacherdata(final Context context) {
        user = AppController.getInstance().getSessionManager().getUserDetails();
         final List<TeacherSectionStudentData> ClassteacherstudentArraylist = new ArrayList<>();

        JSONArray array=new JSONArray();
        JSONObject object=new JSONObject();
        try {
            object.put("Employee_ID","0");
            object.put("Company_ID",user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));

            array.put(object);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // This URL is not space-encoded, unlike the other GET calls.
        final String classsurl = Urls.rootUrl + Urls.CLASSTEACHERSDATA +array.toString();
        Log.e("class", "" + classsurl);
        Loader.showDialog(context);
        api = (ApiInterface) context;

        StringRequest strReq = new StringRequest(Request.Method.GET,
                classsurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {


                        JSONObject jsonObject = new JSONObject(response);
                        // Success here is decided by "message" equal to "success", not by
                        // ResponseCode. A missing key throws and skips straight to the callback.
                        if (jsonObject.getString("message").equals("success")){

                            JSONArray jsonArray =jsonObject.getJSONArray("lstClsTeachers");
                            if (jsonArray.length()>0){

                                for (int i=0 ;i<jsonArray.length();i++){

                                    TeacherSectionStudentData data=new TeacherSectionStudentData();

                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    data.setSchool_ID(jsonObject1.getString("SchoolID"));
                                    if(!TextUtils.isEmpty(jsonObject1.getString("Name")))
                                    data.setNAME(jsonObject1.getString("Name"));
                                    // This runs whatever the check above found, so the stored name
                                    // is always First_Name followed directly by Last_Name, such as
                                    // "Ann" and "Lee" giving "AnnLee".
                                    data.setNAME(jsonObject1.getString("First_Name")+jsonObject1.getString("Last_Name"));
                                    data.setMobile(jsonObject1.getString("Corr_Mobile"));
                                    // Employee fields are stored in the student ID and roll-number
                                    // slots of TeacherSectionStudentData.
                                    data.setStudentID(jsonObject1.getString("EmployeeID"));
                                    data.setRollNumber(jsonObject1.getString("Employee_UID"));
                                  ClassteacherstudentArraylist.add(data);

                                }
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs after parse failures too, so the "employees" callback can receive
                    // a partial or empty list.
                    api.requestCompleted(ClassteacherstudentArraylist,"employees");
                    Loader.hideDialog();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try{

                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);
                    if (error.networkResponse.statusCode==400){

                        Alert.shortMessage(mContext,"Please try agian");
                    }
                }catch(Exception er){

                }

            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);

    }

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
    public static void getSuperAdminSettingsPosting(final Activity context, String SchoolId, String showincomeonDashboard, String allowIpAddress, String structurePercentage) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // The settings target the branch SchoolId. For example, the query looks like
        // SchoolId=5&AllowIpAddress=...&ShowIncomeOnDashboard=...&StructurePercentage=....
        String urlJsonObj = Urls.rootUrl + Urls.GetSuperAdminSettingsPosting + "SchoolId" + "=" +
                SchoolId + "&AllowIpAddress=" +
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

    public static void getSuperAdminSettings(final Activity context, String SchoolId) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        // The school id is appended straight onto the settings endpoint.
        String urlJsonObj = Urls.rootUrl  + Urls.GetSuperAdminSettings + SchoolId;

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
                                        // The timings sit under Response, as in the admin's
                                        // lookup of the same endpoint.
                                        JSONObject jObject = jsonObject.getJSONObject("Response");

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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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
                SharedPreferences pref = context.getSharedPreferences("getsmsreport", Context.MODE_PRIVATE);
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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


                SharedPreferences pref = context.getSharedPreferences("SchoolModules", Context.MODE_PRIVATE);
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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


                SharedPreferences pref = context.getSharedPreferences("ModulesDynamic", Context.MODE_PRIVATE);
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Fetches the chat permissions for a user type. The "from" value must be "Admin", "Teacher" or
     * "Parent", because it selects both the URL and the callback tag.
     */
    public static void getChatsettingsadmin(Activity context, String from) {
        // The activity must implement ApiInterface, or this cast throws before any request is
        // made. Because the field is static, the activity that called last receives the callbacks
        // for every request still in flight.
        api = (ApiInterface) context;
        // This refresh matters for requests that read the user, such as getFeeStudentDetails,
        // which takes the student ID from this map.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String rawUrl = null;
        if (from.equals("Admin")) {
            rawUrl = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Admin";
        } else if (from.equals("Teacher")) {
            rawUrl = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Teacher";
        } else if (from.equals("Parent")) {
            rawUrl = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Parent";
        }
        Log.e("Settings",""+rawUrl);
        // Only spaces are percent-encoded here. Any other reserved characters in the school ID or
        // other values reach the server unchanged.
        String url = rawUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Settings res", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                // ResponseCode arrives as a string in the JSON body and is parsed
                                // to an int. It is separate from the HTTP status.
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {

                                        JSONArray jsonArray2 = jsonObj.getJSONObject("Response").getJSONArray("ChatSettings");
                                        // An empty ChatSettings array, or a response without
                                        // "Response", produces no callback at all. The caller sees
                                        // only the loader close.
                                        if (jsonArray2.length() > 0) {
                                            ArrayList<Settingsobject> obj = new ArrayList<>();
                                            for (int i = 0; i < jsonArray2.length(); i++) {
                                                Settingsobject objout = new Settingsobject();
                                                JSONObject jobj = jsonArray2.getJSONObject(i);
                                                objout.setUserType(jobj.getString("UserType"));
                                                objout.setChatWithAdmin(jobj.getString("ChatWithAdmin"));
                                                objout.setChatWithTeacher(jobj.getString("ChatWithTeacher"));
                                                objout.setChatWithParent(jobj.getString("ChatWithParent"));

                                                obj.add(objout);

                                            }
                                            // The result is tagged with the same user type that
                                            // chose the URL, so the caller can tell which settings
                                            // list arrived.
                                            if (from.equals("Admin")) {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "Admin");
                                                }
                                            } else if (from.equals("Teacher")) {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "Teacher");
                                                }
                                            } else if (from.equals("Parent")) {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "Parent");
                                                }
                                            } else {
                                                if (api != null) {
                                                    api.requestCompleted(obj, "SettingsAdmin");
                                                }
                                            }

                                        }

                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                                    // For 204 and 500 the server's "error" text is shown as it is,
                                    // and no callback is made.
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                        // The loader is hidden only after parsing and callbacks finish, so it
                        // stays up while the caller handles the result.
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loader is hidden before anything that could throw, so a failed request never
                // leaves the dialog open.
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    // networkResponse is null for failures such as timeouts or no connection. The
                    // catch below quietly absorbs the exception this raises, so the loader is
                    // hidden first.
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

        // The timeout is 200000 ms, or 200 seconds, and the retry count is 0, so Volley sends the
        // request once and reports a timeout after that wait. With no retries, the backoff
        // multiplier never takes effect.
        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue, with its own worker threads, is created for every call rather than
        // shared between calls.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

    /**
     * Posts the three chat permission flags for one user type as query parameters. Only a
     * ResponseCode of 201 is reported back, as "Chatsettings".
     */
    public static void postchatsettingsadmin(Activity context, String chatWithAdmin, String chatWithTeacher, String chatWithParent, String userType) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String rawUrl = null;
        if (userType.equals("Admin")) {
            rawUrl = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Admin&ChatwithAdmin="
                    + chatWithAdmin + "&ChatWithTeacher=" + chatWithTeacher + "&ChatWithParent=" + chatWithParent;
        } else if (userType.equals("Teacher")) {
            rawUrl = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Teacher&ChatwithAdmin="
                    + chatWithAdmin + "&ChatWithTeacher=" + chatWithTeacher + "&ChatWithParent=" + chatWithParent;
        } else if (userType.equals("Parent")) {
            rawUrl = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Parent&ChatwithAdmin="
                    + chatWithAdmin + "&ChatWithTeacher=" + chatWithTeacher + "&ChatWithParent=" + chatWithParent;
        }
        // The logged URL contains every settings value being posted.
        Log.e("Settings posting", "" + rawUrl);
        // The chat flags are concatenated into the query string without escaping anything except
        // spaces. Values should therefore be plain tokens without '&' or '='.
        String url = rawUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The loader is hidden here and again at the end of this method, so
                        // Loader.hideDialog is called twice for one response.
                        Loader.hideDialog();
                        Log.e("Settings post res", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                // For this POST, success is signalled by 201 rather than 200. Any
                                // other code that is not listed produces neither a callback nor a
                                // message.
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 201) {
                                    if (api != null) {
                                        api.requestCompleted("success", "Chatsettings");
                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 400) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");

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

        // With 0 retries this POST goes out only once, so a slow server cannot receive the same
        // settings change twice from this client. The wait before a timeout is 200 seconds.
        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

    /**
     * Loads the outstanding fee heads for the session's student. Only rows that still have money
     * owing are passed to the caller.
     */
    public static void getFeeStudentDetails(Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // The student ID comes from the session map loaded just above. Section and class are
            // sent as empty strings.
            jsonObject.put("StudentID", user.get(SessionManager.TAG_STUDENT_ID));
            jsonObject.put("Section_ID", "");
            jsonObject.put("Class_ID", "");
            // The academic year and school come from the application singleton rather than from
            // the session map.
            jsonObject.put("AcademicYearID", AppController.getInstance().getAcadmicYear());
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);
        String rawUrl = null;
        // The whole request array is serialised as JSON and appended directly to the URL as the
        // query value. Only spaces are escaped further down, so quotes and braces go out exactly
        // as JSON writes them.
        rawUrl = Urls.rootUrl + Urls.GetFeeStudentDetails + jsonArray.toString();
        Log.e("yppdata", "" + rawUrl);
        String url = rawUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {

                                        JSONArray jsonArray2 = jsonObj.getJSONObject("Response").getJSONArray("listStudentDetails");
                                        JSONArray jsonArray3 = jsonObj.getJSONObject("Response").getJSONArray("listFeeMasterdata");
                                        JSONArray jsonArray4 = jsonObj.getJSONObject("Response").getJSONArray("listFeeMasterdata1");
                                        if (jsonArray3.length() > 0) {
                                            ArrayList<FeeStudentdetailsMasterdataObject> obj = new ArrayList<>();
                                            for (int i = 0; i < jsonArray3.length(); i++) {
                                                FeeStudentdetailsMasterdataObject objout = new FeeStudentdetailsMasterdataObject();
                                                JSONObject jobj = jsonArray3.getJSONObject(i);
                                                // This is an exact string comparison, so a balance
                                                // written as "0" or "0.0" passes this check. Such a
                                                // row then depends only on the paid-plus-discount
                                                // test below.
                                                if (!jobj.getString("Balance").equals("0.00")) {
                                                    objout.setFeestructureId(jobj.getString("FeestructureId"));
                                                    objout.setFeeStructureField(jobj.getString("FeeStructureField"));
                                                    objout.setTotalFeeAmount(jobj.getString("TotalFeeAmount"));
                                                    objout.setFeeAmount(jobj.getString("FeeAmount"));
                                                    objout.setIsExist(jobj.getString("IsExist"));
                                                    objout.setPaidAmount(jobj.getString("PaidAmount"));
                                                    objout.setBalance(jobj.getString("Balance"));
                                                    objout.setFeeType(jobj.getString("FeeType"));
                                                    objout.setDiscount(jobj.getString("Discount"));
                                                    objout.setLatefee(jobj.getString("Latefee"));
                                                    // A fee row is listed only if its Balance string is
                                                    // not exactly "0.00" and paid plus discount is still
                                                    // below the total. For example, a total of 5000 with
                                                    // 3000 paid and 500 discount gives 3500 < 5000, so
                                                    // the row is kept. A total of 5000 with 4500 paid
                                                    // and 500 discount gives 5000, which is not below
                                                    // 5000, so the row is dropped.
                                                    float sum = Float.parseFloat(jobj.getString("PaidAmount")) + Float.parseFloat(jobj.getString("Discount"));
                                                    float total = Float.parseFloat(jobj.getString("TotalFeeAmount"));
                                                    Log.e("Discount", "" + jobj.getString("Balance"));
                                                    Log.e("sum", "" + total + "<<>>" + sum);
                                                    // Rows that fail either test are left out of the
                                                    // list. When all rows are filtered out, the caller
                                                    // still receives an empty list under
                                                    // "listFeeMasterdata".
                                                    if (sum < total) {
                                                        obj.add(objout);
                                                    }
                                                }

                                            }
                                            if (api != null) {
                                                api.requestCompleted(obj, "listFeeMasterdata");
                                            }

                                        }

                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }
                            } catch (JSONException e) {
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
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // There is no Authorization header here, only Content-Type and StateID.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

    /**
     * Posts an SMS payment request whose query string the caller has already built. The outcome is
     * passed back under the "message" tag.
     */
    public static void sendSmspaymnet(Context context, String query) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals. The array lets the callback assign the message.
        final String[] message = new String[1];
        String replacedUrl = null;
        replacedUrl = Urls.rootUrl + Urls.POST_COMMON_SMSPAyments + query;
        // The full request URL, including the caller's query, is written to the error log.
        Log.e("SMS_URL", "" + Urls.rootUrl + Urls.POST_COMMON_SMSPAyments + query);
        String url = replacedUrl.replaceAll(" ", "%20");
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            // RequiresApi here only guides lint. It does not stop the callback from running on
            // older devices.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onResponse(String response) {
                Log.e("SMS_RES", "" + response);
                Loader.hideDialog();
                // Any non-empty body is reported to the caller as "Success", without parsing it.
                if (!TextUtils.isEmpty(response)) {
                    message[0] = "Success";

                } else if (response != null) {
                    try {
                        JSONArray jsonArray3 = new JSONArray(response);

                        for (int i = 0; i < jsonArray3.length(); i++) {
                            JSONObject jobj = jsonArray3.getJSONObject(i);
                            message[0] = jobj.getString("status");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // When no branch assigns a message, the caller receives null under the "message"
                // tag.
                if (api != null) {
                    api.requestCompleted(message[0], "message");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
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

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the request to the volley request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads the payment gateways configured for the current school.
     */
    public static void GetSchoolPaymentGateways(Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        Loader.showDialog(context);
        String replacedUrl = null;
        replacedUrl = Urls.rootUrl + Urls.GetSchoolPaymentGateways + AppController.getInstance().getSchoolID();
        Log.e("yppdata", "" + replacedUrl);
        String url = replacedUrl.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {

                                        JSONArray jsonArray2 = jsonObj.getJSONObject("Response").getJSONArray("PaymentMasters");
                                        // An empty PaymentMasters array produces no callback,
                                        // unlike the 204 case.
                                        if (jsonArray2.length() > 0) {
                                            ArrayList<FeeStudentdetailsMasterdataObject> obj = new ArrayList<>();
                                            for (int i = 0; i < jsonArray2.length(); i++) {
                                                FeeStudentdetailsMasterdataObject objout = new FeeStudentdetailsMasterdataObject();
                                                JSONObject jobj = jsonArray2.getJSONObject(i);
                                                // The gateway entries carry only a Status value,
                                                // which is stored as the payment gateway on an
                                                // otherwise empty fee object.
                                                objout.setPaymentGateway(jobj.getString("Status"));
                                                obj.add(objout);

                                            }
                                            if (api != null) {
                                                api.requestCompleted(obj, "PaymentMasters");
                                            }

                                        }

                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                                    // When no gateway is enabled, the user sees a message and the
                                    // caller still receives the raw response under
                                    // "PaymentMastersfail", so it can leave its waiting state.
                                    Alert.shortMessage(context, "There is no payment Gateway Enabled..Please contact your School");
                                    if (api != null) {
                                        api.requestCompleted(response, "PaymentMastersfail");
                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    api.requestCompleted(response, "PaymentMastersfail");
                                }
                            } catch (JSONException e) {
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
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        req.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }
    public static void getListPaymentdetails(final Activity context) {
        // The Activity passed in must implement ApiInterface, or this cast throws
        // ClassCastException before any request is built.
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        // The server takes its parameters as a JSON array holding one object that is appended to
        // the URL, e.g. [{"StudentID":"12"}].
        JSONArray jsArray = new JSONArray();
        JSONObject jso = new JSONObject();

        try {
            jso.put("StudentID", user.get(SessionManager.TAG_STUDENT_ID));
            jsArray.put(jso);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Loader.showDialog(context);
        // The JSON text goes into the query string unencoded; only spaces are escaped on the next
        // line, so quotes and braces reach the server as literal characters.
        String url = Urls.rootUrl + Urls.GetStudentPaymentDetails + jsArray.toString();
        Log.e("yppdata", "" + url);
        // The result is reassigned here, so spaces become %20 before the request is built.
        url = url.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(
                Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // ResponseCode comes as a string; a non-numeric value throws
                        // NumberFormatException, which the JSONException catch below does not
                        // handle.
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                // If "Response" exists but holds no "listPaymentDetails" array,
                                // getJSONArray throws and the generic failure message is shown.
                                JSONArray objDT = jsonObject.getJSONObject("Response").getJSONArray("listPaymentDetails");
                                ArrayList<ListpaymentdetailsObject> listpaymentdetailsObjects = new ArrayList<>();
                                // An empty array still reaches requestCompleted with an empty
                                // list, so the caller can show a "no records" state.
                                if (objDT.length() > 0) {
                                    for (int k = 0; k < objDT.length(); k++) {
                                        ListpaymentdetailsObject listpaymentdetailsObject = new ListpaymentdetailsObject();
                                        JSONObject obj = objDT.getJSONObject(k);
                                        // Each field is read with getString, so one missing key in
                                        // any row aborts the whole list, not just that row.
                                        listpaymentdetailsObject.setRecieptNo(obj.getString("RecieptNo"));
                                        listpaymentdetailsObject.setFieldname(obj.getString("Fieldname"));
                                        listpaymentdetailsObject.setID(obj.getString("ID"));
                                        listpaymentdetailsObject.setStudentID(obj.getString("StudentID"));
                                        listpaymentdetailsObject.setPaidDate(obj.getString("PaidDate"));
                                        listpaymentdetailsObject.setAmount(obj.getString("Amount"));
                                        listpaymentdetailsObject.setDiscount(obj.getString("Discount"));
                                        listpaymentdetailsObject.setDiscountAmount(obj.getString("DiscountAmount"));
                                        listpaymentdetailsObject.setTermDiscount(obj.getString("TermDiscount"));
                                        listpaymentdetailsObject.setIsTermDiscount(obj.getString("IsTermDiscount"));
                                        listpaymentdetailsObject.setTermAmount(obj.getString("TermAmount"));
                                        listpaymentdetailsObject.setComments(obj.getString("Comments"));
                                        listpaymentdetailsObject.setLateFee(obj.getString("LateFee"));
                                        listpaymentdetailsObject.setIsCancel(obj.getString("IsCancel"));
                                        listpaymentdetailsObject.setTransMode(obj.getString("TransMode"));
                                        listpaymentdetailsObject.setInvoiceMode(obj.getString("InvoiceMode"));
                                        listpaymentdetailsObject.setCardTransNumber(obj.getString("CardTransNumber"));
                                        listpaymentdetailsObject.setFeeInformation(obj.getString("FeeInformation"));

                                        Log.e("Discount", "" + obj.getString("Discount"));
                                        listpaymentdetailsObjects.add(listpaymentdetailsObject);
                                    }
                                }
                                // requestCompleted runs only for code 200 with a "Response" key;
                                // 204 and 500 show the server's "error" text and report nothing to
                                // the caller.
                                if (api != null) {
                                    api.requestCompleted(listpaymentdetailsObjects, "listPaymentDetails");
                                }
                            }
                        } else {
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                }
                // The loader is hidden here even when the response was null or parsing failed.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    // This uses mContext, which is never assigned in this class; any exception
                    // thrown here, such as a null networkResponse on a timeout, is swallowed by
                    // the empty catch.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {
                }
            }

        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000,// Time out
                0,// retries
                1.0f// back off multiplier
        ));
        // A new RequestQueue is created on every call, not shared between calls.
        Volley.newRequestQueue(context).add(strReq);
    }
    /**
     * Posts the given JSON body to the payment status URL, which is used as it is, without
     * rootUrl, and passes the raw response string back under "PaymentStatus".
     */
    public static void GetPaymentStatus(final Activity context, final String  jsonBody){
        api = ((ApiInterface) context);
        String urlJsonObj = Urls.PaymentStatus;
        Log.e("PaymentStatus", ""+urlJsonObj);
        // No loader is shown here, yet the error listener still calls hideDialog.
        StringRequest request = new StringRequest(Request.Method.POST, urlJsonObj, new Response.Listener<String>() {
            @Override
            public void onResponse(String responce) {
                Log.e("PaymentStatus ", "%%%% "+ responce);
                if (api != null) {
                    api.requestCompleted(responce, "PaymentStatus");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }

                } catch (Exception e) {
                    Log.e("Exception",""+e.toString());
                }
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // No headers are sent, so this call carries no StateID, unlike the other requests.
                return new HashMap<>();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // jsonBody.toString() runs before the null check, so a null body throws
                    // NullPointerException here instead of sending an empty body.
                    Log.e("body1111", "" + jsonBody.toString());
                    // The body is sent as UTF-8 bytes of the string given by the caller, with no
                    // further encoding.
                    return jsonBody == null ? null : jsonBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    Log.e("exceptionnn", "Unsupported Encoding while trying to get the bytes of %s using %s" +
                            jsonBody + "---" + "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Sending out a request using Volley
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                1.0f
        ));
        Volley.newRequestQueue(context).add(request);
    }
    /**
     * Same request as PostStudentBillHeaderData2; only the log text and the "BillHeaderData1" tag
     * differ, so the caller can tell which step finished.
     */
    public static void PostStudentBillHeaderData1(final Activity context,final String  jsonBody){
        api = ((ApiInterface) context);
        Loader.showDialog(context);
        String url = Urls.rootUrl + Urls.SaveStudentBillHeaderData ;
        // The result of replaceAll is discarded, so any spaces in the URL are left as they are.
        url.replaceAll(" ", "%20");
        Log.e("BillHeaderData url", ""+url);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseyyy) {
                Log.e("BillHeaderData res11111", "***@@@@@"+ responseyyy);
                // The loader is hidden before parsing, so a JSONException leaves it already
                // closed.
                Loader.hideDialog();
                if (responseyyy != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseyyy);
                        if (api != null) {
                            // The whole response object is passed on without checking
                            // ResponseCode; the caller must read it.
                            api.requestCompleted(jsonObject, "BillHeaderData1");
                        }
                    }catch (JSONException e ){
                        Loader.hideDialog();
                        Log.e("JSONException",""+e.toString());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }

                } catch (Exception e) {
                    Log.e("Exception",""+e.toString());
                }
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Cache-Control", "no-cache");
                params.put("StateID",AppController.getInstance().getStateId());
                return params;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // jsonBody.toString() also dereferences a null body before the null check.
                    Log.e("body1111", "" + jsonBody.toString());
                    return jsonBody == null ? null : jsonBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    Log.e("exceptionnn", "Unsupported Encoding while trying to get the bytes of %s using %s" +
                            jsonBody + "---" + "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Sending out a request using Volley
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                1.0f
        ));
        Volley.newRequestQueue(context).add(request);
    }
    /**
     * Posts to the same endpoint as PostStudentBillHeaderData1 and reports under
     * "BillHeaderData2".
     */
    public static void PostStudentBillHeaderData2(final Activity context,final String  jsonBody){
        api = ((ApiInterface) context);
        Loader.showDialog(context);
        String url = Urls.rootUrl + Urls.SaveStudentBillHeaderData ;
        // As in the method above, the replaced string is not kept.
        url.replaceAll(" ", "%20");
        Log.e("BillHeaderData url", ""+url);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseyyy) {
                Log.e("BillHeaderData res22222", "***@@@@@"+ responseyyy);
                Loader.hideDialog();
                if (responseyyy != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseyyy);
                        if (api != null) {
                            api.requestCompleted(jsonObject, "BillHeaderData2");
                        }
                    }catch (JSONException e ){
                        Loader.hideDialog();
                        Log.e("JSONException",""+e.toString());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }

                } catch (Exception e) {
                    Log.e("Exception",""+e.toString());
                }
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Cache-Control", "no-cache");
                params.put("StateID",AppController.getInstance().getStateId());
                return params;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body22", "" + jsonBody.toString());
                    return jsonBody == null ? null : jsonBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    Log.e("exceptionnn", "Unsupported Encoding while trying to get the bytes of %s using %s" +
                            jsonBody + "---" + "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Sending out a request using Volley
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                1.0f
        ));
        Volley.newRequestQueue(context).add(request);
    }
    /**
     * Fetches the teachers of the session's school; the school id is appended straight to the URL
     * path.
     */
    public static void getSchoolteacherList(final Activity context){
        final ArrayList<SchoolTeacherList> listSchoolTeachers = new ArrayList<>();
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        // jsArray and jso are built but never used; this request carries its parameter in the URL.
        JSONArray jsArray = new JSONArray();
        JSONObject jso = new JSONObject();

        String url = Urls.rootUrl + Urls.GETSchoolteacherList + user.get(SessionManager.TAG_SCHOOLID) ;
        Log.e("Admission", ""+url);
        String urlJsonObj = url.replaceAll(" ", "%20");
        StringRequest request = new StringRequest(Request.Method.GET, urlJsonObj, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                if (response != null) {
                    // The loader is hidden only when the response is non-null, unlike
                    // getListPaymentdetails, which always hides it.
                    Loader.hideDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONArray objDT = jsonObject.getJSONObject("Response").getJSONArray("TeachersList");
                                if(objDT.length()>0){
                                    for (int k=0;k<objDT.length();k++){
                                        SchoolTeacherList schoolTeacherList = new SchoolTeacherList();
                                        JSONObject obj = objDT.getJSONObject(k);
                                        schoolTeacherList.setTeacherId(obj.getString("EmployeeID"));
                                        schoolTeacherList.setTeacherName(obj.getString("Name"));
                                        Log.e("Name", ""+obj.getString("Name"));
                                        listSchoolTeachers.add(schoolTeacherList);
                                    }
                                }
                                if (api != null) {
                                    api.requestCompleted(listSchoolTeachers, "SchoolTeacherList");
                                }
                            }
                        } else {
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context,jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context,jsonObject.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());
                        e.printStackTrace();
                    }
                }
            }
        },new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata","error");
                try {
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400){
                        Alert.shortMessage(mContext,"Please try agian");
                    }

                } catch (Exception e) {
                }
            }

        }){
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",AppController.getInstance().getStateId());
                // This request and GetStudentMarks add the Authorization header that the payment
                // list call leaves out.
                headers.put("Authorization",AppController.getInstance().getAuthorization());


                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }




        };
        // Adding request to request queue
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        Volley.newRequestQueue(context).add(request);
    }

    /**
     * Makes two callbacks from one response: "studentmarks" with per-student rows, then
     * "studentSubWithMarks" with the subject names and marks from the first row.
     */
    public static void GetStudentMarks(final Activity context,String ExamMasterId,String SectionId,String StudentId) {
        final ArrayList<StudentMarksWithGradesModel> studentExamGradesArrayListModels = new ArrayList<>();
        final ArrayList<StudentSubWithMarks> studentSubWithMarksArrayList = new ArrayList<>();

        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jArray = new JSONArray();
        JSONObject j = new JSONObject();
        // These lists live outside the callback and are filled from the first student's row only.
        ArrayList<String> arr_subjKey = new ArrayList<>();
        ArrayList<String> arr_subjName = new ArrayList<>();
        ArrayList<String> arr_subjmarks = new ArrayList<>();
        try {
            j.put("SectionID", SectionId);
            j.put("ExamMasterID", ExamMasterId);
            jArray.put(j);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Loader.showDialog(context);
        // SubjectID is fixed at 0, and StudentId is appended without encoding.
        String urlJsonObj = Urls.rootUrl + Urls.StudentMarksWithGardes + jArray.toString() + "&studentid=" + StudentId+"&SubjectID="+0;
        Log.e("StudentMarksWithGardes", urlJsonObj);
        // The result of replaceAll is discarded, so the URL goes out with any spaces it has.
        urlJsonObj.replaceAll(" ", "%20");
        StringRequest request = new StringRequest(Request.Method.GET, urlJsonObj, new Response.Listener<String>() {
            @Override
            public void onResponse(String r) {
                Log.e("MarksWithGardes res", "" + r);
                if (r != null) {
                    try {
                        JSONObject responceObj = new JSONObject(r);
                        // This handles 200 and shows the 204/500 errors; the block below checks
                        // the same code again, so for 204 or 500 the error alert is shown twice.
                        if (Integer.parseInt(responceObj.getString("ResponseCode")) == 200) {
                            if (responceObj.has("Response")) {
                                JSONObject jsonObject1 = responceObj.getJSONObject("Response");
                                JSONArray marksRows = jsonObject1.getJSONArray("StudntMrks");
                                if (marksRows.length() > 0) {
                                    for (int k = 0; k < marksRows.length(); k++) {
                                        StudentMarksWithGradesModel studentMarksWithGradesModel = new StudentMarksWithGradesModel();
                                        JSONObject obj = marksRows.getJSONObject(k);
                                        studentMarksWithGradesModel.setStudentID(obj.getString("StudentID"));
                                        studentMarksWithGradesModel.setROLLNUMBER(obj.getString("ROLLNUMBER"));
                                        studentMarksWithGradesModel.setStudentName(obj.getString("StudentName"));
                                        studentMarksWithGradesModel.setPhoto(obj.getString("Photo"));
                                        studentExamGradesArrayListModels.add(studentMarksWithGradesModel);
                                        Log.e("object1",""+obj);
                                    }
                                }
                                if (api != null) {
                                    // The loader is hidden only if api is non-null, so without a
                                    // listener it stays open.
                                    api.requestCompleted(studentExamGradesArrayListModels, "studentmarks");
                                    Loader.hideDialog();
                                }

                            }
                        } else {
                            if (Integer.parseInt(responceObj.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context,responceObj.getString("error"));
                            } else if (Integer.parseInt(responceObj.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context,responceObj.getString("error"));
                            }
                        }

                        // Reparses the same array to pull subject columns out of the first row;
                        // every later student is ignored here.
                        if (Integer.parseInt(responceObj.getString("ResponseCode")) == 200) {
                            if (responceObj.has("Response")) {
                                JSONObject jsonObject1 = responceObj.getJSONObject("Response");
                                JSONArray marksRows = jsonObject1.getJSONArray("StudntMrks");
                                if (marksRows.length() > 0) {
                                    // subject columns come as "Subject..." keys whose values are "name_marks"
                                    JSONObject j = marksRows.getJSONObject(0);
                                    Log.e("object2",j.length()+"--"+j);
                                    // JSONObject key order is not guaranteed, so subject order in
                                    // the lists can differ from the server's column order.
                                    Iterator<String> keys = j.keys();
                                    while( keys.hasNext()) {
                                        String key = keys.next();
                                        try {
                                            // startsWith is case-sensitive; keys such as "subject"
                                            // are not picked up.
                                            if (key.startsWith("Subject")) {
                                                arr_subjKey.add(key);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                    for(int l=0;l<arr_subjKey.size();l++){
                                        // Values split on "_", e.g. "Maths_78" gives name "Maths"
                                        // and marks "78"; a value with no underscore throws
                                        // ArrayIndexOutOfBoundsException, which the JSONException
                                        // catch does not handle.
                                        String[] separated = j.getString(arr_subjKey.get(l)).split("_");
                                        arr_subjName.add(separated[0]);
                                        arr_subjmarks.add(separated[1]);
                                    }
                                    // When there are no subject keys, an empty list is still
                                    // reported under "studentSubWithMarks".
                                    if (arr_subjName.size() > 0) {
                                        StudentSubWithMarks studentMarksWithGradesModel = new StudentSubWithMarks();
                                        studentMarksWithGradesModel.setArr_subjName(arr_subjName);
                                        studentMarksWithGradesModel.setArr_subjmarks(arr_subjmarks);
                                        studentSubWithMarksArrayList.add(studentMarksWithGradesModel);
                                    }
                                    Log.e("arr_subjName",""+String.valueOf(arr_subjName));
                                    Log.e("arr_subjmarks",""+String.valueOf(arr_subjmarks));
                                }
                                if (api != null) {
                                    api.requestCompleted(studentSubWithMarksArrayList, "studentSubWithMarks");
                                    Loader.hideDialog();
                                }
                            }
                        } else {
                            if (Integer.parseInt(responceObj.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context,responceObj.getString("error"));
                            } else if (Integer.parseInt(responceObj.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context,responceObj.getString("error"));
                            }
                        }

                    } catch (JSONException e) {
                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());
                        // On a parse failure the loader is hidden here, since neither success path
                        // was reached.
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400){
                        Alert.shortMessage(mContext,"Please try agian");
                    }

                } catch (Exception e) {
                }
            }
        }){
                    /*
                     * Passing some request headers
                     * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",AppController.getInstance().getStateId());
                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // Adding request to request queue
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        Volley.newRequestQueue(context).add(request);
    }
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
                            // The same reply carries the years and the periods that the
                            // period-wise attendance pickers offer.
                            JSONArray lstYears = Stationery.getJSONArray("lstYears");
                            ArrayList<YearList> yearListArrayList = new ArrayList<>();
                            for (int j = 0; j < lstYears.length(); j++) {
                                YearList yearList = new YearList();
                                yearList.setYearID(lstYears.getJSONObject(j).getString("YearID"));
                                yearList.setYears(lstYears.getJSONObject(j).getString("Years"));
                                yearListArrayList.add(yearList);
                            }
                            JSONArray lstTimePeroid = Stationery.getJSONArray("lstTimePeroid");
                            ArrayList<TeacherFinferprintObject> timeperiodarraylist = new ArrayList<>();
                            for (int j = 0; j < lstTimePeroid.length(); j++) {
                                TeacherFinferprintObject timeperiod = new TeacherFinferprintObject();
                                timeperiod.setRowid(lstTimePeroid.getJSONObject(j).getString("Rowid"));
                                timeperiod.setTimePeroid(lstTimePeroid.getJSONObject(j).getString("TimePeroid"));
                                timeperiodarraylist.add(timeperiod);
                            }
                            if (api != null) {
                                api.requestCompleted(yearListArrayList, "lstYears");
                                api.requestCompleted(timeperiodarraylist, "lstTimePeroid");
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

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
                        final ArrayList<SchoolClassesSections> academicMonthsList = new ArrayList<>();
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

                            academicMonthsList.add(schoolClassesSections);
                        }
                        if (api != null) {
                            api.requestCompleted(academicMonthsList, "AcademicMonthsList");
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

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
                    SharedPreferences pref2 = context.getSharedPreferences("MigrationData", Context.MODE_PRIVATE);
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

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
                                final ArrayList<LiftmapVehiclesObject> mapVehiclesObjectArrayList = new ArrayList<>();
                                for (int j = 0; j < lstSections.length(); j++) {

                                    LiftmapVehiclesObject liftmapVehiclesObject = new LiftmapVehiclesObject();
                                    JSONObject myLocationObj = lstSections.getJSONObject(j);

                                    // Map-vehicle entries fill only the route fields. The other
                                    // fields of these objects stay at whatever
                                    // LiftmapVehiclesObject sets by default.
                                    liftmapVehiclesObject.setRouteId(myLocationObj.getString("RouteId"));
                                    liftmapVehiclesObject.setRouteName(myLocationObj.getString("RouteName"));


                                    mapVehiclesObjectArrayList.add(liftmapVehiclesObject);
                                }
                                if (api != null) {
                                    api.requestCompleted(mapVehiclesObjectArrayList, "ListmapVehiclesObject");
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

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
                        if (api != null) {
                            api.requestCompleted(getFeedbacklistobjectArrayList, "GetFeedbacklist");
                        }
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
                if (api != null) {
                    api.requestError(error);
                }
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(strReq);
    }

    // Method to Get Student FeedBacks
    public static void getstudentFeedBackActivity(final Activity context) {
        final ArrayList<GetFeedbacklistobject> getFeedbackArrayList = new ArrayList<>();
        // The caller must implement ApiInterface, or this cast throws before the loader appears.
        // api is a single static field that the callbacks read only when the reply arrives. If
        // another helper runs in the meantime, this reply goes to that later caller.
        api = ((ApiInterface) context);
        user = AppController.getInstance()
                .getSessionManager()
                .getUserDetails();
        Loader.showDialog(context);
        final JSONArray jsonArray = new JSONArray();
        final JSONObject jsonObject = new JSONObject();
        // The school ID is appended directly to the GetFeedbackList path, followed by the parent
        // ID, so that path must end where a school ID value belongs.
        String rawUrl = Urls.rootUrl + Urls.GetFeedbackList + AppController.getInstance().getSchoolID()+"&ParentId="+AppController.getInstance().getParentId();
        // Only spaces are replaced with %20. Other characters in the IDs are sent unencoded.
        String url = rawUrl.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        // The loader is hidden before parsing, so it closes even when the body
                        // turns out to be invalid.
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ResponseCode is read from the body as a string and parsed as an int.
                            // The HTTP status is not checked here. Only JSONException is caught
                            // below, so a non-numeric code is not handled by that block.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("lstFeedback");
                                    // An empty list sends no callback. The loader is already
                                    // hidden, so the screen is simply left as it was.
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            GetFeedbacklistobject getFeedbacklistobject = new GetFeedbacklistobject();
                                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                            // Each item must carry all five keys, or getString
                                            // throws and the whole list is dropped.
                                            getFeedbacklistobject.setParentFeedBackID(jsonObject2.getString("ParentFeedBackID"));
                                            getFeedbacklistobject.setSuggession(jsonObject2.getString("Suggession"));
                                            getFeedbacklistobject.setStudentName(jsonObject2.getString("StudentName"));
                                            getFeedbacklistobject.setClassName(jsonObject2.getString("ClassName"));
                                            getFeedbacklistobject.setCreatedDate(jsonObject2.getString("CreatedDate"));
                                            Log.e("ClassName", "sname" + jsonObject2.getString("ClassName"));
                                            getFeedbackArrayList.add(getFeedbacklistobject);
                                        }
                                        // The list is sent under the tag GetstuedntFeedbacklist,
                                        // with that spelling, which the screen must match.
                                        if (api != null)
                                            api.requestCompleted(getFeedbackArrayList, "GetstuedntFeedbacklist");
                                    }
                                }
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                // For 204 and 500, the server's error text is shown. Any other
                                // code is ignored without a message.
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                // Any exception while building the error message is swallowed, so a failed request
                // may end with only the loader closing.
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    // A 400 status adds a second, generic prompt after the first message.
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
                // The same three headers go with every request in this class. StateID and
                // Authorization are read from AppController each time the headers are built.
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
        // The request is sent once with no retries. The timeout is 200000 ms, which is 200
        // seconds, before the error listener runs.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Each call builds its own request queue from the context rather than sharing one.
        Volley.newRequestQueue(context).add(sr);
    }

    //    Method for student PermissionslipHistory
    public static void getPermissionslipHistory(final Activity context) {

        final ArrayList<PermissionslipObject> permissionslipObjectArrayList = new ArrayList<>();
        api = ((ApiInterface) context);
        user = AppController.getInstance()
                .getSessionManager()
                .getUserDetails();
        Loader.showDialog(context);
        final JSONArray jsonArray = new JSONArray();
        final JSONObject jsonObject = new JSONObject();
        String rawUrl;
        // A parent asks by StudentId with EmpID=0. Every other user type asks by EmpID with
        // StudentId=0.
        if (AppController.getInstance().getUserType().equals("Parent"))
            rawUrl = Urls.rootUrl + Urls.GetPermissionSlip + AppController.getInstance().getSchoolID() + "&StudentId=" + AppController.getInstance().getStudentId()+ "&EmpID=0";
        else
            rawUrl = Urls.rootUrl + Urls.GetPermissionSlip + AppController.getInstance().getSchoolID() + "&StudentId=0&EmpID=" + AppController.getInstance().getEmpId();
        // Only spaces are encoded, as in the other helpers.
        String url = rawUrl.replaceAll(" ", "%20");
        Log.e("permission", "" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("PermissionSlipsList");
                                    // An empty PermissionSlipsList sends no callback.
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            PermissionslipObject permissionslipObject = new PermissionslipObject();
                                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                            permissionslipObject.setPermissionId(jsonObject2.getString("PermissionId"));
                                            permissionslipObject.setSchoolId(jsonObject2.getString("SchoolId"));
                                            permissionslipObject.setStudentId(jsonObject2.getString("StudentId"));
                                            permissionslipObject.setGuardianName(jsonObject2.getString("GuardianName"));
                                            permissionslipObject.setRequestFor(jsonObject2.getString("RequestFor"));
                                            permissionslipObject.setRequestRaisedOn(jsonObject2.getString("RequestRaisedOn"));
                                            permissionslipObject.setApprovedBy(jsonObject2.getString("ApprovedBy"));
                                            permissionslipObject.setApprovedDate(jsonObject2.getString("ApprovedDate"));
                                            permissionslipObject.setRejectedBy(jsonObject2.getString("RejectedBy"));
                                            permissionslipObject.setRejectedDate(jsonObject2.getString("RejectedDate"));
                                            permissionslipObject.setRejectedReason(jsonObject2.getString("RejectedReason"));
                                            permissionslipObject.setStatus(jsonObject2.getString("Status"));
                                            permissionslipObject.setClassName(jsonObject2.getString("ClassName"));
                                            permissionslipObject.setStudentName(jsonObject2.getString("StudentName"));
                                            permissionslipObject.setSectionName(jsonObject2.getString("SectionName"));
                                            permissionslipObject.setRequestRaisedFrom(jsonObject2.getString("RequestRaisedFrom"));
                                            permissionslipObject.setRequestRaisedTo(jsonObject2.getString("RequestRaisedTo"));
                                            permissionslipObject.setPhoto(jsonObject2.getString("Photo"));
                                            // Every listed key must be present in each slip, or
                                            // getString throws and the whole list is dropped with
                                            // the generic message.
                                            permissionslipObject.setQrcode(jsonObject2.getString("Qrcode"));

                                            permissionslipObject.setParentUploadedPhoto_1(jsonObject2.getString("ParentUploadedPhoto_1"));
                                            permissionslipObject.setParentUploadedPhoto_2(jsonObject2.getString("ParentUploadedPhoto_2"));
                                            permissionslipObject.setWatchmanUploadedPhoto(jsonObject2.getString("WatchmanUploadedPhoto"));
                                            permissionslipObject.setSentPhotoFlag(jsonObject2.getString("SentPhotoFlag"));
                                            permissionslipObjectArrayList.add(permissionslipObject);


                                        }
                                        // The list is delivered only after every item has parsed,
                                        // under the tag PermissionSlipsList.
                                        if (api != null)
                                            api.requestCompleted(permissionslipObjectArrayList, "PermissionSlipsList");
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
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(sr);
    }



    public static void getLeaveHistory(final Activity context) {

        final ArrayList<LeaveHistoryObject> getLeaveHistoryObjects = new ArrayList<>();
        api = ((ApiInterface) context);
        user = AppController.getInstance()
                .getSessionManager()
                .getUserDetails();
        Loader.showDialog(context);
        final JSONArray jsonArray = new JSONArray();
        final JSONObject jsonObject = new JSONObject();
        try {
            // The employee ID comes from the stored session. It is wrapped in a one-element array
            // whose JSON text is appended to the URL, e.g. EmpID 12 gives [{"EmpID":"12"}] at the
            // end of the URL.
            jsonObject.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String rawUrl = Urls.rootUrl + Urls.GetEmployeeHistory + jsonArray.toString();
        // Only spaces are encoded. Brackets, braces and quotes from the JSON text are sent as they
        // are.
        String url = rawUrl.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("EmpLeavesHistoryData");
                                    // Both arrays are read before the role check. If either key is
                                    // missing, a JSONException is thrown and no list is delivered,
                                    // even though each role uses only one of them.
                                    JSONArray jsonArray_SchoolAdminAppliedLeavesList = jsonObject1.getJSONArray("SchoolAdminAppliedLeavesList");

                                    // Admins get EmpLeavesHistoryData under the tag
                                    // LeaveHistoryObject. Teachers get
                                    // SchoolAdminAppliedLeavesList under the tag
                                    // SchoolAdminAppliedLeavesList. Any other user type gets no
                                    // callback.
                                    if (AppController.getInstance().getUserType().equals("Admin")) {
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                LeaveHistoryObject getLeaveHistoryObject = new LeaveHistoryObject();
                                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                                getLeaveHistoryObject.setLEAVEID(jsonObject2.getString("LEAVEID"));
                                                getLeaveHistoryObject.setEmpID(jsonObject2.getString("EmpID"));
                                                getLeaveHistoryObject.setFromDate(jsonObject2.getString("FromDate"));
                                                getLeaveHistoryObject.setToDate(jsonObject2.getString("ToDate"));
                                                getLeaveHistoryObject.setAppliedDate(jsonObject2.getString("AppliedDate"));
                                                getLeaveHistoryObject.setReason(jsonObject2.getString("Reason"));
                                                getLeaveHistoryObject.setLeaveStatus(jsonObject2.getString("LeaveStatus"));
                                                getLeaveHistoryObject.setStatusStage(jsonObject2.getString("StatusStage"));
                                                getLeaveHistoryObject.setLeaveComments(jsonObject2.getString("LeaveComments"));
                                                getLeaveHistoryObject.setFirst_Name(jsonObject2.getString("First_Name"));
                                                getLeaveHistoryObject.setLast_Name(jsonObject2.getString("Last_Name"));
                                                Log.e("FromDate", "FromDate" + jsonObject2.getString("FromDate"));
                                                getLeaveHistoryObjects.add(getLeaveHistoryObject);
                                            }
                                            if (api != null)
                                                api.requestCompleted(getLeaveHistoryObjects, "LeaveHistoryObject");
                                        }
                                    }
                                    if (AppController.getInstance().getUserType().equals("Teacher"))
                                    {
                                        // An empty teacher list sends no callback.
                                        if (jsonArray_SchoolAdminAppliedLeavesList.length() > 0) {
                                            for (int i = 0; i < jsonArray_SchoolAdminAppliedLeavesList.length(); i++) {
                                                LeaveHistoryObject getLeaveHistoryObject = new LeaveHistoryObject();
                                                JSONObject jsonObject2 = jsonArray_SchoolAdminAppliedLeavesList.getJSONObject(i);
                                                getLeaveHistoryObject.setLEAVEID(jsonObject2.getString("LEAVEID"));
                                                getLeaveHistoryObject.setEmpID(jsonObject2.getString("EmpID"));
                                                getLeaveHistoryObject.setFromDate(jsonObject2.getString("FromDate"));
                                                getLeaveHistoryObject.setToDate(jsonObject2.getString("ToDate"));
                                                getLeaveHistoryObject.setAppliedDate(jsonObject2.getString("AppliedDate"));
                                                getLeaveHistoryObject.setReason(jsonObject2.getString("Reason"));
                                                getLeaveHistoryObject.setLeaveStatus(jsonObject2.getString("LeaveStatus"));
                                                getLeaveHistoryObject.setStatusStage(jsonObject2.getString("StatusStage"));
                                                getLeaveHistoryObject.setLeaveComments(jsonObject2.getString("LeaveComments"));
                                                getLeaveHistoryObject.setFirst_Name(jsonObject2.getString("First_Name"));
                                                getLeaveHistoryObject.setLast_Name(jsonObject2.getString("Last_Name"));
                                                Log.e("FromDate", "FromDate" + jsonObject2.getString("FromDate"));
                                                getLeaveHistoryObjects.add(getLeaveHistoryObject);
                                            }
                                            // getLeaveHistoryObjects starts empty on each call, so
                                            // only this branch's items are delivered.
                                            if (api != null)
                                                api.requestCompleted(getLeaveHistoryObjects, "SchoolAdminAppliedLeavesList");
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
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(sr);
    }


    public static void leavetype(final Context activity) {
        Loader.showDialog(activity);
        api = ((ApiInterface) activity);
        final List<LeaveHistoryObject> leavetype = new ArrayList<>();
        // GetLeaveType takes no query values, so the URL is the same for every user.
        String rawUrl = Urls.rootUrl + Urls.GetLeaveType;
        String url = rawUrl.replaceAll(" ", "%20");
        Log.e("GetLeaveType", "" + url);

        StringRequest sr = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            // The annotation marks this callback as needing API level N. It does not change when
            // Volley calls it.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                        if (jsonObject.has("Response")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
                            JSONArray jsonArray = jsonObject1.getJSONArray("LeaveTypes");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    LeaveHistoryObject leaveTypeObject = new LeaveHistoryObject();
                                    // Only the type ID and name are filled in on these
                                    // LeaveHistoryObject items.
                                    leaveTypeObject.setLeaveTypID(jsonObject2.getString("LeaveTypID"));
                                    leaveTypeObject.setLeaveType(jsonObject2.getString("LeaveType"));
                                    leavetype.add(leaveTypeObject);
                                }
                            }
                        }
                        // Here the callback runs on every 200 reply, even when Response is missing
                        // or LeaveTypes is empty, so the screen can receive an empty list.
                        if (api != null)
                            api.requestCompleted(leavetype, "leavetype");

                        // In this method the loader is hidden only after a 200 reply or a network
                        // error. A 204, a 500 or a parse failure leaves the hide step unreached.
                        Loader.hideDialog();
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(activity, jsonObject.getString("error"));
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(activity, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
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
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(activity).add(sr);
    }

    //Method For FireBase Admins
    public static void getFirebasedata(final Activity activity, final String type, String firebaseclassselected) {
        final ArrayList<String> sectionusersname = new ArrayList<>();
        final ArrayList<String> adminusersname = new ArrayList<>();
        final ArrayList<String> staffusersname = new ArrayList<>();
        final ArrayList<String> parentusersname = new ArrayList<>();
        api = ((ApiInterface) activity);
        user = AppController.getInstance()
                .getSessionManager()
                .getUserDetails();
        // The loader is shown before the URL is built, so a failure while building the URL leaves
        // it visible.
        Loader.showDialog(activity);
        final JSONArray jsonArray = new JSONArray();
        final JSONObject jsonObject = new JSONObject();

        // This stays null unless the user type is Admin, Parent or Teacher. So the caller must
        // have one of those three types, or the replaceAll below throws on null.
        String childreninfiebase=null;


        // The types parameter sends one letter per role: a for Admin, p for Parent, e for Teacher.
        // The ID of the other role is sent as 0.
        if(AppController.getInstance().getUserType().equals("Admin")) {
            childreninfiebase = Urls.rootUrl + Urls.GetFirebasedata + "ParentID=0&EmpId=" + AppController.getInstance().getEmpId() + "&SectionID="
                    + firebaseclassselected + "&SchoolID=" + AppController.getInstance().getSchoolID() + "&types=a";
        }
        if(AppController.getInstance().getUserType().equals("Parent")) {
            childreninfiebase = Urls.rootUrl + Urls.GetFirebasedata + "ParentID=" + AppController.getInstance().getParentId() + "&EmpId=0&SectionID="
                    + firebaseclassselected + "&SchoolID=" + AppController.getInstance().getSchoolID() + "&types=p";
        }
        if(AppController.getInstance().getUserType().equals("Teacher")) {
            childreninfiebase = Urls.rootUrl + Urls.GetFirebasedata + "ParentID=0&EmpId=" + AppController.getInstance().getEmpId() + "&SectionID="
                    + firebaseclassselected + "&SchoolID=" + AppController.getInstance().getSchoolID() + "&types=e";
        }

        String url_penalty11 = (childreninfiebase);
        // Only spaces are encoded in the section value passed by the caller.
        String url1 = url_penalty11.replaceAll(" ", "%20");
        Log.e("URL", "" + url1);

        StringRequest sr = new StringRequest(Request.Method.GET, url1,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("response", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            // Only the presence of Response is checked. Its content is passed on
                            // unparsed.
                            if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 200)
                            {
                                if (jsonObject1.has("Response"))
                                {
                                    // The type argument picks the tag, and the whole reply goes
                                    // back as a JSON string rather than parsed objects. An empty
                                    // type maps to the parent tag. Any other type value means no
                                    // callback, although the loader is already hidden.
                                    if (type.equals("rbastudent") && api != null)
                                        api.requestCompleted(jsonObject1.toString(), "Firebaseadminrbastudent");
                                    if (type.equals("rbateacher") && api != null)
                                        api.requestCompleted(jsonObject1.toString(), "Firebaseadminrbateacher");
                                    if (type.equals("rbaadmin") && api != null)
                                        api.requestCompleted(jsonObject1.toString(), "Firebaseadminrbaadmin");
                                    if (type.equals("") && api != null)
                                        api.requestCompleted(jsonObject1.toString(), "Firebaseadminsinparent");

                                }
                            } else if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(activity, jsonObject1.getString("error"));
                            } else if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(activity, jsonObject1.getString("error"));
                            }

                        } catch (JSONException e) {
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
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(activity).add(sr);
    }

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
                            JSONObject obj = new JSONObject(response);
                            // The status is read from the JSON body, not the HTTP status, so a 200
                            // HTTP reply can still carry 204 or 500 here. Codes other than 200,
                            // 204 and 500 fall through silently.
                            if
                                    (Integer.parseInt(obj.getString("ResponseCode")) == 200)
                            {

                                if (obj.has("Response")) {

                                    JSONObject  responseBody = obj.getJSONObject("Response");
                                    // Getting array of noticeboard
                                    final JSONArray noticeBoardList = responseBody.getJSONArray("NoticeBoardList");
                                    // The callback sits inside this check, so an empty list never
                                    // reaches the receiver and the screen keeps its old contents.
                                    if (noticeBoardList.length() > 0) {

                                        for (int i = 0; i < noticeBoardList.length(); i++) {
                                            GetNoticeBoardobject item = new GetNoticeBoardobject();
                                            //Creating a json object of the current index
                                            JSONObject obj_inner = noticeBoardList.getJSONObject(i);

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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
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
                            JSONObject obj = new JSONObject(response);
                                {

                                    // Getting array of scheduled messages
                                    final JSONArray scheduledMessages = obj.getJSONArray("ScheduledMessages");
                                    if (scheduledMessages.length() > 0) {

                                        for (int i = 0; i < scheduledMessages.length(); i++) {
                                            GetHistoryObject item = new GetHistoryObject();
                                            //Creating a json object of the current index
                                            JSONObject obj_inner = scheduledMessages.getJSONObject(i);

                                            item.setSchedulerID(obj_inner.getString("SchedulerID"));
                                            item.setMessage(obj_inner.getString("message"));
                                            item.setSchoolID(obj_inner.getString("SchoolID"));
                                            item.setPhoneMembers(obj_inner.getString("PhoneMembers"));
                                            item.setGroupID(obj_inner.getString("GroupID"));
                                            item.setScheduleType(obj_inner.getString("ScheduleType"));
                                            item.setSendingDate(obj_inner.getString("SendingDate"));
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

                                    }
                                    // An empty array is delivered too, so the screen can clear
                                    // its list.
                                    if (api != null) {
                                        api.requestCompleted(aListResult, "GetHistoryObject");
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(context).add(jsonArrReq);

    }

    // Fetches the teachers' fingerprint attendance timings for the given employee id
    public static void getTeacherAttendanceFingerprintFromAdmin(final Activity context, final String empId) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();

        String Url = Urls.rootUrl + Urls.GetEmployeeFingerPrint + empId;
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
                                JSONObject obj = new JSONObject(response);
                                if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                    if (obj.has("Response")) {
                                        JSONObject responseBody = obj.getJSONObject("Response");
                                        // Getting array of teacher fingerprint timings
                                        final JSONArray fingerprintTimings = responseBody.getJSONArray("FingerprintTimings");
                                        // The list is created only when there are timings, so an
                                        // empty result gives no "TeacherAttendance" callback.
                                        if (fingerprintTimings.length() > 0) {
                                            ArrayList<TeacherFinferprintObject> aListResult = new ArrayList<TeacherFinferprintObject>();
                                            for (int i = 0; i < fingerprintTimings.length(); i++) {
                                                TeacherFinferprintObject item = new TeacherFinferprintObject();
                                                //Creating a json object of the current index
                                                JSONObject obj_inner = fingerprintTimings.getJSONObject(i);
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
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
                                JSONObject obj = new JSONObject(response);
                                if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                    if (obj.has("Response")) {

                                        JSONObject responseBody = obj.getJSONObject("Response");
                                        // Getting array of employee details from fingerprint

                                        final JSONArray employeesData = responseBody.getJSONArray("EmployeesData");
                                        // Both branches make the same call. The length check does
                                        // not change what the receiver gets.
                                        if (employeesData.length() > 0) {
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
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
                            JSONObject obj = new JSONObject(response);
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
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
                            JSONObject obj = new JSONObject(response);
                            if
                                    (Integer.parseInt(obj.getString("ResponseCode")) == 200)
                            {

                                if (obj.has("Response")) {

                                    JSONObject  responseBody = obj.getJSONObject("Response");
                                    // Getting array of book categories
                                    final JSONArray booksCategory = responseBody.getJSONArray("BooksCategory");
                                    if (booksCategory.length() > 0) {

                                        for (int i = 0; i < booksCategory.length(); i++) {
                                            LibraryObject item = new LibraryObject();
                                            //Creating a json object of the current index
                                            JSONObject obj_inner = booksCategory.getJSONObject(i);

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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonArrReq.setRetryPolicy(policy);
        Volley.newRequestQueue(activity).add(jsonArrReq);

    }


    /**
     * Loads the issue history of the signed-in person. The listener always gets the
     * "lstStudentBookHistory" tag after a 200 that carries "Response", even when the list is
     * empty.
     */
    public static void GetLibPersonBookIssueHistory(final Activity context) {

        final ArrayList<Object> libraryObjectArrayList = new ArrayList<>();
        // The Activity must implement ApiInterface, or this cast throws ClassCastException before
        // any request is made.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        // The dialog is hidden first thing in both the success and the error listener, so it
        // closes whichever way the request ends.
        Loader.showDialog(context);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            // Role "0" sends the student id as PersonID. Any other role sends the employee id.
            if (AppController.getInstance().getrole().equals("0")) {
                jsonObject.put("PersonID", AppController.getInstance().getStudentId());
            } else {
                jsonObject.put("PersonID", AppController.getInstance().getEmpId());
            }
            jsonObject.put("PersonType", AppController.getInstance().getPersonType());
            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filter travels as a JSON array appended raw to the URL, for example
        // [{"SchoolID":"5","PersonID":"12","PersonType":"1"}]. The endpoint constant must
        // therefore end where that array is expected.
        String url = Urls.rootUrl + Urls.GetLibPersonBookIssueHistory + jsonArray.toString();
        // Only spaces are escaped, so a value such as "Don Bosco" goes out as Don%20Bosco. Quotes,
        // braces and other characters are left as they are.
        url = url.replaceAll(" ", "%20");
        Log.e("GetLibBookCategory", "" + url);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing, so a parse failure still closes it.
                        Loader.hideDialog();
                        try {
                            final JSONObject jRoot = new JSONObject(response);
                            // ResponseCode arrives as text and is compared as an int. Only 200,
                            // 204 and 500 are handled. Any other code does nothing and gives no
                            // callback.
                            final int responseCode = Integer.parseInt(jRoot.getString("ResponseCode"));
                            if (responseCode == 200) {
                                // A 200 without "Response" ends silently and no callback is made.
                                if (jRoot.has("Response")) {

                                    JSONArray lstStudentBookHistory = jRoot.getJSONObject("Response").getJSONArray("StudentBookHistory");
                                    if (lstStudentBookHistory.length() > 0) {
                                        for (int i = 0; i < lstStudentBookHistory.length(); i++) {
                                            LibraryObject bookObject = new LibraryObject();
                                            JSONObject lstformObject = lstStudentBookHistory.getJSONObject(i);
                                            // getString throws if any field is missing from a row.
                                            // That aborts the whole list, no callback is made, and
                                            // the generic message is shown instead.
                                            bookObject.setStudentHistoryBookID(lstformObject.getString("BookID"));
                                            bookObject.setStudentHistoryBookNumber(lstformObject.getString("BookNumber"));
                                            bookObject.setStudentHistoryIssueDate(lstformObject.getString("IssueDate"));
                                            bookObject.setStudentHistoryReturnDate(lstformObject.getString("ReturnDate"));
                                            bookObject.setStudentHistoryBookName(lstformObject.getString("BookName"));
                                            bookObject.setStudentHistoryBookType(lstformObject.getString("BookType"));
                                            bookObject.setMindays(lstformObject.getString("MinDays"));

                                            Log.e("BookType", "" + lstformObject.getString("BookType"));


                                            libraryObjectArrayList.add(bookObject);
                                        }
                                    }
                                    // This sits outside the length check, so an empty history is
                                    // still delivered as an empty list.
                                    if (api != null)
                                        api.requestCompleted(libraryObjectArrayList, "lstStudentBookHistory");
                                }
                            } else if (responseCode == 204) {
                                // A 204 or 500 body is expected to carry an "error" text. Without
                                // it, getString throws into the generic message below.
                                Alert.shortMessage(context, jRoot.getString("error"));
                            } else if (responseCode == 500) {
                                Alert.shortMessage(context, jRoot.getString("error"));

                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    // Any exception thrown while building or showing these messages is swallowed
                    // by the catch below. That includes a VolleyError with no networkResponse, as
                    // on a timeout or a lost connection.
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception ignored) {

                }


            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();


                // These headers go with every call. StateID and Authorization are read when Volley
                // builds the request, not when this method is called.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());


                return headers;
            }

            @Override
            public String getBodyContentType() {
                // A GET here sends no body, so this content type has no effect on the request.
                return "application/json";
            }
        };


        // The timeout is 200000 ms (200 s), with 0 retries, so the backoff multiplier of 1 is
        // never used. A slow server shows the dialog for up to 200 s and then reaches the error
        // listener once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created on every call rather than reusing a shared one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads the history for a chosen person, given by studentId and roleId rather than the
     * session. It uses the same endpoint as GetLibPersonBookIssueHistory but reads the keys
     * "lstStudentBookHistory" and "lstStudentHistory".
     */
    public static void GetLibPersonBookScanHistory(final Activity context, String studentId, String roleId) {

        final ArrayList<Object> libraryObjectArrayList = new ArrayList<>();
        final ArrayList<Object> studentdataArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        Loader.showDialog(context);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            // studentId and roleId are sent as given, with no role check here.
            jsonObject.put("PersonID", studentId);
            jsonObject.put("PersonType", roleId);
            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Urls.rootUrl + Urls.GetLibPersonBookIssueHistory + jsonArray.toString();
        url = url.replaceAll(" ", "%20");
        Log.e("GetLibBookCategory", "" + url);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            final JSONObject jRoot = new JSONObject(response);
                            final int responseCode = Integer.parseInt(jRoot.getString("ResponseCode"));
                            if (responseCode == 200) {
                                if (jRoot.has("Response")) {

                                    // Both arrays are read before either is processed. If either
                                    // key is missing, neither list is delivered.
                                    JSONArray lstStudentBookHistory = jRoot.getJSONObject("Response").getJSONArray("lstStudentBookHistory");
                                    JSONArray lstStudentHistory = jRoot.getJSONObject("Response").getJSONArray("lstStudentHistory");
                                    if (lstStudentBookHistory.length() > 0) {
                                        for (int i = 0; i < lstStudentBookHistory.length(); i++) {
                                            LibraryObject bookObject = new LibraryObject();
                                            JSONObject lstformObject = lstStudentBookHistory.getJSONObject(i);
                                            bookObject.setStudentHistoryBookID(lstformObject.getString("BookID"));
                                            bookObject.setStudentHistoryBookNumber(lstformObject.getString("BookNumber"));
                                            bookObject.setStudentHistoryIssueDate(lstformObject.getString("IssueDate"));
                                            bookObject.setStudentHistoryReturnDate(lstformObject.getString("ReturnDate"));
                                            bookObject.setStudentHistoryBookName(lstformObject.getString("BookName"));
                                            bookObject.setStudentHistoryBookType(lstformObject.getString("BookType"));
                                            bookObject.setMindays(lstformObject.getString("MinDays"));
                                            bookObject.setBookIsbn(lstformObject.getString("BookIsbn"));

                                            Log.e("BookType", "" + lstformObject.getString("BookType"));


                                            libraryObjectArrayList.add(bookObject);
                                        }

                                        // In this method a callback fires only when its list is
                                        // non-empty, so an empty result gives the listener nothing
                                        // for that tag.
                                        if (api != null)
                                            api.requestCompleted(libraryObjectArrayList, "lstStudentBookHistory");
                                    }
                                    // The person rows are delivered after the book rows, as a
                                    // separate callback tagged "lstStudentHistory".
                                    if (lstStudentHistory.length() > 0) {
                                        for (int i = 0; i < lstStudentHistory.length(); i++) {
                                            Studentdata studentdata = new Studentdata();
                                            JSONObject jsonObject1 = lstStudentHistory.getJSONObject(i);
                                            studentdata.setFirstName(jsonObject1.getString("FirstName"));
                                            studentdata.setClassName(jsonObject1.getString("ClassName"));
                                            studentdata.setSectionName(jsonObject1.getString("SectionName"));
                                            studentdata.setRollNumber(jsonObject1.getString("RollNumber"));
                                            studentdata.setPhoto(jsonObject1.getString("Photo"));
                                            studentdata.setPersonID(jsonObject1.getString("PersonID"));


                                            studentdataArrayList.add(studentdata);
                                        }
                                        if (api != null)
                                            api.requestCompleted(studentdataArrayList, "lstStudentHistory");
                                    }
                                }
                            } else if (responseCode == 204) {
                                Alert.shortMessage(context, jRoot.getString("error"));
                            } else if (responseCode == 500) {
                                Alert.shortMessage(context, jRoot.getString("error"));

                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception ignored) {

                }


            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();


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


        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads the issue and return history between two dates for the current employee. The listener
     * always gets two callbacks after a 200 with "Response": "IssueHistory" first, then
     * "ReturnHistory", either of which may be empty.
     */
    public static void GetLibHistory(final Activity context, String frmDate, String toDate) {

        final ArrayList<Object> libraryObjectArrayList = new ArrayList<>();
        final ArrayList<Object> studentdataArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        Loader.showDialog(context);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        // This endpoint takes ordinary query parameters, not a JSON array. The endpoint constant
        // is expected to end just before the school id value. The dates are appended as given,
        // with only spaces escaped below.
        String url = Urls.rootUrl + Urls.GetLibHistory + AppController.getInstance().getSchoolID() + "&Empid=" + AppController.getInstance().getEmpId() + "&FromDate=" + frmDate + "&ToDate=" + toDate + "";
        url = url.replaceAll(" ", "%20");
        Log.e("GetLibBookCategory", "" + url);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GetLibBookCategory", "" + response);

                        Loader.hideDialog();
                        try {
                            final JSONObject jRoot = new JSONObject(response);
                            final int responseCode = Integer.parseInt(jRoot.getString("ResponseCode"));
                            if (responseCode == 200) {
                                if (jRoot.has("Response")) {

                                    // Both arrays must be present. A missing "ReturnHistory"
                                    // throws before the issue callback is reached.
                                    JSONArray issueHistory = jRoot.getJSONObject("Response").getJSONArray("IssueHistory");
                                    JSONArray returnHistory = jRoot.getJSONObject("Response").getJSONArray("ReturnHistory");
                                    if (issueHistory.length() > 0) {
                                        for (int i = 0; i < issueHistory.length(); i++) {
                                            LibraryObject bookObject = new LibraryObject();
                                            JSONObject lstformObject = issueHistory.getJSONObject(i);
                                            bookObject.setStudentHistoryBookID(lstformObject.getString("BookID"));
                                            bookObject.setStudentHistoryBookNumber(lstformObject.getString("BookNumber"));
                                            bookObject.setStudentHistoryIssueDate(lstformObject.getString("IssueDate"));
                                            bookObject.setStudentHistoryReturnDate(lstformObject.getString("ReturnDate"));
                                            bookObject.setStudentHistoryBookName(lstformObject.getString("BookName"));
                                            bookObject.setStudentHistoryBookType(lstformObject.getString("BookType"));
                                            bookObject.setBookIsbn(lstformObject.getString("BookIsbn"));
                                            bookObject.setMindays(lstformObject.getString("MinDays"));

                                            libraryObjectArrayList.add(bookObject);
                                        }
                                    }
                                    // This is delivered before the return rows are parsed. A bad
                                    // return row therefore still leaves the issue list delivered.
                                    if (api != null)
                                        api.requestCompleted(libraryObjectArrayList, "IssueHistory");
                                    if (returnHistory.length() > 0) {
                                        for (int i = 0; i < returnHistory.length(); i++) {
                                            // Return rows are stored in Studentdata, not
                                            // LibraryObject, so the listener must cast by tag.
                                            Studentdata studentdata = new Studentdata();
                                            JSONObject jsonObject1 = returnHistory.getJSONObject(i);
                                            studentdata.setBookID(jsonObject1.getString("BookID"));
                                            studentdata.setBookName(jsonObject1.getString("BookName"));
                                            studentdata.setBookIsbn(jsonObject1.getString("BookIsbn"));
                                            studentdata.setIssueDate(jsonObject1.getString("IssueDate"));
                                            studentdata.setReturnDate(jsonObject1.getString("ReturnDate"));
                                            studentdata.setBookNumber(jsonObject1.getString("BookNumber"));
                                            studentdata.setMindays(jsonObject1.getString("MinDays"));

                                            studentdataArrayList.add(studentdata);
                                        }
                                    }
                                    if (api != null)
                                        api.requestCompleted(studentdataArrayList, "ReturnHistory");
                                }
                            } else if (responseCode == 204) {
                                Alert.shortMessage(context, jRoot.getString("error"));
                            } else if (responseCode == 500) {
                                Alert.shortMessage(context, jRoot.getString("error"));

                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception ignored) {

                }


            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();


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


        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Searches the catalogue page by page with the given filters. Results are delivered under the
     * tag "lstLibraryBooks" only when the page is non-empty, so the last page gives no callback.
     */
    public static void GetLibBooksFilter(final Activity context, String bookName, String bookType, String isbnNo, String authorName, String pulisherName, String language, String keyword, String catagoryId, int pageNo) {

        final ArrayList<Object> filterlibraryArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        Loader.showDialog(context);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("CategoryID", catagoryId);

            // An empty ISBN is sent as "0". A null isbnNo throws NullPointerException here, before
            // the dialog is ever dismissed.
            if (isbnNo.equals("")) {
                jsonObject.put("BookIsbn", "0");
            } else {
                jsonObject.put("BookIsbn", isbnNo);
            }

            // The other filters are sent unchanged, empty strings included. If JSONObject.put
            // fails, the array stays empty and "[]" is sent.
            jsonObject.put("BookName", bookName);
            jsonObject.put("BookType", bookType);
            jsonObject.put("AuthorName", authorName);
            jsonObject.put("Language", language);
            jsonObject.put("PublisherName", pulisherName);
            jsonObject.put("Keyword", keyword);
            // PageNo is sent as a JSON number, unlike the other fields, which are strings.
            jsonObject.put("PageNo", pageNo);

            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Urls.rootUrl + Urls.GetLibBooksfilter + jsonArray.toString();
        url = url.replaceAll(" ", "%20");

        Log.e("GetLibBooksfilter", "" + url);
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GetLibBooksfilter", "" + response);
                        Loader.hideDialog();
                        try {
                            final JSONObject jRoot = new JSONObject(response);
                            final int responseCode = Integer.parseInt(jRoot.getString("ResponseCode"));
                            if (responseCode == 200) {
                                if (jRoot.has("Response")) {

                                    // The server key is "libraryBooks", while the callback tag is
                                    // "lstLibraryBooks". Receivers must match the tag, not the
                                    // key.
                                    JSONArray lstLibraryBooks = jRoot.getJSONObject("Response").getJSONArray("libraryBooks");
                                    if (lstLibraryBooks.length() > 0) {
                                        for (int i = 0; i < lstLibraryBooks.length(); i++) {
                                            LibraryObject filterObject = new LibraryObject();
                                            JSONObject lstformObject = lstLibraryBooks.getJSONObject(i);
                                            // Every listed field is required in each row. One
                                            // missing field drops the whole page and shows the
                                            // generic message.
                                            filterObject.setFilterBookID(lstformObject.getString("BookID"));
                                            filterObject.setFilterBookName(lstformObject.getString("BookName"));
                                            filterObject.setFilterAuthorID(lstformObject.getString("AuthorID"));
                                            filterObject.setFilterAuthorName(lstformObject.getString("AuthorName"));
                                            filterObject.setFilterBookIsbn(lstformObject.getString("BookIsbn"));
                                            filterObject.setFilterNoOfCopies(lstformObject.getString("NoOfCopies"));
                                            filterObject.setFilterTypeOfBookID(lstformObject.getString("TypeOfBookID"));
                                            filterObject.setFilterTypeOfBook(lstformObject.getString("TypeOfBook"));
                                            filterObject.setFilterLanguageID(lstformObject.getString("LanguageID"));
                                            filterObject.setFilterLanguage(lstformObject.getString("Language"));
                                            filterObject.setFilterTopic(lstformObject.getString("Topic"));
                                            filterObject.setFilterKeyWord(lstformObject.getString("KeyWord"));
                                            filterObject.setFilterPublisherID(lstformObject.getString("PublisherID"));
                                            filterObject.setFilterPublisherName(lstformObject.getString("PublisherName"));
                                            filterObject.setFilterPublishDate(lstformObject.getString("PublishDate"));
                                            filterObject.setFilterSelfID(lstformObject.getString("SelfID"));
                                            filterObject.setFilterSelfName(lstformObject.getString("SelfName"));
                                            filterObject.setFilterCategoryID(lstformObject.getString("CategoryID"));
                                            filterObject.setFilterCategoryName(lstformObject.getString("CategoryName"));
                                            filterObject.setFilterAvailbitity(lstformObject.getString("Availbitity"));
                                            filterObject.setFilterVolumeID(lstformObject.getString("VolumeID"));


                                            filterlibraryArrayList.add(filterObject);
                                        }
                                        if (api != null)
                                            api.requestCompleted(filterlibraryArrayList, "lstLibraryBooks");
                                    }
                                }
                            } else if (responseCode == 204) {
                                Alert.shortMessage(context, jRoot.getString("error"));
                            } else if (responseCode == 500) {
                                Alert.shortMessage(context, jRoot.getString("error"));

                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, "" + error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception ignored) {

                }


            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();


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


        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads the wish list for the given SID and delivers the LibraryObject list under the tag
     * "lstStudentBookHistory".
     */
    public static void GetPersonWishList(final Activity context, String SID) {
        final ArrayList<LibraryObject> filterlibraryArrayList = new ArrayList<>();

        // The listener is stored in a static field, so each new call replaces it. Results of a
        // request still in flight go to whichever activity called last. The context must implement
        // ApiInterface or this cast throws.
        api = (ApiInterface) context;
        // The session user details are reloaded on every call, so they reflect the latest login.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray filterJsonArray1 = new JSONArray();
        JSONObject filterJsonObject1 = new JSONObject();

        // SID is appended to the path as is. Only spaces are turned into %20 and no other
        // character is escaped, so the value must already be URL-safe.
        String url = (Urls.rootUrl + Urls.GetPersonWishList + SID).replaceAll(" ", "%20");

        Log.e("GetLibBooksfilter", "" + url);

        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.e("GetLibBooksfilter", "" + response);


                        // The loader is hidden before parsing, so it closes even when the body is
                        // not valid JSON or the code is unexpected.
                        Loader.hideDialog();

                        try {
                            final JSONObject jsonObject = new JSONObject(response);

                            // Success is read from the ResponseCode field of the JSON body, not
                            // from the HTTP status. The field comes as a string and is parsed to
                            // int before comparing.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {

                                    JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("StudentsBooksCategory");
                                    // With an empty StudentsBooksCategory array no callback fires
                                    // at all, so the caller only ever hears about non-empty
                                    // results.
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            LibraryObject object = new LibraryObject();
                                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                            object.setFilterBookID(jsonObject2.getString("BookID"));
                                            object.setFilterBookName(jsonObject2.getString("BookName"));
                                            object.setFilterAuthorID(jsonObject2.getString("AuthorID"));
                                            object.setFilterAuthorName(jsonObject2.getString("AuthorName"));
                                            object.setFilterBookIsbn(jsonObject2.getString("BookIsbn"));
                                            object.setFilterNoOfCopies(jsonObject2.getString("NoOfCopies"));
                                            object.setFilterTypeOfBookID(jsonObject2.getString("TypeOfBookID"));
                                            object.setFilterTypeOfBook(jsonObject2.getString("TypeOfBook"));
                                            object.setFilterLanguageID(jsonObject2.getString("LanguageID"));
                                            object.setFilterLanguage(jsonObject2.getString("Language"));
                                            object.setFilterTopic(jsonObject2.getString("Topic"));
                                            object.setFilterKeyWord(jsonObject2.getString("KeyWord"));
                                            object.setFilterPublisherID(jsonObject2.getString("PublisherID"));
                                            object.setFilterPublisherName(jsonObject2.getString("PublisherName"));
                                            object.setFilterPublishDate(jsonObject2.getString("PublishDate"));
                                            object.setFilterSelfID(jsonObject2.getString("SelfID"));
                                            object.setFilterSelfName(jsonObject2.getString("SelfName"));
                                            object.setFilterCategoryID(jsonObject2.getString("CategoryID"));
                                            object.setFilterCategoryName(jsonObject2.getString("CategoryName"));
                                            object.setFilterAvailbitity(jsonObject2.getString("Availbitity"));
                                            object.setFilterVolumeID(jsonObject2.getString("VolumeID"));
                                            object.setFilterStatus(jsonObject2.getString("Status"));
                                            object.setFilterBookType(jsonObject2.getString("BookType"));
                                            object.setFilterBookTypeDescription(jsonObject2.getString("BookTypeDescription"));
                                            object.setFilterTopicKeyWord(jsonObject2.getString("TopicKeyWord"));
                                            object.setFilterRacksID(jsonObject2.getString("RacksID"));
                                            object.setFilterRackName(jsonObject2.getString("RackName"));
                                            filterlibraryArrayList.add(object);
                                        }

                                        // This uses the same tag as the book history list in
                                        // GetBookDetails, so a receiver cannot tell the two
                                        // responses apart by tag alone.
                                        if (api != null)
                                            api.requestCompleted(filterlibraryArrayList, "lstStudentBookHistory");

                                    }
                                }
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                // For 204 and 500 the server's own "error" text is shown. Any
                                // other ResponseCode is dropped without a message or callback.
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {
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
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }

            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // These GET requests carry no body. The JSON Content-Type header is sent
                // regardless, next to the StateID and Authorization values read fresh from
                // AppController on each request.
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

        // A single attempt with a 200000 ms (200 s) socket timeout. With 0 retries the backoff
        // multiplier never takes effect.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to request queue
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Looks up a book by ISBN and book number, with BookId fixed to "0". It delivers the issue
     * history and the per-copy student status as two separate callbacks.
     */
    public static void GetBookDetails(final Activity context, String BookISBN, String BookNo) {
        final ArrayList<LibraryObject> filterlibraryArrayList = new ArrayList<>();
        final ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray filterJsonArray1 = new JSONArray();
        JSONObject filterJsonObject1 = new JSONObject();
        try {
            filterJsonObject1.put("BookId", "0");
            filterJsonObject1.put("BookISBN", BookISBN);
            filterJsonObject1.put("BookNO", BookNo);
            filterJsonArray1.put(filterJsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The filter travels inside the GET URL as serialized JSON, e.g.
        // [{"BookId":"0","BookISBN":"978 1","BookNO":"7"}]. After replaceAll the space becomes
        // %20, while the brackets, braces and quotes are left as they are.
        String url = (Urls.rootUrl + Urls.GetBookCopiesInformation + filterJsonArray1.toString()).replaceAll(" ", "%20");

        Log.e("GetBookCopiesIn", "" + url);

        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.e("GetBookCopiesIn", "" + response);


                        Loader.hideDialog();

                        try {
                            final JSONObject jsonObject = new JSONObject(response);

                            // This endpoint reports its outcome through the Status and Message
                            // strings rather than ResponseCode. Both must match exactly, "Success"
                            // and "OK".
                            if (jsonObject.getString("Status").equals("Success")) {
                                if (jsonObject.getString("Message").equals("OK")) {
                                    JSONObject jsonResponse = jsonObject.getJSONObject("Response");
                                    JSONArray jsonArray = jsonResponse.getJSONArray("BookHistory");
                                    JSONArray jsonArray1 = jsonResponse.getJSONArray("Student");
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            LibraryObject object = new LibraryObject();
                                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                            object.setBookDetailsBookID(jsonObject2.getString("BookID"));
                                            object.setBookDetailsBookName(jsonObject2.getString("BookName"));
                                            object.setBookDetailsAuthorID(jsonObject2.getString("AuthorID"));
                                            object.setBookDetailsAuthorName(jsonObject2.getString("AuthorName"));
                                            object.setBookDetailsBookIsbn(jsonObject2.getString("BookIsbn"));
                                            object.setBookDetailsPublisherID(jsonObject2.getString("PublisherID"));
                                            object.setBookDetailsPublisherName(jsonObject2.getString("PublisherName"));
                                            object.setBookDetailsRacksID(jsonObject2.getString("RacksID"));
                                            object.setBookDetailsRackName(jsonObject2.getString("RackName"));
                                            object.setBookDetailsRackCode(jsonObject2.getString("RackCode"));
                                            object.setBookDetailsFinePerDay(jsonObject2.getString("FinePerDay"));
                                            object.setStudentHistoryIssueDate(jsonObject2.getString("IssueDate"));
                                            object.setStudentHistoryReturnDate(jsonObject2.getString("ReturnDate"));
                                            Log.e("BookName", "" + jsonObject2.getString("BookName"));
                                            filterlibraryArrayList.add(object);
                                        }

                                        // One response can trigger two callbacks, book history
                                        // first and the student list second. Each fires only when
                                        // its own array is non-empty.
                                        if (api != null)
                                            api.requestCompleted(filterlibraryArrayList, "lstStudentBookHistory");

                                    }
                                    if (jsonArray1.length() > 0) {
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            Studentdata object1 = new Studentdata();
                                            JSONObject jsonObject3 = jsonArray1.getJSONObject(i);
                                            object1.setBookNumber(jsonObject3.getString("booknumber"));
                                            object1.setStatus(jsonObject3.getString("status"));
                                            object1.setBookcondition(jsonObject3.getString("bookcondition"));
                                            object1.setFirstName(jsonObject3.getString("FirstName"));
                                            object1.setClassName(jsonObject3.getString("ClassName"));
                                            object1.setPersonID(jsonObject3.getString("PersonID"));
                                            object1.setPersontype(jsonObject3.getString("PersonType"));
                                            object1.setPhoto(jsonObject3.getString("Photo"));
                                            object1.setSectionName(jsonObject3.getString("SectionName"));
                                            object1.setRollNumber(jsonObject3.getString("RollNumber"));

                                            studentdataArrayList.add(object1);
                                        }

                                        // The lstLibBookstatus callback arrives after
                                        // lstStudentBookHistory when both arrays have entries.
                                        if (api != null)
                                            api.requestCompleted(studentdataArrayList, "lstLibBookstatus");

                                    }
                                }
                            } else {
                                // Any Status other than "Success" shows this generic message. A
                                // Success with a Message other than "OK" does nothing at all.
                                Alert.shortMessage(context, "Please try After Sometime");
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
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }

            }
        }) {
            /**
             * Passing some request headers
             * */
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to request queue
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Posts jsonBody, expected to be the JSON payload, to SaveDocuments and returns the server
     * reply as it comes.
     */
    public static void SaveDocuments(final Context context, final String jsonBody) {
        Loader.showDialog(context);

        api = (ApiInterface) context;

        String URL = (Urls.rootUrl + Urls.SaveDocuments).replaceAll(" ", "%20");

        Log.e("url", "" + URL);

        StringRequest strReq = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.e("savedocuments", "" + response);

                        Loader.hideDialog();

                        // The raw response string is handed over unparsed under the tag
                        // "savedocuments", whatever its content. Interpreting success is left to
                        // the receiver.
                        if (api != null)
                            api.requestCompleted(response, "savedocuments");


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage1(mContext, "Please try agian");

                } catch (Exception e) {
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // No Content-Type header is set here. The POST body's type comes from
                // getBodyContentType below.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());

                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {

                try {
                    Log.e("body", "" + jsonBody.getBytes("utf-8"));
                    // jsonBody is sent as the raw UTF-8 request body. A null jsonBody yields no
                    // body.
                    return jsonBody == null ? null : jsonBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonBody, "utf-8");
                    return null;
                }
            }


            @Override
            public String getBodyContentType() {

                // Unlike the GET calls, this declares a UTF-8 charset because a body is actually
                // sent.
                return "application/json; charset=utf-8";
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Adding request to request queue
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Fetches the documents stored for one person in the current school and delivers a
     * Certificatesobject list under the tag "DocumentData".
     */
    public static void GetStudentDocs(Activity context, String personID) {
        final ArrayList<Certificatesobject> certificatesobjectArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);

        JSONArray filterJsonArray1 = new JSONArray();
        JSONObject filterJsonObject1 = new JSONObject();
        try {
            filterJsonObject1.put("PersonID", personID);
            filterJsonObject1.put("SchoolID", AppController.getInstance().getSchoolID());
            filterJsonObject1.put("DocumentPersonType", "144");
            filterJsonArray1.put(filterJsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = (Urls.rootUrl + Urls.GetStudentDocs + filterJsonArray1.toString()).replaceAll(" ", "%20");

        Log.e("GetStudentDocs", "" + url);

        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.e("GetStudentDocs", "" + response);

                        Loader.hideDialog();

                        try {
                            final JSONObject jsonObject1 = new JSONObject(response);


                            if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 200) {
                                if (jsonObject1.has("Response")) {

                                    JSONObject jsonObject = jsonObject1.getJSONObject("Response");
                                    JSONArray jsonArray = jsonObject.getJSONArray("DocumentData");
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            Certificatesobject object = new Certificatesobject();
                                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                            object.setDocumentID(jsonObject2.getString("DocumentID"));
                                            object.setDocumentName(jsonObject2.getString("DocumentName"));
                                            object.setDocumentDescription(jsonObject2.getString("DocumentDescription"));
                                            object.setDocumentPath(jsonObject2.getString("DocumentPath"));
                                            Log.e("DocumentPath", "-" + jsonObject2.getString("DocumentPath"));
                                            certificatesobjectArrayList.add(object);
                                        }

                                    }
                                    // Unlike the library calls, this callback fires even when
                                    // DocumentData is empty, passing an empty list. It is skipped
                                    // only when "Response" is missing.
                                    if (api != null)
                                        api.requestCompleted(certificatesobjectArrayList, "DocumentData");


                                }
                            }
                            else if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject1.getString("error"));
                            } else if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject1.getString("error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }

            }
        }) {
            /**
             * Passing some request headers
             * */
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to request queue
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Fetches the school's predefined message templates, caches the raw reply in preferences and
     * delivers a TemplatesBean list under the tag "PredefindList".
     */
    public static void GePredefindtemplateData(final Activity context) {
        final ArrayList<TemplatesBean> notificationSmsBeanist = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);

        JSONArray filterJsonArray1 = new JSONArray();
        JSONObject filterJsonObject1 = new JSONObject();
        try {
            // The only filter sent is the current school's ID, wrapped in a one-element array as
            // in the other GET calls.
            filterJsonObject1.put("SchoolID", AppController.getInstance().getSchoolID());

            filterJsonArray1.put(filterJsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL = (Urls.rootUrl + Urls.GePredefindtemplateData
                + filterJsonArray1.toString()).replaceAll(" ", "%20");

        Log.e("Predefindtemplate", "" + URL);

        StringRequest strReq = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("Predefindtemplate", "" + response);

                        // The raw response is cached before it is parsed, so error replies or
                        // invalid JSON overwrite the stored copy too. Mode 0 keeps the file
                        // private to the app.
                        SharedPreferences pre = context.getSharedPreferences("PredefindList", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pre.edit();
                        editor.putString("PredefindListresponse", response);
                        editor.commit();

                        JSONObject jsonObject2;
                        Loader.hideDialog();

                        try {
                            final JSONObject jsonObject1 = new JSONObject(response);


                            if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 200) {
                                if (jsonObject1.has("Response")) {
                                    JSONObject jsonObject = jsonObject1.getJSONObject("Response");
                                    JSONArray jsonArray = jsonObject.getJSONArray("PredefindList");

                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            TemplatesBean notificationSmsBean = new TemplatesBean();


                                            jsonObject2 = jsonArray.getJSONObject(i);

                                            notificationSmsBean.setPredefinedTemplateID(jsonObject2.getString(
                                                    "PredefinedTemplateID"));
                                            notificationSmsBean.setTitletemplate(jsonObject2.getString(
                                                    "Title"));

                                            notificationSmsBean.setTemplateDescription(jsonObject2.getString("TemplateDescription"));
                                            notificationSmsBean.setTextType(jsonObject2.getString("TextType"));
                                            notificationSmsBean.setSMSType(jsonObject2.getString("SMSType"));

                                            notificationSmsBeanist.add(notificationSmsBean);
                                        }

                                    }

                                    // This fires with an empty list when PredefindList has no
                                    // entries, as long as "Response" is present.
                                    if (api != null)
                                        api.requestCompleted(notificationSmsBeanist, "PredefindList");
                                }

                            } else if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject1.getString("error"));
                            } else if (Integer.parseInt(jsonObject1.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject1.getString("error"));
                            }
                        } catch (JSONException e) {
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
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }) {
            /**
             * Passing some request headers
             * */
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to request queue
        Volley.newRequestQueue(context).add(strReq);
    }



    /**
     * Loads the coordinator settings for the current school, caches the raw response, and reports
     * the parsed list to the calling activity, which must implement ApiInterface or the cast
     * throws ClassCastException.
     */
    public static void GetCorodinatorSettings(final Activity context) {
        final ArrayList<SchoolsBean> schoolBeanArrayList = new ArrayList<SchoolsBean>();
        // The activity is kept in a static field, so a later call from another screen replaces the
        // listener for any request still in flight.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jArFinal = new JSONArray();
        JSONObject JsonObjectFinal = new JSONObject();

        // The school ID is appended straight onto the path, and only spaces are escaped as %20;
        // other reserved characters pass through unescaped.
        String url = (Urls.rootUrl + Urls.GetCorodinatorSettings + AppController.getInstance().getSchoolID()).replaceAll(" ", "%20");
        Log.e("GetCorodinatorSettings", "" + url);
        StringRequest jsonObjReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("biometric", "" + response);
                // The raw body is stored before parsing, so even an unparseable or non-200
                // response overwrites the cached "BiometricAttendanceresponse" value.
                SharedPreferences sharedPreference = context.getSharedPreferences("BiometricAttendance",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreference.edit();
                editor.putString("BiometricAttendanceresponse", response);
                editor.commit();
                // The loader is hidden before parsing so that a JSONException or an unhandled
                // ResponseCode cannot leave the dialog showing.
                Loader.hideDialog();

                try {


                    JSONObject obj = new JSONObject(response);
                    // ResponseCode arrives as a string; a non-numeric value makes Integer.parseInt
                    // throw NumberFormatException, which the JSONException handler does not catch.
                    if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {

                        if (obj.has("Response")) {

                            JSONObject responsobj = obj.getJSONObject("Response");
                            // An empty "Cdnsettings" array still reaches requestCompleted with
                            // "BiometricAttendance" and an empty list, so listeners must treat
                            // zero settings as success.
                            JSONArray jsonArray = responsobj.getJSONArray("Cdnsettings");
                            if(jsonArray.length() > 0){
                                for(int i = 0; i< jsonArray.length(); i++){
                                    SchoolsBean bean= new SchoolsBean();
                                    JSONObject jsnObj= jsonArray.getJSONObject(i);
                                    bean.setSchoolAccountSettingsId(jsnObj.getString("SchoolAccountSettingsId"));
                                    bean.setIsBioMetricAttendance(jsnObj.getString("IsBioMetricAttendance"));
                                    bean.setAttendanceByClassTeacher(jsnObj.getString("AttendanceByClassTeacher"));
                                    schoolBeanArrayList.add(bean);
                                }
                            }

                            if (api != null)
                                api.requestCompleted(schoolBeanArrayList, "BiometricAttendance");
                        } else {
                            // The same list instance is passed on the fail path, and it is always
                            // empty here.
                            if (api != null)
                                api.requestCompleted(schoolBeanArrayList, "BiometricAttendanceFail");
                        }

                    } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {
                    } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, obj.getString("error"));
                    }

                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                try {
                    // This uses the static mContext, not the activity passed in, so the message
                    // goes wherever mContext last pointed. A missing networkResponse throws
                    // NullPointerException, and the empty catch block suppresses every alert in
                    // that case.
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

        // 200000 ms is 200 seconds per attempt; with zero retries a failure reaches the error
        // listener after one attempt.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // A new RequestQueue is created for every call rather than reusing a shared one.
        RequestQueue requstQueue = Volley.newRequestQueue(context);
        requstQueue.add(jsonObjReq);


    }

    /**
     * Uploads the file at imgUrl with userType and userID. Those statics and mContext must be set
     * before execute(), because empty or null values reach StringBody and File here.
     */
    public static class UploadingImage extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            Loader.showDialog(mContext);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            HttpClient httpclient = new DefaultHttpClient();
            String url = Urls.StudentImageUploadFromMobile;
            HttpPost httppost = new HttpPost(url);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                            }
                        });

                // The file path is not checked here; a missing file surfaces as an IOException
                // during execute and is returned as the response text.
                FileBody filesource = new FileBody(new File(imgUrl));
                entity.addPart("PostedFile", filesource);
                entity.addPart("type", new StringBody(userType));
                entity.addPart("PhotoID", new StringBody(userID));

                String stateShortName = AppController.getInstance().getstateshortname();

                entity.addPart("StateID", new StringBody(stateShortName));

                String school = AppController.getInstance().getSchoolID();

               entity.addPart("school", new StringBody(school));


                // The measured length is stored only in totalSize; the progress listener above
                // ignores transferred bytes.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only 200 yields the server body. Any other status or exception is also returned
                // as a plain string, so onPostExecute cannot tell an error text from an uploaded
                // image path.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }

            return responseString;
        }


        @Override
        protected void onPostExecute(String result) {

            Log.e("result", "" + result);

            // If userType is null, equals throws NullPointerException on the UI thread.
            if (!userType.equals("Student")) {

                ImageUpload(result);
            }
            else
                {
                    // The result is saved as "Imagepath" even when it is an error message from
                    // doInBackground.
                    SharedPreferences PreferenceAdmin = mContext.getSharedPreferences("profilepic", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = PreferenceAdmin.edit();
                    editor.putString("Imagepath", result);
                    editor.commit();

                    JSONArray jArFinal = new JSONArray();
                    JSONObject JsonObjectFinal = new JSONObject();

                    try {
                        // jsonObject must hold every listed key; one missing key throws
                        // JSONException, the array stays empty, and "[]" is still sent below.
                        JsonObjectFinal.put("StudentID", jsonObject.get("StudentID"));
                        JsonObjectFinal.put("ParentID", jsonObject.get("ParentID"));
                        JsonObjectFinal.put("LastModifiedUser_ID", jsonObject.get("LastModifiedUser_ID"));
                        JsonObjectFinal.put("Section_ID", jsonObject.get("Section_ID"));
                        JsonObjectFinal.put("Firstname", jsonObject.get("Firstname"));
                        JsonObjectFinal.put("Lastname", jsonObject.get("Lastname"));
                        JsonObjectFinal.put("DOB", jsonObject.get("DOB"));
                        JsonObjectFinal.put("SUIDAI", jsonObject.get("SUIDAI"));
                        JsonObjectFinal.put("Corr_AddressLine1", jsonObject.get("Corr_AddressLine1"));
                        JsonObjectFinal.put("Corr_AddressLine2", jsonObject.get("Corr_AddressLine2"));
                        JsonObjectFinal.put("EmailID", jsonObject.get("EmailID"));
                        JsonObjectFinal.put("Corr_Phone_Number", jsonObject.get("Corr_Phone_Number"));
                        JsonObjectFinal.put("CreatedUser_ID", jsonObject.get("CreatedUser_ID"));
                        JsonObjectFinal.put("Photo", result);
                        jArFinal.put(JsonObjectFinal);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }



                    // The profile JSON travels in the query string with only spaces escaped, and
                    // the POST carries no body.
                    String url = (Urls.rootUrl + Urls.PROFILE_UPDATE + jArFinal.toString() + "&mode=2").replaceAll(" ", "%20");
                    Log.e("PROFILE_UPDATE", "" + url);
                    StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                            url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("profile res", "" + response);

                            try {
                                JSONObject obj = new JSONObject(response);
                                // Success for this endpoint is 201, not 200.
                                if (Integer.parseInt(obj.getString("ResponseCode")) == 201) {
                                    Toast.makeText(mContext, "Profile Updated Successfully waiting for Admin approval", Toast.LENGTH_LONG).show();

                                    // On success every file directly inside welderio_images on
                                    // external storage is deleted. Subdirectories are not emptied,
                                    // and root.list() may return null, which this loop does not
                                    // check.
                                    File root = new File(Environment.getExternalStorageDirectory().toString() + "/welderio_images");

                                    if (root.isDirectory()) {
                                        String[] children = root.list();
                                        for (int i = 0; i < children.length; i++) {
                                            new File(root, children[i]).delete();
                                        }
                                    }

                                    ((Activity) mContext).finish();
                                    // The current activity is finished before ProfileActivity
                                    // starts; mContext must be an Activity or the cast throws
                                    // ClassCastException.
                                    Intent i_back = new Intent(mContext, ProfileActivity.class);
                                    mContext.startActivity(i_back);
                                    Loader.hideDialog();
                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 400) {
                                    Alert.shortMessage(mContext, obj.getString("error"));
                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(mContext, obj.getString("error"));
                                }

                            } catch (JSONException e) {
                                Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Loader.hideDialog();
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


                    int socketTimeout = 200000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    jsonObjReq.setRetryPolicy(policy);
                    RequestQueue requstQueue = Volley.newRequestQueue(mContext);
                    requstQueue.add(jsonObjReq);

                }

            super.onPostExecute(result);

        }

    }
}
