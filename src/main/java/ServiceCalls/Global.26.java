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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.certificates.Certificatesobject;
import com.welderio.school.donboscogumla.library.LibraryObject;
import com.welderio.school.donboscogumla.library.Studentdata;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for the school app's library, certificate and notification-template web calls.
 * Each shows the loader, issues one Volley request with StateID and Authorization headers, and
 * reports parsed results to the calling activity through ApiInterface.requestCompleted with a
 * string tag.
 */
public class Global {
    static Context mContext;
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<String, String>();

    static JSONObject jsonObject;

    private static SharedPreferences.Editor editor;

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
     * Posts alertMsg, expected to be the JSON payload, to SaveDocuments and returns the server
     * reply as it comes.
     */
    public static void SaveDocuments(final Context context, final String alertMsg) {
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
                    Log.e("body", "" + alertMsg.getBytes("utf-8"));
                    // alertMsg is sent as the raw UTF-8 request body. A null message yields no
                    // body.
                    return alertMsg == null ? null : alertMsg.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", alertMsg, "utf-8");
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
                        SharedPreferences pre = context.getSharedPreferences("PredefindList", 0); // 0 - for private mode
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


}
