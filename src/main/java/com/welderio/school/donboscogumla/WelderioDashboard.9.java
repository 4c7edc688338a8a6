package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Utils.ApiInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.GridView;

import butterknife.BindView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.welderio.school.donboscogumla.adapters.DashBoardAdapter;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.firebase.RegistrationIntentService;
import java.util.ArrayList;

public class WelderioDashboard extends AppCompatActivity implements ApiInterface
{
    @BindView(R.id.listDashboard)
    GridView listDashboard;
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<>();

    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    int columnWidth;

    //Dashboard adapter
    DashBoardAdapter dashBoardAdapter;

    //Modules in array list and Strings
    ArrayList<String> ModuleIDEMPID = new ArrayList<>();
    ArrayList<String> ModulenameEMPID = new ArrayList<>();
    ArrayList<String> StatusEMPID = new ArrayList<>();

    ArrayList<String> Moduleidparent = new ArrayList<>();
    ArrayList<String> Modulenameparent = new ArrayList<>();
    ArrayList<String> Statusparent = new ArrayList<>();

    //Shared Prefereneces
    SharedPreferences notificationcount;
    private String dashboardid = "";

    private void GetDashboardEmployeemodules() {
        for (int i = 0; i < dynamicmodulesemployee.size(); i++) {

            ModuleIDEMPID.add(dynamicmodulesemployee.get(i).getMobileModulesIdEMPID());
            ModulenameEMPID.add(dynamicmodulesemployee.get(i).getModuleNameEMPID());
            StatusEMPID.add(dynamicmodulesemployee.get(i).getStatusEMPID());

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
        dashBoardAdapter = new DashBoardAdapter(this, R.layout.item_dashboard_layout, dashboardArray, columnWidth, 0, 0, 0, 0, 0,0);
        listDashboard.setAdapter(dashBoardAdapter);
    }

    private void GetDashboardParentmodules() {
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
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.empidcards), "Employee IdCards"));
            }
            if (Modulenameparent.get(i).equalsIgnoreCase("Student Idcards") && Statusparent.get(i).equals("1")) {
                dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.studentidcards), "Student IdCards"));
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

    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode))
                apiAvailability.getErrorDialog(this, resultCode, 9000).show();
            else {
                ToastNotify("This device is not supported by Google Play Services.");
                finish();
            }
            return false;
        }
        return true;
    }

    public void registerWithNotificationHubs() {
        if (checkPlayServices()) {
            // Start IntentService to register this application for notifications.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }
}
