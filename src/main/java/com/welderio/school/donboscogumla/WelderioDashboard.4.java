package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Objects.MultipleStudentsObject;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Navigation;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.welderio.school.donboscogumla.Students.SchoolClassesSections;
import com.welderio.school.donboscogumla.admin.SchoolsBean;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.firebase.MyHandler;
import com.welderio.school.donboscogumla.firebase.NotificationSettings;
import com.welderio.school.donboscogumla.library.Studentdata;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard screen shared by parent, employee and super-admin logins. Which sections run depends
 * on userType and on the roles held by AppController.
 */
public class WelderioDashboard extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.imgstudent)
    ImageView imgstudent;
    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;
    @BindView(R.id.imglogout)
    ImageView imglogout;
    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;

    @BindView(R.id.imgHeadTeacherPic)
    CircleImageView imgTeacher;

    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.txtStudentSchoolName)
    TextView txtStudentSchool;
    @BindView(R.id.txtTeacherName)
    TextView txtTeacherName;
    @BindView(R.id.txtTeacherSection)
    TextView txtTeacherSection;
    @BindView(R.id.txtTeacherPhone)
    TextView txtTeacherPhone;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.layoutHeadTeacher)
    RelativeLayout layoutTeacher;
    @BindView(R.id.layoutHeadStudent)
    LinearLayout layoutStudnet;

    @BindView(R.id.cardimg)
    CardView cardimg;

    SessionManager sessionManager;
    String[] spinnerList;
    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<MultipleStudentsObject>();
    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<SuperAdminSchoolsobject>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<GetStopPackagesAndSMS>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<GetStopPackagesAndSMS>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<GetStopPackagesAndSMS>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<GetStopPackagesAndSMS>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<GetStopPackagesAndSMS>();
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<SchoolClassesSections>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<Studentdata>();
    ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<SchoolsBean>();
    List<TemplatesBean> predefindListArrayList = new ArrayList<TemplatesBean>();
    ArrayList<DashboardItem> dashboardArray=new ArrayList<DashboardItem>();


    ArrayList<String> ModuleIDEMPID=new ArrayList<>();
    ArrayList<String> ModulenameEMPID=new ArrayList<>();
    ArrayList<String> StatusEMPID=new ArrayList<>();

    ArrayList<String> Moduleidparent=new ArrayList<>();
    ArrayList<String> Modulenameparent=new ArrayList<>();
    ArrayList<String> Statusparent=new ArrayList<>();

    ArrayList<String> MobileModulesId=new ArrayList<>();
    ArrayList<String> ischecked=new ArrayList<>();

    String UserID;
    String PassWord;
    SharedPreferences preferencessmsreport;
    String[] spinneryears;
    String[] spinneryearsid;
    String userType=null;
    int Studentposition=0;

    String Biometric="False", Classteacher="False";

    /**
     * Rebuilds the dashboard from API responses cached in SharedPreferences, not from live calls.
     * Each cached response is parsed in its own try block, so a bad or missing entry skips only
     * that section. One exception escapes them: userType is dereferenced outside any inner try, so
     * a null userType throws at the first "Parent" check, lands in the outermost catch, and every
     * later section is skipped.
     */
    private void CheckResponse() {
        try {
            try {
                // An empty or unparsable token entry throws inside the inner try and is swallowed.
                // The session then keeps whatever token values it already had.
                SharedPreferences prefstoken=getSharedPreferences("Authorizationtoken", Context.MODE_PRIVATE);
                String response=prefstoken.getString("accesstoken","");
                Log.e("Authorizationtoken","token length "+response.length());
                try {
                    JSONObject jsonresponse=new JSONObject(response);
                    String acesstoken=jsonresponse.getString("access_token");
                    String tokentype=jsonresponse.getString("token_type");
                    String expiresin=jsonresponse.getString("expires_in");
                    String refreshtoken=jsonresponse.getString("refresh_token");
                    // The header value is the token type, a space, then the token. For example
                    // "bearer" and "abc" become "bearer abc".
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
                    // ResponseCode is stored as a string and parsed to an int. A non-numeric value
                    // throws NumberFormatException, not JSONException. It bypasses the alert and
                    // is only logged by the outer catch.
                    int responsecodemigrate = Integer.parseInt(json_Migrationresponse.getString("ResponseCode"));
                    if (responsecodemigrate == HttpURLConnection.HTTP_OK) {
                        if (json_Migrationresponse.has("Response")) {
                            JSONArray json_studentlist = json_Migrationresponse.getJSONObject("Response").getJSONArray("GetAcademicYear");
                            JSONArray json_NormalSchoolsList = json_Migrationresponse.getJSONObject("Response").getJSONArray("DBExistyearData");
                            // Nothing here clears studentdataArrayList or
                            // schoolClassesSectionsArrayList. Entries from an earlier call to this
                            // method stay in the lists and the new ones are appended.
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
                        // spinneryears and spinneryearsid are parallel arrays. Index i of each
                        // describes the same academic year, so they must be filled from the same
                        // list in the same order.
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
                // These two lists are cleared before the reload so they remain index-aligned with
                // each other.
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
                            // MobileModulesId and ischecked are filled from the same list in one
                            // loop. Entry i of each belongs to the same module.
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




            // All parent and employee module lists, plus dashboardArray, are emptied before
            // parsing. The dashboard therefore shows only the modules from this response.
            try{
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
                            // The return value is discarded, but getJSONArray throws when
                            // "AdminModules" is missing. That sends control to the JSONException
                            // handler before either module list is read.
                            jsondynamicmodules.getJSONObject("Response").getJSONArray("AdminModules");
                            JSONArray json_Employeemodules = jsondynamicmodules.getJSONObject("Response").getJSONArray("Employeemodules");
                            JSONArray json_Parentmodules = jsondynamicmodules.getJSONObject("Response").getJSONArray("ParentModules");

                            // With an empty employee array, no dashboard items are built and the
                            // session keeps its stored employee modules.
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
                                // Employee modules are applied only when the role is not "0".
                                // Parent modules below are applied only when it is "0", so at most
                                // one of the two sets builds the dashboard.
                                if(!AppController.getInstance().getrole().equals("0")) {
                                    GetDashboardEmployeemodules();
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
                            // Only the first settings entry is used. An empty "Cdnsettings" array
                            // makes get(0) throw; the outer catch logs it, and Biometric and
                            // Classteacher keep their previous values.
                            Biometric=schoolsBeanArrayList.get(0).getIsBioMetricAttendance();
                            Classteacher=schoolsBeanArrayList.get(0).getAttendanceByClassTeacher();

                        } else{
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

            // Every non-parent user type reads the admin student list. Parents read "studentslist"
            // in the else branch.
            if (!userType.contentEquals("Parent")) {
                try {
                    SharedPreferences preferencesstudentlistadmin = getSharedPreferences("studentslistadmin", Context.MODE_PRIVATE);
                    String responsestudentlistadmin = preferencesstudentlistadmin.getString("studentslistadminresponse", "");
                    Log.e("studentslistadmin", "length " + responsestudentlistadmin.length());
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
                                        // Only students whose SchoolID matches the current school
                                        // are kept.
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
                                            // The selected flag depends on the raw array index,
                                            // not the filtered position. If the first JSON entry
                                            // belongs to another school, no kept student is
                                            // selected.
                                            if (i == 0) {
                                                multipleStudentsObject.setSelect(true);
                                            } else {
                                                multipleStudentsObject.setSelect(false);
                                            }
                                            multipleStudentsList.add(multipleStudentsObject);
                                        }
                                    }
                                }

                                // In this branch, one matching student is enough to show the
                                // children switcher instead of logout. The parent branch below
                                // needs more than one.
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
                                        // Coming from "login", every student is kept regardless of
                                        // school. Otherwise only students of the current school
                                        // are kept, as in the admin branch.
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

                                layoutStudnet.setVisibility(View.VISIBLE);
                                // A parent with a single child gets the logout button, because
                                // there is no other child to switch to.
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
                                // When returning from the dashboard, the header shows the student
                                // at Studentposition. An index outside the list throws, which
                                // skips the rest of this section, including notification
                                // registration.
                                if (AppController.getInstance().getFromChildren().equals("DashBoard")){
                                    String path=multipleStudentsList.get(Studentposition).getPhoto();
                                    // Relative photo paths are rooted before being appended to
                                    // Urls.ImageUrl. For example "../../Uploads/a.jpg" becomes
                                    // "/Uploads/a.jpg" and "~/Uploads/a.jpg" becomes
                                    // "/Uploads/a.jpg".
                                    if (path.contains("../../")) {
                                        path = path.replace("../../", "/");
                                    }
                                    else{
                                        path = path.replace("~/", "/");
                                    }
                                    path.replaceAll(" ", "%20");
                                    Log.e("img path rqstcmplt", "" + path);
                                    // An empty path shows the bundled placeholder rather than
                                    // loading the bare base URL.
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
                                    // Both prefixes are replaced in sequence here, so a path with
                                    // either form is rooted the same way.
                                    String path = AppController.getInstance().getPhoto().replace("../../", "/").replace("~/", "/");
                                    path.replaceAll(" ", "%20");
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
                                // When roleADMIN is "0", there is no second identity to switch to,
                                // so the switch image and its card are hidden.
                                if(AppController.getInstance().getroleADMIN().equals("0")){
                                    imgstudent.setVisibility(View.GONE);
                                    cardimg.setVisibility(View.GONE);
                                } else{
                                    imgstudent.setVisibility(View.VISIBLE);
                                    cardimg.setVisibility(View.VISIBLE);
                                }
                                // Both lists come from the same students in the same order. The
                                // second list adds an "S" suffix to each ID, for example "1024"
                                // becomes "1024S".
                                ArrayList<String> array_emp_id = new ArrayList<>();
                                ArrayList<String> studentid_parent_role = new ArrayList<>();
                                for (int i = 0; i < multipleStudentsList.size(); i++) {
                                    array_emp_id.add(multipleStudentsList.get(i).getStudentID());
                                    studentid_parent_role.add(multipleStudentsList.get(i).getStudentID()+ "S");
                                }
                                Urls.studentsIDs = array_emp_id;
                                Urls.studentsIDspersontype = studentid_parent_role;
                                // Notification hub registration uses the IDs just stored in Urls.
                                // It is attempted only with a connection, and is silently skipped
                                // when offline.
                                if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                                    NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
                                    registerWithNotificationHubs();
                                }

                                // The earlier visibility set from roleADMIN is repeated here, and
                                // the switch is also hidden when no students were loaded.
                                if(!AppController.getInstance().getroleADMIN().equals("0")) {
                                    if (multipleStudentsList.size() > 0) {
                                        imgstudent.setVisibility(View.VISIBLE);
                                        cardimg.setVisibility(View.VISIBLE);
                                        String imgpathadmin = AppController.getInstance().getPhotoADMIN().replace("../../", "/").replace("~/", "/");
                                        imgpathadmin.replaceAll(" ", "%20");
                                        Log.e("yppimage", "" + imgpathadmin);
                                        Picasso.get().load(Urls.ImageUrl + imgpathadmin).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgstudent);
                                        // Tapping the image switches the session to the admin or
                                        // employee identity held in AppController. Every stored
                                        // session field is overwritten before the teacher header
                                        // is shown.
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
                                                // The list holds one copy of the same EmpId for each
                                                // loaded student. With three students it has three
                                                // identical entries, and with none it is empty.
                                                ArrayList<String> array_emp_id = new ArrayList<>();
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
                                                // After the switch, a Teacher whose saved view is
                                                // "timetable" leaves for TeacherDashboard. Every
                                                // other case rebuilds this screen through Initview.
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
                                    for (i = 0; i < json_studentlist.length(); i++) {
                                        SuperAdminSchoolsobject superadmin = new SuperAdminSchoolsobject();
                                        json_studentlist.getJSONObject(i);
                                        if (i == json_studentlist.length()-1) {
                                            // "9999" is the value carried by the synthetic "All"
                                            // entry. Code reading the selection has to recognise
                                            // it, since no school in the response supplies it.
                                            superadmin.setValue("9999");
                                            superadmin.setCategory("All");
                                            // i-i is always 0, so this inserts at the front of the
                                            // list.
                                            superAdminSchoolsobjectArrayList.add(i-i,superadmin);
                                            Log.e("test",i+1+"---"+json_studentlist.length());
                                        }
                                    }
                                    // Schools are appended after "All" in response order.
                                    // superAdminSchoolsobjectArrayList is not cleared, so repeated
                                    // calls add another "All" and another copy of each school.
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
                                // Spinner labels mirror the object list index for index. A
                                // selected position maps straight back to
                                // superAdminSchoolsobjectArrayList.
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
                    int predefinedlist = Integer.parseInt(json_letterandsms.getString("ResponseCode"));
                    if (predefinedlist == HttpURLConnection.HTTP_OK) {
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
                        // Both templates default to empty strings. If no matching template exists,
                        // an empty value is saved, replacing any earlier one.
                        String Attendancetemplate="",Hometemplate="";
                        for (int i = 0; i < predefindListArrayList.size(); i++){
                            // Only templates with SMSType "C" qualify. matches needs the whole
                            // title to be exactly "Attendance" or "Homework", and a later match
                            // overwrites an earlier one.
                            if (predefindListArrayList.get(i).getSMSType().equals("C")) {
                                if (predefindListArrayList.get(i).getTitletemplate().matches("Attendance")) {
                                    Attendancetemplate=predefindListArrayList.get(i).getTemplateDescription();
                                } if (predefindListArrayList.get(i).getTitletemplate().matches("Homework")) {
                                    Hometemplate=predefindListArrayList.get(i).getTemplateDescription();
                                }
                            }
                        }
                        SharedPreferences prefsattendance = getSharedPreferences("AttendanceTemplate", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefsattendance.edit();
                        editor.putString("AttendanceTemplate", Attendancetemplate);
                        // commit writes synchronously, so the template is stored before this
                        // method continues.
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
                // Non-parent users get the teacher header populated directly from AppController,
                // without the switch tap.
                if (!userType.contentEquals("Parent")) {
                    layoutTeacher.setVisibility(View.VISIBLE);
                    txtTeacherName.setText(AppController.getInstance().getUserName().trim());
                    txtTeacherSection.setText(AppController.getInstance().getPersonDesignation());
                    txtTeacherPhone.setText(AppController.getInstance().getPhone());
                    String path=AppController.getInstance().getPhoto().replace("../../","/").replace("~/","/");
                    path.replaceAll(" ","%20");
                    Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgTeacher);
                    // As with the switch handler, EMPIDs gets one copy of the EmpId per loaded
                    // student. With no students loaded it is empty.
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
            Log.e("ExceptionOffline", "" + e.toString());
            Alert.shortMessage(this, "No Internet Availability. Please check your connection");
        }

    }
}
