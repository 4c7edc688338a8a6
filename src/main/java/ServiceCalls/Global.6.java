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
import com.welderio.school.donboscogumla.admissions.AdmissionToObject;
import com.welderio.school.donboscogumla.admissions.CitiesListObject;
import com.welderio.school.donboscogumla.admissions.CountryList;
import com.welderio.school.donboscogumla.admissions.DistrictTypeObject;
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
 * Shared network helpers for the admission screens. Each method sends one GET request and hands
 * the parsed lists back to the calling activity through ApiInterface.requestCompleted, one call
 * per list, each marked by a string tag.
 */
public class Global {

    /**
     * Replaced with the session's user details at the start of every call, so it always reflects
     * the login at request time.
     */
    private static HashMap<String, String> user = new HashMap<>();
    static Context mContext;
    static JSONObject jsonObject;
    /**
     * Static and overwritten by every call, so responses go to whichever activity started the most
     * recent request.
     */
    private static ApiInterface api;


//    offline admission

    public static void GetStudentDetailsoffline(final Activity context){
        final ArrayList admissionlist = new ArrayList<>();
        // The activity must implement ApiInterface; otherwise this cast throws ClassCastException
        // before any request is made.
        api = (ApiInterface)context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("SchoolID",user.get(SessionManager.TAG_SCHOOLID));
            jsonObject.put("ACYID",AppController.getInstance().getAcadmicYear());
            // The class filter is fixed to "0" here, while the online variant passes a
            // caller-supplied class.
            jsonObject.put("ClassID","0");
            // The server expects a JSON array holding one filter object, not a bare object.
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        // The filter is sent as the array's JSON text appended straight to the path, for example
        // .../GetStudentDetails[{"SchoolID":"..","ACYID":"..","ClassID":"0"}].
        String Url = Urls.rootUrl + Urls.GetStudentDetails +jsonArray.toString();

        Log.e("GetStudentDetails", "" + Url);
        Url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetStudentDetails", "" + response);

                if (response != null){
                    try {

                        JSONObject jsonObjectdata = new JSONObject(response);
                        // ResponseCode arrives as a string and is compared as an integer. Only
                        // 200, 204 and 500 are handled.
                        if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 200) {


                            // A 200 without a "Response" key produces no callbacks.
                            if(jsonObjectdata.has("Response")) {

                                JSONObject response1 = jsonObjectdata.getJSONObject("Response");

                                // If "sri" or any of the four arrays below is missing, a
                                // JSONException jumps to the catch. That shows the generic message
                                // and no list is delivered.
                                JSONObject cscd = response1.getJSONObject("sri");

                                JSONArray nationalities = cscd.getJSONArray("nationalities");
                                JSONArray religions= cscd.getJSONArray("religions");
                                JSONArray caste= cscd.getJSONArray("castes");
                                JSONArray sectionss= cscd.getJSONArray("sections");
                                Log.e("nationalities", "nationalities  " + cscd.getJSONArray("nationalities"));

                                //sections
                                if(sectionss.length()>0) {

                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < sectionss.length(); i++) {
                                        AdmissionToObject admissionToObject = new AdmissionToObject();
                                        JSONObject jsonObject1 = sectionss.getJSONObject(i);
                                        // Every field is read with getString, so a missing key in
                                        // any entry aborts the whole response.
                                        admissionToObject.setSectionidof(jsonObject1.getString("SectionID"));
                                        admissionToObject.setSectionof(jsonObject1.getString("Section"));
                                        admissionToObject.setClassidof(jsonObject1.getString("ClassID"));

                                        gradeslist.add(admissionToObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "sectionslistoffline");
                                    }
                                }


                                //nationalities
                                if(nationalities.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < nationalities.length(); i++) {
                                        ParentTypeObject admissionToObject = new ParentTypeObject();
                                        JSONObject jsonObject1 = nationalities.getJSONObject(i);

                                        admissionToObject.setNationalityID(jsonObject1.getString("NationalityID"));
                                        admissionToObject.setNationality(jsonObject1.getString("Nationality"));

                                        gradeslist.add(admissionToObject);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "nationalitieslistoffline");
                                    }
                                }

                                //religions
                                if(religions.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < religions.length(); i++) {
                                        ParentTypeObject classObject = new ParentTypeObject();
                                        JSONObject jsonObject1 = religions.getJSONObject(i);

                                        classObject.setReligionID(jsonObject1.getString("ReligionID"));
                                        classObject.setReligion(jsonObject1.getString("Religion"));

                                        gradeslist.add(classObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "religionslistoffline");
                                    }
                                }
                                //  castes
                                if(caste.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < caste.length(); i++) {
                                        ParentTypeObject yearList = new ParentTypeObject();
                                        JSONObject jsonObject1 = caste.getJSONObject(i);

                                        yearList.setCasteID(jsonObject1.getString("CasteID"));
                                        yearList.setCaste(jsonObject1.getString("Caste"));

                                        gradeslist.add(yearList);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "casteslistoffline");
                                    }
                                }


                                // Sent last with an empty list, after all the list callbacks
                                // above. Receivers can treat this tag as the end of the batch.
                                api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                // The loader is hidden only after every callback has run.
                                Loader.hideDialog();
                            }

                        }else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 204) {
                            // On 204 and 500 the server's "error" text is shown to the user.
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        } else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception","" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loader is hidden before anything else, so a failure while building the
                // message still leaves the dialog closed.
                Loader.hideDialog();
                // Any exception here, for example a missing networkResponse on a timeout, is
                // swallowed and the user then sees no message.
                try {

                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");

                } catch (Exception e) {

                }
            }
        }) {
            // The headers are read from AppController when the request is sent, so the current
            // StateID and Authorization values are used.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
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
        // The timeout is 200000 ms, which is 200 seconds. With 0 retries the request is attempted
        // once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call builds its own request queue.
        Volley.newRequestQueue(context).add(stringRequest);
    }



