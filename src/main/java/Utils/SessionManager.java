/*
 * Keeps the signed-in user's session in one private SharedPreferences file named by PREF_NAME: the
 * login flag, the user type, profile fields for parents, teachers and admins, create/update/delete
 * values for each module, academic years, token strings and assorted screen state. One Editor,
 * made in the constructor, is shared by every write method, and each write commits as soon as its
 * values are put, so data lands in the file call by call. Session builders such as
 * createParentSession or saveTeacherSession fill the profile keys, the two module methods fill the
 * permission keys, and getUserDetails reads most of them back as one map. The two
 * createLoginSession variants store the login flag and type before picking the next screen, and
 * logoutUser wipes this file only.
 */
package Utils;

import Objects.LoginParentdata;
import Objects.LoginTeacherData;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welderio.school.donboscogumla.WelderioDashboard;
import com.welderio.school.donboscogumla.Igurutermsandconditions;
import com.welderio.school.donboscogumla.LoginActivity;
import com.welderio.school.donboscogumla.TeacherDashboard;
import com.welderio.school.donboscogumla.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.donboscogumla.login.ParentRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance opens the same named preference file, and getSharedPreferences hands back one
 * shared object per name within a process, so two SessionManager objects built from the same app
 * see each other's committed values.
 */
public class SessionManager {

    /**
     * Reader for the session file. Every getter and getUserDetails read through it, and a value
     * shows up here once a commit on editor has run.
     */
    SharedPreferences pref;

    /**
     * Single Editor taken once in the constructor and reused by all write methods. Puts pile up in
     * it until the next commit, so a put made without a commit would be written by whichever
     * method commits next.
     */
    SharedPreferences.Editor editor;

    /**
     * Context given to the constructor. It opens the preference files, and checkLogin casts it to
     * Activity, so checkLogin needs an Activity here or the cast throws ClassCastException.
     */
    Context _context;

    /**
     * MODE_PRIVATE keeps the file readable only by this app. The constructor passes it to
     * getSharedPreferences.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * Name of the file that holds every key below. logoutUser clears this file and nothing else,
     * so the 'loginterm' and 'ScreenView' files read in createLoginSession keep their values
     * across a logout.
     */
    private static final String PREF_NAME = "LoginCredentials";
    /**
     * Boolean flag written by both createLoginSession variants and read by isLoggedIn, which
     * returns false when the flag was never written.
     */
    private static final String IS_LOGIN = "IsLoggedIn";
    /**
     * Holds the role string. createLoginSession branches on the exact values 'SuperAdmin' and
     * 'Teacher', the two parent builders write 'Parent', and saveusertype can overwrite it at any
     * time.
     */
    public static final String KEY_USER_TYPE = "USER_TYPE";

    /**
     * A separate key from KEY_USER_TYPE, written by saveusertypesibling and read by
     * usertypesibling, so storing a sibling's type leaves the main user type unchanged.
     */
    public static final String KEY_USER_TYPESibling = "USER_TYPESibling";

    /**
     * Written by saveAcadamicYear and read by getAcadmicYear, which returns null until it is
     * saved.
     */
    public static String TAG_ACADAMIC_YEAR = "ACADAMIC_YEAR";

    /**
     * Kept apart from TAG_ACADAMIC_YEAR so a selected year and the current year can hold different
     * values. saveCurrentAcadamicYear and getCurrentAcadmicYear work with this key.
     */
    public static String TAG_CurrentACADAMIC_YEAR = "CURRENTACADAMIC_YEAR";

    /**
     * The two 'login' academic-year keys form a second pair with their own save and get methods.
     * None of the session builders touch them.
     */
    public static String TAG_ACADAMIC_YEARidlogin = "ACADAMIC_YEARidlogin";

    public static String TAG_CurrentACADAMIC_YEARlogin = "CURRENTACADAMIC_YEARlogin";

    /**
     * Read back by getstatied, which returns null until savestatied runs.
     */
    public static String TAG_STATEID = "STATEID";

    /**
     * Read by getshortname. That getter returns this state short name, not the school short name
     * stored under TAG_SCHOOLSHORTNAME or the literal key 'shortname'.
     */
    public static String TAG_STATESHORTNAME = "STATESHORTNAME";

    public static String TAG_ROLEID = "ROLEID";

    public static String TAG_ROLE = "ROLE";

    /**
     * TAG_ROLE and TAG_ROLELOGIN are separate slots: saverole and role use the first, while
     * saveroleADMIN and roleADMIN use the second, so setting one leaves the other as it was.
     */
    public static String TAG_ROLELOGIN = "ROLELOGIN";

    /**
     * Stored by savepersiondesignation and returned by periosnDesignation. It is a different key
     * from TAG_Designation, which the teacher and admin builders fill.
     */
    public static String TAG_PeriosDesignation = "PeriosDesignation";

    public static String TAG_USERID = "USERID";

    /**
     * Holds the string passed to savepassword. logoutUser removes it along with the rest of the
     * file.
     */
    public static String TAG_PASSWORD = "PASSWORD";

    /**
     * The LOGIN variants pair with saveuseridADMIN/useridADMIN and
     * savepasswordADMIN/passwordADMIN, giving a second user id and password slot beside TAG_USERID
     * and TAG_PASSWORD.
     */
    public static String TAG_USERIDLOGIN = "USERIDLOGIN";

    public static String TAG_PASSWORDLOGIN = "PASSWORDLOGIN";

    /**
     * Each of the five token keys here is written only by its save method and read by its getter.
     * Every getter returns null until its save has run, and the expiry is kept as a string, not a
     * number.
     */
    public static String TAG_Refreshtoken = "Refreshtoken";

    public static String TAG_Accesstoken = "Accesstoken";

    public static String TAG_Authorization = "Authorization";

    public static String TAG_TokenType = "TokenType";

    public static String TAG_ExpiresIn = "ExpiresIn";

    /**
     * Written by saveFromchildren and read by fromchildren, which returns null when nothing was
     * saved.
     */
    public static String TAG_FromChildren = "FromChildren";

    /**
     * Sibling name slot, kept separate from TAG_USERNAME so storing a sibling's name does not
     * replace the main display name.
     */
    public static String TAG_USERNAMESibling = "USERNAMESibling";


    /** parent details */
    // user name
    public static String TAG_USERNAME = "USERNAME";

    // email id
    public static String TAG_EMIALID = "EMAILD";

    /**
     * Both parent builders set this to first and last name joined by one space. Java turns a null
     * part into the text 'null', so first 'A' with a null last name stores 'A null'.
     */
    public static String TAG_FATHER_NAME = "FATHER_NAME";

    public static String TAG_MOTHER_NAME = "MOTHER_NAME";

    public static String TAG_CHILDNAME = "CHILDNAME";

    /**
     * Parent and student ids come from element 0 of the list in both parent builders.
     * getUserDetails reads them back trimmed.
     */
    public static String TAG_PARENT_ID = "PARENT_ID";

    public static String TAG_STUDENT_ID = "STUDENT_ID";

    public static String TAG_SCHOOLNAME = "SCHOOLNAME";
    /**
     * Every session builder also copies the same value under the literal key 'shortname', so this
     * school short name is stored twice.
     */
    public static String TAG_SCHOOLSHORTNAME = "SCHOOLSHORTNAME";

    public static String TAG_SCHOOLID = "SCHOOLID";

    public static String TAG_SECTION_ID = "SECTION_ID";

    public static String TAG_CLASSID = "CLASSID";

    /**
     * getUserDetails reads this key, but no method of this class writes it, so within this class
     * it comes back as an empty string.
     */
    public static String TAG_TEACHER_ID = "TEACHER_ID";

    /**
     * Filled by the teacher and admin builders: from getEmpID for teacher records and from
     * getEmployeeID for employee records.
     */
    public static String TAG_EMPID = "EMPID";

    public static String TAG_PUIDAI = "PUIDAI";

    public static String TAG_SECTION_NAME = "SECTION_NAME";

    /**
     * Written only by createMultipleStudents, from the first student's PUIDAI. It is separate from
     * TAG_PUIDAI, which the parent builders fill.
     */
    public static String TAG_StudentPUIDAI = "StudentPUIDAI";

    /**
     * Written by createParentLoginSession, saveTeacherSession, createAdminSession and
     * savepersontype. createParentSession and createTeacherSession leave it as it was.
     */
    public static String TAG_PersonType = "PersonType";

    public static String TAG_PPassword = "PPassword";

    public static String TAG_TOTAL_STUDENTS = "TOTAL_STUDENTS";

    /**
     * Holds the class-teacher value from the teacher or employee record as a string.
     * getUserDetails returns it trimmed.
     */
    public static String TAG_IS_CLASS_TACHER = "IS_CLASS_TEACHER";

    /**
     * getUserDetails reads this key, while createTeacherSession writes the different literal key
     * 'TeacherProfileUrl', so the two keys never meet in this class.
     */
    public static String TAG_TEACHER_PROFILE_URL = "TEACHER_PROFILE_URL";

    /**
     * Phone, birth date, joining date, location, area and employee code are all read by
     * getUserDetails, but no method of this class writes any of them.
     */
    public static String TAG_PHONE = "PHONE";

    public static String TAG_DOB = "DOB";

    public static String TAG_DOJ = "DATE_OF_JOIN";

    public static String TAG_LOCATION = "LOCATION";

    public static String TAG_AREA = "AREA";

    public static String TAG_EMP_CODE = "EMP_CODE";

    /**
     * Written by saveTeacherSession, createAdminSession and createTeacherSession. The parent
     * builders leave it unset.
     */
    public static String TAG_ATTENDANCE_TYPE = "ATTENDANCE_TYPE";

    public static String TAG_MONTH = "MONTH";

    public static String TAG_PRESENT = "PRESENT";

    /**
     * TAG_PHOTO is replaced by savePhoto. The parent builders write only this key, while the
     * teacher and admin builders also copy the photo to TAG_PHOTOLOGIN.
     */
    public static String TAG_PHOTO = "PHOTO";
    /**
     * Set by saveTeacherSession, createAdminSession, createTeacherSession and savePhotoADMIN.
     * savePhoto does not change it.
     */
    public static String TAG_PHOTOLOGIN = "PHOTOLOGIN";

    /**
     * Filled from getVideoLink by createParentLoginSession, saveTeacherSession and
     * createAdminSession.
     */
    public static String TAG_YOUTUBELINK = "VideoLink";

    /**
     * Filled from getRoleName by saveTeacherSession and createAdminSession, and read back by
     * getUserDetails.
     */
    public static String TAG_ROLENAME = "ADMINROLENAME";

    public static String TAG_FIRSTSUBJECT = "TECHERFIRSTSUBJECT";

    public static String TAG_SECONDSUBJECT = "TECHERSECONDSUBJECT";

    /**
     * FIRST_SUBJECT and SECOND_SUBJECT are different keys from TAG_FIRSTSUBJECT and
     * TAG_SECONDSUBJECT. Only the TECHER pair is written by saveTeacherSession and read by
     * getUserDetails.
     */
    public static String TAG_FIRST_SUBJECT = "FIRST_SUBJECT";

