/*
 * Runs the gate check for permission slips. onCreate opens the local SQLite log, shows its row
 * count, wires the scanner button and fetches the school's slips, and requestCompleted swaps in a
 * fresh list and adapter with each reply. A scan returns through onActivityResult to
 * checkScannedSlip, which matches it only against the loaded list, so nothing can be sent out
 * before that list has arrived. ShowSendDialog passes the chosen photo number to SendOut, which
 * posts the slip and, on code 201, logs it with saveScan and fetches the list again so the next
 * scan sees the updated flags. The dataBase field is shared by the count, the clear action and the
 * log, and its helper is closed in onDestroy.
 */
package com.welderio.school.donboscogumla.permissionslip;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.attendence.CaptureActivityPortrait;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gate (watchman) screen for permission slips. It lists the school's slips from
 * Global.getstudentPermissiondetails (approved ones in red, those already sent out in the
 * permission slip colour), scans the QR a parent shows ("Status!~StudentId!~PermissionId") and,
 * after the watchman picks which of the parent's guardian photos matches the person collecting the
 * child, posts the slip with that SentPhotoFlag. Each send-out is logged in
 * tbl_qrcodespermissionslip_data; totalstudents counts the log and txtclearqrlist empties it.
 */
public class QRCodeScanList extends AppCompatActivity implements ApiInterface, View.OnClickListener {

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.buttonqrscanner)
    ImageButton buttonqrscanner;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtclearqrlist)
    TextView txtclearqrlist;
    /**
     * Shows the number of rows in the local send-out log, not the number of slips in the list.
     */
    @BindView(R.id.totalstudents)
    TextView totalstudents;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    /**
     * Holds the school's slips; the adapter behind it is replaced on each list reply.
     */
    @BindView(R.id.listAttendce)
    RecyclerView listAttendce;

    /**
     * Replaced with a new list on each PermissionDetails reply rather than filled in place;
     * checkScannedSlip searches whichever list is current.
     */
    ArrayList<PermissionslipObject> permissionslipObjectArrayList = new ArrayList<>();
    QRCodescanlistAdapter mAdapter;
    private IntentIntegrator qrScan;
    /**
     * Both stay null if opening the database fails; every later use sits inside a try, so a failed
     * open leaves the count at 0 and logging silently skipped.
     */
    private DbHelper_permission mHelper;
    private SQLiteDatabase dataBase;
    /**
     * Read from AppController in onCreate and sent with both the list fetch and each send-out.
     */
    String schoolID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before any of the header setup below touches them.
        setContentView(R.layout.activity_qrcode_scan_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        schoolID = AppController.getInstance().getSchoolID();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.permissionslip));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.permissionslip));
        imgLogo.setBackgroundResource(R.drawable.permissionslip);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.permissionslip));
        viewheader.setBackgroundResource(R.color.permissionslip);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(QRCodeScanList.this, R.color.permissionslip));
        }
        // The header photo is hidden on this screen; only the logo ring shows.
        imgPic.setVisibility(View.GONE);

        // The database is opened before showNumberOfStudents, which reads from it straight away.
        try {
            mHelper = new DbHelper_permission(this);
            dataBase = mHelper.getWritableDatabase();
        } catch (Exception e) {
            Log.e("dbhelperexception", "" + e.toString());
        }
        showNumberOfStudents();

        listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter starts on the empty list, so the screen shows no slips until the fetch reply
        // arrives.
        mAdapter = new QRCodescanlistAdapter(QRCodeScanList.this, permissionslipObjectArrayList);
        listAttendce.setAdapter(mAdapter);
        listAttendce.setItemAnimator(new DefaultItemAnimator());

        // The scanner uses the portrait capture screen; its result comes back through
        // onActivityResult.
        qrScan = new IntentIntegrator(this);
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan Permission Slip");
        buttonqrscanner.setOnClickListener(this);

        txtclearqrlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Deletes every row of the local log only; the slip list and the server
                    // records are left as they are.
                    dataBase.delete(DbHelper_permission.TABLE_NAME1, null, null);
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }
                showNumberOfStudents();
            }
        });

        // With no connection nothing is fetched and the list stays empty, so any scan ends in
        // "Invalid QR Code" because no slip can match.
        if (NetworkConncetion.CheckInternetConnection(QRCodeScanList.this)) {
            Global.getstudentPermissiondetails(QRCodeScanList.this, schoolID);
        }
    }

    @Override
    public void onClick(View view) {
        // The scanner opens only once the camera permission is granted.
        if (PermissionPage.readPermission(QRCodeScanList.this))
            qrScan.initiateScan();
    }

    /**
     * The count is the number of send-outs logged on this device.
     */
    private void showNumberOfStudents() {
        // Stays 0 when the database is missing or the query throws, so the header then reads 0.
        int itemCount = 0;
        try {
            // The count comes from a cursor over all rows of the log table.
            Cursor cursor = dataBase.rawQuery("SELECT * FROM " + DbHelper_permission.TABLE_NAME1, null);
            itemCount = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }
        totalstudents.setText(String.valueOf(itemCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go on to the superclass; a cancelled scan returns a result with null contents.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                String contents = result.getContents();
                Log.e("contents", "" + contents);
                checkScannedSlip(contents);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The parent's QR reads "Status!~StudentId!~PermissionId". Only an approved slip of this school
     * that has not been sent out yet opens the send-out dialog.
     */
    private void checkScannedSlip(String contents) {
        // Example: "Approved!~123!~45" gives status "Approved", student 123 and permission 45.
        if (!contents.contains("!~")) {
            Alert.shortMessage(QRCodeScanList.this, "Invalid QR Code");
            return;
        }
        String[] split = contents.split("!~");
        // A code with only two parts, such as "Approved!~123", is rejected; parts after the third
        // are ignored.
        if (split.length < 3) {
            Alert.shortMessage(QRCodeScanList.this, "Invalid QR Code");
            return;
        }
        String status = split[0];
        String studentid = split[1];
        String permissionid = split[2];
        // The match is exact and case-sensitive; any other status, for example "Rejected", is
        // shown back as "Permission Rejected".
        if (!status.equals("Approved")) {
            Alert.shortMessage(QRCodeScanList.this, "Permission " + status);
            return;
        }
        PermissionslipObject slip = null;
        // Linear search that stops at the first slip whose permission id and student id both equal
        // the scanned ones.
        for (int i = 0; i < permissionslipObjectArrayList.size(); i++) {
            if (permissionslipObjectArrayList.get(i).getPermissionId().equals(permissionid)
                    && permissionslipObjectArrayList.get(i).getStudentId().equals(studentid)) {
                slip = permissionslipObjectArrayList.get(i);
                break;
            }
        }
        if (slip == null) {
            Alert.shortMessage(QRCodeScanList.this, "Invalid QR Code");
        } else if (!slip.getSentPhotoFlag().equals("") && !slip.getSentPhotoFlag().equals("null")) {
            Alert.shortMessage(QRCodeScanList.this, "Student Already Sent Out");
        } else if (slip.getApprovedDate().equals("01 Jan 1900")) {
            Alert.shortMessage(QRCodeScanList.this, "Permission Not Approved");
        } else {
            ShowSendDialog(slip);
        }
    }

    /**
     * Shows the child, the guardian, the time window and the parent's two guardian photos. Tapping
     * a photo sends the child out with that photo as SentPhotoFlag ("1" or "2").
     */
    private void ShowSendDialog(final PermissionslipObject slip) {
        View view = getLayoutInflater().inflate(R.layout.dialog_qrcode_sendout, null);
        TextView txtcancel = (TextView) view.findViewById(R.id.txtcancel);
        TextView txtname = (TextView) view.findViewById(R.id.txtname);
        TextView txtclasssection = (TextView) view.findViewById(R.id.txtclasssection);
        TextView txtguardianname = (TextView) view.findViewById(R.id.txtguardianname);
        TextView txtparents = (TextView) view.findViewById(R.id.txtparents);
        TextView txttime = (TextView) view.findViewById(R.id.txttime);
        ImageView imgPreview1 = (ImageView) view.findViewById(R.id.imgPreview1);
        ImageView imgPreview2 = (ImageView) view.findViewById(R.id.imgPreview2);
        LinearLayout laysendphoto1 = (LinearLayout) view.findViewById(R.id.laysendphoto1);
        LinearLayout laysendphoto2 = (LinearLayout) view.findViewById(R.id.laysendphoto2);

        txtname.setText("" + slip.getStudentName());
        txtclasssection.setText("(" + slip.getClassName() + " " + slip.getSectionName() + ")");
        txtguardianname.setText("Guardian Name : " + slip.getGuardianName());
        txtparents.setText("Father : " + slip.getFatherFirstName() + "  Mother : " + slip.getMotherFirstName() + "  Mobile : " + slip.getCorr_Mobile());
        txttime.setText(slip.getRequestRaisedFrom() + " - " + slip.getRequestRaisedTo());
        // loadPhoto leaves the layout's own image in place when the path is empty or "null".
        loadPhoto(slip.getParentUploadedPhoto_1(), imgPreview1);
        // Without a second photo its tap area is hidden, so only photo 1 can be chosen.
        if (TextUtils.isEmpty(slip.getParentUploadedPhoto_2()) || slip.getParentUploadedPhoto_2().equals("null")) {
            laysendphoto2.setVisibility(View.GONE);
        } else {
            loadPhoto(slip.getParentUploadedPhoto_2(), imgPreview2);
        }

        final Dialog mBottomSheetDialog = new Dialog(QRCodeScanList.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so only the cancel text or a photo tap closes it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        laysendphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the post means the dialog cannot start a second post for the
                // same slip.
                mBottomSheetDialog.dismiss();
                SendOut(slip, "1");
            }
        });
        laysendphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                SendOut(slip, "2");
            }
        });
    }

    private void loadPhoto(String path, ImageView imageView) {
        if (!TextUtils.isEmpty(path) && !path.equals("null")) {
            // Example: "~/Uploads/My Pic.jpg" becomes "/Uploads/My%20Pic.jpg", which is appended
            // to Urls.ImageUrl; "../../" is cut to "/" the same way.
            String photo = path.replace("~/", "/").replace("../../", "/").replaceAll(" ", "%20");
            Picasso.get()
                    .load(Urls.ImageUrl + photo)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into(imageView);
        }
    }

    /**
     * Reads a date in the reply's text form and writes it in the form the save expects; a value
     * that does not parse is sent unchanged.
     */
    private String changeDate(String value, String inPattern, String outPattern) {
        try {
            // Locale.ENGLISH lets the month abbreviations in the "d MMM yyyy" text parse whatever
            // the device language is.
            Date date = new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Posts the slip back with the chosen SentPhotoFlag, in the same shape as the approve/reject
     * post, then logs the send-out and reloads the list.
     */
    private void SendOut(final PermissionslipObject slip, final String sentPhotoFlag) {
        // The server takes a one-element JSON array holding the whole slip, not only the changed
        // flag.
        JSONArray body = new JSONArray();
        JSONObject jo = new JSONObject();
        try {
            jo.put("PermissionId", slip.getPermissionId());
            jo.put("SchoolId", schoolID);
            jo.put("StudentId", slip.getStudentId());
            jo.put("GuardianName", slip.getGuardianName());
            jo.put("RequestFor", slip.getRequestFor());
            jo.put("RequestRaisedOn", slip.getRequestRaisedOn());
            // optString filled approvedempid with an empty string when the reply lacked it, and in
            // that case the ApprovedBy value is sent instead.
            jo.put("ApprovedBy", TextUtils.isEmpty(slip.getApprovedempid()) ? slip.getApprovedBy() : slip.getApprovedempid());
            // Turns the day, month-name and year form into numeric month/day/year; the time fields
            // below also gain seconds in a 24-hour clock.
            jo.put("ApprovedDate", changeDate(slip.getApprovedDate(), "d MMM yyyy", "M/d/yyyy"));
            jo.put("RejectedBy", "");
            jo.put("RejectedDate", "");
            jo.put("RejectedReason", "");
            jo.put("Status", slip.getStatus());
            jo.put("RequestRaisedFrom", changeDate(slip.getRequestRaisedFrom(), "d MMM yyyy HH:mm", "M/d/yyyy H:mm:ss"));
            jo.put("RequestRaisedTo", changeDate(slip.getRequestRaisedTo(), "d MMM yyyy HH:mm", "M/d/yyyy H:mm:ss"));
            jo.put("QRCode", "");
            jo.put("ParentUploadedPhoto_1", slip.getParentUploadedPhoto_1());
            jo.put("ParentUploadedPhoto_2", slip.getParentUploadedPhoto_2());
            jo.put("WatchmanUploadedPhoto", slip.getWatchmanUploadedPhoto());
            jo.put("SentPhotoFlag", sentPhotoFlag);
            body.put(jo);
        } catch (JSONException ignored) {
        }
        // The loader is hidden in both the success and the error listener.
        Loader.showDialog(QRCodeScanList.this);
        // The slip JSON travels in the URL itself; after logging, only its spaces are turned into
        // %20.
        String url = Urls.rootUrl + Urls.PostPermissionSlips + body.toString();
        Log.e("Permission", "" + url);
        url = url.replace(" ", "%20");
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("sendout", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject e = new JSONObject(response);
                    // ResponseCode comes as a string and is parsed; only 201 counts as success,
                    // 400 and 500 show the server's error text, and any other code shows nothing.
                    if (Integer.parseInt(e.getString("ResponseCode")) == 201) {
                        Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                        // The log row is written only after the server accepts, so the local count
                        // matches confirmed send-outs.
                        saveScan(slip, sentPhotoFlag);
                        // The refetch brings back the slip with its new SentPhotoFlag, which makes
                        // a later scan report "Student Already Sent Out".
                        if (NetworkConncetion.CheckInternetConnection(QRCodeScanList.this)) {
                            Global.getstudentPermissiondetails(QRCodeScanList.this, schoolID);
                        }
                    } else if (Integer.parseInt(e.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(QRCodeScanList.this, e.getString("error"));
                    } else if (Integer.parseInt(e.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(QRCodeScanList.this, e.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(QRCodeScanList.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(QRCodeScanList.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                // The state id and authorization token from AppController go with every send-out.
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // 200000 ms (200 seconds) timeout and zero retries, so Volley never repeats the post on
        // its own.
        sr.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(sr);
    }

    /**
     * Logs one send-out: status, time window, child, class and the guardian photo used.
     */
    private void saveScan(PermissionslipObject slip, String sentPhotoFlag) {
        try {
            ContentValues values = new ContentValues();
            // Written as "Approved" every time, since only approved slips reach the send-out.
            values.put(DbHelper_permission.SCANDATAONE, "Approved");
            values.put(DbHelper_permission.SCANDTATWO, slip.getRequestRaisedFrom());
            values.put(DbHelper_permission.SCANDTATHREE, slip.getRequestRaisedTo());
            values.put(DbHelper_permission.SCANDTAFOUR, slip.getStudentName());
            values.put(DbHelper_permission.SCANDTAFIVE, slip.getClassName() + " - " + slip.getSectionName());
            // Flag "1" stores photo 1; any other flag stores photo 2.
            values.put(DbHelper_permission.SCANDTASIX, sentPhotoFlag.equals("1") ? slip.getParentUploadedPhoto_1() : slip.getParentUploadedPhoto_2());
            dataBase.insert(DbHelper_permission.TABLE_NAME1, null, values);
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }
        // Refreshes the header count after each insert attempt, even one that failed.
        showNumberOfStudents();
    }

    @Override
    public void requestCompleted(Object result, String tag) {
        // Only the PermissionDetails tag is handled; any other tag is ignored.
        if (tag.equals("PermissionDetails")) {
            // A fresh list is built and always installed below: a non-200 reply leaves it empty,
            // and an exception partway through keeps the slips parsed so far (after a failure on
            // the third slip, two remain).
            ArrayList<PermissionslipObject> list = new ArrayList<>();
            try {
                JSONObject jsonObject = (JSONObject) result;
                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                    JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("PermissionSlipsList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        PermissionslipObject permissionslipObject = new PermissionslipObject();
                        permissionslipObject.setPermissionId(jsonObject2.getString("PermissionId"));
                        permissionslipObject.setSchoolId(jsonObject2.getString("SchoolId"));
                        permissionslipObject.setStudentId(jsonObject2.getString("StudentId"));
                        permissionslipObject.setGuardianName(jsonObject2.getString("GuardianName"));
                        permissionslipObject.setRequestFor(jsonObject2.getString("RequestFor"));
                        permissionslipObject.setRequestRaisedOn(jsonObject2.getString("RequestRaisedOn"));
                        permissionslipObject.setApprovedBy(jsonObject2.getString("ApprovedBy"));
                        permissionslipObject.setApprovedDate(jsonObject2.getString("ApprovedDate"));
                        permissionslipObject.setStatus(jsonObject2.getString("Status"));
                        permissionslipObject.setClassName(jsonObject2.getString("ClassName"));
                        permissionslipObject.setStudentName(jsonObject2.getString("StudentName"));
                        permissionslipObject.setSectionName(jsonObject2.getString("SectionName"));
                        permissionslipObject.setRequestRaisedFrom(jsonObject2.getString("RequestRaisedFrom"));
                        permissionslipObject.setRequestRaisedTo(jsonObject2.getString("RequestRaisedTo"));
                        permissionslipObject.setParentUploadedPhoto_1(jsonObject2.getString("ParentUploadedPhoto_1"));
                        permissionslipObject.setParentUploadedPhoto_2(jsonObject2.getString("ParentUploadedPhoto_2"));
                        permissionslipObject.setWatchmanUploadedPhoto(jsonObject2.getString("WatchmanUploadedPhoto"));
                        // getString throws when a key is missing, which ends the loop in the catch
                        // below.
                        permissionslipObject.setSentPhotoFlag(jsonObject2.getString("SentPhotoFlag"));
                        // The parents' names and mobile help the watchman check the guardian; the
                        // approver's employee id is sent back with the send-out.
                        permissionslipObject.setFatherFirstName(jsonObject2.optString("FatherFirstName"));
                        // optString gives an empty string when the key is absent, so these four
                        // fields never stop the parse.
                        permissionslipObject.setMotherFirstName(jsonObject2.optString("MotherFirstName"));
                        permissionslipObject.setCorr_Mobile(jsonObject2.optString("Corr_Mobile"));
                        permissionslipObject.setApprovedempid(jsonObject2.optString("approvedempid"));
                        list.add(permissionslipObject);
                    }
                } else if (jsonObject.has("error")) {
                    Alert.shortMessage(QRCodeScanList.this, jsonObject.getString("error"));
                }
            } catch (Exception e) {
                Log.e("exception", "" + e.toString());
                Alert.shortMessage(QRCodeScanList.this, "Something Went Wrong Please try Again Later");
            }
            permissionslipObjectArrayList = list;
            // A new adapter is built around the new list instead of notifying the old one.
            mAdapter = new QRCodescanlistAdapter(QRCodeScanList.this, permissionslipObjectArrayList);
            listAttendce.setAdapter(mAdapter);
        }
    }

    /**
     * A failed fetch leaves the current list and adapter unchanged.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    protected void onDestroy() {
        // Closing the helper also ends use of the dataBase obtained from it.
        if (mHelper != null) {
            mHelper.close();
        }
        super.onDestroy();
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
