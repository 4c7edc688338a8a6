package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.payments.ListpaymentdetailsObject;
import com.welderio.school.donboscogumla.reports.StudentMarksWithGradesModel;
import com.welderio.school.donboscogumla.reports.StudentSubWithMarks;
import com.welderio.school.donboscogumla.timetable.SchoolTeacherList;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each send one Volley request and hand the parsed result to the calling
 * Activity through ApiInterface.requestCompleted, tagged with a string key that tells the caller
 * which call finished.
 */
public class Global {
    static JSONObject jsonObject = null;
    static Context mContext;
    /**
     * Shared by every method and overwritten on each call, so when two requests overlap, both
     * callbacks report to whichever Activity started the later one.
     */
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<>();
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
                1.0f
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
                                JSONArray jsonObject = jsonObject1.getJSONArray("StudntMrks");
                                if (jsonObject.length() > 0) {
                                    for (int k = 0; k < jsonObject.length(); k++) {
                                        StudentMarksWithGradesModel studentMarksWithGradesModel = new StudentMarksWithGradesModel();
                                        JSONObject obj = jsonObject.getJSONObject(k);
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
                                JSONArray jsonObject = jsonObject1.getJSONArray("StudntMrks");
                                if (jsonObject.length() > 0) {
                                    // subject columns come as "Subject..." keys whose values are "name_marks"
                                    JSONObject j = jsonObject.getJSONObject(0);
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
                1.0f
        ));
        Volley.newRequestQueue(context).add(request);
    }


}
