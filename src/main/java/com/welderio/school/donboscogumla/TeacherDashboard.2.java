package com.welderio.school.donboscogumla;

import Objects.DashboardItem;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightGridView;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import com.welderio.school.donboscogumla.Students.StudentsActivity;
import com.welderio.school.donboscogumla.accounts.IncomeExpenditure;
import com.welderio.school.donboscogumla.admissions.Admissionslist;
import com.welderio.school.donboscogumla.attendence.Attendance;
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
import com.welderio.school.donboscogumla.superadmin.ExpenditureActivity;
import com.welderio.school.donboscogumla.superadmin.IncomeActivity;
import com.welderio.school.donboscogumla.superadmin.StudentAndEmployeesActivity;
import com.welderio.school.donboscogumla.superadmin.SuperadminSettingsActivity;
import com.welderio.school.donboscogumla.superadmin.TransportationActivity;
import com.welderio.school.donboscogumla.timetable.AdminTimeTableActivity;
import com.welderio.school.donboscogumla.timetable.TimeTableActivity;
import com.welderio.school.donboscogumla.tracking.AdminTrackingActivity;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

// Dashboard screen: sets up the designation, refresh and notifications, and handles clicks on the
// grid of dashboard items, checking the role, the package status and the academic year before
// opening each module.
public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    @BindView(R.id.listDashboard)
    FixedHeightGridView listDashboard;
    @BindView(R.id.txtteacherdesignation)
    TextView txtteacherdesignation;


    private SwipeRefreshLayout swipeToRefreshContainer;
    String ACADEMICYEARlogin,ACYIDidlogin;
    Intent mainIntent;
    public static TeacherDashboard mainActivity;
    SessionManager sessionManager;
    String PersionDesignation;
    private DbHelper mHelper2;
    private DbHelper_permission mHelper3;
    private DBHelperLibrary mHelperLibrary;
    SharedPreferences preferences;
    TooltipWindow tipWindow;
    String status;
    String categeory,value;
    String userType = null;
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();
    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    ArrayList<String> ischecked = new ArrayList<>();
    String Biometric = "False";
    String Classteacher = "False";
    String SubmoduleAdmin = "";
    String from = "2";

    /**
     * Runs the dashboard setup in a fixed order: login token request, session fields, designation
     * label, refresh, push registration, grid, password prompt, then the tile click handler. The
     * click handler reads fields filled here, such as tipWindow and the package lists.
     */
    private void DashboardOnclick() {


        // The authorization request is sent only when online. Offline, CheckResponse runs instead
        // and the rest of setup continues either way.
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
            CheckResponse();

        }
        // A static handle to this activity, kept so other classes can reach it. It is overwritten
        // each time this setup runs.
        mainActivity = this;
        sessionManager = new SessionManager(this);


        ACYIDidlogin = AppController.getInstance().getAcadmicYearidlogin();
        ACADEMICYEARlogin = AppController.getInstance().getCurrentAcadmicYearlogin();

        tipWindow = new TooltipWindow(this);
        mHelper2 = new DbHelper(this);
        mHelper3 = new DbHelper_permission(this);
        mHelperLibrary = new DBHelperLibrary(this);
        preferences = getSharedPreferences("getSuperAdminDataall", MODE_PRIVATE);

        // The label source depends on role. Roles "3", "29" and "161" use the admin role name.
        // Roles "0", "4" and "111" use the section name. Role "1" builds the label from
        // designation and subjects. All others use the stored designation. Each branch also saves
        // the label to the session.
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

            // For role "1" with an empty designation, subjects are joined with " , " and tagged as
            // class teacher. For example, "Maths" and "Science" give "Maths , Science ( Class
            // Teacher )". With no subjects the label is just "Teacher".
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
                // With a designation present, it takes the place of "Class Teacher" in
                // parentheses. For example, "Maths" with "HOD" gives "Maths ( HOD )".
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

        // Only role "3" saves "Create" as the submodule admin value. Other roles leave the session
        // value untouched.
        if(AppController.getInstance().getrole().equals("3")){
            SubmoduleAdmin = "Create";
            sessionManager.saveSubmoduleadmin(SubmoduleAdmin);
        }
        // This runs after the role branches. When the stored person designation is empty, it
        // replaces whatever label was chosen above with the admin role name.
        if(AppController.getInstance().getPersonDesignation().isEmpty()){
            PersionDesignation = AppController.getInstance().getadminrollName();
            sessionManager.savepersiondesignation(PersionDesignation);
            txtteacherdesignation.setText(PersionDesignation);
        }

        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(R.color.admissions, R.color.colorAccent, R.color.tracking);

        // Failures from the location settings check are only printed, so dashboard setup still
        // continues.
        try {
            checkForLocationSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }


        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A delay of 0 still posts to the main thread's queue. The spinner is cleared and
                // the migration data is fetched on the next loop pass, not inside onRefresh
                // itself.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        // Refreshing while offline only hides the spinner and fetches nothing.
                        if (NetworkConncetion.CheckInternetConnection(TeacherDashboard.this)) {
                            Global.GetMigrationData(TeacherDashboard.this);
                        }

                    }
                }, 0);

            }
        });

        // Push handling is registered before the hub registration call that follows.
        NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
        registerWithNotificationHubs();

        // Clears the stored display username on every dashboard setup. commit() writes
        // synchronously.
        SharedPreferences settings = getSharedPreferences("loginterm", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("DISPLAYUSERNAME", "");
        editor.commit();

        // The grid is built before the click listener is attached below, and dashboardArray must
        // already be filled when a tap arrives.
        InitilizeGridLayout();


        // Only the exact literals "password" or "Password" trigger the change-password prompt.
        // Other casings do not.
        if (AppController.getInstance().getpassword().equals("password") || AppController.getInstance().getpassword().equals("Password")) {
            ChangePassword();
        }


        // This try only covers attaching the listener. Exceptions thrown later inside onItemClick
        // are not caught here.
        try {
            listDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position indexes dashboardArray directly. The grid adapter's
                    // order must match this list, or a tap opens the wrong module.
                    DashboardItem item = dashboardArray.get(position);
                    // Tiles only open when the package list has at least one entry. If it is
                    // empty, every tile shows the same no-permission Snackbar and no module opens.
                    if(getStopPackagesAndSMSArrayList.size()>0){
                        // Dispatch goes by the tile's display title. A title that matches no case
                        // does nothing at all. Renaming a tile title means renaming its case here.
                        switch (item.getTitle()) {
                            case "Admissions":

                                // Every case reads element 0 of getStopPackagesAndSMSArrayList1,
                                // not of the list checked above. Both lists are assumed to be
                                // filled together before the user can tap a tile.
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    // ischecked holds one "true"/"false" string per module at a
                                    // fixed index, e.g. 0 for Admissions and 35 for Accounts. The
                                    // list must hold at least as many entries as the highest index
                                    // read, or get() throws. A value other than "true" shows the
                                    // package dialog instead of opening the module.
                                    status = ischecked.get(0);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(getApplicationContext(), Admissionslist.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Dialogpackage();
                                    }
                                }else {
                                    // When the package is stopped, role "3" gets the non-payment
                                    // message and every other role gets the contact-admin message.
                                    // The same branch repeats in every case below.
                                    if(AppController.getInstance().getrole().equals("3")){
                                        Snackbar.make(view, "Your Package is Stopped Due to Non-Payment", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();
                                    }else {
                                        Snackbar.make(view, "You Don't have Access. Please Contact your School Admin", Snackbar.LENGTH_LONG)
                                                .setAction("Action", null).show();

                                    }
                                }


                                break;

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

                            case "Attendance":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    // Some modules (Attendance, Biometric Attendance, Timetable,
                                    // Tracking, Qr Reader, Live Chat) open only while the selected
                                    // academic year equals the year stored at login. Otherwise the
                                    // user is asked to switch back.
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(4);
                                        if (status.equals("true")) {
                                            // Attendance routes by userType. Admin opens
                                            // Attendance with the Biometric flag as an extra.
                                            // Teacher opens TeacherAttendenceActivity. Parent
                                            // opens StuendtAttendenceActivity. Any other value,
                                            // including null or empty, gets the not-authorised
                                            // message.
                                            if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                                mainIntent = new Intent(getApplicationContext(), Attendance.class);
                                                mainIntent.putExtra("Biometric",Biometric);
                                                startActivity(mainIntent);
                                            }else if (!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                                // When Classteacher is not "False", a teacher needs
                                                // at least one non-empty subject to take attendance.
                                                // With both subjects empty the teacher is refused.
                                                // When Classteacher is "False", the teacher goes
                                                // straight to the attendance screen.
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

                            case "Biometric Attendance":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())){
                                        // Biometric starts as "False". While it stays "False",
                                        // this tile only points the user to the plain Attendance
                                        // tile and does not read ischecked.
                                        if(Biometric.equals("False")){
                                            Snackbar.make(view, "@No Authentication Please Use Attendance", Snackbar.LENGTH_LONG)
                                                    .setAction("Action", null).show();

                                        }else {
                                            status = ischecked.get(5);
                                            if (status.equals("true")) {
                                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")) {

                                                    // For a teacher, both branches after the hardware
                                                    // check open TeacherLocationCheck. A device with a
                                                    // sensor but no enrolled fingerprint still proceeds.
                                                    // Only a device without fingerprint hardware stops
                                                    // here, with a message.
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
                                                // This is checked separately from the Teacher branch
                                                // above. An Admin opens TeacherLocationCheck with
                                                // "Admin" regardless of fingerprint hardware.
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
                            case "Reports":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(11);
                                    if (status.equals("true")) {
                                        // Reports opens the marks screen for teachers. Everyone
                                        // else, including admins and unknown types, gets the
                                        // parent charts screen.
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

                            case "Tracking":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(15);
                                        if (status.equals("true")) {
                                            // Parent opens the live tracking screen. Admin and
                                            // every other userType open AdminTrackingActivity.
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
                            case "Payments":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(16);
                                    if (status.equals("true")) {
                                        // Payments is for parents only. Other user types are
                                        // refused with a Snackbar even when the module is enabled.
                                        if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                            mainIntent = new Intent(TeacherDashboard.this, PaymentsActivity.class);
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

                            case "Leaves":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(19);
                                    if (status.equals("true")) {
                                        // A Parent passes the package check but opens nothing and
                                        // sees no message. Every other userType opens
                                        // LeaveHistory.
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
                            case "Live Chat":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                                        status = ischecked.get(22);
                                        Log.e("satus", "" + status);
                                        if (status.equals("true")) {

                                            // The stop-package check is repeated inside the outer
                                            // one, so this inner else branch is reached only if
                                            // the value changes in between.
                                            if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                                // Live Chat needs either notifications or client SMS
                                                // to be "N" (not stopped). Only when both are
                                                // stopped is the user sent to the school admin.
                                                if ((getStopPackagesAndSMSArrayList1.get(0).getStopNotifications().equals("N")) || ( getStopPackagesAndSMSArrayList1.get(0).getClientStopSMS().equals("N"))) {
                                                    // Admin and Parent need only a non-empty email ID.
                                                    // Teachers also need at least one subject assigned,
                                                    // as a class teacher. Any other userType is refused.
                                                    if (((!TextUtils.isEmpty(userType)) && (userType.equals("Admin"))) || (userType.equals("Parent"))) {
                                                        // An empty email ID blocks chat and asks for one on
                                                        // the profile page. Only emptiness is checked here,
                                                        // not the format.
                                                        if(!AppController.getInstance().getEmailID().equals("")){
                                                            mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                            startActivity(mainIntent);
                                                        }else {
                                                            Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");

                                                        }

                                                    } else if ((!TextUtils.isEmpty(userType)) && (userType.equals("Teacher"))) {


                                                        if((AppController.getInstance().getfirstsubject().isEmpty() )&& ( AppController.getInstance().getsecondsubject().isEmpty())){

                                                            Alert.shortMessage(getApplicationContext(),"You are not a Class Teacher to access Live Chat");

                                                        } else if((!AppController.getInstance().getfirstsubject().isEmpty() )&&  (!AppController.getInstance().getsecondsubject().isEmpty())){

                                                            if(!AppController.getInstance().getEmailID().equals("")){
                                                                mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }else {
                                                                Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");


                                                            }
                                                        } else if((!AppController.getInstance().getfirstsubject().isEmpty() )&& (AppController.getInstance().getsecondsubject().isEmpty())){

                                                            if(!AppController.getInstance().getEmailID().equals("")){
                                                                mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }else {
                                                                Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");


                                                            }
                                                        } else if(( AppController.getInstance().getfirstsubject().isEmpty() )&& (!AppController.getInstance().getsecondsubject().isEmpty())){

                                                            if(!AppController.getInstance().getEmailID().equals("")){
                                                                mainIntent = new Intent(TeacherDashboard.this, ChatUserSelection.class);
                                                                startActivity(mainIntent);
                                                            }else {
                                                                Alert.longMessage(TeacherDashboard.this,"EmailId is either in Wrong Format or not Provided\\nPlease update your EmailId(***@***.com) in the Profile page");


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
                            case "Income":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(23);
                                    if (status.equals("true")) {
                                        mainIntent = new Intent(TeacherDashboard.this, IncomeActivity.class);
                                        // value and categeory are passed through as they are. They
                                        // may still be null if they were never set before the tap.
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

                            case "Permission Slip":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(29);
                                    if (status.equals("true")) {
                                        // Admin or Teacher open the slip creation screen and
                                        // Parent opens the student view. Any other userType falls
                                        // through to QRCodeScanList rather than being refused.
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

                            case "CC Cam":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(29);
                                    if (status.equals("true")) {
                                        // The tooltip is shown only if one is not already visible,
                                        // so repeated taps do not stack popups.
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

                            case "Library":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(31);
                                    if (status.equals("true")) {
                                        // Only NonTeaching staff open the library management
                                        // screen. Every other userType, including null, opens the
                                        // book history view.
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
                            case "Accounts":
                                if( getStopPackagesAndSMSArrayList1.get(0).getStopPackage().equals("N")) {
                                    status = ischecked.get(35);
                                    if (status.equals("true")) {
                                        // Only Admin opens IncomeExpenditure. Other user types get
                                        // no screen and no message even when the module is
                                        // enabled.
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
                        Snackbar.make(view, "You Don't have Permission to Access this Modules", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }



                }
            });


        } catch (Exception e) {
            Log.e("dashboardonclick", "" + e.toString());
        }
    }
}
