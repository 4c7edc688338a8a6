/*
 * Shows one student's marks for a chosen exam as a bar chart, under a header filled from the
 * signed-in user's session. On create it asks Global for the exam list, and the reply arrives in
 * requestCompleted as "allexamdata", which fills marksObjectArrayList and the matching examlist of
 * names. Tapping the exam row opens a bottom sheet of those names. Picking one looks up its exam
 * ID and asks Global for the student's marks. Those come back as "getstudentmarks" and are drawn
 * by CreateGraph, while "nodata" clears the chart. The exam row does nothing until the exam list
 * has arrived.
 */
package com.welderio.school.donboscogumla.reports;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.intrusoft.scatter.PieChart;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implementing ApiInterface lets this activity pass itself to Global and receive each reply in
 * requestCompleted, tagged with a method name.
 */
public class ParentCharts extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.layexam)
    LinearLayout layexam;
    @BindView(R.id.txtexam)
    TextView txtexam;

    @BindView(R.id.btnreport)
    Button btnreport;


    String ClassName = "";
    /**
     * Passed as the class argument of the exam-list request; nothing in this class changes it from
     * its initial value.
     */
    String ClassID = "";
    /**
     * SectionID comes from the session in onCreate. examID stays null until an exam is picked in
     * chooseExam.
     */
    String SectionID, examID = null;
    /**
     * examlist holds the exam names in the same order as marksObjectArrayList, so index i in the
     * picker refers to the same exam.
     */
    private String[] sectionLIst, examlist;
    private ArrayList<TeacherSections> sectionsList = new ArrayList<>();
    PieChart pieChart;
    BarChart barChart;
    String previewSection;
    String maxmarks;
    String StudentId;
    /**
     * Replaced whole by each "allexamdata" reply; while it is empty, the exam row will not open
     * the picker.
     */
    private ArrayList<MarksObject> marksObjectArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_charts);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The up arrow this enables is handled by onSupportNavigateUp, which behaves like the back
        // button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SectionID = AppController.getInstance().getSEctionID();
        StudentId = AppController.getInstance().getStudentId();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.reports));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.reports));
        imgLogo.setBackgroundResource(R.drawable.reports);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.reports));
        viewheader.setBackgroundResource(R.color.reports);

        Window window = getWindow();
        // The window must draw system bar backgrounds, without the translucent flag, for
        // setStatusBarColor to take effect; that call exists only from Lollipop on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.reports));
        }

        // Parents see their section name and admins their roll name. Anyone else sees their
        // subjects followed by " (Class Teacher)", for example first "Maths" and second "" gives
        // "Maths (Class Teacher)", and both set gives "Maths , Physics (Class Teacher)".
        if (AppController.getInstance().getUserType().equals("Parent")) {
            txtClass.setText(AppController.getInstance().getSectionName());
        } else {
            if (AppController.getInstance().getUserType().equals("Admin")) {
                txtClass.setText(AppController.getInstance().getadminrollName());
            } else {
                if (AppController.getInstance().getfirstsubject().equals("")) {
                    txtClass.setText(AppController.getInstance().getsecondsubject() + " (Class Teacher)");
                } else {
                    if (AppController.getInstance().getsecondsubject().equals("")) {
                        txtClass.setText(AppController.getInstance().getfirstsubject() + " (Class Teacher)");
                    } else {
                        txtClass.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " (Class Teacher)");
                    }
                }
            }
        }

        imgPic.setVisibility(View.GONE);
        // The exam list is requested only when a connection is present, and nothing here retries,
        // so when offline the picker stays closed.
        if (NetworkConncetion.CheckInternetConnection(ParentCharts.this)) {
            Global.getALLexamdatastudent(ParentCharts.this, ClassID);
        }

        layexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // This guard keeps chooseExam from running before examlist has been built by
                    // the "allexamdata" reply.
                    if (marksObjectArrayList.size() > 0) {
                        // Remembers the exam text shown before the sheet opens.
                        previewSection = txtexam.getText().toString();
                        chooseExam();
                    }
                } catch (Exception e) {
                }
            }
        });

        btnreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the report card screen and passes a fixed address under the "filepath"
                // key, which ReportCardActivity loads into its WebView.
                Intent intent = new Intent(ParentCharts.this, ReportCardActivity.class);
                intent.putExtra("filepath", "https://www.goibibo.com/bus/eticket/TICKET_ID/BOOKING_ID/ORDER_ID/");
                ParentCharts.this.startActivity(intent);
            }
        });
        // barChart is not bound by ButterKnife, so it is looked up here by hand. requestCompleted
        // dereferences it for both marks and "nodata" replies.
        barChart = (BarChart) findViewById(R.id.barchart);
    }

    @Override
    public void requestCompleted(Object result, String methodName) {
        // Replies are dispatched on methodName; any other name is ignored.
        if (methodName.equals("allexamdata")) {
            // Unchecked cast, so the "allexamdata" reply must be an ArrayList of MarksObject.
            marksObjectArrayList = (ArrayList<MarksObject>) result;
            // Rebuilt at the same length on every reply, so the names never drift out of step with
            // the list.
            examlist = new String[marksObjectArrayList.size()];
            for (int i = 0; i < marksObjectArrayList.size(); i++) {
                examlist[i] = marksObjectArrayList.get(i).getExamMasterName();
            }

        } else if (methodName.equals("getstudentmarks")) {
            ArrayList<String> studentmarksArrayList = new ArrayList<>();
            studentmarksArrayList = (ArrayList<String>) result;
            CreateGraph(studentmarksArrayList);
            Log.e("studentmarksArrayList", "" + studentmarksArrayList);
        } else if (methodName.equals("nodata")) {
            // Clearing removes the previous exam's bars, so a stale chart is not left on screen
            // under the new selection.
            barChart.clear();
            Toast.makeText(ParentCharts.this, " No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }


    /**
     * Draws one bar per item. The x index is the item's position, the label under the bar is the
     * text before the underscore, and the raw mark text is kept as the entry's data so the value
     * formatter can print it. For example, "Maths_78" gives a bar of height 78 labelled Maths
     * showing "78", and "Science_AB" gives a bar of height 0 showing "AB". Every item needs an
     * underscore, and its mark must be numeric or one of A, N/A or AB; otherwise the split index
     * or Float.parseFloat throws.
     */
    private void CreateGraph(ArrayList<String> data) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        ArrayList<String> labels = new ArrayList<String>();
        String[] parts;
        String name;
        for (int i = 0; i < data.size(); i++) {
            // each item is "<label>_<mark>"
            parts = data.get(i).split("_");

            // non-numeric marks (absent / not applicable) are drawn as zero
            Float f;
            if (parts[1].equals("A")) {
                f = 0.0f;
            } else if (parts[1].equals("N/A")) {
                f = 0.0f;
            } else if (parts[1].equals("AB")) {
                f = 0.0f;
            } else {
                f = Float.parseFloat(parts[1]);
            }
            name = parts[0];

            yVals1.add(new BarEntry(f, i, parts[1]));
            labels.add(name);
        }

        // The set name "Cells" never appears, because the legend is turned off further down.
        BarDataSet set1 = new BarDataSet(yVals1, "Cells");
        // A 70 percent space leaves each bar at about a third of its slot width.
        set1.setBarSpacePercent(70f);
        XAxis x = barChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        // This chart API takes the x labels as a list that runs parallel to the entries' x
        // indices.
        BarData data1 = new BarData(labels, set1);
        barChart.setData(data1);
        // Set after setData, because getBarData returns the data just attached; this makes absent
        // marks show their code instead of 0.
        barChart.getBarData().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                // show the original mark text instead of the plotted number
                return entry.getData().toString();
            }
        });
        data1.setHighlightEnabled(false);
        barChart.setDescription("");
        set1.setColors(ColorTemplate.COLORFUL_COLORS);
        barChart.setScaleEnabled(false) ;
        // The bars grow upward over 2000 ms each time a new exam is plotted.
        barChart.animateY(2000);

        XAxis xAxis = barChart.getXAxis();
        // A skip of 0 forces every subject label to be drawn, even when they crowd together.
        xAxis.setLabelsToSkip(0);
        barChart.getLegend().setEnabled(false);

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

    }

    /**
     * Builds a bottom-anchored dialog listing examlist. Because setCancelable(false) is set, only
     * OK, cancel or tapping an exam closes it. OK and cancel both just dismiss; the selection
     * itself happens when an exam is tapped.
     */
    public void chooseExam() {
        View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView txtOk = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Exam");
        ListView listDialog = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, examlist);
        listDialog.setAdapter(bottomAdapter);

        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtexam.setText(examlist[i]);
                // Matches by name rather than index and does not break, so if two exams share a
                // name, the last one's ID and max marks win.
                for (int j = 0; j < marksObjectArrayList.size(); j++) {
                    if (examlist[i].equals(marksObjectArrayList.get(j).getExamMasterName())) {
                        examID = marksObjectArrayList.get(j).getExamMasterID();
                        maxmarks = marksObjectArrayList.get(j).getMaxMarks();
                    }
                }

                // The marks request is sent only when online, but the sheet is dismissed either
                // way.
                if (NetworkConncetion.CheckInternetConnection(ParentCharts.this)) {
                    Global.getStudentexamMarks(ParentCharts.this, SectionID, examID, StudentId);
                }
                mBottomSheetDialog.dismiss();
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
