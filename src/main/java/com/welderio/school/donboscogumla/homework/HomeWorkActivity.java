/*
 * Shows homework for one date at a time. Network requests go out through Global, and their answers
 * come back to requestCompleted tagged with a type string. The answers are filtered to the
 * selected date and shown in a RecyclerView. The date comes either from a HorizontalCalendar
 * spanning the academic year or from a day strip built by addingCalenderData, which reports taps
 * back through CalenderInterface. Parents are queried by student id; other users must first pick a
 * section. With no connection, sections and homework are read from a HomeworkDBHeleper database
 * that the "offline" responses fill. onCreate must run initView before onResume, because onResume
 * and getHomeWorkData rely on the month arrays and FromDate that initView sets.
 */
package com.welderio.school.donboscogumla.homework;

import Objects.HomeWork;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.MonthBean;
import Utils.NetworkConncetion;
import Utils.Urls;
import Utils.Util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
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
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.adapters.HomeWorkAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class HomeWorkActivity extends AppCompatActivity implements ApiInterface, CalenderInterface {

    @BindView(R.id.homeWork_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtNoData)
    TextView txtNoData;
    @BindView(R.id.imgArrowLeft)
    ImageView imgLeft;
    @BindView(R.id.imgArrowRight)
    ImageView imgRight;
    @BindView(R.id.txtDemoTitle)
    TextView txtMonthName;
    @BindView(R.id.listDates)
    RecyclerView listDates;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.layoutHMSections)
    LinearLayout layoutSections;
    @BindView(R.id.layoutHMToday)
    LinearLayout layoutToday;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtmonth)
    TextView txtmonth;
    @BindView(R.id.homework_fab)
    ImageButton fab;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.txttodaydate)
    TextView txttodaydate;
    @BindView(R.id.txtHmToday)
    TextView txtToday;
    @BindView(R.id.txtHMSections)
    TextView txtSections;
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;

    /**
     * Arr_SectionID, Arr_ClassID and Arr_SectionName are parallel lists filled row by row from the
     * offline sections table, so index i in each describes the same section. All three are cleared
     * at the start of every read.
     */
    private ArrayList<String> Arr_SectionID = new ArrayList<>();
    private ArrayList<String> Arr_ClassID = new ArrayList<>();
    private ArrayList<String> Arr_SectionName = new ArrayList<>();
    /**
     * Section id picked in the offline dialog. It is used only to query the local database; the
     * network url is built from SectionID instead.
     */
    String DialogSectionId;
    private HomeworkDBHeleper dbHelper;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Full list from the latest response or database read, before any date filtering. Each load
     * replaces it rather than adding to it.
     */
    private List<HomeWork> homeWorkList = new ArrayList<>();
    private List<TeacherSections> teachersectionsList = new ArrayList<>();

    private String usertype = null;
    /**
     * Class names from the last "sectionsList" or "sectionsListoffline" response, in response
     * order. It stays null until one of those arrives, and the online picker maps a tapped index
     * back to a section by matching these names.
     */
    String[] sectionLIst;
    String secName;

    private HorizontalCalendar horizontalCalendar;
    CalenderInterface anInterface;
    int aYear;

    private String[] months;
    private String[] yearsFullNames;
    private String[] yearShortNames;
    String[] monthShortList;
    String[] monthNumbersList;
    String monthName;

    String TodayDate, DefaultMonth, ChangedDate, Changedmonth, CreatedDate, EndDate, FromDate;
    String AssignmentID, Assignment, ClassID;

    /**
     * Empty until a teacher or admin picks a section online. While it is empty and the user is not
     * a parent, getHomeWorkData builds no usable url.
     */
    private String SectionID;

    String ClassName = "";
    /**
     * One MonthBean per day of the month shown in the day strip. Positions passed to updateDate
     * and updateDate1 index into this list, so it must be filled first.
     */
    private List<MonthBean> beanList = new ArrayList<>();
    HomeWorkCalenderAdapter adapter;
    /**
     * Selected date as text, compared as a string with each item's created date. CalenderView and
     * its listener write it as dd-MM-yyyy, while updateDate writes day/month-number/year, so its
     * form depends on which path wrote it last.
     */
    private String selectDate = null;
    private String selectDate1 = null;
    /**
     * Index of today in beanList when the built month contains today. Otherwise it keeps whatever
     * value it had before.
     */
    int scrollPostion = 0;

    /**
     * Each starts as a one-element array holding an empty string. getofflineSections replaces all
     * three with arrays sized to the table's rows.
     */
    private String[] strArr_SectionID = {""};
    private String[] strArr_SectionName = {""};
    private String[] strArr_ClassID = {""};
    String tempmonthname, changeddate, changedmonth;
    Calendar startC, endC;
    /**
     * cDay, cMonth and cYear hold today's date, set in onResume; cMonth counts from zero, as
     * Calendar gives it. The s and e fields hold the bounds of the month that addingCalenderData
     * last built.
     */
    int cDay, cMonth, cYear, sMonth, sYear, sDay, eMonth, eYear, eDay;
    /**
     * Set from the first date updateDate sees, in month/day/year order. Because the check only
     * fires while it is empty, later calls never change it.
     */
    private String originalDate;
    private static final String SHOWCASE_ID = "Homework Offline";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_recyvleview);
        // Binding must happen before initView, which reads and writes the bound views.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        anInterface = this;
        usertype = AppController.getInstance().getUserType();

        // If the helper cannot be created, the error is only logged and dbHelper stays null for
        // the rest of the activity's life.
        try {
            dbHelper = new HomeworkDBHeleper(this);
        } catch (Exception e) {
            Log.e("dbnot created", "" + e.toString());
        }

        initView();

        getIntent().getStringExtra("SmsType");
        // Resets this student's homework notification counter to zero when the screen opens. The
        // key joins the student id with "homeworkcount", so student 42 uses "42homeworkcount".
        // commit writes synchronously before onCreate returns.
        sharedPreferences = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putInt(AppController.getInstance().getStudentId() + "homeworkcount", 0);
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Today is recomputed every time the screen comes back, so a screen left open past
        // midnight picks up the new date. cMonth is zero-based (March gives 2), which lets it
        // index monthShortList directly; that array is loaded by initView during onCreate.
        startC = Calendar.getInstance();
        endC = Calendar.getInstance();

        cYear = startC.get(Calendar.YEAR);
        cMonth = startC.get(Calendar.MONTH);
        cDay = startC.get(Calendar.DAY_OF_MONTH);

        monthName = monthShortList[cMonth];
        tempmonthname = monthName;
        aYear = cYear;
        // Reloads homework for FromDate, which CalenderView set during onCreate or the calendar
        // listener last changed.
        getHomeWorkData();
    }

    /**
     * Builds the day strip for one month. It fills beanList with every date from the first of the
     * month up to the computed end, marks today as checked, and hands the list to
     * HomeWorkCalenderAdapter with the "yes" flag. Unlike addingCalenderData, it does not select a
     * date or update the header afterwards.
     */
    public void addingCalenderData1(int year, int month, int week) {
        sYear = year;
        eYear = year;

        sMonth = month;
        eMonth = month;

        sDay = 1;
        // The month is passed to Util minus one, and one is added to the returned day count. The
        // strings are parsed by a default SimpleDateFormat, which is lenient, so a day past the
        // month's end rolls into the next month instead of failing: a string such as 32/3/2021
        // parses as 1 April 2021.
        eDay = Util.getMonthDays(year, (month - 1)) + 1;

        String sDate = sDay + "/" + sMonth + "/" + sYear;
        String eDate = eDay + "/" + eMonth + "/" + eYear;
        System.out.println("date   " + eDate);

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        startC = Calendar.getInstance();
        endC = Calendar.getInstance();

        try {
            startC.setTime(formatter.parse(sDate));
            endC.setTime(formatter.parse(eDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date StartDate = new Date(startC.getTimeInMillis());
        Date EndDate = new Date(endC.getTimeInMillis());

        System.out.println("SCROLL_POSTION :" + scrollPostion);
        beanList.clear();
        // Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy", so splitting on spaces puts the
        // weekday at 0, the short month at 1, the two-digit day at 2 and the year at 5. For
        // example, "Tue Mar 02 00:00:00 IST 2021" yields Tue, Mar, 02 and 2021.
        for (int n = 0; n < Util.getCalendersList(StartDate, EndDate).size(); n++) {
            String temp[] = Util.getCalendersList(StartDate, EndDate).get(n).toString().split(" ");
            MonthBean bean = new MonthBean();
            bean.setsDay(temp[0]);
            bean.setsMonth(temp[1]);
            bean.setsDate(temp[2]);
            bean.setsYear(temp[5]);

            // Only today's entry is checked: the year, the short month and the day must all match.
            // The day is compared as a number, so "02" equals 2.
            if (cYear == Integer.valueOf(temp[5]) && monthName.contentEquals(temp[1]) && cDay == Integer.valueOf(temp[2])) {
                bean.setChecked(true);
                scrollPostion = n;
            } else {
                bean.setChecked(false);
            }
            beanList.add(bean);
        }

        // The adapter receives the checked index. Scrolling to three places before it brings a few
        // earlier days into view alongside today.
        if (beanList.size() > 0) {
            adapter = new HomeWorkCalenderAdapter(HomeWorkActivity.this, beanList, scrollPostion, "yes", anInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(HomeWorkActivity.this, LinearLayoutManager.HORIZONTAL, false);
            listDates.setLayoutManager(layoutManager);
            listDates.setAdapter(adapter);
            listDates.scrollToPosition(scrollPostion - 3);
        }

    }

    /**
     * Same month build as addingCalenderData1, but the adapter gets the "no" flag, and updateDate
     * is called afterwards. That call makes the header and selectDate follow the checked day
     * without starting a request.
     */
    public void addingCalenderData(int year, int month, int week) {
        sYear = year;
        eYear = year;

        sMonth = month;
        eMonth = month;

        sDay = 1;
        eDay = Util.getMonthDays(year, (month - 1)) + 1;


        String sDate = sDay + "/" + sMonth + "/" + sYear;
        String eDate = eDay + "/" + eMonth + "/" + eYear;

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        startC = Calendar.getInstance();
        endC = Calendar.getInstance();

        try {
            startC.setTime(formatter.parse(sDate));
            endC.setTime(formatter.parse(eDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date StartDate = new Date(startC.getTimeInMillis());
        Date EndDate = new Date(endC.getTimeInMillis());

        Log.e("SCROLL_POSTION ", ""+scrollPostion);
        beanList.clear();
        for (int n = 0; n < Util.getCalendersList(StartDate, EndDate).size(); n++) {
            String temp[] = Util.getCalendersList(StartDate, EndDate).get(n).toString().split(" ");
            MonthBean bean = new MonthBean();
            bean.setsDay(temp[0]);
            bean.setsMonth(temp[1]);
            bean.setsDate(temp[2]);
            bean.setsYear(temp[5]);

            if (cYear == Integer.valueOf(temp[5]) && monthName.contentEquals(temp[1]) && cDay == Integer.valueOf(temp[2])) {
                bean.setChecked(true);
                scrollPostion = n;
            } else {
                bean.setChecked(false);
            }
            beanList.add(bean);
        }

        if (beanList.size() > 0) {
            adapter = new HomeWorkCalenderAdapter(HomeWorkActivity.this, beanList, scrollPostion, "no", anInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(HomeWorkActivity.this, LinearLayoutManager.HORIZONTAL, false);
            listDates.setLayoutManager(layoutManager);
            listDates.setAdapter(adapter);
            listDates.scrollToPosition(scrollPostion - 3);
        }
        // If today is not in this month, scrollPostion still holds its earlier index, so the
        // header shows that position's day instead.
        updateDate(scrollPostion);
    }

    /**
     * Sets the date header and the selected-date fields for beanList[position] without loading any
     * data. The day gets an English ordinal: 3 and 23 take "rd"; 2 and 22 take "nd"; 1, 21 and 31
     * take "st"; any other day above 3 takes "th". So 22 gives "22nd Mar" and 11 gives "11th Mar".
     * "Today, " is prefixed only when the day, the short month (ignoring case) and the year check
     * all pass, and the year check compares cYear with aYear.
     */
    public void updateDate(int position) {
        if (cDay == Integer.valueOf(beanList.get(position).getsDate())) {
            if (tempmonthname.equalsIgnoreCase(beanList.get(position).getsMonth())) {
                if (cYear == aYear) {
                    if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
                    }
                } else {
                    if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                        txtToday.setText(beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                        txtToday.setText(beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                        txtToday.setText(beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                        txtToday.setText(beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
                    }
                }
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                txtToday.setText(beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                txtToday.setText(beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                txtToday.setText(beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                txtToday.setText(beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
            }
        } else {

            if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                txtToday.setText(beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                txtToday.setText(beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                txtToday.setText(beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                txtToday.setText(beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
            }

        }
        // Month header such as "Mar-2021", built from the bean's short month and year.
        txtMonthName.setText(beanList.get(position).getsMonth() + "-" + beanList.get(position).getsYear());

        String monthNumber = null;
        // Converts the short month to its number by matching index across the parallel resource
        // arrays months_list and months_list_number. If no name matches, monthNumber stays null and
        // is joined into the strings below as the text "null".
        for (int i = 0; i < monthShortList.length; i++) {
            if (monthShortList[i].contentEquals(beanList.get(position).getsMonth())) {
                monthNumber = monthNumbersList[i];
            }
        }    String strDate = beanList.get(position).getsDate();
        // The day is used as Date.toString gave it, two digits, so selectDate reads like
        // "02/<month number>/2021". selectDate1 holds the same date in year-month-day order.
        selectDate = strDate + "/" + monthNumber + "/" + beanList.get(position).getsYear();

        if (TextUtils.isEmpty(originalDate)) {
            originalDate = monthNumber + "/" + strDate + "/" + beanList.get(position).getsYear();
        }
        scrollPostion = position;
        selectDate1 = beanList.get(position).getsYear() + "-" + monthNumber + "-" + strDate;

    }


    /**
     * Sets the same header and date fields as updateDate, then reloads homework through
     * getHomeWorkData. The day strip reaches this through the CalenderInterface callback. The
     * request url is built from FromDate, which this method does not change; only selectDate, used
     * for filtering, follows the tapped day.
     */
    public void updateDate1(int position) {
        if (cDay == Integer.valueOf(beanList.get(position).getsDate())) {
            if (tempmonthname.equalsIgnoreCase(beanList.get(position).getsMonth())) {
                if (cYear == aYear) {
                    if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                        txtToday.setText("Today, " + beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
                    }
                } else {
                    if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                        txtToday.setText(beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                        txtToday.setText(beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                        txtToday.setText(beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
                    } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                        txtToday.setText(beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
                    }
                }
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                txtToday.setText(beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                txtToday.setText(beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                txtToday.setText(beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                txtToday.setText(beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
            }
        } else {

            if (Integer.valueOf(beanList.get(position).getsDate()) == 3 || Integer.valueOf(beanList.get(position).getsDate()) == 23) {
                txtToday.setText(beanList.get(position).getsDate() + "rd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 2 || Integer.valueOf(beanList.get(position).getsDate()) == 22) {
                txtToday.setText(beanList.get(position).getsDate() + "nd " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) == 1 || Integer.valueOf(beanList.get(position).getsDate()) == 21 || Integer.valueOf(beanList.get(position).getsDate()) == 31) {
                txtToday.setText(beanList.get(position).getsDate() + "st " + beanList.get(position).getsMonth());
            } else if (Integer.valueOf(beanList.get(position).getsDate()) > 3) {
                txtToday.setText(beanList.get(position).getsDate() + "th " + beanList.get(position).getsMonth());
            }

        }
        txtMonthName.setText(beanList.get(position).getsMonth() + "-" + beanList.get(position).getsYear());

        String monthNumber = null;
        for (int i = 0; i < monthShortList.length; i++) {
            if (monthShortList[i].contentEquals(beanList.get(position).getsMonth())) {
                monthNumber = monthNumbersList[i];
            }
        }    String strDate = beanList.get(position).getsDate();
        selectDate = strDate + "/" + monthNumber + "/" + beanList.get(position).getsYear();

        if (TextUtils.isEmpty(originalDate)) {
            originalDate = monthNumber + "/" + strDate + "/" + beanList.get(position).getsYear();
        }
        scrollPostion = position;
        selectDate1 = beanList.get(position).getsYear() + "-" + monthNumber + "-" + strDate;

        getHomeWorkData();

    }


    //homework filter by date
    public void filterHOmework() {
        // Keeps the items whose created date equals selectDate exactly as text, with no format
        // conversion. When selectDate is empty or the list is empty, nothing happens and the
        // previous view stays as it was.
        List<HomeWork> searchResults = new ArrayList<>();
        if (!TextUtils.isEmpty(selectDate) && homeWorkList.size() > 0) {

            searchResults.clear();
            for (int n = 0; n < homeWorkList.size(); n++) {
                if (homeWorkList.get(n).getCreatedDate().contentEquals(selectDate)) {
                    searchResults.add(homeWorkList.get(n));
                }
            }
            if (searchResults.size() > 0) {
                layoutnodatafound.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Looks up the same view id that ButterKnife already bound, then gives it a fresh
                // layout manager and an adapter over the filtered list. The bounce animation
                // replays on every call.
                recyclerView = (RecyclerView) findViewById(R.id.homeWork_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                HomeWorkAdapter itemListDataAdapter = new HomeWorkAdapter(this, searchResults, usertype);
                recyclerView.setAdapter(itemListDataAdapter);
                recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
            } else {
                searchResults.clear();
                recyclerView.setVisibility(View.GONE);
                layoutnodatafound.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Fills the header and colours, builds the calendar, and wires the add button and the section
     * picker. It runs once, from onCreate. The month arrays it loads are needed by onResume and by
     * updateDate.
     */
    public void initView() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        monthShortList = getResources().getStringArray(R.array.months_list);
        monthNumbersList = getResources().getStringArray(R.array.months_list_number);


        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        // The offline decision is made once, here. The header label and the showcase tip depend on
        // it, and it is not checked again when the connection changes.
        if (NetworkConncetion.CheckInternetConnection(HomeWorkActivity.this)) {
            txtType.setText(getResources().getString(R.string.homeWork));
        } else {
            txtType.setText(getResources().getString(R.string.homeworkoffline));
            presentShowcaseSequence();
        }

        txtType.setTextColor(getResources().getColor(R.color.homwork));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgLogo.setBackgroundResource(R.drawable.homework);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.homwork));
        months = getResources().getStringArray(R.array.months_fullnames_list);
        yearsFullNames = getResources().getStringArray(R.array.year_fullnames);
        yearShortNames = getResources().getStringArray(R.array.year_fullshort);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.homwork));
        }

        viewHeader.setBackgroundColor(getResources().getColor(R.color.homwork));

        // The add button appears only when the homework-create flag is the string "1". A tap opens
        // TeacherGivenHomeworkActivity as a new entry only when the selected academic year equals
        // the login academic year; otherwise a short alert is shown.
        if (AppController.getInstance().getHomeworkCreate().equals("1")) {
            fab.setVisibility(View.VISIBLE);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                        Intent intent = new Intent(HomeWorkActivity.this, TeacherGivenHomeworkActivity.class);
                        intent.putExtra("from", "new");
                        intent.putExtra("fromtimetable", "homework");
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(HomeWorkActivity.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }


                }
            });
            // Showing the add button hides the profile picture here, but the Parent check below
            // can make it visible again.
            imgPic.setVisibility(View.GONE);
        } else {
            fab.setVisibility(View.GONE);
        }

        // Parents see their photo. A "~/" in the stored path becomes "/", the result is appended
        // to Urls.ImageUrl, and Picasso shows no_media if loading fails.
        if (!TextUtils.isEmpty(usertype) && usertype.equals("Parent")) {
            imgPic.setVisibility(View.VISIBLE);

            String myPicUrl = AppController.getInstance().getPhoto();
            myPicUrl = myPicUrl.replace("~/", "/");
            myPicUrl = myPicUrl.replaceAll(" ", "%20");
            Picasso.get()
                    .load(Urls.ImageUrl + myPicUrl)
                    .error(R.drawable.no_media)
                    .into(imgPic);
        } else {
            imgPic.setVisibility(View.GONE);
        }


        // CalenderView sets FromDate and selectDate and may start the first request, so it runs
        // after usertype and the header are ready.
        CalenderView();

        anInterface = this;

        // Online, the picker needs sectionLIst from a sections response. Before that arrives the
        // array is null, the length check throws, and the empty catch swallows it, so the tap does
        // nothing. Offline, sections come from the local table instead.
        layoutSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secName = txtSections.getText().toString();
                try {
                    if (NetworkConncetion.CheckInternetConnection(HomeWorkActivity.this)) {

                        if (sectionLIst.length > 0) {
                            chooseSectionsDialog();
                        }
                    } else {
                        getofflineSections(txtSections);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }


    /**
     * Builds the horizontal calendar over the academic year, shows today's day and month, makes
     * the first request, and refetches on every date pick. The academic dates are split on "-" and
     * read month first: index 0 is the month, 1 the day, 2 the year. So "06-01-2021" gives month
     * 06, day 01 and year 2021.
     */
    private void CalenderView() {
        String stStartDate = AppController.getInstance().getAcademicStartdate();
        String stEndDate = AppController.getInstance().getAcademicEnddate();

        String startdate[] = stStartDate.split("-");
        String endate[] = stEndDate.split("-");
        String sDate = startdate[1];
        String sMonth = startdate[0];
        String sYear = startdate[2];
        String eDate = endate[1];
        String eMonth = endate[0];
        String eYear = endate[2];

        Calendar startDate = Calendar.getInstance();
        startDate.set(Integer.parseInt(sYear), Integer.parseInt(sMonth) - 1, Integer.parseInt(sDate));

        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(eYear), Integer.parseInt(eMonth) - 1, Integer.parseInt(eDate));



        Calendar defaultSelectedDate = Calendar.getInstance();
        // Today is selected by default, seven dates fit on screen, and each cell shows the short
        // month above, the day number in the middle and the weekday below.
        horizontalCalendar = new HorizontalCalendar.Builder(HomeWorkActivity.this, R.id.calendarView)
                .range(startDate, endDate)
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

        // Every date field is derived from today. On 5 March 2021, DefaultMonth is " March -
        // 2021", TodayDate is "5 Mar", FromDate and EndDate are "2021-03-05", selectDate is
        // "05-03-2021" and changeddate is "5".
        DefaultMonth = DateFormat.format(" MMMM - yyyy", defaultSelectedDate).toString();
        TodayDate = DateFormat.format("d MMM", defaultSelectedDate).toString();
        FromDate = DateFormat.format("yyyy-MM-dd", defaultSelectedDate).toString();
        EndDate = DateFormat.format("yyyy-MM-dd", defaultSelectedDate).toString();
        selectDate = DateFormat.format("dd-MM-yyyy", defaultSelectedDate).toString();
        changeddate = DateFormat.format("d", defaultSelectedDate).toString();
        changedmonth = DateFormat.format("MMMM", defaultSelectedDate).toString();

        // Same ordinal rule as updateDate: 5 gives "Today, 5th March" and 21 gives "Today, 21st
        // March".
        if (Integer.valueOf(changeddate) == 3 || Integer.valueOf(changeddate) == 23) {
            txttodaydate.setText("Today, " + changeddate + "rd " + changedmonth);
        } else if (Integer.valueOf(changeddate) == 2 || Integer.valueOf(changeddate) == 22) {
            txttodaydate.setText("Today, " + changeddate + "nd " + changedmonth);
        } else if (Integer.valueOf(changeddate) == 1 || Integer.valueOf(changeddate) == 21 || Integer.valueOf(changeddate) == 31) {
            txttodaydate.setText("Today, " + changeddate + "st " + changedmonth);
        } else if (Integer.valueOf(changeddate) > 3) {
            txttodaydate.setText("Today, " + changeddate + "th " + changedmonth);
        }

        txtmonth.setText(DefaultMonth);
        // Nothing is requested without a connection. Teachers and admins go through
        // Global.getAssignmentList; everyone else, parents included, fetches homework for today.
        if (NetworkConncetion.CheckInternetConnection(HomeWorkActivity.this)) {
            if (!TextUtils.isEmpty(usertype) && usertype.equals("Teacher") || usertype.contentEquals("Admin")) {
                Global.getAssignmentList(HomeWorkActivity.this);
            } else {
                getHomeWorkData();
            }
        }

        // Each pick rewrites FromDate, EndDate and selectDate from the picked date and refetches.
        // "Today, " is shown when the picked "d MMM" equals today's, which compares day and month
        // but not year.
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                Changedmonth = DateFormat.format(" MMMM - yyyy", date).toString();
                ChangedDate = DateFormat.format("d MMM", date).toString();
                FromDate = DateFormat.format("yyyy-MM-dd", date).toString();
                EndDate = DateFormat.format("yyyy-MM-dd", date).toString();
                selectDate = DateFormat.format("dd-MM-yyyy", date).toString();
                changeddate = DateFormat.format("d", date).toString();
                changedmonth = DateFormat.format("MMMM", date).toString();

                if (TodayDate.equals(ChangedDate)) {
                    txtmonth.setText(Changedmonth);

                    if (Integer.valueOf(changeddate) == 3 || Integer.valueOf(changeddate) == 23) {
                        txttodaydate.setText("Today, " + changeddate + "rd " + changedmonth);
                    } else if (Integer.valueOf(changeddate) == 2 || Integer.valueOf(changeddate) == 22) {
                        txttodaydate.setText("Today, " + changeddate + "nd " + changedmonth);
                    } else if (Integer.valueOf(changeddate) == 1 || Integer.valueOf(changeddate) == 21 || Integer.valueOf(changeddate) == 31) {
                        txttodaydate.setText("Today, " + changeddate + "st " + changedmonth);
                    } else if (Integer.valueOf(changeddate) > 3) {
                        txttodaydate.setText("Today, " + changeddate + "th " + changedmonth);
                    }
                } else {
                    txtmonth.setText(Changedmonth);

                    if (Integer.valueOf(changeddate) == 3 || Integer.valueOf(changeddate) == 23) {
                        txttodaydate.setText(changeddate + "rd " + changedmonth);
                    } else if (Integer.valueOf(changeddate) == 2 || Integer.valueOf(changeddate) == 22) {
                        txttodaydate.setText(changeddate + "nd " + changedmonth);
                    } else if (Integer.valueOf(changeddate) == 1 || Integer.valueOf(changeddate) == 21 || Integer.valueOf(changeddate) == 31) {
                        txttodaydate.setText(changeddate + "st " + changedmonth);
                    } else if (Integer.valueOf(changeddate) > 3) {
                        txttodaydate.setText(changeddate + "th " + changedmonth);
                    }
                }

                getHomeWorkData();
            }
        });


    }

    /**
     * Shows a one-step tip on the header label, and only when the screen started offline. The
     * sequence is keyed by SHOWCASE_ID so the library can track whether it has already been shown.
     */
    private void presentShowcaseSequence() {


        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, SHOWCASE_ID);


        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {


            }
        });


        sequence.setConfig(config);


        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(txtType)
                .setDismissText("GOT IT")
                .setContentText("You can Access Homework In Offline also\nHomework History Access Past 15 days Data")
                .withRectangleShape()
                .build());





        sequence.start();
    }


    /**
     * Reads sections from the local table, taking columns 1, 2 and 3 as section id, name and class
     * id (column 0 is not read). It rebuilds the parallel lists and arrays, then opens the offline
     * picker. With no rows, no dialog opens; any exception, including a null dbHelper, is only
     * logged.
     */
    private void getofflineSections(final TextView txtSections) {
        try {
            Cursor cursor = dbHelper.getdata_sections();
            Arr_ClassID.clear();
            Arr_SectionID.clear();
            Arr_SectionName.clear();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String sectionId = cursor.getString(1);
                    String sectionname = cursor.getString(2);
                    String classid = cursor.getString(3);
                    Arr_SectionID.add(sectionId);
                    Arr_SectionName.add(sectionname);
                    Arr_ClassID.add(classid);
                }

                // Copies into arrays sized to the row count, so index i in all three arrays refers
                // to the same table row when the dialog reports a pick.
                strArr_SectionID = new String[Arr_SectionID.size()];
                strArr_SectionName = new String[Arr_SectionName.size()];
                strArr_ClassID = new String[Arr_ClassID.size()];
                for (int i = 0; i < Arr_SectionID.size(); i++) {
                    strArr_SectionID[i] = Arr_SectionID.get(i);
                    strArr_SectionName[i] = Arr_SectionName.get(i);
                    strArr_ClassID[i] = Arr_ClassID.get(i);
                }
                ChooseSectionsoffline(txtSections, strArr_SectionID, strArr_ClassID, strArr_SectionName);
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("", "" + e.toString());
        }

    }

    /**
     * Bottom-sheet picker over the offline sections. It is not cancelable, so back presses and
     * outside taps leave it open; it closes through Cancel or by picking a row.
     */
    private void ChooseSectionsoffline(final TextView txtSections, final String[] strArr_SectionID, final String[] strArr_ClassID, final String[] strArr_SectionName) {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.homwork));

        ImageView txtBottomOK = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Sections");
        ListView listDialog = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(HomeWorkActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });


        // Picking a row sets the header text and DialogSectionId, then replaces homeWorkList with
        // every stored row for that section, reading columns 1 to 13. Availability was stored as
        // text and goes back through Boolean.valueOf, so only "true", in any case, becomes true.
        listDialog.setAdapter(new BottomAdapter(HomeWorkActivity.this, R.layout.item_bottom, strArr_SectionName));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {

                txtSections.setText(strArr_SectionName[index]);
                DialogSectionId = strArr_SectionID[index];
                Log.e("id", "" + DialogSectionId);
                mBottomSheetDialog.dismiss();
                List<HomeWork> searchResults = new ArrayList<>();
                searchResults.clear();
                homeWorkList.clear();
                Cursor cursor = dbHelper.getSectionwisedata(DialogSectionId);
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        HomeWork hmData = new HomeWork();
                        String assignId = cursor.getString(1);
                        String assignment = cursor.getString(2);
                        String sectionName = cursor.getString(3);
                        String subjectName = cursor.getString(4);
                        String LUValue = cursor.getString(5);
                        String createddate = cursor.getString(6);
                        String sectionId = cursor.getString(7);
                        String classId = cursor.getString(8);
                        String available = cursor.getString(9);
                        String subjectId = cursor.getString(10);
                        String assignmetType = cursor.getString(11);
                        String createdby = cursor.getString(12);
                        String attachments = cursor.getString(13);
                        hmData.setAssignmentID(assignId);
                        hmData.setAssignment(assignment);
                        hmData.setSectionName(sectionName);
                        hmData.setSubjectName(subjectName);
                        hmData.setLUValue(LUValue);
                        hmData.setCreatedDate(createddate);
                        hmData.setSectionId(sectionId);
                        hmData.setClassID(classId);
                        hmData.setAvaillable(Boolean.valueOf(available));
                        hmData.setSubjectID(subjectId);
                        hmData.setAssignmetType(assignmetType);
                        homeWorkList.add(hmData);
                    }

                    // Created dates containing "/" are rewritten with "-" before comparing, so
                    // "05/03/2021" becomes "05-03-2021", the form of selectDate, as online.
                    for (int n = 0; n < homeWorkList.size(); n++) {
                        String date = selectDate;
                        String createdDate = homeWorkList.get(n).getCreatedDate();

                        if (createdDate.contains("/")) {
                            String temp[] = createdDate.split("/");
                            String newSplit = temp[0] + "-" + temp[1] + "-" + temp[2];
                            Log.e("created date1", ">>>>" + createdDate);
                            Log.e("selectDate1", ">>>>" + selectDate);

                            if (newSplit.contentEquals(selectDate)) {
                                searchResults.add(homeWorkList.get(n));
                            }
                        } else {
                            Log.e("createddate", ">>>>" + homeWorkList.get(n).getCreatedDate());
                            Log.e("selectDate", ">>>>" + selectDate);

                            if (homeWorkList.get(n).getCreatedDate().contentEquals(selectDate)) {
                                searchResults.add(homeWorkList.get(n));
                            }
                        }
                    }
                    // Offline results use HomeworkAdapterOffline, while network results use
                    // HomeWorkAdapter.
                    if (searchResults.size() > 0) {
                        layoutnodatafound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView = (RecyclerView) findViewById(R.id.homeWork_recycler_view);
                        recyclerView.setLayoutManager(new LinearLayoutManager(HomeWorkActivity.this));
                        HomeworkAdapterOffline itemListDataAdapter = new HomeworkAdapterOffline(HomeWorkActivity.this, searchResults, usertype);
                        recyclerView.setAdapter(itemListDataAdapter);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        layoutnodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When the section has no stored rows, only the count is logged and the list
                    // keeps whatever it showed before.
                    Log.e("cursor", "" + cursor.getCount());
                }
                cursor.close();
            }
        });
    }

    /**
     * Builds the homework url and sends the request when FromDate is today or earlier. Parents
     * send StudentId=<id>&SectionId=0. Others send StudentId=0 with the picked SectionID, for
     * example SectionId=12&Currentdate=2021-03-05. When neither case applies the url stays empty.
     * Spaces become %20, and the answer arrives in requestCompleted.
     */
    public void getHomeWorkData() {
        String url = "";
        if (!TextUtils.isEmpty(usertype) && usertype.equals("Parent")) {
            url = Urls.rootUrl + Urls.weldeRio_HOMEWORK + "StudentId=" + AppController.getInstance().getStudentId() + "&SectionId=0&Currentdate=" + FromDate;
            layoutSections.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(SectionID)) {
            url = Urls.rootUrl + Urls.weldeRio_HOMEWORK + "StudentId=0&SectionId=" + SectionID + "&Currentdate=" + FromDate;
        }
        url = url.replace(" ", "%20");

        Log.e("calender date", ">>" + DateFormat.format("yyyy-MM-dd",  Calendar.getInstance().getTime()).toString());
        String curr_date = DateFormat.format("yyyy-MM-dd",  Calendar.getInstance().getTime()).toString();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both dates are parsed as yyyy-MM-dd. A future FromDate is only logged, so no request
            // goes out and the list keeps its earlier content. Today and past dates are requested.
            // If FromDate cannot be parsed, the trace is printed and nothing is sent.
            if (sdf.parse(curr_date).before(sdf.parse(FromDate))) {
                Log.e("date", "after date");
            } else if (sdf.parse(curr_date).equals(sdf.parse(FromDate))) {
                Log.e("date", "same date");
                Global.gettingHomeWorkData(HomeWorkActivity.this, url);
            } else {
                Log.e("date", "before date");
                Global.gettingHomeWorkData(HomeWorkActivity.this, url);
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

    }


    @Override
    public void requestCompleted(Object result, String type) {
        // A "homeworknodata" answer hides the list and shows the no-data layout.
        if (type.equals("homeworknodata")) {
            recyclerView.setVisibility(View.GONE);
            layoutnodatafound.setVisibility(View.VISIBLE);
        } else if (type.equals("homework")) {

            // Replaces the whole list, then filters it by selectDate. Created dates containing "/"
            // are rewritten with "-", so "05/03/2021" becomes "05-03-2021" and matches the
            // dd-MM-yyyy form that CalenderView writes; other dates are compared as received.
            homeWorkList = (ArrayList<HomeWork>) result;
            Log.e("homeWorkList", "" + homeWorkList.size());

            List<HomeWork> searchResults = new ArrayList<>();

            if (homeWorkList.size() > 0) {

                searchResults.clear();
                for (int n = 0; n < homeWorkList.size(); n++) {
                    String date = selectDate;
                    String createdDate = homeWorkList.get(n).getCreatedDate();

                    if (createdDate.contains("/")) {
                        String temp[] = createdDate.split("/");
                        String newSplit = temp[0] + "-" + temp[1] + "-" + temp[2];
                        Log.e("selectDate", ">>>>" + selectDate);
                        Log.e("date", ">>>>" + newSplit);

                        if (newSplit.contentEquals(selectDate)) {
                            searchResults.add(homeWorkList.get(n));
                        }
                    } else {
                        Log.e("createddate", ">>>>" + homeWorkList.get(n).getCreatedDate());
                        Log.e("selectDate", ">>>>" + selectDate);

                        if (homeWorkList.get(n).getCreatedDate().contentEquals(selectDate)) {
                            searchResults.add(homeWorkList.get(n));
                        }
                    }
                }
                if (searchResults.size() > 0) {
                    layoutnodatafound.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView = (RecyclerView) findViewById(R.id.homeWork_recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    HomeWorkAdapter itemListDataAdapter = new HomeWorkAdapter(this, searchResults, usertype);
                    recyclerView.setAdapter(itemListDataAdapter);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layoutnodatafound.setVisibility(View.VISIBLE);
                }

            } else {
                recyclerView.setVisibility(View.GONE);
                layoutnodatafound.setVisibility(View.VISIBLE);
            }

        } else if (type.equals("homeworkoffline")) {

            // Stores each item in the local database for offline use, with availability written as
            // the text "true" or "false" so ChooseSectionsoffline can read it back. Nothing on
            // screen changes. An exception, such as a null availability being unboxed, is logged
            // and the remaining items are skipped.
            homeWorkList = (ArrayList<HomeWork>) result;
            Log.e("homeWorkList", "" + homeWorkList.size());
            if (homeWorkList.size() > 0) {
                try {


                    if (homeWorkList.size() > 0) {


                        for (int i = 0; i < homeWorkList.size(); i++) {
                            String assignid = homeWorkList.get(i).getAssignmentID();
                            String assignment = homeWorkList.get(i).getAssignment();
                            String sectionname = homeWorkList.get(i).getSectionName();
                            String subjectname = homeWorkList.get(i).getSubjectName();
                            String luvalue = homeWorkList.get(i).getLUValue();
                            String createdDate = homeWorkList.get(i).getCreatedDate();
                            String sectionid = homeWorkList.get(i).getSectionId();
                            String classid = homeWorkList.get(i).getClassID();
                            Boolean availbale = homeWorkList.get(i).getAvaillable();
                            String subid = homeWorkList.get(i).getSubjectID();
                            String assTy = homeWorkList.get(i).getAssignmetType();

                            String available = "";
                            if (availbale) {
                                available = String.valueOf(true);
                            } else {
                                available = String.valueOf(false);
                            }

                            dbHelper.insert_HomeworkData(assignid, assignment, sectionname, subjectname, luvalue, createdDate, sectionid, classid, available, subid, assTy);

                        }
                    }
                } catch (Exception e) {
                    Log.e("requestCompleted: ", "" + e.toString());
                }
            }
        } else if (type.equals("sectionsList")) {
            // Fills sectionLIst with class names in the same order as teachersectionsList, so the
            // online picker's index and name lookup both line up with it.
            teachersectionsList = (ArrayList<TeacherSections>) result;
            sectionLIst = new String[teachersectionsList.size()];
            for (int k = 0; k < teachersectionsList.size(); k++) {
                sectionLIst[k] = teachersectionsList.get(k).getClassName();
            }
        } else if (type.equals("sectionsListoffline")) {
            // Clears the sections table before reinserting, so the stored sections mirror the
            // latest list rather than piling up. sectionLIst is filled as well. Exceptions are
            // ignored, so a failure partway leaves the table only partly filled.
            try {
                dbHelper.delete_SectionsTable();
                teachersectionsList = (ArrayList<TeacherSections>) result;
                sectionLIst = new String[teachersectionsList.size()];
                if (teachersectionsList.size() > 0) {
                    for (int k = 0; k < teachersectionsList.size(); k++) {
                        sectionLIst[k] = teachersectionsList.get(k).getClassName();
                        dbHelper.insert_sections(teachersectionsList.get(k).getSectionID(), teachersectionsList.get(k).getClassID(), teachersectionsList.get(k).getClassName());

                    }
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Network errors are dropped here; the screen keeps its current state and shows no message.
     */
    @Override
    public void requestError(VolleyError error) {

    }


    /**
     * Online bottom-sheet picker over sectionLIst. A pick sets SectionID and ClassName by matching
     * the tapped name against teachersectionsList, then fetches homework. Only the entry at the
     * tapped index is taken, so two sections sharing a class name stay distinct.
     */
    public void chooseSectionsDialog() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.homwork));

        ImageView txtBottomOK = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Sections");
        final ListView listDialog = (ListView) sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(HomeWorkActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        listDialog.setAdapter(new BottomAdapter(HomeWorkActivity.this, R.layout.item_bottom, sectionLIst));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {

                txtSections.setText(sectionLIst[index]);

                for (int k = 0; k < teachersectionsList.size(); k++) {
                    if (k == index && sectionLIst[index].equals(teachersectionsList.get(k).getClassName())) {
                        SectionID = teachersectionsList.get(k).getSectionID();
                        ClassName = teachersectionsList.get(k).getClassName();

                    }
                }
                mBottomSheetDialog.dismiss();
                getHomeWorkData();



            }
        });
    }

    @Override
    public void updateDate(String type, int position) {
        if (type.contentEquals("calupdate")) {
            updateDate1(position);
        }
    }
}
