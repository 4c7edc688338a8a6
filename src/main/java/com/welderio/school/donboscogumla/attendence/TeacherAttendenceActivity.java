/*
 * Lets a teacher mark which students of a section are absent and post that attendance to the
 * school server, optionally followed by an SMS to the absentees' parents. Data comes in through
 * onCreate, which takes a section from the intent or asks Global for the section list. It also
 * comes through requestCompleted, whose "sectionsList" case picks the class teacher's section and
 * whose "attendence" case fills the list via filterSections. A submit runs attendenceSubmit to
 * build studentAttendenceArray, then SaveStudentsAttendence asks about SMS, and
 * SaveAttendenceintoDatabase posts the array and on success either refreshes the list or sends the
 * bulk SMS. SectionID, classid and attendanceposition are shared by every load and save, so each
 * request uses whatever section and type were chosen last.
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
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.adapters.TeacherSectionStudentAdapter;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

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
 * Implementing ApiInterface provides the requestCompleted and requestError callbacks; the activity
 * passes itself to each Global call as the receiver.
 */
public class TeacherAttendenceActivity extends AppCompatActivity implements ApiInterface
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.studentdata_recyclerView)
    RecyclerView listAttendence;
    @BindView(R.id.txtAttendenceStatus)
    TextView txtStatus;
    @BindView(R.id.layAtttype)
    LinearLayout layAtttype;
    @BindView(R.id.txtAtttype)
    TextView txtAtttype;
    /**
     * Labels for the attendance types, loaded from resources in onCreate; the chosen index becomes
     * attendanceposition, so their order must match the 0, 1, 2 cases in attendenceSubmit and
     * SaveAttendenceintoDatabase.
     */
    String[] attendacetype;
    @BindView(R.id.txtAttendencNoData)
    TextView txtNoData;
    @BindView(R.id.btnAttendenceSubmit)
    Button btnSubmit;
    @BindView(R.id.layAttSections)
    LinearLayout laySections;
    @BindView(R.id.txtAttSections)
    TextView txtSections;
    TeacherSectionStudentAdapter mAdapter;
    /**
     * Section names built in the same loop and order as teachersectionsList, so picker index i
     * maps to entry i there.
     */
    private String sectionLIst[];
    /**
     * Section and class sent with every load and save; null until the intent supplies them, the
     * class teacher's section matches, or the teacher picks one.
     */
    String SectionID,classid;
    /**
     * Payload built by attendenceSubmit and read by SaveAttendenceintoDatabase, which appends it
     * to the URL; it holds one entry per absent student, or one class-level entry when nobody is
     * absent.
     */
    JSONArray studentAttendenceArray;
    @BindView(R.id.laysmartphone)
    LinearLayout laysmartphone;
    @BindView(R.id.laysectionnname)
    LinearLayout laysectionnname;
    @BindView(R.id.txtsectionnname)
    TextView txtsectionnname;
    /**
     * Set by the SMS dialog before each save: true after Yes passes the stop checks, false after
     * No; the 201 handler reads it to choose between sending SMS and just refreshing.
     */
    Boolean NoSMS;

    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    /**
     * Last student list delivered for the "attendence" request; filterSections counts it and
     * builds a fresh adapter from it.
     */
    private List<TeacherSectionStudentData> teachersectionsStudentList = new ArrayList<>();
    /**
     * Snapshot of the adapter's rows taken at submit; the SMS step after a 201 walks it again to
     * find absentees, so it matches what was posted.
     */
    private List<TeacherSectionStudentData> saveList = new ArrayList<>();
    /**
     * Filled from cached preferences by GetSMSReport; only entry 0 is ever read, by the SMS dialog
     * and the "message" handler.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();

    SharedPreferences preferencessmsreport;

    String previewSelect = null;
    /**
     * Index into attendacetype that picks the AM and AttendenceType values and the save endpoint;
     * 0 is shown as "Full Day" and 2 as "Afternoon", and it starts at 0.
     */
    private int attendanceposition = 0;
    SharedPreferences Attendancetemplatepref;
    /**
     * SMS template with {{...}} placeholders; empty means the built-in absent message is used
     * instead.
     */
    String Attenadancetemplate = "";
    String SectionIDtimetable = "";
    String SectionNametimetable = "";
    /**
     * "timetable" when opened from the timetable with a fixed section; any other value keeps the
     * section picker.
     */
    String fromtimetable = "";
    String ClassIDtimetable = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sectionsandstudentdata);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());


        // The flags let the window draw the bar background; the colour itself is set only on
        // Lollipop and later, where setStatusBarColor exists.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.attendance));
        }

        Attendancetemplatepref = getSharedPreferences("AttendanceTemplate",MODE_PRIVATE);
        // Read once here, so a later change to the stored template is not seen until the activity
        // is created again.
        Attenadancetemplate = Attendancetemplatepref.getString("AttendanceTemplate","");

        Log.e("templateatendance",""+Attenadancetemplate);

        // Without a connection the section list is never requested, so sectionLIst stays null and
        // the section picker does nothing.
        if (NetworkConncetion.CheckInternetConnection(TeacherAttendenceActivity.this))
        {
            Global.getAssignmentListAttendance(TeacherAttendenceActivity.this);
        }

        // equals is called on this extra directly, so every caller is expected to pass it.
        fromtimetable = getIntent().getStringExtra("fromtimetable");

        // On the timetable path the section comes from the intent, the picker row is swapped for a
        // fixed name label, and students load at once with the default type 0.
        if (fromtimetable.equals("timetable")) {

            SectionIDtimetable = getIntent().getStringExtra("SectionID");
            SectionNametimetable = getIntent().getStringExtra("SectionNAME");
            ClassIDtimetable = getIntent().getStringExtra("ClassID");
            SectionID = SectionIDtimetable;
            classid = ClassIDtimetable;
            txtSections.setText(SectionNametimetable);
            laySections.setVisibility(View.GONE);
            laysectionnname.setVisibility(View.VISIBLE);
            txtsectionnname.setText(""+SectionNametimetable);
            Global.getSectionWistStudentsListattendance(TeacherAttendenceActivity.this, SectionID,attendanceposition);

        } else {
            laysectionnname.setVisibility(View.GONE);
        }

        // Parses the cached stop-SMS flags up front, before any submit can read them.
        GetSMSReport();

        btnSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // Submitting requires the create-attendance flag to be exactly "1"; any
                    // exception in the handler shows a "No data found" message.
                    if(AppController.getInstance().getAttendanceCreate().equals("1"))
                    {
                        attendenceSubmit();
                    }
                    else
                    {
                        Snackbar.make(view, "You are not authorised to take Attendance", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }

                } catch (Exception e)
                {
                    Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                }
            }
        });

        laysmartphone.setVisibility(View.VISIBLE);

        laySections.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // sectionLIst stays null until the sections list arrives, and is never set on the
                // timetable path, so tapping early does nothing.
                if (sectionLIst != null && sectionLIst.length > 0)
                {
                    previewSelect = txtSections.getText().toString();
                    chooseSectionsDialog();
                }
            }
        });
        attendacetype = getResources().getStringArray(R.array.attendance_type);
        layAtttype.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Selectattendacetype();
            }
        });

    }

    /**
     * Shows the attendance types in a bottom sheet; a chosen type sets attendanceposition and
     * reloads the section's students for it, while Afternoon before noon is refused with a toast.
     */
    private void Selectattendacetype()
    {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);

        LinearLayout lay=(LinearLayout)view.findViewById(R.id.lay1);
        lay.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Attendance type");

        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);

        // Not cancelable, so only OK, Cancel or a list tap closes it; OK and Cancel both dismiss
        // without changing the type.
        final Dialog mBottomSheetDialog = new Dialog(TeacherAttendenceActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mBottomSheetDialog.dismiss();
            }
        });


        listDialog.setAdapter(new BottomAdapter(TeacherAttendenceActivity.this, R.layout.item_bottom, attendacetype));

        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                    // The position is stored only when the choice is accepted, so a rejected
                    // afternoon choice keeps the type shown on the label.
                    SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
                    String format = s.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime());
                    Log.e("time>>> ",">>>>>"+format);

                    String[] time = format.split(":");
                    // The hour is the phone's own: getTime() keeps only the instant, which the
                    // format shows in the default zone, so "before 12" means before 12:00 there.
                    if(position == 2 && Integer.parseInt(time[0])<12)
                    {
                        Toast.makeText(TeacherAttendenceActivity.this,"Afternoon Attendance can\u2019t be post before 12PM", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        attendanceposition =position;
                        txtAtttype.setText(attendacetype[position]);
                        // Reloads the students of the current SectionID for the newly chosen type.
                        Global.getSectionWistStudentsListattendance(TeacherAttendenceActivity.this, SectionID, attendanceposition);
                    }

                mBottomSheetDialog.dismiss();
            }
        });
    }


    /**
     * Reads the cached "getsmsreport" JSON, expects Response.SchoolsList, and appends one
     * GetStopPackagesAndSMS per school with its four stop flags. A missing or malformed cache ends
     * in JSONException and an alert, leaving the list as far as it got; since later code reads
     * entry 0, at least one school must be parsed.
     */
    private void GetSMSReport() {

        preferencessmsreport = getSharedPreferences("getsmsreport",MODE_PRIVATE);

        String result = preferencessmsreport.getString("getsmsreport","");
        Log.e("getsmsreport",""+result);
        JSONObject json = null;
        try {
            json = new JSONObject(result);

            JSONObject jsonObjectResposnse = json.getJSONObject("Response");
            JSONArray jsonArrayschool = jsonObjectResposnse.getJSONArray("SchoolsList");
            if (jsonArrayschool.length() > 0) {

                for (int g = 0; g < jsonArrayschool.length(); g++) {

                    GetStopPackagesAndSMS object = new GetStopPackagesAndSMS();
                    JSONObject jsonObject = jsonArrayschool.getJSONObject(g);
                    object.setClientStopSMS(jsonObject.getString("ClientStopSMS"));
                    object.setStopNotifications(jsonObject.getString("StopNotifications"));
                    object.setStopSMS(jsonObject.getString("StopSMS"));
                    object.setStopPackage(jsonObject.getString("StopPackage"));

                    getStopPackagesAndSMSArrayList.add(object);

                }
            }

        } catch (JSONException e) {
            Alert.shortMessage(TeacherAttendenceActivity.this, "Something Went Wrong Please try Again..");
            e.printStackTrace();
        }
    }

    /**
     * Turns the adapter's rows into studentAttendenceArray and hands off to
     * SaveStudentsAttendence. It casts the RecyclerView's adapter, so before any list has loaded
     * there is none, and the resulting exception is caught by the submit button's handler.
     */
    public void attendenceSubmit()
    {
        saveList = ((TeacherSectionStudentAdapter) listAttendence.getAdapter()).TotalArray();
        // With no rows nothing is posted and no message is shown.
        if (saveList.size() > 0)
        {
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; March is sent as "3".
            String monthOfTheYear = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
            studentAttendenceArray = new JSONArray();
            for (int i = 0; i < saveList.size(); i++)
            {
                JSONObject header = new JSONObject();

                try
                {
                    // A selected row is a present student (filterSections counts selected rows as
                    // present), so only unselected rows become records.
                    if (!saveList.get(i).isSelected())
                    {
                        header.put("SECTIONID", SectionID);
                        header.put("CLASSID", classid);
                        header.put("ISCLASS", "0");
                        header.put("STUDENTID", saveList.get(i).getStudentID());
                        header.put("CURMON", monthOfTheYear);
                        // Position 0 sends AM "1" with type 107, 1 sends AM "TRUE" with 107, and 2
                        // sends AM "FALSE" with 108; any other position leaves both keys out.
                        if(attendanceposition == 0)
                        {
                            header.put("AM", "1");
                            header.put("AttendenceType", "107");

                        }
                        if(attendanceposition == 1)
                        {
                            header.put("AM", "TRUE");
                            header.put("AttendenceType", "107");

                        }
                        if(attendanceposition == 2)
                        {
                            header.put("AM", "FALSE");
                            header.put("AttendenceType", "108");
                        }

                        header.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                        header.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());

                        studentAttendenceArray.put(header);
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            // With no absentees, such as all 30 of 30 checked, one record without STUDENTID or AM
            // is added, its type taken from AppController, so the posted array is never empty.
            if (studentAttendenceArray.length() == 0)
            {
                try {
                    JSONObject header = new JSONObject();

                    header.put("SECTIONID", SectionID);
                    header.put("CLASSID", classid);
                    header.put("ISCLASS", "0");
                    header.put("CURMON", monthOfTheYear);
                    header.put("AttendenceType",AppController.getInstance().getAttendanceType());
                    header.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                    header.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceArray.put(header);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (saveList.size() > 0)
            {
                SaveStudentsAttendence();
            } else
            {
                Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Recomputes the status label and rebuilds the list from teachersectionsStudentList; it runs
     * after each student load and after a 201 save without SMS.
     */
    public void filterSections()
    {
        int studentspresent = 0;
        for (int i = 0; i < teachersectionsStudentList.size(); i++)
        {
            Boolean check = teachersectionsStudentList.get(i).isSelected();
            if (check)
            {
                studentspresent++;

            }

        }
        // Urls.ATTENDANCE_STATUS is a shared static flag: false shows the not-taken text whatever
        // the counts, and a 201 save without SMS sets it true before calling here. With it true,
        // 28 selected of 30 gives "Attendance (28/30)", and an empty list leaves the label as it
        // was.
        if (Urls.ATTENDANCE_STATUS == false)
        {
            txtStatus.setText("Attendance not taken today");
        }
        else if (teachersectionsStudentList.size() > 0)
        {
            txtStatus.setText("Attendance (" + String.valueOf(studentspresent) + "/"+ String.valueOf(teachersectionsStudentList.size()) + ")");
        }

        listAttendence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // A fresh adapter replaces any earlier one on each call; attendenceSubmit reads its rows
        // back from whichever adapter is current.
        mAdapter = new TeacherSectionStudentAdapter(teachersectionsStudentList, TeacherAttendenceActivity.this);
        listAttendence.setAdapter(mAdapter);
        listAttendence.setItemAnimator(new DefaultItemAnimator());

        if (teachersectionsStudentList.size()>0)
        {
            txtNoData.setVisibility(View.GONE);
            listAttendence.setVisibility(View.VISIBLE);
        }
        else
        {
            txtNoData.setVisibility(View.VISIBLE);
            listAttendence.setVisibility(View.GONE);

        }

    }

    /**
     * Asks whether to SMS the absentees. Either answer ends in SaveAttendenceintoDatabase, unless
     * Yes is blocked by the stop flags in entry 0 of getStopPackagesAndSMSArrayList.
     */
    public void SaveStudentsAttendence()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to send sms to absenties?")
                .setCancelable(false)
                .setPositiveButton("Yes",  new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {

                        // Yes goes on only when StopSMS is "N", and it is still refused when both
                        // StopNotifications and ClientStopSMS differ from "N". For example,
                        // StopSMS "N", StopNotifications "Y" and ClientStopSMS "N" passes and sets
                        // NoSMS true.
                        if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")) {

                            if (!getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") && !getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")) {
                                Alert.shortMessage(getApplicationContext(), "SMS and Notifications Has been Stopped, Please Contact your School Admin to post the Attendance ");
                            } else {

                                NoSMS = true;
                                SaveAttendenceintoDatabase();
                            }

                        } else {
                            Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                        }

                    }
                })
                .setNegativeButton("No",  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // No still saves, but with NoSMS false the 201 handler skips the bulk SMS.
                        NoSMS = false;
                        SaveAttendenceintoDatabase();
                    }
                 });
                final AlertDialog alert = builder.create();
                alert.show();
    }

    /**
     * Handles Global's results by requestType; the casts assume a student list for "attendence",
     * an int for "attendencecount" and a section list for "sectionsList".
     */
    @Override
    public void requestCompleted(Object coreData, String requestType)
    {
        if (requestType.equals("attendence"))
        {
            teachersectionsStudentList = (List<TeacherSectionStudentData>) coreData;
            filterSections();
        }
        else if (requestType.equals("attendencecount"))
        {
            // The count is shown against the size of the last student list, so a count arriving
            // before any list reads n/0.
            int attendencecount = (int)coreData;

            txtStatus.setText("Attendence (" + String.valueOf(attendencecount) + "/"+ String.valueOf(teachersectionsStudentList.size()) + ")");

        }
        else if (requestType.equals("sectionsList"))
        {
            teachersectionsList = (List<TeacherSections>) coreData;
            // On the timetable path the incoming sections are not used, so the intent's section is
            // not overwritten.
            if(!fromtimetable.equals("timetable")){
                sectionLIst = new String[teachersectionsList.size()];

                for (int i = 0; i < teachersectionsList.size(); i++)
                {
                    sectionLIst[i] = teachersectionsList.get(i).getClassName();

                    // Only the section whose ID equals the class-teacher ID is selected and loaded
                    // on its own; if none matches, SectionID stays as it was and nothing loads
                    // until the teacher picks one.
                    if(AppController.getInstance().getClassTeacher().equals(teachersectionsList.get(i).getSectionID()))
                    {
                        try{
                            // The label takes whichever of the two subject names is the only
                            // non-empty one; if both or neither are set, it keeps its previous
                            // text.
                            if(!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty())
                            {
                                txtSections.setText(AppController.getInstance().getfirstsubject());
                            }
                            else if(AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty())
                            {
                                txtSections.setText(AppController.getInstance().getsecondsubject());
                            }

                            SectionID =AppController.getInstance().getClassTeacher();
                            classid = teachersectionsList.get(i).getClassID();

                            SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
                            String format = s.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime());
                            Log.e("time>>> ",">>>>>"+format);

                            String[] time = format.split(":");
                            // Picks the default type by the hour: before 12:00 is Full Day
                            // (0), otherwise Afternoon (2), matching the rule enforced in
                            // Selectattendacetype.
                            if(Integer.parseInt(time[0])<12)
                            {
                                txtAtttype.setText("Full Day");
                                // Sets attendanceposition together with the label, so a later
                                // submit uses the type shown.
                                attendanceposition = 0;
                                Global.getSectionWistStudentsListattendance(TeacherAttendenceActivity.this, SectionID,attendanceposition);

                            }
                            else
                            {
                                txtAtttype.setText("Afternoon");
                                attendanceposition = 2;
                                Global.getSectionWistStudentsListattendance(TeacherAttendenceActivity.this, SectionID,attendanceposition);

                            }

                        }catch (Exception e){
                            Log.e("Exception",""+e.toString());
                        }

                    }

                }

            }

        }
        else if(requestType.contentEquals("message"))
        {
            Log.e("data",""+coreData);

            // After the bulk SMS the text depends on entry 0: ClientStopSMS "N" with
            // StopNotifications "Y" reports notifications stopped, and the reverse reports SMS
            // stopped; otherwise a reply containing "Response" counts as submitted.
            if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")) {
                Alert.shortMessage(TeacherAttendenceActivity.this, "SMS Sent Successfully, Notifications has been Stopped.");
            } else if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                Alert.shortMessage(TeacherAttendenceActivity.this, "Notification Sent Successfully, SMS has been Stopped ");
            } else {

                if(coreData.toString().contains("Response"))
                {
                    Alert.shortMessage(TeacherAttendenceActivity.this,"Successfully Submitted");
                }
                else
                {
                    Alert.shortMessage(TeacherAttendenceActivity.this,"SMS Sent Successfully");
                }
            }
        }
        else if (requestType.contentEquals("messagedirect")) {

            // Uses the same reply check without the stop flags, then tells the adapter to close
            // its dialog.
            if(coreData.toString().contains("Response"))
            {
                Alert.shortMessage(TeacherAttendenceActivity.this,"Successfully Submitted");
            }
            else
            {
                Alert.shortMessage(TeacherAttendenceActivity.this,"SMS Sent Successfully");
            }

            mAdapter.closedialog();

        }


    }

    /**
     * Errors delivered here are ignored: no message is shown and no field changes.
     */
    @Override
    public void requestError(VolleyError volleyError)
    {

    }

    /**
     * Posts studentAttendenceArray to the save endpoint for the current type. On 201 it either
     * refreshes the list or, when NoSMS is true, builds and sends the bulk absent SMS; 400 and 500
     * show the server's error text.
     */
    public void SaveAttendenceintoDatabase()
    {
        Loader.showDialog(TeacherAttendenceActivity.this);

        String url = "";
        // Separate ifs map positions 0, 1 and 2 to the Full Day, Morning and Afternoon endpoints;
        // any other value leaves the path empty.
        if(attendanceposition == 0)
        {
            url = Urls.weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_FullDay;
        }
        if (attendanceposition == 1) {
            url = Urls.weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Morning;
        }
        if (attendanceposition == 2) {
            url = Urls.weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon;
        }
        int method=Request.Method.POST;
        // The JSON array travels in the URL itself rather than a body, and only spaces are
        // escaped: a value "A B" becomes "A%20B", while quotes and brackets are sent as they are.
        url = Urls.rootUrl + url+studentAttendenceArray.toString();
        url = url.replace(" ","%20");
        Log.e("url",""+url);
        StringRequest stringRequest = new StringRequest(method, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject object = new JSONObject(response);
                            // Codes other than 201, 400 and 500 fall through with no message.
                            if (Integer.parseInt(object.getString("ResponseCode")) == 201) {

                                if (!NoSMS) {
                                    // The loader is hidden here and on 400, 500 and JSON failures;
                                    // for the SMS path it stays visible unless hidden
                                    // elsewhere.
                                    Loader.hideDialog();
                                    Toast.makeText(getApplicationContext(), "Successfully inserted", Toast.LENGTH_LONG).show();
                                    // Set only on this non-SMS success path, so the next
                                    // filterSections shows the present count.
                                    Urls.ATTENDANCE_STATUS = true;
                                    filterSections();
                                } else {
                                    try {

                                        // array gets one object per absentee, each with its own
                                        // Message; mainobject's Message is a generic absent text
                                        // carried alongside.
                                        JSONArray array = new JSONArray();
                                        JSONObject mainobject = new JSONObject();
                                        mainobject.put("SchoolID", AppController.getInstance().getSchoolID());
                                        mainobject.put("IsEmployee", "0");
                                        mainobject.put("SmsType", "A");

                                        mainobject.put("Message","Dear Parent Your Child is Absent Today-" + AppController.getInstance().getSchoolName());

                                        mainobject.put("CreatedBy", AppController.getInstance().getEmpId());
                                        mainobject.put("ModifiedBy", AppController.getInstance().getEmpId());
                                        mainobject.put("SectionID", SectionID);
                                        mainobject.put("SenderName", AppController.getInstance().getschoolshortname());
                                        int k = 0;
                                        JSONArray array2 = new JSONArray();
                                        for (int j = 0; j < saveList.size(); j++)

                                        {
                                            // Absentees are found again from saveList, the same
                                            // rows attendenceSubmit posted.
                                            if (!saveList.get(j).isSelected())

                                            {
                                                JSONObject object1 = new JSONObject();
                                                object1.put("PeopleId", saveList.get(j).getStudentID());
                                                object1.put("PeopleType", "2" );
                                                object1.put("MobileNumber", saveList.get(j).getMobile());
                                                array2.put(k, saveList.get(j).getMobile());



                                                // Placeholders are plain text replacements:
                                                // {{Student Name}} gets the row's name, {{Class
                                                // Name}} the section label's text, {{Section Name}}
                                                // is removed and {{School Name}} gets the school
                                                // name. For example, "{{Student Name}} of {{Class
                                                // Name}} is absent" with label "VII A" becomes
                                                // "<name> of VII A is absent".
                                                if (!Attenadancetemplate.equals("")) {

                                                    String st = Attenadancetemplate;

                                                    String st1 = st.replace("{{Student Name}}", saveList.get(j).getNAME());
                                                    String st2 = st1.replace("{{Class Name}}", txtSections.getText().toString());
                                                    String st3 = st2.replace("{{Section Name}}", "");
                                                    String st4 = st3.replace("{{School Name}}", AppController.getInstance().getSchoolName());

                                                    object1.put("Message", st4);

                                                } else {
                                                    object1.put("Message", "Your child " + saveList.get(j).getNAME() + " from " + txtSections.getText().toString() + " has been absent today");
                                                }

                                                array.put(object1);
                                                k++;
                                                // listPeople is set inside the loop, so with no
                                                // absentees the key is left out of the payload.
                                                mainobject.put("listPeople", array);

                                            }
                                        }

                                        Global.sendbulkSms(TeacherAttendenceActivity.this, mainobject.toString());

                                    } catch (JSONException e) {

                                    }
                                }

                            } else if (Integer.parseInt(object.getString("ResponseCode")) == 400) {
                                Loader.hideDialog();
                                Alert.shortMessage(TeacherAttendenceActivity.this, object.getString("error"));

                            } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                                Loader.hideDialog();
                                Alert.shortMessage(TeacherAttendenceActivity.this, object.getString("error"));

                            }
                        } catch (JSONException e) {
                            Loader.hideDialog();
                            Alert.shortMessage(TeacherAttendenceActivity.this, "Something Went Wrong Please try Again Later");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                Alert.shortMessage(TeacherAttendenceActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            // Headers carry the JSON content type, the state ID and the stored authorization value
            // from AppController.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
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
        // A 200000 ms (200 s) timeout with zero retries, so Volley never resends a slow save.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        // The app's one shared queue (AppController) takes the request.
        RequestQueue rQueue = AppController.getInstance().getRequestQueue();
        rQueue.add(stringRequest);
    }

    /**
     * Bottom-sheet picker over sectionLIst: a tap or OK sets SectionID and classid and reloads
     * students for the current attendanceposition, while Cancel only closes it.
     */
    public void chooseSectionsDialog()
    {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay=(LinearLayout)view.findViewById(R.id.lay1);
        lay.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Sections");

        ListView listDialog = (ListView) view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(TeacherAttendenceActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // OK with no section chosen yet falls back to the first section, then reloads.
                if (SectionID == null)
                {
                    txtSections.setText(sectionLIst[0]);
                    SectionID = teachersectionsList.get(0).getSectionID();
                    classid = teachersectionsList.get(0).getClassID();
                }
                mBottomSheetDialog.dismiss();
                Global.getSectionWistStudentsListattendance(TeacherAttendenceActivity.this, SectionID,attendanceposition);
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mBottomSheetDialog.dismiss();
            }
        });


        listDialog.setAdapter(new BottomAdapter(TeacherAttendenceActivity.this, R.layout.item_bottom, sectionLIst));

        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // The position indexes both arrays, relying on the shared order they get in the
                // "sectionsList" handler.
                txtSections.setText(sectionLIst[position]);
                SectionID = teachersectionsList.get(position).getSectionID();
                classid = teachersectionsList.get(position).getClassID();
                mBottomSheetDialog.dismiss();
                Global.getSectionWistStudentsListattendance(TeacherAttendenceActivity.this, SectionID,attendanceposition);

            }
        });


    }

}
