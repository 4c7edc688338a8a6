package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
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
import com.welderio.school.donboscogumla.feedback.GetFeedbacklistobject;
import com.welderio.school.donboscogumla.leavemanagement.LeaveHistoryObject;
import com.welderio.school.donboscogumla.permissionslip.PermissionslipObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each send one Volley GET request and hand the parsed result back to the
 * calling screen through ApiInterface.requestCompleted. The screen tells results apart by the tag
 * string passed with them.
 */
public class Global {

    static JSONObject jsonObject;
    static Context mContext;
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<>();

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
        String url_Stationary = Urls.rootUrl + Urls.GetFeedbackList + AppController.getInstance().getSchoolID()+"&ParentId="+AppController.getInstance().getParentId();
        // Only spaces are replaced with %20. Other characters in the IDs are sent unencoded.
        String url = url_Stationary.replaceAll(" ", "%20");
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
        String url_Stationary;
        // A parent asks by StudentId with EmpID=0. Every other user type asks by EmpID with
        // StudentId=0.
        if (AppController.getInstance().getUserType().equals("Parent"))
            url_Stationary = Urls.rootUrl + Urls.GetPermissionSlip + AppController.getInstance().getSchoolID() + "&StudentId=" + AppController.getInstance().getStudentId()+ "&EmpID=0";
        else
            url_Stationary = Urls.rootUrl + Urls.GetPermissionSlip + AppController.getInstance().getSchoolID() + "&StudentId=0&EmpID=" + AppController.getInstance().getEmpId();
        // Only spaces are encoded, as in the other helpers.
        String url = url_Stationary.replaceAll(" ", "%20");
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
        String url_Stationary = Urls.rootUrl + Urls.GetEmployeeHistory + jsonArray.toString();
        // Only spaces are encoded. Brackets, braces and quotes from the JSON text are sent as they
        // are.
        String url = url_Stationary.replaceAll(" ", "%20");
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
        String url_Stationary = Urls.rootUrl + Urls.GetLeaveType;
        String url = url_Stationary.replaceAll(" ", "%20");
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
                                    LeaveHistoryObject discountfeeObject = new LeaveHistoryObject();
                                    // Only the type ID and name are filled in on these
                                    // LeaveHistoryObject items.
                                    discountfeeObject.setLeaveTypID(jsonObject2.getString("LeaveTypID"));
                                    discountfeeObject.setLeaveType(jsonObject2.getString("LeaveType"));
                                    leavetype.add(discountfeeObject);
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



}
