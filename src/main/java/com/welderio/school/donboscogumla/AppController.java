/*
 * Application subclass that runs once per process, publishes itself through a static reference,
 * and gives the rest of the app one access point to the logged-in user's session data and a shared
 * Volley network queue. onCreate must run before any other member is useful: it sets Instance,
 * loads the default SharedPreferences and builds the SessionManager that every getter reads
 * through. Most getters fetch the whole details map from getUser_2 and pick one key out of it,
 * while the rest forward to a dedicated SessionManager method. The request queue and image loader
 * are created lazily on first use and then reused for the life of the process.
 */
package com.welderio.school.donboscogumla;

import Utils.SessionManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.welderio.school.donboscogumla.events.LruBitmapCache;

import java.util.HashMap;

/**
 * Extending MultiDexApplication installs multidex support when the base context is attached, so
 * classes outside the primary dex file can load on older platform versions.
 */
public class AppController extends MultiDexApplication {
    /**
     * Created on the first getRequestQueue call and kept for the life of the process;
     * getImageLoader depends on it being non-null before it builds the loader.
     */
    private RequestQueue mRequestQueue;
    /**
     * Built lazily by getImageLoader on top of mRequestQueue with an LruBitmapCache, so all image
     * loads through it share one in-memory bitmap cache.
     */
    private ImageLoader mImageLoader;

    /**
     * Default SharedPreferences of the app, assigned in onCreate and null until then.
     */
    SharedPreferences sharedPreferences;
    /**
     * Assigned once in onCreate and returned by getSessionManager. Every getter below dereferences
     * it, so calling any of them before onCreate throws a NullPointerException.
     */
    SessionManager sessionManager;

