package com.welderio.school.donboscogumla;

import Objects.DashboardItem;
import Objects.MultipleStudentsObject;
import Objects.TeacherProjectObject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Navigation;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import Utils.Urls;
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
import com.welderio.school.donboscogumla.login.ParentRes;
import com.welderio.school.donboscogumla.notifications.TemplatesBean;
import com.welderio.school.donboscogumla.superadmin.SuperAdminSchoolsobject;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard activity that receives every service reply through requestCompleted and chains the
 * next request from it, so the order of calls is set by which reply arrives.
 */
public class WelderioDashboard extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.layoutHeadStudent)
    LinearLayout layoutStudnet;

    @BindView(R.id.layoutHeadTeacher)
    RelativeLayout layoutTeacher;

    @BindView(R.id.txtStudentName)
    TextView txtStudentName;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.txtTeacherName)
    TextView txtTeacherName;

    @BindView(R.id.txtTeacherPhone)
    TextView txtTeacherPhone;

    @BindView(R.id.txtStudentSchoolName)
    TextView txtStudentSchool;

    @BindView(R.id.txtTeacherSection)
    TextView txtTeacherSection;

    @BindView(R.id.imglogout)
    ImageView imglogout;

    @BindView(R.id.imgchildrens)
    ImageView imgchildrens;

    @BindView(R.id.imgstudent)
    ImageView imgstudent;

    @BindView(R.id.cardimg)
    CardView cardimg;

    @BindView(R.id.imgHeadTeacherPic)
    CircleImageView imgTeacher;

    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;

    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();

    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList2 = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesemployee = new ArrayList<>();
    ArrayList<GetStopPackagesAndSMS> dynamicmodulesparent = new ArrayList<>();
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<>();
    List<TemplatesBean> predefindListArrayList = new ArrayList<>();
    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    ArrayList<String> ModuleIDEMPID = new ArrayList<>();
    ArrayList<String> ModulenameEMPID = new ArrayList<>();
    ArrayList<String> StatusEMPID = new ArrayList<>();
    ArrayList<String> Moduleidparent = new ArrayList<>();
    ArrayList<String> Modulenameparent = new ArrayList<>();
    ArrayList<String> Statusparent = new ArrayList<>();
    ArrayList<String> MobileModulesId  = new ArrayList<>();
    ArrayList<String> ischecked = new ArrayList<>();
    SessionManager sessionManager;
    String UserID;
    String PassWord;
    String userType=null;
    String[] spinneryears;
    String[] spinneryearsid;
    String[] spinnerList;
    String[] spinnerstartdate;
    String[] spinnerenddate;
    int Studentposition = 0;
    String Biometric = "False";
    String Classteacher = "False";
    String selectType = "Parent";

    // Handles each service response, keyed by its service code.
    @Override
    public void requestCompleted(Object obj, String servicecode) {
        try {
            SharedPreferences sptoken = getSharedPreferences("Authorizationtoken", 0);
            String toke = sptoken.getString("accesstoken", "");
            try {
                // A reply missing any of the four token fields throws before anything is saved.
                // The inner catch only logs it, so no follow-up request is sent.
                if (servicecode.equals("Authorizationtoken")) {
                    Log.e("data", "" + obj.toString());
                    String tokenresponsence = obj.toString();
                    try {
                        JSONObject tokensponsence = new JSONObject(tokenresponsence);
                        String accesstoken = tokensponsence.getString("access_token");
                        String gettokentype = tokensponsence.getString("token_type");
                        String expiresin = tokensponsence.getString("expires_in");
                        String refreshtoken = tokensponsence.getString("refresh_token");
                        // The stored authorization value is the token type, one space, then the
                        // access token. For example, "bearer" and "abc" give "bearer abc".
                        String authorization = gettokentype +" " + accesstoken;

                        // The five token parts are saved before any follow-up request is made, so
                        // those requests can read the new token from the session.
                        sessionManager.saveAccesstoken(accesstoken);
                        sessionManager.saveTokenType(gettokentype);
                        sessionManager.saveExpiresIn(expiresin);
                        sessionManager.saveRefreshtoken(refreshtoken);
                        sessionManager.saveAuthorization(authorization);

                        if (NetworkConncetion.CheckInternetConnection(this)) {
                            Global.GetMigrationData(this);
                            Log.e("create", "created");
                        }

                        // The SuperAdmin branch request is made in addition to the student list
                        // request below, not instead of it.
                        if (!TextUtils.isEmpty(userType)) {
                            if (userType.contentEquals("SuperAdmin")) {

                                if (NetworkConncetion.CheckInternetConnection(this)) {
                                    Global.getSuperAdminBranches(this);
                                    Log.e("service", "getSuperAdminBranches-Executed");
                                }


                            }
                        }


                        // A non-Parent user type gets the admin student list and the teacher
                        // header. Only "Parent" gets the parent student list.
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
                            // Runs after every token reply, online or not. Employee details are
                            // fetched again only when the selected academic year differs from the
                            // one saved at login.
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

            // A failed token request shows a message and logs the user out.
            if (servicecode.equals("Authorizationtokenerror")) {
                Log.e("Authorization", "error");
                Alert.shortMessage(this,"Server Error Please Contact Your Admin");
                LogoutUserAuthorization();
            }

            // The four arrays are filled index by index from the same list, so index i in each
            // array describes the same academic year.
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

                    // Only the year whose ID matches the selected academic year has its start and
                    // end dates saved. If none match, the saved dates stay as they were.
                    if (AppController.getInstance().getAcadmicYear().equals(spinneryearsid[i])) {
                        Log.e("spinnerstartdate", "" + spinnerstartdate[i]);
                        Log.e("spinerenddate", "" + spinnerenddate[i]);


                        sessionManager.savestartdate(spinnerstartdate[i]);
                        sessionManager.saveenddate(spinnerenddate[i]);

                    }
                }
                Log.e("getAcademicStartdate", ""+AppController.getInstance().getAcademicStartdate());
                Log.e("getAcademicEnddate", ""+AppController.getInstance().getAcademicEnddate());

                // This chain runs academic years, then stop packages and SMS, then school mobile
                // modules, then dynamic modules. Each step starts only from the previous step's
                // reply.
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.getGetStopPackagesAndSMSdashboard(this);

                }
            }
            else if (servicecode.equals("StopPackageandSMS")) {
                getStopPackagesAndSMSArrayList1 = (ArrayList<GetStopPackagesAndSMS>) obj;
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetMobileModulesInSchool(this);

                }
            }
            else if (servicecode.equals("SchoolMobileModulesList")) {
                // Both lists are cleared before refilling, so a repeated reply does not add
                // duplicates. They stay index-aligned: module ID at i matches its checked flag at
                // i.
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
                getStopPackagesAndSMSArrayList = (ArrayList<GetStopPackagesAndSMS>) obj;

            } else if (servicecode.equals("SchoolCurrentPacakge")) {
                getStopPackagesAndSMSArrayList2 = (ArrayList<GetStopPackagesAndSMS>) obj;
            }
            else if(servicecode.equals("Employeemoduleslist"))
            {
                // Employee modules apply only when the role is not "0". Parent modules below apply
                // only when it is "0". A reply that does not match the current role is ignored.
                if (!AppController.getInstance().getrole().equals("0")) {
                    ModuleIDEMPID.clear();
                    ModulenameEMPID.clear();
                    StatusEMPID.clear();
                    dynamicmodulesemployee.clear();
                    // dashboardArray is cleared before the module list is replaced, so items from
                    // an earlier role or reply are not kept.
                    dashboardArray.clear();


                    dynamicmodulesemployee = (ArrayList<GetStopPackagesAndSMS>) obj;

                    // The dashboard is rebuilt from the new module list before that list is saved
                    // to the session.
                    GetDashboardEmployeemodules();
                    sessionManager.CreateEmployeeModulesCUD(dynamicmodulesemployee);
                    if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                        Global.GetCorodinatorSettings(WelderioDashboard.this);
                    }


                }
            }else if(servicecode.equals("ParentModuleslist")){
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
                schoolsBeanArrayList = (ArrayList<SchoolsBean>) obj;
                // Only the first school in the list is read. An empty list throws here and is
                // caught by the outer handler.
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
                // For admin lists, one or more students shows the children switcher. An empty list
                // shows logout instead.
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
                multipleStudentsList = (ArrayList<MultipleStudentsObject>) obj;
                int size = multipleStudentsList.size();

                sessionManager.savestudentsize(size);
                Log.e("studentslist", "" + multipleStudentsList.size());
                // For parents, the switcher appears only with more than one child. A single child
                // gets the logout button.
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

                    // When coming from the dashboard, the saved student position is used. An empty
                    // saved position keeps the current index, which starts at 0.
                    if (AppController.getInstance().getFromChildren().equals("DashBoard")) {

                        if (AppController.getInstance().getStudentposition().equals("")) {
                            Studentposition = Studentposition;
                        } else {
                            // The saved position must parse as an int and must be within the list,
                            // or an exception is thrown and caught by the outer handler.
                            Studentposition = Integer.parseInt(AppController.getInstance().getStudentposition());
                        }

                        Log.e("studentposition", ""+AppController.getInstance().getStudentposition());
                        Log.e("studentpos", ""+Studentposition);


                        String imageSrc = "";
                        imageSrc=multipleStudentsList.get(Studentposition).getPhoto();
                        // Relative photo paths are turned into server paths. For example,
                        // "../../img/a.jpg" becomes "/img/a.jpg" and "~/img/a.jpg" becomes
                        // "/img/a.jpg". The result is appended to Urls.ImageUrl.
                        if (imageSrc.contains("../../")) {
                            imageSrc = imageSrc.replace("../../", "/");
                        } else {

                            imageSrc = imageSrc.replace("~/", "/");
                        }

                        imageSrc.replaceAll(" ", "%20");

                        Log.e("img path rqstcmplt",""+imageSrc);
                        // An empty photo path shows the default profile image without a network
                        // load.
                        if (!imageSrc.equals("")) {
                            Picasso.get().load(Urls.ImageUrl+imageSrc)
                                    .placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(studentImage);
                        }else {
                            studentImage.setImageResource(R.drawable.profile_image);
                        }

                        txtMainSchoolName.setText(multipleStudentsList.get(Studentposition).getSchoolName());
                        txtStudentName.setText(multipleStudentsList.get(Studentposition).getChildName());
                        txtStudentSchool.setText(multipleStudentsList.get(Studentposition).getSectionName());

                        // Updates the rest of the parent view for the chosen child, after the
                        // header fields are set.
                        updateParentData(Studentposition);
                    } else {


                        String imageSrc = "";
                        imageSrc=AppController.getInstance().getPhoto();
                        // Both relative prefixes are replaced here, one after the other.
                        imageSrc = imageSrc.replace("../../", "/").replace("~/", "/");

                        imageSrc.replaceAll(" ", "%20");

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
                // The sibling image and card are shown only when the admin role is not "0". They
                // are set again further down, after the list check.
                if (AppController.getInstance().getroleADMIN().equals("0")) {
                    imgstudent.setVisibility(View.GONE);
                    cardimg.setVisibility(View.GONE);
                } else {
                    imgstudent.setVisibility(View.VISIBLE);
                    cardimg.setVisibility(View.VISIBLE);
                }

                // Student IDs and their "S"-suffixed person-type forms are built in the same
                // order. For example, ID "12" gives "12S". They are published before notification
                // registration so it can use them.
                ArrayList<String> st = new ArrayList<>();
                ArrayList<String> personTypes = new ArrayList<>();
                for (int i = 0; i < multipleStudentsList.size(); i++) {
                    st.add(multipleStudentsList.get(i).getStudentID());
                    personTypes.add(multipleStudentsList.get(i).getStudentID() + "S");
                }
                Urls.studentsIDs = st;
                Urls.studentsIDspersontype = personTypes;
                // Notification registration needs a connection. Offline, only a message is shown,
                // and registration waits for a later reply.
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

                        // The sibling image is loaded from the admin photo, not from the selected
                        // student.
                        String imageSrc = AppController.getInstance().getPhotoADMIN();
                        imageSrc = imageSrc.replace("../../", "/").replace("~/", "/");

                        imageSrc.replaceAll(" ", "%20");
                        Log.e("yppimage", ""+imageSrc);
                        Picasso.get().load(Urls.ImageUrl+imageSrc).placeholder(R.drawable.profile_image)
                                .error(R.drawable.profile_image).into(imgstudent);




                        // Tapping the sibling image switches the session to the admin account. It
                        // overwrites user type, role, name, photo, ID, password, person type and
                        // email, then shows the teacher header.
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

                                imageSrc.replaceAll(" ", "%20");

                                if(!imageSrc.equals("") ){
                                    Picasso.get().load(Urls.ImageUrl+imageSrc).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgTeacher);

                                } else {
                                    imgTeacher.setImageResource(R.drawable.profile_image);
                                }

                                // The list gets one copy of the employee ID per student in the
                                // list. With three students it holds that ID three times, and with
                                // none it is empty.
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

                                // A teacher whose saved screen view is "timetable" goes to
                                // TeacherDashboard. Everyone else has the current dashboard
                                // rebuilt.
                                SharedPreferences spScreen = getSharedPreferences("ScreenView", 0);
                                final String luncjCount = spScreen.getString("Selectview", "");

                                if (AppController.getInstance().getUserType().equals("Teacher")) {
                                    if (luncjCount.equals("timetable")) {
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
                LogoutUserAuthorization();
            } else if (servicecode.equals("teacher")) {

                layoutTeacher.setVisibility(View.VISIBLE);
                txtTeacherName.setText(AppController.getInstance().getUserName().trim());
                txtTeacherSection.setText(AppController.getInstance().getPersonDesignation());

                txtTeacherPhone.setText(AppController.getInstance().getPhone());

                String imageSrc = AppController.getInstance().getPhoto();
                imageSrc = imageSrc.replace("~/", "/").replace("../../", "/");

                imageSrc.replaceAll(" ", "%20");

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
                // spinnerList follows the new reply, one category per school, in the same order.
                superAdminSchoolsobjectArrayList.clear();
                superAdminSchoolsobjectArrayList = (ArrayList<SuperAdminSchoolsobject>) obj;

                spinnerList = new String[superAdminSchoolsobjectArrayList.size()];
                for (int i = 0; i < superAdminSchoolsobjectArrayList.size(); i++) {

                    spinnerList[i] = superAdminSchoolsobjectArrayList.get(i).getCategory();

                }
            }   else if (servicecode.equals("PredefindList")) {
                predefindListArrayList = (List<TemplatesBean>) obj;

                Log.e("templatesize", ""+predefindListArrayList.size());
                String htemplate="";
                String attendancetemplate="";
                // Only templates of SMS type "C" are used. The last matching "Attendance" and
                // "Homework" titles win. Title matching is a regex match on the whole title.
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

                // Both templates are always written. If no match is found, an empty string is
                // stored and any earlier value is replaced.
                SharedPreferences.Editor editor = getSharedPreferences("AttendanceTemplate", 0).edit();
                editor.putString("AttendanceTemplate", attendancetemplate);
                editor.commit();


                SharedPreferences.Editor editor2 = getSharedPreferences("HomeworkTemplate", 0).edit();
                editor2.putString("HomeworkTemplate", htemplate);
                editor2.commit();
            }

            // Checked separately from the chain above, so a teacher profile reply is handled
            // whatever matched earlier. The cache is skipped so a changed photo is shown.
            if (servicecode.equals("teacherprofile")) {
                TeacherProjectObject teacherProfile = (TeacherProjectObject) obj;
                txtTeacherName.setText(teacherProfile.getName() + " " + teacherProfile.getLastName());

                String imageSrc = teacherProfile.getPhoto().replace("../../", "/").replace("~/", "/");

                imageSrc.replaceAll(" ", "%20");
                Log.e("imagepath_sm", ""+imageSrc);
                Picasso.get().load(Urls.ImageUrl+imageSrc).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.profile_image).error(R.drawable.no_media).into(imgTeacher);
            }

            //role
            try {
                // selectType is set on every reply. Any code other than the two login codes makes
                // it "Admin", and the login branches below use this value.
                if (servicecode.equals("Parentlogin")) {
                    selectType = "Parent";
                } else if (servicecode.equals("Teacherlogin")) {
                    selectType = "Teacher";
                } else {
                    selectType = "Admin";
                }


                // These session branches cast obj to the list or ParentRes shape each code is
                // expected to carry. A different shape throws and is shown as a generic error.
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
                    // Only the first state and academic-year entries are used. An empty list
                    // throws, and the catch shows an error before the login session is created.
                    sessionManager.savestatied(statelist.get(0).getDBName());
                    sessionManager.savestateshortname(statelist.get(0).getShortName());
                    sessionManager.saveroleid(statelist.get(0).getRoleId());
                    SharedPreferences sp3 = getSharedPreferences("loginterm", 0);
                    SharedPreferences.Editor loginterms = sp3.edit();
                    loginterms.putString("CURRENTACADMICYEARNAME", academiclist.get(0).getCURRENTACADAMICYEAR());
                    loginterms.commit();
                    sessionManager.saveAcadamicYear(academiclist.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academiclist.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(academiclist.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academiclist.get(0).getCURRENTACADAMICYEAR());
                    Log.e("DBNAME", ""+statelist.get(0).getDBName());

                    sessionManager.createParentLoginSession(loginusers);
                    // The login session is created last, after role, state, academic year and user
                    // data are saved.
                    sessionManager.createLoginSession(true, selectType, WelderioDashboard.this);


                }else if(servicecode.equals("Teacherlogin")){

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

                    SharedPreferences sp3 = getSharedPreferences("loginterm", 0);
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
                    ParentRes respone = (ParentRes) obj;
                    List<ParentRes.EmployeeDetails> loginusers = new ArrayList<>();
                    List<ParentRes.AcademicYear> academicYearlist = new ArrayList<>();
                    List<ParentRes.listStatedata> statelist = new ArrayList<>();
                    loginusers.clear();
                    loginusers = respone.getEmployeeDetails();
                  academicYearlist=respone.getAcademicYear();
                    statelist = respone.getListStatedataList();

                    String role = ""+respone.getRole();
                    // The role name comes from the first employee entry, so the employee list must
                    // not be empty.
                    String rolename = loginusers.get(0).getRoleName();

                    sessionManager.createAdminSession(loginusers, selectType);
                    sessionManager.saveAcadamicYear(academicYearlist.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(academicYearlist.get(0).getCurrentAcademicYearID());
                    sessionManager.savestatied(statelist.get(0).getDBName());
                    sessionManager.savestateshortname(statelist.get(0).getShortName());
                    sessionManager.saveroleid(statelist.get(0).getRoleId());
                    sessionManager.saverole(role);
                    SharedPreferences spterm = getSharedPreferences("loginterm", 0);
                    SharedPreferences.Editor editor=spterm.edit();
                    editor.putString("CURRENTACADMICYEARNAME", academicYearlist.get(0).getCURRENTACADAMICYEAR());

                    sessionManager.saveCurrentAcadamicYear(academicYearlist.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(academicYearlist.get(0).getCURRENTACADAMICYEAR());

                    // The academic year name is committed only here, after the session saves
                    // above.
                    editor.commit();
                    String USER1 = "";

                    // Role codes map to user types: 29 to SuperAdmin, 22 to Watchman, 127 to
                    // HostelIncharge, 97 to Librarian, 10 to Driver, 161 to Coordinator. Any other
                    // role becomes Admin.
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


                // Runs after every reply that gets this far, whether it was a login or not. It
                // copies the session password into "loginterm".
                SharedPreferences spS = getSharedPreferences("loginterm", 0);
                SharedPreferences.Editor Seditor = spS.edit();
                Seditor.putString("pswd", AppController.getInstance().getpassword());
                Seditor.commit();
            } catch (Exception e) {
                Log.e("login", "--"+e.toString());
                Alert.shortMessage(this,"Something Went Wrong Please try Again..");
            }
        }catch (Exception e){
            Alert.shortMessage(this,"Something Went Wrong Please try Again..");
        }
    }

}
