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

/*
 * WelderioDashBoard activity
 */
public class WelderioDashboard extends AppCompatActivity implements ApiInterface {
    SessionManager sessionManager;
    String ACADEMICYEARlogin, ACYIDidlogin, Usertyperole;
    SharedPreferences preferencessmsreport, notificationcount, notificationcountall;
    SharedPreferences.Editor notificatoneditor;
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
    /**
     * The static reference and flag let code outside this activity reach it and check whether it
     * is on screen. Both stay set until something resets them.
     */
    public static WelderioDashboard mainActivity;
    public static Boolean isVisible = false;
    @BindView(R.id.imgswitchview)
    ImageView imgswitchview;
    @BindView(R.id.layacademicyear)
    LinearLayout layacademicyear;
    @BindView(R.id.laybranch)
    LinearLayout laybranch;
    @BindView(R.id.imgstudent)
    ImageView imgstudent;
    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;
    @BindView(R.id.imgchildrensbadge)
    ImageView imgchildrensbadge;
    @BindView(R.id.imglogout)
    ImageView imglogout;
    @BindView(R.id.nodatafound)
    ImageView nodatafound;

    @BindView(R.id.listDashboard)
    GridView listDashboard;
    RecyclerView listStudentsListadmin;
    @BindView(R.id.layoutHeadTeacher)
    RelativeLayout layoutTeacher;
    @BindView(R.id.layoutHeadStudent)
    LinearLayout layoutStudnet;
    @BindView(R.id.imgHeadTeacherPic)
    CircleImageView imgTeacher;
    @BindView(R.id.txtacademicyear)
    TextView txtacademicyear;
    @BindView(R.id.txtbranch)
    TextView txtbranch;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtStudentSchoolName)
    TextView txtStudentSchool;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    String status, UserID, categeory, PassWord, Academicyearid, Academicyear, CreateSubmodule, PostinSubmodule, DeleteRole, ViewDesign, PersionDesignation, Roletype;
    private DbHelper mHelper2;
    private DbHelper_permission mHelper3;
    private SQLiteDatabase dataBase, dataBase1, dataBaselibrarywishlist;
    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;
    @BindView(R.id.txtTeacherPhone)
    TextView txtTeacherPhone;

    @BindView(R.id.cardimg)
    CardView cardimg;

    @BindView(R.id.txtTeacherName)
    TextView txtTeacherName;
    @BindView(R.id.txtTeacherSection)
    TextView txtTeacherSection;

    Intent mainIntent;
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

    int columnWidth, mCursor;
    /**
     * These flags are held as the strings "False"/"True", not booleans, so comparisons elsewhere
     * must use string equality.
     */
    String Biometric = "False", Classteacher = "False";
    String SubmoduleAdmin = "";
    /**
     * selectType starts as "Parent", so a role must be assigned explicitly for the other dashboard
     * modes to apply.
     */
    String selectType = "Parent", value, from = "2";
    List<ParentRes.MultipleStudents> multipleStudentsArrayList = new ArrayList<>();
    private GoogleCloudMessaging gcm;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    SharedPreferences preferences, preferences1, preftoken;
    Drawable noticeboard, chaticon, studentIdCards, employeeIdCards, profileIcon, teacherattendanceIcon, studentprofileIcon, libraryIcon, sportsIcon, transportationIcon, settingsIcon, timetableIcon, incomeicon, trackingIcon, inventoryicon, expenditureIcon, feedbackicon, reportsIcon, examsIcon, feedueIcon, certificatesIcon, eventsIcon, qrreadericon, myCam, voicecalls,
            attendanceIcon, admissionsIcon, notificationsIcon, homeworkIcon, holidaysIcon, currentpaymentIcon, permissionslip, leavemanagemneticon;
    String previewSelect = null, previewSelect1 = null, userType = null;
    private String dashboardid = "";
    int Studentposition = 0;
    private Boolean sendSMS = false;
    String[] spinnerList, spinneryearsid, spinneryears, spinnerstartdate, spinnerenddate;
    CarouselView carouselView;
    private SwipeRefreshLayout swipeToRefreshContainer;
    int[] sampleImages = {R.drawable.admissions, R.drawable.notifications, R.drawable.tracking, R.drawable.inventory, R.drawable.feedback};
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            // The position indexes sampleImages directly, so the carousel's page count must not
            // exceed its five entries, or this throws ArrayIndexOutOfBoundsException.
            imageView.setImageResource(sampleImages[position]);
        }
    };
    // Shows the children badge when a push message is for another student, then refreshes migration data
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compared against the sender's id in the payload: a message for the student already
            // in view hides the children badge, and a message for any other student can show it.
            String studentId = AppController.getInstance().getStudentId();
            Log.e("dashboardid", "" + studentId);
            Log.e("remoteMessage", "" + intent.getExtras().getString("remoteMessage"));
            try {
                // The payload arrives as a JSON string under the "remoteMessage" extra. A
                // malformed body or a missing "receiverid" key raises JSONException, which is
                // caught below, so the badge is left as it was. The migration refresh after the
                // try still runs.
                JSONObject object = new JSONObject(intent.getExtras().getString("remoteMessage"));
                String receiverId = object.getString("receiverid");
                Log.e("Message", receiverId + "<<>>" + object.getString("category"));
                // The comparison is called on studentId, so a null current student id throws here,
                // and that is not a JSONException. A null "receiverid" only makes the ids unequal.
                if (studentId.equals(receiverId)) {
                    imgchildrensbadge.setVisibility(View.GONE);
                } else {
                    try {
                        // The badge is only shown when the controller reports at least one
                        // student. A size of zero, or any exception while reading the size, keeps
                        // it hidden.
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
            // Migration data is only requested while a connection is available. Without one, the
            // push still updates the badge but nothing is fetched.
            if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                Global.GetMigrationData(WelderioDashboard.this);
            }
        }
    };
    DashBoardAdapter dashBoardAdapter;
    TooltipWindow tipWindow;
    LocationManager locationManager;
    CoordinatorLayout coordinatorLayout;
    private DBHelperLibrary mHelperLibrary;
    Drawable students;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welderio_dashboard);
        // Binding must come right after setContentView. Every @BindView field stays null until
        // then, and Initview depends on them.
        ButterKnife.bind(this);
        notificationcount = getSharedPreferences("notificationcount",
                Context.MODE_PRIVATE);
        // The editor is created once and kept in a field so later code can write notification
        // counts without calling edit() again. Committing it here with no changes writes nothing.
        notificatoneditor = notificationcount.edit();
        notificatoneditor.commit();
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared, or
        // the status bar colour set below has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        }

        // Runs last, after the binding, preferences and window setup above are in place.
        Initview();
    }
}