    /**
     * A singleton instance of the application class.
     */
    public static AppController Instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Once this runs, getInstance and getCtx return this object; before this line both return
        // null.
        Instance = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Session class instance
        sessionManager = new SessionManager(this);
        // Reads the user details once at startup. The returned map is not kept, and every later
        // getter fetches a fresh map instead of reusing this one.
        getUser_2();
    }

    /**
     * Fetches user login data
     */
    public HashMap<String, String> getUser_2() {
        // Delegates to SessionManager.getUserDetails on each call with no caching here. A getter
        // therefore always sees what getUserDetails returns at that moment, at the cost of one
        // full getUserDetails call per single-field lookup.
        return getSessionManager().getUserDetails();
    }

    public SessionManager getSessionManager() {
        // Every getter in this class reaches the session through this accessor; it returns null
        // until onCreate has run.
        return sessionManager;
    }

    /**
     * gets an instance of the application class
     *
     * @return AppController instance of this class
     */
    public static synchronized AppController getInstance() {
        // Returns whatever onCreate stored, or null if called before the application object has
        // been created.
        return Instance;
    }

    /**
     * gets the application context in the current state of the application
     *
     * @return Context application context
     */
    private Context getCtx() {
        // Returns the same object as Instance, typed as Context, so it is also null before
        // onCreate.
        return Instance;
    }

    public String getUserType() {
        // Looks up the literal key "USER_TYPE" instead of a SessionManager TAG constant, so it
        // finds a value only while getUserDetails stores the type under exactly that string.
        return getUser_2().get("USER_TYPE");
    }

    public String getUserName() {
        // Map-based getters share one pattern: fetch the details map, then look up the key named
        // by a SessionManager TAG constant. An absent key yields null, because HashMap.get returns
        // null for a missing key, so callers need a null check before comparing the result.
        return getUser_2().get(getSessionManager().TAG_USERNAME);
    }

    public String getPhoto() {
        return getUser_2().get(getSessionManager().TAG_PHOTO);
    }

    public String getPhotoADMIN() {
        // Reads TAG_PHOTOLOGIN, a different key from the TAG_PHOTO read by getPhoto, so the two
        // getters can return different values for the same session.
        return getUser_2().get(getSessionManager().TAG_PHOTOLOGIN);
    }

    public String getStudentId() {
        return getUser_2().get(getSessionManager().TAG_STUDENT_ID);
    }

    public String getParentId() {
        return getUser_2().get(getSessionManager().TAG_PARENT_ID);
    }

    public String getEmpId() {
        return getUser_2().get(getSessionManager().TAG_EMPID);
    }

    public String getClassTeacher() {
        return getUser_2().get(getSessionManager().TAG_IS_CLASS_TACHER);
    }

    public String getStudentposition() {
        // Unlike the map-based getters, this one and the next two call dedicated SessionManager
        // methods, so their values do not pass through getUserDetails.
        return getSessionManager().studentposition();
    }

    public String getmultiplestudentsPUIDAI() {
        return getSessionManager().multiplestudents();
    }

    public int getstudentsize() {
        // Returns a primitive int straight from studentsize, so unlike the String getters it
        // cannot report a missing value as null.
        return getSessionManager().studentsize();
    }

    public String getSchoolID() {
        return getUser_2().get(getSessionManager().TAG_SCHOOLID);
    }

    public String getSchoolName() {
        return getUser_2().get(getSessionManager().TAG_SCHOOLNAME);
    }
    public String getschoolshortname() {
        return getUser_2().get(getSessionManager().TAG_SCHOOLSHORTNAME);
    }
    public String getadminrollName() {
        return getUser_2().get(getSessionManager().TAG_ROLENAME);
    }
    public String getfirstsubject() {
        return getUser_2().get(getSessionManager().TAG_FIRSTSUBJECT);
    }
    public String getsecondsubject() {
        return getUser_2().get(getSessionManager().TAG_SECONDSUBJECT);
    }
    public String getPuidai() {
        return getUser_2().get(getSessionManager().TAG_PUIDAI);
    }

    public String getEmpCode() {
        return getUser_2().get(getSessionManager().TAG_EMP_CODE);
    }

    public String getSEctionID() {
        return getUser_2().get(getSessionManager().TAG_SECTION_ID);
    }
    public String getSectionName() {
        return getUser_2().get(getSessionManager().TAG_SECTION_NAME);
    }

    public String getTeacherId() {
        return getUser_2().get(getSessionManager().TAG_TEACHER_ID);
    }

    public String getPhone() {
        return getUser_2().get(getSessionManager().TAG_PHONE);
    }

    public String getClassId() {
        return getUser_2().get(getSessionManager().TAG_CLASSID);
    }

    public String getAttendanceType() {
        return getUser_2().get(getSessionManager().TAG_ATTENDANCE_TYPE);
    }

    public String getvideolink() {
        return getUser_2().get(getSessionManager().TAG_YOUTUBELINK);
    }
    public String getEmailID() {
        return getUser_2().get(getSessionManager().TAG_EMIALID);
    }

    /**
     * Reads TAG_StudentPUIDAI, a separate key from the TAG_PUIDAI read by getPuidai.
     * getmultiplestudentsPUIDAI reads neither and instead calls multiplestudents, so these are
     * three independent sources.
     */
    public String getStudentPuidai() {
        return getUser_2().get(getSessionManager().TAG_StudentPUIDAI);
    }

    public String getPersonType() {
        return getUser_2().get(getSessionManager().TAG_PersonType);
    }

    public String getDesignation() {
        return getUser_2().get(getSessionManager().TAG_Designation);
    }

    // Mobile Menus Create
    public String getAdmissionsCreate() {
        // Each getter in this Create block returns one permission value, keyed by a TAG_Create
        // constant, as the raw String from the details map. Nothing here parses or defaults it, so
        // null means the key was not stored.
        return getUser_2().get(getSessionManager().TAG_CreateAdmissions);
    }

    public String getStudentsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateStudents);
    }

    public String getNotificationsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateNotifications);
    }

    public String getVoiceCallsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateVoiceCalls);
    }

    public String getAttendanceCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateAttendance);
    }

    public String getHomeworkCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateHomework);
    }

    public String getTeacherFingerPrintCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateTeacherFingerPrint);
    }

    public String getTimetableCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateTimetable);
    }

    public String getExamsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateExams);
    }

    public String getGalleryCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateGallery);
    }

    public String getUpdateMarksCreate() {
        // UpdateMarks is part of the key name, and the Create suffix selects the permission. It
        // pairs with getUpdateMarksUpdate and getUpdateMarksDelete further down.
        return getUser_2().get(getSessionManager().TAG_CreateUpdateMarks);
    }

    public String getReportsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateReports);
    }

    public String getHolidaysCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateHolidays);
    }

    public String getEmployeeIdcardsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateEmployeeIdcards);
    }

    public String getStudentIdcardsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateStudentIdcards);
    }

    public String getTrackingCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateTracking);
    }

    public String getPaymentsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreatePayments);
    }

    public String getInventoryCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateInventory);
    }

    public String getQrReaderCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateQrReader);
    }

    public String getLeavesCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateLeaves);
    }

    public String getProfileCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateProfile);
    }

    public String getFeedbackCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateFeedback);
    }

    public String getLiveChatCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateLiveChat);
    }

    public String getIncomeCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateIncome);
    }

    public String getExpenditureCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateExpenditure);
    }

    public String getStudentsAndEmployeesCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateStudentsAndEmployees);
    }

    public String getTransportationCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateTransportation);
    }

    public String getSettingsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateSettings);
    }

    public String getNoticeBoardCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateNoticeBoard);
    }

    public String getCCCamCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateCCCam);
    }

    public String getPermissionSlipCreate() {
        return getUser_2().get(getSessionManager().TAG_CreatePermissionSlip);
    }

    public String getLibraryCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateLibrary);
    }

    public String getCertificatesCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateCertificates);
    }

    public String getSportsCreate() {
        return getUser_2().get(getSessionManager().TAG_CreateSports);
    }

    public String getAccountsCreate() {
        // This is the last Create getter. The Update and Delete blocks below cover the same 35
        // modules in the same order, so keeping the three blocks parallel keeps each module's
        // three lookups side by side.
        return getUser_2().get(getSessionManager().TAG_CreateAccounts);
    }

    // Mobile Menus Update
    public String getAdmissionsUpdate() {
        // Update getters read TAG_Update keys and return null on a missing key, just as the Create
        // block does.
        return getUser_2().get(getSessionManager().TAG_UpdateAdmissions);

    }

    public String getStudentsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateStudents);
    }

    public String getNotificationsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateNotifications);
    }

    public String getVoiceCallsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateVoiceCalls);
    }

    public String getAttendanceUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateAttendance);
    }

    public String getHomeworkUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateHomework);
    }

    public String getTeacherFingerPrintUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateTeacherFingerPrint);
    }

    public String getTimetableUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateTimetable);
    }

    public String getExamsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateExams);
    }

    public String getGalleryUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateGallery);
    }

    public String getUpdateMarksUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateUpdateMarks);
    }

    public String getReportsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateReports);
    }

    public String getHolidaysUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateHolidays);
    }

    public String getEmployeeIdcardsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateEmployeeIdcards);
    }

    public String getStudentIdcardsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateStudentIdcards);
    }

    public String getTrackingUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateTracking);
    }

    public String getPaymentsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdatePayments);
    }

    public String getInventoryUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateInventory);
    }

    public String getQrReaderUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateQrReader);
    }

    public String getLeavesUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateLeaves);
    }

    public String getProfileUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateProfile);
    }

    public String getFeedbackUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateFeedback);
    }

    public String getLiveChatUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateLiveChat);
    }

    public String getIncomeUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateIncome);
    }

    public String getExpenditureUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateExpenditure);
    }

    public String getStudentsAndEmployeesUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateStudentsAndEmployees);
    }

    public String getTransportationUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateTransportation);
    }

    public String getSettingsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateSettings);
    }

    public String getNoticeBoardUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateNoticeBoard);
    }

    public String getCCCamUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateCCCam);
    }

    public String getPermissionSlipUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdatePermissionSlip);
    }

    public String getLibraryUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateLibrary);
    }

    public String getCertificatesUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateCertificates);
    }

    public String getSportsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateSports);
    }

    public String getAccountsUpdate() {
        return getUser_2().get(getSessionManager().TAG_UpdateAccounts);
    }

    // Mobile Menus Delete
    public String getAdmissionsDelete() {
        // Delete getters read TAG_Delete keys. A module's create, update and delete values are
        // separate map entries, so reading one tells nothing about the other two.
        return getUser_2().get(getSessionManager().TAG_DeleteAdmissions);
    }

    public String getStudentsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteStudents);
    }

    public String getNotificationsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteNotifications);
    }

    public String getVoiceCallsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteVoiceCalls);
    }

    public String getAttendanceDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteAttendance);
    }

    public String getHomeworkDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteHomework);
    }

    public String getTeacherFingerPrintDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteTeacherFingerPrint);
    }

    public String getTimetableDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteTimetable);
    }

    public String getExamsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteExams);
    }

    public String getGalleryDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteGallery);
    }

    public String getUpdateMarksDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteUpdateMarks);
    }

    public String getReportsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteReports);
    }

    public String getHolidaysDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteHolidays);
    }

    public String getEmployeeIdcardsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteEmployeeIdcards);
    }

    public String getStudentIdcardsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteStudentIdcards);
    }

    public String getTrackingDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteTracking);
    }

    public String getPaymentsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeletePayments);
    }

    public String getInventoryDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteInventory);
    }

    public String getQrReaderDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteQrReader);
    }

    public String getLeavesDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteLeaves);
    }

    public String getProfileDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteProfile);
    }

    public String getFeedbackDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteFeedback);
    }

    public String getLiveChatDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteLiveChat);
    }

    public String getIncomeDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteIncome);
    }

    public String getExpenditureDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteExpenditure);
    }

    public String getStudentsAndEmployeesDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteStudentsAndEmployees);
    }

    public String getTransportationDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteTransportation);
    }

    public String getSettingsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteSettings);
    }

    public String getNoticeBoardDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteNoticeBoard);
    }

    public String getCCCamDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteCCCam);
    }

    public String getPermissionSlipDelete() {
        return getUser_2().get(getSessionManager().TAG_DeletePermissionSlip);
    }

    public String getLibraryDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteLibrary);
    }

    public String getCertificatesDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteCertificates);
    }

    public String getSportsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteSports);
    }

    public String getAccountsDelete() {
        return getUser_2().get(getSessionManager().TAG_DeleteAccounts);
    }

    public String getuserid() {
        // Credentials and token values from here on come from individual SessionManager methods,
        // not from the details map, so they are read independently of getUser_2.
        return getSessionManager().userid();
    }

    public String getpassword() {
        return getSessionManager().password();
    }

    public String getuseridADMIN() {
        // The ADMIN variants call separate SessionManager methods from userid and password, so the
        // two pairs are read independently of each other.
        return getSessionManager().useridADMIN();
    }

    public String getpasswordADMIN() {
        return getSessionManager().passwordADMIN();
    }

    public String getusernamesibling() {
        return getSessionManager().usernamesibling();
    }

    public String getusertypesibling() {
        return getSessionManager().usertypesibling();
    }

    public String getAccessToken() {
        return getSessionManager().Accesstoken();
    }
    public String getSubmoduleadmin() {
        return getSessionManager().Submoduleadmin();
    }

    public String getTokenType() {
        return getSessionManager().TokenType();
    }

    public String getExpiresin() {
        // Returned exactly as SessionManager supplies it; nothing here converts it to a number or
        // computes an expiry time.
        return getSessionManager().Expiresin();
    }

    public String getRefreshToken() {
        return getSessionManager().RefreshToken();
    }

    public String getAuthorization() {
        // Forwards the stored Authorization value as is; this class does not assemble a header
        // from getTokenType and getAccessToken.
        return getSessionManager().Authorization();
    }

    public String getFromChildren() {
        return getSessionManager().fromchildren();
    }

    public String getAcademicStartdate() {
        return getSessionManager().Startdate();
    }

    public String getpersontypesibling() {
        return getSessionManager().persontypesibling();
    }

    public String SiblingEmailid() {
        return getSessionManager().siblingemailid();
    }

    public String getHomeworkStatus() {
        // The four status getters forward to SessionManager methods and return their Strings
        // unparsed.
        return getSessionManager().homeworkstatus();
    }

    public String getAttendanceStatus() {
        return getSessionManager().attendancestatus();
    }

    public String getGalleryStatus() {
        return getSessionManager().gallerystatus();
    }

    public String getNotificationStatus() {
        return getSessionManager().notificationstatus();
    }

    public String getAcademicEnddate() {
        return getSessionManager().Enddate();
    }

    public String getDesignationID() {
        // DesignationID and Person are read from the details map again, unlike the role and
        // academic-year values around them, which come through SessionManager methods.
        return getUser_2().get(getSessionManager().TAG_DesignationID);
    }

    public String getPerson() {
        return getUser_2().get(getSessionManager().TAG_Person);
    }

    public String getAcadmicYear() {
        // There are four academic-year getters: two plain and two with a login suffix. Each
        // forwards to the SessionManager method of the same name, so the login values and the
        // other values are read separately.
        return getSessionManager().getAcadmicYear();
    }

    public String getCurrentAcadmicYear() {
        return getSessionManager().getCurrentAcadmicYear();
    }

    public String getAcadmicYearidlogin() {
        return getSessionManager().getAcadmicYearidlogin();
    }

    public String getCurrentAcadmicYearlogin() {
        return getSessionManager().getCurrentAcadmicYearlogin();
    }

    public String getStateId() {
        // Forwards to getstatied; the method name on SessionManager differs from this getter's
        // name.
        return getSessionManager().getstatied();
    }
    public String getstateshortname() {
        return getSessionManager().getshortname();
    }


    public String getroleid() {
        return getSessionManager().roleid();
    }

    public String getrole() {
        return getSessionManager().role();
    }

    public String getroleADMIN() {
        return getSessionManager().roleADMIN();
    }
    public String getPersonDesignation() {
        // Forwards to periosnDesignation, a SessionManager method that is separate from the
        // TAG_Designation map key read by getDesignation.
        return getSessionManager().periosnDesignation();
    }

    public ImageLoader getImageLoader() {
        // Called for its side effect, which makes sure mRequestQueue is non-null before the
        // ImageLoader is built on it. The return value is not needed because the field is read
        // directly below.
        getRequestQueue();
        if (mImageLoader == null) {
            // Created only on the first call; later calls return the same loader, so every image
            // request shares one queue and one LruBitmapCache.
            mImageLoader = new ImageLoader(mRequestQueue, new LruBitmapCache());
        }
        return this.mImageLoader;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Uses the application context so the queue holds no reference to any activity.
            // Volley.newRequestQueue also starts the queue's dispatcher threads, which is why the
            // queue is created once and reused.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }



}
