package ServiceCalls;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.idcards.Employeephotosobjects;
import com.welderio.school.donboscogumla.reports.SkillsBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    static Context mContext;
    private static SharedPreferences.Editor editor;
    static JSONObject jsonObject;
    private static HashMap<String, String> user = new HashMap<>();
    private static ApiInterface api;

    /**
     * Fetches the employee list for one company and hands it to the calling screen under the tag
     * "employeephotos". The context must implement ApiInterface, or the cast below throws
     * ClassCastException before any request is sent.
     */
    public static void getAllEmployees(final Context context, String Company_Id) {

        final ArrayList<Employeephotosobjects> arrayList = new ArrayList<>();
        Loader.showDialog(context);
        // The listener is kept in a static field shared by every method here. Each new call
        // replaces it, so a response that arrives late is delivered to whichever screen called
        // last.
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        // The query is sent as JSON text appended directly to the URL, so the server receives, for
        // example, [{"Company_ID":"5"}]. It is a one-element array, not a bare object.
        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {

            jObj_data.put("Company_ID", Company_Id);

            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.GetEmployeesforphotos + ja_data.toString();
        Log.e("Employee photos_URL", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Employee photos res", "" + response);
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    // ResponseCode arrives as a string and is parsed to an int before comparison.
                    // Any code other than 200, 204 or 500 produces no alert and no callback.
                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        // A 200 without a "Response" key skips the callback, so the listener is
                        // never called.
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray data = Response.getJSONArray("lstEmployees");
                            for (int i = 0; i < data.length(); i++) {
                                Employeephotosobjects ph = new Employeephotosobjects();

                                // getString throws if any of these keys is missing for any
                                // employee. The catch below then discards the whole list, not just
                                // that entry.
                                JSONObject jobj = data.getJSONObject(i);
                                ph.setName(jobj.getString("First_Name"));
                                ph.setLast_Name(jobj.getString("Last_Name"));
                                ph.setRole(jobj.getString("Role"));
                                ph.setPhoto(jobj.getString("Photo"));
                                ph.setEmployee_ID(jobj.getString("Employee_ID"));
                                ph.setEmployeeID(jobj.getString("EmployeeID"));
                                ph.setCompany_ID(jobj.getString("Company_ID"));
                                ph.setEmployeeType(jobj.getString("EmployeeType"));
                                arrayList.add(ph);

                            }
                            if (api != null)
                                api.requestCompleted(arrayList, "employeephotos");

                        }

                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
                // Runs after both the success path and the JSONException path, so the loader
                // closes either way. The catch also hides it, so it may be hidden twice.
                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.showDialog(context);
                try {
                    // networkResponse is null when no HTTP reply arrived, for example on a timeout
                    // or with no connection. The resulting NullPointerException is absorbed by the
                    // catch, so such errors show no message.
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.e("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());

                } catch (Exception e) {
                    Log.e("excptn at asgnmnt url", "" + e.toString());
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


        // A 200000 ms (200 s) timeout with 0 retries means exactly one attempt. The backoff
        // multiplier has no effect because there is no retry.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Each call creates a new Volley queue instead of reusing a shared one.
        Volley.newRequestQueue(context).add(strReq);

    }

    /**
     * Loads the class list for the school stored in the session and forwards the "ClassDataList"
     * array to getClassesList with the current listener.
     */
    public static void getclassesList(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            // The school ID comes from the session map refreshed on the line above. If the session
            // holds no school ID, the value is null.
            jObj_data.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_CLASSES + ja_data.toString();
        Log.e("url", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray data = Response.getJSONArray("ClassDataList");
                            // This path does not hide the loader here. Only the JSONException
                            // catch does so in this listener.
                            getClassesList(data, api);
                        }
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.d("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Loads sections, subjects and assignment types for the logged-in employee and school in one
     * request, then passes each array to its own handler.
     */
    public static void getAssignmentList(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jObj_data.put("School", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_ASSIGNMENTS + ja_data.toString();
        Log.e("Assignmen_URL", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Cache the raw response for later use of the drop-down data
                SharedPreferences pref = context.getSharedPreferences("getAssignmentDrops", 0);
                SharedPreferences.Editor editor = pref.edit();

                editor.putString("AssignmentDrops", response);
                // commit() writes synchronously and blocks the response thread until the
                // preference is on disk. It finishes before the handlers below run, so they can
                // read the cached value.
                editor.commit();

                Log.e("Assignmen_URL res", "" + response);
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            // All three arrays are read before any handler runs. If one key is
                            // missing, none of the handlers are called.
                            JSONArray arraySections = Response.getJSONArray("GetSectionsDrops");
                            JSONArray arraySubject = Response.getJSONArray("GetSubjectsDrops");
                            JSONArray arrayAssignmentTypes = Response.getJSONArray("GetAssignmentTypes");

                            // The handlers are called in this order: assignment types, then
                            // sections, then subjects. A listener that depends on earlier data
                            // sees them arrive in this order.
                            getTeacherAssignmentTypeList(arrayAssignmentTypes, api);
                            getSectionsList(arraySections, api);
                            getTeacherSubjetList(arraySubject, api);

                            Log.e("arraySections size", "" + arraySections.length());
                        }

                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                    // Reached for every parsed response, including codes with no alert, so the
                    // loader is hidden whenever the JSON parses.
                    Loader.hideDialog();
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.showDialog(context);
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.e("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());

                } catch (Exception e) {
                    Log.e("excptn at asgnmnt url", "" + e.toString());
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


        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Same flow as getAssignmentList but against the attendance endpoint. It writes to the same
     * preference file and key, so whichever of the two responds last overwrites the cached
     * drop-down data.
     */
    public static void getAssignmentListAttendance(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jObj_data.put("School", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_ASSIGNMENTSattendance + ja_data.toString();
        Log.e("Assignmen_URL", "" + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Cache the raw response for later use of the drop-down data
                SharedPreferences pref = context.getSharedPreferences("getAssignmentDrops", 0);
                SharedPreferences.Editor editor = pref.edit();

                editor.putString("AssignmentDrops", response);
                editor.commit();

                Log.e("Assignmen_URL res", "" + response);
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray arraySections = Response.getJSONArray("GetSectionsDrops");
                            JSONArray arraySubject = Response.getJSONArray("GetSubjectsDrops");
                            JSONArray arrayAssignmentTypes = Response.getJSONArray("GetAssignmentTypes");

                            getTeacherAssignmentTypeList(arrayAssignmentTypes, api);
                            getSectionsList(arraySections, api);
                            getTeacherSubjetList(arraySubject, api);

                            Log.e("arraySections size", "" + arraySections.length());
                        }

                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                    Loader.hideDialog();
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                Loader.showDialog(context);
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.e("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());

                } catch (Exception e) {
                    Log.e("excptn at asgnmnt url", "" + e.toString());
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


        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(strReq);
    }

    /**
     * Uses the same endpoint and query as getAssignmentList but passes only the sections array, to
     * getSectionsinfo. It does not write the response to the preference cache.
     */
    public static void getSectionData(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jObj_data.put("School", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.weldeRio_TEACHER_GET_ASSIGNMENTS + ja_data.toString();
        System.out.println("ASS_URL : " + Url);
        StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray arraySections = Response.getJSONArray("GetSectionsDrops");
                            JSONArray arraySubject = Response.getJSONArray("GetSubjectsDrops");
                            // Subjects and assignment types are still read, so a response missing
                            // either key fails here even though only sections are used.
                            JSONArray arrayAssignmentTypes = Response.getJSONArray("GetAssignmentTypes");
                            getSectionsinfo(arraySections, api);
                        }
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                try {
                    Alert.shortMessage(context, Error.getMessage() + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.d("ContentValues", "Error: " + Error + "\nStatus Code " + Error.networkResponse.statusCode + "\nResponse Data " + Error.networkResponse.data + "\nCause " + Error.getCause() + "\nmessage" + Error.getMessage());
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(strReq);


    }

    /**
     * Loads the skills list for the session's school and delivers a list of SkillsBean to the
     * listener under the tag "skill".
     */
    public static void getSkills(final Context context) {
        Loader.showDialog(context);
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray ja_data = new JSONArray();
        JSONObject jObj_data = new JSONObject();
        try {
            jObj_data.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            ja_data.put(jObj_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String Url = Urls.rootUrl + Urls.SKILLS_LIST + ja_data.toString();
        Url.replaceAll(" ", "%20");

        Log.e("skills", Url);
        final StringRequest strReq = new StringRequest(Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("skills response", response);
                final ArrayList<SkillsBean> arrayList = new ArrayList<>();

                // The loader is hidden before parsing starts, so no later branch needs to hide it.
                Loader.hideDialog();
                try {
                    JSONObject jsonObj = new JSONObject(response);

                    if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                        if (jsonObj.has("Response")) {
                            JSONObject Response = jsonObj.getJSONObject("Response");
                            JSONArray arraySkills = Response.getJSONArray("GetSkills");

                            // An empty "GetSkills" array still reaches the callback below with an
                            // empty list. The screen is notified either way.
                            if (arraySkills.length() > 0) {
                                for (int i = 0; i < arraySkills.length(); i++) {
                                    JSONObject jobj = arraySkills.getJSONObject(i);
                                    SkillsBean skillbean = new SkillsBean();
                                    skillbean.setStudentObservationID(jobj.getString("StudentObservationID"));
                                    skillbean.setSchoolID(jobj.getString("SchoolID"));
                                    // The skill ID and the student observation ID are both filled
                                    // from "StudentObservationID".
                                    skillbean.setSkillID(jobj.getString("StudentObservationID"));
                                    skillbean.setSkill(jobj.getString("Objservation"));
                                    skillbean.setCreatedDate(jobj.getString("CreatedDate"));

                                    arrayList.add(skillbean);
                                }
                            }
                            // The callback runs only for code 200 with a "Response" key. For 204
                            // and 500, only an alert is shown.
                            if (api != null) {
                                api.requestCompleted(arrayList, "skill");
                            }
                        }
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Error) {
                // The loader is hidden before the alert is attempted, so it closes even when the
                // message below fails.
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, Error.getMessage() + " " + Error.networkResponse.data);
                    if (Error.networkResponse.statusCode == 400) {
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

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Volley.newRequestQueue(context).add(strReq);
    }

}
