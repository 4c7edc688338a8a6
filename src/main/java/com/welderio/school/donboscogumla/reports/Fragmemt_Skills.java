/*
 * Lets the user pick a section, an exam and a grade system from bottom-sheet lists, shows the
 * students of the chosen section, and opens UpdateSkillsActivity for a tapped student with those
 * choices. Data comes from Global calls that answer through requestCompleted, keyed by a tag.
 * Each answer fills a model list plus a parallel String array of labels, and the sections and exam
 * answers each start the next request. The picker methods read those arrays and write the chosen
 * IDs into fields that the row click checks later.
 */
package com.welderio.school.donboscogumla.reports;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fragmemt_Skills extends Activity implements ApiInterface {

    @BindView(R.id.listReports)
    RecyclerView listReports;

    @BindView(R.id.layRepSections)
    LinearLayout laySections;
    @BindView(R.id.layRepExam)
    LinearLayout layExams;


    @BindView(R.id.txtRepSection)
    TextView txtSections;
    /**
     * Labels for the section picker, index-aligned with listSections. Null until the sections
     * answer arrives.
     */
    private String[] sectionLIst;
    private String ClassName = "";
    private String SectionID;
    /**
     * Exam labels, index-aligned with examBeanList. Null until the exam answer arrives.
     */
    private String[] listExamNames;
    private List<TeacherSections> listSections = new ArrayList<>();
    private List<ExamsListRes.ExamMasters> examBeanList = new ArrayList<>();
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    /**
     * Students currently listed. The row click indexes into whichever list this field holds at the
     * moment of the tap.
     */
    private List<TeacherSectionStudentData> arrayList = new ArrayList<>();
    /**
     * Chosen exam master ID. Stays null until an exam is picked, and the row click refuses to
     * continue while it is empty.
     */
    private String examID = null;
    private  String userType;
    @BindView(R.id.txtgrade)
    TextView txtgrade;
    @BindView(R.id.laygrade)
    LinearLayout laygrade;
    /**
     * Chosen grade system ID and name, set only by the grade picker. Only Gradeid is passed on to
     * UpdateSkillsActivity.
     */
    String Gradeid,GradeName;
    /**
     * Grade labels, index-aligned with gradeBeanList.
     */
    private String[] gradeList;
    private DividerItemDecoration listDivider;
    @BindView(R.id.txtRepExam)
    TextView txtExam;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_skills);
        // Must run after setContentView so that the bound views exist before initView touches
        // listReports.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {

        // Starts the request chain whose answers reach requestCompleted. Without a connection
        // nothing is requested and every picker stays empty.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAssignmentList(Fragmemt_Skills.this);
        }


        listReports.setLayoutManager(new LinearLayoutManager(this));
        // This adapter wraps the initial empty list. The student answer installs a fresh adapter
        // later because arrayList is replaced then, not filled.
        ReportsAdapter adapter = new ReportsAdapter(this, arrayList);
        listReports.setAdapter(adapter);
        listReports.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(listReports.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
        listReports.addItemDecoration(itemDecorator);
        listDivider = itemDecorator;

        listReports.addOnItemTouchListener(
                new RecyclerItemClickListener(this, listReports, new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {

                        // Editing is allowed only when the selected academic year equals the one
                        // recorded at login. The order of the checks means a missing exam is
                        // reported before a missing grade system.
                        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                            if (TextUtils.isEmpty(examID))
                                Alert.shortMessage(Fragmemt_Skills.this, "Select exam");
                            else if (TextUtils.isEmpty(Gradeid)) {
                                Alert.shortMessage(Fragmemt_Skills.this, "Select Grade System");
                            } else {
                                // The student's name and ID are read at the tapped position from
                                // the current arrayList and sent together with the selected exam,
                                // section and grade IDs.
                                Intent intent = new Intent(Fragmemt_Skills.this, UpdateSkillsActivity.class);
                                intent.putExtra("examID", examID);
                                intent.putExtra("SectionID", SectionID);
                                intent.putExtra("Name", arrayList.get(position).getNAME());
                                intent.putExtra("stdID", arrayList.get(position).getStudentID());
                                intent.putExtra("Gradeid", Gradeid);
                                startActivity(intent);
                            }
                        } else {
                            Alert.shortMessage(Fragmemt_Skills.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                        }
                    }
                }));

    }

    @OnClick(R.id.layRepSections)
    public void chooseSections() {
        try {
            // Before the sections answer arrives, sectionLIst is null. The exception is caught and
            // dropped, so the tap does nothing and no message appears.
            if (sectionLIst.length > 0) {

                chooseSectionsDialog();

            } else {
                Alert.shortMessage(Fragmemt_Skills.this, "No sections found.");
            }
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.layRepExam)
    public void selectExam() {
        try {
            // & evaluates both sides, so the length check always runs. A null listExamNames ends
            // in the empty catch with no message.
            if (examBeanList != null & listExamNames.length > 0) {

                chooseExam();


            } else {
                Alert.shortMessage(Fragmemt_Skills.this, "No exam data found.");
            }
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.laygrade)
    public void selectgrade() {
        try {
            // Same pattern as selectExam: until the grade answer arrives gradeList is null, and
            // the tap is silently ignored.
            if (gradeBeanList != null & gradeList.length > 0) {
                chooseGrade();
            } else {
                Alert.shortMessage(Fragmemt_Skills.this, "No exam data found.");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Grade picker. Tapping a row stores that row's ID and name. OK and Cancel only close the
     * sheet and keep any earlier choice, with no default applied.
     */
    private void chooseGrade() {

        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layout = (LinearLayout) sheetView.findViewById(R.id.lay1);
        layout.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView txtOK = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Grade System");
        ListView listDialog = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(Fragmemt_Skills.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        // Not cancelable, so back press and taps outside do not close it. Only the two buttons or
        // a row choice do.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtOK.setOnClickListener(new View.OnClickListener() {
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
        listDialog.setAdapter(new BottomAdapter(Fragmemt_Skills.this, R.layout.item_bottom, gradeList));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtgrade.setText(gradeList[position]);
                // The same position indexes gradeList and gradeBeanList, which is why both are
                // built in one loop over the same list.
                Gradeid = gradeBeanList.get(position).getGradeID();
                GradeName = gradeBeanList.get(position).getGradesystemname();
                mBottomSheetDialog.dismiss();
            }
        });
    }


    // Responses arrive in a chain: sections -> exams -> grades; "attendence" carries the students
    @Override public void requestCompleted(Object response, String tag) {

        // These casts are unchecked: each tag must deliver the element type assumed here, or a
        // ClassCastException appears when elements are read. Each label array is rebuilt at the
        // size of its list, so indices keep matching.
        if (tag.equals("sectionsList")) {
            listSections = (ArrayList<TeacherSections>) response;
            sectionLIst = new String[listSections.size()];
            for (int i = 0; i < listSections.size(); i++) {
                sectionLIst[i] = listSections.get(i).getClassName();
            }
            // Exams are requested only after sections arrive, and grades only after exams. A
            // failed or offline step therefore leaves every later list unloaded.
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getExamList(Fragmemt_Skills.this);
            }


        } else if (tag.equals("exam")) {
            examBeanList = (List<ExamsListRes.ExamMasters>) response;
            listExamNames = new String[examBeanList.size()];

            Log.e("Observation_URL", "" + examBeanList.size());
            for (int i = 0; i < (examBeanList.size()); i++) {
                listExamNames[i] = examBeanList.get(i).getExamMasterName();
            }
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getGrade(Fragmemt_Skills.this);
            }

        }else if (tag.equals("GradeModel")){
            gradeBeanList = (List<GradeBean>) response;
            gradeList = new String[gradeBeanList.size()];
            for (int k = 0; k < gradeBeanList.size(); k++) {
                gradeList[k] = gradeBeanList.get(k).getGradesystemname();
            }



        } else if (tag.equals("attendence")) {
            // Replacing the field means both the new adapter and the row click see this list. An
            // empty answer still resets the view and clears the previous students.
            arrayList = (List<TeacherSectionStudentData>) response;

            if (arrayList.size() <= 0) {
                Alert.shortMessage(Fragmemt_Skills.this, "no data found");
            }
            listReports.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            ReportsAdapter adapter = new ReportsAdapter(this, arrayList);
            listReports.setAdapter(adapter);
            listReports.setItemAnimator((new DefaultItemAnimator()));
            DividerItemDecoration itemDecorator = new DividerItemDecoration(listReports.getContext(), DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
            if (listDivider != null) {
                listReports.removeItemDecoration(listDivider);
            }
            listReports.addItemDecoration(itemDecorator);
            listDivider = itemDecorator;

        }
    }

    /**
     * Errors are dropped. Each next request is issued only from requestCompleted, so a failure
     * ends the chain at that step.
     */
    @Override public void requestError(VolleyError error) {

    }

    /**
     * Section picker. A row choice stores SectionID and ClassName and requests the exam list
     * again. OK with nothing chosen defaults to the first section without refetching.
     */
    public void chooseSectionsDialog() {
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layout = (LinearLayout) sheetView.findViewById(R.id.lay1);
        layout.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView txtOK = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Sections");
        ListView listDialog = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label still showing its placeholder means no row was chosen, so index 0 is
                // taken. chooseSections opens this sheet only when there is at least one section,
                // so that index exists.
                if (txtSections.getText().equals("Select Sections")) {
                    txtSections.setText(sectionLIst[0]);
                    SectionID = listSections.get(0).getSectionID();
                    ClassName = listSections.get(0).getClassName();
                }
                mBottomSheetDialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(this, R.layout.item_bottom, sectionLIst));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtSections.setText(sectionLIst[position]);
                SectionID = listSections.get(position).getSectionID();
                ClassName = listSections.get(position).getClassName();
                mBottomSheetDialog.dismiss();
                arrayList = new ArrayList<>();
                listReports.setAdapter(new ReportsAdapter(Fragmemt_Skills.this, arrayList));

                // The refetched exams pass back through requestCompleted, which rebuilds the exam
                // labels and requests grades again. The current examID is kept.
                if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                    Global.getExamList(Fragmemt_Skills.this);
                }

            }
        });


    }

    /**
     * Exam picker. Both a row choice and OK load the students of the current SectionID, so
     * students are listed only after the exam step.
     */
    public void chooseExam() {
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout layout = (LinearLayout) sheetView.findViewById(R.id.lay1);
        layout.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView txtOK = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Exam");
        ListView listDialog = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same placeholder default as in the section picker. The student request below
                // runs on every OK, even when an exam was already chosen.
                if (txtExam.getText().equals("Select Exam")) {
                    txtExam.setText(listExamNames[0]);
                    examID = examBeanList.get(0).getExamMasterID();

                }
                mBottomSheetDialog.dismiss();
                if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                    Global.getSectionWistStudentsList(Fragmemt_Skills.this, SectionID);
                }

            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(this, R.layout.item_bottom, listExamNames));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtExam.setText(listExamNames[position]);
                examID = examBeanList.get(position).getExamMasterID();
                mBottomSheetDialog.dismiss();
                if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                    Global.getSectionWistStudentsList(Fragmemt_Skills.this, SectionID);

                }

            }
        });
    }
}
