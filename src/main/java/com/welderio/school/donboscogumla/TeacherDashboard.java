/*
 * Home screen for teachers, admins, super admins and parents. It shows a greeting, the profile
 * photo, a Monday-to-Saturday date strip with that day's timetable, and a grid of module tiles.
 * When online, DashboardOnclick requests an auth token, and each tagged result handled in
 * requestCompleted starts the next fetch: token, then migration and student lists, then academic
 * years, stop-package flags, school modules, role modules and timetable. When offline,
 * CheckResponse rebuilds the same fields from JSON responses cached in SharedPreferences. A tile
 * tap is checked against that shared state (stop-package flag, per-school module flags by fixed
 * position, user type, academic year) before a screen opens. The class also handles forced
 * password change, switching between children, and logout cleanup.
 */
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
import ServiceCalls.Global;
import Utils.Alert;
import Utils.NetworkConncetion;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.widget.AdapterView;
import com.welderio.school.donboscogumla.Students.StudentsActivity;
import com.welderio.school.donboscogumla.accounts.IncomeExpenditure;
import com.welderio.school.donboscogumla.admissions.Admissionslist;
import com.welderio.school.donboscogumla.attendence.Attendance;
import com.welderio.school.donboscogumla.attendence.StuendtAttendenceActivity;
import com.welderio.school.donboscogumla.attendence.TeacherAttendenceActivity;
import com.welderio.school.donboscogumla.attendence.TeacherLocationCheck;
import com.welderio.school.donboscogumla.certificates.CertificatesActivity;
import com.welderio.school.donboscogumla.chat.ChatUserSelection;
import com.welderio.school.donboscogumla.events.EventsActivity;
import com.welderio.school.donboscogumla.exams.AdminExamsactivity;
import com.welderio.school.donboscogumla.exams.Examsactivity;
import com.welderio.school.donboscogumla.feedback.FeedBackActivity;
import com.welderio.school.donboscogumla.feedback.SendfeedBackActivity;
import com.welderio.school.donboscogumla.firebase.MyHandler;
import com.welderio.school.donboscogumla.firebase.NotificationSettings;
import com.welderio.school.donboscogumla.holidays.SchoolHolidays;
import com.welderio.school.donboscogumla.homework.HomeWorkActivity;
import com.welderio.school.donboscogumla.idcards.EmployeeIDCards;
import com.welderio.school.donboscogumla.idcards.IdCardsActivity;
import com.welderio.school.donboscogumla.inventory.InventoryActivity;
import com.welderio.school.donboscogumla.leavemanagement.LeaveHistory;
import com.welderio.school.donboscogumla.library.LibraryActivity;
import com.welderio.school.donboscogumla.library.StudentBookHistory;
import com.welderio.school.donboscogumla.noticeboard.NoticeBoardActivity;
import com.welderio.school.donboscogumla.notifications.NotificationActivity;
import com.welderio.school.donboscogumla.payments.PaymentsActivity;
import com.welderio.school.donboscogumla.permissionslip.PermisiionSlipActivity;
import com.welderio.school.donboscogumla.permissionslip.QRCodeScanList;
import com.welderio.school.donboscogumla.permissionslip.StudentPermissionSlipActivity;
import com.welderio.school.donboscogumla.profile.ProfileActivity;
import com.welderio.school.donboscogumla.qrreader.QRReaderActivity;
import com.welderio.school.donboscogumla.reports.ParentCharts;
import com.welderio.school.donboscogumla.reports.ReportsActivity;
import com.welderio.school.donboscogumla.superadmin.ExpenditureActivity;
import com.welderio.school.donboscogumla.superadmin.IncomeActivity;
import com.welderio.school.donboscogumla.superadmin.StudentAndEmployeesActivity;
import com.welderio.school.donboscogumla.superadmin.SuperadminSettingsActivity;
import com.welderio.school.donboscogumla.superadmin.TransportationActivity;
import com.welderio.school.donboscogumla.timetable.AdminTimeTableActivity;
import com.welderio.school.donboscogumla.timetable.TimeTableActivity;
import com.welderio.school.donboscogumla.tracking.AdminTrackingActivity;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import org.json.JSONException;
import org.json.JSONObject;
import Utils.Loader;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import Utils.PermissionLocation;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.widget.GridView;
import android.widget.LinearLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.welderio.school.donboscogumla.login.ParentRes;
import Utils.RecyclerItemClickListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.welderio.school.donboscogumla.dashboard.StudentsAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.welderio.school.donboscogumla.firebase.RegistrationIntentService;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;

/**
 * The activity is the callback target for two interfaces. requestCompleted and requestError come
 * from ApiInterface; updateDate comes from CalenderInterface and is fired by the date strip
 * adapter. Most fields below hold parsed server state that either requestCompleted or
 * CheckResponse can fill. The grid click handler therefore works the same way whether the data
 * arrived live or from cache.
 */
