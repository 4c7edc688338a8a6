/*
 * Registers two fingerprints for one employee and uploads them to the server. The employee's id,
 * name and photo arrive in the launching intent. The two scans go out as a one-element JSON array,
 * and only once both template strings are non-empty. On creation it also asks the server for the
 * school's employee list when online; requestCompleted receives that reply by tag and hands it to
 * a background task that empties and refills the local EmployeesData table. The scanner callbacks
 * initialise the reader when it is attached, and the reader is released on back, after a
 * successful upload, and on destroy.
 */
package com.welderio.school.donboscogumla.attendence;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import android.os.Handler;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.qrreader.DbHelper;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the network callback target and the scanner event listener, so server replies and
 * device events all arrive on this one instance and share its fields.
 */
public class EmployeeFingerPrintRegistration extends AppCompatActivity implements ApiInterface, MFS100Event {
    /**
     * Request code for the single batched permission request in GivePermissions; it covers every
     * permission in the batch, not only storage.
     */
    private static final int MY_PERMISSIONS_READ_EXTERNAL_STORAGE = 1;

    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null until that call; the
     * intent block that runs earlier uses findViewById instead.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewheader)
    View viewheader;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.txtHeaderName)
    TextView txtName;

    @BindView(R.id.txtHeaderType)
    TextView txtType;

    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView(R.id.imgPreview1)
    ImageView imgPreview1;

    @BindView(R.id.imgPreview2)
    ImageView imgPreview2;

    @BindView(R.id.ok_img1)
    ImageView ok_img1;

    @BindView(R.id.ok_img2)
    ImageView ok_img2;

    @BindView(R.id.btnUpload)
    Button btnSubmit;

    @BindView(R.id.txt_blink1)
    TextView txt_blink1;

    @BindView(R.id.txt_blink2)
    TextView txt_blink2;

    /**
     * Filled in onCreate: stateID holds "AP" for any state value containing "AP & TS" and holds
     * the value itself otherwise.
     */
    String stateID = "";
    String schoolID = "";

    private ImageView imgFinger;
    int fin_cnt = 1;
    byte[] Enroll_Template1, Enroll_Template2;

    int mfsVer = 41;
    int minQuality = 50;
    int timeout = 3000;
    String Key = "";
    /**
     * Starts null; UnInitScanner, onBackPressed and onDestroy test for null, while the device
     * callbacks and both match methods call it directly and so rely on it having been set.
     */
    MFS100 mfs100 = null;
    /**
     * Holds "", "one" or "two" to track which scan dialog was last opened; the second preview
     * opens only when this is non-empty, and closing a dialog moves it back one step.
     */
    String finger = "";
    /**
     * Replaced on each ShowFingerDailog call, so the close button always acts on the dialog from
     * the latest call.
     */
    private Dialog mBottomSheetDialog = null;
    private ImageView iv_btnClose;

    CommonMethod.ScannerAction scannerAction = CommonMethod.ScannerAction.Capture;
    /**
     * Becomes "yes" only after a successful Init in OnDeviceAttached and is cleared to "" by
     * OnDeviceDetached.
     */
    String deviceStatus = "";

    private Handler handler;
    /**
     * Template strings for the upload; the submit button sends only when both are non-empty, and
     * otherwise prompts for the first one that is missing.
     */
    private String Bio_Fin1 = "", Bio_Fin2 = "";
    private String empName = "", empId = "", empPhoto = "";
    /**
     * The jsonArray field is overwritten by the employee-list reply and read by
     * InsertEmployeesData; the submit listener declares locals with the same names, so the upload
     * never touches these fields.
     */
    JSONObject object = new JSONObject();
    JSONArray jsonArray = new JSONArray();
    private boolean Unique = false;

    /**
     * Opened once in onCreate and shared by the insert task's delete on the UI thread and its
     * inserts in the background.
     */
    private DbHelper mHelper1;
    private SQLiteDatabase dataBase;
    Text_to_speech text_to_speech;
    SharedPreferences settings;
    private String userType;
    Animation animFadeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_finger_print_registration);

        // Requested first, but the answer is not awaited, so the rest of onCreate continues
        // whether or not the user grants anything.
        GivePermissions();//Permissions//

        mHelper1 = new DbHelper(this);
        dataBase = mHelper1.getReadableDatabase();

        // Any exception in this block is only logged, so the screen still opens; a missing extra
        // does not throw here and shows as "Name :null" or "ID :null".
        try {
            empId = getIntent().getStringExtra("empid");
            empName = getIntent().getStringExtra("name");
            empPhoto = getIntent().getStringExtra("photo");

            Log.e("empId", "" + empId);
            Log.e("empName", "" + empName);
            Log.e("empPhoto", "" + empPhoto);

            TextView name = findViewById(R.id.tv_name1);
            TextView id = findViewById(R.id.tv_id1);

            name.setText("Name :" + empName);
            id.setText("ID :" + empId);

            CircleImageView imageView = findViewById(R.id.imgPreview);

            if (!TextUtils.isEmpty(empPhoto)) {
                // Turns relative prefixes into a leading slash so the path can follow
                // Urls.ImageUrl; for example "~/Images/a.jpg" and "../../Images/a.jpg" both become
                // "/Images/a.jpg".
                String emp_url = empPhoto.replace("~/", "/").replace("../../", "/");

                if (!emp_url.equals("")) {
                    Picasso.get()
                            .load(Urls.ImageUrl + emp_url)
                            .placeholder(R.drawable.profile_image)
                            .error(R.drawable.profile_image)
                            .into(imageView);
                }
            } else {
                imageView.setBackgroundResource(R.drawable.profile_image);
            }
        } catch (Exception e) {
            Log.e("exception", "" + e.toString());
        }

        // Refreshes the local employee table only when a connection is found; requestCompleted
        // handles the list under the "GetemployeeDatares" tag.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.GetemployeeData(this, AppController.getInstance().getSchoolID());
        }

        // Binding runs here, after the intent block, so none of the @BindView fields may be used
        // above this line.
        ButterKnife.bind(this);//BUTTER KNIFE//

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        schoolID = AppController.getInstance().getSchoolID();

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

        // Drawing system bar backgrounds and clearing translucency let the status bar take the
        // biometric colour set below on API 21 and later.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.biometric));
        }

        try {
            // Picks the header subtitle by user type. A Teacher with first subject "Maths" and no
            // second subject shows "Maths(Class Teacher)", one with neither subject shows
            // "Teacher", and any other non-Parent user shows the admin role name. Exceptions, such
            // as a null user type, are only logged.
            if (AppController.getInstance().getUserType().equals("Parent")) {
                txtClass.setText(AppController.getInstance().getSectionName());
            } else if (AppController.getInstance().getUserType().equals("Teacher")) {
                if (AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtClass.setText("Teacher");
                } else if (!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtClass.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " (Class Teacher)");
                } else if (!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtClass.setText(AppController.getInstance().getfirstsubject() + "(Class Teacher)");
                } else if (AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtClass.setText(AppController.getInstance().getsecondsubject() + "(Class Teacher)");
                }
            } else {
                txtClass.setText(AppController.getInstance().getadminrollName());
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }

        imgPic.setVisibility(View.GONE);

        imgPreview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first preview always opens a dialog and sets the marker to "one", which
                // unlocks the second preview.
                finger = "one";
                ShowFingerDailog(EmployeeFingerPrintRegistration.this, finger);
            }
        });

        imgPreview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker is non-empty only after the first dialog was opened and not closed
                // with its own close button; otherwise the user is told by speech and toast to
                // scan the first finger, and the first preview fades in as a hint.
                if (!finger.equals("")) {
                    finger = "two";
                    ShowFingerDailog(EmployeeFingerPrintRegistration.this, finger);
                } else {
                    Text_to_speech.speech(EmployeeFingerPrintRegistration.this, "Scan Your 1st Finger");
                    Toast.makeText(EmployeeFingerPrintRegistration.this, "Scan Your 1st Finger then Scan 2nd finger", Toast.LENGTH_SHORT).show();
                    animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.fade_in);
                    imgPreview1.startAnimation(animFadeIn);
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("empId", "@@ " + empId);
                Log.e("Bio_Fin1", "@@ " + Bio_Fin1);
                Log.e("Bio_Fin2", "@@ " + Bio_Fin2);

                // These locals shadow the fields, so each tap builds a fresh payload instead of
                // adding to an older array.
                JSONObject object = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                // With both templates set the payload is, for example,
                // [{"EmpID":"12","Bio_Fin1":"...","Bio_Fin2":"..."}]; when offline nothing is sent
                // and no message is shown.
                if (!Bio_Fin1.equals("") && !Bio_Fin2.equals("")) {
                    try {
                        object.put("EmpID", empId);
                        object.put("Bio_Fin1", Bio_Fin1);
                        object.put("Bio_Fin2", Bio_Fin2);
                        jsonArray.put(object);

                        Log.e("jsonArray1", "" + jsonArray.toString());

                        if (NetworkConncetion.CheckInternetConnection(EmployeeFingerPrintRegistration.this)) {
                            Global.PostFingerPrints(EmployeeFingerPrintRegistration.this, jsonArray.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Runs after the upload branch and separately from it; it prompts for the first
                // missing template by speech and a fade-in on the matching preview. When both are
                // set neither prompt runs.
                if (Bio_Fin1.equals("")) {
                    Text_to_speech.speech(EmployeeFingerPrintRegistration.this, "Scan Your 1st Finger");

                    animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.fade_in);
                    imgPreview1.startAnimation(animFadeIn);
                } else if (Bio_Fin2.equals("")) {
                    Text_to_speech.speech(EmployeeFingerPrintRegistration.this, "Scan Your 2nd Finger");

                    animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.fade_in);
                    imgPreview2.startAnimation(animFadeIn);
                }
            }
        });
    }

    /**
     * Init returns 0 on success, and any other code is turned into its error text; the device
     * details are only logged. Any exception, including one from a missing scanner instance, is
     * caught and logged.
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
        } catch (Exception e) {
            Log.e("init Exception", "" + e.toString());
        }
    }

    /**
     * Every call builds a new dialog that cannot be cancelled, so the back key does not close it.
     * Only its close button does, and that button undoes the marker step from the preview tap:
     * "one" becomes "" and "two" becomes "one".
     */
    private void ShowFingerDailog(Context context, final String fingerresult) {
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_fingerprintscannes, null);
        mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        iv_btnClose = dialogView.findViewById(R.id.iv_btnClose);
        iv_btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fingerresult.equals("one")) {
                    finger = "";
                    mBottomSheetDialog.dismiss();
                } else if (fingerresult.equals("two")) {
                    finger = "one";
                    mBottomSheetDialog.dismiss();
                }
            }
        });

        // Re-pointed each time a dialog opens, so imgFinger always refers to the image view in the
        // newest dialog.
        imgFinger = dialogView.findViewById(R.id.imgFinger);
    }

    @Override
    public void requestCompleted(Object object, String tag) {
        Log.e("data", "" + object);
        if (tag.equals("GetemployeeDatares")) {
            try {
                JSONObject jobj = new JSONObject(object.toString());
                String message = jobj.getString("message");
                jsonArray = jobj.getJSONArray("EmployeesData");
                Log.e("jsonArray lenth", "" + jsonArray.length());
                if (jsonArray.length() > 0) {
                    new InsertEmployeesData().execute();
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.toString());
            }
        } else if (tag.equals("FingerResponse")) {
            try {
                JSONObject job1 = new JSONObject(object.toString());
                // The screen leaves only when message is "success" and Response is "201"; any
                // other reply keeps it open with no feedback to the user.
                if (job1.getString("message").equals("success")) {
                    if (job1.getString("Response").equals("201")) {
                        Text_to_speech.speech(EmployeeFingerPrintRegistration.this, "Thank You");
                        Intent i = new Intent(EmployeeFingerPrintRegistration.this, AdminAttendanceFingerPrint.class);
                        startActivity(i);
                        UnInitScanner();
                        // AdminAttendanceFingerPrint was started above, so this screen is only
                        // finished here.
                        finish();
                    }
                }
            } catch (JSONException e) {
                Log.e("JSONException", "" + e.toString());
            }
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }

    /**
     * Replaces the local EmployeesData rows with the list held in the jsonArray field. execute is
     * called with no arguments, so doInBackground reads the field and not its varargs. The loader
     * is shown before the work starts and hidden after it ends.
     */
    private class InsertEmployeesData extends AsyncTask<JSONArray, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Loader.showDialog(EmployeeFingerPrintRegistration.this);
            // Runs on the UI thread before the background inserts and clears every row, so
            // afterwards the table holds only the new list. Delete runs only when the count is
            // above zero.
            try {
                Cursor cursor = dataBase.rawQuery("Select * from EmployeesData", null);
                if (cursor != null) {
                    Log.e("cursor.getCount", "" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        dataBase.delete("EmployeesData", null, null);
                    }
                    cursor.close();
                }
            } catch (SQLException e) {
                Log.e("SQLException", "" + e.toString());
            }
        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {
            Log.e("jsonArray.length", "" + jsonArray.length());
            // Inserts one row per employee, mapping EmployeeID to empid and Bio_Fin1 to BioFin1
            // and so on. An entry missing any of the seven keys throws at getString and is skipped
            // with a log, and the remaining entries are still inserted.
            for (int i = 0; i < jsonArray.length(); i++) {
                ContentValues cv = new ContentValues();
                try {
                    JSONObject object = jsonArray.getJSONObject(i);
                    cv.put("empid", object.getString("EmployeeID"));
                    cv.put("firstname", object.getString("FirstName"));
                    cv.put("lastname", object.getString("LastName"));
                    cv.put("photo", object.getString("Photo"));
                    cv.put("mobile", object.getString("Mobile"));
                    cv.put("BioFin1", object.getString("Bio_Fin1"));
                    cv.put("BioFin2", object.getString("Bio_Fin2"));
                    dataBase.insert("EmployeesData", null, cv);
                } catch (JSONException e) {
                    Log.e("JSONException", "" + e.toString());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Hides the loader that onPreExecute showed, once the insert loop is done.
            Loader.hideDialog();
        }
    }

    /**
     * Returns at once when there is no scanner instance, so the back and success paths can call it
     * without checking first. The result only reaches the log.
     */
    public void UnInitScanner() {
        if (mfs100 == null) {
            return;
        }
        int ret = mfs100.UnInit();
        if (ret != 0) {
            SetTextonuiThread(mfs100.GetErrorMsg(ret));
        } else {
            SetTextonuiThread("Uninit Success");
        }
    }

    @Override
    public void OnDeviceAttached(int vid, int pid, boolean hasPermission) {
        if (!hasPermission) {
            SetTextonuiThread("Permission denied");
            return;
        }
        if (vid == 1204 || vid == 11279) {
            if (pid == 34323) {
                int ret = mfs100.LoadFirmware();
                if (ret != 0) {
                    SetTextonuiThread(mfs100.GetErrorMsg(ret));
                } else {
                    SetTextonuiThread("Loadfirmware success");
                }
            } else if (pid == 4101) {
                int ret = mfs100.Init();
                if (ret != 0) {
                    SetTextonuiThread(mfs100.GetErrorMsg(ret));
                } else {
                    SetTextonuiThread("Device Attached");
                    String info = "Serial: " + mfs100.GetDeviceInfo().SerialNo()
                            + " Make: " + mfs100.GetDeviceInfo().Make()
                            + " Model: " + mfs100.GetDeviceInfo().Model();

                    Log.e("info", "" + info);
                    // Marks the reader as attached only after Init succeeds and resets the next
                    // action to Capture.
                    deviceStatus = "yes";

                    getIntent();
                    scannerAction = CommonMethod.ScannerAction.Capture;
                }
            }
        }
    }

    public boolean Verify_FileTemplate(byte[] fileBytes, byte[] extractedBytes) throws IOException {
        // Gives true only for a MatchISO score of at least 1400; for example, 1500 gives true,
        // while 900 or a negative score gives false.
        boolean result = false;
        int score = mfs100.MatchISO(fileBytes, extractedBytes);
        Log.e("MatchISO score", "" + score);
        if (score >= 0) {
            if (score >= (1400)) {
                Log.e("result", "Finger  matched");
                result = true;
            } else {
                result = false;
                Log.e("result", "Exception occured");
            }
        }

        return result;
    }

    /**
     * Writes each byte as two lowercase hex digits, high nibble first; masking with 0xFF turns -1
     * into 255, which becomes "ff". The output is twice the input length, and an empty array gives
     * "".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return String.valueOf(hexChars);
    }

    public static byte[] hexToByteArray(String hex) {
        // An odd-length string gets a leading zero, so "abc" is read as "0abc" and becomes {0x0a,
        // 0xbc}.
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }

        byte[] bArray = new byte[hex.length() / 2];
        for (int i = 0; i < bArray.length; i++) {
            // Each pair is parsed in base 16 and cast to byte, so "ff" parses to 255 and is stored
            // as -1; any non-hex character throws NumberFormatException.
            bArray[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bArray;
    }

    @Override
    public void OnDeviceDetached() {
        // Clears the attached marker that OnDeviceAttached set after a successful Init.
        deviceStatus = "";
    }

    @Override
    public void OnHostCheckFailed(String err) {
        // The failure text is only logged; nothing is shown on screen.
        SetTextonuiThread(err.toString());
    }

    /**
     * Writes the template bytes to the named file under Demouser/Finger_data in the app's internal
     * files directory, creating the directories and the file when needed. Exceptions are only
     * printed, so the caller gets no sign of a failure.
     */
    public void WriteFile(String fileName, byte[] tempBytes, String isoCode) {
        try {
            String directory_path = getFilesDir() + "//Demouser//Finger_data";
            File file = new File(directory_path);
            if (!file.exists()) {
                file.mkdirs();
            }

            String targetFilePath = directory_path + "//" + fileName;
            File targetFile = new File(targetFilePath);

            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }

            // Opening without append replaces whatever the file held before.
            FileOutputStream fos = new FileOutputStream(targetFilePath);
            fos.write(tempBytes);
            fos.close();

            if (!isoCode.equals("one")) {
                isoCode.equals("two");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Matches the given template against the stored ISO file; returns false when it matches.
    public boolean Varify_FileTemplate(byte[] extractedBytes) throws IOException {
        // Starts true, so a missing directory or a missing demouser_1.iso1 file counts as no
        // match.
        boolean result = true;
        String directory_path = getFilesDir() + "//Demouser//Finger_data";
        File file1 = new File(directory_path);
        File[] listFile = file1.listFiles();
        // listFiles returns null when the directory is absent, and Arrays.toString(null) is
        // "null", so the loop is skipped in that case.
        if (!Arrays.toString(listFile).equals("null")) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isFile() && listFile[i].getName().equals("demouser_1.iso1")) {
                    String filePath = directory_path + "//" + listFile[i].getName();
                    File fileEx = new File(filePath);
                    // The buffer is sized from the file length and filled with a single read call.
                    byte[] fileBytes = new byte[(int) fileEx.length()];
                    try {
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(fileEx));
                        bufferedInputStream.read(fileBytes, 0, fileBytes.length);
                        bufferedInputStream.close();

                        int score;
                        score = mfs100.MatchISO(fileBytes, extractedBytes);
                        // A negative score leaves result as it was. Both branches below 1400 set
                        // true and differ only in what they log; for example, a score of 1500
                        // gives false and 1000 gives true.
                        if (score >= 0) {
                            if (score >= (1400)) {
                                Log.e("result", "Finger  matched");
                                result = false;
                            } else {
                                if (i == listFile.length - 1) {
                                    Log.e("result", "Finger not matched");
                                    result = true;
                                } else {
                                    result = true;
                                    Log.e("result", "Exception occured");
                                }
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;

    }

    /**
     * Only writes the message to the log with a "$$$" prefix; nothing appears on screen, so every
     * scanner status and error sent here can be seen only in logcat.
     */
    private void SetTextonuiThread(final String message) {
        Log.e("message", "$$$ " + message);
    }

    /**
     * Missing permissions are gathered into one request, each only when no rationale is due;
     * once the user has refused, no further request is made here.
     */
    private void GivePermissions() {
        List<String> needed = new ArrayList<String>();
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {
                needed.add(Manifest.permission.READ_CONTACTS);
            }
        }
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_CONTACTS)) {
                needed.add(Manifest.permission.WRITE_CONTACTS);
            }
        }

        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.INTERNET)) {
                needed.add(Manifest.permission.INTERNET);
            }
        }

        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                needed.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        // Sends one request for every permission gathered above, and sends nothing when the list
        // is empty.
        if (!needed.isEmpty()) {
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), MY_PERMISSIONS_READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, AdminAttendanceFingerPrint is started explicitly and
        // this screen finishes. The scanner is then uninitialised and disposed. onDestroy also
        // calls Dispose when the instance is non-null.
        super.onBackPressed();
        Intent i = new Intent(EmployeeFingerPrintRegistration.this, AdminAttendanceFingerPrint.class);
        startActivity(i);
        finish();
        UnInitScanner();
        if (mfs100 != null) {
            mfs100.Dispose();
            Log.e("dispose", "called");
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the reader on every destroy, including ones that do not come through back or a
        // successful upload.
        if (mfs100 != null) {
            mfs100.Dispose();
        }

        super.onDestroy();
    }
}
