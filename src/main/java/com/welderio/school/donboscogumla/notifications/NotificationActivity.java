/*
 * Shows one day's school notifications (or voice-call notices) and lets the user pick the day from
 * a horizontal calendar limited to the academic year. The "from" intent extra picks the mode,
 * which sets the header colours, which per-student unread counter is reset, and whether staff with
 * create permission get the add button. A date pick, swipe refresh, sent/received/all filter
 * change or resume all go through gettingNotificationData. That method sends a one-day JSON range
 * plus the filter code held in tabstatus to Global.getNotificationsList. The result returns
 * through requestCompleted, which swaps the list for the no-data layout as needed.
 */
package com.welderio.school.donboscogumla.notifications;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.MonthBean;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiInterface so the Global request can hand its results back to requestCompleted on
 * this instance.
 */
public class NotificationActivity extends AppCompatActivity implements ApiInterface {
    private SwipeRefreshLayout swipeToRefreshContainer;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    NotificationCalAdapter adapter;
    /**
     * Holds the latest server response; each "notificationslist" result replaces the reference
     * rather than appending.
     */
    private List<NotificationBean> notifList = new ArrayList<>();
    private List<MonthBean> beanList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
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
    @BindView(R.id.txtmonth)
    TextView txtmonth;
    @BindView(R.id.btnAddNotification)
    ImageButton fab;
    @BindView(R.id.homeWork_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;
    @BindView(R.id.txtNoData)
    TextView txtNoData;
    @BindView(R.id.txttodaydate)
    TextView txttodaydate;
    @BindView(R.id.layschedulerhistory)
    LinearLayout layschedulerhistory;
    @BindView(R.id.layoutHMToday)
    LinearLayout layoutToday;
    @BindView(R.id.listDates)
    RecyclerView listDates;
    @BindView(R.id.txtHmToday)
    TextView txtToday;
    @BindView(R.id.imgArrowLeft)
    ImageView imgLeft;
    @BindView(R.id.imgArrowRight)
    ImageView imgRight;
    @BindView(R.id.txtDemoTitle)
    TextView txtMonthName;

    private String[] months, yearsFullNames, yearShortNames;
    String[] monthShortList,monthNumbersList;
    private String originalDate;
    private String selectDate;
    String TodayDate,ChangedDate,Changedmonth,monthName,DefaultMonth,FromDate,EndDate,tempmonthname;

    String changeddate, changedmonth, changedyear;
    Calendar startC, endC;

    int scrollPostion = 0;
    int aYear, cYear, cMonth, cDay, sYear, sMonth, sDay, eYear, eMonth, eDay;
    private HorizontalCalendar horizontalCalendar;
    CalenderInterface anInterface;
    /**
     * Mode flag taken from the launching intent; "Voice" selects voice-call notices, and the value
     * is forwarded unchanged with every list request.
     */
    String from = "";
    /**
     * Filter code sent as approveStatus: "0" for all, "1" for sent, "2" for received; kept so
     * refresh and resume reload with the filter the user last chose.
     */
    String tabstatus="0";
    @BindView(R.id.rgfilter)
    RadioGroup rgfilter;
    @BindView(R.id.laysentreceivefrom)
    LinearLayout laysentreceivefrom;
    @BindView(R.id.txtsheduled)
    TextView txtsheduled;
    @BindView(R.id.rbsent)
    RadioButton rbsent;
    @BindView(R.id.rbreceived)
    RadioButton rbreceived;
    @BindView(R.id.rball)
    RadioButton rball;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be read before CalenderView runs, because CalenderView already issues the first
        // list request and passes this value along.
        from = getIntent().getStringExtra("from");
        // Builds the calendar, fills the date header and fires the first request, so recyclerView
        // must already be bound by ButterKnife above.
        CalenderView();
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions,
                R.color.colorAccent,
                R.color.tracking);
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay the spinner is stopped and the list is reloaded for the
                // current date and filter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        gettingNotificationData(tabstatus);

                    }
                }, 1000);
            }
        });
        monthShortList = getResources().getStringArray(R.array.months_list);
        monthNumbersList = getResources().getStringArray(R.array.months_list_number);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Log.e("from", "" + from);
        // Two display modes share the layout; only colours, icon, title, reset counter key and
        // add-button rules differ.
        if (from.equals("Voice")) {
            sharedPreferences = getSharedPreferences("notificationcount", MODE_PRIVATE);
            editor = sharedPreferences.edit();
            // The unread counter key is the student id followed by a suffix, so opening this
            // screen zeroes the badge only for the current student.
            editor.putInt(AppController.getInstance().getStudentId() + "voicenotificationcount", 0);
            editor.commit();
            txtType.setText("" + getResources().getString(R.string.voicecalls));
            imgLogo.setBackgroundResource(R.drawable.voice);
            imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.voicenotifications));
            toolbar.setBackgroundColor(getResources().getColor(R.color.voicenotifications));
            txtType.setTextColor(getResources().getColor(R.color.voicenotifications));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ContextCompat.getColor(NotificationActivity.this, R.color.voicenotifications));
            }
            viewHeader.setBackgroundColor(getResources().getColor(R.color.voicenotifications));
            fab.setVisibility(View.GONE);
            // Admin and Teacher users get no profile picture in the header; every other user type
            // gets their photo loaded.
            if (!TextUtils.isEmpty(AppController.getInstance().getUserType())
                    && AppController.getInstance().getUserType().equals("Admin")) {
                imgPic.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(AppController.getInstance().getUserType())
                    && AppController.getInstance().getUserType().contentEquals("Teacher")) {
                imgPic.setVisibility(View.GONE);
            } else {
                // Server photo paths starting with "~/" are turned into "/" and then appended to
                // the image base URL; a failed load shows no_media.
                String image = AppController.getInstance().getPhoto().replace("~/", "/");
                image = image.replaceAll(" ", "%20");
                Picasso.get().load(Urls.ImageUrl + image).error(R.drawable.no_media).into(imgPic);
            }
            txtToday.setTextColor(getResources().getColor(R.color.voicenotifications));
            layschedulerhistory.setVisibility(View.GONE);
        } else {
            sharedPreferences = getSharedPreferences("notificationcount", MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putInt(AppController.getInstance().getStudentId() + "notificationcount", 0);
            editor.commit();
            txtType.setText("" + getResources().getString(R.string.notification));
            imgLogo.setBackgroundResource(R.drawable.notifications);
            imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.notifications));
            txtType.setTextColor(getResources().getColor(R.color.notifications));
            toolbar.setBackgroundColor(getResources().getColor(R.color.notifications));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ContextCompat.getColor(NotificationActivity.this, R.color.notifications));
            }
            viewHeader.setBackgroundColor(getResources().getColor(R.color.notifications));
            // The add button appears only when the notification-create permission is "1";
            // otherwise it stays hidden.
            if (AppController.getInstance().getNotificationsCreate().equals("1")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sending is allowed only while the selected academic year is the one the
                        // user logged in with; otherwise a short message is shown and nothing
                        // opens.
                        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                            Intent intent = new Intent(NotificationActivity.this, SendNotificationActivity.class);
                            intent.putExtra("fromtimetable", "notification");
                            startActivity(intent);
                        } else {
                            Alert.shortMessage(NotificationActivity.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                        }
                    }
                });
            } else {
                fab.setVisibility(View.GONE);
            }
            // In general mode only parents see their picture; all other user types hide it.
            if (AppController.getInstance().getUserType().equals("Parent")) {
                imgPic.setVisibility(View.VISIBLE);
                String image = AppController.getInstance().getPhoto().replace("~/", "/");
                image = image.replaceAll(" ", "%20");
                Picasso.get().load(Urls.ImageUrl + image).error(R.drawable.no_media).into(imgPic);
            } else {
                imgPic.setVisibility(View.GONE);
            }
            txtToday.setTextColor(getResources().getColor(R.color.notifications));
            layschedulerhistory.setVisibility(View.GONE);
        }
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtName.setText(AppController.getInstance().getUserName());
        months = getResources().getStringArray(R.array.months_fullnames_list);
        yearsFullNames = getResources().getStringArray(R.array.year_fullnames);
        yearShortNames = getResources().getStringArray(R.array.year_fullshort);

        // The photo is loaded into imgPic in both modes; whether it shows depends on the
        // visibility chosen in the branches above.
        String image = AppController.getInstance().getPhoto().replace("~/", "/");
        image = image.replaceAll(" ", "%20");
        Picasso.get().load(Urls.ImageUrl + image).error(R.drawable.no_media).into(imgPic);
        // Each filter only reacts to becoming checked, so switching from one button to another
        // sends one request, for the newly checked filter.
        rbsent.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    tabstatus="1";
                    gettingNotificationData(tabstatus);
                }
            }
        });
        rbreceived.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    tabstatus="2";
                    gettingNotificationData(tabstatus);
                }
            }
        });
        rball.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                if (checked) {
                    tabstatus="0";
                    gettingNotificationData(tabstatus);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return, so a notification sent from SendNotificationActivity shows once
        // the user comes back; on first launch this is a second request after the one CalenderView
        // made.
        gettingNotificationData(tabstatus);
    }

    /**
     * Sets up the horizontal calendar over the academic year, picks the starting day, writes the
     * date header and fetches that day's list, then listens for date picks.
     */
    private void CalenderView() {
        String StartDatefr = AppController.getInstance().getAcademicStartdate();
        String Enddatefr = AppController.getInstance().getAcademicEnddate();
        Log.e("StartDatefr", "" + StartDatefr);
        Log.e("Enddatefr", "" + Enddatefr);
        // The academic dates are split as month-day-year, so part 0 is the month, part 1 the day
        // and part 2 the year.
        String[] startdate = StartDatefr.split("-");
        String[] enddate = Enddatefr.split("-");
        String startdd = startdate[1];
        String startmm = startdate[0];
        String startyyyy = startdate[2];
        String enddd = enddate[1];
        String endmm = enddate[0];
        String endyyyy = enddate[2];

        Calendar startC2 = Calendar.getInstance();
        // Calendar months count from zero, so a month field of "06" becomes month 5.
        startC2.set(Integer.parseInt(startyyyy), Integer.parseInt(startmm) - 1, Integer.parseInt(startdd));
        Calendar endC2 = Calendar.getInstance();
        endC2.set(Integer.parseInt(endyyyy), Integer.parseInt(endmm) - 1, Integer.parseInt(enddd));

        Log.e("startdate", "" + startdate);
        Log.e("enddate", "" + enddate);

        // today in the current academic year, otherwise the academic year's first day
        Calendar defaultSelectedDate;
        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
            defaultSelectedDate = Calendar.getInstance();
        } else {
            defaultSelectedDate = startC2;
        }

        // Seven days are visible at a time, with the month above, the day number in the middle and
        // the weekday below each cell; picks outside the start and end dates are not offered.
        horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startC2, endC2)
                .datesNumberOnScreen(7)
                .configure()
                .formatTopText("MMM")
                .formatMiddleText("dd")
                .formatBottomText("EEE")
                .showTopText(true)
                .showBottomText(true)
                .textColor(Color.LTGRAY, Color.BLACK)
                .colorTextMiddle(Color.LTGRAY, Color.BLACK)
                .end()
                .defaultSelectedDate(defaultSelectedDate)
                .build();
        Log.e("Default Date", DateFormat.format("EEE, MMM d, yyyy", defaultSelectedDate).toString());
        DefaultMonth = DateFormat.format(" MMMM - yyyy", defaultSelectedDate).toString();
        TodayDate = DateFormat.format("d MMM", defaultSelectedDate).toString();
        // From and to dates are the same day, so every request asks for a single day's
        // notifications.
        FromDate = DateFormat.format("yyyy-MM-dd", defaultSelectedDate).toString();
        EndDate = DateFormat.format("yyyy-MM-dd", defaultSelectedDate).toString();
        changeddate = DateFormat.format("d", defaultSelectedDate).toString();
        changedmonth = DateFormat.format("MMM", defaultSelectedDate).toString();
        changedyear = DateFormat.format("yyyy", defaultSelectedDate).toString();
        // Only the current academic year prefixes "Today, "; otherwise the shown date is the
        // year's first day. The suffix comes from the day number, e.g. 22 matches the "nd" branch
        // and shows "22nd" followed by the short month and year, while 12 falls to the "> 3"
        // branch and gets "th".
        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
            if (Integer.valueOf(changeddate) == 3 || Integer.valueOf(changeddate) == 23) {

                txttodaydate.setText("Today, " + changeddate + "rd" + " " + changedmonth + " " + changedyear);
            } else if (Integer.valueOf(changeddate) == 2 || Integer.valueOf(changeddate) == 22) {

                txttodaydate.setText("Today, " + changeddate + "nd" + " " + changedmonth + " " + changedyear);
            } else if (Integer.valueOf(changeddate) == 1 || Integer.valueOf(changeddate) == 21 || Integer.valueOf(changeddate) == 31) {

                txttodaydate.setText("Today, " + changeddate + "st" + " " + changedmonth + " " + changedyear);
            } else if (Integer.valueOf(changeddate) > 3) {

                txttodaydate.setText("Today, " + changeddate + "th" + " " + changedmonth + " " + changedyear);
            }
        } else {
            if (Integer.valueOf(changeddate) == 3 || Integer.valueOf(changeddate) == 23) {

                txttodaydate.setText(changeddate + "rd" + " " + changedmonth + " " + changedyear);
            } else if (Integer.valueOf(changeddate) == 2 || Integer.valueOf(changeddate) == 22) {

                txttodaydate.setText(changeddate + "nd" + " " + changedmonth + " " + changedyear);
            } else if (Integer.valueOf(changeddate) == 1 || Integer.valueOf(changeddate) == 21 || Integer.valueOf(changeddate) == 31) {

                txttodaydate.setText(changeddate + "st" + " " + changedmonth + " " + changedyear);
            } else if (Integer.valueOf(changeddate) > 3) {

                txttodaydate.setText(changeddate + "th" + " " + changedmonth + " " + changedyear);
            }
        }
        txtmonth.setVisibility(View.GONE);
        txtmonth.setText(DefaultMonth);
        // Starts unfiltered, matching the "all" filter, before the first request.
        tabstatus="0";
       gettingNotificationData(tabstatus);
        // On every pick the date fields are replaced, the header text is rebuilt and the list is
        // reloaded for that single day.
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {

                Changedmonth = DateFormat.format(" MMMM - yyyy", date).toString();
                ChangedDate = DateFormat.format("d MMM", date).toString();
                FromDate = DateFormat.format("yyyy-MM-dd", date).toString();
                EndDate = DateFormat.format("yyyy-MM-dd", date).toString();
                changeddate = DateFormat.format("d", date).toString();
                changedmonth = DateFormat.format("MMM", date).toString();
                changedyear = DateFormat.format("yyyy", date).toString();
                // TodayDate keeps only day and short month of the starting day, so in the current
                // academic year a pick counts as "today" when those two match, whatever the year.
                if (TodayDate.equals(ChangedDate) && AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                    txtmonth.setText(Changedmonth);

                    if (Integer.valueOf(changeddate) == 3 || Integer.valueOf(changeddate) == 23) {

                        txttodaydate.setText("Today, " + changeddate + "rd" + " " + changedmonth + " " + changedyear);
                    } else if (Integer.valueOf(changeddate) == 2 || Integer.valueOf(changeddate) == 22) {

                        txttodaydate.setText("Today, " + changeddate + "nd" + " " + changedmonth + " " + changedyear);
                    } else if (Integer.valueOf(changeddate) == 1 || Integer.valueOf(changeddate) == 21 || Integer.valueOf(changeddate) == 31) {

                        txttodaydate.setText("Today, " + changeddate + "st" + " " + changedmonth + " " + changedyear);
                    } else if (Integer.valueOf(changeddate) > 3) {

                        txttodaydate.setText("Today, " + changeddate + "th" + " " + changedmonth + " " + changedyear);
                    }
                } else {
                    txtmonth.setText(Changedmonth);
                    if (Integer.valueOf(changeddate) == 3 || Integer.valueOf(changeddate) == 23) {

                        txttodaydate.setText(changeddate + "rd" + " " + changedmonth + " " + changedyear);
                    } else if (Integer.valueOf(changeddate) == 2 || Integer.valueOf(changeddate) == 22) {

                        txttodaydate.setText(changeddate + "nd" + " " + changedmonth + " " + changedyear);
                    } else if (Integer.valueOf(changeddate) == 1 || Integer.valueOf(changeddate) == 21 || Integer.valueOf(changeddate) == 31) {

                        txttodaydate.setText(changeddate + "st" + " " + changedmonth + " " + changedyear);
                    } else if (Integer.valueOf(changeddate) > 3) {

                        txttodaydate.setText(changeddate + "th" + " " + changedmonth + " " + changedyear);
                    }
                }

                // Resets the filter to "all" on each new date; if sent or received was checked,
                // this fires rball's listener, which already requests with "0", so the call below
                // sends a second request.
                rball.setChecked(true);
                tabstatus="0";

                gettingNotificationData(tabstatus);
            }
        });
    }

    /**
     * Requests notifications for the day in FromDate/EndDate with the given filter code; the reply
     * comes back asynchronously through requestCompleted.
     */
    public void gettingNotificationData(String approveStatus) {

        // Without a connection nothing is requested and the views keep their previous content.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            try {

                // The server expects a JSON array holding one object with the school id and the
                // date range, sent as a string.
                JSONArray dateSent = new JSONArray();
                JSONObject date = new JSONObject();
                date.put("SchoolID", AppController.getInstance().getSchoolID());
                date.put("FromDate", FromDate);
                date.put("ToDate", EndDate);
                dateSent.put(date);
                String studentid = AppController.getInstance().getStudentId();
                String EmployeeId = AppController.getInstance().getEmpId();
                // Halts any ongoing scroll of the list before its contents are replaced.
                recyclerView.stopScroll();
                Log.e("FromDate", ">>" + FromDate);
                Log.e("EndDate", ">>" + EndDate);
                Log.e("calender date", ">>" + DateFormat.format("yyyy-MM-dd", Calendar.getInstance().getTime()).toString());
                String currentdateString = DateFormat.format("yyyy-MM-dd", Calendar.getInstance().getTime()).toString();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // no request for dates after today
                    if (sdf.parse(currentdateString).before(sdf.parse(FromDate))) {
                        Log.e("date", "after date");
                        recyclerView.setVisibility(View.GONE);
                        layoutnodatafound.setVisibility(View.VISIBLE);
                    } else if (sdf.parse(currentdateString).equals(sdf.parse(FromDate))) {
                        Log.e("date", "same date");
                        // Passes this activity as the callback, along with student id, employee
                        // id, mode and filter code.
                        Global.getNotificationsList(this, dateSent.toString(), studentid, EmployeeId, from, approveStatus);
                    } else {
                        Log.e("date", "before date");
                        Global.getNotificationsList(this, dateSent.toString(), studentid, EmployeeId, from, approveStatus);

                    }
                } catch (ParseException e) {
                    // If a date cannot be parsed, no request is made and nothing on screen
                    // changes.
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestCompleted(Object object, String requestType) {
        try {
            if (requestType.equals("notificationslist")) {
                notifList.clear();
                // The result object is expected to be an ArrayList of NotificationBean; a
                // different type throws, and the outer catch drops the reply.
                notifList = (ArrayList<NotificationBean>) object;
                Log.e("Size", "" + notifList.size());
                try {
                    if (notifList.size() > 0) {
                        // Teachers get the sent/received/all filter row once any reply arrives,
                        // whether or not it has entries.
                        if(AppController.getInstance().getUserType().equals("Teacher")){
                            laysentreceivefrom.setVisibility(View.VISIBLE);
                        }
                        txtNoData.setVisibility(View.GONE);
                        layoutnodatafound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        // A new layout manager and adapter are built for every reply, so the list
                        // always shows exactly the latest day's results.
                        NotificationAdapter nAdapter = new NotificationAdapter(this, notifList,originalDate);
                        recyclerView.setAdapter(nAdapter);
                        recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                    } else {
                        if(AppController.getInstance().getUserType().equals("Teacher")){
                            laysentreceivefrom.setVisibility(View.VISIBLE);
                        }
                        // Empty reply: the list is hidden and the no-data layout shown, while its
                        // own text view stays hidden.
                        recyclerView.clearAnimation();
                        recyclerView.setVisibility(View.GONE);
                        layoutnodatafound.setVisibility(View.VISIBLE);
                        txtNoData.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void requestError(VolleyError error) {
        recyclerView.setVisibility(View.GONE);
        layoutnodatafound.setVisibility(View.VISIBLE);
    }


}
