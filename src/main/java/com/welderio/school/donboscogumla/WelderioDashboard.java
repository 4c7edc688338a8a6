/*
 * Hosts the main dashboard for signed-in users. It builds a grid of module tiles from server data
 * and sends each tile tap to the matching screen after checking package, module and academic-year
 * rules. When the network is up, Initview asks for an authorization token, and the replies arrive
 * in requestCompleted keyed by service code; several handlers there start the next request. When
 * offline, CheckResponse rebuilds the same state from responses cached in SharedPreferences. Tile
 * taps rely on shared lists being filled first: the stop flags in getStopPackagesAndSMSArrayList1,
 * the per-module ischecked values and the visible tiles in dashboardArray. Switching child,
 * account or academic year rewrites the session and runs Initview again or starts a new dashboard,
 * and Logout clears local tables and cached lists before returning to login.
 */
package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Objects.MultipleStudentsObject;

import ServiceCalls.Global;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.adapters.DashBoardAdapter;
import com.welderio.school.donboscogumla.admin.SchoolsBean;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.library.DBHelperLibrary;
import com.welderio.school.donboscogumla.library.Studentdata;
import com.welderio.school.donboscogumla.login.ParentRes;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.welderio.school.donboscogumla.permissionslip.DbHelper_permission;
import com.welderio.school.donboscogumla.qrreader.DbHelper;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import Utils.Alert;
import Utils.Navigation;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.widget.AdapterView;
import com.welderio.school.donboscogumla.Students.StudentsActivity;
import com.welderio.school.donboscogumla.accounts.IncomeExpenditure;
import com.welderio.school.donboscogumla.admissions.Admissionslist;
import com.welderio.school.donboscogumla.attendence.AdminAttendceActivity;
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
import com.welderio.school.donboscogumla.superadmin.CurrentDayExpenditureActivity;
import com.welderio.school.donboscogumla.superadmin.CurrentPayments;
import com.welderio.school.donboscogumla.superadmin.ExpenditureActivity;
import com.welderio.school.donboscogumla.superadmin.IncomeActivity;
import com.welderio.school.donboscogumla.superadmin.StudentAndEmployeesActivity;
import com.welderio.school.donboscogumla.superadmin.SuperAdminNotificationActivity;
import com.welderio.school.donboscogumla.superadmin.SuperadminSettingsActivity;
import com.welderio.school.donboscogumla.superadmin.TransportationActivity;
import com.welderio.school.donboscogumla.timetable.AdminTimeTableActivity;
import com.welderio.school.donboscogumla.timetable.TimeTableActivity;
import com.welderio.school.donboscogumla.tracking.AdminTrackingActivity;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import Utils.Loader;
import Utils.Urls;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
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
import com.squareup.picasso.Picasso;
import java.net.HttpURLConnection;
import Objects.LoginParentdata;
import Utils.PermissionLocation;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ListView;
import com.welderio.school.donboscogumla.homework.BottomAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import java.io.File;
import Objects.TeacherProjectObject;
import Utils.RecyclerItemClickListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import com.android.volley.RequestQueue;
import com.welderio.school.donboscogumla.dashboard.StudentsAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.welderio.school.donboscogumla.firebase.RegistrationIntentService;

/*
 * WelderioDashBoard activity
 */
public class WelderioDashboard extends AppCompatActivity implements ApiInterface {
    /**
     * Session writer, created in Initview. It persists tokens, roles, designations, module lists,
     * the chosen child position and the values needed to switch between a staff account and a
     * child's parent account.
     */
    SessionManager sessionManager;
    /**
     * ACADEMICYEARlogin holds the academic year name from login time. ChangeDatabsename compares
     * the picked year against it to decide whether the database name keeps its base form or gets
     * the picked year appended.
     */
    String ACADEMICYEARlogin, ACYIDidlogin, Usertyperole;
    /**
     * notificationcount holds the one-shot "notiicon" badge flag and the per-student unread counts
     * that GetDashboardParentmodules reads. preferencessmsreport is opened by CheckResponse to
     * read the cached stop-package response.
     */
    SharedPreferences preferencessmsreport, notificationcount, notificationcountall;
    /**
     * Editor on notificationcount, created once in onCreate. Initview reuses it to reset
     * "notiicon" to 0 after reading it, which is why it lives in a field rather than a local.
     */
    SharedPreferences.Editor notificatoneditor;
    /**
     * Child or student accounts listed by ShowMultiplechildrens, and Studentposition indexes it.
     * CheckResponse clears and refills it from cache, while the "studentslist" and
     * "studentslistadmin" replies replace it with the delivered list.
     */
    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();
    /**
     * Branch entries behind the super-admin branch picker. When built from cache, entry 0 is a
     * synthetic "All" with value "9999", followed by the real branches in server order;
     * spinnerList mirrors the categories at the same indexes.
     */
    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<>();
    /**
     * School module list. Every tile tap first checks that it is non-empty, and its IsChecked
     * values are copied in list order into ischecked, which the tile cases read by fixed index.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    /**
     * Stop flags per school. Tile taps and the Live Chat check read only element 0, so this list
     * needs at least one entry before any tile tap gets past the package test.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();
    /**
     * Current package entries from the "SchoolCurrentPacakge" reply or the cache. Dialogpackage
     * reads the package name of element 0 to fill the upgrade message.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesadmin = new ArrayList<>();
    /**
     * Role-specific module lists from which the tiles are built. The employee list is used for any
     * role other than "0" and the parent list for role "0", so only one of them ever drives the
     * grid for a given session.
     */
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<>();
    /**
     * Academic years in server order. spinneryears and spinneryearsid are built from it at
     * matching indexes, so picker row i describes element i.
     */
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    /**
     * Filled from the cached migration response with each year's current academic year name.
     */
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
    ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<>();
    List<TemplatesBean> predefindListArrayList = new ArrayList<>();
    /**
     * Tiles in grid order. The position of a tap on listDashboard indexes this list, and the
     * tile's title selects the switch case. Each rebuild clears it first so that no tile appears
     * twice.
     */
    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    /**
     * Static handle to the latest dashboard instance, set again every time Initview runs.
     */
    public static WelderioDashboard mainActivity;
    public static Boolean isVisible = false;
    /**
     * Switch-to-timetable icon, visible only when the session user type is "Teacher".
     */
    @BindView(R.id.imgswitchview)
    ImageView imgswitchview;
    /**
     * Academic year picker row, made visible only for user type "Admin".
     */
    @BindView(R.id.layacademicyear)
    LinearLayout layacademicyear;
    /**
     * Branch picker row, made visible only for user type "SuperAdmin".
     */
    @BindView(R.id.laybranch)
    LinearLayout laybranch;
    /**
     * Avatar of the staff account that was saved before switching into a child's parent account.
     * Tapping it switches the session back to that staff account.
     */
    @BindView(R.id.imgstudent)
    ImageView imgstudent;
    /**
     * Opens the children switcher. The student list handlers show it in place of imglogout when
     * there are children to choose from.
     */
    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;
    /**
     * Badge over the children icon. Push broadcasts in mMessageReceiver and the "notiicon" flag
     * read in Initview decide whether it shows.
     */
    @BindView(R.id.imgchildrensbadge)
    ImageView imgchildrensbadge;
    /**
     * Logout icon, shown in place of the children icon when there is no child to switch to. Its
     * tap opens the logout confirmation.
     */
    @BindView(R.id.imglogout)
    ImageView imglogout;
    @BindView(R.id.nodatafound)
    ImageView nodatafound;

