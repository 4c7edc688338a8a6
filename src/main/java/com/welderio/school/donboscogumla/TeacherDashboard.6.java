package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Objects.MultipleStudentsObject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.admin.SchoolsBean;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.login.ParentRes;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.welderio.school.donboscogumla.timetable.TimetableBean;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single callback for every network reply in this screen; the tag names the call, and each handler
 * usually starts the next call, so the dashboard loads as a chain: token, academic years, stop
 * packages, school modules, dynamic modules, then role modules and coordinator settings.
 */
public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();

    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<>();

    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    String[] spinneryears;
    String[] spinneryearsid;
    String[] spinnerstartdate;
    String[] spinnerenddate;

    ArrayList<String> ModuleIDEMPID = new ArrayList<>();
    ArrayList<String> ModulenameEMPID = new ArrayList<>();
    ArrayList<String> StatusEMPID = new ArrayList<>();
    ArrayList<String> Moduleidparent = new ArrayList<>();
    ArrayList<String> Modulenameparent = new ArrayList<>();
    ArrayList<String> Statusparent = new ArrayList<>();

    ArrayList<String> MobileModulesId = new ArrayList<>();
    ArrayList<String> ischecked = new ArrayList<>();

    @BindView(R.id.imglogout)
    ImageView imglogout;
    SessionManager sessionManager;
    @BindView(R.id.listTimeTable)
    FixedHeightRecyclerView listTimeTable;
    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;
    @BindView(R.id.viewline)
    View viewline;

    String Biometric = "False";
    String Classteacher = "False";
    String selectType = "Parent";
    String timetabledata;
    List<TimetableBean> listList = new ArrayList<>();
    int scrollPostion = 0;
    String userType = null;

    /**
     * Two outer catches wrap most branches, so a bad cast or a missing JSON field shows a generic
     * toast and stops that step of the chain; the timetable branch sits outside them, so its
     * exceptions are not caught here.
     */
    @Override
    public void requestCompleted(Object response, final String tag) {
        try {

            // cuid is read from the token preferences but is not used in any branch below.
            SharedPreferences sharedPref = getSharedPreferences("Authorizationtoken", Context.MODE_PRIVATE);
            String cuid = sharedPref.getString("accesstoken", "");
            try {
                // The token reply must carry access_token, token_type, expires_in and
                // refresh_token; if any is missing, getString throws, nothing is saved, and the
                // follow-up calls below are never started.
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

                        // Built as type, space, token; for a token_type of "Bearer" and a token
                        // "abc" this gives "Bearer abc".
                        String authorization = token_type + " " + access_token;

                        // The tokens are saved before any follow-up request, so those requests can
                        // read the new authorization from the session.
                        sessionManager.saveAccesstoken(access_token);
                        sessionManager.saveTokenType(token_type);
                        sessionManager.saveExpiresIn(expires_in);
                        sessionManager.saveRefreshtoken(refrsh_token);
                        sessionManager.saveAuthorization(authorization);

                        // get migration


                        if (NetworkConncetion.CheckInternetConnection(this)) {
                            Global.GetMigrationData(TeacherDashboard.this);
                            Log.e("create", "created");
                        }

                        // get SuperAdmin data


                        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {

                            if (NetworkConncetion.CheckInternetConnection(this)) {
                                Global.getSuperAdminBranches(TeacherDashboard.this); // for get super admin data
                                Log.e("service", "getSuperAdminBranches-Executed");
                            }
                        }
                        if (NetworkConncetion.CheckInternetConnection(this)) {
                            // userType is only null-checked on the SuperAdmin branch; here
                            // contentEquals is called directly, so a null userType throws. The
                            // inner catch swallows that, and the academic-year check below is then
                            // skipped.
                            if(!userType.contentEquals("Parent")) {
                                if (NetworkConncetion.CheckInternetConnection(this)) {
                                    Global.gettingStudentsListadmin(TeacherDashboard.this);
                                    Log.e("service", "gettingStudentsList-executed12");
                                }
                            }else{
                                // This branch is reached only when userType is "Parent", so this
                                // second test always passes; only the inner internet check can
                                // still show the offline alert.
                                if(!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")){

                                    if (NetworkConncetion.CheckInternetConnection(this)) {
                                        Global.gettingStudentsList(TeacherDashboard.this);
                                        Log.e("service", "gettingStudentsList-executed12");
                                    }else {
                                        Alert.shortMessage(getApplicationContext(), "No internet connection");
                                    }                                }
                            }
                        }

                        // Employee details are fetched again only when the year picked now differs
                        // from the year saved at login; the request body is a one-element JSON
                        // array holding employee and company ids.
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

            // A failed token request logs the user out, since no later call can work without a
            // token.
            if (tag.equals("Authorizationtokenerror")) {
                Log.e("Authorization", "error");
                Alert.shortMessage(TeacherDashboard.this, "Server Error Please Contact Your Admin");
                LogoutUserAuthorization();


            }

            if (tag.equals("AcademicYearsList")) {
                schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) response;


                // The four arrays are filled by index from the same list, so entry i of each one
                // describes the same academic year.
                spinneryears = new String[schoolClassesSectionsArrayList.size()];
                spinneryearsid = new String[schoolClassesSectionsArrayList.size()];
                spinnerstartdate = new String[schoolClassesSectionsArrayList.size()];
                spinnerenddate = new String[schoolClassesSectionsArrayList.size()];

                for (int i = 0; i < schoolClassesSectionsArrayList.size(); i++) {
                    spinneryears[i] = schoolClassesSectionsArrayList.get(i).getAcademicYear();

                    spinneryearsid[i] = schoolClassesSectionsArrayList.get(i).getAcademicYearID();
                    spinnerstartdate[i] = schoolClassesSectionsArrayList.get(i).getStartdate();
                    spinnerenddate[i] = schoolClassesSectionsArrayList.get(i).getEnddate();

                    // Only the year that matches the saved academic year id has its start and end
                    // dates stored; if no id matches, the dates stored earlier stay as they were.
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
                // Stores this reply only to continue the chain; the next step asks for the modules
                // switched on for the school.
                getStopPackagesAndSMSArrayList1 = (ArrayList<GetStopPackagesAndSMS>) response;
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetMobileModulesInSchool(TeacherDashboard.this);

                }
            }

            else if (tag.equals("SchoolMobileModulesList")) {
                // The id and checked lists are cleared first, so a repeated reply replaces the
                // entries instead of adding duplicates.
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
                getStopPackagesAndSMSArrayList = (ArrayList<GetStopPackagesAndSMS>) response;

            }

            else if (tag.equals("SchoolCurrentPacakge")) {
                getStopPackagesAndSMSArrayList2 = (ArrayList<GetStopPackagesAndSMS>) response;

            }


            else if (tag.equals("ParentModuleslist")) {
                // Role "0" takes the parent module list; any other role takes the employee list
                // below. A reply for the other kind of user is ignored, and the dashboard is left
                // as it was.
                if (AppController.getInstance().getrole().equals("0")) {
                    Modulenameparent.clear();
                    Moduleidparent.clear();
                    Statusparent.clear();
                    dynamicmodulesparent.clear();
                    // dashboardArray is cleared before it is rebuilt, so the parent and employee
                    // module sets never mix on the dashboard.
                    dashboardArray.clear();
                    // Clearing the old list before reassigning only empties the old object; the
                    // field then points to the reply list.
                    dynamicmodulesparent = (ArrayList<GetStopPackagesAndSMS>) response;
                    GetDashboardParentmodules();
                    sessionManager.CreateParentModulesCUD((ArrayList<GetStopPackagesAndSMS>) response);
                    if (NetworkConncetion.CheckInternetConnection(this)) {
                        Global.GetCorodinatorSettings(TeacherDashboard.this);

                    }

                }
            }

            else if (tag.equals("Employeemoduleslist")) {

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

                    // Only employees go on to load the timetable; parents stop after the
                    // coordinator settings.
                    if (NetworkConncetion.CheckInternetConnection(this))
                        Global.getTimeTableData(TeacherDashboard.this);

                }

            }

            else if (tag.equals("BiometricAttendance")) {
                schoolsBeanArrayList = (ArrayList<SchoolsBean>) response;
                // Only the first school entry is read; an empty reply throws here and is caught by
                // the outer handler, so the template fetch below is skipped.
                Biometric = schoolsBeanArrayList.get(0).getIsBioMetricAttendance();
                Classteacher = schoolsBeanArrayList.get(0).getAttendanceByClassTeacher();
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GePredefindtemplateData(TeacherDashboard.this);

                }


            }
            else if (tag.equals("BiometricAttendanceFail")) {
                // If the settings call fails, both flags fall back to "False", and the template
                // fetch still runs so the chain goes on.
                Biometric = "False";
                Classteacher = "False";
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GePredefindtemplateData(TeacherDashboard.this);

                }


            }


            else if (tag.equals("studentslistadmin")) {
                multipleStudentsList = (ArrayList<MultipleStudentsObject>) response;
                Log.e("multipleStudentsList", "" + multipleStudentsList.size());
                // With at least one linked student, the children picker takes the place of the
                // logout button; otherwise logout is shown.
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

                predefindListArrayList = (List<TemplatesBean>) response;
                Log.e("templatesize", "" + predefindListArrayList.size());

                String Attendacetemplatemsg = "";
                String Hometemplatemsg = "";

                for (int i = 0; i < predefindListArrayList.size(); i++) {
                    // Only templates of SMS type "C" are read. matches() treats the title as a
                    // regex that must match the whole string, so only titles exactly "Attendance"
                    // or "Homework" are picked. If several match, the last one wins.
                    if (predefindListArrayList.get(i).getSMSType().equals("C")) {
                        if (predefindListArrayList.get(i).getTitletemplate().matches("Attendance")) {
                            Attendacetemplatemsg = predefindListArrayList.get(i).getTemplateDescription();
                        }
                        if (predefindListArrayList.get(i).getTitletemplate().matches("Homework")) {
                            Hometemplatemsg = predefindListArrayList.get(i).getTemplateDescription();
                        }
                    }
                }
                // An empty string is stored when no template matched, which clears any template
                // saved before.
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


                // selectType is reset on every reply; any tag other than the two login tags sets
                // it to "Admin", so it only holds a real value inside the login branches below.
                if (tag.equals("Parentlogin")) {
                    selectType = "Parent";
                } else if (tag.equals("Teacherlogin")) {
                    selectType = "Teacher";
                } else {
                    selectType = "Admin";
                }

                if (tag.equals("Parent")) {
                    List parentResList = new ArrayList<>();
                    List<ParentRes.GetParentDataList> getParentDataLists = new ArrayList<>();
                    parentResList.clear();
                    parentResList = (List) response;
                    sessionManager.createParentSession(parentResList);
                    sessionManager.createLoginSession(true, tag, TeacherDashboard.this);

                } else if (tag.equals("Teacher") || tag.equals("Admin") || tag.equals("SuperAdmin")) {

                    List parentStudentDetailsList = new ArrayList<>();
                    parentStudentDetailsList.clear();

                    parentStudentDetailsList = (List) response;
                    sessionManager.createTeacherSession(parentStudentDetailsList, tag);
                    sessionManager.createLoginSession(true, tag, TeacherDashboard.this);

                } else if (tag.equals("Parentlogin")) {

                    ParentRes parentRes = (ParentRes) response;
                    List parentResList = new ArrayList<>();
                    List<ParentRes.GetParentDataList> getParentDataLists = new ArrayList<>();
                    List<ParentRes.listStatedata> liststatedata = new ArrayList<>();
                    parentResList.clear();
                    getParentDataLists = parentRes.getGetParentDataList();
                    List<ParentRes.AcademicYear> academicYearList = parentRes.getAcademicYear();

                    liststatedata = parentRes.getListStatedataList();

                    String Superadmin = parentRes.getRole() + "";
                    sessionManager.saverole(Superadmin);
                    // Only the first state entry and the first academic year entry are used; an
                    // empty list throws, the inner catch shows an error, and the login session is
                    // not created.
                    sessionManager.savestatied(liststatedata.get(0).getDBName());
                    sessionManager.savestateshortname(liststatedata.get(0).getShortName());
                    sessionManager.saveroleid(liststatedata.get(0).getRoleId());

                    // The editor for the year name is never committed in this branch, so that
                    // value is not written; the Admin branch does commit it.
                    SharedPreferences schoolsharedpreferences = getSharedPreferences("loginterm", Context.MODE_PRIVATE);
                    SharedPreferences.Editor schoolfeepayeditor = schoolsharedpreferences.edit();
                    schoolfeepayeditor.putString("CURRENTACADMICYEARNAME", academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveAcadamicYear(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearList.get(0).getCURRENTACADAMICYEAR());

                    Log.e("DBNAME", "" + liststatedata.get(0).getDBName());
                    sessionManager.createParentLoginSession(getParentDataLists);
                    sessionManager.createLoginSession(true, selectType, TeacherDashboard.this);

                } else if (tag.equals("Teacherlogin")) {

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
                    sessionManager.saveAcadamicYear(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academicYearList.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveTeacherSession(getTeacherDataLists, selectType);
                    sessionManager.createLoginSession(true, selectType, TeacherDashboard.this);

                } else if (tag.equals("Adminlogin")) {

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
                    schoolfeepayeditor.putString("CURRENTACADMICYEARNAME", academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYear(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearList.get(0).getCURRENTACADAMICYEAR());
                    schoolfeepayeditor.commit();

                    // map the role code to the login type
                    String loginType = "Admin";
                    // The role code is a number sent as a string; codes without a mapping here
                    // fall back to "Admin".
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

                // Runs after every tag, not only after login tags, and saves the current password
                // each time a reply arrives.
                SharedPreferences schoolsharedpreferenceslogin = getSharedPreferences("loginterm", Context.MODE_PRIVATE);
                SharedPreferences.Editor loginpreferenceseditor = schoolsharedpreferenceslogin.edit();
                loginpreferenceseditor.putString("pswd", AppController.getInstance().getpassword());
                loginpreferenceseditor.commit();

            } catch (Exception e) {
                Log.e("login", "--" + e.toString());
                Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again..");

            }

        } catch (Exception e) {
            Alert.shortMessage(TeacherDashboard.this, "Something Went Wrong Please try Again..");

        }


        // An empty timetable string hides the list. A non-empty one is parsed; if the parse yields
        // no rows, both the list and the divider are still hidden.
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

    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();

    List<TemplatesBean> predefindListArrayList = new ArrayList<>();

    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();

    ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<>();


}
