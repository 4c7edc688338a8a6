/*
 * Collects one student admission and either sends it to the server or keeps it on the device for
 * later. onCreate binds the views, pre-fills them from the intent when opened for Edit, asks
 * Global for the picker lists (they come back through requestCompleted) and wires each picker
 * field to a Select method. Every Select method but SelectGender rebuilds its list from a cache
 * table when offline, filters it by the parent choice where there is one and hands the names to
 * chooseFromList; a pick sets the id fields that the save checks. Online saving is a chain of
 * callbacks: UploadFileToServer when a photo exists, then SaveStudentDetails, then
 * postadmissionapprove.
 */
package com.welderio.school.donboscogumla.admissions;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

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

/**
 * Admission form. From "Edit" (approving an enquiry) the enquiry's values come filled in and the
 * enquiry's SchoolAdmissionID is the admission number; from "new" the form starts blank. Online
 * the photo (if any) is uploaded, the student is saved (postSaveStudentData) and the admission
 * approved (postSaveStudentAdmissionApprove); offline the form is stored in ADMISSIONFORMLIST as
 * pending, for SychroniseData, which txtadmissionspending opens.
 */
public class EditAdmissionlist extends AppCompatActivity implements ApiInterface {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.layadmission)
    LinearLayout layadmission;
    @BindView(R.id.layyear)
    LinearLayout layyear;
    @BindView(R.id.layparent)
    LinearLayout layparent;
    @BindView(R.id.laycountry)
    LinearLayout laycountry;
    @BindView(R.id.laystate)
    LinearLayout laystate;
    @BindView(R.id.laydistrict)
    LinearLayout laydistrict;
    @BindView(R.id.laycity)
    LinearLayout laycity;
    @BindView(R.id.laygender)
    LinearLayout laygender;
    @BindView(R.id.layadmissionnumber)
    LinearLayout layadmissionnumber;
    @BindView(R.id.laydoj)
    LinearLayout laydoj;
    @BindView(R.id.layuidai)
    LinearLayout layuidai;
    @BindView(R.id.layuserid)
    LinearLayout layuserid;
    @BindView(R.id.layreligion)
    LinearLayout layreligion;
    @BindView(R.id.laylastschool)
    LinearLayout laylastschool;
    @BindView(R.id.layrollnum)
    LinearLayout layrollnum;
    @BindView(R.id.laynationality)
    LinearLayout laynationality;
    @BindView(R.id.laycaste)
    LinearLayout laycaste;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtcaste)
    EditText txtcaste;
    @BindView(R.id.txtnationality)
    EditText txtnationality;
    @BindView(R.id.txtuserid)
    EditText txtuserid;
    @BindView(R.id.txtreligion)
    EditText txtreligion;
    @BindView(R.id.txtuadai)
    EditText txtuadai;
    @BindView(R.id.txtrollnum)
    EditText txtrollnum;
    @BindView(R.id.txtdoj)
    EditText txtdoj;
    @BindView(R.id.button_save)
    Button button_save;
    /**
     * Shows the number of pending offline forms, written by showPendingCount.
     */
    @BindView(R.id.txtadmissionspending)
    TextView txtadmissionspending;
    @BindView(R.id.imgCamera)
    Button imgSelectPic;
    /**
     * Header photo slot; onCreate makes it invisible, so it keeps its space but shows nothing.
     */
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    /**
     * Tapping it downloads the pickers' lists into the cache tables.
     */
    @BindView(R.id.txtoffline)
    TextView txtoffline;
    /**
     * Shows the cropped photo; handleCrop also takes the bitmap it saves from this view's
     * drawable.
     */
    @BindView(R.id.imgPreview)
    ImageView imgPreview;

    /**
     * The enquiry fields the binding does not name, looked up by id in onCreate.
     */
    EditText txtfirstname, txtlastname, txtgender, txtdob, txtadmissiomto, txtyear, txtparent, txtparentname,
            txtcontactnumber, txtcountry, txtstate, txtdistrict, txtcity, txtadmissionnumber, txtlastschool;

    /**
     * Chosen ids (and names where the form shows them). SectionID is the section the student is
     * admitted to; ClassID its class.
     */
    String SectionID, ClassID, ClassName, AcademicYearID, ParentTypeID, CountryID, CountryName, State_ID, StateName,
            District_ID, DistrictName, City_ID, CityName, NationalityID, ReligionID, CasteID;
    /**
     * from is the intent's "from" extra; only "Edit" changes behaviour (pre-fill, sections limited
     * to the enquiry's class, GetStudentDetailsedit). The save reads the admission number from its
     * text field, not from SchoolAdmissionID, so an edit to the field is what gets sent.
     */
    String from, SchoolAdmissionID;

    /**
     * Picker sources. Online they are replaced whole by requestCompleted; offline each Select
     * method rebuilds its own list from the cache on every open. They start empty, so a picker
     * opened before either fills them shows "No Data Found".
     */
    ArrayList<AdmissionToObject> sectionslist = new ArrayList<>();
    ArrayList<ParentTypeObject> nationalitylist = new ArrayList<>();
    ArrayList<ParentTypeObject> religionlist = new ArrayList<>();
    ArrayList<ParentTypeObject> castelist = new ArrayList<>();
    ArrayList<YearList> yearlist = new ArrayList<>();
    ArrayList<ParentTypeObject> parenttypelist = new ArrayList<>();
    ArrayList<CountryList> countryLists = new ArrayList<>();
    ArrayList<StateTypeObject> statetypes = new ArrayList<>();
    ArrayList<DistrictTypeObject> districttype = new ArrayList<>();
    ArrayList<CitiesListObject> citieslist = new ArrayList<>();

    /**
     * dbHelper caches sections, nationality, religion and caste; dbHelperEnquiry caches country,
     * state, district, city, year and parent type; dbHelperadmission holds the pending forms. All
     * three are created in onCreate.
     */
    private DbHelperEditAdmissionlist dbHelper;
    private DbHelperEditEnquiryList dbHelperEnquiry;
    private DbHelperAdmission dbHelperadmission;

    /**
     * State short name from AppController, sent as the StateID part of the photo upload; the JSON
     * requests send getStateId in their headers instead.
     */
    String stateID = "";
    /**
     * Local file of the cropped photo, null when none was picked; Imagepathadmission is what the
     * upload returned and is sent as Photo.
     */
    String filePath = null;
    String Imagepathadmission = "";
    /**
     * Where the camera writes its picture; set in captureImage before the camera opens and read
     * back in onActivityResult instead of the result intent.
     */
    Uri uri;
    /**
     * onActivityResult tells camera, pick and crop results apart by request code, so this has to
     * stay different from Crop.REQUEST_PICK and Crop.REQUEST_CROP.
     */
    int CAMERA_REQUEST = 0;

    /**
     * Called with the position picked in a bottom-sheet list.
     */
    private interface ItemPicked {
        /**
         * position indexes the items array given to chooseFromList; each caller builds that array
         * in step with its own list, so the same position indexes that list.
         */
        void picked(int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_admissionlist);
        // Must come before any use of the bound fields, which are null until then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Valid because setSupportActionBar has just installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtfirstname = (EditText) findViewById(R.id.txtfirstname);
        txtlastname = (EditText) findViewById(R.id.txtlastname);
        txtgender = (EditText) findViewById(R.id.txtgender);
        txtdob = (EditText) findViewById(R.id.txtdob);
        txtadmissiomto = (EditText) findViewById(R.id.txtadmissiomto);
        txtyear = (EditText) findViewById(R.id.txtyear);
        txtparent = (EditText) findViewById(R.id.txtparent);
        txtparentname = (EditText) findViewById(R.id.txtparentname);
        txtcontactnumber = (EditText) findViewById(R.id.txtcontactnumber);
        txtcountry = (EditText) findViewById(R.id.txtcountry);
        txtstate = (EditText) findViewById(R.id.txtstate);
        txtdistrict = (EditText) findViewById(R.id.txtdistrict);
        txtcity = (EditText) findViewById(R.id.txtcity);
        txtadmissionnumber = (EditText) findViewById(R.id.txtadmissionnumber);
        txtlastschool = (EditText) findViewById(R.id.txtlastschool);

        // Picker fields open lists, not the keyboard.
        EditText[] pickers = {txtgender, txtdob, txtadmissiomto, txtyear, txtparent, txtcountry, txtstate, txtdistrict,
                txtcity, txtdoj, txtnationality, txtreligion, txtcaste};
        for (EditText picker : pickers) {
            picker.setFocusable(false);
        }

        // A failure here is only logged and the activity carries on without that helper.
        try {
            dbHelper = new DbHelperEditAdmissionlist(this);
            dbHelperEnquiry = new DbHelperEditEnquiryList(this);
            dbHelperadmission = new DbHelperAdmission(this);
        } catch (Exception e) {
            Log.e("Exception db creation", "" + e.toString());
        }
        // Read once here; the upload task uses it later from a background thread.
        stateID = AppController.getInstance().getstateshortname();

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.admission));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.INVISIBLE);
        Window window = this.getWindow();
        // The window must draw the system bar background for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21 on, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.admissions));
        }
        viewheader.setBackgroundResource(R.color.admissions);
        imgLogo.setBackgroundResource(R.drawable.admissions);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.admissions));

        from = getIntent().getStringExtra("from");
        if ("Edit".equals(from)) {
            // The enquiry's values; the year and parent type names are filled in once their lists
            // arrive.
            txtfirstname.setText(getIntent().getStringExtra("A_firstname"));
            txtlastname.setText(getIntent().getStringExtra("lastname"));
            txtgender.setText(getIntent().getStringExtra("A_gender"));
            txtdob.setText(getIntent().getStringExtra("A_dob"));
            // The enquiry's class limits SelectSection to that class's sections. Its name goes in
            // as a hint, not text, and SectionID stays null, so the save still asks "Choose
            // Section" until a section is picked.
            ClassID = getIntent().getStringExtra("A_classid");
            ClassName = getIntent().getStringExtra("A_class");
            txtadmissiomto.setHint(ClassName);
            // txtyear shows the enquiry's year text at once; requestCompleted replaces it with the
            // name that matches AcademicYearID when the year list arrives. ParentTypeID is set
            // here, but txtparent stays blank until the parent type list arrives.
            AcademicYearID = getIntent().getStringExtra("A_academicyear");
            txtyear.setText(getIntent().getStringExtra("A_Financialyear"));
            ParentTypeID = getIntent().getStringExtra("A_parentguardian");
            txtparentname.setText(getIntent().getStringExtra("A_parentname"));
            txtcontactnumber.setText(getIntent().getStringExtra("A_contactnumber"));
            // Country, state, district and city arrive as id and name pairs, so the save checks
            // pass and SelectState, SelectDistrict and SelectCity can filter by them without
            // picking again.
            CountryID = getIntent().getStringExtra("A_countryid");
            CountryName = getIntent().getStringExtra("A_CountryName");
            State_ID = getIntent().getStringExtra("A_stateid");
            StateName = getIntent().getStringExtra("A_StateName");
            District_ID = getIntent().getStringExtra("A_districtid");
            DistrictName = getIntent().getStringExtra("A_DistrictName");
            City_ID = getIntent().getStringExtra("A_cityid");
            CityName = getIntent().getStringExtra("A_CityName");
            txtcountry.setText(CountryName);
            txtstate.setText(StateName);
            txtdistrict.setText(DistrictName);
            txtcity.setText(CityName);
            SchoolAdmissionID = getIntent().getStringExtra("SchoolAdmissionID");
            txtadmissionnumber.setText(SchoolAdmissionID);
        }

        // Online only: the lists are requested now and come back through requestCompleted. Offline
        // the Select methods read the caches instead.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAdmissionStudentDetails(this);
            if ("Edit".equals(from)) {
                // In Edit the enquiry's ClassID is passed along with the request.
                Global.GetStudentDetailsedit(this, ClassID);
            } else {
                Global.GetStudentDetails(this);
            }
        }

        // Each picker opens from both its row layout and its field.
        laygender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectGender();
            }
        });
        txtgender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectGender();
            }
        });
        // Date of birth opens from its field only; date of joining opens from its row as well.
        txtdob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate(txtdob, "Select Data of birth");
            }
        });
        laydoj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate(txtdoj, "Select Date of Joining");
            }
        });
        txtdoj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate(txtdoj, "Select Date of Joining");
            }
        });
        layadmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectSection();
            }
        });
        txtadmissiomto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectSection();
            }
        });
        layyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectYear();
            }
        });
        txtyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectYear();
            }
        });
        layparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectParent();
            }
        });
        txtparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectParent();
            }
        });
        laycountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCountry();
            }
        });
        txtcountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCountry();
            }
        });
        laystate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectState();
            }
        });
        txtstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectState();
            }
        });
        laydistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectDistrict();
            }
        });
        txtdistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectDistrict();
            }
        });
        laycity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCity();
            }
        });
        txtcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCity();
            }
        });
        laynationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectNationality();
            }
        });
        txtnationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectNationality();
            }
        });
        layreligion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectReligion();
            }
        });
        txtreligion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectReligion();
            }
        });
        laycaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCaste();
            }
        });
        txtcaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCaste();
            }
        });

        imgSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo menu opens only when PermissionPage.readPermission returns true.
                if (PermissionPage.readPermission(EditAdmissionlist.this)) {
                    selectImage();
                }
            }
        });

        // Downloads the form's lists into the local caches for offline use.
        txtoffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens offline. requestCompleted writes replies whose tag ends in
                // "offline" into the cache tables.
                if (NetworkConncetion.CheckInternetConnection(EditAdmissionlist.this)) {
                    Global.GetStudentDetailsoffline(EditAdmissionlist.this);
                    Global.getAdmissionStudentDetailsInfo(EditAdmissionlist.this);
                }
            }
        });

        txtadmissionspending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditAdmissionlist.this, SychroniseData.class);
                startActivity(intent);
            }
        });

        button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, each with its own message.
                // Required: first and last name, gender, birth date, section, year, parent type,
                // parent name, a contact number, the four place ids and the admission number.
                // Nationality, religion, caste, roll number, joining date, email, last school and
                // photo are optional.
                if (TextUtils.isEmpty(txtfirstname.getText().toString())) {
                    Alert.shortMessage(EditAdmissionlist.this, "Please Enter Firstname");
                } else if (TextUtils.isEmpty(txtlastname.getText().toString())) {
                    Alert.shortMessage(EditAdmissionlist.this, "Please Enter Lastname");
                } else if (TextUtils.isEmpty(txtgender.getText().toString())) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose Gender");
                } else if (TextUtils.isEmpty(txtdob.getText().toString())) {
                    Alert.shortMessage(EditAdmissionlist.this, "Please Enter Date of Birth");
                } else if (TextUtils.isEmpty(SectionID)) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose Section");
                } else if (TextUtils.isEmpty(AcademicYearID)) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose Academic Year");
                } else if (TextUtils.isEmpty(ParentTypeID)) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose Parent type");
                } else if (TextUtils.isEmpty(txtparentname.getText().toString())) {
                    Alert.shortMessage(EditAdmissionlist.this, "Please Enter Parent name");
                } else if (txtcontactnumber.getText().toString().length() < 10) {
                    Alert.shortMessage(EditAdmissionlist.this, "Eneter valid phone number");
                } else if (TextUtils.isEmpty(CountryID)) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose Countrty type");
                } else if (TextUtils.isEmpty(State_ID)) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose State type");
                } else if (TextUtils.isEmpty(District_ID)) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose District type");
                } else if (TextUtils.isEmpty(City_ID)) {
                    Alert.shortMessage(EditAdmissionlist.this, "Choose City type");
                } else if (TextUtils.isEmpty(txtadmissionnumber.getText().toString())) {
                    Alert.shortMessage(EditAdmissionlist.this, "Please Enter Admission Number");
                } else if (NetworkConncetion.InternetConnectivity(EditAdmissionlist.this)) {
                    // The photo goes first; its reply becomes Photo of the saved student.
                    if (filePath != null) {
                        new UploadFileToServer().execute();
                    } else {
                        // With no photo picked, Photo is sent empty.
                        Imagepathadmission = "";
                        SaveStudentDetails();
                    }
                } else {
                    SaveStudentDetailsInOffline();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, including after SychroniseData closes, so
        // the count is refreshed.
        showPendingCount();
    }

    /**
     * Shows how many admission forms wait on this device for SychroniseData.
     */
    private void showPendingCount() {
        try {
            // The count is the pending cursor's row count. If the query throws, the exception is
            // logged and the label keeps its old text.
            Cursor cursor = dbHelperadmission.getPendingAdmissionformData();
            txtadmissionspending.setText(String.valueOf(cursor.getCount()));
            cursor.close();
        } catch (Exception e) {
            Log.e("pending", "" + e.toString());
        }
    }

    /**
     * Male is stored and sent as "1", anything else as "0", the values the offline list reads.
     */
    private String genderValue() {
        return txtgender.getText().toString().equals("Male") ? "1" : "0";
    }

    /**
     * One student row with the keys postSaveStudentData reads; Father_Phone_No and Perm_Mobile are
     * the contact number.
     */
    private JSONArray studentData() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // Read from the field, the same value SaveStudentDetails later passes to
        // postadmissionapprove.
        jsonObject.put("AdmissionNumber", txtadmissionnumber.getText().toString());
        jsonObject.put("Firstname", txtfirstname.getText().toString());
        jsonObject.put("Lastname", txtlastname.getText().toString());
        jsonObject.put("Gender", genderValue());
        jsonObject.put("DOB", txtdob.getText().toString());
        jsonObject.put("Section_ID", SectionID);
        jsonObject.put("ACYID", AcademicYearID);
        jsonObject.put("ParentType", ParentTypeID);
        jsonObject.put("Father_Firstname", txtparentname.getText().toString());
        jsonObject.put("Corr_Mobile", txtcontactnumber.getText().toString());
        jsonObject.put("Corr_Country_ID", CountryID);
        jsonObject.put("Corr_State_ID", State_ID);
        jsonObject.put("Corr_District_ID", District_ID);
        jsonObject.put("Corr_City_ID", City_ID);
        jsonObject.put("RollNumber", txtrollnum.getText().toString());
        jsonObject.put("DOJ", txtdoj.getText().toString());
        jsonObject.put("Father_Phone_No", txtcontactnumber.getText().toString());
        jsonObject.put("SUIDAI", txtuadai.getText().toString());
        // The form has no field for these keys, so they are sent as empty strings.
        jsonObject.put("PUIDAI", "");
        // Optional ids that were never picked become "" so the key stays present; org.json's put
        // with a null value would remove the key. The required ids need no guard because the save
        // checks them first.
        jsonObject.put("Religion_LU_ID", ReligionID == null ? "" : ReligionID);
        jsonObject.put("Nationality_LU_ID", NationalityID == null ? "" : NationalityID);
        jsonObject.put("CasteCategory_LU_ID", CasteID == null ? "" : CasteID);
        jsonObject.put("AveragePercentage", "");
        jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
        jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
        jsonObject.put("Perm_Mobile", txtcontactnumber.getText().toString());
        // The upload's reply, or "" when no photo was picked.
        jsonObject.put("Photo", Imagepathadmission);
        jsonObject.put("EmailID", txtuserid.getText().toString());
        jsonObject.put("PreviousSchoolName", txtlastschool.getText().toString());
        jsonObject.put("Fee", "");
        jsonObject.put("comments", "");
        jsonArray.put(jsonObject);
        return jsonArray;
    }

    /**
     * Saves the student; on a reply the admission number is approved.
     */
    private void SaveStudentDetails() {
        // Captured before the request so that the approval uses the number that was saved, even if
        // the field changes while the request is in flight.
        final String admissionnumber = txtadmissionnumber.getText().toString();
        String url;
        try {
            // The student JSON is URL-encoded into the query string with mode=1 appended; the
            // request adds no params of its own.
            url = Urls.rootUrl + Urls.postSaveStudentData + Uri.encode(studentData().toString()) + "&mode=1";
        } catch (JSONException e) {
            Log.e("admissionsform", "" + e.toString());
            // On a JSON failure nothing is sent and no loader is shown.
            return;
        }
        Loader.showDialog(EditAdmissionlist.this);
        Log.e("admissionsform", "" + url);
        // Uri.encode already turns spaces in the data into %20, so this replace acts only on
        // spaces in the base URL or endpoint.
        url = url.replace(" ", "%20");
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("admissionsform", "" + response);
                Loader.hideDialog();
                try {
                    // Any reply that parses as a JSON object counts as success, and its content is
                    // not read. Any other reply shows the error and skips the approval.
                    new JSONObject(response);
                    postadmissionapprove(admissionnumber);
                } catch (JSONException e) {
                    Alert.shortMessage(EditAdmissionlist.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(EditAdmissionlist.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // StateID and Authorization are read from AppController each time the headers are
                // built.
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
        // 200000 ms timeout and 0 retries: a slow save is waited out and never resent by Volley.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(jsonObjReq);
    }

    /**
     * Approves the admission number for this school; on a reply the admissions list opens.
     */
    private void postadmissionapprove(String admissionnumber) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("AdmissionNumber", admissionnumber);
            jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            Log.e("exceptionpost", "" + e.toString());
        }
        Loader.showDialog(EditAdmissionlist.this);
        // Like the save, the data travels URL-encoded in the query string.
        String url = Urls.rootUrl + Urls.postSaveStudentAdmissionApprove + Uri.encode(jsonArray.toString());
        Log.e("admissionnumber", "" + url);
        url = url.replace(" ", "%20");
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("admissionnumber", "" + response);
                Loader.hideDialog();
                try {
                    // Success is again any reply that parses as a JSON object.
                    new JSONObject(response);
                    Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_SHORT).show();
                    // Opens the admissions list, and finish removes this form from the back stack
                    // so Back does not return to it.
                    Intent intent = new Intent(getApplicationContext(), Admissionslist.class);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    Alert.shortMessage(EditAdmissionlist.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(EditAdmissionlist.this, "Something Went Wrong Please try Again Later");
            }
        }) {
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(jsonObjReq);
    }

    /**
     * Stores the form as a pending row (the photo as its local path), unless a form with the same
     * first name, parent name and mobile is already stored.
     */
    private void SaveStudentDetailsInOffline() {
        String firstName = txtfirstname.getText().toString();
        String parentname = txtparentname.getText().toString();
        String mobile = txtcontactnumber.getText().toString();
        // Duplicates are found by first name, parent name and mobile only: two students who differ
        // only in last name or birth date count as the same form.
        Cursor cursor = dbHelperadmission.CheckUniquAdmissionformInfo(firstName, parentname, mobile);
        if (cursor.getCount() == 0) {
            // Values match studentData's, except that the section's shown name is stored next to
            // SectionID, the photo is the local filePath (null when none) rather than an uploaded
            // path, and optional ids may go in as null instead of "".
            dbHelperadmission.SaveadmissionformStudentDetailsInOffline(txtadmissionnumber.getText().toString(), firstName,
                    txtlastname.getText().toString(), genderValue(), txtdob.getText().toString(), SectionID,
                    txtadmissiomto.getText().toString(), AcademicYearID, ParentTypeID, parentname, mobile, CountryID,
                    State_ID, District_ID, City_ID, txtrollnum.getText().toString(), txtdoj.getText().toString(), mobile,
                    txtuadai.getText().toString(), "", ReligionID, NationalityID, CasteID, "",
                    AppController.getInstance().getEmpId(), AppController.getInstance().getEmpId(), filePath,
                    txtuserid.getText().toString(), txtlastschool.getText().toString(), "", "");
            Toast.makeText(EditAdmissionlist.this, "Data Stored Successfully", Toast.LENGTH_SHORT).show();
            // The form closes only after a new row is stored.
            finish();
        } else {
            // The form stays open with its values, so the user can change them and save again.
            Toast.makeText(EditAdmissionlist.this, "Name,Parent Name And Phone Number Already Exists...", Toast.LENGTH_SHORT).show();
        }
        // Closed on both branches, after the cursor has been used.
        cursor.close();
    }

    /**
     * Bottom sheet listing items; a tap hands its position to picked and closes the sheet.
     */
    private void chooseFromList(String title, final String[] items, final ItemPicked picked) {
        // An empty list shows a message instead of a sheet; offline with empty caches, or online
        // before the request answers, every picker lands here.
        if (items.length == 0) {
            Alert.shortMessage(this, "No Data Found");
            return;
        }
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        final TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText(title);
        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(EditAdmissionlist.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Back does not close the sheet; only OK, Cancel or a row tap does.
        mBottomSheetDialog.setCancelable(false);
        // Full width and pinned to the bottom of the screen.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        // OK and Cancel both just close the sheet; only a row tap changes the form.
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, items);
        listDialog.setAdapter(bottomAdapter);
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback runs before the sheet closes, while shown lists captured by the
                // caller still match the positions.
                picked.picked(position);
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void SelectGender() {
        final String[] spinnergender = getResources().getStringArray(R.array.gender);
        chooseFromList("Select Gender", spinnergender, new ItemPicked() {
            @Override
            public void picked(int position) {
                // genderValue compares this text with "Male", so the male entry of R.array.gender
                // must read exactly that to be sent as "1".
                txtgender.setText(spinnergender[position]);
            }
        });
    }

    /**
     * Sections of the enquiry's class when it has one, otherwise all; offline from the cache.
     */
    private void SelectSection() {
        if (!NetworkConncetion.InternetConnectivity(this)) {
            // Offline the cache gives all sections, or only the enquiry's class in Edit when
            // ClassID is set. Column 0 is skipped; columns 1 to 3 are read as section id, name and
            // class id.
            Cursor cursor = TextUtils.isEmpty(ClassID) || !"Edit".equals(from) ? dbHelper.getdata_sections() : dbHelper.getdatafromclassid(ClassID);
            sectionslist = new ArrayList<>();
            while (cursor.moveToNext()) {
                AdmissionToObject object = new AdmissionToObject();
                object.setSectionidof(cursor.getString(1));
                object.setSectionof(cursor.getString(2));
                object.setClassidof(cursor.getString(3));
                sectionslist.add(object);
            }
            cursor.close();
        }
        final List<AdmissionToObject> shown = new ArrayList<>();
        for (int i = 0; i < sectionslist.size(); i++) {
            // The same filter applies to online data. Example: in Edit with ClassID "5", only
            // sections whose class id is "5" are listed; a new form lists them all.
            if (TextUtils.isEmpty(ClassID) || !"Edit".equals(from) || ClassID.equals(sectionslist.get(i).getClassidof())) {
                shown.add(sectionslist.get(i));
            }
        }
        String[] names = new String[shown.size()];
        for (int i = 0; i < shown.size(); i++) {
            names[i] = shown.get(i).getSectionof();
        }
        chooseFromList("Select Section", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                SectionID = shown.get(position).getSectionidof();
                // ClassID follows the picked section, and the text replaces the Edit hint.
                ClassID = shown.get(position).getClassidof();
                txtadmissiomto.setText(shown.get(position).getSectionof());
            }
        });
    }

    private void SelectYear() {
        // Offline the cached years replace whatever an earlier request stored in yearlist.
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelperEnquiry.getdata_academicyear();
            yearlist = new ArrayList<>();
            while (cursor.moveToNext()) {
                YearList year = new YearList();
                year.setAcademicYearID(cursor.getString(1));
                year.setAcademicYear(cursor.getString(2));
                yearlist.add(year);
            }
            cursor.close();
        }
        String[] names = new String[yearlist.size()];
        for (int i = 0; i < yearlist.size(); i++) {
            names[i] = yearlist.get(i).getAcademicYear();
        }
        chooseFromList("Select Academic Year", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                // The names were built from yearlist without filtering, so the position indexes it
                // directly.
                AcademicYearID = yearlist.get(position).getAcademicYearID();
                txtyear.setText(yearlist.get(position).getAcademicYear());
            }
        });
    }

    private void SelectParent() {
        // Offline the cached parent types replace the list; the names map one to one onto
        // parenttypelist.
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelperEnquiry.getdata_parentorguardian();
            parenttypelist = new ArrayList<>();
            while (cursor.moveToNext()) {
                ParentTypeObject parent = new ParentTypeObject();
                parent.setParentTypeID(cursor.getString(1));
                parent.setParentType(cursor.getString(2));
                parenttypelist.add(parent);
            }
            cursor.close();
        }
        String[] names = new String[parenttypelist.size()];
        for (int i = 0; i < parenttypelist.size(); i++) {
            names[i] = parenttypelist.get(i).getParentType();
        }
        chooseFromList("Select ParentType", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                ParentTypeID = parenttypelist.get(position).getParentTypeID();
                txtparent.setText(parenttypelist.get(position).getParentType());
            }
        });
    }

    /**
     * A new country clears the state, district and city below it.
     */
    private void SelectCountry() {
        // Offline the list comes from the cache; online it is what the countrylist request stored.
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelperEnquiry.getdata_country();
            countryLists = new ArrayList<>();
            while (cursor.moveToNext()) {
                CountryList country = new CountryList();
                country.setCountryID(cursor.getString(1));
                country.setCountryName(cursor.getString(2));
                countryLists.add(country);
            }
            cursor.close();
        }
        String[] names = new String[countryLists.size()];
        for (int i = 0; i < countryLists.size(); i++) {
            names[i] = countryLists.get(i).getCountryName();
        }
        chooseFromList("Select Country", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                CountryID = countryLists.get(position).getCountryID();
                CountryName = countryLists.get(position).getCountryName();
                txtcountry.setText(CountryName);
                // Clearing the lower levels keeps a state from another country from staying on the
                // form; the save then stops at "Choose State type" until a new one is picked.
                State_ID = "";
                txtstate.setText("");
                District_ID = "";
                txtdistrict.setText("");
                City_ID = "";
                txtcity.setText("");
            }
        });
    }

    private void SelectState() {
        // States are listed only under a chosen country.
        if (TextUtils.isEmpty(CountryID)) {
            Alert.shortMessage(this, "Choose Countrty");
            return;
        }
        if (!NetworkConncetion.InternetConnectivity(this)) {
            // The cache is queried by country, and the loop below filters again because online the
            // list holds the states of every country. Example: with CountryID "1" only states
            // whose Country_ID is "1" are shown.
            Cursor cursor = dbHelperEnquiry.getdata_state(CountryID);
            statetypes = new ArrayList<>();
            while (cursor.moveToNext()) {
                StateTypeObject state = new StateTypeObject();
                state.setState_ID(cursor.getString(1));
                state.setStateName(cursor.getString(2));
                state.setCountry_ID(cursor.getString(3));
                state.setCountryName(cursor.getString(4));
                statetypes.add(state);
            }
            cursor.close();
        }
        final List<StateTypeObject> shown = new ArrayList<>();
        for (int i = 0; i < statetypes.size(); i++) {
            if (CountryID.equals(statetypes.get(i).getCountry_ID())) {
                shown.add(statetypes.get(i));
            }
        }
        String[] names = new String[shown.size()];
        for (int i = 0; i < shown.size(); i++) {
            names[i] = shown.get(i).getStateName();
        }
        chooseFromList("Select State", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                State_ID = shown.get(position).getState_ID();
                StateName = shown.get(position).getStateName();
                txtstate.setText(StateName);
                // A new state empties district and city.
                District_ID = "";
                txtdistrict.setText("");
                City_ID = "";
                txtcity.setText("");
            }
        });
    }

    private void SelectDistrict() {
        // Districts need a state; offline the cache is queried by it and then filtered by State_ID
        // like the online list.
        if (TextUtils.isEmpty(State_ID)) {
            Alert.shortMessage(this, "Choose State ");
            return;
        }
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelperEnquiry.getdata_district(State_ID);
            districttype = new ArrayList<>();
            while (cursor.moveToNext()) {
                DistrictTypeObject district = new DistrictTypeObject();
                district.setDistrict_ID(cursor.getString(1));
                district.setDistrictName(cursor.getString(2));
                district.setState_ID(cursor.getString(3));
                district.setStateName(cursor.getString(4));
                districttype.add(district);
            }
            cursor.close();
        }
        final List<DistrictTypeObject> shown = new ArrayList<>();
        for (int i = 0; i < districttype.size(); i++) {
            if (State_ID.equals(districttype.get(i).getState_ID())) {
                shown.add(districttype.get(i));
            }
        }
        String[] names = new String[shown.size()];
        for (int i = 0; i < shown.size(); i++) {
            names[i] = shown.get(i).getDistrictName();
        }
        chooseFromList("Select District", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                District_ID = shown.get(position).getDistrict_ID();
                DistrictName = shown.get(position).getDistrictName();
                // A new district empties the city.
                txtdistrict.setText(DistrictName);
                City_ID = "";
                txtcity.setText("");
            }
        });
    }

    private void SelectCity() {
        // Cities need a district and are filtered by District_ID, whether they came from the cache
        // or online.
        if (TextUtils.isEmpty(District_ID)) {
            Alert.shortMessage(this, "Choose District");
            return;
        }
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelperEnquiry.getdata_city(District_ID);
            citieslist = new ArrayList<>();
            while (cursor.moveToNext()) {
                CitiesListObject city = new CitiesListObject();
                city.setCity_ID(cursor.getString(1));
                city.setCityName(cursor.getString(2));
                city.setState_ID(cursor.getString(3));
                city.setStateName(cursor.getString(4));
                city.setDistrict_ID(cursor.getString(5));
                city.setDistrictName(cursor.getString(6));
                citieslist.add(city);
            }
            cursor.close();
        }
        final List<CitiesListObject> shown = new ArrayList<>();
        for (int i = 0; i < citieslist.size(); i++) {
            if (District_ID.equals(citieslist.get(i).getDistrict_ID())) {
                shown.add(citieslist.get(i));
            }
        }
        String[] names = new String[shown.size()];
        for (int i = 0; i < shown.size(); i++) {
            names[i] = shown.get(i).getCityName();
        }
        chooseFromList("Select City", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                City_ID = shown.get(position).getCity_ID();
                CityName = shown.get(position).getCityName();
                txtcity.setText(CityName);
            }
        });
    }

    private void SelectNationality() {
        // Nationality, religion and caste come from the admission cache (dbHelper) and are
        // optional: left unpicked, studentData sends "".
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelper.getdata_nationality();
            nationalitylist = new ArrayList<>();
            while (cursor.moveToNext()) {
                ParentTypeObject nationality = new ParentTypeObject();
                nationality.setNationalityID(cursor.getString(1));
                nationality.setNationality(cursor.getString(2));
                nationalitylist.add(nationality);
            }
            cursor.close();
        }
        String[] names = new String[nationalitylist.size()];
        for (int i = 0; i < nationalitylist.size(); i++) {
            names[i] = nationalitylist.get(i).getNationality();
        }
        chooseFromList("Select Nationality", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                NationalityID = nationalitylist.get(position).getNationalityID();
                txtnationality.setText(nationalitylist.get(position).getNationality());
            }
        });
    }

    private void SelectReligion() {
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelper.getdata_religion();
            religionlist = new ArrayList<>();
            while (cursor.moveToNext()) {
                ParentTypeObject religion = new ParentTypeObject();
                religion.setReligionID(cursor.getString(1));
                religion.setReligion(cursor.getString(2));
                religionlist.add(religion);
            }
            cursor.close();
        }
        String[] names = new String[religionlist.size()];
        for (int i = 0; i < religionlist.size(); i++) {
            names[i] = religionlist.get(i).getReligion();
        }
        chooseFromList("Select Religion", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                ReligionID = religionlist.get(position).getReligionID();
                txtreligion.setText(religionlist.get(position).getReligion());
            }
        });
    }

    private void SelectCaste() {
        if (!NetworkConncetion.InternetConnectivity(this)) {
            Cursor cursor = dbHelper.getdata_caste();
            castelist = new ArrayList<>();
            while (cursor.moveToNext()) {
                ParentTypeObject caste = new ParentTypeObject();
                caste.setCasteID(cursor.getString(1));
                caste.setCaste(cursor.getString(2));
                castelist.add(caste);
            }
            cursor.close();
        }
        String[] names = new String[castelist.size()];
        for (int i = 0; i < castelist.size(); i++) {
            names[i] = castelist.get(i).getCaste();
        }
        chooseFromList("Select Caste", names, new ItemPicked() {
            @Override
            public void picked(int position) {
                CasteID = castelist.get(position).getCasteID();
                txtcaste.setText(castelist.get(position).getCaste());
            }
        });
    }

    /**
     * Date picker up to today; the date is written as yyyy-MM-dd into target.
     */
    public void selectDate(final EditText target, String title) {
        // Today's date is both where the picker opens and the latest date it allows.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(EditAdmissionlist.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, hence the +1; month index 6 and day 5 become "07"
                // and "05".
                month = month + 1;
                String strDay = day < 10 ? "0" + day : String.valueOf(day);
                String strMonth = month < 10 ? "0" + month : String.valueOf(month);
                target.setText(year + "-" + strMonth + "-" + strDay);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(title);
        datePickerDialog.show();
        // Uses the time from when the dialog opened, so no day after today can be picked.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is matched by option text, so renaming an entry in options means
                // changing the matching test here.
                if (options[item].equals("Take Photo")) {
                    captureImage();
                } else if (options[item].equals("Choose from Gallery")) {
                    Crop.pickImage(EditAdmissionlist.this);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void captureImage() {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that can take the picture, nothing happens.
        if (imageCaptureIntent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            // An empty MediaStore entry provides the Uri the camera writes into; the grant flags
            // let the camera app write to it.
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(imageCaptureIntent, CAMERA_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick and a camera shot both go to cropping; a cancelled pick or shot falls
        // through every branch and nothing happens.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            beginCrop(uri);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    private void beginCrop(Uri source) {
        // Fixed file name in the cache directory, so each crop overwrites the last one.
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        // 600 by 600 fixes a square aspect ratio.
        Crop.of(source, outputUri).withAspect(600, 600).start(this);
    }

    /**
     * Keeps the cropped photo, scaled to 600x600, as a PNG in app_images on external storage; it
     * is uploaded (or stored with an offline form) on save.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            Uri fileUri = Crop.getOutput(result);
            // The preview shows the crop first so that its drawable can supply the bitmap; the
            // cast relies on setImageURI producing a BitmapDrawable.
            imgPreview.setImageURI(fileUri);
            Bitmap bitmgeshow = ((BitmapDrawable) imgPreview.getDrawable()).getBitmap();
            // Stretched to exactly 600x600 with filtering off.
            Bitmap b1 = Bitmap.createScaledBitmap(bitmgeshow, 600, 600, false);
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/app_images");
            file.mkdirs();
            // The name carries a random number from 0 to 9999; a file left under the same name is
            // deleted first.
            File outFile = new File(file, "Image-" + new Random().nextInt(10000) + ".png");
            if (outFile.exists()) {
                outFile.delete();
            }
            try {
                OutputStream fOutputStream = new FileOutputStream(outFile);
                // PNG is lossless and Bitmap.compress ignores the quality value for it, so 60 does
                // not change the output.
                b1.compress(Bitmap.CompressFormat.PNG, 60, fOutputStream);
                fOutputStream.flush();
                fOutputStream.close();
            } catch (Exception e) {
                // On a write failure the partial file is removed and filePath keeps its earlier
                // value.
                e.printStackTrace();
                outFile.delete();
                Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
                return;
            }
            // Set only after a successful write; the save then uploads this file, or stores the
            // path with an offline form.
            filePath = outFile.getPath();
            imgPreview.setVisibility(View.VISIBLE);
            // The preview is reloaded from the saved file, so it shows what will be uploaded.
            imgPreview.setImageBitmap(BitmapFactory.decodeFile(filePath));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Alert.shortMessage1(this, Crop.getError(result).getMessage());
        }
    }

    /**
     * Uploads the photo like SychroniseData does (type "Student"); the reply is the stored path,
     * then the student is saved. A failed upload saves nothing.
     */
    @SuppressWarnings("deprecation")
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        ProgressDialog progressDialog;
        /**
         * Content length of the whole multipart body, measured before sending so progress has a
         * denominator.
         */
        long totalSize = 0;
        /**
         * Set only on an HTTP 200; onPostExecute reads it to tell a stored path from an error
         * text.
         */
        boolean uploaded = false;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(EditAdmissionlist.this, "Please Wait", "Data Uploading to the Server...");
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            String responseString;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Urls.fileUploadFromMobile);
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        // Percent sent: 50000 of 200000 bytes gives 25.
                        publishProgress((int) ((num / (float) totalSize) * 100));
                    }
                });
                // The photo is sent as PostedFile, with "Student" as type, the state short name
                // and the school id.
                entity.addPart("PostedFile", new FileBody(new File(filePath)));
                entity.addPart("type", new StringBody("Student"));
                entity.addPart("StateID", new StringBody(stateID));
                entity.addPart("school", new StringBody(AppController.getInstance().getSchoolID()));
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();
                int statusCode = response.getStatusLine().getStatusCode();
                // Only 200 counts as success, and its body becomes the result. Any other status,
                // and any exception below, produces a message that onPostExecute shows instead.
                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                    uploaded = true;
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("onPostExecute: ", "" + result);
            progressDialog.dismiss();
            // On failure the message is shown and nothing is saved.
            if (!uploaded) {
                Alert.shortMessage(EditAdmissionlist.this, result);
            } else if (NetworkConncetion.CheckInternetConnection(EditAdmissionlist.this)) {
                // The reply body is used unchanged as Photo.
                Imagepathadmission = result;
                SaveStudentDetails();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Plain tags fill the pickers; tags ending in "offline" replace the matching cache table.
     */
    @Override
    public void requestCompleted(Object response, String type) {
        // Each tag's response has to be a list of the type cast here; a mismatch throws
        // ClassCastException.
        if (type.equals("sectionslist")) {
            sectionslist = (ArrayList<AdmissionToObject>) response;
        } else if (type.equals("nationalitieslist")) {
            nationalitylist = (ArrayList<ParentTypeObject>) response;
        } else if (type.equals("religionslist")) {
            religionlist = (ArrayList<ParentTypeObject>) response;
        } else if (type.equals("casteslist")) {
            castelist = (ArrayList<ParentTypeObject>) response;
        } else if (type.equals("YearList")) {
            yearlist = (ArrayList<YearList>) response;
            // The enquiry carries the year id only; its name is shown once known.
            for (int i = 0; i < yearlist.size(); i++) {
                // In a new form AcademicYearID is null, equals(null) is false, and txtyear is left
                // alone.
                if (yearlist.get(i).getAcademicYearID().equals(AcademicYearID)) {
                    txtyear.setText(yearlist.get(i).getAcademicYear());
                }
            }
        } else if (type.equals("ParentType")) {
            parenttypelist = (ArrayList<ParentTypeObject>) response;
            for (int i = 0; i < parenttypelist.size(); i++) {
                if (parenttypelist.get(i).getParentTypeID().equals(ParentTypeID)) {
                    txtparent.setText(parenttypelist.get(i).getParentType());
                }
            }
        } else if (type.equals("countrylist")) {
            countryLists = (ArrayList<CountryList>) response;
        } else if (type.equals("Stateslist")) {
            statetypes = (ArrayList<StateTypeObject>) response;
        } else if (type.equals("DistrictList")) {
            districttype = (ArrayList<DistrictTypeObject>) response;
        } else if (type.equals("cities")) {
            citieslist = (ArrayList<CitiesListObject>) response;
        } else if (type.equals("sectionslistoffline")) {
            ArrayList<AdmissionToObject> list = (ArrayList<AdmissionToObject>) response;
            // The table is emptied before the inserts, so it ends up holding exactly the last
            // download; an empty reply leaves it empty.
            dbHelper.deleteSections();
            for (int i = 0; i < list.size(); i++) {
                dbHelper.insert_sections(list.get(i).getSectionidof(), list.get(i).getSectionof(), list.get(i).getClassidof());
            }
            // Only sections report success with a toast; the other tables update silently.
            Toast.makeText(this, "Sections Loaded Successfully", Toast.LENGTH_SHORT).show();
        } else if (type.equals("nationalitieslistoffline")) {
            ArrayList<ParentTypeObject> list = (ArrayList<ParentTypeObject>) response;
            dbHelper.deleteNationality();
            for (int i = 0; i < list.size(); i++) {
                dbHelper.insert_nationality(list.get(i).getNationalityID(), list.get(i).getNationality());
            }
        } else if (type.equals("religionslistoffline")) {
            ArrayList<ParentTypeObject> list = (ArrayList<ParentTypeObject>) response;
            dbHelper.deletereligion();
            for (int i = 0; i < list.size(); i++) {
                dbHelper.insert_religion(list.get(i).getReligionID(), list.get(i).getReligion());
            }
        } else if (type.equals("casteslistoffline")) {
            ArrayList<ParentTypeObject> list = (ArrayList<ParentTypeObject>) response;
            dbHelper.deletecaste();
            for (int i = 0; i < list.size(); i++) {
                dbHelper.insert_caste(list.get(i).getCasteID(), list.get(i).getCaste());
            }
        } else if (type.equals("countrylistoffline")) {
            ArrayList<CountryList> list = (ArrayList<CountryList>) response;
            dbHelperEnquiry.deleteCountryData();
            for (int i = 0; i < list.size(); i++) {
                dbHelperEnquiry.insert_country(list.get(i).getCountryID(), list.get(i).getCountryName());
            }
        } else if (type.equals("Stateslistoffline")) {
            ArrayList<StateTypeObject> list = (ArrayList<StateTypeObject>) response;
            dbHelperEnquiry.deleteStatesData();
            for (int i = 0; i < list.size(); i++) {
                dbHelperEnquiry.insert_state(list.get(i).getState_ID(), list.get(i).getStateName(), list.get(i).getCountry_ID(), list.get(i).getCountryName());
            }
        } else if (type.equals("YearListoffline")) {
            ArrayList<YearList> list = (ArrayList<YearList>) response;
            dbHelperEnquiry.deleteYearsData();
            for (int i = 0; i < list.size(); i++) {
                dbHelperEnquiry.insert_academicyear(list.get(i).getAcademicYearID(), list.get(i).getAcademicYear());
            }
        } else if (type.equals("DistrictListoffline")) {
            ArrayList<DistrictTypeObject> list = (ArrayList<DistrictTypeObject>) response;
            dbHelperEnquiry.deleteDistrictData();
            for (int i = 0; i < list.size(); i++) {
                dbHelperEnquiry.insert_district(list.get(i).getDistrict_ID(), list.get(i).getDistrictName(), list.get(i).getState_ID(), list.get(i).getStateName());
            }
        } else if (type.equals("ParentTypeoffline")) {
            ArrayList<ParentTypeObject> list = (ArrayList<ParentTypeObject>) response;
            dbHelperEnquiry.deleteParentData();
            for (int i = 0; i < list.size(); i++) {
                dbHelperEnquiry.insert_parentorguardian(list.get(i).getParentTypeID(), list.get(i).getParentType());
            }
        } else if (type.equals("citiesoffline")) {
            ArrayList<CitiesListObject> list = (ArrayList<CitiesListObject>) response;
            dbHelperEnquiry.deleteCitiData();
            for (int i = 0; i < list.size(); i++) {
                dbHelperEnquiry.insert_city(list.get(i).getCity_ID(), list.get(i).getCityName(), list.get(i).getState_ID(), list.get(i).getStateName(), list.get(i).getDistrict_ID(), list.get(i).getDistrictName());
            }
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like Back and leaves without saving.
        onBackPressed();
        return true;
    }
}
