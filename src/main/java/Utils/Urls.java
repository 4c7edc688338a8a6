/*
 * Holds the backend address, the relative path of every REST endpoint and a few mutable values
 * that screens share. A full request address is rootUrl, then one of the relative paths, then
 * whatever the caller appends; the few fields that already start with rootUrl are complete
 * addresses and take no further prefix. The trailing marker of each relative path decides what may
 * follow it, so changing that marker changes what every caller of that path sends. The plain
 * static fields keep one copy each for the whole app process, and any screen can read or replace
 * them.
 */
package Utils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Addresses of the school backend and a few values shared between screens.
 *
 * Every endpoint is a path under rootUrl. The callers append the request to it, so each path
 * ends where its caller goes on:
 * - "?model=" when the caller appends JSON array text such as [{"SchoolID":"5"}] (and sometimes
 *   further "&key=value" pairs after it);
 * - "?Name=" when the caller appends one bare value, e.g. the school id;
 * - "?" when the caller appends its own "key=value&..." text;
 * - nothing when the caller appends nothing (body or form requests).
 * Reads sit under GetMobile/, writes under PostMobile/.
 */
public class Urls {

    // The backend on this machine; -Dbackend=host:port points the app at another.
    public static final String rootUrl = "http://" + System.getProperty("backend", "127.0.0.1:8089") + "/";
    // Server image paths start with "/", e.g. "/Photos/a.jpg".
    public static final String ImageUrl = rootUrl + "images";
    /**
     * Already built on rootUrl, unlike the relative paths further down, so a caller uses it as it
     * is; adding rootUrl again would repeat the host part in the address.
     */
    public static final String Authorizationtokenurl = rootUrl + "token";
    public static final String PaymentStatus = rootUrl + "PaymentStatus";
    // Pages and services the code reaches outside the REST paths, all on the backend.
    public static final String fileUploadFromMobile = rootUrl + "Home/fileUploadFromMobile";
    /**
     * Like the other Home/ pages this is a full address, so the upload code passes it straight to
     * the request without rootUrl in front.
     */
    public static final String StudentImageUploadFromMobile = rootUrl + "Home/StudentImageUploadFromMobile";
    public static final String TermsAndConditions = rootUrl + "terms_conditions.html";
    /**
     * Ends in a bare question mark, so the caller's own key=value text follows directly and
     * becomes the page's whole query string.
     */
    public static final String VehicleTracking = rootUrl + "vehicletracking.html?";
    /**
     * Ends in a slash rather than a query marker, so whatever is appended becomes a further path
     * segment, not a parameter.
     */
    public static final String PaymentGateway = rootUrl + "payment/";
    public static final String FcmSend = rootUrl + "fcm/send";
    /**
     * Already carries one fixed parameter and ends in an open channelId=, so the caller appends
     * only the channel value and may add "&key=value" pairs after it.
     */
    public static final String YoutubeSearch = rootUrl + "youtube/v3/search?part=snippet&channelId=";

    // Values shared between screens and Global.
    public static boolean ATTENDANCE_STATUS = false;
    /**
     * Text of the month number, 1-based, fixed when the class first loads: in March Calendar.MONTH
     * is 2, so MONTH is "3". It is not final, so a screen can overwrite it, and nothing here
     * updates it when the month changes.
     */
    public static String MONTH = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    /**
     * These lists are static and never emptied in this class, so whoever fills them has to clear
     * them first, or entries left by an earlier screen stay in them.
     */
    public static ArrayList<String> studentsIDs = new ArrayList<>();
    public static ArrayList<String> studentsIDspersontype = new ArrayList<>();
    public static ArrayList<String> EMPIDs = new ArrayList<>();

