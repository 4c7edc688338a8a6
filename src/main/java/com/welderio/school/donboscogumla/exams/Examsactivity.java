/*
 * Shows the signed-in user's exams one month at a time. onCreate fills the header, showing a photo
 * only for a parent, then builds the month strip and arrow handlers and makes a single
 * Global.getexamdata request. The reply, tagged "Exam", replaces schoolExamList through
 * requestCompleted. loadData is the one step that filters schoolExamList by currentMonth and
 * switches between the exam list and the no-data layout, so every month change and every reply
 * ends in it.
 */
package com.welderio.school.donboscogumla.exams;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.superadmin.MonthsAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Exam timetable for a teacher (the exams of the teacher's classes) or a parent (the child's
 * exams): the exams arrive once through Global.getexamdata and the month strip shows those whose
 * ExamDate ("MM-dd-yyyy") falls in the chosen month; the arrows step the month.
 */
public class Examsactivity extends AppCompatActivity implements ApiInterface {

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
    @BindView(R.id.tvdemo)
    TextView tvdemo;

    /**
     * Every exam received; examsMonthList holds the ones of the selected month shown in the list.
     */
    private List<SchoolExamObjects> schoolExamList = new ArrayList<>();
    private ArrayList<SchoolExamObjects> examsMonthList = new ArrayList<>();
    SchoolExamAdapter mAdapter;
    MonthsAdapter adapter;
    /**
     * Short month names; currentMonth is the 0-based index of the selected one.
     */
    String[] list;
    int currentMonth;
    /**
     * Read once in onCreate; it only decides whether the header photo is shown.
     */
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exams);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText("Exams");
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        userType = AppController.getInstance().getUserType();
        // A parent sees the stored photo; teachers get no picture.
        if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
            // TextUtils.isEmpty is checked first so that a null userType never reaches the equals
            // call.
            imgPic.setVisibility(View.VISIBLE);
            // A stored "~/..." path becomes "/..." so it can be appended to Urls.ImageUrl; for
            // example, "~/Photos/a.jpg" loads Urls.ImageUrl + "/Photos/a.jpg". If the load fails,
            // Picasso shows no_media instead.
            String photo = AppController.getInstance().getPhoto().replace("~/", "/");
            Picasso.get().load(Urls.ImageUrl + photo).error(R.drawable.no_media).into(imgPic);
        } else {
            imgPic.setVisibility(View.GONE);
        }
        txtType.setTextColor(getResources().getColor(R.color.exams));
        imgLogo.setBackgroundResource(R.drawable.exams);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.exams));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.exams));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21, hence the guard; the flag changes before it
        // let the colour be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.exams));
        }

        list = getResources().getStringArray(R.array.months_list);
        // Calendar.MONTH is 0-based (January is 0), matching the indices into list, so the strip
        // opens on today's month.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        monthList.setHasFixedSize(true);
        monthList.setItemAnimator(new DefaultItemAnimator());
        showMonths();
        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the filter is redone here; the strip itself is not rebuilt.
                currentMonth = position;
                loadData();
            }
        }));
        // January steps back to December and December forward to January.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showMonths redraws the highlight for the new month before loadData filters for
                // it.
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
        // The no-data layout stands in for the list until the exam reply arrives.
        listHolidays.setVisibility(View.GONE);
        schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);

        // Exams are requested only here, once each time the screen is created. Without a
        // connection no request is made and the no-data layout stays.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getexamdata(this);
        }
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
        // Cleared first so that each call rebuilds the month's exams instead of appending to the
        // last result.
        examsMonthList.clear();
        // "04-10-2024" parses to April, Calendar.MONTH 3, so it is kept when currentMonth is 3.
        // The year is not compared.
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
                // An unparsable date is logged and that exam is skipped; the others are still
                // checked.
                Log.e("examdate", "" + e.toString());
            }
        }
        if (examsMonthList.size() > 0) {
            // A new adapter is set on every call, holding the same examsMonthList object that the
            // next call clears.
            mAdapter = new SchoolExamAdapter(examsMonthList, this);
            listHolidays.setAdapter(mAdapter);
            listHolidays.setExpanded(true);
            listHolidays.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
            listHolidays.setVisibility(View.VISIBLE);
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);
        } else {
            // With nothing to show, the list is hidden and any running entry animation is stopped.
            listHolidays.clearAnimation();
            listHolidays.setVisibility(View.GONE);
            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestCompleted(Object response, String type) {
        if (type.equals("Exam")) {
            // The reply replaces the whole list, and loadData then filters it for the month on
            // display.
            schoolExamList = (List<SchoolExamObjects>) response;
            Log.e("exams", "" + schoolExamList.size());
            loadData();
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
