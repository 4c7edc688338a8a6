/*
 * Shows a school timetable for an admin, one weekday at a time, either for a chosen class section
 * or for a chosen teacher. onCreate builds a Monday-to-Saturday strip of day chips, marks today
 * and fetches the section list. The two radio buttons switch tabledecision between "class" and
 * "faculty" and fetch sections or teachers for a bottom-sheet picker. Picking an entry requests
 * the timetable; requestCompleted keeps the raw JSON in timetabledata, parses the selected day's
 * rows into listList and hands a copy sorted by start time to the adapter. Tapping another day
 * chip re-parses the stored JSON through updateDate with no new request.
 */
package com.welderio.school.donboscogumla.timetable;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightRecyclerView;
import Utils.MonthBean;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.adapters.AdminTimeTableAdapter;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiInterface to receive request replies and CalenderInterface so the day-chip adapter
 * can report taps through updateDate.
 */
public class AdminTimeTableActivity extends AppCompatActivity implements ApiInterface, CalenderInterface {

    @BindView(R.id.listDates)
    RecyclerView listDates;
    @BindView(R.id.listTimeTable)
    FixedHeightRecyclerView listTimeTable;
    @BindView(R.id.layAttSections)
    LinearLayout laySections;
    @BindView(R.id.layoutNoData)
    RelativeLayout layoutNoData;
    @BindView(R.id.txtAttSections)
    TextView txtSections;
    @BindView(R.id.rbAttendenceStudent)
    RadioButton rbStudent;
    @BindView(R.id.rbAttendenceEmployees)
    RadioButton rbEmploye;

