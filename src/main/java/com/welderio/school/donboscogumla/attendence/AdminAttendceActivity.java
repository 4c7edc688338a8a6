/*
 * Lets a staff member record today's attendance for the students of a chosen section. When the
 * Biometric extra is "False" and the employee radio button is picked, it records attendance for
 * employees instead. Sections and people lists are fetched through Global with this activity as
 * the ApiInterface listener, and requestCompleted uses the apiCode to decide which field and view
 * each reply updates. On submit, the rows the adapter reports as unselected are packed into
 * studentAttendenceArray, appended to a save URL and posted with Volley. For students, a Yes/No
 * dialog and SMS flags read from SharedPreferences decide whether an SMS batch follows a
 * successful save.
 */
package com.welderio.school.donboscogumla.attendence;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current mode is held in checkingStatus and from. The shift chosen in the bottom sheets is
 * held in attendanceposition and attendancepositionemployee, and those indexes decide both the
 * JSON fields and the save URL. studentsList, saveList and the adapter are rebuilt from server
 * replies, so most fields only mean something after the matching requestCompleted branch has run.
 */
public class AdminAttendceActivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.listAttendce)
    RecyclerView listAttendence;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    /**
     * Created anew in every filterSections call and null until the first people list is shown.
     * Submit reads the adapter back from listAttendence rather than from this field.
     */
    AttendcenceAdapter mAdapter;
    @BindView(R.id.txtAttSections)
    TextView txtSections;
    @BindView(R.id.txtAttendenceStatus)
    TextView txtStatus;
    @BindView(R.id.txtAttendencNoData)
    TextView txtNoData;
    @BindView(R.id.layAttSections)
    LinearLayout laySections;
    @BindView(R.id.laysmartphone)
    LinearLayout laysmartphone;
    /**
     * Display names for the section picker, filled in the sectionsList branch of requestCompleted.
     * Entry i here names entry i of teachersectionsList, and chooseSectionsDialog relies on that
     * pairing to look up SectionID and classid by position.
     */
    private String[] sectionLIst;
    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    private List<TeacherSectionStudentData> studentsList = new ArrayList<>();
    /**
     * Snapshot of the adapter's rows taken at submit. The save callbacks read it again later to
     * build SMS messages, so it must not be replaced between submit and the server reply.
     */
    private List<TeacherSectionStudentData> saveList = new ArrayList<>();
    /**
     * Filled once by GetSMSReport from stored preferences. Only element 0 is consulted when
     * deciding whether SMS or notifications may be sent.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList=new ArrayList<>();
    SharedPreferences preferencessmsreport;
    @BindView(R.id.btnAttendenceSubmit)
    Button btnSubmit;
    /**
     * Payload for the next save request. It is rebuilt from scratch by submitEmployee or
     * attendenceSubmit and read by sendEmployeeData or SaveAttendenceintoDatabase.
     */
    JSONArray studentAttendenceArray;
    String SectionID;
    String classid;
    /**
     * Section label captured just before the picker opens. The picker's OK button compares the
     * label against it to detect that no row was tapped.
     */
    String previewSelect=null;
    /**
     * True while the employee radio button is checked. The submit button uses it to choose between
     * the employee and student save paths.
     */
    private Boolean checkingStatus = false;
    @BindView(R.id.rgAttendence)
    RadioGroup rgAttendence;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rbAttendenceEmployees)
    RadioButton rbEmploye;
    @BindView(R.id.rbAttendenceStudent)
    RadioButton rbStudent;
    @BindView(R.id.txtAtttype)
    TextView txtAtttype;
    @BindView(R.id.layAtttype)
    LinearLayout layAtttype;
    /**
     * Set to "stu" or "emp" once a mode is chosen, and passed to AttendcenceAdapter whenever
     * filterSections builds a new adapter.
     */
    String from = "";
    private ArrayList<String> StudentIDs = new ArrayList<>();
    String[] attendacetype;
    /**
     * Index into the attendance_type array. Values 0, 1 and 2 pick the FullDay, Morning and
     * Afternoon save URLs and the AM/AttendenceType values in attendenceSubmit.
     */
    private int attendanceposition=0;
    String[] attendancetypeemployee;
    /**
     * Index into attendance_typeemployee. Value 0 sends AM "TRUE" and value 1 sends AM "FALSE" in
     * submitEmployee.
     */
    private int attendancepositionemployee=0;
    @BindView(R.id.txtAtttypeemployee)
    TextView txtAtttypeemployee;
    @BindView(R.id.layAtttypeemployee)
    LinearLayout layAtttypeemployee;
    String Biometric = "";
    /**
     * Set by the SMS confirmation dialog just before SaveAttendenceintoDatabase runs. True makes a
     * successful save go on to send the bulk SMS; false only refreshes the list.
     */
    Boolean NoSMS;
    /**
     * SMS template from preferences with placeholders such as {{Student Name}}. An empty string
     * makes the save callback fall back to a built-in absent message.
     */
    String Attenadancetemplate="";
    SharedPreferences Attendancetemplatepref;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_attendence);
        // Binding must run before any @BindView field is touched, because every view call below
        // depends on it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        // Enables the toolbar up arrow, which onSupportNavigateUp turns into a back press.
        actionbar.setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = getWindow();
        // System bar backgrounds must be drawn and the translucent status flag cleared for the
        // colour set below to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(AdminAttendceActivity.this, R.color.attendance));
        }

        Attendancetemplatepref=getSharedPreferences("AttendanceTemplate",MODE_PRIVATE);
        Attenadancetemplate=Attendancetemplatepref.getString("AttendanceTemplate","");
        Log.e("templateatendance",""+Attenadancetemplate);
        Intent intent = getIntent();
        // Only the exact string "False" turns on the student/employee radio group below. Any other
        // value locks the screen into student mode.
        Biometric = intent.getStringExtra("Biometric");

        // Starts the section fetch. sectionLIst stays null until the sectionsList reply arrives,
        // which is why the section row ignores taps until then.
        gettingSections();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {


                  // Both branches require getAttendanceCreate to be "1". Otherwise a Snackbar is
                  // shown and nothing is sent.
                  if (checkingStatus) {
                            if (AppController.getInstance().getAttendanceCreate().equals("1")) {
                                submitEmployee();
                            } else {
                                Snackbar.make(view, "You are not authorised to take Attendance", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                        } else {
                            if (AppController.getInstance().getAttendanceCreate().equals("1")) {

                                attendenceSubmit();
                            } else {
                                Snackbar.make(view, "You are not authorised to take Attendance", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                            }
                        }
                }catch (Exception e){
                    Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again..");

                }
            }
        });
        Log.e("biometric", "" + Biometric);
        if (Biometric.equals("False")) {
            rgAttendence.setVisibility(View.VISIBLE);
            // Switching back to students wipes the current list, resets the section and shift
            // labels, nulls SectionID and refetches sections. A new section must then be chosen
            // before any student list loads.
            rbStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        studentsList.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        txtSections.setText("Select Section");
                        txtAtttype.setText("Full Day");
                        attendanceposition = 0;
                        SectionID = null;
                        checkingStatus = false;
                        laySections.setVisibility(View.VISIBLE);
                        layAtttype.setVisibility(View.VISIBLE);
                        txtStatus.setText("Attendance");
                        gettingSections();
                        from = "stu";
                        layAtttypeemployee.setVisibility(View.GONE);
                        laysmartphone.setVisibility(View.VISIBLE);
                    }

                }
            });
            // Employee mode hides the section and shift rows and immediately loads the employee
            // list for the morning shift. The label is reset to "Morning" and
            // attendancepositionemployee is reset to 0.
            rbEmploye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkingStatus = true;
                        laySections.setVisibility(View.GONE);
                        layAtttype.setVisibility(View.GONE);
                        layAtttypeemployee.setVisibility(View.VISIBLE);
                        laysmartphone.setVisibility(View.GONE);
                        txtAtttypeemployee.setText("Morning");
                        attendancepositionemployee = 0;
                        Global.getEmployesList(AdminAttendceActivity.this,attendancepositionemployee);
                        from = "emp";

                    }

                }
            });
        } else {
            // Without the radio group the screen behaves as if students had been picked: it
            // applies the same resets as the student listener and does a fresh section fetch.
            rgAttendence.setVisibility(View.GONE);
            studentsList.clear();
            txtSections.setText("Select Section");
            txtAtttype.setText("Full Day");
            SectionID = null;
            checkingStatus = false;
            laySections.setVisibility(View.VISIBLE);
            layAtttype.setVisibility(View.VISIBLE);
            txtStatus.setText("Attendance");
            gettingSections();
            from = "stu";
        }

        laySections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sections arrive asynchronously; ignore taps until they are loaded
                if (sectionLIst != null && sectionLIst.length > 0) {
                    // Remembered so the OK button in the picker can tell whether a section row was
                    // tapped.
                    previewSelect=txtSections.getText().toString();
                    chooseSectionsDialog();
                }
            }
        });

         // Both arrays are loaded before the user can open either bottom sheet, since the sheets
         // index into them.
         attendacetype = getResources().getStringArray(R.array.attendance_type);
         attendancetypeemployee = getResources().getStringArray(R.array.attendance_typeemployee);
        layAtttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectattendacetype();
            }
        });
        txtAtttypeemployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectattendacetypeemployee();
            }
        });

        // Reads the stored SMS flags once. SaveStudentsAttendence and the message branch of
        // requestCompleted use the result.
        GetSMSReport();

    }


    /**
     * Shows a centred dialog offering day or period attendance. The day button only closes it,
     * while the period button opens PeriodWiseAttendance and then closes it.
     */
    private void DipalaySelectionDialog() {
        final Dialog builder = new Dialog(AdminAttendceActivity.this);
        builder.setContentView(R.layout.choose_attendance);

        // Not cancelable, so only one of its three buttons can close it.
        builder.setCancelable(false);
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
builder.getWindow().setGravity(Gravity.CENTER);
        String currency = getResources().getString(R.string.Rs);
        TextView mTitle = (TextView) builder.findViewById(R.id.tvSchoolname);

        final Button close = (Button) builder.findViewById(R.id.btn_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
builder.dismiss();
            }
        });
        final Button addday = (Button) builder.findViewById(R.id.button_day);
        addday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
