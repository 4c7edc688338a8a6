/*
 * Records staff attendance with a Mantra MFS100 fingerprint reader: it keeps a local EmployeesData
 * table filled from the server, reads an employee's ID-card QR code, and then either checks a live
 * fingerprint against the stored templates and posts an in or out mark, or sends an employee
 * without templates to the registration screen. onActivityResult parses the QR code and loads the
 * employee's templates and name into fields. The server's attendance-status reply in
 * requestCompleted opens the capture dialog. StartAsyncCapture and SetData2 capture and match the
 * finger, and SaveCheckinData posts the result. The flow depends on shared fields set in that
 * order: MainSrc and Id from the scan, Enroll_Template1/2 and EmpName from the database, then
 * CheckInStatus and CheckInEmployee from the server. Scanner attach and detach arrive through the
 * MFS100Event callbacks, and each kind of event is debounced on its own.
 */
package com.welderio.school.donboscogumla.attendence;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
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
import android.support.annotation.RequiresApi;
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
import android.view.animation.Animation;
import android.widget.Button;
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

import java.io.IOException;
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

public class AdminAttendanceFingerPrint64 extends AppCompatActivity implements ApiInterface, MFS100Event {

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
    String stateID = "";
    /**
     * Filled in onCreate from AppController; the requests in this class read the school id from
     * AppController directly rather than from this field.
     */
    String schoolID = "";

    /**
     * Passed to mfs100.AutoCapture as the capture timeout, so a capture thread waits at most this
     * long for a finger before AutoCapture returns an error code.
     */
    int timeout = 10000;
    /**
     * Fingerprint device handle created in onCreate, initialised by InitScanner and the attach
     * callback, released by UnInitScanner and disposed in onBackPressed.
     */
    MFS100 mfs100 = null;
    /**
     * The capture dialog shown by ShowFingerDailog. It is replaced on every call and dismissed by
     * the capture thread, by SetData2 and by its close button. DisplayCameraDialog uses a local of
     * the same name and does not touch this field.
     */
    private Dialog mBottomSheetDialog = null;
    private static long mLastClkTime;
    ScannerAction scannerAction = ScannerAction.Capture;
    private Button btnscan;
    /**
     * This one handle serves both the lookups in onActivityResult and the delete and inserts in
     * InsertEmployeesData.
     */
    private SQLiteDatabase dataBase;
    private DbHelper mHelper1;
    private String Bio_Fin1 = "";
    private String DbFin1 = "";
    private String DbFin2 = "";
    private ArrayList<String> dbfindata = new ArrayList<>();
    String deviceStatus = "";
    /**
     * Private copy of the ISO template from the latest successful capture; SetData2 compares it
     * against the enrolled templates.
     */
    byte[] current_Template;
    /**
     * Enrolled templates of the scanned employee, decoded from the hex BioFin1 and BioFin2 columns
     * in onActivityResult. They start as empty arrays and keep the last employee's values until
     * another attendance scan replaces them.
     */
    private byte[] Enroll_Template1 = new byte[0];
    private byte[] Enroll_Template2 = new byte[0];
    private JSONArray jsonArray;
    /**
     * EmpName is spoken after a match; MainSrc is "1" for the attendance path and "2" for the
     * registration path, set by ReadQRCode and read in onActivityResult.
     */
    private String EmpName = "", MainSrc = "";
    private String userType;