    // Login, dashboard and profile
    public static final String FORGOTPASSWORD = "GetMobile/FORGOTPASSWORD?";
    /**
     * A write path that still carries its data in the query: rootUrl + CHANGEPASSWORD + "[{...}]"
     * is the whole request address, with the JSON array text as the value of model.
     */
    public static final String CHANGEPASSWORD = "PostMobile/CHANGEPASSWORD?model=";
    public static final String DEVICE_ID = "PostMobile/DEVICE_ID?model=";
    /**
     * Ends at SchoolID=, so only the bare id follows: appending "5" gives
     * ".../GetMobile/MultipleStudents?SchoolID=5". JSON text appended here would arrive as the id
     * value itself.
     */
    public static final String MultipleStudents = "GetMobile/MultipleStudents?SchoolID=";
    public static final String GetMigrationData = "GetMobile/GetMigrationData?model=";
    public static final String getGetStopPackagesAndSMS = "GetMobile/getGetStopPackagesAndSMS?SchoolID=";
    public static final String GetMobileModulesInSchool = "GetMobile/GetMobileModulesInSchool?SchoolID=";
    public static final String GetMobileModulesdynamic = "GetMobile/GetMobileModulesdynamic?SchoolID=";
    public static final String GetCorodinatorSettings = "GetMobile/GetCorodinatorSettings?SchoolID=";
    public static final String GePredefindtemplateData = "GetMobile/GePredefindtemplateData?model=";
    public static final String GET_EMP_DETAILS = "GetMobile/GET_EMP_DETAILS?model=";
    public static final String ParentProfile = "GetMobile/ParentProfile?model=";
    public static final String PROFILE_UPDATE = "PostMobile/PROFILE_UPDATE?model=";
    /**
     * A write path that ends in a bare-value parameter instead of model=, so the caller appends
     * the user id alone.
     */
    public static final String ImagePost = "PostMobile/ImagePost?UserID=";

    // Super admin
    public static final String GetSuperAdminBranches = "GetMobile/GetSuperAdminBranches?EmpID=";
    /**
     * The super admin reads are keyed either by an employee id after EmpID= or by a school id
     * after SchoolID=; in both cases the caller appends only the bare value, e.g. "12" gives
     * "?EmpID=12".
     */
    public static final String GetSuperAdminDashboardReport = "GetMobile/GetSuperAdminDashboardReport?EmpID=";
    public static final String GetSuperAdminreportsBasedSchool = "GetMobile/GetSuperAdminreportsBasedSchool?SchoolID=";
    public static final String SUPER_ADMIN_DASH_BOARD_REPORT = "GetMobile/SUPER_ADMIN_DASH_BOARD_REPORT?EmpID=";
    public static final String SUPER_ADMIN__REPORT_BASED_ON_SCHOOL = "GetMobile/SUPER_ADMIN__REPORT_BASED_ON_SCHOOL?SchoolID=";
    public static final String GetSuperAdminSettings = "GetMobile/GetSuperAdminSettings?SchoolID=";
    /**
     * Ends in a bare question mark, so the caller writes every parameter, names included, as its
     * own "key=value&..." text.
     */
    public static final String GetSuperAdminSettingsPosting = "PostMobile/GetSuperAdminSettingsPosting?";

    // Students and admissions
    public static final String StudentInfo = "GetMobile/StudentInfo?model=";
    public static final String SchoolClassesSections = "GetMobile/SchoolClassesSections?SchoolID=";
    /**
     * Has no query marker, so the request address is rootUrl + this path exactly and the caller
     * appends nothing.
     */
    public static final String GetAllAcademicYears = "GetMobile/GetAllAcademicYears";
    public static final String Getstudentminihistory = "GetMobile/Getstudentminihistory?SchoolID=";
    public static final String GetEmployeesforphotos = "GetMobile/GetEmployeesforphotos?model=";
    public static final String ADMISSION_ENQUIRY_DATA = "GetMobile/ADMISSION_ENQUIRY_DATA?model=";
    public static final String ADMISSION_STUDENT_DETAILS = "GetMobile/ADMISSION_STUDENT_DETAILS?model=";
    public static final String GetStudentDetails = "GetMobile/GetStudentDetails?model=";
    public static final String POSTAVESTUDENTDETAILS = "PostMobile/POSTAVESTUDENTDETAILS?model=";
    public static final String postSaveStudentData = "PostMobile/postSaveStudentData?model=";
    public static final String postSaveStudentAdmissionApprove = "PostMobile/postSaveStudentAdmissionApprove?model=";