    public static String TAG_SECOND_SUBJECT = "SECOND_SUBJECT";

    /**
     * Designation id, designation and person are filled only by saveTeacherSession and
     * createAdminSession, each from its own record type.
     */
    public static String TAG_DesignationID = "DesignationID";

    public static String TAG_Designation = "Designation";

    public static String TAG_Person = "Person";



    /**
     * Written by saveSubmoduleadmin and returned by Submoduleadmin, or null when unset.
     */
    public static String TAG_SubModuleAdmin = "SUBMODULEAdmin";

    /**
     * Set true by every session builder except createMultipleStudents. This class writes it but
     * never reads it; isLoggedIn reads IS_LOGIN instead.
     */
    public static String TAG_ALREADY_LOGIN = "ALREADY_LOGIN";

    /**
     * Written only by createTeacherSession. getUserDetails returns it under the map key
     * 'SMSGATEWAY', not under this constant's value.
     */
    public static String TAG_SMSGATEWAY = "SMS_GATEWAY";

    /**
     * Start and end dates are stored as strings and returned unchanged, with no parsing. Both read
     * back as null until saved.
     */
    public static String TAG_StartDate = "StartDate";

    public static String TAG_EndDate = "EndDate";

    public static String TAG_EmailIdSibling = "EmailIdSibling";

    public static String TAG_PersonTypeSibling = "PersonTypeSibling";

    /**
     * Each of the four status keys has one save method and one getter, and each getter returns
     * null when the key is unset.
     */
    public static String TAG_GalleryStatus = "GalleryStatus";

    public static String TAG_HomeworkStatus = "HomeworkStatus";

    public static String TAG_AttendanceStatus = "AttendanceStatus";

    public static String TAG_NotificationStatus = "NotificationStatus";

    public static String TAG_StudentPosition = "StudentPosition";

    public static String TAG_multiplestudents = "Multiplestudents";

    /**
     * The only integer key. savestudentsize writes it with putInt and studentsize reads it with a
     * default of 0.
     */
    public static String TAG_StudentSize = "StudentSize";

    /**
     * Each module has a Create, an Update and a Delete key. CreateEmployeeModulesCUD and
     * CreateParentModulesCUD fill all three from one server entry, and getUserDetails returns them
     * under the same key strings.
     */
    public static String TAG_CreateAdmissions = "CreateAdmissions";
    public static String TAG_UpdateAdmissions = "UpdateAdmissions";
    public static String TAG_DeleteAdmissions = "DeleteAdmissions";

    public static String TAG_CreateStudents = "CreateStudents";
    public static String TAG_UpdateStudents = "UpdateStudents";
    public static String TAG_DeleteStudents = "DeleteStudents";

    public static String TAG_CreateNotifications = "CreateNotifications";
    public static String TAG_UpdateNotifications = "UpdateNotifications";
    public static String TAG_DeleteNotifications = "DeleteNotifications";

    public static String TAG_CreateVoiceCalls = "CreateVoiceCalls";
    public static String TAG_UpdateVoiceCalls = "UpdateVoiceCalls";
    public static String TAG_DeleteVoiceCalls = "DeleteVoiceCalls";

    public static String TAG_CreateAttendance = "CreateAttendance";
    public static String TAG_UpdateAttendance = "UpdateAttendance";
    public static String TAG_DeleteAttendance = "DeleteAttendance";

    public static String TAG_CreateHomework = "CreateHomework";
    public static String TAG_UpdateHomework = "UpdateHomework";
    public static String TAG_DeleteHomework = "DeleteHomework";

    public static String TAG_CreateTeacherFingerPrint = "CreateTeacherFingerPrint";
    public static String TAG_UpdateTeacherFingerPrint = "UpdateTeacherFingerPrint";
    public static String TAG_DeleteTeacherFingerPrint = "DeleteTeacherFingerPrint";

    public static String TAG_CreateTimetable = "CreateTimetable";
    public static String TAG_UpdateTimetable = "UpdateTimetable";
    public static String TAG_DeleteTimetable = "DeleteTimetable";

    public static String TAG_CreateExams = "CreateExams";
    public static String TAG_UpdateExams = "UpdateExams";
    public static String TAG_DeleteExams = "DeleteExams";

    public static String TAG_CreateGallery = "CreateGallery";
    public static String TAG_UpdateGallery = "UpdateGallery";
    public static String TAG_DeleteGallery = "DeleteGallery";

    /**
     * The module text 'Update Marks' yields keys with the prefix added in front of UpdateMarks,
     * which is why UpdateUpdateMarks appears.
     */
    public static String TAG_CreateUpdateMarks = "CreateUpdateMarks";
    public static String TAG_UpdateUpdateMarks = "UpdateUpdateMarks";
    public static String TAG_DeleteUpdateMarks = "DeleteUpdateMarks";

    public static String TAG_CreateReports = "CreateReports";
    public static String TAG_UpdateReports = "UpdateReports";
    public static String TAG_DeleteReports = "DeleteReports";

    public static String TAG_CreateHolidays = "CreateHolidays";
    public static String TAG_UpdateHolidays = "UpdateHolidays";
    public static String TAG_DeleteHolidays = "DeleteHolidays";

    public static String TAG_CreateEmployeeIdcards = "CreateEmployeeIdcards";
    public static String TAG_UpdateEmployeeIdcards = "UpdateEmployeeIdcards";
    public static String TAG_DeleteEmployeeIdcards = "DeleteEmployeeIdcards";

    public static String TAG_CreateStudentIdcards = "CreateStudentIdcards";
    public static String TAG_UpdateStudentIdcards = "UpdateStudentIdcards";
    public static String TAG_DeleteStudentIdcards = "DeleteStudentIdcards";

    public static String TAG_CreateTracking = "CreateTracking";
    public static String TAG_UpdateTracking = "UpdateTracking";
    public static String TAG_DeleteTracking = "DeleteTracking";

    public static String TAG_CreatePayments = "CreatePayments";
    public static String TAG_UpdatePayments = "UpdatePayments";
    public static String TAG_DeletePayments = "DeletePayments";

    public static String TAG_CreateInventory = "CreateInventory";
    public static String TAG_UpdateInventory = "UpdateInventory";
    public static String TAG_DeleteInventory = "DeleteInventory";

    public static String TAG_CreateQrReader = "CreateQrReader";
    public static String TAG_UpdateQrReader = "UpdateQrReader";
    public static String TAG_DeleteQrReader = "DeleteQrReader";

    public static String TAG_CreateLeaves = "CreateLeaves";
    public static String TAG_UpdateLeaves = "UpdateLeaves";
    public static String TAG_DeleteLeaves = "DeleteLeaves";

    public static String TAG_CreateProfile = "CreateProfile";
    public static String TAG_UpdateProfile = "UpdateProfile";
    public static String TAG_DeleteProfile = "DeleteProfile";

    public static String TAG_CreateFeedback = "CreateFeedback";
    public static String TAG_UpdateFeedback = "UpdateFeedback";
    public static String TAG_DeleteFeedback = "DeleteFeedback";

    public static String TAG_CreateLiveChat = "CreateLiveChat";
    public static String TAG_UpdateLiveChat = "UpdateLiveChat";
    public static String TAG_DeleteLiveChat = "DeleteLiveChat";

    public static String TAG_CreateIncome = "CreateIncome";
    public static String TAG_UpdateIncome = "UpdateIncome";
    public static String TAG_DeleteIncome = "DeleteIncome";

    public static String TAG_CreateExpenditure = "CreateExpenditure";
    public static String TAG_UpdateExpenditure = "UpdateExpenditure";
    public static String TAG_DeleteExpenditure = "DeleteExpenditure";

    public static String TAG_CreateStudentsAndEmployees = "CreateStudentsAndEmployees";
    public static String TAG_UpdateStudentsAndEmployees = "UpdateStudentsAndEmployees";
    public static String TAG_DeleteStudentsAndEmployees = "DeleteStudentsAndEmployees";

    public static String TAG_CreateTransportation = "CreateTransportation";
    public static String TAG_UpdateTransportation = "UpdateTransportation";
    public static String TAG_DeleteTransportation = "DeleteTransportation";

    public static String TAG_CreateSettings = "CreateSettings";
    public static String TAG_UpdateSettings = "UpdateSettings";
    public static String TAG_DeleteSettings = "DeleteSettings";

    public static String TAG_CreateNoticeBoard = "CreateNoticeBoard";
    public static String TAG_UpdateNoticeBoard = "UpdateNoticeBoard";
    public static String TAG_DeleteNoticeBoard = "DeleteNoticeBoard";

    public static String TAG_CreateCCCam = "CreateCCCam";
    public static String TAG_UpdateCCCam = "UpdateCCCam";
    public static String TAG_DeleteCCCam = "DeleteCCCam";

    public static String TAG_CreatePermissionSlip = "CreatePermissionSlip";
    public static String TAG_UpdatePermissionSlip = "UpdatePermissionSlip";
    public static String TAG_DeletePermissionSlip = "DeletePermissionSlip";

    public static String TAG_CreateLibrary = "CreateLibrary";
    public static String TAG_UpdateLibrary = "UpdateLibrary";
    public static String TAG_DeleteLibrary = "DeleteLibrary";

    public static String TAG_CreateCertificates = "CreateCertificates";
    public static String TAG_UpdateCertificates = "UpdateCertificates";
    public static String TAG_DeleteCertificates = "DeleteCertificates";

    public static String TAG_CreateSports = "CreateSports";
    public static String TAG_UpdateSports = "UpdateSports";
    public static String TAG_DeleteSports = "DeleteSports";

    public static String TAG_CreateAccounts = "CreateAccounts";
    public static String TAG_UpdateAccounts = "UpdateAccounts";
    public static String TAG_DeleteAccounts = "DeleteAccounts";

    public static String TAG_EXAM_MASTER_ID = "EXAM_MASTER_ID";


    // Constructor
    public SessionManager(Context context) {
        // Kept so that createLoginSession and checkLogin can use the same context later.
        this._context = context;
        // Opens the session file once per instance. A later logoutUser on any instance clears what
        // every instance reads.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // The Editor is made once here. Its puts stay pending until commit, and each save method
        // below commits right after its puts.
        editor = pref.edit();
    }

