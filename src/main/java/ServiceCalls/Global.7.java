package ServiceCalls;

import Objects.EventsObjects;
import Objects.HomeWork;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import Utils.Util;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

// Static request helpers that fetch home work, dashboard, event, tracking and
// device data over Volley or Retrofit and hand the results back to the calling screen.
public class Global {
    static Context mContext;
    /**
     * This map is shared and replaced on each call. It holds whatever session details were read
     * most recently.
     */
    private static HashMap<String, String> user = new HashMap<String, String>();
    static  JSONObject jsonObject;
    private static ApiInterface api;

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
                ids+=(String) Urls.studentsIDs.get(i)+",";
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


                List<String> list=new ArrayList<>();
                // response.body() is null for replies that are not 2xx, which makes this loop
                // throw. The callback and hideDialog are then never reached.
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
}
