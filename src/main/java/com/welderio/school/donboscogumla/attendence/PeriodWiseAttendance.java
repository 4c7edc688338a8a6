/*
 * Lets a staff member take attendance for one period of one class section. A modal options dialog
 * collects class, section, year, subject and start and end period in that order, and each picker
 * opens only once the field before it is set. The roster is requested and shown in a RecyclerView,
 * and the unselected students are posted as absent. Lookup lists arrive through requestCompleted,
 * keyed by a from tag; each fills an object list and a matching string array, and the pickers turn
 * a tapped name back into IDs held in shared fields. On submit the user chooses between saving
 * with SMS and saving only; SaveAttendenceintoDatabase then posts the built array and either sends
 * a bulk SMS through Global or finishes the screen.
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
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.admissions.YearList;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.welderio.school.donboscogumla.reports.Subjectbean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an ApiInterface, the activity takes results in requestCompleted, where the from string
 * decides which list is replaced or which follow-up runs.
 */
public class PeriodWiseAttendance extends AppCompatActivity implements ApiInterface {

    /**
     * The fields marked BindView stay null until ButterKnife.bind runs in onCreate after
     * setContentView, so no view field can be used before that point.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.button_GetStudents)
    Button button_GetStudents;
    @BindView(R.id.button_submit)
    Button button_submit;
    /**
     * These are the names the bottom-sheet pickers show. requestCompleted fills each one from its
     * object list. The section and subject arrays are rebuilt for the chosen class just before
     * their picker opens. A tapped position is read as a name and matched against the object list
     * by text, not by index.
     */
    String[] spinnerclasses, spinnersections, spinnersubject, spinneryears, spinnertimeperiod;

    private String StrClass = "", StrSection = "", StrSemister = "", StrSubject = "", StrStrtTime = "", StrEndTime = "";

    /**
     * Holds the classes from the Classeslist result. chooseClassDialog copies ClassID and
     * ClassName from the entry whose name matches the picked text.
     */
    ArrayList<TeacherSections> teacherSections = new ArrayList<>();
    /**
     * Holds sections for every class from the SectionList result. ChooseSectionDialog narrows them
     * to the current ClassID before showing them.
     */
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    /**
     * Holds the subjects from the listClassSubjects result. That result is requested again for
     * ClassID each time a section is picked.
     */
    ArrayList<Subjectbean> subjectbeanArrayList = new ArrayList<>();
    /**
     * Holds the years from the lstYears result. chooseyears maps the picked year text back to
     * YEARID through this list.
     */
    ArrayList<YearList> yearListArrayList = new ArrayList<>();

    /**
     * Holds the time periods from lstTimePeroid. The start and end pickers both read this same
     * list and spinnertimeperiod.
     */
    ArrayList<TeacherFinferprintObject> timeperiodarraylist = new ArrayList<>();
    /**
     * Set only by the confirmation dialog, just before SaveAttendenceintoDatabase is called. When
     * true, a successful save is followed by the bulk SMS request; when false, the screen finishes
     * after the save. It is null until one of the dialog buttons has been pressed.
     */
    Boolean NoSMS;
    /**
     * Opens the private preferences file whose getsmsreport key holds the cached SMS report JSON
     * that GetSMSReport parses.
     */
    SharedPreferences preferencessmsreport;

    /**
     * Holds the current selections, with an empty string meaning not chosen yet. The options
     * dialog checks these values to gate each picker and the fetch button. The fetch and submit
     * payloads read the IDs and the period texts from here, so a change to one picker flows into
     * every later request.
     */
    String ClassID = "", ClassName = "", Sectionid = "", Section = "", YEARID = "", YEAR = "",
            timeperiodstartrowid = "", timeperiodstart = "", timeperiodendrowid = "", timeperiodend = "", Subjectid = "", Subject = "";
    /**
     * Shows the roster for the chosen class, section and period. filterSections attaches a new
     * adapter to it each time a roster arrives.
     */
    @BindView(R.id.listAttendce)
    RecyclerView listAttendence;

