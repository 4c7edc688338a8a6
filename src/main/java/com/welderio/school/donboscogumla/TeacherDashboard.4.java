package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Objects.MultipleStudentsObject;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.CalenderInterface;
import Utils.FixedHeightRecyclerView;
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
import com.welderio.school.donboscogumla.library.Studentdata;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.welderio.school.donboscogumla.timetable.TimetableBean;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherDashboard extends AppCompatActivity implements ApiInterface, CalenderInterface {

    @BindView(R.id.listTimeTable)
    FixedHeightRecyclerView listTimeTable;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;
    @BindView(R.id.imglogout)
    ImageView imglogout;

    SharedPreferences preferencessmsreport;

    String[] spinnerList;
    String[] spinneryears;
    String[] spinneryearsid;
    SessionManager sessionManager;

    List<TimetableBean> listList = new ArrayList<>();

    int scrollPostion = 0;
    String userType = null;

    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();
    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<>();
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
    ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<>();
    List<TemplatesBean> predefindListArrayList = new ArrayList<>();


    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();


    ArrayList<String> ModuleIDEMPID = new ArrayList<>();
    ArrayList<String> ModulenameEMPID = new ArrayList<>();
    ArrayList<String> StatusEMPID = new ArrayList<>();
    ArrayList<String> Moduleidparent = new ArrayList<>();
    ArrayList<String> Modulenameparent = new ArrayList<>();
    ArrayList<String> Statusparent = new ArrayList<>();

    ArrayList<String> MobileModulesId = new ArrayList<>();
    ArrayList<String> ischecked = new ArrayList<>();

    //bio metric & class teacher boolean value
    String Biometric = "False";
    String Classteacher = "False";
    String timetabledata;


    /** Validate the different response from server and show various alert for
     * specific response*/
    private void CheckResponse() {

        // Each data set below has its own try/catch, so a bad or missing entry for one section is
        // logged and the sections after it still run. Only an exception thrown outside those inner
        // blocks, such as the null userType check, reaches the outer catch and skips the rest.
        try {

            // Timetable

            try {
                SharedPreferences timetable = getSharedPreferences("TimetableData", Context.MODE_PRIVATE);
                String response = timetable.getString("timetableresponse", "");
                Log.e("Timetable", "" + response);
                timetabledata = "";
                // The default "" from getString means no timetable has been stored. That is the
                // only case that skips parsing and hides the list.
                timetabledata = response;

                if (timetabledata.equals("")) {
                    listTimeTable.setVisibility(View.GONE);
                } else {
                    Jsonparsing(timetabledata, scrollPostion);
                }

                /*Here we are setting data into list view*/
                if (listList.size() > 0) {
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
                SharedPreferences authtoken = getSharedPreferences("Authorizationtoken", Context.MODE_PRIVATE);
                // The stored value is the whole token JSON object, not just the token string.
                String responseauthtoken = authtoken.getString("accesstoken", "").toString();

                try {

                    // If any of the four keys is missing, JSONObject.getString throws and none of
                    // the session values are saved. An empty stored string ends the same way, with
                    // nothing shown to the user.
                    JSONObject jsonresponse = new JSONObject(responseauthtoken);

                    String accessToken = jsonresponse.getString("access_token");
                    String tokenType = jsonresponse.getString("token_type");
                    String expiresIn = jsonresponse.getString("expires_in");
                    String refreshToken = jsonresponse.getString("refresh_token");
                    // The authorization value is the token type and the access token joined by one
                    // space. For example, "Bearer" and "abc" give "Bearer abc".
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
                SharedPreferences Migrationdata = getSharedPreferences("MigrationData", Context.MODE_PRIVATE);
                String responseMigrationdata = Migrationdata.getString("Migrationdatresponse", "");
                Log.e("Migrationresponse", "" + responseMigrationdata);
                try {
                    JSONObject jsonresponse = new JSONObject(responseMigrationdata);
                    // ResponseCode is read as a string and converted with Integer.parseInt. A
                    // non-numeric code throws NumberFormatException, which the inner JSONException
                    // catch does not handle. The section's outer catch only logs it. Codes other
                    // than 200, 204 and 500 fall through silently.
                    String Status = jsonresponse.getString("ResponseCode");
                    /*************************** Parsing fromJSon ***************************/
                    if (Integer.parseInt(Status) == 200) {
                        if (jsonresponse.has("Response")) {

                            JSONObject responseObject = jsonresponse.getJSONObject("Response");
                            // Both arrays are fetched before either loop runs. If either key is
                            // absent, getJSONArray throws and neither list gets new entries.
                            JSONArray GetAcademicYear = responseObject.getJSONArray("GetAcademicYear");
                            JSONArray DBExistyearData = responseObject.getJSONArray("DBExistyearData");


                            if (GetAcademicYear.length() > 0) {
                                for (int i = 0; i < GetAcademicYear.length(); i++) {
                                    Studentdata absentObject = new Studentdata();
                                    JSONObject jsonObjectAttendance = GetAcademicYear.getJSONObject(i);
                                    String CURRENTACADAMICYEAR = jsonObjectAttendance.getString("CURRENTACADAMICYEAR");

                                    absentObject.setCurrentAcademicyear(CURRENTACADAMICYEAR);
                                    // Entries are appended to whatever studentdataArrayList
                                    // already holds; this block does not clear it.
                                    studentdataArrayList.add(absentObject);
                                }
                            }

                            if (DBExistyearData.length() > 0) {
                                for (int i = 0; i < DBExistyearData.length(); i++) {
                                    SchoolClassesSections absentObject = new SchoolClassesSections();
                                    JSONObject jsonObjectAttendance = DBExistyearData.getJSONObject(i);
                                    String AcademicYearID = jsonObjectAttendance.getString("AcademicYearID");
                                    String AcademicYear = jsonObjectAttendance.getString("AcademicYear");
                                    String startdate = jsonObjectAttendance.getString("startdate");
                                    String Enddate = jsonObjectAttendance.getString("Enddate");

                                    absentObject.setAcademicYearID(AcademicYearID);
                                    absentObject.setAcademicYear(AcademicYear);
                                    absentObject.setStartdate(startdate);
                                    absentObject.setEnddate(Enddate);
                                    // Appended to whatever the list already holds; this block does
                                    // not clear it. The spinner arrays below are sized from the
                                    // whole list.
                                    schoolClassesSectionsArrayList.add(absentObject);
                                }
                            }
                        }

                        // Both arrays take their size from the same list and are filled by the
                        // same index, so spinneryears[i] and spinneryearsid[i] always describe the
                        // same academic year. With a 200 response and no "Response" key, the
                        // arrays are still rebuilt from the existing list, which may be empty.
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
                    Alert.shortMessage(this, "No Internet Availability. Please check your connection..");
                }
            } catch (Exception e) {
                Log.e("Exceptionmigration", "" + e.toString());
            }
            // smsreport

            try {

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


                            // This section has no ResponseCode check and reads "Response"
                            // directly. If the key is missing, getJSONObject throws JSONException
                            // and the generic error message is shown.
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

                // Only the two ID lists are cleared here. getStopPackagesAndSMSArrayList and
                // getStopPackagesAndSMSArrayList2 are appended to without clearing. The copy loop
                // below rebuilds the ID lists from the whole of getStopPackagesAndSMSArrayList.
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
                            // Both arrays must be present. If either is missing, getJSONArray
                            // throws before any module is added.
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


                            // The two lists are filled together from the same index, so
                            // MobileModulesId.get(i) and ischecked.get(i) describe the same
                            // module.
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
                // All module lists and dashboardArray are emptied before parsing. A failed parse
                // therefore leaves the dashboard with no module items instead of stale ones.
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
                            // AdminModules must be present, because getJSONArray throws without
                            // it, but its contents are not read here.
                            JSONArray AdminModules = responseObject.getJSONArray("AdminModules");
                            JSONArray Employeemodules = responseObject.getJSONArray("Employeemodules");
                            JSONArray ParentModules = responseObject.getJSONArray("ParentModules");


                            if (Employeemodules.length() > 0) {
                                for (int i = 0; i < Employeemodules.length(); i++) {
                                    GetStopPackagesAndSMS getStopNotificationsStudentobject = new GetStopPackagesAndSMS();
                                    JSONObject jsonObjectAttendance = Employeemodules.getJSONObject(i);
                                    String EmployeeID = jsonObjectAttendance.getString("EmployeeID");
                                    // The server field is "ModuleID", and its "Status" is stored
                                    // as the employee's checked flag.
                                    String MobileModulesId = jsonObjectAttendance.getString("ModuleID");
                                    String ModuleName = jsonObjectAttendance.getString("ModuleName");
                                    String IsChecked = jsonObjectAttendance.getString("Status");
                                    getStopNotificationsStudentobject.setEmployeeID(EmployeeID);
                                    getStopNotificationsStudentobject.setMobileModulesIdEMPID(MobileModulesId);
                                    getStopNotificationsStudentobject.setModuleNameEMPID(ModuleName);
                                    getStopNotificationsStudentobject.setStatusEMPID(IsChecked);
                                    dynamicmodulesemployee.add(getStopNotificationsStudentobject);

                                }

                                // Role "0" selects the parent modules and any other role selects
                                // the employee modules. Only one of the two dashboard builders
                                // runs per pass. The builder runs only when the matching array is
                                // non-empty.
                                if (!AppController.getInstance().getrole().equals("0")) {
                                    GetDashboardEmployeemodules();
                                    // The employee list is fully built before it is saved, so the
                                    // session receives every parsed entry.
                                    sessionManager.CreateEmployeeModulesCUD(dynamicmodulesemployee);
                                }
                            }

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

                                // This is the opposite of the employee test above, so a role of
                                // "0" builds only the parent dashboard.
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

                                    // schoolsBeanArrayList is not cleared first, so on a repeated
                                    // pass get(0) still returns the entry from the first load.
                                    schoolsBeanArrayList.add(getStopNotificationsStudentobject);
                                }
                            }

                            // Only the first settings entry is used. If Cdnsettings is empty,
                            // get(0) throws IndexOutOfBoundsException. The section's outer catch
                            // only logs it, and Biometric and Classteacher keep their previous
                            // values.
                            Biometric = schoolsBeanArrayList.get(0).getIsBioMetricAttendance();
                            Classteacher = schoolsBeanArrayList.get(0).getAttendanceByClassTeacher();
                        } else {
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
                try {
                    SharedPreferences studentslistadmin = getSharedPreferences("studentslistadmin", Context.MODE_PRIVATE);
                    String responsestudentslistadmin = studentslistadmin.getString("studentslistadminresponse", "");
                    // The list is cleared before parsing, so a failed parse leaves no children to
                    // choose from.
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
                                        // Only students whose SchoolID equals the current school
                                        // are kept.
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
                                            // Selection is keyed on the JSON index, not the
                                            // kept-list index. If entry 0 belongs to another
                                            // school, no kept student starts selected.
                                            if (i == 0) {
                                                getStopNotificationsStudentobject.setSelect(true);
                                            } else {
                                                getStopNotificationsStudentobject.setSelect(false);
                                            }
                                            multipleStudentsList.add(getStopNotificationsStudentobject);
                                        }
                                    }

                                }

                                // For non-parent users, a single matching student is enough to
                                // show the children picker instead of the logout button.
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
                                        // A "login" origin keeps every student in the response.
                                        // Any other origin keeps only those from the current
                                        // school, as in the admin branch.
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

                                            // As above, index 0 of the JSON array is marked
                                            // selected. In the filtered branch, that happens only
                                            // if that entry passed the school check.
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

                                // Parents see the children picker only when there are at least two
                                // children. With one or none, the logout button is shown instead.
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


            // TextUtils.isEmpty handles null and "", but a null userType has already thrown at the
            // Parent check above.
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


                                        if (i == SchoolList.length() - 1) {
                                            getStopNotificationsStudentobject.setValue("9999");
                                            getStopNotificationsStudentobject.setCategory("All");

                                            // Index 0 is used so that "All" stays first even if
                                            // the list already holds entries.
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
                                            // Schools are appended after "All", in server order.
                                            // The list is never cleared here, so repeated passes
                                            // add another "All" and another copy of each school.
                                            superAdminSchoolsobjectArrayList.add(getStopNotificationsStudentobject);
                                            Log.e("category", "category  " + category);

                                        }
                                    }

                                }
                                // spinnerList[i] mirrors superAdminSchoolsobjectArrayList.get(i),
                                // so a spinner position maps directly to the list entry and its
                                // value.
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

                                    // predefindListArrayList is appended to without clearing. With
                                    // duplicate titles, the scan below keeps the last match.
                                    predefindListArrayList.add(predefindListobject);
                                }

                            }

                        }

                        String AttendanceTemplate = "";
                        String HomeworkTemplate = "";
                        for (int i = 0; i < predefindListArrayList.size(); i++) {
                            // Only templates with SMSType "C" are considered.
                            if (predefindListArrayList.get(i).getSMSType().equals("C")) {

                                // String.matches compares the whole title against a regular
                                // expression. Only a title of exactly "Attendance" matches;
                                // "Attendance SMS" or a different letter case does not.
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
                        // This runs on every 200 response. If no matching template is found, it
                        // overwrites any earlier value with "". commit() writes synchronously, so
                        // the value is on disk before this method continues.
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
            // Reached only by exceptions thrown outside the per-section blocks, such as a null
            // userType. Later sections are skipped in that case.
            Log.e("ExceptionOffline", "" + e.toString());
            Alert.shortMessage(this, "No Internet Availability. Please check your connection");
        }

    }
}
