/*
 * Lists a school's students by academic year, class and section, and opens a profile dialog with
 * fees, exams and attendance for one student. onCreate starts two network requests when online,
 * passing this activity as the ApiInterface. requestCompleted switches on the request name to fill
 * picker arrays, rebuild the student list, or parse a profile. The three bottom-sheet pickers
 * share state through fields: the year picker sets Academicyearid, the class picker sets ClassID
 * and requests students, and the section picker filters sections by ClassID before requesting
 * students for one section. A class must be picked before the section picker can open, and the
 * class list must have arrived before either picker opens; until then the click handlers' catch
 * blocks drop the tap.
 */
package com.welderio.school.donboscogumla.Students;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.admissions.DbHelperAdmission;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentsActivity extends AppCompatActivity implements ApiInterface, StudentsSectionwiseadapter.AdapterCallback {
    private DbHelperAdmission dbHelper;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;
    @BindView(R.id.rv_studentList)
    RecyclerView rv_studentList;
    /**
     * Every class-section row from the "SectionList" response. chosesectiondoialog filters it by
     * ClassID to build its choices and maps the picked name back to a SectionID.
     */
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList=new ArrayList<>();
    int listposition;
    /**
     * ClassID and ClassName are set by the class picker and Section by the section picker; ClassID
     * stays null until a class is picked. The previewSelect fields record a picker's text at the
     * moment its sheet is opened.
     */
    String ClassID,Section,ClassName,previewSelect,previewSelectyear,previewSelect2;
    /**
     * spinneryears and spinneryearsid are parallel: index i of each comes from the same
     * "AcademicYearsList" row, so a position picked in the year list is valid in both.
     */
    String[] spinnerList, spinneryears,spinneryearsid;
    String[] spinnerstationary;
    String[] spinnermonth;
    String[] spinnersubject,spinnerclasses;
    String SelectAcademicyear,SelectAcademicyear1;
    /**
     * Academicyearid is sent with every student request. CheckAcademicyear first sets it from
     * AppController, and a row picked in the year sheet changes it.
     */
    String Academicyearid,Academicyear;
    /**
     * Set only by the section picker. The class picker sends whatever value it holds at that
     * moment, which is null before any section has been chosen.
     */
    String Sectionid;
    /**
     * Class rows from the "Classeslist" response. The class picker looks a picked name up here to
     * find its ClassID.
     */
    ArrayList<TeacherSections> teacherSections = new ArrayList<>();
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;
    @BindView(R.id.txtsubject)
    EditText txtsubject;
    @BindView(R.id.txtclassstudent)
    EditText txtclass;
    @BindView(R.id.txtacademicyear)
    EditText txtacademicyear;
    @BindView(R.id.laysubject)
    LinearLayout laysubject;
    @BindView(R.id.layclass)
    LinearLayout layclass;
    @BindView(R.id.layacademicyear)
    LinearLayout layacademicyear;
    /**
     * Student rows from the latest student response. Each response replaces this list, and the new
     * list is handed to a new StudentsAInfodapter together with Classsection2.
     */
    ArrayList<StudentsData> studentsDataArrayList =new ArrayList<>();
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    /**
     * Null until the first student response that yields at least one section; a new adapter is
     * built on every such response.
     */
    StudentsAInfodapter mAdapter;
    private SwipeRefreshLayout swipeToRefreshContainer;
    /**
     * Classsection holds one section name per student row, duplicates included. Classsection2
     * holds each distinct name once, built by the duplicate scan in requestCompleted, and is
     * passed to the adapter.
     */
    ArrayList<String> Classsection=new ArrayList<>();
    ArrayList<String> Classsection2=new ArrayList<>();
    @BindView(R.id.txtSync)
    TextView txtSync;
    /**
     * The six lists filled from each "Studentminiprofile" response. They are final, so each
     * response clears and refills them instead of replacing them, and the clear keeps one
     * student's rows out of the next profile.
     */
    final ArrayList<StudentsData> studentsDataArrayList1 = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListexam = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListfee = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListtotal = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListworking = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListpresent = new ArrayList<>();
    /**
     * Lollipop is required because setShowSoftInputOnFocus exists only from API 21. Header views
     * are filled from AppController, the picker listeners are attached, and the initial data
     * requests are sent.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The three text fields work as picker buttons: the soft keyboard does not open on focus,
        // and a click opens a bottom sheet instead.
        txtacademicyear.setShowSoftInputOnFocus(false);
        txtclass.setShowSoftInputOnFocus(false);
        txtsubject.setShowSoftInputOnFocus(false);
        Log.e("Stateid", AppController.getInstance().getStateId() + "");
        // If DbHelperAdmission throws, the error is logged and dbHelper stays null; onCreate
        // carries on.
        try{
            dbHelper = new DbHelperAdmission(StudentsActivity.this);
        }catch (Exception e){
            Log.e("Exception db creation", e.toString());
        }

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.students));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.students));
        imgLogo.setBackgroundResource(R.drawable.students);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.students));
        viewheader.setBackgroundResource(R.color.students);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.GONE);
        // Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing FLAG_TRANSLUCENT_STATUS lets
        // setStatusBarColor below take effect.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.students));

       // The row and its text field get identical handlers, so a tap on either opens the class
       // sheet. The sheet does not block, so the section text is cleared as soon as it opens, even
       // if the user then closes it without picking. If classes have not arrived yet,
       // spinnerclasses is null and the empty catch drops the tap.
       layclass.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   previewSelect = txtclass.getText().toString();
                   if (spinnerclasses.length > 0) {
                       chooseClassDialog();
                       txtsubject.setText("");
                   }
               }catch (Exception e){

               }
           }
       });
       txtclass.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   previewSelect = txtclass.getText().toString();
                   if (spinnerclasses.length > 0) {
                       chooseClassDialog();
                       txtsubject.setText("");
                   }
               }catch (Exception e){

               }
           }
       });
        // Opening the year sheet clears both the class and section text, because those choices
        // belonged to the previous year. ClassID and Sectionid keep their old values.
        layacademicyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelectyear = txtacademicyear.getText().toString();
                    if (spinneryears.length > 0) {
                        Chooseacademicyear();
                        txtsubject.setText("");
                        txtclass.setText("");
                    }
                }catch (Exception e){

                }
            }
        });
        txtacademicyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelectyear = txtacademicyear.getText().toString();
                    if (spinneryears.length > 0) {
                        Chooseacademicyear();
                        txtsubject.setText("");
                        txtclass.setText("");
                    }
                }catch (Exception e){

                }
            }
        });

        // Only spinnerclasses is checked here. chosesectiondoialog also needs ClassID, and it
        // throws into this catch when no class has been picked.
        laysubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelect2 = txtsubject.getText().toString();
                    if (spinnerclasses.length>0){
                        chosesectiondoialog();
                    }
                }catch (Exception e){

                }
            }
        });
        txtsubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    previewSelect2 = txtsubject.getText().toString();
                    if (spinnerclasses.length>0){
                        chosesectiondoialog();
                    }
                }catch (Exception e){

                }
            }
        });
        // Both requests are skipped when offline, and this class makes no later attempt, so the
        // pickers stay empty for the life of the activity.
        if (NetworkConncetion.CheckInternetConnection(StudentsActivity.this)) {
            Global.getSchoolClassSections(StudentsActivity.this);
        }
        if (NetworkConncetion.CheckInternetConnection(StudentsActivity.this)) {
            Global.GetSchoolAcademiccalender(StudentsActivity.this);
        }
        try {

            // A tapped row only records its index in listposition; the row's own views handle
            // everything else.
            rv_studentList.addOnItemTouchListener(new RecyclerItemClickListener(this, rv_studentList, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    listposition=position;
                }
            }));

        }catch (Exception e){
            Log.e("Exception",e.toString());
        }
    }
    /**
     * Opens a bottom sheet listing spinneryears. Picking row i copies index i of both parallel
     * arrays into Academicyearid and Academicyear and empties the student list. No students are
     * loaded here; a class or section has to be picked again.
     */
    private void Chooseacademicyear() {
        View dialogView =getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1= dialogView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.profile));
        ImageView cancelButton = dialogView.findViewById(R.id.txtBottomOK);
        ImageView okButton = dialogView.findViewById(R.id.txtBottomCancel);
        TextView txtSelect = dialogView.findViewById(R.id.txtBottomTitle);
        txtSelect.setText("Select Academic year");
        ListView listView = dialogView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView);
        // Back presses and outside taps do not close the sheet; only the two header icons or a row
        // tap close it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        // Both header icons only dismiss the sheet, whatever their ids say, and neither applies a
        // choice. Only a row tap changes state.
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
        BottomAdapter adapter = new BottomAdapter(this, R.layout.item_bottom, spinneryears);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Academicyearid = spinneryearsid[position];
                Academicyear = spinneryears[position];
                txtacademicyear.setText(Academicyear);
                // Empties the rows and section names last handed to mAdapter, then notifies it, so
                // the list stops showing the previous year's students.
                studentsDataArrayList.clear();
                Classsection2.clear();
                // No adapter exists until a student list has been loaded
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                Log.e("onclicvyear",Academicyearid+"----"+Academicyear);
                mBottomSheetDialog.dismiss();
            }
        });
    }
    /**
     * Opens a bottom sheet listing spinnerclasses. Picking a name sets ClassID and ClassName,
     * hides the list, and requests students for that class with the current Sectionid and
     * Academicyearid.
     */
    private void chooseClassDialog() {
        View dialogView =getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1= dialogView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.profile));
        ImageView cancelButton = dialogView.findViewById(R.id.txtBottomOK);
        ImageView okButton = dialogView.findViewById(R.id.txtBottomCancel);
        TextView txtSelect = dialogView.findViewById(R.id.txtBottomTitle);
        txtSelect.setText("Select Class");
        ListView listView = dialogView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView);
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
        BottomAdapter adapter = new BottomAdapter(this, R.layout.item_bottom, spinnerclasses);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtclass.setText(spinnerclasses[position]);
                // The scan has no break, so if two entries share the picked name the last one's
                // ClassID wins. For example, with names [VI, VII, VI], picking VI takes the
                // ClassID of index 2.
                for (int i = 0; i < teacherSections.size(); i++) {
                    if (spinnerclasses[position].equals(teacherSections.get(i).getClassName())) {
                        ClassID = teacherSections.get(i).getClassID();
                        ClassName = teacherSections.get(i).getClassName();
                    }
                }
                // The list stays hidden until a student branch of requestCompleted finds at least
                // one section and makes it visible again.
                rv_studentList.setVisibility(View.GONE);
                mBottomSheetDialog.dismiss();
                // When offline, the pick still updates the text and ClassID, but no request is
                // sent and the list stays hidden.
                if (NetworkConncetion.CheckInternetConnection(StudentsActivity.this)) {
                    Global.getStudnetInfoALLBasedSchool(StudentsActivity.this,Sectionid,ClassID, Academicyearid);
                }

            }
        });
    }
    /**
     * Builds the section choices from schoolClassesSectionsArrayList rows whose ClassID equals the
     * chosen one, shows them in a bottom sheet, and requests that section's students when a row is
     * tapped. For example, rows (1,A), (1,B), (2,A) with ClassID "1" give choices [A, B].
     */
    private void chosesectiondoialog() {
        // Reset first, so a class with no sections never shows the previous class's list.
        spinnersubject=new String[0];
        ArrayList<String> selected = new ArrayList<String>();
        Log.e("class", "" + ClassID);
        // An empty ClassID skips the sheet silently. A null ClassID makes this call throw, and the
        // caller's catch swallows the exception.
        if (!ClassID.equals("")) {
            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                if (schoolClassesSectionsArrayList.get(i).getClassID().equals(ClassID)) {
                    selected.add(schoolClassesSectionsArrayList.get(i).getSection());
                    Log.e("clas", "if-" + schoolClassesSectionsArrayList.get(i).getClassID());
                }
            }
            // spinnersubject keeps the filtered order, so the tapped position indexes the same
            // names the adapter shows.
            spinnersubject = selected.toArray(new String[selected.size()]);
            View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
            LinearLayout lay1 = dialogView.findViewById(R.id.lay1);
            lay1.setBackgroundColor(getResources().getColor(R.color.profile));
            ImageView cancelButton = dialogView.findViewById(R.id.txtBottomOK);
            ImageView okButton = dialogView.findViewById(R.id.txtBottomCancel);
            TextView txtSelect = dialogView.findViewById(R.id.txtBottomTitle);
            txtSelect.setText("Select Section");
            ListView listView = dialogView.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(dialogView);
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
            BottomAdapter adapter = new BottomAdapter(this, R.layout.item_bottom, spinnersubject);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    txtsubject.setText(spinnersubject[position]);
                    // Like the class lookup, the loop has no break, so the last matching row
                    // supplies Sectionid and Section.
                    for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                        // The name is matched within the chosen class, since classes share section names.
                        if (spinnersubject[position].equals(schoolClassesSectionsArrayList.get(i).getSection())
                                && schoolClassesSectionsArrayList.get(i).getClassID().equals(ClassID)) {
                            Sectionid = schoolClassesSectionsArrayList.get(i).getSectionID();
                            Section = schoolClassesSectionsArrayList.get(i).getSection();
                        }
                    }
                    // The request carries Sectionid, ClassID and Academicyearid as they stand once
                    // this loop ends. When offline, only the text changes.
                    if (NetworkConncetion.CheckInternetConnection(StudentsActivity.this)) {
                        Global.getStudnetInfo(StudentsActivity.this,Sectionid,ClassID, Academicyearid);
                    }
                    mBottomSheetDialog.dismiss();
                }
            });

        }
    }
    /**
     * Dispatches on requestName and casts Callback to the type that name carries: ArrayLists for
     * the picker and student names, and a JSON string for "Studentminiprofile". A name not listed
     * is ignored. "messagedirect" relies on mAdapter having been built by an earlier student
     * response.
     */
    @Override
    public void requestCompleted(Object Callback, String requestName) {
        if (requestName.equals("AcademicYearsList")){
            // Kept apart from schoolClassesSectionsArrayList, the sections the section dialog reads.
            ArrayList<SchoolClassesSections> years = (ArrayList<SchoolClassesSections>) Callback;
            // Both arrays are sized and filled before CheckAcademicyear runs, because it indexes
            // them in step.
            spinneryears = new String[years.size()];
            spinneryearsid = new String[years.size()];
            for (int i = 0; i < years.size(); i++) {
                spinneryears[i] = years.get(i).getAcademicYear();
                spinneryearsid[i] = years.get(i).getAcademicYearID();
            }
            CheckAcademicyear();
        }
        else if (requestName.equals("Classeslist")){
            teacherSections = (ArrayList<TeacherSections>) Callback;
            Log.e("schoolClassesSectionsA", "" + teacherSections.size());
            // spinnerclasses[i] is the name of teacherSections[i]. The class pickers test only
            // this array's length, so its arrival is what enables them.
            spinnerclasses = new String[teacherSections.size()];
            for (int i = 0; i < teacherSections.size(); i++) {
                spinnerclasses[i] = teacherSections.get(i).getClassName();
            }
        }
        else if (requestName.equals("SectionList")) {
            schoolClassesSectionsArrayList =  (ArrayList<SchoolClassesSections>) Callback;
            // Section names in the same order as schoolClassesSectionsArrayList.
            spinnerstationary = new String[schoolClassesSectionsArrayList.size()];
            for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                spinnerstationary[i] = schoolClassesSectionsArrayList.get(i).getSection();
            }
        }
        else if (requestName.equals("AcademicMonthsList")) {
            ArrayList<SchoolClassesSections> months = (ArrayList<SchoolClassesSections>) Callback;
            // Month names in the order of the response.
            spinnermonth = new String[months.size()];
            for (int i = 0; i < months.size(); i++) {
                spinnermonth[i] = months.get(i).getMonthName();
            }
        }
        else if(requestName.equals("StudentsDataAllClasswise")){//All School
            // Both name lists are cleared first, because they are rebuilt from scratch for the new
            // rows.
            Classsection2.clear();
            Classsection.clear();
            studentsDataArrayList =  (ArrayList<StudentsData>) Callback;
            for(int i=0;i<studentsDataArrayList.size();i++){
                Classsection.add(studentsDataArrayList.get(i).getSection());
            }
            // Keeps a name only when no equal name follows it, so each section survives once, at
            // its last occurrence. For example, [A, B, A]: index 0 has a later A and is skipped, B
            // is kept, and the final A is kept, giving [B, A]. The pairwise scan is quadratic in
            // the number of students.
            for (int i = 0; i < Classsection.size(); i++) {
                int count = 0;
                for (int j = i + 1; j < Classsection.size(); j++) {
                    if (Classsection.get(i).equals(Classsection.get(j))) {
                        count++;
                    }
                }
                if (count < 1) {
                    Classsection2.add(Classsection.get(i));
                }
            }
            Log.e("Classsection", Classsection2.toString());
            // Zero students give zero sections, which shows the no-data layout and hides the list.
            if (Classsection2.size()>0) {
                rv_studentList.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are set on each response, so the adapter
                // always sees the lists just built.
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                rv_studentList.setLayoutManager(mLayoutManager);
                mAdapter = new StudentsAInfodapter(this, studentsDataArrayList, Classsection2);
                rv_studentList.setAdapter(mAdapter);
                Animation controller = AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry);
                rv_studentList.startAnimation(controller);
                layoutnodatafound.setVisibility(View.GONE);

            } else {
                layoutnodatafound.setVisibility(View.VISIBLE);
                rv_studentList.clearAnimation();
                rv_studentList.setVisibility(View.GONE);
            }
        }
        else if(requestName.equals("StudentsData")){
            Classsection2.clear();
            Classsection.clear();
            // Same handling as the class-wide branch above, except that the previous list is also
            // cleared before being replaced.
            studentsDataArrayList.clear();
            studentsDataArrayList =  (ArrayList<StudentsData>) Callback;
            for(int i=0;i<studentsDataArrayList.size();i++){
                Classsection.add(studentsDataArrayList.get(i).getSection());
            }
            for (int i = 0; i < Classsection.size(); i++) {
                int count = 0;
                for (int j = i + 1; j < Classsection.size(); j++) {
                    if (Classsection.get(i).equals(Classsection.get(j))) {
                        count++;
                    }
                }
                if (count < 1) {
                    Classsection2.add(Classsection.get(i));
                }
            }
            Log.e("Classsection", Classsection2.toString());
            if (Classsection2.size()>0) {
                rv_studentList.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                rv_studentList.setLayoutManager(mLayoutManager);
                mAdapter = new StudentsAInfodapter(this, studentsDataArrayList, Classsection2);
                rv_studentList.setAdapter(mAdapter);
                Animation controller = AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry);
                rv_studentList.startAnimation(controller);
                layoutnodatafound.setVisibility(View.GONE);

            } else {
                layoutnodatafound.setVisibility(View.VISIBLE);
                rv_studentList.clearAnimation();
                rv_studentList.setVisibility(View.GONE);
            }
        }
        else if (requestName.equals("Studentminiprofile")){
            // All six lists are emptied before parsing, so a failed or empty response leaves
            // nothing from the previous student.
            studentsDataArrayList1.clear();
            studentsDataArrayListpresent.clear();
            studentsDataArrayListworking.clear();
            studentsDataArrayListexam.clear();
            studentsDataArrayListfee.clear();
            studentsDataArrayListtotal.clear();
            try {
                JSONObject object=new JSONObject(Callback.toString());
                // A 200 response with a Response object fills the lists. getJSONArray throws
                // JSONException if any of the six arrays is missing; the catch below then prints
                // it and no dialog opens.
                if (Integer.parseInt(object.getString("ResponseCode"))==200){
                    if (object.has("Response")){
                        JSONArray jsonArray=object.getJSONObject("Response").getJSONArray("Studentbiography");
                        JSONArray jsonArrayexam=object.getJSONObject("Response").getJSONArray("StudentExams");
                        JSONArray jsonArrayfee=object.getJSONObject("Response").getJSONArray("Studentfees");
                        JSONArray jsonArrayingeralfeeinfo=object.getJSONObject("Response").getJSONArray("TotalfeeSum");
                        JSONArray jsonArraypresent=object.getJSONObject("Response").getJSONArray("Presentdays");
                        JSONArray jsonArraywrokingday=object.getJSONObject("Response").getJSONArray("WorkingDays");
                        // Each biography row becomes one StudentsData. Studentminiprofile reads
                        // only the first.
                        if (jsonArray.length()>0){
                            for (int i=0;i<jsonArray.length();i++){
                                StudentsData studentsData1=new StudentsData();
                                JSONObject jsonObject=jsonArray.getJSONObject(i);
                                studentsData1.setStudentname(jsonObject.getString("StudentName"));
                                studentsData1.setStudentimage(jsonObject.getString("StudentPhoto"));
                                studentsData1.setStudentdob(jsonObject.getString("DOB"));
                                studentsData1.setStudentsection(jsonObject.getString("ClassName"));
                                studentsData1.setStudentacademicyear(jsonObject.getString("Academicyear"));
                                studentsData1.setStudentfathername(jsonObject.getString("FatherName"));
                                studentsData1.setStudentphoneno(jsonObject.getString("FatherPhone"));
                                studentsData1.setStudentmothername(jsonObject.getString("MotherName"));
                                studentsData1.setStudentmotherphoneno(jsonObject.getString("MotherPhone"));
                                studentsData1.setStudentmotherphoneno(jsonObject.getString("MotherPhone"));
                                studentsData1.setEmail(jsonObject.getString("Email"));
                                studentsDataArrayList1.add(studentsData1);
                            }
                        }
                        // One StudentsData per exam, holding its name, percentage and grade, for
                        // the horizontal exam list.
                        if (jsonArrayexam.length()>0){
                            for (int i=0;i<jsonArrayexam.length();i++){
                                StudentsData studentsData3=new StudentsData();
                                JSONObject jsonObject2=jsonArrayexam.getJSONObject(i);
                                studentsData3.setExammastername(jsonObject2.getString("Examnames"));
                                studentsData3.setExampercentage(jsonObject2.getString("Percentage"));
                                studentsData3.setExamgrade(jsonObject2.getString("Grade"));
                                studentsDataArrayListexam.add(studentsData3);
                            }
                        }
                        // One StudentsData per fee head, holding its fee, paid, pending and
                        // discount strings, for the fee list.
                        if (jsonArrayfee.length()>0){
                            for (int i=0;i<jsonArrayfee.length();i++){
                                StudentsData studentsData2=new StudentsData();
                                JSONObject jsonObject1=jsonArrayfee.getJSONObject(i);
                                studentsData2.setFeemastername(jsonObject1.getString("FeeName"));
                                studentsData2.setFee(jsonObject1.getString("studentfee"));
                                studentsData2.setFeepaid(jsonObject1.getString("Paid"));
                                studentsData2.setFeepending(jsonObject1.getString("Pending"));
                                studentsData2.setFeediscount(jsonObject1.getString("Discount"));
                                studentsDataArrayListfee.add(studentsData2);
                            }
                        }
                        // Fee totals; Studentminiprofile reads only the first row and derives
                        // pending itself.
                        if (jsonArrayingeralfeeinfo.length()>0){
                            for (int i=0;i<jsonArrayingeralfeeinfo.length();i++){
                                StudentsData studentsData2=new StudentsData();
                                JSONObject jsonObject1=jsonArrayingeralfeeinfo.getJSONObject(i);
                                studentsData2.setTotalfee(jsonObject1.getString("Totalfee"));
                                studentsData2.setTotalpaid(jsonObject1.getString("Totalpaid"));
                                studentsData2.setTotalpending(jsonObject1.getString("Totalpending"));
                                studentsData2.setTotaldiscount(jsonObject1.getString("TotalDiscount"));
                                studentsDataArrayListtotal.add(studentsData2);
                            }
                        }
                        // Present-day and working-day counts are kept as strings here and parsed
                        // to doubles in Studentminiprofile.
                        if (jsonArraypresent.length()>0){
                            for (int i=0;i<jsonArraypresent.length();i++){
                                StudentsData studentsData2=new StudentsData();
                                JSONObject jsonObject2=jsonArraypresent.getJSONObject(i);
                                studentsData2.setPresentdays(jsonObject2.getString("Presentdays"));
                                studentsDataArrayListpresent.add(studentsData2);
                            }

                        }
                        if (jsonArraywrokingday.length()>0){
                            for (int i=0;i<jsonArraywrokingday.length();i++){
                                StudentsData studentsData2=new StudentsData();
                                JSONObject jsonObject3=jsonArraywrokingday.getJSONObject(i);
                                studentsData2.setWorkingdays(jsonObject3.getString("Workingdays"));
                                studentsDataArrayListworking.add(studentsData2);
                            }

                        }
                    }
                }else if (Integer.parseInt(object.getString("ResponseCode"))==204){
                    Alert.shortMessage(StudentsActivity.this,object.getString("error"));
                }else if(Integer.parseInt(object.getString("ResponseCode"))==500){
                    Alert.shortMessage(StudentsActivity.this,object.getString("error"));
                }
                Log.e("studentsData1",studentsDataArrayList1.size()+"");
                // Called for every parsed response code, so after a 204 or 500 the dialog still
                // opens with its no-data views.
                Studentminiprofile(studentsDataArrayList1,studentsDataArrayListexam,studentsDataArrayListfee,studentsDataArrayListtotal,studentsDataArrayListpresent,studentsDataArrayListworking);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (requestName.equals("messagedirect")){
            // Closes the adapter's message dialog before confirming with a toast.
            mAdapter.closedialog();
            Toast.makeText(StudentsActivity.this, "Message sent successfully", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Volley failures are not handled here: no message is shown, and the list and pickers keep
     * their current contents.
     */
    @Override
    public void requestError(VolleyError e) {

    }

    /**
     * Checking the acdemic id and year
     */
    private void CheckAcademicyear() {

        // Starts from the year stored in AppController and looks for it among spinneryearsid. For
        // example, a stored "5" with ids ["4","5"] matches at index 1, so Academicyear becomes
        // spinneryears[1]. Without a match, Academicyearid stays the stored value and Academicyear
        // keeps its earlier value.
        Academicyearid = AppController.getInstance().getAcadmicYear();
        for (int i = 0; i <spinneryearsid.length ; i++) {
            if (Academicyearid.equals(spinneryearsid[i])){
                Academicyearid = spinneryearsid[i];
                Academicyear = spinneryears[i];
                Log.e("academicyearid",i+"--"+Academicyearid);
            }
        }
        txtacademicyear.setText(""+Academicyear);
        Log.e("academicyearid", "" + Academicyearid);
        Log.e("academicyear", "" + Academicyear);

    }
    /**
     * Inflates student_dialog and fills it from the six parsed lists: the first biography row, the
     * first totals row with a computed pending amount, attendance from the first present and
     * working counts, and exam and fee lists with no-data fallbacks.
     */
    private void Studentminiprofile(ArrayList<StudentsData> studentsData,ArrayList<StudentsData> studentsDataexam,ArrayList<StudentsData> studentsDataArrayListfee,ArrayList<StudentsData> studentsDataArrayListtotal,ArrayList<StudentsData> studentsDataArrayListpresent,ArrayList<StudentsData> studentsDataArrayListworking){
        // Empty arrays make the attendance sums 0 when no count arrived, which leads to the "-"
        // display below.
        double[] presentdays = {};
        double[] workingdays = {};
        LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View dialogView = inflater.inflate( R.layout.student_dialog, null );
        AlertDialog.Builder alertadd = new AlertDialog.Builder(StudentsActivity.this);
        alertadd.setView(dialogView);
        alertadd.setCancelable(false);
        final AlertDialog dialog = alertadd.create();
        dialog.show();
        TextView txtclose= dialogView.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView tv_Fname=dialogView.findViewById(R.id.tv_Fname);
        TextView txtemail=dialogView.findViewById(R.id.txtemail);
        TextView tv_class=dialogView.findViewById(R.id.tv_class);
        TextView tv_fathername=dialogView.findViewById(R.id.tv_fathername);
        TextView tv_dob=dialogView.findViewById(R.id.tv_dob);
        TextView txtmothername=dialogView.findViewById(R.id.txtmothername);
        TextView txtmothername1=dialogView.findViewById(R.id.txtmothernamephonennumber);
        TextView txtfatherphone=dialogView.findViewById(R.id.txtfatherphone);
        TextView txtNoPayment=dialogView.findViewById(R.id.nodatapayment);
        TextView nodataexam=dialogView.findViewById(R.id.nodataexam);
        LinearLayout ll_flname=dialogView.findViewById(R.id.ll_flname);
        LinearLayout laypayment=dialogView.findViewById(R.id.laypayment);
        TextView tv_totalfee=dialogView.findViewById(R.id.txttotalfee);
        TextView tv_totalpaid=dialogView.findViewById(R.id.txttotalpaid);
        TextView tv_totalpending=dialogView.findViewById(R.id.txttotalpending);
        TextView tv_totaldisountd=dialogView.findViewById(R.id.txttotaldiscount);
        TextView tv_attendance=dialogView.findViewById(R.id.txtattendance);
        TextView tv_flname=dialogView.findViewById(R.id.tv_flname);
        ImageView imageView=dialogView.findViewById(R.id.iv_profilepic);
        RecyclerView recyclerviewlistdays=dialogView.findViewById(R.id.listexammaster);
        RecyclerView recyclerviewlistyear=dialogView.findViewById(R.id.listfeemaster);
        try{
            // Only the first biography row is shown; any further rows are ignored.
            if (studentsData.size()>0){
                    StudentsData studentsData1=studentsData.get(0);
                    tv_Fname.setText(studentsData1.getStudentname());
                    tv_class.setText(studentsData1.getStudentsection()+" "+"("+studentsData1.getStudentacademicyear()+")");
                    tv_fathername.setText(studentsData1.getStudentfathername());
                    tv_dob.setText("DOB :"+" "+studentsData1.getStudentdob());
                    txtmothername.setText(studentsData1.getStudentmothername());
                    txtmothername1.setText(studentsData1.getStudentmotherphoneno());
                    txtfatherphone.setText(studentsData1.getStudentphoneno());
                    txtemail.setText(studentsData1.getEmail());
                    // Builds the photo URL from a relative path: "~/" and "../../" become "/" and
                    // spaces become %20. For example, "~/Photos/a b.jpg" becomes
                    // "/Photos/a%20b.jpg", appended to Urls.ImageUrl. Picasso shows profile_image
                    // while loading and on failure.
                    if (!TextUtils.isEmpty(studentsData1.getStudentimage())){
                        imageView.setVisibility(View.VISIBLE);
                        ll_flname.setVisibility(View.GONE);
                        String urlimage = null;
                        urlimage=studentsData1.getStudentimage().replace("~/", "/");
                        urlimage=urlimage.replace("../../", "/");
                        urlimage = urlimage.replaceAll(" ", "%20");
                        if (!TextUtils.isEmpty(urlimage)) {
                            Picasso.get().load(Urls.ImageUrl + urlimage).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imageView);
                        }
                    }else{
                        imageView.setVisibility(View.GONE);
                        ll_flname.setVisibility(View.VISIBLE);
                        Log.e("bean.getName()", ">>" + studentsData1.getName());
                        // Without a photo, the first letter of the name is shown in its place.
                        tv_flname.setText(studentsData1.getStudentname().substring(0, 1));
                    }
                }
            // This block is guarded by the totals list size, since it reads the first element of
            // the totals list. An empty totals array skips it, and the blocks below still run.
            if (studentsDataArrayListtotal.size()>0){
                    StudentsData studentsData2=studentsDataArrayListtotal.get(0);
                    // An empty total counts as 0. A trailing ".00" is dropped for display only, so
                    // "1500.00" shows as "1500", while the float keeps the full value.
                    if(studentsData2.getTotalpaid().equals("")){
                        tv_totalpaid.setText("0");
                    }else{
                        tv_totalpaid.setText(studentsData2.getTotalpaid().replace(".00",""));
                    }
                    float paidamt;
                    if(studentsData2.getTotalpaid().equals("")){
                        paidamt=0;
                    }else{
                        paidamt=Float.parseFloat(studentsData2.getTotalpaid());
                    }
                    float feetotal;
                    if(studentsData2.getTotalfee().equals("")){
                        tv_totalfee.setText("0");
                        feetotal = 0;
                    }else{
                        tv_totalfee.setText(studentsData2.getTotalfee().replace(".00",""));
                        feetotal=Float.parseFloat(studentsData2.getTotalfee());
                    }
                    float discountamt ;
                    if(studentsData2.getTotaldiscount().equals("")){
                        tv_totaldisountd.setText("0");
                        discountamt = 0;
                    }else{
                        tv_totaldisountd.setText(studentsData2.getTotaldiscount().replace(".00",""));
                        discountamt=Float.parseFloat(studentsData2.getTotaldiscount());
                    }
                    // Pending is computed here rather than read from Totalpending. For example,
                    // fee 1000.50, discount 100 and paid 400 give 500.5, which "#.##" formats as
                    // "500.5".
                    double total=feetotal-(discountamt+paidamt);
                    DecimalFormat formatter = new DecimalFormat("#.##");
                    String pending=""+formatter.format(total);
                    tv_totalpending.setText(""+pending.replace(".00",""));
            }
            // This block is guarded by the present-days list size, since it reads that list. It
            // stops at the catch if the value does not parse.
            if (studentsDataArrayListpresent.size()>0){
                    StudentsData studentsData3=studentsDataArrayListpresent.get(0);
                    presentdays=new double[]{Double.parseDouble(studentsData3.getPresentdays())};
            }
            if (studentsDataArrayListworking.size()>0){
                    StudentsData studentsData4=studentsDataArrayListworking.get(0);
                    workingdays=new double[]{Double.parseDouble(studentsData4.getWorkingdays())};
            }
        }catch (Exception e){
            Log.e("exceptionarray",e.toString());
        }

        // Attendance is the present sum over the working sum, times 100. For example, 45 present
        // of 50 working gives 90.00%.
        double total1=0;
        for(int i=0;i<presentdays.length;i++){
            total1=total1+presentdays[i];
        }
        Log.e("presentday","---"+total1);
        double total2=0;
        for(int i=0;i<workingdays.length;i++){
            total2=total2+workingdays[i];
        }
        Log.e("workingday","---"+total2);
        double attedance=total1/total2*100;
        String str=String.format("%.2f",attedance);
        // With both sums at 0, 0/0 is NaN, which String.format prints as "NaN", so "-" is shown
        // instead.
        if (str.contains("NaN")){
            tv_attendance.setText("Attendance :"+" "+"-");
        }else{
            tv_attendance.setText("Attendance :"+" "+String.format("%.2f",attedance)+"%");
        }
        // Exams scroll horizontally. An empty list hides the recycler and shows the no-exam text.
        if (studentsDataexam.size()>0){
            LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
            recyclerviewlistdays.setLayoutManager(layoutManager);
            StudentExammasteradapter studentExammasteradapter=new StudentExammasteradapter(getApplicationContext(),studentsDataexam);
            recyclerviewlistdays.setAdapter(studentExammasteradapter);
            recyclerviewlistdays.setVisibility(View.VISIBLE);
            nodataexam.setVisibility(View.GONE);
        }else{
            recyclerviewlistdays.setVisibility(View.GONE);
            nodataexam.setVisibility(View.VISIBLE);
        }
        // Fees get a vertical list with line dividers. An empty list hides the whole payment
        // layout and shows the no-payment text.
        if (studentsDataArrayListfee.size()>0){
            LinearLayoutManager layoutManager1=new LinearLayoutManager(getApplicationContext());
            recyclerviewlistyear.setLayoutManager(layoutManager1);
            StudentFeeAdapter studentFeeAdapter=new StudentFeeAdapter(getApplicationContext(),studentsDataArrayListfee);
            recyclerviewlistyear.setAdapter(studentFeeAdapter);
            recyclerviewlistyear.setItemAnimator( new DefaultItemAnimator() );
            DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerviewlistyear.getContext(), DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(StudentsActivity.this, R.drawable.line_divider));
            recyclerviewlistyear.addItemDecoration(itemDecorator);
            laypayment.setVisibility(View.VISIBLE);
            txtNoPayment.setVisibility(View.GONE);
        }else{
            laypayment.setVisibility(View.GONE);
            txtNoPayment.setVisibility(View.VISIBLE);
        }
        // The transparent window background lets the layout's own shape show around the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    /**
     * The toolbar's up arrow acts as the back button; returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Required by StudentsSectionwiseadapter.AdapterCallback; this activity does nothing with the
     * card.
     */
    @Override
    public void onMethodCallback(CardView cardView) {

    }
}
