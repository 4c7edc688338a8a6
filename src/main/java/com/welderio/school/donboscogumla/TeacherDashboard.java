package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Objects.MultipleStudentsObject;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightGridView;
import Utils.FixedHeightRecyclerView;
import Utils.MonthBean;
import Utils.Navigation;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.adapters.DashBoardAdapter;
import com.welderio.school.donboscogumla.adapters.DashbardtimetableAdapter;
import com.welderio.school.donboscogumla.adapters.TimeTableAdapter;
import com.welderio.school.donboscogumla.admin.SchoolsBean;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.library.DBHelperLibrary;
import com.welderio.school.donboscogumla.library.Studentdata;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.welderio.school.donboscogumla.permissionslip.DbHelper_permission;
import com.welderio.school.donboscogumla.qrreader.DbHelper;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.welderio.school.donboscogumla.timetable.TTCalAdapter;
import com.welderio.school.donboscogumla.timetable.TimetableBean;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity that shows the logged-in user's dashboard: a greeting, the profile photo, the school
 * name and a month calendar strip. It serves as the ApiInterface and CalenderInterface callback
 * for its own requests.
 */
public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    public static TeacherDashboard mainActivity;
    List<TimetableBean> listList = new ArrayList<>();
    List<TimetableBean> listListtimeformat = new ArrayList<>();
    TimeTableAdapter mAdapter;
    public static Boolean isVisible = false;
    DashBoardAdapter dashBoardAdapter;
    CalenderInterface anInterface;
    @BindView(R.id.teacherPic)
    ImageView teacherPic;
    @BindView(R.id.txtMainSchoolName)
    TextView txtschoolname;
    @BindView(R.id.txtteachername)
    TextView txtteachername;
    @BindView(R.id.txtviewtimetable)
    TextView txtviewtimetable;
    @BindView(R.id.imgswitchview)
    ImageView imgswitchview;
    @BindView(R.id.txtDaynoon)
    TextView txtDaynoon;
    @BindView(R.id.txtteacherdesignation)
    TextView txtteacherdesignation;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;
    @BindView(R.id.listTimeTable)
    FixedHeightRecyclerView listTimeTable;
    @BindView(R.id.listDates)
    RecyclerView listDates;
    @BindView(R.id.listDashboard)
    FixedHeightGridView listDashboard;
    @BindView(R.id.imglogout)
    ImageView imglogout;
    Drawable settingsIcon, reportsIcon, admissionsIcon, feedueIcon, expenditureIcon, examsIcon, eventsIcon, transportationIcon, libraryIcon, inventoryicon, studentprofileIcon, timetableIcon, profileIcon,
            studentIdCards, employeeIdCards, certificatesIcon, attendanceIcon, holidaysIcon, sportsIcon, voicecalls, chaticon,
            noticeboard, trackingIcon, leavemanagemneticon, teacherattendanceIcon, feedbackicon, permissionslip, qrreadericon, currentpaymentIcon, incomeicon, students,
            notificationsIcon, myCam, homeworkIcon;
    String PersionDesignation, UserID, ACYIDidlogin, ACADEMICYEARlogin, Roletype, CreateSubmodule, PostinSubmodule, DeleteRole, ViewDesign, Usertyperole;
    SharedPreferences preferences, preftoken, notificationcount;
    SessionManager sessionManager;
    int mCursor, cYear, cMonth, cDay;
    private SwipeRefreshLayout swipeToRefreshContainer;
    LocationManager locationManager;
    String categeory, status, PassWord;
    TooltipWindow tipWindow;
    String monthName;
    String[] monthShortList;
    String[] monthNumbersList;
    String[] spinnerstartdate;
    String[] spinnerenddate;
    String Academicyearid;
    //Database
    private DBHelperLibrary mHelperLibrary;
    private SQLiteDatabase dataBase1;
    Intent mainIntent;
    private DbHelper_permission mHelper3;
    private DbHelper mHelper2;
    private SQLiteDatabase dataBase, dataBaselibrarywishlist;
    SharedPreferences preferences1;
    TTCalAdapter adapter;
    SharedPreferences preferencessmsreport;
    int scrollPostion = 0;
    int columnWidth;
    DashbardtimetableAdapter adminTeacherTimeTableAdapter;
    Calendar startC, endC;
    RecyclerView listStudentsListadmin;
    String[] spinnerList;
    String[] spinneryears;
    String[] spinneryearsid;
    private GoogleCloudMessaging gcm;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    CarouselView carouselView;
    String Academicyear;
    String timetabledata;
    String value;
    ArrayList<String> rownumbers = new ArrayList<>();
    int val = 0;
    private List<MonthBean> beanList = new ArrayList<>();
    String userType = null;
    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();
    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesadmin = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<>();
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
    ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<>();
    List<TemplatesBean> predefindListArrayList = new ArrayList<>();
    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    ArrayList<String> ModulesIdadmin = new ArrayList<>();
    ArrayList<String> Modulenameadmin = new ArrayList<>();
    ArrayList<String> Statusadmin = new ArrayList<>();
    ArrayList<String> ModuleIDEMPID = new ArrayList<>();
    ArrayList<String> ModulenameEMPID = new ArrayList<>();
    ArrayList<String> StatusEMPID = new ArrayList<>();
    ArrayList<String> Moduleidparent = new ArrayList<>();
    ArrayList<String> Modulenameparent = new ArrayList<>();
    ArrayList<String> Statusparent = new ArrayList<>();
    ArrayList<String> MobileModulesId = new ArrayList<>();
    ArrayList<String> ischecked = new ArrayList<>();
    int Studentposition = 0;
    private Boolean sendSMS = false;
    int[] sampleImages = {R.drawable.admissions, R.drawable.notifications, R.drawable.tracking, R.drawable.inventory,
            R.drawable.feedback};
    String Biometric = "False";
    String Classteacher = "False";
    String SubmoduleAdmin = "";
    String selectType = "Parent";
    String from = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dashboard);
        // Preferences file "notificationcount" in private mode (0). The stored "count" reads as 0
        // when it has never been written.
        notificationcount = getSharedPreferences("notificationcount", 0);
        Log.e("notificationcount", ">>>" + notificationcount.getInt("count", 0));
        // ButterKnife has to bind after setContentView and before InitView. Every @BindView field
        // is null until this call, so InitView would fail on the first view it touches.
        ButterKnife.bind(this);
        InitView();
    }

    private void InitView() {
        // The activity passes itself as the calendar callback, so calendar events come back to
        // this instance.
        anInterface = this;
        Window window = getWindow();
        // Drawing the system bar backgrounds and clearing the translucent status flag are both
        // needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21 (Lollipop). On older devices this line would
        // throw, so the status bar keeps its theme colour there.
        if (Build.VERSION.SDK_INT >= 21)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        userType = AppController.getInstance().getUserType();
        txtteachername.setText(AppController.getInstance().getUserName().trim());
        txtschoolname.setText(AppController.getInstance().getSchoolName());
        // HOUR_OF_DAY runs from 0 to 23, so the four ranges below cover every hour with no gap.
        // For example, 15 gives "Good Afternoon" and 16 gives "Good Evening".
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 12) {
            txtDaynoon.setText("Good Morning");
        } else if (hour >= 12 && hour < 16) {
            txtDaynoon.setText("Good Afternoon");
        } else if (hour >= 16 && hour < 21) {
            txtDaynoon.setText("Good Evening");
        } else if (hour >= 21 && hour < 24) {
            txtDaynoon.setText("Good Night");
        }
        // Only a "Teacher" user type gets the button that switches to the other dashboard. The
        // comparison is case-sensitive, and it throws if getUserType() returns null.
        if (AppController.getInstance().getUserType().equals("Teacher")) {
            imgswitchview.setVisibility(View.VISIBLE);
        } else {
            imgswitchview.setVisibility(View.GONE);
        }
        imgswitchview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is saved in "ScreenView" under "Selectview" before navigating, so the
                // "dashboard" view is remembered. commit() writes synchronously, which means the
                // value is stored before the next activity can read it.
                SharedPreferences.Editor editor = getSharedPreferences("ScreenView", 0).edit();
                editor.putString("Selectview", "dashboard");
                editor.commit();
                Navigation.navigationActivity(TeacherDashboard.this, WelderioDashboard.class);
            }
        });
        // The server path can begin with "../../" or "~/". Removing "../../" and turning "~/" into
        // "/" leaves a path that can be appended to Urls.ImageUrl. For example, "~/Photos/a.jpg"
        // becomes "/Photos/a.jpg".
        String path = AppController.getInstance().getPhoto().replace("../../", "").replace("~/", "/");
        // finalPath holds the path with spaces encoded as %20. The load below uses the unencoded
        // path.
        String finalPath = path.replaceAll(" ", "%20");
        // If the photo is still loading or fails to load, the default profile image is shown.
        Picasso.get()
                .load(Urls.ImageUrl + path)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .into(teacherPic);
        // Both arrays are indexed by Calendar.MONTH, which is 0-based. They need at least 12
        // entries in January-to-December order, or monthShortList[cMonth] below picks the wrong
        // name or throws.
        monthShortList = getResources().getStringArray(R.array.months_list);
        monthNumbersList = getResources().getStringArray(R.array.months_list_number);
        // startC and endC both begin at the current moment. The calendar data that follows is
        // built from these values and from cYear, cMonth and cDay.
        startC = Calendar.getInstance();
        endC = Calendar.getInstance();
        cYear = startC.get(Calendar.YEAR);
        cMonth = startC.get(Calendar.MONTH);
        cDay = startC.get(Calendar.DAY_OF_MONTH);
        monthName = monthShortList[cMonth];
        // The calendar data and the dashboard click handlers are set up only after the current
        // date fields and the timetable text have been initialised, because both steps come after
        // those fields are filled in.
        timetabledata = "";
        addingCalenderData();
        DashboardOnclick();
    }
}
