/*
 * Lets an admin view and edit up to five attendance locations, each made of a name, latitude,
 * longitude and radius, and posts the changed ones to the server. onCreate asks
 * Global.getTeacherAttendanceSettings for the stored list, and the result comes back through
 * requestCompleted. That method fills the slots, keeps each slot's server id and snapshots the
 * slot text into the odd comp fields. A GoogleApiClient connected in onStart feeds fused location
 * fixes into stringLatitude and stringLongitude, and each slot's GPS icon copies the latest fix
 * into that slot. On submit, the even comp fields snapshot the current text, slots whose two
 * snapshots differ are flagged, and Submitsettings sends the flagged, named slots as one JSON
 * array.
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
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApiInterface is how Global hands back the stored settings, through requestCompleted. The three
 * Google Play services interfaces make this activity both the client's connection callbacks and
 * the listener for fused location updates.
 */
public class AttendanceSettings extends AppCompatActivity implements ApiInterface,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener{

    private static final String TAG = "AttendanceSettings" ;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.laylocations)
    LinearLayout laylocations;
    /**
     * Choices for the number of locations, read from R.array.nooflocations; the picked entry's
     * text is what layoutvisible compares against "1" to "5".
     */
    String[]spinnerlocations;
    /**
     * Copy of the count text taken each time the chooser is opened.
     */
    String preview;
    @BindView(R.id.txtlocations)
    EditText txtlocations;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.lay4)
    LinearLayout lay4;
    @BindView(R.id.lay5)
    LinearLayout lay5;
    @BindView(R.id.imgps1)
    ImageView imgps1;
    @BindView(R.id.locationname1)
    EditText locationname1;
    @BindView(R.id.latitude1)
    TextView latitude1;
    @BindView(R.id.longitude1)
    TextView longitude1;
    @BindView(R.id.radius1)
    EditText radius1;
    /**
     * Built in onCreate and never cleared in this class, so onStop can call isConnected on it
     * without a null check.
     */
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Location mLocation;
    private LocationManager mLocationManager;
    @BindView(R.id.imgps2)
    ImageView imgps2;
    @BindView(R.id.locationname2)
    EditText locationname2;
    @BindView(R.id.latitude2)
    TextView latitude2;
    @BindView(R.id.longitude2)
    TextView longitude2;
    @BindView(R.id.radius2)
    EditText radius2;
    @BindView(R.id.imgps3)
    ImageView imgps3;
    @BindView(R.id.locationname3)
    EditText locationname3;
    @BindView(R.id.latitude3)
    TextView latitude3;
    @BindView(R.id.longitude3)
    TextView longitude3;
    @BindView(R.id.radius3)
    EditText radius3;
    @BindView(R.id.imgps4)
    ImageView imgps4;
    @BindView(R.id.locationname4)
    EditText locationname4;
    @BindView(R.id.latitude4)
    TextView latitude4;
    @BindView(R.id.longitude4)
    TextView longitude4;
    @BindView(R.id.radius4)
    EditText radius4;
    @BindView(R.id.imgps5)
    ImageView imgps5;
    @BindView(R.id.locationname5)
    EditText locationname5;
    @BindView(R.id.latitude5)
    TextView latitude5;
    @BindView(R.id.longitude5)
    TextView longitude5;
    @BindView(R.id.radius5)
    EditText radius5;
    @BindView(R.id.btnsubmit)
    Button btnsubmit;
    /**
     * Replaced whole by each list requestCompleted receives; the list index picks the slot, 0 for
     * slot 1 up to 4 for slot 5.
     */
    ArrayList<TeacherFinferprintObject>arrayList=new ArrayList<>();
    String[]spinnerList;
    /**
     * Latest fix as text, written only by onLocationChanged; null until the first fix arrives.
     */
    String stringLatitude, stringLongitude;
    int minradius=10;

    String stateID="";
    String schoolID="";

    /**
     * Server id of the record shown in each slot; empty means the slot has no stored record, and
     * Submitsettings then sends "0" in its place.
     */
    String FingerPrintSettingsId1="";
    String FingerPrintSettingsId2="";
    String FingerPrintSettingsId3="";
    String FingerPrintSettingsId4="";
    String FingerPrintSettingsId5="";


    /**
     * Scratch copies of the slot text, refreshed by comparefileds right before either snapshot is
     * built.
     */
    private String lat1;
    private String long1;
    private String rad1;
    private String lat2;
    private String long2;
    private String rad2;
    private String lat3;
    private String long3;
    private String rad3;
    private String lat4;
    private String long4;
    private String rad4;
    private String lat5;
    private String long5;
    private String rad5;
    private String location1;
    private String location2;
    private String location3;
    private String location4;
    private String location5;
    /**
     * Odd fields hold each slot's text as loaded (compareresultfileds), even fields the same slot
     * at submit time (Comppareeditfields): comp1 and comp2 for slot 1, comp3 and comp4 for slot 2,
     * and so on. All start empty, so when nothing was loaded a slot counts as changed once any of
     * its four fields holds text.
     */
    private String comp1="";
    private String comp2="";
    private String comp3="";
    private String comp4="";
    private String comp5="";
    private String comp6="";
    private String comp7="";
    private String comp8="";
    private String comp9="";
    private String comp10="";
    /**
     * Set to true when a slot's two snapshots differ, and Submitsettings sends only flagged slots;
     * this class only ever sets them to true.
     */
    boolean submit1=false;
    boolean submit2=false;
    boolean submit3=false;
    boolean submit4=false;
    boolean submit5=false;

    /**
     * Milliseconds between fused location updates, used as both the normal and the fastest rate in
     * startLocationUpdates.
     */
    private long UPDATE_INTERVAL = 2000;
    private long FASTEST_INTERVAL = 2000;

    private LocationManager locationManager;
    private LocationListener listener;


    private String userType;


    /**
     * Marked for Lollipop because setShowSoftInputOnFocus below needs that API level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_settings);

        // Binding has to happen before any @BindView field is used; every header view set below
        // goes through those fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read here and read again after each pick in the chooser.
        spinnerlocations=getResources().getStringArray(R.array.nooflocations);
        Log.e("length of loc",""+spinnerlocations.length);
        // Kept in a field, but the request body takes the school id from AppController directly.
        schoolID=AppController.getInstance().getSchoolID();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.teacherattendence));
        txtName.setText(AppController.getInstance().getUserName());

        txtType.setTextColor(getResources().getColor(R.color.biometric));
        imgLogo.setBackgroundResource(R.drawable.biometric);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.biometric));
        viewheader.setBackgroundResource(R.color.biometric);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar colour is only set where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.biometric));
        imgPic.setVisibility(View.GONE);

        // The stored settings are only requested when a connection is reported; otherwise the
        // slots stay empty until a count is picked and the fetch is tried again.
        if (NetworkConncetion.CheckInternetConnection(AttendanceSettings.this)) {
            Global.getTeacherAttendanceSettings(AttendanceSettings.this);
        }
        // Only built here; onStart connects it, and onConnected then starts location updates.
        mGoogleApiClient = new GoogleApiClient.Builder( this )
                .addConnectionCallbacks( this )
                .addOnConnectionFailedListener( this )
                .addApi( LocationServices.API )
                .build();

         mLocationManager = (LocationManager)
                getSystemService(Context. LOCATION_SERVICE );
         // Shows the enable-location dialog when both the GPS and the network provider are off;
         // the boolean result is not used.
         checkLocation();

        // The count is picked from a list, so the soft keyboard is kept closed when this field
        // gets focus; the field and its row both open the same chooser.
        txtlocations.setShowSoftInputOnFocus(false);
        laylocations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Selectlocations();

            }
        });
        txtlocations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectlocations();
            }
        });
        // A slot's coordinates can only be filled after its name is entered.
        imgps1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(locationname1.getText().toString())){
                    Alert.shortMessage(AttendanceSettings.this,"Please Enter Location Name");
                }else {
                    // No GoogleApiClient is connected in this method. The
                    // coordinates written below are whatever onLocationChanged last stored, so
                    // they can be empty or null until a fix has arrived.
                    GPSTrackerEnable();
                        //fetch latitude and longitude from location
                        latitude1.setText(stringLatitude);
                        longitude1.setText(stringLongitude);
                }
               }
        });
        imgps2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(locationname2.getText().toString())){
                    Alert.shortMessage(AttendanceSettings.this,"Please Enter Location Name");
                }else {
                    // As with slot 1, the coordinates copied are the ones held at the moment of
                    // the tap.
                    GPSTrackerEnable();
                    //fetch latitude and longitude from location
                    latitude2.setText(stringLatitude);
                    longitude2.setText(stringLongitude);
                }   }
        });
        imgps3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(locationname3.getText().toString())){
                    Alert.shortMessage(AttendanceSettings.this,"Please Enter Location Name");
                }else {
                    GPSTrackerEnable();
                    //fetch latitude and longitude from location
                    latitude3.setText(stringLatitude);
                    longitude3.setText(stringLongitude);
                }    }
        });
        imgps4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(locationname4.getText().toString())){
                    Alert.shortMessage(AttendanceSettings.this,"Please Enter Location Name");
                }else {
                    GPSTrackerEnable();
                    //fetch latitude and longitude from location
                    latitude4.setText(stringLatitude);
                    longitude4.setText(stringLongitude);
                }  }
        });
        imgps5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(locationname5.getText().toString())){
                    Alert.shortMessage(AttendanceSettings.this,"Please Enter Location Name");
                }else {
                GPSTrackerEnable();
                //fetch latitude and longitude from location
                latitude5.setText(stringLatitude);
                longitude5.setText(stringLongitude);
               }    }
        });
        try {
            // Each press re-reads every slot and compares it with the snapshot taken when the
            // settings loaded. Example: slot 1 loaded as "Gate", "23.1", "84.5", "50" gives comp1
            // "Gate23.184.550"; changing the radius to 60 gives comp2 "Gate23.184.560", so submit1
            // becomes true and slot 1 is sent.
            btnsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Comppareeditfields();
                    if (!comp1.equals(comp2)){
                        submit1=true;
                    }
                    if (!comp3.equals(comp4)){
                        submit2=true;
                    }
                    if (!comp5.equals(comp6)){
                        submit3=true;
                    }
                    if (!comp7.equals(comp8)){
                        submit4=true;
                    }
                    if (!comp9.equals(comp10)){
                        submit5=true;
                    }
                    Submitsettings();
                }
            });
        }catch (Exception e){
            // Only guards setting up the listener; an exception thrown inside onClick is not
            // caught here.
            Log.e("submitexception",""+e.toString());
        }

     }


    /**
     * Builds mGoogleApiClient only when none exists yet and checks the location providers again.
     * The client is connected only from onStart or onConnectionSuspended.
     */
    private void GPSTrackerEnable() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder( this )
                    .addConnectionCallbacks( this )
                    .addOnConnectionFailedListener( this )
                    .addApi( LocationServices.API )
                    .build();
        }
        mLocationManager = (LocationManager)
                getSystemService(Context. LOCATION_SERVICE );
        checkLocation();
    }

    /**
     * Opens the count chooser only when the count array has entries; any exception is logged and
     * swallowed.
     */
    private void Selectlocations() {
        try {
            preview=txtlocations.getText().toString();
            if (spinnerlocations.length>0){
                Log.e("inside if ",""+ spinnerlocations.length);
                chooselocation();
            }else {
                Log.e("else if ",""+spinnerlocations.length);
            }
        }catch (Exception e){
            Log.e("Exception ",""+e.toString());
        }
    }
    /**
     * Bottom sheet listing the counts. OK and cancel only close it, the count changes only when a
     * row is tapped, and setCancelable(false) stops back or an outside tap from closing it.
     */
    private void chooselocation() {
        final Dialog mBottomSheetDialog;
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout headerLay = (LinearLayout) view.findViewById(R.id.lay1);
        headerLay.setBackgroundColor(getResources().getColor(R.color.biometric));
        ImageView okButton = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select No. of Locations");
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        mBottomSheetDialog = new Dialog(AttendanceSettings.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // The adapter shows the same array whose entries are written into the count field on a
        // tap.
        BottomAdapter bottomAdapter = new BottomAdapter(AttendanceSettings.this, R.layout.item_bottom, spinnerlocations);
        listDialog.setAdapter(bottomAdapter);


        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The count text is set first because layoutvisible reads it back. The settings
                // are then fetched again, and requestCompleted writes stored slots back in and
                // sets the count text from the stored entries, which can undo the blanking that
                // layoutvisible just did.
                txtlocations.setText(spinnerlocations[i]);
                spinnerlocations=getResources().getStringArray(R.array.nooflocations);
                layoutvisible();
                if (NetworkConncetion.CheckInternetConnection(AttendanceSettings.this)) {
                    Global.getTeacherAttendanceSettings(AttendanceSettings.this);
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Shows the first N slot rows for count N and blanks the text of slots above N. Text other
     * than "1" to "5" changes nothing, and a count of 5 blanks nothing.
     */
    private void layoutvisible() {
        //locations
        if (txtlocations.getText().toString().equals("1")){
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.GONE);
            lay3.setVisibility(View.GONE);
            lay4.setVisibility(View.GONE);
            lay5.setVisibility(View.GONE);
            // For a count of 1 the other slots are only blanked once slot 1 has a name, latitude
            // and radius; otherwise a toast names the first missing one, and slots 2 to 5 are
            // hidden but keep their text.
            if (TextUtils.isEmpty(locationname1.getText().toString())){
                Alert.shortMessage(getApplicationContext(),"Please write Location Name 1"); } else if (TextUtils.isEmpty(latitude1.getText().toString())){
                Alert.shortMessage(getApplicationContext(),"Please Select Latlang 1");} else if (TextUtils.isEmpty(radius1.getText().toString())){
                Alert.shortMessage(getApplicationContext(),"Please write Radius 1");
            }else {
                locationname2.setText("");
                latitude2.setText("");
                longitude2.setText("");
                radius2.setText("");
                locationname3.setText("");
                latitude3.setText("");
                longitude3.setText("");
                radius3.setText("");
                locationname4.setText("");
                latitude4.setText("");
                longitude4.setText("");
                radius4.setText("");
                locationname5.setText("");
                latitude5.setText("");
                longitude5.setText("");
                radius5.setText("");
            }

        }
        // Counts 2 to 4 blank the slots above the count without checking the visible ones.
        if (txtlocations.getText().toString().equals("2")){
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
            lay3.setVisibility(View.GONE);
            lay4.setVisibility(View.GONE);
            lay5.setVisibility(View.GONE);
                locationname3.setText("");
                latitude3.setText("");
                longitude3.setText("");
                radius3.setText("");
                locationname4.setText("");
                latitude4.setText("");
                longitude4.setText("");
                radius4.setText("");
                locationname5.setText("");
                latitude5.setText("");
                longitude5.setText("");
                radius5.setText("");
        }
        if (txtlocations.getText().toString().equals("3")){
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
            lay3.setVisibility(View.VISIBLE);
            lay4.setVisibility(View.GONE);
            lay5.setVisibility(View.GONE);
                locationname4.setText("");
                latitude4.setText("");
                longitude4.setText("");
                radius4.setText("");
                locationname5.setText("");
                latitude5.setText("");
                longitude5.setText("");
                radius5.setText("");
        }
        if (txtlocations.getText().toString().equals("4")){
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
            lay3.setVisibility(View.VISIBLE);
            lay4.setVisibility(View.VISIBLE);
            lay5.setVisibility(View.GONE);
                locationname5.setText("");
                latitude5.setText("");
                longitude5.setText("");
                radius5.setText("");
        }
        if (txtlocations.getText().toString().equals("5")){
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
            lay3.setVisibility(View.VISIBLE);
            lay4.setVisibility(View.VISIBLE);
            lay5.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds one JSON object for each slot that has a name and is flagged, in slot order, and
     * posts the array. Each object carries the slot's server id (or "0"), its name, coordinates
     * and radius as text, the school id and Status "1". With no slot flagged the array is empty
     * and "[]" is still sent.
     */
    private void Submitsettings() {
        Loader.showDialog(AttendanceSettings.this);
        JSONArray jsonArray=new JSONArray();
        try {
            // Both a non-empty name and the slot's own flag are needed; the same test repeats for
            // slots 2 to 5.
            if (!locationname1.getText().toString().equals("")&&submit1){

                JSONObject jsonObject = new JSONObject();
                if (FingerPrintSettingsId1.equals("")){
                    jsonObject.put("FingerPrintSettingsId", "0");
                }else {
                    jsonObject.put("FingerPrintSettingsId", FingerPrintSettingsId1);
                }

                jsonObject.put("LocationName", locationname1.getText().toString());
                jsonObject.put("Latitude", latitude1.getText().toString());
                // The school id is read from AppController for each slot rather than from the
                // schoolID field.
                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                jsonObject.put("Longitude", longitude1.getText().toString());
                jsonObject.put("Radius", radius1.getText().toString());
                jsonObject.put("Status", "1");
                jsonArray.put(jsonObject);
            }
            if (!locationname2.getText().toString().equals("")&&submit2){

                JSONObject jsonObject = new JSONObject();
                if (FingerPrintSettingsId2.equals("")){
                    jsonObject.put("FingerPrintSettingsId", "0");
                }else {
                    jsonObject.put("FingerPrintSettingsId", FingerPrintSettingsId2);
                }

                jsonObject.put("LocationName", locationname2.getText().toString());
                jsonObject.put("Latitude", latitude2.getText().toString());
                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                jsonObject.put("Longitude", longitude2.getText().toString());
                jsonObject.put("Radius", radius2.getText().toString());
                jsonObject.put("Status", "1");
                jsonArray.put(jsonObject);

            }
            if (!locationname3.getText().toString().equals("")&&submit3){
                JSONObject jsonObject = new JSONObject();
                if (FingerPrintSettingsId3.equals("")){
                    jsonObject.put("FingerPrintSettingsId", "0");
                }else {
                    jsonObject.put("FingerPrintSettingsId", FingerPrintSettingsId3);
                }
                jsonObject.put("LocationName", locationname3.getText().toString());
                jsonObject.put("Latitude", latitude3.getText().toString());
                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                jsonObject.put("Longitude", longitude3.getText().toString());
                jsonObject.put("Radius", radius3.getText().toString());
                jsonObject.put("Status", "1");
                jsonArray.put(jsonObject);
            }
            if (!locationname4.getText().toString().equals("")&&submit4){

                JSONObject jsonObject = new JSONObject();
                if (FingerPrintSettingsId4.equals("")){
                    jsonObject.put("FingerPrintSettingsId", "0");
                }else {
                    jsonObject.put("FingerPrintSettingsId", FingerPrintSettingsId4);
                }
                jsonObject.put("LocationName", locationname4.getText().toString());
                jsonObject.put("Latitude", latitude4.getText().toString());
                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                jsonObject.put("Longitude", longitude4.getText().toString());
                jsonObject.put("Radius", radius4.getText().toString());
                jsonObject.put("Status", "1");
                jsonArray.put(jsonObject);
            }
            if (!locationname5.getText().toString().equals("")&&submit5){

                JSONObject jsonObject = new JSONObject();
                if (FingerPrintSettingsId5.equals("")){
                    jsonObject.put("FingerPrintSettingsId", "0");
                }else {
                    jsonObject.put("FingerPrintSettingsId", FingerPrintSettingsId5);
                }
                jsonObject.put("LocationName", locationname5.getText().toString());
                jsonObject.put("Latitude", latitude5.getText().toString());
                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                jsonObject.put("Longitude", longitude5.getText().toString());
                jsonObject.put("Radius", radius5.getText().toString());
                jsonObject.put("Status", "1");
                jsonArray.put(jsonObject);
            }

        } catch (JSONException e) {

        }

        // onResponse and onErrorResponse both hide the loader.
        Loader.showDialog(AttendanceSettings.this);
        // The JSON array travels in the URL, not the request body, and is percent-encoded first.
        String url = Urls.rootUrl + Urls.PostAttendancesettings+Uri.encode(jsonArray.toString());

        Log.e("settings", ""+url);

        // Uri.encode leaves no spaces in the encoded array, so this replace only affects spaces in
        // the two Urls parts.
        String Url = url.replace(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Url, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("settings", "" + response);
                // Hidden before parsing so the loader closes whatever the body holds.
                Loader.hideDialog();
                try {
                    JSONObject jresponse = new JSONObject(response);

                    // ResponseCode arrives as a string inside the JSON body. 201 counts as
                    // success, opens TeacherLocationCheck with from set to "Admin" and closes this
                    // screen; 400 and 500 show the body's error text, and any other code shows
                    // nothing.
                    if (Integer.parseInt(jresponse.getString("ResponseCode")) == 201) {
                        Toast.makeText(getApplicationContext(),"Successfully Submitted",Toast.LENGTH_LONG).show();
                        Intent intent=new Intent(AttendanceSettings.this,TeacherLocationCheck.class);
                        intent.putExtra("from","Admin");
                        startActivity(intent);
                        finish();

                    } else if (Integer.parseInt(jresponse.getString("ResponseCode")) == 400) {

                        Alert.shortMessage(AttendanceSettings.this, jresponse.getString("error"));
                    } else if (Integer.parseInt(jresponse.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(AttendanceSettings.this, jresponse.getString("error"));
                    }
                } catch (JSONException e) {
                    // Reached when the body is not JSON or lacks ResponseCode, or when a 400 or
                    // 500 body lacks error.
                    Alert.shortMessage(AttendanceSettings.this, "Something Went Wrong Please try Again Later");


                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and timeouts land here with the same generic message.
                Loader.hideDialog();
                Alert.shortMessage(AttendanceSettings.this, "Something Went Wrong Please try Again Later");


            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // StateID and Authorization come from AppController for every submit.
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

        // 200 second socket timeout and zero retries, so a slow POST is never resent by Volley.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(stringRequest);

    }

    /**
     * Handles only the "AttendanceSettings" result, whose data is cast to a list of
     * TeacherFinferprintObject. Entry i fills slot i+1 when its id is not empty, entries with an
     * empty id leave their slot untouched, and entries past the fifth have no slot. Any exception,
     * such as data of another type, is logged and the rest of the list is skipped.
     */
    @Override
    public void requestCompleted(Object data, String requestName) {
        try {
            if (requestName.equals("AttendanceSettings") ) {

                arrayList=(ArrayList<TeacherFinferprintObject>)data;

                for ( int i=0;i<arrayList.size();i++){
                    // Slot 1 never sets the count text; from slot 2 on, each stored entry sets the
                    // count text to its own slot number.
                    if (i==0) {
                        if (!arrayList.get(0).getFingerPrintSettingsId().equals("") ){
                            locationname1.setText(arrayList.get(0).getLocationName());
                            latitude1.setText(arrayList.get(0).getLatitude());
                            longitude1.setText(arrayList.get(0).getLongitude());
                            radius1.setText(arrayList.get(0).getRadius());
                            FingerPrintSettingsId1=arrayList.get(0).getFingerPrintSettingsId();
                            Log.e("FingerPrintSettingsId1",""+FingerPrintSettingsId1);
                        }
                    }
                    if (i==1) {
                        if (!arrayList.get(1).getFingerPrintSettingsId().equals("") ){
                            txtlocations.setText("2");
                            locationname2.setText(arrayList.get(1).getLocationName());
                            latitude2.setText(arrayList.get(1).getLatitude());
                            longitude2.setText(arrayList.get(1).getLongitude());
                            radius2.setText(arrayList.get(1).getRadius());
                            FingerPrintSettingsId2=arrayList.get(1).getFingerPrintSettingsId();
                            Log.e("FingerPrintSettingsId2",""+FingerPrintSettingsId2);
                        }
                    }
                    if (i==2) {
                        if (!arrayList.get(2).getFingerPrintSettingsId().equals("") ){
                            txtlocations.setText("3");
                            locationname3.setText(arrayList.get(2).getLocationName());
                            latitude3.setText(arrayList.get(2).getLatitude());
                            longitude3.setText(arrayList.get(2).getLongitude());
                            radius3.setText(arrayList.get(2).getRadius());
                            FingerPrintSettingsId3=arrayList.get(2).getFingerPrintSettingsId();
                        }
                    }
                    if (i==3) {
                        if (!arrayList.get(3).getFingerPrintSettingsId().equals("") ){
                            txtlocations.setText("4");
                            locationname4.setText(arrayList.get(3).getLocationName());
                            latitude4.setText(arrayList.get(3).getLatitude());
                            longitude4.setText(arrayList.get(3).getLongitude());
                            radius4.setText(arrayList.get(3).getRadius());
                            FingerPrintSettingsId4=arrayList.get(3).getFingerPrintSettingsId();
                        }
                    }
                    if (i==4) {
                        if (!arrayList.get(4).getFingerPrintSettingsId().equals("") ){
                            txtlocations.setText("5");
                            locationname5.setText(arrayList.get(4).getLocationName());
                            latitude5.setText(arrayList.get(4).getLatitude());
                            longitude5.setText(arrayList.get(4).getLongitude());
                            radius5.setText(arrayList.get(4).getRadius());
                            FingerPrintSettingsId5=arrayList.get(4).getFingerPrintSettingsId();
                        }
                    }
                    // Runs after every entry, so the snapshot that counts is the one taken after
                    // the last entry, once all slots are filled; with an empty list it never runs
                    // and the odd snapshots stay empty.
                    compareresultfileds();
                }
            }

        }catch (Exception e){
            Log.e("exception",""+e.toString());
        }

    }

    /**
     * Baseline snapshot: concatenates each slot's name, latitude, longitude and radius into comp1,
     * comp3, comp5, comp7 and comp9.
     */
    private void compareresultfileds() {
        comparefileds();
        comp1=location1+lat1+long1+rad1;
        comp3=location2+lat2+long2+rad2;
        comp5=location3+lat3+long3+rad3;
        comp7=location4+lat4+long4+rad4;
        comp9=location5+lat5+long5+rad5;
    }

    /**
     * Submit-time snapshot built in the same field order as compareresultfileds but into the even
     * comp fields, so each pair compares the same slot.
     */
    private void Comppareeditfields() {
        comparefileds();
        comp2=location1+lat1+long1+rad1;
        comp4=location2+lat2+long2+rad2;
        comp6=location3+lat3+long3+rad3;
        comp8=location4+lat4+long4+rad4;
        comp10=location5+lat5+long5+rad5;

    }

    /**
     * Copies the text of all twenty slot views into the location, lat, long and rad fields; both
     * snapshot methods call it first so neither uses stale copies.
     */
    private void comparefileds() {
        //location
       location1=locationname1.getText().toString();
       location2=locationname2.getText().toString();
       location3=locationname3.getText().toString();
       location4=locationname4.getText().toString();
       location5=locationname5.getText().toString();
        //latitude
       lat1=latitude1.getText().toString();
       lat2=latitude2.getText().toString();
       lat3=latitude3.getText().toString();
       lat4=latitude4.getText().toString();
       lat5=latitude5.getText().toString();
        //longitude
       long1=longitude1.getText().toString();
       long2=longitude2.getText().toString();
       long3=longitude3.getText().toString();
       long4=longitude4.getText().toString();
       long5=longitude5.getText().toString();
        //radius
       rad1=radius1.getText().toString();
       rad2=radius2.getText().toString();
       rad3=radius3.getText().toString();
       rad4=radius4.getText().toString();
       rad5=radius5.getText().toString();
    }

    /**
     * A failed request does nothing here, and the slots keep whatever they held.
     */
    @Override
    public void requestError(VolleyError error) {

    }


    /**
     * Runs once the client connects. Without fine or coarse location permission it returns and no
     * updates start; otherwise updates start, they are requested again when there is no last known
     * location, and a toast reports that case.
     */
    @Override
    public void onConnected(Bundle bundle) {


        if (ActivityCompat.checkSelfPermission(this, Manifest.permission. ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission. ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED ) {
            // Consider calling
            //    ActivityCompat#requestPermissions
            // here to request the missing permissions, and then overriding
            //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
            //                                          int[] grantResults)
            // to handle the case where the user grants the permission. See the documentation
            // for ActivityCompat#requestPermissions for more details.
            return ;
        }
        startLocationUpdates();


        // Only fills mLocation; the coordinates the slots use come from onLocationChanged.
        mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLocation == null) {
            startLocationUpdates();
        }
        if (mLocation == null) {
            Toast.makeText(this, "Location not Detected", Toast. LENGTH_SHORT ).show();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG,  "Connection Suspended" );
        // Reconnecting leads back to onConnected, which requests updates again.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i(TAG,  "Connection failed. Error: " + connectionResult.getErrorCode());
    }

    /**
     * Pairs with the disconnect in onStop, so the client is connected only between onStart and
     * onStop.
     */
    @Override
    protected void onStart() {
        super .onStart();
        if (mGoogleApiClient != null ) {
            mGoogleApiClient.connect();
        }
    }


    @Override
    protected void onStop() {
        super .onStop();
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }
    /**
     * Asks for high-accuracy fixes every 2000 ms, delivered to onLocationChanged on this activity;
     * returns without requesting when neither permission is granted.
     */
    protected void startLocationUpdates() {
        // Create the location request
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest. PRIORITY_HIGH_ACCURACY )
                .setInterval(UPDATE_INTERVAL )
                .setFastestInterval(FASTEST_INTERVAL);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission. ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission. ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED ) {
            return ;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this );
        Log.d( "reque" , "--->>>>" );
    }
    /**
     * Each fix overwrites stringLatitude and stringLongitude with String.valueOf text, so 23.1
     * becomes "23.1"; a slot only gets the value when its GPS icon is tapped.
     */
    @Override
    public void onLocationChanged(Location location) {
        String msg = "Updated Location: " +
                Double.toString(location.getLatitude()) + "," +
                Double.toString(location.getLongitude());
        stringLatitude=String.valueOf(location.getLatitude());
        stringLongitude=String.valueOf(location.getLongitude());
        Log.e("current location", ">>>"+msg);
        LatLng latLng = new LatLng( location.getLatitude(), location.getLongitude());
    }
    /**
     * Checks the providers, shows the enable dialog when both are off, then checks again for the
     * return value; show does not block, so the second check sees the same state.
     */
    private boolean checkLocation() {
        if (!isLocationEnabled())
            showAlert();
        return isLocationEnabled();
    }

    /**
     * The positive button opens the system location settings screen; Cancel only closes the
     * dialog.
     */
    private void showAlert() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder( this );
        dialog.setTitle("Enable Location" )
                .setMessage( "Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                        "use this app" )
                .setPositiveButton( "Location Settings" , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent myIntent = new Intent(Settings. ACTION_LOCATION_SOURCE_SETTINGS );
                        startActivity(myIntent);
                    }
                })
                .setNegativeButton( "Cancel" , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    }
                });
        dialog.show();
    }
    /**
     * Location counts as enabled when either the GPS or the network provider is on.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


}
