/*
 * Shows a report screen where the user picks a section, an exam and a student, then sees the
 * section's overall grade result as a percentage and pie chart and the chosen student's subject
 * marks as a bar chart. Data arrives through requestCompleted, which routes each network response
 * by its flag string and starts the next request, so a section response leads to exams, exams to
 * grades, and grades to subject marks. Each list from the server is mirrored into a String array
 * in the same order, and the three bottom-sheet dialogs use a tapped position to index both. The
 * chosen SectionID, ClassID, examID and Student_id live in fields and are reused by the later
 * requests.
 */
package com.welderio.school.donboscogumla.reports;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.intrusoft.scatter.ChartData;
import com.intrusoft.scatter.PieChart;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implementing ApiInterface lets every Global call here pass this activity, so responses come back
 * through requestCompleted and requestError.
 */
public class ReportsCharts extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.txtsections)
    TextView txtsections;
    @BindView(R.id.laysections)
    LinearLayout laysections;
    @BindView(R.id.txtexam)
    TextView txtexam;
    @BindView(R.id.layexam)
    LinearLayout layexam;
    @BindView(R.id.txtstudent)
    TextView txtstudent;
    @BindView(R.id.laystudent)
    LinearLayout laystudent;
    @BindView(R.id.nodata)
    TextView nodata;
    BarChart barChart;
    /**
     * Filled from the student whose name matches the tapped entry; the marks request itself uses
     * Student_id instead.
     */
    String ExamGrade, ExamGradePoints, StudentName;
    /**
     * Each of these lists is replaced wholesale by a server response, and the dialogs index them
     * by position, so the matching String array must be rebuilt from the same response, as
     * requestCompleted does.
     */
    private ArrayList<TeacherSections> sectionsList = new ArrayList<>();
    private ArrayList<MarksObject> marksObjectArrayList = new ArrayList<>();
    private ArrayList<StudentExamGrades> studentExamGradesArrayList = new ArrayList<>();
    /**
     * Display names in list order: sectionLIst from sectionsList, examlist from
     * marksObjectArrayList, spinnerstudent from studentExamGradesArrayList. They are null until
     * their first response, which is why the click handlers open a dialog only once the list is
     * non-empty.
     */
    private String[] sectionLIst, examlist, spinnerstudent;
    @BindView(R.id.tv_Resper)
    TextView tv_Resper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    ArrayList<StudentSubWithMarks> studentSubWithMarks = new ArrayList();
    private BarChart mChart;
    ArrayList gradeslist = new ArrayList(Arrays.asList("A", "A1", "A2", "B", "B1", "B2", "C"));
    ArrayList subjectnames = new ArrayList(Arrays.asList("Telugu", "Hindi", "English", "Maths", "Science", "Social", "G.K"));
    ArrayList colours = new ArrayList(Arrays.asList(R.color.red, R.color.holidays, R.color.qrreader, R.color.exams, R.color.admissions, R.color.reports, R.color.black));
    PieChart pieChart;
    /**
     * Slice colours for the grade pie chart, chosen by entry index modulo four.
     */
    String[] str_colors = {"#FF8A80", "#6599FF", "#1BA9FF", "#E45D87"};
    int[] color_arr = {Color.BLUE, Color.CYAN, Color.DKGRAY, Color.GREEN};
    private String userType;
    /**
     * Selection state sent with requests; examID stays null until an exam is picked, and SectionID
     * stays unset until a section is picked.
     */
    String previewSection, SectionID, ClassName = "", ClassID = "", examID = null;
    String Student_ID, Student_id = "";
    String maxmarks;
    /**
     * arr_all_grades holds the non-empty grades from the latest grade response, sorted;
     * arr_per_grades holds the pie slice values as strings.
     */
    ArrayList<String> arr_all_grades = new ArrayList<String>();
    ArrayList<String> arr_filter_grades = new ArrayList<String>();
    ArrayList<String> arr_per_grades = new ArrayList<String>();
    ArrayList<String> arr_subjcts = new ArrayList<>();
    ArrayList<String> arr_marks = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_charts);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The toolbar was installed as the action bar on the line before, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.reports));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.reports));
        imgLogo.setBackgroundResource(R.drawable.reports);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.reports));
        viewheader.setBackgroundResource(R.color.reports);
        // The status bar is tinted with the reports colour; setStatusBarColor exists only from
        // Lollipop, hence the version check.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.reports));
        }
        // Header label by user type: parents see their section, admins their role name, anyone
        // else their teacher subjects with a suffix. For example, subjects "Maths" and "" give
        // "Maths (Class Teacher)", and "Maths" and "Science" give "Maths , Science (Class
        // Teacher)".
        if (AppController.getInstance().getUserType().equals("Parent"))
            txtClass.setText(AppController.getInstance().getSectionName());
        else if (AppController.getInstance().getUserType().equals("Admin"))
            txtClass.setText(AppController.getInstance().getadminrollName());
        else if (AppController.getInstance().getfirstsubject().equals(""))
            txtClass.setText(AppController.getInstance().getsecondsubject() + " " + "(Class Teacher)");
        else if (AppController.getInstance().getsecondsubject().equals(""))
            txtClass.setText(AppController.getInstance().getfirstsubject() + " " + "(Class Teacher)");
        else
            txtClass.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " " + "(Class Teacher)");
        imgPic.setVisibility(View.GONE);

        // Loading starts only when online; offline nothing is fetched, the lists stay empty and
        // all three selector taps do nothing.
        if (NetworkConncetion.CheckInternetConnection(ReportsCharts.this)) {
            Global.getAssignmentList(this);
        }

        // The section picker opens only after sections have arrived; any exception is logged
        // rather than allowed to close the screen.
        laysections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.e("sectionsList size", "" + sectionsList.size());
                    if (sectionsList.size() > 0) {
                        previewSection = txtsections.getText().toString();
                        chooseSectionsDialog();
                    }
                } catch (Exception e) {
                    Log.e("Exception @ section", e.toString() + "");
                }
            }
        });

        laystudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The student picker needs a non-empty grade list, which exists only after a
                    // grade response.
                    if (studentExamGradesArrayList.size() > 0) {
                        previewSection = txtstudent.getText().toString();
                        choosestudentdialog();
                    }
                } catch (Exception e) {
                }
            }
        });

        layexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The exam picker needs the exam list from the "allexamdata" response.
                    if (marksObjectArrayList.size() > 0) {
                        previewSection = txtsections.getText().toString();
                        chooseExam();
                    }
                } catch (Exception e) {
                }
            }
        });

        // The pie chart starts with four equal slices of 25 and stays hidden until a grade
        // response replaces its data and shows it.
        pieChart = findViewById(R.id.pie_chart);
        List<ChartData> mChartData = new ArrayList<>();
        mChartData.add(new ChartData("", 25, Color.DKGRAY, Color.parseColor("#82aa3f")));
        mChartData.add(new ChartData("", 25, Color.DKGRAY, Color.parseColor("#c1c1c1")));
        mChartData.add(new ChartData("", 25, Color.DKGRAY, Color.parseColor("#fc4c4c")));
        mChartData.add(new ChartData("", 25, Color.DKGRAY, Color.parseColor("#acd432")));
        pieChart.setChartData(mChartData);
        pieChart.setVisibility(View.GONE);

        // recyclerview uses a four-column grid; recyclerview1 gets a two-column grid each time
        // grades arrive.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(mLayoutManager);

        // Filled by CreateGraph once subject marks arrive.
        barChart = (BarChart) findViewById(R.id.barchart);

    }

    /**
     * Bottom sheet listing student names; picking one requests that student's subject marks for
     * the current exam and section, and that response draws the bar chart.
     */
    private void choosestudentdialog() {
        View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        ImageView okButton = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView titel = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        titel.setText("Select Student");
        ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(ReportsCharts.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        // Not cancelable, so back and outside taps leave it open; OK and cancel both just close it
        // without changing any selection.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        listView.setAdapter(new BottomAdapter(ReportsCharts.this, R.layout.item_bottom, spinnerstudent));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtstudent.setText(spinnerstudent[position]);
                // Matches by name, so when two students share a name the later one's grade values
                // win.
                for (int i = 0; i < studentExamGradesArrayList.size(); i++) {
                    if (spinnerstudent[position].equals(studentExamGradesArrayList.get(i).getStudentName())) {
                        Student_ID = studentExamGradesArrayList.get(i).getStudent_ID();
                        ExamGrade = studentExamGradesArrayList.get(i).getExamGrade();
                        ExamGradePoints = studentExamGradesArrayList.get(i).getExamGradePoints();
                        StudentName = studentExamGradesArrayList.get(i).getStudentName();
                    }
                }
                // The request takes the ID at the tapped position, which belongs to the same
                // student because spinnerstudent was built from this list in order.
                Student_id = studentExamGradesArrayList.get(position).getStudent_ID();
                if (NetworkConncetion.CheckInternetConnection(ReportsCharts.this)) {
                    Global.GetStudentMarks(ReportsCharts.this, examID, SectionID, Student_id);
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Bottom sheet listing sections; picking one stores its section, class ID and name, then
     * reloads grades with the current examID (null if no exam was picked), which in turn reloads
     * marks.
     */
    public void chooseSectionsDialog() {
        View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        ImageView okButton = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView titel = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        titel.setText("Select Section");
        ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(ReportsCharts.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        listView.setAdapter(new BottomAdapter(ReportsCharts.this, R.layout.item_bottom, sectionLIst));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtsections.setText(sectionLIst[position]);
                for (int i = 0; i < sectionsList.size(); i++) {
                    // Only the section at the tapped position is taken, so duplicate class names
                    // stay distinct.
                    if (i == position && sectionLIst[position].equals(sectionsList.get(i).getClassName())) {
                        SectionID = sectionsList.get(i).getSectionID();
                        ClassID = sectionsList.get(i).getClassID();
                        ClassName = sectionsList.get(i).getClassName();
                    }
                }
                if (NetworkConncetion.CheckInternetConnection(ReportsCharts.this)) {
                    Global.getStudentExamGradesreport(ReportsCharts.this, SectionID, examID);
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Bottom sheet listing exams; picking one stores its exam ID and max marks and reloads grades
     * for the current section.
     */
    public void chooseExam() {
        View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        ImageView okButton = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView titel = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        titel.setText("Select Exam");
        ListView listView = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(ReportsCharts.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        listView.setAdapter(new BottomAdapter(ReportsCharts.this, R.layout.item_bottom, examlist));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtexam.setText(examlist[position]);
                // examlist was built from this list in the same order, so the names agree at each
                // position and the tapped entry's ID and max marks are taken.
                if (examlist[position].equals(marksObjectArrayList.get(position).getExamMasterName())) {
                    examID = marksObjectArrayList.get(position).getExamMasterID();
                    maxmarks = marksObjectArrayList.get(position).getMaxMarks();
                }
                mBottomSheetDialog.dismiss();
                if (NetworkConncetion.CheckInternetConnection(ReportsCharts.this))
                    Global.getStudentExamGradesreport(ReportsCharts.this, SectionID, examID);
            }
        });
    }

    /**
     * A failed request changes nothing on screen and starts no follow-up request, so the chain of
     * loads stops at that step.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Routes each response by its flag and casts the object to that flag's list type; an unknown
     * flag is ignored.
     */
    @Override
    public void requestCompleted(Object object, String flag) {
        if (flag.equals("sectionsList")) {
            sectionsList = (ArrayList<TeacherSections>) object;
            sectionLIst = new String[sectionsList.size()];
            for (int i = 0; i < sectionsList.size(); i++) {
                sectionLIst[i] = sectionsList.get(i).getClassName();
            }
            // Exams are requested for ClassID as it stands now; only the section dialog changes
            // it, so before any section pick it still has its initial value.
            if (NetworkConncetion.CheckInternetConnection(ReportsCharts.this)) {
                Global.getALLexamdata(ReportsCharts.this, ClassID);
            }
        } else if (flag.equals("allexamdata")) {
            marksObjectArrayList = (ArrayList<MarksObject>) object;
            examlist = new String[marksObjectArrayList.size()];
            for (int i = 0; i < marksObjectArrayList.size(); i++) {
                examlist[i] = marksObjectArrayList.get(i).getExamMasterName();
            }
            // After exams load, grades are requested with the current SectionID and examID.
            if (NetworkConncetion.CheckInternetConnection(ReportsCharts.this))
                Global.getStudentExamGradesreport(ReportsCharts.this, SectionID, examID);
        } else if (flag.equals("studentexamgrades")) {
            studentExamGradesArrayList = (ArrayList<StudentExamGrades>) object;
            Log.e(">>>>", studentExamGradesArrayList.size() + "");
            spinnerstudent = new String[studentExamGradesArrayList.size()];
            for (int i = 0; i < studentExamGradesArrayList.size(); i++) {
                spinnerstudent[i] = studentExamGradesArrayList.get(i).getStudentName();
            }
            // With no students, the no-data text shows and the pie chart hides, but marks are
            // still requested below.
            if (studentExamGradesArrayList.size() > 0) {
                nodata.setVisibility(View.GONE);
                recyclerview1.setVisibility(View.VISIBLE);
                GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
                recyclerview1.setLayoutManager(mLayoutManager);
                arr_all_grades.clear();
                int total = 0;
                for (int i = 0; i < studentExamGradesArrayList.size(); i++) {
                    StudentExamGrades bean = studentExamGradesArrayList.get(i);
                    Log.e("bean", bean.getExamGrade() + "---" + bean.getExamGradePoints());
                    // Students with an empty grade are left out of the total and the grade list,
                    // yet still count toward max below.
                    if (!bean.getExamGrade().equals("")) {
                        arr_all_grades.add(bean.getExamGrade());
                        total = total + Integer.parseInt(bean.getExamGradePoints());
                    }
                }
                // Each student is scored out of 10 points. For example, points 9, 8 and 7 for
                // three students give per = 2400 and max = 30; the int division gives 80, shown as
                // "Overall Results -80.0 %".
                int per = total * 100;
                int max = studentExamGradesArrayList.size() * 10;
                float percentage = per / max;
                tv_Resper.setText("Overall Results" + " " + "-" + percentage + "" + " %");
                Log.e("per", percentage + "---" + per + "---" + max);
                arr_per_grades.clear();
                for (int i = 0; i < studentExamGradesArrayList.size(); i++) {
                    // indexOf is given an Integer, so it finds nothing and yields -1
                    float f = (studentExamGradesArrayList.indexOf(i) * 100) / studentExamGradesArrayList.size();
                    arr_per_grades.add(("" + f).replace("-", ""));
                }
                Log.e("arr_per_grades", "" + arr_per_grades);
                List<ChartData> mChartData = new ArrayList<>();
                for (int i = 0; i < arr_per_grades.size(); i++) {
                    try {
                        Log.e("arr_per_grades.get" + i, "" + arr_per_grades.get(i));
                        // str_colors holds four colours. From the fifth entry on, the colours
                        // repeat in the same order.
                        mChartData.add(new ChartData("" + arr_per_grades.get(i), Float.parseFloat(arr_per_grades.get(i)), Color.DKGRAY, Color.parseColor(str_colors[i % str_colors.length])));
                        // The chart is reset with the growing list on each pass; if one entry
                        // fails to parse, it is printed and skipped while the earlier slices stay.
                        pieChart.setChartData(mChartData);
                        pieChart.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Sorts grades as strings, so "A" comes before "A1" and "B".
                Collections.sort(arr_all_grades);
                // Both fields now refer to the same list, so clearing arr_all_grades on the next
                // response also empties arr_filter_grades.
                arr_filter_grades = arr_all_grades;
            } else {
                nodata.setVisibility(View.VISIBLE);
                recyclerview1.setVisibility(View.GONE);
                tv_Resper.setText("Overall Results");
                pieChart.setVisibility(View.GONE);
            }
            // Marks are requested after every grade load with Student_id, which keeps its initial
            // value until a student is picked.
            if (NetworkConncetion.CheckInternetConnection(ReportsCharts.this)) {
                Global.GetStudentMarks(ReportsCharts.this, examID, SectionID, Student_id);
            }
        } else if (flag.equals("studentSubWithMarks")) {
            studentSubWithMarks = (ArrayList<StudentSubWithMarks>) object;
            Log.e("testing", flag + "-" + studentSubWithMarks.size());
            // Each pass overwrites both lists, so only the last entry's subjects and marks are
            // kept.
            for (int i = 0; i < studentSubWithMarks.size(); i++) {
                arr_subjcts = studentSubWithMarks.get(i).getArr_subjName();
                arr_marks = studentSubWithMarks.get(i).getArr_subjmarks();
            }
            // With an empty response, the bar chart keeps whatever it showed before.
            if (studentSubWithMarks.size() > 0) {
                CreateGraph(arr_subjcts, arr_marks);

            }

        }
    }

    /**
     * Draws one bar per mark at x index i, labelled with the subject name at the same index; the
     * names list must be at least as long as the marks list.
     */
    private void CreateGraph(ArrayList<String> arr_Subjnames, ArrayList<String> arr_marks) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<String>();
        for (int i = 0; i < arr_marks.size(); i++) {
            // A mark that isn't a number throws NumberFormatException, which nothing here catches,
            // so it leaves requestCompleted.
            Float f = Float.parseFloat(arr_marks.get(i));
            // The third argument stores the Float as the entry's data, which the value formatter
            // below prints above each bar, for example "85.0".
            entries.add(new BarEntry(f, i, f));
            labels.add(arr_Subjnames.get(i));

        }
        BarDataSet bardataset = new BarDataSet(entries, "Cells");
        // Seventy percent of each bar's slot is empty space, so the bars draw narrow.
        bardataset.setBarSpacePercent(70f);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        BarData data = new BarData(labels, bardataset);

        barChart.setData(data);
        // The formatter ignores the passed value and prints the entry's stored data.
        barChart.getBarData().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return entry.getData().toString();
            }

        });

        // Highlighting and scaling are off, so taps and pinches leave the view unchanged; the bars
        // rise over 2000 ms.
        data.setHighlightEnabled(false);
        barChart.setDescription("");
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        barChart.setScaleEnabled(false);
        barChart.animateY(2000);

        XAxis xaxis = barChart.getXAxis();
        // A skip count of 0 draws every subject label, even when they crowd.
        xaxis.setLabelsToSkip(0);

        barChart.getLegend().setEnabled(false);
        xaxis.setDrawGridLines(false);
        xaxis.setDrawAxisLine(true);
    }
}
