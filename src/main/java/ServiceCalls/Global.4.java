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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.Students.StudentsData;
import com.welderio.school.donboscogumla.admissions.EnquiryStudentsData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each send one GET request whose filter is a JSON array appended to the URL.
 * Parsed rows go back to the calling Activity through ApiInterface.requestCompleted, together with
 * a tag string that tells the caller which request finished.
 */
public class Global {

	/**
	 * This is shared by every method and replaced on each call. A response therefore goes to
	 * whichever Activity called most recently, even if an earlier Activity started that request.
	 */
	private static ApiInterface api;
	static Context mContext;static JSONObject jsonObject;
	
	private static HashMap<String, String> user = new HashMap<String, String>();


	public static void getStudnetInfoALLBasedSchool( final Activity context,String StudentID,String ClassID,String Section_ID) {



		final ArrayList<StudentsData> previouscircularslist = new ArrayList<StudentsData>();


		// The caller must implement ApiInterface. If it does not, this cast throws
		// ClassCastException before the loader shows or any request is sent.
		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			// The StudentID and Section_ID arguments are not used. "0" is always sent for both,
			// and only ClassID is passed through.
			json.put("StudentID", "0");
			json.put("Section_ID", "0");
			json.put("Class_ID", ClassID);
			json.put("SchoolID", AppController.getInstance().getSchoolID());
			json.put("ACYID", AppController.getInstance().getAcadmicYear());

			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The filter goes straight into the URL, for example rootUrl + StudentInfo +
		// [{"StudentID":"0","Section_ID":"0","Class_ID":"5",...}].
		String urlreq = Urls.rootUrl + Urls.StudentInfo +jsonobject.toString();

		Log.e("Admission", "" + urlreq);
		// Only spaces are percent-encoded. Quotes, braces and other characters from the JSON are
		// left as they are.
		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("Student info", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								// ResponseCode arrives as a string inside the body, not as the
								// HTTP status. A non-numeric value throws NumberFormatException,
								// which the JSONException handler below does not catch.
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("StudentDetails");
										// The list is emptied before it is filled, so the caller
										// never receives rows twice from this listener.
										previouscircularslist.clear();
										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {

												StudentsData obj = new StudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												// getString throws if any of these keys is missing.
												// One incomplete row aborts the whole list, and the
												// callback is not made.
												obj.setName(jobj1.getString("Lastname"));
												obj.setFname(jobj1.getString("Firstname"));
												obj.setRollno(jobj1.getString("RollNumber"));
												obj.setPhoneno(jobj1.getString("Corr_Mobile"));
												obj.setImage(jobj1.getString("PHOTO"));
												obj.setDob(jobj1.getString("DOB"));
												obj.setDoj(jobj1.getString("DOJ"));
												obj.setFathername(jobj1.getString("Father_Firstname"));
												obj.setSection(jobj1.getString("ClassName"));
												obj.setStudentid(jobj1.getString("StudentID"));


												previouscircularslist.add(obj);
											}
										}

										// The tag "StudentsDataAllClasswise" keeps this result
										// apart from the "StudentsData" result that getStudnetInfo
										// delivers to the same callback.
										if (api != null) {
											api.requestCompleted(
													previouscircularslist,
													"StudentsDataAllClasswise");
										}
									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

								// On the JSONException path this line is not reached.
								Loader.hideDialog();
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
						Log.e("yppdata", "error");
						// Any exception thrown while building or showing the message is swallowed
						// here. For failures with no HTTP reply, such as a timeout,
						// networkResponse is null.
						try {

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		// The timeout is 200000 ms, which is 200 s. With 0 retries, each call makes a single
		// attempt.
		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Every call builds a new RequestQueue rather than sharing one.
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}

	/**
	 * Only Section_ID and ClassID reach the server. StudentID is ignored, and "0" is sent in its
	 * place.
	 */
	public static void getStudnetInfo( final Activity context,String Section_ID,String ClassID,String StudentID) {



		final ArrayList<StudentsData> previouscircularslist = new ArrayList<StudentsData>();


		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			json.put("StudentID", "0");
			json.put("Section_ID", Section_ID);
			json.put("Class_ID", ClassID);
			json.put("SchoolID", AppController.getInstance().getSchoolID());
			json.put("ACYID", AppController.getInstance().getAcadmicYear());

			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String urlreq = Urls.rootUrl + Urls.StudentInfo +jsonobject.toString();

		Log.e("Admission", "" + urlreq);
		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("Student info", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("StudentDetails");
										previouscircularslist.clear();
										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {

												StudentsData obj = new StudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												obj.setName(jobj1.getString("Lastname"));
												obj.setFname(jobj1.getString("Firstname"));
												obj.setRollno(jobj1.getString("RollNumber"));
												obj.setPhoneno(jobj1.getString("Corr_Mobile"));
												obj.setImage(jobj1.getString("PHOTO"));
												obj.setDob(jobj1.getString("DOB"));
												obj.setDoj(jobj1.getString("DOJ"));
												obj.setFathername(jobj1.getString("Father_Firstname"));
												obj.setSection(jobj1.getString("ClassName"));
												obj.setStudentid(jobj1.getString("StudentID"));


												previouscircularslist.add(obj);
											}
										}

										if (api != null) {
											// The tag "StudentsData" marks the per-section result.
											api.requestCompleted(
													previouscircularslist,
													"StudentsData");
										}
									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

								Loader.hideDialog();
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
						Log.e("yppdata", "error");
						try {

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}

	/**
	 * Fetches every admission enquiry for the school. The classid and status arguments are
	 * ignored: ClassID is sent as "0" and EnquiryStatus as an empty string.
	 */
	public static void getAdmissionEnquirydatatotal( final Activity context,String classid,String  status) {



		final ArrayList<EnquiryStudentsData> previouscircularslist = new ArrayList<EnquiryStudentsData>();


		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			// SchoolID here comes from the session's user details, whereas the student lookups
			// take it from AppController.
			json.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
			json.put("ClassID", "0");
			json.put("EnquiryStatus", "");
			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String urlreq = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA +jsonobject.toString();
		Log.e("Admission", "" + urlreq);

		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("yppdata", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										// This key is lowercase "studentDetails", unlike
										// "StudentDetails" in the student responses.
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("studentDetails");

										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {


												EnquiryStudentsData  obj = new EnquiryStudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												obj.setFirstname(jobj1.getString("Firstname"));
												obj.setSUIDAI(jobj1.getString("SUIDAI"));
												obj.setAdmissionNumber(jobj1.getString("AdmissionNumber"));
												obj.setDOB(jobj1.getString("DOB"));
												obj.setGender(jobj1.getString("Gender"));
												obj.setCorr_Mobile(jobj1.getString("Corr_Mobile"));
												obj.setSchoolAdmissionID(jobj1.getString("SchoolAdmissionID"));
												obj.setAppliedClass_LU_ID(jobj1.getString("AppliedClass_LU_ID"));
												obj.setAppliedClassName(jobj1.getString("AppliedClassName"));
												obj.setAcademicYear(jobj1.getString("AcademicYear"));
												obj.setRollNumber(jobj1.getString("RollNumber"));
												obj.setFatherName(jobj1.getString("FatherName"));
												obj.setParentType(jobj1.getString("ParentType"));
												obj.setPhoneNumber(jobj1.getString("PhoneNumber"));
												obj.setCountry(jobj1.getString("Country"));
												obj.setState(jobj1.getString("State"));
												obj.setDistrict(jobj1.getString("District"));
												obj.setCity(jobj1.getString("City"));
												obj.setStateName(jobj1.getString("StateName"));
												obj.setCityName(jobj1.getString("CityName"));
												obj.setCountryName(jobj1.getString("CountryName"));
												obj.setFinancialyear(jobj1.getString("Financialyear"));
												obj.setDistrictName(jobj1.getString("DistrictName"));
												obj.setLastname(jobj1.getString("Lastname"));
												obj.setEnquiryStatus(jobj1.getString("EnquiryStatus"));
												obj.setApproved(jobj1.getString("Approved"));



												previouscircularslist.add(obj);
											}
										}

									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

							} catch (JSONException e) {
								Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
								Log.e("exception", "" + e.toString());
								e.printStackTrace();
							}
						}
						// Unlike the other methods, this always calls back with
						// "admissionlisttotal". On a non-200 code or a parse failure it delivers
						// an empty or partly filled list.
						if (api != null) {
							api.requestCompleted(
									previouscircularslist,
									"admissionlisttotal");
						}
						// The loader is hidden even after a JSONException here, because this line
						// sits outside the try.
						Loader.hideDialog();

					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Loader.hideDialog();
						Log.e("yppdata", "error");
						try {

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}

	/**
	 * Same endpoint as getAdmissionEnquirydatatotal, but filtered by the given class and enquiry
	 * status.
	 */
	public static void getAdmissionEnquiryinfo( final Activity context,String classid,String  status) {



		final ArrayList<EnquiryStudentsData> previouscircularslist = new ArrayList<EnquiryStudentsData>();


		api = ((ApiInterface) context);
		user = AppController.getInstance().getSessionManager().getUserDetails();


		Loader.showDialog(context);


		JSONArray jsonobject=new JSONArray();
		JSONObject json=new JSONObject();
		try {
			json.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
			json.put("ClassID", classid);
			json.put("EnquiryStatus", status);
			jsonobject.put(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String urlreq = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA +jsonobject.toString();
		System.out.println("Admission"+urlreq);

		String rep = urlreq.replaceAll(" ", "%20");

		StringRequest postreq = new StringRequest(Request.Method.GET, rep,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						Log.e("yppdata", "" + response);
						if (response != null) {
							try {

								JSONObject jobj = new JSONObject(response);
								String status = jobj.getString("ResponseCode");
								if (Integer.parseInt(status) == 200) {

									if ( jobj.has("Response"))
									{
										JSONArray array = jobj.getJSONObject("Response").getJSONArray("studentDetails");

										if (array.length() != 0) {
											for (int i = 0; i < array.length(); i++) {


												EnquiryStudentsData  obj = new EnquiryStudentsData();
												JSONObject jobj1 = array.getJSONObject(i);
												obj.setFirstname(jobj1.getString("Firstname"));
												// SchoolID is set from the session rather than from
												// the response row.
												obj.setSchoolID(user.get(SessionManager.TAG_SCHOOLID));
												obj.setSUIDAI(jobj1.getString("SUIDAI"));
												obj.setAdmissionNumber(jobj1.getString("AdmissionNumber"));
												obj.setDOB(jobj1.getString("DOB"));
												obj.setGender(jobj1.getString("Gender"));
												obj.setCorr_Mobile(jobj1.getString("Corr_Mobile"));
												obj.setSchoolAdmissionID(jobj1.getString("SchoolAdmissionID"));
												obj.setAppliedClass_LU_ID(jobj1.getString("AppliedClass_LU_ID"));
												obj.setAppliedClassName(jobj1.getString("AppliedClassName"));
												obj.setAcademicYear(jobj1.getString("AcademicYear"));
												obj.setRollNumber(jobj1.getString("RollNumber"));
												obj.setFatherName(jobj1.getString("FatherName"));
												obj.setParentType(jobj1.getString("ParentType"));
												obj.setPhoneNumber(jobj1.getString("PhoneNumber"));
												obj.setCountry(jobj1.getString("Country"));
												obj.setState(jobj1.getString("State"));
												obj.setDistrict(jobj1.getString("District"));
												obj.setCity(jobj1.getString("City"));
												obj.setStateName(jobj1.getString("StateName"));
												obj.setCityName(jobj1.getString("CityName"));
												obj.setCountryName(jobj1.getString("CountryName"));
												obj.setFinancialyear(jobj1.getString("Financialyear"));
												obj.setDistrictName(jobj1.getString("DistrictName"));
												obj.setLastname(jobj1.getString("Lastname"));
												obj.setEnquiryStatus(jobj1.getString("EnquiryStatus"));
												obj.setApproved(jobj1.getString("Approved"));



												previouscircularslist.add(obj);
											}
										}
										// The callback "admissionlistinfo" is made only for code
										// 200 with a "Response" object. Other outcomes leave the
										// caller without a callback.
										if (api != null) {
											api.requestCompleted(
													previouscircularslist,
													"admissionlistinfo");
										}
									}
								} else if (Integer.parseInt(status) == 204) {
									Alert.shortMessage(context, jobj.getString("error"));
								} else if (Integer.parseInt(status) == 500) {
									Alert.shortMessage(context, jobj.getString("error"));
								}

							} catch (JSONException e) {
								Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
								Log.e("exception", "" + e.toString());
								e.printStackTrace();
							}
						}


						Loader.hideDialog();

					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Loader.hideDialog();
						Log.e("yppdata", "error");
						try {

							Alert.shortMessage(mContext,
									error.getMessage() + " " + error.networkResponse.data);
							if (error.networkResponse.statusCode == 400) {
								Alert.shortMessage(mContext,
										"Please try agian");
							}
						} catch (Exception m) {

						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type",
						"application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}

		};

		postreq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(postreq);


	}









}
