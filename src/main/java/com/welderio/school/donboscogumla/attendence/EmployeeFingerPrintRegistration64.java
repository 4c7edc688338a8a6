/*
 * Enrolls two fingerprints for one employee with an MFS100 USB scanner and posts them to the
 * server as hex-encoded ISO templates. onCreate reads the employee from the intent, fetches the
 * school's employee list and starts the scanner. requestCompleted and InsertEmployeesData cache
 * that list in the local EmployeesData table. Tapping a preview opens a dialog and
 * StartAsyncCapture captures on a worker thread. SetData2 then rejects a finger already stored for
 * an employee in the cache, or a second finger equal to the first, using templates saved by
 * WriteFile. The shared field finger ("", "one", "two") decides which slot a capture fills; the
 * submit button sends Bio_Fin1 and Bio_Fin2.
 */
package com.welderio.school.donboscogumla.attendence;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.qrreader.DbHelper;
import com.mantra.mfs100.FingerData;
import com.mantra.mfs100.MFS100;
import com.mantra.mfs100.MFS100Event;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeFingerPrintRegistration64 extends AppCompatActivity implements ApiInterface, MFS100Event {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.btnUpload)
    Button btnSubmit;
    @BindView(R.id.imgPreview1)
    ImageView imgPreview1;
    @BindView(R.id.txt_blink1)
    TextView txt_blink1;
    @BindView(R.id.ok_img1)
    ImageView ok_img1;

    @BindView(R.id.imgPreview2)
    ImageView imgPreview2;
    @BindView(R.id.txt_blink2)
    TextView txt_blink2;
    @BindView(R.id.ok_img2)
    ImageView ok_img2;
    @BindView(R.id.txtTime)
    TextView tv_time;
    private Button btnscan;
    private String userType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    String stateID = "";
    String schoolID = "";
    private ImageView imgFinger, iv_btnClose;
    int fin_cnt = 1;
    int mfsVer = 41;
    int minQuality = 50;
    /**
     * Passed as the timeout argument to AutoCapture for every capture started from the dialog.
     */
    int timeout = 3000;
    String Key = "";
    /**
     * Created in onCreate with this activity as the MFS100Event listener; UnInitScanner and
     * Dispose release it in onBackPressed.
     */
    MFS100 mfs100 = null;
    /**
     * Opened through DbHelper in onCreate and shared by the capture thread (query in SetData2) and
     * InsertEmployeesData (delete and insert).
     */
    private SQLiteDatabase dataBase;
    private DbHelper mHelper1;
    /**
     * Slot selector for the current capture: "" before any tap, "one" for the first finger, "two"
     * for the second. The dialog close button and the duplicate checks move it back one step.
     */
    String finger = "";
    private Dialog mBottomSheetDialog = null;

    ScannerAction scannerAction = ScannerAction.Capture;
    String deviceStatus = "";
    /**
     * Hex strings of the accepted ISO templates for slot one and slot two; an empty string means
     * that slot has no accepted scan, and submit posts only when both are non-empty.
     */
    private String Bio_Fin1 = "", Bio_Fin2 = "";
    private String empName = "";
    private String empId = "";
    private String empPhoto = "";

    private Handler handler;
    private Timer timer;
    SharedPreferences settings;
    JSONObject object = new JSONObject();
    /**
     * Replaced by the EmployeesData array from the server in requestCompleted and read directly by
     * InsertEmployeesData.doInBackground.
     */
    JSONArray jsonArray = new JSONArray();

    Animation animFadeIn;
    /**
     * Result of the duplicate search in SetData2: a match sets it false and stops the row loop,
     * and each row with no match sets it true. It is read only when the cache has rows, and the
     * loop has then set it for the current scan.
     */
    private boolean Unique = false;
    Text_to_speech text_to_speech;

    /**
     * Setup order: permissions, a one-second clock, the employee header from intent extras, the
     * server fetch, scanner init, then view binding, the toolbar header and the click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_finger_print_registration64);
        GivePermissions();
        timer = new Timer();
        try {
            // TimerTask runs on the Timer's own thread, so the clock text goes through
            // runOnUiThread. The first tick, at delay 0, is queued behind onCreate and so runs
            // after ButterKnife.bind has set tv_time. onDestroy cancels the timer.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {


                            tv_time.setText("" + DateFormat.getDateTimeInstance()
                                    .format(new Date()));

                        }
                    });

                }
            }, 0, 1000);

        } catch (Exception e) {
            Log.e("timer", "" + e.toString());
        }
        mHelper1 = new DbHelper(this);
        dataBase = mHelper1.getReadableDatabase();
        try {
            // Intent extras "empid", "name" and "photo" identify the employee being enrolled;
            // empId is later posted as EmpID.
            empId = getIntent().getStringExtra("empid");
            empName = getIntent().getStringExtra("name");
            empPhoto = getIntent().getStringExtra("photo");
            Log.e("empId", "" + empId);
            Log.e("empName", "" + empName);
            Log.e("empPhoto", "" + empPhoto);

            TextView tv_name = findViewById(R.id.tv_name1);
            TextView tv_id = findViewById(R.id.tv_id1);
            tv_name.setText("Name :" + empName);
            tv_id.setText("ID :" + empId);



            CircleImageView imgPreview = findViewById(R.id.imgPreview);
            if (!TextUtils.isEmpty(empPhoto)) {
                // Turns a relative server path into one that can follow Urls.ImageUrl, for example
                // "~/Uploads/a.jpg" becomes "/Uploads/a.jpg" and "../../img/b.png" becomes
                // "/img/b.png". Picasso shows profile_image while loading and on error.
                String replace_fn = empPhoto.replace("~/", "/").replace("../../", "/");
                if (!replace_fn.equals("")) {
                    Picasso.get()
                            .load(Urls.ImageUrl + replace_fn)
                            .placeholder(R.drawable.profile_image).error(R.drawable.profile_image)
                            .into(imgPreview);
                }
            } else {
                imgPreview.setBackgroundResource(R.drawable.profile_image);
            }


        } catch (Exception e) {
            Log.e("exception", "" + e.toString());
        }

        // Fetches the school's employee list only when online. requestCompleted handles the tag
        // GetemployeeDatares by replacing the local EmployeesData cache, which SetData2 uses for
        // duplicate checks.
        if (NetworkConncetion.CheckInternetConnection(EmployeeFingerPrintRegistration64.this)) {
            Global.GetemployeeData(EmployeeFingerPrintRegistration64.this, AppController.getInstance().getSchoolID());
        }


        try {

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        try {

            // The activity is passed as the MFS100Event listener, so attach, detach and host-check
            // events arrive in OnDeviceAttached, OnDeviceDetached and OnHostCheckFailed.
            // InitScanner is called here only when IsConnected returns false.
            mfs100 = new MFS100(this);
            mfs100.SetApplicationContext(this);
            if (!mfs100.IsConnected()) {
                InitScanner();
            } else {
                Log.e("device", "not connnected");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        schoolID = AppController.getInstance().getSchoolID();
        // A state value containing "AP & TS" is reduced to "AP"; any other value is used as given.
        if (AppController.getInstance().getStateId().contains("AP & TS")) {
            stateID = "AP";
        } else {
            stateID = AppController.getInstance().getStateId();

        }

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.adminattendance));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.biometric));
        imgLogo.setBackgroundResource(R.drawable.biometric);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.biometric));
        viewheader.setBackgroundResource(R.color.biometric);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.biometric));

        }
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.GONE);

        imgPreview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the first preview always restarts slot one, whatever state slot two is
                // in.
                finger = "one";
                ShowFingerDailog(EmployeeFingerPrintRegistration64.this,finger);
            }
        });
        imgPreview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finger is non-empty once the first preview has been tapped, since that tap sets
                // it to "one". Before that, the second slot only prompts and animates the first
                // preview.
                if(!finger.equals("")){
                    finger = "two";
                    ShowFingerDailog(EmployeeFingerPrintRegistration64.this,finger);
                }else {
                    text_to_speech.speech(EmployeeFingerPrintRegistration64.this,"Scan Your 1st Finger");
                    Toast.makeText(EmployeeFingerPrintRegistration64.this, "Scan Your 1st Finger then Scan 2nd finger", Toast.LENGTH_SHORT).show();
                    animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                    imgPreview1.startAnimation(animFadeIn);
                }

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Log.e("empId","@@ "+empId);
                Log.e("Bio_Fin1","@@ "+Bio_Fin1);
                Log.e("Bio_Fin2","@@ "+Bio_Fin2);
                // Builds a one-element array such as
                // [{"EmpID":"17","Bio_Fin1":"0aff…","Bio_Fin2":"1b2c…"}] and posts it only when
                // online. requestCompleted handles the reply under the tag FingerResponse.
                if (!Bio_Fin1.equals("") && !Bio_Fin2.equals("")) {
                    JSONObject jsonObject1 = new JSONObject();
                    JSONArray jsonArray1 = new JSONArray();
                    try {
                        jsonObject1.put("EmpID", empId);
                        jsonObject1.put("Bio_Fin1", Bio_Fin1);
                        jsonObject1.put("Bio_Fin2", Bio_Fin2);

                        jsonArray1.put(jsonObject1);
                        Log.e("jsonArray1", "" + jsonArray1.toString());
                        if (NetworkConncetion.CheckInternetConnection(EmployeeFingerPrintRegistration64.this)) {
                            Global.PostFingerPrints(EmployeeFingerPrintRegistration64.this, jsonArray1.toString());

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // These prompts run after the post attempt and name only the first empty slot, so
                // with both slots empty only the first finger is prompted.
                if(Bio_Fin1.equals("")){
                    text_to_speech.speech(EmployeeFingerPrintRegistration64.this,"Scan Your 1st Finger");
                    animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                    imgPreview1.startAnimation(animFadeIn);


                }else if(Bio_Fin2.equals("")){
                    text_to_speech.speech(EmployeeFingerPrintRegistration64.this,"Scan Your 2nd Finger");
                    animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                    imgPreview2.startAnimation(animFadeIn);
                }




            }
        });
    }

    /**
     * Opens a non-cancelable dialog and starts a capture at once; the capture thread or SetData2
     * dismisses it. The close button rolls finger back one step ("one" to "", "two" to "one") so
     * the slot state matches what was actually scanned.
     */
    private void ShowFingerDailog(Context context,String fingerresult) {
        View view = getLayoutInflater().inflate(R.layout.dialog_fingerprintscannes, null);
        mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        iv_btnClose = view.findViewById(R.id.iv_btnClose);
        iv_btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fingerresult.equals("one"))
                {
                    finger = "";
                    mBottomSheetDialog.dismiss();
                }else if(fingerresult.equals("two"))
                {
                    finger = "one";
                    mBottomSheetDialog.dismiss();
                }

            }
        });
        // imgFinger must be assigned before StartAsyncCapture, because the capture thread later
        // posts the captured bitmap into it.
        imgFinger = view.findViewById(R.id.imgFinger);
        StartAsyncCapture();
    }

    /**
     * AutoCapture blocks until a finger is captured or the timeout ends, so the capture and the
     * matching in SetData2 run on a new thread. All view updates are posted back with
     * runOnUiThread.
     */
    private void StartAsyncCapture() {
        Thread thread = new Thread(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void run() {
                SetTextOnUIThread("");
                isCaptureRunning = true;
                try {

                    FingerData fingerData = new FingerData();
                    int ret = mfs100.AutoCapture(fingerData, timeout, false);
                    Log.e("StartSyncCapture.RET", "" + ret);

                    // A non-zero return is an SDK error code; its message is only logged and the
                    // dialog is closed, leaving finger and both Bio_Fin fields unchanged.
                    if (ret != 0) {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                       mBottomSheetDialog.dismiss();
                    } else {

                        // Kept as the most recent capture; UnInitScanner clears it after a
                        // successful UnInit.
                        lastCapFingerData = fingerData;
                        // FingerImage holds an encoded image that BitmapFactory decodes for the
                        // preview inside the dialog.
                        final Bitmap bitmap = BitmapFactory.decodeByteArray(fingerData.FingerImage(), 0, fingerData.FingerImage().length);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imgFinger.setImageBitmap(bitmap);
                            }
                        });

                        SetTextOnUIThread("Capture Success");
                        // Collects capture quality, NFIQ and image metrics into one string that
                        // SetLogOnUIThread only writes to the log.
                        String strMsg = "";
                        strMsg += "\nQuality: " + fingerData.Quality();
                        int nfiq = fingerData.Nfiq();
                        strMsg += "\nNFIQ: " + nfiq;
                        strMsg += "\nWSQ Compress Ratio: " + fingerData.WSQCompressRatio();
                        strMsg += "\nImage Dimensions (inch): " + fingerData.InWidth() + "\" X " + fingerData.InHeight() + "\"";
                        strMsg += "\nImage Area (inch): " + fingerData.InArea() + "\"";
                        strMsg += "\nResolution (dpi/ppi): " + fingerData.Resolution();
                        strMsg += "\nGray Scale: " + fingerData.GrayScale();
                        strMsg += "\nBits Per Pixal: " + fingerData.Bpp();
                        strMsg += "\nWSQ Info: " + fingerData.WSQInfo();
                        SetLogOnUIThread(strMsg);
                        // Called on this same worker thread, so the database query and the
                        // MatchISO calls in SetData2 also run off the UI thread.
                        SetData2(fingerData);
                    }

                } catch (Exception ex) {
                    SetTextOnUIThread("Error");
                } finally {
                    // Cleared in finally so the flag drops after success, SDK error or exception
                    // alike.
                    isCaptureRunning = false;
                }
            }
        });
        thread.start();
    }

    /**
     * Closes the dialog, then checks the new template against every cached employee row whose
     * BioFin1 is non-empty. If no row matches, or the cache is empty, it accepts the scan into the
     * current slot. Slot two is also checked against the slot-one file so the same finger cannot
     * fill both slots.
     */
    private void SetData2(FingerData fingerData) {
        try {
              mBottomSheetDialog.dismiss();
            if (fingerData.ISOTemplate() != null) {

                // Column order matters: index 0 is BioFin1 and index 1 is BioFin2, read below with
                // getString(0) and getString(1).
                Cursor c = dataBase.query("EmployeesData",
                        new String[]{"BioFin1", "BioFin2", "photo", "firstname", "lastname"}, "BioFin1 != \'" + "" + "\' ", null, null, null, null, null);

                // With no cached rows there is nothing to compare, so the else branch accepts the
                // scan directly.
                if (c.getCount() != 0) {

                    byte[] scanISOTemplate = new byte[fingerData.ISOTemplate().length];
                    System.arraycopy(fingerData.ISOTemplate(), 0, scanISOTemplate, 0, fingerData.ISOTemplate().length);

                    // compare the scan against every registered employee's fingers
                    while (c.moveToNext()) {
                        // Cached templates are hex text; hexToByteArray turns each back into raw
                        // bytes for MatchISO. Enroll_Template1 and Enroll_Template2 are reused
                        // here to hold the decoded row.
                        Enroll_Template1 = hexToByteArray(c.getString(0));
                        Enroll_Template2 = hexToByteArray(c.getString(1));

                        boolean matched = false;
                        boolean matched1 = false;

                        matched = Verify_FileTemplate(scanISOTemplate, Enroll_Template1);

                        // A match against a stored first finger means the finger belongs to an
                        // enrolled employee. On slot one both slots are reset, since the pair
                        // restarts; on slot two only slot two is reset. The break ends the row
                        // loop with Unique false.
                        if (matched) {

                            text_to_speech.speech(EmployeeFingerPrintRegistration64.this,"Finger Already Registred");
                            Unique = false;
                            runOnUiThread(new Runnable() {
                                @SuppressLint("ResourceAsColor")
                                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void run() {
                                    if (finger.equals("one")) {
                                        ok_img1.setVisibility(View.GONE);
                                        imgPreview1.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                        txt_blink1.setText("Clik here to scan your finger");
                                        txt_blink1.setTextColor(getResources().getColor(R.color.hashcolor));
                                        ok_img2.setVisibility(View.GONE);
                                        imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                        txt_blink2.setText("Clik here to scan your finger");
                                        txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));

                                        Bio_Fin1 = "";
                                        Bio_Fin2 = "";
                                    } else if (finger.equals("two")) {
                                        ok_img2.setVisibility(View.GONE);
                                        imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                        txt_blink2.setText("Clik here to scan your finger");
                                        txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));

                                        Bio_Fin2 = "";
                                    }

                                }
                            });
                            break;
                        }


                        // Checked only when the row's first template did not match.
                        matched1 = Verify_FileTemplate(scanISOTemplate, Enroll_Template2);

                        if (matched1) {

                            text_to_speech.speech(EmployeeFingerPrintRegistration64.this,"Finger Already Registred");
                            Unique = false;
                            runOnUiThread(new Runnable() {
                                @SuppressLint("ResourceAsColor")
                                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void run() {
                                    if (finger.equals("one")) {
                                        ok_img1.setVisibility(View.GONE);
                                        imgPreview1.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                        txt_blink1.setText("Clik here to scan your finger");
                                        txt_blink1.setTextColor(getResources().getColor(R.color.hashcolor));
                                        ok_img2.setVisibility(View.GONE);
                                        imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                        txt_blink2.setText("Clik here to scan your finger");
                                        txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));

                                        Bio_Fin1 = "";
                                        Bio_Fin2 = "";
                                    } else if (finger.equals("two")) {
                                        ok_img2.setVisibility(View.GONE);
                                        imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                        txt_blink2.setText("Clik here to scan your finger");
                                        txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));

                                        Bio_Fin2 = "";
                                    }

                                }
                            });
                            break;
                        } else {
                            // Both templates of this row differ from the scan, so the loop moves
                            // on to the next row with Unique true.
                            Unique = true;
                        }
                    }

                    c.close();
                    Log.e("Unique", "" + Unique);
                    if (Unique) {
                        Log.e("result", "finger scan completed");
                        // Slot one accepted: the template is saved to demouser_1.iso1 for the
                        // later slot-two comparison and hex-encoded into Bio_Fin1. Slot two is
                        // cleared because a new first finger invalidates any earlier second one.
                        if (finger.equals("one")) {
                            WriteFile("demouser_1.iso1", fingerData.ISOTemplate(), finger);
                            Enroll_Template1 = new byte[fingerData.ISOTemplate().length];
                            System.arraycopy(fingerData.ISOTemplate(), 0, Enroll_Template1, 0, fingerData.ISOTemplate().length);
                            Bio_Fin1 = bytesToHex(Enroll_Template1);
                            Log.e("Bio_Fin1","@@>> "+Bio_Fin1);
                            Log.e("Bio_Fin1 length","@@"+Bio_Fin1.length());

                            runOnUiThread(new Runnable() {
                                @SuppressLint("ResourceAsColor")
                                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void run() {
                                    ok_img1.setVisibility(View.VISIBLE);
                                    imgPreview1.setBackground(getResources().getDrawable(R.drawable.fingerscanned));
                                    txt_blink1.setText("Finger Scaned successfully");
                                    txt_blink1.setTextColor(getResources().getColor(R.color.green));
                                    text_to_speech.speech(EmployeeFingerPrintRegistration64.this, "Finger Scanned Successfully");

                                    ok_img2.setVisibility(View.GONE);
                                    imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                    txt_blink2.setText("Clik here to scan your finger");
                                    txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));

                                    finger = "one";

                                    Bio_Fin2 = "";
                                }
                            });


                        } else if (finger.equals("two")) {

                            // Varify_FileTemplate returns false when the scan matches the saved
                            // slot-one file, which would mean the same finger was placed twice.
                            if (Varify_FileTemplate(fingerData.ISOTemplate())) {
                                WriteFile("demouser_1.iso2", fingerData.ISOTemplate(), finger);
                                Enroll_Template2 = new byte[fingerData.ISOTemplate().length];
                                System.arraycopy(fingerData.ISOTemplate(), 0, Enroll_Template2, 0, fingerData.ISOTemplate().length);
                                Bio_Fin2 = bytesToHex(Enroll_Template2);

                                Log.e("Bio_Fin2","@@  "+Bio_Fin2);
                                Log.e("Bio_Fin2 length","@@"+Bio_Fin2.length());

                                text_to_speech.speech(EmployeeFingerPrintRegistration64.this, "Finger Scanned Successfully");
                                runOnUiThread(new Runnable() {
                                    @SuppressLint("ResourceAsColor")
                                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                    @Override
                                    public void run() {
                                        ok_img2.setVisibility(View.VISIBLE);
                                        imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerscanned));
                                        txt_blink2.setText("Finger Scaned successfully");
                                        txt_blink2.setTextColor(getResources().getColor(R.color.green));
                                    }
                                });
                            } else {

                                // Same finger as slot one: slot two is cleared and finger goes
                                // back to "one" so the next tap on preview two retries the second
                                // finger.
                                runOnUiThread(new Runnable() {
                                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                    @Override
                                    public void run() {
                                        ok_img2.setVisibility(View.GONE);
                                        imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                        txt_blink2.setText("Clik here to scan your finger");
                                        txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));
                                        finger = "one";
                                        Bio_Fin2 = "";
                                        text_to_speech.speech(EmployeeFingerPrintRegistration64.this, "Finger Already Scanned, Put Another Finger");
                                    }
                                });

                            }
                        }


                    }

                } else {
                    // Empty cache: same acceptance path as the unique case above, with no row
                    // comparison.
                    c.close();
                    Log.e("result", "no data found");
                    Log.e("result", "finger scan completed");
                    if (finger.equals("one")) {
                        WriteFile("demouser_1.iso1", fingerData.ISOTemplate(), finger);
                        Enroll_Template1 = new byte[fingerData.ISOTemplate().length];
                        System.arraycopy(fingerData.ISOTemplate(), 0, Enroll_Template1, 0, fingerData.ISOTemplate().length);
                        Bio_Fin1 = bytesToHex(Enroll_Template1);
                        Log.e("Bio_Fin1","@@>> "+Bio_Fin1);
                        Log.e("Bio_Fin1 length","@@"+Bio_Fin1.length());

                        runOnUiThread(new Runnable() {
                            @SuppressLint("ResourceAsColor")
                            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                            @Override
                            public void run() {
                                ok_img1.setVisibility(View.VISIBLE);
                                imgPreview1.setBackground(getResources().getDrawable(R.drawable.fingerscanned));
                                txt_blink1.setText("Finger Scaned successfully");
                                txt_blink1.setTextColor(getResources().getColor(R.color.green));

                                ok_img2.setVisibility(View.GONE);
                                imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                txt_blink2.setText("Clik here to scan your finger");
                                txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));

                                finger = "one";

                                Bio_Fin2 = "";
                                text_to_speech.speech(EmployeeFingerPrintRegistration64.this, "Finger Scanned Successfully");
                            }
                        });


                    } else if (finger.equals("two")) {

                        if (Varify_FileTemplate(fingerData.ISOTemplate())) {
                            WriteFile("demouser_1.iso2", fingerData.ISOTemplate(), finger);
                            Enroll_Template2 = new byte[fingerData.ISOTemplate().length];
                            System.arraycopy(fingerData.ISOTemplate(), 0, Enroll_Template2, 0, fingerData.ISOTemplate().length);
                            Bio_Fin2 = bytesToHex(Enroll_Template2);

                            Log.e("Bio_Fin2","@@  "+Bio_Fin2);
                            Log.e("Bio_Fin2 length","@@"+Bio_Fin2.length());

                            runOnUiThread(new Runnable() {
                                @SuppressLint("ResourceAsColor")
                                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void run() {
                                    ok_img2.setVisibility(View.VISIBLE);
                                    imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerscanned));
                                    txt_blink2.setText("Finger Scaned successfully");
                                    txt_blink2.setTextColor(getResources().getColor(R.color.green));

                                    text_to_speech.speech(EmployeeFingerPrintRegistration64.this, "Finger Scanned Successfully");
                                }
                            });
                        } else {

                            runOnUiThread(new Runnable() {
                                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                                @Override
                                public void run() {
                                    ok_img2.setVisibility(View.GONE);
                                    imgPreview2.setBackground(getResources().getDrawable(R.drawable.fingerprint));
                                    txt_blink2.setText("Clik here to scan your finger");
                                    txt_blink2.setTextColor(getResources().getColor(R.color.hashcolor));
                                    finger = "one";
                                    Bio_Fin2 = "";
                                    text_to_speech.speech(EmployeeFingerPrintRegistration64.this, "Finger Already Scanned, Put Another Finger");
                                }
                            });

                        }
                    }

                }

            }
        } catch (Exception e) {
            // Database, decoding or SDK failures are only logged; the dialog was already dismissed
            // at the top, and the slots keep their earlier values.
            Log.e("Exception", "@" + e.toString());
        }

    }

    /**
     * Writes one template to <app files dir>/DemoUser/Finger_data/<fileName>; java.io.File
     * collapses the doubled slashes. FileOutputStream truncates an existing file, so each accepted
     * scan replaces the previous file for its slot.
     */
    public void WriteFile(String fileName, byte[] data, String fingerName) {
        try {
            String rootPath = getFilesDir().getAbsolutePath()
                    + "//DemoUser//Finger_data";
            String filePath = "";
            File rootFolder = new File(rootPath);
            if (!rootFolder.exists()) {
                rootFolder.mkdirs();
            }

            filePath = rootPath + "//" + fileName;

            File file = new File(filePath);

            if (!file.exists()) {
                file.createNewFile();

            }

            FileOutputStream fos = new FileOutputStream(filePath);
            fos.write(data);
            fos.close();


            if(fingerName.equals("one")){
            }else if(fingerName.equals("two")){
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Last accepted template bytes for each slot; SetData2 also overwrites them with each decoded
     * cache row while searching.
     */
    byte[] Enroll_Template1;
    byte[] Enroll_Template2;

    /**
     * Returns true only when MatchISO scores 96 or more. A negative score and scores from 0 to 95
     * give false, for example 120 gives true and 80 gives false. Exceptions from MatchISO
     * propagate to the caller.
     */
    public boolean Verify_FileTemplate(byte[] ISOTemplate, byte[] temp) throws IOException {

        int score = 0;
        boolean matched = false;

        score = mfs100.MatchISO(ISOTemplate, temp);
        Log.e("MatchISO score", "" + score);

        if (score < 0) {

        } else if (score >= 96) {

            matched = true;

            Log.e("result", "Finger  matched");

        } else {

            Log.e("result", "Exception occured");

        }

        return matched;

    }
    /**
     * Returns false only when the file demouser_1.iso1 exists and scores 96 or more against the
     * scan; otherwise it returns true. Other files in the folder are skipped.
     */
    public boolean Varify_FileTemplate(byte[] ISOTemplate) throws IOException {

        int score = 0;
        boolean unique = true;
        byte[] isotemp;
        String rootPath = getFilesDir().getAbsolutePath()
                + "//DemoUser//Finger_data";
        String filePath = "";
        File rootFolder = new File(rootPath);

        File[] listFile = rootFolder.listFiles();


        // listFiles returns null when the folder is missing, and Arrays.toString(null) yields the
        // text "null", so the loop is skipped and the result stays true.
        if (!Arrays.toString(listFile).equals("null")) {

                for (int i = 0; i < listFile.length; i++) {
                    File item = listFile[i];
                    if (item.isFile() && item.getName().equals("demouser_1.iso1")) {
                        filePath = rootPath + "//" + item.getName();

                        File file = new File(filePath);

                        // The buffer is sized to the file length so the whole saved template is
                        // read in one call.
                        isotemp = new byte[(int) file.length()];

                        BufferedInputStream buf;

                        try {
                            buf = new BufferedInputStream(new FileInputStream(
                                    file));
                            buf.read(isotemp, 0, isotemp.length);
                            buf.close();
                            // The saved slot-one template is the first argument and the new scan
                            // the second.
                            score = mfs100.MatchISO(isotemp, ISOTemplate);

                            if (score < 0) {

                            } else if (score >= 96) {
                                unique = false;

                                Log.e("result", "Finger  matched");
                            } else {

                                if (i == listFile.length - 1) {

                                    unique = true;
                                    Log.e("result", "Finger not matched");

                                } else {
                                    unique = true;
                                    Log.e("result", "Exception occured");
                                }

                            }


                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }

        }
        return unique;

    }


    /**
     * Encodes each byte as two lowercase hex digits, treating negative bytes as unsigned, for
     * example {0x0A, (byte) 0xFF} gives "0aff". The output length is always twice the input
     * length.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            result.append(String.format("%02x", b));
        }
        return result.toString();
    }
    /**
     * Decodes pairs of hex digits back into bytes; an odd-length string is padded with a leading
     * "0" first, so "abc" becomes "0abc" and then {0x0a, 0xbc}. A pair like "ff" parses to 255 and
     * casts to -1. Non-hex text throws NumberFormatException and null throws NullPointerException.
     */
    public static byte[] hexToByteArray(String hex) {
        if (hex.length() % 2 != 0) hex = 0 + hex;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
    /**
     * Only writes str to the log under the tag "info"; nothing is shown on screen.
     */
    private void SetLogOnUIThread(final String str) {

        Log.e("info", "$$$ "+str);

    }

    /**
     * Only writes str to the log under the tag "message"; nothing is shown on screen.
     */
    private void SetTextOnUIThread(final String str) {

        Log.e("message", "$$$ "+str);


    }

    /**
     * Logs the key label together with the device serial, make, model and certification; any SDK
     * exception here is swallowed.
     */
    private void showSuccessLog(String key) {
        try {
            SetTextOnUIThread("Init success");
            String strLog = "\nKey: " + key + "\nSerial: "
                    + mfs100.GetDeviceInfo().SerialNo() + " Make: "
                    + mfs100.GetDeviceInfo().Make() + " Model: "
                    + mfs100.GetDeviceInfo().Model() + "\nCertificate: "
                    + mfs100.GetCertification();
            SetLogOnUIThread(strLog);
        } catch ( Exception e) {
        }
    }
    /**
     * Volley errors produce no action in this activity.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Dispatches on the tag. GetemployeeDatares refreshes the local employee cache, and
     * FingerResponse finishes the enrollment.
     */
    @Override
    public void requestCompleted(Object response, String tag) {
        Log.e("data", "" + response);

        if (tag.equals("GetemployeeDatares")) {

            try {
                JSONObject json = new JSONObject(response.toString());
                String message = json.getString("message");
                // Expects Response.EmployeesData in the reply. A missing key throws JSONException,
                // which is logged, and the old cache and jsonArray value are then kept.
                jsonArray = json.getJSONObject("Response").getJSONArray("EmployeesData");

                Log.e("jsonArray lenth", "" + jsonArray.length());
                if (jsonArray.length() > 0) {

                    // Started without arguments because doInBackground reads the jsonArray field
                    // assigned just above.
                    new InsertEmployeesData().execute();
                }

            } catch (Exception e) {
                Log.e("Exception", "" + e.toString());
            }
        } else if (tag.equals("FingerResponse")) {
            String responseString = response.toString();
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // ResponseCode arrives as a string and is parsed to an int. 201 speaks a thank-you
                // and goes back through onBackPressed, which opens AdminAttendanceFingerPrint64.
                // 400 and 500 show the server's "error" text, and any other code does nothing.
                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                    text_to_speech.speech(EmployeeFingerPrintRegistration64.this,"Thank You");
                    onBackPressed();

                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                    Alert.shortMessage(EmployeeFingerPrintRegistration64.this, jsonObject.getString("error"));

                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(EmployeeFingerPrintRegistration64.this, jsonObject.getString("error"));

                }
            } catch (JSONException e) {

                Alert.shortMessage(EmployeeFingerPrintRegistration64.this,"Something Went Wrong Please try Again Later");
            }
        }


    }

    private enum ScannerAction {
        Capture,
        Verify
    }

    /**
     * Set by the capture thread for the duration of AutoCapture and SetData2.
     */
    private boolean isCaptureRunning = false;
    /**
     * Elapsed-realtime timestamp of the last handled detach, used for the Threshold debounce in
     * OnDeviceDetached.
     */
    long mLastDttTime = 0;

    /**
     * Ignores repeated attach events within Threshold: attaches at 10,000 ms and 10,800 ms differ
     * by 800 < 1500, so the second returns early. For vendor IDs 1204 and 11279, product ID 34323
     * triggers LoadFirmware and 4101 triggers Init; other IDs are ignored.
     */
    @Override
    public void OnDeviceAttached(int vid, int pid, boolean hasPermission) {
        if (SystemClock.elapsedRealtime() - mLastAttTime < Threshold)
            return;
        mLastAttTime = SystemClock.elapsedRealtime();

        int ret;
        if (!hasPermission) {
            SetTextOnUIThread("Permission denied");
            return;
        }
        if (vid == 1204 || vid == 11279) {
            try {
                if (pid == 34323) {
                    ret = mfs100.LoadFirmware();
                    if (ret != 0) {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                    } else {
                        SetTextOnUIThread("Load firmware success");
                    }

                } else if (pid == 4101) {

                    ret = mfs100.Init();
                    if (ret == 0) {
                        showSuccessLog("Without Key");
                    } else {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                    }
                }
            } catch ( Exception e) {
                Log.e("Exception", "$$$ "+e.toString());
            }
        }
    }
    /**
     * Another log-only helper under the tag "message", used by InitScanner.
     */
    private void SetTextonuiThread(final String str) {
        Log.e("message", "$$$ "+str);
    }


    /**
     * Debounced like attach; a detach that gets past Threshold uninitialises the scanner.
     * Exceptions are swallowed.
     */
    @Override
    public void OnDeviceDetached() {
        try {
            if (SystemClock.elapsedRealtime() - mLastDttTime < Threshold)
                return;
            mLastDttTime = SystemClock.elapsedRealtime();
            UnInitScanner();
            SetTextOnUIThread("Device removed");
        } catch (Exception e) {
        }
    }

    /**
     * Logs and toasts the error string from the SDK host check.
     */
    @Override
    public void OnHostCheckFailed(String err) {
        try {
            SetLogOnUIThread(err);
            Toast.makeText(getApplicationContext(), err, Toast.LENGTH_LONG).show();
        } catch ( Exception e) {
        }
    }
    private long mLastAttTime = 0;
    private static long mLastClkTime;
    /**
     * Shared debounce window in milliseconds for both attach and detach callbacks.
     */
    private static long Threshold = 1500; // 1.5 second.

    /**
     * Init returning 0 means success; the device serial, make and model are then logged, and any
     * other code is logged as its SDK message.
     */
    public void InitScanner() {
        try {
            int ret = mfs100.Init();
            if (ret != 0) {
                SetTextonuiThread(mfs100.GetErrorMsg(ret));

            } else {
                SetTextonuiThread("Init success");
                String info = "Serial: " + mfs100.GetDeviceInfo().SerialNo()
                        + " Make: " + mfs100.GetDeviceInfo().Make()
                        + " Model: " + mfs100.GetDeviceInfo().Model();
                Log.e("device info", "" + info);
            }
        } catch ( Exception e) {
            Log.e("init Exception", "" + e.toString());
        }

    }

    private FingerData lastCapFingerData = null;

    /**
     * On a 0 return the last capture is dropped; on an error code the message is logged and
     * lastCapFingerData is kept.
     */
    private void UnInitScanner() {
        try {
            int ret = mfs100.UnInit();
            if (ret != 0) {
                SetTextOnUIThread(mfs100.GetErrorMsg(ret));
            } else {
                SetLogOnUIThread("Uninit Success");
                SetTextOnUIThread("Uninit Success");

                lastCapFingerData = null;
            }
        } catch (Exception e) {
            Log.e("UnInitScanner.EX", e.toString());
        }
    }

    /**
     * Missing permissions are gathered into one request, each only when no rationale is due.
     * The request uses request code 1.
     */
    private void GivePermissions() {
        List<String> needed = new ArrayList<String>();

        if (ContextCompat.checkSelfPermission(EmployeeFingerPrintRegistration64.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EmployeeFingerPrintRegistration64.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (ContextCompat.checkSelfPermission(EmployeeFingerPrintRegistration64.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EmployeeFingerPrintRegistration64.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (ContextCompat.checkSelfPermission(EmployeeFingerPrintRegistration64.this,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EmployeeFingerPrintRegistration64.this,
                    Manifest.permission.READ_CONTACTS)) {
                needed.add(Manifest.permission.READ_CONTACTS);
            }
        }
        if (ContextCompat.checkSelfPermission(EmployeeFingerPrintRegistration64.this,
                Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EmployeeFingerPrintRegistration64.this,
                    Manifest.permission.WRITE_CONTACTS)) {
                needed.add(Manifest.permission.WRITE_CONTACTS);
            }
        }
        if (ContextCompat.checkSelfPermission(EmployeeFingerPrintRegistration64.this,
                Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EmployeeFingerPrintRegistration64.this,
                    Manifest.permission.INTERNET)) {
                needed.add(Manifest.permission.INTERNET);
            }
        }
        if (ContextCompat.checkSelfPermission(EmployeeFingerPrintRegistration64.this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EmployeeFingerPrintRegistration64.this,
                    Manifest.permission.READ_PHONE_STATE)) {
                needed.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        if (!needed.isEmpty()) {
            ActivityCompat.requestPermissions(EmployeeFingerPrintRegistration64.this, needed.toArray(new String[0]),
                    MY_PERMISSIONS_READ_EXTERNAL_STORAGE);
        }
    }

    private static final int MY_PERMISSIONS_READ_EXTERNAL_STORAGE = 1;

    /**
     * Cancels the clock timer so no further ticks post to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Routes the toolbar up arrow through onBackPressed so it gets the same navigation and scanner
     * teardown.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Leaves for AdminAttendanceFingerPrint64 and then releases the scanner, calling UnInit before
     * Dispose. The FingerResponse 201 path also ends here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(EmployeeFingerPrintRegistration64.this, AdminAttendanceFingerPrint64.class));
        finish();
        UnInitScanner();
        if (mfs100 != null) {
            mfs100.Dispose();
            Log.e("dispose", "called");
        }
    }

    /**
     * Replaces the whole EmployeesData cache: onPreExecute, on the UI thread, shows the loader and
     * deletes all rows. doInBackground inserts one row per server entry, and onPostExecute hides
     * the loader.
     */
    private class InsertEmployeesData extends AsyncTask<JSONArray, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Loader.showDialog(EmployeeFingerPrintRegistration64.this);
            try {

                // The count query only decides whether to delete; a delete with a null where
                // clause removes every row.
                Cursor qry2 = dataBase.rawQuery("Select * from EmployeesData", null);
                if (qry2 != null) {
                    Log.e("cursor.getCount", "" + qry2.getCount());
                    if (qry2.getCount() > 0) {

                        dataBase.delete("EmployeesData", null, null);
                    }
                    qry2.close();
                }
            } catch (SQLException e) {
                Log.e("SQLException", "" + e.toString());
            }
        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {
            // Reads the jsonArray field and ignores the varargs parameter; an entry missing any
            // key throws JSONException and is skipped, while the other entries are still inserted.
            Log.e("jsonArray.length", "" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {

                ContentValues contentValues = new ContentValues();
                try {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    contentValues.put("empid", jsonObject1.getString("EmployeeID"));

                    contentValues.put("firstname", jsonObject1.getString("FirstName"));

                    contentValues.put("lastname", jsonObject1.getString("LastName"));

                    contentValues.put("photo", jsonObject1.getString("Photo"));

                    contentValues.put("mobile", jsonObject1.getString("Mobile"));

                    // Server keys Bio_Fin1 and Bio_Fin2 fill the BioFin1 and BioFin2 columns that
                    // SetData2 filters on and decodes as hex.
                    contentValues.put("BioFin1", jsonObject1.getString("Bio_Fin1"));

                    contentValues.put("BioFin2", jsonObject1.getString("Bio_Fin2"));

                    dataBase.insert("EmployeesData", null, contentValues);
                } catch (JSONException jsonE) {
                    Log.e("JSONException", "" + jsonE.toString());
                }


            }

            // The result is not used; onPostExecute only hides the loader.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Loader.hideDialog();
        }
    }

}