    /**
     * Replaced by each attendence or employee result. It is the list that filterSections counts
     * and hands to the adapter.
     */
    private List<TeacherSectionStudentData> studentsList = new ArrayList<>();
    /**
     * Filled from the adapter's TotalArray at submit time. The SMS step later reads it again to
     * find the absent students' numbers and names.
     */
    private List<TeacherSectionStudentData> saveList = new ArrayList<>();
    @BindView(R.id.txtAttendenceStatus)
    TextView txtAttendenceStatus;
    @BindView(R.id.txtAttendencNoData)
    TextView txtNoData;
    /**
     * Created in filterSections. The messagedirect branch calls closedialog on it, so that branch
     * needs a roster to have been loaded first.
     */
    AttendcenceAdapter mAdapter;
    /**
     * Built by SubmitAttendance and read by SaveAttendenceintoDatabase. The only path to the save
     * runs through SubmitAttendance and the confirmation dialog, so it is set before it is read.
     */
    JSONArray studentAttendenceArray;
    /**
     * Holds the SMS and notification flags parsed from the cached report. The submit checks and
     * the message branch read only the first entry.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();

    /**
     * Binds views, fills the header from AppController, and loads the cached SMS flags. It then
     * sets the status bar colour, wires the two buttons, and starts the class and section lookup
     * when a connection is available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_period_wise_attendance);
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // Runs here so the flag list is filled from the cache before any submit or message result
        // reads its first entry.
        GetSMSReport();

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, hence the guard. The flag changes above let
        // the window draw the bar background in that colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.attendance));
        }

        // Nothing is fetched directly here. The button opens the options dialog, and the roster
        // request is made from inside that dialog.
        button_GetStudents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayOptions();
            }
        });

        // Submits whatever selection the roster adapter currently holds. See SubmitAttendance for
        // which students become entries.
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitAttendance();
            }
        });

        // The lookup starts only when online. Offline, the picker arrays stay null because no
        // result reaches requestCompleted.
        if (NetworkConncetion.CheckInternetConnection(PeriodWiseAttendance.this)) {
            Global.getSchoolClassSections(PeriodWiseAttendance.this);
        }
    }

    /**
     * Builds the options dialog from scratch on every call. Each field opens its picker from a tap
     * on either its row or its text, with the same check on both. Because every check reads the
     * field set by the previous picker, the user must go class, section, year, subject, start
     * period, end period. The dialog's own fetch button sends the roster request.
     */
    private void DisplayOptions() {

        final Dialog dialog = new Dialog(PeriodWiseAttendance.this);
        dialog.setContentView(R.layout.period_attendance_options);
        // Back does not close this dialog. Only btn_close or a fetch that passes validation
        // dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Button btn_close = (Button) dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout layclass = (LinearLayout) dialog.findViewById(R.id.layclass);
        final TextView txtclass = (TextView) dialog.findViewById(R.id.txtclass);
        layclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClassDialog(txtclass);
            }
        });
        txtclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClassDialog(txtclass);
            }
        });
        LinearLayout laySections = (LinearLayout) dialog.findViewById(R.id.laySections);
        final TextView txtSections = (TextView) dialog.findViewById(R.id.txtSections);
        laySections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClassName stays empty until a class is picked. The section list cannot be built
                // without it, because sections are filtered by the class ID.
                if (!ClassName.equals("")) {
                    ChooseSectionDialog(txtSections);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Please Selcet Class", Toast.LENGTH_SHORT).show();
                }

            }
        });
        txtSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClassName.equals("")) {
                    ChooseSectionDialog(txtSections);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Please Selcet Class", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout laysemister = (LinearLayout) dialog.findViewById(R.id.laysemister);
        final TextView txtsemister = (TextView) dialog.findViewById(R.id.txtsemister);
        laysemister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year picker needs a section. Section is set only by a tap in the section
                // picker, and clearing the class resets it to empty.
                if (!Section.equals("")) {
                    chooseyears(txtsemister);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Section", Toast.LENGTH_SHORT).show();
                }
            }
        });
        txtsemister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Section.equals("")) {
                    chooseyears(txtsemister);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Section", Toast.LENGTH_SHORT).show();
                }
            }
        });


        LinearLayout laySubject = (LinearLayout) dialog.findViewById(R.id.laySubject);
        final TextView txtSubject = (TextView) dialog.findViewById(R.id.txtSubject);
        laySubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject picker needs YEAR, which chooseyears sets only when the tapped text
                // matches an entry in yearListArrayList.
                if (!YEAR.equals("")) {
                    ChooseSUBJECT(txtSubject);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Year", Toast.LENGTH_SHORT).show();
                }
            }
        });
        txtSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!YEAR.equals("")) {
                    ChooseSUBJECT(txtSubject);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Samister", Toast.LENGTH_SHORT).show();
                }
            }
        });


        LinearLayout layperiodstart = (LinearLayout) dialog.findViewById(R.id.layperiodstart);
        final TextView txtperiodstart = (TextView) dialog.findViewById(R.id.txtperiodstart);
        layperiodstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start period picker needs Subject. Picking a new class clears Subject, so
                // the subject has to be chosen again.
                if (!Subject.equals("")) {
                    Choosetimeperiodstart(txtperiodstart);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Subject", Toast.LENGTH_SHORT).show();
                }
            }
        });

        txtperiodstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Subject.equals("")) {
                    Choosetimeperiodstart(txtperiodstart);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Subject", Toast.LENGTH_SHORT).show();
                }
            }
        });


        LinearLayout laypriodend = (LinearLayout) dialog.findViewById(R.id.laypriodend);
        final TextView txtperiodend = (TextView) dialog.findViewById(R.id.txtperiodend);
        laypriodend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The end period picker needs timeperiodstart, the text of the chosen start
                // period.
                if (!timeperiodstart.equals("")) {
                    Choosetimeperiodend(txtperiodend);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Subject", Toast.LENGTH_SHORT).show();
                }
            }
        });

        txtperiodend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timeperiodstart.equals("")) {
                    Choosetimeperiodend(txtperiodend);
                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Select Subject", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This local button lives inside the dialog and hides the activity field of the same name
        // for the rest of this method.
        Button button_GetStudents = (Button) dialog.findViewById(R.id.button_GetStudents);
        button_GetStudents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six values must be non-empty before the request is sent. YEARID and the two
                // period row IDs are checked here but are not part of the request, and the end
                // period is not sent either.
                if (!Sectionid.equals("") && !ClassID.equals("") && !Subjectid.equals("") && !YEARID.equals("")
                        && !timeperiodstartrowid.equals("") && !timeperiodendrowid.equals("")) {
                    try {
                        // The request is a one-element array of strings. For example, after
                        // picking a class, a section, a subject and a start period, it carries
                        // School, SectionID, ClassID, ClassSubjectID and the start period text as
                        // TimePeriod.
                        JSONArray jsonArray = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("School", "" + AppController.getInstance().getSchoolID());
                        jsonObject.put("SectionID", "" + Sectionid);
                        jsonObject.put("ClassID", ClassID);
                        jsonObject.put("ClassSubjectID", Subjectid);
                        jsonObject.put("TimePeriod", timeperiodstart);
                        jsonArray.put(jsonObject);
                        Log.e("jsonArray", "" + jsonArray);
                        // The roster comes back later through requestCompleted under attendence or
                        // employee. The dismiss comes after the call, so if anything in this block
                        // throws, the dialog stays open.
                        Global.GetStudentAttendance(PeriodWiseAttendance.this, jsonArray);
                        dialog.dismiss();
                    } catch (Exception e) {

                    }

                } else {
                    Toast.makeText(PeriodWiseAttendance.this, "Fill All the mandatory Fields", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }

    /**
     * Lists spinnerclasses in a bottom sheet. A tap writes the name into txtclass, clears the
     * section and subject choices, and copies ClassID and ClassName from the teacherSections entry
     * with the same name.
     */
    private void chooseClassDialog(final TextView txtclass) {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layTop = (LinearLayout) view.findViewById(R.id.lay1);
        layTop.setBackgroundColor(getResources().getColor(R.color.profile));

        ImageView txtOk = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Class");
        ListView listView = (ListView) view.findViewById(R.id.listDialog);
        // Using the MaterialDialogSheet style with full width and bottom gravity makes this plain
        // Dialog sit as a sheet along the bottom of the screen.
        final Dialog mBottomSheetDialog = new Dialog(PeriodWiseAttendance.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // The sheet cannot be closed with back. It closes on OK, on Cancel, or on an item tap.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();


        // OK and Cancel both only dismiss the sheet. A choice takes effect on the item tap, so
        // closing with OK after no tap changes nothing.
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        // BottomAdapter is built on spinnerclasses, which is null until the Classeslist result has
        // arrived.
        listView.setAdapter(new BottomAdapter(PeriodWiseAttendance.this, R.layout.item_bottom, spinnerclasses));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtclass.setText(spinnerclasses[position]);
                // Section and subject IDs belong to the previous class, so they are cleared to
                // force a new choice. Year and period values are kept as they were.
                Sectionid = "";
                Section = "";
                Subjectid = "";
                Subject = "";
                // The loop has no break, so with duplicate class names the last match wins. If no
                // name matches, ClassID and ClassName keep their earlier values.
                for (int i = 0; i < teacherSections.size(); i++) {
                    if (spinnerclasses[position].equals(teacherSections.get(i).getClassName())) {
                        ClassID = teacherSections.get(i).getClassID();
                        ClassName = teacherSections.get(i).getClassName();
                    }
                }
                Log.e("classes", "" + ClassID + "----" + ClassName);
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Shows the years and sets YEARID and YEAR from the yearListArrayList entry whose year text
     * equals the tapped one. The same bottom-sheet layout and close rules as the class picker
     * apply here.
     */
    private void chooseyears(final TextView txtsemister) {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layTop = (LinearLayout) view.findViewById(R.id.lay1);
        layTop.setBackgroundColor(getResources().getColor(R.color.profile));

        ImageView txtOk = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Class");
        ListView listView = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(PeriodWiseAttendance.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();


        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        // spinneryears is filled only by the lstYears branch of requestCompleted.
        listView.setAdapter(new BottomAdapter(PeriodWiseAttendance.this, R.layout.item_bottom, spinneryears));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtsemister.setText(spinneryears[position]);
                // The loop scans every entry without a break, so a repeated year text leaves the
                // last entry's ID in YEARID.
                for (int i = 0; i < yearListArrayList.size(); i++) {
                    if (spinneryears[position].equals(yearListArrayList.get(i).getYears())) {
                        YEARID = yearListArrayList.get(i).getYearID();
                        YEAR = yearListArrayList.get(i).getYears();
                    }
                }

                mBottomSheetDialog.dismiss();
            }
        });

    }


    /**
     * Shows the time periods and records the start choice. Its text becomes TimePeriod in both the
     * roster request and each submitted entry, while its row ID is only checked as non-empty
     * before the roster fetch.
     */
    private void Choosetimeperiodstart(final TextView txtperiodstart) {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layTop = (LinearLayout) view.findViewById(R.id.lay1);
        layTop.setBackgroundColor(getResources().getColor(R.color.profile));

        ImageView txtOk = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Class");
        ListView listView = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(PeriodWiseAttendance.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(PeriodWiseAttendance.this, R.layout.item_bottom, spinnertimeperiod));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text view shows the tapped name even if no list entry matches it. In that
                // case the start fields keep their previous values.
                txtperiodstart.setText(spinnertimeperiod[position]);
                // Matching is by period text, and a later duplicate text overwrites an earlier
                // match.
                for (int i = 0; i < timeperiodarraylist.size(); i++) {
                    if (spinnertimeperiod[position].equals(timeperiodarraylist.get(i).getTimePeroid())) {
                        timeperiodstartrowid = timeperiodarraylist.get(i).getRowid();
                        timeperiodstart = timeperiodarraylist.get(i).getTimePeroid();
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Records the end period from the same list the start picker uses. Its text is sent only at
     * submit, as TimePeriod1.
     */
    private void Choosetimeperiodend(final TextView txtperiodend) {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layTop = (LinearLayout) view.findViewById(R.id.lay1);
        layTop.setBackgroundColor(getResources().getColor(R.color.profile));

        ImageView txtOk = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Class");
        ListView listView = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(PeriodWiseAttendance.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(PeriodWiseAttendance.this, R.layout.item_bottom, spinnertimeperiod));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the end row ID and end text are set here. The start fields are left
                // untouched.
                txtperiodend.setText(spinnertimeperiod[position]);
                for (int i = 0; i < timeperiodarraylist.size(); i++) {
                    if (spinnertimeperiod[position].equals(timeperiodarraylist.get(i).getTimePeroid())) {
                        timeperiodendrowid = timeperiodarraylist.get(i).getRowid();
                        timeperiodend = timeperiodarraylist.get(i).getTimePeroid();
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Rebuilds spinnersections from schoolClassesSectionsArrayList, keeping only the entries whose
     * class ID equals ClassID. For example, with entries (3, A), (3, B) and (4, A) and ClassID 3,
     * the sheet shows A and B. When ClassID is empty, no sheet is shown at all.
     */
    private void ChooseSectionDialog(final TextView txtSections) {

        // The array is reset first so the full list from SectionList, or a previous class's
        // subset, is never shown.
        spinnersections = new String[0];
        ArrayList<String> array = new ArrayList<String>();
        Log.e("class", "" + ClassID);
        if (!ClassID.equals("")) {
            // Names are added in list order, so the sheet's order follows the order of the
            // SectionList result.
            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {

                if (schoolClassesSectionsArrayList.get(i).getClassID().equals(ClassID)) {

                    array.add(schoolClassesSectionsArrayList.get(i).getSection());

                    Log.e("clas", "if-" + schoolClassesSectionsArrayList.get(i).getClassID());
                }
            }
            // Converting to an array fixes the names for this sheet. The tap handler reads
            // spinnersections by position, so it must not change while the sheet is open.
            spinnersections = array.toArray(new String[array.size()]);


            View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
            LinearLayout layTop = (LinearLayout) view.findViewById(R.id.lay1);
            layTop.setBackgroundColor(getResources().getColor(R.color.profile));

            ImageView txtOk = (ImageView) view.findViewById(R.id.txtBottomOK);
            ImageView txtCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
            TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
            txtTitle.setText("Select Section");
            ListView listView = (ListView) view.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(PeriodWiseAttendance.this, R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();


            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });


            listView.setAdapter(new BottomAdapter(PeriodWiseAttendance.this, R.layout.item_bottom, spinnersections));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    txtSections.setText(spinnersections[position]);

                    // Scans the full section list instead of the filtered array, because the ID is
                    // needed and only the list holds it.
                    for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {

                        // The name is matched within the chosen class, since classes share section names.
                        if (spinnersections[position].equals(schoolClassesSectionsArrayList.get(i).getSection())
                                && schoolClassesSectionsArrayList.get(i).getClassID().equals(ClassID)) {

                            Sectionid = schoolClassesSectionsArrayList.get(i).getSectionID();
                            Section = schoolClassesSectionsArrayList.get(i).getSection();
                        }
                    }
                    // Picking a section starts the subject fetch for the current ClassID. The
                    // subject picker has data only once the listClassSubjects result has replaced
                    // subjectbeanArrayList.
                    if (NetworkConncetion.CheckInternetConnection(PeriodWiseAttendance.this)) {
                        Global.GetAllSubjectsData(PeriodWiseAttendance.this, ClassID);
                    }

                    mBottomSheetDialog.dismiss();
                }
            });


        }
    }

    /**
     * Lists the subjects whose class ID equals ClassID, then sets Subjectid and Subject from the
     * entry whose name matches the tap. When ClassID is empty, nothing opens.
     */
    private void ChooseSUBJECT(final TextView txtsubject) {

        spinnersubject = new String[0];
        ArrayList<String> array = new ArrayList<String>();
        ArrayList<String> subjectidarray = new ArrayList<String>();
        Log.e("class", "" + ClassID);
        if (!ClassID.equals("")) {
            // Filtering uses getClass_ID against the currently chosen class, so subjects loaded
            // for another class are skipped.
            for (int i = 0; i < subjectbeanArrayList.size(); i++) {

                if (subjectbeanArrayList.get(i).getClass_ID().equals(ClassID)) {

                    array.add(subjectbeanArrayList.get(i).getClassSubjectName());
                    Log.e("clasid", "if-" + subjectbeanArrayList.get(i).getClassSubjectName());
                }
            }
            // Just as in the section picker, this per-class array replaces the full list that
            // requestCompleted built.
            spinnersubject = array.toArray(new String[array.size()]);


            View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
            LinearLayout layTop = (LinearLayout) view.findViewById(R.id.lay1);
            layTop.setBackgroundColor(getResources().getColor(R.color.profile));

            ImageView txtOk = (ImageView) view.findViewById(R.id.txtBottomOK);
            ImageView txtCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
            TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
            txtTitle.setText("Select Subject");
            ListView listView = (ListView) view.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(PeriodWiseAttendance.this, R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();


            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });


            listView.setAdapter(new BottomAdapter(PeriodWiseAttendance.this, R.layout.item_bottom, spinnersubject));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    txtsubject.setText(spinnersubject[position]);

                    for (int i = 0; i < subjectbeanArrayList.size(); i++) {

                        // Each entry whose name equals the tapped text overwrites the previous
                        // match, so the last matching entry sets Subjectid.
                        if (spinnersubject[position].equals(subjectbeanArrayList.get(i).getClassSubjectName())) {

                            Subjectid = subjectbeanArrayList.get(i).getClassSubjectID();
                            Subject = subjectbeanArrayList.get(i).getClassSubjectName();
                        }
                    }

                    mBottomSheetDialog.dismiss();
                }
            });


        }
    }


    /**
     * Dispatches on from. The lookup tags replace a list and rebuild its display array, the
     * attendance tags load the roster, and message or messagedirect report the result of the SMS
     * send.
     */
    @Override
    public void requestCompleted(Object object, String from) {
        if (from.equals("Classeslist")) {
            // The display array is built in list order, so spinnerclasses[i] is always the name of
            // teacherSections.get(i).
            teacherSections = (ArrayList<TeacherSections>) object;
            spinnerclasses = new String[teacherSections.size()];
            for (int i = 0; i < teacherSections.size(); i++) {

                spinnerclasses[i] = teacherSections.get(i).getClassName();

            }
        } else if (from.equals("SectionList")) {

            // The old list is cleared and then the field is pointed at the new result. From then
            // on, the section picker filters the new list.
            schoolClassesSectionsArrayList.clear();
            schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) object;
            // This array lists every section of every class. ChooseSectionDialog replaces it with
            // a per-class subset before any sheet shows it.
            spinnersections = new String[schoolClassesSectionsArrayList.size()];
            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {

                spinnersections[i] = schoolClassesSectionsArrayList.get(i).getSection();

            }
        } else if (from.equals("listClassSubjects")) {

            subjectbeanArrayList.clear();
            subjectbeanArrayList = (ArrayList<Subjectbean>) object;
            // This array is also rebuilt by ChooseSUBJECT for the current class, so the full list
            // built here is never shown directly.
            spinnersubject = new String[subjectbeanArrayList.size()];
            for (int i = 0; i < subjectbeanArrayList.size(); i++) {

                spinnersubject[i] = subjectbeanArrayList.get(i).getClassSubjectName();
            }
        } else if (from.equals("lstYears")) {

            yearListArrayList.clear();
            yearListArrayList = (ArrayList<YearList>) object;
            // Year texts are kept in list order, matching yearListArrayList position by position.
            spinneryears = new String[yearListArrayList.size()];
            for (int i = 0; i < yearListArrayList.size(); i++) {

                spinneryears[i] = yearListArrayList.get(i).getYears();
            }
        } else if (from.equals("lstTimePeroid")) {

            timeperiodarraylist.clear();
            timeperiodarraylist = (ArrayList<TeacherFinferprintObject>) object;
            // Both period pickers read this one array, so a new result changes the choices for
            // both start and end.
            spinnertimeperiod = new String[timeperiodarraylist.size()];
            for (int i = 0; i < timeperiodarraylist.size(); i++) {

                spinnertimeperiod[i] = timeperiodarraylist.get(i).getTimePeroid();
            }
        } else if (from.equals("attendence") || from.equals("employee")) {

            // Both tags load the roster. A non-empty list goes through filterSections, which
            // counts it and builds the adapter.
            studentsList.clear();
            studentsList = (List<TeacherSectionStudentData>) object;
            if (studentsList.size() > 0) {
                filterSections();
            } else {
                // With an empty roster, only the no-data text and list visibility change. The
                // submit button keeps whatever visibility it had.
                txtNoData.setVisibility(View.VISIBLE);
                listAttendence.setVisibility(View.GONE);
            }

        } else if (from.contentEquals("message")) {
            // Reports the bulk SMS result from the first cached flags. For example, ClientStopSMS
            // N with StopNotifications Y shows the SMS-sent, notifications-stopped text. Every
            // path through this branch then calls finish.
            Log.e("data111111", "" + object);
            if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")) {
                Alert.shortMessage(PeriodWiseAttendance.this, "SMS Sent Successfully, Notifications has been Stopped.");
            } else if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                Alert.shortMessage(PeriodWiseAttendance.this, "Notification Sent Successfully, SMS has been Stopped ");
            } else {
                // When neither flag pair matches, a result whose text contains Response counts as
                // a submit confirmation; any other text counts as SMS sent.
                if (object.toString().contains("Response")) {
                    Alert.shortMessage(PeriodWiseAttendance.this, "Successfully Submitted");
                } else {
                    Alert.shortMessage(PeriodWiseAttendance.this, "SMS Sent Successfully");
                }
            }
            finish();
        } else if (from.contentEquals("messagedirect")) {
            // Unlike message, this branch leaves the screen open and only closes the adapter's
            // dialog. mAdapter must already exist here.
            Alert.shortMessage(PeriodWiseAttendance.this, object.toString().contains("Response") ? "Successfully Submitted" : "SMS Sent Successfully");
            mAdapter.closedialog();
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }


    /**
     * Counts the selected students, sets the status line, and attaches a new adapter over
     * studentsList. It then shows the list and the submit button when the roster is non-empty.
     */
    public void filterSections() {
        // The count is the number of selected students, which SubmitAttendance treats as present.
        // For example, 28 selected out of 30 gives Attendance (28/30).
        int count = 0;

        for (int i = 0; i < studentsList.size(); i++) {
            Boolean isChecked = studentsList.get(i).isSelected();
            if (isChecked) {
                count++;
            }
        }
        // While Urls.ATTENDANCE_STATUS is false, the status reads as not taken. The save path
        // without SMS sets it to true and then calls this method again.
        if (Urls.ATTENDANCE_STATUS == false || Urls.ATTENDANCE_STATUS == false) {
            txtAttendenceStatus.setText("Attendance not taken today");
        } else {
            if (studentsList.size() > 0) {
                txtAttendenceStatus.setText("Attendance (" + String.valueOf(count) + "/" + String.valueOf(studentsList.size()) + ")");
            }

        }


        // A new layout manager and adapter are created on every call. SubmitAttendance reads from
        // whichever adapter is attached at the time.
        listAttendence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new AttendcenceAdapter(studentsList, PeriodWiseAttendance.this, "stu");
        listAttendence.setAdapter(mAdapter);
        listAttendence.setItemAnimator(new DefaultItemAnimator());

        // The submit button appears only when there are students to mark, so an empty roster
        // cannot be submitted from here.
        if (studentsList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            listAttendence.setVisibility(View.VISIBLE);
            button_submit.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.VISIBLE);
            button_submit.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the adapter's current list, builds one JSON entry per unselected student, or one entry
     * without a student when all are present, and then opens the SMS confirmation. With an empty
     * adapter list it does nothing.
     */
    public void SubmitAttendance() {
        // The cast assumes the attached adapter is the AttendcenceAdapter set by filterSections.
        saveList = ((AttendcenceAdapter) listAttendence.getAdapter()).TotalArray();
        if (saveList.size() > 0) {
            // Calendar.MONTH counts from zero, hence the plus one. For March, get returns 2, and
            // CURMON is sent as the string 3.
            String month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
            studentAttendenceArray = new JSONArray();
            // Only unselected (absent) students are sent
            for (int i = 0; i < saveList.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    // Selected means present, so a selected student gets no entry. For example,
                    // with 30 students and 2 unselected, the array gets 2 entries.
                    if (!saveList.get(i).isSelected()) {
                        object.put("SECTIONID", Sectionid);
                        object.put("CLASSID", ClassID);
                        // ISCLASS and AttendenceType are fixed strings, the same in every entry
                        // and in the all-present entry below.
                        object.put("ISCLASS", "0");
                        object.put("STUDENTID", saveList.get(i).getStudentID());
                        object.put("CURMON", month);
                        object.put("ClassSubject", Subjectid);
                        object.put("AttendenceType", "109");
                        // Start and end periods go as their display texts, not their row IDs.
                        object.put("TimePeriod", timeperiodstart);
                        object.put("TimePeriod1", timeperiodend);
                        object.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                        object.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                        studentAttendenceArray.put(object);
                    }
                } catch (JSONException e) {
                    Log.e("JSONException", "" + e.toString());
                }

            }
            // Nobody absent: send one entry without a student id
            if (studentAttendenceArray.length() == 0) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("SECTIONID", Sectionid);
                    object.put("CLASSID", ClassID);
                    object.put("ISCLASS", "0");
                    object.put("CURMON", month);
                    object.put("ClassSubject", Subjectid);
                    object.put("AttendenceType", "109");
                    object.put("TimePeriod", timeperiodstart);
                    object.put("TimePeriod1", timeperiodend);
                    object.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                    object.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceArray.put(object);
                } catch (JSONException e) {
                    Log.e("JSONException", "" + e.toString());
                }

            }
            // Nothing is sent yet. The confirmation dialog opens next, and a save happens only
            // through one of its buttons.
            if (saveList.size() > 0) {

                SaveStudentsAttendence();
            } else {
                Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Asks whether SMS should go out. Yes runs the SMS allowance checks on the first cached flag
     * entry. No saves straight away with NoSMS false.
     */
    public void SaveStudentsAttendence() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                PeriodWiseAttendance.this);
        String confirm = "Are you sure you want to send sms";

        // The dialog can be cancelled. Dismissing it without a button press neither saves nor
        // sends.
        builder.setMessage(confirm)
                .setCancelable(true)

                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Trace: StopSMS N with both StopNotifications and ClientStopSMS
                                // not N shows the not-enough-SMS message. StopSMS N with either of
                                // them N saves with the SMS follow-up. Any other StopSMS value,
                                // for example Y, shows the non-payment message. Only the middle
                                // case saves anything.
                                if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N") &&
                                        (!getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") &&
                                                !getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N"))) {
                                    Alert.shortMessage(getApplicationContext(), "You Don't Have Enough SMS Please Contact your School Admin to Post the Homework");
                                } else if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N") &&
                                        (getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") ||
                                                getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N"))) {
                                    // NoSMS is set before the save starts, because onResponse
                                    // reads it when the server replies.
                                    NoSMS = true;
                                    SaveAttendenceintoDatabase();
                                } else {
                                    Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                                }

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saving without SMS: on a 201 reply the status flag is set, the
                                // list is refreshed, and the screen finishes.
                                NoSMS = false;
                                SaveAttendenceintoDatabase();

                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Fills getStopPackagesAndSMSArrayList from the report JSON stored in preferences. Each
     * SchoolsList entry supplies the ClientStopSMS, StopNotifications and StopSMS flags.
     */
    private void GetSMSReport() {

        // The same name serves as both the preferences file and the key. The string is read as
        // stored, with no network call.
        preferencessmsreport = getSharedPreferences("getsmsreport", MODE_PRIVATE);
        String output = preferencessmsreport.getString("getsmsreport", "");
        Log.e("getsmsreport", "" + output);
        JSONObject json;
        try {
            // When the stored text is not JSON of the expected shape, the JSONException is caught.
            // The list then keeps any entries added before the failure.
            json = new JSONObject(output);


            JSONArray jsonArray = json.getJSONObject("Response").getJSONArray("SchoolsList");
            if (jsonArray.length() > 0) {

                for (int i = 0; i < jsonArray.length(); i++) {

                    GetStopPackagesAndSMS grade = new GetStopPackagesAndSMS();
                    JSONObject object = jsonArray.getJSONObject(i);
                    grade.setClientStopSMS(object.getString("ClientStopSMS"));
                    grade.setStopNotifications(object.getString("StopNotifications"));
                    grade.setStopSMS(object.getString("StopSMS"));
                    Log.e("StopSMS", "" + object.getString("StopSMS"));
                    // Entries are appended in report order. Only the first one is consulted
                    // elsewhere in this class.
                    getStopPackagesAndSMSArrayList.add(grade);
                    Log.e("Stopsmssize", "" + getStopPackagesAndSMSArrayList.size());
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the attendance array to the period-wise endpoint, then acts on ResponseCode: 201 leads
     * to the SMS follow-up or a finish, while 400 and 500 show the server's error text. The loader
     * stays up until the reply or the error arrives.
     */
    public void SaveAttendenceintoDatabase() {
        // Every outcome hides the loader: onResponse hides it first, and onErrorResponse hides it
        // too.
        Loader.showDialog(this);
        // The JSON array is appended to the URL itself. The request overrides neither getBody nor
        // getParams, so the URL carries the data.
        String url = Urls.rootUrl + Urls.postPeriodwiseAttendance + studentAttendenceArray.toString();
        Log.e("Attendance_URL", "" + url);
        // Only spaces are escaped. For example, a period text such as 9 00 AM becomes 9%2000%20AM
        // in the URL.
        url = url.replace(" ", "%20");
        // Volley delivers both listeners on the main thread, so they can touch views and start
        // dialogs directly.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Attendance_Response", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ResponseCode is read as a string and parsed to an int. Codes other
                            // than 201, 400 and 500 fall through with no message.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                // NoSMS true means the user chose Yes and passed the allowance
                                // checks, so the absentee SMS batch is built next.
                                if (NoSMS) {
                                    try {
                                        JSONArray jsonArray = new JSONArray();
                                        JSONObject response1 = new JSONObject();
                                        response1.put("SchoolID", AppController.getInstance().getSchoolID());
                                        response1.put("IsEmployee", "0");
                                        response1.put("SmsType", "A");
                                        response1.put("Message", "Dear Parent Your Child is Absent Today");
                                        response1.put("CreatedBy", AppController.getInstance().getEmpId());
                                        response1.put("ModifiedBy", AppController.getInstance().getEmpId());
                                        response1.put("SectionID", Sectionid);
                                        response1.put("SenderName", AppController.getInstance().getschoolshortname());
                                        JSONArray jsonArrReqNumbers = new JSONArray();
                                        JSONArray jsonArrReqno = new JSONArray();
                                        int count = 0;
                                        // Adds one listPeople entry per unselected student, in the
                                        // same order as saveList. Each message is built from the
                                        // student's name and the chosen section text, as in Your
                                        // child, the name, from, the section, has been absent
                                        // today.
                                        for (int j = 0; j < saveList.size(); j++) {
                                            if (!saveList.get(j).isSelected()) {
                                                JSONObject object = new JSONObject();
                                                object.put("PeopleId", saveList.get(j).getStudentID());
                                                object.put("PeopleType", "2");
                                                object.put("MobileNumber", saveList.get(j).getMobile());
                                                object.put("Message", "Your child " + saveList.get(j).getNAME() + " from " + Section + " has been absent today");
                                                jsonArray.put(object);
                                                jsonArrReqno.put(count, saveList.get(j).getMobile());
                                                count++;
                                                // Each put replaces listPeople with the same growing
                                                // array, so the final JSON lists every absent
                                                // student. When nobody is absent, listPeople is
                                                // never added.
                                                response1.put("listPeople", jsonArray);
                                                Log.e("response", "" + response1.toString());
                                            }
                                        }
                                        // The loader was already hidden above, so the screen stays
                                        // usable while Global sends the batch.
                                        Global.sendbulkSms(PeriodWiseAttendance.this, response1.toString());
                                    } catch (JSONException e) {
                                        Log.e("excep", "" + e.toString());
                                    }
                                } else {
                                    // Setting the status flag before filterSections makes the
                                    // status line show the present count instead of the not-taken
                                    // text. finish then closes the screen.
                                    Loader.hideDialog();
                                    Toast.makeText(getApplicationContext(), "Successfully inserted", Toast.LENGTH_LONG).show();
                                    Urls.ATTENDANCE_STATUS = true;
                                    filterSections();
                                    finish();
                                }
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                // 400 and 500 replies both show the server's error field and leave
                                // the screen open, so the user can submit again.
                                Alert.shortMessage(PeriodWiseAttendance.this, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(PeriodWiseAttendance.this, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or that lacks ResponseCode or error,
                            // ends up here with the generic message.
                            Alert.shortMessage(PeriodWiseAttendance.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network or HTTP failure the loader is hidden and the generic
                        // message is shown. The built array is kept, so a new submit rebuilds it
                        // from the adapter.
                        Loader.hideDialog();
                        Alert.shortMessage(PeriodWiseAttendance.this, "Something Went Wrong Please try Again Later");
                    }
                }

        ) {
            // StateID and Authorization come from AppController for every request. Content-Type is
            // also set here as a header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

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

        // The timeout is 200000 ms, which is 200 seconds. With zero retries, Volley does not
        // resend this POST after a timeout, so a slow save is not submitted twice.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app's one shared queue (AppController) takes the request.
        AppController.getInstance().getRequestQueue().add(postRequest);
    }
}
