package ServiceCalls;
import Objects.TeacherSectionStudentData;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.notifications.GroupData;
import com.welderio.school.donboscogumla.reports.Subjectbean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each send one Volley request and hand the parsed result back through
 * ApiInterface.requestCompleted, with a tag string telling the receiver which call finished.
 */
public class Global {


    static String userID;
    /**
     * Every call overwrites this shared field, so if two requests overlap, both results go to
     * whichever caller started last.
     */
    private static ApiInterface api;
    static String typeFlage=null;
    private static HashMap<String, String> user = new HashMap<>();
    private static SharedPreferences.Editor editor;
/**
 * The error listeners and ImageUpload show messages through this field, not through the context
 * passed to each method.
 */
static Context mContext;
    static JSONObject jsonObject;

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


}
