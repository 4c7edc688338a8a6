package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightGridView;
import Utils.SessionManager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import com.welderio.school.donboscogumla.adapters.DashBoardAdapter;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import java.util.ArrayList;

/**
 * This activity builds the teacher's dashboard grid. It shows one tile for each enabled module
 * that the employee's module list reports.
 */
public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    @BindView(R.id.listDashboard)
    FixedHeightGridView listDashboard;


    int columnWidth;
    DashBoardAdapter dashBoardAdapter;

    /**
     * Nothing in this method clears dashboardArray. A second call appends a second copy of every
     * enabled tile after the first.
     */
    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    SessionManager sessionManager;
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    /**
     * These three lists run side by side. Index i in each one refers to the same entry of
     * dynamicmodulesemployee.
     */
    ArrayList<String> ModuleIDEMPID = new ArrayList<>();
    ArrayList<String> ModulenameEMPID = new ArrayList<>();
    ArrayList<String> StatusEMPID = new ArrayList<>();


    // Builds the dashboard grid from the employee's modules whose status is "1".
    private void GetDashboardEmployeemodules() {
        // Tiles are appended in the order the modules arrive in dynamicmodulesemployee, so that
        // list's order decides the grid's order. A module listed twice with status "1" gives two
        // tiles. A module whose name matches none of the cases below is recorded in the three
        // lists but gets no tile. An empty list gives an empty grid.
        for (int i = 0; i < dynamicmodulesemployee.size(); i++) {

            ModuleIDEMPID.add(dynamicmodulesemployee.get(i).getMobileModulesIdEMPID());
            ModulenameEMPID.add(dynamicmodulesemployee.get(i).getModuleNameEMPID());
            StatusEMPID.add(dynamicmodulesemployee.get(i).getStatusEMPID());
            // Each name is read back by index i from the list it was just appended to. This lines
            // up only while ModuleIDEMPID, ModulenameEMPID and StatusEMPID were all empty before
            // the loop. If they already hold entries, get(i) reads an older entry, not the current
            // module. A null module name throws a NullPointerException here.
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Admissions")) {
                // Names are matched ignoring case, but the status must be exactly "1". A value
                // such as " 1" or "true" leaves the module off.
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.admissions), "Admissions"));


                }

            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Students")) {
                if (StatusEMPID.get(i).equals("1")) {
                    dashboardArray.add(new DashboardItem(getResources().getDrawable(R.drawable.students), "Students"));


                }

            }
            if (ModulenameEMPID.get(i).equalsIgnoreCase("Notifications")) {
                if (StatusEMPID.get(i).equals("1")) {
                    // These session flags are only ever set to "1" here. A module that is disabled
                    // or missing leaves whatever value was saved before, so a flag from an earlier
                    // session stays in place.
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
            // The module name and the tile label differ here. The tile is labelled "Biometric
            // Attendance", not "Teacher Finger Print". Code that reads the label back sees the new
            // text.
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
            // "Update Marks" and "Reports" share the reports drawable. Payments, Expenditure and
            // Accounts share the payments icon. Tracking and Transportation share the tracking
            // icon. Students and "Students And Employees" share the students icon. Only the labels
            // tell these tiles apart.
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
            // The tile label "Students and Employees Attendance" differs from the module name and
            // uses a lower-case "and".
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
        // columnWidth must be set before this call. If it was never assigned it is still 0 when it
        // reaches the adapter. The six trailing zeros are passed to DashBoardAdapter unchanged.
        dashBoardAdapter = new DashBoardAdapter(TeacherDashboard.this, R.layout.item_dashboard_layout, dashboardArray, columnWidth, 0, 0, 0, 0, 0, 0);
        // listDashboard is filled by ButterKnife's @BindView, so the view must be bound before
        // this method runs. Otherwise setAdapter is called on null.
        listDashboard.setAdapter(dashBoardAdapter);


    }


}