    /**
     * Create login session and open the screen for the user type
     * */
    public void createLoginSession(Boolean isloggedin, String usertype, Context context) {
        // Storing login value
        editor.putBoolean(IS_LOGIN, isloggedin);

        // The flag and the type are both put before the single commit that follows, so they are
        // written together. A null usertype removes the key, because putString with null acts as
        // remove, and the equals check below then throws NullPointerException outside any try.
        editor.putString(KEY_USER_TYPE,usertype);
        // commit changes
        editor.commit();
        // Exact, case-sensitive match, so 'superadmin' falls to the last branch. The commit runs
        // before this point so the next screen can already read the flag and the type.
        if (usertype.equals("SuperAdmin")) {
            // The context argument, not _context, is cast to Activity here, so callers must pass
            // an Activity.
            Navigation.navigationActivity((Activity) context, WelderioDashboard.class);


        } else if (usertype.equals("Teacher")) {
            // Teacher path: the terms flag is checked first, then the saved screen choice.
            try {
                // 'loginterm' is a separate preference file, so logoutUser does not touch it.
                SharedPreferences screenshare=_context.getSharedPreferences("loginterm",Context.MODE_PRIVATE);

                // The default is null. If TERMSDEC was never written, shown.equals throws
                // NullPointerException, and the outer catch then picks the terms screen.
                String shown=screenshare.getString("TERMSDEC",null);
                // Only the exact string 'yes' counts. 'Yes' or 'no' goes on to the screen choice.
                if(shown.equals("yes"))
                {
                    // Hands the terms-and-conditions class to Navigation.navigationActivity, with
                    // the caller's activity.
                    Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
                }
                else {

                    try {
                        // 'ScreenView' is another private file. Its 'Selectview' entry picks the
                        // teacher's landing screen.
                        SharedPreferences screenshar=_context.getSharedPreferences("ScreenView",Context.MODE_PRIVATE);

                        // The default is empty, so a missing entry falls to the last branch
                        // instead of throwing.
                        String selectdview=screenshar.getString("Selectview","");
                        Log.e("selectedview",">>>>"+selectdview);

                        // Trace: TERMSDEC 'no' and Selectview 'timetable' pick TeacherDashboard,
                        // while 'dashboard', an empty value or any other text picks the general
                        // dashboard class.
                        if (selectdview.equals("timetable"))
                        {
                            Navigation.navigationActivity((Activity) context, TeacherDashboard.class);
                        }
                        else if(selectdview.equals("dashboard"))
                        {
                            // This branch and the final else select the same class, so only
                            // 'timetable' changes the outcome.
                            Navigation.navigationActivity((Activity) context, WelderioDashboard.class);
                        }
                        else {
                            Navigation.navigationActivity((Activity) context, WelderioDashboard.class);
                        }

                    }catch (Exception e)
                    {
                        // This inner catch only logs, so a failure while choosing the screen hands
                        // no screen to Navigation. The outer catch is not reached.
                        Log.e("exce",""+e.toString());
                    }
                }
            }catch (Exception e)
            {
                // Reached when reading or comparing TERMSDEC fails, including the case where it
                // was never written.
                Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
            }
        } else {
            // Every type other than 'SuperAdmin' and 'Teacher', 'Parent' included, gets the terms
            // check but no screen choice.
            try {
                SharedPreferences screenshare=_context.getSharedPreferences("loginterm",Context.MODE_PRIVATE);

                String shown=screenshare.getString("TERMSDEC",null);
                // Same rule as the teacher branch: exactly 'yes' picks the terms screen, and a
                // null value throws into the catch below.
                if(shown.equals("yes"))
                {
                    Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
                }
                else {
                    // Any non-'yes' terms value sends these users to the general dashboard class.
                    Navigation.navigationActivity((Activity) context, WelderioDashboard.class);
                }
            }catch (Exception e)
            {
                // A missing or unreadable TERMSDEC sends them to the terms screen.
                Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
            }
        }
    }

    /**
     * Stores the login flag and type like createLoginSession, then has two outcomes. 'SuperAdmin'
     * goes straight to the general dashboard class. Every other type sees the terms screen when
     * TERMSDEC is 'yes' or cannot be read, and the general dashboard otherwise.
     */
    public void createLoginSessionForAdmin(Boolean isloggedin, String usertype,String userid, String password, Context context) {
        // Storing login value
        editor.putBoolean(IS_LOGIN, isloggedin);

        // As in createLoginSession, a null usertype removes the key, and the equals check below
        // then throws NullPointerException to the caller.
        editor.putString(KEY_USER_TYPE,usertype);

        // commit changes
        editor.commit();

        // There is no Teacher branch here, so a teacher taking this path never reaches
        // TeacherDashboard or the ScreenView choice.
        if (usertype.equals("SuperAdmin")) {
            Navigation.navigationActivity((Activity) context, WelderioDashboard.class);
        } else {
            try {
                        SharedPreferences screenshare=_context.getSharedPreferences("loginterm",Context.MODE_PRIVATE);

                        String shown=screenshare.getString("TERMSDEC",null);
                // A null TERMSDEC throws on equals and lands in the catch below, which picks the
                // terms screen.
                if(shown.equals("yes"))
                {
                    Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
                }
                else {
                    Navigation.navigationActivity((Activity) context, WelderioDashboard.class);
                }
            }catch (Exception e)
            {
                Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
            }

        }
    }
    /**
     * Create Modules for Employee
     * */
    public void CreateEmployeeModulesCUD(ArrayList<GetStopPackagesAndSMS> xGetStopPackagesAndSMSS) {
        // Six parallel lists each grow by one element per pass, so index i in every list refers to
        // entry i of the input.
        ArrayList<String> mArrayList = new ArrayList<>();
        ArrayList<String> mArrayList1 = new ArrayList<>();
        ArrayList<String> mArrayList2 = new ArrayList<>();
        ArrayList<String> mArrayListcreation = new ArrayList<>();
        ArrayList<String> mArrayListupdation = new ArrayList<>();
        ArrayList<String> mArrayListdeletion = new ArrayList<>();

        // One try covers the whole loop. A failure at entry k stops entry k and all later entries,
        // while modules committed for earlier entries stay saved.
        try {

            // A null list throws NullPointerException here, caught below. An empty list writes
            // nothing and leaves earlier permission values in place.
            for (int i = 0; i < xGetStopPackagesAndSMSS.size(); i++) {


                // Id, name and status come from the EMPID getters, while creation, updation and
                // deletion use the same getters as the parent variant.
                mArrayList.add(xGetStopPackagesAndSMSS.get(i).getMobileModulesIdEMPID());
                mArrayList1.add(xGetStopPackagesAndSMSS.get(i).getModuleNameEMPID());
                mArrayList2.add(xGetStopPackagesAndSMSS.get(i).getStatusEMPID());

                // The three permission strings are stored as they arrive, with no conversion to
                // boolean or number.
                mArrayListcreation.add(xGetStopPackagesAndSMSS.get(i).getCreation());
                mArrayListupdation.add(xGetStopPackagesAndSMSS.get(i).getUpdation());
                mArrayListdeletion.add(xGetStopPackagesAndSMSS.get(i).getDeletion());


                // The name match ignores case but compares the whole text, so 'admissions' matches
                // and 'Admissions ' with a trailing space does not. The status must equal exactly
                // '1'. A null name, or a null status once the name matches, throws and ends the
                // loop through the catch.
                if (mArrayList1.get(i).equalsIgnoreCase("Admissions") && mArrayList2.get(i).equals("1")) {



                    // Trace: entry {name 'Admissions', status '1', creation '1', updation '0',
                    // deletion '0'} stores CreateAdmissions '1', UpdateAdmissions '0' and
                    // DeleteAdmissions '0'. A null value removes its key, since putString with
                    // null acts as remove.
                    editor.putString(TAG_CreateAdmissions,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateAdmissions,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteAdmissions,mArrayListdeletion.get(i));

                    // Committing inside each block writes this module at once, so a later failure
                    // in the loop cannot undo it.
                    editor.commit();

                }
                // The whole-string comparison keeps 'Students' from matching 'Students And
                // Employees', which has its own block further down.
                if (mArrayList1.get(i).equalsIgnoreCase("Students") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateStudents,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateStudents,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteStudents,mArrayListdeletion.get(i));

                    editor.commit();

                }


                if (mArrayList1.get(i).equalsIgnoreCase("Notifications") && mArrayList2.get(i).equals("1")) {


                    editor.putString(TAG_CreateNotifications,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateNotifications,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteNotifications,mArrayListdeletion.get(i));
                    // Logs the creation value of the Notifications entry only.
                    Log.e("createstatusn",""+mArrayListcreation.get(i));
                    editor.commit();

                }
                // The blocks are plain ifs, not else-ifs, so each entry is compared with every
                // module name. The names all differ, so at most one block writes for an entry.
                if (mArrayList1.get(i).equalsIgnoreCase("Voice Calls") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateVoiceCalls,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateVoiceCalls,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteVoiceCalls,mArrayListdeletion.get(i));

                    editor.commit();

                }
                // A module whose status is not '1' writes nothing, so keys saved earlier, by a
                // previous call or by CreateParentModulesCUD, keep their old values.
                if (mArrayList1.get(i).equalsIgnoreCase("Attendance") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateAttendance,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateAttendance,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteAttendance,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Homework") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateHomework,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateHomework,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteHomework,mArrayListdeletion.get(i));

                    editor.commit();

                }

                if (mArrayList1.get(i).equalsIgnoreCase("Teacher Finger Print") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateTeacherFingerPrint,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateTeacherFingerPrint,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteTeacherFingerPrint,mArrayListdeletion.get(i));

                    editor.commit();

                }