    /**
     * Module tile grid. Its geometry comes from InitilizeGridLayout, and its adapter is set by
     * GetDashboardEmployeemodules or GetDashboardParentmodules.
     */
    @BindView(R.id.listDashboard)
    GridView listDashboard;
    /**
     * Not bound by ButterKnife. ShowMultiplechildrens looks it up inside the children dialog each
     * time it inflates that dialog.
     */
    RecyclerView listStudentsListadmin;
    /**
     * Staff header block, paired with layoutStudnet for the child header. The account-switch
     * handlers turn one on and the other off.
     */
    @BindView(R.id.layoutHeadTeacher)
    RelativeLayout layoutTeacher;
    @BindView(R.id.layoutHeadStudent)
    LinearLayout layoutStudnet;
    /**
     * Staff avatar. Its tap opens the profile screen only if the network was up when Initview ran.
     */
    @BindView(R.id.imgHeadTeacherPic)
    CircleImageView imgTeacher;
    /**
     * Current academic year name. Tapping it opens the year picker once the year arrays are
     * loaded.
     */
    @BindView(R.id.txtacademicyear)
    TextView txtacademicyear;
    /**
     * Name of the selected branch. The text "All" makes the super-admin tiles open their
     * all-branch screens instead of the single-branch ones.
     */
    @BindView(R.id.txtbranch)
    TextView txtbranch;
    /**
     * School name in the header. The child handlers overwrite it with the school of the selected
     * child.
     */
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtStudentSchoolName)
    TextView txtStudentSchool;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    /**
     * status holds the ischecked value read by the last tile tap, and UserID and PassWord carry
     * credentials while accounts are being switched. categeory is the branch category passed to
     * several screens and stays null until a branch is picked.
     */
    String status, UserID, categeory, PassWord, Academicyearid, Academicyear, CreateSubmodule, PostinSubmodule, DeleteRole, ViewDesign, PersionDesignation, Roletype;
    /**
     * Local database helpers whose tables Logout empties; the matching SQLiteDatabase fields hold
     * the writable handles opened there.
     */
    private DbHelper mHelper2;
    private DbHelper_permission mHelper3;
    private SQLiteDatabase dataBase, dataBase1, dataBaselibrarywishlist;
    /**
     * Child avatar. The student list handlers fill it from the selected child's photo path, and
     * its tap opens the profile screen if the network was up at Initview time.
     */
    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;
    @BindView(R.id.txtTeacherPhone)
    TextView txtTeacherPhone;

    /**
     * Card around the staff avatar. It is hidden together with imgstudent when roleADMIN is "0".
     */
    @BindView(R.id.cardimg)
    CardView cardimg;

    @BindView(R.id.txtTeacherName)
    TextView txtTeacherName;
    /**
     * Designation line of the staff header, set by the role rules in Initview and showTeachHeader.
     */
    @BindView(R.id.txtTeacherSection)
    TextView txtTeacherSection;

    /**
     * Last Intent built by a tile or header tap. It is kept in a field but rebuilt on every tap.
     */
    Intent mainIntent;
    /**
     * Parallel lists: position i of each name, id and status list belongs to module i of its
     * source list. They are cleared together before each rebuild so that those positions keep
     * lining up.
     */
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
    /**
     * IsChecked strings, where "true" enables a module, in the server order of the school module
     * list. Each tile case reads one fixed index, for example index 0 for Admissions and index 35
     * for Accounts.
     */
    ArrayList<String> ischecked = new ArrayList<>();

    /**
     * Pixel width of one grid column. InitilizeGridLayout computes it, and each DashBoardAdapter
     * receives it.
     */
    int columnWidth, mCursor;
    /**
     * School settings stored as strings, "False" until the settings reply or cache says otherwise.
     * Biometric gates the Biometric Attendance tile and is passed to the admin attendance screen;
     * Classteacher changes how teachers reach attendance.
     */
    String Biometric = "False", Classteacher = "False";
    /**
     * Set to "Create" for role "3" and saved to the session.
     */
    String SubmoduleAdmin = "";
    /**
     * selectType is set from the login service codes in requestCompleted. value is the id of the
     * picked branch, passed as the branch id to several screens. from is the first argument handed
     * to Global.GetLoginData.
     */
    String selectType = "Parent", value, from = "2";
    List<ParentRes.MultipleStudents> multipleStudentsArrayList = new ArrayList<>();
    private GoogleCloudMessaging gcm;
    /**
     * Request code passed to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    SharedPreferences preferences, preferences1, preftoken;
    Drawable noticeboard, chaticon, studentIdCards, employeeIdCards, profileIcon, teacherattendanceIcon, studentprofileIcon, libraryIcon, sportsIcon, transportationIcon, settingsIcon, timetableIcon, incomeicon, trackingIcon, inventoryicon, expenditureIcon, feedbackicon, reportsIcon, examsIcon, feedueIcon, certificatesIcon, eventsIcon, qrreadericon, myCam, voicecalls,
            attendanceIcon, admissionsIcon, notificationsIcon, homeworkIcon, holidaysIcon, currentpaymentIcon, permissionslip, leavemanagemneticon;
    String previewSelect = null, previewSelect1 = null, userType = null;
    /**
     * Student id used as the prefix of the per-student unread count keys. It is read again at the
     * start of each Initview so that the counts follow the shown child.
     */
    private String dashboardid = "";
    /**
     * Index of the shown child in multipleStudentsList. It is saved to the session as a string so
     * that a restarted dashboard can show the same child.
     */
    int Studentposition = 0;
    private Boolean sendSMS = false;
    /**
     * Parallel picker arrays. spinnerList holds branch categories; spinneryears, spinneryearsid,
     * spinnerstartdate and spinnerenddate share indexes with schoolClassesSectionsArrayList. All
     * of them stay null until their data loads.
     */
    String[] spinnerList, spinneryearsid, spinneryears, spinnerstartdate, spinnerenddate;
    /**
     * Carousel of the five sample images, fed by imageListener.
     */
    CarouselView carouselView;
    /**
     * Pull-to-refresh container. A pull stops the spinner and requests migration data again when
     * online.
     */
    private SwipeRefreshLayout swipeToRefreshContainer;
    /**
     * Carousel pages. Initview sets the carousel page count to this array's length, which is five,
     * so positions run from 0 to 4.
     */
    int[] sampleImages = {R.drawable.admissions, R.drawable.notifications, R.drawable.tracking, R.drawable.inventory, R.drawable.feedback};
    /**
     * Called by the carousel for each page position and maps it straight to the drawable at that
     * index of sampleImages.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            imageView.setImageResource(sampleImages[position]);
        }
    };
    // Shows the children badge when a push message is for another student, then refreshes migration data
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // Registered in onStart for the local "MyData" broadcast and removed in onStop, so it runs
        // only while the dashboard is started.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Id of the student now shown. It is compared against the push receiver id below to
            // decide the badge.
            String studentId = AppController.getInstance().getStudentId();
            Log.e("dashboardid", "" + studentId);
            Log.e("remoteMessage", "" + intent.getExtras().getString("remoteMessage"));
            try {
                // The payload arrives as a JSON string under the "remoteMessage" extra. A
                // malformed body or a missing "receiverid" key raises JSONException, which is
                // caught below, so the badge is left as it was. The migration refresh after the
                // try still runs. A push without a body (a chat push) reads as an empty one.
                String body = intent.getExtras().getString("remoteMessage");
                JSONObject object = new JSONObject(body != null ? body : "{}");
                String receiverId = object.getString("receiverid");
                Log.e("Message", receiverId + "<<>>" + object.getString("category"));
                // A push addressed to the shown student hides the badge. A push for anyone else
                // shows it when the session counts at least one child, and any error reading that
                // count hides it.
                if (studentId.equals(receiverId)) {
                    imgchildrensbadge.setVisibility(View.GONE);
                } else {
                    try {
                        if (AppController.getInstance().getstudentsize() > 0) {
                            imgchildrensbadge.setVisibility(View.VISIBLE);
                        } else {
                            imgchildrensbadge.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        imgchildrensbadge.setVisibility(View.GONE);
                        Log.e("badgeic", "" + e.toString());
                    }
                }
            } catch (JSONException e) {
                Log.e("jsonexcep", "" + e.toString());
            }
            // Runs after the badge logic whether or not the payload parsed, so each broadcast
            // triggers a data refresh when online.
            if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                Global.GetMigrationData(WelderioDashboard.this);
            }
        }
    };
    DashBoardAdapter dashBoardAdapter;
    /**
     * Tooltip used only by the CC Cam tile; onDestroy dismisses it if it is still shown.
     */
    TooltipWindow tipWindow;
    /**
     * Assigned in isLocationEnabled each time location state is checked.
     */
    LocationManager locationManager;
    CoordinatorLayout coordinatorLayout;
    /**
     * Library wishlist helper; Logout empties its "TableBookids" table.
     */
    private DBHelperLibrary mHelperLibrary;
    Drawable students;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welderio_dashboard);
        // Binds every @BindView field before Initview touches any header or grid view.
        ButterKnife.bind(this);
        // Opened in private mode. The editor is kept in a field because Initview resets the
        // "notiicon" flag through it.
        notificationcount = getSharedPreferences("notificationcount",
                Context.MODE_PRIVATE);
        notificatoneditor = notificationcount.edit();
        notificatoneditor.commit();
        Window window = getWindow();
        // Drawing system bar backgrounds and clearing the translucent flag are both needed before
        // setStatusBarColor has any visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version check around the
            // timetable colour.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        }

        // All setup lives in Initview so that child and account switches can run it again without
        // recreating the activity.
        Initview();
    }


    /**
     * Builds the screen for the current session and starts data loading. It runs from onCreate and
     * again after every child or account switch, so every listener, header and tile list is set
     * anew on each call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void Initview() {
        // Read first so that the unread count keys used by the parent tile builder match the
        // student now in the session.
        dashboardid= AppController.getInstance().getStudentId();
        Log.e("email", "--" + AppController.getInstance().getEmailID());

        // Header text starts from session values; the student list handlers later replace it for a
        // chosen child.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtStudentSchool.setText(AppController.getInstance().getSectionName());
        userType = AppController.getInstance().getUserType();
        // Only teachers get the icon that switches to the timetable-style TeacherDashboard.
        if (AppController.getInstance().getUserType().equals("Teacher")) {
            imgswitchview.setVisibility(View.VISIBLE);
        } else {
            imgswitchview.setVisibility(View.GONE);
        }
        // A long press only shows a hint; returning false leaves normal click handling untouched.
        imgswitchview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Snackbar.make(v, "Switch to Timetable View", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                return false;
            }
        });
        // Saves "timetable" as the teacher's preferred view before opening TeacherDashboard. The
        // account-switch handlers read the same "ScreenView" key to decide whether to open
        // TeacherDashboard instead of rebuilding this screen.
        imgswitchview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefer = getSharedPreferences("ScreenView", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefer.edit();
                editor.putString("Selectview", "timetable");
                editor.commit();
                Navigation.navigationActivity(WelderioDashboard.this, TeacherDashboard.class);
            }
        });

        // Online, the token request's reply lands in requestCompleted under "Authorizationtoken",
        // which starts the rest of the service chain. Offline, CheckResponse rebuilds everything
        // from responses cached in SharedPreferences.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // Password-grant token body built from the session user id and password; a JSON
            // failure only logs and no request goes out.
            JSONObject jsonAuth = new JSONObject();
            try {
                jsonAuth.put("username", AppController.getInstance().getuserid());
                jsonAuth.put("password", AppController.getInstance().getpassword());
                jsonAuth.put("grant_type", "password");
                Global.getAuthorizationcode(this, jsonAuth);
            } catch (JSONException el) {
                Log.e("Exceptions", "" + el.toString());
            }
        } else {
            CheckResponse();
        }

        // Refreshes the static handle before any later step can use it.
        mainActivity = this;
        sessionManager = new SessionManager(this);
        // Login-time year id and name; ChangeDatabsename compares the picked year name with
        // ACADEMICYEARlogin.
        ACYIDidlogin = AppController.getInstance().getAcadmicYearidlogin();
        ACADEMICYEARlogin = AppController.getInstance().getCurrentAcadmicYearlogin();
        // Created on each Initview; only the CC Cam tile shows it, and onDestroy dismisses it.
        tipWindow = new TooltipWindow(this);

        // Database Reference
        mHelper2 = new DbHelper(this);
        // These helpers are opened again in Logout to empty their QR code, permission slip and
        // wishlist tables.
        mHelper3 = new DbHelper_permission(this);
        mHelperLibrary = new DBHelperLibrary(this);

        // Page count comes from the sample image array, and the listener supplies each page's
        // image.
        carouselView = (CarouselView) findViewById(R.id.carouselView);
        carouselView.setPageCount(sampleImages.length);
        carouselView.setImageListener(imageListener);

        preferences = getSharedPreferences("getSuperAdminDataall", MODE_PRIVATE);
        // Designation text depends on the role code. Roles "3", "29" and "161" use the admin role
        // name, roles "0", "4" and "111" use the section name, role "1" combines designation and
        // subjects, and any other role uses the designation as it is. Each branch saves the result
        // to the session.
        if (AppController.getInstance().getrole().equals("3") || AppController.getInstance().getrole().equals("29") || AppController.getInstance().getrole().equals("161")) {
            PersionDesignation=AppController.getInstance().getadminrollName();
            sessionManager.savepersiondesignation(PersionDesignation);
        } else if(AppController.getInstance().getrole().equals("0") || AppController.getInstance().getrole().equals("4")||AppController.getInstance().getrole().equals("111")) {
            PersionDesignation=AppController.getInstance().getSectionName();
            sessionManager.savepersiondesignation(PersionDesignation);
        }
        else if(AppController.getInstance().getrole().equals("1")) {
            // For role "1" the subjects come first and the designation goes in brackets, with
            // "Class Teacher" standing in when there is no designation. Example: an empty
            // designation with subjects "Maths" and "" gives "Maths ( Class Teacher )";
            // designation "HOD" with subjects "Maths" and "Science" gives "Maths , Science ( HOD
            // )".
            PersionDesignation=AppController.getInstance().getDesignation();
            if(PersionDesignation.isEmpty()){
                // With an empty designation and neither subject set, the admin role name is used
                // instead of a bracketed text.
                if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                    PersionDesignation=""+AppController.getInstance().getadminrollName();
                    sessionManager.savepersiondesignation(PersionDesignation);
                }
                else if(!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()){
                    PersionDesignation=AppController.getInstance().getfirstsubject()+ " , "+AppController.getInstance().getsecondsubject()+" ( Class Teacher )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                }
                else if(!AppController.getInstance().getfirstsubject().isEmpty()&& AppController.getInstance().getsecondsubject().isEmpty()){
                    PersionDesignation=AppController.getInstance().getfirstsubject()+" ( Class Teacher )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                }
                else if(AppController.getInstance().getfirstsubject().isEmpty()&& !AppController.getInstance().getsecondsubject().isEmpty()){
                    PersionDesignation=AppController.getInstance().getsecondsubject()+" ( Class Teacher )";
                    sessionManager.savepersiondesignation(PersionDesignation);
                }
            }
            else if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                PersionDesignation=""+PersionDesignation;
                sessionManager.savepersiondesignation(PersionDesignation);
            }
            else if(!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()){
                PersionDesignation=AppController.getInstance().getfirstsubject()+ " , "+AppController.getInstance().getsecondsubject()+" ( "+PersionDesignation+" )";
                sessionManager.savepersiondesignation(PersionDesignation);
            }
            else if(!AppController.getInstance().getfirstsubject().isEmpty()&& AppController.getInstance().getsecondsubject().isEmpty()){
                PersionDesignation=AppController.getInstance().getfirstsubject()+" ( "+PersionDesignation+" )";
                sessionManager.savepersiondesignation(PersionDesignation);
            }
            else if(AppController.getInstance().getfirstsubject().isEmpty()&& !AppController.getInstance().getsecondsubject().isEmpty()){
                PersionDesignation=AppController.getInstance().getsecondsubject()+" ( "+PersionDesignation+" )";
                sessionManager.savepersiondesignation(PersionDesignation);
            }
        }

        else{
            PersionDesignation=AppController.getInstance().getDesignation();
            sessionManager.savepersiondesignation(PersionDesignation);
        }
        // Role "3" also gets submodule rights "Create" and shows its designation in the staff
        // header right away.
        if(AppController.getInstance().getrole().equals("3")){
            SubmoduleAdmin="Create";
            sessionManager.saveSubmoduleadmin(SubmoduleAdmin);
            txtTeacherSection.setText(""+PersionDesignation);
        }
        // If the designation read back from the session is still empty, the admin role name is
        // used, saved and shown.
        if(AppController.getInstance().getPersonDesignation().isEmpty()){
            PersionDesignation=AppController.getInstance().getadminrollName();
            sessionManager.savepersiondesignation(PersionDesignation);
            txtTeacherSection.setText(""+PersionDesignation);
        }
        // Stops the soft keyboard from opening when the year text gains focus, so a tap opens the
        // year picker instead. This call needs API 21, as does the annotation on Initview.
        txtacademicyear.setShowSoftInputOnFocus(false);
        txtacademicyear.setText("" + AppController.getInstance().getCurrentAcadmicYear());

        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        // Colours the refresh spinner cycles through.
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);

        // Location checks may throw; the exception is only printed so that the rest of startup
        // continues.
        try {
            checkForLocationSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The zero-delay post runs after the current frame. The spinner stops at once, and
                // migration data is requested again when online; any new lists arrive later
                // through requestCompleted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                            Global.GetMigrationData(WelderioDashboard.this);
                        }
                    }
                }, 0);
            }
        });

        // Registers the push handler class, then registers the device with the notification hub,
        // which requires Play services as checked in checkPlayServices.
        NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
        registerWithNotificationHubs();

        // Clear Session Login
        SharedPreferences prefer = getSharedPreferences("loginterm", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefer.edit();
        editor.putString("DISPLAYUSERNAME", "");
        editor.commit();

        // Sets the grid's three-column geometry and the columnWidth that each tile adapter
        // receives.
        InitilizeGridLayout();

        Log.e("pwd", "" + AppController.getInstance().getpassword());

        // A stored password equal to either literal opens the non-cancelable change-password
        // dialog on top of the dashboard.
        if (AppController.getInstance().getpassword().equals("password") || AppController.getInstance().getpassword().equals("epassword")) {
            ChangePassword();
        }

        try {
            // Tile taps: the tapped position looks up the tile in dashboardArray, and its title
            // picks the case. With an empty school module list, every tap only shows the
            // no-permission snackbar below.
            listDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                    DashboardItem item = dashboardArray.get(position);
                    if(getStopPackagesAndSMSArrayList.size()>0)
                    {
                        // Each case follows one pattern. If element 0 of the stop list has
                        // StopPackage "N", the module's fixed ischecked index must read "true" to
                        // open the screen, and any other value opens the upgrade dialog. When the
                        // package is stopped, role "3" sees the non-payment message and every
                        // other role sees the contact-admin message.
                        switch (item.getTitle()) {
                            // Admissions reads ischecked index 0 and opens the admissions list.
                            case "Admissions":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(0);
                                    if (status.equals("true")) {
                                        {
                                            mainIntent = new Intent(getApplicationContext(), Admissionslist.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                     else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Students reads ischecked index 1 and opens the students screen.
                            case "Students":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(1);
                                    if (status.equals("true")) {
                                        {
                                            mainIntent = new Intent(WelderioDashboard.this, StudentsActivity.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Notifications reads index 2. A super admin opens the super-admin
                            // screen with "from" set to "All" or "branch" according to the branch
                            // text, plus the branch category; everyone else opens
                            // NotificationActivity in notifications mode.
                            case "Notifications":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(2);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
                                            if (txtbranch.getText().toString().equals("All")) {
                                                mainIntent = new Intent(WelderioDashboard.this, SuperAdminNotificationActivity.class);
                                                mainIntent.putExtra("from", "All");
                                                mainIntent.putExtra("categeory", categeory);
                                                startActivity(mainIntent);
                                            } else {
                                                mainIntent = new Intent(WelderioDashboard.this, SuperAdminNotificationActivity.class);
                                                mainIntent.putExtra("from", "branch");
                                                mainIntent.putExtra("categeory", categeory);
                                                startActivity(mainIntent);
                                            }

                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, NotificationActivity.class);
                                            mainIntent.putExtra("from", "notifications");
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Voice Calls reads index 3 and reuses NotificationActivity with
                            // "from" set to "Voice".
                            case "Voice Calls":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(3);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, NotificationActivity.class);
                                        mainIntent.putExtra("from", "Voice");
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Attendance reads index 4 and also requires the session academic year
                            // to equal the login year. Otherwise a toast asks the user to switch
                            // back to the current year.
                            case "Attendance":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                        status = ischecked.get(4);
                                        if(status.equals("true")) {
                                            // Admins get the biometric setting passed along.
                                            // Teachers go straight to teacher attendance when
                                            // Classteacher is "False"; for any other value they
                                            // need at least one subject, and with none a snackbar
                                            // refuses.
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                Intent intent = new Intent(WelderioDashboard.this, AdminAttendceActivity.class);
                                                intent.putExtra("Biometric", Biometric);
                                                startActivity(intent);
                                            } else if(!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                                if(Classteacher.equals("False"))
                                                {
                                                    mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                    mainIntent.putExtra("fromtimetable", "Attendance");
                                                    startActivity(mainIntent);
                                                }
                                                else
                                                {
                                                    // The three branches with at least one subject all
                                                    // open the same teacher attendance screen; only the
                                                    // case with both subjects empty differs.
                                                    if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                                                        Snackbar.make(arg1, "You are not authorised to take attendance", Snackbar.LENGTH_LONG)
                                                                .setAction("Action", null).show();
                                                    }
                                                    else if(!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()){
                                                        mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                        mainIntent.putExtra("fromtimetable", "Attendance");
                                                        startActivity(mainIntent);
                                                    }
                                                    else if(!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                                                        mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                        mainIntent.putExtra("fromtimetable", "Attendance");
                                                        startActivity(mainIntent);
                                                    }
                                                    else if(AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()){
                                                        mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                        mainIntent.putExtra("fromtimetable", "Attendance");
                                                        startActivity(mainIntent);
                                                    }

                                                }

                                            } else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                                mainIntent = new Intent(getApplicationContext(), StuendtAttendenceActivity.class);
                                                startActivity(mainIntent);
                                            }

                                            else {
                                                mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                mainIntent.putExtra("fromtimetable", "Attendance");
                                                startActivity(mainIntent);
                                            }


                                        }

                                        else{
                                            Dialogpackage();
                                        }
                                    } else {
                                        Alert.shortMessage(WelderioDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Biometric Attendance reads index 5. It needs the current academic
                            // year and a Biometric value other than "False"; otherwise a snackbar
                            // points to plain attendance.
                            case "Biometric Attendance":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        if (!Biometric.equals("False")) {

                                            status = ischecked.get(5);
                                            if (status.equals("true")) {
                                                // For teachers, the fingerprint manager decides the
                                                // outcome only when hardware is missing, in which
                                                // case a message is shown. With hardware present,
                                                // enrolled or not, the location check screen opens
                                                // in teacher mode.
                                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {

                                                        FingerprintManagerCompat manager = FingerprintManagerCompat.from(WelderioDashboard.this);

                                                        // Check whether fingerprint hardware detected
                                                        if (!manager.isHardwareDetected()) {
                                                            // Device doesn't support fingerprint authentication
                                                            Alert.longMessage(WelderioDashboard.this, "Your device doesn't support fingerprint authentication");
                                                            Log.e("finger sensor1", ">> Device doesn't support fingerprint authentication");
                                                        }

                                                        // Check whether at least one fingerprint is registered
                                                        else if (!manager.hasEnrolledFingerprints()) {
                                                            if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, TeacherLocationCheck.class);
                                                                mainIntent.putExtra("from", "Teacher");
                                                                startActivity(mainIntent);
                                                            }
                                                            Log.e("finger sensor2", ">> User hasn't enrolled any fingerprints to authenticate with");
                                                        }
                                                        else {
                                                            Log.e("finger sensor3", ">> Everything is ready for fingerprint authentication");
                                                            if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, TeacherLocationCheck.class);
                                                                mainIntent.putExtra("from", "Teacher");
                                                                startActivity(mainIntent);
                                                            }
                                                            // Everything is ready for fingerprint authentication
                                                        }

                                                }

                                                // A separate check, not an else: admins open the
                                                // location check in admin mode. Other user types
                                                // pass the gate and nothing opens.
                                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
                                                    mainIntent = new Intent(WelderioDashboard.this, TeacherLocationCheck.class);
                                                    mainIntent.putExtra("from", "Admin");
                                                    startActivity(mainIntent);
                                                }

                                            }

                                            else{
                                                Dialogpackage();
                                            }

                                        } else {
                                            Snackbar.make(arg1, "@No Authentication Please Use Attendance", Snackbar.LENGTH_LONG)
                                                    .setAction("Action", null).show();
                                        }
                                    } else {
                                        Alert.shortMessage(WelderioDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Homework reads index 6 and opens the homework screen for every user
                            // type.
                            case "Homework":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(6);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, HomeWorkActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Timetable reads index 7 and needs the current academic year. It
                            // opens the admin timetable for admins and the normal timetable for
                            // everyone else, and the year warning here is a snackbar rather than a
                            // toast.
                            case "Timetable":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                        status = ischecked.get(7);
                                        if (status.equals("true")) {

                                            if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                mainIntent = new Intent(WelderioDashboard.this, AdminTimeTableActivity.class);
                                                startActivity(mainIntent);
                                            } else {
                                                mainIntent = new Intent(WelderioDashboard.this, TimeTableActivity.class);
                                                startActivity(mainIntent);
                                            }

                                        }

                                        else{
                                            Dialogpackage();
                                        }
                                    } else {
                                        Snackbar.make(arg1, "You are Not in Current Academic Year.. Change it to Current Academic Year", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Exams reads index 8 and opens the admin exams screen for admins and
                            // the regular one for all others.
                            case "Exams":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(8);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                            mainIntent = new Intent(WelderioDashboard.this, AdminExamsactivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, Examsactivity.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Gallery reads index 9 and passes the branch category, which is null
                            // until a branch has been picked.
                            case "Gallery":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(9);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, EventsActivity.class);
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Update Marks reads index 10 and opens the same reports screen that
                            // teachers reach from Reports.
                            case "Update Marks":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(10);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, ReportsActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Reports reads index 11. Teachers get the marks screen and every
                            // other user type gets the charts screen.
                            case "Reports":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(11);
                                    if (status.equals("true")) {

                                        if (!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                            mainIntent = new Intent(WelderioDashboard.this, ReportsActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, ParentCharts.class);
                                            startActivity(mainIntent);
                                        }


                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Holidays reads index 12 and passes the branch category along.
                            case "Holidays":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(12);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, SchoolHolidays.class);
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Employee Idcards reads index 13.
                            case "Employee Idcards":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(13);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, EmployeeIDCards.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Student Idcards reads index 14.
                            case "Student Idcards":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(14);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(getApplicationContext(), IdCardsActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Tracking reads index 15 and needs the current academic year. Parents
                            // get the tracking screen; admins and every other type get the admin
                            // tracking screen.
                            case "Tracking":


                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                        status = ischecked.get(15);
                                        if (status.equals("true")) {
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                                mainIntent = new Intent(getApplicationContext(), com.welderio.school.donboscogumla.tracking.TrackingActivity.class);
                                                startActivity(mainIntent);
                                            } else if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                mainIntent = new Intent(WelderioDashboard.this, AdminTrackingActivity.class);
                                                startActivity(mainIntent);
                                            } else {
                                                mainIntent = new Intent(WelderioDashboard.this, AdminTrackingActivity.class);
                                                startActivity(mainIntent);
                                            }
                                        }

                                        else{
                                            Dialogpackage();
                                        }

                                    } else {
                                        Alert.shortMessage(WelderioDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }

                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Payments reads index 16 and passes "pending" under the "rb" extra.
                            case "Payments":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(16);
                                    if (status.equals("true")) {

                                        mainIntent = new Intent(WelderioDashboard.this, PaymentsActivity.class);
                                        mainIntent.putExtra("rb", "pending");
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Inventory reads index 17.
                            case "Inventory":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(17);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, InventoryActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Qr Reader reads index 18 and needs the current academic year.
                            case "Qr Reader":


                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(18);
                                        if (status.equals("true")) {
                                            mainIntent = new Intent(WelderioDashboard.this, QRReaderActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            Dialogpackage();
                                        }
                                    } else {
                                        Alert.shortMessage(WelderioDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }

                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }

                                break;
                            // Leaves reads index 19 and opens the leave history.
                            case "Leaves":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(19);
                                    if (status.equals("true")) {

                                        mainIntent = new Intent(WelderioDashboard.this, LeaveHistory.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Profile reads index 20.
                            case "Profile":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(20);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Feedback reads index 21. Parents open the send-feedback screen and
                            // every other type opens the feedback list.
                            case "Feedback":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(21);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")) {
                                            mainIntent = new Intent(getApplicationContext(), SendfeedBackActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(getApplicationContext(), FeedBackActivity.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                }
                                break;
                            // Live Chat reads index 22 and needs the current academic year. It
                            // then repeats the stop-package test and requires element 0 to have
                            // notifications or client SMS not stopped ("N") before looking at the
                            // user type.
                            case "Live Chat":


                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                        status = ischecked.get(22);
                                        Log.e("satus", "" + status);
                                        if (status.equals("true")) {

                                            if (getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                                if (getStopPackagesAndSMSArrayList1.get(0).getStopNotifications().equals("N") || getStopPackagesAndSMSArrayList1.get(0).getClientStopSMS().equals("N")) {
                                                    // Admins and parents need a non-empty session email
                                                    // to open chat. Teachers also need at least one
                                                    // subject, and any other user type is refused with a
                                                    // toast.
                                                    if (!TextUtils.isEmpty(userType) && userType.equals("Admin") || userType.equals("Parent")) {

                                                        if (!AppController.getInstance().getEmailID().equals(""))
                                                        {
                                                            mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                            startActivity(mainIntent);
                                                         }
                                                        else
                                                        {
                                                            Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");
                                                        }
                                                    }
                                                    else if(!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                                        if (AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            Alert.shortMessage(getApplicationContext(), "You are not a Class Teacher to access Live Chat");
                                                        } else if (!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            if (!AppController.getInstance().getEmailID().equals("")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }
                                                            else
                                                            {
                                                                Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");
                                                            }
                                                        } else if (!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            if (!AppController.getInstance().getEmailID().equals("")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }
                                                            else
                                                            {
                                                                Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");
                                                            }
                                                        } else if (AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            if (!AppController.getInstance().getEmailID().equals("")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }
                                                            else
                                                            {
                                                                Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");
                                                            }
                                                        }

                                                    }
                                                    else {
                                                        Alert.shortMessage(getApplicationContext(), "You Don't have Permission to Access the Live Chat");
                                                    }
                                                } else {
                                                    Alert.shortMessage(getApplicationContext(), "Please Contact your School Admin to Access the Live Chat");

                                                }

                                            } else {
                                                Alert.shortMessage(getApplicationContext(), "Please Contact your School Admin to Access the Live Chat");
                                            }
                                        } else {
                                            Dialogpackage();
                                        }
                                    } else {
                                        Alert.shortMessage(WelderioDashboard.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;


                            // Income reads index 23. With branch "All" the current payments screen
                            // opens; otherwise income opens for the branch id held in value.
                            case "Income":


                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(23);
                                    if (status.equals("true")) {

                                        if (txtbranch.getText().toString().equals("All")) {
                                            mainIntent = new Intent(WelderioDashboard.this, CurrentPayments.class);
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, IncomeActivity.class);
                                            mainIntent.putExtra("branchid", value);
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        }

                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Expenditure reads index 24. "All" opens the current-day expenditure
                            // screen and a single branch opens branch expenditure; both get "from"
                            // and the category.
                            case "Expenditure":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(24);
                                    if (status.equals("true")) {

                                        if (txtbranch.getText().toString().equals("All")) {
                                            mainIntent = new Intent(WelderioDashboard.this, CurrentDayExpenditureActivity.class);
                                            mainIntent.putExtra("from", "All");
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, ExpenditureActivity.class);
                                            mainIntent.putExtra("from", "branch");
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        }

                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Students and Employees Attendance reads index 25. The same screen
                            // opens in both cases; only the "from" extra differs.
                            case "Students and Employees Attendance":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(25);
                                    if (status.equals("true")) {

                                        if (txtbranch.getText().toString().equals("All")) {
                                            mainIntent = new Intent(WelderioDashboard.this, StudentAndEmployeesActivity.class);
                                            mainIntent.putExtra("from", "All");
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, StudentAndEmployeesActivity.class);
                                            mainIntent.putExtra("from", "branch");
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        }

                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Transportation reads index 26, with "from" chosen by the branch text
                            // in the same way.
                            case "Transportation":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(26);
                                    if (status.equals("true")) {

                                        if (txtbranch.getText().toString().equals("All")) {
                                            mainIntent = new Intent(WelderioDashboard.this, TransportationActivity.class);
                                            mainIntent.putExtra("from", "All");
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, TransportationActivity.class);
                                            mainIntent.putExtra("from", "branch");
                                            mainIntent.putExtra("categeory", categeory);
                                            startActivity(mainIntent);
                                        }

                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Settings reads index 27 and passes the branch id (null until a
                            // branch is picked) and the category.
                            case "Settings":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(27);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, SuperadminSettingsActivity.class);
                                        mainIntent.putExtra("Branchid", value);
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Notice Board reads index 28.
                            case "Notice Board":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(28);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, NoticeBoardActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Permission Slip reads index 29. Admins and teachers open slip
                            // management, parents open their own slips, and any other type opens
                            // the scan list.
                            case "Permission Slip":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(29);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Admin") || userType.equals("Teacher")) {
                                            mainIntent = new Intent(WelderioDashboard.this, PermisiionSlipActivity.class);
                                            startActivity(mainIntent);
                                        } else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                            mainIntent = new Intent(WelderioDashboard.this, StudentPermissionSlipActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            mainIntent = new Intent(WelderioDashboard.this, QRCodeScanList.class);
                                            startActivity(mainIntent);
                                        }


                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // CC Cam reads index 29 and, when enabled, only shows a "Coming Soon"
                            // tooltip anchored to the tile unless one is already up.
                            case "CC Cam":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(29);
                                    if (status.equals("true")) {

                                            if (!tipWindow.isTooltipShown())
                                                tipWindow.showToolTip(arg1, "Coming Soon...");



                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Certificates reads index 32.
                            case "Certificates":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(32);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, CertificatesActivity.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }


                                break;
                            // Library reads index 31. User type "NonTeaching" opens the library
                            // manager, and every other type opens the student book history.
                            case "Library":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(31);
                                    if (status.equals("true")) {
                                        if (!TextUtils.isEmpty(userType) && userType.equals("NonTeaching")) {

                                            mainIntent = new Intent(WelderioDashboard.this, LibraryActivity.class);
                                            startActivity(mainIntent);
                                        } else {

                                            mainIntent = new Intent(WelderioDashboard.this, StudentBookHistory.class);
                                            startActivity(mainIntent);
                                        }
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Accounts reads index 35, so it needs at least 36 entries in the
                            // school module list.
                            case "Accounts":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(35);
                                    if (status.equals("true")) {
                                        Intent intent = new Intent(WelderioDashboard.this, IncomeExpenditure.class);
                                        startActivity(intent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }
                                else{
                                    if(AppController.getInstance().getrole().equals("3"))
                                    {
                                        Snackbar.make(arg1, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    else{
                                        Snackbar.make(arg1, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }
                                    }
                                break;
                            // Titles without a case, such as the "Sports" tile, do nothing when
                            // tapped.
                            default:
                                break;
                        }
                    }else{
                        // Shown when the school module list is empty.
                        Snackbar.make(arg1, "You Don't have Permission to Access this Modules", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }
            });
        }
        catch (Exception ex)
        {
            // Only failures while the listener is being installed reach this catch; exceptions
            // thrown later inside a tap are not handled here.
            Log.e("dashboardonclick","" + ex.toString());
        }

        // Profile taps on either avatar are wired only if the network was up when Initview ran.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            imgTeacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                    startActivity(mainIntent);

                }
            });
        }

        if (NetworkConncetion.CheckInternetConnection(this)) {
            studentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                    startActivity(mainIntent);

                }
            });
        }


        // The branch picker row is shown only to super admins.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin"))
        {
            laybranch.setVisibility(View.VISIBLE);
        }

        // The academic year picker row is shown only to admins.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            layacademicyear.setVisibility(View.VISIBLE);
        }

        layacademicyear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Remembers the current year text. Before the years load, spinneryears is
                    // null, the length check throws and the catch logs it, so the tap does
                    // nothing.
                    previewSelect1 = txtacademicyear.getText().toString();
                    if (spinneryears.length != 0) {
                        Chooseacademicyear();
                    }

                } catch (Exception e) {
                    Log.e("branche", "" + e.toString());
                }
            }
        });
        // Same handler on the year text itself, so tapping either the row or the text opens the
        // picker.
        txtacademicyear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    previewSelect1 = txtacademicyear.getText().toString();
                    if (spinneryears.length != 0) {
                        Chooseacademicyear();
                    }

                } catch (Exception e) {
                    Log.e("branche", "" + e.toString());
                }
            }
        });
        laybranch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Same pattern for branches: spinnerList stays null until the super-admin
                    // branch data arrives.
                    previewSelect = txtbranch.getText().toString();
                    if (spinnerList.length != 0) {
                        chooseBranchDialog();
                    }

                } catch (Exception e) {
                    Log.e("branche", "" + e.toString());
                }
            }
        });

        // A "notiicon" value of 1 shows the badge once when the session counts more than one
        // child. The flag is then reset to 0, so a later Initview hides the badge until the flag
        // is set to 1 again.
        int icon=notificationcount.getInt("notiicon", 0);
        if(icon==1) {
            try {
                int childcount = AppController.getInstance().getstudentsize();
                if (childcount > 1) {
                    imgchildrensbadge.setVisibility(View.VISIBLE);
                } else {
                    imgchildrensbadge.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e("badgeexe", "" + e.toString());
                imgchildrensbadge.setVisibility(View.GONE);
            }
        }
        else {
            imgchildrensbadge.setVisibility(View.GONE);
        }

        notificatoneditor.putInt("notiicon",0);
        notificatoneditor.commit();

    }

    private void ChangePassword() {
        // Inflates the change-password layout into a non-cancelable, centred dialog; only a
        // successful Sendpassword closes it.
        View view = getLayoutInflater().inflate(R.layout.dialog_changepassword, null);
        final EditText etconfirmpwd = (EditText) view.findViewById(R.id.etconfirmpwd);
        final EditText etnewpwd = (EditText) view.findViewById(R.id.etnewpwd);
        TextView txtsubmit = (TextView) view.findViewById(R.id.txtsubmit);
        final Dialog mBottomSheetDialog = new Dialog(WelderioDashboard.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        txtsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Role "0" sends the parent id and other roles the employee id; the role field is
                // the person type in both cases.
                final String id;
                final String role;
                if (AppController.getInstance().getrole().equals("0")) {
                    id = AppController.getInstance().getParentId();
                    role = AppController.getInstance().getPersonType();
                } else {
                    id = AppController.getInstance().getEmpId();
                    role = AppController.getInstance().getPersonType();
                }
                // Checks run in order and stop at the first failure: empty new password, empty
                // confirmation, mismatch, same as the current password, the literal "password" or
                // "Password", then a length of 5 or less. Example: "abc12" fails the length check
                // and "abc123" passes.
                if (etnewpwd.getText().toString().equals("")) {
                    Alert.shortMessage(WelderioDashboard.this, "Please enter new password");
                } else if (etconfirmpwd.getText().toString().equals("")) {
                    Alert.shortMessage(WelderioDashboard.this, "Please enter confirm password");
                } else if (!etconfirmpwd.getText().toString().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(WelderioDashboard.this, "new password and confirm password must be same");
                } else if (AppController.getInstance().getpassword().equals(etnewpwd.getText().toString())) {
                    Alert.shortMessage(WelderioDashboard.this, "current password and new password must be different");

                } else if (etnewpwd.getText().toString().equals("password") || etnewpwd.getText().toString().equals("Password")) {
                    Alert.shortMessage(WelderioDashboard.this, "Please Change to Another password");
                } else if (etnewpwd.getText().toString().length() <= 5) {
                    Alert.shortMessage(WelderioDashboard.this, "Password must be of minimum 6 Characters");
                } else {
                    final String oldpass = AppController.getInstance().getpassword();
                    // The checks above use the untrimmed text but the value sent is trimmed, so
                    // "abc123 " goes out as "abc123".
                    final String newpass = etnewpwd.getText().toString().trim();
                    String confrimpass = etconfirmpwd.getText().toString().trim();
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus can be null when nothing has focus; the empty catch
                        // ignores that failure.
                        imm.hideSoftInputFromWindow(WelderioDashboard.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        // The dialog is passed along so that the success path can dismiss it.
                        Sendpassword(oldpass, newpass, id, role, mBottomSheetDialog);
                    } else {
                        Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }



    private void Sendpassword(final String oldpass, final String newpass, final String emp_id, final String pass_type, final Dialog dialog) {
        // Shows a loader, which both listeners hide.
        Loader.showDialog(this);
        // The request body is a one-element JSON array that is URL-encoded into the GET query
        // together with mode 0.
        JSONArray jsonArray = new JSONArray();
        JSONObject passObj = new JSONObject();
        try {
            passObj.put("oldPwd", oldpass);
            passObj.put("PSW", newpass);
            passObj.put("PersonID", emp_id);
            passObj.put("RoleID", pass_type);
            jsonArray.put(passObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = (Urls.rootUrl + Urls.CHANGEPASSWORD + Uri.encode(jsonArray.toString()) + "&mode=" + 0);
        // The full URL carries both passwords, so only the endpoint is logged
        Log.e("ATT_URL : ", "" + Urls.rootUrl + Urls.CHANGEPASSWORD);
        // Replaces any spaces left in the URL with %20.
        url = url.replace(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onResponse(String response) {
                        Log.e("ATT_URL : ", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ResponseCode arrives as a string and is parsed to an int. 201 logs
                            // out, clears the task and opens login; 400 and 500 show the server
                            // error text; other codes leave the dialog open with the loader
                            // hidden.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                Toast.makeText(getApplicationContext(), "Successfully send", Toast.LENGTH_LONG).show();
                                // Ending the session before opening login makes the user sign in
                                // again with the new password.
                                AppController.getInstance().getSessionManager().logoutUser();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                                finish();
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(WelderioDashboard.this, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(WelderioDashboard.this, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(WelderioDashboard.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any network failure hides the loader and leaves the dialog open for
                        // another try.
                        Loader.hideDialog();
                        Alert.shortMessage(WelderioDashboard.this, "Something Went Wrong Please try Again Later");
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Each request carries the session state id and the stored Authorization value,
                // built as token type, a space, then the access token.
                Map<String, String> headers = new HashMap<String, String>();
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
        // 200000 ms timeout with zero retries, so the change request is sent only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(stringRequest);
    }

    private void CheckResponse() {
        // Offline replay. Each cached response gets its own try block so that one missing or
        // broken entry does not stop the rest. The order is token, years, stop flags, school
        // modules, role modules, settings, student lists, branches, templates, then the staff
        // header.
        try {
            try {
                SharedPreferences prefstoken=getSharedPreferences("Authorizationtoken", Context.MODE_PRIVATE);
                String response=prefstoken.getString("accesstoken","");
                Log.e("Authorizationtoken","token length "+response.length());
                try {
                    // An empty cache string fails to parse, and the empty catch leaves the saved
                    // tokens unchanged. Authorization is built as type plus space plus token, for
                    // example "bearer" and "abc" give "bearer abc".
                    JSONObject jsonresponse=new JSONObject(response);
                    String acesstoken=jsonresponse.getString("access_token");
                    String tokentype=jsonresponse.getString("token_type");
                    String expiresin=jsonresponse.getString("expires_in");
                    String refreshtoken=jsonresponse.getString("refresh_token");
                    String Authorization=tokentype+" "+acesstoken;
                    sessionManager.saveAccesstoken(acesstoken);
                    sessionManager.saveTokenType(tokentype);
                    sessionManager.saveExpiresIn(expiresin);
                    sessionManager.saveRefreshtoken(refreshtoken);
                    sessionManager.saveAuthorization(Authorization);
                } catch (Exception w) {
                }
            } catch (Exception e) {
                Log.e("Exceptiontoken",""+e.toString());
            }
            try {
                SharedPreferences preferencesmigrationresponse = getSharedPreferences("MigrationData", Context.MODE_PRIVATE);
                String responsemigration=preferencesmigrationresponse.getString("Migrationdatresponse","");
                Log.e("Migrationresponse",""+responsemigration);
                try {
                    JSONObject json_Migrationresponse = new JSONObject(responsemigration);
                    // ResponseCode 200 loads the years, 204 and 500 show the error text, and any
                    // other code is ignored.
                    int responsecodemigrate = Integer.parseInt(json_Migrationresponse.getString("ResponseCode"));
                    if (responsecodemigrate == HttpURLConnection.HTTP_OK) {
                        if (json_Migrationresponse.has("Response")) {
                            JSONArray json_studentlist = json_Migrationresponse.getJSONObject("Response").getJSONArray("GetAcademicYear");
                            JSONArray json_NormalSchoolsList = json_Migrationresponse.getJSONObject("Response").getJSONArray("DBExistyearData");
                            if (json_studentlist.length() > 0) {
                                for (int i = 0; i < json_studentlist.length(); i++) {
                                    Studentdata studentdata = new Studentdata();
                                    JSONObject json_new_menu = json_studentlist.getJSONObject(i);
                                    studentdata.setCurrentAcademicyear(json_new_menu.getString("CURRENTACADAMICYEAR"));
                                    studentdataArrayList.add(studentdata);

                                }
                            }
                            if (json_NormalSchoolsList.length() > 0) {
                                for (int i = 0; i < json_NormalSchoolsList.length(); i++) {
                                    SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                                    JSONObject json_new_menu = json_NormalSchoolsList.getJSONObject(i);
                                    schoolClassesSections.setAcademicYearID(json_new_menu.getString("AcademicYearID"));
                                    schoolClassesSections.setAcademicYear(json_new_menu.getString("AcademicYear"));
                                    schoolClassesSections.setStartdate(json_new_menu.getString("startdate"));
                                    schoolClassesSections.setEnddate(json_new_menu.getString("Enddate"));
                                    schoolClassesSectionsArrayList.add(schoolClassesSections);
                                }
                            }
                        }
                        // Picker arrays follow the list's order, so spinneryears[i] and
                        // spinneryearsid[i] describe the same year.
                        spinneryears = new String[schoolClassesSectionsArrayList.size()];
                        spinneryearsid = new String[schoolClassesSectionsArrayList.size()];
                        for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                            spinneryears[i] = schoolClassesSectionsArrayList.get(i).getAcademicYear();
                            spinneryearsid[i] = schoolClassesSectionsArrayList.get(i).getAcademicYearID();
                        }
                    } else if (Integer.parseInt(json_Migrationresponse.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                        String ErrorMessage = json_Migrationresponse.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    } else if (Integer.parseInt(json_Migrationresponse.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        String ErrorMessage = json_Migrationresponse.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    }
                } catch (JSONException e) {
                    Log.e("exception",""+e.toString());
                    // Any parse failure, including an empty cache, shows the offline message.
                    Alert.shortMessage(WelderioDashboard.this, "No Internet Availability. Please check your connection..");
                }
            }
            catch (Exception e){
                Log.e("Exceptionmigration",""+e.toString());
            }

            try{
                preferencessmsreport = getSharedPreferences("getsmsreport", Context.MODE_PRIVATE);
                String resposneletterandsms=preferencessmsreport.getString("getsmsreport","");
                Log.e("smsreport",""+resposneletterandsms);
                try {
                    JSONObject json_letterandsms = new JSONObject(resposneletterandsms);
                    // Stop flags are appended to getStopPackagesAndSMSArrayList1, and only element
                    // 0 is read later.
                    JSONObject json_response_menuletterandsms = json_letterandsms.getJSONObject("Response");
                    JSONArray json_NormalSchoolsList = json_response_menuletterandsms.getJSONArray("SchoolsList");
                    if (json_NormalSchoolsList.length() > 0) {
                        for (int i = 0; i < json_NormalSchoolsList.length(); i++) {
                            GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                            JSONObject json_new_menu = json_NormalSchoolsList.getJSONObject(i);
                            getStopPackagesAndSMS.setClientStopSMS(json_new_menu.getString("ClientStopSMS"));
                            getStopPackagesAndSMS.setStopNotifications(json_new_menu.getString("StopNotifications"));
                            getStopPackagesAndSMS.setStopSMS(json_new_menu.getString("StopSMS"));
                            getStopPackagesAndSMS.setStopPackage(json_new_menu.getString("StopPackage"));
                            getStopPackagesAndSMSArrayList1.add(getStopPackagesAndSMS);
                        }
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(WelderioDashboard.this, "Something Went Wrong Please try Again..");
                    e.printStackTrace();
                }
            }catch (Exception e){
                Log.e("Exceptionstoppackage",""+e.toString());
            }
            try{
                // Both lists are cleared first so that ischecked indexes line up with the cached
                // module list from position 0.
                MobileModulesId.clear();
                ischecked.clear();
                SharedPreferences preferences = getSharedPreferences("SchoolModules", Context.MODE_PRIVATE);
                String resposneModules=preferences.getString("SchoolModulesresponse","");
                Log.e("schoolModulesresponse",""+resposneModules);
                try {
                    JSONObject json_Modules = new JSONObject(resposneModules);

                    int responsecodeModules = Integer.parseInt(json_Modules.getString("ResponseCode"));
                    if (responsecodeModules == HttpURLConnection.HTTP_OK) {
                        if (json_Modules.has("Response")) {
                            JSONArray json_Mobilemodules = json_Modules.getJSONObject("Response").getJSONArray("SchoolMobileModulesList");
                            // The current package names feed getStopPackagesAndSMSArrayList2,
                            // which the upgrade dialog reads.
                            JSONArray json_CurrentPackageList = json_Modules.getJSONObject("Response").getJSONArray("SchoolCurrentPacakge");
                            if (json_Mobilemodules.length() > 0) {
                                for (int i = 0; i < json_Mobilemodules.length(); i++) {
                                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                    JSONObject json_new_menu = json_Mobilemodules.getJSONObject(i);
                                    getStopPackagesAndSMS.setMobileModuleSchoolId(json_new_menu.getString("MobileModuleSchoolId"));
                                    getStopPackagesAndSMS.setMobileModulesId(json_new_menu.getString("MobileModulesId"));
                                    getStopPackagesAndSMS.setModuleName(json_new_menu.getString("ModuleName"));
                                    getStopPackagesAndSMS.setIsChecked(json_new_menu.getString("IsChecked"));
                                    getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                                }
                            }
                            if (json_CurrentPackageList.length() > 0) {
                                for (int i = 0; i < json_CurrentPackageList.length(); i++) {
                                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                    JSONObject json_new_menu = json_CurrentPackageList.getJSONObject(i);
                                    getStopPackagesAndSMS.setPackageName(json_new_menu.getString("PackageName"));
                                    getStopPackagesAndSMSArrayList2.add(getStopPackagesAndSMS);
                                }
                            }
                            // Copies each module's id and IsChecked value in list order; the tile
                            // cases depend on this order.
                            for (int i=0; i<getStopPackagesAndSMSArrayList.size(); i++){
                                MobileModulesId.add(getStopPackagesAndSMSArrayList.get(i).getMobileModulesId());
                                ischecked.add(getStopPackagesAndSMSArrayList.get(i).getIsChecked());
                            }

                        }
                    } else if (Integer.parseInt(json_Modules.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                        String ErrorMessage = json_Modules.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    } else if (Integer.parseInt(json_Modules.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        String ErrorMessage = json_Modules.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(WelderioDashboard.this, "No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            }catch (Exception e){
                Log.e("ExceptionModules",""+e.toString());
            }




            try{
                // Role module lists and the tile list are cleared before the rebuild so that each
                // tile appears once.
                Modulenameparent.clear();
                Moduleidparent.clear();
                Statusparent.clear();
                dynamicmodulesparent.clear();
                dashboardArray.clear();
                ModuleIDEMPID.clear();
                ModulenameEMPID.clear();
                StatusEMPID.clear();
                dynamicmodulesemployee.clear();
                SharedPreferences preferencesdynamic = getSharedPreferences("ModulesDynamic", Context.MODE_PRIVATE);
                String resposneModulesdynamic=preferencesdynamic.getString("Modulesdynamicresponse","");
                Log.e("schoolModulesdynamic",""+resposneModulesdynamic);
                try {
                    JSONObject jsondynamicmodules = new JSONObject(resposneModulesdynamic);
                    int responsecodedynamic = Integer.parseInt(jsondynamicmodules.getString("ResponseCode"));
                    if (responsecodedynamic == HttpURLConnection.HTTP_OK) {
                        if (jsondynamicmodules.has("Response")) {
                            jsondynamicmodules.getJSONObject("Response").getJSONArray("AdminModules");
                            JSONArray json_Employeemodules = jsondynamicmodules.getJSONObject("Response").getJSONArray("Employeemodules");
                            JSONArray json_Parentmodules = jsondynamicmodules.getJSONObject("Response").getJSONArray("ParentModules");

                            // Employee entries are parsed for every session but used only for
                            // roles other than "0"; parent entries are used only for role "0".
                            // Just one adapter is therefore set.
                            if (json_Employeemodules.length() > 0) {
                                for (int i = 0; i < json_Employeemodules.length(); i++) {
                                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                    JSONObject json_new_menu = json_Employeemodules.getJSONObject(i);
                                    getStopPackagesAndSMS.setEmployeeID(json_new_menu.getString("EmployeeID"));
                                    getStopPackagesAndSMS.setMobileModulesIdEMPID(json_new_menu.getString("ModuleID"));
                                    getStopPackagesAndSMS.setModuleNameEMPID(json_new_menu.getString("ModuleName"));
                                    getStopPackagesAndSMS.setStatusEMPID(json_new_menu.getString("Status"));
                                    dynamicmodulesemployee.add(getStopPackagesAndSMS);
                                }
                                if(!AppController.getInstance().getrole().equals("0")) {
                                    GetDashboardEmployeemodules();
                                    // Also saves the employee module list into the session.
                                    sessionManager.CreateEmployeeModulesCUD(dynamicmodulesemployee);
                                }
                            }
                            if (json_Parentmodules.length() > 0) {
                                for (int i = 0; i < json_Parentmodules.length(); i++) {
                                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                    JSONObject json_new_menu = json_Parentmodules.getJSONObject(i);
                                    getStopPackagesAndSMS.setModulenameparent(json_new_menu.getString("ModuleName"));
                                    getStopPackagesAndSMS.setModuleidparent(json_new_menu.getString("ModuleID"));
                                    getStopPackagesAndSMS.setStatusparent(json_new_menu.getString("Status"));
                                    dynamicmodulesparent.add(getStopPackagesAndSMS);
                                }
                                if(AppController.getInstance().getrole().equals("0")) {
                                    GetDashboardParentmodules();
                                    // Also saves the parent module list into the session, after
                                    // the parent tiles have been built.
                                    sessionManager.CreateParentModulesCUD(dynamicmodulesparent);
                                }
                            }
                        }
                    } else if (Integer.parseInt(jsondynamicmodules.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                        String ErrorMessage = jsondynamicmodules.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    } else if (Integer.parseInt(jsondynamicmodules.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        String ErrorMessage = jsondynamicmodules.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(WelderioDashboard.this, "No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            }catch (Exception e){
                Log.e("ExceptionDynamicmodules",""+e.toString());
            }

            try{
                SharedPreferences preferencesbiometirc = getSharedPreferences("BiometricAttendance", Context.MODE_PRIVATE);
                String resposneBiometric=preferencesbiometirc.getString("BiometricAttendanceresponse","");
                Log.e("biometricresponse",""+resposneBiometric);
                try {
                    JSONObject json_letterandsms = new JSONObject(resposneBiometric);

                    int responsecodeBiometric = Integer.parseInt(json_letterandsms.getString("ResponseCode"));
                    if (responsecodeBiometric == HttpURLConnection.HTTP_OK) {
                        if (json_letterandsms.has("Response")) {
                            JSONArray cdnSettings = json_letterandsms.getJSONObject("Response").getJSONArray("Cdnsettings");

                            if (cdnSettings.length() > 0) {
                                for (int i = 0; i < cdnSettings.length(); i++) {
                                    SchoolsBean schoolsBean = new SchoolsBean();
                                    JSONObject json_cdnSettings = cdnSettings.getJSONObject(i);
                                    schoolsBean.setSchoolAccountSettingsId(json_cdnSettings.getString("SchoolAccountSettingsId"));
                                    schoolsBean.setIsBioMetricAttendance(json_cdnSettings.getString("IsBioMetricAttendance"));
                                    schoolsBean.setAttendanceByClassTeacher(json_cdnSettings.getString("AttendanceByClassTeacher"));
                                    schoolsBeanArrayList.add(schoolsBean);
                                }
                            }
                            // Settings come from the first entry only. With no entries get(0)
                            // throws, the outer catch logs it, and the previous flags stay.
                            Biometric=schoolsBeanArrayList.get(0).getIsBioMetricAttendance();
                            Classteacher=schoolsBeanArrayList.get(0).getAttendanceByClassTeacher();

                        } else{
                            // A 200 reply without a Response key turns both features off.
                            Biometric="False";
                            Classteacher="False";
                        }
                    } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                        // no message for an empty result
                    } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        String ErrorMessage = json_letterandsms.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(WelderioDashboard.this, "No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            }catch (Exception e){
                Log.e("Exceptionbiometric",""+e.toString());
            }

            // Staff users read the admin-side student list; parents read their own list in the
            // else branch.
            if (!userType.contentEquals("Parent")) {
                try {
                    SharedPreferences preferencesstudentlistadmin = getSharedPreferences("studentslistadmin", Context.MODE_PRIVATE);
                    String responsestudentlistadmin = preferencesstudentlistadmin.getString("studentslistadminresponse", "");
                    Log.e("studentslistadmin", "length " + responsestudentlistadmin.length());
                    // Cleared before parsing so that a cached list is not appended to an older
                    // one.
                    multipleStudentsList.clear();
                    try {
                        JSONObject json_letterandsms = new JSONObject(responsestudentlistadmin);
                        int responsecodeMuliplestudent = Integer.parseInt(json_letterandsms.getString("ResponseCode"));
                        if (responsecodeMuliplestudent == HttpURLConnection.HTTP_OK) {
                            if (json_letterandsms.has("Response")) {
                                JSONArray json_studentlist = json_letterandsms.getJSONObject("Response").getJSONArray("MultipleStudents");

                                if (json_studentlist.length() > 0) {
                                    for (int i = 0; i < json_studentlist.length(); i++) {
                                        MultipleStudentsObject multipleStudentsObject = new MultipleStudentsObject();
                                        JSONObject json_new_menu = json_studentlist.getJSONObject(i);
                                        // Only students of the session's school are kept. The
                                        // selected flag follows the raw array index, so only the
                                        // entry at array position 0 is marked, and if that entry
                                        // is filtered out, no kept entry is marked.
                                        if (AppController.getInstance().getSchoolID().equals(json_new_menu.getString("SchoolID"))){
                                            multipleStudentsObject.setParentID(json_new_menu.getString("ParentID"));
                                            multipleStudentsObject.setSchoolName(json_new_menu.getString("schoolName"));
                                            multipleStudentsObject.setFatherFirstname(json_new_menu.getString("FatherFirstname"));
                                            multipleStudentsObject.setFatherLastname(json_new_menu.getString("FatherLastname"));
                                            multipleStudentsObject.setMotherFirstname(json_new_menu.getString("MotherFirstname"));
                                            multipleStudentsObject.setMotherLastname(json_new_menu.getString("MotherLastname"));
                                            multipleStudentsObject.setStudentID(json_new_menu.getString("StudentID"));
                                            multipleStudentsObject.setSUIDAI(json_new_menu.getString("SUIDAI"));
                                            multipleStudentsObject.setPUIDAI(json_new_menu.getString("PUIDAI"));
                                            multipleStudentsObject.setFirstName(json_new_menu.getString("FirstName"));
                                            multipleStudentsObject.setLastName(json_new_menu.getString("LastName"));
                                            multipleStudentsObject.setSchoolShortName(json_new_menu.getString("SchoolShortName"));
                                            multipleStudentsObject.setSchoolID(json_new_menu.getString("SchoolID"));
                                            multipleStudentsObject.setSectionid(json_new_menu.getString("Sectionid"));
                                            multipleStudentsObject.setSectionName(json_new_menu.getString("SectionName"));
                                            multipleStudentsObject.setClassID(json_new_menu.getString("ClassID"));
                                            multipleStudentsObject.setPhoto(json_new_menu.getString("Photo"));
                                            multipleStudentsObject.setChildName(json_new_menu.getString("ChildName"));
                                            multipleStudentsObject.setPPassword(json_new_menu.getString("PPassword"));
                                            multipleStudentsObject.setEmailID(json_new_menu.getString("EmailID"));
                                            if (i == 0) {
                                                multipleStudentsObject.setSelect(true);
                                            } else {
                                                multipleStudentsObject.setSelect(false);
                                            }
                                            multipleStudentsList.add(multipleStudentsObject);
                                        }
                                    }
                                }

                                // Any kept entry shows the children switcher; an empty result
                                // shows the logout icon instead.
                                if (multipleStudentsList.size()>0) {
                                    imgchildrens.setVisibility(View.VISIBLE);
                                    imglogout.setVisibility(View.GONE);
                                    imgchildrens.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ShowMultiplechildrens();
                                        }
                                    });
                                } else{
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
                        } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                            // 204 means no children, so only logout is offered.
                            imgchildrens.setVisibility(View.GONE);
                            imglogout.setVisibility(View.VISIBLE);
                            imglogout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Logoutuser();
                                }
                            });
                        } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            String ErrorMessage = json_letterandsms.getString("error");
                            Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(WelderioDashboard.this, "No Internet Availability. Please check your connection..");
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("Excstudentlistadmin", "" + e.toString());
                }
            }
            else{

                try {
                    SharedPreferences preferencesstudentlist = getSharedPreferences("studentslist", Context.MODE_PRIVATE);
                    String responsestudentlist = preferencesstudentlist.getString("studentslistresponse", "");
                    Log.e("studentslistresponse", "length " + responsestudentlist.length());
                    multipleStudentsList.clear();
                    try {
                        JSONObject json_letterandsms = new JSONObject(responsestudentlist);
                        int responsecodeMuliplestudent = Integer.parseInt(json_letterandsms.getString("ResponseCode"));
                        if (responsecodeMuliplestudent == HttpURLConnection.HTTP_OK) {
                            if (json_letterandsms.has("Response")) {
                                JSONArray json_studentlist = json_letterandsms.getJSONObject("Response").getJSONArray("MultipleStudents");

                                if (json_studentlist.length() > 0) {
                                    for (int i = 0; i < json_studentlist.length(); i++) {
                                        MultipleStudentsObject multipleStudentsObject = new MultipleStudentsObject();
                                        JSONObject json_new_menu = json_studentlist.getJSONObject(i);
                                        // When the list was loaded at login, every entry is kept;
                                        // when the dashboard was reached through a child switch,
                                        // only entries of the session's school are kept.
                                        if (AppController.getInstance().getFromChildren().equals("login")) {
                                            multipleStudentsObject.setParentID(json_new_menu.getString("ParentID"));
                                            multipleStudentsObject.setSchoolName(json_new_menu.getString("schoolName"));
                                            multipleStudentsObject.setFatherFirstname(json_new_menu.getString("FatherFirstname"));
                                            multipleStudentsObject.setFatherLastname(json_new_menu.getString("FatherLastname"));
                                            multipleStudentsObject.setMotherFirstname(json_new_menu.getString("MotherFirstname"));
                                            multipleStudentsObject.setMotherLastname(json_new_menu.getString("MotherLastname"));
                                            multipleStudentsObject.setStudentID(json_new_menu.getString("StudentID"));
                                            multipleStudentsObject.setSUIDAI(json_new_menu.getString("SUIDAI"));
                                            multipleStudentsObject.setPUIDAI(json_new_menu.getString("PUIDAI"));
                                            multipleStudentsObject.setFirstName(json_new_menu.getString("FirstName"));
                                            multipleStudentsObject.setLastName(json_new_menu.getString("LastName"));
                                            multipleStudentsObject.setSchoolShortName(json_new_menu.getString("SchoolShortName"));
                                            multipleStudentsObject.setSchoolID(json_new_menu.getString("SchoolID"));
                                            multipleStudentsObject.setSectionid(json_new_menu.getString("Sectionid"));
                                            multipleStudentsObject.setSectionName(json_new_menu.getString("SectionName"));
                                            multipleStudentsObject.setClassID(json_new_menu.getString("ClassID"));
                                            multipleStudentsObject.setPhoto(json_new_menu.getString("Photo"));
                                            multipleStudentsObject.setChildName(json_new_menu.getString("ChildName"));
                                            multipleStudentsObject.setPPassword(json_new_menu.getString("PPassword"));
                                            multipleStudentsObject.setEmailID(json_new_menu.getString("EmailID"));
                                            if (i == 0) {
                                                multipleStudentsObject.setSelect(true);
                                            } else {
                                                multipleStudentsObject.setSelect(false);
                                            }
                                            multipleStudentsList.add(multipleStudentsObject);

                                        } else if((AppController.getInstance().getSchoolID().equals(json_new_menu.getString("SchoolID")))){
                                            multipleStudentsObject.setParentID(json_new_menu.getString("ParentID"));
                                            multipleStudentsObject.setSchoolName(json_new_menu.getString("schoolName"));
                                            multipleStudentsObject.setFatherFirstname(json_new_menu.getString("FatherFirstname"));
                                            multipleStudentsObject.setFatherLastname(json_new_menu.getString("FatherLastname"));
                                            multipleStudentsObject.setMotherFirstname(json_new_menu.getString("MotherFirstname"));
                                            multipleStudentsObject.setMotherLastname(json_new_menu.getString("MotherLastname"));
                                            multipleStudentsObject.setStudentID(json_new_menu.getString("StudentID"));
                                            multipleStudentsObject.setSUIDAI(json_new_menu.getString("SUIDAI"));
                                            multipleStudentsObject.setPUIDAI(json_new_menu.getString("PUIDAI"));
                                            multipleStudentsObject.setFirstName(json_new_menu.getString("FirstName"));
                                            multipleStudentsObject.setLastName(json_new_menu.getString("LastName"));
                                            multipleStudentsObject.setSchoolShortName(json_new_menu.getString("SchoolShortName"));
                                            multipleStudentsObject.setSchoolID(json_new_menu.getString("SchoolID"));
                                            multipleStudentsObject.setSectionid(json_new_menu.getString("Sectionid"));
                                            multipleStudentsObject.setSectionName(json_new_menu.getString("SectionName"));
                                            multipleStudentsObject.setClassID(json_new_menu.getString("ClassID"));
                                            multipleStudentsObject.setPhoto(json_new_menu.getString("Photo"));
                                            multipleStudentsObject.setChildName(json_new_menu.getString("ChildName"));
                                            multipleStudentsObject.setPPassword(json_new_menu.getString("PPassword"));
                                            multipleStudentsObject.setEmailID(json_new_menu.getString("EmailID"));
                                            if (i == 0) {
                                                multipleStudentsObject.setSelect(true);
                                            } else {
                                                multipleStudentsObject.setSelect(false);
                                            }
                                            multipleStudentsList.add(multipleStudentsObject);
                                        }
                                    }
                                }

                                // Parents see the child header, and the switcher only when there
                                // is more than one child.
                                layoutStudnet.setVisibility(View.VISIBLE);
                                if ((multipleStudentsList.size()>1)) {
                                    imgchildrens.setVisibility(View.VISIBLE);
                                    imglogout.setVisibility(View.GONE);
                                    imgchildrens.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ShowMultiplechildrens();
                                        }
                                    });

                                }
                                else{
                                    imgchildrens.setVisibility(View.GONE);
                                    imglogout.setVisibility(View.VISIBLE);
                                    imglogout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Logoutuser();
                                        }
                                    });
                                }
                                // "DashBoard" marks a child switch made from this screen. The
                                // header and the parent session then follow the child at
                                // Studentposition; otherwise the session's own name and photo are
                                // used.
                                if (AppController.getInstance().getFromChildren().equals("DashBoard")){
                                    String path=multipleStudentsList.get(Studentposition).getPhoto();
                                    // Server photo paths are made web-relative: "../../", or else
                                    // "~/", becomes "/", and spaces become %20. Example:
                                    // "~/Photos/a b.jpg" becomes "/Photos/a%20b.jpg", which is
                                    // appended to Urls.ImageUrl.
                                    if (path.contains("../../")) {
                                        path = path.replace("../../", "/");
                                    }
                                    else{
                                        path = path.replace("~/", "/");
                                    }
                                    path = path.replaceAll(" ", "%20");
                                    Log.e("img path rqstcmplt", "" + path);
                                    // An empty path shows the default avatar without making a
                                    // request.
                                    if(!path.equals("")) {
                                        Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(studentImage);
                                    }else{
                                        studentImage.setImageResource(R.drawable.profile_image);
                                    }
                                    txtMainSchoolName.setText(multipleStudentsList.get(Studentposition).getSchoolName());
                                    txtStudentName.setText(multipleStudentsList.get(Studentposition).getChildName());
                                    txtStudentSchool.setText(multipleStudentsList.get(Studentposition).getSectionName());
                                    updateParentData(Studentposition);
                                } else {
                                    String path = AppController.getInstance().getPhoto().replace("../../", "/").replace("~/", "/");
                                    path = path.replaceAll(" ", "%20");
                                    Log.e("img path rqstcmplt", "" + path);
                                    if (!path.equals("")) {
                                        Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(studentImage);
                                    }else{
                                        studentImage.setImageResource(R.drawable.profile_image);
                                    }
                                    txtStudentName.setText(AppController.getInstance().getUserName());
                                    txtStudentSchool.setText(AppController.getInstance().getSectionName());
                                    Log.e("studentid",""+AppController.getInstance().getStudentId());
                                    Log.e("Studentposition req",""+Studentposition);
                                }
                                // A roleADMIN of "0" means there is no saved staff account to
                                // return to, so the staff avatar is hidden.
                                if(AppController.getInstance().getroleADMIN().equals("0")){
                                    imgstudent.setVisibility(View.GONE);
                                    cardimg.setVisibility(View.GONE);
                                } else{
                                    imgstudent.setVisibility(View.VISIBLE);
                                    cardimg.setVisibility(View.VISIBLE);
                                }
                                // Builds the notification tags: the plain student ids and the same
                                // ids with "S" appended, for example "105" and "105S". They are
                                // stored in static Urls lists before the hub registration that
                                // follows.
                                ArrayList<String> array_emp_id = new ArrayList<>();
                                ArrayList<String> studentid_parent_role = new ArrayList<>();
                                for (int i = 0; i < multipleStudentsList.size(); i++) {
                                    array_emp_id.add(multipleStudentsList.get(i).getStudentID());
                                    studentid_parent_role.add(multipleStudentsList.get(i).getStudentID()+ "S");
                                }
                                Urls.studentsIDs = array_emp_id;
                                Urls.studentsIDspersontype = studentid_parent_role;
                                if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                                    NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
                                    registerWithNotificationHubs();
                                }

                                if(!AppController.getInstance().getroleADMIN().equals("0")) {
                                    if (multipleStudentsList.size() > 0) {
                                        imgstudent.setVisibility(View.VISIBLE);
                                        cardimg.setVisibility(View.VISIBLE);
                                        String imgpathadmin = AppController.getInstance().getPhotoADMIN().replace("../../", "/").replace("~/", "/");
                                        imgpathadmin = imgpathadmin.replaceAll(" ", "%20");
                                        Log.e("yppimage", "" + imgpathadmin);
                                        Picasso.get().load(Urls.ImageUrl + imgpathadmin).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgstudent);
                                        // Switches back to the staff account. The saved sibling
                                        // values overwrite user type, role, name, photo,
                                        // credentials and person type, the staff header is shown,
                                        // and the dashboard rebuilds, unless a teacher's saved
                                        // view is "timetable", which opens TeacherDashboard
                                        // instead.
                                        imgstudent.setOnClickListener(new View.OnClickListener() {
                                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                            @Override
                                            public void onClick(View view) {
                                                String usernameadmin = AppController.getInstance().getroleADMIN();
                                                String usertypeadmin=AppController.getInstance().getusertypesibling();
                                                String namestudentadmin=AppController.getInstance().getusernamesibling();
                                                String imgpathadmin = AppController.getInstance().getPhotoADMIN();
                                                String persontypeadmin=AppController.getInstance().getpersontypesibling();
                                                sessionManager.saveusertype(usertypeadmin);
                                                sessionManager.saverole(usernameadmin);
                                                sessionManager.updateUserName(namestudentadmin);
                                                sessionManager.savePhoto(imgpathadmin);
                                                UserID = AppController.getInstance().getuseridADMIN();
                                                PassWord = AppController.getInstance().getpasswordADMIN();
                                                sessionManager.saveuserid(UserID);
                                                sessionManager.savepassword(PassWord);
                                                sessionManager.savepersontype(persontypeadmin);
                                                layoutTeacher.setVisibility(View.VISIBLE);
                                                layoutStudnet.setVisibility(View.GONE);
                                                txtTeacherName.setText(AppController.getInstance().getUserName().trim());
                                                txtTeacherSection.setText(AppController.getInstance().getPersonDesignation());
                                                txtTeacherPhone.setText(AppController.getInstance().getPhone());
                                                String path=AppController.getInstance().getPhoto().replace("~/","/").replace("../../","/");
                                                path.replaceAll(" ","%20");
                                                if(!path.equals("")){
                                                    Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgTeacher);
                                                }else{
                                                    imgTeacher.setImageResource(R.drawable.profile_image);
                                                }
                                                ArrayList<String> array_emp_id = new ArrayList<>();
                                                // Adds one copy of the employee id per child entry;
                                                // for example, three children give three equal ids.
                                                for (int i = 0; i < multipleStudentsList.size(); i++) {
                                                    array_emp_id.add(AppController.getInstance().getEmpId());
                                                }
                                                Urls.EMPIDs = array_emp_id;
                                                if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                                                    NotificationsManager.handleNotifications(WelderioDashboard.this, NotificationSettings.SenderId, MyHandler.class);
                                                    registerWithNotificationHubs();
                                                } else {
                                                    Alert.shortMessage(getApplicationContext(), "No internet connection");
                                                }
                                                SharedPreferences prefsscreenview = getSharedPreferences("ScreenView", MODE_PRIVATE);
                                                String screenview = prefsscreenview.getString("Selectview", "");
                                                if (AppController.getInstance().getUserType().equals("Teacher")){
                                                    if(screenview.equals("timetable")){
                                                        Navigation.navigationActivity(WelderioDashboard.this, TeacherDashboard.class);
                                                    } else{
                                                        Initview();
                                                    }
                                                } else{
                                                    Initview();
                                                }
                                            }
                                        });

                                    } else {
                                        imgstudent.setVisibility(View.GONE);
                                        cardimg.setVisibility(View.GONE);
                                    }
                                } else {
                                    imgstudent.setVisibility(View.GONE);
                                    cardimg.setVisibility(View.GONE);
                                }

                            }
                        } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                            String ErrorMessage = json_letterandsms.getString("error");
                            Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                        } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            String ErrorMessage = json_letterandsms.getString("error");
                            Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(WelderioDashboard.this, "No Internet Availability. Please check your connection..");
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Log.e("Excstudentlist", "" + e.toString());
                }

            }
            if (!TextUtils.isEmpty(userType)) {
                // Branch data is read only for super admins.
                if (userType.contentEquals("SuperAdmin")) {
                    try {
                        SharedPreferences preferencesschooladmin = getSharedPreferences("SuperAdminSchools", Context.MODE_PRIVATE);
                        String responsesuperadminschool = preferencesschooladmin.getString("SuperAdminSchoolsresponse", "");
                        Log.e("SuperAdminSchools", "" + responsesuperadminschool);
                        try {
                            JSONObject json_letterandsms = new JSONObject(responsesuperadminschool);
                            int responsecodeuperadminschool = Integer.parseInt(json_letterandsms.getString("ResponseCode"));
                            if (responsecodeuperadminschool == HttpURLConnection.HTTP_OK) {
                                if (json_letterandsms.has("Response")) {
                                    JSONArray json_studentlist = json_letterandsms.getJSONObject("Response").getJSONArray("SuperAdminSchools");

                                    // an "All" entry goes first in the list
                                    int i = 0;
                                    // Adds one "All" entry with value "9999" at index 0 when the
                                    // loop reaches the last array index, so an empty array gives
                                    // no "All". Example: branches A and B give All, A, B.
                                    for (i = 0; i < json_studentlist.length(); i++) {
                                        SuperAdminSchoolsobject superadmin = new SuperAdminSchoolsobject();
                                        json_studentlist.getJSONObject(i);
                                        if (i == json_studentlist.length()-1) {
                                            superadmin.setValue("9999");
                                            superadmin.setCategory("All");
                                            superAdminSchoolsobjectArrayList.add(i-i,superadmin);
                                            Log.e("test",i+1+"---"+json_studentlist.length());
                                        }
                                    }
                                    if (json_studentlist.length() > 0) {
                                        for (int j = 0; j < json_studentlist.length(); j++) {
                                            SuperAdminSchoolsobject superAdminSchoolsobject = new SuperAdminSchoolsobject();
                                            JSONObject json_new_menu = json_studentlist.getJSONObject(j);
                                            superAdminSchoolsobject.setCategory(json_new_menu.getString("category"));
                                            superAdminSchoolsobject.setValue(json_new_menu.getString("value"));
                                            superAdminSchoolsobjectArrayList.add(superAdminSchoolsobject);
                                            Log.e("category", "category  " + json_new_menu.getString("category"));
                                        }
                                    }
                                }
                                // Picker labels in the same order as the branch list, so a picked
                                // index maps back to its branch.
                                spinnerList = new String[superAdminSchoolsobjectArrayList.size()];
                                for (int i1 = 0; i1 < superAdminSchoolsobjectArrayList.size(); i1++) {
                                    spinnerList[i1] = superAdminSchoolsobjectArrayList.get(i1).getCategory();
                                }
                            } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                                String ErrorMessage = json_letterandsms.getString("error");
                                Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                            } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                String ErrorMessage = json_letterandsms.getString("error");
                                Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(WelderioDashboard.this, "No Internet Availability. Please check your connection..");
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Log.e("Excsuperadminschool", "" + e.toString());
                    }
                }
            }
            try{
                SharedPreferences preferencespredfined=getSharedPreferences("PredefindList", Context.MODE_PRIVATE);
                String predefined=preferencespredfined.getString("PredefindListresponse","");
                Log.e("PredefindLists",""+predefined);
                try {
                    JSONObject json_letterandsms = new JSONObject(predefined);
                    int responsecodePredefined = Integer.parseInt(json_letterandsms.getString("ResponseCode"));
                    if (responsecodePredefined == HttpURLConnection.HTTP_OK) {
                        if (json_letterandsms.has("Response")) {
                            JSONArray predefinedlistarray = json_letterandsms.getJSONObject("Response").getJSONArray("PredefindList");
                            if (predefinedlistarray.length() > 0) {
                                for (int i = 0; i < predefinedlistarray.length(); i++) {
                                    TemplatesBean templatesBean = new TemplatesBean();
                                    JSONObject json_new_menu = predefinedlistarray.getJSONObject(i);
                                    templatesBean.setPredefinedTemplateID(json_new_menu.getString("PredefinedTemplateID"));
                                    templatesBean.setTitletemplate(json_new_menu.getString("Title"));
                                    templatesBean.setTemplateDescription(json_new_menu.getString("TemplateDescription"));
                                    templatesBean.setTextType(json_new_menu.getString("TextType"));
                                    templatesBean.setSMSType(json_new_menu.getString("SMSType"));
                                    predefindListArrayList.add(templatesBean);
                                }
                            }
                        }
                        String Attendancetemplate="",Hometemplate="";
                        for (int i = 0; i < predefindListArrayList.size(); i++){
                            // Only templates of SMS type "C" count. matches compares the whole
                            // title, so "Attendance" matches but "Attendance SMS" does not, and a
                            // later match overwrites an earlier one.
                            if (predefindListArrayList.get(i).getSMSType().equals("C")) {
                                if (predefindListArrayList.get(i).getTitletemplate().matches("Attendance")) {
                                    Attendancetemplate=predefindListArrayList.get(i).getTemplateDescription();
                                } if (predefindListArrayList.get(i).getTitletemplate().matches("Homework")) {
                                    Hometemplate=predefindListArrayList.get(i).getTemplateDescription();
                                }
                            }
                        }
                        // Both templates are saved even when empty, which clears any older values.
                        SharedPreferences prefsattendance = getSharedPreferences("AttendanceTemplate", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefsattendance.edit();
                        editor.putString("AttendanceTemplate", Attendancetemplate);
                        editor.commit();

                        SharedPreferences prefsHometemplate = getSharedPreferences("HomeworkTemplate", MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = prefsHometemplate.edit();
                        editor2.putString("HomeworkTemplate", Hometemplate);
                        editor2.commit();
                    } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_NO_CONTENT) {
                        String ErrorMessage = json_letterandsms.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    } else if (Integer.parseInt(json_letterandsms.getString("ResponseCode")) == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        String ErrorMessage = json_letterandsms.getString("error");
                        Alert.shortMessage(WelderioDashboard.this, ErrorMessage);
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(WelderioDashboard.this, "8No Internet Availability. Please check your connection..");
                    e.printStackTrace();
                }
            } catch (Exception e) {
                Log.e("Excpredefined", "" + e.toString());
            }

            try{
                // Staff users get the header from the session, followed by a notification
                // registration with the employee id list.
                if (!userType.contentEquals("Parent")) {
                    layoutTeacher.setVisibility(View.VISIBLE);
                    txtTeacherName.setText(AppController.getInstance().getUserName().trim());
                    txtTeacherSection.setText(AppController.getInstance().getPersonDesignation());
                    txtTeacherPhone.setText(AppController.getInstance().getPhone());
                    String path=AppController.getInstance().getPhoto().replace("../../","/").replace("~/","/");
                    path.replaceAll(" ","%20");
                    Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgTeacher);
                    ArrayList<String> array_emp_id = new ArrayList<>();
                    for (int i = 0; i < multipleStudentsList.size(); i++) {
                        array_emp_id.add(AppController.getInstance().getEmpId());
                    }
                    Urls.EMPIDs = array_emp_id;
                    if (NetworkConncetion.CheckInternetConnection(this)) {
                        NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
                        registerWithNotificationHubs();
                    }
                }
            }
            catch (Exception e){
                Log.e("exceptionheader",""+e.toString());
            }
        } catch (Exception e) {
            // Outer catch for anything the inner blocks did not handle; it logs and shows the
            // offline message.
            Log.e("ExceptionOffline", "" + e.toString());
            Alert.shortMessage(this, "No Internet Availability. Please check your connection");
        }

    }


    @SuppressLint("MissingPermission")
    private void checkForLocationSettings() {
        // Asks about location services only when the app already has location permission.
        if (PermissionLocation.readPermission(WelderioDashboard.this)) {
            //have permission to display the location
            checkLocation();//check whether location service is enable or not in your  phone
        }
    }

    private boolean checkLocation() {
        // Shows the settings prompt when neither provider is on, then returns the state read
        // again.
        if (!isLocationEnabled())
            showAlert();
        return isLocationEnabled();
    }

    @SuppressLint("WrongConstant")
    private void showAlert() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The positive button opens the system location settings; Cancel only closes the dialog.
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to use this app")
                .setPositiveButton("Location Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dialog.show();
    }

    @SuppressLint("WrongConstant")
    private boolean isLocationEnabled() {
        // Location counts as on when either the GPS or the network provider is enabled.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and those below it in the same task, so back leaves
        // the app rather than returning to login.
        finishAffinity();
    }

    /**
     * Rebuilds the branch list from the cached "SuperAdminBranches" response with the "All" entry
     * first, then refreshes the picker labels.
     */
    private void SuperadminbranchesData(){
        preferences1 = getSharedPreferences("SuperAdminBranches", MODE_PRIVATE);
        String branchesdata = preferences1.getString("Data", "");


        // Cleared first, so a parse failure leaves an empty list while spinnerList keeps its old
        // labels.
        superAdminSchoolsobjectArrayList.clear();
        try {

            JSONObject obj = new JSONObject(branchesdata);
            JSONObject responseobject = obj.getJSONObject("Response");

            /*   "All" entry goes first in the list   */

            JSONArray branchesArray = responseobject.getJSONArray("SuperAdminSchools");
            // Same rule as in CheckResponse: when the last array index is reached, one "All" entry
            // with value "9999" goes to index 0.
            for (int i = 0; i < branchesArray.length(); i++) {
                SuperAdminSchoolsobject item = new SuperAdminSchoolsobject();

                JSONObject classs = branchesArray.getJSONObject(i);
                if(i== branchesArray.length()-1){
                    item.setValue("9999");
                    item.setCategory("All");
                    superAdminSchoolsobjectArrayList.add(0,item);
                }
            }

            if (branchesArray.length() > 0) {
                for (int i = 0; i < branchesArray.length(); i++) {

                    SuperAdminSchoolsobject item = new SuperAdminSchoolsobject();
                    JSONObject branch = branchesArray.getJSONObject(i);
                    item.setCategory(branch.getString("category"));
                    item.setValue(branch.getString("value"));
                    superAdminSchoolsobjectArrayList.add(item);
                }
            }


            spinnerList = new String[superAdminSchoolsobjectArrayList.size()];
            for(int i =0;i<superAdminSchoolsobjectArrayList.size();i++){
                spinnerList[i] =superAdminSchoolsobjectArrayList.get(i).getCategory();
            }




        } catch (JSONException e) {
            e.printStackTrace();
        }



    }


    /**
     * Bottom-sheet picker listing the loaded academic years. OK and Cancel only dismiss it, and
     * picking a row applies that year.
     */
    private void Chooseacademicyear() {

        final View layout = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        final LinearLayout lay1 = (LinearLayout) layout.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.profile));
        ImageView btnOK = layout.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = layout.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = layout.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Academic year");
        ListView list = layout.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        // The adapter shows spinneryears, so row i lines up with spinneryearsid[i].
        BottomAdapter sectionAdapter = new BottomAdapter(WelderioDashboard.this, R.layout.item_bottom, spinneryears);
        list.setAdapter(sectionAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                // The picked id and name are stored and shown, then ChangeDatabsename saves them
                // and starts a new dashboard.
                Academicyearid = spinneryearsid[i];
                Academicyear = spinneryears[i];
                txtacademicyear.setText(Academicyear);
                ChangeDatabsename();

                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Requests login data for the given type and student in mode "3" when online; the reply comes
     * back to requestCompleted under a login service code.
     */
    private void submitLoginForm(final String userType, final String studentid) {

        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.GetLoginData(this, from, userType, studentid,"3");
        }

    }

    /**
     * Decides which database name and academic year the session points at after a year is picked.
     */
    private void ChangeDatabsename(){
        String db,year,current;
        // When the login year is picked, a state id containing "_2" is cut at its first "_2" to
        // get the base name; otherwise the state id and the session's own year values stay.
        if(ACADEMICYEARlogin.equals(Academicyear)){
            Log.e("CurrentAcdemicyear",""+ACADEMICYEARlogin);
            if(AppController.getInstance().getStateId().contains("_2")){
                String[] split = AppController.getInstance().getStateId().split("_2");
                String db1 = split[0];
                String db2 = split[1];
                String db3 = split[2];
                db=db1;
                Log.e("db",""+db1);
                year=Academicyearid;
                current=      Academicyear;
            }else {
                db=AppController.getInstance().getStateId();
                year=AppController.getInstance().getAcadmicYear();
                current=      AppController.getInstance().getCurrentAcadmicYear();
                Log.e("DBNameyear",""+db);
            }
            Log.e("DBNameCurrent",""+db);
        }else {
            // For any other year, its name is split at "-" and joined to the base name with
            // underscores; for example, year "A-B" on base "S" gives "S_A_B".
            String[] split = Academicyear.split("-");
            String part1 = split[0];
            String part2 = split[1];
            if(AppController.getInstance().getStateId().contains("_2")){
                String[] split1 = AppController.getInstance().getStateId().split("_2");
                String db11 = split1[0];
                String db22 = split1[1];
                String db33 = split1[2];
                 db = db11+"_"+part1+"_"+part2;
                year=Academicyearid;
                current=      Academicyear;
                Log.e("db",""+db);
            }else {
                 db = AppController.getInstance().getStateId()+"_"+part1+"_"+part2;
                 year=Academicyearid;
                 current=      Academicyear;
        Log.e("DBNameyear",""+db);

            }
        }
        // The saved values take effect in the new dashboard instance started right after.
        sessionManager.savestatied(db);
        sessionManager.saveAcadamicYear(year);
        sessionManager.saveCurrentAcadamicYear(current);

        Intent i = new Intent(this, WelderioDashboard.class);
        startActivity(i);

    }

  /**
   * Bottom-sheet branch picker over spinnerList. OK and Cancel only dismiss it, and picking a row
   * sets the branch and reloads figures.
   */
  private void chooseBranchDialog() {
        final View layout = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
      final LinearLayout lay1 = (LinearLayout) layout.findViewById(R.id.lay1);
      lay1.setBackgroundColor(getResources().getColor(R.color.timetable));
      ImageView btnOK = layout.findViewById(R.id.txtBottomOK);
        ImageView btnCancel = layout.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = layout.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Branch");
        ListView list = layout.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                mBottomSheetDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mBottomSheetDialog.dismiss();
            }
        });

        BottomAdapter sectionAdapter = new BottomAdapter(WelderioDashboard.this, R.layout.item_bottom, spinnerList);
        list.setAdapter(sectionAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                txtbranch.setText(spinnerList[i]);


                // Finds the picked branch by its category text; with duplicate names the last
                // match wins.
                for(int j =0;j<superAdminSchoolsobjectArrayList.size();j++){
                    if(spinnerList[i].equals(superAdminSchoolsobjectArrayList.get(j).getCategory())){
                        value=superAdminSchoolsobjectArrayList.get(j).getValue();
                        categeory=superAdminSchoolsobjectArrayList.get(j).getCategory();

                    }
                }
                // For super admins, "All" reloads the all-branch figures, and any other branch
                // loads that branch's reports by its value.
                if(!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")){

                if(txtbranch.getText().toString().equals("All")){

                    if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Global.getSuperAdminData(WelderioDashboard.this);
                    }
                }else {
                    if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Global.GetSuperAdminreportsBasedSchool(WelderioDashboard.this,value);
                    }
                }


                }

                mBottomSheetDialog.dismiss();
            }
        });
    }



     /**
      * Copies the chosen child into a one-entry list and writes it as the parent session, with the
      * photo path normalised as elsewhere. The position must be a valid index into
      * multipleStudentsList.
      */
     public void updateParentData(int position) {

        List<LoginParentdata> loginParentdataList = new ArrayList<>();

        LoginParentdata loginParentdata = new LoginParentdata();
        loginParentdata.setParentID(multipleStudentsList.get(position).getParentID());
        loginParentdata.setFatherFirstname(multipleStudentsList.get(position).getFatherFirstname());
        loginParentdata.setFatherLastname(multipleStudentsList.get(position).getFatherLastname());
        loginParentdata.setMotherFirstname(multipleStudentsList.get(position).getMotherFirstname());
        loginParentdata.setMotherLastname(multipleStudentsList.get(position).getMotherLastname());
        loginParentdata.setStudentID(multipleStudentsList.get(position).getStudentID());
        loginParentdata.setSUIDAI(multipleStudentsList.get(position).getSUIDAI());
        loginParentdata.setPUIDAI(multipleStudentsList.get(position).getPUIDAI());
        loginParentdata.setStudentFirstName(multipleStudentsList.get(position).getFirstName());
        loginParentdata.setStudentLastName(multipleStudentsList.get(position).getLastName());
        loginParentdata.setSchoolShortName(multipleStudentsList.get(position).getSchoolShortName());
        loginParentdata.setSchoolName(multipleStudentsList.get(position).getSchoolName());
        loginParentdata.setSchoolID(multipleStudentsList.get(position).getSchoolID());
        loginParentdata.setSectionID(multipleStudentsList.get(position).getSectionid());
        loginParentdata.setSectionName(multipleStudentsList.get(position).getSectionName());
        loginParentdata.setEmailId(multipleStudentsList.get(position).getEmailID());
        loginParentdata.setClassID(multipleStudentsList.get(position).getClassID());
        loginParentdata.setPhoto(multipleStudentsList.get(position).getPhoto().replace("../../", "/").replace("~/", "/"));
        loginParentdataList.add(loginParentdata);
        AppController.getInstance().getSessionManager().createParentSession(loginParentdataList);

    }

    private void InitilizeGridLayout() {
        // Padding is 8 dp converted to pixels. Four paddings, two edges and two gaps, are taken
        // from the screen width and the rest is split into three columns. Example: 1080 px at
        // density 3 gives 24 px padding and (1080 - 96) / 3 = 328 px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                getResources().getDisplayMetrics());

        // three columns with padding on both sides and between them
        columnWidth = (int) ((Global.getScreenWidth(this) - (4.0F * padding)) / 3.0F);

        listDashboard.setNumColumns(3);
        listDashboard.setColumnWidth(columnWidth);
        // NO_STRETCH keeps every column at exactly columnWidth.
        listDashboard.setStretchMode(GridView.NO_STRETCH);
        listDashboard.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        listDashboard.setHorizontalSpacing((int) padding);
        listDashboard.setVerticalSpacing((int) padding);

    }

    /**
     * Refreshes the staff header after the token reply. It follows the same role rules as Initview
     * but only sets the text, without saving to the session.
     */
    public void showTeachHeader() {
        layoutTeacher.setVisibility(View.VISIBLE);
        txtTeacherName.setText(AppController.getInstance().getUserName().trim());
        String role= AppController.getInstance().getrole() ;
        if(role.equals("3") || role.equals("29") || role.equals("161")){
            PersionDesignation=AppController.getInstance().getadminrollName();
            txtTeacherSection.setText("" +PersionDesignation);
        }else if(role.equals("0") || role.equals("4") ||role.equals("111") ){
            PersionDesignation=AppController.getInstance().getSectionName();
            txtTeacherSection.setText("" +PersionDesignation);
        }else {
            PersionDesignation=AppController.getInstance().getDesignation();
            // Role "1" repeats the subject and designation combinations; for example, designation
            // "HOD" with first subject "Maths" only shows "Maths ( HOD )".
            if(role.equals("1")){
        if(PersionDesignation.isEmpty()){
            if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText("" +AppController.getInstance().getadminrollName());
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){

                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" , "+AppController.getInstance().getsecondsubject()+" ( Class Teacher )");
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" ( Class Teacher )");

            }else if(AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getsecondsubject()+" ( Class Teacher )");

            }

        }else {
            if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText("" +PersionDesignation);
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){

                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" , "+AppController.getInstance().getsecondsubject()+" ( "+PersionDesignation+" )");
            }else if(!AppController.getInstance().getfirstsubject().isEmpty() &&
                    AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getfirstsubject()+" ( "+PersionDesignation+" )");

            }else if(AppController.getInstance().getfirstsubject().isEmpty() &&
                    !AppController.getInstance().getsecondsubject().isEmpty()){
                txtTeacherSection.setText(AppController.getInstance().getsecondsubject()+" ( "+PersionDesignation+" )");

            }
        }
            }else {
                txtTeacherSection.setText("" +PersionDesignation);
            }
        }

        txtTeacherPhone.setText(AppController.getInstance().getPhone());
        // The photo path is normalised the same way as in the student list handlers before
        // loading.
        String image = AppController.getInstance().getPhoto();
        String url = image.replace("../../","/");
        image=url.replace("~/","/");

        String replaceAll = image.replaceAll(" ", "%20");

        Picasso.get().load(Urls.ImageUrl + image)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .into(imgTeacher);

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the name on each resume so that edits made in other screens show up.
        txtTeacherName.setText(AppController.getInstance().getUserName().trim());
        String image = AppController.getInstance().getPhoto();

        String url = image.replace("../../","/");
        image=url.replace("~/","/");

        String replaceAll = image.replaceAll(" ", "%20");


        if (!TextUtils.isEmpty(userType)) {
            if(userType.equals("Parent")){

                // Parents request the student list again on each resume, so the child header
                // follows changes made in other screens.
                if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                    Global.gettingStudentsList(this);
                }

            }
        }

        // NO_CACHE on the network policy skips the HTTP cache so that a changed profile photo
        // shows; the parent avatar also skips the memory cache.
        if (!TextUtils.isEmpty(userType) && (userType.equals("Teacher") || userType.equals("Admin"))) {


            Picasso.get().load(Urls.ImageUrl + image)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(imgTeacher);

        } else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {

            Picasso.get().load(Urls.ImageUrl + image)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .networkPolicy(NetworkPolicy.NO_CACHE)

                    .into(studentImage);

        }


        // Super admins refresh the figures for "All" or for the picked branch on every resume.
        if(!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")){


            if(txtbranch.getText().toString().equals("All")){

                if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                    Global.getSuperAdminData(WelderioDashboard.this);
                }
          }else {
                if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                    Global.GetSuperAdminreportsBasedSchool(WelderioDashboard.this,value);
                }
            }


        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers the receiver for "MyData"; onStop removes it, so broadcasts are handled only
        // while the dashboard is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("MyData"));

    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        preftoken = getSharedPreferences("Authorization", MODE_PRIVATE);
        String TOKEN = preftoken.getString("TOKEN", null);


        try {
            // Empties the app cache directory; any error is ignored.
            deleteCache(this);
        } catch (Exception e) {
        }

        // Dismisses the tooltip if it is still shown so that its window does not outlive the
        // activity.
        if (tipWindow != null) {
            if (tipWindow.isTooltipShown())

                tipWindow.dismissTooltip();

        }
    }


    /**
     * Deletes the whole cache directory tree; any exception is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete. Files are removed directly and each directory after its children; the
     * first child that fails stops the walk and returns false. A null or missing path returns
     * false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));

                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Posts the toast to the UI thread, so this can be called from any thread.
     */
    public void ToastNotify(final String notificationMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WelderioDashboard.this, notificationMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The menu's logout item goes through the confirmation dialog.
        if (id == R.id.action_logout) {
            Logoutuser();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Logout confirmation that cannot be cancelled: Yes unregisters the device and logs out, No
     * only closes the dialog.
     */
    private void Logoutuser() {
        LayoutInflater mInflater = getLayoutInflater();
        View dialogView = mInflater.inflate(R.layout.dialogalertyesrno, null);
        TextView textinput = (TextView) dialogView.findViewById(R.id.txtinput);
        TextView textno = (TextView) dialogView.findViewById(R.id.txtno);
        TextView textyes = (TextView) dialogView.findViewById(R.id.txtyes);

        textinput.setText("Are you sure you want to Logout");
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        textno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        textyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The unregister request is queued before Logout ends the session, so it is built
                // from ids and a token that are still in place.
                saveDeviceIDLogout();

                Logout();
                mBottomSheetDialog.dismiss();
            }
        });


    }


    /**
     * Upgrade dialog shown when a module's ischecked value is not "true". It reads the package
     * name from element 0 of getStopPackagesAndSMSArrayList2.
     */
    private void Dialogpackage() {
        LayoutInflater mInflater2 = getLayoutInflater();
        View dialogView2 = mInflater2.inflate(R.layout.dialog_package, null);

        TextView txtheader = (TextView) dialogView2.findViewById(R.id.txtheader);
        TextView txtdescription = (TextView) dialogView2.findViewById(R.id.txtdescription);
        TextView txtok = (TextView) dialogView2.findViewById(R.id.txtok);
        View dividecolor = dialogView2.findViewById(R.id.dividecolor);
        TextView txtcall = (TextView) dialogView2.findViewById(R.id.txtcall);

        final android.app.Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(dialogView2);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();


        if (!TextUtils.isEmpty(userType)) {

            // Super admins and admins also get a divider and a call button; everyone else gets
            // only OK.
            if (userType.contentEquals("SuperAdmin") || userType.contentEquals("Admin")) {
                dividecolor.setVisibility(View.VISIBLE);
                txtcall.setVisibility(View.VISIBLE);


                txtheader.setText("Upgrade to Platinum *");
                txtdescription.setText("You are in " + " " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call our cusotmer care 040-5550100 for upgrade to Platinum and get full access.");

                txtok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mBottomSheetDialog.dismiss();
                    }
                });
                txtcall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // ACTION_DIAL only fills in the dialer and places no call; NEW_TASK is set
                        // because the activity is started from the view's context.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callIntent.setData(Uri.parse("tel:040-5550100"));
                        view.getContext().startActivity(callIntent);


                        mBottomSheetDialog.dismiss();

                    }
                });
            } else {                 //if others
                txtheader.setText("Upgrade to Platinum *");
                txtdescription.setText("You are in " + " " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call your school Admin for upgrade to Platinum and get full access.");

                txtok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mBottomSheetDialog.dismiss();
                    }
                });
            }

        } else {                   //if usertype is null or empty
            txtheader.setText("Upgrade to Platinum *");
            txtdescription.setText("You are in " + " " + getStopPackagesAndSMSArrayList2.get(0).getPackageName() + " package. Please call your school Admin for upgrade to Platinum and get full access.");

            txtok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mBottomSheetDialog.dismiss();
                }
            });
        }


    }


    private void Logout() {

        try {

            //qrcode data
            dataBase = mHelper2.getWritableDatabase();
            // Empties the QR code tables, then the permission slip table, then the library
            // wishlist table, closing each helper after use.
            dataBase.delete("tbl_qrcodes_data", null, null);
            dataBase.delete("Studentminidata", null, null);
            mHelper2.close();
            dataBase.close();


            //qrcode permission slip data
            dataBase1 = mHelper3.getWritableDatabase();
            dataBase1.delete("tbl_qrcodespermissionslip_data", null, null);


            mHelper3.close();
            dataBase1.close();

// for library wishlist
            dataBaselibrarywishlist = mHelperLibrary.getWritableDatabase();
            dataBaselibrarywishlist.delete("TableBookids", null, null);


            mHelperLibrary.close();
            dataBaselibrarywishlist.close();

            // Clears both cached student list responses so that a later offline start does not
            // show the old children.
            SharedPreferences sendloginstudentsadmininfo = getSharedPreferences("studentslistadmin", MODE_PRIVATE);
            SharedPreferences.Editor editorlist = sendloginstudentsadmininfo.edit();
            editorlist.putString("studentslistadminresponse", "");
            editorlist.commit();

            SharedPreferences sendloginstudentsinfo = getSharedPreferences("studentslist", MODE_PRIVATE);
            SharedPreferences.Editor editorlists = sendloginstudentsinfo.edit();
            editorlists.putString("studentslistresponse", "");
            editorlists.commit();


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Runs even if clearing local data failed. The last user type is stored under "loginAs"
        // before login opens.
        AppController.getInstance().getSessionManager().logoutUser();
        Intent login = new Intent(getApplicationContext(), LoginActivity.class);
        SharedPreferences sendloginterm = getSharedPreferences("loginterm", MODE_PRIVATE);
        SharedPreferences.Editor editor = sendloginterm.edit();
        editor.putString("loginAs",""+userType );
        editor.commit();
        startActivity(login);
        finish();

    }


    @Override
    public void requestError(VolleyError error) {
        // Errors are only logged, so a failing request ends its part of the follow-up chain
        // silently.
        Log.e("error", "" + error.toString());
    }

    // Handles each service response, keyed by its service code.
    @Override
    public void requestCompleted(Object obj, String servicecode) {
        try {
            SharedPreferences sptoken = getSharedPreferences("Authorizationtoken", MODE_PRIVATE);
            String toke = sptoken.getString("accesstoken", "");
            try {
                // Token reply: the tokens are saved, then migration data, super-admin branches and
                // the matching student list are requested, and the staff header is refreshed.
                if (servicecode.equals("Authorizationtoken")) {
                    Log.e("data", "" + obj.toString());
                    String tokenresponsence = obj.toString();
                    try {
                        JSONObject tokensponsence = new JSONObject(tokenresponsence);
                        String accesstoken = tokensponsence.getString("access_token");
                        String gettokentype = tokensponsence.getString("token_type");
                        String expiresin = tokensponsence.getString("expires_in");
                        String refreshtoken = tokensponsence.getString("refresh_token");
                        String authorization = gettokentype +" " + accesstoken;

                        sessionManager.saveAccesstoken(accesstoken);
                        sessionManager.saveTokenType(gettokentype);
                        sessionManager.saveExpiresIn(expiresin);
                        sessionManager.saveRefreshtoken(refreshtoken);
                        sessionManager.saveAuthorization(authorization);

                        if (NetworkConncetion.CheckInternetConnection(this)) {
                            Global.GetMigrationData(this);
                            Log.e("create", "created");
                        }

                        if (!TextUtils.isEmpty(userType)) {
                            if (userType.contentEquals("SuperAdmin")) {

                                if (NetworkConncetion.CheckInternetConnection(this)) {
                                    Global.getSuperAdminBranches(this);
                                    Log.e("service", "getSuperAdminBranches-Executed");
                                }


                            }
                        }


                        // Staff users request the admin-side student list and refresh their
                        // header; parents request their own list.
                        if (NetworkConncetion.CheckInternetConnection(this)) {

                            if (!userType.contentEquals("Parent")) {
                                //Students List


                                if (NetworkConncetion.CheckInternetConnection(this)) {
                                    Global.gettingStudentsListadmin(this);
                                    Log.e("service", "gettingStudentsList-executed12");
                                }

                                {
                                    showTeachHeader();
                                }

                            } else {
                                if (!TextUtils.isEmpty(userType)) {
                                    if (userType.contentEquals("Parent")) {//Parent
                                        if (NetworkConncetion.CheckInternetConnection(this)) {
                                            Global.gettingStudentsList(this);
                                            Log.e("service", "gettingStudentsList-executed12");
                                        } else {
                                            Alert.shortMessage(getApplicationContext(), "No internet connection");
                                        }
                                    }
                                }
                            }
                        }
                            // When the session shows a year other than the login year, the
                            // employee details are also requested by employee id and school id.
                            if (!AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                try {
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("Employee_ID", AppController.getInstance().getEmpId());
                                    jsonObject.put("Company_ID", AppController.getInstance().getSchoolID());
                                    jsonArray.put(jsonObject);
                                    Global.getEmpDetails(this, jsonArray.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                    } catch (Exception e) {
                        Log.e("tokenexce", ""+e.toString());
                    }
                }
            } catch (Exception e) {

            }

            // A token failure shows a server error and opens the forced logout dialog.
            if (servicecode.equals("Authorizationtokenerror")) {
                Log.e("Authorization", "error");
                Alert.shortMessage(this,"Server Error Please Contact Your Admin");
                LogoutUserAuthorization();
            }

            // Year list reply: rebuilds the picker arrays and saves the start and end dates of the
            // year whose id matches the session year, then requests the stop-package flags.
            if (servicecode.equals("AcademicYearsList")) {
                schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) obj;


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
                Log.e("getAcademicStartdate", ""+AppController.getInstance().getAcademicStartdate());
                Log.e("getAcademicEnddate", ""+AppController.getInstance().getAcademicEnddate());

                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.getGetStopPackagesAndSMSdashboard(this);

                }
            }
            else if (servicecode.equals("StopPackageandSMS")) {
                // Stop flags reply; the school module list is requested next.
                getStopPackagesAndSMSArrayList1 = (ArrayList<GetStopPackagesAndSMS>) obj;
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetMobileModulesInSchool(this);

                }
            }
            else if (servicecode.equals("SchoolMobileModulesList")) {
                // ischecked is rebuilt in the server order of the new list, and then the role
                // modules are requested.
                MobileModulesId.clear();
                ischecked.clear();

                getStopPackagesAndSMSArrayList = (ArrayList<GetStopPackagesAndSMS>) obj;
                for (int i = 0; i < getStopPackagesAndSMSArrayList.size(); i++) {

                    MobileModulesId.add(getStopPackagesAndSMSArrayList.get(i).getMobileModulesId());
                    ischecked.add(getStopPackagesAndSMSArrayList.get(i).getIsChecked());
                }
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetMobileModulesdynamic(this);
                }
            } else if (servicecode.equals("SchoolMobileModulesListNodata")) {
                // No module data: the list is replaced, which the tile gate checks by size, and no
                // further request is made from here.
                getStopPackagesAndSMSArrayList = (ArrayList<GetStopPackagesAndSMS>) obj;

            } else if (servicecode.equals("SchoolCurrentPacakge")) {
                // Source of the package name shown in Dialogpackage.
                getStopPackagesAndSMSArrayList2 = (ArrayList<GetStopPackagesAndSMS>) obj;
            }
            else if(servicecode.equals("Employeemoduleslist"))
            {
                // Employee modules are handled only for roles other than "0": the lists are
                // cleared, the tiles rebuilt and saved, and the coordinator settings requested.
                if (!AppController.getInstance().getrole().equals("0")) {
                    ModuleIDEMPID.clear();
                    ModulenameEMPID.clear();
                    StatusEMPID.clear();
                    dynamicmodulesemployee.clear();
                    dashboardArray.clear();


                    dynamicmodulesemployee = (ArrayList<GetStopPackagesAndSMS>) obj;

                    GetDashboardEmployeemodules();
                    sessionManager.CreateEmployeeModulesCUD(dynamicmodulesemployee);
                    if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Global.GetCorodinatorSettings(WelderioDashboard.this);
                    }


                }
            }else if(servicecode.equals("ParentModuleslist")){
                // Parent modules are handled only for role "0", with the same clear, rebuild, save
                // and settings request.
                if (AppController.getInstance().getrole().equals("0")) {
                    Modulenameparent.clear();
                    Moduleidparent.clear();
                    Statusparent.clear();

                    dynamicmodulesparent.clear();
                    dashboardArray.clear();

                    dynamicmodulesparent = (ArrayList<GetStopPackagesAndSMS>) obj;

                    GetDashboardParentmodules();
                    sessionManager.CreateParentModulesCUD(dynamicmodulesparent);
                    if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Global.GetCorodinatorSettings(WelderioDashboard.this);
                    }
                }
            }  else if (servicecode.equals("BiometricAttendance")) {
                // Settings reply: the flags come from the first entry, then templates are
                // requested. The fail variant below turns both features off and still requests
                // templates.
                schoolsBeanArrayList = (ArrayList<SchoolsBean>) obj;
                Biometric = schoolsBeanArrayList.get(0).getIsBioMetricAttendance();
                Classteacher = schoolsBeanArrayList.get(0).getAttendanceByClassTeacher();

                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GePredefindtemplateData(this);
                }

            } else if (servicecode.equals("BiometricAttendanceFail")) {
                Biometric = "False";
                Classteacher = "False";

                if (NetworkConncetion.CheckInternetConnection(this) ) {
                    Global.GePredefindtemplateData(this);
                }
            }else if (servicecode.equals("studentslistadmin")) {
                // Staff student list: the count is saved to the session, and the switcher shows
                // when there is one entry or more.
                multipleStudentsList = (ArrayList<MultipleStudentsObject>) obj;
                int size = multipleStudentsList.size();

                sessionManager.savestudentsize(size);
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

            } else if (servicecode.equals("studentslistadminNocontent")) {
                imgchildrens.setVisibility(View.GONE);
                imglogout.setVisibility(View.VISIBLE);
                imglogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logoutuser();
                    }
                });
            } else if (servicecode.equals("studentslist")) {
                // Parent student list: the child header is shown, and the switcher only when there
                // is more than one child.
                multipleStudentsList = (ArrayList<MultipleStudentsObject>) obj;
                int size = multipleStudentsList.size();

                sessionManager.savestudentsize(size);
                Log.e("studentslist", "" + multipleStudentsList.size());
                if (multipleStudentsList.size() > 0) {


                    layoutStudnet.setVisibility(View.VISIBLE);

                    if (multipleStudentsList.size() > 1) {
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

                    if (AppController.getInstance().getFromChildren().equals("DashBoard")) {

                        // An empty stored position keeps the current Studentposition; otherwise
                        // the stored string is parsed, so "2" shows the third child.
                        if (AppController.getInstance().getStudentposition().equals("")) {
                            Studentposition = Studentposition;
                        } else {
                            Studentposition = Integer.parseInt(AppController.getInstance().getStudentposition());
                        }

                        Log.e("studentposition", ""+AppController.getInstance().getStudentposition());
                        Log.e("studentpos", ""+Studentposition);


                        String imageSrc = "";
                        imageSrc=multipleStudentsList.get(Studentposition).getPhoto();
                        if (imageSrc.contains("../../")) {
                            imageSrc = imageSrc.replace("../../", "/");
                        } else {

                            imageSrc = imageSrc.replace("~/", "/");
                        }

                        imageSrc = imageSrc.replaceAll(" ", "%20");

                        Log.e("img path rqstcmplt",""+imageSrc);
                        if (!imageSrc.equals("")) {
                            Picasso.get().load(Urls.ImageUrl+imageSrc)
                                    .placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(studentImage);
                        }else {
                            studentImage.setImageResource(R.drawable.profile_image);
                        }

                        txtMainSchoolName.setText(multipleStudentsList.get(Studentposition).getSchoolName());
                        txtStudentName.setText(multipleStudentsList.get(Studentposition).getChildName());
                        txtStudentSchool.setText(multipleStudentsList.get(Studentposition).getSectionName());

                        updateParentData(Studentposition);
                    } else {


                        String imageSrc = "";
                        imageSrc=AppController.getInstance().getPhoto();
                        imageSrc = imageSrc.replace("../../", "/").replace("~/", "/");

                        imageSrc = imageSrc.replaceAll(" ", "%20");

                        Log.e("img path rqstcmplt",""+imageSrc);

                        if(!imageSrc.equals("")){

                            Picasso.get().load(Urls.ImageUrl+imageSrc)
                                    .placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(studentImage);
                        } else {

                            studentImage.setImageResource(R.drawable.profile_image);
                        }
                        txtStudentName.setText(AppController.getInstance().getUserName());
                        txtStudentSchool.setText(AppController.getInstance().getSectionName());

                        Log.e("studentid", ""+AppController.getInstance().getStudentId());
                        Log.e("Studentposition req", ""+Studentposition);
                    }
                }
                if (AppController.getInstance().getroleADMIN().equals("0")) {
                    imgstudent.setVisibility(View.GONE);
                    cardimg.setVisibility(View.GONE);
                } else {
                    imgstudent.setVisibility(View.VISIBLE);
                    cardimg.setVisibility(View.VISIBLE);
                }

                ArrayList<String> st = new ArrayList<>();
                ArrayList<String> personTypes = new ArrayList<>();
                for (int i = 0; i < multipleStudentsList.size(); i++) {
                    st.add(multipleStudentsList.get(i).getStudentID());
                    personTypes.add(multipleStudentsList.get(i).getStudentID() + "S");
                }
                Urls.studentsIDs = st;
                Urls.studentsIDspersontype = personTypes;
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
                    registerWithNotificationHubs();
                }else {
                    Alert.shortMessage(getApplicationContext(), "No internet connection");
                }




                if (!AppController.getInstance().getroleADMIN().equals("0")) {



                    if (multipleStudentsList.size() > 0) {


                        imgstudent.setVisibility(View.VISIBLE);
                        cardimg.setVisibility(View.VISIBLE);

                        String imageSrc = AppController.getInstance().getPhotoADMIN();
                        imageSrc = imageSrc.replace("../../", "/").replace("~/", "/");

                        imageSrc = imageSrc.replaceAll(" ", "%20");
                        Log.e("yppimage", ""+imageSrc);
                        Picasso.get().load(Urls.ImageUrl+imageSrc).placeholder(R.drawable.profile_image)
                                .error(R.drawable.profile_image).into(imgstudent);




                        // Same switch-back to the staff account as in CheckResponse, with the
                        // sibling email restored as well.
                        imgstudent.setOnClickListener(new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {

                                String userrole= AppController.getInstance().getroleADMIN();
                                String userTy=AppController.getInstance().getusertypesibling();
                                String userna=AppController.getInstance().getusernamesibling();
                                String photo=AppController.getInstance().getPhotoADMIN();
                                String persontypersss=AppController.getInstance().getpersontypesibling();
                                String Emal= AppController.getInstance().SiblingEmailid();
                                sessionManager.saveusertype(userTy);
                                sessionManager.saverole(userrole);
                                sessionManager.updateUserName(userna);
                                sessionManager.savePhoto(photo);
                                UserID= AppController.getInstance().getuseridADMIN();
                                PassWord= AppController.getInstance().getpasswordADMIN();
                                sessionManager.saveuserid(UserID);
                                sessionManager.savepassword(PassWord);

                                sessionManager.savepersontype(persontypersss);

                                sessionManager.saveEmailid(Emal);
                                layoutTeacher.setVisibility(View.VISIBLE);
                                layoutStudnet.setVisibility(View.GONE);


                                txtTeacherName.setText(AppController.getInstance().getUserName().trim());
                                txtTeacherSection.setText(AppController.getInstance().getPersonDesignation());

                                txtTeacherPhone.setText(AppController.getInstance().getPhone());

                                String imageSrc = AppController.getInstance().getPhoto();
                                imageSrc = imageSrc.replace("~/", "/").replace("../../", "/");

                                imageSrc = imageSrc.replaceAll(" ", "%20");

                                if(!imageSrc.equals("") ){
                                    Picasso.get().load(Urls.ImageUrl+imageSrc).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgTeacher);

                                } else {
                                    imgTeacher.setImageResource(R.drawable.profile_image);
                                }

                                ArrayList<String> st = new ArrayList<>();
                                for (int i = 0; i < multipleStudentsList.size(); i++) {
                                    st.add(AppController.getInstance().getEmpId());
                                }
                                Urls.EMPIDs = st;
                                if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {

                                    NotificationsManager.handleNotifications(WelderioDashboard.this, NotificationSettings.SenderId, MyHandler.class);
                                    registerWithNotificationHubs();

                                }else {
                                    Alert.shortMessage(getApplicationContext(), "No internet connection");
                                }

                                SharedPreferences spScreen = getSharedPreferences("ScreenView", MODE_PRIVATE);
                                final String selectedView = spScreen.getString("Selectview", "");

                                if (AppController.getInstance().getUserType().equals("Teacher")) {
                                    if (selectedView.equals("timetable")) {
                                        Navigation.navigationActivity(WelderioDashboard.this, TeacherDashboard.class);
                                    } else {

                                        Initview();
                                    }

                                } else {
                                    Initview();
                                }
                            }
                        });


                    } else {
                        imgstudent.setVisibility(View.GONE);
                        cardimg.setVisibility(View.GONE);
                    }
                } else {
                    imgstudent.setVisibility(View.GONE);
                    cardimg.setVisibility(View.GONE);

                }


            } else if (servicecode.equals("studentslistnocontent")) {
                // A parent with no students gets the forced logout dialog.
                LogoutUserAuthorization();
            } else if (servicecode.equals("teacher")) {

                // Teacher reply: the staff header is rebuilt from the session and the employee id
                // list is registered for notifications.
                layoutTeacher.setVisibility(View.VISIBLE);
                txtTeacherName.setText(AppController.getInstance().getUserName().trim());
                txtTeacherSection.setText(AppController.getInstance().getPersonDesignation());

                txtTeacherPhone.setText(AppController.getInstance().getPhone());

                String imageSrc = AppController.getInstance().getPhoto();
                imageSrc = imageSrc.replace("~/", "/").replace("../../", "/");

                imageSrc = imageSrc.replaceAll(" ", "%20");

                if(!imageSrc.equals("")){
                    Picasso.get().load(Urls.ImageUrl+imageSrc).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgTeacher);

                } else {
                    imgTeacher.setImageResource(R.drawable.profile_image);
                }




                ArrayList<String> st = new ArrayList<>();
                for (int i = 0; i < multipleStudentsList.size(); i++) {
                    st.add(AppController.getInstance().getEmpId());
                }
                Urls.EMPIDs = st;
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
                    registerWithNotificationHubs();

                }else{
                    Alert.shortMessage(getApplicationContext(), "No internet connection");
                }
            }else if (servicecode.equals("SuperAdminSchools")) {
                superAdminSchoolsobjectArrayList.clear();
                // Branches are used as delivered, and the picker labels are rebuilt to match.
                superAdminSchoolsobjectArrayList = (ArrayList<SuperAdminSchoolsobject>) obj;

                spinnerList = new String[superAdminSchoolsobjectArrayList.size()];
                for (int i = 0; i < superAdminSchoolsobjectArrayList.size(); i++) {

                    spinnerList[i] = superAdminSchoolsobjectArrayList.get(i).getCategory();

                }
            }   else if (servicecode.equals("PredefindList")) {
                // Templates reply, handled the same way as the cached templates in CheckResponse.
                predefindListArrayList = (List<TemplatesBean>) obj;

                Log.e("templatesize", ""+predefindListArrayList.size());
                String htemplate="";
                String attendancetemplate="";
                for (int i=0;i<predefindListArrayList.size();i++)
                {
                    if (predefindListArrayList.get(i).getSMSType().equals("C")) {
                        if (predefindListArrayList.get(i).getTitletemplate().matches("Attendance")) {
                            attendancetemplate = predefindListArrayList.get(i).getTemplateDescription();
                        }
                        if (predefindListArrayList.get(i).getTitletemplate().matches("Homework")) {
                            htemplate = predefindListArrayList.get(i).getTemplateDescription();
                        }
                    }
                }

                SharedPreferences.Editor editor = getSharedPreferences("AttendanceTemplate", MODE_PRIVATE).edit();
                editor.putString("AttendanceTemplate", attendancetemplate);
                editor.commit();


                SharedPreferences.Editor editor2 = getSharedPreferences("HomeworkTemplate", MODE_PRIVATE).edit();
                editor2.putString("HomeworkTemplate", htemplate);
                editor2.commit();
            }

            if (servicecode.equals("teacherprofile")) {
                // Profile reply: name and photo are shown; memory caching is skipped so that a new
                // photo replaces the old one.
                TeacherProjectObject teacherProfile = (TeacherProjectObject) obj;
                txtTeacherName.setText(teacherProfile.getName() + " " + teacherProfile.getLastName());

                String imageSrc = teacherProfile.getPhoto().replace("../../", "/").replace("~/", "/");

                imageSrc = imageSrc.replaceAll(" ", "%20");
                Log.e("imagepath_sm", ""+imageSrc);
                Picasso.get().load(Urls.ImageUrl+imageSrc).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.profile_image).error(R.drawable.no_media).into(imgTeacher);
            }

            //role
            try {
                // selectType follows the login code, and every other service code sets it to
                // "Admin"; the login handlers below pass it on.
                if (servicecode.equals("Parentlogin")) {
                    selectType = "Parent";
                } else if (servicecode.equals("Teacherlogin")) {
                    selectType = "Teacher";
                } else {
                    selectType = "Admin";
                }


                // The "Parent", "Teacher", "Admin" and "SuperAdmin" replies carry session lists
                // that are stored as they arrive.
                if (servicecode.equals("Parent")) {
                    List loginusers = new ArrayList<>();
                    new ArrayList<>();
                    loginusers.clear();
                    loginusers = (List) obj;
                    sessionManager.createParentSession(loginusers);
                    sessionManager.createLoginSession(true, servicecode, WelderioDashboard.this);
                } else if (servicecode.equals("Teacher") || servicecode.equals("Admin") || servicecode.equals("SuperAdmin")) {
                    List getadminteacher = new ArrayList<>();
                    new ArrayList<String>();
                    getadminteacher.clear();
                    getadminteacher = (List) obj;
                    sessionManager.createTeacherSession(getadminteacher, servicecode);
                    sessionManager.createLoginSession(true, servicecode, WelderioDashboard.this);
                }
                else if(servicecode.equals("Parentlogin")){



                    // Parent login reply: role, database name, short name and role id from the
                    // first state entry, and the year from the first year entry, are saved both as
                    // current and as login values.
                    ParentRes respone = (ParentRes) obj;

                    List<ParentRes.GetParentDataList> loginusers = new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    loginusers.clear();
                    loginusers = respone.getGetParentDataList();
                    List<ParentRes.AcademicYear> academiclist = respone.getAcademicYear();
                    List<ParentRes.listStatedata> statelist = respone.getListStatedataList();

                         String role = ""+respone.getRole();

                    sessionManager.saverole(role);
                    sessionManager.savestatied(statelist.get(0).getDBName());
                    sessionManager.savestateshortname(statelist.get(0).getShortName());
                    sessionManager.saveroleid(statelist.get(0).getRoleId());
                    SharedPreferences sp3 = getSharedPreferences("loginterm", MODE_PRIVATE);
                    SharedPreferences.Editor loginterms = sp3.edit();
                    loginterms.putString("CURRENTACADMICYEARNAME", academiclist.get(0).getCURRENTACADAMICYEAR());
                    loginterms.commit();
                    sessionManager.saveAcadamicYear(academiclist.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academiclist.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(academiclist.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academiclist.get(0).getCURRENTACADAMICYEAR());
                    Log.e("DBNAME", ""+statelist.get(0).getDBName());

                    sessionManager.createParentLoginSession(loginusers);
                    sessionManager.createLoginSession(true, selectType, WelderioDashboard.this);


                }else if(servicecode.equals("Teacherlogin")){

                    // Teacher login reply: the same state and year values are saved as for
                    // parents, then the teacher session is created.
                    ParentRes respone = (ParentRes) obj;
                    List<ParentRes.GetTeacherDataList> loginusers = new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    loginusers.clear();
                    loginusers = respone.getGetTeacherDataList();
                    List<ParentRes.AcademicYear> academiclists = respone.getAcademicYear();
                    List<ParentRes.listStatedata> statelist = respone.getListStatedataList();

                    String role = ""+respone.getRole();

                    sessionManager.saverole(role);


                    sessionManager.savestatied(statelist.get(0).getDBName());
                    sessionManager.savestateshortname(statelist.get(0).getShortName());
                    sessionManager.saveroleid(statelist.get(0).getRoleId());
                    Log.e("DBNAME", ""+statelist.get(0).getDBName());

                    SharedPreferences sp3 = getSharedPreferences("loginterm", MODE_PRIVATE);
                    SharedPreferences.Editor loginterms = sp3.edit();
                    loginterms.putString("CURRENTACADMICYEARNAME", academiclists.get(0).getCURRENTACADAMICYEAR());
                    loginterms.commit();
                    sessionManager.saveAcadamicYear(academiclists.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academiclists.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(academiclists.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academiclists.get(0).getCURRENTACADAMICYEAR());

                    sessionManager.saveTeacherSession(loginusers, selectType);
                    sessionManager.createLoginSession(true, selectType, WelderioDashboard.this);

                }
                else if (servicecode.equals("Adminlogin")) {
                    // Admin login reply: the role name comes from the first employee entry, and
                    // state and year values come from the first entries of their lists.
                    ParentRes respone = (ParentRes) obj;
                    List<ParentRes.EmployeeDetails> loginusers = new ArrayList<>();
                    List<ParentRes.AcademicYear> academicYearlist = new ArrayList<>();
                    List<ParentRes.listStatedata> statelist = new ArrayList<>();
                    loginusers.clear();
                    loginusers = respone.getEmployeeDetails();
                  academicYearlist=respone.getAcademicYear();
                    statelist = respone.getListStatedataList();

                    String role = ""+respone.getRole();
                    String rolename = loginusers.get(0).getRoleName();

                    sessionManager.createAdminSession(loginusers, selectType);
                    sessionManager.saveAcadamicYear(academicYearlist.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academicYearlist.get(0).getCurrentAcademicYearID());
                    sessionManager.savestatied(statelist.get(0).getDBName());
                    sessionManager.savestateshortname(statelist.get(0).getShortName());
                    sessionManager.saveroleid(statelist.get(0).getRoleId());
                    sessionManager.saverole(role);
                    SharedPreferences spterm = getSharedPreferences("loginterm", MODE_PRIVATE);
                    SharedPreferences.Editor editor=spterm.edit();
                    editor.putString("CURRENTACADMICYEARNAME", academicYearlist.get(0).getCURRENTACADAMICYEAR());

                    sessionManager.saveCurrentAcadamicYear(academicYearlist.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearlist.get(0).getCURRENTACADAMICYEAR());

                    editor.commit();
                    String USER1 = "";

                    // The role code maps to a user type: "29" SuperAdmin, "22" Watchman, "127"
                    // HostelIncharge, "97" Librarian, "10" Driver, "161" Coordinator, and any
                    // other code Admin.
                    if (role.equals("29")) {
                        USER1 = "SuperAdmin";
                    }

                    else if (role.equals("22")) {
                        USER1 = "Watchman";

                    } else if (role.equals("127")) {
                        USER1 = "HostelIncharge";

                    }
                    else if (role.equals("97")) {
                        USER1 = "Librarian";

                    } else if (role.equals("10")) {
                        USER1 = "Driver";
                    }
                    else if (role.equals("161")) {
                        USER1 = "Coordinator";
                    }

                     else{
                        USER1 = "Admin";
                    }

                    sessionManager.createLoginSessionForAdmin(true, USER1, role, rolename, WelderioDashboard.this);
                }


                SharedPreferences spS = getSharedPreferences("loginterm", MODE_PRIVATE);
                SharedPreferences.Editor Seditor = spS.edit();
                Seditor.putString("pswd", AppController.getInstance().getpassword());
                Seditor.commit();
            } catch (Exception e) {
                // A failure in the login handlers shows a generic message.
                Log.e("login", "--"+e.toString());
                Alert.shortMessage(this,"Something Went Wrong Please try Again..");
            }
        }catch (Exception e){
            Alert.shortMessage(this,"Something Went Wrong Please try Again..");
        }
    }

    /**
     * Forced logout dialog: the No button is hidden and the dialog cannot be cancelled, so Logout
     * is the only way out.
     */
    private void LogoutUserAuthorization() {
        View view = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);
        TextView txtinput = (TextView) view.findViewById(R.id.txtinput);
        TextView txtno = (TextView) view.findViewById(R.id.txtno);
        TextView txtyes = (TextView) view.findViewById(R.id.txtyes);
        txtinput.setText("Server Error " + "Please Contact Your Administration");
        txtyes.setText("Logout");
        txtyes.setTextColor(getResources().getColor(R.color.red));
        txtno.setVisibility(View.GONE);
        final Dialog mBottomSheetDialog = new Dialog(WelderioDashboard.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * Children switcher dialog shown at the top of the screen with a transparent background; its
     * logout entry unregisters the device and logs out.
     */
    private void ShowMultiplechildrens() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View promptView = layoutInflater.inflate(R.layout.dialog_multiplechildrens, null);
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(WelderioDashboard.this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(false);
        final android.app.AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertD.getWindow().setGravity(Gravity.TOP);
        TextView txtclose = (TextView) promptView.findViewById(R.id.txtclose);
        TextView txtlogoutdailog = (TextView) promptView.findViewById(R.id.txtlogoutdialog);
        listStudentsListadmin = (RecyclerView) promptView.findViewById(R.id.listStudentsListadmin);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
            }
        });
        txtlogoutdailog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDeviceIDLogout();
                Logout();
                alertD.dismiss();
            }
        });
        if (multipleStudentsList.size() > 0) {
            listStudentsListadmin.setVisibility(View.VISIBLE);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(WelderioDashboard.this, LinearLayoutManager.VERTICAL, false);
            // Reverse layout stacks items from the bottom, so the first child sits at the bottom
            // of the list.
            mLinearLayoutManager.setReverseLayout(true);
            listStudentsListadmin.setLayoutManager(mLinearLayoutManager);
            listStudentsListadmin.setHasFixedSize(true);
            StudentsAdapter studentsAdapter = new StudentsAdapter(getApplicationContext(), multipleStudentsList);
            listStudentsListadmin.setAdapter(studentsAdapter);
            listStudentsListadmin.setItemAnimator(new DefaultItemAnimator());
            // Parents pick among their own children; staff switching into a child's parent account
            // go through the else branch.
            if (userType.contentEquals("Parent")) {
                listStudentsListadmin.addOnItemTouchListener(
                        new RecyclerItemClickListener(WelderioDashboard.this, listStudentsListadmin, new RecyclerItemClickListener.OnItemClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onItemClick(View view, int position) {
                                // Parent pick: the header switches to the child, the position is
                                // saved, the parent session is rewritten, and the dashboard
                                // rebuilds for the new student id.
                                String image = multipleStudentsList.get(position).getPhoto().replace("../../", "/").replace("~/", "/");
                                image = image.replaceAll(" ", "%20");
                                Log.e("inside Lv ", "" + image);
                                Picasso.get().load(Urls.ImageUrl + image)
                                        .placeholder(R.drawable.no_media)
                                        .error(R.drawable.profile_image)
                                        .into(studentImage);
                                txtStudentName.setText(multipleStudentsList.get(position).getChildName());
                                txtStudentSchool.setText(multipleStudentsList.get(position).getSectionName());
                                txtMainSchoolName.setText(multipleStudentsList.get(position).getSchoolName());
                                Studentposition = position;
                                sessionManager.savestudentposition(String.valueOf(Studentposition));
                                try {
                                    updateParentData(Studentposition);
                                } catch (Exception ex) {
                                    Log.e("Exception list", "" + ex.toString());
                                }
                                Initview();
                                alertD.dismiss();
                            }
                        })
                );
            } else {
                // Switch from the current account into the selected child's parent account
                listStudentsListadmin.addOnItemTouchListener(
                        new RecyclerItemClickListener(WelderioDashboard.this, listStudentsListadmin, new RecyclerItemClickListener.OnItemClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onItemClick(View view, int position) {
                                // Staff pick: the child's parent credentials replace the session
                                // login, while the staff photo, name, type, person type and email
                                // are saved as sibling values for switching back. The role becomes
                                // "0", the user type "Parent", the person type "121" and
                                // FromChildren "DashBoard".
                                Studentposition = position;
                                UserID = multipleStudentsList.get(position).getPUIDAI();
                                PassWord = multipleStudentsList.get(position).getPPassword();
                                sessionManager.saveuserid(UserID);
                                sessionManager.savepassword(PassWord);
                                sessionManager.savestudentposition(String.valueOf(Studentposition));
                                String photo = AppController.getInstance().getPhoto();
                                String usernameadmin = AppController.getInstance().getUserName();
                                String usertypeadmin = AppController.getInstance().getUserType();
                                String personType = AppController.getInstance().getPersonType();
                                String emailidadmin = AppController.getInstance().getEmailID();
                                sessionManager.savePhotoADMIN(photo);
                                sessionManager.saveusernamesibling(usernameadmin);
                                sessionManager.saveusertypesibling(usertypeadmin);
                                sessionManager.saverole("0");
                                sessionManager.saveusertype("Parent");
                                sessionManager.savepersontypesibling(personType);
                                sessionManager.savesiblingemailid(emailidadmin);
                                sessionManager.savepersontype("121");
                                sessionManager.saveFromchildren("DashBoard");
                                Log.e("studentslist", "" + multipleStudentsList.size());
                                if (multipleStudentsList.size() > 0) {
                                    layoutStudnet.setVisibility(View.VISIBLE);
                                    layoutTeacher.setVisibility(View.GONE);
                                    if (multipleStudentsList.size() > 1) {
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
                                    String image = multipleStudentsList.get(Studentposition).getPhoto().replace("../../", "/").replace("~/", "/");
                                    image = image.replaceAll(" ", "%20");
                                    Log.e("img path rqstcmplt", "" + image);
                                    if (!image.equals("")) {
                                        Picasso.get().load(Urls.ImageUrl + image)
                                                .placeholder(R.drawable.profile_image)
                                                .error(R.drawable.profile_image)
                                                .into(studentImage);
                                    } else {
                                        studentImage.setImageResource(R.drawable.profile_image);
                                    }
                                    txtMainSchoolName.setText(multipleStudentsList.get(Studentposition).getSchoolName());
                                    txtStudentName.setText(multipleStudentsList.get(Studentposition).getChildName());
                                    txtStudentSchool.setText(multipleStudentsList.get(Studentposition).getSectionName());
                                    Log.e("Studentposition req", "" + Studentposition);
                                    updateParentData(Studentposition);
                                }
                                if (AppController.getInstance().getroleADMIN().equals("0")) {
                                    imgstudent.setVisibility(View.GONE);
                                    cardimg.setVisibility(View.GONE);
                                } else {
                                    imgstudent.setVisibility(View.VISIBLE);
                                    cardimg.setVisibility(View.VISIBLE);
                                }
                                ArrayList<String> studentIDsList = new ArrayList<>();
                                ArrayList<String> studentIDspersonTypeList = new ArrayList<>();
                                for (int i = 0; i < multipleStudentsList.size(); i++) {
                                    studentIDsList.add(multipleStudentsList.get(i).getStudentID());
                                    studentIDspersonTypeList.add(multipleStudentsList.get(i).getStudentID() + "S");
                                }
                                Urls.studentsIDs = studentIDsList;
                                Urls.studentsIDspersontype = studentIDspersonTypeList;
                                if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                                    NotificationsManager.handleNotifications(WelderioDashboard.this, NotificationSettings.SenderId, MyHandler.class);
                                    registerWithNotificationHubs();
                                } else {
                                    Alert.shortMessage(getApplicationContext(), "No internet connection");
                                }
                                if (!AppController.getInstance().getroleADMIN().equals("0")) {
                                    if (multipleStudentsList.size() > 0) {
                                        imgstudent.setVisibility(View.VISIBLE);
                                        cardimg.setVisibility(View.VISIBLE);
                                        String image = AppController.getInstance().getPhotoADMIN().replace("../../", "/").replace("~/", "/");
                                        image = image.replaceAll(" ", "%20");
                                        Log.e("yppimage", "" + image);
                                        Picasso.get().load(Urls.ImageUrl + image)
                                                .placeholder(R.drawable.profile_image)
                                                .error(R.drawable.profile_image)
                                                .into(imgstudent);
                                        // In this path, tapping the staff avatar restores only the
                                        // staff credentials; the other switch-back values are not
                                        // rewritten here.
                                        imgstudent.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                UserID = AppController.getInstance().getuseridADMIN();
                                                PassWord = AppController.getInstance().getpasswordADMIN();
                                                sessionManager.saveuserid(UserID);
                                                sessionManager.savepassword(PassWord);
                                            }
                                        });
                                    } else {
                                        imgstudent.setVisibility(View.GONE);
                                        cardimg.setVisibility(View.GONE);
                                    }
                                } else {
                                    imgstudent.setVisibility(View.GONE);
                                    cardimg.setVisibility(View.GONE);
                                }
                                // Rebuilds the dashboard under the parent session just written.
                                Initview();
                                alertD.dismiss();
                            }
                        })
                );
            }
        }
        alertD.show();
    }

    /**
     * Unregisters the device from notifications before logout.
     */
    private void saveDeviceIDLogout() {
        Log.e("empid", "" + AppController.getInstance().getEmpId());
        String studentss = "";
        if (AppController.getInstance().getUserType().equals("Parent")) {
            String[] studentsIDs = new String[Urls.studentsIDs.size()];
            // Parents send all student ids joined by commas, and the trailing comma is cut off;
            // for example, ids 5 and 7 give "5,7".
            for (int i = 0; i < Urls.studentsIDs.size(); i++) {
                studentss += Urls.studentsIDs.get(i) + ",";
            }
            try {
                if (studentss.contains(",")) {
                    studentss = studentss.substring(0, studentss.length() - 1);
                }
            } catch (Exception ex) {
            }
        }
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject json = new JSONObject();
            // Device type and number are sent empty along with the user's ids; the Flag is "S" for
            // parents and "E" for staff.
            json.put("DeviceType", "");
            if (AppController.getInstance().getUserType().equals("Parent")) {
                json.put("StudentID", studentss);
            } else {
                json.put("StudentID", AppController.getInstance().getEmpId());
            }
            json.put("DeviceRegisterNumber", "");
            jsonArray.put(json);
            Log.e("array", "" + jsonArray);
            String url = null;
            if (AppController.getInstance().getUserType().equals("Parent")) {
                url = Urls.rootUrl + Urls.DEVICE_ID + jsonArray.toString() + "&Flag=S";
            } else {
                url = Urls.rootUrl + Urls.DEVICE_ID + jsonArray.toString() + "&Flag=E";
            }
            Log.e("Device", "" + url);

            // POST with the JSON placed in the URL; the reply is only logged.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("Devicestatus", "" + response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Loader.hideDialog();
                            // networkResponse is null when no reply arrived, and the resulting
                            // exception is swallowed.
                            try {
                                Alert.shortMessage(WelderioDashboard.this, error.getMessage() + " " + error.networkResponse.data);
                                if (error.networkResponse.statusCode == 400) {
                                    Alert.shortMessage(WelderioDashboard.this, "Please try agian");
                                }
                            } catch (Exception ex) {
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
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
            // 200000 ms timeout with no retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue rQueue = AppController.getInstance().getRequestQueue();
            rQueue.add(stringRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the employee tiles from dynamicmodulesemployee and sets the grid adapter.
     */
    private void GetDashboardEmployeemodules() {
        // The parallel lists must be empty on entry so that position i of each holds module i; the
        // callers clear them first.
        for (int i = 0; i < dynamicmodulesemployee.size(); i++) {

            ModuleIDEMPID.add(dynamicmodulesemployee.get(i).getMobileModulesIdEMPID());
            ModulenameEMPID.add(dynamicmodulesemployee.get(i).getModuleNameEMPID());
            StatusEMPID.add(dynamicmodulesemployee.get(i).getStatusEMPID());

            // A module gets a tile when its name matches, ignoring case, and its status is "1".
            // Tile titles are the exact strings the click switch expects, and tiles follow server
            // order.
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Admissions") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.admissions), "Admissions"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Students") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Notifications") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.notifications), "Notifications"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Voice Calls") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.voice), "Voice Calls"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Attendance") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.attendance), "Attendance"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Homework") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.homework), "Homework"));
            }
            // "Teacher Finger Print" appears on the grid and is handled as "Biometric Attendance".
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Teacher Finger Print") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.biometric), "Biometric Attendance"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Timetable") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.timetable), "Timetable"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Exams") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.exams), "Exams"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Gallery") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.gallery), "Gallery"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Update Marks") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Update Marks"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Reports") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Reports"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Holidays") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.holidays), "Holidays"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Employee Idcards") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.empidcards), "Employee Idcards"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Student Idcards") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentidcards), "Student Idcards"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Tracking") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Tracking"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Payments") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Payments"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Inventory") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.inventoryicon), "Inventory"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Qr Reader") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.qrcodeicon), "Qr Reader"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Leaves") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.leaveicon), "Leaves"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Profile") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentprofile), "Profile"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Feedback") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.feedback), "Feedback"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Live Chat") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.chatilogo), "Live Chat"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Income") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.income), "Income"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Expenditure") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Expenditure"));
            }
            // "Students And Employees", in any letter case, becomes the "Students and Employees
            // Attendance" tile.
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Students And Employees") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students and Employees Attendance"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Transportation") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Transportation"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Settings") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.settings), "Settings"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Notice Board") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.noticeboard), "Notice Board"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("CC Cam") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.cccam), "CC Cam"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Permission Slip") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.permissionslip), "Permission Slip"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Library") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.library), "Library"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Certificates") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.certificates), "Certificates"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Sports") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.sports), "Sports"));
            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Accounts") && StatusEMPID.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Accounts"));
            }
        }
        // Employee tiles carry no unread counts, hence the zeros passed to the adapter.
        dashBoardAdapter = new DashBoardAdapter(this, R.layout.item_dashboard_layout, dashboardArray, columnWidth, 0, 0, 0, 0, 0,0);
        listDashboard.setAdapter(dashBoardAdapter);
    }

    private void GetDashboardParentmodules() {
        // Builds parent tiles by the same name and status rules, then attaches unread counts.
        for (int i = 0; i < dynamicmodulesparent.size(); i++) {
            Moduleidparent.add(dynamicmodulesparent.get(i).getModuleidparent());
            Modulenameparent.add(dynamicmodulesparent.get(i).getModulenameparent());
            Statusparent.add(dynamicmodulesparent.get(i).getStatusparent());

            if (Modulenameparent.get(i).equalsIgnoreCase("Admissions") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.admissions), "Admissions"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Students") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Notifications") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.notifications), "Notifications"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Voice Calls") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.voice), "Voice Calls"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Attendance") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.attendance), "Attendance"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Homework") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.homework), "Homework"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Teacher Finger Print") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.biometric), "Biometric Attendance"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Timetable") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.timetable), "Timetable"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Exams") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.exams), "Exams"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Gallery") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.gallery), "Gallery"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Update Marks") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Update Marks"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Reports") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.reports), "Reports"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Holidays") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.holidays), "Holidays"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Employee Idcards") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.empidcards), "Employee Idcards"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Student Idcards") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentidcards), "Student Idcards"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Tracking") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Tracking"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Payments") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Payments"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Inventory") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.inventoryicon), "Inventory"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Qr Reader") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.qrcodeicon), "Qr Reader"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Leaves") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.leaveicon), "Leaves"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Profile") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentprofile), "Profile"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Feedback") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.feedback), "Feedback"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Live Chat") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.chatilogo), "Live Chat"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Income") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.income), "Income"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Expenditure") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.payments), "Expenditure"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Students and Employees") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students and Employees Attendance"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Transportation") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.tracking), "Transportation"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Settings") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.settings), "Settings"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Notice Board") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.noticeboard), "Notice Board"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("CC Cam") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.cccam), "CC Cam"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Permission Slip") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.permissionslip), "Permission Slip"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Library") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.library), "Library"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Certificates") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.certificates), "Certificates"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Sports") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.sports), "Sports"));
            }
        }
        // Unread counts are keyed by the current student id; for example, id "42" reads
        // "42homeworkcount". The chat count uses one key for all students, and missing keys read
        // as 0.
        int homeworkcount = notificationcount.getInt(dashboardid + "homeworkcount", 0);
        int attendancecount = notificationcount.getInt(dashboardid + "attendancecount", 0);
        int notificationcountval = notificationcount.getInt(dashboardid + "notificationcount", 0);
        int voicenotificationcount = notificationcount.getInt(dashboardid + "voicenotificationcount", 0);
        int noticecount = notificationcount.getInt(dashboardid + "noticecount", 0);
        int chatcount = notificationcount.getInt("chatcount", 0);
        Log.e("noticount", homeworkcount + "===" + attendancecount + "===" + notificationcountval + "===" + voicenotificationcount + "===" + noticecount + "===" + chatcount);
        //Adapter set to the parent module array, with the unread counts
        dashBoardAdapter = new DashBoardAdapter(this, R.layout.item_dashboard_layout, dashboardArray, columnWidth, homeworkcount, attendancecount, notificationcountval, voicenotificationcount, noticecount, chatcount);
        listDashboard.setAdapter(dashBoardAdapter);
    }

    /**
     * Returns whether Play services are usable; registration in registerWithNotificationHubs
     * depends on it.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            // A resolvable error shows Google's fix dialog; anything else shows a toast and closes
            // the dashboard.
            if (apiAvailability.isUserResolvableError(resultCode))
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            else {
                ToastNotify("This device is not supported by Google Play Services.");
                finish();
            }
            return false;
        }
        return true;
    }

    public void registerWithNotificationHubs() {
        // Starts the registration service only when Play services are usable.
        if (checkPlayServices()) {
            // Start IntentService to register this application for notifications.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }
}
