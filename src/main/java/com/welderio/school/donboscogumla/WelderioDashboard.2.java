package com.welderio.school.donboscogumla;

import Objects.DashboardItem;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Navigation;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.welderio.school.donboscogumla.Students.StudentsActivity;
import com.welderio.school.donboscogumla.accounts.IncomeExpenditure;
import com.welderio.school.donboscogumla.admissions.Admissionslist;
import com.welderio.school.donboscogumla.attendence.AdminAttendceActivity;
import com.welderio.school.donboscogumla.attendence.StuendtAttendenceActivity;
import com.welderio.school.donboscogumla.attendence.TeacherAttendenceActivity;
import com.welderio.school.donboscogumla.attendence.TeacherLocationCheck;
import com.welderio.school.donboscogumla.certificates.CertificatesActivity;
import com.welderio.school.donboscogumla.chat.ChatUserSelection;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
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
import com.welderio.school.donboscogumla.library.DBHelperLibrary;
import com.welderio.school.donboscogumla.library.LibraryActivity;
import com.welderio.school.donboscogumla.library.StudentBookHistory;
import com.welderio.school.donboscogumla.noticeboard.NoticeBoardActivity;
import com.welderio.school.donboscogumla.notifications.NotificationActivity;
import com.welderio.school.donboscogumla.payments.PaymentsActivity;
import com.welderio.school.donboscogumla.permissionslip.DbHelper_permission;
import com.welderio.school.donboscogumla.permissionslip.PermisiionSlipActivity;
import com.welderio.school.donboscogumla.permissionslip.QRCodeScanList;
import com.welderio.school.donboscogumla.permissionslip.StudentPermissionSlipActivity;
import com.welderio.school.donboscogumla.profile.ProfileActivity;
import com.welderio.school.donboscogumla.qrreader.DbHelper;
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
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class WelderioDashboard extends AppCompatActivity implements ApiInterface {
    public static WelderioDashboard mainActivity;

    private String dashboardid = "";

    @BindView(R.id.listDashboard)
    GridView listDashboard;
    @BindView(R.id.txtStudentSchoolName)
    TextView txtStudentSchool;
    @BindView(R.id.txtTeacherSection)
    TextView txtTeacherSection;
    @BindView(R.id.imgHeadTeacherPic)
    CircleImageView imgTeacher;

    SessionManager sessionManager;

    private DbHelper mHelper2;
    private DbHelper_permission mHelper3;
    private DBHelperLibrary mHelperLibrary;

    private SwipeRefreshLayout swipeToRefreshContainer;
    TooltipWindow tipWindow;

    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();

    Intent mainIntent;
    String status;

    CarouselView carouselView;
    String categeory;
    SharedPreferences preferences;
    int[] sampleImages = {R.drawable.admissions, R.drawable.notifications, R.drawable.tracking, R.drawable.inventory,
            R.drawable.feedback};
    String SubmoduleAdmin = "";
    String from = "2";

    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            imageView.setImageResource(sampleImages[position]);
        }
    };

    @BindView(R.id.txtbranch)
    TextView txtbranch;

    @BindView(R.id.txtacademicyear)
    TextView txtacademicyear;
    String[] spinnerList;
    String[] spinneryears;
    String previewSelect = null, previewSelect1 = null, value, userType = null;
    ArrayList<String> ischecked = new ArrayList<String>();
    String ACYIDidlogin, ACADEMICYEARlogin,PersionDesignation;
    String Biometric = "False";
    String Classteacher="False";
    @BindView(R.id.imgswitchview)
    ImageView imgswitchview;

    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.layacademicyear)
    LinearLayout layacademicyear;
    @BindView(R.id.laybranch)
    LinearLayout laybranch;

    @BindView(R.id.imgchildrensbadge)
    ImageView imgchildrensbadge;

    SharedPreferences notificationcount;
    SharedPreferences.Editor notificatoneditor;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void Initview() {
        // dashboardid holds the student id taken at setup and does not follow later changes in
        // AppController.
        dashboardid= AppController.getInstance().getStudentId();
        Log.e("email", "--" + AppController.getInstance().getEmailID());

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtStudentSchool.setText(AppController.getInstance().getSectionName());
        userType = AppController.getInstance().getUserType();
        // Only Teachers see the switch-view button; it stores "timetable" as the preferred view
        // and opens the teacher dashboard.
        if (AppController.getInstance().getUserType().equals("Teacher")) {
            imgswitchview.setVisibility(View.VISIBLE);
        } else {
            imgswitchview.setVisibility(View.GONE);
        }
        imgswitchview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Snackbar.make(v, "Switch to Timetable View", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                // Returning false leaves the long press unconsumed, so the normal click may still
                // follow it.
                return false;
            }
        });
        imgswitchview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefer = getSharedPreferences("ScreenView", 0); // 0 - Private Mode
                SharedPreferences.Editor editor = prefer.edit();
                editor.putString("Selectview", "timetable");
                // commit writes synchronously, so the stored view choice is saved before the next
                // screen starts.
                editor.commit();
                Navigation.navigationActivity(WelderioDashboard.this, TeacherDashboard.class);
            }
        });

        // With a connection the login credentials are posted to request authorization. Offline,
        // CheckResponse runs on whatever data is already stored.
        if (NetworkConncetion.CheckInternetConnection(this)) {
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

        // The static reference lets other classes reach this screen. It is set after the auth
        // request starts, so a callback that uses it must not fire before this line.
        mainActivity = this;
        sessionManager = new SessionManager(this);
        ACYIDidlogin = AppController.getInstance().getAcadmicYearidlogin();
        ACADEMICYEARlogin = AppController.getInstance().getCurrentAcadmicYearlogin();
        tipWindow = new TooltipWindow(this);

        // Database Reference
        mHelper2 = new DbHelper(this);
        mHelper3 = new DbHelper_permission(this);
        mHelperLibrary = new DBHelperLibrary(this);

        carouselView = (CarouselView) findViewById(R.id.carouselView);
        // The page count comes from the sampleImages length, so the listener's position index
        // always stays within the array.
        carouselView.setPageCount(sampleImages.length);
        carouselView.setImageListener(imageListener);

        preferences = getSharedPreferences("getSuperAdminDataall", 0); // 0 - Private Mode
        // Roles "3", "29" and "161" take the admin role name as the designation. Roles "0", "4"
        // and "111" take the section name. Role "1" builds it from subjects. Any other role uses
        // the stored designation as it is.
        if (AppController.getInstance().getrole().equals("3") || AppController.getInstance().getrole().equals("29") || AppController.getInstance().getrole().equals("161")) {
            PersionDesignation=AppController.getInstance().getadminrollName();
            sessionManager.savepersiondesignation(PersionDesignation);
        } else if(AppController.getInstance().getrole().equals("0") || AppController.getInstance().getrole().equals("4")||AppController.getInstance().getrole().equals("111")) {
            PersionDesignation=AppController.getInstance().getSectionName();
            sessionManager.savepersiondesignation(PersionDesignation);
        }
        else if(AppController.getInstance().getrole().equals("1")) {
            PersionDesignation=AppController.getInstance().getDesignation();
            // With no stored designation, subjects are shown with "( Class Teacher )". With
            // neither subject, the admin role name is used.
            if(PersionDesignation.isEmpty()){
                if(AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()){
                    PersionDesignation=""+AppController.getInstance().getadminrollName();
                    sessionManager.savepersiondesignation(PersionDesignation);
                }
                else if(!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()){
                    // Example: subjects "Maths" and "Science" give "Maths , Science ( Class
                    // Teacher )".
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
                // With a designation but no subjects, the designation stands alone; prefixing ""
                // only forces a string.
                PersionDesignation=""+PersionDesignation;
                sessionManager.savepersiondesignation(PersionDesignation);
            }
            else if(!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()){
                // Example: designation "HOD" with subjects "Maths" and "Science" gives "Maths ,
                // Science ( HOD )".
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
        // Only role "3" is marked "Create" for admin submodules and gets the designation written
        // into the header.
        if(AppController.getInstance().getrole().equals("3")){
            SubmoduleAdmin="Create";
            sessionManager.saveSubmoduleadmin(SubmoduleAdmin);
            txtTeacherSection.setText(""+PersionDesignation);
        }
        // If the stored designation is still empty after all of the above, the admin role name
        // replaces it and is shown in the header.
        if(AppController.getInstance().getPersonDesignation().isEmpty()){
            PersionDesignation=AppController.getInstance().getadminrollName();
            sessionManager.savepersiondesignation(PersionDesignation);
            txtTeacherSection.setText(""+PersionDesignation);
        }
        // The year field never opens the soft keyboard; it is changed only through the picker
        // dialog.
        txtacademicyear.setShowSoftInputOnFocus(false);
        txtacademicyear.setText("" + AppController.getInstance().getCurrentAcadmicYear());

        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);

        // A failure while checking location settings is logged and does not stop the rest of the
        // setup.
        try {
            checkForLocationSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A zero delay still runs the reload on a later message loop pass, after the
                // refresh callback has returned. The spinner is cleared first, and the reload
                // happens only when online.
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

        // Notification handling must be registered before registering with the hubs, so incoming
        // messages have a handler.
        NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
        registerWithNotificationHubs();

        // Clear Session Login
        SharedPreferences prefer = getSharedPreferences("loginterm", 0); // 0 - Private Mode
        SharedPreferences.Editor editor = prefer.edit();
        // The stored display name is blanked on every dashboard load.
        editor.putString("DISPLAYUSERNAME", "");
        editor.commit();

        InitilizeGridLayout();

        Log.e("pwd", "" + AppController.getInstance().getpassword());

        // When the stored password is one of these two literal values, the change-password flow is
        // started.
        if (AppController.getInstance().getpassword().equals("password") || AppController.getInstance().getpassword().equals("epassword")) {
            ChangePassword();
        }

        try {
            listDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                    // The tapped position indexes dashboardArray directly, so the grid adapter
                    // must be built from this same list in the same order; a mismatch opens the
                    // wrong module or throws IndexOutOfBoundsException.
                    DashboardItem item = dashboardArray.get(position);
                    // An empty getStopPackagesAndSMSArrayList blocks every tile with one generic
                    // message. Tile handling runs only once that list has been filled.
                    if(getStopPackagesAndSMSArrayList.size()>0)
                    {
                        // The switch matches the tile title text exactly, so renaming a title in
                        // the dashboard data silently sends taps to the default branch, which does
                        // nothing.
                        switch (item.getTitle()) {
                            case "Admissions":
                                // Every case reads element 0 of getStopPackagesAndSMSArrayList1,
                                // not of the list checked above. That list must hold at least one
                                // entry whenever the first list is non-empty. Only "N" lets the
                                // tap through; any other value, including an empty string, counts
                                // as stopped.
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    // ischecked is indexed by a fixed position per module (0 for
                                    // Admissions here). Its order must match the order in which
                                    // the flags are filled, and its size must cover the highest
                                    // index used below, 35 for Accounts. A shorter list throws
                                    // inside the click handler.
                                    status = ischecked.get(0);
                                    // Only the exact lowercase string "true" grants access;
                                    // anything else opens the package dialog instead.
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
                                    // Role "3" gets the non-payment message; every other role is
                                    // told to contact the school admin. The same split repeats in
                                    // every case below.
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
                            case "Notifications":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(2);
                                    if (status.equals("true")) {
                                        // TextUtils.isEmpty guards against a null userType before
                                        // the comparison, so a missing user type falls through to
                                        // the regular notification screen.
                                        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
                                            // The branch label text decides the mode. Only the
                                            // literal "All" opens the all-branches view; any
                                            // selected branch name opens the single-branch view.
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
                            case "Attendance":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    // Attendance needs the selected academic year to equal the
                                    // year captured at login. An admin who has switched to another
                                    // year through the year picker is refused here.
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                        status = ischecked.get(4);
                                        if(status.equals("true")) {
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                Intent intent = new Intent(WelderioDashboard.this, AdminAttendceActivity.class);
                                                intent.putExtra("Biometric", Biometric);
                                                startActivity(intent);
                                            } else if(!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                                // Classteacher is compared with the string "False".
                                                // Any other value sends the teacher through the
                                                // subject checks below.
                                                if(Classteacher.equals("False"))
                                                {
                                                    mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                                    mainIntent.putExtra("fromtimetable", "Attendance");
                                                    startActivity(mainIntent);
                                                }
                                                else
                                                {
                                                    // A class teacher with neither subject set is
                                                    // refused. Any combination with at least one subject
                                                    // opens the same attendance screen, so the three
                                                    // branches below behave alike.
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
                            case "Biometric Attendance":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        // Biometric attendance is available only when Biometric
                                        // holds something other than the string "False". The field
                                        // starts as "False", so the tile stays blocked until that
                                        // value is changed.
                                        if (!Biometric.equals("False")) {

                                            status = ischecked.get(5);
                                            if (status.equals("true")) {
                                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {

                                                        // FingerprintManagerCompat is used here only to
                                                        // choose the message. Unless the hardware is
                                                        // missing, a teacher goes to the location check
                                                        // whether or not any fingerprints are enrolled.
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

                                                // This check is separate from the Teacher check, not
                                                // an else branch. Any other user type passes the
                                                // access flag but starts no screen.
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
                                        // Here the academic year mismatch is shown as a Snackbar,
                                        // while the other year-gated tiles use Alert.shortMessage.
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
                            case "Reports":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {


                                    status = ischecked.get(11);
                                    if (status.equals("true")) {

                                        // Only Teachers get the marks report screen. Every other
                                        // user type, including Admin, gets the parent charts.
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
                            case "Tracking":


                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                        status = ischecked.get(15);
                                        if (status.equals("true")) {
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                                // The tracking screen is named by its full package
                                                // path, not imported at the top. Admin and every
                                                // type other than Parent both open the admin
                                                // tracking screen.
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
                            case "Payments":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(16);
                                    if (status.equals("true")) {

                                        mainIntent = new Intent(WelderioDashboard.this, PaymentsActivity.class);
                                        // Payments always opens with the "pending" tab selected
                                        // through the "rb" extra.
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
                            case "Live Chat":


                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                                        status = ischecked.get(22);
                                        Log.e("satus", "" + status);
                                        if (status.equals("true")) {

                                            // This repeats the stop-package check already passed
                                            // on entry to this case, so the else branch below
                                            // cannot be reached from this path.
                                            if (getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                                // Chat is allowed when either notifications or
                                                // client SMS is not stopped; it is blocked only when
                                                // both are stopped.
                                                if (getStopPackagesAndSMSArrayList1.get(0).getStopNotifications().equals("N") || getStopPackagesAndSMSArrayList1.get(0).getClientStopSMS().equals("N")) {
                                                    // && binds tighter than ||, so this reads as (not
                                                    // empty and Admin) or Parent. A null userType
                                                    // reaching userType.equals("Parent") would throw;
                                                    // the isEmpty guard covers only the Admin side.
                                                    if (!TextUtils.isEmpty(userType) && userType.equals("Admin") || userType.equals("Parent")) {

                                                        // An empty email address blocks chat. The message
                                                        // shown asks the user to add a properly formatted
                                                        // address, although only emptiness is checked.
                                                        if (!AppController.getInstance().getEmailID().equals(""))
                                                        {
                                                            mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                            startActivity(mainIntent);
                                                         }
                                                        else
                                                        {
                                                            // The doubled backslash puts a literal backslash and
                                                            // n into the message text instead of a line break.
                                                            Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");
                                                        }
                                                    }
                                                    else if(!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                                        // Teachers need at least one subject assigned to
                                                        // reach chat; the three non-empty combinations below
                                                        // all take the same email check.
                                                        if (AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            Alert.shortMessage(getApplicationContext(), "You are not a Class Teacher to access Live Chat");
                                                        } else if (!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            if (!AppController.getInstance().getEmailID().equals("")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }
                                                            else
                                                            {
                                                                Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");
                                                            }
                                                        } else if (!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            if (!AppController.getInstance().getEmailID().equals("")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }
                                                            else
                                                            {
                                                                Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");
                                                            }
                                                        } else if (AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                                                            if (!AppController.getInstance().getEmailID().equals("")) {
                                                                mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }
                                                            else
                                                            {
                                                                Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");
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


                            case "Income":


                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(23);
                                    if (status.equals("true")) {

                                        // In "All" mode the Income tile opens the all-branches
                                        // screen without the branch id. In single-branch mode the
                                        // id is passed from value, which stays null until a branch
                                        // has been chosen.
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
                            case "Settings":

                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(27);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(WelderioDashboard.this, SuperadminSettingsActivity.class);
                                        // The branch id goes under the key "Branchid", with a
                                        // capital B, unlike "branchid" in the Income case. The
                                        // receiving screen must read the exact key.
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
                            case "Permission Slip":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(29);
                                    if (status.equals("true")) {
                                        // Same precedence as the chat check: (not empty and Admin)
                                        // or Teacher. A null userType throws at
                                        // userType.equals("Teacher").
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Admin") || userType.equals("Teacher")) {
                                            mainIntent = new Intent(WelderioDashboard.this, PermisiionSlipActivity.class);
                                            startActivity(mainIntent);
                                        } else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                            mainIntent = new Intent(WelderioDashboard.this, StudentPermissionSlipActivity.class);
                                            startActivity(mainIntent);
                                        } else {
                                            // Only a user type that is neither Admin, Teacher nor
                                            // Parent reaches the QR scan list.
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
                            case "CC Cam":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(29);
                                    if (status.equals("true")) {

                                            // The tooltip is shown only if none is already open,
                                            // so repeated taps do not stack tooltips over the
                                            // tile.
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
                            case "Library":
                                if(getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {

                                    status = ischecked.get(31);
                                    if (status.equals("true")) {
                                        // Only NonTeaching staff get the library management
                                        // screen; all other types see their own book history.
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
                            default:
                                break;
                        }
                    }else{
                        Snackbar.make(arg1, "You Don't have Permission to Access this Modules", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }
            });
        }
        catch (Exception ex)
        {
            Log.e("dashboardonclick","" + ex.toString());
        }

        // The profile click listeners are attached only when there is a connection at startup.
        // Offline at launch, the avatars stay unclickable until the screen is set up again.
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


        // The branch picker appears only for SuperAdmin, and the academic year picker only for
        // Admin. Both stay in their layout default state for everyone else.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin"))
        {
            laybranch.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            layacademicyear.setVisibility(View.VISIBLE);
        }

        layacademicyear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    previewSelect1 = txtacademicyear.getText().toString();
                    // spinneryears is filled elsewhere. While it is still null, the length check
                    // throws and the catch below only logs it, so the tap is ignored.
                    if (spinneryears.length != 0) {
                        Chooseacademicyear();
                    }

                } catch (Exception e) {
                    Log.e("branche", "" + e.toString());
                }
            }
        });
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
                    previewSelect = txtbranch.getText().toString();
                    // spinnerList follows the same rule: taps before the branch list loads are
                    // ignored by way of the caught exception.
                    if (spinnerList.length != 0) {
                        chooseBranchDialog();
                    }

                } catch (Exception e) {
                    Log.e("branche", "" + e.toString());
                }
            }
        });

        // The children badge is shown only when the stored "notiicon" flag is 1 and more than one
        // student is linked to the account.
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

        // The flag is reset right after it is read, so the badge appears at most once per set of
        // the flag. This needs notificatoneditor to be set up before Initview runs.
        notificatoneditor.putInt("notiicon",0);
        notificatoneditor.commit();

    }

}
