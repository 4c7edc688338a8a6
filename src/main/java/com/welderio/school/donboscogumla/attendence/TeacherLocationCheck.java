/*
 * Checks in or checks out the logged-in employee at a school location, after checking the position
 * and the fingerprint. onCreate reads the position, starts a clock that ticks every second and
 * sends two requests: the location settings and the employee's timings. Both replies arrive
 * through requestCompleted, told apart by tag, and fill locationsArrayList, insideLocation and
 * checkedstatus, the state that the tap handlers read later. A tap on the fingerprint image reads
 * the position again and checks it against the locations before the fingerprint dialog can open. A
 * successful post clears that state and requests the timings again.
 */
package com.welderio.school.donboscogumla.attendence;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.security.KeyStore;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the "Biometric Attendance" tile. The position must lie within the radius of one of the
 * school's attendance locations (Global.getTeacherAttendanceSettings). With "from" = "Admin" it
 * then opens the scanner kiosk (AdminAttendanceFingerPrint64). With "from" = "Teacher" the teacher
 * checks in or out on the phone: the phone's fingerprint sensor confirms the user
 * (FingerprintHandler), and InTime from Global.getTeacherAttendanceFingerprint decides whether the
 * post is a check-in ("N") or a check-out ("Y").
 */
public class TeacherLocationCheck extends AppCompatActivity implements ApiInterface {

    /**
     * Alias under which getCryptoObject generates the key in the Android key store and then reads
     * it back.
     */
    private static final String KEY_NAME = "welderio_attendance_key";

    Toolbar toolbar;
    CircleImageView imgPic, imgLogo, imgLogoOuterRing;
    TextView txtName, txtType, txtClass, txtMainSchoolName;
    View viewheader;
    TextView tv_time, txtlocationstatus, txtworkingdays, txtfingerstatus, txtcheckin, txtcheckout;
    ImageView imgfingerprint;