builder.dismiss();
            }
        });
        final Button addperiod = (Button) builder.findViewById(R.id.button_period);
        addperiod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AdminAttendceActivity.this, PeriodWiseAttendance.class);
                startActivity(intent);
                builder.dismiss();

            }
        });


        builder.show();
    }

    /**
     * Bottom sheet listing attendance_type. A tapped row stores its index, updates the label and
     * refetches the section's students for that shift; OK and Cancel just close the sheet.
     */
    private void Selectattendacetype() {
        final View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layBottom = (LinearLayout) bottomSheet.findViewById(R.id.lay1);
        layBottom.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView btnOK = (ImageView) bottomSheet.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = (ImageView) bottomSheet.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) bottomSheet.findViewById(R.id.txtBottomTitle);
        title.setText("Select Attendance type");
        ListView list = (ListView) bottomSheet.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AdminAttendceActivity.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        // Not cancelable, so only its buttons or a row tap close it, the same as the other two
        // pickers.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter adapter = new BottomAdapter(AdminAttendceActivity.this, R.layout.item_bottom, attendacetype);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
// The hour is the phone's own: getTime() keeps only the instant, which the format shows in the
// default zone. Example: at 09:40:12 the split gives "09" and parseInt gives 9;
// with position 2, 9 < 12 shows the toast instead of loading.
String currenttime=new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime());
                Log.e("time>>> ", ">>>>>" + currenttime);
                String[] splittime=currenttime.split(":");
                if(position==2 && (Integer.parseInt(splittime[0]) < 12)){
                    Toast.makeText(AdminAttendceActivity.this, "Afternoon Attendance can\u2019t be post before 12PM", Toast.LENGTH_SHORT).show();
                }else {
                    attendanceposition = position;
                    txtAtttype.setText(attendacetype[position]);
                    // Passes SectionID as it stands, which is null before any section has been
                    // chosen.
                    Global.getSectionWistStudentsListattendance(AdminAttendceActivity.this,SectionID,attendanceposition);
                }
                mBottomSheetDialog.dismiss();

            }
        });

    }


    /**
     * Employee twin of Selectattendacetype. Row 1 is the afternoon shift, which is refused before
     * 12:00 on the phone's clock, and an accepted choice reloads the employee list for that index.
     */
    private void Selectattendacetypeemployee() {
        final View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layBottom = (LinearLayout) bottomSheet.findViewById(R.id.lay1);
        layBottom.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView btnOK = (ImageView) bottomSheet.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = (ImageView) bottomSheet.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) bottomSheet.findViewById(R.id.txtBottomTitle);
        title.setText("Select Attendance type");
        ListView list = (ListView) bottomSheet.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AdminAttendceActivity.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter adapter = new BottomAdapter(AdminAttendceActivity.this, R.layout.item_bottom, attendancetypeemployee);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String currenttime=new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime());
                Log.e("time>>> ", ">>>>>" + currenttime);
                String[] splittime=currenttime.split(":");
                // Same hour rule as the student sheet, but the afternoon row is position 1
                // here. Example: at 14:05:00 the hour is 14, so position 1 is accepted.
                if(position==1 && (Integer.parseInt(splittime[0]) < 12)){
                    Toast.makeText(AdminAttendceActivity.this, "Afternoon Attendance can\u2019t be post before 12PM", Toast.LENGTH_SHORT).show();
                }else {
                    attendancepositionemployee = position;
                    txtAtttypeemployee.setText(attendancetypeemployee[position]);
                    Global.getEmployesList(AdminAttendceActivity.this,attendancepositionemployee);
                }
                mBottomSheetDialog.dismiss();

            }
        });

    }


    /**
     * Parses the JSON stored under "getsmsreport". It expects Response.SchoolsList to hold objects
     * with ClientStopSMS, StopNotifications, StopSMS and StopPackage strings.
     */
    private void GetSMSReport() {
        preferencessmsreport = getSharedPreferences("getsmsreport", MODE_PRIVATE);
        String getReport = preferencessmsreport.getString("getsmsreport", "");
        Log.e("getsmsreport", "" + getReport);
        try {
            // A missing preference gives "" here, which fails to parse and lands in the catch. The
            // list then stays empty and a short alert is shown.
            JSONObject jsonObject = new JSONObject(getReport);
            JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
            JSONArray jsonArray = jsonObject1.getJSONArray("SchoolsList");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    getStopPackagesAndSMS.setClientStopSMS(jsonObject2.getString("ClientStopSMS"));
                    getStopPackagesAndSMS.setStopNotifications(jsonObject2.getString("StopNotifications"));
                    getStopPackagesAndSMS.setStopSMS(jsonObject2.getString("StopSMS"));
                    getStopPackagesAndSMS.setStopPackage(jsonObject2.getString("StopPackage"));
                    getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                }
            }
        } catch (JSONException e) {
            Alert.shortMessage(this,"Something Went Wrong Please try Again..");
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when offline. sectionLIst then stays null and the section row stays inert until
     * a later fetch succeeds.
     */
    public void gettingSections() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAssignmentListAttendance(this);
        }
    }

    /**
     * Sends the rows the adapter left unselected as employee attendance records for today, keyed
     * by EmpID, and posts them through sendEmployeeData.
     */
    public void submitEmployee() {

        // Reads the list back from the adapter currently on the RecyclerView, so this depends on
        // filterSections having installed an AttendcenceAdapter.
        saveList = ((AttendcenceAdapter) listAttendence.getAdapter()).TotalArray();
        if (saveList.size() > 0) {
            Calendar curDate = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1. Example: in March get returns 2 and
            // CURMON becomes "3"; SENDDAY is the plain day of the month.
            String cureentMonth = String.valueOf(curDate.get(Calendar.MONTH) + 1);
            String sendDay = String.valueOf(curDate.get(Calendar.DAY_OF_MONTH));

            studentAttendenceArray = new JSONArray();
            JSONObject studentAttendenceData;
            for (int i = 0; i < saveList.size(); i++) {
                studentAttendenceData = new JSONObject();
                try {

                    // Only unselected rows are written; selected rows produce no record at all.
                    if (!saveList.get(i).isSelected()) {
                        studentAttendenceData.put("ATTEDENCEID", "1");
                        studentAttendenceData.put("SchoolID", AppController.getInstance().getSchoolID());
                        studentAttendenceData.put("EmpID", saveList.get(i).getStudentID());
                        studentAttendenceData.put("CURMON", cureentMonth);
                        // Only indexes 0 and 1 write AM; any other index leaves the field out.
                        if (attendancepositionemployee == 0) {
                            studentAttendenceData.put("AM", "TRUE");
                        }if (attendancepositionemployee == 1) {
                            studentAttendenceData.put("AM", "FALSE");
                        }
                        studentAttendenceData.put("SENDDAY", sendDay);
                        studentAttendenceData.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                        studentAttendenceData.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                        studentAttendenceArray.put(studentAttendenceData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // When every row is selected the loop adds nothing. A single record carrying only
            // school, month, day and user fields is sent instead, so the request is never posted
            // with an empty array.
            if (studentAttendenceArray.length() == 0) {
                try {
                    studentAttendenceData = new JSONObject();
                    studentAttendenceData.put("ATTEDENCEID", "1");
                    studentAttendenceData.put("SchoolID",AppController.getInstance().getSchoolID());
                    studentAttendenceData.put("CURMON", cureentMonth);
                    studentAttendenceData.put("SENDDAY", sendDay);
                    studentAttendenceData.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceData.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceArray.put(studentAttendenceData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Already true inside this block, so the save always runs once the array is built.
            if (saveList.size() > 0) {
                sendEmployeeData();
            }
        }
    }



    /**
     * Student version of submitEmployee. Unselected rows become records for SectionID and classid
     * with shift fields taken from attendanceposition, and SaveStudentsAttendence then asks
     * whether to send SMS before saving.
     */
    public void attendenceSubmit() {
        saveList = ((AttendcenceAdapter) listAttendence.getAdapter()).TotalArray();
        if (saveList.size() > 0) {
            Calendar curDate = Calendar.getInstance();
            String cureentMonth = String.valueOf(curDate.get(Calendar.MONTH) + 1);

            studentAttendenceArray = new JSONArray();
            JSONObject studentAttendenceData;
            for (int i = 0; i < saveList.size(); i++) {

                studentAttendenceData = new JSONObject();
                try {

                    // Unselected rows are the ones recorded; the later SMS text calls these
                    // students absent today.
                    if (!saveList.get(i).isSelected()) {
                        studentAttendenceData.put("SECTIONID", SectionID);
                        studentAttendenceData.put("CLASSID", classid);
                        studentAttendenceData.put("ISCLASS", "0");
                        studentAttendenceData.put("STUDENTID", saveList.get(i).getStudentID());
                        studentAttendenceData.put("CURMON", cureentMonth);
                        // Shift mapping: 0 gives AM "1" with type "107", 1 gives AM "TRUE" with
                        // type "107", and 2 gives AM "FALSE" with type "108". Any other index
                        // leaves both fields unset.
                        if (attendanceposition == 0){
                            studentAttendenceData.put("AM", "1");
                            studentAttendenceData.put("AttendenceType", "107");
                        }if (attendanceposition == 1) {
                            studentAttendenceData.put("AM", "TRUE");
                            studentAttendenceData.put("AttendenceType", "107");
                        }
                        if (attendanceposition == 2) {
                            studentAttendenceData.put("AM", "FALSE");
                            studentAttendenceData.put("AttendenceType", "108");
                        }
                            studentAttendenceData.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                        studentAttendenceData.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                        studentAttendenceArray.put(studentAttendenceData);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // With every student selected the array would be empty, so a single section-level
            // record without STUDENTID is sent. Its AttendenceType comes from AppController
            // instead of the shift mapping.
            if (studentAttendenceArray.length() == 0) {
                try {
                    studentAttendenceData = new JSONObject();
                    studentAttendenceData.put("SECTIONID", SectionID);
                    studentAttendenceData.put("CLASSID", classid);
                    studentAttendenceData.put("ISCLASS", "0");
                    studentAttendenceData.put("CURMON", cureentMonth);
                    studentAttendenceData.put("AttendenceType", AppController.getInstance().getAttendanceType());
                    studentAttendenceData.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceData.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceArray.put(studentAttendenceData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (saveList.size() > 0) {
                SaveStudentsAttendence();
            }else{
                Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts the selected rows, sets the status header and installs a fresh adapter over
     * studentsList. It runs after every non-empty list reply and after each successful save
     * without SMS.
     */
    public void filterSections() {

        int count = 0;
        for (int i = 0; i < studentsList.size(); i++) {
            // Example: 30 rows with 25 selected give count 25 and, once ATTENDANCE_STATUS is true,
            // the header "Attendance (25/30)".
            if (Boolean.valueOf(studentsList.get(i).isSelected())) {
                count = count + 1;
            }
        }

        // Urls.ATTENDANCE_STATUS is a shared static flag. The save callbacks set it true, after
        // which the header shows the count instead of the not-taken message.
        if(!Urls.ATTENDANCE_STATUS){
            txtStatus.setText("Attendance not taken today");
        }else {
            if (studentsList.size() > 0) {
                txtStatus.setText("Attendance (" + String.valueOf(count) + "/" + String.valueOf(studentsList.size()) + ")");
            }
        }
        listAttendence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // A new adapter each time drops any row state held only by the old adapter, so selection
        // must already live in the studentsList items.
        mAdapter = new AttendcenceAdapter(studentsList, AdminAttendceActivity.this,from);
        listAttendence.setAdapter(mAdapter);
        listAttendence.setItemAnimator(new DefaultItemAnimator());
        if (studentsList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            listAttendence.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
            listAttendence.setVisibility(View.GONE);
        }
    }

    /**
     * Asks whether to send SMS. "No" saves without SMS. "Yes" saves with SMS only if the stored
     * flags allow it; otherwise a message explains why and nothing is saved.
     */
    public void SaveStudentsAttendence() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to send sms")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Example: StopSMS "N", StopNotifications "Y" and ClientStopSMS "N" pass
                        // both checks, because the inner test needs only one of its two flags to
                        // be "N". StopSMS "Y" refuses at once.
                        if(getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")){

                            if(getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") || getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")){
                                NoSMS=true;
                                SaveAttendenceintoDatabase();

                            }
                            else{

                                Alert.shortMessage(getApplicationContext(), " SMS and Notifications Has been Stopped, Please Contact your School Admin to post the Attendance " );

                            }
                        }
                        else{
                            Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");

                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        NoSMS=false;
                        SaveAttendenceintoDatabase();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    @Override
    public void requestCompleted(Object result, String apiCode) {
        Log.e("yppatt", "" + apiCode);
        if (apiCode.equals("attendence") || apiCode.equals("employee")) {
            // Clears the list object the old adapter still points to before the field is replaced
            // by the new result.
            studentsList.clear();
            studentsList = (List<TeacherSectionStudentData>) result;
            // An empty reply hides the list and shows the no-data text without rebuilding the
            // adapter.
            if (studentsList.size() > 0) {
                filterSections();
            } else {
                txtStatus.setText("Attendance");
                txtNoData.setVisibility(View.VISIBLE);
                listAttendence.setVisibility(View.GONE);
            }
        } else if (apiCode.equals("attendencecount")) {
            // Uses the size of whatever studentsList holds now as the denominator.
            int count = (int) result;
            txtStatus.setText("Attendance (" + String.valueOf(count) + "/" + String.valueOf(studentsList.size()) + ")");
        } else if (apiCode.equals("sectionsList")) {
            // Rebuilds sectionLIst in step with teachersectionsList so the two share indexes.
            teachersectionsList.clear();
            teachersectionsList = (ArrayList<TeacherSections>) result;
            sectionLIst = new String[teachersectionsList.size()];
            for (int i = 0; i < teachersectionsList.size(); i++) {
                sectionLIst[i] = teachersectionsList.get(i).getClassName();
            }
        } else if (apiCode.contentEquals("message")) {

            Log.e("data", "" + result);

            // Picks the toast from the stored flags. Example: ClientStopSMS "N" with
            // StopNotifications "Y" reports SMS sent with notifications stopped. When neither
            // combination matches, a reply containing "Response" is reported as a plain submit.
            if(getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")){
                Alert.shortMessage(this, "SMS Sent Successfully, Notifications has been Stopped.");
            }
            else if(getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                Alert.shortMessage(this, "Notification Sent Successfully, SMS has been Stopped ");
            }
            else {
                        if(result.toString().contains("Response"))
                Alert.shortMessage(this, "Successfully Submitted");
                        else
                Alert.shortMessage(this, "SMS Sent Successfully");
            }

        }

        else if (apiCode.contentEquals("messagedirect")) {
            if(result.toString().contains("Response"))
                Alert.shortMessage(this, "Successfully Submitted");
            else
                Alert.shortMessage(this, "SMS Sent Successfully");
            // Calls into the adapter to close a dialog it shows, which relies on mAdapter having
            // been created by filterSections.
            mAdapter.closedialog();

        }


    }


    /**
     * Reads the whole stream line by line, adds "\n" after each line and always closes the stream
     * in finally. A read error keeps whatever text was gathered so far.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    /**
     * Picks the save URL from attendanceposition and posts studentAttendenceArray. On a
     * ResponseCode of 201 it either builds and sends the bulk SMS (NoSMS true) or marks attendance
     * as taken and refreshes the list.
     */
    public void SaveAttendenceintoDatabase() {
        Loader.showDialog(this);
        String KeyURL = "";
        // Indexes 0, 1 and 2 map to the FullDay, Morning and Afternoon URLs; any other index
        // leaves KeyURL empty.
        if (attendanceposition == 0) {
            KeyURL = Urls.weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_FullDay;

        }
        if (attendanceposition == 1) {
            KeyURL = Urls.weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Morning;

        }
        if (attendanceposition == 2) {
              KeyURL = Urls.weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon;
        }

        // The JSON payload is appended to the URL rather than sent as a body, and only spaces are
        // percent-encoded on the next line.
        String url =  Urls.rootUrl+KeyURL+ studentAttendenceArray.toString();


        Log.e("Attendance_URL",""+url);
        String urlWithData = url.replace(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, urlWithData,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Attendance_Response",""+response);

                        Loader.hideDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            // ResponseCode arrives as a string and is parsed. Codes 400 and 500
                            // show the server's error text, and other codes show nothing.
                            if (Integer.parseInt(object.getString("ResponseCode")) == 201) {
                                // NoSMS was set by the dialog just before this request was sent.
                                if (NoSMS){
                                    try {
                                        JSONArray jsonArray = new JSONArray();
                                        JSONObject jsonObjectStaff = new JSONObject();
                                        jsonObjectStaff.put("SchoolID",AppController.getInstance().getSchoolID());
                                        jsonObjectStaff.put("IsEmployee","0");
                                        jsonObjectStaff.put("SmsType","A");
                                        int j = 0;
                                        // Each pass overwrites Message, so the batch-level message
                                        // ends up built for the last row of saveList, whether
                                        // selected or not.
                                        for (int i = 0; i < saveList.size(); i++) {
                                            if(!Attenadancetemplate.equals("")){
                                                // Example: the template "{{Student Name}} of {{Class
                                                // Name}}" for a student named S1 with section label
                                                // "VII-A" becomes "S1 of VII-A". {{Section Name}} is
                                                // always replaced by an empty string.
                                                jsonObjectStaff.put("Message",Attenadancetemplate.replace("{{Student Name}}",saveList.get(i).getNAME()).replace("{{Class Name}}",txtSections.getText().toString()).replace("{{Section Name}}","").replace("{{School Name}}",AppController.getInstance().getSchoolName()));
                                            }else{
                                                jsonObjectStaff.put("Message","Your child "+saveList.get(i).getNAME()+" from "+txtSections.getText().toString()+" has been absent today");
                                            }
                                        }
                                        jsonObjectStaff.put("CreatedBy",AppController.getInstance().getEmpId());
                                        jsonObjectStaff.put("ModifiedBy",AppController.getInstance().getEmpId());
                                        jsonObjectStaff.put("SectionID",SectionID);
                                        jsonObjectStaff.put("SenderName", AppController.getInstance().getschoolshortname());
                                        JSONArray jsonArrayPeopeArray = new JSONArray();
                                        JSONArray jsonArrayNumberSeperator = new JSONArray();
                                        // Only unselected rows get a listPeople entry, each with
                                        // its own message. j counts them so the mobile numbers
                                        // fill jsonArrayNumberSeperator from index 0 without gaps.
                                        for (int i = 0; i < saveList.size(); i++) {
                                            if (!saveList.get(i).isSelected()) {
                                                JSONObject jsonObjectSingle = new JSONObject();
                                                jsonObjectSingle.put("PeopleId", saveList.get(i).getStudentID());
                                                jsonObjectSingle.put("PeopleType", "2");
                                                jsonObjectSingle.put("MobileNumber", saveList.get(i).getMobile());
                                                if(!Attenadancetemplate.equals("")){
                                                    jsonObjectSingle.put("Message",Attenadancetemplate.replace("{{Student Name}}",saveList.get(i).getNAME()).replace("{{Class Name}}",txtSections.getText().toString()).replace("{{Section Name}}","").replace("{{School Name}}",AppController.getInstance().getSchoolName()));
                                                }else{
                                                    jsonObjectSingle.put("Message","Your child "+saveList.get(i).getNAME()+" from "+txtSections.getText().toString()+" has been absent today");
                                                }
                                                jsonArrayPeopeArray.put(jsonObjectSingle);
                                                jsonArrayNumberSeperator.put(j, saveList.get(i).getMobile());
                                                // listPeople is re-put on every match, but it is the
                                                // same array object each time, so the final JSON
                                                // holds every person added.
                                                jsonObjectStaff.put("listPeople",jsonArrayPeopeArray);
                                                Log.e("response",""+jsonObjectStaff.toString());
                                                j = j + 1;
                                            }
                                        }
                                        // Sends the assembled batch. ATTENDANCE_STATUS is not set
                                        // and the list is not refreshed on this path.
                                        Global.sendbulkSms(AdminAttendceActivity.this, jsonObjectStaff.toString());
                                    } catch (JSONException e) {
                                        Log.e("excep",""+e.toString());
                                    }
                                }else{
                                    Loader.hideDialog();
                                    Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                                    // Marks attendance as taken for the whole app, so the
                                    // filterSections call below shows the count header.
                                    Urls.ATTENDANCE_STATUS = true;
                                    filterSections();
                                }
                            } else if (Integer.parseInt(object.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(AdminAttendceActivity.this, object.getString("error"));

                            } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(AdminAttendceActivity.this, object.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure or timeout removes the loader and shows a message; the
                // payload is not kept for a retry.
                Loader.hideDialog();
                Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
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
        // A 200000 ms timeout with zero retries means a slow save is waited on once and is never
        // resent by Volley itself.
        req.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        RequestQueue queue = AppController.getInstance().getRequestQueue();
        queue.add(req);
    }

    /**
     * Employee counterpart of SaveAttendenceintoDatabase, with a single URL and no SMS step. A 201
     * reply shows a toast, sets ATTENDANCE_STATUS and refreshes the list.
     */
    public void sendEmployeeData() {
        Loader.showDialog(this);

        String url = Urls.rootUrl + Urls.SAVE_EMPLOYEE_DATA+ studentAttendenceArray.toString();

        Log.e("url", AppController.getInstance().getStateId() +"---"+url);
        String urlWithData = url.replace(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, urlWithData,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("res", "" + response);

                        Loader.hideDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            if (Integer.parseInt(object.getString("ResponseCode")) == 201) {

                                Toast.makeText(getApplicationContext(), "Successfully inserted", Toast.LENGTH_LONG).show();
                                Urls.ATTENDANCE_STATUS = true;
                                filterSections();
                            } else if (Integer.parseInt(object.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(AdminAttendceActivity.this, object.getString("error"));

                            } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(AdminAttendceActivity.this, object.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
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
        req.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = AppController.getInstance().getRequestQueue();
        queue.add(req);
    }




    /**
     * Section picker. Tapping a row sets the label, SectionID and classid from the same index and
     * loads that section's students, while OK loads using the current selection.
     */
    public void chooseSectionsDialog() {
        final View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layBottom = (LinearLayout) bottomSheet.findViewById(R.id.lay1);
        layBottom.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView btnOK = (ImageView) bottomSheet.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = (ImageView) bottomSheet.findViewById(R.id.txtBottomCancel);
        TextView title = (TextView) bottomSheet.findViewById(R.id.txtBottomTitle);
        title.setText("Select Sections");
        ListView list = (ListView) bottomSheet.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AdminAttendceActivity.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no section is chosen yet and no row was tapped, the label still equals
                // previewSelect and the first section is chosen. Example: the label reads "Select
                // Section" when the picker opens, and after OK it becomes sectionLIst[0] with the
                // ids of teachersectionsList entry 0.
                if(SectionID == null && previewSelect.contentEquals(txtSections.getText().toString())){
                    txtSections.setText(sectionLIst[0]);
                    SectionID = teachersectionsList.get(0).getSectionID();
                    classid = teachersectionsList.get(0).getClassID();
                }

                mBottomSheetDialog.dismiss();
                // Runs whether or not the selection changed, reloading students for the current
                // SectionID and shift.
                Global.getSectionWistStudentsListattendance(AdminAttendceActivity.this,SectionID,attendanceposition);

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter adapter = new BottomAdapter(AdminAttendceActivity.this, R.layout.item_bottom, sectionLIst);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                txtSections.setText(sectionLIst[position]);
                // Shows again the layout that employee mode hides, once a section is picked.
                laysmartphone.setVisibility(View.VISIBLE);
                SectionID = teachersectionsList.get(position).getSectionID();
                classid = teachersectionsList.get(position).getClassID();
                mBottomSheetDialog.dismiss();
                Global.getSectionWistStudentsListattendance(AdminAttendceActivity.this,SectionID,attendanceposition);

            }
        });

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



    @Override
    public void requestError(VolleyError error) {

    }
}
