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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.admissions.AdmissionToObject;
import com.welderio.school.donboscogumla.admissions.CitiesListObject;
import com.welderio.school.donboscogumla.admissions.CountryList;
import com.welderio.school.donboscogumla.admissions.DistrictTypeObject;
import com.welderio.school.donboscogumla.admissions.EnquiryStudentsData;
import com.welderio.school.donboscogumla.admissions.ParentTypeObject;
import com.welderio.school.donboscogumla.admissions.StateTypeObject;
import com.welderio.school.donboscogumla.admissions.YearList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that send Volley GET requests for admission data. Each one parses the JSON reply
 * and hands the lists to the calling screen through ApiInterface.requestCompleted, marking each
 * list with a string tag. The api and user fields are static, so they belong to whichever call ran
 * last.
 */
public class Global {

    private static ApiInterface api;
    static Context mContext;
    static JSONObject jsonObject;
    private static HashMap<String, String> user = new HashMap<String, String>();

    /**
     * Fetches every admission enquiry for the session's school and delivers it as one list tagged
     * "admissionlistinfoall". The cheakstring and admissionstatuscheak arguments are not read; the
     * filter always sends ClassID "0" and an empty EnquiryStatus.
     */
    public static void getAdmissionEnquiryinfoall(final Activity context, String cheakstring, final String admissionstatuscheak) {
        final ArrayList<EnquiryStudentsData> admissionlist = new ArrayList<EnquiryStudentsData>();
        // The caller must implement ApiInterface, or this cast throws ClassCastException before
        // any request is sent.
        api = (ApiInterface) context;
        // Re-read on every call so SchoolID matches the session that is currently logged in.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonObject.put("ClassID", "0");
            jsonObject.put("EnquiryStatus", "");
            // The server expects the filter as a one-element JSON array in the URL, for example
            // [{"SchoolID":"12","ClassID":"0","EnquiryStatus":""}].
            jArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is appended straight after the endpoint path, with no parameter name.
        String url = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA + jArray.toString();
        System.out.println("Admission"+url);
        // Only spaces are percent-encoded here; every other character of the JSON text goes into
        // the URL unchanged.
        url = url.replaceAll(" ", "%20");
        // Creating volley request obj
        StringRequest srB = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response
                        );
                        if (response != null) {
                            try {
                                JSONObject returnob = new JSONObject(response);

                                // ResponseCode comes as a string and is parsed here. Text that is
                                // not numeric throws NumberFormatException, which the
                                // JSONException catch below does not handle.
                                if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 200) {
                                    if (returnob.has("Response")) {
                                        JSONObject responseData = returnob.getJSONObject("Response");

                                        JSONArray ja = responseData.getJSONArray("studentDetails");

                                        // An empty studentDetails array leaves the list empty, and
                                        // the empty list is still delivered further down.
                                        if (ja.length() > 0) {
                                            for (int i = 0; i < ja.length(); i++) {
                                                EnquiryStudentsData outgoingEmails = new EnquiryStudentsData();
                                                JSONObject item = ja.getJSONObject(i);

                                                // Every field is read with getString, so a missing
                                                // key throws JSONException and stops the loop. Rows
                                                // added before that point are still delivered; for
                                                // example, if row 3 lacks "DOB", rows 1 and 2 reach
                                                // the caller.
                                                outgoingEmails.setFirstname(item.getString("Firstname"));
                                                // SchoolID is taken from the session, not from the
                                                // row, so every entry carries the logged-in school.
                                                outgoingEmails.setSchoolID(user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
                                                outgoingEmails.setSUIDAI(item.getString("SUIDAI"));
                                                outgoingEmails.setAdmissionNumber(item.getString("AdmissionNumber"));
                                                outgoingEmails.setDOB(item.getString("DOB"));
                                                outgoingEmails.setGender(item.getString("Gender"));
                                                outgoingEmails.setCorr_Mobile(item.getString("Corr_Mobile"));
                                                outgoingEmails.setSchoolAdmissionID(item.getString("SchoolAdmissionID"));
                                                outgoingEmails.setAppliedClass_LU_ID(item.getString("AppliedClass_LU_ID"));
                                                outgoingEmails.setAppliedClassName(item.getString("AppliedClassName"));
                                                outgoingEmails.setAcademicYear(item.getString("AcademicYear"));
                                                outgoingEmails.setRollNumber(item.getString("RollNumber"));
                                                outgoingEmails.setFatherName(item.getString("FatherName"));
                                                outgoingEmails.setParentType(item.getString("ParentType"));
                                                outgoingEmails.setPhoneNumber(item.getString("PhoneNumber"));
                                                outgoingEmails.setCountry(item.getString("Country"));
                                                outgoingEmails.setState(item.getString("State"));
                                                outgoingEmails.setDistrict(item.getString("District"));
                                                outgoingEmails.setCity(item.getString("City"));
                                                outgoingEmails.setStateName(item.getString("StateName"));
                                                outgoingEmails.setCityName(item.getString("CityName"));
                                                outgoingEmails.setCountryName(item.getString("CountryName"));
                                                outgoingEmails.setFinancialyear(item.getString("Financialyear"));
                                                outgoingEmails.setDistrictName(item.getString("DistrictName"));
                                                outgoingEmails.setLastname(item.getString("Lastname"));
                                                outgoingEmails.setEnquiryStatus(item.getString("EnquiryStatus"));
                                                outgoingEmails.setApproved(item.getString("Approved"));

                                                admissionlist.add(outgoingEmails);
                                            }
                                        }
                                    }
                                } else if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 204) {
                                    // For 204 and 500 the server's "error" text is shown. The list
                                    // stays empty but is still delivered.
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                } else if (Integer.parseInt(returnob.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();

                            }
                        }
                        // Runs on every parsed reply, including 204, 500 and parse failures, so
                        // the caller always receives the tag once for each non-null response.
                        if (api != null)
                            api.requestCompleted(admissionlist, "admissionlistinfoall");
                        // The loader is hidden only after the callback, so the screen can fill its
                        // views while the dialog is still showing.
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden first so that a failure in the alert code below cannot
                // leave it on screen.
                Loader.hideDialog();
                Log.e("yppdata", "error");
                // Any exception in this block is swallowed, for example when networkResponse is
                // null because no reply arrived at all. In that case the user sees no message.
                try{
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext,"Please try agian");
                } catch (Exception ignored) { }

            }
        }) {
            // These headers are added to every request. StateID and Authorization are read from
            // AppController when the request is sent, not when it is built.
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
                // This is the type Volley reports for a request body. A GET request built here
                // sends no body.
                return "application/json";
            }

        };
        // 200000 ms is the per-attempt socket timeout.
        int socketTimeout = 200000;// 200 seconds, no retries
        // A retry count of 0 means one attempt only, so the backoff multiplier never takes effect.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        srB.setRetryPolicy(policy);

        // Adding request to requestfilter queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(srB);

    }

    /**
     * Loads the lookup data for the admission form in one request: countries, states, cities,
     * districts, classes, parent types and academic years. Each list is delivered under its own
     * tag only if it is non-empty. After that, an empty list is delivered under
     * "AdmissionStudentDetails" to signal that the reply has been fully processed.
     */
    public static void getAdmissionStudentDetails(final Activity context) {

        final ArrayList<EnquiryStudentsData> admissionlist = new ArrayList<EnquiryStudentsData>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog opens after the body is built. On success it is closed only in the 200 branch
        // or the parse-error branch.
        Loader.showDialog(context);

        String url = Urls.rootUrl + Urls.ADMISSION_STUDENT_DETAILS + jArray.toString();
        Log.e("Admission_url", "" + url);
        url.replaceAll(" ", "%20");

        // Creating volley request obj
        StringRequest srB = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GRade_URL", "" + response);
                        if (response != null) {
                            try {
                                JSONObject returnob = new JSONObject(response);
                                if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 200) {
                                    if (returnob.has("Response")) {
                                        JSONObject responseData = returnob.getJSONObject("Response");
                                        // Both "cscd" and "sri" must be present. If either is
                                        // missing, JSONException is thrown before any list is
                                        // delivered.
                                        JSONObject cscd = responseData.getJSONObject("cscd");
                                         JSONObject sri = responseData.getJSONObject("sri");

                                        // All seven arrays are fetched before any list is built,
                                        // so one missing array key means none of the lists are
                                        // delivered.
                                        JSONArray ja = cscd.getJSONArray("CountriesList");
                                        // Despite its name, this array holds the states list.
                                        JSONArray ActiveStudentsList = cscd.getJSONArray("StatesList");
                                        JSONArray ds = cscd.getJSONArray("CitiesList");
                                        JSONArray dss = cscd.getJSONArray("DistrictList");
                                        JSONArray classslist = sri.getJSONArray("classes");
                                        JSONArray Parentlist = sri.getJSONArray("parentTypes");
                                        JSONArray AcademicYearsList = sri.getJSONArray("academicYearsList");

                                        // The lists are delivered in this order: countries,
                                        // states, cities, districts, classes, parent types, years.
                                        // A caller that relies on one list being ready before the
                                        // next can depend on this order.
                                        if (ja.length() > 0) {
                                            ArrayList<CountryList> countrylist = new ArrayList<CountryList>();
                                            for (int i = 0; i < ja.length(); i++) {
                                                CountryList entry = new CountryList();
                                                JSONObject ad = ja.getJSONObject(i);
                                                entry.setCountryID(ad.getString("CountryID"));
                                                entry.setCountryName(ad.getString("CountryName"));

                                                countrylist.add(entry);
                                                Log.e("countrylist", "cname  " + ad.getString("CountryID"));
                                            }
                                            // A list with no entries is never delivered, so the
                                            // caller keeps whatever it held before under that tag.
                                            if (api != null)
                                                api.requestCompleted(countrylist, "countrylist");

                                        }

                                        if (ActiveStudentsList.length() > 0) {
                                            ArrayList<StateTypeObject> Stateslist = new ArrayList<StateTypeObject>();
                                            for (int i = 0; i < ActiveStudentsList.length(); i++) {
                                                StateTypeObject entry = new StateTypeObject();
                                                JSONObject ad = ActiveStudentsList.getJSONObject(i);
                                                entry.setState_ID(ad.getString("State_ID"));
                                                entry.setStateName(ad.getString("StateName"));
                                                entry.setCountry_ID(ad.getString("Country_ID"));
                                                entry.setCountryName(ad.getString("CountryName"));

                                                Stateslist.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(Stateslist, "Stateslist");
                                        }

                                        if (ds.length() > 0) {
                                            ArrayList<CitiesListObject> cities = new ArrayList<CitiesListObject>();
                                            for (int i = 0; i < ds.length(); i++) {
                                                CitiesListObject entry = new CitiesListObject();
                                                JSONObject ad = ds.getJSONObject(i);
                                                entry.setCity_ID(ad.getString("City_ID"));
                                                entry.setCityName(ad.getString("CityName"));
                                                entry.setState_ID(ad.getString("State_ID"));
                                                entry.setStateName(ad.getString("StateName"));
                                                // The city's district ID is read from the key
                                                // "District", not "District_ID" as in the district
                                                // list.
                                                entry.setDistrict_ID(ad.getString("District"));
                                                entry.setDistrictName(ad.getString("DistrictName"));

                                                cities.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(cities, "cities");
                                        }

                                        if (dss.length() > 0) {
                                            ArrayList<DistrictTypeObject> dists = new ArrayList<DistrictTypeObject>();
                                            for (int i = 0; i < dss.length(); i++) {
                                                DistrictTypeObject entry = new DistrictTypeObject();
                                                JSONObject ad = dss.getJSONObject(i);
                                                entry.setDistrict_ID(ad.getString("District_ID"));
                                                entry.setDistrictName(ad.getString("DistrictName"));
                                                entry.setState_ID(ad.getString("State_ID"));
                                                entry.setStateName(ad.getString("StateName"));

                                                dists.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(dists, "DistrictList");
                                        }

                                        if (classslist.length() > 0) {
                                            ArrayList<AdmissionToObject> classlist = new ArrayList<AdmissionToObject>();
                                            for (int i = 0; i < classslist.length(); i++) {
                                                AdmissionToObject outgoingEmails = new AdmissionToObject();
                                                JSONObject item = classslist.getJSONObject(i);
                                                outgoingEmails.setClassID(item.getString("ClassID"));
                                                outgoingEmails.setClassName(item.getString("ClassName"));
                                                classlist.add(outgoingEmails);
                                            }
                                            if (api != null)
                                                api.requestCompleted(classlist, "class");

                                        }

                                        if (Parentlist.length() > 0) {
                                            ArrayList<ParentTypeObject> pl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < Parentlist.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = Parentlist.getJSONObject(i);
                                                entry.setParentTypeID(ad.getString("ParentTypeID"));
                                                entry.setParentType(ad.getString("ParentType"));
                                                pl.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(pl, "ParentType");
                                        }

                                        if (AcademicYearsList.length() > 0) {
                                            ArrayList<YearList> AYL = new ArrayList<YearList>();
                                            for (int i = 0; i < AcademicYearsList.length(); i++) {
                                                YearList entry = new YearList();
                                                JSONObject ad = AcademicYearsList.getJSONObject(i);
                                                entry.setAcademicYearID(ad.getString("AcademicYearID"));
                                                entry.setAcademicYear(ad.getString("AcademicYear"));
                                                AYL.add(entry);
                                            }
                                            if (api != null)
                                                api.requestCompleted(AYL, "YearList");
                                        }


                                        // Reached only on a 200 reply with a "Response" object.
                                        // The empty admissionlist serves purely as a completion
                                        // marker.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetails");
                                        // On 204 and 500 replies this line is skipped, so those
                                        // branches do not hide the loader.
                                        Loader.hideDialog();

                                    }
                                } else if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 204) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                } else if (Integer.parseInt(returnob.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                // The loader is closed here as well, because a parse failure skips
                                // the success path that normally hides it.
                                Loader.hideDialog();
                                e.printStackTrace();

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try{
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext,"Please try agian");
                } catch (Exception ignored) { }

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
        int socketTimeout = 200000;// 200 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        srB.setRetryPolicy(policy);

        // Adding request to requestfilter queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(srB);

    }

    /**
     * Loads the remaining form lookups for the current academic year: sections, nationalities,
     * religions and castes. It finishes by delivering an empty list under
     * "AdmissionStudentDetailss".
     */
    public static void GetStudentDetails(final Activity context) {

        final ArrayList<EnquiryStudentsData> admissionlist = new ArrayList<EnquiryStudentsData>();

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            // ACYID is the academic year held by AppController. ClassID "0" is sent alongside it.
            jsonObject.put("ACYID", AppController.getInstance().getAcadmicYear());//AcadmicYear
            jsonObject.put("ClassID","0");
            jArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        String url = Urls.rootUrl + Urls.GetStudentDetails + jArray.toString();
        Log.e("GetStudentDetails", "" + url);
        url.replaceAll(" ", "%20");

        // Creating volley request obj
        StringRequest srB = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GetStudentDetails", "" + response);
                        if (response != null) {
                            try {
                                JSONObject returnob = new JSONObject(response);
                                if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 200) {
                                    if (returnob.has("Response")) {
                                        JSONObject responseData = returnob.getJSONObject("Response");
                                        JSONObject sri = responseData.getJSONObject("sri");

                                        // All four arrays are fetched up front, so a missing key
                                        // stops every delivery.
                                        JSONArray nationalitieslist = sri.getJSONArray("nationalities");
                                        JSONArray religionslist = sri.getJSONArray("religions");
                                        JSONArray caste = sri.getJSONArray("castes");
                                        JSONArray section = sri.getJSONArray("sections");

                                        Log.e("nationalities","nationalities  "+sri.getJSONArray("nationalities"));

                                        // Sections are delivered first, even though the arrays are
                                        // read in a different order above.
                                        if (section.length() > 0) {
                                            ArrayList<AdmissionToObject> sclass = new ArrayList<AdmissionToObject>();
                                            for (int i = 0; i < section.length(); i++) {
                                                AdmissionToObject outgoingEmails = new AdmissionToObject();
                                                JSONObject item = section.getJSONObject(i);
                                                // Each section entry also keeps its ClassID, so the
                                                // caller can match sections to the class it has
                                                // selected.
                                                outgoingEmails.setSectionidof(item.getString("SectionID"));
                                                outgoingEmails.setSectionof(item.getString("Section"));
                                                outgoingEmails.setClassidof(item.getString("ClassID"));

                                                sclass.add(outgoingEmails);
                                            }
                                            if (api != null)
                                                api.requestCompleted(sclass, "sectionslist");

                                        }

                                        if (nationalitieslist.length() > 0) {
                                            // ParentTypeObject is also used to hold nationality,
                                            // religion and caste entries; each list fills only its
                                            // own pair of fields.
                                            ArrayList<ParentTypeObject> nl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < nationalitieslist.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = nationalitieslist.getJSONObject(i);
                                                entry.setNationalityID(ad.getString("NationalityID"));
                                                entry.setNationality(ad.getString("Nationality"));
                                                nl.add(entry);
                                            }
                                            if (api != null){
                                                api.requestCompleted(nl, "nationalitieslist");
                                            }

                                        }

                                        if (religionslist.length() > 0) {
                                            ArrayList<ParentTypeObject> rl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < religionslist.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = religionslist.getJSONObject(i);
                                                entry.setReligionID(ad.getString("ReligionID"));
                                                entry.setReligion(ad.getString("Religion"));
                                                rl.add(entry);
                                            }
                                            if (api != null){
                                                api.requestCompleted(rl, "religionslist");
                                            }

                                        }

                                        if (caste.length() > 0) {
                                            ArrayList<ParentTypeObject> cl = new ArrayList<ParentTypeObject>();
                                            for (int i = 0; i < caste.length(); i++) {
                                                ParentTypeObject entry = new ParentTypeObject();
                                                JSONObject ad = caste.getJSONObject(i);
                                                entry.setCasteID(ad.getString("CasteID"));
                                                entry.setCaste(ad.getString("Caste"));
                                                cl.add(entry);
                                            }
                                            if (api != null){
                                                api.requestCompleted(cl, "casteslist");
                                            }

                                        }


                                        // The tag ends in a double "s", which keeps it separate
                                        // from the marker sent by getAdmissionStudentDetails. A
                                        // caller must match it exactly.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                        Loader.hideDialog();

                                    }
                                } else if ((Integer.parseInt(returnob.getString("ResponseCode"))) == 204) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                } else if (Integer.parseInt(returnob.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, returnob.getString("error").toString());
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                Loader.hideDialog();
                                e.printStackTrace();

                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try{
                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                            if(error.networkResponse.statusCode == 400)
                                Alert.shortMessage(mContext,"Please try agian");
                        } catch (Exception ignored) { }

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
        // 200000 ms is the timeout for the single attempt; no retries follow.
        int socketTimeout = 200000;// 200 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        srB.setRetryPolicy(policy);

        // Adding request to requestfilter queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(srB);

    }

}