    /**
     * Comes from the "from" intent extra and may be null when the extra is missing; it is only
     * compared through "Admin".equals(from), which takes a null as not Admin.
     */
    String from = "";
    /**
     * The text forms go into the post URL and stay "0" until readLocation gets a fix; the double
     * forms below start at 0.0 and feed checkLocation.
     */
    private String stringLatitude = "0", stringLongitude = "0";
    private double latitude, longitude;
    /**
     * Set when the current position lies inside one of the configured locations.
     */
    private boolean insideLocation = false;
    /**
     * InTime of the logged-in employee: "N" not checked in yet, "Y" checked in.
     */
    private String checkedstatus = "";
    /**
     * Both lists are replaced as a whole by the matching reply in requestCompleted.
     */
    ArrayList<TeacherFinferprintObject> locationsArrayList = new ArrayList<>();
    ArrayList<TeacherFinferprintObject> timingsArrayList = new ArrayList<>();
    private Dialog mBottomSheetDialog;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("from");
        setContentView(R.layout.activity_teacher_location_check);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imgPic = (CircleImageView) findViewById(R.id.imgHeaderPic);
        imgLogo = (CircleImageView) findViewById(R.id.imgHeaderLogo);
        imgLogoOuterRing = (CircleImageView) findViewById(R.id.imgHeaderLogoOuter);
        txtName = (TextView) findViewById(R.id.txtHeaderName);
        txtType = (TextView) findViewById(R.id.txtHeaderType);
        txtClass = (TextView) findViewById(R.id.txtHeaderClass);
        txtMainSchoolName = (TextView) findViewById(R.id.txtMainSchoolName);
        viewheader = findViewById(R.id.viewheader);
        tv_time = (TextView) findViewById(R.id.txtTime);
        txtlocationstatus = (TextView) findViewById(R.id.txtlocationstatus);
        txtworkingdays = (TextView) findViewById(R.id.txtworkingdays);
        txtfingerstatus = (TextView) findViewById(R.id.txtfingerstatus);
        txtcheckin = (TextView) findViewById(R.id.txtcheckin);
        txtcheckout = (TextView) findViewById(R.id.txtcheckout);
        imgfingerprint = (ImageView) findViewById(R.id.imgfingerprint);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.teacherattendence));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.biometric));
        imgLogo.setBackgroundResource(R.drawable.biometric);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.biometric));
        viewheader.setBackgroundResource(R.color.biometric);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // This screen hides the profile photo slot of the shared header.
        imgPic.setVisibility(View.GONE);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.biometric));
        }

        timer = new Timer();
        try {
            // The TimerTask runs on the timer's own thread, so the text is set through
            // runOnUiThread; delay 0 and period 1000 ms refresh the clock at once and then every
            // second.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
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

        // The check-in and check-out buttons appear only after the fingerprint is confirmed.
        txtfingerstatus.setText("No");
        txtcheckin.setVisibility(View.GONE);
        txtcheckout.setVisibility(View.GONE);

        // Reads the position before the requests go out, so latitude and longitude are already set
        // when the settings reply runs checkLocation.
        readLocation();
        // Offline, neither request is sent: the location list stays empty and checkedstatus stays
        // "", so a tap reports the user as outside the school.
        if (NetworkConncetion.CheckInternetConnection(TeacherLocationCheck.this)) {
            Global.getTeacherAttendanceSettings(TeacherLocationCheck.this);
            Global.getTeacherAttendanceFingerprint(TeacherLocationCheck.this);
        }

        imgfingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again on each tap and checked at once, so a stale fix from
                // onCreate is not used.
                readLocation();
                checkLocation();
                // The checks run in order: position first, then whether the timings have arrived,
                // then the API level that fingerprint support needs.
                if (!insideLocation) {
                    Alert.shortMessage(TeacherLocationCheck.this, "You are not in School Location");
                } else if (checkedstatus.equals("")) {
                    Alert.shortMessage(TeacherLocationCheck.this, "Please try agian");
                    if (NetworkConncetion.CheckInternetConnection(TeacherLocationCheck.this)) {
                        Global.getTeacherAttendanceFingerprint(TeacherLocationCheck.this);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ShowFingerDailog();
                } else {
                    Alert.shortMessage(TeacherLocationCheck.this, "Your device doesn't support fingerprint authentication");
                }
            }
        });

        txtcheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConncetion.CheckInternetConnection(TeacherLocationCheck.this)) {
                    // "I" marks a check-in; the check-out button sends "O".
                    SaveCheckinData("I");
                }
            }
        });

        txtcheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConncetion.CheckInternetConnection(TeacherLocationCheck.this)) {
                    SaveCheckinData("O");
                }
            }
        });
    }

    /**
     * Copies the tracker's fix into both the double and the text fields. When tracking is off, the
     * earlier values stay and the tracker's showSettingsAlert is called instead.
     */
    private void readLocation() {
        GPSTracker gps = new GPSTracker(TeacherLocationCheck.this);
        if (gps.getIsGPSTrackingEnabled()) {
            latitude = gps.latitude;
            longitude = gps.longitude;
            stringLatitude = String.valueOf(gps.latitude);
            stringLongitude = String.valueOf(gps.longitude);
            Log.e("stringLatitude", "" + stringLatitude);
            Log.e("stringLongitude", "" + stringLongitude);
        } else {
            gps.showSettingsAlert();
        }
    }

    /**
     * The position counts as inside when its distance to a location is at most that location's
     * radius, in metres. Rows with a missing or non-numeric value are skipped.
     */
    private void checkLocation() {
        // Reset first, so a match from an earlier check cannot outlast a move away from the
        // school.
        insideLocation = false;
        String locationName = "";
        for (int i = 0; i < locationsArrayList.size(); i++) {
            try {
                double lat = Double.parseDouble(locationsArrayList.get(i).getLatitude());
                double lng = Double.parseDouble(locationsArrayList.get(i).getLongitude());
                double radius = Double.parseDouble(locationsArrayList.get(i).getRadius());
                float[] results = new float[1];
                Location.distanceBetween(latitude, longitude, lat, lng, results);
                Log.e("distance", locationsArrayList.get(i).getLocationName() + " " + results[0]);
                // The first location within range wins and ends the loop: with a radius of 100, a
                // distance of 85.3 m counts as inside and 120 m does not.
                if (results[0] <= radius) {
                    insideLocation = true;
                    locationName = locationsArrayList.get(i).getLocationName();
                    break;
                }
            } catch (Exception e) {
                Log.e("location", "" + e.toString());
            }
        }
        if (insideLocation) {
            txtlocationstatus.setText("You are in " + locationName);
        } else {
            txtlocationstatus.setText("You are not in School Location");
        }
    }

    /**
     * Asks for the phone's fingerprint. FingerprintHandler closes the dialog on success and shows
     * the check-out button when InTime is "Y", otherwise the check-in button.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void ShowFingerDailog() {
        // getSystemService can return null where the device has no fingerprint feature, so the
        // null check comes first.
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            Alert.shortMessage(TeacherLocationCheck.this, "Your device doesn't support fingerprint authentication");
            return;
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            Alert.shortMessage(TeacherLocationCheck.this, "Register at least one fingerprint in Settings");
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_fingerprintscannes, null);
        mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so the back button does not close it; only the close icon or
        // FingerprintHandler does.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        ImageView iv_btnClose = (ImageView) view.findViewById(R.id.iv_btnClose);
        iv_btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        // checkedstatus is passed as a String value, so the handler keeps the status of this
        // moment even if a later reply changes the field.
        FingerprintHandler helper = new FingerprintHandler(this, txtfingerstatus, mBottomSheetDialog, checkedstatus, txtcheckin, txtcheckout);
        // getCryptoObject may return null when neither cipher could be set up.
        helper.startAuth(fingerprintManager, getCryptoObject());
    }

    /**
     * An AES key in the Android key store that needs the user's fingerprint. Where the key store is
     * not available a plain AES cipher is used, so the handler still gets a CryptoObject.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private FingerprintManager.CryptoObject getCryptoObject() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded before it can be used; the null argument
            // means no input stream.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // setUserAuthenticationRequired(true) lets the key work only through an authentication
            // that the FingerprintManager runs with this cipher.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            // A key is generated on every call under the same alias, and the lookup below reads
            // that alias.
            keyGenerator.generateKey();
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // Encrypt mode on a fresh CBC key lets the cipher create its own IV, so no IV has to
            // be supplied.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new FingerprintManager.CryptoObject(cipher);
        } catch (Exception e) {
            Log.e("keystore", "" + e.toString());
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
                return new FingerprintManager.CryptoObject(cipher);
            } catch (Exception ex) {
                Log.e("cipher", "" + ex.toString());
                return null;
            }
        }
    }

    /**
     * Posts the check-in ("I") or check-out ("O") of the logged-in employee with the current
     * position, then reloads the timings so the next post goes the other way.
     */
    private void SaveCheckinData(String FlagInOut) {
        Loader.showDialog(TeacherLocationCheck.this);
        // Values are appended straight to the query string: for employee 17 at 12.5, 77.25
        // checking in, the URL ends with "17&Latitude=12.5&Longitude=77.25&FlagInOut=I".
        String url = Urls.rootUrl + Urls.PostSaveFingerprint + AppController.getInstance().getEmpId()
                + "&Latitude=" + stringLatitude + "&Longitude=" + stringLongitude + "&FlagInOut=" + FlagInOut;
        Log.e("check in url", "" + url);
        // Only spaces are encoded, and only after logging, so the logged URL still shows raw
        // spaces.
        url = url.replace(" ", "%20");
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("checkin", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsnobject = new JSONObject(response);
                    String message = jsnobject.getString("message");
                    // Only the exact text "Success" counts; any other message keeps the buttons
                    // and state as they were.
                    if (message.equals("Success")) {
                        Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                        txtfingerstatus.setText("No");
                        txtcheckin.setVisibility(View.GONE);
                        txtcheckout.setVisibility(View.GONE);
                        // Cleared so that taps made before the new timings arrive ask the user to
                        // try again; the reload below sets the new InTime.
                        checkedstatus = "";
                        if (NetworkConncetion.CheckInternetConnection(TeacherLocationCheck.this)) {
                            Global.getTeacherAttendanceFingerprint(TeacherLocationCheck.this);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(TeacherLocationCheck.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(TeacherLocationCheck.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every post carries the StateID and Authorization values held by AppController,
                // next to the JSON content type.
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
        // A 200-second timeout with zero retries, so Volley never sends a check-in twice.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void requestCompleted(Object result, String tag) {
        if (tag.equals("AttendanceSettings")) {
            locationsArrayList = (ArrayList<TeacherFinferprintObject>) result;
            Log.e("locations", "" + locationsArrayList.size());
            // Runs the check against the list just received and the position that readLocation
            // stored in onCreate.
            checkLocation();
            // The Admin checks employees in on the MFS100 kiosk, within the school's locations.
            if ("Admin".equals(from)) {
                if (insideLocation) {
                    startActivity(new Intent(TeacherLocationCheck.this, AdminAttendanceFingerPrint64.class));
                    // finish removes this screen, so going back from the kiosk does not land here
                    // again.
                    finish();
                } else {
                    Alert.shortMessage(TeacherLocationCheck.this, "You are not in School Location");
                }
            }
        } else if (tag.equals("TeacherAttendance")) {
            timingsArrayList = (ArrayList<TeacherFinferprintObject>) result;
            // Only the first row is read; an empty reply leaves checkedstatus unchanged.
            if (timingsArrayList.size() > 0) {
                checkedstatus = timingsArrayList.get(0).getInTime();
                txtworkingdays.setText("Working Days : " + timingsArrayList.get(0).getWorkingDays());
                Log.e("InTime", "" + checkedstatus);
            }
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Without this, the task would keep posting clock updates after the activity is gone.
            timer.cancel();
        }
        super.onDestroy();
    }
}