    // Inventory
    public static final String GETSTATIONARYDATA = "GetMobile/GETSTATIONARYDATA?model=";
    public static final String GETSTATIONARYLIST = "GetMobile/GETSTATIONARYLIST?model=";
    public static final String GETCLASSES = "GetMobile/GETCLASSES?model=";
    /**
     * Even this inventory write sends its data as JSON text after model= in the address, the same
     * way the reads above do.
     */
    public static final String POSTSAVESTATIONARYTYPE = "PostMobile/POSTSAVESTATIONARYTYPE?model=";

    // Exams, marks and reports
    public static final String Getallexam = "GetMobile/Getallexam?model=";
    public static final String Getstudentmarks = "GetMobile/Getstudentmarks?model=";
    public static final String StudentEWxamGardes = "GetMobile/StudentEWxamGardes?model=";
    public static final String StudentMarksWithGardes = "GetMobile/StudentMarksWithGardes?model=";
    public static final String GRADE_LIST = "GetMobile/GRADE_LIST?model=";
    public static final String SKILLS_LIST = "GetMobile/SKILLS_LIST?model=";
    public static final String GetStudentClassObservation = "GetMobile/GetStudentClassObservation?model=";
    public static final String SAVE_STUDENT_OBSERVATION = "PostMobile/SAVE_STUDENT_OBSERVATION?model=";
    public static final String GetAllSubjectsData = "GetMobile/GetAllSubjectsData?model=";
    /**
     * The weldeRio_ prefix is part of the server path itself, so renaming the constant is harmless
     * but changing the text breaks the request.
     */
    public static final String weldeRio_EXAMDATA = "GetMobile/weldeRio_EXAMDATA?model=";
    public static final String weldeRio_EXAMMASTERS_DATA = "GetMobile/weldeRio_EXAMMASTERS_DATA?model=";
    public static final String weldeRio_GET_STUDENT_EXPECTED_MARKS = "GetMobile/weldeRio_GET_STUDENT_EXPECTED_MARKS?model=";
    public static final String weldeRio_TEACHER_SECTIONS = "GetMobile/weldeRio_TEACHER_SECTIONS?model=";

    // Homework, events, gallery and holidays
    public static final String weldeRio_HOMEWORK = "GetMobile/weldeRio_HOMEWORK?";
    public static final String weldeRio_TEACHER_SAVE_ASSIGNMENT = "PostMobile/weldeRio_TEACHER_SAVE_ASSIGNMENT?model=";
    public static final String weldeRio_TEACHER_GET_ASSIGNMENTS = "GetMobile/weldeRio_TEACHER_GET_ASSIGNMENTS?model=";
    public static final String weldeRio_TEACHER_GET_ASSIGNMENTSattendance = "GetMobile/weldeRio_TEACHER_GET_ASSIGNMENTSattendance?model=";
    public static final String weldeRio_TEACHER_GET_CLASSES = "GetMobile/weldeRio_TEACHER_GET_CLASSES?model=";
    /**
     * Open question mark like weldeRio_HOMEWORK above: the caller supplies all parameter names and
     * values itself.
     */
    public static final String weldeRio_EVENTS = "GetMobile/weldeRio_EVENTS?";
    /**
     * Takes one bare event id after EventID=, not model JSON, although the image upload for events
     * below does use model=.
     */
    public static final String EVENT_GALLERY = "GetMobile/EVENT_GALLERY?EventID=";
    public static final String POST_EVENT_IMAGES = "PostMobile/POST_EVENT_IMAGES?model=";
    public static final String GET_TRACK_ID = "GetMobile/GET_TRACK_ID?model=";
    public static final String weldeRio_SCHOOLHOLIDAYS = "GetMobile/weldeRio_SCHOOLHOLIDAYS?model=";
    public static final String POST_HOLIDAY = "PostMobile/POST_HOLIDAY?model=";

