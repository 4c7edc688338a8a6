package ServiceCalls;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.admin.SchoolsBean;
import com.welderio.school.donboscogumla.profile.ProfileActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    private static HashMap<String, String> user = new HashMap<>();
    static JSONObject jsonObject;
    static Context mContext;


    private static ApiInterface api;

    private static SharedPreferences.Editor editor;




    static String imgUrl = null;
    static long totalSize = 0;
    static String userType;
    static String userID;
    static String responseString = null;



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
                        0);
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
            String url = "https://www.school-portal.example/Home/StudentImageUploadFromMobile";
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

                String rolescheme = AppController.getInstance().getstateshortname();

                entity.addPart("StateID", new StringBody(rolescheme));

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
                    SharedPreferences PreferenceAdmin = mContext.getSharedPreferences("profilepic", 0);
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