    private JSONArray studentAttendenceArray;
    ArrayList<TeacherFinferprintObject> teacherFinferprintObjectArrayList = new ArrayList<>();
    /**
     * Both come from the first record of the server's attendance status. CheckInStatus "N" makes
     * SaveCheckinData send FlagInOut=I, and "Y" makes it send FlagInOut=O.
     */
    private String CheckInStatus = "";
    private String CheckInEmployee = "";
    /**
     * Employee id taken from the third field of the scanned QR text; it keys the local lookups and
     * the status request.
     */
    private String Id;
    private byte[] Verify_Template;
    private String url;
    private boolean isCaptureRunning = false;
    /**
     * Times from SystemClock.elapsedRealtime of the last handled detach and attach events,
     * compared against Threshold to drop repeats.
     */
    long mLastDttTime = 0;
    private long mLastAttTime = 0;
    FingerData fingerDataold;
    Text_to_speech text_to_speech;
    private String stringLatitude, stringLongitude;
    /**
     * Debounce window in milliseconds for device attach and detach callbacks.
     */
    private static long Threshold = 1500;
    private IntentIntegrator qrScan;
    private FingerData lastCapFingerData = null;
    private ImageView iv_btnClose, imgFinger;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private Thread thread;
    private Timer timer;
    Animation animFadeIn;