                // If the list holds two Timetable entries with status '1', the later entry's
                // values overwrite the earlier ones.
                if (mArrayList1.get(i).equalsIgnoreCase("Timetable") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateTimetable,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateTimetable,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteTimetable,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Exams") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateExams,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateExams,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteExams,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Gallery") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateGallery,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateGallery,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteGallery,mArrayListdeletion.get(i));

                    editor.commit();

                }
                // Matches the module text 'Update Marks'. Its keys carry the Create, Update and
                // Delete prefixes in front of UpdateMarks.
                if (mArrayList1.get(i).equalsIgnoreCase("Update Marks") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateUpdateMarks,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateUpdateMarks,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteUpdateMarks,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Reports") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateReports,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateReports,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteReports,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Holidays") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateHolidays,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateHolidays,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteHolidays,mArrayListdeletion.get(i));

                    editor.commit();

                }
                // Employee id cards and student id cards are distinct module names with distinct
                // keys.
                if (mArrayList1.get(i).equalsIgnoreCase("Employee Idcards") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateEmployeeIdcards,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateEmployeeIdcards,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteEmployeeIdcards,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Student Idcards") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateStudentIdcards,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateStudentIdcards,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteStudentIdcards,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Tracking") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateTracking,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateTracking,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteTracking,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Payments") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreatePayments,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdatePayments,mArrayListupdation.get(i));
                    editor.putString(TAG_DeletePayments,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Inventory") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateInventory,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateInventory,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteInventory,mArrayListdeletion.get(i));

                    editor.commit();

                }

                if (mArrayList1.get(i).equalsIgnoreCase("Qr Reader") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateQrReader,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateQrReader,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteQrReader,mArrayListdeletion.get(i));

                    editor.commit();

                }

                if (mArrayList1.get(i).equalsIgnoreCase("Leaves") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateLeaves,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateLeaves,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteLeaves,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Profile") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateProfile,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateProfile,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteProfile,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Feedback") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateFeedback,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateFeedback,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteFeedback,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Live Chat") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateLiveChat,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateLiveChat,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteLiveChat,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Income") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateIncome,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateIncome,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteIncome,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Expenditure") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateExpenditure,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateExpenditure,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteExpenditure,mArrayListdeletion.get(i));

                    editor.commit();

                }
                // 'Students And Employees' is matched as a whole phrase, independent of the
                // 'Students' block.
                if (mArrayList1.get(i).equalsIgnoreCase("Students And Employees") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateStudentsAndEmployees,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateStudentsAndEmployees,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteStudentsAndEmployees,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Transportation") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateTransportation,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateTransportation,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteTransportation,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Settings") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateSettings,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateSettings,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteSettings,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Notice Board") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateNoticeBoard,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateNoticeBoard,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteNoticeBoard,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("CC Cam") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateCCCam,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateCCCam,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteCCCam,mArrayListdeletion.get(i));

                    editor.commit();

                }

                if (mArrayList1.get(i).equalsIgnoreCase("Permission Slip") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreatePermissionSlip,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdatePermissionSlip,mArrayListupdation.get(i));
                    editor.putString(TAG_DeletePermissionSlip,mArrayListdeletion.get(i));

                    editor.commit();

                }

                if (mArrayList1.get(i).equalsIgnoreCase("Library") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateLibrary,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateLibrary,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteLibrary,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Certificates") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateCertificates,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateCertificates,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteCertificates,mArrayListdeletion.get(i));

                    editor.commit();

                }
                if (mArrayList1.get(i).equalsIgnoreCase("Sports") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateSports,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateSports,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteSports,mArrayListdeletion.get(i));

                    editor.commit();

                }
                // Last module checked. An entry whose name matches none of the blocks passes
                // through the loop without any write.
                if (mArrayList1.get(i).equalsIgnoreCase("Accounts") && mArrayList2.get(i).equals("1")) {

                    editor.putString(TAG_CreateAccounts,mArrayListcreation.get(i));
                    editor.putString(TAG_UpdateAccounts,mArrayListupdation.get(i));
                    editor.putString(TAG_DeleteAccounts,mArrayListdeletion.get(i));

                    editor.commit();

                }




            }}catch (Exception e){
            // Only logs the exception text. The method returns normally, so callers cannot tell
            // that later entries were left out.
            Log.e("create",e.toString()+"");
        }
    }
    /**
     * Create Modules for Parent
     * */
    public void CreateParentModulesCUD(ArrayList<GetStopPackagesAndSMS> xGetStopPackagesAndSMSS) {
        // Same parallel-list scheme as CreateEmployeeModulesCUD, fed by the parent getters for id,
        // name and status.
        ArrayList<String> mArrayList = new ArrayList<>();
        ArrayList<String> mArrayList1 = new ArrayList<>();
        ArrayList<String> mArrayList2 = new ArrayList<>();
        ArrayList<String> mArrayListcreation = new ArrayList<>();
        ArrayList<String> mArrayListupdation = new ArrayList<>();
        ArrayList<String> mArrayListdeletion = new ArrayList<>();
        // Both module methods write the same Create, Update and Delete keys, so whichever runs
        // last decides the stored value for a module that both enabled.
        try {

        for (int i = 0; i < xGetStopPackagesAndSMSS.size(); i++) {


            // Only id, name and status differ in source from the employee variant. Creation,
            // updation and deletion use the same getters.
            mArrayList.add(xGetStopPackagesAndSMSS.get(i).getModuleidparent());
            mArrayList1.add(xGetStopPackagesAndSMSS.get(i).getModulenameparent());
            mArrayList2.add(xGetStopPackagesAndSMSS.get(i).getStatusparent());

            mArrayListcreation.add(xGetStopPackagesAndSMSS.get(i).getCreation());
            mArrayListupdation.add(xGetStopPackagesAndSMSS.get(i).getUpdation());
            mArrayListdeletion.add(xGetStopPackagesAndSMSS.get(i).getDeletion());


            // Same matching rule as the employee variant: case-insensitive whole name, and status
            // exactly '1'.
            if (mArrayList1.get(i).equalsIgnoreCase("Admissions") && mArrayList2.get(i).equals("1")) {



                editor.putString(TAG_CreateAdmissions,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateAdmissions,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteAdmissions,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Students") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateStudents,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateStudents,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteStudents,mArrayListdeletion.get(i));

                editor.commit();

            }


            if (mArrayList1.get(i).equalsIgnoreCase("Notifications") && mArrayList2.get(i).equals("1")) {


                editor.putString(TAG_CreateNotifications,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateNotifications,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteNotifications,mArrayListdeletion.get(i));
                // Logs the creation value of the Notifications entry only, as the employee variant
                // does.
                Log.e("createstatusn",""+mArrayListcreation.get(i));
                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Voice Calls") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateVoiceCalls,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateVoiceCalls,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteVoiceCalls,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Attendance") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateAttendance,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateAttendance,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteAttendance,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Homework") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateHomework,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateHomework,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteHomework,mArrayListdeletion.get(i));

                editor.commit();

            }

            if (mArrayList1.get(i).equalsIgnoreCase("Teacher Finger Print") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateTeacherFingerPrint,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateTeacherFingerPrint,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteTeacherFingerPrint,mArrayListdeletion.get(i));

                editor.commit();

            }

            if (mArrayList1.get(i).equalsIgnoreCase("Timetable") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateTimetable,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateTimetable,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteTimetable,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Exams") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateExams,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateExams,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteExams,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Gallery") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateGallery,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateGallery,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteGallery,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Update Marks") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateUpdateMarks,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateUpdateMarks,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteUpdateMarks,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Reports") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateReports,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateReports,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteReports,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Holidays") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateHolidays,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateHolidays,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteHolidays,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Employee Idcards") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateEmployeeIdcards,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateEmployeeIdcards,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteEmployeeIdcards,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Student Idcards") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateStudentIdcards,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateStudentIdcards,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteStudentIdcards,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Tracking") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateTracking,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateTracking,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteTracking,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Payments") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreatePayments,mArrayListcreation.get(i));
                editor.putString(TAG_UpdatePayments,mArrayListupdation.get(i));
                editor.putString(TAG_DeletePayments,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Inventory") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateInventory,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateInventory,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteInventory,mArrayListdeletion.get(i));

                editor.commit();

            }

            if (mArrayList1.get(i).equalsIgnoreCase("Qr Reader") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateQrReader,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateQrReader,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteQrReader,mArrayListdeletion.get(i));

                editor.commit();

            }

            if (mArrayList1.get(i).equalsIgnoreCase("Leaves") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateLeaves,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateLeaves,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteLeaves,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Profile") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateProfile,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateProfile,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteProfile,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Feedback") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateFeedback,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateFeedback,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteFeedback,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Live Chat") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateLiveChat,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateLiveChat,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteLiveChat,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Income") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateIncome,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateIncome,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteIncome,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Expenditure") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateExpenditure,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateExpenditure,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteExpenditure,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Students And Employees") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateStudentsAndEmployees,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateStudentsAndEmployees,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteStudentsAndEmployees,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Transportation") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateTransportation,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateTransportation,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteTransportation,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Settings") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateSettings,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateSettings,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteSettings,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Notice Board") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateNoticeBoard,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateNoticeBoard,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteNoticeBoard,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("CC Cam") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateCCCam,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateCCCam,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteCCCam,mArrayListdeletion.get(i));

                editor.commit();

            }

            if (mArrayList1.get(i).equalsIgnoreCase("Permission Slip") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreatePermissionSlip,mArrayListcreation.get(i));
                editor.putString(TAG_UpdatePermissionSlip,mArrayListupdation.get(i));
                editor.putString(TAG_DeletePermissionSlip,mArrayListdeletion.get(i));

                editor.commit();

            }

            if (mArrayList1.get(i).equalsIgnoreCase("Library") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateLibrary,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateLibrary,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteLibrary,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Certificates") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateCertificates,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateCertificates,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteCertificates,mArrayListdeletion.get(i));

                editor.commit();

            }
            if (mArrayList1.get(i).equalsIgnoreCase("Sports") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateSports,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateSports,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteSports,mArrayListdeletion.get(i));

                editor.commit();

            }
            // Last module checked. An unmatched name passes through without any write.
            if (mArrayList1.get(i).equalsIgnoreCase("Accounts") && mArrayList2.get(i).equals("1")) {

                editor.putString(TAG_CreateAccounts,mArrayListcreation.get(i));
                editor.putString(TAG_UpdateAccounts,mArrayListupdation.get(i));
                editor.putString(TAG_DeleteAccounts,mArrayListdeletion.get(i));

                editor.commit();

            }




        }}catch (Exception e){
            // Only logs. Entries after the failing one are not processed, and earlier commits
            // stay.
            Log.e("create",e.toString()+"");
        }
    }

    /**
     * Copies the first parent record into the profile keys, fixes the user type to 'Parent' and
     * sets ALREADY_LOGIN, committing once per pass of the loop.
     */
    public void createParentLoginSession(List<ParentRes.GetParentDataList> getParentDataLists) {

        // Every pass reads element 0, so a list of three records writes the first record's values
        // three times with three commits. An empty list writes nothing.
        for (int i = 0; i < getParentDataLists.size(); i++) {


            // Logs the first parent id and the list size on each pass.
            Log.e("ypplogin", getParentDataLists.get(0).getParentID()+"       "+getParentDataLists.size());

            // Names are built as first + ' ' + last. Java turns a null part into the text 'null',
            // so first 'A' with a null last name stores 'A null'.
            editor.putString(TAG_FATHER_NAME,
                    getParentDataLists.get(0).getFatherFirstname() + " " + getParentDataLists.get(0).getFatherLastname());
            editor.putString(TAG_MOTHER_NAME,
                    getParentDataLists.get(0).getMotherFirstname() + " " + getParentDataLists.get(0).getMotherLastname());
            // Here TAG_USERNAME is built from getFirstName and getLastName of the parent record,
            // while createParentSession fills it from the student name getters.
            editor.putString(TAG_USERNAME,
                    getParentDataLists.get(0).getFirstName()+ " " + getParentDataLists.get(0).getLastName());
            // Ids are copied as strings, and getUserDetails trims them on read.
            editor.putString(TAG_PARENT_ID,
                    getParentDataLists.get(0).getParentID());
            editor.putString(TAG_STUDENT_ID,
                    getParentDataLists.get(0).getStudentID());

            // A null email removes the key, since putString with null acts as remove, and
            // getUserDetails then returns an empty string.
            editor.putString(TAG_EMIALID,
                    getParentDataLists.get(0).getEmailID());

            editor.putString(TAG_SCHOOLNAME,
                    getParentDataLists.get(0).getSchoolName());
            editor.putString(TAG_SCHOOLSHORTNAME,
                    getParentDataLists.get(0).getSchoolShortName());
            // The school id getter here is getSchool_ID, while the teacher and admin builders use
            // getSchoolID.
            editor.putString(TAG_SCHOOLID,
                    getParentDataLists.get(0).getSchool_ID());
            // The section id comes from getSectionid; createParentSession uses getSectionID on its
            // own record type.
            editor.putString(TAG_SECTION_ID,
                    getParentDataLists.get(0).getSectionid());
            editor.putString(TAG_CLASSID,
                    getParentDataLists.get(0).getClassID());

            editor.putString(TAG_PUIDAI,
                    getParentDataLists.get(0).getPUIDAI());

            editor.putString(TAG_PHOTO,
                    getParentDataLists.get(0).getPhoto());

            editor.putString(TAG_YOUTUBELINK,
                    getParentDataLists.get(0).getVideoLink());

            // Person type from the parent record, the same key the teacher and admin builders
            // fill.
            editor.putString(TAG_PersonType,
                    getParentDataLists.get(0).getPersonType());

            editor.putString(TAG_SECTION_NAME,
                    getParentDataLists.get(0).getSectionName());

            // Father and mother names are put a second time with the same expressions, so the
            // values stored are the ones shown above.
            editor.putString(TAG_FATHER_NAME,
                    getParentDataLists.get(0).getFatherFirstname() + " " + getParentDataLists.get(0).getFatherLastname());
            editor.putString(TAG_MOTHER_NAME,
                    getParentDataLists.get(0).getMotherFirstname() + " " + getParentDataLists.get(0).getMotherLastname());

            // Fixed to 'Parent' whatever the record holds. createLoginSession sends this type down
            // its last branch.
            editor.putString(KEY_USER_TYPE, "Parent");

            // Written in the same commit as the profile keys, so the flag never lands without
            // them.
            editor.putBoolean(TAG_ALREADY_LOGIN, true);

            // A literal key outside the constants. It repeats TAG_SCHOOLSHORTNAME, and no getter
            // in this class reads it.
            editor.putString("shortname",getParentDataLists.get(0).getSchoolShortName() );
            // The commit sits inside the loop and runs once per pass.
            editor.commit();
        }
    }

    /**
     * Copies teacher records into the profile keys and uses the caller's user_type as
     * KEY_USER_TYPE.
     */
    public void saveTeacherSession(List<ParentRes.GetTeacherDataList> getTeacherDataLists, String user_type) {

        // Uses element i, so with several records the last one wins. For two records, school name
        // and email come from the second, while 'shortname' below comes from the first.
        for (int i = 0; i < getTeacherDataLists.size(); i++) {

            // The teacher display name comes from the single getName field, with no first/last
            // join.
            editor.putString(TAG_USERNAME,
                    getTeacherDataLists.get(i).getName());
            editor.putString(TAG_EMIALID,
                    getTeacherDataLists.get(i).getEmailID());
            editor.putString(TAG_EMPID,
                    getTeacherDataLists.get(i).getEmpID());
            editor.putString(TAG_PHOTO,
                    getTeacherDataLists.get(i).getPhoto());
            // The same photo goes to TAG_PHOTO and TAG_PHOTOLOGIN. savePhoto later changes only
            // the first, and savePhotoADMIN only the second.
            editor.putString(TAG_PHOTOLOGIN,
                    getTeacherDataLists.get(i).getPhoto());
            editor.putString(TAG_YOUTUBELINK,
                    getTeacherDataLists.get(i).getVideoLink());

            editor.putString(TAG_PersonType,
                    getTeacherDataLists.get(i).getPersonType());
            editor.putString(TAG_Designation,
                    getTeacherDataLists.get(i).getDesignation());
            editor.putString(TAG_DesignationID,
                    getTeacherDataLists.get(i).getDesignationID());
            editor.putString(TAG_Person,
                    getTeacherDataLists.get(i).getPerson());

            // Role name from the teacher record, read back by getUserDetails under TAG_ROLENAME.
            editor.putString(TAG_ROLENAME,
                    getTeacherDataLists.get(i).getRoleName());

            editor.putString(TAG_SCHOOLNAME,
                    getTeacherDataLists.get(i).getSchoolName());
            editor.putString(TAG_SCHOOLSHORTNAME,
                    getTeacherDataLists.get(i).getSchoolShortName());

            editor.putString(TAG_SCHOOLID,
                    getTeacherDataLists.get(i).getSchoolID());

            editor.putString(TAG_ATTENDANCE_TYPE,
                    getTeacherDataLists.get(i).getAttendanceType());


            // Set from the argument on each pass. With an empty list the method writes nothing,
            // not even the type.
            editor.putString(KEY_USER_TYPE, user_type);

            editor.putBoolean(TAG_ALREADY_LOGIN, true);

            // The class-teacher flag stays a string.
            editor.putString(TAG_IS_CLASS_TACHER,
                    getTeacherDataLists.get(i).getIsClassTeacher());
            // Only saveTeacherSession fills the two subject keys that getUserDetails returns.
            editor.putString(TAG_FIRSTSUBJECT,
                    getTeacherDataLists.get(i).getFirstSubject());
            editor.putString(TAG_SECONDSUBJECT,
                    getTeacherDataLists.get(i).getSecondSubject());

            // Reads element 0 even in later passes, unlike the other keys here.
            editor.putString("shortname",getTeacherDataLists.get(0).getSchoolShortName() );

            // Commits once per record, so with a failure partway through, the records before it
            // are already saved.
            editor.commit();

        }
    }

    /**
     * Same shape as saveTeacherSession for employee records, using the getters getEmployeeID,
     * getEmail_ID and getDesignation_ID.
     */
    public void createAdminSession(List<ParentRes.EmployeeDetails> employeeDetails,
                                   String userType) {

        // The last record wins for every key except 'shortname', which comes from element 0. An
        // empty list writes nothing.
        for (int i = 0; i < employeeDetails.size(); i++) {

            editor.putString(TAG_USERNAME,
                    employeeDetails.get(i).getName());
            editor.putString(TAG_EMIALID,
                    employeeDetails.get(i).getEmail_ID());
            editor.putString(TAG_EMPID,
                    employeeDetails.get(i).getEmployeeID());
            editor.putString(TAG_PHOTO,
                    employeeDetails.get(i).getPhoto());
            editor.putString(TAG_PHOTOLOGIN,
                    employeeDetails.get(i).getPhoto());

            editor.putString(TAG_SCHOOLNAME,
                    employeeDetails.get(i).getSchoolName());
            editor.putString(TAG_SCHOOLSHORTNAME,
                    employeeDetails.get(i).getSchoolShortName());

            editor.putString(TAG_SCHOOLID,
                    employeeDetails.get(i).getSchoolID());

            editor.putString(TAG_ATTENDANCE_TYPE,
                    employeeDetails.get(i).getAttendanceType());

            // The type comes from the userType argument, not from the record.
            editor.putString(KEY_USER_TYPE, userType);

            editor.putBoolean(TAG_ALREADY_LOGIN, true);

            editor.putString(TAG_IS_CLASS_TACHER,
                    employeeDetails.get(i).getIsClassTeacher());

            editor.putString(TAG_ROLENAME,
                    employeeDetails.get(i).getRoleName());

            editor.putString(TAG_YOUTUBELINK,
                    employeeDetails.get(i).getVideoLink());
            editor.putString(TAG_PersonType,
                    employeeDetails.get(i).getPersonType());
            editor.putString(TAG_Designation,
                    employeeDetails.get(i).getDesignation());
            // The designation id getter is getDesignation_ID here, while saveTeacherSession uses
            // getDesignationID.
            editor.putString(TAG_DesignationID,
                    employeeDetails.get(i).getDesignation_ID());
            editor.putString(TAG_Person,
                    employeeDetails.get(i).getPerson());

            // Element 0 on every pass, as in saveTeacherSession.
            editor.putString("shortname",employeeDetails.get(0).getSchoolShortName() );


            editor.commit();

        }
    }

    /**
     * Stores only the first student's PUIDAI under TAG_StudentPUIDAI. An empty list makes get(0)
     * throw IndexOutOfBoundsException before anything is put.
     */
    public void createMultipleStudents(List<ParentRes.MultipleStudents> multipleStudents,  String user_type) {
        editor.putString(TAG_StudentPUIDAI,multipleStudents.get(0).getPUIDAI() );
        editor.commit();
        // Logs after the commit, so the logged value is already saved.
        Log.e("getPUIDAI",""+multipleStudents.get(0).getPUIDAI());
    }

    /**
     * Single-record counterpart of createParentLoginSession built from LoginParentdata. It reads
     * element 0 only and throws IndexOutOfBoundsException on an empty list before any put.
     */
    public void createParentSession(List<LoginParentdata> loginParentdatas) {
        editor.putString(TAG_FATHER_NAME,
                loginParentdatas.get(0).getFatherFirstname()+" "+loginParentdatas.get(0).getFatherLastname());
        editor.putString(TAG_MOTHER_NAME,
                loginParentdatas.get(0).getMotherFirstname()+" "+loginParentdatas.get(0).getMotherLastname());
        // Unlike createParentLoginSession, TAG_USERNAME here is the student's first and last name.
        editor.putString(TAG_USERNAME,
                loginParentdatas.get(0).getStudentFirstName()+" "+loginParentdatas.get(0).getStudentLastName());
        editor.putString(TAG_PARENT_ID,
                loginParentdatas.get(0).getParentID());
        editor.putString(TAG_STUDENT_ID,
                loginParentdatas.get(0).getStudentID());

        editor.putString(TAG_SCHOOLNAME,
                loginParentdatas.get(0).getSchoolName());
        editor.putString(TAG_SCHOOLSHORTNAME,
                loginParentdatas.get(0).getSchoolShortName());
        editor.putString(TAG_SCHOOLID,
                loginParentdatas.get(0).getSchoolID());
        // The section id comes from getSectionID on this record type.
        editor.putString(TAG_SECTION_ID,
                loginParentdatas.get(0).getSectionID());
        editor.putString(TAG_CLASSID,
                loginParentdatas.get(0).getClassID());

        editor.putString(TAG_PUIDAI,
                loginParentdatas.get(0).getPUIDAI());

        // The email comes from getEmailId on this record type.
        editor.putString(TAG_EMIALID,
                loginParentdatas.get(0).getEmailId());

        editor.putString(TAG_PHOTO,
                loginParentdatas.get(0).getPhoto());

        editor.putString(TAG_SECTION_NAME,
                loginParentdatas.get(0).getSectionName());

        // Father and mother names are put again with the same expressions, so the stored values
        // match the first puts.
        editor.putString(TAG_FATHER_NAME,
                loginParentdatas.get(0).getFatherFirstname()+" "+loginParentdatas.get(0).getFatherLastname());
        editor.putString(TAG_MOTHER_NAME,
                loginParentdatas.get(0).getMotherFirstname()+" "+loginParentdatas.get(0).getMotherLastname());

        // The user type is fixed to 'Parent' and ALREADY_LOGIN set true in the same commit as the
        // profile keys.
        editor.putString(KEY_USER_TYPE, "Parent");

        editor.putBoolean(TAG_ALREADY_LOGIN, true);

        // Same duplicate short name under the literal key 'shortname'.
        editor.putString("shortname",loginParentdatas.get(0).getSchoolShortName() );
        editor.commit();
    }

    /**
     * Single-record teacher builder fed by LoginTeacherData. It reads element 0 only and throws
     * IndexOutOfBoundsException on an empty list before any put.
     */
    public void createTeacherSession(List<LoginTeacherData> loginTeacherData, String user_type) {

            editor.putString(TAG_USERNAME,
                    loginTeacherData.get(0).getName());
            editor.putString(TAG_EMIALID,
                    loginTeacherData.get(0).getEmailID());
            editor.putString(TAG_EMPID,
                    loginTeacherData.get(0).getEmpID());
            editor.putString(TAG_PHOTO,
                    loginTeacherData.get(0).getPhoto());
            editor.putString(TAG_PHOTOLOGIN,
                    loginTeacherData.get(0).getPhoto());

            editor.putString(TAG_SCHOOLNAME,
                    loginTeacherData.get(0).getSchoolName());
            editor.putString(TAG_SCHOOLSHORTNAME,
                    loginTeacherData.get(0).getSchoolShortName());

            editor.putString(TAG_SCHOOLID,
                    loginTeacherData.get(0).getSchoolID());

            // The only builder that stores the SMS gateway value.
            editor.putString(TAG_SMSGATEWAY,
                    loginTeacherData.get(0).getSMSGATEWAY());

            editor.putString(TAG_ATTENDANCE_TYPE,
                    loginTeacherData.get(0).getAttendanceType());

            // Writes an empty string under the literal key 'TeacherProfileUrl'. getUserDetails
            // reads TAG_TEACHER_PROFILE_URL, which is a different key.
            editor.putString("TeacherProfileUrl", "");

            // The type comes from the argument, and ALREADY_LOGIN is set in the same commit.
            editor.putString(KEY_USER_TYPE, user_type);

            editor.putBoolean(TAG_ALREADY_LOGIN, true);

            editor.putString(TAG_IS_CLASS_TACHER,
                    loginTeacherData.get(0).getIsClassTeacher());

            editor.putString("shortname",loginTeacherData.get(0).getSchoolShortName() );

            // One commit covers every key put above.
            editor.commit();
    }

    /**
     * Overwrites TAG_PHOTO only, so TAG_PHOTOLOGIN keeps the photo set at login.
     */
    public void savePhoto(String employeePhoto) {
        editor.putString(TAG_PHOTO, employeePhoto);
        editor.commit();
    }
    /**
     * Overwrites TAG_PHOTOLOGIN only, so TAG_PHOTO is left as it was.
     */
    public void savePhotoADMIN(String employeePhoto) {
        editor.putString(TAG_PHOTOLOGIN, employeePhoto);
        editor.commit();
    }

    /**
     * Read back by usernamesibling, and does not touch TAG_USERNAME.
     */
    public void saveusernamesibling(String username) {
        editor.putString(TAG_USERNAMESibling, username);
        editor.commit();
    }

    /**
     * Read back by usertypesibling, and does not touch KEY_USER_TYPE.
     */
    public void saveusertypesibling(String usertype) {
        editor.putString(KEY_USER_TYPESibling, usertype);
        editor.commit();
    }

    /**
     * Replaces the display name set by the session builders. getUserDetails returns it trimmed.
     */
    public void updateUserName(String student_name) {
        editor.putString(TAG_USERNAME, student_name);
        editor.commit();
    }

    /**
     * Read back by getAcadmicYear.
     */
    public void saveAcadamicYear(String acadamicYear) {
        editor.putString(TAG_ACADAMIC_YEAR, acadamicYear);
        editor.commit();
    }
    /**
     * Read back by getCurrentAcadmicYear.
     */
    public void saveCurrentAcadamicYear(String acadamicYear) {
        editor.putString(TAG_CurrentACADAMIC_YEAR, acadamicYear);
        editor.commit();
    }

    /**
     * Read back by getAcadmicYearidlogin.
     */
    public void saveAcadamicYearidlogin(String acadamicyearidlogin) {
        editor.putString(TAG_ACADAMIC_YEARidlogin, acadamicyearidlogin);
        editor.commit();
    }
    /**
     * Read back by getCurrentAcadmicYearlogin.
     */
    public void saveCurrentAcadamicYearlogin(String acadamicYear) {
        editor.putString(TAG_CurrentACADAMIC_YEARlogin, acadamicYear);
        editor.commit();
    }

    /**
     * Read back by getstatied.
     */
    public void savestatied(String stateid) {
        editor.putString(TAG_STATEID, stateid);
        editor.commit();
    }

    /**
     * Read back by getshortname.
     */
    public void savestateshortname(String statshotname) {
        editor.putString(TAG_STATESHORTNAME, statshotname);
        editor.commit();
    }

    /**
     * Read back by roleid.
     */
    public void saveroleid(String roleid) {
        editor.putString(TAG_ROLEID, roleid);
        editor.commit();
    }



    /**
     * Read back by role, and separate from TAG_ROLELOGIN.
     */
    public void saverole(String role) {
        editor.putString(TAG_ROLE, role);
        editor.commit();
    }

    /**
     * Read back by roleADMIN.
     */
    public void saveroleADMIN(String roleadmin) {
        editor.putString(TAG_ROLELOGIN, roleadmin);
        editor.commit();
    }

    /**
     * Read back by periosnDesignation.
     */
    public void savepersiondesignation(String persiondesignation) {
        editor.putString(TAG_PeriosDesignation, persiondesignation);
        editor.commit();
    }

    /**
     * Read back by userid.
     */
    public void saveuserid(String userid) {
        editor.putString(TAG_USERID, userid);
        editor.commit();
    }

    /**
     * Read back by password.
     */
    public void savepassword(String password) {
        editor.putString(TAG_PASSWORD, password);
        editor.commit();
    }

    /**
     * Read back by useridADMIN.
     */
    public void saveuseridADMIN(String userid) {
        editor.putString(TAG_USERIDLOGIN, userid);
        editor.commit();
    }

    /**
     * Read back by passwordADMIN.
     */
    public void savepasswordADMIN(String password) {
        editor.putString(TAG_PASSWORDLOGIN, password);
        editor.commit();
    }

    /**
     * Read back by Submoduleadmin.
     */
    public void saveSubmoduleadmin(String submoduleadmin) {
        editor.putString(TAG_SubModuleAdmin, submoduleadmin);
        editor.commit();
    }

    /**
     * Read back by persontypesibling.
     */
    public void savepersontypesibling(String persontypesibling) {
        editor.putString(TAG_PersonTypeSibling, persontypesibling);
        editor.commit();
    }

    /**
     * Read back by siblingemailid.
     */
    public void savesiblingemailid(String emailid) {
        editor.putString(TAG_EmailIdSibling, emailid);
        editor.commit();
    }

    /**
     * Same key the builders fill, so a later builder call replaces this value.
     */
    public void savepersontype(String persontype) {
        editor.putString(TAG_PersonType, persontype);
        editor.commit();
    }

    /**
     * Same key as the builders' email, so the last writer wins.
     */
    public void saveEmailid(String emailid) {
        editor.putString(TAG_EMIALID, emailid);
        editor.commit();
    }

    /**
     * Passes LoginActivity to Navigation.navigationDefault when isLoggedIn is false and does
     * nothing otherwise. _context is cast to Activity, so this instance must have been built with
     * an Activity.
     */
    public void checkLogin(){
        // Check login status
        if(!this.isLoggedIn()){
            // user is not logged in redirect him to Login Activity
            Navigation.navigationDefault((Activity) _context, LoginActivity.class);

        }

    }

    /**
     * Builds a fresh map on each call from the current preference values. Each missing key maps to
     * an empty string, and each value except the user type is trimmed.
     */
    public HashMap<String, String> getUserDetails(){
        // The map is new for each call, so changes made to it are not saved back.
        HashMap<String, String> user = new HashMap<String,String>();
        // user type
        user.put(KEY_USER_TYPE, pref.getString(KEY_USER_TYPE, ""));

        // trim drops leading and trailing whitespace, so a stored ' SchoolA ' reads back as
        // 'SchoolA'.
        user.put(TAG_SCHOOLNAME, pref.getString(TAG_SCHOOLNAME, "").trim());
        user.put(TAG_SCHOOLSHORTNAME, pref.getString(TAG_SCHOOLSHORTNAME, "").trim());

        user.put(TAG_PARENT_ID, pref.getString(TAG_PARENT_ID, "").trim());

        user.put(TAG_SECTION_ID, pref.getString(TAG_SECTION_ID, "").trim());

        user.put(TAG_STUDENT_ID, pref.getString(TAG_STUDENT_ID, "").trim());

        user.put(TAG_CLASSID, pref.getString(TAG_CLASSID, "").trim());

        user.put(TAG_TEACHER_ID, pref.getString(TAG_TEACHER_ID, "").trim());

        user.put(TAG_EMPID, pref.getString(TAG_EMPID, "").trim());

        user.put(TAG_USERNAME, pref.getString(TAG_USERNAME, "").trim());

        // The map key is the literal 'SMSGATEWAY', while the stored key is TAG_SMSGATEWAY's value
        // 'SMS_GATEWAY', so callers must look it up by 'SMSGATEWAY'.
        user.put("SMSGATEWAY", pref.getString(TAG_SMSGATEWAY, "").trim());

        user.put(TAG_SECTION_NAME, pref.getString(TAG_SECTION_NAME, "").trim());

        user.put(TAG_PUIDAI, pref.getString(TAG_PUIDAI, "").trim());

        user.put(TAG_FATHER_NAME, pref.getString(TAG_FATHER_NAME, "").trim());

        user.put(TAG_MOTHER_NAME, pref.getString(TAG_MOTHER_NAME, "").trim());

        user.put(TAG_IS_CLASS_TACHER, pref.getString(TAG_IS_CLASS_TACHER, "").trim());

        // Comes back empty unless something writes TAG_TEACHER_PROFILE_URL, since
        // createTeacherSession uses a different key.
        user.put(TAG_TEACHER_PROFILE_URL, pref.getString(TAG_TEACHER_PROFILE_URL, "").trim());

        user.put(TAG_PHONE, pref.getString(TAG_PHONE, "").trim());

        user.put(TAG_DOB, pref.getString(TAG_DOB, "").trim());

        user.put(TAG_DOJ, pref.getString(TAG_DOJ, "").trim());

        user.put(TAG_LOCATION, pref.getString(TAG_LOCATION, "").trim());

        user.put(TAG_AREA, pref.getString(TAG_AREA, "").trim());

        user.put(TAG_EMP_CODE, pref.getString(TAG_EMP_CODE, "").trim());

        user.put(TAG_ATTENDANCE_TYPE, pref.getString(TAG_ATTENDANCE_TYPE, "").trim());


        // Both photo keys are returned, so callers can use either the session photo or the login
        // photo.
        user.put(TAG_PHOTO, pref.getString(TAG_PHOTO, "").trim());

        user.put(TAG_PHOTOLOGIN, pref.getString(TAG_PHOTOLOGIN, "").trim());

        user.put(TAG_SCHOOLID, pref.getString(TAG_SCHOOLID, "").trim());

        user.put(TAG_ROLENAME, pref.getString(TAG_ROLENAME, "").trim());

        user.put(TAG_YOUTUBELINK, pref.getString(TAG_YOUTUBELINK, "").trim());

        user.put(TAG_PersonType, pref.getString(TAG_PersonType, "").trim());


        user.put(TAG_DesignationID, pref.getString(TAG_DesignationID, "").trim());

        user.put(TAG_Designation, pref.getString(TAG_Designation, "").trim());
        user.put(TAG_Person, pref.getString(TAG_Person, "").trim());


        user.put(TAG_FIRSTSUBJECT, pref.getString(TAG_FIRSTSUBJECT, "").trim());
        user.put(TAG_SECONDSUBJECT, pref.getString(TAG_SECONDSUBJECT, "").trim());
        user.put(TAG_EMIALID, pref.getString(TAG_EMIALID, "").trim());
        // Filled only by createMultipleStudents.
        user.put(TAG_StudentPUIDAI, pref.getString(TAG_StudentPUIDAI, "").trim());


        // Create values. An empty string means the key is unset, for example when no Admissions
        // entry with status '1' has been saved since the last logout.
        user.put(TAG_CreateAdmissions, pref.getString(TAG_CreateAdmissions, "").trim());
        user.put(TAG_CreateStudents, pref.getString(TAG_CreateStudents, "").trim());
        user.put(TAG_CreateNotifications, pref.getString(TAG_CreateNotifications, "").trim());
        user.put(TAG_CreateVoiceCalls, pref.getString(TAG_CreateVoiceCalls, "").trim());
        user.put(TAG_CreateAttendance, pref.getString(TAG_CreateAttendance, "").trim());
        user.put(TAG_CreateHomework, pref.getString(TAG_CreateHomework, "").trim());
        user.put(TAG_CreateTeacherFingerPrint, pref.getString(TAG_CreateTeacherFingerPrint, "").trim());
        user.put(TAG_CreateTimetable, pref.getString(TAG_CreateTimetable, "").trim());
        user.put(TAG_CreateExams, pref.getString(TAG_CreateExams, "").trim());
        user.put(TAG_CreateGallery, pref.getString(TAG_CreateGallery, "").trim());
        user.put(TAG_CreateUpdateMarks, pref.getString(TAG_CreateUpdateMarks, "").trim());
        user.put(TAG_CreateReports, pref.getString(TAG_CreateReports, "").trim());
        user.put(TAG_CreateHolidays, pref.getString(TAG_CreateHolidays, "").trim());
        user.put(TAG_CreateEmployeeIdcards, pref.getString(TAG_CreateEmployeeIdcards, "").trim());
        user.put(TAG_CreateStudentIdcards, pref.getString(TAG_CreateStudentIdcards, "").trim());
        user.put(TAG_CreateTracking, pref.getString(TAG_CreateTracking, "").trim());
        user.put(TAG_CreatePayments, pref.getString(TAG_CreatePayments, "").trim());
        user.put(TAG_CreateInventory, pref.getString(TAG_CreateInventory, "").trim());
        user.put(TAG_CreateQrReader, pref.getString(TAG_CreateQrReader, "").trim());
        user.put(TAG_CreateLeaves, pref.getString(TAG_CreateLeaves, "").trim());
        user.put(TAG_CreateProfile, pref.getString(TAG_CreateProfile, "").trim());
        user.put(TAG_CreateFeedback, pref.getString(TAG_CreateFeedback, "").trim());
        user.put(TAG_CreateLiveChat, pref.getString(TAG_CreateLiveChat, "").trim());
        user.put(TAG_CreateIncome, pref.getString(TAG_CreateIncome, "").trim());
        user.put(TAG_CreateExpenditure, pref.getString(TAG_CreateExpenditure, "").trim());
        user.put(TAG_CreateStudentsAndEmployees, pref.getString(TAG_CreateStudentsAndEmployees, "").trim());
        user.put(TAG_CreateTransportation, pref.getString(TAG_CreateTransportation, "").trim());
        user.put(TAG_CreateSettings, pref.getString(TAG_CreateSettings, "").trim());
        user.put(TAG_CreateNoticeBoard, pref.getString(TAG_CreateNoticeBoard, "").trim());
        user.put(TAG_CreateCCCam, pref.getString(TAG_CreateCCCam, "").trim());
        user.put(TAG_CreatePermissionSlip, pref.getString(TAG_CreatePermissionSlip, "").trim());
        user.put(TAG_CreateLibrary, pref.getString(TAG_CreateLibrary, "").trim());
        user.put(TAG_CreateCertificates, pref.getString(TAG_CreateCertificates, "").trim());
        user.put(TAG_CreateSports, pref.getString(TAG_CreateSports, "").trim());
        user.put(TAG_CreateAccounts, pref.getString(TAG_CreateAccounts, "").trim());

        // Update values, read in the same module order with the same empty-string default.
        user.put(TAG_UpdateAdmissions, pref.getString(TAG_UpdateAdmissions, "").trim());
        user.put(TAG_UpdateStudents, pref.getString(TAG_UpdateStudents, "").trim());
        user.put(TAG_UpdateNotifications, pref.getString(TAG_UpdateNotifications, "").trim());
        user.put(TAG_UpdateVoiceCalls, pref.getString(TAG_UpdateVoiceCalls, "").trim());
        user.put(TAG_UpdateAttendance, pref.getString(TAG_UpdateAttendance, "").trim());
        user.put(TAG_UpdateHomework, pref.getString(TAG_UpdateHomework, "").trim());
        user.put(TAG_UpdateTeacherFingerPrint, pref.getString(TAG_UpdateTeacherFingerPrint, "").trim());
        user.put(TAG_UpdateTimetable, pref.getString(TAG_UpdateTimetable, "").trim());
        user.put(TAG_UpdateExams, pref.getString(TAG_UpdateExams, "").trim());
        user.put(TAG_UpdateGallery, pref.getString(TAG_UpdateGallery, "").trim());
        user.put(TAG_UpdateUpdateMarks, pref.getString(TAG_UpdateUpdateMarks, "").trim());
        user.put(TAG_UpdateReports, pref.getString(TAG_UpdateReports, "").trim());
        user.put(TAG_UpdateHolidays, pref.getString(TAG_UpdateHolidays, "").trim());
        user.put(TAG_UpdateEmployeeIdcards, pref.getString(TAG_UpdateEmployeeIdcards, "").trim());
        user.put(TAG_UpdateStudentIdcards, pref.getString(TAG_UpdateStudentIdcards, "").trim());
        user.put(TAG_UpdateTracking, pref.getString(TAG_UpdateTracking, "").trim());
        user.put(TAG_UpdatePayments, pref.getString(TAG_UpdatePayments, "").trim());
        user.put(TAG_UpdateInventory, pref.getString(TAG_UpdateInventory, "").trim());
        user.put(TAG_UpdateQrReader, pref.getString(TAG_UpdateQrReader, "").trim());
        user.put(TAG_UpdateLeaves, pref.getString(TAG_UpdateLeaves, "").trim());
        user.put(TAG_UpdateProfile, pref.getString(TAG_UpdateProfile, "").trim());
        user.put(TAG_UpdateFeedback, pref.getString(TAG_UpdateFeedback, "").trim());
        user.put(TAG_UpdateLiveChat, pref.getString(TAG_UpdateLiveChat, "").trim());
        user.put(TAG_UpdateIncome, pref.getString(TAG_UpdateIncome, "").trim());
        user.put(TAG_UpdateExpenditure, pref.getString(TAG_UpdateExpenditure, "").trim());
        user.put(TAG_UpdateStudentsAndEmployees, pref.getString(TAG_UpdateStudentsAndEmployees, "").trim());
        user.put(TAG_UpdateTransportation, pref.getString(TAG_UpdateTransportation, "").trim());
        user.put(TAG_UpdateSettings, pref.getString(TAG_UpdateSettings, "").trim());
        user.put(TAG_UpdateNoticeBoard, pref.getString(TAG_UpdateNoticeBoard, "").trim());
        user.put(TAG_UpdateCCCam, pref.getString(TAG_UpdateCCCam, "").trim());
        user.put(TAG_UpdatePermissionSlip, pref.getString(TAG_UpdatePermissionSlip, "").trim());
        user.put(TAG_UpdateLibrary, pref.getString(TAG_UpdateLibrary, "").trim());
        user.put(TAG_UpdateCertificates, pref.getString(TAG_UpdateCertificates, "").trim());
        user.put(TAG_UpdateSports, pref.getString(TAG_UpdateSports, "").trim());
        user.put(TAG_UpdateAccounts, pref.getString(TAG_UpdateAccounts, "").trim());

        // Delete values, again with the empty-string default and trimming.
        user.put(TAG_DeleteAdmissions, pref.getString(TAG_DeleteAdmissions, "").trim());
        user.put(TAG_DeleteStudents, pref.getString(TAG_DeleteStudents, "").trim());
        user.put(TAG_DeleteNotifications, pref.getString(TAG_DeleteNotifications, "").trim());
        user.put(TAG_DeleteVoiceCalls, pref.getString(TAG_DeleteVoiceCalls, "").trim());
        user.put(TAG_DeleteAttendance, pref.getString(TAG_DeleteAttendance, "").trim());
        user.put(TAG_DeleteHomework, pref.getString(TAG_DeleteHomework, "").trim());
        user.put(TAG_DeleteTeacherFingerPrint, pref.getString(TAG_DeleteTeacherFingerPrint, "").trim());
        user.put(TAG_DeleteTimetable, pref.getString(TAG_DeleteTimetable, "").trim());
        user.put(TAG_DeleteExams, pref.getString(TAG_DeleteExams, "").trim());
        user.put(TAG_DeleteGallery, pref.getString(TAG_DeleteGallery, "").trim());
        user.put(TAG_DeleteUpdateMarks, pref.getString(TAG_DeleteUpdateMarks, "").trim());
        user.put(TAG_DeleteReports, pref.getString(TAG_DeleteReports, "").trim());
        user.put(TAG_DeleteHolidays, pref.getString(TAG_DeleteHolidays, "").trim());
        user.put(TAG_DeleteEmployeeIdcards, pref.getString(TAG_DeleteEmployeeIdcards, "").trim());
        user.put(TAG_DeleteStudentIdcards, pref.getString(TAG_DeleteStudentIdcards, "").trim());
        user.put(TAG_DeleteTracking, pref.getString(TAG_DeleteTracking, "").trim());
        user.put(TAG_DeletePayments, pref.getString(TAG_DeletePayments, "").trim());
        user.put(TAG_DeleteInventory, pref.getString(TAG_DeleteInventory, "").trim());
        user.put(TAG_DeleteQrReader, pref.getString(TAG_DeleteQrReader, "").trim());
        user.put(TAG_DeleteLeaves, pref.getString(TAG_DeleteLeaves, "").trim());
        user.put(TAG_DeleteProfile, pref.getString(TAG_DeleteProfile, "").trim());
        user.put(TAG_DeleteFeedback, pref.getString(TAG_DeleteFeedback, "").trim());
        user.put(TAG_DeleteLiveChat, pref.getString(TAG_DeleteLiveChat, "").trim());
        user.put(TAG_DeleteIncome, pref.getString(TAG_DeleteIncome, "").trim());
        user.put(TAG_DeleteExpenditure, pref.getString(TAG_DeleteExpenditure, "").trim());
        user.put(TAG_DeleteStudentsAndEmployees, pref.getString(TAG_DeleteStudentsAndEmployees, "").trim());
        user.put(TAG_DeleteTransportation, pref.getString(TAG_DeleteTransportation, "").trim());
        user.put(TAG_DeleteSettings, pref.getString(TAG_DeleteSettings, "").trim());
        user.put(TAG_DeleteNoticeBoard, pref.getString(TAG_DeleteNoticeBoard, "").trim());
        user.put(TAG_DeleteCCCam, pref.getString(TAG_DeleteCCCam, "").trim());
        user.put(TAG_DeletePermissionSlip, pref.getString(TAG_DeletePermissionSlip, "").trim());
        user.put(TAG_DeleteLibrary, pref.getString(TAG_DeleteLibrary, "").trim());
        user.put(TAG_DeleteCertificates, pref.getString(TAG_DeleteCertificates, "").trim());
        user.put(TAG_DeleteSports, pref.getString(TAG_DeleteSports, "").trim());
        user.put(TAG_DeleteAccounts, pref.getString(TAG_DeleteAccounts, "").trim());

        // Returns a HashMap, so iteration order does not follow the put order above.
        return user;
    }

    /**
     * Removes every key in the session file, tokens, saved ids and permission keys included, in
     * one commit. The 'loginterm' and 'ScreenView' files are separate and keep their values.
     */
    public void logoutUser(){
        // Clearing all data from Shared Preferences
        editor.clear();
        // When committing, the clear is done first, so any put still pending in the shared editor
        // would be kept. Every write method here commits at once, which leaves nothing pending.
        editor.commit();

    }

    //Accedmic year
    public String getAcadmicYear(){
        // Returns null, not an empty string, until saveAcadamicYear runs, and again after
        // logoutUser.
        return pref.getString(TAG_ACADAMIC_YEAR,null);
    }

    public String getCurrentAcadmicYear(){
        // Null until saveCurrentAcadamicYear has run.
        return pref.getString(TAG_CurrentACADAMIC_YEAR,null);
    }



    //Accedmic year
    public String getAcadmicYearidlogin(){
        // Null until saveAcadamicYearidlogin has run.
        return pref.getString(TAG_ACADAMIC_YEARidlogin,null);
    }

    public String getCurrentAcadmicYearlogin(){
        // Null until saveCurrentAcadamicYearlogin has run.
        return pref.getString(TAG_CurrentACADAMIC_YEARlogin,null);
    }

    public String getstatied(){
        // Null until savestatied has run.
        return pref.getString(TAG_STATEID,null);
    }

    public String getshortname(){
        // Returns the state short name, not the school short name.
        return pref.getString(TAG_STATESHORTNAME,null);
    }

    public String roleid(){
        // Null until saveroleid has run.
        return pref.getString(TAG_ROLEID,null);
    }

    public String role(){
        // Null until saverole has run.
        return pref.getString(TAG_ROLE,null);
    }

    public String roleADMIN(){
        // Null until saveroleADMIN has run.
        return pref.getString(TAG_ROLELOGIN,null);
    }

    public String periosnDesignation(){
        // Null until savepersiondesignation has run.
        return pref.getString(TAG_PeriosDesignation,null);
    }

    public String userid(){
        // Null until saveuserid has run.
        return pref.getString(TAG_USERID,null);
    }

    public String password(){
        // Null until savepassword has run.
        return pref.getString(TAG_PASSWORD,null);
    }

    public String useridADMIN(){
        // Null until saveuseridADMIN has run.
        return pref.getString(TAG_USERIDLOGIN,null);
    }

    public String passwordADMIN(){
        // Null until savepasswordADMIN has run.
        return pref.getString(TAG_PASSWORDLOGIN,null);
    }

    public String usernamesibling(){
        // Null until saveusernamesibling has run.
        return pref.getString(TAG_USERNAMESibling,null);
    }

    public String usertypesibling(){
        // Null until saveusertypesibling has run.
        return pref.getString(KEY_USER_TYPESibling,null);
    }

    // Check for login
    public boolean isLoggedIn(){
        // False when the flag was never written or after logoutUser.
        return pref.getBoolean(IS_LOGIN, false);
    }

    // Getting user type
    public String userType() {
        // Null after logout, while getUserDetails maps the same key to an empty string.
        return pref.getString(KEY_USER_TYPE, null);

    }
    // Getting admin submodule
    public String Submoduleadmin() {
        // Null until saveSubmoduleadmin has run.
        return pref.getString(TAG_SubModuleAdmin, null);

    }


    // Getting accesstoken
    public String Accesstoken() {
        // Null until saveAccesstoken has run or after logout.
        return pref.getString(TAG_Accesstoken, null);

    }
    // Getting tokentype
    public String TokenType() {
        // Null until saveTokenType has run.
        return pref.getString(TAG_TokenType, null);

    }

    // Getting expiationtime
    public String Expiresin() {
        // Returned as the stored string, so callers parse it themselves.
        return pref.getString(TAG_ExpiresIn, null);

    }

    // Getting refreshtoken
    public String RefreshToken() {
        // Null until saveRefreshtoken has run.
        return pref.getString(TAG_Refreshtoken, null);

    }

    // Getting authorisation
    public String Authorization() {
        // Null until saveAuthorization has run.
        return pref.getString(TAG_Authorization, null);

    }
    //save accesstoken
    public void saveAccesstoken(String accesstoken){
        // Replaces any earlier token in one commit.
        editor.putString(TAG_Accesstoken, accesstoken);
        editor.commit();
    }

    //save tokentype
    public void saveTokenType(String tokentype){
        // Stored as given and read back by TokenType.
        editor.putString(TAG_TokenType, tokentype);
        editor.commit();
    }

    //save expiresin
    public void saveExpiresIn(String expiresin){
        // Kept as a string, as it arrives.
        editor.putString(TAG_ExpiresIn, expiresin);
        editor.commit();
    }

    //save RefreshToken
    public void saveRefreshtoken(String refreshtoken){
        // Replaces the earlier refresh token and is read back by RefreshToken.
        editor.putString(TAG_Refreshtoken, refreshtoken);
        editor.commit();
    }

    //save authorization
    public void saveAuthorization(String authorization){
        // Read back by Authorization.
        editor.putString(TAG_Authorization, authorization);
        editor.commit();
    }

    //savefromchildren
    public void saveFromchildren(String fromcollapsingbuttion){
        // Read back by fromchildren.
        editor.putString(TAG_FromChildren, fromcollapsingbuttion);
        editor.commit();
    }

    //get fromchildren
    public String fromchildren() {
        // Null when nothing was saved.
        return pref.getString(TAG_FromChildren, null);

    }

    //Save Usertype

    public void saveusertype(String usertype){
        // Changes the type alone. IS_LOGIN and the profile keys stay as they are.
        editor.putString(KEY_USER_TYPE, usertype);
        editor.commit();
    }

    //getStartdate

    public String Startdate() {
        // Null until savestartdate has run.
        return pref.getString(TAG_StartDate, null);

    }

    //getEnddate

    public String Enddate() {
        // Null until saveenddate has run.
        return pref.getString(TAG_EndDate, null);

    }

    //saveStartdate

    public void savestartdate(String startdate){
        // Stored unparsed and read back by Startdate.
        editor.putString(TAG_StartDate, startdate);
        editor.commit();
    }

    //saveEnddate

    public void saveenddate(String enddate){
        // Stored unparsed and read back by Enddate.
        editor.putString(TAG_EndDate, enddate);
        editor.commit();
    }


    public String persontypesibling(){
        // Null until savepersontypesibling has run.
        return pref.getString(TAG_PersonTypeSibling,null);
    }

    public String siblingemailid(){
        // Null until savesiblingemailid has run.
        return pref.getString(TAG_EmailIdSibling,null);
    }

    public void saveGallerystatus(String gallerystatus){
        // Read back by gallerystatus.
        editor.putString(TAG_GalleryStatus, gallerystatus);
        editor.commit();
    }
    //get gallerystatus
    public String gallerystatus() {
        // Null when unset.
        return pref.getString(TAG_GalleryStatus, null);

    }

    public void saveHomeworkstatus(String homework){
        // Read back by homeworkstatus.
        editor.putString(TAG_HomeworkStatus, homework);
        editor.commit();
    }
    //get homeworkstatus
    public String homeworkstatus() {
        // Null when unset.
        return pref.getString(TAG_HomeworkStatus, null);

    }

    public void saveAttendanceStatus(String attendance){
        // Read back by attendancestatus.
        editor.putString(TAG_AttendanceStatus, attendance);
        editor.commit();
    }
    //get attendancestatus
    public String attendancestatus() {
        // Null when unset.
        return pref.getString(TAG_AttendanceStatus, null);

    }

    public void savenotificationstatus(String notification){
        // Read back by notificationstatus.
        editor.putString(TAG_NotificationStatus, notification);
        editor.commit();
    }
    //get notificationstatus
    public String notificationstatus() {
        // Null when unset.
        return pref.getString(TAG_NotificationStatus, null);

    }

    public void savestudentposition(String position){
        // Read back by studentposition as a string.
        editor.putString(TAG_StudentPosition, position);
        editor.commit();
    }
    //get studentposition
    public String studentposition() {
        // Null when unset.
        return pref.getString(TAG_StudentPosition, null);

    }

    public void savemultiplestudents(String multiplestudents){
        // Read back by multiplestudents.
        editor.putString(TAG_multiplestudents, multiplestudents);
        editor.commit();
    }
    //get MultipleStudents
    public String multiplestudents() {
        // Null when unset.
        return pref.getString(TAG_multiplestudents, null);

    }

    public void savestudentsize(int students){
        // Written with putInt, so reading this key with getString would throw ClassCastException.
        editor.putInt(TAG_StudentSize, students);
        editor.commit();
    }
    //get studentsize
    public int studentsize() {
        // Returns 0 when the key was never saved or after logout.
        return pref.getInt(TAG_StudentSize, 0);

    }

}
