/*
 * Lists the offline admission forms kept in the local admission database and, when the sync text
 * is tapped, pushes each pending form to the server. onCreate reads rows with status "0" into the
 * RecyclerView and sets up the sync listener, which copies each pending row into the activity's
 * String fields. A row with a photo path goes first through UploadOfflineIdImageToServer, whose
 * onPostExecute restores that row's fields and calls SendOfflineAdmissionData. A row without a
 * photo path calls SendOfflineAdmissionData at once. That method hands its JSON to
 * SyncStudentadmissionDetails, whose success callback calls postadmissioneditapprove, and both
 * callbacks delete the local row once the reply parses as JSON.
 */
package com.welderio.school.donboscogumla.admissions;

import Utils.AndroidMultiPartEntity;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SychroniseData extends AppCompatActivity {

    /**
     * Opened in onCreate; every later query and delete in this class goes through it, including
     * the ones made from network callbacks.
     */
    private DbHelperAdmission dbHelper;

    /**
     * Created only when onCreate finds rows to show, and it wraps arrayList directly.
     */
    Synchronisedataadapter admissionsAdapteroffline;
    /**
     * Rows shown in the list, filled once in onCreate; its size is what showNumberOfItems
     * displays, and rows deleted later by sync stay in it.
     */
    private ArrayList<EnquiryStudentsData> arrayList = new ArrayList<>();
    /**
     * Copy of arrayList.size() as it was last written into total_students.
     */
    int count = 0;
    /**
     * State short name read in onCreate and sent as the StateID part of the photo upload; the JSON
     * requests use getStateId() in their headers instead.
     */
    String stateID = "";
    /**
     * Holds the string returned by the photo upload. SendOfflineAdmissionData sends it as the
     * "Photo" value, so it must be set before that call whenever a photo exists.
     */
    private String Imagepathadmission = "";

    /**
     * These view fields are filled by SychroniseData_ViewBinding when ButterKnife.bind runs in
     * onCreate, and nulled again by its unbind, so they may only be used between those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.total_students)
    TextView total_students;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtenquirylist)
    TextView txtenquirylist;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;
    @BindView(R.id.listAttendce)
    RecyclerView listAttendce;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgHeaderPic;
    @BindView(R.id.txtSync)
    TextView txtSync;
    // variable for offline admission
    private String
            RowID = "",
            AdmissionNumber = "",
            Firstname,
            Lastname,
            Gender,
            DOB,
            Section_ID,
            ACYID,
            ParentType,
            Father_Firstname,
            Corr_Mobile,
            Corr_Country_ID,
            Corr_State_ID,
            Corr_District_ID,
            Corr_City_ID,
            RollNumber,
            DOJ,
            Father_Phone_No,
            SUIDAI,
            PUIDAI,
            Religion_LU_ID,
            Nationality_LU_ID,
            CasteCategory_LU_ID,
            AveragePercentage,
            CreatedUser_ID,
            LastModifiedUser_ID,
            Perm_Mobile,
            EMAILID,
            PREVIOUSSCHOOLNAME,
            FEE,
            COMMENTS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sychronise_data);
        // Binding must come after setContentView so the views exist, and before any use of the
        // bound fields, such as the toolbar on the next line.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        stateID = AppController.getInstance().getstateshortname();
        try {
            dbHelper = new DbHelperAdmission(this);
        } catch (Exception e) {
            Log.e("Exception db creation", "" + e.toString());
        }
        imgLogo.setBackgroundResource(R.drawable.admissions);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.admissions));
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        //for status bar set color
        Window window = getWindow();
        // Drawing the system bar background and clearing translucent status are what let
        // setStatusBarColor take effect; the color call itself exists only from Lollipop (API 21)
        // on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.admissions));
        }
        //for status bar set color end
        imgHeaderPic.setVisibility(View.GONE);
        txtenquirylist.setText(R.string.admission);
        // Rows with status "0" fill the list, while the sync button reads
        // getPendingAdmissionformData, so the rows shown and the rows sent come from separate
        // queries.
        Cursor cursor = dbHelper.getAdmissionformData("0");
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                // Only columns 2, 4, 5, 7 and 28 are read for display; column 28, which sync sends
                // as EmailID, is stored through setStatus.
                EnquiryStudentsData enuiryAdmisson = new EnquiryStudentsData();
                String Firstname = cursor.getString(2);
                String Gernder = cursor.getString(4);
                String dob = cursor.getString(5);
                String appliedclass = cursor.getString(7);
                String emailid = cursor.getString(28);
                enuiryAdmisson.setFirstname(Firstname);
                enuiryAdmisson.setAppliedClassName(appliedclass);
                enuiryAdmisson.setGender(Gernder);
                enuiryAdmisson.setDOB(dob);
                enuiryAdmisson.setStatus(emailid);
                arrayList.add(enuiryAdmisson);
            }
            try {
                Log.e("Enquirydata size", "" + arrayList.size());

                if (arrayList.size() > 0) {
                    listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    admissionsAdapteroffline = new Synchronisedataadapter(getApplicationContext(), arrayList);
                    listAttendce.setAdapter(admissionsAdapteroffline);
                    admissionsAdapteroffline.notifyDataSetChanged();
                    listAttendce.setItemAnimator(new DefaultItemAnimator());
                    DividerItemDecoration divider = new DividerItemDecoration(
                            listAttendce.getContext(),
                            DividerItemDecoration.VERTICAL
                    );
                    divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
                    listAttendce.addItemDecoration(divider);
                    schoolHolidaysrelativeLayout.setVisibility(View.GONE);
                    listAttendce.setVisibility(View.VISIBLE);
                    // Sets the student count only after the list is built, so the number matches
                    // what the adapter shows.
                    showNumberOfItems();
                } else {
                    schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
                    listAttendce.setVisibility(View.GONE);
                    Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
                    showNumberOfItems();
                }
            } catch (Exception e) {
            }
        }
        cursor.close();
        txtSync.setVisibility(View.VISIBLE);
        //sychronise offline data to server
        txtSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked once here and again before each form send, because
                // uploads finish later and the network may have dropped by then.
                if (NetworkConncetion.CheckInternetConnection(SychroniseData.this)) {
                    try {
                        Cursor cursor = dbHelper.getPendingAdmissionformData();
                        if (cursor.getCount() != 0) {
                            while (cursor.moveToNext()) {
                                Log.e("cursorphoto", ">>" + cursor.getString(27));
                                // These assignments overwrite the shared fields on every pass, so
                                // after the loop they hold the last row. Any path that sends later
                                // must carry its own copy, which is why the upload task takes a
                                // snapshot of them.
                                RowID = cursor.getString(0);
                                AdmissionNumber = cursor.getString(1);
                                Firstname = cursor.getString(2);
                                Lastname = cursor.getString(3);
                                Gender = cursor.getString(4);
                                DOB = cursor.getString(5);
                                Section_ID = cursor.getString(6);
                                // ACYID comes from column 8; column 7, the class name shown in the
                                // list, is not sent.
                                ACYID = cursor.getString(8);
                                ParentType = cursor.getString(9);
                                Father_Firstname = cursor.getString(10);
                                Corr_Mobile = cursor.getString(11);
                                Corr_Country_ID = cursor.getString(12);
                                Corr_State_ID = cursor.getString(13);
                                Corr_District_ID = cursor.getString(14);
                                Corr_City_ID = cursor.getString(15);
                                RollNumber = cursor.getString(16);
                                DOJ = cursor.getString(17);
                                Father_Phone_No = cursor.getString(18);
                                SUIDAI = cursor.getString(19);
                                PUIDAI = cursor.getString(20);
                                Religion_LU_ID = cursor.getString(21);
                                Nationality_LU_ID = cursor.getString(22);
                                CasteCategory_LU_ID = cursor.getString(23);
                                AveragePercentage = cursor.getString(24);
                                EMAILID = cursor.getString(28);
                                PREVIOUSSCHOOLNAME  = cursor.getString(29);
                                FEE  = cursor.getString(30);
                                COMMENTS   = cursor.getString(31);
                                // The user IDs come from the signed-in employee rather than the
                                // stored row, and SendOfflineAdmissionData reads getEmpId() again
                                // itself.
                                CreatedUser_ID = AppController.getInstance().getEmpId();
                                LastModifiedUser_ID = AppController.getInstance().getEmpId();
                                // Perm_Mobile reuses column 11, so it carries the same value as
                                // Corr_Mobile.
                                Perm_Mobile = cursor.getString(11);

                                // Column 27 holds a local photo path. If a path is present, the
                                // form is sent from onPostExecute once the upload succeeds. If it
                                // is absent, the form is sent at once with an empty photo path.
                                if (cursor.getString(27) != null) {
                                    // The constructor calls saveRowFields now, on the UI thread,
                                    // and so captures this row before the next pass overwrites it.
                                    // execute() returns at once, so the loop does not wait for the
                                    // upload.
                                    new UploadOfflineIdImageToServer(SychroniseData.this, cursor.getString(27)).execute();
                                } else {
                                    // Reset so that a photo result left from an earlier upload is
                                    // not attached to this row.
                                    Imagepathadmission = "";
                                    if (NetworkConncetion.CheckInternetConnection(SychroniseData.this)) {
                                        try {
                                            // Requests for several rows can be in flight at once;
                                            // each carries its own RowID and AdmissionNumber as
                                            // arguments.
                                            SendOfflineAdmissionData();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.e("uploadsync", "" + e.toString());
                                        }
                                    }
                                }
                            }
                        }
                        cursor.close();
                    } catch (Exception e) {
                        Log.e("Exception", "" + e.toString());
                    }
                }
            }
        });
    }

    /**
     * Sends one admission form as URL-encoded JSON in the query string with mode=1, and the POST
     * carries no body. On any response the approval request goes out for the same admission
     * number, and the local row is deleted only if the reply parses as a JSON object. An error
     * only hides the loader, so the row stays pending for the next sync.
     */
    private void SyncStudentadmissionDetails(JSONArray jsonArray, final String RowId, final String admissionnumber) {
        Loader.showDialog(SychroniseData.this);
        String url = Urls.rootUrl + Urls.postSaveStudentData +
                Uri.encode(jsonArray.toString()) + "&mode=1";
        Log.e("admissionsform", "" + url);
        // The JSON is percent-encoded before it goes into the URL.
        url = url.replace(" ", "%20");
        // This request gets a 200000 ms (200 s) timeout with zero retries below, so a POST that
        // times out is not repeated and its row stays pending.
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("admissionsform", "" + response);
                Loader.hideDialog();
                // The approval is requested before the reply is parsed, and whether or not it
                // parses.
                postadmissioneditapprove(RowId, admissionnumber);
                try {
                    // The parsed object is not used. Parsing only gates the delete, so a reply
                    // that is not a JSON object throws and the row is kept.
                    JSONObject jsonObject = new JSONObject(response);
                    dbHelper.deletePendingAdmissionformlist(RowId);
                } catch (JSONException e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The local row is kept, so the next tap on sync sends it again.
                Loader.hideDialog();
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls this when it builds the request, so StateID and Authorization are
                // read from AppController at that moment, not when the request object was made.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            // Only the declared type changes here; with no body override, the payload travels in
            // the URL alone.
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(jsonObjReq);
    }

    /**
     * Marks the admission as approved on the server for one admission number, again sending
     * URL-encoded JSON in the query string. A reply that parses as a JSON object deletes the local
     * row, which the form callback may already have removed, and closes the activity. Any other
     * reply, or an error, only hides the loader.
     */
    private void postadmissioneditapprove(final String rowId, String admissionnumber) {
        Loader.showDialog(SychroniseData.this);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // SchoolID and CreatedUser_ID come from the current session held by AppController.
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("AdmissionNumber", admissionnumber);
            jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            Log.e("exceptionpost", "" + e.toString());
        }

        Loader.showDialog(SychroniseData.this);
        String url = Urls.rootUrl + Urls.postSaveStudentAdmissionApprove +
                Uri.encode(jsonArray.toString());
        Log.e("admissionnumber", "" + url);
        url = url.replace(" ", "%20");
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("admissionnumber", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    dbHelper.deletePendingAdmissionformlist(rowId);
                    // The screen closes on the first approval that succeeds, even if requests for
                    // other rows from the same sync are still queued.
                    finish();
                } catch (JSONException e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the row is not deleted here, so it is kept unless the form callback
                // already removed it.
                Loader.hideDialog();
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
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Same 200 s timeout and zero retries as the form request, on the same shared queue.
        AppController.getInstance().getRequestQueue().add(jsonObjReq);
    }

    //count total number of students
    private void showNumberOfItems() {
        // Counts arrayList, which is filled only in onCreate, so rows removed by sync still count
        // until the screen is rebuilt.
        count = arrayList.size();
        total_students.setText(String.valueOf(count));
    }

    //Send offline admission Data
    private void SendOfflineAdmissionData() throws JSONException {
        // Builds the payload from the activity fields; a photo row's own fields are put back by
        // its upload task just before this runs.
        JSONArray jsonArray = new JSONArray();
        // Keys use the server's names and differ from the field names in places: EMAILID goes out
        // as EmailID, FEE as Fee and COMMENTS as comments. With org.json, putting a null value
        // removes the key, so a NULL column is left out of the payload rather than sent as null.
        // The array always holds exactly one object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AdmissionNumber", AdmissionNumber);
        jsonObject.put("Firstname", Firstname);
        jsonObject.put("Lastname", Lastname);
        jsonObject.put("Gender", Gender);
        jsonObject.put("DOB", DOB);
        jsonObject.put("Section_ID", Section_ID);
        jsonObject.put("ACYID", ACYID);
        jsonObject.put("ParentType", ParentType);
        jsonObject.put("Father_Firstname", Father_Firstname);
        jsonObject.put("Corr_Mobile", Corr_Mobile);
        jsonObject.put("Corr_Country_ID", Corr_Country_ID);
        jsonObject.put("Corr_State_ID", Corr_State_ID);
        jsonObject.put("Corr_District_ID", Corr_District_ID);
        jsonObject.put("Corr_City_ID", Corr_City_ID);
        jsonObject.put("RollNumber", RollNumber);
        jsonObject.put("DOJ", DOJ);
        jsonObject.put("Father_Phone_No", Father_Phone_No);
        jsonObject.put("SUIDAI", SUIDAI);
        jsonObject.put("PUIDAI", PUIDAI);
        jsonObject.put("Religion_LU_ID", Religion_LU_ID);
        jsonObject.put("Nationality_LU_ID", Nationality_LU_ID);
        jsonObject.put("CasteCategory_LU_ID", CasteCategory_LU_ID);
        jsonObject.put("AveragePercentage", AveragePercentage);
        // The user IDs are read fresh here; the CreatedUser_ID and LastModifiedUser_ID fields are
        // not used in the payload.
        jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
        jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
        jsonObject.put("Perm_Mobile", Perm_Mobile);
        // This is the result of a successful photo upload, or empty when the row has no photo.
        jsonObject.put("Photo", Imagepathadmission);
        jsonObject.put("EmailID",EMAILID);
        jsonObject.put("PreviousSchoolName",PREVIOUSSCHOOLNAME);
        jsonObject.put("Fee",FEE);
        jsonObject.put("comments",COMMENTS);
        jsonArray.put(jsonObject);
        // RowID and AdmissionNumber are passed by value, so the callbacks delete and approve this
        // row even after the fields have been overwritten.
        SyncStudentadmissionDetails(jsonArray, RowID, AdmissionNumber);
    }


    /**
     * Takes a snapshot of the 29 per-row fields in a fixed order that restoreRowFields reads back
     * by index. The two user ID fields are left out because SendOfflineAdmissionData takes them
     * from AppController. Indexes are not cursor columns: ACYID is cursor column 8 but index 7
     * here.
     */
    private String[] saveRowFields() {
        return new String[]{RowID, AdmissionNumber, Firstname, Lastname, Gender, DOB, Section_ID, ACYID,
                ParentType, Father_Firstname, Corr_Mobile, Corr_Country_ID, Corr_State_ID, Corr_District_ID,
                Corr_City_ID, RollNumber, DOJ, Father_Phone_No, SUIDAI, PUIDAI, Religion_LU_ID,
                Nationality_LU_ID, CasteCategory_LU_ID, AveragePercentage, Perm_Mobile, EMAILID,
                PREVIOUSSCHOOLNAME, FEE, COMMENTS};
    }

    /**
     * Writes a snapshot back in the same index order; for example, f[24] becomes Perm_Mobile and
     * f[28] becomes COMMENTS. Adding a field means changing both methods together, or values shift
     * into the wrong keys. The array needs at least 29 entries.
     */
    private void restoreRowFields(String[] f) {
        RowID = f[0]; AdmissionNumber = f[1]; Firstname = f[2]; Lastname = f[3]; Gender = f[4];
        DOB = f[5]; Section_ID = f[6]; ACYID = f[7]; ParentType = f[8]; Father_Firstname = f[9];
        Corr_Mobile = f[10]; Corr_Country_ID = f[11]; Corr_State_ID = f[12]; Corr_District_ID = f[13];
        Corr_City_ID = f[14]; RollNumber = f[15]; DOJ = f[16]; Father_Phone_No = f[17]; SUIDAI = f[18];
        PUIDAI = f[19]; Religion_LU_ID = f[20]; Nationality_LU_ID = f[21]; CasteCategory_LU_ID = f[22];
        AveragePercentage = f[23]; Perm_Mobile = f[24]; EMAILID = f[25]; PREVIOUSSCHOOLNAME = f[26];
        FEE = f[27]; COMMENTS = f[28];
    }

    //Image UpLoad offline Data End

    //image upload
    private class UploadOfflineIdImageToServer extends AsyncTask<Void, Integer, String> {

        /**
         * Local photo path from cursor column 27, opened as a File on the background thread.
         */
        String ImagePath;
        ProgressDialog progressDialog;
        /**
         * The owning row's fields, captured at construction so that onPostExecute can send that
         * row after the sync loop has moved on.
         */
        String[] rowFields;
        /**
         * Set only on the background thread, when the server answers 200. onPostExecute reads it
         * after doInBackground returns, an order that AsyncTask guarantees.
         */
        boolean uploaded = false;

        private Context context;
        /**
         * Full length of the multipart body, set before the request runs so the progress callback
         * has a divisor.
         */
        long totalSize = 0;

        /**
         * The activity is kept as a Context for the progress dialog and the later connectivity
         * check.
         */
        public UploadOfflineIdImageToServer(SychroniseData context, String ImagePath) {
            this.ImagePath = ImagePath;
            this.context = context;
            this.rowFields = saveRowFields();
        }

        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before doInBackground starts, and dismissed in onPostExecute
            // whatever the outcome.
            progressDialog = ProgressDialog.show(context, "Please Wait", "Data Uploading to the Server...");
            super.onPreExecute();
        }

        /**
         * Receives, on the UI thread, the percentage published while the body is being written.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // updating progress bar value
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String uploadFile() {
            // Posts the photo as multipart form data with the parts PostedFile, type, StateID and
            // school. It returns the response body on HTTP 200, a message with the status code
            // otherwise, or the exception text. Only the 200 case sets uploaded, so callers must
            // check that flag rather than the string.
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);
            String responseString = null;

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {

                    // Converts bytes sent into a share of totalSize; 51200 of 204800 bytes gives
                    // 0.25 * 100 = 25.
                    @Override
                    public void transferred(long num) {
                        // Call publishProgress to make UI Changes
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });
                // adding file to upload
                File sourceFilepath = new File(ImagePath);
                Log.e("filePath>>> 2", ("@@ " + sourceFilepath.toString()));
                entity.addPart("PostedFile", new FileBody(sourceFilepath));
                entity.addPart("type", new StringBody("Student"));
                // Uses the state short name saved in onCreate, not the StateID header value used
                // by the JSON requests.
                entity.addPart("StateID", new StringBody(stateID));
                String schoolID = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(schoolID));
                Log.e("filePath>>> 2", ("" + (sourceFilepath.toString())));
                // Must be read before execute, because the progress callback divides by it while
                // the body is written.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                // Any status other than 200 leaves uploaded false, so the form for this row is not
                // sent.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                    uploaded = true;
                    Log.e("responsestring", "" + responseString);
                    Log.e("responsestringto", "" + responseString.toString());

                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }
            } catch (ClientProtocolException e) {
                // Exception text becomes the result and uploaded stays false, so nothing more is
                // sent for this row.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread, so setting Imagepathadmission and sending the form here
            // cannot interleave with the sync loop or with other uploads' callbacks.
            Log.e("onPostExecute: ", "" + result);
            // The form upload is triggered here only if the photo upload succeeded.
            Imagepathadmission = result;
            progressDialog.dismiss();
            // On failure nothing is sent and the row stays pending, while Imagepathadmission keeps
            // the error text until a later row resets or replaces it.
            if (uploaded && NetworkConncetion.CheckInternetConnection(context)) {
                try {
                    // Restoring must come first, because SendOfflineAdmissionData reads only the
                    // shared fields.
                    restoreRowFields(rowFields);
                    SendOfflineAdmissionData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            super.onPostExecute(result);
        }
    }

}
