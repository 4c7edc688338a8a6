package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.notifications.GroupBean;
import com.welderio.school.donboscogumla.notifications.NotificationBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    private static ApiInterface api;
    static Context mContext;
    static JSONObject jsonObject;
    private static HashMap<String, String> user = new HashMap<>();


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

                        // On a network error the loader is hidden, but requestCompleted is never
                        // called. The receiver gets no callback at all in this case.
                        Loader.hideDialog();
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


}
