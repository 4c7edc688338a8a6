/*
 * Runs a biometric attendance clock. Tapping the analog clock refreshes the position and starts a
 * QR scan in mode "1", and the Admin-only header button starts one in mode "2". onActivityResult
 * checks the scanned employee against the local EmployeesData table and then does one of two
 * things: it loads the employee's two stored templates and asks the server for their check-in
 * state, or it hands an employee who has no fingerprint to the registration screen. The server
 * reply reaches requestCompleted, which opens the capture dialog; the captured finger is matched
 * in SetData and posted by SaveCheckinData. The shared fields, each set by one step and read by a
 * later one, carry state through this asynchronous chain.
 */
package com.welderio.school.donboscogumla.attendence;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.qrreader.DbHelper;
import com.mantra.mfs100.FingerData;
import com.mantra.mfs100.MFS100;
import com.mantra.mfs100.MFS100Event;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Biometric check-in screen of the older enrolment flow (EmployeeFingerPrintRegistration). The
 * clock scans an employee's ID QR, the finger captured on the MFS100 is matched against the
 * templates stored in EmployeesData, and the check-in or check-out is posted. The header button
 * (Admin only) scans an ID QR to enrol an employee who has no fingerprint yet.
 */
public class AdminAttendanceFingerPrint extends AppCompatActivity implements ApiInterface, MFS100Event {

    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtTime)
    TextView tv_time;
    @BindView(R.id.txtTime1)
    TextView txtTime1;
    @BindView(R.id.txttimesplittime)
    TextView txttimesplittime;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.btnsendnotices)
    ImageButton btnsendnotices;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Passed as the timeout argument of AutoCapture in StartAsyncCapture, so one capture attempt
     * waits at most this long for a finger.
     */
    int timeout = 10000;
    MFS100 mfs100 = null;
    private Dialog mBottomSheetDialog = null;
    private SQLiteDatabase dataBase;
    private DbHelper mHelper1;
    /**
     * Both templates start empty and are filled only by an attendance-mode scan in
     * onActivityResult. SetData then compares every capture against them.
     */
    private byte[] Enroll_Template1 = new byte[0];
    private byte[] Enroll_Template2 = new byte[0];
    private JSONArray jsonArray;
    /**
     * MainSrc remembers which button started the scan, because the result comes back later through
     * onActivityResult and must pick the attendance or the enrolment branch. EmpName is spoken
     * after a successful match.
     */
    private String EmpName = "", MainSrc = "";
    ArrayList<TeacherFinferprintObject> teacherFinferprintObjectArrayList = new ArrayList<>();
    /**
     * Both values are copied from the first TeacherFinferprintObject of the server reply.
     * CheckInStatus "N" or "Y" picks the in or out flag in SaveCheckinData, and CheckInEmployee is
     * the id that is posted, taken from the reply rather than from the scanned QR.
     */
    private String CheckInStatus = "";
    private String CheckInEmployee = "";
    private String Id;
    private String url;
    /**
     * Debounce timestamps for the device attach and detach callbacks. An event that comes within
     * Threshold ms of the previous one of the same kind is ignored: an attach at 10000 ms followed
     * by another at 11000 ms gives 1000 < 1500, so the second is dropped.
     */
    long mLastDttTime = 0;
    private long mLastAttTime = 0;
    private static long Threshold = 1500;
    /**
     * Set as text by readLocation and pasted unchanged into the check-in URL. When no provider is
     * enabled they keep their earlier value.
     */
    private String stringLatitude, stringLongitude;
    private IntentIntegrator qrScan;
    private Timer timer;
    private ImageView iv_btnClose, imgFinger;
    /**
     * Backed by the "camdb" preferences, where DisplayCameraDialog writes "camid" and ReadQRCode
     * reads it before each scan.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_attendance_finger_print);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sharedPreferences = getSharedPreferences("camdb", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        mHelper1 = new DbHelper(this);
        // This one database handle serves both the lookups in onActivityResult and the delete and
        // insert calls in InsertEmployeesData.
        dataBase = mHelper1.getReadableDatabase();

        readLocation();

        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        try {
            mfs100 = new MFS100(this);
            mfs100.SetApplicationContext(this);
            if (!mfs100.IsConnected()) {
                InitScanner();
            } else {
                Log.e("device", "not connnected");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The local EmployeesData table is refreshed on every launch when online.
        if (NetworkConncetion.CheckInternetConnection(AdminAttendanceFingerPrint.this)) {
            // The employee list is expected back in requestCompleted, which passes it to
            // InsertEmployeesData to rewrite the table.
            Global.GetemployeeData(this, AppController.getInstance().getSchoolID());
        }

        // The scanner intent builder is set up once here. Only the camera id and the beep are set
        // again on each scan.
        qrScan = new IntentIntegrator(this);
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan Your ID Card");

        // TimerTask runs on the Timer's own thread, so the clock text is set through
        // runOnUiThread. The first tick is immediate and later ticks come every 1000 ms until
        // onDestroy cancels the timer.
        timer = new Timer();
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AdminAttendanceFingerPrint.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_time.setText("" + DateFormat.getDateTimeInstance().format(new Date()));
                        }
                    });
                }
            }, 0, 1000);
        } catch (Exception e) {
            Log.e("timer", "" + e.toString());
        }

        // Tapping the time label downloads the employee list again, for example so that
        // fingerprints enrolled elsewhere become visible without restarting the screen.
        txtTime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConncetion.CheckInternetConnection(AdminAttendanceFingerPrint.this)) {
                    Global.GetemployeeData(AdminAttendanceFingerPrint.this, AppController.getInstance().getSchoolID());
                }
            }
        });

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.biometric));
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.GONE);
        // Enrolment is offered to the Admin user type only, like the settings menu.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            btnsendnotices.setVisibility(View.VISIBLE);
        } else {
            btnsendnotices.setVisibility(View.GONE);
        }

        btnsendnotices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode "2" sends the scan result to the enrolment branch of onActivityResult.
                ReadQRCode("2");
            }
        });

        ImageView analogClock = (ImageView) findViewById(R.id.analogClock);
        analogClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is refreshed just before the scan so that the coordinates posted
                // with this check-in are current.
                readLocation();
                ReadQRCode("1");
            }
        });
    }

    /**
     * The coordinates are read again before each scan and sent with the check-in.
     */
    private void readLocation() {
        // GPSTracker reads the last known fix only in its constructor, which is why a new instance
        // is made on every call.
        GPSTracker gps = new GPSTracker(AdminAttendanceFingerPrint.this);
        if (gps.getIsGPSTrackingEnabled()) {
            stringLatitude = String.valueOf(gps.latitude);
            stringLongitude = String.valueOf(gps.longitude);
            Log.e("stringLatitude", "" + stringLatitude);
            Log.e("stringLongitude", "" + stringLongitude);
        } else {
            // Reached only when neither the GPS nor the network provider is enabled, in which case
            // the coordinate fields are left as they were.
            gps.showSettingsAlert();
        }
    }

    /**
     * Src "1" is attendance, "2" is enrolment. The camera comes from the "camdb" preferences.
     */
    private void ReadQRCode(String Src) {
        MainSrc = Src;
        try {
            // Falls back to 0 when no camera was chosen; 0 is also the value stored by the
            // back-camera option.
            int camid = sharedPreferences.getInt("camid", 0);
            qrScan.setCameraId(camid);
            qrScan.setBeepEnabled(true);
            // initiateScan starts the scanner activity and returns at once. The fingerprint device
            // is initialised right after, so it is ready by the time the QR result arrives.
            qrScan.initiateScan();
            InitScanner();
        } catch (Exception e) {
            Log.e("exceptin", "" + e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that do not belong to the QR scanner, and
        // those go to super in the else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            try {
                // Contents are null when the scan was cancelled or produced nothing.
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    String contents = result.getContents();
                    Log.e("contents", "" + contents);
                    // QR fields are separated by "!~": index 1 is the customer id, index 2 the
                    // employee id.
                    String[] matches = contents.split("!~");
                    // Example: contents "A!~120!~45" split into ["A", "120", "45"], giving Cust_id
                    // "120" and Id "45". Text with fewer than three fields throws here and lands
                    // in the catch below, which shows "Sorry please try again".
                    Id = matches[2];
                    String Cust_id = matches[1];
                    // Only the customer value "120" is accepted; any other value is rejected as an
                    // invalid QR code.
                    if (Cust_id.equals("120")) {
                        // This first lookup ignores enrolment and only confirms that the employee
                        // exists, which separates "Invalid Employee ID" from the enrolled and
                        // not-enrolled cases handled below.
                        Cursor cur1 = dataBase.query("EmployeesData", null, "empid" + "=?",
                                new String[]{Id}, null, null, null, null);
                        if (cur1.getCount() != 0) {
                            if (MainSrc.equals("1")) {
                                // Only rows with a non-empty BioFin1 count as enrolled for
                                // attendance.
                                Cursor cur = dataBase.query("EmployeesData", new String[]{"BioFin1", "BioFin2", "photo", "firstname", "lastname"},
                                        "empid" + "=?" + " AND BioFin1 != '' ", new String[]{Id}, null, null, null, null);
                                if (cur.getCount() != 0) {
                                    // If the id appears in more than one row, the last row's
                                    // templates and name win.
                                    while (cur.moveToNext()) {
                                        Enroll_Template1 = AdminAttendanceFingerPrint64.hexToByteArray(cur.getString(0));
                                        Enroll_Template2 = AdminAttendanceFingerPrint64.hexToByteArray(cur.getString(1));
                                        EmpName = cur.getString(3) + " " + cur.getString(4);
                                    }
                                    cur.close();
                                    // Capture starts when the employee's timings arrive.
                                    if (NetworkConncetion.CheckInternetConnection(AdminAttendanceFingerPrint.this)) {
                                        // When offline nothing else happens: the capture dialog
                                        // opens only from requestCompleted, so no finger is asked
                                        // for.
                                        Global.getTeacherAttendanceFingerprintFromAdmin(this, Id);
                                    }
                                } else {
                                    Text_to_speech.speech(this, "You are not Registred.");
                                    cur.close();
                                }
                            } else {
                                String photo = "";
                                String name = "";
                                // The enrolment branch needs an empty BioFin1, so an employee who
                                // already has a fingerprint gets "Already registered" instead.
                                Cursor cur = dataBase.query("EmployeesData", new String[]{"BioFin1", "BioFin2", "photo", "firstname", "lastname"},
                                        "empid" + "=?" + " AND BioFin1 = '' ", new String[]{Id}, null, null, null, null);
                                if (cur.getCount() != 0) {
                                    while (cur.moveToNext()) {
                                        photo = cur.getString(2);
                                        name = cur.getString(3) + " " + cur.getString(4);
                                    }
                                    cur.close();
                                    Intent in = new Intent(AdminAttendanceFingerPrint.this, EmployeeFingerPrintRegistration.class);
                                    in.putExtra("photo", "" + photo);
                                    in.putExtra("name", "" + name);
                                    in.putExtra("empid", "" + Id);
                                    startActivity(in);
                                    // The registration screen opens the scanner itself and comes
                                    // back here when it is done.
                                    UnInitScanner();
                                    finish();
                                } else {
                                    Text_to_speech.speech(this, "Already registered");
                                    cur.close();
                                }
                            }
                        } else {
                            Text_to_speech.speech(this, "Invalid Employee ID");
                        }
                        cur1.close();
                    } else {
                        Text_to_speech.speech(this, "Invalid QR Code");
                    }
                }
            } catch (Exception e) {
                // Catches anything thrown while handling the result, including a malformed QR and
                // database errors.
                Log.e("Exceptionmessage", " " + e.toString());
                Toast.makeText(this, "Sorry please try again", Toast.LENGTH_LONG).show();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Called from onCreate and before every QR scan. Errors are only logged, so the flow continues
     * even when the device did not initialise.
     */
    private void InitScanner() {
        try {
            int ret = mfs100.Init();
            if (ret != 0) {
                SetTextOnUIThread(mfs100.GetErrorMsg(ret));
            } else {
                SetTextOnUIThread("Init success");
                String info = "Serial: " + mfs100.GetDeviceInfo().SerialNo()
                        + " Make: " + mfs100.GetDeviceInfo().Make()
                        + " Model: " + mfs100.GetDeviceInfo().Model()
                        + "\nCertificate: " + mfs100.GetCertification();
                SetLogOnUIThread(info);
            }
        } catch (Exception ex) {
            SetTextOnUIThread("Init failed, unhandled exception");
        }
    }

    private void UnInitScanner() {
        try {
            int ret = mfs100.UnInit();
            if (ret != 0) {
                SetTextOnUIThread(mfs100.GetErrorMsg(ret));
            } else {
                SetTextOnUIThread("Uninit Success");
            }
        } catch (Exception e) {
            Log.e("UnInitScanner.EX", e.toString());
        }
    }

    /**
     * Despite the names, this method and SetTextOnUIThread only write to the log and never touch a
     * view, so they can be called from any thread.
     */
    private void SetLogOnUIThread(final String message) {
        Log.e("info", ("$$$ " + message));
    }

    private void SetTextOnUIThread(final String message) {
        Log.e("message", ("$$$ " + message));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The settings menu is inflated for Admin only. True is still returned, so other users get
        // an empty menu.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            getMenuInflater().inflate(R.menu.activity_main_chat_settings, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(AdminAttendanceFingerPrint.this, AttendanceSettings.class));
            return true;
        } else if (id == R.id.action_Cam) {
            DisplayCameraDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void DisplayCameraDialog() {
        final View view = getLayoutInflater().inflate(R.layout.dialog_cameraoption, null);
        final Dialog cameraDialog = new Dialog(this, R.style.MaterialDialogSheet);
        cameraDialog.setContentView(view);
        // Not cancelable, so the dialog closes only through one of its three buttons.
        cameraDialog.setCancelable(false);
        cameraDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cameraDialog.getWindow().setGravity(Gravity.CENTER);
        cameraDialog.show();

        TextView txtfront = (TextView) view.findViewById(R.id.txtfront);
        txtfront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the next ReadQRCode already sees the new camera
                // choice.
                editor.putInt("camid", Camera.CameraInfo.CAMERA_FACING_FRONT);
                editor.commit();
                cameraDialog.cancel();
            }
        });

        TextView txtback = (TextView) view.findViewById(R.id.txtback);
        txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("camid", Camera.CameraInfo.CAMERA_FACING_BACK);
                editor.commit();
                cameraDialog.cancel();
            }
        });

        ImageButton close = (ImageButton) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraDialog.cancel();
            }
        });
    }

    @Override
    public void requestCompleted(Object result, String tag) {
        Log.e("data", "" + result);
        if (tag.equals("GetemployeeDatares")) {
            try {
                JSONObject jsonObj1 = new JSONObject(result.toString());
                // Expects the shape {"Response":{"EmployeesData":[...]}}. An empty array leaves
                // the existing table untouched, because the rows are deleted only inside the task.
                jsonArray = jsonObj1.getJSONObject("Response").getJSONArray("EmployeesData");
                if (jsonArray.length() > 0) {
                    new InsertEmployeesData().execute(jsonArray);
                }
            } catch (Exception e) {
                Log.e("Exceptionm", "" + e.toString());
            }
        } else if (tag.equals("TeacherAttendance")) {
            // The result is cast straight to the list type. An empty list starts nothing, so no
            // capture dialog appears.
            teacherFinferprintObjectArrayList = (ArrayList<TeacherFinferprintObject>) result;
            if (teacherFinferprintObjectArrayList.size() > 0) {
                CheckInStatus = teacherFinferprintObjectArrayList.get(0).getInTime();
                CheckInEmployee = teacherFinferprintObjectArrayList.get(0).getEmployeeID();
                ShowFingerDailog();
            }
        }
    }

    /**
     * Opens the capture dialog and starts one capture. The close button releases the scanner.
     */
    private void ShowFingerDailog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_fingerprintscannes, null);
        // A new dialog is built on every call and replaces the field, so a retry after a failed
        // match gets a fresh dialog.
        mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so the back key cannot dismiss it while the capture thread runs; the
        // close button below is the way out.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        iv_btnClose = (ImageView) view.findViewById(R.id.iv_btnClose);
        iv_btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the device; the next QR scan initialises it again through ReadQRCode.
                UnInitScanner();
                mBottomSheetDialog.dismiss();
            }
        });
        imgFinger = (ImageView) view.findViewById(R.id.imgFinger);
        StartAsyncCapture();
    }

    /**
     * AutoCapture blocks for up to timeout, so it runs on a worker thread; the views are touched
     * on the UI thread only.
     */
    private void StartAsyncCapture() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final FingerData fingerData = new FingerData();
                    // A return of 0 means success; any other value is an error code that
                    // GetErrorMsg turns into text. On an error the dialog is simply dismissed on
                    // the UI thread.
                    int ret = mfs100.AutoCapture(fingerData, timeout, false);
                    Log.e("StartSyncCapture.RET", "" + ret);
                    if (ret != 0) {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBottomSheetDialog.dismiss();
                            }
                        });
                    } else {
                        // The finger image is decoded on the worker thread so the UI thread only
                        // has to set the finished bitmap.
                        final Bitmap bitmap = BitmapFactory.decodeByteArray(fingerData.FingerImage(), 0, fingerData.FingerImage().length);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imgFinger.setImageBitmap(bitmap);
                                // SetData runs on the UI thread because it dismisses the dialog
                                // and may open a new one.
                                SetData(fingerData);
                            }
                        });
                    }
                } catch (Exception ex) {
                    SetTextOnUIThread("Error");
                }
            }
        }).start();
    }

    /**
     * The captured template is matched against both enrolled fingers; a match posts the check-in,
     * a miss opens the capture dialog again.
     */
    private void SetData(FingerData fingerData) {
        // The current dialog is dismissed first so that a failed match can open a new one through
        // ShowFingerDailog.
        mBottomSheetDialog.dismiss();
        try {
            byte[] current_Template = new byte[fingerData.ISOTemplate().length];
            System.arraycopy(fingerData.ISOTemplate(), 0, current_Template, 0, fingerData.ISOTemplate().length);
            // A match against either enrolled finger is enough. The || operator skips the second
            // MatchISO call when the first one already matches.
            if (Verify_FileTemplate(current_Template, Enroll_Template1) || Verify_FileTemplate(current_Template, Enroll_Template2)) {
                Text_to_speech.speech(AdminAttendanceFingerPrint.this, "Thank you. " + EmpName);
                SaveCheckinData(CheckInStatus, CheckInEmployee);
            } else {
                Text_to_speech.speech(AdminAttendanceFingerPrint.this, "Try again.");
                // Each miss starts another dialog and capture. The loop ends on a match, a capture
                // error or the close button.
                ShowFingerDailog();
            }
        } catch (Exception e) {
            Log.e("Exception1", "@" + e.toString());
        }
    }

    public boolean Verify_FileTemplate(byte[] probeTemplate, byte[] galleryTemplate) {
        int score = mfs100.MatchISO(probeTemplate, galleryTemplate);
        Log.e("MatchISO score", "" + score);
        // A negative score is an error code: for example -1 is logged and counts as no match.
        // Otherwise 95 gives false and 96 gives true.
        if (score < 0) {
            SetTextOnUIThread("Error: " + score + "(" + mfs100.GetErrorMsg(score) + ")");
            return false;
        }
        // a score of 96 or more counts as a match
        return score >= 96;
    }

    /**
     * InTime "N" posts a check-in (I), "Y" a check-out (O).
     */
    private void SaveCheckinData(final String InOut, final String Id) {
        // Example: InOut "N", Id "45" and coordinates "12.3" and "45.6" give rootUrl +
        // PostSaveFingerprint + "45&Latitude=12.3&Longitude=45.6&FlagInOut=I". Any value other
        // than "N" or "Y" returns before the loader is shown, so nothing is posted.
        if (InOut.equals("N"))
            url = Urls.rootUrl + Urls.PostSaveFingerprint + Id + "&Latitude=" + stringLatitude + "&Longitude=" + stringLongitude + "&FlagInOut=I";
        else if (InOut.equals("Y"))
            url = Urls.rootUrl + Urls.PostSaveFingerprint + Id + "&Latitude=" + stringLatitude + "&Longitude=" + stringLongitude + "&FlagInOut=O";
        else
            return;

        Loader.showDialog(AdminAttendanceFingerPrint.this);
        Log.e("check in url", "" + url);
        // Only spaces are encoded; every other character of the URL goes through as it is.
        url = url.replace(" ", "%20");
        // All the data travels in the query string; the POST body is not overridden.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("settings", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsnobject = new JSONObject(response);
                    String message = jsnobject.getString("message");
                    // Only an exact "Success" message counts as success. A reply without a
                    // "message" key throws JSONException and gets the same retry toast as a
                    // failure.
                    if (message.equals("Success")) {
                        Toast.makeText(AdminAttendanceFingerPrint.this.getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AdminAttendanceFingerPrint.this.getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(AdminAttendanceFingerPrint.this.getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Toast.makeText(AdminAttendanceFingerPrint.this.getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // A 200000 ms timeout with 0 retries means Volley sends the check-in once and does not
        // repeat it on a slow reply.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void OnDeviceAttached(int i, int i1, boolean b) {
        if ((SystemClock.elapsedRealtime() - mLastAttTime) < Threshold) {
            return;
        }
        mLastAttTime = SystemClock.elapsedRealtime();
        if (!b) {
            SetTextOnUIThread("Permission denied");
            return;
        }
        // Only the listed device id pairs are acted on: one product value loads firmware and the
        // other initialises the device. Any other pair is ignored.
        if (i == 1204 || i == 11279) {
            try {
                if (i1 == 34323) {
                    int ret = mfs100.LoadFirmware();
                    if (ret != 0) {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                    } else {
                        SetTextOnUIThread("Load firmware success");
                    }
                } else if (i1 == 4101) {
                    int ret = mfs100.Init();
                    if (ret == 0) {
                        SetTextOnUIThread("Init success");
                    } else {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                    }
                }
            } catch (Exception ex) {
                Log.e("Exception", "$$$ " + ex.toString());
            }
        }
    }

    @Override
    public void OnDeviceDetached() {
        try {
            // Same debounce as in OnDeviceAttached, using its own timestamp.
            if ((SystemClock.elapsedRealtime() - mLastDttTime) < Threshold) {
                return;
            }
            mLastDttTime = SystemClock.elapsedRealtime();
            UnInitScanner();
            SetTextOnUIThread("Device removed");
        } catch (Exception ex) {
        }
    }

    @Override
    public void OnHostCheckFailed(String s) {
        try {
            SetLogOnUIThread(s);
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
        }
    }

    /**
     * Replaces the whole EmployeesData table with the server list.
     */
    private class InsertEmployeesData extends AsyncTask<JSONArray, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Loader.showDialog(AdminAttendanceFingerPrint.this);
        }

        @Override
        protected String doInBackground(JSONArray... params) {
            // params[0] is the array that requestCompleted passed to execute.
            JSONArray rows = params[0];
            try {
                // The table is emptied before the new rows are inserted. A failed delete is only
                // logged, and the inserts still run.
                dataBase.delete("EmployeesData", null, null);
            } catch (SQLException se) {
                Log.e("SQLException", "" + se.toString());
            }
            for (int i = 0; i < rows.length(); i++) {
                ContentValues values = new ContentValues();
                try {
                    // A row that lacks any of the keys throws JSONException and is skipped, while
                    // the other rows are still inserted; each insert stands on its own, with no
                    // enclosing transaction.
                    JSONObject jsonObject1 = rows.getJSONObject(i);
                    values.put("empid", jsonObject1.getString("EmployeeID"));
                    values.put("firstname", jsonObject1.getString("FirstName"));
                    values.put("lastname", jsonObject1.getString("LastName"));
                    values.put("photo", jsonObject1.getString("Photo"));
                    values.put("mobile", jsonObject1.getString("Mobile"));
                    // The fingerprint templates are stored exactly as the server sends them. Rows
                    // where they are empty are the ones onActivityResult treats as not yet
                    // enrolled.
                    values.put("BioFin1", jsonObject1.getString("Bio_Fin1"));
                    values.put("BioFin2", jsonObject1.getString("Bio_Fin2"));
                    dataBase.insert("EmployeesData", null, values);
                } catch (JSONException e) {
                    Log.e("JSONException", "" + e.toString());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Loader.hideDialog();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the screen, and the device is then released and disposed.
        // Dispose is called only here, not in onDestroy.
        super.onBackPressed();
        UnInitScanner();
        if (mfs100 != null) {
            mfs100.Dispose();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the clock task so that it no longer posts updates to the views of a destroyed
        // screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
