package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.welderio.school.donboscogumla.notifications.PredefinedTemplateBean;
import com.welderio.school.donboscogumla.notifications.SmsPackagebean;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build Volley requests for templates, SMS packages, holidays
 * and SMS sending, and hand the parsed results back to the calling screen.
 */
public class Global {
	static Context mContext;
	static JSONObject jsonObject;
	/**
	 * Shared by all calls and read only when a response arrives, so a newer call replaces the
	 * receiver for any request still pending from an earlier call.
	 */
	private static ApiInterface api;
	private static SharedPreferences.Editor editor;
	private static HashMap<String, String> user = new HashMap<>();


	public static void templateList(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		final List<TemplatesBean> templateslist = new ArrayList<>();
		Log.e("url", Urls.rootUrl + Urls.TEMPLATE);
		StringRequest strReq = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.TEMPLATE,
				new Response.Listener<String>() {


					@Override
					@RequiresApi(api = Build.VERSION_CODES.N)
					public void onResponse(String response) {

						Log.e("res", "" + response);
						// The raw body is stored before it is parsed, so the cached copy is
						// whatever the server sent last, error payloads included.
						SharedPreferences app_preferences = context.getSharedPreferences("Templateoffline",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = app_preferences.edit();
						editor.putString("Templateresponse", response);
						editor.commit();
						if (response != null) {
							try {

								JSONObject jObj = new JSONObject(response);
								String responseerr = jObj.getString("ResponseCode");

								// The status that drives this branch is the "ResponseCode" field
								// in the JSON body, not the HTTP status; Volley only reaches this
								// listener for HTTP success.
								if (Integer.parseInt(responseerr) == 200) {
									if (jObj.has("Response")) {
										JSONObject jObj1obj = jObj.getJSONObject("Response");
										JSONObject jObj2Obj = jObj1obj.getJSONObject("convertOjbect");
										// Templates sit two levels deep, under
										// Response.convertOjbect.templates; a missing level throws
										// JSONException and lands in the catch below.
										JSONArray jsonArray = jObj2Obj.getJSONArray("templates");

										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											TemplatesBean templatesBean = new TemplatesBean();
											templatesBean.setId(jsonObject.getString("id"));
											templatesBean.setBody(jsonObject.getString("body"));
											templatesBean.setTitle(jsonObject.getString("title"));
											templatesBean.setSenderName(jsonObject.getString("senderName"));
											templatesBean.setIsMyDND(jsonObject.getString("isMyDND"));
											templateslist.add(templatesBean);
										}
										// The list is delivered under the tag "templatelist"; an
										// empty "templates" array yields an empty list rather than
										// no callback.
										if (api != null) {
											api.requestCompleted(templateslist, "templatelist");
										}
										Loader.hideDialog();
									}
								} else if (Integer.parseInt(responseerr) == 204) {
									Alert.shortMessage(context, jObj.getString("error"));

								} else if (Integer.parseInt(responseerr) == 500) {
									Alert.shortMessage(context, jObj.getString("error"));
								}
							} catch (JSONException e) {
								Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
								Log.e("exception", "" + e.toString());
								e.printStackTrace();

							}
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				Loader.hideDialog();

				// No network response (e.g. timeout or no connection): nothing to show
				if (error.networkResponse != null) {
					Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// A single attempt with a 200000 ms (200 s) timeout: a retry count of 0 makes the 1.0
		// backoff multiplier unused.
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
		// A new RequestQueue is built on every call, so requests from different calls never share
		// a queue.
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(strReq);
	}

	public static void preDefineTemplateList(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		// Refreshes the shared user map from the session on each call so the SchoolID reflects the
		// current login.
		user = AppController.getInstance().getSessionManager().getUserDetails();
		// The school ID travels as the text of a one-element JSON array appended to the URL, for
		// example [{"SchoolID":"12"}]; this URL is not space-encoded.
		JSONArray postSchoolid = new JSONArray();
		try {
			JSONObject jobj = new JSONObject();
			jobj.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
			postSchoolid.put(jobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final List<PredefinedTemplateBean> predefinedlist = new ArrayList<>();
		StringRequest strReq = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.PRE_DEFINE_TEMPLATE+postSchoolid.toString(),
				new Response.Listener<String>() {


					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {

						if (response != null) {
							// Stored whenever the body is non-null, before parsing, so the cache
							// also holds error replies.
							SharedPreferences app_preferences = context.getSharedPreferences("Predefimnedtemplateoffline",
									Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = app_preferences.edit();
							editor.putString("Predefimnedtemplateresponse", response);
							editor.commit();
							try {
								JSONObject jObj = new JSONObject(response);
								String responseerr = jObj.getString("ResponseCode");
								if (Integer.parseInt(responseerr) == 200) {
									if (jObj.has("Response")) {
										JSONObject jObj1obj = jObj.getJSONObject("Response");

										JSONArray jsonArray = jObj1obj.getJSONArray("PredefindList");
										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											PredefinedTemplateBean predefinedTemplateBean = new PredefinedTemplateBean();
											// Only entries whose SMSType is "D" are kept; all
											// others are dropped, so the delivered list can be
											// shorter than the server array or empty.
											if (jsonObject.getString("SMSType").equals("D")) {
												predefinedTemplateBean.setPredefinedTemplateID(jsonObject.getString("PredefinedTemplateID"));
												predefinedTemplateBean.setTitle(jsonObject.getString("Title"));
												predefinedTemplateBean.setTemplateDescription(jsonObject.getString("TemplateDescription"));
												predefinedTemplateBean.setSchool_ID(jsonObject.getString("School_ID"));
												predefinedTemplateBean.setCreatedUser_ID(jsonObject.getString("CreatedUser_ID"));
												predefinedTemplateBean.setLastModifiedUser_Id(jsonObject.getString("LastModifiedUser_Id"));
												predefinedTemplateBean.setMode(jsonObject.getString("Mode"));
												predefinedTemplateBean.setStatus(jsonObject.getString("Status"));
												predefinedTemplateBean.setSMSType(jsonObject.getString("SMSType"));
												predefinedlist.add(predefinedTemplateBean);
											}
										}
										// Delivered under the tag "predefinelist".
										if (api != null) {
											api.requestCompleted(predefinedlist, "predefinelist");
										}

										Loader.hideDialog();
									}
								} else if (Integer.parseInt(responseerr) == 204) {
									Alert.shortMessage(context, jObj.getString("error"));
								} else if (Integer.parseInt(responseerr) == 500) {
									Alert.shortMessage(context, jObj.getString("error"));
								}
							} catch (JSONException e) {
								Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
								Log.e("exception", "" + e.toString());
								e.printStackTrace();

							}
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				Loader.hideDialog();
				// No network response (e.g. timeout or no connection): nothing to show
				if (error.networkResponse != null) {
					Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				}
			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(strReq);
	}

	public static void getsmspackageinfo(final Context context) {

		Loader.showDialog(context);
		api = (ApiInterface) context;
		user = AppController.getInstance().getSessionManager().getUserDetails();

		// The school ID goes in as the "model" query parameter; a missing ID in the session makes
		// the text "null" part of the URL.
		String item_type = Urls.rootUrl + "Getmobile/GetPackageDetailsBySchool?model="
				+ user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID);
		Log.e("url", "" + item_type);
		// Only spaces are encoded, for example "Sports Day" becomes "Sports%20Day"; other reserved
		// characters pass through unchanged.
		item_type = item_type.replaceAll(" ", "%20");

		final List<SmsPackagebean> smsPackagebeans = new ArrayList<>();

		StringRequest strReq = new StringRequest(Request.Method.GET, item_type,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {

						if (response != null) {
							try {
								JSONObject jObj = new JSONObject(response);
								String responseerr = jObj.getString("ResponseCode");

								if (Integer.parseInt(responseerr) == 200) {
									if (jObj.has("Response")) {
										JSONObject jObj1obj = jObj.getJSONObject("Response");
										// Each package entry is copied field by field; any missing
										// key throws JSONException and stops the loop, leaving the
										// entries parsed so far in the list.
										JSONArray jsonArray = jObj1obj.getJSONArray("PackageInfoBySchool");

										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											SmsPackagebean smsPackagebean = new SmsPackagebean();
											smsPackagebean.setAvailbleSms(jsonObject.getString("AvailbleSms"));
											smsPackagebean.setSmsCost(jsonObject.getString("SmsCost"));
											smsPackagebean.setSmsUpToLimit(jsonObject.getString("SmsUpToLimit"));
											smsPackagebean.setSchoolEmail(jsonObject.getString("SchoolEmail"));
											smsPackagebean.setPincode(jsonObject.getString("Pincode"));
											smsPackagebean.setAddress_Line1(jsonObject.getString("Address_Line1"));
											smsPackagebean.setAddress_Line2(jsonObject.getString("Address_Line2"));
											smsPackagebean.setPhone_Number(jsonObject.getString("Phone_Number"));
											smsPackagebean.setStateName(jsonObject.getString("StateName"));
											smsPackagebean.setCityName(jsonObject.getString("CityName"));
											smsPackagebean.setDistrictName(jsonObject.getString("DistrictName"));
											smsPackagebean.setCountryName(jsonObject.getString("CountryName"));
											smsPackagebean.setCGST(jsonObject.getString("CGST"));
											smsPackagebean.setSGST(jsonObject.getString("SGST"));
											smsPackagebeans.add(smsPackagebean);
										}
									}
								} else if (Integer.parseInt(responseerr) == 204) {
									Alert.shortMessage(context, jObj.getString("error"));
								} else if (Integer.parseInt(responseerr) == 500) {
									Alert.shortMessage(context, jObj.getString("error"));
								}
							} catch (JSONException e) {
								Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
								Log.e("exception", "" + e.toString());
								e.printStackTrace();

							}
						}
						// Runs after the parse whatever its outcome, so the caller always gets
						// "smspackageinfo", possibly with an empty or partial list, and the loader
						// is always hidden here.
						if (api != null) {
							api.requestCompleted(smsPackagebeans, "smspackageinfo");
						}
						Loader.hideDialog();

					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				Loader.hideDialog();

				// No network response (e.g. timeout or no connection): nothing to show
				if (error.networkResponse != null) {
					Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(strReq);
	}

	/**
	 * Creates a holiday: the caller's query text is appended to the POST_HOLIDAY URL with mode=1;
	 * postEditHoliday uses the same endpoint with mode=2.
	 */
	public static void postHoliday(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		// Holds the callback payload; it is never assigned here, so requestCompleted receives null
		// and only the "holidayres" tag carries meaning.
		final String[] str = new String[1];
		// The json argument is appended verbatim, so it must already be in URL query form ending
		// where "&mode=" can follow.
		String item_type = Urls.rootUrl + Urls.POST_HOLIDAY + json + "&mode=" + 1;

		Log.e("ypp", item_type);
		item_type = item_type.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, item_type,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Loader.hideDialog();
						try {

							JSONObject jObj = new JSONObject(response);
							String responseerr = jObj.getString("ResponseCode");

							// Creation success is signalled by ResponseCode 201; 400 and 500 show
							// the server's "error" text and give no callback.
							if (Integer.parseInt(responseerr) == 201) {
								if (api != null) {
									api.requestCompleted(str[0], "holidayres");
								}

							} else if (Integer.parseInt(responseerr) == 400) {
								Alert.shortMessage(activity, jObj.getString("error"));

							} else if (Integer.parseInt(responseerr) == 500) {
								Alert.shortMessage(activity, jObj.getString("error"));
							}
						} catch (JSONException e) {
							Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				// Without an HTTP reply networkResponse is null; the resulting
				// NullPointerException is caught so a timeout or lost connection only hides the
				// loader.
				try {
					Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}
				} catch (NullPointerException e) {
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// No retries on this POST, so a slow request is never sent twice and cannot create a
		// duplicate holiday.
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}

	public static void postEditHoliday(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		final String[] str = new String[1];
		// mode=2 selects the edit operation on the same endpoint used for creation.
		String item_type = Urls.rootUrl + Urls.POST_HOLIDAY + json + "&mode=" + 2;

		Log.e("ypp", item_type);
		item_type = item_type.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, item_type,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Loader.hideDialog();
						try {

							JSONObject jObj = new JSONObject(response);
							String responseerr = jObj.getString("ResponseCode");

							// On 201 the server's "message" text is shown before the caller is
							// notified with tag "holidayres" and a null payload.
							if (Integer.parseInt(responseerr) == 201) {
								Alert.shortMessage(activity, jObj.getString("message"));
								if (api != null) {
									api.requestCompleted(str[0], "holidayres");
								}

							} else if (Integer.parseInt(responseerr) == 400) {
								Alert.shortMessage(activity, jObj.getString("error"));

							} else if (Integer.parseInt(responseerr) == 500) {
								Alert.shortMessage(activity, jObj.getString("error"));
							}
						} catch (JSONException e) {
							Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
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
				} catch (NullPointerException e) {
				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}

	public static void sendSms(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		final String[] str = new String[1];
		Log.e("SMS_URL", Urls.rootUrl + Urls.POST_COMMON_SMS + json);
		// The SMS content travels in the URL rather than the body, so the caller must supply it as
		// query text.
		String item_type = Urls.rootUrl + Urls.POST_COMMON_SMS + json;
		item_type = item_type.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, item_type,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Log.e("SMS_RES", "" + response);
						Loader.hideDialog();
						// Any non-empty body is reported as "Success" without being parsed.
						if (!TextUtils.isEmpty(response)) {
							str[0] = "Success";

						} else if (response != null) {
							try {
								JSONArray jsonArray = new JSONArray(response);
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);
									// When several entries are present, the status of the last one
									// wins.
									str[0] = jsonObject.getString("status");
								}


							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
						// The caller is always notified with tag "message"; the payload is null
						// when no branch set it.
						if (api != null) {
							api.requestCompleted(str[0], "message");
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				// Catches every exception, including the NullPointerException from a missing
				// networkResponse, so an error here never reaches the caller.
				try {
					Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage1(mContext, "Please try agian");
					}
				} catch (Exception e) {


				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// No retries, so one send request produces at most one POST.
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}

	/**
	 * Same request and parsing as sendSms; only the callback tag differs ("messageoffline"),
	 * letting the caller tell the two flows apart.
	 */
	public static void sendSmsNotificationOffline(final Context activity, final String json) {
		Loader.showDialog(activity);
		api = (ApiInterface) activity;
		final String[] str = new String[1];
		Log.e("SMS_URL", Urls.rootUrl + Urls.POST_COMMON_SMS + json);
		String item_type = Urls.rootUrl + Urls.POST_COMMON_SMS + json;
		item_type = item_type.replaceAll(" ", "%20");

		StringRequest strReq = new StringRequest(Request.Method.POST, item_type,
				new Response.Listener<String>() {

					@RequiresApi(api = Build.VERSION_CODES.N)
					@Override
					public void onResponse(String response) {
						Log.e("SMS_RES", "" + response);
						Loader.hideDialog();
						if (!TextUtils.isEmpty(response)) {
							str[0] = "Success";

						} else if (response != null) {
							try {
								JSONArray jsonArray = new JSONArray(response);
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);
									str[0] = jsonObject.getString("status");
								}


							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
						if (api != null) {
							// Tag "messageoffline" distinguishes this reply from sendSms's
							// "message".
							api.requestCompleted(str[0], "messageoffline");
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


				}
			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				String auth_key = "Authorization";
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put(auth_key, AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
		RequestQueue requestQueue = Volley.newRequestQueue(activity);
		requestQueue.add(strReq);
	}
}
