package ServiceCalls;
import Objects.GalleryObject;
import Objects.StudentAndParentObject;
import Objects.StudentAttendenceObject;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static holder for the service calls below. Each call keeps its listener and session data in
 * static fields, so the most recent call decides which listener receives the results.
 */
public class Global {

    /**
     * Replaced on every call with the calling Context cast to ApiInterface. A response arriving
     * after a newer call has started is delivered to the newer caller. The caller must implement
     * ApiInterface, or the cast throws ClassCastException.
     */
    private static ApiInterface api;

    private static SharedPreferences.Editor editor;
    /**
     * Reloaded from the session at the start of each call, so request parameters reflect the
     * session as it is when the call is made.
     */
    private static HashMap<String, String> user = new HashMap<>();

    static Context mContext;


    static JSONObject jsonObject;

    private static SessionManager sessionManager;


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
                1.0f));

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
            if (user.get(AppController.getInstance().getSessionManager().USER_TYPE).equals("Teacher")) {
                jsonObject.put("EmpID", user.get(sessionManager.TAG_EMPID));
            } else if (user.get(AppController.getInstance().getSessionManager().USER_TYPE).equals("Parent")) {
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
                1.0f));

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
                1.0f));

        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);


    }


    /**
     * Faculty timetable for the admin screen. Results are delivered under "Admintimetable" so the
     * caller can tell them apart from "timetable" responses. The selectedid parameter is not used
     * to build the request.
     */
    public static void getAdminFacultyTimeTableData(final Context context, String selectedid) {
        user = AppController.getInstance().getSessionManager().getUserDetails();
        final ArrayList<GalleryObject> galleryList = new ArrayList<GalleryObject>();
        JSONArray mainjson = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        sessionManager = new SessionManager(context);
        String url = "";
        try {
            jsonObject.put("EmpID", "7210");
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
                1.0f));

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
                1.0f));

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
                                        JSONArray profile = response1.getJSONArray("StudentAttendenceList");
                                        System.out.println(profile.toString());
                                        // As with the profile, an empty attendance array produces
                                        // no callback.
                                        if (profile.length() > 0) {
                                            try {

                                                for (int i = 0; i < profile.length(); i++) {
                                                    StudentAttendenceObject StudentAttendenceObject = new StudentAttendenceObject();
                                                    JSONObject profile_obj = profile.getJSONObject(i);
                                                    // Each entry must carry DAILY, Presence and DAY. A
                                                    // missing key in any entry is caught by the inner
                                                    // handler, and no list is delivered.
                                                    StudentAttendenceObject.setDaily(profile_obj.getString("DAILY"));
                                                    StudentAttendenceObject.setPresentce(profile_obj.getString("Presence"));
                                                    StudentAttendenceObject.setDays(profile_obj.getString("DAY"));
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
                1.0f));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(postRequest);

    }


}