    // Timetable
    public static final String TIME_TABLE = "GetMobile/TIME_TABLE?model=";
    public static final String ADMINTIME_TABLE = "GetMobile/ADMINTIME_TABLE?model=";
    public static final String GETSchoolteacherList = "GetMobile/GETSchoolteacherList?SchoolID=";

    // Attendance and fingerprints
    public static final String weldeRio_STUDENTATTENDENCE = "GetMobile/weldeRio_STUDENTATTENDENCE?model=";
    public static final String SECTION_WISE_STUDENTS = "GetMobile/SECTION_WISE_STUDENTS?model=";
    public static final String EMPLOYE_LIST = "GetMobile/EMPLOYE_LIST?model=";
    public static final String CLASSTEACHERSDATA = "GetMobile/CLASSTEACHERSDATA?model=";
    public static final String StudentAttendancePeriodwise = "GetMobile/StudentAttendancePeriodwise?model=";
    public static final String weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_FullDay = "PostMobile/weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_FullDay?model=";
    public static final String weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Morning = "PostMobile/weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Morning?model=";
    public static final String weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon = "PostMobile/weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon?model=";
    public static final String SAVE_EMPLOYEE_DATA = "PostMobile/SAVE_EMPLOYEE_DATA?model=";
    public static final String postPeriodwiseAttendance = "PostMobile/postPeriodwiseAttendance?model=";
    public static final String GetAttendancesettings = "GetMobile/GetAttendancesettings?SchoolID=";
    public static final String PostAttendancesettings = "PostMobile/PostAttendancesettings?model=";
    public static final String GetDepartmentandDesignation = "GetMobile/GetDepartmentandDesignation?model=";
    public static final String GetemployeesData = "GetMobile/GetemployeesData?SchoolID=";
    public static final String GetEmployeeFingerPrint = "GetMobile/GetEmployeeFingerPrint?EmpID=";
    public static final String Register_FingerPrint = "PostMobile/Register_FingerPrint?model=";
    public static final String VarifyFinger_FingerPrint = "PostMobile/VarifyFinger_FingerPrint?model=";
    /**
     * Unlike the two fingerprint writes above, which take model JSON, this one ends in a bare
     * EmpID= value, so the caller appends the employee id alone.
     */
    public static final String PostSaveFingerprint = "PostMobile/PostSaveFingerprint?EmpID=";

    // Notifications, SMS, voice calls and notice board
    public static final String NOTIFICATIONS = "GetMobile/NOTIFICATIONS?model=";
    public static final String GROUP_DATA = "GetMobile/GROUP_DATA?model=";
    public static final String GROUPDATALOCAL = "GetMobile/GROUPDATALOCAL?model=";
    /**
     * No marker at the end, so nothing is appended; PRE_DEFINE_TEMPLATE just below does take model
     * JSON.
     */
    public static final String TEMPLATE = "GetMobile/TEMPLATE";
    public static final String PRE_DEFINE_TEMPLATE = "GetMobile/PRE_DEFINE_TEMPLATE?model=";
    public static final String POST_COMMON_SMS = "PostMobile/POST_COMMON_SMS?model=";
    /**
     * Ends with neither a query marker nor a slash: its data travels in the request body or form,
     * not in the address.
     */
    public static final String SEND_BULK_SMS = "PostMobile/SEND_BULK_SMS";
    public static final String POST_COMMON_SMSPAyments = "PostMobile/POST_COMMON_SMSPAyments?model=";
    public static final String SaveSchoolSchedule = "PostMobile/SaveSchoolSchedule";
    public static final String GetVoiceCallsHistory = "GetMobile/GetVoiceCallsHistory?SchoolID=";
    /**
     * Open question mark: the caller writes the whole query string itself.
     */
    public static final String GetNoticeBoard = "GetMobile/GetNoticeBoard?";
    public static final String PostNoticeBoard = "PostMobile/PostNoticeBoard?model=";