//online admission


    public static void GetStudentDetailsedit(final Activity context,String ClassID){
        final ArrayList admissionlist = new ArrayList<>();
        api = (ApiInterface)context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("SchoolID",user.get(SessionManager.TAG_SCHOOLID));
            jsonObject.put("ACYID",AppController.getInstance().getAcadmicYear());
            // ClassID is sent as given; a null here leaves the key out of the JSON object.
            jsonObject.put("ClassID",ClassID);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        // Same endpoint and query shape as the offline call; only the ClassID value differs.
        String Url = Urls.rootUrl + Urls.GetStudentDetails +jsonArray.toString();

        Log.e("GetStudentDetails", "" + Url);
        Url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetStudentDetails", "" + response);

                if (response != null){
                    try {

                        JSONObject jsonObjectdata = new JSONObject(response);
                        if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 200) {


                            if(jsonObjectdata.has("Response")) {

                                JSONObject response1 = jsonObjectdata.getJSONObject("Response");

                                JSONObject cscd = response1.getJSONObject("sri");

                                JSONArray nationalities = cscd.getJSONArray("nationalities");
                                JSONArray religions= cscd.getJSONArray("religions");
                                JSONArray caste= cscd.getJSONArray("castes");
                                JSONArray sectionss= cscd.getJSONArray("sections");

                                //sections
                                if(sectionss.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < sectionss.length(); i++) {
                                        AdmissionToObject admissionToObject = new AdmissionToObject();
                                        JSONObject jsonObject1 = sectionss.getJSONObject(i);
                                        admissionToObject.setSectionidof(jsonObject1.getString("SectionID"));
                                        admissionToObject.setSectionof(jsonObject1.getString("Section"));
                                        admissionToObject.setClassidof(jsonObject1.getString("ClassID"));

                                        gradeslist.add(admissionToObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "sectionslist");
                                    }
                                }


                                //nationalities
                                if(nationalities.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < nationalities.length(); i++) {
                                        ParentTypeObject admissionToObject = new ParentTypeObject();
                                        JSONObject jsonObject1 = nationalities.getJSONObject(i);

                                        admissionToObject.setNationalityID(jsonObject1.getString("NationalityID"));
                                        admissionToObject.setNationality(jsonObject1.getString("Nationality"));

                                        gradeslist.add(admissionToObject);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "nationalitieslist");
                                    }
                                }

                                //religions
                                if(religions.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < religions.length(); i++) {
                                        ParentTypeObject classObject = new ParentTypeObject();
                                        JSONObject jsonObject1 = religions.getJSONObject(i);

                                        classObject.setReligionID(jsonObject1.getString("ReligionID"));
                                        classObject.setReligion(jsonObject1.getString("Religion"));

                                        gradeslist.add(classObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "religionslist");
                                    }
                                }
                                //  castes
                                if(caste.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < caste.length(); i++) {
                                        ParentTypeObject yearList = new ParentTypeObject();
                                        JSONObject jsonObject1 = caste.getJSONObject(i);

                                        yearList.setCasteID(jsonObject1.getString("CasteID"));
                                        yearList.setCaste(jsonObject1.getString("Caste"));

                                        gradeslist.add(yearList);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "casteslist");
                                    }
                                }


                                // The completion tag matches the one used by the offline call, so
                                // a receiver cannot tell the two apart by this tag alone.
                                api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                Loader.hideDialog();
                            }

                        }else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        } else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception","" + e.toString());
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

                    // Exceptions here are swallowed, as in the other error listeners.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");

                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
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
        // 200 seconds, single attempt, same as the other calls.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }


    //    offline admission

    public static void getAdmissionStudentDetailsInfo(final Activity context){

        final ArrayList admissionlist = new ArrayList<>();
        api = (ApiInterface)context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("SchoolID",user.get(SessionManager.TAG_SCHOOLID));
            // Only SchoolID is sent. The academic year and class filters are not part of this
            // query.
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);

        // The query is the JSON array text appended to the ADMISSION_STUDENT_DETAILS path.
        String Url = Urls.rootUrl + Urls.ADMISSION_STUDENT_DETAILS +jsonArray.toString();

        Log.e("Admission_url", "" + Url);
        Url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GRade_URL", "" + response);

                if (response != null){
                    try {

                        JSONObject jsonObjectdata = new JSONObject(response);
                        if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 200) {


                            if(jsonObjectdata.has("Response")) {

                                JSONObject response1 = jsonObjectdata.getJSONObject("Response");

                                // The response carries two groups. "cscd" holds the location lists
                                // and "sri" holds the school lists, and both are required.
                                JSONObject cscd = response1.getJSONObject("cscd");

                                JSONObject sri = response1.getJSONObject("sri");




                                // All seven arrays are read before any callback. If one is
                                // missing, no list is delivered at all.
                                JSONArray CountriesList = cscd.getJSONArray("CountriesList");
                                JSONArray StatesList= cscd.getJSONArray("StatesList");
                                JSONArray CitiesList= cscd.getJSONArray("CitiesList");
                                JSONArray DistrictList= cscd.getJSONArray("DistrictList");

                                JSONArray classes= sri.getJSONArray("classes");
                                JSONArray parentTypes= sri.getJSONArray("parentTypes");
                                JSONArray academicYearsList= sri.getJSONArray("academicYearsList");

                                //countries
                                if(CountriesList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < CountriesList.length(); i++) {
                                        CountryList admissionToObject = new CountryList();
                                        JSONObject jsonObject1 = CountriesList.getJSONObject(i);

                                        admissionToObject.setCountryID(jsonObject1.getString("CountryID"));
                                        admissionToObject.setCountryName(jsonObject1.getString("CountryName"));
                                        gradeslist.add(admissionToObject);
                                        Log.e("countrylist","cname  "+ jsonObject1.getString("CountryID"));
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "countrylistoffline");
                                    }
                                }

                                //states
                                if(StatesList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < StatesList.length(); i++) {
                                        StateTypeObject classObject = new StateTypeObject();
                                        JSONObject jsonObject1 = StatesList.getJSONObject(i);

                                        classObject.setState_ID(jsonObject1.getString("State_ID"));
                                        classObject.setStateName(jsonObject1.getString("StateName"));
                                        // Each state keeps its country id and name, so dependent
                                        // pickers can filter states by country.
                                        classObject.setCountry_ID(jsonObject1.getString("Country_ID"));
                                        classObject.setCountryName(jsonObject1.getString("CountryName"));

                                        gradeslist.add(classObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "Stateslistoffline");
                                    }
                                }

                                //  cities
                                if(CitiesList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < CitiesList.length(); i++) {
                                        CitiesListObject yearList = new CitiesListObject();
                                        JSONObject jsonObject1 = CitiesList.getJSONObject(i);

                                        // Each city keeps its state and district references for
                                        // cascading selection.
                                        yearList.setCity_ID(jsonObject1.getString("City_ID"));
                                        yearList.setCityName(jsonObject1.getString("CityName"));
                                        yearList.setState_ID(jsonObject1.getString("State_ID"));
                                        yearList.setStateName(jsonObject1.getString("StateName"));
                                        // This value is read from the "District" key, while the
                                        // district list below uses "District_ID".
                                        yearList.setDistrict_ID(jsonObject1.getString("District"));
                                        yearList.setDistrictName(jsonObject1.getString("DistrictName"));

                                        gradeslist.add(yearList);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "citiesoffline");
                                    }
                                }



                                //districts
                                if(DistrictList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < DistrictList.length(); i++) {
                                        DistrictTypeObject classObject = new DistrictTypeObject();
                                        JSONObject jsonObject1 = DistrictList.getJSONObject(i);

                                        classObject.setDistrict_ID(jsonObject1.getString("District_ID"));
                                        classObject.setDistrictName(jsonObject1.getString("DistrictName"));
                                        // Each district keeps its parent state.
                                        classObject.setState_ID(jsonObject1.getString("State_ID"));
                                        classObject.setStateName(jsonObject1.getString("StateName"));

                                        gradeslist.add(classObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "DistrictListoffline");
                                    }
                                }

                                //classes
                                if(classes.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < classes.length(); i++) {
                                        AdmissionToObject classObject = new AdmissionToObject();
                                        JSONObject jsonObject1 = classes.getJSONObject(i);

                                        // Only ClassID and ClassName are filled here, unlike the
                                        // section entries, which use the *of setters.
                                        classObject.setClassID(jsonObject1.getString("ClassID"));
                                        classObject.setClassName(jsonObject1.getString("ClassName"));

                                        gradeslist.add(classObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "classinfooffline");
                                    }
                                }
                                //  parent types
                                if(parentTypes.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < parentTypes.length(); i++) {
                                        ParentTypeObject parentTypeObject = new ParentTypeObject();
                                        JSONObject jsonObject1 = parentTypes.getJSONObject(i);

                                        parentTypeObject.setParentTypeID(jsonObject1.getString("ParentTypeID"));
                                        parentTypeObject.setParentType(jsonObject1.getString("ParentType"));

                                        gradeslist.add(parentTypeObject);
                                    }

                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "ParentTypeoffline");
                                    }
                                }


//academic years
                                if(academicYearsList.length()>0) {
                                    ArrayList gradeslist = new ArrayList<>();
                                    for (int i = 0; i < academicYearsList.length(); i++) {
                                        YearList parentTypeObject = new YearList();
                                        JSONObject jsonObject1 = academicYearsList.getJSONObject(i);

                                        parentTypeObject.setAcademicYearID(jsonObject1.getString("AcademicYearID"));
                                        parentTypeObject.setAcademicYear(jsonObject1.getString("AcademicYear"));

                                        gradeslist.add(parentTypeObject);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(gradeslist, "YearListoffline");
                                    }
                                }


                                // Final empty-list callback marking the end of the offline batch,
                                // after the seven list tags.
                                api.requestCompleted(admissionlist, "AdmissionStudentDetailsoffline");
                                Loader.hideDialog();
                            }

                        }else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        } else if (Integer.parseInt(jsonObjectdata.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObjectdata.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception","" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden first, so the swallowed exceptions below cannot keep the dialog open.
                Loader.hideDialog();
                try {

                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");

                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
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
        // 200-second timeout with no retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);



    }
}
