/*
 * Shows the school's admission and enquiry records: from the server when a connection is
 * available, and from a local database otherwise. Server calls go out through Global with this
 * activity as the ApiInterface callback. requestCompleted sorts each result by its method name
 * into the class list, the local database, or the on-screen list. Three bottom-sheet pickers
 * choose a class from the server list, a class from the local sections table, or an enquiry
 * status, and each pick stores its choice in a field that later queries read. Pending local
 * admissions are uploaded one row per Volley request, and showNumberOfItems keeps the header count
 * in step with the list being shown.
 */
package com.welderio.school.donboscogumla.admissions;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * As an ApiInterface, the activity is handed to every Global call and receives the results in
 * requestCompleted. requestError receives failures and leaves the screen unchanged, so a failed
 * fetch keeps whatever list was shown before.
 */
public class Admissionslist extends AppCompatActivity implements ApiInterface {
    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have both run. Any code that touches them, including the showcase
     * sequence, must come after those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.total_students)
    TextView total_students;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.layAttSections)
    LinearLayout layAttSections;
    @BindView(R.id.layenquirystatus)
    LinearLayout layenquirystatus;
    @BindView(R.id.txtHMSections)
    TextView txtSections;
    @BindView(R.id.txtenquirystatus)
    TextView txtenquirystatus;
    @BindView(R.id.listAttendce)
    RecyclerView listAttendce;
    @BindView(R.id.layoutFabSettings)
    LinearLayout layoutFabSettings;
    @BindView(R.id.laycreation)
    LinearLayout laycreation;
    @BindView(R.id.txtSync)
    TextView txtSync;
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.offlinecardview)
    CardView offlinecardview;
    @BindView(R.id.txtyear)
    TextView txtyear;
    @BindView(R.id.cardviewsync)
    CardView cardviewsync;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;
    /**
     * Holds the class names of the server class list, one per sectionList entry in the same order.
     * It stays null until requestCompleted builds it, and chooseSectionsDialog maps a pick back to
     * sectionList by comparing names.
     */
    String[] spinnerList;
    /**
     * Holds the status labels from the enquirystatus string-array resource. They are reloaded
     * every time the status picker opens and again after each pick.
     */
    String[] spinnerstatus;
    /**
     * Holds the server class list. Each entry carries a class name, section id and class id, which
     * the class picker copies into SectionID and ClassID.
     */
    private ArrayList<TeacherSections> sectionList = new ArrayList<>();
    /**
     * Holds records read from the local database for the offline adapter. The download branches of
     * requestCompleted also replace it with server records just before writing them into the local
     * tables, so its contents depend on which path ran last.
     */
    private ArrayList<EnquiryStudentsData> arrayList = new ArrayList<>();
    /**
     * Holds the records shown while online. Each "admissionlist" or "admissionlisttotal" result
     * replaces the reference and gets a fresh AdmissionsAdapter.
     */
    private ArrayList<EnquiryStudentsData> arrayList1 = new ArrayList<>();
    /**
     * Passed to MaterialShowcaseSequence as its sequence id. The library records that id once the
     * walkthrough is finished, so the tips are shown only on the first visits.
     */
    private static final String SHOWCASE_ID = "Admissions List";
    /**
     * Set only by chooseSectionsDialog. The status tap checks it together with ClassID to decide
     * whether a class has been chosen online.
     */
    String SectionID;
    /**
     * Holds the adapter for server results. It is rebuilt on every online list result, and the
     * "message" branch calls closedialog on whichever instance is current.
     */
    AdmissionsAdapter mAdapter;
    AdmissionsAdapteroffline admissionsAdapteroffline;
    @BindView(R.id.txtoffline)
    TextView txtoffline;
    private SwipeRefreshLayout swipeToRefreshContainer;
    /**
     * Stays null if the DbHelperAdmission constructor throws, because the exception is only
     * logged. Every later local read or write goes through this field.
     */
    private DbHelperAdmission dbHelper;
    String preview;
    PaginatorAdmissionlist p = new PaginatorAdmissionlist();
    private int totalPages = PaginatorAdmissionlist.TOTAL_NUM_ITEMS / 7;
    private int currentPage = 0;
    /**
     * Both start empty. An empty ClassID sends refreshes and onResume to the all-classes totals
     * request. For example, after the user picks a class its id is set, and the next refresh asks
     * for that class with the current EnquiryStatus. chooseSectionsDialog resets EnquiryStatus to
     * empty on every class pick.
     */
    String ClassID = "", EnquiryStatus = "";
    /**
     * Holds the number of records last counted by showNumberOfItems. The refresh handler and
     * onResume write it into total_students.
     */
    int count = 0;
    String previewSelect = null;
    /**
     * Parallel arrays built from the local sections table. Index i of each array describes the
     * same row, and ChooseStudentSection relies on that alignment to turn a tapped name into a
     * class id.
     */
    private String[] strArr_SectionID = new String[]{}, strArr_ClassName = {""}, strArr_ClassID = {""};
    /**
     * Scratch lists that getSectionsData clears and refills from the cursor before copying them
     * into the matching arrays.
     */
    private ArrayList<String> Arr_SectionID = new ArrayList<>(), Arr_ClasssName = new ArrayList<>(), Arr_ClassID = new ArrayList<>();
    /**
     * Holds the class id last picked in the local section picker. Offline status filtering, the
     * offline list reload and the admission-info download from the offline sheet all read it.
     * Before any local pick it is null.
     */
    private String DialogClassId;
    private LinearLayout layoutFabPhoto;
    /**
     * The FAB button.
     */
    private ImageButton fabform;
    /**
     * These labels act as the "new enquiry" and "new admission" buttons. Their click handlers are
     * wired only when the admissions-create flag is "1".
     */
    private TextView layfabadmission, layfabenquiry;
    /**
     * Whether or not the panels are showing.
     */
    private boolean fabExpanded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. setContentView must precede ButterKnife.bind, and bind must
        // precede every use of the injected views below, including the toolbar and the showcase
        // targets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admissionslist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        presentShowcaseSequence();
         /*floating buttons*/
        layfabadmission = (TextView) findViewById(R.id.layfabadmission);
        layfabenquiry = (TextView) findViewById(R.id.layfabenquiry);

        //manage swipe to refresh
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);
        // A pull to refresh waits 1000 ms, hides the spinner, then re-issues the same request
        // onResume would make. The count written at the end is the value from the last handled
        // result; the new response updates it later through showNumberOfItems.
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        // A chosen class (non-empty ClassID) refreshes only that class with the
                        // current status filter. With no class chosen, the totals request runs
                        // instead. Offline, nothing is fetched and only the count is rewritten.
                        if (!TextUtils.isEmpty(ClassID)) {
                            if (NetworkConncetion.CheckInternetConnection(Admissionslist.this)) {
                                Global.getAdmissionEnquirydata(Admissionslist.this, ClassID, EnquiryStatus);
                            }
                        } else {
                            if (NetworkConncetion.CheckInternetConnection(Admissionslist.this)) {
                                Global.getAdmissionEnquirydatatotal(Admissionslist.this, ClassID, EnquiryStatus);
                            }
                        }
                        total_students.setText(count + "");
                    }
                }, 1000);
            }
        });

        try {
            // If opening the helper fails, the error is logged and dbHelper stays null, so the
            // screen still builds.
            dbHelper = new DbHelperAdmission(Admissionslist.this);
        } catch (Exception e) {
            Log.e("Exception db creation", "" + e.toString());
        }

        imgLogo.setBackgroundResource(R.drawable.admissions);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.admissions));
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        try {
            // If the preference is missing, yearname is null and equals throws, and the catch
            // hides the year label. The label text itself comes from AppController, not from this
            // preference, which only decides visibility.
            SharedPreferences prefs = getSharedPreferences("loginterm", MODE_PRIVATE);
            String yearname = prefs.getString("CURRENTACADMICYEARNAME", null);
            if (yearname.equals("")) {
                txtyear.setVisibility(View.INVISIBLE);
            } else {
                txtyear.setVisibility(View.VISIBLE);
                txtyear.setText("(" + AppController.getInstance().getCurrentAcadmicYear() + ")");
            }
        } catch (Exception e) {
            txtyear.setVisibility(View.INVISIBLE);
        }

        imgPic.setVisibility(View.INVISIBLE);
        // The stored photo path is turned into a URL suffix. For example, "~/Photos/my pic.jpg"
        // becomes "/Photos/my%20pic.jpg" before Urls.ImageUrl is prepended. Picasso shows no_media
        // if loading fails.
        String picurl = AppController.getInstance().getPhoto().replace("~/", "/");
        picurl = picurl.replaceAll(" ", "%20");
        Picasso.get().load(Urls.ImageUrl + picurl).error(R.drawable.no_media).into(imgPic);


        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and translucent status cleared, for
        // setStatusBarColor to take effect. The colour call itself exists only from Lollipop on,
        // hence the version check.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(Admissionslist.this, R.color.admissions));
        }
        // With create permission, the create panel is shown and both create buttons are wired.
        // Otherwise the panel is hidden and the buttons keep no listeners.
        if (AppController.getInstance().getAdmissionsCreate().equals("1")) {
            laycreation.setVisibility(View.VISIBLE);
            layfabenquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Creating is allowed only while the selected academic year equals the year
                    // from login. Any other year shows a message instead of opening the editor.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        Intent intent = new Intent(Admissionslist.this, EditEnquirylist.class);
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(Admissionslist.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });
            layfabadmission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        Intent intent = new Intent(Admissionslist.this, EditAdmissionlist.class);
                        intent.putExtra("from", "new");
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(Admissionslist.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });


        } else {
            laycreation.setVisibility(View.GONE);
        }


        // Asks the server for the class list only when online. The answer arrives later in
        // requestCompleted, and that is what makes spinnerList non-null.
        gettingSections();


        layAttSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the class list has arrived, spinnerList is null, so the length check
                // throws and the catch logs it; the tap then does nothing. An empty list likewise
                // opens no picker.
                previewSelect = txtSections.getText().toString();
                try {
                    if (NetworkConncetion.CheckInternetConnection(Admissionslist.this)) {
                        if (spinnerList.length > 0) {
                            chooseSectionsDialog();
                        }
                    } else {
                        // Offline, the picker is built from the local sections table instead. With
                        // from set to "activity", a pick also reloads the list from local records.
                        getSectionsData(txtSections, "activity");
                    }
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }

            }
        });


        layenquirystatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    preview = txtenquirystatus.getText().toString();
                    if (NetworkConncetion.InternetConnectivity(Admissionslist.this)) {
                        // Online, status filtering needs a chosen class or section first, because
                        // the server query is per class. Offline, the status picker opens directly
                        // and filters by DialogClassId.
                        if (spinnerList.length > 0) {
                            if (!TextUtils.isEmpty(ClassID) || !TextUtils.isEmpty(SectionID)) {
                                choosestatus();
                            } else {
                                Snackbar.make(view, "Please Select Class", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                        }
                    } else {
                        // Offline, the status picker opens even with no class picked; its query
                        // then uses whatever DialogClassId holds.
                        choosestatus();
                    }
                } catch (Exception e) {

                }
            }
        });


        // Syncing pending records is offered only in the current academic year, the same rule that
        // gates creation.
        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
            txtSync.setVisibility(View.VISIBLE);
        } else {
            txtSync.setVisibility(View.GONE);
        }


        //getting values from db:
        txtSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (NetworkConncetion.CheckInternetConnection(Admissionslist.this)) {
                    try {
                        // Each pending local row becomes its own one-element JSON array and its
                        // own upload request. With three pending rows, three requests are queued
                        // back to back, each showing the loader. Column 0 is the local row id,
                        // used to delete the row after the server accepts it. Column 6 is not
                        // sent.
                        Cursor cursor = dbHelper.getPendingAdmissionData();
                        if (cursor.getCount() != 0) {
                            while (cursor.moveToNext()) {
                                JSONArray jsonArray_sync = new JSONArray();
                                JSONObject jsonObjectInfo_sync = new JSONObject();
                                jsonObjectInfo_sync.put("Firstname", cursor.getString(2));
                                jsonObjectInfo_sync.put("Gender", cursor.getString(3));
                                jsonObjectInfo_sync.put("DOB", cursor.getString(4));
                                jsonObjectInfo_sync.put("AppliedClass_LU_ID", cursor.getString(5));
                                jsonObjectInfo_sync.put("FYIYear", cursor.getString(7));
                                jsonObjectInfo_sync.put("ParentType", cursor.getString(8));
                                jsonObjectInfo_sync.put("Father_Firstname", cursor.getString(9));
                                jsonObjectInfo_sync.put("Corr_Mobile", cursor.getString(10));
                                jsonObjectInfo_sync.put("Corr_Country_ID", cursor.getString(11));
                                jsonObjectInfo_sync.put("Corr_State_ID", cursor.getString(12));
                                jsonObjectInfo_sync.put("Corr_District_ID", cursor.getString(13));
                                jsonObjectInfo_sync.put("Corr_City_ID", cursor.getString(14));
                                // The school and user ids come from the logged-in session, not
                                // from the stored row, so records created under another login are
                                // uploaded under the current one.
                                jsonObjectInfo_sync.put("SchoolID", AppController.getInstance().getSchoolID());
                                jsonObjectInfo_sync.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                                jsonObjectInfo_sync.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                                jsonObjectInfo_sync.put("EnquiryStatus", cursor.getString(21));
                                jsonArray_sync.put(jsonObjectInfo_sync);
                                SyncStudentDetails(jsonArray_sync, cursor.getString(0));
                            }
                        }
                        // Only the row id string is passed on to SyncStudentDetails, so closing
                        // the cursor here does not affect the responses that arrive later.
                        cursor.close();
                    } catch (Exception e) {
                        Log.e("Exception", "" + e.toString());
                    }

                }
            }
        });


        // Opens a bottom sheet with the offline tools: reload sections into the local table, pick
        // a local section, download admission records into the local database, or open
        // SychroniseData. It works only in the current academic year, and the sheet appears only
        // when online.
        txtoffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    dbHelper.getdata_sections().close();

                    if (NetworkConncetion.CheckInternetConnection((Admissionslist.this))) {
                        //Show bottomsheet dialog ------
                        final View sheetview = getLayoutInflater().inflate(R.layout.offlineview, null);
                        final TextView txtIdcardSec = (TextView) sheetview.findViewById(R.id.txtIdcardSec);
                        final Button btn_loadsections_sec = (Button) sheetview.findViewById(R.id.btn_loadsections);
                        final Button btn_idcardsinfo_sec = (Button) sheetview.findViewById(R.id.btn_idcardsinfo);
                        final Button btnoffilenadmissions = (Button) sheetview.findViewById(R.id.btnoffilenadmissions);
                        btnoffilenadmissions.setVisibility(View.VISIBLE);
                        btn_idcardsinfo_sec.setText("GET ADMISSION INFORMATION");
                        final LinearLayout layIdCardSec = (LinearLayout) sheetview.findViewById(R.id.layIdCardSec);

                        final Dialog mBottomSheetDialog = new Dialog(Admissionslist.this, R.style.MaterialDialogSheet);
                        mBottomSheetDialog.setContentView(sheetview);
                        mBottomSheetDialog.setCancelable(true);
                        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
                        mBottomSheetDialog.show();


                        btn_loadsections_sec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (NetworkConncetion.InternetConnectivity(Admissionslist.this)) {
                                    // The local sections table is emptied before the fetch so that
                                    // a reload does not add a second copy of each section. The
                                    // sectionsinfo branch of requestCompleted is where sections
                                    // are inserted again.
                                    dbHelper.delete_SectionsTable();
                                    Global.getclassesData(Admissionslist.this);
                                }
                            }
                        });


                        layIdCardSec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With from set to "dialog", a pick only writes the label and
                                // DialogClassId; the main list is left as it is.
                                getSectionsData(txtIdcardSec, "dialog");
                            }
                        });


                        btn_idcardsinfo_sec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(txtIdcardSec.getText().toString())) {
                                    if (NetworkConncetion.InternetConnectivity(Admissionslist.this)) {
                                        Global.getAdmissionEnquiryinfo(Admissionslist.this, DialogClassId, EnquiryStatus);
                                        mBottomSheetDialog.cancel();
                                    }
                                }
                                if (NetworkConncetion.InternetConnectivity(Admissionslist.this)) {
                                    Global.getAdmissionEnquiryinfoall(Admissionslist.this, DialogClassId, EnquiryStatus);
                                    mBottomSheetDialog.cancel();
                                }
                            }
                        });

                        btnoffilenadmissions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Built from the application context, so the new activity is not
                                // tied to this activity's task state through the context.
                                Intent intent = new Intent(getApplicationContext(), SychroniseData.class);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    Alert.shortMessage(Admissionslist.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                }
            }
        });


        // ClassID is still empty at this point, so the first online load always asks for totals.
        if (NetworkConncetion.CheckInternetConnection(Admissionslist.this)) {
            Global.getAdmissionEnquirydatatotal(Admissionslist.this, ClassID, EnquiryStatus);
        }
        if (NetworkConncetion.InternetConnectivity(Admissionslist.this)) {
            // Online, the list first gets an adapter over the still-empty arrayList.
            // requestCompleted later installs a new AdmissionsAdapter over arrayList1 when the
            // server list arrives.
            listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter = new AdmissionsAdapter(getApplicationContext(), arrayList);
            listAttendce.setAdapter(mAdapter);
            listAttendce.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));

        } else {
            arrayList.clear();
            // Offline, local records are loaded with the argument "0" and mapped field by field.
            // Column 0 is skipped, and columns 1 to 23 feed the setters in order. The same mapping
            // is repeated in GetEnquireddatafromoffline and ChooseStudentSection, so a change to
            // the table layout must be made in all three places.
            Cursor cursor = dbHelper.getAdmissionData("0");
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    EnquiryStudentsData data = new EnquiryStudentsData();
                    String schoolID = cursor.getString(1);
                    String firstname = cursor.getString(2);
                    String gender = cursor.getString(3);
                    String dob = cursor.getString(4);
                    String appliedClass_LU_ID = cursor.getString(5);
                    String appliedClassName = cursor.getString(6);
                    String academicYear = cursor.getString(7);
                    String parentType = cursor.getString(8);
                    String fatherName = cursor.getString(9);
                    String corr_Mobile = cursor.getString(10);
                    String country = cursor.getString(11);
                    String state = cursor.getString(12);
                    String district = cursor.getString(13);
                    String city = cursor.getString(14);
                    String stateName = cursor.getString(15);
                    String cityName = cursor.getString(16);
                    String countryName = cursor.getString(17);
                    String financialyear = cursor.getString(18);
                    String districtName = cursor.getString(19);
                    String schoolAdmissionID = cursor.getString(20);
                    String enquiryStatus = cursor.getString(21);
                    String approved = cursor.getString(22);
                    String status = cursor.getString(23);


                    data.setSchoolID(schoolID);
                    data.setFirstname(firstname);
                    data.setAppliedClassName(appliedClassName);
                    data.setGender(gender);
                    data.setDOB(dob);
                    data.setAppliedClass_LU_ID(appliedClass_LU_ID);
                    data.setAcademicYear(academicYear);
                    data.setParentType(parentType);
                    data.setFatherName(fatherName);
                    data.setCorr_Mobile(corr_Mobile);
                    data.setCountry(country);
                    data.setState(state);
                    data.setDistrict(district);
                    data.setCity(city);
                    data.setStateName(stateName);
                    data.setCityName(cityName);
                    data.setCountryName(countryName);
                    data.setFinancialyear(financialyear);
                    data.setDistrictName(districtName);
                    data.setSchoolAdmissionID(schoolAdmissionID);
                    data.setEnquiryStatus(enquiryStatus);
                    data.setApproved(approved);
                    data.setStatus(status);
                    arrayList.add(data);
                    Log.e("offline data", firstname + "---" + appliedClassName + "---" + gender + "---" + dob + "---" + status);
                }
                try {
                    Log.e("Enquirydata size", arrayList.size() + "");
                    if (arrayList.size() > 0) {
                        listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        admissionsAdapteroffline = new AdmissionsAdapteroffline(getApplicationContext(), arrayList);
                        listAttendce.setAdapter(admissionsAdapteroffline);
                        admissionsAdapteroffline.notifyDataSetChanged();
                        layoutnodatafound.setVisibility(View.GONE);
                        listAttendce.setVisibility(View.VISIBLE);
                        showNumberOfItems();
                    } else {
                        layoutnodatafound.setVisibility(View.VISIBLE);
                        listAttendce.setVisibility(View.GONE);
                        showNumberOfItems();
                    }
                } catch (Exception e) {

                }
            }
            // Closed on both paths, including when the cursor had no rows.
            cursor.close();

        }

    }

    /**
     * Builds the one-time walkthrough over three targets: the create panel, the offline card and
     * the sync card. The listener is empty, so showing each step has no side effect here.
     */
    private void presentShowcaseSequence() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(Admissionslist.this, SHOWCASE_ID);

        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {
            }
        });
        sequence.setConfig(config);

        sequence.addSequenceItem(layoutFabSettings,
                "Click to Addmission or Enquiry", "GOT IT");
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(Admissionslist.this)
                        .setTarget(offlinecardview)
                        .setDismissText("GOT IT")
                        .setContentText("Set Offline Records")
                        .withRectangleShape()
                        .build()
        );
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(Admissionslist.this)
                        .setTarget(cardviewsync)
                        .setDismissText("GOT IT")
                        .setContentText("Sync Offline Records to Online")
                        .withRectangleShape()
                        .build()
        );

        sequence.start();
    }

    /**
     * Status picker. A pick resets spinnerstatus from resources and queries by ClassID online, or
     * by DialogClassId from the local database offline.
     */
    private void choosestatus() {
        // The labels are reloaded from resources on open, so the adapter always lists the full
        // status set.
        spinnerstatus = getResources().getStringArray(R.array.enquirystatus);
        final View sheetview = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) sheetview.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOk = (ImageView) sheetview.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) sheetview.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) sheetview.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Status");
        final ListView listDialog = (ListView) sheetview.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(Admissionslist.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetview);
        // Not cancelable, so only OK, cancel or a pick closes the sheet; back and outside taps do
        // nothing.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        listDialog.setAdapter(new BottomAdapter(Admissionslist.this, R.layout.item_bottom, spinnerstatus));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtenquirystatus.setText(spinnerstatus[i]);
                EnquiryStatus = spinnerstatus[i];
                // After a pick, the online path queries the server by ClassID, while the offline
                // path filters local rows by DialogClassId. The two class fields are set by
                // different pickers, so the same status can filter different classes depending on
                // connectivity.
                spinnerstatus = getResources().getStringArray(R.array.enquirystatus);
                if (NetworkConncetion.InternetConnectivity(Admissionslist.this)) {
                    Global.getAdmissionEnquirydata(Admissionslist.this, ClassID, EnquiryStatus);
                } else {
                    GetEnquireddatafromoffline(DialogClassId, EnquiryStatus);
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Replaces arrayList with local rows matching both the class id and the status. For example,
     * class "12" with status "Pending" lists only rows of that class having that status. The list
     * is cleared first, so an empty cursor leaves nothing shown.
     */
    private void GetEnquireddatafromoffline(String DialogClassId, String EnquiryStatus) {
        arrayList.clear();
        Cursor cursor = dbHelper.getAdmissionstatusData(DialogClassId, EnquiryStatus);

        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                EnquiryStudentsData data = new EnquiryStudentsData();
                String schoolID = cursor.getString(1);
                String firstname = cursor.getString(2);
                String gender = cursor.getString(3);
                String dob = cursor.getString(4);
                String appliedClass_LU_ID = cursor.getString(5);
                String appliedClassName = cursor.getString(6);
                String academicYear = cursor.getString(7);
                String parentType = cursor.getString(8);
                String fatherName = cursor.getString(9);
                String corr_Mobile = cursor.getString(10);
                String country = cursor.getString(11);
                String state = cursor.getString(12);
                String district = cursor.getString(13);
                String city = cursor.getString(14);
                String stateName = cursor.getString(15);
                String cityName = cursor.getString(16);
                String countryName = cursor.getString(17);
                String financialyear = cursor.getString(18);
                String districtName = cursor.getString(19);
                String schoolAdmissionID = cursor.getString(20);
                String enquiryStatus = cursor.getString(21);
                String approved = cursor.getString(22);
                String status = cursor.getString(23);


                data.setSchoolID(schoolID);
                data.setFirstname(firstname);
                data.setAppliedClassName(appliedClassName);
                data.setGender(gender);
                data.setDOB(dob);
                data.setAppliedClass_LU_ID(appliedClass_LU_ID);
                data.setAcademicYear(academicYear);
                data.setParentType(parentType);
                data.setFatherName(fatherName);
                data.setCorr_Mobile(corr_Mobile);
                data.setCountry(country);
                data.setState(state);
                data.setDistrict(district);
                data.setCity(city);
                data.setStateName(stateName);
                data.setCityName(cityName);
                data.setCountryName(countryName);
                data.setFinancialyear(financialyear);
                data.setFinancialyear(financialyear);
                data.setDistrictName(districtName);
                data.setSchoolAdmissionID(schoolAdmissionID);
                data.setEnquiryStatus(enquiryStatus);
                data.setApproved(approved);
                data.setStatus(status);
                arrayList.add(data);
                Log.e("offline data", firstname + "---" + appliedClassName + "---" + gender + "---" + dob + "---" + status);
            }
            try {
                Log.e("Enquirydata size", arrayList.size() + "");
                if (arrayList.size() > 0) {
                    listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    admissionsAdapteroffline = new AdmissionsAdapteroffline(getApplicationContext(), arrayList);
                    listAttendce.setAdapter(admissionsAdapteroffline);
                    admissionsAdapteroffline.notifyDataSetChanged();
                    layoutnodatafound.setVisibility(View.GONE);
                    listAttendce.setVisibility(View.VISIBLE);
                    showNumberOfItems();
                } else {
                    layoutnodatafound.setVisibility(View.VISIBLE);
                    listAttendce.setVisibility(View.GONE);
                    showNumberOfItems();
                }
            } catch (Exception e) {

            }
        } else {
            // No matching rows: arrayList is already cleared, so notifying the offline adapter
            // empties the list. If no offline adapter has been created yet, the notify call throws
            // and the catch logs it before the visibility lines run.
            Log.e("cursor", "" + cursor.getCount());
            try {
                admissionsAdapteroffline.notifyDataSetChanged();
                layoutnodatafound.setVisibility(View.VISIBLE);
                listAttendce.setVisibility(View.GONE);
            } catch (Exception a) {
                Log.e("admissionOfflineAdapter", "" + a.toString());
            }

        }
        cursor.close();
    }


    /**
     * Uploads one pending admission. The JSON is placed in the URL query with mode=1, and is
     * percent-encoded. A 201 reply deletes local row RowId and reopens the local
     * section picker. A 400 or 500 reply shows the server "error" text. Any other code is silently
     * ignored.
     */
    private void SyncStudentDetails(JSONArray jsonArray_sync, final String RowId) {
        // Each call shows the shared loader. Both the success and the error listener hide it, so
        // every request that finishes hides it once.
        Loader.showDialog(Admissionslist.this);
        String url = Urls.rootUrl + Urls.POSTAVESTUDENTDETAILS + Uri.encode(jsonArray_sync.toString()) + "&mode=1";
        Log.e("admissions", "" + url);
        // Spaces elsewhere in the URL are encoded here.
        url = url.replace(" ", "%20");
        StringRequest enquiryUpload = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {
                        Log.e("admissions", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject_res = new JSONObject(response);
                            // ResponseCode arrives as a string and is compared as an integer. 201
                            // removes the uploaded local row, 400 and 500 show the server's
                            // "error" text, and other codes change nothing. A body that is not
                            // JSON, or lacks the key, falls to the generic message.
                            if (Integer.parseInt(jsonObject_res.getString("ResponseCode")) == 201) {
                                Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                                dbHelper.deletePendingAdmission(RowId);
                                // Each accepted upload opens the local section picker once, so
                                // syncing several rows can stack several pickers.
                                getSectionsData(txtSections, "activity");
                            } else if (Integer.parseInt(jsonObject_res.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(Admissionslist.this, jsonObject_res.getString("error"));
                            } else if (Integer.parseInt(jsonObject_res.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(Admissionslist.this, jsonObject_res.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(Admissionslist.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Alert.shortMessage(Admissionslist.this, "Something Went Wrong Please try Again Later");
                    }
                }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every upload carries the session's state id and authorization token from
                // AppController as headers.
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
        // Volley here uses a 200000 ms timeout and zero retries, so a slow or lost request fails
        // once and is not resent.
        enquiryUpload.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(enquiryUpload);
    }


    /**
     * Reads every row of the local sections table (column 1 section id, 2 class name, 3 class id)
     * into the three parallel arrays, then opens ChooseStudentSection with them. An empty table
     * only shows a toast asking to load sections. The whole body is guarded, so a null dbHelper is
     * logged rather than thrown.
     */
    private void getSectionsData(final TextView txt, final String from) {

        try {
            Cursor cursor = dbHelper.getdata_sections();
            Arr_SectionID.clear();
            Arr_ClasssName.clear();
            Arr_ClassID.clear();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String SectionId = cursor.getString(1);
                    String ClassName = cursor.getString(2);
                    String ClassId = cursor.getString(3);
                    Arr_SectionID.add(SectionId);
                    Arr_ClasssName.add(ClassName);
                    Arr_ClassID.add(ClassId);
                }


                // The arrays are rebuilt at the list sizes so their indices line up with the
                // picker rows. With 4 rows, all three arrays have length 4, and a tap on row 2
                // reads strArr_ClassID[2].
                strArr_SectionID = new String[Arr_SectionID.size()];
                strArr_ClassName = new String[Arr_ClasssName.size()];
                strArr_ClassID = new String[Arr_ClassID.size()];
                for (int i = 0; i < Arr_SectionID.size(); i++) {
                    strArr_SectionID[i] = Arr_SectionID.get(i);
                    strArr_ClassName[i] = Arr_ClasssName.get(i);
                    strArr_ClassID[i] = Arr_ClassID.get(i);
                }
                ChooseStudentSection(txt, from, strArr_SectionID, strArr_ClassName, strArr_ClassID);


            } else {
                Toast.makeText(Admissionslist.this, "Please Load Sections First", Toast.LENGTH_SHORT).show();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("Exception: ", "" + e.toString());
        }

    }

    private void closeSubMenusFab() {
        layfabadmission.setVisibility(View.INVISIBLE);
        layfabenquiry.setVisibility(View.INVISIBLE);
        fabform.setBackgroundResource(R.drawable.add);
        fabExpanded = false;
    }

    private void openSubMenusFab() {
        layfabadmission.setVisibility(View.VISIBLE);
        layfabenquiry.setVisibility(View.VISIBLE);
        fabform.setBackgroundResource(R.drawable.downwhite);
        fabExpanded = true;
    }


    /**
     * Local section picker. A pick writes the class name into txt and the class id into
     * DialogClassId. Only when from is "activity" does it also reload the list from the local
     * database. For "dialog", only the label changes.
     */
    public void ChooseStudentSection(final TextView txt, final String from, final String[] strArr_ClassName_idcard, final String[] strArr_ClassName, final String[] strArr_ClassID) {
        // The list shows strArr_ClassName. Tapping row i sets the label from strArr_ClassName[i]
        // and DialogClassId from strArr_ClassID[i], so both arrays must have the same length and
        // order.
        final View sheetview = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        final ImageView txtBottomOk = (ImageView) sheetview.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) sheetview.findViewById(R.id.txtBottomCancel);
        final TextView title = (TextView) sheetview.findViewById(R.id.txtBottomTitle);
        title.setText("Select Sections");
        final ListView listDialog = (ListView) sheetview.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(Admissionslist.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetview);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        listDialog.setAdapter(new BottomAdapter(Admissionslist.this, R.layout.item_bottom, strArr_ClassName));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txt.setText(strArr_ClassName[i]);
                String SectionName = strArr_ClassName[i];
                DialogClassId = strArr_ClassID[i];
                Log.e("id", "" + DialogClassId);

                mBottomSheetDialog.dismiss();
                // Only the activity caller reloads the main list. It rebuilds arrayList from local
                // rows of the picked class and swaps in a new offline adapter.
                if (from.equals("activity")) {
                    arrayList.clear();
                    Cursor cursor = dbHelper.getAdmissionData(DialogClassId);

                    if (cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            EnquiryStudentsData data = new EnquiryStudentsData();
                            String schoolID = cursor.getString(1);
                            String firstname = cursor.getString(2);
                            String gender = cursor.getString(3);
                            String dob = cursor.getString(4);
                            String appliedClass_LU_ID = cursor.getString(5);
                            String appliedClassName = cursor.getString(6);
                            String academicYear = cursor.getString(7);
                            String parentType = cursor.getString(8);
                            String fatherName = cursor.getString(9);
                            String corr_Mobile = cursor.getString(10);
                            String country = cursor.getString(11);
                            String state = cursor.getString(12);
                            String district = cursor.getString(13);
                            String city = cursor.getString(14);
                            String stateName = cursor.getString(15);
                            String cityName = cursor.getString(16);
                            String countryName = cursor.getString(17);
                            String financialyear = cursor.getString(18);
                            String districtName = cursor.getString(19);
                            String schoolAdmissionID = cursor.getString(20);
                            String enquiryStatus = cursor.getString(21);
                            String approved = cursor.getString(22);
                            String status = cursor.getString(23);


                            data.setSchoolID(schoolID);
                            data.setFirstname(firstname);
                            data.setAppliedClassName(appliedClassName);
                            data.setGender(gender);
                            data.setDOB(dob);
                            data.setAppliedClass_LU_ID(appliedClass_LU_ID);
                            data.setAcademicYear(academicYear);
                            data.setParentType(parentType);
                            data.setFatherName(fatherName);
                            data.setCorr_Mobile(corr_Mobile);
                            data.setCountry(country);
                            data.setState(state);
                            data.setDistrict(district);
                            data.setCity(city);
                            data.setStateName(stateName);
                            data.setCityName(cityName);
                            data.setCountryName(countryName);
                            data.setFinancialyear(financialyear);
                            data.setDistrictName(districtName);
                            data.setSchoolAdmissionID(schoolAdmissionID);
                            data.setEnquiryStatus(enquiryStatus);
                            data.setApproved(approved);
                            data.setStatus(status);
                            arrayList.add(data);
                            Log.e("offline data", firstname + "---" + appliedClassName + "---" + gender + "---" + dob + "---" + status);
                        }
                        try {
                            Log.e("Enquirydata size", arrayList.size() + "");
                            if (arrayList.size() > 0) {
                                listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                admissionsAdapteroffline = new AdmissionsAdapteroffline(getApplicationContext(), arrayList);
                                listAttendce.setAdapter(admissionsAdapteroffline);
                                admissionsAdapteroffline.notifyDataSetChanged();
                                layoutnodatafound.setVisibility(View.GONE);
                                listAttendce.setVisibility(View.VISIBLE);
                                showNumberOfItems();
                            } else {
                                layoutnodatafound.setVisibility(View.VISIBLE);
                                listAttendce.setVisibility(View.GONE);
                                showNumberOfItems();
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        Log.e("cursor", "" + cursor.getCount());
                        try {
                            // No local rows for that class. If no offline adapter exists yet, the
                            // notify call throws and the catch logs it before the visibility lines
                            // run, so the previous list stays on screen.
                            admissionsAdapteroffline.notifyDataSetChanged();
                            layoutnodatafound.setVisibility(View.VISIBLE);
                            listAttendce.setVisibility(View.GONE);
                        } catch (Exception a) {
                            Log.e("admissionOfflineAdapter", "" + a.toString());
                        }
                    }
                    cursor.close();

                }

            }
        });
    }


    /**
     * Runs on first start after onCreate and again whenever the user returns, for example from the
     * enquiry or admission editor, so server data is re-requested each time. On first start the
     * totals request is issued both in onCreate and here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(ClassID)) {
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getAdmissionEnquirydata(this, ClassID, EnquiryStatus);
            }
        } else {
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getAdmissionEnquirydatatotal(this, ClassID, EnquiryStatus);
            }
        }
        total_students.setText(count + "");
    }

    /**
     * The toolbar up arrow behaves like back, and returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /*-----------------------------------Spinner Method here---------------------------------------------------*/
    public void chooseSectionsDialog() {
        // Server class picker, opened only online with a loaded class list. It shares the
        // bottom-sheet layout with the other pickers but is tinted with the admissions colour.
        final View sheetview = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) sheetview.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.admissions));
        final ImageView txtBottomOk = (ImageView) sheetview.findViewById(R.id.txtBottomOK);
        final ImageView txtBottomCancel = (ImageView) sheetview.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) sheetview.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Class");
        final ListView listDialog = (ListView) sheetview.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetview);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        listDialog.setAdapter(new BottomAdapter(this, R.layout.item_bottom, spinnerList));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a class clears the status filter, both the label and EnquiryStatus, so
                // the class is first shown without a status filter.
                txtSections.setText(spinnerList[i]);
                txtenquirystatus.setText("Select Status");
                EnquiryStatus = "";
                // The match is by class name across the whole list, and the last match wins. If
                // two entries share the name "V", the later one's ids are used. With no match,
                // SectionID and ClassID keep their previous values.
                for (int k = 0; k < sectionList.size(); k++) {
                    if (spinnerList[i].equals(sectionList.get(k).getClassName())) {
                        SectionID = sectionList.get(k).getSectionID();
                        ClassID = sectionList.get(k).getClassID();
                    }
                }
                mBottomSheetDialog.dismiss();
                // Issued without a connectivity check, unlike the other server calls here.
                Global.getAdmissionEnquirydata(Admissionslist.this, ClassID, EnquiryStatus);
            }
        });
    }

    /**
     * Offline, nothing is requested, spinnerList stays null, and the class tap falls back to the
     * local picker.
     */
    private void gettingSections() {
        if (NetworkConncetion.CheckInternetConnection(Admissionslist.this)) {
            Global.getclassesList(Admissionslist.this);
        }

    }

    @Override
    public void requestCompleted(Object result, String methodName) {
        // Results come back tagged with a method name, and this chain routes each to its handler.
        // An unknown name is ignored. The casts assume each name carries the list type used below;
        // any other type throws, which the try blocks catch where present.
        Log.e("yppatt", "" + methodName);
        if (methodName.equals("sectionsList")) {
            // The old list object is emptied before the reference is replaced, then spinnerList is
            // rebuilt so its indices match the new sectionList.
            sectionList.clear();
            sectionList = (ArrayList<TeacherSections>) result;
            spinnerList = new String[sectionList.size()];
            for (int i = 0; i < sectionList.size(); i++) {
                spinnerList[i] = sectionList.get(i).getClassName();
            }
        } else if (methodName.equals("sectionsinfo")) {
            try {
                // Rebuilds spinnerList and inserts each section into the local table. The table
                // was emptied before the fetch, so a reload of 5 sections leaves exactly those 5
                // rows. An empty result shows no toast and leaves the table empty.
                sectionList = (ArrayList<TeacherSections>) result;
                spinnerList = new String[sectionList.size()];
                if (sectionList.size() > 0) {
                    for (int k = 0; k < sectionList.size(); k++) {
                        spinnerList[k] = sectionList.get(k).getClassName();
                        dbHelper.insert_sections(sectionList.get(k).getSectionID(), sectionList.get(k).getClassName(), sectionList.get(k).getClassID());
                    }
                    Toast.makeText(Admissionslist.this, "Sections Loaded Successfully", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {

            }
        } else if (methodName.equals("admissionlistinfo")) {
            try {
                arrayList.clear();
                arrayList = (ArrayList<EnquiryStudentsData>) result;
                if (arrayList.size() > 0) {
                    // Only the class of the first downloaded record is cleared locally, so stored
                    // rows of other classes are kept even if the download contains records from
                    // them.
                    dbHelper.deleteAdmessionRecordAtPosition(arrayList.get(0).getAppliedClass_LU_ID());
                    for (int i = 0; i < arrayList.size(); i++) {
                        // A record counts as new only when CheckUniquAdmissionInfo finds no row
                        // with its first name, father name and mobile. Whether each record is new
                        // is read before the cursor is closed, so each check releases its cursor
                        // and no cursor is left open per record.
                        Cursor cursor = dbHelper.CheckUniquAdmissionInfo(arrayList.get(i).getFirstname(), arrayList.get(i).getFatherName(), arrayList.get(i).getCorr_Mobile());
                        Log.e("cursor count", "" + cursor.getCount());
                        boolean isNew = cursor.getCount() == 0;
                        cursor.close();
                        if (isNew) {
                            dbHelper.insert_AdmissionInfo(arrayList.get(i).getschoolID(), arrayList.get(i).getFirstname(), arrayList.get(i).getGender(), arrayList.get(i).getDOB(),
                                    arrayList.get(i).getAppliedClass_LU_ID(), arrayList.get(i).getAppliedClassName(), arrayList.get(i).getAcademicYear(), arrayList.get(i).getParentType(),
                                    arrayList.get(i).getFatherName(), arrayList.get(i).getCorr_Mobile(), arrayList.get(i).getCountry(), arrayList.get(i).getState(), arrayList.get(i).getDistrict(),
                                    arrayList.get(i).getCity(), arrayList.get(i).getStateName(), arrayList.get(i).getCityName(), arrayList.get(i).getCountryName(), arrayList.get(i).getFinancialyear(),
                                    arrayList.get(i).getDistrictName(), arrayList.get(i).getSchoolAdmissionID(), arrayList.get(i).getEnquiryStatus(), arrayList.get(i).getApproved());
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("requestCompleted: ", "" + e.toString());
            }
        } else if (methodName.equals("admissionlistinfoall")) {
            try {
                arrayList.clear();
                arrayList = (ArrayList<EnquiryStudentsData>) result;
                if (arrayList.size() > 0) {
                    // Unlike "admissionlistinfo", the class of every item is cleared before the
                    // items are inserted.
                    for (int i = 0; i < arrayList.size(); i++) {
                        dbHelper.deleteAdmessionRecordAtPosition(arrayList.get(i).getAppliedClass_LU_ID());
                    }
                    // The inserts run only after every delete has finished. If they were mixed, a
                    // later record of class 3 would delete the class-3 rows just inserted for an
                    // earlier record, leaving only the last one.
                    for (int i = 0; i < arrayList.size(); i++) {
                        Cursor cursor = dbHelper.CheckUniquAdmissionInfo(arrayList.get(i).getFirstname(), arrayList.get(i).getFatherName(), arrayList.get(i).getCorr_Mobile());
                        Log.e("cursor count", "" + cursor.getCount());
                        boolean isNew = cursor.getCount() == 0;
                        cursor.close();
                        if (isNew) {
                            dbHelper.insert_AdmissionInfo(arrayList.get(i).getschoolID(), arrayList.get(i).getFirstname(), arrayList.get(i).getGender(), arrayList.get(i).getDOB(),
                                    arrayList.get(i).getAppliedClass_LU_ID(), arrayList.get(i).getAppliedClassName(), arrayList.get(i).getAcademicYear(), arrayList.get(i).getParentType(),
                                    arrayList.get(i).getFatherName(), arrayList.get(i).getCorr_Mobile(), arrayList.get(i).getCountry(), arrayList.get(i).getState(), arrayList.get(i).getDistrict(),
                                    arrayList.get(i).getCity(), arrayList.get(i).getStateName(), arrayList.get(i).getCityName(), arrayList.get(i).getCountryName(), arrayList.get(i).getFinancialyear(),
                                    arrayList.get(i).getDistrictName(), arrayList.get(i).getSchoolAdmissionID(), arrayList.get(i).getEnquiryStatus(), arrayList.get(i).getApproved());
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("requestCompleted: ", "" + e.toString());
            }
        } else if (methodName.equals("admissionlist")) {
            try {
                arrayList1.clear();
                arrayList1 = (ArrayList<EnquiryStudentsData>) result;
                if (arrayList1.size() > 0) {
                    listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    mAdapter = new AdmissionsAdapter(getApplicationContext(), arrayList1);
                    listAttendce.setAdapter(mAdapter);
                    listAttendce.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                    layoutnodatafound.setVisibility(View.GONE);
                    listAttendce.setVisibility(View.VISIBLE);
                    showNumberOfItems();
                } else {
                    layoutnodatafound.setVisibility(View.VISIBLE);
                    listAttendce.setVisibility(View.GONE);
                    listAttendce.clearAnimation();
                    showNumberOfItems();
                }
            } catch (Exception e) {
            }
        } else if (methodName.equals("admissionlisttotal")) {
            try {
                arrayList1.clear();
                arrayList1 = (ArrayList<EnquiryStudentsData>) result;
                if (arrayList1.size() > 0) {
                    listAttendce.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    mAdapter = new AdmissionsAdapter(getApplicationContext(), arrayList1);
                    listAttendce.setAdapter(mAdapter);
                    listAttendce.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                    layoutnodatafound.setVisibility(View.GONE);
                    listAttendce.setVisibility(View.VISIBLE);
                    showNumberOfItems();
                } else {
                    layoutnodatafound.setVisibility(View.VISIBLE);
                    listAttendce.setVisibility(View.GONE);
                    listAttendce.clearAnimation();
                    showNumberOfItems();
                }
            } catch (Exception e) {
            }
        } else if (methodName.equals("message")) {
            // mAdapter is whichever AdmissionsAdapter the last non-empty online list installed.
            // The toast depends only on whether the quoted error key appears anywhere in the
            // result text.
            mAdapter.closedialog();
            // The SMS gateway answers an unpaid school's SMS with an error instead of sending it.
            Toast.makeText(this, result.toString().contains("\"error\"") ? "Your Sms has been Stopped Due to Non-payment"
                    : "Message sent successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failed requests are dropped here, so the list, the count and any open picker stay as they
     * were.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    // online results are kept in arrayList1, offline ones in arrayList
    private void showNumberOfItems() {
        // The count follows connectivity at the moment of the call, not the list that produced it.
        // For example, 12 server records already on screen read as the offline list size if the
        // connection drops before this runs.
        if (NetworkConncetion.CheckInternetConnection(Admissionslist.this)) {
            count = arrayList1.size();
        } else {
            count = arrayList.size();
        }
        total_students.setText(String.valueOf(count));
    }
}
