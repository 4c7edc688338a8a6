/*
 * Lets an admin browse exams one month at a time for a single class or a single teacher. onCreate
 * sets up the month strip, the arrows and the two radio buttons. Picking a class or teacher from a
 * bottom sheet calls Global.getadminexamdata with the chosen id and examdecision, and the reply,
 * tagged "Exam", replaces schoolExamList. loadData is the one step that filters schoolExamList by
 * currentMonth and switches between the exam list and the no-data layout, so every change of month
 * or data ends by calling it. Section and teacher names arrive through the same requestCompleted
 * under their own tags and become name arrays for the pickers.
 */
package com.welderio.school.donboscogumla.exams;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.welderio.school.donboscogumla.superadmin.MonthsAdapter;
import com.welderio.school.donboscogumla.timetable.SchoolTeacherList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Exam timetable for an admin: the two radio buttons choose between a class ("class") and a
 * teacher ("faculty"); picking one requests its exams through Global.getadminexamdata, and the
 * month strip shows those whose ExamDate ("MM-dd-yyyy") falls in the chosen month.
 */
public class AdminExamsactivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.listHolidays)
    FixedHeightRecyclerView listHolidays;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;
    @BindView(R.id.listMonths)
    RecyclerView monthList;
    @BindView(R.id.layoutStatusofStudnet)
    LinearLayout layoutStatusofStudent;
    @BindView(R.id.imgAttendecneLeft)
    ImageView imgLeft;
    @BindView(R.id.imgAttendecneRight)
    ImageView imgRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.rbAttendenceStudent)
    RadioButton rbStudent;
    @BindView(R.id.rbAttendenceEmployees)
    RadioButton rbEmploye;
    @BindView(R.id.layAttSections)
    LinearLayout laySections;
    @BindView(R.id.layfaculty)
    LinearLayout layfaculty;
    @BindView(R.id.txtAttSections)
    TextView txtSections;
    @BindView(R.id.txtfaculty)
    TextView txtfaculty;
    @BindView(R.id.tvdemo)
    TextView tvdemo;

    /**
     * Every exam received; examsMonthList holds the ones of the selected month shown in the list.
     */
    private List<SchoolExamObjects> schoolExamList = new ArrayList<>();
    private ArrayList<SchoolExamObjects> examsMonthList = new ArrayList<>();
    /**
     * Both adapters are replaced rather than updated: loadData builds a new mAdapter and
     * showMonths a new adapter on each refresh.
     */
    SchoolExamAdapter mAdapter;
    MonthsAdapter adapter;
    /**
     * Short month names; currentMonth is the 0-based index of the selected one.
     */
    String[] list;
    int currentMonth;
    /**
     * "class" or "faculty": which picker is shown and what getadminexamdata looks up.
     */
    String examdecision;
    /**
     * teachersectionsList with sectionLIst, and empleesList with employeenameLIst, are parallel
     * pairs. Index i of the name array is the display name of element i of the list, and that is
     * how a picker position is turned back into an id.
     */
    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    private String[] sectionLIst;
    private List<SchoolTeacherList> empleesList = new ArrayList<>();
    private String[] employeenameLIst;
    /**
     * Last id chosen in each picker; it is passed straight to getadminexamdata together with the
     * current examdecision.
     */
    String classid, employeeid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_exams);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just run; the up
        // arrow it shows is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText("Exams");
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.GONE);
        txtType.setTextColor(getResources().getColor(R.color.exams));
        imgLogo.setBackgroundResource(R.drawable.exams);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.exams));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.exams));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, hence the guard; the two flag changes before
        // it are what let the colour be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.exams));
        }

        list = getResources().getStringArray(R.array.months_list);
        // Calendar.MONTH is 0-based (January is 0), which is the same scale as the indices into
        // list, so the strip opens on today's month.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        monthList.setHasFixedSize(true);
        monthList.setItemAnimator(new DefaultItemAnimator());
        showMonths();
        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only currentMonth and the filtered list change here; unlike the arrow handlers,
                // this handler does not rebuild the strip through showMonths.
                currentMonth = position;
                loadData();
            }
        }));
        // January steps back to December and December forward to January.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = currentMonth == 0 ? 11 : currentMonth - 1;
                showMonths();
                loadData();
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMonth = currentMonth == 11 ? 0 : currentMonth + 1;
                showMonths();
                loadData();
            }
        });

        listHolidays.setLayoutManager(new LinearLayoutManager(this));
        // The no-data layout stands in for the list until an exam reply arrives.
        listHolidays.setVisibility(View.GONE);
        schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);

        // Class mode is the default; switching mode empties the list until a new choice is made.
        examdecision = "class";
        // setChecked runs before the listener below is attached, so it fires no callback; that is
        // why the first sections request is made explicitly at the end of onCreate.
        rbStudent.setChecked(true);
        laySections.setVisibility(View.VISIBLE);
        layfaculty.setVisibility(View.GONE);
        rbStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The callback also fires when a button is unchecked; the isChecked test lets only
                // the newly checked one act.
                if (isChecked) {
                    examdecision = "class";
                    // Emptying schoolExamList and then calling loadData hides the previous mode's
                    // exams at once, so one class's exams never stay on screen under the teacher
                    // picker.
                    schoolExamList.clear();
                    loadData();
                    txtSections.setText("Select Class");
                    laySections.setVisibility(View.VISIBLE);
                    layfaculty.setVisibility(View.GONE);
                    // Sections are fetched again on every switch back to class mode, and
                    // sectionLIst is replaced when the reply comes.
                    gettingSections();
                }
            }
        });
        rbEmploye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    examdecision = "faculty";
                    schoolExamList.clear();
                    loadData();
                    txtfaculty.setText("Select Faculty/Teacher Name");
                    layfaculty.setVisibility(View.VISIBLE);
                    laySections.setVisibility(View.GONE);
                    GettingEmploees();
                }
            }
        });
        // First sections fetch for the default class mode.
        gettingSections();

        // The lists are null until their replies arrive; a tap before then does nothing.
        laySections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sectionLIst != null && sectionLIst.length > 0) {
                    chooseSectionsDialog();
                }
            }
        });
        layfaculty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (employeenameLIst != null && employeenameLIst.length > 0) {
                    chooseEmpleesDialog();
                }
            }
        });
    }

    /**
     * Sections come back through requestCompleted tagged "sectionsList".
     */
    public void gettingSections() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAssignmentList(this);
        }
    }

    /**
     * Teachers come back through requestCompleted tagged "SchoolTeacherList".
     */
    private void GettingEmploees() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolteacherList(this);
        }
    }

    /**
     * Bottom sheet of class names; a pick requests the exams of that class.
     */
    public void chooseSectionsDialog() {
        // The sheet's OK and Cancel both only dismiss it. A choice is made by tapping a row, and
        // because setCancelable is false, back or an outside tap does not close it.
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.exams));
        final ImageView okView = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancelView = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView textView = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        textView.setText("Select Class");
        ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(AdminExamsactivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        // Rows are sectionLIst in order, so a row's position is also its index in
        // teachersectionsList.
        BottomAdapter adapter = new BottomAdapter(this, R.layout.item_bottom, sectionLIst);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtSections.setText(sectionLIst[position]);
                // Tapping row 2 shows sectionLIst[2] and takes the ClassID of
                // teachersectionsList.get(2); the two match only while both came from the same
                // sectionsList reply.
                classid = teachersectionsList.get(position).getClassID();
                mBottomSheetDialog.dismiss();
                if (NetworkConncetion.CheckInternetConnection(AdminExamsactivity.this)) {
                    // The reply comes back through requestCompleted as "Exam". Without a
                    // connection nothing is requested, and whatever the list showed stays.
                    Global.getadminexamdata(AdminExamsactivity.this, classid, examdecision);
                }
            }
        });
    }

    /**
     * Bottom sheet of teacher names; a pick requests the exams of that teacher.
     */
    private void chooseEmpleesDialog() {
        // Same sheet as chooseSectionsDialog, filled from employeenameLIst instead.
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.exams));
        final ImageView okView = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancelView = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView textView = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        textView.setText("Select Faculty");
        ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(AdminExamsactivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter adapter = new BottomAdapter(this, R.layout.item_bottom, employeenameLIst);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtfaculty.setText(employeenameLIst[position]);
                // The row position maps into empleesList the same way, giving that teacher's id.
                employeeid = empleesList.get(position).getTeacherId();
                mBottomSheetDialog.dismiss();
                if (NetworkConncetion.CheckInternetConnection(AdminExamsactivity.this)) {
                    Global.getadminexamdata(AdminExamsactivity.this, employeeid, examdecision);
                }
            }
        });
    }

    /**
     * Redraws the month strip with currentMonth highlighted and in view.
     */
    private void showMonths() {
        adapter = new MonthsAdapter(this, list, currentMonth);
        monthList.setAdapter(adapter);
        monthList.scrollToPosition(currentMonth);
    }

    /**
     * Shows the exams of currentMonth, or the no-data view when there are none.
     */
    private void loadData() {
        // Cleared first so that each call rebuilds the month's exams from scratch instead of
        // appending to the last result.
        examsMonthList.clear();
        // Parsing with "MM-dd-yyyy" and reading Calendar.MONTH gives a 0-based month: "03-15-2024"
        // becomes March, MONTH 2, and is kept when currentMonth is 2. The year is not compared, so
        // the same month of different years is shown together.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < schoolExamList.size(); i++) {
            try {
                Date date = format.parse(schoolExamList.get(i).getExamDate());
                calendar.setTime(date);
                if (calendar.get(Calendar.MONTH) == currentMonth) {
                    examsMonthList.add(schoolExamList.get(i));
                }
            } catch (ParseException e) {
                // A date that fails to parse is logged and that exam is skipped; the remaining
                // exams are still filtered.
                Log.e("examdate", "" + e.toString());
            }
        }
        if (examsMonthList.size() > 0) {
            // A new adapter is set on every call. It is given examsMonthList itself, the same list
            // object that the next call clears.
            mAdapter = new SchoolExamAdapter(examsMonthList, this);
            listHolidays.setAdapter(mAdapter);
            listHolidays.setExpanded(true);
            listHolidays.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
            listHolidays.setVisibility(View.VISIBLE);
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);
        } else {
            // With no exams in the month, or none loaded yet, the list is hidden and any running
            // entry animation is stopped.
            listHolidays.clearAnimation();
            listHolidays.setVisibility(View.GONE);
            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestCompleted(Object response, String type) {
        // One callback serves all three requests, and the type tag tells which reply this is. Each
        // branch casts response to the list type that request produces.
        if (type.equals("Exam")) {
            // The reply replaces the whole list, and loadData then filters it for the month on
            // display.
            schoolExamList = (List<SchoolExamObjects>) response;
            Log.e("exams", "" + schoolExamList.size());
            loadData();
        } else if (type.equals("sectionsList")) {
            teachersectionsList = (List<TeacherSections>) response;
            // Names are copied in list order, which keeps sectionLIst parallel to
            // teachersectionsList for the picker.
            sectionLIst = new String[teachersectionsList.size()];
            for (int i = 0; i < teachersectionsList.size(); i++) {
                sectionLIst[i] = teachersectionsList.get(i).getClassName();
            }
        } else if (type.equals("SchoolTeacherList")) {
            empleesList = (List<SchoolTeacherList>) response;
            // Built the same way, so employeenameLIst[i] is the name of empleesList.get(i).
            employeenameLIst = new String[empleesList.size()];
            for (int i = 0; i < empleesList.size(); i++) {
                employeenameLIst[i] = empleesList.get(i).getTeacherName();
            }
        }
    }

    @Override
    public void requestError(VolleyError error) {
        // Every failed request comes here, not only exam requests, so a failed section or teacher
        // lookup also empties the exam list and shows the no-data layout.
        schoolExamList.clear();
        loadData();
        Toast.makeText(this, "Unable to load data, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
