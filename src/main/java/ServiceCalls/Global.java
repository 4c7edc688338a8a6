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
                    pref = context.getSharedPreferences("Authorization", 0); // 0 - for private mode
                    editor = pref.edit();
                    editor.putString("TOKEN", "no");
                    editor.commit();
                    SharedPreferences pref_authorization = context.getSharedPreferences("Authorizationtoken", 0);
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
                SharedPreferences pref = context.getSharedPreferences("studentslist", 0); // 0 - for private mode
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
                SharedPreferences pref = context.getSharedPreferences("studentslistadmin", 0); // 0 - for private mode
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
                        SharedPreferences loginDetails = context.getSharedPreferences("loginterm", 0);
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
}
