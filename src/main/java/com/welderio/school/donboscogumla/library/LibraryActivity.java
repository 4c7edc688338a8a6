/*
 * Shows the library screen one day at a time: a horizontal strip of one month's dates, two tabs
 * listing books issued and books returned on the selected day, and buttons that start an issue
 * (through an ID-card scan) or a return. onResume builds today's month with addingCalenderData,
 * which selects today and calls updateDate1. That call, and any date tap reported through
 * updateDate(String, int), ends in getLibHistory, which asks Global.GetLibHistory for that single
 * day. Replies reach requestCompleted, which fills one of the two RecyclerViews and then restores
 * the tab recorded in Selectposition. The month arrows only rebuild the strip, and cYear, cMonth,
 * cDay, monthName, beanList and scrollPostion are shared state that all these methods read and
 * change.
 */
package com.welderio.school.donboscogumla.library;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.MonthBean;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Util;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.attendence.CaptureActivityPortrait;
import com.welderio.school.donboscogumla.notifications.NotificationCalAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own ApiInterface for network replies, its own click listener for the scan
 * buttons and its own CalenderInterface for the date strip; anInterface holds this same object for
 * the adapter.
 */
public class LibraryActivity extends AppCompatActivity implements ApiInterface, View.OnClickListener, CalenderInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.homework_fab)
    ImageButton fab;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.listDates)
    RecyclerView listDates;
    @BindView(R.id.imgArrowLeft)
    ImageView imgLeft;
    @BindView(R.id.imgArrowRight)
    ImageView imgRight;
    @BindView(R.id.txtDemoTitle)
    TextView txtMonthName;
    @BindView(R.id.txtHmToday)
    TextView txtToday;


    @BindView(R.id.laybookissue)
    LinearLayout laybookissue;
    @BindView(R.id.laybookreturn)
    LinearLayout laybookreturn;
    @BindView(R.id.fabbookissued)
    ImageButton fabbookissued;
    @BindView(R.id.fabbookreturned)
    ImageButton fabbookreturned;


    @BindView(R.id.imgbookissue)
    ImageView imgbookissue;
    @BindView(R.id.txtbookissue)
    TextView txtbookissue;
    @BindView(R.id.imgbookreturn)
    ImageView imgbookreturn;
    @BindView(R.id.txtbookreturn)
    TextView txtbookreturn;

    @BindView(R.id.libraryhistory)
    RecyclerView libraryhistory;
    @BindView(R.id.libraryhistoryreturn)
    RecyclerView libraryhistoryreturn;


    NotificationCalAdapter adapter;
    /**
     * monthShortList and monthNumbersList are parallel arrays, so the index of a month's short
     * name in one gives its number in the other, as the updateDate methods use.
     */
    String[] monthShortList;
    String[] monthNumbersList;
    /**
     * Reset on every strip rebuild: startC to the first day of the month shown, endC to the parsed
     * end date.
     */
    Calendar startC;
    Calendar endC;

    LibraryBookIssueAdapter libraryBookIssueAdapter;
    LibraryBookreturnedAdapter libraryBookreturnedAdapter;
    ArrayList<LibraryObject> libraryObjectArrayList = new ArrayList<>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();

    /**
     * sMonth and eMonth hold the 1-based month of the strip on display, and getLibHistory puts
     * sMonth into its request dates.
     */
    int sYear;
    int eYear;
    int sMonth;
    int eMonth;
    int sDay;
    int eDay;
    String monthName;
    private String[] months;
    private String[] yearsFullNames;
    private String[] yearShortNames;
    /**
     * Set from the first date ever selected, in month/day/year order, and never replaced after
     * that; both history adapters receive it.
     */
    private String originalDate;

    CalenderInterface anInterface;
    private List<MonthBean> beanList = new ArrayList<>();
    /**
     * Index in beanList of the selected date; getLibHistory reads the bean at this index.
     */
    int scrollPostion = 0;
    private String userType;
    /**
     * cYear, cMonth and cDay start as today, with cMonth 0-based like Calendar.MONTH; the arrows
     * move cYear and cMonth while cDay stays today's day, and aYear keeps today's year.
     */
    int cYear, cMonth, cDay, aYear;
    private String selectDate;
    /**
     * Today's month short name, fixed in onResume, which updateDate1 uses to decide whether to
     * show the Today label.
     */
    String tempmonthname;

    /**
     * 1 while the books-issued tab is chosen and 2 for books-returned, so requestCompleted can put
     * the tab back after a reply changes which list is visible.
     */
    private int Selectposition = 1;

    private IntentIntegrator qrScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);

        // Binding must come right after setContentView: before it every @BindView field is null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The header shows the school, user name and designation held by AppController, coloured
        // with the library colour.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.library));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());


        //***************changing status bar color************//
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // setStatusBarColor exists only from Lollipop on, and it takes effect because the lines
        // above ask the window to draw system bar backgrounds and clear the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.library));
        }
        //*****************end************************

        //*************calender view************************
        Calenderview();


        // The profile picture slot is hidden on this screen.
        imgPic.setVisibility(View.GONE);


        // Both issue buttons (fab and, on the issued-books tab, fabbookissued) share this listener.
        View.OnClickListener issueInCurrentYear = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Issuing a book is allowed only while the selected academic year equals the
                // current one recorded at login. It starts from the student's ID card scan, which
                // hands the student on to BooksIssueActivity.
                if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    // Calls the activity's own onClick, which checks permission and only then
                    // launches the scanner.
                    LibraryActivity.this.onClick(v);
                } else {
                    Alert.shortMessage(LibraryActivity.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");

                }

            }
        };
        fab.setOnClickListener(issueInCurrentYear);

        // Switches to the books-issued tab: shows its list and issue button and swaps the two tab
        // icons and label colours.
        laybookissue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fabbookissued.setVisibility(View.VISIBLE);
                fabbookreturned.setVisibility(View.GONE);
                imgbookissue.setImageResource(R.drawable.bookissued_fill);
                imgbookreturn.setImageResource(R.drawable.bookreturned_blank);
                txtbookissue.setTextColor(getResources().getColor(R.color.bookissuereturn));
                txtbookreturn.setTextColor(getResources().getColor(R.color.black));
                libraryhistory.setVisibility(View.VISIBLE);
                libraryhistoryreturn.setVisibility(View.GONE);

                // Recorded so requestCompleted can put this tab back after a reply.
                Selectposition = 1;
            }
        });
        // Mirror of the issued tab: shows the returned list and the return button.
        laybookreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fabbookissued.setVisibility(View.GONE);
                fabbookreturned.setVisibility(View.VISIBLE);
                imgbookissue.setImageResource(R.drawable.bookissued_blank);
                imgbookreturn.setImageResource(R.drawable.bookreturned_fill);
                txtbookissue.setTextColor(getResources().getColor(R.color.black));
                txtbookreturn.setTextColor(getResources().getColor(R.color.bookissuereturn));
                libraryhistory.setVisibility(View.GONE);
                libraryhistoryreturn.setVisibility(View.VISIBLE);

                Selectposition = 2;
            }
        });


        // Returns need no scan: in the current academic year this goes straight to
        // BookSubmittedActivity, otherwise only a message is shown.
        fabbookreturned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    Intent intent = new Intent(LibraryActivity.this, BookSubmittedActivity.class);
                    startActivity(intent);
                } else {
                    Alert.shortMessage(LibraryActivity.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");

                }

            }
        });

        //***********BARCODE SCANNING*************//
        qrScan = new IntentIntegrator(this);

        // The issue button on the issued tab uses the same academic-year check as fab.
        fabbookissued.setOnClickListener(issueInCurrentYear);


        // The scanner is set up to use CaptureActivityPortrait, keep the barcode image and prompt
        // for the ID card; the result comes back in onActivityResult.
        qrScan = new IntentIntegrator(this);
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan ID Card");


    }

    /**
     * Loads the month and year string arrays and wires the two month arrows. It runs from
     * onCreate, before onResume indexes monthShortList.
     */
    private void Calenderview() {

        monthShortList = getResources().getStringArray(R.array.months_list);
        monthNumbersList = getResources().getStringArray(R.array.months_list_number);
        months = getResources().getStringArray(R.array.months_fullnames_list);
        yearsFullNames = getResources().getStringArray(R.array.year_fullnames);
        yearShortNames = getResources().getStringArray(R.array.year_fullshort);
        // The strip adapter reports date taps through this interface, which arrive in
        // updateDate(String, int).
        anInterface = this;
        try {
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps across the year: with cMonth 0 a left tap gives cMonth 11 and cYear
                    // one less; otherwise cMonth just drops by one.
                    if (cMonth == 0) {

                        cMonth = 11;
                        cYear--;
                        monthName = monthShortList[cMonth];
                        // Passes the 1-based month. addingCalenderData1 itself does not call
                        // updateDate1 or getLibHistory, so it only redraws the strip.
                        addingCalenderData1(cYear, cMonth + 1, cDay);
                    } else {


                        cMonth--;
                        monthName = monthShortList[cMonth];
                        addingCalenderData1(cYear, cMonth + 1, cDay);

                    }
                    System.out.println("SCROLL_POSTION :" + monthName + "-" + cYear);
                    txtMonthName.setText(monthName + "-" + cYear);
                }
            });
        } catch (Exception ex) {

        }


        try {
            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps forward: with cMonth 11 a right tap gives cMonth 0 and cYear one more.
                    if (cMonth == 11) {

                        cMonth = 0;
                        cYear++;
                        monthName = monthShortList[cMonth];
                        addingCalenderData1(cYear, cMonth + 1, cDay);
                    } else {


                        cMonth++;
                        monthName = monthShortList[cMonth];
                        addingCalenderData1(cYear, cMonth + 1, cDay);

                    }
                    System.out.println("SCROLL_POSTION :" + monthName + "-" + cYear);
                    txtMonthName.setText(monthName + "-" + cYear);

                }
            });

        } catch (Exception ex) {

        }

    }

    /**
     * Rebuilds beanList with one MonthBean per date returned by Util.getCalendersList for the
     * given 1-based month and shows it with the adapter flag "yes". Unlike addingCalenderData it
     * fetches no history and does not call updateDate1.
     */
    public void addingCalenderData1(int year, int month, int day) {
        sYear = year;
        eYear = year;
        sMonth = month;
        eMonth = month;
        sDay = 1;
        // End bound is one more than Util.getMonthDays reports for the 0-based month, so for a
        // 31-day month eDay is 32.
        eDay = Util.getMonthDays(year, month - 1) + 1;
        // Dates are built as day/month/year without zero padding; SimpleDateFormat still parses a
        // single-digit field under dd and MM.
        String date = (sDay) + "/" + (sMonth) + "/" + sYear;
        String date1 = (eDay) + "/" + (eMonth) + "/" + eYear;

        System.out.println("date   " + date1);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        startC = Calendar.getInstance();
        endC = Calendar.getInstance();
        try {
            startC.setTime(sdf.parse(date));
            endC.setTime(sdf.parse(date1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date startDate = new Date((startC.getTimeInMillis()));
        Date endDate = new Date(endC.getTimeInMillis());
        System.out.println("SCROLL_POSTION :" + scrollPostion);

        // Cleared in place, so the list object stays the same while its contents change.
        beanList.clear();

        for (int i = 0; i < Util.getCalendersList(startDate, endDate).size(); i++) {
            // The indexes follow the Date.toString layout of day name, month, date, time, zone and
            // year, so token 0 is the weekday, 1 the month short name, 2 the day of month and 5
            // the year.
            String[] arrDate = Util.getCalendersList(startDate, endDate).get(i).toString().split(" ");
            MonthBean bean = new MonthBean();
            bean.setsDay(arrDate[0]);
            bean.setsMonth(arrDate[1]);
            bean.setsDate(arrDate[2]);
            bean.setsYear(arrDate[5]);

            // A bean is checked only when its year equals cYear, its month token equals monthName
            // and its day equals cDay, so months_list must use the same month spellings. Moving
            // from a month where cDay is 31 to a 30-day month checks no bean, and scrollPostion
            // keeps its previous value.
            if ((cYear == Integer.valueOf(arrDate[5])) && monthName.contentEquals(arrDate[1]) && cDay == Integer.valueOf(arrDate[2])) {

                bean.setChecked(true);
                scrollPostion = i;

            } else {

                bean.setChecked(false);
            }
            beanList.add(bean);


        }

        try {
            // With no beans the previous adapter stays on screen.
            if (beanList.size() > 0) {

                adapter = new NotificationCalAdapter(this, beanList, scrollPostion, "yes", anInterface);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                listDates.setLayoutManager(layoutManager);
                listDates.setAdapter(adapter);
                // Scrolls to three items before the selection, so the selected date sits further
                // along the strip.
                listDates.scrollToPosition(scrollPostion - 3);
            }
        } catch (Exception e) {

        }


    }

    /**
     * Same rebuild as addingCalenderData1 but with the adapter flag "no"; afterwards it selects
     * the date at scrollPostion through updateDate1, which loads that day's history. onResume
     * calls it with today's date.
     */
    public void addingCalenderData(int year, int month, int day) {
        sYear = year;
        eYear = year;
        sMonth = month;
        eMonth = month;
        sDay = 1;
        eDay = Util.getMonthDays(year, month - 1) + 1;
        String date = (sDay) + "/" + (sMonth) + "/" + sYear;
        String date1 = (eDay) + "/" + (eMonth) + "/" + eYear;


        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        startC = Calendar.getInstance();
        endC = Calendar.getInstance();
        try {
            startC.setTime(sdf.parse(date));
            endC.setTime(sdf.parse(date1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date startDate = new Date((startC.getTimeInMillis()));
        Date endDate = new Date(endC.getTimeInMillis());
        System.out.println("SCROLL_POSTION :" + scrollPostion);

        beanList.clear();

        for (int i = 0; i < Util.getCalendersList(startDate, endDate).size(); i++) {
            String[] arrDate = Util.getCalendersList(startDate, endDate).get(i).toString().split(" ");
            MonthBean bean = new MonthBean();
            bean.setsDay(arrDate[0]);
            bean.setsMonth(arrDate[1]);
            bean.setsDate(arrDate[2]);
            bean.setsYear(arrDate[5]);

            if ((cYear == Integer.valueOf(arrDate[5])) && monthName.contentEquals(arrDate[1]) && cDay == Integer.valueOf(arrDate[2])) {

                bean.setChecked(true);
                scrollPostion = i;

            } else {

                bean.setChecked(false);
            }
            beanList.add(bean);


        }

        try {
            if (beanList.size() > 0) {

                adapter = new NotificationCalAdapter(this, beanList, scrollPostion, "no", anInterface);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                listDates.setLayoutManager(layoutManager);
                listDates.setAdapter(adapter);
                listDates.scrollToPosition(scrollPostion - 3);
            }
            // Inside the try, so if beanList is empty the exception from updateDate1 is swallowed
            // and no history request is made.
            updateDate1(scrollPostion);
        } catch (Exception e) {

        }

    }

    /**
     * Writes the selected date with an English ordinal suffix and the "Today, " prefix, whatever
     * the date, then stores the selection and reloads history.
     */
    public void updateDate(int pos) {

        // Suffix rules: 3 and 23 give "rd", 2 and 22 give "nd", 1, 21 and 31 give "st", and other
        // days above 3 give "th"; 13 therefore gets "th". A day of 0 matches no branch and leaves
        // the text unchanged.
        if (Integer.valueOf(beanList.get(pos).getsDate()) == 3 || Integer.valueOf(beanList.get(pos).getsDate()) == 23) {

            txtToday.setText("Today, " + beanList.get(pos).getsDate() + "rd " + beanList.get(pos).getsMonth());
        } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 2 || Integer.valueOf(beanList.get(pos).getsDate()) == 22) {

            txtToday.setText("Today, " + beanList.get(pos).getsDate() + "nd " + beanList.get(pos).getsMonth());

        } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 1 || Integer.valueOf(beanList.get(pos).getsDate()) == 21 || Integer.valueOf(beanList.get(pos).getsDate()) == 31) {

            txtToday.setText("Today, " + beanList.get(pos).getsDate() + "st " + beanList.get(pos).getsMonth());

        } else if (Integer.valueOf(beanList.get(pos).getsDate()) > 3) {

            txtToday.setText("Today, " + beanList.get(pos).getsDate() + "th " + beanList.get(pos).getsMonth());

        }

        txtMonthName.setText(beanList.get(pos).getsMonth() + "-" + beanList.get(pos).getsYear());

        String monthNumber = null;
        for (int i = 0; i < monthShortList.length; i++) {


            if (monthShortList[i].contentEquals(beanList.get(pos).getsMonth())) {

                monthNumber = monthNumbersList[i];
            }
        }


        String date = beanList.get(pos).getsDate();
        selectDate = date + "/" + monthNumber + "/" + beanList.get(pos).getsYear();


        // Filled only once, so later selections do not change the date passed to the history
        // adapters.
        if (TextUtils.isEmpty(originalDate)) {

            originalDate = monthNumber + "/" + date + "/" + beanList.get(pos).getsYear();
        }

        scrollPostion = pos;


    getLibHistory();
    }


    /**
     * Selects the bean at pos: labels it, stores it as selectDate and scrollPostion, then loads
     * its history. The "Today, " prefix appears only when the day, month and year all equal
     * today's.
     */
    public void updateDate1(int pos) {

        int selectday=Integer.valueOf(beanList.get(pos).getsDate());

        // For example, with today the 15th, tapping 15 in today's month and year shows "Today,
        // 15th" plus the month, while tapping 15 in the next month shows just "15th" plus that
        // month.
        if (cDay ==selectday ) {


            // Case-insensitive comparison of today's month name with the bean's month token.
            if(tempmonthname.equalsIgnoreCase(beanList.get(pos).getsMonth())){

                // cYear is the year on display, which the arrows change, while aYear stays today's
                // year.
                if(cYear==aYear){

                    if (Integer.valueOf(beanList.get(pos).getsDate()) == 3 || Integer.valueOf(beanList.get(pos).getsDate()) == 23) {

                        txtToday.setText("Today, " + beanList.get(pos).getsDate() + "rd " + beanList.get(pos).getsMonth());
                    } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 2 || Integer.valueOf(beanList.get(pos).getsDate()) == 22) {

                        txtToday.setText("Today, " + beanList.get(pos).getsDate() + "nd " + beanList.get(pos).getsMonth());

                    } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 1 || Integer.valueOf(beanList.get(pos).getsDate()) == 21 || Integer.valueOf(beanList.get(pos).getsDate()) == 31) {

                        txtToday.setText("Today, " + beanList.get(pos).getsDate() + "st " + beanList.get(pos).getsMonth());

                    } else if (Integer.valueOf(beanList.get(pos).getsDate()) > 3) {

                        txtToday.setText("Today, " + beanList.get(pos).getsDate() + "th " + beanList.get(pos).getsMonth());

                    }

                }else{

                    if (Integer.valueOf(beanList.get(pos).getsDate()) == 3 || Integer.valueOf(beanList.get(pos).getsDate()) == 23) {

                        txtToday.setText( beanList.get(pos).getsDate() + "rd " + beanList.get(pos).getsMonth());
                    } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 2 || Integer.valueOf(beanList.get(pos).getsDate()) == 22) {

                        txtToday.setText( beanList.get(pos).getsDate() + "nd " + beanList.get(pos).getsMonth());

                    } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 1 || Integer.valueOf(beanList.get(pos).getsDate()) == 21 || Integer.valueOf(beanList.get(pos).getsDate()) == 31) {

                        txtToday.setText( beanList.get(pos).getsDate() + "st " + beanList.get(pos).getsMonth());

                    } else if (Integer.valueOf(beanList.get(pos).getsDate()) > 3) {

                        txtToday.setText( beanList.get(pos).getsDate() + "th " + beanList.get(pos).getsMonth());

                    }


                }
            }else{


                if (Integer.valueOf(beanList.get(pos).getsDate()) == 3 || Integer.valueOf(beanList.get(pos).getsDate()) == 23) {

                    txtToday.setText( beanList.get(pos).getsDate() + "rd " + beanList.get(pos).getsMonth());
                } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 2 || Integer.valueOf(beanList.get(pos).getsDate()) == 22) {

                    txtToday.setText(beanList.get(pos).getsDate() + "nd " + beanList.get(pos).getsMonth());

                } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 1 || Integer.valueOf(beanList.get(pos).getsDate()) == 21 || Integer.valueOf(beanList.get(pos).getsDate()) == 31) {

                    txtToday.setText( beanList.get(pos).getsDate() + "st " + beanList.get(pos).getsMonth());

                } else if (Integer.valueOf(beanList.get(pos).getsDate()) > 3) {

                    txtToday.setText( beanList.get(pos).getsDate() + "th " + beanList.get(pos).getsMonth());

                }

            }


        }else{

            if (Integer.valueOf(beanList.get(pos).getsDate()) == 3 || Integer.valueOf(beanList.get(pos).getsDate()) == 23) {

                txtToday.setText( beanList.get(pos).getsDate() + "rd " + beanList.get(pos).getsMonth());
            } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 2 || Integer.valueOf(beanList.get(pos).getsDate()) == 22) {

                txtToday.setText(  beanList.get(pos).getsDate() + "nd " + beanList.get(pos).getsMonth());

            } else if (Integer.valueOf(beanList.get(pos).getsDate()) == 1 || Integer.valueOf(beanList.get(pos).getsDate()) == 21 || Integer.valueOf(beanList.get(pos).getsDate()) == 31) {

                txtToday.setText(beanList.get(pos).getsDate() + "st " + beanList.get(pos).getsMonth());

            } else if (Integer.valueOf(beanList.get(pos).getsDate()) > 3) {

                txtToday.setText(beanList.get(pos).getsDate() + "th " + beanList.get(pos).getsMonth());

            }
        }



        // The month heading follows the selected bean, so it is correct even after arrow taps.
        txtMonthName.setText(beanList.get(pos).getsMonth() + "-" + beanList.get(pos).getsYear());

        // Looks up the month number for the bean's month token; with no match monthNumber stays
        // null and the string below holds "null".
        String monthNumber = null;
        for (int i = 0; i < monthShortList.length; i++) {


            if (monthShortList[i].contentEquals(beanList.get(pos).getsMonth())) {

                monthNumber = monthNumbersList[i];
            }
        }


        String date = beanList.get(pos).getsDate();
        // Day/month/year order, the reverse of originalDate's month/day/year.
        selectDate = date + "/" + monthNumber + "/" + beanList.get(pos).getsYear();


        if (TextUtils.isEmpty(originalDate)) {

            originalDate = monthNumber + "/" + date + "/" + beanList.get(pos).getsYear();
        }

        // Must be stored before getLibHistory, which reads the bean at scrollPostion.
        scrollPostion = pos;


        getLibHistory();

    }


    /**
     * Requests the issue and return history of the selected day; with no connection nothing is
     * requested and the lists keep their data. Replies come back to requestCompleted as
     * "IssueHistory" or "ReturnHistory".
     */
    public void getLibHistory() {
        if(NetworkConncetion.CheckInternetConnection(this))
        {
            try {

                // Start and end are the same day, so the range covers one date, in month/day/year
                // order. The month comes from sMonth, the strip's 1-based month, so sMonth 3 and a
                // bean day 15 give "3/15/" followed by the bean's year.
                String from_date = sMonth + "/" + beanList.get(scrollPostion).getsDate() + "/" + beanList.get(scrollPostion).getsYear();
                String to_date = sMonth + "/" + beanList.get(scrollPostion).getsDate() + "/" + beanList.get(scrollPostion).getsYear();
                // Stops any fling on both history lists before their adapters are replaced.
                libraryhistory.stopScroll();
                libraryhistoryreturn.stopScroll();

                Global.GetLibHistory(this, from_date, to_date);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }
    }


    /**
     * Runs on first show and again on each return from the scan, issue or return screens, so the
     * strip resets to today and the history reloads.
     */
    @Override
    protected void onResume() {
        super.onResume();

        startC = Calendar.getInstance();
        endC = Calendar.getInstance();
        // cMonth is 0-based, which is why the strip calls add 1 to it.
        cYear = startC.get(Calendar.YEAR);
        cMonth = startC.get(Calendar.MONTH);
        cDay = startC.get(Calendar.DAY_OF_MONTH);

        monthName = monthShortList[cMonth];
        // Today's month and year are kept apart from cMonth and cYear, which the arrows change, so
        // updateDate1 can still recognise today.
        tempmonthname=  monthName ;
        aYear = cYear;
        addingCalenderData(cYear, cMonth + 1, cDay);


    }

    /**
     * Handles history replies by type, then restores the chosen tab. A null response throws at the
     * first log line and the outer catch drops the whole reply.
     */
    @Override
    public void requestCompleted(Object response, String type) {
        try {
            Log.e("datadata", ">>>>" + response.toString());
            if (type.equals("IssueHistory")) {

                // Empties the list object held before this reply, then the field is pointed at the
                // reply list.
                libraryObjectArrayList.clear();
                libraryObjectArrayList = (ArrayList<LibraryObject>) response;

                Log.e("Size", ">>>>" + libraryObjectArrayList.isEmpty());
                try {
                    //check whether any response found or not
                    if (libraryObjectArrayList.size() > 0) {

                        libraryhistory.setVisibility(View.VISIBLE);
                        libraryhistoryreturn.setVisibility(View.GONE);
                        libraryhistory.setLayoutManager(new LinearLayoutManager(this));
                        // A new adapter is built on each non-empty reply and gets originalDate,
                        // the first date ever selected.
                        libraryBookIssueAdapter = new LibraryBookIssueAdapter(this, libraryObjectArrayList, originalDate);
                        libraryhistory.setAdapter(libraryBookIssueAdapter);
                        libraryhistory.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));


                    } else {
                        // On an empty reply the current adapter is only notified; if no adapter
                        // was ever set, getAdapter returns null and the exception is caught and
                        // logged below.
                        libraryhistory.getAdapter().notifyDataSetChanged();
                        libraryhistory.clearAnimation();

                    }

                } catch (Exception e) {
                    Log.e("exception", "" + e.toString());
                }


            } else if (type.equals("ReturnHistory")) {

                studentdataArrayList.clear();
                studentdataArrayList = (ArrayList<Studentdata>) response;

                Log.e("Size", ">>>>>>" + studentdataArrayList.size());
                try {
                    //check whether any response found or not
                    if (studentdataArrayList.size() > 0) {

                        // Showing the returned list here can hide the tab the user chose; the
                        // Selectposition block below puts it back.
                        libraryhistory.setVisibility(View.GONE);
                        libraryhistoryreturn.setVisibility(View.VISIBLE);
                        libraryhistoryreturn.setLayoutManager(new LinearLayoutManager(this));
                        libraryBookreturnedAdapter = new LibraryBookreturnedAdapter(this, studentdataArrayList, originalDate);
                        libraryhistoryreturn.setAdapter(libraryBookreturnedAdapter);
                        libraryhistoryreturn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));


                    } else {
                        libraryhistoryreturn.getAdapter().notifyDataSetChanged();
                        libraryhistoryreturn.clearAnimation();


                    }

                } catch (Exception e) {
                    Log.e("exception", "" + e.toString());
                }



            }

            // Visibility, icons and label colours follow Selectposition, not the reply type, so a
            // reply for the other tab does not switch tabs.
            if (Selectposition==1){


                fabbookissued.setVisibility(View.VISIBLE);
                fabbookreturned.setVisibility(View.GONE);
                imgbookissue.setImageResource(R.drawable.bookissued_fill);
                imgbookreturn.setImageResource(R.drawable.bookreturned_blank);
                txtbookissue.setTextColor(getResources().getColor(R.color.bookissuereturn));
                txtbookreturn.setTextColor(getResources().getColor(R.color.black));
                libraryhistory.setVisibility(View.VISIBLE);
                libraryhistoryreturn.setVisibility(View.GONE);

                Selectposition=1;


            }else{

                fabbookissued.setVisibility(View.GONE);
                fabbookreturned.setVisibility(View.VISIBLE);
                imgbookissue.setImageResource(R.drawable.bookissued_blank);
                imgbookreturn.setImageResource(R.drawable.bookreturned_fill);
                txtbookissue.setTextColor(getResources().getColor(R.color.black));
                txtbookreturn.setTextColor(getResources().getColor(R.color.bookissuereturn));
                libraryhistory.setVisibility(View.GONE);
                libraryhistoryreturn.setVisibility(View.VISIBLE);

                Selectposition=2;

            }

        } catch (Exception e) {

        }
    }

    /**
     * Errors are ignored, so the lists keep whatever they showed before.
     */
    @Override
    public void requestError(VolleyError error) {

    }


    /**
     * Shared by fab and fabbookissued through the academic-year listener; the scanner starts only
     * when PermissionPage.readPermission returns true.
     */
    @Override
    public void onClick(View v) {
        if (PermissionPage.readPermission(this)) {
            qrScan.initiateScan();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // parseActivityResult returns null for results that are not from the scanner, and those go
        // to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            try {
                // Null contents means the scan finished without data, for example when the scanner
                // is cancelled.
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    //if qr contains data
                    try {
                        // Expects at least six fields separated by "!~", so "a!~b!~c!~d!~e!~f"
                        // gives six. With fewer fields the index below throws and the catch shows
                        // "Scan ID Card".
                        String got = intent.getStringExtra("SCAN_RESULT");

                        Log.e("contents", "" + got);

                        // the ID card fields are separated by "!~"
                        String[] split = got.split("!~");
                        // Field order: state short name, person type, student ID, class name,
                        // student name, school ID.
                        String statashortname = split[0];
                        String persontype = split[1];
                        String studentid = split[2];
                        String classname = split[3];
                        String studentname = split[4];
                        String schoolid = split[5];

                        Log.e("shortname", "" + schoolid);
                        Log.e("getschoolshortname", "" + AppController.getInstance().getSchoolID());


                        // A card is accepted only when its school ID equals the logged-in school's
                        // ID; any other card gives "Invalid Student QR Code".
                        if (schoolid.equals(AppController.getInstance().getSchoolID())) {

                            // The school ID is checked here and not forwarded; the other five
                            // fields go to StudentQRScan as extras.
                            Intent i = new Intent(LibraryActivity.this, StudentQRScan.class);
                            i.putExtra("StateShortname", statashortname);
                            i.putExtra("persontype", persontype);
                            i.putExtra("StudentID", studentid);
                            i.putExtra("StudentName", studentname);
                            i.putExtra("classname", classname);
                            startActivity(i);


                        } else {
                            Alert.shortMessage(getApplicationContext(), "Invalid Student QR Code");

                        }


                    } catch (Exception e) {
                        Log.e("qrcodeexce", "" + e.toString());

                        Toast.makeText(this, "Scan ID Card", Toast.LENGTH_LONG).show();
                        //if control comes here
                        //that means the encoded format not matches
                    }
                }
            } catch (Exception ex) {

            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Date-strip callback: only the "calupdate" type selects a date, through updateDate1, which
     * also loads its history; other types are ignored.
     */
    @Override
    public void updateDate(String type, int pos) {
        if (type.contentEquals("calupdate")) {
            updateDate1(pos);
        }

    }
    /**
     * The toolbar's up arrow acts as the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
