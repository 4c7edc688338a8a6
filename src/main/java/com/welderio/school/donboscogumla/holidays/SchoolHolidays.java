/*
 * The "Holidays" tile's screen. Global.getSchoolHolidays loads the school's holidays (a parent gets
 * only their child's section and the school-wide ones), and a strip of month names picks which
 * month's holidays SchoolHolidaysAdapter shows; the arrows step one month back or forward. Staff
 * with holiday-create permission get an add button that opens AddHolidaysActivity in create mode,
 * and the list is fetched again on every resume so a new or edited holiday shows on return.
 */
package com.welderio.school.donboscogumla.holidays;

import Objects.SchoolHolidaysObjects;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.content.Intent;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.adapters.SchoolHolidaysAdapter;
import com.welderio.school.donboscogumla.superadmin.MonthsAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements ApiInterface so that Global.getSchoolHolidays can hand its list back under the tag
 * "holidays".
 */
public class SchoolHolidays extends AppCompatActivity implements ApiInterface {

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
    @BindView(R.id.fabAddHolidays)
    ImageButton fab;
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
     * Every holiday from the last "holidays" reply; holidaysOfMonth is the part of it shown for
     * the selected month.
     */
    ArrayList<SchoolHolidaysObjects> holidaysList = new ArrayList<SchoolHolidaysObjects>();
    ArrayList<SchoolHolidaysObjects> holidaysOfMonth = new ArrayList<SchoolHolidaysObjects>();
    String[] months;
    /**
     * Zero-based index into months, like Calendar.MONTH.
     */
    int selectedMonth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_holidays);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A super admin opens the tile for one branch, whose name comes as "categeory"; the
        // other dashboards send none and the user's own school is shown.
        String categeory = getIntent().getStringExtra("categeory");
        if (!TextUtils.isEmpty(categeory)) {
            txtMainSchoolName.setText(categeory);
        } else {
            txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        }
        txtType.setText(getResources().getString(R.string.holidays));
        txtType.setTextColor(getResources().getColor(R.color.holidays));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Teachers and Admins get no header photo; every other user type loads its photo from the
        // server.
        if (AppController.getInstance().getUserType().contentEquals("Teacher") || AppController.getInstance().getUserType().contentEquals("Admin")) {
            imgPic.setVisibility(View.GONE);
        } else {
            String image = AppController.getInstance().getPhoto().replace("~/", "/");
            image = image.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + image).error(R.drawable.no_media).into(imgPic);
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.holidays));
        }
        imgLogo.setBackgroundResource(R.drawable.holidays);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.holidays));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.holidays));

        listHolidays.setLayoutManager(new LinearLayoutManager(this));
        listHolidays.setItemAnimator(new DefaultItemAnimator());
        listHolidays.setExpanded(true);

        // The strip starts on the current month.
        months = getResources().getStringArray(R.array.months_list);
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        monthList.setHasFixedSize(true);
        selectMonth(selectedMonth);
        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectMonth(position);
            }
        }));
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMonth > 0) {
                    selectMonth(selectedMonth - 1);
                }
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMonth < months.length - 1) {
                    selectMonth(selectedMonth + 1);
                }
            }
        });

        // The add button appears only when the holiday-create permission is "1".
        if (AppController.getInstance().getHolidaysCreate().equals("1")) {
            fab.setVisibility(View.VISIBLE);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding is allowed only in the academic year the user logged in with.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        Intent intent = new Intent(SchoolHolidays.this, AddHolidaysActivity.class);
                        intent.putExtra("from", "new");
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(SchoolHolidays.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });
        } else {
            fab.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolHolidays(this);
        } else {
            Alert.shortMessage(getApplicationContext(), "No internet connection");
        }
    }

    /**
     * Highlights the month in the strip, scrolls it into view and shows that month's holidays.
     */
    private void selectMonth(int position) {
        selectedMonth = position;
        monthList.setAdapter(new MonthsAdapter(this, months, selectedMonth));
        monthList.scrollToPosition(selectedMonth);
        showHolidays();
    }

    /**
     * Keeps the holidays that start or end in the selected month (dates are "MM-dd-yyyy") and
     * shows them, or the no-data text when there are none.
     */
    private void showHolidays() {
        holidaysOfMonth = new ArrayList<SchoolHolidaysObjects>();
        for (int i = 0; i < holidaysList.size(); i++) {
            if (monthOf(holidaysList.get(i).getHolidayDate()) == selectedMonth + 1
                    || monthOf(holidaysList.get(i).getHolidayDate_End()) == selectedMonth + 1) {
                holidaysOfMonth.add(holidaysList.get(i));
            }
        }
        listHolidays.setAdapter(new SchoolHolidaysAdapter(holidaysOfMonth, this, AppController.getInstance().getUserType()));
        if (holidaysOfMonth.size() > 0) {
            listHolidays.setVisibility(View.VISIBLE);
            tvdemo.setVisibility(View.GONE);
        } else {
            listHolidays.setVisibility(View.GONE);
            tvdemo.setVisibility(View.VISIBLE);
            tvdemo.setText("No Holidays in " + months[selectedMonth]);
        }
    }

    /**
     * Month number of an "MM-dd-yyyy" date, e.g. 3 for "03-07-2024"; -1 when it has no month.
     */
    private int monthOf(String date) {
        try {
            return Integer.parseInt(date.split("-")[0].trim());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        if (tag.equals("holidays")) {
            holidaysList = (ArrayList<SchoolHolidaysObjects>) response;
            showHolidays();
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }
}