    SharedPreferences settings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_attendance_finger_print64);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The "camdb" preferences hold "camid", the camera index that ReadQRCode gives to the QR
        // scanner.
        sharedPreferences = getSharedPreferences("camdb", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        mHelper1 = new DbHelper(this);
        dataBase = mHelper1.getReadableDatabase();

        //----------Location------------
        GPSTracker gps = new GPSTracker(AdminAttendanceFingerPrint64.this);
        // check if GPS enabled
        if (gps.getIsGPSTrackingEnabled()) {
            // Coordinates are kept as strings and go straight into the check-in URL in
            // SaveCheckinData; they are taken again each time the analog clock starts a scan.
            stringLatitude = String.valueOf(gps.latitude);
            stringLongitude = String.valueOf(gps.longitude);
            Log.e("stringLatitude", "" + stringLatitude);
            Log.e("stringLongitude", "" + stringLongitude);
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }

        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        try {
            // The activity itself is the MFS100Event listener passed here, so attach, detach and
            // host-check events arrive in the callbacks below.
            mfs100 = new MFS100(this);
            mfs100.SetApplicationContext(this);

            // InitScanner runs here only when IsConnected reports false; otherwise initialisation
            // is left to OnDeviceAttached and to ReadQRCode.
            if (!mfs100.IsConnected()) {
                InitScanner();

            } else {
                Log.e("device", "not connnected");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Downloads the employee list at start-up. requestCompleted turns a result tagged
        // GetemployeeDatares into a full rebuild of the local EmployeesData table.
        if (NetworkConncetion.CheckInternetConnection(AdminAttendanceFingerPrint64.this)) {
            Global.GetemployeeData(this, AppController.getInstance().getSchoolID());

        }
        //--------ReadQR Code-----------
        qrScan = new IntentIntegrator(this);
        // Scans run in a portrait capture screen. The result comes back through onActivityResult,
        // where the barcode contents are parsed.
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan Your ID Card");

        //-----------Clock--------------
        timer = new Timer();
        // This clock ticks every 1000 ms and posts to the UI thread. The Timer is cancelled in onDestroy.
        try {
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   AdminAttendanceFingerPrint64.this.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           tv_time.setText("" + DateFormat.getDateTimeInstance().format(new Date()));

                                       }
                                   });
                               }
                           }
                    , 0, 1000);
        } catch (Exception e) {
            Log.e("timer", "" + e.toString());
        }
        Log.e("InitScanner", "InitScanner");

        // Tapping this text downloads the employee list again, which refreshes the local table
        // after new staff or new enrolments.
        txtTime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConncetion.CheckInternetConnection(AdminAttendanceFingerPrint64.this)) {
                    Global.GetemployeeData(AdminAttendanceFingerPrint64.this, AppController.getInstance().getSchoolID());

                }
            }
        });


        schoolID = AppController.getInstance().getSchoolID();
        {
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
            // Only Admin users see the button that starts the registration scan;
            // onCreateOptionsMenu applies the same check to the menu.
            if (AppController.getInstance().getUserType().equals("Admin")) {
                btnsendnotices.setVisibility(View.VISIBLE);
            }

        }


        btnsendnotices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source "2" makes onActivityResult look for an employee with no stored
                // fingerprint and open the registration screen.
                ReadQRCode("2");
            }
        });

        ImageView analogClock = (ImageView) findViewById(R.id.analogClock);
        analogClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //----------Location------------
                GPSTracker gps = new GPSTracker(AdminAttendanceFingerPrint64.this);
                // check if GPS enabled
                if (gps.getIsGPSTrackingEnabled()) {
                    // The location is refreshed just before an attendance scan because
                    // SaveCheckinData reads these fields when it builds the URL.
                    stringLatitude = String.valueOf(gps.latitude);
                    stringLongitude = String.valueOf(gps.longitude);
                    Log.e("stringLatitude", "" + stringLatitude);
                    Log.e("stringLongitude", "" + stringLongitude);
                } else {
                    // can't get location
                    // GPS or Network is not enabled
                    // Ask user to enable GPS/network in settings
                    gps.showSettingsAlert();
                }
                // Source "1" selects the fingerprint attendance path in onActivityResult.
                ReadQRCode("1");
            }
        });


    }

    /**
     * Records the scan source, then starts the QR scan with the saved camera index and also
     * initialises the fingerprint reader so it is ready when the scan returns. If anything here
     * throws, camid is stored as 1 and the method calls itself again with the same source. For
     * example, a failure with camid 0 saves 1 and retries with camera 1.
     */
    private void ReadQRCode(String Src) {
        MainSrc = Src;
        try {
            int camid = sharedPreferences.getInt("camid", 0);
            Log.e("camid", "" + camid);
            qrScan.setCameraId(camid);
            qrScan.setBeepEnabled(true);
            qrScan.initiateScan();
            InitScanner();
        } catch (Exception e) {
            Log.e("exceptin", "" + e.toString());
            sharedPreferences = getSharedPreferences("camdb", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putInt("camid", 1);
            editor.commit();
            ReadQRCode(Src);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the integrator, and
        // those go to the superclass below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            try {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    // The raw SCAN_RESULT extra is split instead of result.getContents(). For
                    // "a!~120!~E17" the split gives Cust_id "120" and Id "E17". Text with fewer
                    // than three fields throws inside this try, and the catch shows the retry
                    // toast.
                    String contents = intent.getStringExtra("SCAN_RESULT");
                    Log.e("contents", "" + contents);
                    // QR fields are separated by "!~": index 1 is the customer id, index 2 the employee id
                    String[] matches = contents.split("!~");
                    Id = matches[2];
                    String Cust_id = matches[1];
                    if (Cust_id.equals("120")) {

                        // This first query only checks that the id exists in the local table; the
                        // queries inside pick the path.
                        Cursor cur1 = dataBase.query("EmployeesData", null, "empid" + "=?",
                                new String[]{Id}, null, null, null, null);
                        if (cur1.getCount() != 0) {
                            Log.e("cur 1", ">> " + cur1.getCount());
                            if (MainSrc.equals("1")) {

                                // Only rows with a non-empty BioFin1 count as enrolled. If several
                                // rows match, the loop leaves the values of the last one in the
                                // fields.
                                Cursor cur = dataBase.query("EmployeesData", new String[]{"BioFin1", "BioFin2", "photo", "firstname", "lastname"},
                                        "empid" + "=?" + " AND BioFin1 != '' ", new String[]{Id}, null, null, null, null);
                                Log.e("MainSrc 1", " " + MainSrc);

                                if (cur.getCount() != 0) {
                                    while (cur.moveToNext()) {
                                        DbFin1 = cur.getString(0);
                                        Log.e("Bio_Fin1", "@@>> " + DbFin1);
                                        Log.e("Bio_Fin1 length", "@@" + DbFin1.length());
                                        // Both templates are decoded here, so a non-hex value in
                                        // either column throws and ends in the catch below.
                                        Enroll_Template1 = hexToByteArray(cur.getString(0));
                                        Enroll_Template2 = hexToByteArray(cur.getString(1));
                                        EmpName = cur.getString(3) + " " + cur.getString(4);
                                    }


                                    if (NetworkConncetion.CheckInternetConnection(AdminAttendanceFingerPrint64.this)) {
                                        // Asks the server for this employee's current in or out
                                        // state. The capture dialog opens only when that reply
                                        // reaches requestCompleted, so with no connection the scan
                                        // ends here without a prompt.
                                        Global.getTeacherAttendanceFingerprintFromAdmin(this, Id);
                                    }


                                } else {
                                    Text_to_speech.speech(this, "You are not Registred.");

                                }
                                cur.close();
                            } else {
                                Log.e("MainSrc 2", " " + MainSrc);
                                String photo = "";
                                String name = "";
                                // The registration path accepts only rows whose BioFin1 is empty,
                                // so an employee who is already enrolled gets the "Already
                                // registered" message.
                                Cursor cur = dataBase.query("EmployeesData", new String[]{"BioFin1", "BioFin2", "photo", "firstname", "lastname"},
                                        "empid" + "=?" + " AND BioFin1 = '' ", new String[]{Id}, null, null, null, null);
                                if (cur.getCount() != 0) {
                                    while (cur.moveToNext()) {
                                        photo = cur.getString(2);
                                        name = cur.getString(3) + " " + cur.getString(4);
                                    }
                                    Intent in = new Intent(AdminAttendanceFingerPrint64.this, EmployeeFingerPrintRegistration64.class);
                                    in.putExtra("photo", "" + photo);
                                    in.putExtra("name", "" + name);
                                    in.putExtra("empid", "" + Id);
                                    startActivity(in);
                                    // After the registration screen starts, the reader is released
                                    // and this activity closes; onBackPressed also disposes the
                                    // device.
                                    UnInitScanner();
                                    onBackPressed();
                                } else {
                                    Text_to_speech.speech(this, "Already registered");


                                }
                                cur.close();

                            }

                        } else {

                            Log.e("cur 0", ">> " + cur1.getCount());
                            // The id is not in the local table; refreshing the list through
                            // txtTime1 reloads it from the server.
                            Text_to_speech.speech(this, "Invalid Employee ID");


                        }
                        cur1.close();
                    } else {
                        // Reached when the second field of the QR text is not "120".
                        Text_to_speech.speech(this, "Invalid QR Code");
                    }
                }
            } catch (Exception e) {
                // Catches split index errors, a null intent or contents, and NumberFormatException
                // from hexToByteArray, and answers all of them with the same toast.
                Log.e("Exceptionmessage", " " + e.toString());
                Toast.makeText(this, "Sorry please try again", Toast.LENGTH_LONG).show();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * mfs100.Init returns 0 on success and an error code otherwise. Both results, and the device
     * details read on success, go only to Logcat through the two helpers below.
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
            Toast.makeText(getApplicationContext(), "Init failed, unhandled exception",
                    Toast.LENGTH_LONG).show();
            SetTextOnUIThread("Init failed, unhandled exception");
        }
    }

    /**
     * On success the last captured finger is cleared. A failed UnInit leaves the state unchanged
     * and only logs the error message.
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
     * Despite the name, this and SetTextOnUIThread only write to Logcat. They touch no views, so
     * the capture thread and the device callbacks can call them directly.
     */
    private void SetLogOnUIThread(final String message) {
        Log.e("info", ("$$$ " + message));
    }

    private void SetTextOnUIThread(final String message) {
        Log.e("message", ("$$$ " + message));

    }

    private enum ScannerAction {
        Capture,
        Verify
    }

    /**
     * Logs the device details after OnDeviceAttached initialises the reader; any exception while
     * reading them is swallowed.
     */
    private void showSuccessLog(String key) {
        try {
            SetTextOnUIThread("Init success");
            String info = "\nKey: " + key + "\nSerial: "
                    + mfs100.GetDeviceInfo().SerialNo() + " Make: "
                    + mfs100.GetDeviceInfo().Make() + " Model: "
                    + mfs100.GetDeviceInfo().Model() + "\nCertificate: "
                    + mfs100.GetCertification();
            SetLogOnUIThread(info);
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Non-Admin users get no menu, so the settings and camera items below can only be chosen
        // by Admin users.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            getMenuInflater().inflate(R.menu.activity_main_chat_settings, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startActivity(new Intent(AdminAttendanceFingerPrint64.this, AttendanceSettings.class));
            return true;
        } else if (id == R.id.action_Cam) {
            // After the camera dialog opens, control falls through to the superclass, whose result
            // is returned.
            DisplayCameraDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets the user pick the front or back camera for QR scanning. The choice is stored under
     * "camid" using the Camera.CameraInfo facing constants and read by the next ReadQRCode. The
     * dialog cannot be cancelled by tapping outside, so it closes only through its three buttons.
     */
    private void DisplayCameraDialog() {
        final View view = getLayoutInflater().inflate(R.layout.dialog_cameraoption, null);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        TextView txtfront = (TextView) view.findViewById(R.id.txtfront);
        txtfront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("camid", Camera.CameraInfo.CAMERA_FACING_FRONT);
                editor.commit();
                mBottomSheetDialog.cancel();
            }
        });

        TextView txtback = (TextView) view.findViewById(R.id.txtback);
        txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("camid", Camera.CameraInfo.CAMERA_FACING_BACK);
                editor.commit();
                mBottomSheetDialog.cancel();
            }
        });

        ImageButton close = (ImageButton) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
            }
        });
    }


    @Override
    public void requestCompleted(Object result, String tag) {
        Log.e("data", "" + result.toString());

        // Results are routed by tag: the employee list goes to the local table, and the attendance
        // status opens the fingerprint capture.
        if (tag.equals("GetemployeeDatares")) {
            try {
                JSONObject jsonObj1 = new JSONObject(result.toString());
                // The expected shape is {"Response":{"EmployeesData":[...]}}. An empty array
                // starts no task, so the existing local table is kept as it is.
                jsonArray = jsonObj1.getJSONObject("Response").getJSONArray("EmployeesData");
                Log.e("jsonArray lenth", "" + jsonArray.length());
                if (jsonArray.length() > 0) {
                    new InsertEmployeesData().execute(jsonArray);
                }
            } catch (Exception e) {
                Log.e("Exceptionm", "" + e.toString());
            }
        } else if (tag.equals("TeacherAttendance")) {
            // Only the first record is read. Its in-time flag and employee id are handed to
            // SaveCheckinData after a successful match.
            teacherFinferprintObjectArrayList = (ArrayList<TeacherFinferprintObject>) result;
            Log.e("size", "" + teacherFinferprintObjectArrayList.size());
            Log.e("getInTime", "" + teacherFinferprintObjectArrayList.get(0).getInTime());
            Log.e("Id", "" + teacherFinferprintObjectArrayList.get(0).getEmployeeID());
            CheckInStatus = teacherFinferprintObjectArrayList.get(0).getInTime();
            CheckInEmployee = teacherFinferprintObjectArrayList.get(0).getEmployeeID();
            // The templates loaded by onActivityResult must already be in place here, since this
            // dialog starts a capture that is compared against them.
            ShowFingerDailog(AdminAttendanceFingerPrint64.this);

        }
    }

    /**
     * Builds a capture dialog that can only be closed with its close button and starts a capture
     * at once. Each retry from SetData2 builds a new dialog and stores it in the field.
     */
    private void ShowFingerDailog(Context context) {
        View view = getLayoutInflater().inflate(R.layout.dialog_fingerprintscannes, null);
        mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        iv_btnClose = (ImageView) view.findViewById(R.id.iv_btnClose);
        //--------close button-----------
        iv_btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing releases the reader; the next ReadQRCode initialises it again.
                UnInitScanner();
                mBottomSheetDialog.dismiss();
            }
        });

        imgFinger = (ImageView) view.findViewById(R.id.imgFinger);
        StartAsyncCapture();

    }

    /**
     * AutoCapture blocks this worker thread until a finger is captured or the timeout passes. On
     * an error code the dialog is dismissed and nothing else happens. On success the image is
     * posted to the UI, and SetData2 runs on this same worker thread. isCaptureRunning is cleared
     * in finally, even when an exception occurs.
     */
    private void StartAsyncCapture() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SetTextOnUIThread("");
                isCaptureRunning = true;
                try {
                    FingerData fingerData = new FingerData();
                    int ret = mfs100.AutoCapture(fingerData, timeout, false);
                    Log.e("StartSyncCapture.RET", "" + ret);
                    if (ret != 0) {
                        SetTextOnUIThread(mfs100.GetErrorMsg(ret));
                        mBottomSheetDialog.dismiss();
                    } else {
                        lastCapFingerData = fingerData;
                        // The finger image bytes are decoded as a Bitmap for the preview inside
                        // the dialog.
                        final Bitmap bitmap = BitmapFactory.decodeByteArray(fingerData.FingerImage(), 0, fingerData.FingerImage().length);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imgFinger.setImageBitmap(bitmap);
                            }
                        });

                        SetTextOnUIThread("Capture Success");
                        String info = "\nQuality: " + fingerData.Quality()
                                + "\nNFIQ: " + fingerData.Nfiq()
                                + "\nWSQ Compress Ratio: " + fingerData.WSQCompressRatio()
                                + "\nImage Dimensions (inch): " + fingerData.InWidth() + "\" X " + fingerData.InHeight() + "\""
                                + "\nImage Area (inch): " + fingerData.InArea() + "\""
                                + "\nResolution (dpi/ppi): " + fingerData.Resolution()
                                + "\nGray Scale: " + fingerData.GrayScale()
                                + "\nBits Per Pixal: " + fingerData.Bpp()
                                + "\nWSQ Info: " + fingerData.WSQInfo();
                        SetLogOnUIThread(info);
                        SetData2(fingerData);
                    }
                } catch (Exception ex) {
                    SetTextOnUIThread("Error");
                } finally {
                    isCaptureRunning = false;
                }
            }
        }).start();
    }

    /**
     * The capture is compared against Enroll_Template1 first, and Enroll_Template2 only if that
     * fails. A match speaks the employee's name and posts the attendance on the UI thread. No
     * match speaks "Try again." and reopens the dialog, which starts a new capture. This loop
     * continues until a match or until the user closes the dialog. Exceptions, such as from
     * MatchISO, are only logged.
     */
    public void SetData2(FingerData fingerData) {
        Log.e("result", "finger scan completed");
        mBottomSheetDialog.dismiss();

        try {


            // The template is copied into a new array, so later calls to ISOTemplate on the same
            // FingerData cannot change what is matched.
            current_Template = new byte[fingerData.ISOTemplate().length];
            System.arraycopy(fingerData.ISOTemplate(), 0, current_Template, 0, fingerData.ISOTemplate().length);


            if (Enroll_Template1 != null) {

                if (Verify_FileTemplate(current_Template, Enroll_Template1)) {
                    Text_to_speech.speech(AdminAttendanceFingerPrint64.this, "Thank you. " + EmpName);
                    AdminAttendanceFingerPrint64.this.runOnUiThread(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void run() {

                            // SaveCheckinData shows a loader dialog, so it is called from the UI
                            // thread instead of the capture thread.
                            SaveCheckinData(CheckInStatus, CheckInEmployee);
                            Log.e("emp Id", "@" + CheckInEmployee);
                        }
                    });
                } else if (Verify_FileTemplate(current_Template, Enroll_Template2)) {
                    Text_to_speech.speech(AdminAttendanceFingerPrint64.this, "Thank you. " + EmpName);
                    AdminAttendanceFingerPrint64.this.runOnUiThread(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void run() {

                            SaveCheckinData(CheckInStatus, CheckInEmployee);
                            Log.e("emp Id", "@" + CheckInEmployee);
                        }
                    });
                } else {
                    Text_to_speech.speech(AdminAttendanceFingerPrint64.this, "Try again.");
                    AdminAttendanceFingerPrint64.this.runOnUiThread(new Runnable() {
                        @SuppressLint("ResourceAsColor")
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void run() {

                            // Reopening the dialog also starts the next capture.
                            ShowFingerDailog(AdminAttendanceFingerPrint64.this);
                        }
                    });
                }

            } else {
                Log.e("Enroll_Template1", "@  " + Enroll_Template1);
            }
        } catch (Exception e) {
            Log.e("Exception1", "@" + e.toString());
        }
    }

    /**
     * MatchISO compares the new template with a stored one. Negative results are error codes and
     * count as no match. For example, 120 is a match, 80 is not, and -1 is logged as an error and
     * returns false.
     */
    public boolean Verify_FileTemplate(byte[] probeTemplate, byte[] galleryTemplate) throws IOException {
        int score = mfs100.MatchISO(probeTemplate, galleryTemplate);
        Log.e("MatchISO score", "" + score);
        if (score < 0) {
            SetTextOnUIThread("Error: " + score + "(" + mfs100.GetErrorMsg(score) + ")");
            return false;
        }
        // a score of 96 or more counts as a match
        if (score >= 96) {
            SetTextOnUIThread("Finger matched with score: " + score);
            return true;

        } else {
            SetTextOnUIThread("Finger not matched, score: " + score);
            return false;
        }


    }

    /**
     * Reads two hex digits per byte. For example, "0A1" is padded to "00A1" and gives {0x00,
     * (byte)0xA1}, which is stored as -95. A character that is not a hex digit makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static byte[] hexToByteArray(String hex) {
        // pad odd-length input with a leading zero
        hex = hex.length() % 2 != 0 ? "0" + hex : hex;

        byte[] b = new byte[hex.length() / 2];

        for (int i = 0; i < b.length; i++) {
            int index = i * 2;
            int v = Integer.parseInt(hex.substring(index, index + 2), 16);
            b[i] = (byte) v;
        }
        return b;
    }


    /**
     * Posts one attendance mark with the employee id, the stored coordinates and the in or out
     * flag, all in the query string; no body is sent. The reply only changes a toast. The loader
     * shown here is hidden in both listeners.
     */
    private void SaveCheckinData(final String InOut, final String Id) {

        Loader.showDialog(AdminAttendanceFingerPrint64.this);
        JSONArray userArry = new JSONArray();
        JSONObject uObj = new JSONObject();

        if (InOut.equals("N"))
            url = Urls.rootUrl + Urls.PostSaveFingerprint + Id + "&Latitude=" + stringLatitude + "&Longitude=" + stringLongitude + "&FlagInOut=I";
        else if (InOut.equals("Y"))
            url = Urls.rootUrl + Urls.PostSaveFingerprint + Id + "&Latitude=" + stringLatitude + "&Longitude=" + stringLongitude + "&FlagInOut=O";

        Log.e("check in url", "" + url);

        // Only spaces are encoded; every other character of the id and coordinates goes into the
        // URL unchanged.
        url = url.replace(" ", "%20");
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {

                Log.e("settings", "" + response);
                Loader.hideDialog();
                try {
                    // The loader is already hidden at this point. A body that is not JSON or has
                    // no "message" key shows the "Sorry please try again" toast.
                    JSONObject jsnobject = new JSONObject(response);
                    String message = jsnobject.getString("message");
                    if (message.equals("Success")) {
                        Toast.makeText(AdminAttendanceFingerPrint64.this.getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AdminAttendanceFingerPrint64.this.getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(AdminAttendanceFingerPrint64.this.getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Toast.makeText(AdminAttendanceFingerPrint64.this.getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The JSON content type is set both as a header and through getBodyContentType.
                // StateID and Authorization come from AppController on each send.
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
        // Zero retries means Volley sends the POST once, so a reply that takes too long does not
        // produce a second attendance mark. The long timeout leaves room for slow replies.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(request);

    }


    /**
     * Attach events are debounced and need the permission flag to be true. For the two accepted
     * values of the first argument, the second argument selects either loading firmware or
     * initialising the reader. Other values are ignored.
     */
    @Override
    public void OnDeviceAttached(int i, int i1, boolean b) {

        // For example, an attach 800 ms after the previous one gives 800 < 1500 and is ignored,
        // and mLastAttTime is not updated.
        if ((SystemClock.elapsedRealtime() - mLastAttTime) < Threshold) {

            return;
        }
        mLastAttTime = SystemClock.elapsedRealtime();
        if (!b) {
            SetTextOnUIThread("Permission denied");
            return;
        }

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
                        showSuccessLog("Without Key");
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

            // Detach has its own timestamp, so a detach right after an attach is still handled.
            if ((SystemClock.elapsedRealtime() - mLastDttTime) < Threshold) {

                return;
            }

            mLastDttTime = SystemClock.elapsedRealtime();

            UnInitScanner();
            SetTextOnUIThread("Device removed");
        } catch (Exception ex) {
        }
    }

    /**
     * The host-check message is both logged and shown as a toast; any failure while showing it is
     * swallowed.
     */
    @Override
    public void OnHostCheckFailed(String s) {
        try {
            SetLogOnUIThread(s);
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
        }
    }

    /**
     * Replaces the whole EmployeesData table with the server list. The delete and the inserts
     * both run in doInBackground, on the rows passed to execute().
     */
    private class InsertEmployeesData extends AsyncTask<JSONArray, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loader stays up until onPostExecute, which covers the delete and every insert.
            Loader.showDialog(AdminAttendanceFingerPrint64.this);
        }

        @Override
        protected String doInBackground(JSONArray... params) {
            JSONArray rows = params[0];

            try {
                // The delete runs only when the table has rows. An SQLException here is logged and
                // the inserts still run, so old rows may remain alongside the new ones.
                Cursor cur = dataBase.rawQuery("Select * from EmployeesData", null);
                if (cur != null) {
                    Log.e("cursor.getCount", "" + cur.getCount());
                    if (cur.getCount() > 0) {
                        dataBase.delete("EmployeesData", null, null);
                    }
                    cur.close();
                }
            } catch (SQLException se) {
                Log.e("SQLException", "" + se.toString());
            }

            Log.e("jsonArray.length", "" + rows.length());
            for (int i = 0; i < rows.length(); i++) {
                ContentValues values = new ContentValues();
                try {
                    JSONObject jsonObject1 = rows.getJSONObject(i);
                    // Server keys map to columns: EmployeeID to empid, and Bio_Fin1 and Bio_Fin2
                    // to the hex template columns that onActivityResult decodes. A record missing
                    // any key throws JSONException, is skipped and logged, and the loop goes on
                    // with the next record.
                    values.put("empid", jsonObject1.getString("EmployeeID"));
                    values.put("firstname", jsonObject1.getString("FirstName"));
                    values.put("lastname", jsonObject1.getString("LastName"));
                    values.put("photo", jsonObject1.getString("Photo"));
                    values.put("mobile", jsonObject1.getString("Mobile"));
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

    /**
     * Up navigation takes the same path as back, so the reader is released and disposed either
     * way.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The reader is uninitialised before Dispose. mfs100 keeps its reference afterwards, and
     * nothing here creates a new device.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        UnInitScanner();
        if (mfs100 != null) {
            mfs100.Dispose();
            Log.e("dispose", "called");


        }
    }

    /**
     * Only the clock timer is stopped here; releasing the scanner is left to onBackPressed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Request errors from the Global calls produce no UI change here, so a failed status request
     * simply leaves the capture dialog closed.
     */
    @Override
    public void requestError(VolleyError error) {

    }

}