    // Leave, permission slips, feedback and chat
    public static final String GetEmployeeHistory = "GetMobile/GetEmployeeHistory?model=";
    public static final String GetLeaveType = "GetMobile/GetLeaveType";
    public static final String PostApproveorReject = "PostMobile/PostApproveorReject?model=";
    public static final String GetPermissionSlip = "GetMobile/GetPermissionSlip?SchoolID=";
    public static final String GetPermissionDetails = "GetMobile/GetPermissionDetails?SchoolID=";
    public static final String PostPermissionSlips = "PostMobile/PostPermissionSlips?model=";
    public static final String GetFeedbackList = "GetMobile/GetFeedbackList?SchoolID=";
    public static final String PostFeedback = "PostMobile/PostFeedback?model=";
    public static final String PostSchoolFeedback = "PostMobile/PostSchoolFeedback?model=";
    /**
     * This read and the write below both end in a bare question mark, so each caller builds its
     * own "key=value&..." text.
     */
    public static final String GetFirebasedata = "GetMobile/GetFirebasedata?";
    public static final String postSavefirebaseresponse = "PostMobile/postSavefirebaseresponse?";
    public static final String GetChatsettingsadmin = "GetMobile/GetChatsettingsadmin?SchoolID=";
    /**
     * A PostMobile path that still ends in a bare SchoolID= value, so the school id is appended
     * directly after it.
     */
    public static final String postChatSettingsadmin = "PostMobile/postChatSettingsadmin?SchoolID=";

    // Transport
    public static final String DRIVERBASEDONSTUDENT = "GetMobile/DRIVERBASEDONSTUDENT?model=";
    public static final String GetTrackingVehicles = "GetMobile/GetTrackingVehicles?model=";

    // Fees, payments and accounts
    public static final String GetFeeStudentDetails = "GetMobile/GetFeeStudentDetails?model=";
    public static final String GetSchoolPaymentGateways = "GetMobile/GetSchoolPaymentGateways?SchoolID=";
    public static final String GetStudentPaymentDetails = "GetMobile/GetStudentPaymentDetails?model=";
    /**
     * This and the two paths below take nothing in the address; the bill, day book and expenditure
     * data goes in the body or form.
     */
    public static final String SaveStudentBillHeaderData = "PostMobile/SaveStudentBillHeaderData";
    public static final String GetDayBook = "GetMobile/GetDayBook";
    public static final String SaveExpenditures = "PostMobile/SaveExpenditures";

    // Library
    public static final String GetLibBookCategory = "GetMobile/GetLibBookCategory?model=";
    public static final String GetLibPersonBookIssueHistory = "GetMobile/GetLibPersonBookIssueHistory?model=";
    public static final String GetLibHistory = "GetMobile/GetLibHistory?SchoolID=";
    public static final String GetLibBooksfilter = "GetMobile/GetLibBooksfilter?model=";
    /**
     * Takes the text after BookIDs= as it is, with no JSON wrapping.
     */
    public static final String GetPersonWishList = "GetMobile/GetPersonWishList?BookIDs=";
    public static final String GetBookCopiesInformation = "GetMobile/GetBookCopiesInformation?model=";
    public static final String SaveLibBookIssueAndReturn = "PostMobile/SaveLibBookIssueAndReturn?model=";

    // Certificates
    public static final String GetStudentDocs = "GetMobile/GetStudentDocs?model=";
    /**
     * A body-only write like SaveStudentBillHeaderData; a new endpoint has to pick its trailing
     * marker by what its caller appends.
     */
    public static final String SaveDocuments = "PostMobile/SaveDocuments";
}