    /**
     * Month labels loaded from resources; monthShortList is indexed by the 0-based Calendar month,
     * so index 0 is the first month.
     */
    String[] monthShortList, monthNumbersList;
    Calendar startC, endC;
    int cYear, cMonth, cDay;
    /**
     * tabledecision is "class" or "faculty" and decides both the request key and which adapter
     * loadData builds; timetabledata holds the last raw timetable JSON so a day change can be
     * re-parsed locally, and "" means nothing has been loaded.
     */
    String monthName, tabledecision, timetabledata;
    /**
     * Holds this activity as its own CalenderInterface so TTCalAdapter can call updateDate back.
     */
    CalenderInterface anInterface;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.layfaculty)
    LinearLayout layfaculty;
    @BindView(R.id.txtfaculty)
    TextView txtfaculty;
    /**
     * Rows parsed for the selected weekday, in JSON order; Jsonparsing clears and refills it on
     * every parse.
     */
    List<TimetableBean> listList = new ArrayList<>();
    /**
     * listList reordered by start time; this is the list the table adapters receive.
     */
    List<TimetableBean> listListtimeformat = new ArrayList<>();
    /**
     * One label per parsed row, "0" for a BREAK row and a running period number otherwise; val is
     * the running counter.
     */
    ArrayList<String> rownumbers = new ArrayList<>();
    int val = 0;
    String classid;
    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    private String[] sectionLIst;
    private List<SchoolTeacherList> empleesList = new ArrayList<>();
    private String[] employeenameLIst;
    AdminTimeTableAdapter mAdapter;
    AdminTeacherTimeTableAdapter mAdapterTeacher;
    TTCalAdapter adapter;
    /**
     * Ids taken from the picked teacher or section and sent as the timetable request key.
     */
    String employeeid, SectionID;
    /**
     * The six day chips, Monday to Saturday, built once in addingCalenderData.
     */
    private List<MonthBean> beanList = new ArrayList<>();
    /**
     * Index into beanList of the selected chip, starting at today's chip or 0 when today is not
     * among the six days; Jsonparsing also uses it to pick the weekday array.
     */
    int scrollPostion = 0;
    /**
     * Text of the selector captured just before a picker dialog opens.
     */
    String previewSelect;
    String userType=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admintimetable_recycleview);
        ButterKnife.bind(this);
        anInterface = this;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.timetable));
        txtName.setText(AppController.getInstance().getUserName());
        userType=AppController.getInstance().getUserType();
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // Teachers and admins get no profile picture; parents see their stored photo, whose "~/"
        // prefix becomes "/" before it is appended to Urls.ImageUrl, with a placeholder on load
        // failure.
        if (!TextUtils.isEmpty(userType) && (userType.equals("Teacher")
                || userType.equals("Admin"))) {
            imgPic.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
            imgPic.setVisibility(View.VISIBLE);
            String photo = AppController.getInstance().getPhoto().replace("~/", "/");
            photo = photo.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + photo).error(R.drawable.no_media).into(imgPic);
        }
        txtType.setTextColor(getResources().getColor((R.color.timetable)));
        imgLogo.setBackgroundResource(R.drawable.timetable);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.timetable));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.timetable));
        Window window = getWindow();
        // The system bar background flag must be on and translucency off for the status bar colour
        // below to show; setStatusBarColor exists only from Lollipop on, hence the version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        }

        // These arrays must be loaded before addingCalenderData runs, because updateData indexes
        // monthShortList.
        monthShortList = getResources().getStringArray(R.array.months_list);
        monthNumbersList = getResources().getStringArray(R.array.months_list_number);
        startC = Calendar.getInstance();
        endC = Calendar.getInstance();
        cYear = startC.get(Calendar.YEAR);
        cMonth = startC.get(Calendar.MONTH);
        cDay = startC.get(Calendar.DAY_OF_MONTH);
        monthName = monthShortList[cMonth];
        // Class mode is the default, matching the first section fetch below; loadData reads
        // tabledecision, so it must be set before any table is built.
        tabledecision = "class";
        timetabledata = "";

        // Builds the day strip and sets scrollPostion, which the radio listeners below reuse.
        addingCalenderData();
        rbStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching to class mode empties the table first: loadData with an empty listList
                // installs an empty adapter; then a fresh section list is requested and the class
                // selector replaces the faculty one.
                if (isChecked == true) {
                    tabledecision = "class";
                    listList.clear();
                    timetabledata = "";
                    loadData(scrollPostion);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    txtSections.setText("Select Class");
                    laySections.setVisibility(View.VISIBLE);
                    layfaculty.setVisibility(View.GONE);
                    gettingSections();
                }
            }
        });

        rbEmploye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same reset for teacher mode, after which the teacher list is requested; the
                // table stays empty until a teacher is picked.
                if (isChecked == true) {
                    tabledecision = "faculty";
                    listList.clear();
                    timetabledata = "";
                    loadData(scrollPostion);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    layfaculty.setVisibility(View.VISIBLE);
                    laySections.setVisibility(View.GONE);
                    txtfaculty.setText("Select Faculty/Teacher Name");
                    GettingEmploees();

                }
            }
        });

        // The class radio listener runs only on a change, so the first section list for the
        // default mode is fetched here.
        gettingSections();


        laySections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // sectionLIst is null until the section reply arrives; the exception that causes
                // is caught, so a tap before then does nothing, and an empty reply also opens no
                // dialog.
                try {
                    if (sectionLIst.length > 0) {
                        previewSelect = txtSections.getText().toString();
                        chooseSectionsDialog();
                    }
                } catch (Exception e) {

                }
            }
        });
        layfaculty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard for employeenameLIst, which is filled only once the teacher list
                // reply arrives.
                try {
                    if (employeenameLIst.length > 0) {
                        previewSelect = txtfaculty.getText().toString();
                        chooseEmpleesDialog();
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Bottom sheet listing teacher names; the choice takes effect on tapping a row, OK and cancel
     * only close it, and setCancelable(false) stops back presses or outside taps from closing it.
     */
    private void chooseEmpleesDialog() {
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.timetable));
        final ImageView okView = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancelView = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView textView = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        textView.setText("Select Faculty");
        ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(AdminTimeTableActivity.this, R.style.MaterialDialogSheet);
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
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the old rows, then maps the tapped name back to an id by scanning
                // empleesList; if several teachers share that name the last match wins, and if
                // none matches employeeid keeps its previous value.
                listList.clear();
                txtfaculty.setText(( employeenameLIst)[position]);
                for (int i = 0; i < empleesList.size(); i++) {
                    if (employeenameLIst[position].equals(empleesList.get(i).getTeacherName())) {
                        employeeid = empleesList.get(i).getTeacherId();
                    }
                }
                mBottomSheetDialog.dismiss();
                Log.e("employeeid",employeeid);
                // The request is made only when a connection is present; in faculty mode the key
                // is a teacher id, and the reply is handled in requestCompleted under the
                // "timetable" tag.
                if (NetworkConncetion.CheckInternetConnection(AdminTimeTableActivity.this)) {
                    Global.getAdminTimeTableData(AdminTimeTableActivity.this,
                            employeeid, tabledecision);
                }
            }
        });
    }


    /**
     * Teacher names come back through requestCompleted tagged "SchoolTeacherList".
     */
    private void GettingEmploees() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolteacherList(this);
        }
    }


    /**
     * Sections come back through requestCompleted tagged "sectionsList"; with no connection
     * nothing is requested and the class selector stays inert.
     */
    public void gettingSections() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAssignmentList(this);
        }
    }

    /**
     * Same bottom sheet as chooseEmpleesDialog, filled with class names and sending a section id
     * instead.
     */
    public void chooseSectionsDialog() {
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.timetable));
        final ImageView okView = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        final ImageView cancelView = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView textView = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        textView.setText("Select Class");
        ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(AdminTimeTableActivity.this, R.style.MaterialDialogSheet);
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
        BottomAdapter adapter = new BottomAdapter(this, R.layout.item_bottom, sectionLIst);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listList.clear();
                txtSections.setText(( sectionLIst)[position]);
                // Several entries may share a class name; only the entry at the tapped position is
                // taken, and only SectionID goes into the request.
                for (int i = 0; i < teachersectionsList.size(); i++) {
                    if (i == position && sectionLIst[position].equals(teachersectionsList.get(i).getClassName())) {
                        SectionID = teachersectionsList.get(i).getSectionID();
                        classid = teachersectionsList.get(i).getClassID();
                    }
                }
                mBottomSheetDialog.dismiss();
                if (NetworkConncetion.CheckInternetConnection(AdminTimeTableActivity.this)) {
                    Global.getAdminTimeTableData(AdminTimeTableActivity.this,
                            SectionID, tabledecision);
                }
            }
        });
    }


    /**
     * Builds six chips from Monday of the current week through Saturday, each holding a short day
     * name and a two-digit day of month, then shows them horizontally.
     */
    public void addingCalenderData() {
        Calendar calendar = Calendar.getInstance();
        // Moves to the Monday of the current calendar week while keeping the time of day; the loop
        // then steps forward one day per chip.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");


        for (int i = 0; i < 6; i++) {
            MonthBean bean = new MonthBean();
            bean.setsDay(sdf.format(calendar.getTime()));
            bean.setsDate(sdf2.format(calendar.getTime()));
            bean.setsMonth(String.valueOf(cMonth));
            bean.setsYear(String.valueOf(cYear));
            // Today is found by comparing two-digit day numbers only, which works because six
            // consecutive days never repeat a day number; if today is the 14th and Monday is the
            // 12th, chip 2 is checked and scrollPostion becomes 2. On a Sunday no chip matches and
            // scrollPostion stays 0.
            if (sdf2.format(calendar.getTime()).equals(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()))) {
                bean.setChecked(true);
                scrollPostion = i;
            } else {
                bean.setChecked(false);
            }
            beanList.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }


        // beanList always holds six entries here; the adapter also gets the checked index so it
        // can start on today.
        if (beanList.size() > 0) {
            adapter = new TTCalAdapter(this, beanList, scrollPostion, anInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            listDates.setLayoutManager(layoutManager);
            listDates.setAdapter(adapter);
        }
        updateData(scrollPostion);

    }

    /**
     * Reads the chip's two-digit day and its stored month number, e.g. "07" and "3", which selects
     * monthShortList[3], and passes both to todayDate.
     */
    public void updateData(int pos) {
        String val = beanList.get(pos).getsDate();
        todayDate(val, monthShortList[Integer.valueOf(beanList.get(pos).getsMonth())]);

    }

    // The day is parsed for its ordinal suffix, but nothing is displayed.
    public void todayDate(String value, String monthsYear) {

        // Integer.valueOf accepts the leading zero of the two-digit day, so "03" compares as 3.
        if (Integer.valueOf(value) == 3 || Integer.valueOf(value) == 23) {
        } else if (Integer.valueOf(value) == 2 || Integer.valueOf(value) == 22) {
        } else if (Integer.valueOf(value) == 1 || Integer.valueOf(value) == 21 || Integer.valueOf(value) == 31) {
        } else {
            Integer.valueOf(value);
        }


    }


    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar up arrow act like the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void requestCompleted(Object data, String where) {
        // Replies arrive tagged by where: "timetable" carries raw JSON text, "sectionsList" a list
        // of TeacherSections and "SchoolTeacherList" a list of SchoolTeacherList.
        if (where.equals("timetable")) {
            timetabledata = "";
            timetabledata = (String) data;
            // An empty reply shows the no-data layout and skips parsing; a non-empty one is parsed
            // for the day in scrollPostion.
            if (timetabledata.equals("")) {
                listTimeTable.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            } else {
                Jsonparsing(timetabledata, scrollPostion);
            }
            // The no-data layout also appears when parsing produced no rows, for example after a
            // 204 or 500 reply or when the chosen day has no periods.
            if (listList.size() > 0) {
                loadData(scrollPostion);
            } else {
                listTimeTable.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        } else if (where.equals("sectionsList")) {
            // Clears the previous list before the reference is replaced, then rebuilds the class
            // names so that sectionLIst[i] is the name of teachersectionsList.get(i), which the
            // picker relies on.
            teachersectionsList.clear();
            teachersectionsList = (ArrayList) data;
            sectionLIst = new String[teachersectionsList.size()];
            for (int i = 0; i < teachersectionsList.size(); i++) {
                ( sectionLIst)[i] = teachersectionsList.get(i).getClassName();
            }
        } else if (where.equals("SchoolTeacherList")) {
            // Same for teachers: employeenameLIst[i] is the name of empleesList.get(i).
            empleesList.clear();
            empleesList = (List) data;
            Log.e("Sizeteachers", "" + empleesList.size());
            employeenameLIst = new String[empleesList.size()];
            for (int i = 0; i < empleesList.size(); i++) {
                ( employeenameLIst)[i] = empleesList.get(i).getTeacherName();
            }

        }
    }

    /**
     * Fills listList and rownumbers from the timetable JSON for one weekday; the data sits under
     * Response.GetSectionTimeTableDATA.grpTimeTable, an array of sections that each hold one array
     * per weekday.
     */
    private void Jsonparsing(String timetabledata, int scrollPostion) {
        listList.clear();
        rownumbers.clear();
        val = 0;
        ArrayList<String> clases = new ArrayList<>();

        try {
            JSONObject object = new JSONObject(timetabledata);
            // ResponseCode arrives as a string; 200 means data, 204 and 500 show the server's
            // error field as a toast, and any other code does nothing.
            if (Integer.parseInt(object.getString("ResponseCode")) == 200) {
                if (object.has("Response")) {
                    JSONArray responseobj = object.getJSONObject("Response").getJSONObject("GetSectionTimeTableDATA").getJSONArray("grpTimeTable");
                    JSONArray array = null;
                    List<JSONObject> sectionsobject = new ArrayList<>();
                    if (responseobj.length() > 0) {
                        for (int i = 0; i < responseobj.length(); i++) {
                            JSONObject responseSection = responseobj.getJSONObject(i);
                            clases.add(responseSection.getString("SectionName"));
                            // Picks the weekday array by chip index, 0 for Monday through 5 for
                            // Saturday, matching the six chips built in addingCalenderData.
                            for (int j = 0; j < clases.size(); j++) {
                                if (scrollPostion == 0) {
                                    array = responseSection.getJSONArray("lstMonSectionTimetable");
                                } else if (scrollPostion == 1) {
                                    array = responseSection.getJSONArray("lstTueSectionTimetable");
                                } else if (scrollPostion == 2) {
                                    array = responseSection.getJSONArray("lstWedSectionTimetable");
                                } else if (scrollPostion == 3) {
                                    array = responseSection.getJSONArray("lstThuSectionTimetable");
                                } else if (scrollPostion == 4) {
                                    array = responseSection.getJSONArray("lstFriSectionTimetable");
                                } else if (scrollPostion == 5) {
                                    array = responseSection.getJSONArray("lstSatSectionTimetable");
                                }
                                sectionsobject.clear();
                            }
                            for (int l = 0; l < array.length(); l++) {
                                JSONObject childobj = array.getJSONObject(l);
                                TimetableBean timebean = new TimetableBean();
                                timebean.setClassSubject(childobj.getString("ClassSubject"));
                                timebean.setDescription(childobj.getString("Description"));
                                timebean.setEmpID(childobj.getString("EMPName"));
                                timebean.setSchoolID(childobj.getString("SchoolID"));
                                timebean.setSection(childobj.getString("Section"));
                                timebean.setSectionID(childobj.getString("SectionID"));
                                timebean.setPhoto(childobj.getString("Photo"));
                                // Square brackets are stripped from TimePeriod; loadData later
                                // splits it on "_" and treats the first part as the start time.
                                timebean.setTimePeriod(childobj.getString("TimePeriod").replace("[", "").replace("]", ""));
                                timebean.setStudent(childobj.getString("Student"));
                                timebean.setWeekday(childobj.getString("weekday"));
                                timebean.setSubjectName(childobj.getString("SubjectName"));
                                listList.add(timebean);

                                // Breaks get the label "0" and do not advance the count, so rows
                                // of teaching, BREAK, teaching are labelled "1", "0", "2".
                                if (childobj.getString("Description").equals("BREAK")) {
                                    rownumbers.add("0");
                                } else {
                                    rownumbers.add("" + (val + 1));
                                    val = val + 1;
                                    Log.e("val", "" + val);
                                }
                                Log.e("rownumbers", "" + rownumbers);
                            }
                        }
                        Log.e("ClasesArray", "" + clases.toString());

                    }
                }

            } else if (Integer.parseInt(object.getString("ResponseCode")) == 204) {
                Alert.shortMessage(this, object.getString("error"));

            } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                Alert.shortMessage(this, object.getString("error"));
            }
        } catch (JSONException e) {
            Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
            Log.e("exception", "" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * A request failure clears the stored timetable, shows the no-data layout and a message.
     */
    @Override
    public void requestError(VolleyError error) {
        timetabledata = "";
        listTimeTable.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
        Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
    }

    @Override
    public void updateDate(String where, int scrolledpostion) {
        // A chip tap arrives tagged "calupdate" with the chip index; the stored JSON is re-parsed
        // for that day without a new request.
        if (where.contentEquals("calupdate")) {
            scrollPostion = scrolledpostion;
            updateData(scrolledpostion);
            loadData1(scrolledpostion);
        }

    }


    /**
     * Does nothing until a timetable has been received, because timetabledata starts as "" and an
     * empty reply leaves it "".
     */
    private void loadData1(int scrollPostion) {
        if (!timetabledata.equals("")) {
            Jsonparsing(timetabledata, scrollPostion);
            if (listList.size() > 0) {
                loadData(scrollPostion);

            } else {
                listTimeTable.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Shows the table and builds a copy of listList ordered by start time; class mode uses
     * AdminTimeTableAdapter with the period labels, faculty mode uses AdminTeacherTimeTableAdapter
     * without them.
     */
    public void loadData(int scrollPostion) {
        listTimeTable.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        Log.e("ypp", listList.size() + "time   " + scrollPostion + "mlistList: " + listList.size());
        listTimeTable.setLayoutManager(new LinearLayoutManager(this));
        Log.e("tabledecision", "" +tabledecision.toString());
        if (!tabledecision.equals("faculty")){
            ArrayList<String> arrri = new ArrayList<String>();
            for (int k = 0; k < listList.size(); k++) {
                // The start time is the text before the first "_", so "09:00_09:45" gives "09:00";
                // it is parsed as HH:mm and formatted back, and a row whose start time fails to
                // parse adds no sort key.
                String str1 = listList.get(k).getTimePeriod().replace("[", "").replace("]", "");
                String[] starComdto = str1.split("_");
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");
                    try {
                        Date date = inputFormat.parse(starComdto[0]);
                        arrri.add(inputFormat.format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("arraylisttime1", ">>>>" + arrri);
            // Orders the keys by time of day, so "13:10" follows "09:00".
            Collections.sort(arrri, new MyComparator());
            Log.e("arraylisttime2", ">>>>" + arrri);
            listListtimeformat.clear();
            // For each sorted key, every row not yet listed whose start, in HH:mm form, equals that
            // key is appended, so a row whose time produced no key is left out.
            for (int k = 0; k < arrri.size(); k++) {
                for (int l = 0; l < listList.size(); l++) {
                    String str1 = listList.get(l).getTimePeriod().replace("[", "").replace("]", "");
                    String[] starComdto = str1.split("_");
                    try {
                        starComdto[0] = new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("HH:mm").parse(starComdto[0]));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (starComdto[0].equals(arrri.get(k)) && !listListtimeformat.contains(listList.get(l))) {
                        listListtimeformat.add(listList.get(l));
                    }
                }
            }
            // Each call builds a new adapter rather than refreshing the old one; the period labels
            // are renumbered in the sorted row order.
            ArrayList<String> sortedNumbers = new ArrayList<String>();
            int count = 0;
            for (int k = 0; k < listListtimeformat.size(); k++) {
                if (rownumbers.get(listList.indexOf(listListtimeformat.get(k))).equals("0")) {
                    sortedNumbers.add("0");
                } else {
                    count = count + 1;
                    sortedNumbers.add("" + count);
                }
            }
            mAdapter = new AdminTimeTableAdapter(this, listListtimeformat,tabledecision, sortedNumbers);
            listTimeTable.setAdapter(mAdapter);
        }else {

            // Same ordering for faculty mode; only the adapter differs.
            ArrayList<String> arrri = new ArrayList<String>();
            for (int k = 0; k < listList.size(); k++) {
                String str1 = listList.get(k).getTimePeriod().replace("[", "").replace("]", "");
                String[] starComdto = str1.split("_");
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");
                    try {
                        Date date = inputFormat.parse(starComdto[0]);
                        arrri.add(inputFormat.format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("arraylisttime1", ">>>>" + arrri);
            Collections.sort(arrri, new MyComparator());
            Log.e("arraylisttime2", ">>>>" + arrri);
            listListtimeformat.clear();
            for (int k = 0; k < arrri.size(); k++) {
                for (int l = 0; l < listList.size(); l++) {
                    String str1 = listList.get(l).getTimePeriod().replace("[", "").replace("]", "");
                    String[] starComdto = str1.split("_");
                    try {
                        starComdto[0] = new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("HH:mm").parse(starComdto[0]));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (starComdto[0].equals(arrri.get(k)) && !listListtimeformat.contains(listList.get(l))) {
                        listListtimeformat.add(listList.get(l));
                    }
                }
            }
            mAdapterTeacher = new AdminTeacherTimeTableAdapter(this, listListtimeformat);
            listTimeTable.setAdapter(mAdapterTeacher);
        }

        listTimeTable.setExpanded(true);
        listTimeTable.setItemAnimator(new DefaultItemAnimator());

    }

    /*Sorting - Comparator*/
    class MyComparator implements Comparator<String> {

        /**
         * Parses "HH:mm" strings, so only hour and minute take part in the comparison.
         */
        private DateFormat f = new SimpleDateFormat("HH:mm");

        @Override
        public int compare(String o1, String o2) {
            // Negative when o1 is earlier: "08:30" against "09:15" gives -2,700,000, the 45-minute
            // gap in milliseconds; both times fall within one day, so the gap fits in an int.
            return timeInMillis(o1) - timeInMillis(o2);
        }

        /**
         * Applies the comparator's own formatter to one key.
         */
        public int timeInMillis(String time) {
            return timeInMillis(time, f);
        }

        /* returns the parsed time of day in milliseconds */
        private int timeInMillis(String time, DateFormat f) {
            Date oDate = null;
            try {
                oDate = f.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The parsed Date carries the formatter's default date plus the clock time, so two
            // keys differ only by their time of day.
            return (int) (oDate.getTime());
        }
    }
}