public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    /**
     * Static handle to the live dashboard instance. It is set in DashboardOnclick and cleared in
     * onDestroy, but only while it still points at this instance. A newer dashboard that has
     * already replaced it is left untouched.
     */
    public static TeacherDashboard mainActivity;
    /**
     * Timetable entries for the weekday currently chosen in the date strip. Jsonparsing clears the
     * list before each parse, so it never mixes days. loadData reads it to build the time-sorted
     * copy that is actually displayed.
     */
    List<TimetableBean> listList = new ArrayList<>();
    /**
     * Time-ordered copy of listList that feeds DashbardtimetableAdapter. loadData clears and
     * rebuilds it on every call, and skips an entry already present so that shared start times add
     * no duplicate rows.
     */
    List<TimetableBean> listListtimeformat = new ArrayList<>();
    TimeTableAdapter mAdapter;
    public static Boolean isVisible = false;
    DashBoardAdapter dashBoardAdapter;
    /**
     * Holds this activity as a CalenderInterface and is handed to TTCalAdapter. A tap on a day in
     * the strip therefore comes back to updateDate with the tapped position.
     */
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
    /**
     * PersionDesignation is the label under the user's name, built in DashboardOnclick from role,
     * designation and subjects and saved to the session. UserID and PassWord are filled only when
     * a child row is tapped in ShowMultiplechildrens.
     */
    String PersionDesignation, UserID, ACYIDidlogin, ACADEMICYEARlogin, Roletype, CreateSubmodule, PostinSubmodule, DeleteRole, ViewDesign, Usertyperole;
    SharedPreferences preferences, preftoken, notificationcount;
    SessionManager sessionManager;
    /**
     * cYear, cMonth and cDay are captured from today in InitView. cMonth is the 0-based Calendar
     * month (March is 2) and is used directly as an index into monthShortList.
     */
    int mCursor, cYear, cMonth, cDay;
    private SwipeRefreshLayout swipeToRefreshContainer;
    LocationManager locationManager;
    String categeory, status, PassWord;
    /**
     * Tooltip used only by the CC Cam tile. It is created in DashboardOnclick, and the click
     * handler checks isTooltipShown so a second tap does not stack another tooltip.
     */
    TooltipWindow tipWindow;
    String monthName;
    /**
     * Month names and month numbers loaded from string-array resources in InitView. monthShortList
     * is indexed by the 0-based month stored in each MonthBean.
     */
    String[] monthShortList;
    String[] monthNumbersList;
    /**
     * spinnerstartdate and spinnerenddate are filled only by the AcademicYearsList branch of
     * requestCompleted. They run parallel to spinneryears and spinneryearsid, so index i in all
     * four arrays describes the same academic year.
     */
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
    /**
     * Adapter for the horizontal Monday-to-Saturday date strip. It is created once in
     * addingCalenderData with the starting selection and anInterface for tap callbacks.
     */
    TTCalAdapter adapter;
    SharedPreferences preferencessmsreport;
    /**
     * Index 0 to 5 of today's day in the date strip (Monday is 0, Saturday is 5). It is also the
     * day selector passed to Jsonparsing, so it picks which weekday's timetable array is shown
     * first. It stays 0 when today is not in the strip, for example on a Sunday.
     */
    int scrollPostion = 0;
    /**
     * Pixel width of one grid column, computed by InitilizeGridLayout and passed to every
     * DashBoardAdapter. It holds 0 until that method has run.
     */
    int columnWidth;
    DashbardtimetableAdapter adminTeacherTimeTableAdapter;
    Calendar startC, endC;
    RecyclerView listStudentsListadmin;
    String[] spinnerList;
    String[] spinneryears;
    String[] spinneryearsid;
    private GoogleCloudMessaging gcm;
    /**
     * Request code passed to the Google Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    CarouselView carouselView;
    String Academicyear;
    /**
     * Raw timetable JSON text, taken either from the "TimetableData" cache or from the "timetable"
     * tag in requestCompleted. An empty string means no timetable is available. loadData1 reparses
     * this text whenever another day is tapped, so no new request is made.
     */
    String timetabledata;
    /**
     * Passed unchanged as the branch id extra to the Income ("branchid") and Settings ("Branchid")
     * screens.
     */
    String value;
    /**
     * Period labels built by Jsonparsing, one per timetable entry. BREAK rows get "0" and teaching
     * periods get a running count, so Math, BREAK, Science becomes "1", "0", "2".
     */
    ArrayList<String> rownumbers = new ArrayList<>();
    /**
     * Running count of non-break periods used while numbering rownumbers. Jsonparsing has a
     * parameter with the same name, which is why the field is written there as this.val.
     */
    int val = 0;
    /**
     * The six MonthBean entries, Monday to Saturday, shown in the date strip. addingCalenderData
     * appends them once, and updateData reads a bean by its strip position.
     */
    private List<MonthBean> beanList = new ArrayList<>();
    /**
     * Login type read from AppController. The code compares it with "Teacher", "Admin", "Parent",
     * "SuperAdmin" and "NonTeaching" to route tile taps and to choose which student list and
     * logout icon apply.
     */
    String userType = null;
    /**
     * Students linked to the current user, shown in the child switcher dialog. Both the cached and
     * live paths mark the raw array's first element as selected. The list's size decides whether
     * the switcher icon or the logout icon is visible.
     */
    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();
    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<>();
    /**
     * The school's mobile module list. A non-empty list is the first gate for every tile tap: when
     * it is empty, no module opens. Its entries, in order, also produce MobileModulesId and
     * ischecked.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    /**
     * Stop flags for the school. On every tile tap, element 0's StopPackage must equal "N" for a
     * module to open at all. Live Chat additionally reads that element's StopNotifications and
     * ClientStopSMS. Any tile tap therefore needs at least one element here.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();
    /**
     * The school's current package entries. Dialogpackage shows element 0's package name in the
     * upgrade prompt, so the prompt needs at least one element.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesadmin = new ArrayList<>();
    /**
     * Employee module rows (module id, name, status). GetDashboardEmployeemodules turns them into
     * tiles whenever the role is not "0".
     */
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    /**
     * Parent module rows (module name, id, status). GetDashboardParentmodules turns them into
     * tiles only when the role is "0".
     */
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<>();
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
    ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<>();
    List<TemplatesBean> predefindListArrayList = new ArrayList<>();
    /**
     * Tiles in grid order. The list is only cleared and refilled, never reassigned, so the adapter
     * and the click handler always read the same list instance. The handler maps a tapped position
     * to an item here and switches on its title.
     */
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
    /**
     * MobileModulesId and ischecked run parallel to getStopPackagesAndSMSArrayList. Element n of
     * ischecked is the IsChecked text of the nth school module. The click handler reads fixed
     * positions (0 for Admissions up to 35 for Accounts), so those positions assume the server
     * sends modules in that order.
     */
    ArrayList<String> MobileModulesId = new ArrayList<>();
    ArrayList<String> ischecked = new ArrayList<>();
    int Studentposition = 0;
    private Boolean sendSMS = false;
    int[] sampleImages = {R.drawable.admissions, R.drawable.notifications, R.drawable.tracking, R.drawable.inventory,
            R.drawable.feedback};
    /**
     * Biometric and Classteacher start as "False" and are replaced by the school's
     * IsBioMetricAttendance and AttendanceByClassTeacher settings. The click checks compare only
     * against "False", so any other text counts as enabled.
     */
    String Biometric = "False";
    String Classteacher = "False";
    /**
     * Set to "Create" for role "3" in DashboardOnclick and saved to the session there. Otherwise
     * it stays empty.
     */
    String SubmoduleAdmin = "";
    /**
     * Login type derived from the tag in requestCompleted: "Parentlogin" gives Parent,
     * "Teacherlogin" gives Teacher, and any other tag gives Admin. It is handed to the session
     * helpers when a login result is stored.
     */
    String selectType = "Parent";
    /**
     * First argument passed to Global.GetLoginData by submitLoginForm.
     */
    String from = "2";

    /**
     * Inflates the layout, logs the stored notification count and binds the views before InitView
     * runs. InitView touches the bound views right away, so the ButterKnife bind has to come first
     * or those fields would still be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dashboard);
        notificationcount = getSharedPreferences("notificationcount", MODE_PRIVATE);
        Log.e("notificationcount", ">>>" + notificationcount.getInt("count", 0));
        ButterKnife.bind(this);
        InitView();
    }

    /**
     * Sets up what needs no server data: status bar colour, name and school header, greeting,
     * profile photo, switch button and date strip. It then hands over to DashboardOnclick for the
     * data loading and grid wiring.
     */
    private void InitView() {
        anInterface = this;
        Window window = getWindow();
        // setStatusBarColor only has effect when the window draws its own system bar background
        // and the status bar is not translucent, hence the two flag changes. The colour call
        // itself exists only from Lollipop on, so it is guarded by the version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        userType = AppController.getInstance().getUserType();
        txtteachername.setText(AppController.getInstance().getUserName().trim());
        txtschoolname.setText(AppController.getInstance().getSchoolName());
        // Hour of day from 0 to 23 picks the greeting: 0 to 11 morning, 12 to 15 afternoon, 16 to
        // 20 evening, 21 to 23 night. For example 15:59 gives Good Afternoon and 16:00 gives Good
        // Evening. Every possible hour falls into exactly one branch.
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
        // Only the Teacher login type sees the view-switch button. For every other type it is
        // GONE, so its click listener cannot fire.
        if (AppController.getInstance().getUserType().equals("Teacher")) {
            imgswitchview.setVisibility(View.VISIBLE);
        } else {
            imgswitchview.setVisibility(View.GONE);
        }
        imgswitchview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records "dashboard" under Selectview in the ScreenView preferences before moving
                // to WelderioDashboard, so the choice is stored before the other screen starts.
                SharedPreferences.Editor editor = getSharedPreferences("ScreenView", MODE_PRIVATE).edit();
                editor.putString("Selectview", "dashboard");
                editor.commit();
                Navigation.navigationActivity(TeacherDashboard.this, WelderioDashboard.class);
            }
        });
        // Normalises the stored photo path before appending it to Urls.ImageUrl: a leading
        // "../../" is removed and "~/" becomes "/". For example "~/Photos/a.jpg" becomes
        // "/Photos/a.jpg". Picasso shows profile_image while loading and also when the load fails.
        String path = AppController.getInstance().getPhoto().replace("../../", "").replace("~/", "/");
        String finalPath = path.replaceAll(" ", "%20");
        Picasso.get()
                .load(Urls.ImageUrl + path)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .into(teacherPic);
        monthShortList = getResources().getStringArray(R.array.months_list);
        monthNumbersList = getResources().getStringArray(R.array.months_list_number);
        // startC and endC both begin at the current moment. The current year, month and day come
        // from startC.
        startC = Calendar.getInstance();
        endC = Calendar.getInstance();
        cYear = startC.get(Calendar.YEAR);
        cMonth = startC.get(Calendar.MONTH);
        cDay = startC.get(Calendar.DAY_OF_MONTH);
        // Short name of the current month, taken from the resource array using the 0-based
        // Calendar month.
        monthName = monthShortList[cMonth];
        // Cleared before anything loads so that either the offline cache or the "timetable" tag
        // supplies the text. loadData1 treats the empty string as "nothing to reparse".
        timetabledata = "";
        // Must run before DashboardOnclick. It builds the strip and sets scrollPostion, which
        // CheckResponse uses straight away on the offline path to choose today's timetable array.
        addingCalenderData();
        DashboardOnclick();
    }

    /**
     * Main setup. When online it starts the token request, whose result drives the request chain
     * in requestCompleted; when offline it rebuilds everything from cache through CheckResponse.
     * Either way it then sets the designation label, pull-to-refresh, push registration, grid
     * geometry, the forced password change and the tile click handler.
     */
    private void DashboardOnclick() {


        // Sends the stored user id and password with grant_type "password". The reply returns to
        // requestCompleted under the "Authorizationtoken" or "Authorizationtokenerror" tag.
        if (NetworkConncetion.CheckInternetConnection(TeacherDashboard.this)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", AppController.getInstance().getuserid());
                jsonObject.put("password", AppController.getInstance().getpassword());
                jsonObject.put("grant_type", "password");
                Global.getAuthorizationcode(TeacherDashboard.this, jsonObject);


            } catch (JSONException e) {
                Log.e("Exceptions", "" + e.toString());
            }
        } else {
            // No connection, so module flags, stop flags, student lists, templates and the
            // timetable are all read from JSON saved in SharedPreferences instead of being
            // requested.
            CheckResponse();

        }
        // Registers this instance as the static dashboard handle. onDestroy clears it only while
        // it still refers to this instance.
        mainActivity = this;
        sessionManager = new SessionManager(this);


        ACYIDidlogin = AppController.getInstance().getAcadmicYearidlogin();
        ACADEMICYEARlogin = AppController.getInstance().getCurrentAcadmicYearlogin();

        // Creates the tooltip and the three local database helpers. Logout later uses those
        // helpers to wipe the QR code, permission slip and library wishlist tables.
        tipWindow = new TooltipWindow(this);
        mHelper2 = new DbHelper(this);
        mHelper3 = new DbHelper_permission(this);
        mHelperLibrary = new DBHelperLibrary(this);
        preferences = getSharedPreferences("getSuperAdminDataall", MODE_PRIVATE);

        // Roles "3", "29" and "161" use the admin role name as the label. The Adminlogin branch of
        // requestCompleted maps "29" to SuperAdmin and "161" to Coordinator.
        if ((AppController.getInstance().getrole().equals("3")) || (AppController.getInstance().getrole().equals("29")) || (AppController.getInstance().getrole().equals("161"))) {
            PersionDesignation = AppController.getInstance().getadminrollName();
            sessionManager.savepersiondesignation(PersionDesignation);
            txtteacherdesignation.setText(PersionDesignation);

        } else if (AppController.getInstance().getrole().equals("0") || (AppController.getInstance().getrole().equals("4")) || (AppController.getInstance().getrole().equals("111"))) {
            PersionDesignation = AppController.getInstance().getSectionName();
            sessionManager.savepersiondesignation(PersionDesignation);
            txtteacherdesignation.setText(PersionDesignation);
        } else if (AppController.getInstance().getrole().equals("1")) {
            PersionDesignation = AppController.getInstance().getDesignation();

            // With no designation: both subjects empty gives plain "Teacher". First subject
            // "Maths" and second "Physics" gives "Maths , Physics ( Class Teacher )". Only one
            // subject, for example "Maths", gives "Maths ( Class Teacher )".
            if (PersionDesignation.isEmpty()) {
                if ((AppController.getInstance().getfirstsubject().isEmpty()) && (AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText("Teacher");
                    PersionDesignation = "Teacher";
                    sessionManager.savepersiondesignation(PersionDesignation);
                } else if ((!AppController.getInstance().getfirstsubject().isEmpty()) && (!AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " ( Class Teacher )");
                    PersionDesignation = AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " ( Class Teacher )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                } else if ((!AppController.getInstance().getfirstsubject().isEmpty()) && (AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText(AppController.getInstance().getfirstsubject() + " ( Class Teacher )");
                    PersionDesignation = AppController.getInstance().getfirstsubject() + " ( Class Teacher )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                } else if ((AppController.getInstance().getfirstsubject().isEmpty()) && (!AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText(AppController.getInstance().getsecondsubject() + " ( Class Teacher )");
                    PersionDesignation = AppController.getInstance().getsecondsubject() + " ( Class Teacher )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                }
            } else {
                if ((AppController.getInstance().getfirstsubject().isEmpty()) && (AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText("" + PersionDesignation);
                    PersionDesignation = "" + PersionDesignation;
                    sessionManager.savepersiondesignation(PersionDesignation);
                } else if ((!AppController.getInstance().getfirstsubject().isEmpty()) && (!AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " ( " + PersionDesignation + " )");
                    PersionDesignation = AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " ( " + PersionDesignation + " )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                } else if ((!AppController.getInstance().getfirstsubject().isEmpty()) && (AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText(AppController.getInstance().getfirstsubject() + " ( " + PersionDesignation + " )");
                    PersionDesignation = AppController.getInstance().getfirstsubject() + " ( " + PersionDesignation + " )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                } else if ((AppController.getInstance().getfirstsubject().isEmpty()) && (!AppController.getInstance().getsecondsubject().isEmpty())) {
                    txtteacherdesignation.setText(AppController.getInstance().getsecondsubject() + " ( " + PersionDesignation + " )");
                    PersionDesignation = AppController.getInstance().getsecondsubject() + " ( " + PersionDesignation + " )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                }
            }
        } else {
            PersionDesignation = AppController.getInstance().getDesignation();
            sessionManager.savepersiondesignation(PersionDesignation);
            txtteacherdesignation.setText(PersionDesignation);
        }

        // Role "3" alone is marked with the "Create" submodule right in the session.
        if(AppController.getInstance().getrole().equals("3")){
            SubmoduleAdmin = "Create";
            sessionManager.saveSubmoduleadmin(SubmoduleAdmin);
        }
        // Runs after the role branches. If AppController has no stored person designation, the
        // admin role name replaces whatever label the branches above chose.
        if(AppController.getInstance().getPersonDesignation().isEmpty()){
            PersionDesignation = AppController.getInstance().getadminrollName();
            sessionManager.savepersiondesignation(PersionDesignation);
            txtteacherdesignation.setText(PersionDesignation);
        }

        // The pull-to-refresh container is looked up by id rather than bound by ButterKnife. It
        // cycles through three theme colours while spinning.
        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);

        // The location check is wrapped so that a failure there cannot stop the rest of the
        // dashboard setup.
        try {
            checkForLocationSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }


        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                final Handler handler = new Handler();
                // The zero-delay post runs the body on the main thread right after the current
                // event. It stops the spinner at once and, when online, starts GetMigrationData
                // again; nothing is requested when offline.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        if (NetworkConncetion.CheckInternetConnection(TeacherDashboard.this)) {
                            Global.GetMigrationData(TeacherDashboard.this);
                        }

                    }
                }, 0);

            }
        });

        // Registers MyHandler with the notifications library for the configured sender id. It then
        // starts device registration, which proceeds only if Google Play services are usable.
        NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
        registerWithNotificationHubs();

        // Blanks DISPLAYUSERNAME in the "loginterm" preferences each time the dashboard is set up.
        SharedPreferences settings = getSharedPreferences("loginterm", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("DISPLAYUSERNAME", "");
        editor.commit();

        // Sets grid columns, widths and spacing. Tiles only appear later, when a module builder
        // sets an adapter.
        InitilizeGridLayout();


        // A password that is literally "password" or "Password" forces the non-cancelable change
        // dialog. The user cannot dismiss it without submitting a valid new password.
        if (AppController.getInstance().getpassword().equals("password") || AppController.getInstance().getpassword().equals("Password")) {
            ChangePassword();
        }


        // This try only covers attaching the listener. Exceptions thrown later inside onItemClick
        // happen at tap time and are not caught here.
        try {
            listDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position indexes dashboardArray, and the switch below compares
                    // item titles. The titles must be exactly those written by
                    // GetDashboardEmployeemodules and GetDashboardParentmodules, for example
                    // "Biometric Attendance" for the "Teacher Finger Print" module.
                    DashboardItem item = dashboardArray.get(position);
                    // An empty school module list blocks every tile with the permission snackbar.
                    // This happens, for example, when the offline cache had no module response.
                    if(getStopPackagesAndSMSArrayList.size()>0){
                        // Titles without a case here, such as "Sports", match nothing and open no
                        // screen when tapped.
                        switch (item.getTitle()) {
                            // Every case follows the same gates. First, element 0 of
                            // getStopPackagesAndSMSArrayList1 must have StopPackage "N", or role
                            // "3" sees the non-payment message and others are told to contact the
                            // school admin. Next, the module's flag in ischecked must be exactly
                            // "true", or the upgrade prompt from Dialogpackage appears. Admissions
                            // uses flag position 0.
                            case "Admissions":

                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    // Case-sensitive comparison: "true" opens Admissionslist,
                                    // while "True", "false" or any other text shows the package
                                    // prompt.
                                    status = ischecked.get(0);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(getApplicationContext(), Admissionslist.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    // Role "3" is told the package is stopped for non-payment;
                                    // every other role gets the contact-your-admin message.
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Students tile, gated by flag position 1. When the flag is "true" it
                            // opens StudentsActivity for any user type.
                            case "Students":

                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(1);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, StudentsActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }



                                break;

                            // Notifications tile, flag position 2. It opens NotificationActivity
                            // with from="notifications", an extra that distinguishes this entry
                            // from the Voice Calls tile.
                            case "Notifications":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(2);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, NotificationActivity.class);
                                        mainIntent.putExtra("from", "notifications");
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }



                                break;

                            // Voice Calls tile, flag position 3. It reuses NotificationActivity
                            // but passes from="Voice".
                            case "Voice Calls":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(3);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, NotificationActivity.class);
                                        mainIntent.putExtra("from", "Voice");
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }



                                break;

                            // Attendance tile, flag position 4. Besides the common gates, the
                            // session's current academic year must equal the year chosen at login;
                            // otherwise a toast asks the user to switch back. The target screen
                            // then depends on user type.
                            case "Attendance":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(4);
                                        if (status.equals("true")) {
                                            // Admin opens Attendance and carries the Biometric
                                            // setting along as an extra. Teacher follows the
                                            // class-teacher rule below. Parent opens the student
                                            // attendance view. Any other type, or an empty type,
                                            // is refused.
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                mainIntent = new Intent(getApplicationContext(), Attendance.class);
                                                mainIntent.putExtra("Biometric",Biometric);
                                                startActivity(mainIntent);
                                            }else if (!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                                // When AttendanceByClassTeacher is anything other
                                                // than "False", a teacher needs at least one
                                                // subject. No subjects gives a refusal; any of the
                                                // three remaining subject combinations opens
                                                // TeacherAttendenceActivity with
                                                // fromtimetable="Attendance".
                                                if(!Classteacher.equals("False")){
                                                    if((AppController.getInstance().getfirstsubject().isEmpty() )&& ( AppController.getInstance().getsecondsubject().isEmpty())){

                                                        Snackbar.make(view, "You are not authorised to take attendance", Snackbar.LENGTH_LONG)
                                                                .setAction("Action", null).show();

                                                    } else if((!AppController.getInstance().getfirstsubject().isEmpty() )&&  (!AppController.getInstance().getsecondsubject().isEmpty())){

                                                        mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                        mainIntent.putExtra("fromtimetable","Attendance");
                                                        startActivity(mainIntent);
                                                    } else if((!AppController.getInstance().getfirstsubject().isEmpty() )&& (AppController.getInstance().getsecondsubject().isEmpty())){

                                                        mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                        mainIntent.putExtra("fromtimetable","Attendance");
                                                        startActivity(mainIntent);
                                                    } else if(( AppController.getInstance().getfirstsubject().isEmpty() )&& (!AppController.getInstance().getsecondsubject().isEmpty())){

                                                        mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                        mainIntent.putExtra("fromtimetable","Attendance");
                                                        startActivity(mainIntent);
                                                    }
                                                }else {
                                                    // When attendance is not restricted to class
                                                    // teachers, every teacher opens
                                                    // TeacherAttendenceActivity, subjects or not.
                                                    mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                    mainIntent.putExtra("fromtimetable","Attendance");
                                                    startActivity(mainIntent);
                                                }

                                            } else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                                mainIntent = new Intent(getApplicationContext(), StuendtAttendenceActivity.class);
                                                startActivity(mainIntent);
                                            } else {
                                                Snackbar.make(view, "You are not authorised to take attendance", Snackbar.LENGTH_LONG)
                                                        .setAction("Action", null).show();
                                            }
                                        } else {
                                            Dialogpackage();
                                        }
                                    } else {
                                        Alert.shortMessage(TeacherDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Biometric Attendance tile, flag position 5. It has the same
                            // stop-package and academic-year gates as Attendance, and also needs
                            // the school's Biometric setting to be something other than "False".
                            case "Biometric Attendance":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())){
                                        // With Biometric "False" the tile only shows a snackbar
                                        // pointing to the normal Attendance module, and the module
                                        // flag is not read.
                                        if(Biometric.equals("False")){
                                            Snackbar.make(view, "@No Authentication Please Use Attendance", Snackbar.LENGTH_LONG)
                                                    .setAction("Action", null).show();

                                        }else {
                                            status = ischecked.get(5);
                                            if (status.equals("true")) {
                                                // For teachers, FingerprintManagerCompat decides the
                                                // outcome. A device without a sensor gets only a
                                                // message. A device with a sensor opens
                                                // TeacherLocationCheck with from="Teacher", whether
                                                // or not any fingerprints are enrolled.
                                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {

                                                    FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(TeacherDashboard.this);

                                                    if (!fingerprintManager.isHardwareDetected()) {
                                                        Alert.longMessage(TeacherDashboard.this, "Your device doesn't support fingerprint authentication");
                                                        Log.e("finger sensor1", ">> Device doesn't support fingerprint authentication");

                                                    } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                        if(!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {
                                                            mainIntent = new Intent(TeacherDashboard.this, TeacherLocationCheck.class);
                                                            mainIntent.putExtra("from", "Teacher");
                                                            startActivity(mainIntent);

                                                        }
                                                        Log.e("finger sensor2", ">> User hasn't enrolled any fingerprints to authenticate with");
                                                    } else {
                                                        Log.e("finger sensor3", ">> Everything is ready for fingerprint authentication");
                                                        if(!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {
                                                            mainIntent = new Intent(TeacherDashboard.this, TeacherLocationCheck.class);
                                                            mainIntent.putExtra("from", "Teacher");
                                                            startActivity(mainIntent);
                                                        }
                                                    }
                                                }
                                                // Checked separately after the teacher block. An
                                                // Admin opens TeacherLocationCheck with
                                                // from="Admin"; other user types open nothing.
                                                if(!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")){
                                                    mainIntent = new Intent(TeacherDashboard.this, TeacherLocationCheck.class);
                                                    mainIntent.putExtra("from", "Admin");
                                                    startActivity(mainIntent);
                                                }
                                            } else {
                                                Dialogpackage();
                                            }
                                        }
                                    }else {
                                        Alert.shortMessage(TeacherDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Homework tile, flag position 6. When the flag is "true" it opens
                            // HomeWorkActivity for any user type.
                            case "Homework":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(6);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, HomeWorkActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }



                                break;

                            // Timetable tile, flag position 7, with the academic-year gate. A year
                            // mismatch is reported as a snackbar here rather than a toast. Admin
                            // opens AdminTimeTableActivity; every other type opens
                            // TimeTableActivity.
                            case "Timetable":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(7);
                                        if (status.equals("true")) {
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                mainIntent = new Intent(TeacherDashboard.this, AdminTimeTableActivity.class);
                                                startActivity(mainIntent);
                                            } else {
                                                mainIntent = new Intent(TeacherDashboard.this, TimeTableActivity.class);
                                                startActivity(mainIntent);
                                            }
                                        } else {
                                            Dialogpackage();
                                        }
                                    } else {
                                        Snackbar.make(view, "You are Not in Current Academic Year.. Change it to Current Academic Year", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }



                                break;

                            // Exams tile, flag position 8. Admin opens AdminExamsactivity and
                            // every other type opens Examsactivity.
                            case "Exams":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(8);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                            mainIntent = new Intent(TeacherDashboard.this, AdminExamsactivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(TeacherDashboard.this, Examsactivity.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Gallery tile, flag position 9. It opens EventsActivity and passes
                            // the categeory field as an extra.
                            case "Gallery":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(9);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, EventsActivity.class);
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Update Marks tile, flag position 10. Admin and Teacher both open
                            // ReportsActivity; any other user type gets a not-authorised toast.
                            case "Update Marks":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(10);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                            mainIntent = new Intent(TeacherDashboard.this, ReportsActivity.class);
                                            startActivity(mainIntent);
                                        } else if (!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                            mainIntent = new Intent(TeacherDashboard.this, ReportsActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            Alert.shortMessage(getApplicationContext(), "You are not authorised to Update Marks");
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Reports tile, flag position 11. Teacher opens ReportsActivity; every
                            // other type, including Admin, opens ParentCharts.
                            case "Reports":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(11);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                            mainIntent = new Intent(TeacherDashboard.this, ReportsActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(TeacherDashboard.this, ParentCharts.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }

                                break;

                            // Holidays tile, flag position 12. It opens SchoolHolidays with the
                            // categeory extra.
                            case "Holidays":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(12);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, SchoolHolidays.class);
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Employee Idcards tile, flag position 13. It opens EmployeeIDCards
                            // for any user type.
                            case "Employee Idcards":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(13);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, EmployeeIDCards.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Student Idcards tile, flag position 14. Only Teacher or Admin open
                            // IdCardsActivity; other types get a not-authorised snackbar.
                            case "Student Idcards":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(14);
                                    if (status.equals("true")) {
                                        if ((!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) || (userType.contentEquals("Admin"))) {
                                            mainIntent = new Intent(getApplicationContext(), IdCardsActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            Snackbar.make(view, "You are not Authorised to Access this Module", Snackbar.LENGTH_LONG)
                                                    .setAction("Action", null).show();
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Tracking tile, flag position 15, with the academic-year gate. Parent
                            // opens TrackingActivity; Admin and every other type open
                            // AdminTrackingActivity.
                            case "Tracking":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(15);
                                        if (status.equals("true")) {
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                                mainIntent = new Intent(getApplicationContext(), com.welderio.school.donboscogumla.tracking.TrackingActivity.class);
                                                startActivity(mainIntent);
                                            } else if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                mainIntent = new Intent(TeacherDashboard.this, AdminTrackingActivity.class);
                                                startActivity(mainIntent);
                                            } else {
                                                mainIntent = new Intent(TeacherDashboard.this, AdminTrackingActivity.class);
                                                startActivity(mainIntent);
                                            }

                                        } else {
                                            Dialogpackage();
                                        }
                                    } else {
                                        Alert.shortMessage(TeacherDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }




                                break;
                            // Payments tile, flag position 16. Only a Parent opens
                            // PaymentsActivity, with rb="pending"; other types get a
                            // not-authorised snackbar.
                            case "Payments":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(16);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                            mainIntent = new Intent(TeacherDashboard.this, PaymentsActivity.class);
                                            mainIntent.putExtra("rb", "pending");
                                            startActivity(mainIntent);
                                        } else {
                                            Snackbar.make(view, "You are not Authorised to Access this Module", Snackbar.LENGTH_LONG)
                                                    .setAction("Action", null).show();
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }



                                break;
                            // Inventory tile, flag position 17. It opens InventoryActivity for any
                            // user type.
                            case "Inventory":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(17);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, InventoryActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Qr Reader tile, flag position 18, with the academic-year gate. Admin
                            // or Teacher opens QRReaderActivity; others are refused.
                            case "Qr Reader":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(18);
                                        if (status.equals("true")) {
                                            if ((!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) || (userType.contentEquals("Teacher"))) {
                                                mainIntent = new Intent(TeacherDashboard.this, QRReaderActivity.class);
                                                startActivity(mainIntent);
                                            } else {
                                                Snackbar.make(view, "You are not Authorised to Access this Module", Snackbar.LENGTH_LONG)
                                                        .setAction("Action", null).show();
                                            }
                                        } else {
                                            Dialogpackage();
                                        }
                                    } else {
                                        Alert.shortMessage(TeacherDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Leaves tile, flag position 19. Any type other than Parent opens
                            // LeaveHistory. A Parent with the flag set sees no screen and no
                            // message.
                            case "Leaves":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(19);
                                    if (status.equals("true")) {
                                        if (!userType.contentEquals("Parent")) {
                                            mainIntent = new Intent(TeacherDashboard.this, LeaveHistory.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }




                                break;
                            // Profile tile, flag position 20. It opens ProfileActivity for any
                            // user type.
                            case "Profile":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(20);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Feedback tile, flag position 21. A Parent opens SendfeedBackActivity
                            // to write feedback; every other type opens FeedBackActivity.
                            case "Feedback":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(21);
                                    if (status.equals("true")) {
                                        if ((!TextUtils.isEmpty(userType) && userType.contentEquals("Parent"))) {
                                            mainIntent = new Intent(getApplicationContext(), SendfeedBackActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(getApplicationContext(), FeedBackActivity.class);
                                            startActivity(mainIntent);
                                        }

                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Live Chat tile, flag position 22, with the academic-year gate. After
                            // the flag check it re-checks the stop package and then needs either
                            // notifications or client SMS still active before any role rule
                            // applies.
                            case "Live Chat":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(22);
                                        Log.e("satus", "" + status);
                                        if (status.equals("true")) {

                                            if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                                // Only one of the two needs to be "N". For example
                                                // StopNotifications "Y" with ClientStopSMS "N" still
                                                // passes. Only when neither is "N" is the user told
                                                // to contact the school admin.
                                                if ((getStopPackagesAndSMSArrayList1.get(0).getStopNotifications().equals("N")) || ( getStopPackagesAndSMSArrayList1.get(0).getClientStopSMS().equals("N"))) {
                                                    // Admin and Parent open ChatUserSelection as long as
                                                    // an email id is stored; an empty email id gives a
                                                    // message asking them to add one in the profile.
                                                    if (((!TextUtils.isEmpty(userType)) && (userType.equals("Admin"))) || (userType.equals("Parent"))) {
                                                        if(!AppController.getInstance().getEmailID().equals("")){
                                                            mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                            startActivity(mainIntent);
                                                        }else {
                                                            Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");

                                                        }

                                                    } else if ((!TextUtils.isEmpty(userType)) && (userType.equals("Teacher"))) {


                                                        // A teacher without any subject is refused as not a
                                                        // class teacher. With one or both subjects present,
                                                        // the same email check as for Admin and Parent
                                                        // decides whether ChatUserSelection opens.
                                                        if((AppController.getInstance().getfirstsubject().isEmpty() )&& ( AppController.getInstance().getsecondsubject().isEmpty())){

                                                            Alert.shortMessage(getApplicationContext(),"You are not a Class Teacher to access Live Chat");

                                                        } else if((!AppController.getInstance().getfirstsubject().isEmpty() )&&  (!AppController.getInstance().getsecondsubject().isEmpty())){

                                                            if(!AppController.getInstance().getEmailID().equals("")){
                                                                mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }else {
                                                                Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");


                                                            }
                                                        } else if((!AppController.getInstance().getfirstsubject().isEmpty() )&& (AppController.getInstance().getsecondsubject().isEmpty())){

                                                            if(!AppController.getInstance().getEmailID().equals("")){
                                                                mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }else {
                                                                Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");


                                                            }
                                                        } else if(( AppController.getInstance().getfirstsubject().isEmpty() )&& (!AppController.getInstance().getsecondsubject().isEmpty())){

                                                            if(!AppController.getInstance().getEmailID().equals("")){
                                                                mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }else {
                                                                Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");


                                                            }
                                                        }


                                                    } else {
                                                        Alert.shortMessage(getApplicationContext(), "You Don't have Permission to Access the Live Chat");
                                                    }
                                                } else{
                                                    Alert.shortMessage(getApplicationContext(), "Please Contact your School Admin to Access the Live Chat");
                                                }

                                            }else{
                                                Alert.shortMessage(getApplicationContext(), "Please Contact your School Admin to Access the Live Chat");
                                            }
                                        }else {
                                            Dialogpackage();
                                        }


                                    } else {
                                        Alert.shortMessage(TeacherDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }

                                break;
                            // Income tile, flag position 23. It opens IncomeActivity with the
                            // value field as branchid and the categeory extra.
                            case "Income":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(23);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, IncomeActivity.class);
                                        mainIntent.putExtra("branchid", value);
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Expenditure tile, flag position 24. It opens ExpenditureActivity
                            // with from="branch" and the categeory extra.
                            case "Expenditure":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(24);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, ExpenditureActivity.class);
                                        mainIntent.putExtra("from", "branch");
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Students and Employees Attendance tile, flag position 25. It opens
                            // StudentAndEmployeesActivity with from="branch"; the title matches
                            // the tile created for the "Students and Employees" module.
                            case "Students and Employees Attendance":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(25);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, StudentAndEmployeesActivity.class);
                                        mainIntent.putExtra("from", "branch");
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }



                                break;

                            // Transportation tile, flag position 26. It opens
                            // TransportationActivity with from="branch" and the categeory extra.
                            case "Transportation":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(26);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, TransportationActivity.class);
                                        mainIntent.putExtra("from", "branch");
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Settings tile, flag position 27. It opens
                            // SuperadminSettingsActivity, passing the value field under the key
                            // "Branchid".
                            case "Settings":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(27);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, SuperadminSettingsActivity.class);
                                        mainIntent.putExtra("Branchid", value);
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;
                            // Notice Board tile, flag position 28. It opens NoticeBoardActivity
                            // for any user type.
                            case "Notice Board":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(28);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, NoticeBoardActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Permission Slip tile, flag position 29. Admin or Teacher opens
                            // PermisiionSlipActivity, Parent opens StudentPermissionSlipActivity,
                            // and any other type opens QRCodeScanList.
                            case "Permission Slip":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(29);
                                    if (status.equals("true")) {
                                        if (((!TextUtils.isEmpty(userType)) && (userType.equals("Admin"))) || (userType.equals("Teacher"))) {
                                            mainIntent = new Intent(TeacherDashboard.this, PermisiionSlipActivity.class);
                                            startActivity(mainIntent);
                                        } else if ((!TextUtils.isEmpty(userType)) && (userType.equals("Parent"))) {
                                            mainIntent = new Intent(TeacherDashboard.this, StudentPermissionSlipActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(TeacherDashboard.this, QRCodeScanList.class);
                                            startActivity(mainIntent);
                                        }


                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // CC Cam tile. Its gate reads flag position 29, the same position as
                            // Permission Slip. It only shows a "Coming Soon..." tooltip anchored
                            // to the tapped tile, and only when no tooltip is already showing.
                            case "CC Cam":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(29);
                                    if (status.equals("true")) {
                                        if (!tipWindow.isTooltipShown())
                                            tipWindow.showToolTip(view, "Coming Soon...");
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }

                                break;

                            // Certificates tile, flag position 32. It opens CertificatesActivity
                            // for any user type.
                            case "Certificates":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(32);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, CertificatesActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

                            // Library tile, flag position 31. NonTeaching users open the full
                            // LibraryActivity; everyone else opens StudentBookHistory.
                            case "Library":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(31);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("NonTeaching")) {
                                            mainIntent = new Intent(TeacherDashboard.this, LibraryActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(TeacherDashboard.this, StudentBookHistory.class);
                                            startActivity(mainIntent);
                                        }

                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }

                                break;
                            // Accounts tile, flag position 35, which means ischecked needs at
                            // least 36 entries. Only an Admin opens IncomeExpenditure; other types
                            // with the flag set see nothing.
                            case "Accounts":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(35);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                            Intent intent = new Intent(TeacherDashboard.this, IncomeExpenditure.class);
                                            startActivity(intent);
                                        }

                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }

                                break;
                        }
                    }else {
                        // Reached when the school module list is empty. No tile can open anything
                        // until module data has been loaded.
                        Snackbar.make(view, "You Don't have Permission to Access this Modules", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }



                }
            });


        } catch (Exception e) {
            Log.e("dashboardonclick", "" + e.toString());
        }
    }


    /**
     * Shows a non-cancelable password dialog centred on screen. On submit, checks run in order and
     * the first failing rule shows its message and keeps the dialog open. Only input passing every
     * rule is sent through Sendpassword, which logs the user out on success.
     */
    private void ChangePassword() {
        View mView = getLayoutInflater().inflate(R.layout.dialog_changepassword, null);
        EditText etnewpwd = (EditText) mView.findViewById(R.id.etnewpwd);
        EditText etconfirmpwd = (EditText) mView.findViewById(R.id.etconfirmpwd);


        TextView txtsubmit = (TextView) mView.findViewById(R.id.txtsubmit);
        final  Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        txtsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               final String id;
               final String roleid;
                // Role "0" identifies the person by parent id and every other role by employee id.
                // Both send the stored person type as the role id.
                if(AppController.getInstance().getrole().equals("0")) {

                    id = AppController.getInstance().getParentId();
                    roleid = AppController.getInstance().getPersonType();
                }
                else {
                    id = AppController.getInstance().getEmpId();
                    roleid = AppController.getInstance().getPersonType();
                }
                // Order of checks: new password entered, confirmation entered, both equal,
                // different from the current password, not "password" or "Password", and longer
                // than 5 characters. For example "abc12" typed twice passes the first five checks
                // and fails on length; "abc123" is accepted.
                if (etnewpwd.getText().toString().equals("")) {
                    Alert.shortMessage(TeacherDashboard.this, "Please enter new password");
                   return;
                } else if (etconfirmpwd.getText().toString().equals("")) {
                    Alert.shortMessage(TeacherDashboard.this, "Please enter confirm password");
                  return;
                } else if (!etconfirmpwd.getText().toString().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(TeacherDashboard.this, "new password and confirm password must be same");
                    return;
                }
               else if(AppController.getInstance().getpassword().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(TeacherDashboard.this, "current password and new password must be different");
                }
                else if(etnewpwd.getText().toString().equals("password") || etnewpwd.getText().toString().equals("Password")) {
                    Alert.shortMessage(TeacherDashboard.this, "Please Change to Another password");
                }
                else if(etnewpwd.getText().toString().length() <= 5) {
                    Alert.shortMessage(TeacherDashboard.this, "Password must be of minimum 6 Characters");
                }
                else {
                    // The old password comes from the session and both new values are trimmed
                    // before being sent. The confirmation value is read but only the new password
                    // is passed on.
                    String password = AppController.getInstance().getpassword();
                    String newptd = etnewpwd.getText().toString().trim();
                    String cnfpwd = etconfirmpwd.getText().toString().trim();

                    // Hides the keyboard before the request. getCurrentFocus can return null, and
                    // the empty catch absorbs that case so the request still goes out.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    if (NetworkConncetion.CheckInternetConnection(TeacherDashboard.this)) {
                        Sendpassword(password,newptd,id,roleid,mBottomSheetDialog);

                    } else {
                        Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }


    /**
     * Sends a password change as a GET request whose query carries a one-element JSON array
     * (oldPwd, PSW, PersonID, RoleID) and mode 0. StateID and Authorization headers come from
     * AppController. A loader stays visible until either callback runs.
     */
    private void Sendpassword(String oldpwd, final String newpwd, final String userId, final String roleID, final Dialog mBottomSheetDialog) {
        Loader.showDialog(TeacherDashboard.this);
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPwd", oldpwd);
            jsonObject.put("PSW", newpwd);
            jsonObject.put("PersonID", userId);
            jsonObject.put("RoleID", roleID);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uri.encode percent-escapes the JSON, so braces, quotes and commas survive in the query
        // string. The later space replacement only affects spaces that come from the URL
        // constants.
        String URL = Urls.rootUrl + Urls.CHANGEPASSWORD + Uri.encode(jsonArray.toString()) + "&mode=" + "0";
        URL = URL.replace(" ", "%20");
        StringRequest request = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                Log.e("ATT_URL : ", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject responseobj = new JSONObject(response);
                    // ResponseCode 201 means the change was accepted. 400 and 500 show the
                    // server's error text. Any other code just closes the loader without a
                    // message, and unparseable JSON shows a generic retry message.
                    if (Integer.parseInt(responseobj.getString("ResponseCode")) == 201) {

                        Toast.makeText(getApplicationContext(), "Successfully send", Toast.LENGTH_LONG).show();
                        // After a successful change the session is cleared and LoginActivity
                        // starts in a fresh task. The user must then sign in with the new
                        // password; the dialog is dismissed and this activity finished.
                        AppController.getInstance().getSessionManager().logoutUser();
                        Intent i = new Intent(getApplicationContext(),LoginActivity.class);
                        // start the login screen as a fresh task after logging out
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mBottomSheetDialog.dismiss();
                        finish();

                    } else if (Integer.parseInt(responseobj.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(TeacherDashboard.this, responseobj.getString("error"));
                    } else if (Integer.parseInt(responseobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(TeacherDashboard.this, responseobj.getString("error"));
                    }

                } catch (JSONException e) {

                    Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again Later");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again Later");
            }
        }) {


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // 200000 ms timeout with 0 retries, so Volley makes exactly one attempt. A timed-out
        // change is never re-sent on its own.
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(request);
    }


    /** Validate the different response from server and show various alert for
     * specific response*/
    private void CheckResponse() {

        try {

            // Timetable

            try {
                // Offline timetable. The cached text replaces timetabledata; empty text hides the
                // list, and anything else is parsed for today's strip position.
                SharedPreferences timetable = getSharedPreferences("TimetableData", Context.MODE_PRIVATE);
                String response = timetable.getString("timetableresponse", "");
                Log.e("Timetable", "" + response);
                timetabledata = "";
                timetabledata = response;

                if (timetabledata.equals("")) {
                    listTimeTable.setVisibility(View.GONE);
                } else {
                    Jsonparsing(timetabledata, scrollPostion);
                }

                /*Here we are setting data into list view*/
                if (listList.size() > 0) {
                    // The list and its divider line are shown only when parsing produced at least
                    // one entry; otherwise both are hidden.
                    loadData(scrollPostion);
                    viewline.setVisibility(View.VISIBLE);
                } else {
                    listTimeTable.setVisibility(View.GONE);
                    viewline.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e("timetablexe", "" + e.toString());
            }

            // authentication Token
            try {
                // Rebuilds the session token from the cached token JSON. The Authorization value
                // is token type plus a space plus access token, for example "bearer abc".
                SharedPreferences authtoken = getSharedPreferences("Authorizationtoken", Context.MODE_PRIVATE);
                String responseauthtoken = authtoken.getString("accesstoken", "").toString();

                try {

                    // A missing or unparseable cache, such as the empty default, throws here. The
                    // inner catch drops it silently, so no alert is shown for the token.
                    JSONObject jsonresponse = new JSONObject(responseauthtoken);

                    String accessToken = jsonresponse.getString("access_token");
                    String tokenType = jsonresponse.getString("token_type");
                    String expiresIn = jsonresponse.getString("expires_in");
                    String refreshToken = jsonresponse.getString("refresh_token");
                    String authorization = tokenType + " " + accessToken;

                    sessionManager.saveAccesstoken(accessToken);
                    sessionManager.saveTokenType(tokenType);
                    sessionManager.saveExpiresIn(expiresIn);
                    sessionManager.saveRefreshtoken(refreshToken);
                    sessionManager.saveAuthorization(authorization);

                } catch (Exception e) {
                    // a missing or malformed token is ignored
                }
            } catch (Exception e) {
                Log.e("Exceptiontoken", "" + e.toString());
            }


            // Migrationdatresponse
            try {
                // Cached migration data. ResponseCode 200 yields the current academic year names
                // and the existing academic years with their start and end dates. 204 and 500 show
                // the server's error text.
                SharedPreferences Migrationdata = getSharedPreferences("MigrationData", Context.MODE_PRIVATE);
                String responseMigrationdata = Migrationdata.getString("Migrationdatresponse", "");
                Log.e("Migrationresponse", "" + responseMigrationdata);
                try {
                    JSONObject jsonresponse = new JSONObject(responseMigrationdata);
                    String Status = jsonresponse.getString("ResponseCode");
                    /*************************** Parsing fromJSon ***************************/
                    if (Integer.parseInt(Status) == 200) {
                        if (jsonresponse.has("Response")) {

                            // GetAcademicYear entries go to studentdataArrayList. DBExistyearData
                            // entries go to schoolClassesSectionsArrayList with id, name, start
                            // date and end date.
                            JSONObject responseObject = jsonresponse.getJSONObject("Response");
                            JSONArray GetAcademicYear = responseObject.getJSONArray("GetAcademicYear");
                            JSONArray DBExistyearData = responseObject.getJSONArray("DBExistyearData");


                            if (GetAcademicYear.length() > 0) {
                                for (int i = 0; i < GetAcademicYear.length(); i++) {
                                    Studentdata currentYearObject = new Studentdata();
                                    JSONObject jsonObjectAttendance = GetAcademicYear.getJSONObject(i);
                                    String CURRENTACADAMICYEAR = jsonObjectAttendance.getString("CURRENTACADAMICYEAR");

                                    currentYearObject.setCurrentAcademicyear(CURRENTACADAMICYEAR);
                                    studentdataArrayList.add(currentYearObject);
                                }
                            }

                            if (DBExistyearData.length() > 0) {
                                for (int i = 0; i < DBExistyearData.length(); i++) {
                                    SchoolClassesSections academicYearObject = new SchoolClassesSections();
                                    JSONObject jsonObjectAttendance = DBExistyearData.getJSONObject(i);
                                    String AcademicYearID = jsonObjectAttendance.getString("AcademicYearID");
                                    String AcademicYear = jsonObjectAttendance.getString("AcademicYear");
                                    String startdate = jsonObjectAttendance.getString("startdate");
                                    String Enddate = jsonObjectAttendance.getString("Enddate");

                                    academicYearObject.setAcademicYearID(AcademicYearID);
                                    academicYearObject.setAcademicYear(AcademicYear);
                                    academicYearObject.setStartdate(startdate);
                                    academicYearObject.setEnddate(Enddate);
                                    schoolClassesSectionsArrayList.add(academicYearObject);
                                }
                            }
                        }

                        // spinneryears and spinneryearsid are rebuilt from the full year list so
                        // that index i in both describes the same year.
                        spinneryears = new String[schoolClassesSectionsArrayList.size()];
                        spinneryearsid = new String[schoolClassesSectionsArrayList.size()];

                        for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {

                            spinneryears[i] = schoolClassesSectionsArrayList.get(i).getAcademicYear();
                            spinneryearsid[i] = schoolClassesSectionsArrayList.get(i).getAcademicYearID();

                        }
                    } else if (Integer.parseInt(Status) == 204) {

                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);
                    } else if (Integer.parseInt(Status) == 500) {
                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);

                    }
                } catch (JSONException e) {
                    Log.e("exception", "" + e.toString());
                    // A JSONException also covers an empty cache, because new JSONObject("")
                    // throws. A user with nothing cached therefore sees this connection message.
                    Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                }
            } catch (Exception e) {
                Log.e("Exceptionmigration", "" + e.toString());
            }
            // smsreport

            try {

                // Cached stop flags. No ResponseCode is checked; every SchoolsList entry is
                // appended to getStopPackagesAndSMSArrayList1, whose element 0 gates every tile
                // tap.
                preferencessmsreport = getSharedPreferences("getsmsreport", Context.MODE_PRIVATE);
                String responsesmsreport = preferencessmsreport.getString("getsmsreport", "");
                Log.e("smsreport", "" + responsesmsreport);

                try {
                    JSONObject jsonresponse = new JSONObject(responsesmsreport);

                    JSONObject responsemsg = jsonresponse.getJSONObject("Response");
                    JSONArray SchoolsListjson = responsemsg.getJSONArray("SchoolsList");
                    if (SchoolsListjson.length() > 0) {
                        for (int i = 0; i < SchoolsListjson.length(); i++) {

                            GetStopPackagesAndSMS getStopNotificationsStudentobject = new GetStopPackagesAndSMS();

                            JSONObject jsonObjectAttendance = SchoolsListjson.getJSONObject(i);
                            String ClientStopSMS = jsonObjectAttendance.getString("ClientStopSMS");
                            String StopNotifications = jsonObjectAttendance.getString("StopNotifications");
                            String StopSMS = jsonObjectAttendance.getString("StopSMS");
                            String StopPackage = jsonObjectAttendance.getString("StopPackage");
                            getStopNotificationsStudentobject.setClientStopSMS(ClientStopSMS);
                            getStopNotificationsStudentobject.setStopNotifications(StopNotifications);
                            getStopNotificationsStudentobject.setStopSMS(StopSMS);
                            getStopNotificationsStudentobject.setStopPackage(StopPackage);


                            getStopPackagesAndSMSArrayList1.add(getStopNotificationsStudentobject);

                        }
                    }


                } catch (JSONException e) {
                    Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again..");
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e("Exceptionstoppackage", "" + e.toString());
            }

            //schoolModulesresponse

            try {

                // The two parallel lists are cleared before refilling, so the fixed flag positions
                // used by the click handler line up with the order of this response.
                MobileModulesId.clear();
                ischecked.clear();
                SharedPreferences schoolModules = getSharedPreferences("SchoolModules", Context.MODE_PRIVATE);
                String responseschoolModules = schoolModules.getString("SchoolModulesresponse", "");
                Log.e("schoolModulesresponse", "" + responseschoolModules);
                try {
                    JSONObject jsonresponse = new JSONObject(responseschoolModules);
                    String Status = jsonresponse.getString("ResponseCode");
                    /*************************** Parsing fromJSon ***************************/
                    if (Integer.parseInt(Status) == 200) {
                        if (jsonresponse.has("Response")) {

                            JSONObject responseObject = jsonresponse.getJSONObject("Response");
                            JSONArray SchoolMobileModulesList = responseObject.getJSONArray("SchoolMobileModulesList");
                            // SchoolCurrentPacakge entries fill getStopPackagesAndSMSArrayList2,
                            // whose first package name Dialogpackage shows.
                            JSONArray SchoolCurrentPacakge = responseObject.getJSONArray("SchoolCurrentPacakge");


                            if (SchoolMobileModulesList.length() > 0) {
                                for (int i = 0; i < SchoolMobileModulesList.length(); i++) {
                                    GetStopPackagesAndSMS getStopNotificationsStudentobject = new GetStopPackagesAndSMS();
                                    JSONObject jsonObjectAttendance = SchoolMobileModulesList.getJSONObject(i);
                                    String MobileModuleSchoolId = jsonObjectAttendance.getString("MobileModuleSchoolId");
                                    String MobileModulesId = jsonObjectAttendance.getString("MobileModulesId");
                                    String ModuleName = jsonObjectAttendance.getString("ModuleName");
                                    String IsChecked = jsonObjectAttendance.getString("IsChecked");
                                    getStopNotificationsStudentobject.setMobileModuleSchoolId(MobileModuleSchoolId);
                                    getStopNotificationsStudentobject.setMobileModulesId(MobileModulesId);
                                    getStopNotificationsStudentobject.setModuleName(ModuleName);
                                    getStopNotificationsStudentobject.setIsChecked(IsChecked);

                                    getStopPackagesAndSMSArrayList.add(getStopNotificationsStudentobject);
                                }
                            }

                            if (SchoolCurrentPacakge.length() > 0) {
                                for (int i = 0; i < SchoolCurrentPacakge.length(); i++) {
                                    GetStopPackagesAndSMS getStopNotificationsStudentobject = new GetStopPackagesAndSMS();
                                    JSONObject jsonObjectAttendance = SchoolCurrentPacakge.getJSONObject(i);
                                    String PackageName = jsonObjectAttendance.getString("PackageName");


                                    getStopNotificationsStudentobject.setPackageName(PackageName);

                                    getStopPackagesAndSMSArrayList2.add(getStopNotificationsStudentobject);
                                }
                            }


                            // Builds MobileModulesId and ischecked from the module list in the
                            // same order. Element n of ischecked therefore belongs to the nth
                            // module in the response.
                            for (int i = 0; i < getStopPackagesAndSMSArrayList.size(); i++) {
                                MobileModulesId.add(getStopPackagesAndSMSArrayList.get(i).getMobileModulesId());
                                ischecked.add(getStopPackagesAndSMSArrayList.get(i).getIsChecked());
                            }

                        }
                    } else if (Integer.parseInt(Status) == 204) {

                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);
                    } else if (Integer.parseInt(Status) == 500) {
                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);

                    }
                } catch (JSONException e) {
                    Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e("ExceptionModules", "" + e.toString());
            }

            //Modulesdynamicresponse

            try {
                // Everything the grid builders append to is cleared first. The builders read their
                // name and status lists by loop index, so leftover entries would shift every
                // lookup.
                Modulenameparent.clear();
                Moduleidparent.clear();
                Statusparent.clear();
                dynamicmodulesparent.clear();
                dashboardArray.clear();
                ModuleIDEMPID.clear();
                ModulenameEMPID.clear();
                StatusEMPID.clear();
                dynamicmodulesemployee.clear();

                SharedPreferences employeeModules = getSharedPreferences("ModulesDynamic", Context.MODE_PRIVATE);
                String responseemployeeModules = employeeModules.getString("Modulesdynamicresponse", "");
                Log.e("schoolModulesdynamic", "" + responseemployeeModules);
                try {
                    JSONObject jsonresponse = new JSONObject(responseemployeeModules);
                    String Status = jsonresponse.getString("ResponseCode");
                    /*************************** Parsing fromJSon ***************************/
                    if (Integer.parseInt(Status) == 200) {
                        if (jsonresponse.has("Response")) {

                            JSONObject responseObject = jsonresponse.getJSONObject("Response");
                            JSONArray AdminModules = responseObject.getJSONArray("AdminModules");
                            JSONArray Employeemodules = responseObject.getJSONArray("Employeemodules");
                            JSONArray ParentModules = responseObject.getJSONArray("ParentModules");


                            // Employee modules are always parsed. The grid is built from them and
                            // stored in the session only when the role is not "0".
                            if (Employeemodules.length() > 0) {
                                for (int i = 0; i < Employeemodules.length(); i++) {
                                    GetStopPackagesAndSMS getStopNotificationsStudentobject = new GetStopPackagesAndSMS();
                                    JSONObject jsonObjectAttendance = Employeemodules.getJSONObject(i);
                                    String EmployeeID = jsonObjectAttendance.getString("EmployeeID");
                                    String MobileModulesId = jsonObjectAttendance.getString("ModuleID");
                                    String ModuleName = jsonObjectAttendance.getString("ModuleName");
                                    String IsChecked = jsonObjectAttendance.getString("Status");
                                    getStopNotificationsStudentobject.setEmployeeID(EmployeeID);
                                    getStopNotificationsStudentobject.setMobileModulesIdEMPID(MobileModulesId);
                                    getStopNotificationsStudentobject.setModuleNameEMPID(ModuleName);
                                    getStopNotificationsStudentobject.setStatusEMPID(IsChecked);
                                    dynamicmodulesemployee.add(getStopNotificationsStudentobject);

                                }

                                if (!AppController.getInstance().getrole().equals("0")) {
                                    GetDashboardEmployeemodules();
                                    sessionManager.CreateEmployeeModulesCUD(dynamicmodulesemployee);
                                }
                            }

                            // Parent modules are always parsed, but the grid is built from them
                            // only for role "0". For any one role, exactly one of the two builders
                            // fills dashboardArray.
                            if (ParentModules.length() > 0) {
                                for (int i = 0; i < ParentModules.length(); i++) {
                                    GetStopPackagesAndSMS getStopNotificationsStudentobject = new GetStopPackagesAndSMS();
                                    JSONObject jsonObjectAttendance = ParentModules.getJSONObject(i);
                                    String ModuleName = jsonObjectAttendance.getString("ModuleName");
                                    String ModuleID = jsonObjectAttendance.getString("ModuleID");
                                    String IsChecked = jsonObjectAttendance.getString("Status");
                                    getStopNotificationsStudentobject.setModulenameparent(ModuleName);
                                    getStopNotificationsStudentobject.setModuleidparent(ModuleID);
                                    getStopNotificationsStudentobject.setStatusparent(IsChecked);


                                    dynamicmodulesparent.add(getStopNotificationsStudentobject);
                                }

                                if (AppController.getInstance().getrole().equals("0")) {
                                    GetDashboardParentmodules();
                                    sessionManager.CreateParentModulesCUD(dynamicmodulesparent);
                                }
                            }

                        }
                    } else if (Integer.parseInt(Status) == 204) {

                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);
                    } else if (Integer.parseInt(Status) == 500) {
                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);

                    }
                } catch (JSONException e) {
                    Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e("ExceptionDynamicmodules", "" + e.toString());
            }

            //biometricresponse
            try {
                // Cached school settings for attendance. The first settings row decides Biometric
                // and Classteacher.
                SharedPreferences biometricattendance = getSharedPreferences("BiometricAttendance", Context.MODE_PRIVATE);
                String responsebiometricattendance = biometricattendance.getString("BiometricAttendanceresponse", "");
                Log.e("biometricresponse", "" + responsebiometricattendance);
                try {
                    JSONObject jsonresponse = new JSONObject(responsebiometricattendance);
                    String Status = jsonresponse.getString("ResponseCode");
                    /*************************** Parsing fromJSon ***************************/
                    if (Integer.parseInt(Status) == 200) {
                        if (jsonresponse.has("Response")) {

                            JSONObject responseObject = jsonresponse.getJSONObject("Response");
                            JSONArray cdnsettings = responseObject.getJSONArray("Cdnsettings");


                            if (cdnsettings.length() > 0) {
                                for (int i = 0; i < cdnsettings.length(); i++) {
                                    SchoolsBean getStopNotificationsStudentobject = new SchoolsBean();
                                    JSONObject jsonObjectAttendance = cdnsettings.getJSONObject(i);
                                    String SchoolAccountSettingsId = jsonObjectAttendance.getString("SchoolAccountSettingsId");
                                    String IsBioMetricAttendance = jsonObjectAttendance.getString("IsBioMetricAttendance");
                                    String AttendanceByClassTeacher = jsonObjectAttendance.getString("AttendanceByClassTeacher");
                                    getStopNotificationsStudentobject.setSchoolAccountSettingsId(SchoolAccountSettingsId);
                                    getStopNotificationsStudentobject.setIsBioMetricAttendance(IsBioMetricAttendance);
                                    getStopNotificationsStudentobject.setAttendanceByClassTeacher(AttendanceByClassTeacher);

                                    schoolsBeanArrayList.add(getStopNotificationsStudentobject);
                                }
                            }

                            // An empty Cdnsettings array makes get(0) throw
                            // IndexOutOfBoundsException, which is not a JSONException. It reaches
                            // the outer catch, and both settings keep their previous values.
                            Biometric = schoolsBeanArrayList.get(0).getIsBioMetricAttendance();
                            Classteacher = schoolsBeanArrayList.get(0).getAttendanceByClassTeacher();
                        } else {
                            // A 200 reply without a Response object turns both biometric and
                            // class-teacher attendance off. A 204 reply leaves them as they were,
                            // with no message.
                            Biometric = "False";
                            Classteacher = "False";
                        }

                    } else if (Integer.parseInt(Status) == 204) {
                        // no message is shown for 204
                    } else if (Integer.parseInt(Status) == 500) {
                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);

                    }
                } catch (JSONException e) {
                    Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e("Exceptionbiometric", "" + e.toString());
            }


            //studentslistadmin
            if (!userType.contentEquals("Parent")) {
                // Non-parent users. The cached student list is filtered to the current school and
                // decides whether the children switcher or the logout icon is shown.
                try {
                    SharedPreferences studentslistadmin = getSharedPreferences("studentslistadmin", Context.MODE_PRIVATE);
                    String responsestudentslistadmin = studentslistadmin.getString("studentslistadminresponse", "");
                    multipleStudentsList.clear();
                    try {
                        JSONObject jsonresponse = new JSONObject(responsestudentslistadmin);
                        String Status = jsonresponse.getString("ResponseCode");
                        /*************************** Parsing fromJSon ***************************/
                        if (Integer.parseInt(Status) == 200) {
                            if (jsonresponse.has("Response")) {

                                JSONObject responseObject = jsonresponse.getJSONObject("Response");
                                JSONArray MultipleStudentList = responseObject.getJSONArray("MultipleStudents");


                                if (MultipleStudentList.length() > 0) {
                                    for (int i = 0; i < MultipleStudentList.length(); i++) {
                                        MultipleStudentsObject getStopNotificationsStudentobject = new MultipleStudentsObject();
                                        JSONObject jsonObjectAttendance = MultipleStudentList.getJSONObject(i);
                                        // Rows whose SchoolID differs from the logged-in school
                                        // are skipped entirely.
                                        if (AppController.getInstance().getSchoolID().equals(jsonObjectAttendance.getString("SchoolID"))) {
                                            String ParentID = jsonObjectAttendance.getString("ParentID");
                                            String schoolName = jsonObjectAttendance.getString("schoolName");
                                            String FatherFirstname = jsonObjectAttendance.getString("FatherFirstname");
                                            String FatherLastname = jsonObjectAttendance.getString("FatherLastname");
                                            String MotherFirstname = jsonObjectAttendance.getString("MotherFirstname");
                                            String MotherLastname = jsonObjectAttendance.getString("MotherLastname");
                                            String StudentID = jsonObjectAttendance.getString("StudentID");
                                            String SUIDAI = jsonObjectAttendance.getString("SUIDAI");
                                            String PUIDAI = jsonObjectAttendance.getString("PUIDAI");
                                            String FirstName = jsonObjectAttendance.getString("FirstName");
                                            String LastName = jsonObjectAttendance.getString("LastName");
                                            String SchoolShortName = jsonObjectAttendance.getString("SchoolShortName");
                                            String SchoolID = jsonObjectAttendance.getString("SchoolID");
                                            String Sectionid = jsonObjectAttendance.getString("Sectionid");
                                            String SectionName = jsonObjectAttendance.getString("SectionName");
                                            String ClassID = jsonObjectAttendance.getString("ClassID");
                                            String Photo = jsonObjectAttendance.getString("Photo");
                                            String ChildName = jsonObjectAttendance.getString("ChildName");
                                            String PPassword = jsonObjectAttendance.getString("PPassword");
                                            String EmailID = jsonObjectAttendance.getString("EmailID");

                                            getStopNotificationsStudentobject.setParentID(ParentID);
                                            getStopNotificationsStudentobject.setSchoolName(schoolName);
                                            getStopNotificationsStudentobject.setFatherFirstname(FatherFirstname);
                                            getStopNotificationsStudentobject.setFatherLastname(FatherLastname);
                                            getStopNotificationsStudentobject.setMotherFirstname(MotherFirstname);
                                            getStopNotificationsStudentobject.setMotherLastname(MotherLastname);
                                            getStopNotificationsStudentobject.setStudentID(StudentID);
                                            getStopNotificationsStudentobject.setSUIDAI(SUIDAI);
                                            getStopNotificationsStudentobject.setPUIDAI(PUIDAI);
                                            getStopNotificationsStudentobject.setFirstName(FirstName);
                                            getStopNotificationsStudentobject.setLastName(LastName);
                                            getStopNotificationsStudentobject.setSchoolShortName(SchoolShortName);
                                            getStopNotificationsStudentobject.setSchoolID(SchoolID);
                                            getStopNotificationsStudentobject.setSectionid(Sectionid);
                                            getStopNotificationsStudentobject.setSectionName(SectionName);
                                            getStopNotificationsStudentobject.setClassID(ClassID);
                                            getStopNotificationsStudentobject.setPhoto(Photo);
                                            getStopNotificationsStudentobject.setChildName(ChildName);
                                            getStopNotificationsStudentobject.setPPassword(PPassword);
                                            getStopNotificationsStudentobject.setEmailID(EmailID);
                                            // i is the index in the raw array. If the first raw
                                            // row belongs to another school and is skipped, no
                                            // kept student is marked selected.
                                            if (i == 0) {
                                                getStopNotificationsStudentobject.setSelect(true);
                                            } else {
                                                getStopNotificationsStudentobject.setSelect(false);
                                            }
                                            multipleStudentsList.add(getStopNotificationsStudentobject);
                                        }
                                    }

                                }

                                // For non-parents, one matching student is enough to show the
                                // switcher. With none, the logout icon takes its place and opens
                                // the logout confirmation.
                                if (multipleStudentsList.size() > 0) {
                                    imgchildrens.setVisibility(View.VISIBLE);
                                    imglogout.setVisibility(View.GONE);
                                    imgchildrens.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ShowMultiplechildrens();
                                        }
                                    });

                                } else {
                                    imgchildrens.setVisibility(View.GONE);
                                    imglogout.setVisibility(View.VISIBLE);
                                    imglogout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Logoutuser();
                                        }
                                    });
                                }

                            }
                        } else if (Integer.parseInt(Status) == 204) {

                            // A 204 reply (no students) shows the logout icon instead of the
                            // switcher.
                            imgchildrens.setVisibility(View.GONE);
                            imglogout.setVisibility(View.VISIBLE);
                            imglogout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Logoutuser();
                                }
                            });
                        } else if (Integer.parseInt(Status) == 500) {
                            String error = jsonresponse.getString("error");

                            Alert.shortMessage(TeacherDashboard.this, error);

                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("Excstudentlistadmin", "" + e.toString());
                }

            } else {
                // studentslist
                try {
                    // Parent users read their own cached list. Whether the school filter applies
                    // depends on how the session was entered.
                    SharedPreferences studentslist = getSharedPreferences("studentslist", Context.MODE_PRIVATE);
                    String responsestudentslist = studentslist.getString("studentslistresponse", "");
                    multipleStudentsList.clear();
                    try {
                        JSONObject jsonresponse = new JSONObject(responsestudentslist);
                        String Status = jsonresponse.getString("ResponseCode");
                        /*************************** Parsing fromJSon ***************************/
                        if (Integer.parseInt(Status) == 200) {
                            if (jsonresponse.has("Response")) {

                                JSONObject responseObject = jsonresponse.getJSONObject("Response");
                                JSONArray MultipleStudentList = responseObject.getJSONArray("MultipleStudents");


                                if (MultipleStudentList.length() > 0) {
                                    for (int i = 0; i < MultipleStudentList.length(); i++) {
                                        MultipleStudentsObject getStopNotificationsStudentobject = new MultipleStudentsObject();
                                        JSONObject jsonObjectAttendance = MultipleStudentList.getJSONObject(i);
                                        // "login" keeps every row, whatever its school. Any other
                                        // value, such as "DashBoard" saved by
                                        // ShowMultiplechildrens, keeps only rows from the current
                                        // school.
                                        if (AppController.getInstance().getFromChildren().equals("login")) {
                                            String ParentID = jsonObjectAttendance.getString("ParentID");
                                            String schoolName = jsonObjectAttendance.getString("schoolName");
                                            String FatherFirstname = jsonObjectAttendance.getString("FatherFirstname");
                                            String FatherLastname = jsonObjectAttendance.getString("FatherLastname");
                                            String MotherFirstname = jsonObjectAttendance.getString("MotherFirstname");
                                            String MotherLastname = jsonObjectAttendance.getString("MotherLastname");
                                            String StudentID = jsonObjectAttendance.getString("StudentID");
                                            String SUIDAI = jsonObjectAttendance.getString("SUIDAI");
                                            String PUIDAI = jsonObjectAttendance.getString("PUIDAI");
                                            String FirstName = jsonObjectAttendance.getString("FirstName");
                                            String LastName = jsonObjectAttendance.getString("LastName");
                                            String SchoolShortName = jsonObjectAttendance.getString("SchoolShortName");
                                            String SchoolID = jsonObjectAttendance.getString("SchoolID");
                                            String Sectionid = jsonObjectAttendance.getString("Sectionid");
                                            String SectionName = jsonObjectAttendance.getString("SectionName");
                                            String ClassID = jsonObjectAttendance.getString("ClassID");
                                            String Photo = jsonObjectAttendance.getString("Photo");
                                            String ChildName = jsonObjectAttendance.getString("ChildName");
                                            String PPassword = jsonObjectAttendance.getString("PPassword");
                                            String EmailID = jsonObjectAttendance.getString("EmailID");

                                            getStopNotificationsStudentobject.setParentID(ParentID);
                                            getStopNotificationsStudentobject.setSchoolName(schoolName);
                                            getStopNotificationsStudentobject.setFatherFirstname(FatherFirstname);
                                            getStopNotificationsStudentobject.setFatherLastname(FatherLastname);
                                            getStopNotificationsStudentobject.setMotherFirstname(MotherFirstname);
                                            getStopNotificationsStudentobject.setMotherLastname(MotherLastname);
                                            getStopNotificationsStudentobject.setStudentID(StudentID);
                                            getStopNotificationsStudentobject.setSUIDAI(SUIDAI);
                                            getStopNotificationsStudentobject.setPUIDAI(PUIDAI);
                                            getStopNotificationsStudentobject.setFirstName(FirstName);
                                            getStopNotificationsStudentobject.setLastName(LastName);
                                            getStopNotificationsStudentobject.setSchoolShortName(SchoolShortName);
                                            getStopNotificationsStudentobject.setSchoolID(SchoolID);
                                            getStopNotificationsStudentobject.setSectionid(Sectionid);
                                            getStopNotificationsStudentobject.setSectionName(SectionName);
                                            getStopNotificationsStudentobject.setClassID(ClassID);
                                            getStopNotificationsStudentobject.setPhoto(Photo);
                                            getStopNotificationsStudentobject.setChildName(ChildName);
                                            getStopNotificationsStudentobject.setPPassword(PPassword);
                                            getStopNotificationsStudentobject.setPPassword(PPassword);
                                            getStopNotificationsStudentobject.setEmailID(EmailID);

                                            if (i == 0) {
                                                getStopNotificationsStudentobject.setSelect(true);
                                            } else {
                                                getStopNotificationsStudentobject.setSelect(false);
                                            }
                                            multipleStudentsList.add(getStopNotificationsStudentobject);
                                        } else {
                                            if (AppController.getInstance().getSchoolID().equals(jsonObjectAttendance.getString("SchoolID"))) {
                                                String ParentID = jsonObjectAttendance.getString("ParentID");
                                                String schoolName = jsonObjectAttendance.getString("schoolName");
                                                String FatherFirstname = jsonObjectAttendance.getString("FatherFirstname");
                                                String FatherLastname = jsonObjectAttendance.getString("FatherLastname");
                                                String MotherFirstname = jsonObjectAttendance.getString("MotherFirstname");
                                                String MotherLastname = jsonObjectAttendance.getString("MotherLastname");
                                                String StudentID = jsonObjectAttendance.getString("StudentID");
                                                String SUIDAI = jsonObjectAttendance.getString("SUIDAI");
                                                String PUIDAI = jsonObjectAttendance.getString("PUIDAI");
                                                String FirstName = jsonObjectAttendance.getString("FirstName");
                                                String LastName = jsonObjectAttendance.getString("LastName");
                                                String SchoolShortName = jsonObjectAttendance.getString("SchoolShortName");
                                                String SchoolID = jsonObjectAttendance.getString("SchoolID");
                                                String Sectionid = jsonObjectAttendance.getString("Sectionid");
                                                String SectionName = jsonObjectAttendance.getString("SectionName");
                                                String ClassID = jsonObjectAttendance.getString("ClassID");
                                                String Photo = jsonObjectAttendance.getString("Photo");
                                                String ChildName = jsonObjectAttendance.getString("ChildName");
                                                String PPassword = jsonObjectAttendance.getString("PPassword");
                                                String EmailID = jsonObjectAttendance.getString("EmailID");

                                                getStopNotificationsStudentobject.setParentID(ParentID);
                                                getStopNotificationsStudentobject.setSchoolName(schoolName);
                                                getStopNotificationsStudentobject.setFatherFirstname(FatherFirstname);
                                                getStopNotificationsStudentobject.setFatherLastname(FatherLastname);
                                                getStopNotificationsStudentobject.setMotherFirstname(MotherFirstname);
                                                getStopNotificationsStudentobject.setMotherLastname(MotherLastname);
                                                getStopNotificationsStudentobject.setStudentID(StudentID);
                                                getStopNotificationsStudentobject.setSUIDAI(SUIDAI);
                                                getStopNotificationsStudentobject.setPUIDAI(PUIDAI);
                                                getStopNotificationsStudentobject.setFirstName(FirstName);
                                                getStopNotificationsStudentobject.setLastName(LastName);
                                                getStopNotificationsStudentobject.setSchoolShortName(SchoolShortName);
                                                getStopNotificationsStudentobject.setSchoolID(SchoolID);
                                                getStopNotificationsStudentobject.setSectionid(Sectionid);
                                                getStopNotificationsStudentobject.setSectionName(SectionName);
                                                getStopNotificationsStudentobject.setClassID(ClassID);
                                                getStopNotificationsStudentobject.setPhoto(Photo);
                                                getStopNotificationsStudentobject.setChildName(ChildName);
                                                getStopNotificationsStudentobject.setPPassword(PPassword);
                                                getStopNotificationsStudentobject.setEmailID(EmailID);

                                                if (i == 0) {
                                                    getStopNotificationsStudentobject.setSelect(true);
                                                } else {
                                                    getStopNotificationsStudentobject.setSelect(false);
                                                }

                                                multipleStudentsList.add(getStopNotificationsStudentobject);
                                            }
                                        }

                                    }
                                }

                                // Parents see the switcher only with more than one student,
                                // because a single entry is the child already in use. For example
                                // one child shows the logout icon; two show the switcher.
                                if (multipleStudentsList.size() > 1) {
                                    imgchildrens.setVisibility(View.VISIBLE);
                                    imglogout.setVisibility(View.GONE);
                                    imgchildrens.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ShowMultiplechildrens();
                                        }
                                    });

                                } else {
                                    imgchildrens.setVisibility(View.GONE);
                                    imglogout.setVisibility(View.VISIBLE);
                                    imglogout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Logoutuser();
                                        }
                                    });
                                }

                            }
                        } else if (Integer.parseInt(Status) == 204) {

                            String error = jsonresponse.getString("error");

                            Alert.shortMessage(TeacherDashboard.this, error);
                        } else if (Integer.parseInt(Status) == 500) {
                            String error = jsonresponse.getString("error");

                            Alert.shortMessage(TeacherDashboard.this, error);

                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("Excstudentlist", "" + e.toString());
                }
            }


            // The super admin branch list is read only for the SuperAdmin user type.
            if (!TextUtils.isEmpty(userType)) {
                //SuperAdminSchools
                if (userType.contentEquals("SuperAdmin")) {

                    try {
                        SharedPreferences superadminschool = getSharedPreferences("SuperAdminSchools", Context.MODE_PRIVATE);
                        String responsesuperadminschool = superadminschool.getString("SuperAdminSchoolsresponse", "");
                        Log.e("SuperAdminSchools", "" + responsesuperadminschool);

                        try {
                            JSONObject jsonresponse = new JSONObject(responsesuperadminschool);
                            String Status = jsonresponse.getString("ResponseCode");
                            /*************************** Parsing fromJSon ***************************/
                            if (Integer.parseInt(Status) == 200) {
                                if (jsonresponse.has("Response")) {

                                    JSONObject responseObject = jsonresponse.getJSONObject("Response");
                                    JSONArray SchoolList = responseObject.getJSONArray("SuperAdminSchools");

                                    // puts an "All" entry at the head of the list
                                    for (int i = 0; i < SchoolList.length(); i++) {
                                        SuperAdminSchoolsobject getStopNotificationsStudentobject = new SuperAdminSchoolsobject();
                                        JSONObject jsonObjectAttendance = SchoolList.getJSONObject(i);


                                        // Acts only on the last pass and only when the array is
                                        // non-empty. It places an "All" entry with value "9999" at
                                        // index 0, so the real branches appended by the next loop
                                        // follow it. Branches A and B give All, A, B.
                                        if (i == SchoolList.length() - 1) {
                                            getStopNotificationsStudentobject.setValue("9999");
                                            getStopNotificationsStudentobject.setCategory("All");

                                            superAdminSchoolsobjectArrayList.add(0, getStopNotificationsStudentobject);
                                            Log.e("test", (i + 1) + "---" + SchoolList.length());

                                        }

                                    }
                                    if (SchoolList.length() > 0) {
                                        for (int i = 0; i < SchoolList.length(); i++) {
                                            SuperAdminSchoolsobject getStopNotificationsStudentobject = new SuperAdminSchoolsobject();
                                            JSONObject jsonObjectAttendance = SchoolList.getJSONObject(i);
                                            String category = jsonObjectAttendance.getString("category");
                                            String value = jsonObjectAttendance.getString("value");

                                            getStopNotificationsStudentobject.setCategory(category);
                                            getStopNotificationsStudentobject.setValue(value);
                                            superAdminSchoolsobjectArrayList.add(getStopNotificationsStudentobject);
                                            Log.e("category", "category  " + category);

                                        }
                                    }

                                }
                                // spinnerList mirrors the category names in list order, "All"
                                // included at position 0.
                                spinnerList = new String[superAdminSchoolsobjectArrayList.size()];

                                for (int i = 0; i < superAdminSchoolsobjectArrayList.size(); i++) {

                                    spinnerList[i] = superAdminSchoolsobjectArrayList.get(i).getCategory();

                                }
                            } else if (Integer.parseInt(Status) == 204) {

                                String error = jsonresponse.getString("error");

                                Alert.shortMessage(TeacherDashboard.this, error);
                            } else if (Integer.parseInt(Status) == 500) {
                                String error = jsonresponse.getString("error");

                                Alert.shortMessage(TeacherDashboard.this, error);

                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Log.e("Excsuperadminschool", "" + e.toString());
                    }
                }
            }

            // Cached predefined message templates. Among templates of SMSType "C", the Attendance
            // and Homework texts are stored for use elsewhere.
            try {
                SharedPreferences predefinedchildrens = getSharedPreferences("PredefindList", Context.MODE_PRIVATE);
                String responsepredefindList = predefinedchildrens.getString("PredefindListresponse", "");
                Log.e("PredefindLists", "" + responsepredefindList);
                try {
                    JSONObject jsonresponse = new JSONObject(responsepredefindList);
                    String Status = jsonresponse.getString("ResponseCode");
                    /*************************** Parsing fromJSon ***************************/
                    if (Integer.parseInt(Status) == 200) {
                        if (jsonresponse.has("Response")) {

                            JSONObject responseObject = jsonresponse.getJSONObject("Response");
                            JSONArray PredefindList = responseObject.getJSONArray("PredefindList");


                            if (PredefindList.length() > 0) {
                                for (int i = 0; i < PredefindList.length(); i++) {

                                    TemplatesBean predefindListobject = new TemplatesBean();
                                    JSONObject jsonObjectAttendance = PredefindList.getJSONObject(i);
                                    String PredefinedTemplateID = jsonObjectAttendance.getString("PredefinedTemplateID");
                                    String Title = jsonObjectAttendance.getString("Title");
                                    String TemplateDescription = jsonObjectAttendance.getString("TemplateDescription");
                                    String TextType = jsonObjectAttendance.getString("TextType");
                                    String SMSType = jsonObjectAttendance.getString("SMSType");
                                    predefindListobject.setPredefinedTemplateID(PredefinedTemplateID);
                                    predefindListobject.setTitletemplate(Title);
                                    predefindListobject.setTemplateDescription(TemplateDescription);
                                    predefindListobject.setTextType(TextType);
                                    predefindListobject.setSMSType(SMSType);

                                    predefindListArrayList.add(predefindListobject);
                                }

                            }

                        }

                        // Both texts start empty. If no template matches, an empty string is
                        // saved, replacing any value stored earlier.
                        String AttendanceTemplate = "";
                        String HomeworkTemplate = "";
                        for (int i = 0; i < predefindListArrayList.size(); i++) {
                            if (predefindListArrayList.get(i).getSMSType().equals("C")) {

                                // String.matches treats the title as a whole-string pattern, so
                                // only a title exactly "Attendance" or "Homework" qualifies. When
                                // several match, the last one in the list wins.
                                if (predefindListArrayList.get(i).getTitletemplate().matches("Attendance")) {
                                    AttendanceTemplate = predefindListArrayList.get(i).getTemplateDescription();
                                }
                                if (predefindListArrayList.get(i).getTitletemplate().matches("Homework")) {
                                    HomeworkTemplate = predefindListArrayList.get(i).getTemplateDescription();
                                }
                            }
                        }

                        SharedPreferences idprefs = this.getSharedPreferences(
                                "AttendanceTemplate", Context.MODE_PRIVATE);
                        SharedPreferences.Editor idedits = idprefs.edit();
                        idedits.putString("AttendanceTemplate", AttendanceTemplate);
                        idedits.commit();

                        SharedPreferences idprefshomework = this.getSharedPreferences(
                                "HomeworkTemplate", Context.MODE_PRIVATE);
                        SharedPreferences.Editor idedithomework = idprefshomework.edit();
                        idedithomework.putString("HomeworkTemplate", HomeworkTemplate);
                        idedithomework.commit();


                    } else if (Integer.parseInt(Status) == 204) {

                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);
                    } else if (Integer.parseInt(Status) == 500) {
                        String error = jsonresponse.getString("error");

                        Alert.shortMessage(TeacherDashboard.this, error);

                    }
                } catch (JSONException e) {
                    Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e("Excpredefined", "" + e.toString());
            }
        } catch (Exception e) {
            // Outer guard for anything the per-section catches let through. It logs and shows a
            // connection message.
            Log.e("ExceptionOffline", "" + e.toString());
            Alert.shortMessage(this, "No Internet Availability. Please check your connection");
        }

    }

    /**
     * Lays the grid out as 3 fixed-width columns with 8dp padding and spacing. NO_STRETCH keeps
     * the computed width, and setExpanded lets the grid grow to its full height.
     */
    private void InitilizeGridLayout() {
        Resources r = getResources();
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                r.getDisplayMetrics());
        // Width left after the four 8dp gaps (two edges and two between columns), split three
        // ways. For example, on a 1080 px screen at density 2.625, padding is 21 px, and (1080 -
        // 4*21) / 3 = 996 / 3 = 332 px per column.
        columnWidth = (int) ((Global.getScreenWidth(TeacherDashboard.this) - ((3 + 1) *
                padding)) / 3);

        listDashboard.setExpanded(true);
        listDashboard.setNumColumns(3);
        listDashboard.setNumColumns(3);
        listDashboard.setColumnWidth(columnWidth);
        listDashboard.setStretchMode(GridView.NO_STRETCH);
        listDashboard.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        listDashboard.setHorizontalSpacing((int) padding);
        listDashboard.setVerticalSpacing((int) padding);
    }

    /**
     * Non-cancelable prompt shown when a module's flag is not "true". It names the school's
     * current package from element 0 of getStopPackagesAndSMSArrayList2, which must therefore hold
     * at least one element.
     */
    private void Dialogpackage() {

        View mView = getLayoutInflater().inflate(R.layout.dialog_package, null);

        // Admin and SuperAdmin get an extra call button and divider, with text pointing to
        // customer care. Other users see only OK, with text pointing to their school admin.
        if (!TextUtils.isEmpty(userType) && (userType.contentEquals("SuperAdmin") || userType.contentEquals("Admin"))) {

            TextView txtheader = (TextView) mView.findViewById(R.id.txtheader);
            TextView txtdescription = (TextView) mView.findViewById(R.id.txtdescription);
            TextView txtok = (TextView) mView.findViewById(R.id.txtok);
            View dividecolor = mView.findViewById(R.id.dividecolor);
            TextView txtcall = (TextView) mView.findViewById(R.id.txtcall);

            final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                    R.style.MaterialDialogSheet);

            mBottomSheetDialog.setContentView(mView);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
            mBottomSheetDialog.show();

            dividecolor.setVisibility(View.VISIBLE);
            txtcall.setVisibility(View.VISIBLE);
            txtheader.setText("Upgrade to Platinum *");
            txtdescription.setText("You are in  " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call our cusotmer care 000-00000000 for upgrade to Platinum and get full access.");

            txtok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBottomSheetDialog.dismiss();
                }
            });
            txtcall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. The dialog closes right after.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:000-00000000"));
                    v.getContext().startActivity(intent);
                    mBottomSheetDialog.dismiss();
                }
            });
        } else {
            // Same layout without the call button. The divider and call views stay at the
            // visibility the layout gives them.
            TextView txtheader = (TextView) mView.findViewById(R.id.txtheader);
            TextView txtdescription = (TextView) mView.findViewById(R.id.txtdescription);
            TextView txtok = (TextView) mView.findViewById(R.id.txtok);
            View dividecolor = mView.findViewById(R.id.dividecolor);
            TextView txtcall = (TextView) mView.findViewById(R.id.txtcall);
            final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                    R.style.MaterialDialogSheet);

            mBottomSheetDialog.setContentView(mView);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
            mBottomSheetDialog.show();

            txtheader.setText("Upgrade to Platinum *");
            txtdescription.setText("You are in  " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call your school Admin for upgrade to Platinum and get full access.");

            txtok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBottomSheetDialog.dismiss();
                }
            });
        }

    }

    /**
     * Checks location services only when the location permission check passes. Without the
     * permission nothing is shown.
     */
    private void checkForLocationSettings() {

        if (PermissionLocation.readPermission(TeacherDashboard.this)) {

            checkLocation();
        }
    }

    /**
     * Shows the enable-location dialog when no provider is on, then returns a fresh reading.
     * checkForLocationSettings ignores the return value.
     */
    private boolean checkLocation() {
        if (!isLocationEnabled())
            showAlert();

        return isLocationEnabled();
    }

    /**
     * Positive button opens the system location settings; Cancel just closes the dialog. The user
     * is never forced to enable location.
     */
    private void showAlert() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                        "use this app")
                .setPositiveButton("Location Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent myIntent = new Intent(Settings
                                .ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    }
                });
        dialog.show();
    }

    /**
     * Either GPS or network positioning counts as enabled. Both off is the only case that shows
     * the alert.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    }

    /**
     * Builds the Monday-to-Saturday strip for the current week and marks today. It sets
     * scrollPostion and then loads the header data for that position. It appends to beanList, so
     * it is meant to run once per activity.
     */
    public void addingCalenderData() {


        Calendar c = Calendar.getInstance();
        // Moves the calendar to the Monday of the week Calendar considers current. The six
        // iterations then step one day at a time from Monday to Saturday.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        SimpleDateFormat day = new SimpleDateFormat("EEE");

        SimpleDateFormat date = new SimpleDateFormat("dd");

        // Every bean gets the current month and year from cMonth and cYear, even a day that falls
        // in a neighbouring month.
        for (int i = 0; i < 6; i++) {

            MonthBean beanCal = new MonthBean();

            beanCal.setsDay(day.format(c.getTime()));
            beanCal.setsDate(date.format(c.getTime()));
            beanCal.setsMonth(String.valueOf(cMonth));
            beanCal.setsYear(String.valueOf(cYear));

            String sDate = date.format(c.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
            String cDate = sdf.format(new Date());

            // Only the two-digit day of month is compared. Six consecutive days never repeat a day
            // number, so at most one bean is checked, and on a Sunday none is.
            if (sDate.equals(cDate)) {

                beanCal.setChecked(true);
                scrollPostion = i;

            } else {
                beanCal.setChecked(false);
            }
            beanList.add(beanCal);

            c.add(Calendar.DATE, 1);
        }


        // The adapter receives the start selection and anInterface so that taps report back to
        // updateDate.
        if (beanList.size() > 0) {
            adapter = new TTCalAdapter(TeacherDashboard.this, beanList, scrollPostion, anInterface);
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(TeacherDashboard.this, LinearLayoutManager.HORIZONTAL, false);

            listDates.setLayoutManager(horizontalLayoutManagaer);
            listDates.setAdapter(adapter);

        }
        // Loads the header for the initial selection, either today's position or 0 when today is
        // not in the strip.
        updateData(scrollPostion);
    }


    /**
     * Looks up the bean at the given strip position and passes its day and month name on. The
     * bean's 0-based month indexes monthShortList, for example "2" gives the third entry.
     */
    public void updateData(int pos) {

        todayDate(beanList.get(pos).getsDate(), monthShortList[Integer.valueOf(beanList.get(pos)
                .getsMonth())]);
    }


    // Checks the day of the month against the special ordinal days; the result is not used.
    public void todayDate(String j, String month) {

        if (Integer.valueOf(j) != 3 && Integer.valueOf(j) != 23 && Integer.valueOf(j) != 2 && Integer.valueOf(j) != 22 && Integer.valueOf(j) != 1 && Integer.valueOf(j) != 21 && Integer.valueOf(j) != 31) {
            Integer.valueOf(j);

        }
    }

    /**
     * Callback for every Global request. The tag names which result has arrived, and most branches
     * store it and start the next request. The order is token, then migration, branches and
     * students; academic years, then stop flags, then school modules, then role modules, then
     * timetable and settings; settings lead to templates. Login tags rebuild the session, and
     * "timetable" refreshes the list.
     */
    @Override
    public void requestCompleted(Object response, final String tag) {
        try {

            SharedPreferences sharedPref = getSharedPreferences("Authorizationtoken", Context.MODE_PRIVATE);
            String cuid = sharedPref.getString("accesstoken", "");
            try {
                // Token reply: all four fields are saved to the session. The Authorization header
                // value is token type, a space and the access token, for example "bearer" and
                // "abc" give "bearer abc".
                if (tag.equals("Authorizationtoken")) {
                    String response1;
                    Log.e("data", "" + response.toString());
                    response1 = response.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(response1);
                        String access_token = jsonObject.getString("access_token");
                        String token_type = jsonObject.getString("token_type");
                        String expires_in = jsonObject.getString("expires_in");
                        String refrsh_token = jsonObject.getString("refresh_token");

                        String authorization = token_type + " " + access_token;

                        sessionManager.saveAccesstoken(access_token);
                        sessionManager.saveTokenType(token_type);
                        sessionManager.saveExpiresIn(expires_in);
                        sessionManager.saveRefreshtoken(refrsh_token);
                        sessionManager.saveAuthorization(authorization);

                        // get migration


                        if (NetworkConncetion.CheckInternetConnection(this)) {
                            // Starts the migration data request as soon as the token is stored.
                            Global.GetMigrationData(TeacherDashboard.this);
                            Log.e("create", "created");
                        }

                        // get SuperAdmin data


                        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {

                            // Only the SuperAdmin type asks for branch data, whose result feeds
                            // the branch list.
                            if (NetworkConncetion.CheckInternetConnection(this)) {
                                Global.getSuperAdminBranches(TeacherDashboard.this); // for get super admin data
                                Log.e("service", "getSuperAdminBranches-Executed");
                            }
                        }
                        // Non-parents request the admin student list; parents request their own
                        // list. Parents get a toast when the connection drops between the checks.
                        if (NetworkConncetion.CheckInternetConnection(this)) {
                            if(!userType.contentEquals("Parent")) {
                                if (NetworkConncetion.CheckInternetConnection(this)) {
                                    Global.gettingStudentsListadmin(TeacherDashboard.this);
                                    Log.e("service", "gettingStudentsList-executed12");
                                }
                            }else{
                                if(!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")){

                                    if (NetworkConncetion.CheckInternetConnection(this)) {
                                        Global.gettingStudentsList(TeacherDashboard.this);
                                        Log.e("service", "gettingStudentsList-executed12");
                                    }else {
                                        Alert.shortMessage(getApplicationContext(), "No internet connection");
                                    }                                }
                            }
                        }

                        // When the session's current academic year differs from the login year,
                        // the employee details are requested with employee id and school id as a
                        // one-element JSON array.
                        if (!AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                            try {
                                JSONArray jsonArray = new JSONArray();
                                JSONObject jsonObject1 = new JSONObject();
                                jsonObject1.put("Employee_ID", AppController.getInstance().getEmpId());
                                jsonObject1.put("Company_ID", AppController.getInstance().getSchoolID());
                                jsonArray.put(jsonObject1);

                                Global.getEmpDetails(this, jsonArray.toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                    } catch (Exception e) {
                        Log.e("tokenexce", "" + e.toString());
                    }
                }

            } catch (Exception e) {

            }

            // A token failure shows a server error and then a logout-only dialog. The user cannot
            // continue on this dashboard.
            if (tag.equals("Authorizationtokenerror")) {
                Log.e("Authorization", "error");
                Alert.shortMessage(TeacherDashboard.this, "Server Error Please Contact Your Admin");
                LogoutUserAuthorization();


            }

            // Keeps the academic years in four parallel arrays. It saves start and end dates to
            // the session only for the year whose id equals AppController's current year id, then
            // asks for the stop-package flags.
            if (tag.equals("AcademicYearsList")) {
                schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) response;


                spinneryears = new String[schoolClassesSectionsArrayList.size()];
                spinneryearsid = new String[schoolClassesSectionsArrayList.size()];
                spinnerstartdate = new String[schoolClassesSectionsArrayList.size()];
                spinnerenddate = new String[schoolClassesSectionsArrayList.size()];

                for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                    spinneryears[i] = schoolClassesSectionsArrayList.get(i).getAcademicYear();

                    spinneryearsid[i] = schoolClassesSectionsArrayList.get(i).getAcademicYearID();
                    spinnerstartdate[i] = schoolClassesSectionsArrayList.get(i).getStartdate();
                    spinnerenddate[i] = schoolClassesSectionsArrayList.get(i).getEnddate();

                    if (AppController.getInstance().getAcadmicYear().equals(spinneryearsid[i])) {
                        Log.e("spinnerstartdate", "" + spinnerstartdate[i]);
                        Log.e("spinerenddate", "" + spinnerenddate[i]);
                        sessionManager.savestartdate(spinnerstartdate[i]);
                        sessionManager.saveenddate(spinnerenddate[i]);
                    }
                }
                Log.e("getAcademicStartdate", "" + AppController.getInstance().getAcademicStartdate());
                Log.e("getAcademicEnddate", "" + AppController.getInstance().getAcademicEnddate());

                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.getGetStopPackagesAndSMSdashboard(TeacherDashboard.this); // for get dashboard data
                }


            }

            else if (tag.equals("StopPackageandSMS")) {
                // Replaces the stop flags with the live result, then requests the school's module
                // list.
                getStopPackagesAndSMSArrayList1 = (ArrayList<GetStopPackagesAndSMS>) response;
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetMobileModulesInSchool(TeacherDashboard.this);

                }
            }

            else if (tag.equals("SchoolMobileModulesList")) {
                // Clears and rebuilds the parallel id and flag lists from the live module list, so
                // the fixed positions used by the click handler follow this response. It then
                // requests the role-based modules.
                MobileModulesId.clear();
                ischecked.clear();
                getStopPackagesAndSMSArrayList = (ArrayList<GetStopPackagesAndSMS>) response;

                for (int i = 0; i < getStopPackagesAndSMSArrayList.size(); i++) {

                    MobileModulesId.add(getStopPackagesAndSMSArrayList.get(i).getMobileModulesId());
                    ischecked.add(getStopPackagesAndSMSArrayList.get(i).getIsChecked());

                }
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetMobileModulesdynamic(TeacherDashboard.this);

                }
            }
            else if (tag.equals("SchoolMobileModulesListNodata")) {
                // Stores the empty module list. A size of 0 then makes every tile tap show the
                // permission snackbar.
                getStopPackagesAndSMSArrayList = (ArrayList<GetStopPackagesAndSMS>) response;

            }

            else if (tag.equals("SchoolCurrentPacakge")) {
                // Live package entries. Dialogpackage reads the package name from element 0.
                getStopPackagesAndSMSArrayList2 = (ArrayList<GetStopPackagesAndSMS>) response;

            }


            else if (tag.equals("ParentModuleslist")) {
                // Only role "0" rebuilds the grid from parent modules. All dependent lists are
                // cleared first so that index-based lookups in the builder start from zero; the
                // settings request follows.
                if (AppController.getInstance().getrole().equals("0")) {
                    Modulenameparent.clear();
                    Moduleidparent.clear();
                    Statusparent.clear();
                    dynamicmodulesparent.clear();
                    dashboardArray.clear();
                    dynamicmodulesparent = (ArrayList<GetStopPackagesAndSMS>) response;
                    GetDashboardParentmodules();
                    sessionManager.CreateParentModulesCUD((ArrayList<GetStopPackagesAndSMS>) response);
                    if (NetworkConncetion.CheckInternetConnection(this)) {
                        Global.GetCorodinatorSettings(TeacherDashboard.this);

                    }

                }
            }

            else if (tag.equals("Employeemoduleslist")) {

                // Every role except "0" rebuilds the grid from employee modules after the same
                // clearing. It then requests settings and the timetable, which parents never
                // request on this path.
                if (!AppController.getInstance().getrole().equals("0")) {
                    ModuleIDEMPID.clear();
                    ModulenameEMPID.clear();
                    StatusEMPID.clear();
                    dynamicmodulesemployee.clear();
                    dashboardArray.clear();
                    dynamicmodulesemployee = (ArrayList<GetStopPackagesAndSMS>) response;
                    GetDashboardEmployeemodules();
                    sessionManager.CreateEmployeeModulesCUD((ArrayList<GetStopPackagesAndSMS>) response);

                    if (NetworkConncetion.CheckInternetConnection(this)) {
                        Global.GetCorodinatorSettings(TeacherDashboard.this);

                    }

                    if (NetworkConncetion.CheckInternetConnection(this))
                        Global.getTimeTableData(TeacherDashboard.this);

                }

            }

            else if (tag.equals("BiometricAttendance")) {
                // Live attendance settings. Element 0 decides biometric and class-teacher
                // attendance, so the list needs at least one element; the template request
                // follows.
                schoolsBeanArrayList = (ArrayList<SchoolsBean>) response;
                Biometric = schoolsBeanArrayList.get(0).getIsBioMetricAttendance();
                Classteacher = schoolsBeanArrayList.get(0).getAttendanceByClassTeacher();
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GePredefindtemplateData(TeacherDashboard.this);

                }


            }
            else if (tag.equals("BiometricAttendanceFail")) {
                // When the settings request fails, both features count as off, and the template
                // request still runs so the chain continues.
                Biometric = "False";
                Classteacher = "False";
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GePredefindtemplateData(TeacherDashboard.this);

                }


            }


            else if (tag.equals("studentslistadmin")) {
                // The switcher icon appears for one or more students in the live admin list; an
                // empty list shows the logout icon instead.
                multipleStudentsList = (ArrayList<MultipleStudentsObject>) response;
                Log.e("multipleStudentsList", "" + multipleStudentsList.size());
                if (multipleStudentsList.size() > 0) {
                    imgchildrens.setVisibility(View.VISIBLE);
                    imglogout.setVisibility(View.GONE);
                    imgchildrens.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ShowMultiplechildrens();

                        }
                    });
                } else {
                    imgchildrens.setVisibility(View.GONE);
                    imglogout.setVisibility(View.VISIBLE);
                    imglogout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Logoutuser();
                        }
                    });
                }

            }
            else if (tag.equals("studentslistadminNocontent")) {
                // No students at all: only the logout icon is shown, wired to the logout
                // confirmation.
                imgchildrens.setVisibility(View.GONE);
                imglogout.setVisibility(View.VISIBLE);
                imglogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logoutuser();
                    }
                });

            }


            else if (tag.equals("PredefindList")) {

                // Same template rule as the offline path. Among SMSType "C" templates, the last
                // one whose whole title is "Attendance" or "Homework" is stored; otherwise an
                // empty string is stored.
                predefindListArrayList = (List<TemplatesBean>) response;
                Log.e("templatesize", "" + predefindListArrayList.size());

                String Attendacetemplatemsg = "";
                String Hometemplatemsg = "";

                for (int i = 0; i < predefindListArrayList.size(); i++) {
                    if (predefindListArrayList.get(i).getSMSType().equals("C")) {
                        if (predefindListArrayList.get(i).getTitletemplate().matches("Attendance")) {
                            Attendacetemplatemsg = predefindListArrayList.get(i).getTemplateDescription();
                        }
                        if (predefindListArrayList.get(i).getTitletemplate().matches("Homework")) {
                            Hometemplatemsg = predefindListArrayList.get(i).getTemplateDescription();
                        }
                    }
                }
                SharedPreferences sharedPreferencesattendace = getSharedPreferences("AttendanceTemplate", Context.MODE_PRIVATE);
                SharedPreferences.Editor attendanceeidtor = sharedPreferencesattendace.edit();
                attendanceeidtor.putString("AttendanceTemplate", Attendacetemplatemsg);
                attendanceeidtor.commit();

                SharedPreferences sharedPreferenceshome = getSharedPreferences("HomeworkTemplate", Context.MODE_PRIVATE);
                SharedPreferences.Editor homeeditor = sharedPreferenceshome.edit();
                homeeditor.putString("HomeworkTemplate", Hometemplatemsg);
                homeeditor.commit();

            }

            try {


                // Runs for every tag, not just login tags. "Parentlogin" gives Parent,
                // "Teacherlogin" gives Teacher, and anything else gives Admin.
                if (tag.equals("Parentlogin")) {
                    selectType = "Parent";
                } else if (tag.equals("Teacherlogin")) {
                    selectType = "Teacher";
                } else {
                    selectType = "Admin";
                }

                // "Parent" stores a parent data list and marks the session logged in with the tag
                // as its type.
                if (tag.equals("Parent")) {
                    List parentResList = new ArrayList<>();
                    List<ParentRes.GetParentDataList> getParentDataLists = new ArrayList<>();
                    parentResList.clear();
                    parentResList = (List) response;
                    sessionManager.createParentSession(parentResList);
                    sessionManager.createLoginSession(true, tag, TeacherDashboard.this);

                } else if (tag.equals("Teacher") || tag.equals("Admin") || tag.equals("SuperAdmin")) {

                    // Teacher, Admin and SuperAdmin tags store the result as a teacher session and
                    // mark it logged in under that tag.
                    List parentStudentDetailsList = new ArrayList<>();
                    parentStudentDetailsList.clear();

                    parentStudentDetailsList = (List) response;
                    sessionManager.createTeacherSession(parentStudentDetailsList, tag);
                    sessionManager.createLoginSession(true, tag, TeacherDashboard.this);

                } else if (tag.equals("Parentlogin")) {

                    // Parent login result. Role, state database name, state short name and role id
                    // all come from element 0 of their lists. The first academic year becomes both
                    // the session year and the login year.
                    ParentRes parentRes = (ParentRes) response;
                    List parentResList = new ArrayList<>();
                    List<ParentRes.GetParentDataList> getParentDataLists = new ArrayList<>();
                    List<ParentRes.listStatedata> liststatedata = new ArrayList<>();
                    parentResList.clear();
                    getParentDataLists = parentRes.getGetParentDataList();
                    List<ParentRes.AcademicYear> academicYearList = parentRes.getAcademicYear();

                    liststatedata = parentRes.getListStatedataList();

                    // Appending "" turns the role into its text form, which is how every role
                    // comparison in this class reads it.
                    String Superadmin = parentRes.getRole() + "";
                    sessionManager.saverole(Superadmin);
                    sessionManager.savestatied(liststatedata.get(0).getDBName());
                    sessionManager.savestateshortname(liststatedata.get(0).getShortName());
                    sessionManager.saveroleid(liststatedata.get(0).getRoleId());

                    // The year name is written to "loginterm" here, as in the Admin branch.
                    SharedPreferences schoolsharedpreferences = getSharedPreferences("loginterm", Context.MODE_PRIVATE);
                    SharedPreferences.Editor schoolfeepayeditor = schoolsharedpreferences.edit();
                    schoolfeepayeditor.putString("CURRENTACADMICYEARNAME", academicYearList.get(0).getCURRENTACADAMICYEAR());
                    schoolfeepayeditor.commit();
                    sessionManager.saveAcadamicYear(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearList.get(0).getCURRENTACADAMICYEAR());

                    Log.e("DBNAME", "" + liststatedata.get(0).getDBName());
                    sessionManager.createParentLoginSession(getParentDataLists);
                    sessionManager.createLoginSession(true, selectType, TeacherDashboard.this);

                } else if (tag.equals("Teacherlogin")) {

                    // Teacher login mirrors the parent branch: the same role, state and
                    // academic-year fields, then the teacher data list is stored under the Teacher
                    // type.
                    ParentRes parentRes = (ParentRes) response;
                    List parentResList = new ArrayList<>();
                    List<ParentRes.GetTeacherDataList> getTeacherDataLists = new ArrayList<>();
                    List<ParentRes.listStatedata> liststatedata = new ArrayList<>();
                    parentResList.clear();
                    getTeacherDataLists = parentRes.getGetTeacherDataList();
                    List<ParentRes.AcademicYear> academicYearList = parentRes.getAcademicYear();

                    liststatedata = parentRes.getListStatedataList();

                    String Superadmin = parentRes.getRole() + "";
                    sessionManager.saverole(Superadmin);
                    sessionManager.savestatied(liststatedata.get(0).getDBName());
                    sessionManager.savestateshortname(liststatedata.get(0).getShortName());
                    sessionManager.saveroleid(liststatedata.get(0).getRoleId());

                    Log.e("DBNAME", "" + liststatedata.get(0).getDBName());


                    SharedPreferences schoolsharedpreferences = getSharedPreferences("loginterm", Context.MODE_PRIVATE);
                    SharedPreferences.Editor schoolfeepayeditor = schoolsharedpreferences.edit();
                    schoolfeepayeditor.putString("CURRENTACADMICYEARNAME", academicYearList.get(0).getCURRENTACADAMICYEAR());
                    schoolfeepayeditor.commit();
                    sessionManager.saveAcadamicYear(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveTeacherSession(getTeacherDataLists, selectType);
                    sessionManager.createLoginSession(true, selectType, TeacherDashboard.this);

                } else if (tag.equals("Adminlogin")) {

                    // Admin login stores the employee details and the first academic year and
                    // state entry. The numeric role is then mapped to a login type for the
                    // session, with anything unlisted counting as Admin.
                    ParentRes parentRes = (ParentRes) response;
                    List parentResList = new ArrayList<>();
                    List<ParentRes.GetParentDataList> getParentDataLists = new ArrayList<>();
                    List<ParentRes.EmployeeDetails> employeeDetailsList = new ArrayList<>();
                    parentResList.clear();
                    employeeDetailsList = parentRes.getEmployeeDetails();
                    List<ParentRes.AcademicYear> academicYearList = parentRes.getAcademicYear();
                    List<ParentRes.listStatedata> liststatedata = parentRes.getListStatedataList();

                    String Superadmin = parentRes.getRole() + "";
                    String role_name = employeeDetailsList.get(0).getRoleName();
                    sessionManager.createAdminSession(employeeDetailsList, selectType);
                    sessionManager.saveAcadamicYear(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.savestatied(liststatedata.get(0).getDBName());
                    sessionManager.savestateshortname(liststatedata.get(0).getShortName());
                    sessionManager.saveroleid(liststatedata.get(0).getRoleId());
                    sessionManager.saverole(Superadmin);

                    SharedPreferences schoolsharedpreferences = getSharedPreferences("loginterm", Context.MODE_PRIVATE);
                    SharedPreferences.Editor schoolfeepayeditor = schoolsharedpreferences.edit();
                    // The year name is put into the editor here but committed only after the two
                    // session saves below, all within the same branch.
                    schoolfeepayeditor.putString("CURRENTACADMICYEARNAME", academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYear(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    schoolfeepayeditor.commit();

                    // map the role code to the login type
                    String loginType = "Admin";
                    if (Superadmin.equals("29")) {
                        loginType = "SuperAdmin";
                    } else if (Superadmin.equals("22")) {
                        loginType = "Watchman";
                    } else if (Superadmin.equals("127")) {
                        loginType = "HostelIncharge";
                    } else if (Superadmin.equals("97")) {
                        loginType = "Librarian";
                    } else if (Superadmin.equals("10")) {
                        loginType = "Driver";
                    } else if (Superadmin.equals("161")) {
                        loginType = "Coordinator";
                    }

                    sessionManager.createLoginSessionForAdmin(true, loginType, Superadmin, role_name, TeacherDashboard.this);

                }

                // After any tag reaches this point, the current session password is written under
                // "pswd" in the "loginterm" preferences.
                SharedPreferences schoolsharedpreferenceslogin = getSharedPreferences("loginterm", Context.MODE_PRIVATE);
                SharedPreferences.Editor loginpreferenceseditor = schoolsharedpreferenceslogin.edit();
                loginpreferenceseditor.putString("pswd", AppController.getInstance().getpassword());
                loginpreferenceseditor.commit();

            } catch (Exception e) {
                Log.e("login", "--" + e.toString());
                Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again..");

            }

        } catch (Exception e) {
            // Outer guard: any exception escaping the branches above shows a generic retry
            // message. The timetable handling below still runs, because it sits outside this try.
            Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again..");

        }


        // Replaces the timetable text and reparses it for the current strip position. An empty
        // reply hides the list, and the divider line shows only when entries were produced.
        if (tag.equals("timetable")) {
            timetabledata = "";

            timetabledata = (String) response;
            if (timetabledata.equals("")) {
                listTimeTable.setVisibility(View.GONE);
            } else {

                Jsonparsing(timetabledata, scrollPostion);

            }
            if (listList.size() > 0) {
                loadData(scrollPostion);
                viewline.setVisibility(View.VISIBLE);
            } else {
                listTimeTable.setVisibility(View.GONE);
                viewline.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tells the server to clear this device's push registration by sending an empty device type
     * and number. Parents are identified by their comma-joined student ids with Flag S; everyone
     * else by employee id with Flag E.
     */
    private void saveDeviceIDLogout() {
        String ParentStudents="";
        if (AppController.getInstance().getUserType().equals("Parent")) {
            String[] studendsarray = new String[Urls.studentsIDs.size()];

            // Joins the ids with a trailing comma, and the step below removes it. For example 12
            // and 15 give "12,15," and then "12,15". No ids leaves an empty string.
            for (int i=0;i<Urls.studentsIDs.size();i++)
            {
                ParentStudents=ParentStudents+Urls.studentsIDs.get(i)+",";
            }
            try {
                if (ParentStudents.contains(","))
                {
                    ParentStudents = ParentStudents.substring(0, ParentStudents.length() - 1);
                }
            }
            catch (Exception e)
            {

            }

        }

        try {
            JSONArray array=new JSONArray();
            JSONObject object=new JSONObject();
            // Built as a one-element JSON array and appended as-is to the device URL, with the
            // flag after it.
            object.put("DeviceType","");
            if (AppController.getInstance().getUserType().equals("Parent")) {
                object.put("StudentID", ParentStudents);
            }
            else
            {
                object.put("StudentID", AppController.getInstance().getEmpId());
            }

            object.put("DeviceRegisterNumber","");
            array.put(object);
            Log.e("array",""+array);



            String deviceUrl;
            if (AppController.getInstance().getUserType().equals("Parent")) {
                deviceUrl=Urls.rootUrl+Urls.DEVICE_ID + array.toString() + "&Flag=" + "S";
            }
            else
            {
                deviceUrl=Urls.rootUrl+Urls.DEVICE_ID + array.toString() + "&Flag=" + "E";
            }
            Log.e("Device",""+deviceUrl);
            // A POST whose only response handling is logging. Logout continues without waiting for
            // this reply.
            StringRequest jsonObjReq = new StringRequest(Request.Method.POST, deviceUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    Log.e("Devicestatus",""+s);
                }
            },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Loader.hideDialog();
                            // The error text uses networkResponse, which is null when no HTTP
                            // reply came back. That case throws, and the empty catch swallows it.
                            try {
                                Alert.shortMessage(TeacherDashboard.this, error.getMessage() + " " + error.networkResponse.data);
                                if (error.networkResponse.statusCode == 400) {
                                    Alert.shortMessage(TeacherDashboard.this, "Please try agian");

                                }
                            } catch (Exception e) {


                            }
                        }
                    }) {


                @Override
                public String getBodyContentType() {

                    return "application/json";
                }
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    headers.put("StateID", AppController.getInstance().getStateId());
                    headers.put("Authorization", AppController.getInstance().getAuthorization());
                    return headers;
                }

            };
            // 200000 ms timeout with 0 retries, so one attempt only.
            int socketTimeout = 200000;
            // no retries
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);
            RequestQueue requestQueue = AppController.getInstance().getRequestQueue();
            requestQueue.add(jsonObjReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation dialog before logging out. Yes sends the deregistration, clears local data and
     * returns to login; No just closes it.
     */
    private void Logoutuser() {
        View mView = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);
        final TextView txtinput = (TextView) mView.findViewById(R.id.txtinput);
        final TextView txtno = (TextView) mView.findViewById(R.id.txtno);
        final TextView txtyes = (TextView) mView.findViewById(R.id.txtyes);

        txtinput.setText("Are you sure you want to Logout");

        final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        txtno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDeviceIDLogout();
                Logout();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Dialog at the top of the screen listing the linked students, with a close button and a
     * logout button. Tapping a row switches the session to that child's parent account and opens
     * WelderioDashboard.
     */
    private void ShowMultiplechildrens() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View deleteDialogView = inflater.inflate(R.layout.dialog_multiplechildrens, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TeacherDashboard.this);
        alertDialog.setView(deleteDialogView);
        alertDialog.setCancelable(false);

        final AlertDialog alertdialog = alertDialog.create();
        // A transparent window background lets the custom layout's own shape show, and TOP gravity
        // pins the dialog to the top edge.
        alertdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertdialog.getWindow().setGravity(Gravity.TOP);
        TextView txtclose =(TextView)deleteDialogView.findViewById(R.id.txtclose);
        TextView txtlogoutdialog=(TextView)deleteDialogView.findViewById(R.id.txtlogoutdialog);
        listStudentsListadmin=(RecyclerView)deleteDialogView.findViewById(R.id.listStudentsListadmin);


        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertdialog.dismiss();
            }
        });

        txtlogoutdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDeviceIDLogout();
                Logout();
                alertdialog.dismiss();
            }
        });

        // The list is filled only when students exist; otherwise the dialog shows just its close
        // and logout buttons.
        if (multipleStudentsList.size() > 0) {
            listStudentsListadmin.setVisibility(View.VISIBLE);

            LinearLayoutManager mLayoutManager =
                    new LinearLayoutManager(TeacherDashboard.this, LinearLayoutManager.VERTICAL, false);
            // Reverse layout draws the last list item at the top, so the list appears bottom-up
            // relative to its order.
            mLayoutManager.setReverseLayout(true);


            listStudentsListadmin.setLayoutManager(mLayoutManager);
            listStudentsListadmin.setHasFixedSize(true);

            StudentsAdapter mAdapter = new StudentsAdapter(getApplicationContext(), multipleStudentsList);
            listStudentsListadmin.setAdapter(mAdapter);

            listStudentsListadmin.setItemAnimator(new DefaultItemAnimator());

            // switch to the selected child's account
            listStudentsListadmin.addOnItemTouchListener
                    (new RecyclerItemClickListener(TeacherDashboard.this, listStudentsListadmin, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A row tap takes the student's PUIDAI and PPassword as the new login
                            // id and password and saves them to the session.
                            Studentposition = position;

                            UserID = multipleStudentsList.get(position).getPUIDAI();
                            PassWord = multipleStudentsList.get(position).getPPassword();

                            sessionManager.saveuserid(UserID);
                            sessionManager.savepassword(PassWord);
                            // Copies the current user's photo, name, type, person type and email
                            // into the sibling slots before overwriting the active ones. The
                            // session then becomes role "0", type Parent, person type "121", with
                            // FromChildren "DashBoard"; that last value makes the parent student
                            // list filter by school.
                            String ppic = AppController.getInstance().getPhoto();
                            String emil = AppController.getInstance().getUserName();
                            String usertype = AppController.getInstance().getUserType();
                            String persontyp = AppController.getInstance().getPersonType();
                            String siblingemilid = AppController.getInstance().getEmailID();
                            sessionManager.savePhotoADMIN(ppic);
                            sessionManager.saveusernamesibling(emil);
                            sessionManager.saveusertypesibling(usertype);
                            sessionManager.saverole("0");
                            sessionManager.saveusertype("Parent");
                            sessionManager.savepersontypesibling(persontyp);
                            sessionManager.savepersontype("121");
                            sessionManager.saveFromchildren("DashBoard");
                            sessionManager.savesiblingemailid(siblingemilid);


                            // Opens WelderioDashboard for the switched account; this dashboard is
                            // not finished.
                            Intent intent=new Intent(TeacherDashboard.this,WelderioDashboard.class);
                            startActivity(intent);
                            alertdialog.dismiss();


                        }
                    }));

        }



        alertdialog.show();
    }
    /**
     * Requests login data only when online, passing the from field, the two given strings and "3".
     * The result comes back through the login tags in requestCompleted.
     */
    private void submitLoginForm(String s, String s1) {
        if (NetworkConncetion.CheckInternetConnection(TeacherDashboard.this)) {

            Global.GetLoginData(TeacherDashboard.this, from, s, s1, "3");
        }
    }

    /**
     * Shown after a token failure. Its only button reads "Logout" in red and the No button is
     * hidden, so the dialog can only end in logout.
     */
    private void LogoutUserAuthorization() {
        View mView = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);
        final TextView txtinput = (TextView) mView.findViewById(R.id.txtinput);
        final TextView txtno = (TextView) mView.findViewById(R.id.txtno);
        final TextView txtyes = (TextView) mView.findViewById(R.id.txtyes);

        txtinput.setText("Server Error Please Contact Your Administration");
        txtyes.setText("Logout");
        txtyes.setTextColor(getResources().getColor(R.color.red));
        txtno.setVisibility(View.GONE);

        final Dialog mBottomSheetDialog = new Dialog(TeacherDashboard.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        txtno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDeviceIDLogout();
                Logout();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Wipes local data tied to the user, then clears the session. The QR code, student mini data,
     * permission slip and library wishlist tables are emptied, along with both cached student
     * lists. The login type is stored under loginAs, LoginActivity starts and this screen
     * finishes.
     */
    private void Logout() {


        // Each database is opened writable, emptied and closed in turn. Any failure skips the
        // remaining clean-up steps in the block but does not stop the logout itself.
        try {
            dataBase = mHelper2.getWritableDatabase();
            dataBase.delete("tbl_qrcodes_data", null, null);
            dataBase.delete("Studentminidata", null, null);
            mHelper2.close();
            dataBase.close();

            dataBase1 = mHelper3.getWritableDatabase();
            dataBase1.delete("tbl_qrcodespermissionslip_data", null, null);
            mHelper3.close();
            dataBase1.close();

            dataBaselibrarywishlist = mHelperLibrary.getWritableDatabase();
            dataBaselibrarywishlist.delete("TableBookids", null, null);
            mHelperLibrary.close();
            dataBaselibrarywishlist.close();
            // Blanking both student list caches keeps the next user from seeing this user's
            // children offline.
            SharedPreferences settings = getSharedPreferences("studentslistadmin", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("studentslistadminresponse", "");
            editor.commit();

            SharedPreferences settingsListResponse = getSharedPreferences("studentslist", MODE_PRIVATE);
            SharedPreferences.Editor editorListResponse = settingsListResponse.edit();
            editorListResponse.putString("studentslistresponse", "");
            editorListResponse.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }



        // The session is cleared before loginAs is written, so the saved login type survives the
        // logout.
        AppController.getInstance().getSessionManager().logoutUser();
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        SharedPreferences settings = getSharedPreferences("loginterm", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("loginAs", ""+userType);
        editor.commit();
        startActivity(intent);
        finish();
    }


    // Builds the dashboard grid from the employee's modules whose status is "1".
    private void GetDashboardEmployeemodules() {
        for (int i = 0; i < dynamicmodulesemployee.size(); i++) {

            ModuleIDEMPID.add(dynamicmodulesemployee.get(i).getMobileModulesIdEMPID());
            ModulenameEMPID.add(dynamicmodulesemployee.get(i).getModuleNameEMPID());
            StatusEMPID.add(dynamicmodulesemployee.get(i).getStatusEMPID());
            // Each recognised name is compared ignoring case, and only a Status of exactly "1"
            // adds a tile. Tile order follows the server's module order.
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Admissions")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.admissions), "Admissions"));


                }

            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Students")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students"));


                }

            }
            // Besides adding their tiles, Notifications, Attendance, Homework and Gallery also
            // save their enabled status ("1") to the session when enabled.
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Notifications")) {
                if (StatusEMPID.get(i).equals("1")) {
                    sessionManager.savenotificationstatus("1");
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.notifications), "Notifications"));


                }
            }


            if (ModulenameEMPID.get(i).equalsIgnoreCase("Voice Calls")) {
                if (StatusEMPID.get(i).equals("1")) {

                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.voice), "Voice Calls"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Attendance")) {
                if (StatusEMPID.get(i).equals("1")) {
                    sessionManager.saveAttendanceStatus("1");
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.attendance), "Attendance"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Homework")) {
                if (StatusEMPID.get(i).equals("1")) {
                    sessionManager.saveHomeworkstatus("1");
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.homework), "Homework"));


                }
            }
            // The module named "Teacher Finger Print" becomes the tile titled "Biometric
            // Attendance", the title the click handler switches on.
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Teacher Finger Print")) {
                if (StatusEMPID.get(i).equals("1")) {

                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.biometric), "Biometric Attendance"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Timetable")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.timetable), "Timetable"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Exams")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.exams), "Exams"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Gallery")) {
                if (StatusEMPID.get(i).equals("1")) {
                    sessionManager.saveGallerystatus("1");
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.gallery), "Gallery"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Update Marks")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Update Marks"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Reports")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Reports"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Holidays")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.holidays), "Holidays"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Employee Idcards")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.empidcards), "Employee Idcards"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Student Idcards")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentidcards), "Student Idcards"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Tracking")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Tracking"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Payments")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Payments"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Inventory")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.inventoryicon), "Inventory"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Qr Reader")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.qrcodeicon), "Qr Reader"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Leaves")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.leaveicon), "Leaves"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Profile")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentprofile), "Profile"));


                }
            }

            if (ModulenameEMPID.get(i).equalsIgnoreCase("Feedback")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.feedback), "Feedback"));


                }
            }

            if (ModulenameEMPID.get(i).equalsIgnoreCase("Live Chat")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.chatilogo), "Live Chat"));


                }
            }

            if (ModulenameEMPID.get(i).equalsIgnoreCase("Income")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.income), "Income"));


                }
            }

            if (ModulenameEMPID.get(i).equalsIgnoreCase("Expenditure")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Expenditure"));


                }
            }
            // "Students And Employees" becomes the tile "Students and Employees Attendance",
            // matching its click case.
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Students And Employees")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students and Employees Attendance"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Transportation")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Transportation"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Settings")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.settings), "Settings"));


                }
            }

            if (ModulenameEMPID.get(i).equalsIgnoreCase("Notice Board")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.noticeboard), "Notice Board"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("CC Cam")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.cccam), "CC Cam"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Permission Slip")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.permissionslip), "Permission Slip"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Library")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.library), "Library"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Certificates")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.certificates), "Certificates"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Sports")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.sports), "Sports"));


                }
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Accounts")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Accounts"));


                }
            }


        }
        // A new adapter is set on each rebuild. It is given the same dashboardArray instance that
        // the click handler reads, along with the computed column width.
        dashBoardAdapter = new DashBoardAdapter(TeacherDashboard.this, R.layout.item_dashboard_layout, dashboardArray, columnWidth, 0, 0, 0, 0, 0, 0);
        listDashboard.setAdapter(dashBoardAdapter);


    }


    /**
     * Parent counterpart of the employee builder. It reads the parallel parent lists by index k,
     * so those lists must be cleared beforehand; tile order follows the server's order.
     */
    private void GetDashboardParentmodules() {

        for (int k = 0; k < dynamicmodulesparent.size(); k++) {

            Moduleidparent.add(dynamicmodulesparent.get(k).getModuleidparent());
            Modulenameparent.add(dynamicmodulesparent.get(k).getModulenameparent());
            Statusparent.add(dynamicmodulesparent.get(k).getStatusparent());

            // Each check requires both the case-insensitive name match and a status of exactly
            // "1". Unlike the employee builder, no status is saved to the session here.
            if (Modulenameparent.get(k).equalsIgnoreCase("Admissions") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.admissions), "Admissions"));
            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Students") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Notifications") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.notifications), "Notifications"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Voice Calls") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.voice), "Voice Calls"));
            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Attendance") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.attendance), "Attendance"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Homework") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.homework), "Homework"));

            }
            // Same mapping as for employees: "Teacher Finger Print" becomes the "Biometric
            // Attendance" tile.
            if (Modulenameparent.get(k).equalsIgnoreCase("Teacher Finger Print") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.biometric), "Biometric Attendance"));


            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Timetable") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.timetable), "Timetable"));
            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Exams") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.exams), "Exams"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Gallery") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.gallery), "Gallery"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Update Marks") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Update Marks"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Reports") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Reports"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Holidays") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.holidays), "Holidays"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Employee Idcards") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.empidcards), "Employee Idcards"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Student Idcards") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentidcards), "Student Idcards"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Tracking") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Tracking"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Payments") && Statusparent.get(k).equals("1")) {

                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Payments"));
            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Inventory") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.inventoryicon), "Inventory"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Qr Reader") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.qrcodeicon), "Qr Reader"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Leaves") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.leaveicon), "Leaves"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Profile") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentprofile), "Profile"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Feedback") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.feedback), "Feedback"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Live Chat") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.chatilogo), "Live Chat"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Income") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.income), "Income"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Expenditure") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Expenditure"));

            }

            // The parent list has no Accounts module, so parents never get an Accounts tile.
            if (Modulenameparent.get(k).equalsIgnoreCase("Students and Employees") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students and Employees Attendance"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Transportation") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Transportation"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Settings") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.settings), "Settings"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Notice Board") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.noticeboard), "Notice Board"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("CC Cam") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.cccam), "CC Cam"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Permission Slip") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.permissionslip), "Permission Slip"));

            }

            if (Modulenameparent.get(k).equalsIgnoreCase("Library") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.library), "Library"));

            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Certificates") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.certificates), "Certificates"));
            }
            if (Modulenameparent.get(k).equalsIgnoreCase("Sports") && Statusparent.get(k).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.sports), "Sports"));
            }

        }


        // Sets a fresh adapter over the shared dashboardArray, just as the employee builder does.
        dashBoardAdapter = new DashBoardAdapter(TeacherDashboard.this, R.layout.item_dashboard_layout, dashboardArray, columnWidth, 0, 0, 0, 0, 0, 0);
        listDashboard.setAdapter(dashBoardAdapter);


    }

    /**
     * Returns true only when Google Play services report SUCCESS. A user-fixable problem shows the
     * Play services dialog; any other problem finishes this activity. Both failure cases return
     * false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {

                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Push registration starts RegistrationIntentService only when Play services are usable.
     */
    public void registerWithNotificationHubs() {
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    /**
     * Parses the timetable JSON for one weekday (0 Monday to 5 Saturday) into listList and numbers
     * the periods in rownumbers. Entries from every section group are appended to the same list.
     * 204 and 500 show the server's error text.
     */
    private void Jsonparsing(String jsonData, int val) {
        // Cleared first, so switching days in the strip replaces the shown entries instead of
        // adding to them.
        listList.clear();

        List<String> list = new ArrayList<String>();
        List<String> listSubjectName = null;

        JSONArray jArray;
        JSONObject jobjResponse;
        int responseCode;

        try {
            JSONObject jsonObj = new JSONObject(jsonData);
            responseCode = Integer.parseInt(jsonObj.getString("ResponseCode"));

            if (responseCode == 200) {
                if (jsonObj.has("Response")) {
                    jobjResponse = jsonObj.getJSONObject("Response");
                    // The entries sit under Response, then GetSectionTimeTableDATA, then
                    // grpTimeTable, one object per section.
                    JSONObject getsectionobj = jobjResponse.getJSONObject("GetSectionTimeTableDATA");
                    JSONArray grpTimeTableArray = getsectionobj.getJSONArray("grpTimeTable");


                    listSubjectName = new ArrayList<String>();
                    if (grpTimeTableArray.length() > 0) {
                        jArray = null;
                        // For each section, the inner loop picks the array matching the requested
                        // weekday from the current section object, for example val 2 picks
                        // lstWedSectionTimetable. It repeats that same pick once per section name
                        // collected so far.
                        for (int i = 0; i < grpTimeTableArray.length(); i++) {
                            JSONObject jObject = grpTimeTableArray.getJSONObject(i);
                            list.add(jObject.getString("SectionName"));

                            // pick the day's timetable array (0 = Monday ... 5 = Saturday)
                            for (int j = 0; j < list.size(); j++) {
                                if (val == 0) {
                                    jArray = jObject.getJSONArray("lstMonSectionTimetable");
                                } else if (val == 1) {
                                    jArray = jObject.getJSONArray("lstTueSectionTimetable");
                                } else if (val == 2) {
                                    jArray = jObject.getJSONArray("lstWedSectionTimetable");
                                } else if (val == 3) {
                                    jArray = jObject.getJSONArray("lstThuSectionTimetable");
                                } else if (val == 4) {
                                    jArray = jObject.getJSONArray("lstFriSectionTimetable");
                                } else if (val == 5) {
                                    jArray = jObject.getJSONArray("lstSatSectionTimetable");
                                }
                                listSubjectName.clear();
                            }

                            // Period numbering restarts for each section. With two sections,
                            // rownumbers ends up holding only the last section's labels.
                            rownumbers.clear();
                            this.val = 0;
                            for (int k = 0; k < jArray.length(); k++) {
                                JSONObject jobj = jArray.getJSONObject(k);
                                TimetableBean timetableObjs = new TimetableBean();
                                timetableObjs.setClassSubject(jobj.getString("ClassSubject"));
                                timetableObjs.setDescription(jobj.getString("Description"));
                                timetableObjs.setEmpID(jobj.getString("EMPName"));
                                timetableObjs.setSchoolID(jobj.getString("SchoolID"));
                                timetableObjs.setSection(jobj.getString("Section"));
                                timetableObjs.setSectionID(jobj.getString("SectionID"));
                                // Brackets are stripped from TimePeriod, so "[09:00_09:45]" is
                                // stored as "09:00_09:45"; loadData later splits it on "_".
                                timetableObjs.setTimePeriod(jobj.getString("TimePeriod").replace("[", "").replace("]", ""));
                                timetableObjs.setStudent(jobj.getString("Student"));
                                timetableObjs.setWeekday(jobj.getString("weekday"));
                                timetableObjs.setSubjectName(jobj.getString("SubjectName"));
                                timetableObjs.setClassId(jobj.getString("ClassId"));

                                listList.add(timetableObjs);
                                // A Description of exactly "BREAK" gets "0" and does not advance
                                // the counter. Math, BREAK, Science become "1", "0", "2".
                                if (jobj.getString("Description").equals("BREAK")) {
                                    rownumbers.add("0");

                                } else {
                                    rownumbers.add("" + (this.val + 1));
                                    this.val++;
                                }
                                Log.e("rownumbers", "" + rownumbers);
                            }

                        }
                    }
                }
            } else if (responseCode == 204) {
                Alert.shortMessage(this, jsonObj.getString("error"));
            } else if (responseCode == 500) {
                Alert.shortMessage(this, jsonObj.getString("error"));
            }

        } catch (JSONException e) {
            // Malformed JSON shows a generic retry message. Whatever was appended before the error
            // stays in listList.
            Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
            e.printStackTrace();
        }
    }


    /**
     * Request failures passed to this callback are ignored here.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Called by the date strip adapter. Only "calupdate" is handled: it refreshes the header and
     * reparses the stored timetable for the tapped day, so no new request is made.
     */
    @Override
    public void updateDate(String type, int id) {
        if (type.contentEquals("calupdate")) {
            updateData(id);
            loadData1(id);
        }
    }

    /**
     * With no stored timetable nothing changes. Otherwise the day is reparsed, and an empty result
     * hides the list.
     */
    private void loadData1(int id) {
        if (!timetabledata.equals("")) {
            Jsonparsing(timetabledata, id);
            if (listList.size() > 0) {
                loadData(id);
            } else {
                listTimeTable.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the timetable list sorted by start time. Each entry's start is normalised through
     * HH:mm, the normalised starts are sorted, and entries are then picked in that order into
     * listListtimeformat.
     */
    public void loadData(int val) {
        listTimeTable.setVisibility(View.VISIBLE);
        Log.e("ypp", "" + listList.size() + "time" + "   " + val);
        listTimeTable.setLayoutManager(new LinearLayoutManager(this));
        List<String> stringList = new ArrayList<String>();
        for (int i = 0; i < listList.size(); i++) {
            String ItemTime = listList.get(i).getTimePeriod();
            // The start time is the part before "_". For example "09:00_09:45" gives "09:00".
            String[] ItemTimearrayTime = ItemTime.replace("[", "").replace("]", "").split("_");
            String timefrom = ItemTimearrayTime[0];


            try {
                SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aa");
                try {
                    // Parses and reformats with the same HH:mm pattern, so "9:05" becomes "09:05".
                    // Text that does not parse is left out of the sort list.
                    stringList.add(parseFormat.format(parseFormat.parse(timefrom)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.e("arraylisttime1", ">>>>" + stringList);
        // Sorts the time strings by clock value, so "09:00" comes before "10:30".
        Collections.sort(stringList, new MyComparator());
        Log.e("arraylisttime2", ">>>>" + stringList);
        listListtimeformat.clear();
        // order the entries by their start time
        for (int j = 0; j < stringList.size(); j++) {
            // For each sorted time, every entry whose raw start text equals it is appended. Only
            // entries whose start is already in HH:mm form, such as "09:05", can match.
            for (int i = 0; i < listList.size(); i++) {
                String ItemTime = listList.get(i).getTimePeriod();
                String[] ItemTimearrayTime = ItemTime.replace("[", "").replace("]", "").split("_");

                // The contains check stops duplicates. If two entries both start at "09:00", the
                // first "09:00" pass adds both and the second pass adds nothing.
                if (ItemTimearrayTime[0].equals(stringList.get(j)) && !listListtimeformat.contains(listList.get(i))) {
                    listListtimeformat.add(listList.get(i));
                }

            }

        }

        // A new adapter is set each time. setExpanded lets the fixed-height list grow to show
        // every row.
        adminTeacherTimeTableAdapter = new DashbardtimetableAdapter(this, listListtimeformat);
        listTimeTable.setAdapter(adminTeacherTimeTableAdapter);
        listTimeTable.setExpanded(true);

    }

    /**
     * Clears the static handle only if it still refers to this instance, so a newer dashboard that
     * replaced it stays reachable.
     */
    @Override
    protected void onDestroy() {
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Treats the toolbar up arrow like the back button and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    /**
     * Orders "HH:mm" strings by time of day, using the difference of their parsed millisecond
     * values.
     */
    class MyComparator implements Comparator<String> {

        private java.text.DateFormat primaryFormat = new java.text.SimpleDateFormat("HH:mm");

        @Override
        public int compare(String object1, String object2) {

            // Both times fall on the same parse date, so their difference is under one day
            // (86,400,000 ms) and fits in an int. "09:00" versus "10:30" gives -5,400,000, which
            // puts 09:00 first.
            return timeInMillis(object1) - timeInMillis(object2);
        }

        public int timeInMillis(String time) {
            return timeInMillis(time, primaryFormat);
        }

        /**
         * Parses with the given format and returns the Date's milliseconds cast to int. The value
         * is only compared against other values from the same format.
         */
        private int timeInMillis(String time, DateFormat format) {
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return (int) date.getTime();
        }
    }
}
