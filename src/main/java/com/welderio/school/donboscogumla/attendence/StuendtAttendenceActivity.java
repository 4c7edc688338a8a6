/*
 * Shows one child's attendance totals for a chosen month. onCreate fills the header from
 * AppController, resets the child's attendance badge count and selects the current calendar month.
 * It then wires three ways to change the month: a tap in the horizontal month strip and the two
 * arrow buttons. Every change goes through getAttendance, which zeroes the totals, stores the
 * one-based month in Urls.MONTH and starts Global.getStudenceAttendence with this activity as the
 * ApiInterface callback. The reply comes back through requestCompleted, which counts the rows into
 * present, absent and total days; currentMonth is the state the handlers share and is also the
 * index into list.
 */
package com.welderio.school.donboscogumla.attendence;

import Objects.StudentAttendenceObject;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A parent's view of the selected child's attendance, one month at a time. The month strip and the
 * arrows pick the month; Global.getStudenceAttendence returns one row per day, and the screen
 * counts the present and absent days.
 */
public class StuendtAttendenceActivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.listMonths)
    RecyclerView monthList;
    @BindView(R.id.presence)
    TextView present;
    @BindView(R.id.absence)
    TextView absent;
    @BindView(R.id.totaldays)
    TextView totaldays;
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

    AttendenceAdapter mAdapter;
    /**
     * Replaced in onCreate by the months_list resource, so that array's length, not 12, limits the
     * right arrow and the label index in getAttendance.
     */
    String[] list = new String[12];
    /**
     * Zero-based month shown, also the position in the month strip.
     */
    int currentMonth = 0;
    /**
     * Each reply replaces this list as a whole; rows are never added to an older list.
     */
    ArrayList<StudentAttendenceObject> studentAttendenceObjects = new ArrayList<>();
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stuendt_attendence);
        // Must follow setContentView, because the bindings are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.attendence));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.attendance));
        imgLogo.setBackgroundResource(R.drawable.attendance);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.attendance));
        viewHeader.setBackgroundResource(R.color.attendance);
        txtClass.setText(AppController.getInstance().getSectionName());

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.attendance));
        }

        // The child's photo is shown in the header, as on the other parent screens.
        String myPicUrl = AppController.getInstance().getPhoto();
        if (!TextUtils.isEmpty(myPicUrl)) {
            imgPic.setVisibility(View.VISIBLE);
            // The path is made relative and its spaces are encoded before it is joined to
            // Urls.ImageUrl, so "~/Photos/a b.jpg" becomes "/Photos/a%20b.jpg"; String.replace
            // changes every "~/", not just the first one.
            myPicUrl = myPicUrl.replace("~/", "/").replaceAll(" ", "%20");
            Picasso.get()
                    .load(Urls.ImageUrl + myPicUrl)
                    .error(R.drawable.no_media)
                    .into(imgPic);
        } else {
            imgPic.setVisibility(View.GONE);
        }

        // Opening the screen clears this child's attendance badge on the dashboard.
        sharedPreferences = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The key is the student id followed by a fixed suffix, so student 42 gets
        // "42attendancecount", and each child keeps a separate badge count.
        editor.putInt(AppController.getInstance().getStudentId() + "attendancecount", 0);
        // commit writes synchronously, so the zero is stored before the screen goes on.
        editor.commit();

        list = getResources().getStringArray(R.array.months_list);
        // Calendar.MONTH is zero-based, like the strip positions, so in March it is 2 and the
        // third entry of list is selected.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(horizontalLayoutManager);
        monthList.setHasFixedSize(true);
        mAdapter = new AttendenceAdapter(this, list, currentMonth);
        monthList.setAdapter(mAdapter);
        monthList.setItemAnimator(new DefaultItemAnimator());
        // Brings the current month into view, since the strip starts at its first item.
        monthList.scrollToPosition(currentMonth);

        monthList.addOnItemTouchListener(new RecyclerItemClickListener(this, monthList,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A tap only changes the month and reloads; no scroll is needed, because
                        // the tapped item is already on screen.
                        currentMonth = position;
                        getAttendance();
                    }
                }));

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first month; the right arrow stops at list.length - 1. Within those
                // limits, each step scrolls the strip and reloads the data.
                if (currentMonth > 0) {
                    currentMonth--;
                    monthList.scrollToPosition(currentMonth);
                    getAttendance();
                }
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentMonth < list.length - 1) {
                    currentMonth++;
                    monthList.scrollToPosition(currentMonth);
                    getAttendance();
                }
            }
        });

        // Loads the current month once at start; later loads come only from the strip and the
        // arrows.
        getAttendance();
    }

    /**
     * Urls.MONTH carries the one-based month to Global. The totals are cleared first, because
     * Global answers only when the month has rows.
     */
    private void getAttendance() {
        // The label pairs the month name with the year read from the clock at this moment.
        tvdemo.setText(list[currentMonth] + "-" + Calendar.getInstance().get(Calendar.YEAR));
        present.setText("0");
        absent.setText("0");
        totaldays.setText("0");
        // Urls.MONTH is a static field assigned here, so it must be set before the Global call
        // below; for example, position 0 sends "1".
        Urls.MONTH = String.valueOf(currentMonth + 1);
        // Offline, no request is made and the totals stay at the zeros set above.
        if (NetworkConncetion.CheckInternetConnection(StuendtAttendenceActivity.this)) {
            Global.getStudenceAttendence(StuendtAttendenceActivity.this);
        }
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        // Replies under any other tag are ignored here.
        if (tag.equals("attendence")) {
            studentAttendenceObjects = (ArrayList<StudentAttendenceObject>) response;
            Log.e("attendence size", "" + studentAttendenceObjects.size());
            // Each row is one day; Presence "P" counts as present and "A" as absent. Other values
            // (holidays, no record) count in neither.
            int presentDays = 0, absentDays = 0;
            for (int i = 0; i < studentAttendenceObjects.size(); i++) {
                String presence = studentAttendenceObjects.get(i).getPresentce();
                if (presence == null) {
                    continue;
                }
                if (presence.equalsIgnoreCase("P") || presence.equalsIgnoreCase("Present")) {
                    presentDays++;
                } else if (presence.equalsIgnoreCase("A") || presence.equalsIgnoreCase("Absent")) {
                    absentDays++;
                }
            }
            present.setText(String.valueOf(presentDays));
            absent.setText(String.valueOf(absentDays));
            // The total counts only matched days: rows "P", "A", "H", "present" give present 2,
            // absent 1 and total 3, not the 4 rows received.
            totaldays.setText(String.valueOf(presentDays + absentDays));
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button and closes this screen.
        onBackPressed();
        return true;
    }
}
