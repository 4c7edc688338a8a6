package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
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
import com.welderio.school.donboscogumla.library.LibraryObject;
import com.welderio.school.donboscogumla.library.Studentdata;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for the library screens. Each call sends one GET through Volley and hands the
 * parsed rows back through ApiInterface.requestCompleted, with a tag string that names the list.
 */
public class Global {

    private static HashMap<String, String> user = new HashMap<String, String>();
    /**
     * Shared by every method and overwritten on each call. Results from a request still in flight
     * go to whichever Activity called most recently.
     */
    private static ApiInterface api;
    static JSONObject jsonObject = null;
    static Context mContext;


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
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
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


        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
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


        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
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


        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }



}
