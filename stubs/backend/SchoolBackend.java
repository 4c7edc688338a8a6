/*
 * Stand-in for the school's REST backend (Utils.Urls.rootUrl, http://127.0.0.1:8089/). It answers
 * the app's calls from the seed data in stubs/backend/school.json, computing each reply from that
 * data and the request in the shape ServiceCalls.Global and the screens read; writes change the
 * data that later reads return. Every start reads a fresh copy of the file, and nothing is written
 * back to it.
 *
 * Endpoints (the path part of the Urls constant):
 *   token                                    form POST username, password, grant_type -> access token
 *   Get/GetLoginData                         Username, Password (Retrofit login)
 *   GetMobile/MultipleStudents               SchoolID, ParentMobile -> the parent's children
 *   GetMobile/GetMigrationData               model [{SchoolID}] -> academic years
 *   GetMobile/getGetStopPackagesAndSMS       SchoolID -> package and SMS stop flags
 *   GetMobile/GetMobileModulesInSchool       SchoolID -> modules and whether the package has them
 *   GetMobile/GetMobileModulesdynamic        SchoolID, EmpId (employee or student) -> modules by role
 *   GetMobile/GetCorodinatorSettings         SchoolID -> attendance settings
 *   GetMobile/GePredefindtemplateData        model [{SchoolID}] -> SMS templates
 *   GetMobile/PRE_DEFINE_TEMPLATE            model [{SchoolID}] -> the same (the voice and text screens keep SMSType D)
 *   Getmobile/GetPackageDetailsBySchool      model (the SchoolID, bare) -> the school's SMS package, address and taxes
 *   GetMobile/GET_EMP_DETAILS                model [{Employee_ID, Company_ID}] -> employee profile
 *   GetMobile/GetSuperAdminBranches          EmpID -> the super admin's schools
 *   GetMobile/GetSuperAdminDashboardReport   EmpID -> per school today's and the year's fees and expenditure, buses, SMS; attendance
 *   GetMobile/GetSuperAdminreportsBasedSchool SchoolID -> fees per fee type, expenditure by month and head, attendance, buses, SMS
 *   GetMobile/GetSuperAdminSettings          SchoolID -> the school's IP allowed, income on dashboard Y/N, structure percentage
 *   PostMobile/GetSuperAdminSettingsPosting  SchoolId, AllowIpAddress, ShowIncomeOnDashboard Y|N, StructurePercentage 0..100
 *   GetMobile/SUPER_ADMIN_DASH_BOARD_REPORT  EmpID -> its schools' counts, buses, fee totals and the schools (no envelope)
 *   GetMobile/SUPER_ADMIN__REPORT_BASED_ON_SCHOOL SchoolID -> the same for one school, without the schools (no envelope)
 *   GetMobile/TIME_TABLE                     model [{EmpID}] or [{Student}] -> Mon..Sat timetable
 *   GetMobile/ADMINTIME_TABLE                model [{SchoolID, SectionID}] -> the section's whole timetable, as TIME_TABLE's
 *   PostMobile/CHANGEPASSWORD                model [{oldPwd, PSW, PersonID, RoleID}]
 *   GetMobile/FORGOTPASSWORD                 UserName, Dob (MM/dd/yyyy), PersonType Student|Employee
 *   PostMobile/DEVICE_ID                     model [{DeviceType, StudentID, DeviceRegisterNumber}], Flag
 *   GetMobile/ParentProfile                  model [{ParentID, UserID}] -> the student's profile
 *   PostMobile/PROFILE_UPDATE                model [{StudentID, ParentID, Firstname, ...}]
 *   GetMobile/weldeRio_TEACHER_GET_ASSIGNMENTSattendance model [{EmpID, School}] -> their sections, subjects, assignment types
 *   GetMobile/weldeRio_TEACHER_GET_ASSIGNMENTS the same (the homework, exams, reports ... screens' pickers)
 *   GetMobile/weldeRio_HOMEWORK              StudentId (parent) or SectionId, Currentdate yyyy-MM-dd -> the section's homework of the 15 days to then
 *   PostMobile/weldeRio_TEACHER_SAVE_ASSIGNMENT model [{School_ID, SectionID, Subject (9999 all), AssignmentType, Assignment, AssignmentID}], model2 [{img}], mode 1 new|2 edit
 *   GetMobile/SECTION_WISE_STUDENTS          model [{School, SectionID}], strAttendanceType 107|108 -> today's roll call
 *   PostMobile/weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_FullDay, _Morning, _Afternoon  model rows -> today's absentees
 *   GetMobile/EMPLOYE_LIST                   model [{Company_ID, AM}] -> the school's staff and today's roll call
 *   PostMobile/SAVE_EMPLOYEE_DATA            model rows [{SchoolID, EmpID, AM, ...}] -> today's absent staff
 *   GetMobile/GetEmployeesforphotos          model [{Company_ID}] -> lstEmployees, the school's staff with photo, role and designation
 *   PostMobile/SEND_BULK_SMS                 JSON body {SchoolID, Message, listPeople or SectionID (its parents)} -> plain "N SMS sent"
 *   GetMobile/SchoolClassesSections          SchoolID -> classes, sections, years and time periods
 *   GetMobile/GetAllSubjectsData             model [{School_ID, Class_ID}] -> the subjects taught in the class
 *   GetMobile/StudentAttendancePeriodwise    model [{School, SectionID, ClassSubjectID, TimePeriod}] -> a period's roll call
 *   PostMobile/postPeriodwiseAttendance      model rows [{SECTIONID, ClassSubject, TimePeriod, STUDENTID, ...}]
 *   GetMobile/weldeRio_STUDENTATTENDENCE     model [{studentid}], month -> the student's days that month
 *   GetMobile/GetAttendancesettings          SchoolID -> the school's geofence locations in use
 *   PostMobile/PostAttendancesettings        model rows [{FingerPrintSettingsId (0 new), LocationName, ...}]
 *   GetMobile/GetemployeesData               SchoolID -> the school's staff with their fingerprint templates
 *   GetMobile/GetEmployeeFingerPrint         EmpID -> checked in now (InTime Y/N), days checked in this month
 *   PostMobile/PostSaveFingerprint           EmpID, Latitude, Longitude, FlagInOut I|O -> plain {"message"}
 *   PostMobile/Register_FingerPrint          model [{EmpID, Bio_Fin1, Bio_Fin2}] -> the employee's two fingers
 *   GetMobile/ADMISSION_ENQUIRY_DATA         model [{SchoolID, ClassID ("0" all), EnquiryStatus ("" all)}] -> enquiries and admissions
 *   GetMobile/ADMISSION_STUDENT_DETAILS      model [{SchoolID}] -> countries, states, districts, cities, classes, parent types, years
 *   GetMobile/weldeRio_TEACHER_GET_CLASSES   model [{SchoolID}] -> the school's classes
 *   GetMobile/GetStudentDetails              model [{SchoolID, ACYID, ClassID ("0" all)}] -> sections, nationalities, religions, castes
 *   PostMobile/POSTAVESTUDENTDETAILS         model [{Firstname, AppliedClass_LU_ID, Corr_Mobile, ...}] -> a new enquiry
 *   PostMobile/postSaveStudentData           model [{AdmissionNumber, Firstname, Section_ID, ...}] -> admits (or updates) a student
 *   PostMobile/postSaveStudentAdmissionApprove model [{SchoolID, AdmissionNumber}] -> the admission approved
 *   GetMobile/GetAllAcademicYears            -> years and the academic year's months (no envelope)
 *   GetMobile/StudentInfo                    model [{Class_ID, Section_ID ("0" all), SchoolID, ACYID}] -> the students by section
 *   GetMobile/Getstudentminihistory          SchoolID, studentId -> biography, exams (from examMarks), fees, attendance days
 *   GetMobile/Getallexam                     model [{ClassID, EmpID (a teacher: their subjects), ExamID, Mode 2}] -> the class's exams and papers
 *   GetMobile/Getstudentmarks                model [{SectionID, ExamMasterID}], studentid "0" & SubjectID (ExamSubjectID) -> each student's
 *                                            "Obtained marks" (n, AB, N/A); studentid & SubjectID 0 -> the student's Subject1..n "Name_Mark"
 *   postmobile/postSaveExpectedMarksData     POST model rows [{StudentID, SectionID, ExamMasterID, IsPresent Y|N, ExamSubjectID,
 *                                            ExpectedMarks (-1 absent), ...}], mode 1 -> the marks stored
 *   GetMobile/GetMarksExcelDownloadDropdowns POST SchoolID -> examMasters, sections, examSubjects (no envelope)
 *   GetMobile/weldeRio_TEACHER_SECTIONS      model [{TeacherID}] -> GetTeacherSectionList, their sections (no envelope)
 *   GetMobile/weldeRio_EXAMMASTERS_DATA      model [{SchoolID, ClassID, Mode 2}] -> listExamMasterData, the class's exams (no envelope)
 *   GetMobile/weldeRio_GET_STUDENT_EXPECTED_MARKS model [{SectionID, ExamMasterID}], studentid -> lstStudentMarks, every student
 *                                            of the section with listSubjectMarks (n, AB, N/A) (no envelope)
 *   GetMobile/GRADE_LIST                     model [{School_ID}] -> listGrades (GradeModel the system's rowid), listGradesSystem
 *   GetMobile/SKILLS_LIST                    model [{SchoolID}] -> GetSkills, the skills the school observes
 *   GetMobile/GetStudentClassObservation     model [{SchoolID, SectionID, ExamMasterID}] -> StudentSkill, the students' skill grades
 *   PostMobile/SAVE_STUDENT_OBSERVATION      POST model [{teacher, studentid, exammaster, Skills [{Id, rating}]}], School, Student,
 *                                            exammaster -> the student's grades of the skills sent
 *   GetMobile/StudentEWxamGardes             model [{SchoolID, SectionID, ExamMasterID}] -> message, ProgressFlag, listStudGrades (no envelope)
 *   GetMobile/StudentMarksWithGardes         model [{SectionID, ExamMasterID}], studentid ("" all), SubjectID 0 -> Subject1..n "Name_Mark"
 *   GetMobile/GETSchoolteacherList           SchoolID -> TeachersList, the school's teachers
 *   GetMobile/weldeRio_EXAMDATA              model [{EmpID, Mode 1}] teacher, [{EmpID (a student), Mode 2}], [{ClassID, Mode 3}]
 *                                            -> listExamTimings, the exam days (ExamDate MM-dd-yyyy)
 *   GetMobile/GetLibBookCategory             model [{SchoolID}] -> BooksCategory, the school's library categories
 *   GetMobile/GetLibPersonBookIssueHistory   model [{SchoolID, PersonID, PersonType 121 student|else employee}] -> the person's issues, latest
 *                                            first (StudentBookHistory, lstStudentBookHistory; ReturnDate "01 Jan 1900" while out), lstStudentHistory
 *   GetMobile/GetLibHistory                  SchoolID, Empid, FromDate, ToDate (M/d/yyyy) -> IssueHistory, ReturnHistory: the issues made and returned then
 *   GetMobile/GetLibBooksfilter              model [{SchoolID, CategoryID, BookIsbn, BookName, BookType, AuthorName, Language, PublisherName,
 *                                            Keyword ("" or "0" any), PageNo (from 1)}] -> libraryBooks, 10 a page
 *   GetMobile/GetPersonWishList              BookIDs (comma-separated) -> StudentsBooksCategory, those books
 *   GetMobile/GetBookCopiesInformation       model [{BookISBN, BookNO}] -> {Status Success, Message OK, Response {BookHistory, Student}}: the copy,
 *                                            its open issue's dates and borrower (Status Failure for an unknown copy)
 *   PostMobile/SaveLibBookIssueAndReturn     model [{BookID, BookNumber, PersonType, PersonID, IssueDate | ReutrnDate (M/d/yyyy), Remarks,
 *                                            LateFeeID (the fine), SchoolID}] -> issues the copy, or closes its open issue
 *   GetMobile/GetStudentDocs                 model [{PersonID, SchoolID, DocumentPersonType}] -> the person's documents
 *   PostMobile/SaveDocuments                 JSON body [{PersonID, DocumentPath, DocumentName, ...}] -> new documents
 *   GetMobile/GetFeedbackList                SchoolID, ParentId ("0" all) -> parents' feedback
 *   PostMobile/PostFeedback                  model [{StudentID, SchoolID, ParentID, Suggession, ...}] -> feedback about the student
 *   PostMobile/PostSchoolFeedback            model [{SchoolID, CreatedBy (parent), Status, FeedBackName}] -> feedback about the school
 *   GetMobile/GetFeeStudentDetails           model [{StudentID, AcademicYearID, SchoolID}] -> earlier years' dues and the fees, paid and balance
 *   GetMobile/GetSchoolPaymentGateways       SchoolID -> whether the school takes online payments (Status True/False)
 *   payment/GenerateChecksumDPS.aspx         form POST MID, ORDER_ID, TXN_AMOUNT, ... -> the gateway's checksum of the order
 *   PostMobile/SaveStudentBillHeaderData     JSON body [{StudentID, Amount, lstFiedlsAmount, lstBankDetails}] -> the bill of the order, a receipt SMS text on success
 *   PaymentStatus                            raw JSON {MID, ORDERID} -> the gateway's status of the order (top level)
 *   GetMobile/GetStudentPaymentDetails       model [{StudentID}] -> the student's bills (receipts) with their fee lines as XML
 *   PostMobile/POST_COMMON_SMSPAyments       model [{SchoolID, Message, listPeople, ListMobile}] -> plain "N SMS sent"
 *   GetMobile/GetDayBook                     form POST FromDate, ToDate (M/d/yyyy), SchoolId -> the day book entries of those days
 *   PostMobile/SaveExpenditures              JSON body {DaybookId, SchoolId, AttachmentPath, ...} -> attaches the file to the entry
 *   GetMobile/weldeRio_EVENTS                schoolid, flag -> the school's events, latest first (EventDate dd-MM-yyyy)
 *   GetMobile/EVENT_GALLERY                  EventID -> the event's photos
 *   PostMobile/POST_EVENT_IMAGES             POST model [{EventID, EventDescription, ...}], model2 photos, model3 removed, mode 1 new|2 edit
 *   GetMobile/GROUPDATALOCAL                 model [{SchoolID}] -> the school's groups with their member counts
 *   PostMobile/POST_COMMON_SMS               POST model [{SchoolID, SmsType, Message, CreatedBy, Groups [{groupid ("ALL" the school's students), grouptype}]}] -> plain "N SMS sent"
 *   GetMobile/NOTIFICATIONS                  model [{SchoolID, FromDate, ToDate (yyyy-MM-dd)}] -> Response.SendSMSs, the school's messages of those days
 *   GetMobile/GetNoticeBoard                 StudentID, EmpID (the other "0") -> the notices of the person's groups (StartDate, EndDate MM-dd-yyyy)
 *   PostMobile/PostNoticeBoard               model [{NoticeBoardId "0", SchoolId, Title, FileType Text|Image|PDF, FilePath, StartDate, EndDate (M/d/yyyy[ HH:mm]), IsScheduled, UserId, GroupId, ...}]
 *   GetMobile/TEMPLATE                       -> the SMS gateway's templates of the caller's school
 *   GetMobile/GetVoiceCallsHistory           SchoolID, SchedulerID ("0" all) -> the school's scheduled messages (no envelope)
 *   GetMobile/weldeRio_SCHOOLHOLIDAYS        model [{SchoolID}] -> the school's holidays, one row per section (HolidayDate, HolidayDate_End MM-dd-yyyy)
 *   PostMobile/POST_HOLIDAY                  POST model [{HolidayID, School_ID, HolidayName, Description, HolidayDate, HolidayDate_End (M-d-yyyy), SectionId, DummyId, ...}], mode 1 new|2 edit
 *   youtube/v3/search                        part, channelId, maxResults -> the channel's videos as YouTube Data API v3 search.list
 *   Home/fileUploadFromMobile                multipart PostedFile, type, StateID, school -> plain text path under images/ (Voice: Content/Voice/)
 *   Home/StudentImageUploadFromMobile        multipart PostedFile, type Student|Employee, StateID, PhotoID, school -> plain text
 *                                            "~/Photos/Students|Employees/<n>_<file>", served under images/
 *   PostMobile/ImagePost                     UserID, imagename (an uploaded path), flag 1 employee|2 student -> sets their Photo
 *   terms_conditions.html                    the terms page
 *   images/...                               a photo the data names, if the file is in stubs/backend/images, or an upload
 *   GetMobile/GetPermissionSlip              SchoolID, StudentId (a parent: the child's) or EmpID (staff: the school's), the other 0
 *                                            -> PermissionSlipsList, latest first (RequestRaisedFrom/To "d MMM yyyy HH:mm")
 *   GetMobile/GetPermissionDetails           SchoolID -> PermissionSlipsList, the school's approved slips (the watchman's QR scan list)
 *   PostMobile/PostPermissionSlips           POST model [{PermissionId "0" (new: StudentId, RequestRaisedFrom/To M/d/yyyy H:mm:ss, ...)
 *                                            or an id: ApprovedBy, or RejectedBy and RejectedReason, or SentPhotoFlag 1|2|W (sent out)}]
 *   GetMobile/GETSTATIONARYDATA              model [{SchoolID}] -> GetStationarydata, the school's stationery types
 *   GetMobile/GETSTATIONARYLIST              model [{SchoolID, ClassId ("0" all)}] -> GetStationarydata, the items of all types
 *   GetMobile/GETCLASSES                     model [{SchoolID}] -> ClassDataList and listClassSubjects (each class's timetable subjects)
 *   PostMobile/POSTSAVESTATIONARYTYPE        POST model [{StationaryID "0", StatinaryTypeID, StationaryName, ClassID, Quantity,
 *                                            UnitePrice, ..., Mode 1}], model1 [{SubjectId, SubjectName}] -> a new item
 *   PostMobile/postSavefirebaseresponse      User_ID (Firebase uid), FirebaseToken, Email_Id, Employee_Id or Parent_Id (the other 0),
 *                                            Section_Id, School_Id -> the person's chat sign-up (one per person): {message Success, OK id}
 *   GetMobile/GetFirebasedata                ParentID or EmpId (the caller, the other 0), SectionID, SchoolID, types a|e|p (admin,
 *                                            teacher, parent) -> the signed-up firebaseadmins, firebaseteachers (of a section its class
 *                                            teacher), firebasestudents (of SectionID), firebaseusers all, as the school's settings let
 *   GetMobile/GetChatsettingsadmin           SchoolID, UserType Admin|Teacher|Parent -> ChatSettings, whom that type may chat with Y/N
 *   PostMobile/postChatSettingsadmin         SchoolID, UserType, ChatwithAdmin, ChatWithTeacher, ChatWithParent (Y|N, else kept)
 *   fcm/send                                 JSON body {to (a signed-up FirebaseToken), data} -> FCM's legacy reply; kept in pushes
 *   GetMobile/DRIVERBASEDONSTUDENT           model [{School_ID, StudentID}] -> StudentTransportDetails, the driver of the student's bus
 *                                            (DriverID the driver's EmployeeID; 204 No Data Found for a student on no bus)
 *   GetMobile/GetTrackingVehicles            model [{SchoolID}] -> listVehicle, the school's buses and drivers (listfMapVehicle,
 *                                            listfVehicleStages empty)
 *   vehicletracking.html                     ?<the driver's EmployeeID> -> a plain page naming the bus and its last known position
 *   GetMobile/GetEmployeeHistory             model [{EmpID}] -> SchoolAdminAppliedLeavesList, the employee's leaves, and EmpLeavesHistoryData,
 *                                            an admin's school's (FromDate/ToDate MM-dd-yyyy, AppliedDate dd-MM-yyyy HH:mm, LeaveStatus
 *                                            1 pending|2 approved|3 rejected)
 *   GetMobile/GetLeaveType                   -> LeaveTypes, the caller's school's leave types
 *   PostMobile/PostApproveorReject           POST model [{LEAVEID "0" (new: EmpID, LeaveTypeID, FromDate, ToDate M/d/yyyy, Reason) or an id:
 *                                            EmpID (an admin), LeaveStatus 2|3, LeaveComments (needed to reject)}]
 * All but token, the login, forgot password, the terms and tracking pages, images, the two uploads (the app's file
 * uploads send no headers), the payment gateway's checksum and PaymentStatus, the YouTube
 * search (the app calls it as Google's API, without our headers) and fcm/send (FCM's, with
 * "Authorization: key=<server key>") need
 * "Authorization: bearer <access_token>" (else HTTP 401) and a StateID header naming the state's
 * database or one of its year databases (DBName or DBName_YYYY_YYYY); the fee and payment calls
 * (NO_TOKEN) send no token and need only the StateID.
 *
 * Run from the project root (it reads stubs/backend/school.json relative to the working directory):
 *   javac -cp ~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar -d /tmp/backend stubs/backend/*.java
 *   java -cp /tmp/backend:$HOME/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar backend.SchoolBackend [port]
 * Tests: SchoolBackend backend = SchoolBackend.start(8089); SchoolBackend.data() ...; backend.stop();
 *
 * The app appends its JSON to the URL raw (quotes and braces unescaped), which the JDK's HttpServer
 * refuses with 400 (URISyntaxException), so this reads HTTP/1.1 itself over a ServerSocket, one
 * request per connection.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolBackend {

    static final String DATA_FILE = "stubs/backend/school.json";
    static final String IMAGES_DIR = "stubs/backend/images";
    // The photo of a student without one of their own (the ID card screen's offline load keeps these).
    static final String DEFAULT_STUDENT_PHOTO = "~/Photos/Students/FeMaleStudent.png";
    // Paths the app calls before it has a token, or without sending one.
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "token", "Get/GetLoginData", "GetMobile/FORGOTPASSWORD", "terms_conditions.html", "Home/fileUploadFromMobile",
            "Home/StudentImageUploadFromMobile",
            "vehicletracking.html",
            "payment/GenerateChecksumDPS.aspx", "PaymentStatus", "youtube/v3/search", "fcm/send",
            "GetMobile/weldeRio_TEACHER_SECTIONS", "GetMobile/weldeRio_EXAMMASTERS_DATA", "GetMobile/weldeRio_GET_STUDENT_EXPECTED_MARKS"));
    // Paths the app calls with a StateID but no token (the fee payment calls).
    static final Set<String> NO_TOKEN = new HashSet<>(Arrays.asList("GetMobile/GetFeeStudentDetails",
            "GetMobile/GetSchoolPaymentGateways", "PostMobile/SaveStudentBillHeaderData",
            "GetMobile/GetStudentPaymentDetails", "PostMobile/POST_COMMON_SMSPAyments"));
    static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    static final String[] WEEKDAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    // The address levels: level, its table and id key; the name key is level + "Name".
    static final String[][] PLACES = {{"Country", "countries", "CountryID"}, {"State", "states", "State_ID"},
            {"District", "districts", "District_ID"}, {"City", "cities", "City_ID"}};

    private static volatile SchoolBackend current;

    private final JsonObject data;
    private final ServerSocket server;
    // access_token -> the employee or parent it was issued to
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    // Uploaded files, path under images/ -> bytes; kept in memory only.
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    interface Handler {
        Reply handle(Req r);
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("School backend stand-in listening on http://127.0.0.1:"
                + (args.length > 0 ? args[0] : "8089") + "/");
        Thread.currentThread().join();
    }

    /** Loads a fresh copy of school.json and serves it on 127.0.0.1:port until stop(). */
    public static synchronized SchoolBackend start(int port) {
        current = new SchoolBackend(port);
        return current;
    }

    /** The live data of the running backend; tests may change it. */
    public static JsonObject data() {
        return current.data;
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        if (current == this) {
            current = null;
        }
    }

    private SchoolBackend(int port) {
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        routes.put("token", this::token);
        routes.put("Get/GetLoginData", this::login);
        routes.put("GetMobile/MultipleStudents", this::multipleStudents);
        routes.put("GetMobile/GetMigrationData", this::migrationData);
        routes.put("GetMobile/getGetStopPackagesAndSMS", this::stopPackages);
        routes.put("GetMobile/GetMobileModulesInSchool", this::schoolModules);
        routes.put("GetMobile/GetMobileModulesdynamic", this::roleModules);
        routes.put("GetMobile/GetCorodinatorSettings", this::coordinatorSettings);
        routes.put("GetMobile/GePredefindtemplateData", this::templates);
        routes.put("GetMobile/PRE_DEFINE_TEMPLATE", this::templates);
        routes.put("Getmobile/GetPackageDetailsBySchool", this::packageDetails);
        routes.put("GetMobile/GET_EMP_DETAILS", this::employeeDetails);
        routes.put("GetMobile/GetSuperAdminBranches", this::branches);
        routes.put("GetMobile/GetSuperAdminDashboardReport", this::dayReport);
        routes.put("GetMobile/GetSuperAdminreportsBasedSchool", this::monthReport);
        routes.put("GetMobile/GetSuperAdminSettings", this::superAdminSettings);
        routes.put("PostMobile/GetSuperAdminSettingsPosting", this::saveSuperAdminSettings);
        routes.put("GetMobile/SUPER_ADMIN_DASH_BOARD_REPORT", this::adminOverview);
        routes.put("GetMobile/SUPER_ADMIN__REPORT_BASED_ON_SCHOOL", this::schoolOverview);
        routes.put("GetMobile/TIME_TABLE", this::timeTable);
        routes.put("GetMobile/ADMINTIME_TABLE", this::adminTimeTable);
        routes.put("PostMobile/CHANGEPASSWORD", this::changePassword);
        routes.put("GetMobile/FORGOTPASSWORD", this::forgotPassword);
        routes.put("PostMobile/DEVICE_ID", this::deviceId);
        routes.put("GetMobile/ParentProfile", this::parentProfile);
        routes.put("PostMobile/PROFILE_UPDATE", this::profileUpdate);
        routes.put("GetMobile/weldeRio_TEACHER_GET_ASSIGNMENTSattendance", this::teacherSections);
        routes.put("GetMobile/weldeRio_TEACHER_GET_ASSIGNMENTS", this::teacherSections);
        routes.put("GetMobile/weldeRio_HOMEWORK", this::homework);
        routes.put("PostMobile/weldeRio_TEACHER_SAVE_ASSIGNMENT", this::saveHomework);
        routes.put("GetMobile/SECTION_WISE_STUDENTS", this::sectionStudents);
        for (String session : new String[]{"FullDay", "Morning", "Afternoon"}) {
            routes.put("PostMobile/weldeRio_TEACHER_SAVE_STUDENTATTENDENCE_" + session, this::saveStudentAttendance);
        }
        routes.put("GetMobile/EMPLOYE_LIST", this::employeeList);
        routes.put("PostMobile/SAVE_EMPLOYEE_DATA", this::saveEmployeeAttendance);
        routes.put("GetMobile/GetEmployeesforphotos", this::employeePhotos);
        routes.put("PostMobile/SEND_BULK_SMS", this::sendBulkSms);
        routes.put("GetMobile/SchoolClassesSections", this::classesSections);
        routes.put("GetMobile/GetAllSubjectsData", this::classSubjects);
        routes.put("GetMobile/StudentAttendancePeriodwise", this::periodStudents);
        routes.put("PostMobile/postPeriodwiseAttendance", this::savePeriodAttendance);
        routes.put("GetMobile/weldeRio_STUDENTATTENDENCE", this::monthAttendance);
        routes.put("GetMobile/GetAttendancesettings", this::locations);
        routes.put("PostMobile/PostAttendancesettings", this::saveLocations);
        routes.put("GetMobile/GetemployeesData", this::employeesData);
        routes.put("GetMobile/GetEmployeeFingerPrint", this::fingerprintStatus);
        routes.put("PostMobile/PostSaveFingerprint", this::saveFingerprint);
        routes.put("PostMobile/Register_FingerPrint", this::registerFingerprint);
        routes.put("GetMobile/ADMISSION_ENQUIRY_DATA", this::admissions);
        routes.put("GetMobile/ADMISSION_STUDENT_DETAILS", this::admissionLookups);
        routes.put("GetMobile/weldeRio_TEACHER_GET_CLASSES", this::schoolClasses);
        routes.put("GetMobile/GetStudentDetails", this::studentLookups);
        routes.put("PostMobile/POSTAVESTUDENTDETAILS", this::saveEnquiry);
        routes.put("PostMobile/postSaveStudentData", this::saveStudent);
        routes.put("PostMobile/postSaveStudentAdmissionApprove", this::approveAdmission);
        routes.put("GetMobile/GetAllAcademicYears", this::academicCalendar);
        routes.put("GetMobile/StudentInfo", this::studentInfo);
        routes.put("GetMobile/Getstudentminihistory", this::studentHistory);
        routes.put("GetMobile/Getallexam", this::allExams);
        routes.put("GetMobile/Getstudentmarks", this::studentMarks);
        routes.put("postmobile/postSaveExpectedMarksData", this::saveMarks);
        routes.put("GetMobile/GetMarksExcelDownloadDropdowns", this::examDropdowns);
        routes.put("GetMobile/weldeRio_TEACHER_SECTIONS", this::teacherSectionList);
        routes.put("GetMobile/weldeRio_EXAMMASTERS_DATA", this::classExams);
        routes.put("GetMobile/weldeRio_GET_STUDENT_EXPECTED_MARKS", this::sectionMarks);
        routes.put("GetMobile/GRADE_LIST", this::gradeList);
        routes.put("GetMobile/SKILLS_LIST", this::skillsList);
        routes.put("GetMobile/GetStudentClassObservation", this::classObservations);
        routes.put("PostMobile/SAVE_STUDENT_OBSERVATION", this::saveObservation);
        routes.put("GetMobile/StudentEWxamGardes", this::examGrades);
        routes.put("GetMobile/StudentMarksWithGardes", this::marksWithGrades);
        routes.put("GetMobile/GETSchoolteacherList", this::schoolTeachers);
        routes.put("GetMobile/weldeRio_EXAMDATA", this::examTimetable);
        routes.put("GetMobile/GetLibBookCategory", this::bookCategories);
        routes.put("GetMobile/GetLibPersonBookIssueHistory", this::personBookHistory);
        routes.put("GetMobile/GetLibHistory", this::libraryHistory);
        routes.put("GetMobile/GetLibBooksfilter", this::booksFilter);
        routes.put("GetMobile/GetPersonWishList", this::wishList);
        routes.put("GetMobile/GetBookCopiesInformation", this::bookCopy);
        routes.put("PostMobile/SaveLibBookIssueAndReturn", this::saveBookIssue);
        routes.put("GetMobile/GetStudentDocs", this::studentDocs);
        routes.put("PostMobile/SaveDocuments", this::saveDocuments);
        routes.put("GetMobile/GetFeedbackList", this::feedbackList);
        routes.put("PostMobile/PostFeedback", this::postFeedback);
        routes.put("PostMobile/PostSchoolFeedback", this::postSchoolFeedback);
        routes.put("GetMobile/GetFeeStudentDetails", this::feeDetails);
        routes.put("GetMobile/GetSchoolPaymentGateways", this::paymentGateways);
        routes.put("payment/GenerateChecksumDPS.aspx", this::checksum);
        routes.put("PostMobile/SaveStudentBillHeaderData", this::saveBill);
        routes.put("PaymentStatus", this::paymentStatus);
        routes.put("GetMobile/GetStudentPaymentDetails", this::paymentDetails);
        routes.put("PostMobile/POST_COMMON_SMSPAyments", this::sendPaymentSms);
        routes.put("GetMobile/GetDayBook", this::dayBook);
        routes.put("PostMobile/SaveExpenditures", this::saveExpenditure);
        routes.put("GetMobile/weldeRio_EVENTS", this::events);
        routes.put("GetMobile/EVENT_GALLERY", this::eventGallery);
        routes.put("PostMobile/POST_EVENT_IMAGES", this::postEvent);
        routes.put("GetMobile/GROUPDATALOCAL", this::groups);
        routes.put("PostMobile/POST_COMMON_SMS", this::sendGroupSms);
        routes.put("GetMobile/NOTIFICATIONS", this::notifications);
        routes.put("GetMobile/GetNoticeBoard", this::noticeBoard);
        routes.put("PostMobile/PostNoticeBoard", this::postNotice);
        routes.put("GetMobile/TEMPLATE", this::smsTemplates);
        routes.put("GetMobile/GetVoiceCallsHistory", this::scheduledMessages);
        routes.put("GetMobile/weldeRio_SCHOOLHOLIDAYS", this::holidays);
        routes.put("PostMobile/POST_HOLIDAY", this::postHoliday);
        routes.put("youtube/v3/search", this::youtubeSearch);
        routes.put("Home/fileUploadFromMobile", this::upload);
        routes.put("Home/StudentImageUploadFromMobile", this::photoUpload);
        routes.put("PostMobile/ImagePost", this::imagePost);
        routes.put("terms_conditions.html", this::terms);
        routes.put("GetMobile/GetPermissionSlip", this::permissionSlips);
        routes.put("GetMobile/GetPermissionDetails", this::permissionDetails);
        routes.put("PostMobile/PostPermissionSlips", this::postPermissionSlip);
        routes.put("GetMobile/GETSTATIONARYDATA", this::stationeryTypes);
        routes.put("GetMobile/GETSTATIONARYLIST", this::stationeryItems);
        routes.put("GetMobile/GETCLASSES", this::stationeryClasses);
        routes.put("PostMobile/POSTSAVESTATIONARYTYPE", this::saveStationery);
        routes.put("PostMobile/postSavefirebaseresponse", this::saveChatUser);
        routes.put("GetMobile/GetFirebasedata", this::chatContacts);
        routes.put("GetMobile/GetChatsettingsadmin", this::chatSettings);
        routes.put("PostMobile/postChatSettingsadmin", this::saveChatSettings);
        routes.put("fcm/send", this::fcmSend);
        routes.put("GetMobile/DRIVERBASEDONSTUDENT", this::studentDriver);
        routes.put("GetMobile/GetTrackingVehicles", this::trackingVehicles);
        routes.put("vehicletracking.html", this::trackingPage);
        routes.put("GetMobile/GetEmployeeHistory", this::leaveHistory);
        routes.put("GetMobile/GetLeaveType", this::leaveTypes);
        routes.put("PostMobile/PostApproveorReject", this::postLeave);
        Thread accept = new Thread(this::acceptLoop, "school-backend-" + port);
        accept.setDaemon(true);
        accept.start();
    }

    // ---- endpoints ----

    private Reply token(Req r) {
        Map<String, String> form = pairs(r.body, true);
        if (!"password".equals(form.get("grant_type"))) {
            return Reply.json(400, obj("error", "unsupported_grant_type"));
        }
        String type = r.header("logintype");
        String user = form.get("username");
        String password = form.get("password");
        JsonObject who = "Parent".equals(type) ? null : signIn("employees", "UserName", user, password);
        if (who == null && !"Employee".equals(type)) {
            who = signIn("parents", "PUIDAI", user, password);
        }
        if (who == null) {
            return Reply.json(400, obj("error", "invalid_grant",
                    "error_description", "The user name or password is incorrect."));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, who);
        return Reply.json(200, obj("access_token", token, "token_type", "bearer", "expires_in", 1209599,
                "refresh_token", UUID.randomUUID().toString().replace("-", "")));
    }

    private Reply login(Req r) {
        JsonObject out = obj("GetParentDataList", new JsonArray(), "GetTeacherDataList", new JsonArray(),
                "employeeDetails", new JsonArray());
        JsonArray children;
        String role;
        JsonObject employee = signIn("employees", "UserName", r.q("Username"), r.q("Password"));
        if (employee != null) {
            role = s(employee, "Role");
            out.getAsJsonArray("1".equals(role) ? "GetTeacherDataList" : "employeeDetails").add(employeeRow(employee));
            children = children(s(employee, "Corr_Mobile"));
        } else {
            JsonObject parent = signIn("parents", "PUIDAI", r.q("Username"), r.q("Password"));
            if (parent == null) {
                return Reply.json(200, obj("Response", "Failure", "error", "Invalid Username or Password"));
            }
            role = "0";
            children = children(s(parent, "PUIDAI"));
            out.add("GetParentDataList", children);
        }
        JsonObject year = find("academicYears", "AcademicYearID", s(data, "currentAcademicYearID"));
        JsonObject state = data.getAsJsonObject("state");
        out.addProperty("Role", role);
        out.add("MultipleStudents", children);
        out.add("AcademicYear", list(obj("AcademicYearID", s(year, "AcademicYearID"),
                "CurrentAcademicYearID", s(year, "AcademicYearID"), "CURRENTACADAMICYEAR", s(year, "AcademicYear"),
                "NextAcademicYearID", "", "NEXTACADAMICYEAR", "")));
        out.add("listStatedata", list(obj("DBName", s(state, "DBName"), "ShortName", s(state, "ShortName"),
                "RoleId", role)));
        return Reply.json(200, out);
    }

    private Reply multipleStudents(Req r) {
        JsonArray children = children(r.q("ParentMobile"));
        return children.size() == 0 ? fail("204", "No Students Found") : ok("MultipleStudents", children);
    }

    private Reply migrationData(Req r) {
        if (find("schools", "SchoolID", s(r.model(), "SchoolID")) == null) {
            return fail("204", "No Data Found");
        }
        JsonObject year = find("academicYears", "AcademicYearID", s(data, "currentAcademicYearID"));
        return ok("GetAcademicYear", list(obj("AcademicYearID", s(year, "AcademicYearID"),
                        "CURRENTACADAMICYEAR", s(year, "AcademicYear"))),
                "DBExistyearData", data.getAsJsonArray("academicYears"));
    }

    private Reply stopPackages(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolID"));
        if (school == null) {
            return fail("204", "No Data Found");
        }
        return ok("SchoolsList", list(obj("SchoolID", s(school, "SchoolID"), "StopPackage", s(school, "StopPackage"),
                "StopSMS", s(school, "StopSMS"), "StopNotifications", s(school, "StopNotifications"),
                "ClientStopSMS", s(school, "ClientStopSMS"))));
    }

    private Reply schoolModules(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolID"));
        if (school == null) {
            return fail("204", "No Data Found");
        }
        JsonArray modules = data.getAsJsonArray("mobileModules");
        JsonArray rows = new JsonArray();
        for (int i = 0; i < modules.size(); i++) {
            String id = String.valueOf(i + 1);
            rows.add(obj("MobileModuleSchoolId", s(school, "SchoolID") + "-" + id, "MobileModulesId", id,
                    "ModuleName", modules.get(i).getAsString(),
                    "IsChecked", String.valueOf(has(school.getAsJsonArray("PackageModules"), id))));
        }
        return ok("SchoolMobileModulesList", rows,
                "SchoolCurrentPacakge", list(obj("PackageName", s(school, "PackageName"))));
    }

    // EmpId is an employee's id, or for a parent the student's id.
    private Reply roleModules(Req r) {
        JsonObject employee = find("employees", "EmployeeID", r.q("EmpId"));
        if (employee == null && find("students", "StudentID", r.q("EmpId")) == null) {
            return fail("204", "No Modules Found");
        }
        String role = employee == null ? "0" : s(employee, "Role");
        JsonObject rights = data.getAsJsonObject("roleModules").getAsJsonObject(role);
        JsonArray modules = data.getAsJsonArray("mobileModules");
        JsonArray rows = new JsonArray();
        for (int i = 0; i < modules.size(); i++) {
            boolean on = rights != null && has(rights.getAsJsonArray("Modules"), modules.get(i).getAsString());
            JsonObject row = obj("ModuleID", String.valueOf(i + 1), "ModuleName", modules.get(i).getAsString(),
                    "Status", on ? "1" : "0", "Create", on ? s(rights, "Create") : "0",
                    "Update", on ? s(rights, "Update") : "0", "Delete", on ? s(rights, "Delete") : "0");
            if (employee != null) {
                row.addProperty("EmployeeID", s(employee, "EmployeeID"));
            }
            rows.add(row);
        }
        boolean admin = "3".equals(role) || "29".equals(role);
        return ok("AdminModules", admin ? rows : new JsonArray(),
                "Employeemodules", employee != null ? rows : new JsonArray(),
                "ParentModules", employee == null ? rows : new JsonArray());
    }

    private Reply coordinatorSettings(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolID"));
        if (school == null) {
            return fail("204", "No Data Found");
        }
        return ok("Cdnsettings", list(obj("SchoolAccountSettingsId", s(school, "SchoolAccountSettingsId"),
                "IsBioMetricAttendance", s(school, "IsBioMetricAttendance"),
                "AttendanceByClassTeacher", s(school, "AttendanceByClassTeacher"))));
    }

    // The school's predefined templates, each seed row as it is plus School_ID (its SchoolID), which
    // PRE_DEFINE_TEMPLATE's readers take; they keep only SMSType "D", GePredefindtemplateData's the rest.
    private Reply templates(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : where("predefinedTemplates", "SchoolID", s(r.model(), "SchoolID"))) {
            JsonObject row = t.deepCopy();
            row.addProperty("School_ID", s(t, "SchoolID"));
            rows.add(row);
        }
        return rows.size() == 0 ? fail("204", "No Templates Found") : ok("PredefindList", rows);
    }

    // The SMS package screen's one row for the school (model is its bare SchoolID): AvailbleSms as
    // smsCounts' Available, SmsUpToLimit, SmsCost (rupees a message), CGST/SGST (whole percents) and
    // the school's address, the place names looked up by its Country_ID ... City_ID.
    private Reply packageDetails(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("model"));
        if (school == null) {
            return fail("204", "No Package Found");
        }
        JsonObject row = obj("AvailbleSms", s(smsCounts(school), "Available"), "SmsCost", s(school, "SmsCost"),
                "SmsUpToLimit", s(school, "SmsUpToLimit"), "SchoolEmail", s(school, "SchoolEmail"),
                "Pincode", s(school, "Pincode"), "Address_Line1", s(school, "Address_Line1"),
                "Address_Line2", s(school, "Address_Line2"), "Phone_Number", s(school, "Phone_Number"));
        for (String[] p : PLACES) {
            row.addProperty(p[0] + "Name", s(find(p[1], p[2], s(school, p[0] + "_ID")), p[0] + "Name"));
        }
        row.addProperty("CGST", s(school, "CGST"));
        row.addProperty("SGST", s(school, "SGST"));
        return ok("PackageInfoBySchool", list(row));
    }

    private Reply employeeDetails(Req r) {
        JsonObject m = r.model();
        JsonObject employee = find("employees", "EmployeeID", s(m, "Employee_ID"));
        if (employee == null || !s(employee, "SchoolID").equals(s(m, "Company_ID"))) {
            return fail("204", "No Data Found");
        }
        JsonObject row = employeeRow(employee);
        row.addProperty("Empsw", s(employee, "Password"));
        return ok("employeeDetails", list(row));
    }

    private Reply branches(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject school : branchesOf(r.q("EmpID"))) {
            rows.add(obj("category", s(school, "SchoolName"), "value", s(school, "SchoolID")));
        }
        return rows.size() == 0 ? fail("204", "No Schools Found") : ok("SuperAdminSchools", rows);
    }

    // Per school: the fees received and expenditure of today (CurrentDay...) and of this academic
    // year (Total...), the year's expenditure by month, buses, riders and SMS; TotalBranchsms and the
    // attendance rows count the schools together. The dashboard caches the whole reply for the screens.
    private Reply dayReport(Req r) {
        List<JsonObject> schools = branchesOf(r.q("EmpID"));
        if (schools.isEmpty()) {
            return fail("204", "No Schools Found");
        }
        JsonObject out = new JsonObject();
        for (String key : new String[]{"CurrentDaySchoolAmounts", "CurrentDayExependiture", "TotalFeesBranchwise",
                "TotalExpenditureBranchwise", "MonthWiseExpenditure", "SchoolBusStudentsCount", "SchoolBusescountBranchwise",
                "SMSBranchwise"}) {
            out.add(key, new JsonArray());
        }
        int[] sms = new int[3];
        for (JsonObject school : schools) {
            String id = s(school, "SchoolID");
            String name = s(school, "SchoolName");
            int[] paid = new int[2];
            for (JsonObject p : where("feePayments", "SchoolID", id)) {
                paid[0] += today().equals(s(p, "PaidDate")) ? p.get("Amount").getAsInt() : 0;
                paid[1] += inYear(s(p, "PaidDate")) ? p.get("Amount").getAsInt() : 0;
            }
            int expenditure = 0;
            for (JsonObject e : where("expenditures", "SchoolID", id)) {
                expenditure += today().equals(s(e, "Date")) ? e.get("Amount").getAsInt() : 0;
            }
            int yearly = 0;
            for (Map.Entry<String, Integer> month : expenditureByMonth(id, false).entrySet()) {
                out.getAsJsonArray("MonthWiseExpenditure").add(obj("MonthName", monthName(month.getKey()),
                        "ExpenditureAmount", month.getValue(), "SchoolName", name, "SchoolID", id));
                yearly += month.getValue();
            }
            out.getAsJsonArray("CurrentDaySchoolAmounts").add(obj("SchoolID", id, "SchoolName", name, "CurrentDayAmount", paid[0]));
            out.getAsJsonArray("CurrentDayExependiture").add(obj("SchoolID", id, "SchoolName", name, "CurrentDayExpenditure", expenditure));
            out.getAsJsonArray("TotalFeesBranchwise").add(obj("SchoolName", name, "TotalFees", paid[1]));
            out.getAsJsonArray("TotalExpenditureBranchwise").add(obj("SchoolName", name, "Expenditure", yearly));
            out.getAsJsonArray("SchoolBusStudentsCount").add(obj("SchoolName", name, "Noofstudents", String.valueOf(riders(id).size())));
            out.getAsJsonArray("SchoolBusescountBranchwise").add(obj("SchoolName", name, "Noofbuses", s(busCount(school), "value"),
                    "TransportFees", transportFees(school)));
            JsonObject texts = smsCounts(school);
            out.getAsJsonArray("SMSBranchwise").add(texts);
            sms[0] += texts.get("Todaysent").getAsInt();
            sms[1] += texts.get("Available").getAsInt();
            sms[2] += texts.get("TotalSMS").getAsInt();
        }
        int[][] roll = roll(schools);
        out.add("TotalBranchsms", list(obj("Todaysent", sms[0], "Available", sms[1], "TotalSMS", sms[2])));
        out.add("EmployeeAttendance", counts(roll[0], "Employess", "Presents", "NewEmployees", "LeftEmployees"));
        out.add("StudentAttendance", counts(roll[1], "Students", "Presents", "NewJoinees", "LeftStudents"));
        return Reply.json(200, obj("Status", "Success", "ResponseCode", "200", "Response", out));
    }

    // One school's report: its fees per fee type, this academic year's expenditure by month and
    // head (BillHeader, the expenditure's Description), attendance today, buses and SMS.
    private Reply monthReport(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolID"));
        if (school == null) {
            Reply reply = fail("204", "No Data Found");
            reply.json.addProperty("Status", "Failure");
            return reply;
        }
        String id = s(school, "SchoolID");
        JsonArray spent = new JsonArray();
        for (Map.Entry<String, Integer> e : expenditureByMonth(id, true).entrySet()) {
            spent.add(obj("Month", monthName(e.getKey()), "Exependiture", e.getValue(), "BillHeader", e.getKey().substring(8)));
        }
        int[][] roll = roll(Arrays.asList(school));
        Reply reply = ok("MonthWiseSchoolAmounts", feeRows(id), "MonthWiseExpenditure", spent,
                "EmployeeAttendance", counts(roll[0], "Employess", "Presents", "NewEmployees", "LeftEmployees"),
                "StudentAttendance", counts(roll[1], "Students", "Presents", "NewJoinees", "LeftStudents"),
                "SchoolBusesCount", list(busCount(school)),
                "TransportStudents", list(obj("Noofstudents", String.valueOf(riders(id).size()), "TransportFees", transportFees(school))),
                "SMSBranchwise", list(smsCounts(school)));
        reply.json.addProperty("Status", "Success");
        return reply;
    }

    private Reply superAdminSettings(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolID"));
        if (school == null) {
            return fail("204", "No Settings Found");
        }
        return ok("SuperAdminSettings", list(obj("AllowIpAddress", s(school, "AllowIpAddress"),
                "ShowIncomeOnDashboard", s(school, "ShowIncomeOnDashboard"), "StructurePercentage", s(school, "StructurePercentage"))));
    }

    // The values come in the query of an empty POST, as typed (only spaces escaped).
    private Reply saveSuperAdminSettings(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolId"));
        String percentage = r.q("StructurePercentage").trim();
        if (school == null) {
            return fail("400", "School not found");
        }
        if (!r.q("ShowIncomeOnDashboard").matches("[YN]")) {
            return fail("400", "Show income on dashboard must be Y or N");
        }
        if (!percentage.matches("\\d+(\\.\\d+)?") || number(percentage) > 100) {
            return fail("400", "Structure percentage must be a number from 0 to 100");
        }
        school.addProperty("AllowIpAddress", r.q("AllowIpAddress").trim());
        school.addProperty("ShowIncomeOnDashboard", r.q("ShowIncomeOnDashboard"));
        school.addProperty("StructurePercentage", percentage);
        return done("Settings saved");
    }

    // SuperAdminActivity's overview of the super admin's schools, at the top level (no envelope).
    private Reply adminOverview(Req r) {
        List<JsonObject> schools = branchesOf(r.q("EmpID"));
        if (schools.isEmpty()) {
            return fail("204", "No Schools Found");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject school : schools) {
            rows.add(obj("value", s(school, "SchoolID"), "category", s(school, "SchoolName")));
        }
        JsonObject out = overview(schools);
        out.add("SuperAdminSchools", rows);
        return Reply.json(200, out);
    }

    private Reply schoolOverview(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolID"));
        return school == null ? fail("204", "No Data Found") : Reply.json(200, overview(Arrays.asList(school)));
    }

    // A teacher gets the periods they teach, grouped by section, with those sections' breaks on
    // the days they teach there; a student gets the whole timetable of their section.
    private Reply timeTable(Req r) {
        String studentId = s(r.model(), "Student");
        JsonObject student = studentId.isEmpty() ? null : find("students", "StudentID", studentId);
        return timetable(s(r.model(), "EmpID"), student == null ? null : s(student, "SectionID"), studentId);
    }

    // The admin's timetable of a section of the school (SchoolID, else the caller's): the whole
    // timetable of the section, as TIME_TABLE gives it to a student of it.
    private Reply adminTimeTable(Req r) {
        JsonObject m = r.model();
        JsonObject section = find("sections", "SectionID", s(m, "SectionID"));
        String schoolId = schoolOr(r, s(m, "SchoolID"));
        if (section == null || !schoolId.equals(s(find("classes", "ClassID", s(section, "ClassID")), "SchoolID"))) {
            return fail("204", "No Timetable Found");
        }
        return timetable("", s(section, "SectionID"), "");
    }

    // GetSectionTimeTableDATA.grpTimeTable: one group per section with its periods of Mon..Sat,
    // each with the teacher's name and Photo. With sectionId, every period of that section (Student
    // is studentId); otherwise the periods empId teaches and the breaks of those sections on the
    // days they teach there, one break row per day and time.
    private Reply timetable(String empId, String sectionId, String studentId) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Set<String> breaks = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("timetable")) {
            JsonObject period = e.getAsJsonObject();
            String periodSection = s(period, "SectionID");
            JsonObject section = find("sections", "SectionID", periodSection);
            JsonObject cls = find("classes", "ClassID", s(section, "ClassID"));
            for (JsonElement d : period.getAsJsonArray("Days")) {
                int day = Arrays.asList(DAYS).indexOf(d.getAsString());
                boolean mine = sectionId != null ? periodSection.equals(sectionId)
                        : !empId.isEmpty() && (empId.equals(s(period, "EmployeeID"))
                        || "BREAK".equals(s(period, "Description")) && teaches(empId, periodSection, d.getAsString()));
                if (!mine || day < 0 || sectionId == null && "BREAK".equals(s(period, "Description"))
                        && !breaks.add(d.getAsString() + s(period, "TimePeriod"))) {
                    continue;
                }
                JsonObject group = groups.get(periodSection);
                if (group == null) {
                    group = obj("SectionName", sectionName(section), "SectionID", periodSection);
                    for (String name : DAYS) {
                        group.add("lst" + name + "SectionTimetable", new JsonArray());
                    }
                    groups.put(periodSection, group);
                }
                JsonObject teacher = find("employees", "EmployeeID", s(period, "EmployeeID"));
                group.getAsJsonArray("lst" + DAYS[day] + "SectionTimetable").add(obj(
                        "ClassSubject", s(period, "SubjectID"), "Description", s(period, "Description"),
                        "EMPName", teacher == null ? "" : s(teacher, "First_Name") + " " + s(teacher, "Last_Name"),
                        "EmpID", s(period, "EmployeeID"), "Photo", s(teacher, "Photo"), "SchoolID", s(cls, "SchoolID"),
                        "Section", sectionName(section), "SectionID", periodSection,
                        "TimePeriod", "[" + s(period, "TimePeriod") + "]", "Student", studentId,
                        "weekday", WEEKDAYS[day],
                        "SubjectName", s(find("subjects", "SubjectID", s(period, "SubjectID")), "SubjectName"),
                        "ClassId", s(section, "ClassID")));
            }
        }
        if (groups.isEmpty()) {
            return fail("204", "No Timetable Found");
        }
        return ok("GetSectionTimeTableDATA", obj("grpTimeTable", list(groups.values().toArray())));
    }

    // RoleID is the signed-in person's PersonType: 121 for a parent (PersonID = ParentID),
    // otherwise an employee (PersonID = EmployeeID).
    private Reply changePassword(Req r) {
        JsonObject m = r.model();
        JsonObject person = "121".equals(s(m, "RoleID")) ? find("parents", "ParentID", s(m, "PersonID"))
                : find("employees", "EmployeeID", s(m, "PersonID"));
        if (person == null) {
            return fail("400", "User not found");
        }
        if (!s(person, "Password").equals(s(m, "oldPwd"))) {
            return fail("400", "Old password is incorrect");
        }
        if (s(m, "PSW").isEmpty()) {
            return fail("400", "Please enter the new password");
        }
        person.addProperty("Password", s(m, "PSW"));
        return done("Password changed successfully");
    }

    // A student's parent gives the parent's username and the student's date of birth; an
    // employee their own. The password goes to the registered mobile (kept in "messages").
    private Reply forgotPassword(Req r) {
        String user = r.q("UserName").trim();
        JsonObject person = null;
        String name = "";
        if ("Employee".equals(r.q("PersonType"))) {
            person = find("employees", "UserName", user);
            if (person != null && !s(person, "Date_Of_Birth").equals(r.q("Dob"))) {
                person = null;
            }
            name = s(person, "First_Name");
        } else {
            JsonObject parent = find("parents", "PUIDAI", user);
            for (JsonObject student : where("students", "ParentID", s(parent, "ParentID"))) {
                if (parent != null && s(student, "DOB").equals(r.q("Dob"))) {
                    person = parent;
                    name = s(parent, "FatherFirstname");
                }
            }
        }
        if (person == null) {
            return fail("400", "Invalid Username or Date of Birth");
        }
        data.getAsJsonArray("messages").add(obj("To", person.has("PUIDAI") ? s(person, "PUIDAI") : s(person, "Corr_Mobile"),
                "Text", "Dear " + name + ", your password is " + s(person, "Password"), "Date", LocalDate.now().toString(), "Time", now()));
        return done("Password sent to your registered mobile number");
    }

    // Flag S: StudentID holds the parent's student ids, comma-separated; Flag E: an employee id.
    // An empty DeviceRegisterNumber unregisters them.
    private Reply deviceId(Req r) {
        JsonObject m = r.model();
        JsonArray devices = data.getAsJsonArray("devices");
        for (String id : s(m, "StudentID").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            for (int i = devices.size() - 1; i >= 0; i--) {
                JsonObject d = devices.get(i).getAsJsonObject();
                if (s(d, "Flag").equals(r.q("Flag")) && s(d, "PersonID").equals(id.trim())) {
                    devices.remove(i);
                }
            }
            if (!s(m, "DeviceRegisterNumber").isEmpty()) {
                devices.add(obj("Flag", r.q("Flag"), "PersonID", id.trim(), "DeviceType", s(m, "DeviceType"),
                        "DeviceRegisterNumber", s(m, "DeviceRegisterNumber")));
            }
        }
        return done("Saved");
    }

    private Reply parentProfile(Req r) {
        JsonObject m = r.model();
        JsonObject student = find("students", "StudentID", s(m, "UserID"));
        if (student == null || !s(student, "ParentID").equals(s(m, "ParentID"))) {
            return fail("204", "No Data Found");
        }
        JsonObject parent = find("parents", "ParentID", s(student, "ParentID"));
        String age = "";
        try {
            age = String.valueOf(Period.between(LocalDate.parse(s(student, "DOB"),
                    DateTimeFormatter.ofPattern("MM/dd/yyyy")), LocalDate.now()).getYears());
        } catch (RuntimeException ignored) {
        }
        return ok("GetParentProfileList", list(obj("StudentID", s(student, "StudentID"),
                "FirstName", s(student, "FirstName"), "LastName", s(student, "LastName"), "DOB", s(student, "DOB"),
                "Gender", s(student, "Gender"), "Photo", s(student, "Photo"),
                "Corr_AddressLine1", s(student, "Corr_AddressLine1"), "Corr_AddressLine2", s(student, "Corr_AddressLine2"),
                "Corr_Mobile", s(student, "Corr_Phone_Number"), "MyProperty", "", "EmailID", s(student, "EmailID"),
                "Height", s(student, "Height"), "Weight", s(student, "Weight"), "Age", age,
                "ParentPwd", s(parent, "Password"), "SUIDAI", s(student, "SUIDAI"))));
    }

    private Reply profileUpdate(Req r) {
        JsonObject m = r.model();
        JsonObject student = find("students", "StudentID", s(m, "StudentID"));
        if (student == null || !s(student, "ParentID").equals(s(m, "ParentID"))) {
            return fail("400", "Student not found");
        }
        String[][] fields = {{"Firstname", "FirstName"}, {"Lastname", "LastName"}, {"DOB", "DOB"},
                {"SUIDAI", "SUIDAI"}, {"Corr_AddressLine1", "Corr_AddressLine1"},
                {"Corr_AddressLine2", "Corr_AddressLine2"}, {"EmailID", "EmailID"},
                {"Corr_Phone_Number", "Corr_Phone_Number"}, {"Photo", "Photo"}};
        for (String[] f : fields) {
            if (m.has(f[0])) {
                student.addProperty(f[1], s(m, f[0]));
            }
        }
        return done("Profile updated");
    }

    // An admin gets every section of the school and the subjects taught there; anyone else the
    // sections where they teach a period or are class teacher, and the subjects they teach.
    private Reply teacherSections(Req r) {
        JsonObject m = r.model();
        JsonObject employee = find("employees", "EmployeeID", s(m, "EmpID"));
        if (employee == null) {
            return fail("204", "No Sections Found");
        }
        boolean admin = "3".equals(s(employee, "Role"));
        String empId = s(employee, "EmployeeID");
        JsonArray sections = new JsonArray();
        JsonArray subjects = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            String classId = s(section, "ClassID");
            boolean mine = admin ? s(find("classes", "ClassID", classId), "SchoolID").equals(s(m, "School"))
                    : empId.equals(s(section, "ClassTeacherID"));
            for (JsonObject period : where("timetable", "SectionID", s(section, "SectionID"))) {
                if (!"BREAK".equals(s(period, "Description")) && (admin ? mine : empId.equals(s(period, "EmployeeID")))) {
                    mine = true;
                    JsonObject subject = obj("SubjectID", s(period, "SubjectID"), "SubjectName",
                            s(find("subjects", "SubjectID", s(period, "SubjectID")), "SubjectName"), "ClassID", classId);
                    if (!subjects.contains(subject)) {
                        subjects.add(subject);
                    }
                }
            }
            if (mine) {
                sections.add(obj("SectionID", s(section, "SectionID"), "SectionName", sectionName(section), "ClassID", classId));
            }
        }
        return ok("GetSectionsDrops", sections, "GetSubjectsDrops", subjects,
                "GetAssignmentTypes", data.getAsJsonArray("assignmentTypes"));
    }

    // The homework of the student's section (StudentId, a parent) or of SectionId from the 15 days
    // ending on Currentdate (yyyy-MM-dd), latest first; the screen shows those of the picked day,
    // comparing CreatedDate (dd-MM-yyyy) with it, and keeps the rest for offline use. LUValue is
    // the assignment type's name, AssignmetType its id; an item's attachments come in Assignments
    // ({Assignment: its AssignmentID, Attachment: a path under images/}), IsAvaillable when it has any.
    private Reply homework(Req r) {
        JsonObject student = "0".equals(r.q("StudentId")) ? null : find("students", "StudentID", r.q("StudentId"));
        JsonObject section = find("sections", "SectionID", student != null ? s(student, "SectionID") : r.q("SectionId"));
        if (section == null) {
            return fail("204", "No Homework Found");
        }
        LocalDate to;
        try {
            to = LocalDate.parse(r.q("Currentdate"));
        } catch (RuntimeException e) {
            return fail("400", "Currentdate must be yyyy-MM-dd");
        }
        List<JsonObject> rows = where("homework", "SectionID", s(section, "SectionID"));
        rows.removeIf(h -> s(h, "CreatedDate").compareTo(to.minusDays(14).toString()) < 0
                || s(h, "CreatedDate").compareTo(to.toString()) > 0);
        rows.sort((a, b) -> s(b, "CreatedDate").compareTo(s(a, "CreatedDate")));
        JsonArray items = new JsonArray();
        JsonArray attachments = new JsonArray();
        for (JsonObject h : rows) {
            String id = s(h, "AssignmentID");
            String date = s(h, "CreatedDate");
            JsonObject row = obj("AssignmentID", id, "Assignment", s(h, "Assignment"), "SectionID", s(section, "SectionID"),
                    "ClassID", s(section, "ClassID"), "SectionName", sectionName(section), "SubjectID", s(h, "SubjectID"),
                    "SubjectName", "9999".equals(s(h, "SubjectID")) ? "All" : s(find("subjects", "SubjectID", s(h, "SubjectID")), "SubjectName"),
                    "AssignmetType", s(h, "AssignmentTypeID"),
                    "LUValue", s(find("assignmentTypes", "AssignmentTypeID", s(h, "AssignmentTypeID")), "Assignment"),
                    "CreatedDate", date.substring(8) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4));
            row.addProperty("IsAvaillable", array(h, "Attachments").size() > 0);
            items.add(row);
            for (JsonElement path : array(h, "Attachments")) {
                attachments.add(obj("Assignment", id, "Attachment", path.getAsString()));
            }
        }
        return items.size() == 0 ? fail("204", "No Homework Found") : ok("GetSectionHomeWokList", items, "Assignments", attachments);
    }

    // Sent as a GET with the data in the URL: model [{School_ID, SectionID, Subject (SubjectID, 9999
    // all subjects), AssignmentType, Assignment (the text, '&' as %26), CreatedUser_ID,
    // LastModifiedUser_ID, AssignmentID (edit)}], model2 [{img}] the attachments' paths (an edit's
    // replace the old), mode 1 new homework dated today or 2 edit. The app takes ResponseCode 201
    // as saved; an edit keeps the date, and the subject or type it leaves empty.
    private Reply saveHomework(Req r) {
        JsonObject m = r.model();
        boolean create = "1".equals(r.q("mode"));
        if (!create && !"2".equals(r.q("mode"))) {
            return fail("400", "mode must be 1 or 2");
        }
        JsonObject h = create ? null : match("homework", "AssignmentID", s(m, "AssignmentID"), "SchoolID", s(m, "School_ID"));
        if (!create && h == null) {
            return fail("400", "Homework not found");
        }
        JsonObject section = find("sections", "SectionID", create ? s(m, "SectionID") : s(h, "SectionID"));
        if (section == null || !s(find("classes", "ClassID", s(section, "ClassID")), "SchoolID").equals(s(m, "School_ID"))) {
            return fail("400", "Please choose the section");
        }
        String subject = s(m, "Subject").isEmpty() && !create ? s(h, "SubjectID") : s(m, "Subject");
        if (!"9999".equals(subject) && find("subjects", "SubjectID", subject) == null) {
            return fail("400", "Please choose the subject");
        }
        String type = s(m, "AssignmentType").isEmpty() && !create ? s(h, "AssignmentTypeID") : s(m, "AssignmentType");
        if (find("assignmentTypes", "AssignmentTypeID", type) == null) {
            return fail("400", "Please choose the assignment type");
        }
        if (s(m, "Assignment").trim().isEmpty()) {
            return fail("400", "Please enter the assignment");
        }
        if (create) {
            h = obj("AssignmentID", nextId("homework", "AssignmentID"), "SchoolID", s(m, "School_ID"),
                    "SectionID", s(section, "SectionID"), "CreatedDate", today(), "CreatedUser_ID", s(m, "CreatedUser_ID"));
            data.getAsJsonArray("homework").add(h);
        }
        h.addProperty("SubjectID", subject);
        h.addProperty("AssignmentTypeID", type);
        h.addProperty("Assignment", s(m, "Assignment").trim());
        h.addProperty("LastModifiedUser_ID", s(m, "LastModifiedUser_ID"));
        h.add("Attachments", ids(Req.rows(r.q("model2")), "img"));
        return done(create ? "Homework saved" : "Homework updated");
    }

    // strAttendanceType 107: today's full-day or morning attendance, 108: the afternoon's.
    private Reply sectionStudents(Req r) {
        JsonObject m = r.model();
        String sectionId = s(m, "SectionID");
        boolean afternoon = "108".equals(r.q("strAttendanceType"));
        JsonObject taken = match("studentAttendance", "SectionID", sectionId, "Date", today(),
                "Session", afternoon ? "Afternoon" : "FullDay");
        if (taken == null && !afternoon) {
            taken = match("studentAttendance", "SectionID", sectionId, "Date", today(), "Session", "Morning");
        }
        JsonArray students = pupils(s(m, "School"), sectionId, taken);
        return students.size() == 0 ? fail("204", "No Students Found")
                : ok("lstStudents", students, "attedancestatus", obj("IsAttendance", String.valueOf(taken != null)));
    }

    // The Session is the end of the path: ..._FullDay, _Morning or _Afternoon.
    private Reply saveStudentAttendance(Req r) {
        JsonObject row = sectionAttendance(r, "Session", r.path.substring(r.path.lastIndexOf('_') + 1));
        return row == null ? fail("400", "Section not found") : store("studentAttendance", row, "SectionID", "Date", "Session");
    }

    private Reply employeeList(Req r) {
        JsonObject m = r.model();
        JsonObject taken = match("employeeAttendance", "SchoolID", s(m, "Company_ID"), "Date", today(), "AM", am(m));
        JsonArray rows = new JsonArray();
        for (JsonObject e : where("employees", "SchoolID", s(m, "Company_ID"))) {
            String id = s(e, "EmployeeID");
            rows.add(obj("SchoolID", s(e, "SchoolID"), "Name", s(e, "First_Name") + " " + s(e, "Last_Name"),
                    "First_Name", s(e, "First_Name"), "Last_Name", s(e, "Last_Name"), "Corr_Mobile", s(e, "Corr_Mobile"),
                    "EmployeeID", id, "Employee_UID", id, "IsChecked", present(taken, id), "Photo", s(e, "Photo")));
        }
        return rows.size() == 0 ? fail("204", "No Employees Found")
                : ok("listEmployees", rows, "attedancestatus", obj("IsAttendance", String.valueOf(taken != null)));
    }

    // The ID card screen's staff list: Role the role's name (Admin, Teacher, ...), EmployeeType the
    // designation the card shows; Employee_ID and EmployeeID both the id.
    private Reply employeePhotos(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject e : where("employees", "SchoolID", s(r.model(), "Company_ID"))) {
            rows.add(obj("First_Name", s(e, "First_Name"), "Last_Name", s(e, "Last_Name"), "Role", s(e, "RoleName"),
                    "Photo", s(e, "Photo"), "Employee_ID", s(e, "EmployeeID"), "EmployeeID", s(e, "EmployeeID"),
                    "Company_ID", s(e, "SchoolID"), "EmployeeType", s(e, "Designation")));
        }
        return rows.size() == 0 ? fail("204", "No Employees Found") : ok("lstEmployees", rows);
    }

    // Rows name the absent staff (EmpID); with nobody absent one row without EmpID or AM comes.
    private Reply saveEmployeeAttendance(Req r) {
        JsonObject m = r.model();
        JsonObject school = find("schools", "SchoolID", s(m, "SchoolID"));
        if (school == null) {
            return fail("400", "School not found");
        }
        return store("employeeAttendance", obj("SchoolID", s(school, "SchoolID"), "Date", today(), "AM", am(m),
                "Absent", ids(r.models(), "EmpID"), "TakenBy", s(m, "CreatedUser_ID")), "SchoolID", "Date", "AM");
    }

    // The SMS gateway of the school's SMS package: nothing goes out while it is stopped (unpaid).
    // The app shows a plain-text reply as sent, so success is plain text, not the envelope.
    // Without listPeople (the homework and timetable notices) it goes to the SectionID's parents,
    // one message per student; StudentType (All, D, H) is not told apart.
    private Reply sendBulkSms(Req r) {
        JsonObject m = r.json();
        if (m == null) {
            return fail("400", "Invalid request");
        }
        Reply refused = smsRefused(m);
        if (refused != null) {
            return refused;
        }
        int sent = 0;
        JsonElement people = m.get("listPeople");
        if (people == null) {
            people = new JsonArray();
            for (JsonObject st : where("students", "SectionID", s(m, "SectionID"))) {
                people.getAsJsonArray().add(obj("MobileNumber", s(st, "Corr_Phone_Number")));
            }
        }
        for (JsonElement e : people != null && people.isJsonArray() ? people.getAsJsonArray() : new JsonArray()) {
            JsonObject person = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (!s(person, "MobileNumber").isEmpty()) {
                data.getAsJsonArray("messages").add(obj("To", s(person, "MobileNumber"), "Text",
                        s(person, "Message").isEmpty() ? s(m, "Message") : s(person, "Message"), "Date", today(),
                        "Time", now(), "SmsType", s(m, "SmsType"), "CreatedBy", s(m, "CreatedBy")));
                sent++;
            }
        }
        return Reply.text(200, sent + " SMS sent");
    }

    // Why the school's SMS gateway will not send for the request, or null when it will.
    private Reply smsRefused(JsonObject m) {
        JsonObject school = find("schools", "SchoolID", s(m, "SchoolID"));
        if (school == null) {
            return fail("400", "School not found");
        }
        if (!"N".equals(s(school, "StopSMS")) || !"N".equals(s(school, "ClientStopSMS"))) {
            return fail("400", "SMS stopped for this school due to non-payment");
        }
        return null;
    }

    private Reply classesSections(Req r) {
        if (find("schools", "SchoolID", r.q("SchoolID")) == null) {
            return fail("204", "No Data Found");
        }
        JsonArray classes = new JsonArray();
        JsonArray sections = new JsonArray();
        Set<String> periods = new TreeSet<>();
        for (JsonObject c : where("classes", "SchoolID", r.q("SchoolID"))) {
            classes.add(obj("ClassID", s(c, "ClassID"), "ClassName", s(c, "ClassName")));
            for (JsonObject section : where("sections", "ClassID", s(c, "ClassID"))) {
                sections.add(obj("ClassID", s(c, "ClassID"), "ClassName", s(c, "ClassName"),
                        "SectionID", s(section, "SectionID"), "Section", s(section, "Section")));
                for (JsonObject period : where("timetable", "SectionID", s(section, "SectionID"))) {
                    if (!"BREAK".equals(s(period, "Description"))) {
                        periods.add(s(period, "TimePeriod"));
                    }
                }
            }
        }
        JsonArray years = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("academicYears")) {
            years.add(obj("YearID", s(e.getAsJsonObject(), "AcademicYearID"), "Years", s(e.getAsJsonObject(), "AcademicYear")));
        }
        JsonArray times = new JsonArray();
        for (String period : periods) {
            times.add(obj("Rowid", String.valueOf(times.size() + 1), "TimePeroid", period));
        }
        return ok("lstClasses", classes, "lstSections", sections, "lstYears", years, "lstTimePeroid", times);
    }

    // The subjects of the class's timetable, in the order of the subjects table (by SubjectID).
    private Reply classSubjects(Req r) {
        JsonObject m = r.model();
        JsonObject cls = find("classes", "ClassID", s(m, "Class_ID"));
        Set<String> taught = new HashSet<>();
        for (JsonObject section : cls == null || !s(cls, "SchoolID").equals(s(m, "School_ID"))
                ? new ArrayList<JsonObject>() : where("sections", "ClassID", s(cls, "ClassID"))) {
            for (JsonObject period : where("timetable", "SectionID", s(section, "SectionID"))) {
                if (!"BREAK".equals(s(period, "Description"))) {
                    taught.add(s(period, "SubjectID"));
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("subjects")) {
            JsonObject subject = e.getAsJsonObject();
            if (taught.contains(s(subject, "SubjectID"))) {
                rows.add(obj("Class_ID", s(cls, "ClassID"), "ClassSubjectID", s(subject, "SubjectID"),
                        "ClassSubjectName", s(subject, "SubjectName")));
            }
        }
        return rows.size() == 0 ? fail("204", "No Subjects Found") : ok("listClassSubjects", rows);
    }

    // The reader of this call looks for attedancestatus beside Response, not inside it.
    private Reply periodStudents(Req r) {
        JsonObject m = r.model();
        JsonObject taken = match("periodAttendance", "SectionID", s(m, "SectionID"), "SubjectID", s(m, "ClassSubjectID"),
                "TimePeriod", s(m, "TimePeriod"), "Date", today());
        JsonArray students = pupils(s(m, "School"), s(m, "SectionID"), taken);
        if (students.size() == 0) {
            return fail("204", "No Students Found");
        }
        Reply reply = ok("lstStudents", students);
        reply.json.add("attedancestatus", obj("IsAttendance", String.valueOf(taken != null)));
        return reply;
    }

    private Reply savePeriodAttendance(Req r) {
        JsonObject m = r.model();
        JsonObject row = sectionAttendance(r, "SubjectID", s(m, "ClassSubject"), "TimePeriod", s(m, "TimePeriod"),
                "TimePeriod1", s(m, "TimePeriod1"));
        return row == null ? fail("400", "Section not found")
                : store("periodAttendance", row, "SectionID", "SubjectID", "Date", "TimePeriod");
    }

    // The days of the month (in the current academic year) on which the student's section took
    // attendance: A when the student was absent in any of that day's sessions, else P.
    private Reply monthAttendance(Req r) {
        JsonObject student = find("students", "StudentID", s(r.model(), "studentid"));
        String month = r.q("month").isEmpty() ? s(r.model(), "months") : r.q("month");
        if (student == null || !month.matches("0?[1-9]|1[0-2]")) {
            return fail("204", "No Attendance Found");
        }
        JsonObject year = find("academicYears", "AcademicYearID", s(data, "currentAcademicYearID"));
        String[] start = s(year, "startdate").split("-");
        String[] end = s(year, "Enddate").split("-");
        int m = Integer.parseInt(month);
        String prefix = String.format("%s-%02d-", m >= Integer.parseInt(start[0]) ? start[2] : end[2], m);
        Map<String, String> days = new TreeMap<>();
        for (JsonObject row : where("studentAttendance", "SectionID", s(student, "SectionID"))) {
            if (s(row, "Date").startsWith(prefix)) {
                days.merge(s(row, "Date"), "true".equals(present(row, s(student, "StudentID"))) ? "P" : "A",
                        (a, b) -> "A".equals(a) ? a : b);
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> day : days.entrySet()) {
            LocalDate date = LocalDate.parse(day.getKey());
            rows.add(obj("DAILY", String.valueOf(date.getDayOfMonth()),
                    "DAY", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "Presence", day.getValue()));
        }
        return rows.size() == 0 ? fail("204", "No Attendance Found") : ok("StudentAttendenceList", rows);
    }

    private Reply locations(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject l : where("attendanceLocations", "SchoolId", r.q("SchoolID"))) {
            if ("1".equals(s(l, "Status"))) {
                rows.add(obj("FingerPrintSettingsId", s(l, "FingerPrintSettingsId"), "SchoolId", s(l, "SchoolId"),
                        "LocationName", s(l, "LocationName"), "Latitude", s(l, "Latitude"),
                        "Longitude", s(l, "Longitude"), "Radius", s(l, "Radius")));
            }
        }
        return rows.size() == 0 ? fail("204", "No Locations Found") : ok("lstFeedback", rows);
    }

    // FingerPrintSettingsId "0" adds a location, any other id updates it; all rows are checked
    // before any is written.
    private Reply saveLocations(Req r) {
        JsonArray rows = r.models();
        for (JsonElement e : rows) {
            JsonObject m = e.getAsJsonObject();
            String id = s(m, "FingerPrintSettingsId");
            double radius = 0;
            try {
                radius = Double.parseDouble(s(m, "Radius"));
            } catch (NumberFormatException ignored) {
            }
            if (s(m, "LocationName").isEmpty() || s(m, "Latitude").isEmpty() || !(radius > 0)) {
                return fail("400", "Location name, position and radius are needed");
            }
            if (!"0".equals(id) && find("attendanceLocations", "FingerPrintSettingsId", id) == null) {
                return fail("400", "Location not found");
            }
        }
        JsonArray locations = data.getAsJsonArray("attendanceLocations");
        for (JsonElement e : rows) {
            JsonObject m = e.getAsJsonObject();
            String id = s(m, "FingerPrintSettingsId");
            JsonObject l = "0".equals(id) ? null : find("attendanceLocations", "FingerPrintSettingsId", id);
            if (l == null) {
                int max = 0;
                for (JsonElement x : locations) {
                    max = Math.max(max, Integer.parseInt(s(x.getAsJsonObject(), "FingerPrintSettingsId")));
                }
                l = obj("FingerPrintSettingsId", String.valueOf(max + 1), "SchoolId", s(m, "SchoolID"));
                locations.add(l);
            }
            for (String key : new String[]{"LocationName", "Latitude", "Longitude", "Radius", "Status"}) {
                l.addProperty(key, s(m, key));
            }
        }
        return done("Settings saved");
    }

    private Reply employeesData(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject e : where("employees", "SchoolID", r.q("SchoolID"))) {
            rows.add(obj("EmployeeID", s(e, "EmployeeID"), "FirstName", s(e, "First_Name"), "LastName", s(e, "Last_Name"),
                    "Photo", s(e, "Photo"), "Mobile", s(e, "Corr_Mobile"), "Bio_Fin1", s(e, "Bio_Fin1"),
                    "Bio_Fin2", s(e, "Bio_Fin2")));
        }
        if (rows.size() == 0) {
            return fail("204", "No Employees Found");
        }
        Reply reply = ok("EmployeesData", rows);
        reply.json.addProperty("message", "Success");
        return reply;
    }

    // InTime "Y" while the employee is checked in today; WorkingDays the days of this month with a check-in.
    private Reply fingerprintStatus(Req r) {
        JsonObject e = find("employees", "EmployeeID", r.q("EmpID"));
        if (e == null) {
            return fail("204", "No Data Found");
        }
        Set<String> days = new HashSet<>();
        for (JsonObject row : where("fingerprintAttendance", "EmployeeID", s(e, "EmployeeID"))) {
            if (s(row, "Date").startsWith(today().substring(0, 7))) {
                days.add(s(row, "Date"));
            }
        }
        return ok("FingerprintTimings", list(obj("Designation", s(e, "Designation"), "EmployeeID", s(e, "EmployeeID"),
                "EmployeeName", s(e, "First_Name") + " " + s(e, "Last_Name"),
                "InTime", checkedIn(s(e, "EmployeeID")) == null ? "N" : "Y", "Photo", s(e, "Photo"),
                "WorkingDays", String.valueOf(days.size()))));
    }

    // FlagInOut I opens today's row, O closes it. The app reads only "message", not the envelope.
    private Reply saveFingerprint(Req r) {
        JsonObject e = find("employees", "EmployeeID", r.q("EmpID"));
        String flag = r.q("FlagInOut");
        if (e == null || !flag.matches("[IO]")) {
            return Reply.json(200, obj("message", e == null ? "Employee not found" : "Invalid flag"));
        }
        JsonObject open = checkedIn(s(e, "EmployeeID"));
        if ("I".equals(flag) && open == null) {
            data.getAsJsonArray("fingerprintAttendance").add(obj("EmployeeID", s(e, "EmployeeID"), "Date", today(),
                    "InTime", now(), "OutTime", "", "Latitude", r.q("Latitude"), "Longitude", r.q("Longitude")));
        } else if ("O".equals(flag) && open != null) {
            open.addProperty("OutTime", now());
        } else {
            return Reply.json(200, obj("message", "I".equals(flag) ? "Already checked in" : "Not checked in"));
        }
        return Reply.json(200, obj("message", "Success"));
    }

    // Two different fingers, neither registered to another employee.
    private Reply registerFingerprint(Req r) {
        JsonObject m = r.model();
        JsonObject e = find("employees", "EmployeeID", s(m, "EmpID"));
        String fin1 = s(m, "Bio_Fin1");
        String fin2 = s(m, "Bio_Fin2");
        if (e == null) {
            return fail("400", "Employee not found");
        }
        if (fin1.isEmpty() || fin2.isEmpty() || fin1.equalsIgnoreCase(fin2)) {
            return fail("400", "Two different fingers are needed");
        }
        for (JsonElement x : data.getAsJsonArray("employees")) {
            JsonObject other = x.getAsJsonObject();
            for (String key : new String[]{"Bio_Fin1", "Bio_Fin2"}) {
                if (other != e && (fin1.equalsIgnoreCase(s(other, key)) || fin2.equalsIgnoreCase(s(other, key)))) {
                    return fail("400", "Finger already registered to another employee");
                }
            }
        }
        e.addProperty("Bio_Fin1", fin1);
        e.addProperty("Bio_Fin2", fin2);
        return done("Fingerprints registered");
    }

    private Reply admissions(Req r) {
        JsonObject m = r.model();
        String classId = s(m, "ClassID");
        JsonArray rows = new JsonArray();
        for (JsonObject e : where("enquiries", "SchoolID", s(m, "SchoolID"))) {
            if ((classId.isEmpty() || "0".equals(classId) || classId.equals(s(e, "AppliedClass_LU_ID")))
                    && (s(m, "EnquiryStatus").isEmpty() || s(m, "EnquiryStatus").equals(s(e, "EnquiryStatus")))) {
                rows.add(admissionRow(e));
            }
        }
        return rows.size() == 0 ? fail("204", "No Admissions Found") : ok("studentDetails", rows);
    }

    private Reply admissionLookups(Req r) {
        String schoolId = s(r.model(), "SchoolID");
        if (find("schools", "SchoolID", schoolId) == null) {
            return fail("204", "No Data Found");
        }
        JsonArray states = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("states")) {
            JsonObject st = e.getAsJsonObject();
            states.add(obj("State_ID", s(st, "State_ID"), "StateName", s(st, "StateName"), "Country_ID", s(st, "Country_ID"),
                    "CountryName", s(find("countries", "CountryID", s(st, "Country_ID")), "CountryName")));
        }
        JsonArray districts = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("districts")) {
            JsonObject d = e.getAsJsonObject();
            districts.add(obj("District_ID", s(d, "District_ID"), "DistrictName", s(d, "DistrictName"), "State_ID", s(d, "State_ID"),
                    "StateName", s(find("states", "State_ID", s(d, "State_ID")), "StateName")));
        }
        JsonArray cities = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject d = find("districts", "District_ID", s(c, "District_ID"));
            cities.add(obj("City_ID", s(c, "City_ID"), "CityName", s(c, "CityName"), "State_ID", s(d, "State_ID"),
                    "StateName", s(find("states", "State_ID", s(d, "State_ID")), "StateName"),
                    "District", s(c, "District_ID"), "DistrictName", s(d, "DistrictName")));
        }
        JsonArray classes = new JsonArray();
        for (JsonObject c : where("classes", "SchoolID", schoolId)) {
            classes.add(obj("ClassID", s(c, "ClassID"), "ClassName", s(c, "ClassName")));
        }
        JsonArray years = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("academicYears")) {
            years.add(obj("AcademicYearID", s(e.getAsJsonObject(), "AcademicYearID"), "AcademicYear", s(e.getAsJsonObject(), "AcademicYear")));
        }
        return ok("cscd", obj("CountriesList", data.getAsJsonArray("countries"), "StatesList", states,
                        "CitiesList", cities, "DistrictList", districts),
                "sri", obj("classes", classes, "parentTypes", data.getAsJsonArray("parentTypes"), "academicYearsList", years));
    }

    // The reader puts School_ID in its SectionID field; the admissions list filters by ClassID.
    private Reply schoolClasses(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : where("classes", "SchoolID", s(r.model(), "SchoolID"))) {
            rows.add(obj("School_ID", s(c, "SchoolID"), "ClassName", s(c, "ClassName"), "ClassID", s(c, "ClassID")));
        }
        return rows.size() == 0 ? fail("204", "No Classes Found") : ok("ClassDataList", rows);
    }

    // The sections (of ClassID, or all for "0") the admission form offers, and its lookup lists.
    private Reply studentLookups(Req r) {
        JsonObject m = r.model();
        String classId = s(m, "ClassID");
        if (find("schools", "SchoolID", s(m, "SchoolID")) == null) {
            return fail("204", "No Data Found");
        }
        JsonArray sections = new JsonArray();
        for (JsonObject c : where("classes", "SchoolID", s(m, "SchoolID"))) {
            for (JsonObject section : classId.isEmpty() || "0".equals(classId) || classId.equals(s(c, "ClassID"))
                    ? where("sections", "ClassID", s(c, "ClassID")) : new ArrayList<JsonObject>()) {
                sections.add(obj("SectionID", s(section, "SectionID"), "Section", sectionName(section), "ClassID", s(c, "ClassID")));
            }
        }
        return ok("sri", obj("sections", sections, "nationalities", data.getAsJsonArray("nationalities"),
                "religions", data.getAsJsonArray("religions"), "castes", data.getAsJsonArray("castes")));
    }

    // The reader takes ResponseCode 201 as saved and shows "error" for 400.
    private Reply saveEnquiry(Req r) {
        JsonObject m = r.model();
        JsonObject cls = find("classes", "ClassID", s(m, "AppliedClass_LU_ID"));
        if (s(m, "Firstname").trim().isEmpty() || s(m, "Corr_Mobile").trim().isEmpty()
                || cls == null || !s(cls, "SchoolID").equals(s(m, "SchoolID"))) {
            return fail("400", "First name, class and mobile number are needed");
        }
        data.getAsJsonArray("enquiries").add(enquiry(m, s(cls, "SchoolID"), s(cls, "ClassID"), s(m, "FYIYear"), s(m, "EnquiryStatus")));
        return done("Enquiry saved");
    }

    // Admits the student to Section_ID, or updates the student already admitted under AdmissionNumber.
    // A mobile no parent has yet gets a parent row (signs in with the mobile as password). The
    // enquiry being admitted (same number, or whose SchoolAdmissionID the form offers as the number,
    // or same name and mobile) gets the admission number; without one a new admission row is added,
    // so that the approval that follows finds it. Both screens only need a JSON reply.
    private Reply saveStudent(Req r) {
        JsonObject m = r.model();
        JsonObject section = find("sections", "SectionID", s(m, "Section_ID"));
        String name = s(m, "Firstname").trim();
        if (name.isEmpty() || section == null) {
            return fail("400", "First name and section are needed");
        }
        String schoolId = s(find("classes", "ClassID", s(section, "ClassID")), "SchoolID");
        String number = s(m, "AdmissionNumber").trim();
        String mobile = s(m, "Corr_Mobile").trim();
        JsonObject parent = find("parents", "PUIDAI", mobile);
        if (parent == null && !mobile.isEmpty()) {
            parent = obj("ParentID", nextId("parents", "ParentID"), "PUIDAI", mobile, "Password", mobile,
                    "FatherFirstname", s(m, "Father_Firstname"), "FatherLastname", s(m, "Lastname"),
                    "MotherFirstname", "", "MotherLastname", "", "EmailID", s(m, "EmailID"));
            data.getAsJsonArray("parents").add(parent);
        }
        JsonObject student = number.isEmpty() ? null : find("students", "AdmissionNumber", number);
        if (student == null) {
            student = obj("StudentID", nextId("students", "StudentID"), "Photo", DEFAULT_STUDENT_PHOTO, "Height", "", "Weight", "", "Corr_AddressLine1", "");
            data.getAsJsonArray("students").add(student);
        }
        String[][] fields = {{"FirstName", "Firstname"}, {"LastName", "Lastname"}, {"RollNumber", "RollNumber"},
                {"SUIDAI", "SUIDAI"}, {"EmailID", "EmailID"}, {"Corr_Phone_Number", "Corr_Mobile"}, {"DOJ", "DOJ"},
                {"AcademicYearID", "ACYID"}, {"ParentType", "ParentType"}, {"Religion_LU_ID", "Religion_LU_ID"},
                {"Nationality_LU_ID", "Nationality_LU_ID"}, {"CasteCategory_LU_ID", "CasteCategory_LU_ID"},
                {"Corr_Country_ID", "Corr_Country_ID"}, {"Corr_State_ID", "Corr_State_ID"},
                {"Corr_District_ID", "Corr_District_ID"}, {"Corr_City_ID", "Corr_City_ID"},
                {"PreviousSchoolName", "PreviousSchoolName"}};
        for (String[] f : fields) {
            student.addProperty(f[0], s(m, f[1]).trim());
        }
        if (!s(m, "Photo").isEmpty()) {
            student.addProperty("Photo", s(m, "Photo"));
        }
        student.addProperty("ParentID", s(parent, "ParentID"));
        student.addProperty("SchoolID", schoolId);
        student.addProperty("SectionID", s(section, "SectionID"));
        student.addProperty("AdmissionNumber", number);
        student.addProperty("DOB", usDate(s(m, "DOB")));
        student.addProperty("Gender", male(m) ? "Male" : "Female");
        student.addProperty("Corr_AddressLine2", s(find("cities", "City_ID", s(m, "Corr_City_ID")), "CityName"));
        JsonObject e = number.isEmpty() ? null : match("enquiries", "SchoolID", schoolId, "AdmissionNumber", number);
        if (e == null) {
            e = match("enquiries", "SchoolID", schoolId, "SchoolAdmissionID", number, "AdmissionNumber", "");
        }
        if (e == null) {
            e = match("enquiries", "SchoolID", schoolId, "Firstname", name, "Corr_Mobile", mobile, "AdmissionNumber", "");
        }
        if (e == null) {
            e = enquiry(m, schoolId, s(section, "ClassID"), s(m, "ACYID"), "");
            data.getAsJsonArray("enquiries").add(e);
        }
        for (String key : new String[]{"AdmissionNumber", "RollNumber", "SUIDAI"}) {
            e.addProperty(key, s(student, key));
        }
        e.addProperty("StudentID", s(student, "StudentID"));
        Reply reply = done("Student saved");
        reply.json.addProperty("StudentID", s(student, "StudentID"));
        return reply;
    }

    private Reply approveAdmission(Req r) {
        JsonObject m = r.model();
        String number = s(m, "AdmissionNumber").trim();
        JsonObject e = number.isEmpty() ? null : match("enquiries", "SchoolID", s(m, "SchoolID"), "AdmissionNumber", number);
        if (e == null) {
            return fail("400", "Admission not found");
        }
        e.addProperty("Approved", "True");
        e.addProperty("ApprovedBy", s(m, "CreatedUser_ID"));
        e.addProperty("ApprovedDate", today());
        return done("Admission approved");
    }

    // The reader takes both lists from the top level. The months run from the current academic
    // year's start month: AcademicMonthID 1 (Jun) .. 12 (May), CalendarMonth the month number.
    private Reply academicCalendar(Req r) {
        JsonArray years = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("academicYears")) {
            years.add(obj("AcademicYearID", s(e.getAsJsonObject(), "AcademicYearID"), "AcademicYear", s(e.getAsJsonObject(), "AcademicYear")));
        }
        JsonObject year = find("academicYears", "AcademicYearID", s(data, "currentAcademicYearID"));
        JsonArray months = new JsonArray();
        for (int i = 0; i < 12; i++) {
            Month month = Month.of(Integer.parseInt(s(year, "startdate").split("-")[0])).plus(i);
            months.add(obj("AcademicMonthID", String.valueOf(i + 1), "CalendarMonth", String.valueOf(month.getValue()),
                    "MonthName", month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)));
        }
        return Reply.json(200, obj("AcademicYearsList", years, "AcademicMonthsList", months));
    }

    // The school's students of the class, section by section (Section_ID "0": all its sections), in
    // year ACYID; ClassName is the section's name, which the list groups by.
    private Reply studentInfo(Req r) {
        JsonObject m = r.model();
        JsonArray rows = new JsonArray();
        for (JsonObject section : where("sections", "ClassID", s(m, "Class_ID"))) {
            for (JsonObject st : fits(s(m, "Section_ID"), s(section, "SectionID"))
                    ? where("students", "SectionID", s(section, "SectionID")) : new ArrayList<JsonObject>()) {
                if (s(st, "SchoolID").equals(s(m, "SchoolID")) && fits(s(m, "ACYID"), yearOf(st))
                        && fits(s(m, "StudentID"), s(st, "StudentID"))) {
                    rows.add(obj("StudentID", s(st, "StudentID"), "Firstname", s(st, "FirstName"), "Lastname", s(st, "LastName"),
                            "RollNumber", s(st, "RollNumber"), "Corr_Mobile", s(st, "Corr_Phone_Number"), "PHOTO", s(st, "Photo"),
                            "DOB", s(st, "DOB"), "DOJ", s(st, "DOJ"),
                            "Father_Firstname", s(find("parents", "ParentID", s(st, "ParentID")), "FatherFirstname"),
                            "ClassName", sectionName(section), "SectionID", s(section, "SectionID"), "ClassID", s(section, "ClassID")));
                }
            }
        }
        return rows.size() == 0 ? fail("204", "No Students Found") : ok("StudentDetails", rows);
    }

    // Exams: those of the student's class with a mark entered, their percentage and grade (see
    // examResult). Fees: each fee of the school against the student's payments of that fee type.
    // Attendance: the dates the section took it, present on those the student was absent in none
    // of the sessions.
    private Reply studentHistory(Req r) {
        JsonObject st = find("students", "StudentID", r.q("studentId"));
        if (st == null || !s(st, "SchoolID").equals(r.q("SchoolID"))) {
            return fail("204", "No Data Found");
        }
        String id = s(st, "StudentID");
        JsonObject parent = find("parents", "ParentID", s(st, "ParentID"));
        JsonArray exams = new JsonArray();
        for (JsonObject exam : where("examMasters", "ClassID", s(find("sections", "SectionID", s(st, "SectionID")), "ClassID"))) {
            JsonObject result = examResult(id, exam);
            if (result != null) {
                exams.add(obj("Examnames", s(exam, "ExamMasterName"), "Percentage", result.get("Percentage"), "Grade", s(result, "Grade")));
            }
        }
        JsonArray fees = new JsonArray();
        int[] total = new int[3];
        for (JsonObject fee : where("fees", "SchoolID", s(st, "SchoolID"))) {
            int[] sum = {fee.get("Amount").getAsInt(), 0, 0};
            for (JsonObject p : where("feePayments", "StudentID", id)) {
                if (s(p, "FeeTypeId").equals(s(fee, "FeeTypeId"))) {
                    sum[1] += p.get("Amount").getAsInt();
                    sum[2] += p.get("Discount").getAsInt();
                }
            }
            fees.add(obj("FeeName", s(fee, "FeeName"), "studentfee", sum[0], "Paid", sum[1], "Discount", sum[2],
                    "Pending", sum[0] - sum[1] - sum[2]));
            for (int i = 0; i < 3; i++) {
                total[i] += sum[i];
            }
        }
        Set<String> days = new HashSet<>();
        Set<String> absent = new HashSet<>();
        for (JsonObject row : where("studentAttendance", "SectionID", s(st, "SectionID"))) {
            days.add(s(row, "Date"));
            if ("false".equals(present(row, id))) {
                absent.add(s(row, "Date"));
            }
        }
        return ok("Studentbiography", list(obj("StudentName", studentName(st),
                        "StudentPhoto", s(st, "Photo"), "DOB", s(st, "DOB"),
                        "ClassName", sectionName(find("sections", "SectionID", s(st, "SectionID"))),
                        "Academicyear", s(find("academicYears", "AcademicYearID", yearOf(st)), "AcademicYear"),
                        "FatherName", (s(parent, "FatherFirstname") + " " + s(parent, "FatherLastname")).trim(),
                        "FatherPhone", s(parent, "PUIDAI"),
                        "MotherName", (s(parent, "MotherFirstname") + " " + s(parent, "MotherLastname")).trim(),
                        "MotherPhone", "", "Email", s(st, "EmailID").isEmpty() ? s(parent, "EmailID") : s(st, "EmailID"))),
                "StudentExams", exams, "Studentfees", fees,
                "TotalfeeSum", list(obj("Totalfee", total[0], "Totalpaid", total[1], "TotalDiscount", total[2],
                        "Totalpending", total[0] - total[1] - total[2])),
                "Presentdays", list(obj("Presentdays", days.size() - absent.size())),
                "WorkingDays", list(obj("Workingdays", days.size())));
    }

    // The class's exams (listExamMasterData) and their papers (listExamSubjectData). A teacher's
    // EmpID (Role 1) keeps the papers of the subjects they teach in the class (every paper where
    // they are class teacher of one of its sections) and the exams that have such a paper; ExamID,
    // when sent, keeps that exam. SchoolID, usually left out, defaults to the class's school. Asked
    // before a section is chosen (ClassID ""), as the marks and grade analysis screens do first:
    // the exams of every class of the school (SchoolID, else the caller's).
    private Reply allExams(Req r) {
        JsonObject m = r.model();
        JsonArray exams = new JsonArray();
        JsonArray papers = new JsonArray();
        JsonObject one = find("classes", "ClassID", s(m, "ClassID"));
        if (!s(m, "ClassID").isEmpty() && (one == null || !fits(s(m, "SchoolID"), s(one, "SchoolID")))) {
            return fail("204", "No Exams Found");
        }
        for (JsonObject cls : one == null ? where("classes", "SchoolID", schoolOr(r, s(m, "SchoolID"))) : List.of(one)) {
            Set<String> mine = teacherSubjects(s(m, "EmpID"), s(cls, "ClassID"));
            for (JsonObject exam : where("examMasters", "ClassID", s(cls, "ClassID"))) {
                String examId = s(exam, "ExamMasterID");
                if (!fits(s(m, "ExamID"), examId)) {
                    continue;
                }
                int before = papers.size();
                for (JsonObject paper : where("examSubjects", "ExamMasterID", examId)) {
                    if (mine == null || mine.contains(s(paper, "SubjectID"))) {
                        papers.add(obj("ExamSubjectID", s(paper, "ExamSubjectID"), "ExamMaster_ID", examId,
                                "ExamSubjectName", subjectName(paper), "ExamSubjectMaxMarks", s(paper, "MaxMarks")));
                    }
                }
                if (mine == null || papers.size() > before) {
                    exams.add(obj("ExamMasterID", examId, "ExamMasterName", s(exam, "ExamMasterName"), "MaxMarks", s(exam, "MaxMarks")));
                }
            }
        }
        return exams.size() == 0 ? fail("204", "No Exams Found") : ok("listExamMasterData", exams, "listExamSubjectData", papers);
    }

    // studentid "0" (the marks screen): StudntMrks, every student of the section by roll number with
    // "Obtained marks" in the paper SubjectID (an ExamSubjectID of the exam): the marks, "AB" absent,
    // "N/A" not entered. studentid a student (the parent's chart, SubjectID "0"): one row of
    // Subject1..n "Name_Mark" for the exam's papers, or none while no mark is entered. The chart
    // reads Subject1 .. Subject(keys - 1), so the row also carries StudentID and StudentName.
    private Reply studentMarks(Req r) {
        JsonObject m = r.model();
        JsonObject exam = find("examMasters", "ExamMasterID", s(m, "ExamMasterID"));
        JsonArray rows = new JsonArray();
        String studentId = r.q("studentid");
        if (!studentId.isEmpty() && !"0".equals(studentId)) {
            JsonObject st = find("students", "StudentID", studentId);
            if (st == null || exam == null || !s(exam, "ClassID").equals(s(find("sections", "SectionID", s(st, "SectionID")), "ClassID"))) {
                return fail("204", "No Marks Found");
            }
            JsonObject row = obj("StudentID", s(st, "StudentID"), "StudentName", studentName(st));
            boolean entered = false;
            List<JsonObject> papers = where("examSubjects", "ExamMasterID", s(exam, "ExamMasterID"));
            for (int i = 0; i < papers.size(); i++) {
                String mark = markOf(s(st, "StudentID"), s(papers.get(i), "ExamSubjectID"));
                entered |= !"N/A".equals(mark);
                row.addProperty("Subject" + (i + 1), subjectName(papers.get(i)) + "_" + mark);
            }
            if (entered) {
                rows.add(row);
            }
            return ok("StudntMrks", rows);
        }
        JsonObject section = find("sections", "SectionID", s(m, "SectionID"));
        JsonObject paper = find("examSubjects", "ExamSubjectID", r.q("SubjectID"));
        if (section == null || exam == null || !s(exam, "ClassID").equals(s(section, "ClassID"))
                || !s(exam, "ExamMasterID").equals(s(paper, "ExamMasterID"))) {
            return fail("204", "No Marks Found");
        }
        for (JsonObject st : classRoll(s(section, "SectionID"))) {
            rows.add(obj("StudentID", s(st, "StudentID"), "StudentName", studentName(st),
                    "Obtained marks", markOf(s(st, "StudentID"), s(paper, "ExamSubjectID")), "Photo", s(st, "Photo")));
        }
        return ok("StudntMrks", rows);
    }

    // A POST whose rows come in the query's model (mode 1): {StudentID, SectionID, ExamMasterID,
    // IsPresent Y|N, ExamSubjectID, ExpectedMarks ("<n>", -1 absent), CreatedUser_ID,
    // LastModifiedUser_ID}. Every row is checked (a paper of the exam, a student of the exam's class
    // in that section, marks from 0 to the paper's MaxMarks) before any is stored; each replaces the
    // student's mark in the paper.
    private Reply saveMarks(Req r) {
        JsonArray rows = r.models();
        if (!"1".equals(r.q("mode"))) {
            return fail("400", "mode must be 1");
        }
        if (rows.size() == 0) {
            return fail("400", "Please enter marks for at least one student");
        }
        List<JsonObject> marks = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject m = e.getAsJsonObject();
            JsonObject paper = find("examSubjects", "ExamSubjectID", s(m, "ExamSubjectID"));
            JsonObject exam = find("examMasters", "ExamMasterID", s(paper, "ExamMasterID"));
            JsonObject st = find("students", "StudentID", s(m, "StudentID"));
            String given = s(m, "ExpectedMarks").trim();
            if (paper == null || !fits(s(m, "ExamMasterID"), s(exam, "ExamMasterID"))) {
                return fail("400", "Exam subject '" + s(m, "ExamSubjectID") + "' not found in this exam");
            }
            if (st == null || !fits(s(m, "SectionID"), s(st, "SectionID"))
                    || !s(exam, "ClassID").equals(s(find("sections", "SectionID", s(st, "SectionID")), "ClassID"))) {
                return fail("400", "Student '" + s(m, "StudentID") + "' is not in this exam's section");
            }
            if (!s(m, "IsPresent").matches("[YN]")) {
                return fail("400", "IsPresent must be Y or N");
            }
            boolean present = "Y".equals(s(m, "IsPresent"));
            if (present && (!given.matches("\\d+(\\.\\d+)?") || number(given) > number(s(paper, "MaxMarks")))) {
                return fail("400", "Marks of " + s(st, "FirstName") + " must be a number from 0 to " + s(paper, "MaxMarks"));
            }
            marks.add(obj("StudentID", s(st, "StudentID"), "SectionID", s(st, "SectionID"), "ExamMasterID", s(exam, "ExamMasterID"),
                    "ExamSubjectID", s(paper, "ExamSubjectID"), "IsPresent", present ? "Y" : "N", "Marks", present ? given : "",
                    "CreatedUser_ID", s(m, "CreatedUser_ID"), "LastModifiedUser_ID", s(m, "LastModifiedUser_ID")));
        }
        for (JsonObject mark : marks) {
            JsonObject old = match("examMarks", "StudentID", s(mark, "StudentID"), "ExamSubjectID", s(mark, "ExamSubjectID"));
            if (old == null) {
                data.getAsJsonArray("examMarks").add(mark);
            } else {
                mark.addProperty("CreatedUser_ID", s(old, "CreatedUser_ID"));
                for (Map.Entry<String, JsonElement> field : mark.entrySet()) {
                    old.add(field.getKey(), field.getValue());
                }
            }
        }
        return done("Marks saved");
    }

    // The pickers of the marks download (the skills screen reads examMasters): the school's
    // (SchoolID, else the caller's) exams, sections and papers, at the top level. The app reads it
    // with Gson and uses examMasters unchecked, so an unknown school gets three empty lists.
    private Reply examDropdowns(Req r) {
        String schoolId = schoolOr(r, r.q("SchoolID"));
        JsonArray exams = new JsonArray();
        JsonArray sections = new JsonArray();
        JsonArray papers = new JsonArray();
        for (JsonObject cls : where("classes", "SchoolID", schoolId)) {
            for (JsonObject section : where("sections", "ClassID", s(cls, "ClassID"))) {
                sections.add(obj("SectionID", s(section, "SectionID"), "ClassID", s(cls, "ClassID"), "Section", sectionName(section)));
            }
            for (JsonObject exam : where("examMasters", "ClassID", s(cls, "ClassID"))) {
                exams.add(obj("ExamMasterID", s(exam, "ExamMasterID"), "ExamMasterName", s(exam, "ExamMasterName")));
                for (JsonObject paper : where("examSubjects", "ExamMasterID", s(exam, "ExamMasterID"))) {
                    papers.add(obj("ExamSubjectID", s(paper, "ExamSubjectID"), "ClassID", s(cls, "ClassID"), "SubjectName", subjectName(paper)));
                }
            }
        }
        return Reply.json(200, obj("examMasters", exams, "sections", sections, "examSubjects", papers));
    }

    // The sections where TeacherID is class teacher or teaches a period, class and section named
    // apart, at the top level.
    private Reply teacherSectionList(Req r) {
        String empId = s(r.model(), "TeacherID");
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            boolean mine = empId.equals(s(section, "ClassTeacherID"));
            for (JsonObject period : where("timetable", "SectionID", s(section, "SectionID"))) {
                mine |= empId.equals(s(period, "EmployeeID"));
            }
            if (mine) {
                rows.add(obj("SectionID", s(section, "SectionID"), "SectionName", s(section, "Section"), "ClassID",
                        s(section, "ClassID"), "ClassName", s(find("classes", "ClassID", s(section, "ClassID")), "ClassName")));
            }
        }
        return Reply.json(200, obj("GetTeacherSectionList", rows));
    }

    // The exams of ClassID, at the top level.
    private Reply classExams(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject exam : where("examMasters", "ClassID", s(r.model(), "ClassID"))) {
            rows.add(obj("ExamMasterID", s(exam, "ExamMasterID"), "ExamMasterName", s(exam, "ExamMasterName")));
        }
        return Reply.json(200, obj("listExamMasterData", rows));
    }

    // Every student of SectionID with the marks of each paper of ExamMasterID, at the top level; the
    // parent's screen keeps its child's row, so studentid picks nothing here.
    private Reply sectionMarks(Req r) {
        JsonObject m = r.model();
        JsonArray rows = new JsonArray();
        for (JsonObject st : where("students", "SectionID", s(m, "SectionID"))) {
            JsonArray marks = new JsonArray();
            for (JsonObject paper : where("examSubjects", "ExamMasterID", s(m, "ExamMasterID"))) {
                marks.add(obj("SubjectName", subjectName(paper), "SubjectMarks", markOf(s(st, "StudentID"), s(paper, "ExamSubjectID"))));
            }
            rows.add(obj("Name", studentName(st), "RollNumber", s(st, "RollNumber"), "StudentID", s(st, "StudentID"),
                    "listSubjectMarks", marks));
        }
        return Reply.json(200, obj("lstStudentMarks", rows));
    }

    // The school's (School_ID, else the caller's) grades, each with its system's rowid as GradeModel
    // and its name as GradeSystem, and the grade systems {rowid, GradeModel (the name)}.
    private Reply gradeList(Req r) {
        String schoolId = schoolOr(r, s(r.model(), "School_ID"));
        JsonArray grades = new JsonArray();
        for (JsonObject g : where("grades", "SchoolID", schoolId)) {
            grades.add(obj("GradeID", s(g, "GradeID"), "School_ID", s(g, "SchoolID"), "Grade", s(g, "Grade"),
                    "Lower_Limit", s(g, "Lower_Limit"), "Upper_Limit", s(g, "Upper_Limit"), "Remark", s(g, "Remark"),
                    "Result", s(g, "Result"), "CreatedUser_ID", s(g, "CreatedUser_ID"), "ModifiedUser_ID", s(g, "ModifiedUser_ID"),
                    "Mode", s(g, "Mode"), "GradePoint", s(g, "GradePoint"), "GradeModel", s(g, "GradeModel"),
                    "GradeSystem", s(find("gradeSystems", "rowid", s(g, "GradeModel")), "GradeModel")));
        }
        JsonArray systems = new JsonArray();
        for (JsonObject g : where("gradeSystems", "SchoolID", schoolId)) {
            systems.add(obj("rowid", s(g, "rowid"), "GradeModel", s(g, "GradeModel")));
        }
        return grades.size() == 0 ? fail("204", "No Grades Found") : ok("listGrades", grades, "listGradesSystem", systems);
    }

    // The skills the school (SchoolID, else the caller's) observes.
    private Reply skillsList(Req r) {
        String schoolId = schoolOr(r, s(r.model(), "SchoolID"));
        JsonArray rows = new JsonArray();
        for (JsonObject k : where("skills", "SchoolID", schoolId)) {
            rows.add(obj("StudentObservationID", s(k, "StudentObservationID"), "SchoolID", s(k, "SchoolID"),
                    "Objservation", s(k, "Objservation"), "CreatedDate", s(k, "CreatedDate")));
        }
        return rows.size() == 0 ? fail("204", "No Skills Found") : ok("GetSkills", rows);
    }

    // The skill ratings {Id (the skill), rating (a GradeID), StudentID} of the section's students in
    // the exam; none yet is an empty list (the screen then still lists the skills).
    private Reply classObservations(Req r) {
        JsonObject m = r.model();
        JsonObject section = find("sections", "SectionID", s(m, "SectionID"));
        String schoolId = schoolOr(r, s(m, "SchoolID"));
        if (section == null || !schoolId.equals(s(find("classes", "ClassID", s(section, "ClassID")), "SchoolID"))) {
            return fail("204", "No Students Found");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject st : classRoll(s(section, "SectionID"))) {
            for (JsonObject k : where("skillRatings", "StudentID", s(st, "StudentID"))) {
                if (s(k, "ExamMasterID").equals(s(m, "ExamMasterID"))) {
                    rows.add(obj("Id", s(k, "StudentObservationID"), "rating", s(k, "GradeID"), "StudentID", s(st, "StudentID")));
                }
            }
        }
        return ok("StudentSkill", rows);
    }

    // A POST with everything in the query: model [{teacher, studentid, exammaster, Skills [{Id (a
    // skill), rating (a GradeID)}]}], School, Student, exammaster. Each skill sent replaces the
    // student's rating of it in that exam (last one wins), the others keep theirs: the adapter's
    // array can miss rated skills (a pick overwrites the entry at the row's index) and holds nulls
    // and repeats, which are skipped. The exam must be of the student's class.
    private Reply saveObservation(Req r) {
        JsonObject m = r.model();
        JsonObject st = find("students", "StudentID", s(m, "studentid").isEmpty() ? r.q("Student") : s(m, "studentid"));
        JsonObject exam = find("examMasters", "ExamMasterID", s(m, "exammaster").isEmpty() ? r.q("exammaster") : s(m, "exammaster"));
        String schoolId = schoolOr(r, r.q("School"));
        if (st == null || !s(st, "SchoolID").equals(schoolId)) {
            return fail("400", "Student not found");
        }
        if (exam == null || !s(exam, "ClassID").equals(s(find("sections", "SectionID", s(st, "SectionID")), "ClassID"))) {
            return fail("400", "Please choose an exam of the student's class");
        }
        Map<String, String> ratings = new LinkedHashMap<>();
        for (JsonElement e : array(m, "Skills")) {
            JsonObject k = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (k == null || s(k, "Id").isEmpty() || "null".equals(s(k, "Id"))) {
                continue;
            }
            if (match("skills", "StudentObservationID", s(k, "Id"), "SchoolID", schoolId) == null
                    || match("grades", "GradeID", s(k, "rating"), "SchoolID", schoolId) == null) {
                return fail("400", "Unknown skill or grade");
            }
            ratings.put(s(k, "Id"), s(k, "rating"));
        }
        if (ratings.isEmpty()) {
            return fail("400", "Please choose a grade for at least one skill");
        }
        JsonArray table = data.getAsJsonArray("skillRatings");
        for (Map.Entry<String, String> rating : ratings.entrySet()) {
            JsonObject old = match("skillRatings", "StudentID", s(st, "StudentID"), "ExamMasterID", s(exam, "ExamMasterID"),
                    "StudentObservationID", rating.getKey());
            if (old != null) {
                table.remove(old);
            }
            table.add(obj("StudentID", s(st, "StudentID"), "ExamMasterID", s(exam, "ExamMasterID"), "StudentObservationID", rating.getKey(),
                    "GradeID", rating.getValue(), "TeacherID", s(m, "teacher"), "Date", today()));
        }
        return done("Observation saved");
    }

    // At the top level {message "success", ProgressFlag "1", listStudGrades}: each student of the
    // section with the grade of their percentage in the exam (see examResult) and its GradePoint (an
    // int); "" and 0 for one with no marks. An unknown section or exam: message "No Data Found",
    // ProgressFlag "0" and no rows (the app then lists nobody).
    private Reply examGrades(Req r) {
        JsonObject m = r.model();
        JsonObject section = find("sections", "SectionID", s(m, "SectionID"));
        JsonObject exam = find("examMasters", "ExamMasterID", s(m, "ExamMasterID"));
        JsonArray rows = new JsonArray();
        if (section == null || exam == null || !s(exam, "ClassID").equals(s(section, "ClassID"))
                || !fits(s(m, "SchoolID"), s(find("classes", "ClassID", s(section, "ClassID")), "SchoolID"))) {
            return Reply.json(200, obj("message", "No Data Found", "ProgressFlag", "0", "listStudGrades", rows));
        }
        for (JsonObject st : classRoll(s(section, "SectionID"))) {
            JsonObject result = examResult(s(st, "StudentID"), exam);
            rows.add(obj("Student_ID", s(st, "StudentID"), "ExamGrade", s(result, "Grade"),
                    "ExamGradePoints", result == null ? 0 : (int) number(s(result, "GradePoint")),
                    "StudentName", studentName(st)));
        }
        return Reply.json(200, obj("message", "success", "ProgressFlag", "1", "listStudGrades", rows));
    }

    // The section's students (studentid: that one) with Subject1..n "Name_Mark" for the exam's
    // papers; the class report draws the marks as numbers, so absent and not entered are 0.
    private Reply marksWithGrades(Req r) {
        JsonObject m = r.model();
        JsonObject section = find("sections", "SectionID", s(m, "SectionID"));
        JsonObject exam = find("examMasters", "ExamMasterID", s(m, "ExamMasterID"));
        if (section == null || exam == null || !s(exam, "ClassID").equals(s(section, "ClassID"))) {
            return fail("204", "No Marks Found");
        }
        List<JsonObject> papers = where("examSubjects", "ExamMasterID", s(exam, "ExamMasterID"));
        JsonArray rows = new JsonArray();
        for (JsonObject st : classRoll(s(section, "SectionID"))) {
            if (!fits(r.q("studentid"), s(st, "StudentID"))) {
                continue;
            }
            JsonObject row = obj("StudentID", s(st, "StudentID"), "ROLLNUMBER", s(st, "RollNumber"),
                    "StudentName", studentName(st), "Photo", s(st, "Photo"));
            for (int i = 0; i < papers.size(); i++) {
                String mark = markOf(s(st, "StudentID"), s(papers.get(i), "ExamSubjectID"));
                row.addProperty("Subject" + (i + 1), subjectName(papers.get(i)) + "_" + (mark.matches("[\\d.]+") ? mark : "0"));
            }
            rows.add(row);
        }
        return rows.size() == 0 ? fail("204", "No Marks Found") : ok("StudntMrks", rows);
    }

    // The school's teachers (Role 1), for the admin's timetable and exam screens.
    private Reply schoolTeachers(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject e : where("employees", "SchoolID", r.q("SchoolID"))) {
            if ("1".equals(s(e, "Role"))) {
                rows.add(obj("EmployeeID", s(e, "EmployeeID"), "Name", s(e, "First_Name") + " " + s(e, "Last_Name")));
            }
        }
        return rows.size() == 0 ? fail("204", "No Teachers Found") : ok("TeachersList", rows);
    }

    // The exam days, by date, of: Mode 1 the classes the teacher EmpID teaches (or is class teacher
    // in), Mode 2 the class of the student EmpID, Mode 3 ClassID; without a Mode (the admin's own
    // screen sends [{}]) the caller's: a teacher's classes, anyone else's school. ExamDate is
    // MM-dd-yyyy; a paper is its subject's name (Morning/AfternoonSubject) and SubjectID
    // (ExamsFN/ANClassSubject), "" and no times for no paper.
    private Reply examTimetable(Req r) {
        JsonObject m = r.model();
        JsonObject who = caller(r);
        String mode = s(m, "Mode");
        String empId = s(m, "EmpID");
        if (mode.isEmpty() && "1".equals(s(who, "Role"))) {
            mode = "1";
            empId = s(who, "EmployeeID");
        }
        Set<String> classes = new HashSet<>();
        if ("1".equals(mode)) {
            classes = classesTaughtBy(empId);
        } else if ("2".equals(mode)) {
            JsonObject st = find("students", "StudentID", empId);
            classes.add(s(find("sections", "SectionID", s(st, "SectionID")), "ClassID"));
        } else if ("3".equals(mode)) {
            classes.add(s(m, "ClassID"));
        } else if (mode.isEmpty()) {
            for (JsonObject cls : where("classes", "SchoolID", callerSchool(r))) {
                classes.add(s(cls, "ClassID"));
            }
        }
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("examTimetable")) {
            if (classes.contains(s(find("examMasters", "ExamMasterID", s(e.getAsJsonObject(), "ExamMasterID")), "ClassID"))) {
                days.add(e.getAsJsonObject());
            }
        }
        days.sort((a, b) -> s(a, "ExamDate").compareTo(s(b, "ExamDate")));
        JsonArray rows = new JsonArray();
        for (JsonObject day : days) {
            JsonObject exam = find("examMasters", "ExamMasterID", s(day, "ExamMasterID"));
            JsonObject fn = find("examSubjects", "ExamSubjectID", s(day, "FNExamSubjectID"));
            JsonObject an = find("examSubjects", "ExamSubjectID", s(day, "ANExamSubjectID"));
            rows.add(obj("ExamCategoryID", s(exam, "ExamCategoryID"),
                    "ExamCategoryName", s(find("examCategories", "ExamCategoryID", s(exam, "ExamCategoryID")), "ExamCategoryName"),
                    "ExamTimingID", s(day, "ExamTimingID"), "ClassID", s(exam, "ClassID"),
                    "ClassName", s(find("classes", "ClassID", s(exam, "ClassID")), "ClassName"),
                    "ExamsFNFromTime", fn == null ? "" : s(day, "FNFromTime"), "ExamsFNToTime", fn == null ? "" : s(day, "FNToTime"),
                    "ExamsFNClassSubject", s(fn, "SubjectID"), "MorningSubject", fn == null ? "" : subjectName(fn),
                    "ExamsANFromTime", an == null ? "" : s(day, "ANFromTime"), "ExamsANToTime", an == null ? "" : s(day, "ANToTime"),
                    "ExamsANClassSubject", s(an, "SubjectID"), "AfternoonSubject", an == null ? "" : subjectName(an),
                    "ExamDate", monthFirst(s(day, "ExamDate")), "ExamMasterName", s(exam, "ExamMasterName")));
        }
        return rows.size() == 0 ? fail("204", "No Exams Found") : ok("listExamTimings", rows);
    }

    private Reply bookCategories(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : where("libraryCategories", "SchoolID", schoolOr(r, s(r.model(), "SchoolID")))) {
            rows.add(obj("CategoryID", s(c, "CategoryID"), "CategoryCode", s(c, "CategoryCode"), "CategoryName", s(c, "CategoryName")));
        }
        return rows.size() == 0 ? fail("204", "No Categories Found") : ok("BooksCategory", rows);
    }

    // The borrower's issues, latest first. The history screen reads StudentBookHistory, the
    // librarian's scan of an ID card lstStudentBookHistory and lstStudentHistory (the person).
    private Reply personBookHistory(Req r) {
        JsonObject m = r.model();
        String type = s(m, "PersonType");
        JsonObject person = borrower(type, s(m, "PersonID"), schoolOr(r, s(m, "SchoolID")));
        if (person == null) {
            return fail("204", "No Data Found");
        }
        List<JsonObject> issues = new ArrayList<>();
        for (JsonObject i : where("libraryIssues", "PersonID", s(m, "PersonID"))) {
            if ("121".equals(type) == "121".equals(s(i, "PersonType"))) {
                issues.add(i);
            }
        }
        issues.sort((a, b) -> s(b, "IssueDate").compareTo(s(a, "IssueDate")));
        JsonArray rows = new JsonArray();
        for (JsonObject i : issues) {
            rows.add(issueRow(i, "01 Jan 1900"));
        }
        return ok("StudentBookHistory", rows, "lstStudentBookHistory", rows, "lstStudentHistory", list(borrowerRow(type, person)));
    }

    // The school's issues made (IssueHistory, ReturnDate "null" while out) and returned
    // (ReturnHistory) from FromDate to ToDate; the library screen asks for one day.
    private Reply libraryHistory(Req r) {
        LocalDate from = parseDate(r.q("FromDate"), "M/d/yyyy");
        LocalDate to = parseDate(r.q("ToDate"), "M/d/yyyy");
        if (from == null || to == null) {
            return fail("400", "FromDate and ToDate (M/d/yyyy) are needed");
        }
        JsonArray issued = new JsonArray();
        JsonArray returned = new JsonArray();
        for (JsonObject i : where("libraryIssues", "SchoolID", r.q("SchoolID"))) {
            if (s(i, "IssueDate").compareTo(from.toString()) >= 0 && s(i, "IssueDate").compareTo(to.toString()) <= 0) {
                issued.add(issueRow(i, "null"));
            }
            if (s(i, "ReturnDate").compareTo(from.toString()) >= 0 && s(i, "ReturnDate").compareTo(to.toString()) <= 0) {
                returned.add(issueRow(i, "null"));
            }
        }
        return ok("IssueHistory", issued, "ReturnHistory", returned);
    }

    // The school's books that pass every filter ("" or "0" any; the category exactly, the texts
    // contained, case aside), 10 a page from PageNo 1.
    private Reply booksFilter(Req r) {
        JsonObject m = r.model();
        String[][] texts = {{"BookIsbn", "BookIsbn"}, {"BookName", "BookName"}, {"BookType", "TypeOfBook"},
                {"AuthorName", "AuthorName"}, {"Language", "Language"}, {"PublisherName", "PublisherName"}};
        List<JsonObject> books = where("libraryBooks", "SchoolID", schoolOr(r, s(m, "SchoolID")));
        books.removeIf(b -> !fits(s(m, "CategoryID"), s(b, "CategoryID"))
                || !contains(s(m, "Keyword"), s(b, "KeyWord") + " " + s(b, "Topic")));
        for (String[] t : texts) {
            books.removeIf(b -> !contains(s(m, t[0]), s(b, t[1])));
        }
        int page = (int) number(s(m, "PageNo"));
        JsonArray rows = new JsonArray();
        for (int i = Math.max(page - 1, 0) * 10; page > 0 && i < books.size() && rows.size() < 10; i++) {
            rows.add(bookRow(books.get(i)));
        }
        return rows.size() == 0 ? fail("204", "No Books Found") : ok("libraryBooks", rows);
    }

    // The wish list's books in the order of BookIDs; Status says whether a copy is in.
    private Reply wishList(Req r) {
        JsonArray rows = new JsonArray();
        for (String id : r.q("BookIDs").split(",")) {
            JsonObject b = find("libraryBooks", "BookID", id.trim());
            if (b != null) {
                JsonObject row = bookRow(b);
                row.addProperty("Status", "0".equals(s(row, "Availbitity")) ? "Issued" : "Available");
                row.addProperty("BookType", s(b, "TypeOfBook"));
                row.addProperty("BookTypeDescription", s(b, "BookTypeDescription"));
                row.addProperty("TopicKeyWord", s(b, "Topic") + ", " + s(b, "KeyWord"));
                row.addProperty("RacksID", s(b, "RacksID"));
                row.addProperty("RackName", s(b, "RackName"));
                rows.add(row);
            }
        }
        return rows.size() == 0 ? fail("204", "No Books Found") : ok("StudentsBooksCategory", rows);
    }

    // The copy of the scanned code "<BookISBN>_<BookNO>" in the caller's school, in its own
    // envelope: BookHistory[0] the book with the open issue's IssueDate and ReturnDate (the due
    // date, d MMM yyyy; "" while in), Student[0] the copy's status (Issued|Available) and borrower.
    private Reply bookCopy(Req r) {
        JsonObject m = r.model();
        JsonObject book = match("libraryBooks", "BookIsbn", s(m, "BookISBN"), "SchoolID", callerSchool(r));
        JsonObject copy = copyOf(book, s(m, "BookNO"));
        if (copy == null) {
            Reply reply = fail("204", "No copy " + s(m, "BookNO") + " of ISBN " + s(m, "BookISBN"));
            reply.json.addProperty("Status", "Failure");
            reply.json.addProperty("Message", "Book not found");
            return reply;
        }
        JsonObject open = openIssue(book, s(copy, "BookNumber"));
        JsonObject row = obj("IssueDate", open == null ? "" : dateShown(s(open, "IssueDate"), "d MMM yyyy"),
                "ReturnDate", open == null ? "" : dateShown(dueDate(open), "d MMM yyyy"));
        for (String key : new String[]{"BookID", "BookName", "AuthorID", "AuthorName", "BookIsbn", "PublisherID", "PublisherName",
                "RacksID", "RackName", "RackCode", "FinePerDay"}) {
            row.addProperty(key, s(book, key));
        }
        JsonObject person = open == null ? null : borrower(s(open, "PersonType"), s(open, "PersonID"), s(book, "SchoolID"));
        JsonObject student = person == null ? obj("FirstName", "", "ClassName", "", "SectionName", "", "RollNumber", "", "Photo", "",
                "PersonID", "") : borrowerRow(s(open, "PersonType"), person);
        student.addProperty("PersonType", s(open, "PersonType"));
        student.addProperty("booknumber", s(copy, "BookNumber"));
        student.addProperty("status", open == null ? "Available" : "Issued");
        student.addProperty("bookcondition", s(copy, "Condition"));
        return Reply.json(200, obj("Status", "Success", "Message", "OK",
                "Response", obj("BookHistory", list(row), "Student", list(student))));
    }

    // An issue (IssueDate set, ReutrnDate "") of a copy that is in, to a student (PersonType 121)
    // or employee of the school; or a return (ReutrnDate set) that closes the copy's open issue,
    // keeping the fine (LateFeeID) and remarks. Dates come as M/d/yyyy.
    private Reply saveBookIssue(Req r) {
        JsonObject m = r.model();
        JsonObject book = match("libraryBooks", "BookID", s(m, "BookID"), "SchoolID", s(m, "SchoolID"));
        if (copyOf(book, s(m, "BookNumber")) == null) {
            return fail("400", "Please scan the book");
        }
        boolean issue = !s(m, "IssueDate").isEmpty();
        LocalDate date = parseDate(issue ? s(m, "IssueDate") : s(m, "ReutrnDate"), "M/d/yyyy");
        if (date == null || issue == !s(m, "ReutrnDate").isEmpty()) {
            return fail("400", "Either IssueDate or ReutrnDate (M/d/yyyy) is needed");
        }
        JsonObject open = openIssue(book, s(m, "BookNumber"));
        if (issue) {
            if (open != null) {
                return fail("400", "This book is already issued");
            }
            if (borrower(s(m, "PersonType"), s(m, "PersonID"), s(book, "SchoolID")) == null) {
                return fail("400", "Student or employee not found");
            }
            data.getAsJsonArray("libraryIssues").add(obj("IssueID", nextId("libraryIssues", "IssueID"),
                    "SchoolID", s(book, "SchoolID"), "BookID", s(book, "BookID"), "BookNumber", s(m, "BookNumber"),
                    "PersonType", s(m, "PersonType"), "PersonID", s(m, "PersonID"), "IssueDate", date.toString(),
                    "ReturnDate", "", "Remarks", s(m, "Remarks").trim(), "LateFee", "", "ReturnRemarks", ""));
            return done("Book issued");
        }
        if (open == null) {
            return fail("400", "This book is not issued");
        }
        if (date.toString().compareTo(s(open, "IssueDate")) < 0) {
            return fail("400", "The return date is before the issue date");
        }
        open.addProperty("ReturnDate", date.toString());
        open.addProperty("LateFee", amount(number(s(m, "LateFeeID"))));
        open.addProperty("ReturnRemarks", s(m, "Remarks").trim());
        return done("Book returned");
    }

    // DocumentPersonType 144 is a student (PersonID a StudentID).
    private Reply studentDocs(Req r) {
        JsonObject m = r.model();
        JsonArray rows = new JsonArray();
        for (JsonObject d : where("documents", "PersonID", s(m, "PersonID"))) {
            if (s(d, "SchoolID").equals(s(m, "SchoolID")) && fits(s(m, "DocumentPersonType"), s(d, "DocumentPersonType"))) {
                rows.add(obj("DocumentID", s(d, "DocumentID"), "DocumentName", s(d, "DocumentName"),
                        "DocumentDescription", s(d, "DocumentDescription"), "DocumentPath", s(d, "DocumentPath")));
            }
        }
        return rows.size() == 0 ? fail("204", "No Documents Found") : ok("DocumentData", rows);
    }

    // The body is a JSON array of document rows (the upload screen sends one, its DocumentPath the
    // upload's path); all are checked before any is added.
    private Reply saveDocuments(Req r) {
        JsonArray rows = r.jsons();
        boolean complete = rows.size() > 0;
        for (JsonElement e : rows) {
            complete &= !s(e.getAsJsonObject(), "PersonID").isEmpty() && !s(e.getAsJsonObject(), "DocumentPath").isEmpty();
        }
        if (!complete) {
            return fail("400", "Person and document path are needed");
        }
        for (JsonElement e : rows) {
            JsonObject d = obj("DocumentID", nextId("documents", "DocumentID"), "CreatedDate", today());
            for (String key : new String[]{"SchoolID", "PersonID", "DocumentPersonType", "DocumentName", "DocumentDescription",
                    "DocumentPath", "CreatedBy"}) {
                d.addProperty(key, s(e.getAsJsonObject(), key));
            }
            data.getAsJsonArray("documents").add(d);
        }
        return done("Document saved");
    }

    // ParentId "0" (staff): all the school's feedback, else the parent's own. A row about the school
    // (no StudentID) shows the parent's first child in the school.
    private Reply feedbackList(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject f : where("feedback", "SchoolID", r.q("SchoolID"))) {
            if (fits(r.q("ParentId"), s(f, "ParentID"))) {
                JsonObject st = s(f, "StudentID").isEmpty() ? match("students", "ParentID", s(f, "ParentID"), "SchoolID", s(f, "SchoolID"))
                        : find("students", "StudentID", s(f, "StudentID"));
                rows.add(obj("ParentFeedBackID", s(f, "ParentFeedBackID"), "Suggession", s(f, "Suggession"),
                        "StudentName", st == null ? "" : studentName(st),
                        "ClassName", st == null ? "" : sectionName(find("sections", "SectionID", s(st, "SectionID"))),
                        "CreatedDate", s(f, "CreatedDate")));
            }
        }
        return rows.size() == 0 ? fail("204", "No Feedback Found") : ok("lstFeedback", rows);
    }

    private Reply postFeedback(Req r) {
        JsonObject m = r.model();
        JsonObject st = find("students", "StudentID", s(m, "StudentID"));
        if (s(m, "Suggession").trim().isEmpty()) {
            return fail("400", "Please enter your feedback");
        }
        if (st == null || !s(st, "ParentID").equals(s(m, "ParentID")) || !s(st, "SchoolID").equals(s(m, "SchoolID"))) {
            return fail("400", "Student not found");
        }
        data.getAsJsonArray("feedback").add(obj("ParentFeedBackID", nextId("feedback", "ParentFeedBackID"),
                "SchoolID", s(st, "SchoolID"), "ParentID", s(st, "ParentID"), "StudentID", s(st, "StudentID"),
                "SchoolFeedBackID", s(m, "SchoolFeedBackID"), "GradeID", s(m, "GradeID"),
                "Suggession", s(m, "Suggession").trim(), "CreatedDate", today()));
        return done("Feedback sent");
    }

    private Reply postSchoolFeedback(Req r) {
        JsonObject m = r.model();
        if (s(m, "FeedBackName").trim().isEmpty()) {
            return fail("400", "Please enter your feedback");
        }
        if (find("parents", "ParentID", s(m, "CreatedBy")) == null || find("schools", "SchoolID", s(m, "SchoolID")) == null) {
            return fail("400", "Parent or school not found");
        }
        data.getAsJsonArray("feedback").add(obj("ParentFeedBackID", nextId("feedback", "ParentFeedBackID"),
                "SchoolID", s(m, "SchoolID"), "ParentID", s(m, "CreatedBy"), "StudentID", "", "Status", s(m, "Status"),
                "Suggession", s(m, "FeedBackName").trim(), "CreatedDate", today()));
        return done("Feedback sent");
    }

    // The fees of the student's school against the student's payments of each fee type, after the
    // dues of other years still owed (FeestructureId and FeeType "0": the screen makes them be paid
    // first). Amounts are strings with two decimals; the screen shows Balance - Discount as due, so
    // Balance is the total less the payments, and FeeAmount (what a ticked row pays) the due.
    private Reply feeDetails(Req r) {
        JsonObject m = r.model();
        JsonObject st = find("students", "StudentID", s(m, "StudentID"));
        if (st == null || !s(st, "SchoolID").equals(s(m, "SchoolID"))) {
            return fail("204", "No Fee Details Found");
        }
        String id = s(st, "StudentID");
        JsonArray rows = new JsonArray();
        for (JsonObject d : where("dues", "StudentID", id)) {
            JsonObject row = feeRow(id, "0", s(d, "FeeName"), d.get("Amount").getAsDouble());
            if (!s(d, "AcademicYearID").equals(s(m, "AcademicYearID")) && number(s(row, "FeeAmount")) > 0) {
                rows.add(row);
            }
        }
        for (JsonObject fee : where("fees", "SchoolID", s(st, "SchoolID"))) {
            rows.add(feeRow(id, s(fee, "FeeTypeId"), s(fee, "FeeName"), fee.get("Amount").getAsDouble()));
        }
        return ok("listStudentDetails", list(obj("StudentID", id, "StudentName", studentName(st),
                        "AdmissionNumber", s(st, "AdmissionNumber"), "ClassName", sectionName(find("sections", "SectionID", s(st, "SectionID"))),
                        "SchoolID", s(st, "SchoolID"), "AcademicYearID", s(m, "AcademicYearID"))),
                "listFeeMasterdata", rows, "listFeeMasterdata1", new JsonArray());
    }

    private Reply paymentGateways(Req r) {
        JsonObject school = find("schools", "SchoolID", r.q("SchoolID"));
        if (school == null || s(school, "PaymentGateway").isEmpty()) {
            return fail("204", "No Payment Gateway Found");
        }
        return ok("PaymentMasters", list(obj("SchoolID", s(school, "SchoolID"), "PaymentGatewayName", "Paytm",
                "Status", s(school, "PaymentGateway"))));
    }

    // The gateway's checksum page: CHECKSUMHASH is the hex SHA-256 of the posted field values in
    // the order of their names, joined with "|", and the order values come back with it.
    private Reply checksum(Req r) {
        Map<String, String> form = new TreeMap<>(pairs(r.body, true));
        form.remove("CHECKSUMHASH");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"ORDER_ID", "MID", "WEBSITE", "CUST_ID", "CHANNEL_ID", "TXN_AMOUNT",
                "INDUSTRY_TYPE_ID", "CALLBACK_URL"}) {
            out.addProperty(key, form.getOrDefault(key, ""));
        }
        boolean complete = !s(out, "ORDER_ID").isEmpty() && s(out, "TXN_AMOUNT").matches("\\d+(\\.\\d+)?");
        out.addProperty("CHECKSUMHASH", complete ? sha256(String.join("|", form.values())) : "");
        out.addProperty("payt_STATUS", complete ? "1" : "0");
        return Reply.json(complete ? 200 : 400, out);
    }

    // One bill of an order (lstBankDetails[0].ORDERID): the first save (PENDING when the app opens
    // the gateway) keeps the bill and gives it a RecieptNo; later saves of the order only update its
    // bank details (keys the app left out stay as they were), until it is TXN_SUCCESS. Turning
    // TXN_SUCCESS adds its fee lines to feePayments (feefield is the FeeTypeId, feeamount the amount
    // paid). FeeMsgDetails, beside Response, is the receipt SMS the status screen sends on success.
    private Reply saveBill(Req r) {
        JsonArray bills = r.jsons();
        JsonObject b = bills.size() == 0 ? null : bills.get(0).getAsJsonObject();
        JsonObject st = find("students", "StudentID", s(b, "StudentID"));
        JsonObject sent = first(b, "lstBankDetails");
        JsonObject bill = find("bills", "ORDERID", s(sent, "ORDERID"));
        if (st == null || s(sent, "ORDERID").isEmpty() || bill != null && !s(bill, "StudentID").equals(s(st, "StudentID"))) {
            return fail("400", "A bill with the student and its order id is needed");
        }
        boolean paid = "TXN_SUCCESS".equals(s(first(bill, "lstBankDetails"), "STATUS"));
        if (bill == null) {
            bill = b.deepCopy();
            bill.addProperty("ID", nextId("bills", "ID"));
            bill.addProperty("RecieptNo", s(find("schools", "SchoolID", s(st, "SchoolID")), "SchoolShortName") + "/" + s(bill, "ID"));
            bill.addProperty("ORDERID", s(sent, "ORDERID"));
            bill.addProperty("PaidDate", today());
            data.getAsJsonArray("bills").add(bill);
        } else if (!paid) {
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                first(bill, "lstBankDetails").add(e.getKey(), e.getValue());
            }
        }
        JsonObject bank = first(bill, "lstBankDetails");
        JsonArray texts = new JsonArray();
        if ("TXN_SUCCESS".equals(s(bank, "STATUS"))) {
            for (JsonElement e : paid ? new JsonArray() : array(bill, "lstFiedlsAmount")) {
                JsonObject line = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                if (number(s(line, "feeamount")) > 0) {
                    data.getAsJsonArray("feePayments").add(obj("SchoolID", s(st, "SchoolID"), "StudentID", s(st, "StudentID"),
                            "FeeTypeId", s(line, "feefield"), "Amount", number(s(line, "feeamount")),
                            "Discount", number(s(line, "discount")), "PaidDate", today()));
                }
            }
            bill.addProperty("PaidDate", paid ? s(bill, "PaidDate") : today());
            JsonObject parent = find("parents", "ParentID", s(st, "ParentID"));
            texts.add(obj("MobileNumber", parent == null ? s(st, "Corr_Phone_Number") : s(parent, "PUIDAI"),
                    "Message", "Dear Parent, fee of Rs " + amount(number(s(bank, "TXNAMOUNT").isEmpty() ? s(bill, "Amount") : s(bank, "TXNAMOUNT")))
                            + " received for " + studentName(st) + ". Receipt " + s(bill, "RecieptNo") + ".",
                    "StudentID", s(st, "StudentID")));
        }
        JsonObject details = new JsonObject();
        for (String key : new String[]{"STATUS", "TXNAMOUNT", "ORDERID", "TXNID", "BANKNAME", "RESPMSG"}) {
            details.addProperty(key, s(bank, key));
        }
        JsonObject row = obj("ID", s(bill, "ID"), "RecieptNo", s(bill, "RecieptNo"), "StudentID", s(st, "StudentID"),
                "SchoolID", s(st, "SchoolID"), "Amount", s(bill, "Amount"), "PaidDate", s(bill, "PaidDate"),
                "FeePaymentFieds", s(bill, "FeePaymentFieds"), "lstBankDetails", list(details));
        return Reply.json(200, obj("ResponseCode", "201", "Response", obj("studentBills", list(row)), "FeeMsgDetails", texts));
    }

    // The gateway's answer about an order, at the top level: the bill's stored status. This gateway
    // never completes a payment itself, so an order still PENDING is a failed, unfinished one.
    private Reply paymentStatus(Req r) {
        JsonObject bill = find("bills", "ORDERID", s(r.json(), "ORDERID"));
        JsonObject bank = first(bill, "lstBankDetails");
        String status = s(bank, "STATUS");
        boolean open = !"TXN_SUCCESS".equals(status) && !"TXN_FAILURE".equals(status);
        JsonObject out = bill == null ? obj("STATUS", "TXN_FAILURE", "RESPCODE", "334", "RESPMSG", "Invalid Order Id.")
                : obj("STATUS", open ? "TXN_FAILURE" : status, "RESPCODE", open ? "141" : s(bank, "RESPCODE"),
                "RESPMSG", open ? "User has not completed transaction." : s(bank, "RESPMSG"));
        for (String key : new String[]{"TXNID", "BANKTXNID", "ORDERID", "TXNAMOUNT", "MID", "TXNDATE"}) {
            out.addProperty(key, s(bank, key));
        }
        out.addProperty("TXNTYPE", bill == null ? "" : "SALE");
        out.addProperty("REFUNDAMT", bill == null ? "" : "0.00");
        return Reply.json(200, out);
    }

    // The student's bills. InvoiceMode SUCCESS for TXN_SUCCESS, else the bank STATUS (PENDING,
    // TXN_FAILURE); FeeInformation the bill's fee lines as <feefields><fee><feefield>..</fee>..
    // with the keys the app puts back into lstFiedlsAmount when it rechecks the order.
    private Reply paymentDetails(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject b : where("bills", "StudentID", s(r.model(), "StudentID"))) {
            JsonObject bank = first(b, "lstBankDetails");
            StringBuilder fees = new StringBuilder("<feefields>");
            for (JsonElement e : array(b, "lstFiedlsAmount")) {
                fees.append("<fee>");
                for (String key : new String[]{"feefield", "feestructurefield", "feeamount", "balanceamount", "discount", "feetype", "StudentID"}) {
                    String value = e.isJsonObject() ? s(e.getAsJsonObject(), key) : "";
                    fees.append('<').append(key).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                            .append("</").append(key).append('>');
                }
                fees.append("</fee>");
            }
            String status = s(bank, "STATUS");
            rows.add(obj("RecieptNo", s(b, "RecieptNo"), "Fieldname", s(b, "FeePaymentFieds"), "ID", s(b, "ID"),
                    "StudentID", s(b, "StudentID"), "PaidDate", s(b, "PaidDate"), "Amount", amount(number(s(b, "Amount"))),
                    "Discount", "0.00", "DiscountAmount", amount(number(s(b, "DiscountAmount"))), "TermDiscount", "0.00",
                    "IsTermDiscount", "False", "TermAmount", amount(number(s(b, "TermAmount"))), "Comments", "", "LateFee", "0.00",
                    "IsCancel", "False", "TransMode", s(bank, "PAYMENTMODE").isEmpty() ? "Online" : s(bank, "PAYMENTMODE"),
                    "InvoiceMode", "TXN_SUCCESS".equals(status) ? "SUCCESS" : status.isEmpty() ? "PENDING" : status,
                    "CardTransNumber", s(b, "ORDERID"), "FeeInformation", fees.append("</feefields>").toString()));
        }
        return rows.size() == 0 ? fail("204", "No Payments Found") : ok("listPaymentDetails", rows);
    }

    // The receipt SMS after a payment, through the school's SMS gateway like SEND_BULK_SMS: one
    // message to each number of ListMobile and listPeople. The app takes any non-empty reply as sent.
    private Reply sendPaymentSms(Req r) {
        JsonObject m = r.model();
        Reply refused = smsRefused(m);
        if (refused != null) {
            return refused;
        }
        JsonArray mobiles = new JsonArray();
        for (JsonElement e : array(m, "ListMobile")) {
            if (e.isJsonPrimitive() && !e.getAsString().trim().isEmpty() && !has(mobiles, e.getAsString().trim())) {
                mobiles.add(e.getAsString().trim());
            }
        }
        for (JsonElement e : array(m, "listPeople")) {
            String mobile = e.isJsonObject() ? s(e.getAsJsonObject(), "MobileNumber").trim() : "";
            if (!mobile.isEmpty() && !has(mobiles, mobile)) {
                mobiles.add(mobile);
            }
        }
        if (mobiles.size() == 0 || s(m, "Message").trim().isEmpty()) {
            return fail("400", "Message and mobile number are needed");
        }
        for (JsonElement mobile : mobiles) {
            data.getAsJsonArray("messages").add(obj("To", mobile.getAsString(), "Text", s(m, "Message"), "Date", today(), "Time", now()));
        }
        return Reply.text(200, mobiles.size() + " SMS sent");
    }

    // The school's day book entries dated FromDate..ToDate (M/d/yyyy, both included).
    private Reply dayBook(Req r) {
        Map<String, String> form = pairs(r.body, true);
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(form.getOrDefault("FromDate", ""), DateTimeFormatter.ofPattern("M/d/yyyy"));
            to = LocalDate.parse(form.getOrDefault("ToDate", ""), DateTimeFormatter.ofPattern("M/d/yyyy"));
        } catch (RuntimeException e) {
            return fail("400", "FromDate and ToDate (M/d/yyyy) are needed");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject d : where("dayBook", "SchoolId", form.get("SchoolId"))) {
            LocalDate date = LocalDate.parse(s(d, "TransactionDate"));
            if (!date.isBefore(from) && !date.isAfter(to)) {
                rows.add(d.deepCopy());
            }
        }
        return rows.size() == 0 ? fail("204", "No Entries Found") : ok("LstExpenditure", rows);
    }

    // The screen re-posts an entry with the path of the file it just uploaded for it (always with
    // IsAttachment "0"); only the entry's attachment changes.
    private Reply saveExpenditure(Req r) {
        JsonObject m = r.json();
        JsonObject d = m == null ? null : match("dayBook", "DaybookId", s(m, "DaybookId"), "SchoolId", s(m, "SchoolId"));
        if (d == null) {
            return fail("400", "Day book entry not found");
        }
        if (s(m, "AttachmentPath").trim().isEmpty()) {
            return fail("400", "Attachment path is needed");
        }
        d.addProperty("AttachmentPath", s(m, "AttachmentPath").trim());
        d.addProperty("IsAttachment", "1");
        return done("Attachment saved");
    }

    // The school's events, latest date first. EventDate dd-MM-yyyy (EventsAdapter parses that and
    // the edit and delete screens turn it back into the yyyy-MM-dd they post); SectionId "0" is
    // for the whole school, else the SectionIDs comma separated, SectionName their names.
    private Reply events(Req r) {
        List<JsonObject> rows = where("events", "SchoolID", r.q("schoolid"));
        rows.sort((a, b) -> s(b, "EventDate").compareTo(s(a, "EventDate")));
        JsonArray out = new JsonArray();
        for (JsonObject e : rows) {
            List<String> names = new ArrayList<>();
            for (String id : s(e, "SectionId").split(",")) {
                JsonObject section = find("sections", "SectionID", id.trim());
                if (section != null) {
                    names.add(sectionName(section));
                }
            }
            String date = s(e, "EventDate");
            out.add(obj("EventID", s(e, "EventID"), "School_ID", s(e, "SchoolID"), "EventDescription", s(e, "EventDescription"),
                    "EventLocation", s(e, "EventLocation"),
                    "EventDate", date.length() == 10 ? date.substring(8) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4) : date,
                    "IsAvailable", s(e, "IsAvailable"), "SectionId", s(e, "SectionId"), "SectionName", String.join(", ", names),
                    "CreatedUser_ID", s(e, "CreatedUser_ID")));
        }
        return out.size() == 0 ? fail("204", "No Events Found") : ok("GetSchoolEventsList", out);
    }

    // The event's photos, each an "Image" path under images/.
    private Reply eventGallery(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement photo : array(find("events", "EventID", r.q("EventID")), "Photos")) {
            rows.add(obj("Image", photo.getAsString()));
        }
        return rows.size() == 0 ? fail("204", "No Images Found") : ok("EventsGallery", rows);
    }

    // POST with the data in the URL: model [{EventID, EventDescription, EventLocation, EventDate
    // yyyy-MM-dd, School_ID, CreatedUser_id, LastModifiedUser_ID, SectionId}], model2 [{img, type}]
    // the photos, model3 (deletes) the photos removed, mode 1 new event or 2 edit. An edit's photos
    // become model2 less model3; a field it leaves out or empty (the gallery's posts may drop
    // SectionId or the date) keeps its value.
    private Reply postEvent(Req r) {
        JsonObject m = r.model();
        boolean create = "1".equals(r.q("mode"));
        if (!create && !"2".equals(r.q("mode"))) {
            return fail("400", "mode must be 1 or 2");
        }
        if (s(m, "EventDescription").trim().isEmpty()) {
            return fail("400", "Please enter the event name");
        }
        String date = s(m, "EventDate").trim();
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}") && (create || !date.isEmpty())) {
            return fail("400", "Please select the event date");
        }
        JsonObject e = create ? null : match("events", "EventID", s(m, "EventID"), "SchoolID", s(m, "School_ID"));
        if (create && find("schools", "SchoolID", s(m, "School_ID")) == null) {
            return fail("400", "School not found");
        }
        if (!create && e == null) {
            return fail("400", "Event not found");
        }
        if (create) {
            e = obj("EventID", nextId("events", "EventID"), "SchoolID", s(m, "School_ID"),
                    "CreatedUser_ID", s(m, "CreatedUser_id"), "IsAvailable", "1", "CreatedDate", today());
            data.getAsJsonArray("events").add(e);
        }
        e.addProperty("EventDescription", s(m, "EventDescription").trim());
        for (String key : new String[]{"EventLocation", "EventDate", "SectionId"}) {
            String value = s(m, key).trim();
            if (create || !value.isEmpty()) {
                e.addProperty(key, value.isEmpty() && "SectionId".equals(key) ? "0" : value);
            }
        }
        e.addProperty("LastModifiedUser_ID", s(m, "LastModifiedUser_ID"));
        JsonArray removed = ids(Req.rows(r.q("model3")), "img");
        JsonArray photos = new JsonArray();
        for (JsonElement img : ids(Req.rows(r.q("model2")), "img")) {
            if (!has(removed, img.getAsString())) {
                photos.add(img);
            }
        }
        e.add("Photos", photos);
        return done(create ? "Event Successfully Created" : "Event updated");
    }

    // The school's groups (the notice board's and notifications' recipient pickers); GroupCount
    // is the number of members, each student of the group's SectionIDs and each of its EmployeeIDs.
    private Reply groups(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject g : where("groups", "SchoolID", s(r.model(), "SchoolID"))) {
            rows.add(obj("GroupID", s(g, "GroupID"), "GroupName", s(g, "GroupName"), "GroupType", s(g, "GroupType"),
                    "GroupCount", String.valueOf(members(s(g, "SchoolID"), s(g, "GroupID")).size())));
        }
        return rows.size() == 0 ? fail("204", "No Groups Found") : ok("listEmpGroup", rows);
    }

    // A message to the members of the Groups (groupid "ALL": every student of the school), one per
    // member (a student's goes to its Corr_Phone_Number) even when two groups share them, through the
    // school's SMS gateway like SEND_BULK_SMS. The app takes any non-empty reply as sent. SmsType
    // (N notice, A holiday, G text, V voice: Message is then the audio's path) is kept with it.
    private Reply sendGroupSms(Req r) {
        JsonObject m = r.model();
        Reply refused = smsRefused(m);
        if (refused != null) {
            return refused;
        }
        if (s(m, "Message").trim().isEmpty()) {
            return fail("400", "Message is needed");
        }
        Map<String, JsonObject> to = new LinkedHashMap<>();
        for (JsonElement g : array(m, "Groups")) {
            List<JsonObject> people = g.isJsonObject() ? members(s(m, "SchoolID"), s(g.getAsJsonObject(), "groupid")) : null;
            for (JsonObject p : people == null ? new ArrayList<JsonObject>() : people) {
                to.put(s(p, "PersonType") + s(p, "PersonID"), p);
            }
        }
        int sent = 0;
        for (JsonObject p : to.values()) {
            if (!s(p, "Mobile").isEmpty()) {
                data.getAsJsonArray("messages").add(obj("To", s(p, "Mobile"), "Text", s(m, "Message"), "Date", today(), "Time", now(),
                        "SmsType", s(m, "SmsType"), "PersonID", s(p, "PersonID"), "CreatedBy", s(m, "CreatedBy")));
                sent++;
            }
        }
        return sent == 0 ? fail("400", "No one to send to in the groups") : Reply.text(200, sent + " SMS sent");
    }

    // The messages of the school sent FromDate..ToDate (yyyy-MM-dd, both included), earliest first, as
    // SendSMSs. The request names no person: the app keeps a parent's (Reciever its StudentID), an
    // employee's by tab (Reciever or CreatedBy its EmpId) and, by "from", the voice ones (SmsType V,
    // Message the audio's path) or the others. createddate is "M/d/yyyy h:mm:ss a" as the list shows.
    private Reply notifications(Req r) {
        JsonObject m = r.model();
        String school = s(m, "SchoolID");
        String from = s(m, "FromDate");
        String to = s(m, "ToDate").isEmpty() ? from : s(m, "ToDate");
        if (school.isEmpty() || from.isEmpty()) {
            return fail("400", "SchoolID and FromDate are needed");
        }
        JsonArray rows = new JsonArray();
        JsonArray messages = data.getAsJsonArray("messages");
        for (int i = 0; i < messages.size(); i++) {
            JsonObject msg = messages.get(i).getAsJsonObject();
            String date = s(msg, "Date");
            JsonObject student = find("students", "StudentID", s(msg, "PersonID"));
            JsonObject employee = student == null ? find("employees", "EmployeeID", s(msg, "PersonID")) : null;
            if (student == null && employee == null) {
                student = find("students", "Corr_Phone_Number", s(msg, "To"));
                employee = student == null ? find("employees", "Corr_Mobile", s(msg, "To")) : null;
            }
            String at = student != null ? s(student, "SchoolID") : employee != null ? s(employee, "SchoolID") : "";
            if (!school.equals(s(msg, "SchoolID").isEmpty() ? at : s(msg, "SchoolID"))
                    || date.compareTo(from) < 0 || date.compareTo(to) > 0) {
                continue;
            }
            JsonObject sender = find("employees", "EmployeeID", s(msg, "CreatedBy"));
            LocalTime time = s(msg, "Time").isEmpty() ? LocalTime.MIDNIGHT : LocalTime.parse(s(msg, "Time"));
            String created = LocalDate.parse(date).format(DateTimeFormatter.ofPattern("M/d/yyyy")) + " "
                    + time.format(DateTimeFormatter.ofPattern("h:mm:ss a", Locale.US));
            rows.add(obj("MessageID", String.valueOf(i + 1), "SmsdetailID", String.valueOf(i + 1),
                    "SchoolID", school, "SchoolSenderID", "", "CreatedBy", s(msg, "CreatedBy"),
                    "SenderName", sender == null ? "" : (s(sender, "First_Name") + " " + s(sender, "Last_Name")).trim(),
                    "createddate", created, "Message", s(msg, "Text"), "SmsType", s(msg, "SmsType").isEmpty() ? "G" : s(msg, "SmsType"),
                    "Reciever", student != null ? s(student, "StudentID") : employee != null ? s(employee, "EmployeeID") : "",
                    "type", student != null ? "Student" : employee != null ? "Employee" : "",
                    "FirstName", student != null ? s(student, "FirstName") : employee != null ? s(employee, "First_Name") : "",
                    "Photo", student != null ? s(student, "Photo") : employee != null ? s(employee, "Photo") : "",
                    "mobile", s(msg, "To"), "IsSMSType", "S", "smsStatus", "Delivered"));
        }
        return ok("SendSMSs", rows);
    }

    // The school's scheduled messages (SchedulerID "0" all, else that one), at the top level as
    // ScheduledMessages; message is the text, or a voice message's audio path (~/Content/Voice/...).
    private Reply scheduledMessages(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject m : where("scheduledMessages", "SchoolID", r.q("SchoolID"))) {
            if ("0".equals(r.q("SchedulerID")) || s(m, "SchedulerID").equals(r.q("SchedulerID"))) {
                rows.add(m);
            }
        }
        return Reply.json(200, obj("ScheduledMessages", rows));
    }

    // The notices for StudentID (parents: those of the groups the student is in) or, with
    // StudentID "0", for EmpID (the employee's groups' and their own; an admin sees the school's),
    // latest first. The screen picks a month itself from StartDate/EndDate, which it reads month
    // first (MM-dd-yyyy); Days is the days from start to end, both included.
    private Reply noticeBoard(Req r) {
        boolean parent = !r.q("StudentID").isEmpty() && !"0".equals(r.q("StudentID"));
        JsonObject who = parent ? find("students", "StudentID", r.q("StudentID")) : find("employees", "EmployeeID", r.q("EmpID"));
        if (who == null) {
            return fail("204", "No Notices Found");
        }
        List<JsonObject> rows = where("notices", "SchoolId", s(who, "SchoolID"));
        rows.sort((a, b) -> s(b, "StartDate").compareTo(s(a, "StartDate")));
        JsonArray out = new JsonArray();
        for (JsonObject n : rows) {
            boolean member = false;
            for (JsonObject p : members(s(n, "SchoolId"), s(n, "GroupId"))) {
                member |= s(p, "PersonType").equals(parent ? "Student" : "Employee")
                        && s(p, "PersonID").equals(parent ? r.q("StudentID") : r.q("EmpID"));
            }
            if (member || !parent && (s(n, "UserId").equals(r.q("EmpID")) || "3".equals(s(who, "Role")))) {
                out.add(obj("NoticeBoardId", s(n, "NoticeBoardId"), "SchoolId", s(n, "SchoolId"), "FileType", s(n, "FileType"),
                        "FilePath", s(n, "FilePath"), "StartDate", monthFirst(s(n, "StartDate")), "EndDate", monthFirst(s(n, "EndDate")),
                        "Days", String.valueOf(LocalDate.parse(s(n, "EndDate")).toEpochDay() - LocalDate.parse(s(n, "StartDate")).toEpochDay() + 1),
                        "Status", s(n, "Status"), "UserId", s(n, "UserId"), "UserType", s(n, "UserType"), "GroupId", s(n, "GroupId"),
                        "GroupType", s(n, "GroupType"), "Title", s(n, "Title"), "Notifications", s(n, "Notifications")));
            }
        }
        return out.size() == 0 ? fail("204", "No Notices Found") : ok("NoticeBoardList", out);
    }

    // A GET with the notice in model: StartDate today and EndDate the picked day (M/d/yyyy), or
    // for a scheduled one (IsScheduled "1") each with its time ("M/d/yyyy HH:mm"). FilePath is the
    // text of a Text notice, else the path the upload returned. NoticeBoardId "0" adds a notice,
    // another id replaces that notice's fields.
    private Reply postNotice(Req r) {
        JsonObject m = r.model();
        String[] start = s(m, "StartDate").trim().split("\\s+", 2);
        String[] end = s(m, "EndDate").trim().split("\\s+", 2);
        LocalDate from = parseDate(start[0], "M/d/yyyy");
        LocalDate to = parseDate(end[0], "M/d/yyyy");
        JsonObject group = match("groups", "GroupID", s(m, "GroupId"), "SchoolID", s(m, "SchoolId"));
        if (s(m, "Title").trim().isEmpty()) {
            return fail("400", "Please Enter Title");
        }
        if (group == null) {
            return fail("400", "Group not found");
        }
        if (!Arrays.asList("Text", "Image", "PDF").contains(s(m, "FileType")) || s(m, "FilePath").trim().isEmpty()) {
            return fail("400", "FileType Text, Image or PDF and its FilePath are needed");
        }
        if (from == null || to == null || to.isBefore(from)) {
            return fail("400", "StartDate and EndDate (M/d/yyyy, the end not before the start) are needed");
        }
        String id = s(m, "NoticeBoardId");
        JsonObject n = id.isEmpty() || "0".equals(id) ? null : match("notices", "NoticeBoardId", id, "SchoolId", s(m, "SchoolId"));
        if (n == null && !id.isEmpty() && !"0".equals(id)) {
            return fail("400", "Notice not found");
        }
        if (n == null) {
            n = obj("NoticeBoardId", nextId("notices", "NoticeBoardId"), "SchoolId", s(m, "SchoolId"), "CreatedDate", today());
            data.getAsJsonArray("notices").add(n);
        }
        for (String key : new String[]{"Title", "FileType", "FilePath", "UserId", "UserType"}) {
            n.addProperty(key, s(m, key).trim());
        }
        n.addProperty("StartDate", from.toString());
        n.addProperty("EndDate", to.toString());
        n.addProperty("StartTime", start.length > 1 ? start[1] : "");
        n.addProperty("EndTime", end.length > 1 ? end[1] : "");
        n.addProperty("IsScheduled", "1".equals(s(m, "IsScheduled")) ? "1" : "0");
        n.addProperty("GroupId", s(group, "GroupID"));
        n.addProperty("GroupType", s(group, "GroupType"));
        n.addProperty("Status", s(m, "Status").isEmpty() ? "0" : s(m, "Status"));
        n.addProperty("Notifications", s(m, "Notifications").isEmpty() ? "0" : s(m, "Notifications"));
        return done("Notice Posted Successfully");
    }

    // The SMS gateway's approved templates of the caller's school (the request names none):
    // Response.convertOjbect.templates [{id, title, body, senderName, isMyDND}]. The holiday form
    // starts its message with the title and keeps the id as the holiday's DummyId.
    private Reply smsTemplates(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : where("smsTemplates", "SchoolID", callerSchool(r))) {
            rows.add(obj("id", s(t, "id"), "title", s(t, "title"), "body", s(t, "body"), "senderName", s(t, "senderName"),
                    "isMyDND", s(t, "isMyDND")));
        }
        return rows.size() == 0 ? fail("204", "No Templates Found") : ok("convertOjbect", obj("templates", rows));
    }

    // The school's holidays by date, one row per section the holiday is for: SectionId "0" (the
    // whole school, SectionName "") or one SectionID, since parents keep only the rows of their
    // child's SectionId or "0". HolidayDate/HolidayDate_End MM-dd-yyyy, AcadamicYear the AcademicYearID.
    private Reply holidays(Req r) {
        List<JsonObject> rows = where("holidays", "SchoolID", s(r.model(), "SchoolID"));
        rows.sort((a, b) -> s(a, "HolidayDate").compareTo(s(b, "HolidayDate")));
        JsonArray out = new JsonArray();
        for (JsonObject h : rows) {
            JsonObject section = find("sections", "SectionID", s(h, "SectionId"));
            out.add(obj("HolidayID", s(h, "HolidayID"), "School_ID", s(h, "SchoolID"), "HolidayName", s(h, "HolidayName"),
                    "AcadamicYear", s(h, "AcademicYearID"), "Description", s(h, "Description"),
                    "HolidayDate", monthFirst(s(h, "HolidayDate")), "HolidayDate_End", monthFirst(s(h, "HolidayDate_End")),
                    "SectionId", s(h, "SectionId"), "SectionName", section == null ? "" : sectionName(section),
                    "DummyId", s(h, "DummyId"), "CreatedUser_ID", s(h, "CreatedUser_ID")));
        }
        return out.size() == 0 ? fail("204", "No Holidays Found") : ok("GetSchoolHolidays", out);
    }

    // POST with the holiday in model: HolidayDate/HolidayDate_End as the form writes them (M-d-yyyy),
    // SectionId the SectionIDs comma separated (left out: the whole school), DummyId the template's
    // id; mode 1 new (HolidayID "0") or 2 edit. A holiday is kept per section, so a new one for
    // "1,2" adds two, and an edit given more sections changes the holiday to the first and adds the rest.
    private Reply postHoliday(Req r) {
        JsonObject m = r.model();
        boolean create = "1".equals(r.q("mode"));
        if (!create && !"2".equals(r.q("mode"))) {
            return fail("400", "mode must be 1 or 2");
        }
        LocalDate from = parseDate(s(m, "HolidayDate").trim(), "M-d-yyyy");
        LocalDate to = parseDate(s(m, "HolidayDate_End").trim(), "M-d-yyyy");
        if (s(m, "HolidayName").trim().isEmpty()) {
            return fail("400", "Please Enter holiday name");
        }
        if (from == null || to == null || to.isBefore(from)) {
            return fail("400", "HolidayDate and HolidayDate_End (M-d-yyyy, the end not before the start) are needed");
        }
        if (find("schools", "SchoolID", s(m, "School_ID")) == null) {
            return fail("400", "School not found");
        }
        List<String> sections = new ArrayList<>();
        for (String id : s(m, "SectionId").split(",")) {
            JsonObject section = find("sections", "SectionID", id.trim());
            if (section != null && !s(match("classes", "ClassID", s(section, "ClassID"), "SchoolID", s(m, "School_ID")), "ClassID").isEmpty()) {
                sections.add(id.trim());
            } else if (!id.trim().isEmpty() && !"0".equals(id.trim())) {
                return fail("400", "Section " + id.trim() + " not found");
            }
        }
        if (sections.isEmpty()) {
            sections.add("0");
        }
        JsonObject h = create ? null : match("holidays", "HolidayID", s(m, "HolidayID"), "SchoolID", s(m, "School_ID"));
        if (!create && h == null) {
            return fail("400", "Holiday not found");
        }
        for (String section : sections) {
            if (h == null) {
                h = obj("HolidayID", nextId("holidays", "HolidayID"), "SchoolID", s(m, "School_ID"), "CreatedUser_ID", s(m, "CreatedUser_id"));
                data.getAsJsonArray("holidays").add(h);
            }
            h.addProperty("HolidayName", s(m, "HolidayName").trim());
            h.addProperty("Description", s(m, "Description"));
            h.addProperty("HolidayDate", from.toString());
            h.addProperty("HolidayDate_End", to.toString());
            h.addProperty("AcademicYearID", s(m, "AcadamicYear").isEmpty() ? s(data, "currentAcademicYearID") : s(m, "AcadamicYear"));
            h.addProperty("SectionId", section);
            h.addProperty("DummyId", s(m, "DummyId"));
            h.addProperty("Status", s(m, "Status").isEmpty() ? "1" : s(m, "Status"));
            h.addProperty("LastModifiedUser_ID", s(m, "LastModifiedUser_id"));
            h = null;
        }
        return done(create ? "Holiday Successfully Created" : "Holiday Successfully Updated");
    }

    // The YouTube Data API v3 search.list reply for the channel's videos in "videos", latest first:
    // items[{id {kind, videoId}, snippet {publishedAt, channelId, title, description, thumbnails
    // {default, medium, high {url, width, height}}}}], at most maxResults (default 5, up to 50).
    // The thumbnails are absolute URLs under this server's images/ (Volley's NetworkImageView loads them as given).
    private Reply youtubeSearch(Req r) {
        List<JsonObject> videos = where("videos", "channelId", r.q("channelId"));
        videos.sort((a, b) -> s(b, "publishedAt").compareTo(s(a, "publishedAt")));
        int max = r.q("maxResults").matches("\\d{1,2}") ? Math.min(50, Integer.parseInt(r.q("maxResults"))) : 5;
        String root = "http://" + (r.header("host") == null ? "127.0.0.1:8089" : r.header("host")) + "/images";
        JsonArray items = new JsonArray();
        for (JsonObject v : videos.subList(0, Math.min(max, videos.size()))) {
            JsonObject thumbnails = new JsonObject();
            String[][] sizes = {{"default", "120", "90"}, {"medium", "320", "180"}, {"high", "480", "360"}};
            for (String[] size : sizes) {
                thumbnails.add(size[0], obj("url", root + s(v, "thumbnail"), "width", Integer.parseInt(size[1]),
                        "height", Integer.parseInt(size[2])));
            }
            items.add(obj("kind", "youtube#searchResult", "id", obj("kind", "youtube#video", "videoId", s(v, "videoId")),
                    "snippet", obj("publishedAt", s(v, "publishedAt"), "channelId", s(v, "channelId"), "title", s(v, "title"),
                            "description", s(v, "description"), "thumbnails", thumbnails, "liveBroadcastContent", "none")));
        }
        return Reply.json(200, obj("kind", "youtube#searchListResponse",
                "pageInfo", obj("totalResults", videos.size(), "resultsPerPage", items.size()), "items", items));
    }

    // multipart/form-data: PostedFile (the file), type (Student, Event, Voice, ...), StateID (the state's
    // ShortName) and school. The reply is the plain-text path the screens save (e.g. as Photo) and
    // load as images + path; a Voice file goes under Content/Voice/, the text the app knows voice messages by.
    private Reply upload(Req r) {
        Multipart form = Multipart.of(r);
        String refused = uploadRefused(form);
        if (refused != null) {
            return Reply.text(400, refused);
        }
        String type = form.field("type").replaceAll("[^A-Za-z0-9]", "");
        return Reply.text(200, "/" + storeUpload(form, "Student".equals(type) ? "Photos/Students/"
                : "Voice".equals(type) ? "Content/Voice/" : "Uploads/" + type + "/"));
    }

    // An ID or profile photo, multipart/form-data: PostedFile (the image), type Student|Employee,
    // StateID (the state's ShortName), PhotoID (the student's or employee's id) and school. The
    // reply is the plain-text (unquoted) path, "~/Photos/Students/<n>_<file>" or
    // "~/Photos/Employees/<n>_<file>", as the seed's photos are: the ID card screens pass it to
    // ImagePost as imagename, the parent's profile puts it in PROFILE_UPDATE's Photo as sent, and
    // the staff profile keeps it as the session photo; all show it as images + path ("~/" -> "/").
    private Reply photoUpload(Req r) {
        Multipart form = Multipart.of(r);
        String refused = uploadRefused(form);
        if (refused != null) {
            return Reply.text(400, refused);
        }
        String type = form.field("type");
        if (!"Student".equals(type) && !"Employee".equals(type)) {
            return Reply.text(400, "type must be Student or Employee");
        }
        boolean student = "Student".equals(type);
        JsonObject person = find(student ? "students" : "employees", student ? "StudentID" : "EmployeeID", form.field("PhotoID"));
        if (person == null || !s(person, "SchoolID").equals(form.field("school"))) {
            return Reply.text(400, "No " + type.toLowerCase(Locale.ROOT) + " " + form.field("PhotoID") + " in this school");
        }
        return Reply.text(200, "~/" + storeUpload(form, student ? "Photos/Students/" : "Photos/Employees/"));
    }

    // Sets the Photo of the employee (flag 1, UserID an EmployeeID) or student (flag 2, a
    // StudentID) of the caller's school to imagename, an uploaded image's path (~/..., /... or bare).
    private Reply imagePost(Req r) {
        boolean student = "2".equals(r.q("flag"));
        if (!student && !"1".equals(r.q("flag"))) {
            return fail("400", "flag must be 1 (employee) or 2 (student)");
        }
        JsonObject person = find(student ? "students" : "employees", student ? "StudentID" : "EmployeeID", r.q("UserID"));
        if (person == null || !s(person, "SchoolID").equals(callerSchool(r))) {
            return fail("400", (student ? "Student" : "Employee") + " not found");
        }
        if (!uploads.containsKey(uploadKey(r.q("imagename")))) {
            return fail("400", "Image not uploaded: " + r.q("imagename"));
        }
        person.addProperty("Photo", "~/" + uploadKey(r.q("imagename")));
        return Reply.json(200, obj("ResponseCode", "201"));
    }

    // Why an upload form is refused (an unknown school or state, no file), or null.
    private String uploadRefused(Multipart form) {
        if (form == null) {
            return "multipart/form-data expected";
        }
        if (find("schools", "SchoolID", form.field("school")) == null
                || !s(data.getAsJsonObject("state"), "ShortName").equals(form.field("StateID"))) {
            return "Unknown school or state";
        }
        if (form.fileName == null || !form.parts.containsKey("PostedFile")) {
            return "No file in PostedFile";
        }
        return null;
    }

    // Keeps the form's PostedFile in uploads under folder + "<n>_<file name>"; returns that path.
    private String storeUpload(Multipart form, String folder) {
        String path = folder + (uploads.size() + 1) + "_" + form.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, form.parts.get("PostedFile").getBytes(StandardCharsets.ISO_8859_1));
        return path;
    }

    // The uploads key of an image path as the data or the app names it: "~/", "../../" or "/" dropped.
    static String uploadKey(String path) {
        return path.replaceFirst("^(~/|\\.\\./\\.\\./|/)+", "");
    }

    private Reply terms(Req r) {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Terms and Conditions</title>"
                + "</head><body><h3>Terms and Conditions</h3>");
        for (JsonElement p : data.getAsJsonArray("termsAndConditions")) {
            page.append("<p>").append(p.getAsString()).append("</p>");
        }
        page.append("</body></html>");
        return new Reply(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    // A parent (StudentId, EmpID 0) gets the child's slips, staff (StudentId 0, EmpID) the
    // school's, latest first. ApprovedBy/RejectedBy are the deciding employee's name, "" while
    // undecided (the lists tell the state by which one is set).
    private Reply permissionSlips(Req r) {
        boolean parent = !r.q("StudentId").isEmpty() && !"0".equals(r.q("StudentId"));
        JsonObject who = parent ? find("students", "StudentID", r.q("StudentId")) : find("employees", "EmployeeID", r.q("EmpID"));
        if (who == null || !s(who, "SchoolID").equals(r.q("SchoolID"))) {
            return fail("204", "No Permission Slips Found");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject p : slips(r.q("SchoolID"))) {
            if (!parent || s(p, "StudentId").equals(r.q("StudentId"))) {
                rows.add(slipRow(p));
            }
        }
        return rows.size() == 0 ? fail("204", "No Permission Slips Found") : ok("PermissionSlipsList", rows);
    }

    // The watchman's scan list (QRCodeScanList reads Response.PermissionSlipsList): the school's
    // approved slips, sent out (SentPhotoFlag set) or not, each with the parents' first names, the
    // mobile and approvedempid (the approver's EmployeeID, which the send-out posts back as ApprovedBy).
    private Reply permissionDetails(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : slips(r.q("SchoolID"))) {
            if (!s(p, "ApprovedBy").isEmpty() && s(p, "RejectedBy").isEmpty()) {
                JsonObject st = find("students", "StudentID", s(p, "StudentId"));
                JsonObject parent = find("parents", "ParentID", s(st, "ParentID"));
                JsonObject row = slipRow(p);
                row.addProperty("FatherFirstName", s(parent, "FatherFirstname"));
                row.addProperty("MotherFirstName", s(parent, "MotherFirstname"));
                row.addProperty("Corr_Mobile", s(st, "Corr_Phone_Number"));
                row.addProperty("approvedempid", s(p, "ApprovedBy"));
                rows.add(row);
            }
        }
        return rows.size() == 0 ? fail("204", "No Approved Permission Slips") : ok("PermissionSlipsList", rows);
    }

    // A POST with the slip in model. PermissionId "0": a parent's new slip (dates M/d/yyyy, times
    // H:m:s, Status as sent). Another id changes only that slip's decision: ApprovedBy (an
    // EmployeeID, ApprovedDate M/d/yyyy) approves, RejectedBy with RejectedReason rejects, and
    // SentPhotoFlag 1|2 (the guardian photo checked) or W marks an approved slip sent out; the rest
    // of the row the screens send back (dates as the list shows them) is left as stored.
    private Reply postPermissionSlip(Req r) {
        JsonObject m = r.model();
        String id = s(m, "PermissionId");
        if (id.isEmpty() || "0".equals(id)) {
            JsonObject st = find("students", "StudentID", s(m, "StudentId"));
            String from = slipTime(s(m, "RequestRaisedFrom"));
            String to = slipTime(s(m, "RequestRaisedTo"));
            if (st == null || !s(st, "SchoolID").equals(s(m, "SchoolId"))) {
                return fail("400", "Student not found");
            }
            if (s(m, "RequestFor").trim().isEmpty()) {
                return fail("400", "Please Enter Request reason");
            }
            if (from == null || to == null || to.compareTo(from) <= 0) {
                return fail("400", "RequestRaisedFrom and RequestRaisedTo (M/d/yyyy H:mm:ss, the end after the start) are needed");
            }
            LocalDate on = parseDate(s(m, "RequestRaisedOn").trim(), "M/d/yyyy");
            JsonObject p = obj("PermissionId", nextId("permissionSlips", "PermissionId"), "SchoolId", s(st, "SchoolID"),
                    "StudentId", s(st, "StudentID"), "GuardianName", s(m, "GuardianName").trim(), "RequestFor", s(m, "RequestFor").trim(),
                    "RequestRaisedOn", on == null ? today() : on.toString(), "RequestRaisedFrom", from, "RequestRaisedTo", to,
                    "Status", s(m, "Status"), "ApprovedBy", "", "ApprovedDate", "", "RejectedBy", "", "RejectedDate", "",
                    "RejectedReason", "", "ParentUploadedPhoto_1", s(m, "ParentUploadedPhoto_1"),
                    "ParentUploadedPhoto_2", s(m, "ParentUploadedPhoto_2"), "WatchmanUploadedPhoto", s(m, "WatchmanUploadedPhoto"),
                    "SentPhotoFlag", "");
            data.getAsJsonArray("permissionSlips").add(p);
            return done("Permission slip sent");
        }
        JsonObject p = match("permissionSlips", "PermissionId", id, "SchoolId", s(m, "SchoolId"));
        if (p == null) {
            return fail("400", "Permission slip not found");
        }
        boolean approved = !s(p, "ApprovedBy").isEmpty();
        boolean decided = approved || !s(p, "RejectedBy").isEmpty();
        if (!s(m, "SentPhotoFlag").isEmpty()) {
            if (!approved) {
                return fail("400", "Permission Not Approved");
            }
            if (!s(p, "SentPhotoFlag").isEmpty()) {
                return fail("400", "Student Already Sent Out");
            }
            if (!Arrays.asList("1", "2", "W").contains(s(m, "SentPhotoFlag"))) {
                return fail("400", "SentPhotoFlag must be 1, 2 or W");
            }
            p.addProperty("SentPhotoFlag", s(m, "SentPhotoFlag"));
            if (!s(m, "WatchmanUploadedPhoto").isEmpty()) {
                p.addProperty("WatchmanUploadedPhoto", s(m, "WatchmanUploadedPhoto"));
            }
            return done("Student sent out");
        }
        boolean approve = !s(m, "ApprovedBy").isEmpty();
        if (!approve && s(m, "RejectedBy").isEmpty()) {
            return fail("400", "ApprovedBy, RejectedBy or SentPhotoFlag is needed");
        }
        if (decided) {
            return fail("400", "You are Already Approved/Rejected");
        }
        JsonObject by = find("employees", "EmployeeID", approve ? s(m, "ApprovedBy") : s(m, "RejectedBy"));
        if (by == null || !s(by, "SchoolID").equals(s(p, "SchoolId"))) {
            return fail("400", "Employee not found");
        }
        if (!approve && s(m, "RejectedReason").trim().isEmpty()) {
            return fail("400", "Please Enter Remarks");
        }
        LocalDate on = parseDate(s(m, approve ? "ApprovedDate" : "RejectedDate").trim(), "M/d/yyyy");
        p.addProperty(approve ? "ApprovedBy" : "RejectedBy", s(by, "EmployeeID"));
        p.addProperty(approve ? "ApprovedDate" : "RejectedDate", on == null ? today() : on.toString());
        p.addProperty("RejectedReason", approve ? "" : s(m, "RejectedReason").trim());
        p.addProperty("Status", approve ? "Approved" : "Rejected");
        return done(approve ? "Permission approved" : "Permission rejected");
    }

    // The school's slips, latest RequestRaisedFrom first.
    private List<JsonObject> slips(String schoolId) {
        List<JsonObject> rows = where("permissionSlips", "SchoolId", schoolId);
        rows.sort((a, b) -> s(b, "RequestRaisedFrom").compareTo(s(a, "RequestRaisedFrom")));
        return rows;
    }

    // A slip as the lists read it: ClassName and SectionName apart ("Class 1", "A"), RequestRaisedOn
    // "d MMM yyyy", From/To "d MMM yyyy HH:mm", an unset ApprovedDate/RejectedDate "01 Jan 1900" (the
    // scan list's "not approved" mark), Qrcode the "Status!~StudentId!~PermissionId" the parent's QR shows.
    private JsonObject slipRow(JsonObject p) {
        JsonObject st = find("students", "StudentID", s(p, "StudentId"));
        JsonObject section = find("sections", "SectionID", s(st, "SectionID"));
        String state = !s(p, "ApprovedBy").isEmpty() ? "Approved" : !s(p, "RejectedBy").isEmpty() ? "Rejected" : "Pending";
        JsonObject row = obj("PermissionId", s(p, "PermissionId"), "SchoolId", s(p, "SchoolId"), "StudentId", s(p, "StudentId"),
                "GuardianName", s(p, "GuardianName"), "RequestFor", s(p, "RequestFor"),
                "RequestRaisedOn", dateShown(s(p, "RequestRaisedOn"), "d MMM yyyy"),
                "ApprovedBy", slipEmployee(s(p, "ApprovedBy")), "ApprovedDate", dateShown(s(p, "ApprovedDate"), "d MMM yyyy"),
                "RejectedBy", slipEmployee(s(p, "RejectedBy")), "RejectedDate", dateShown(s(p, "RejectedDate"), "d MMM yyyy"),
                "RejectedReason", s(p, "RejectedReason"), "Status", s(p, "Status"),
                "ClassName", s(find("classes", "ClassID", s(section, "ClassID")), "ClassName"),
                "StudentName", st == null ? "" : studentName(st), "SectionName", s(section, "Section"),
                "RequestRaisedFrom", dateShown(s(p, "RequestRaisedFrom"), "d MMM yyyy HH:mm"),
                "RequestRaisedTo", dateShown(s(p, "RequestRaisedTo"), "d MMM yyyy HH:mm"), "Photo", s(st, "Photo"),
                "Qrcode", state + "!~" + s(p, "StudentId") + "!~" + s(p, "PermissionId"));
        for (String key : new String[]{"ParentUploadedPhoto_1", "ParentUploadedPhoto_2", "WatchmanUploadedPhoto", "SentPhotoFlag"}) {
            row.addProperty(key, s(p, key));
        }
        return row;
    }

    // The employee's name, or the id as stored if there is no such employee; "" stays "".
    private String slipEmployee(String empId) {
        JsonObject e = find("employees", "EmployeeID", empId);
        return e == null ? empId : s(e, "First_Name") + " " + s(e, "Last_Name");
    }

    // A stored yyyy-MM-dd or "yyyy-MM-dd HH:mm" in a screen's pattern; "" as "01 Jan 1900".
    static String dateShown(String stored, String pattern) {
        if (stored.isEmpty()) {
            return "01 Jan 1900";
        }
        DateTimeFormatter out = DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH);
        return stored.length() == 10 ? LocalDate.parse(stored).format(out)
                : java.time.LocalDateTime.parse(stored.replace(' ', 'T')).format(out);
    }

    // The app's "M/d/yyyy H:m:s" (or without seconds) as the stored "yyyy-MM-dd HH:mm"; null if it is not one.
    static String slipTime(String text) {
        try {
            return java.time.LocalDateTime.parse(text.trim(), DateTimeFormatter.ofPattern("M/d/yyyy H:m[:s]"))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Reply stationeryTypes(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : where("stationaryTypes", "SchoolID", schoolOr(r, s(r.model(), "SchoolID")))) {
            rows.add(obj("STID", s(t, "STID"), "StationaryType", s(t, "StationaryType"), "SchoolId", s(t, "SchoolID")));
        }
        return rows.size() == 0 ? fail("204", "No Stationary Types Found") : ok("GetStationarydata", rows);
    }

    // Every item of the school (of ClassId, "0" all) under the types' key GetStationarydata; the
    // screen keeps those of its type (StatinaryTypeID) and sums Quantity (whole numbers).
    private Reply stationeryItems(Req r) {
        JsonObject m = r.model();
        JsonArray rows = new JsonArray();
        for (JsonObject item : where("stationaryItems", "SchoolID", schoolOr(r, s(m, "SchoolID")))) {
            if (fits(s(m, "ClassId"), s(item, "ClassID"))) {
                List<String> names = new ArrayList<>();
                for (JsonElement subject : array(item, "SubjectIDs")) {
                    names.add(s(find("subjects", "SubjectID", subject.getAsString()), "SubjectName"));
                }
                rows.add(obj("StationaryID", s(item, "StationaryID"),
                        "StationaryType", s(find("stationaryTypes", "STID", s(item, "StatinaryTypeID")), "StationaryType"),
                        "StatinaryTypeID", s(item, "StatinaryTypeID"), "StationaryName", s(item, "StationaryName"),
                        "ClassID", s(item, "ClassID"), "SchoolID", s(item, "SchoolID"),
                        "ClassName", s(find("classes", "ClassID", s(item, "ClassID")), "ClassName"),
                        "SubjectNames", String.join(", ", names), "Quantity", s(item, "Quantity"), "UnitePrice", s(item, "UnitePrice")));
            }
        }
        return rows.size() == 0 ? fail("204", "No Stationary Found") : ok("GetStationarydata", rows);
    }

    // The add-item form's pickers: the school's classes and, per class, the subjects of its
    // sections' timetable (Class_ID, which the subject picker filters by).
    private Reply stationeryClasses(Req r) {
        JsonArray classes = new JsonArray();
        JsonArray subjects = new JsonArray();
        for (JsonObject c : where("classes", "SchoolID", schoolOr(r, s(r.model(), "SchoolID")))) {
            classes.add(obj("ClassID", s(c, "ClassID"), "School_ID", s(c, "SchoolID"), "ClassName", s(c, "ClassName")));
            Set<String> taught = new TreeSet<>();
            for (JsonObject section : where("sections", "ClassID", s(c, "ClassID"))) {
                for (JsonObject period : where("timetable", "SectionID", s(section, "SectionID"))) {
                    if (!"BREAK".equals(s(period, "Description"))) {
                        taught.add(s(period, "SubjectID"));
                    }
                }
            }
            for (String id : taught) {
                subjects.add(obj("SubjectID", id, "SubjectName", s(find("subjects", "SubjectID", id), "SubjectName"),
                        "Class_ID", s(c, "ClassID"), "ClassName", s(c, "ClassName")));
            }
        }
        return classes.size() == 0 ? fail("204", "No Classes Found") : ok("ClassDataList", classes, "listClassSubjects", subjects);
    }

    // A POST with the item in model (Mode 1, StationaryID "0"; ClassID left out when no class is
    // picked) and its subject in model1 ([{SubjectId, SubjectName}], SubjectId "" or left out for none).
    private Reply saveStationery(Req r) {
        JsonObject m = r.model();
        if (!"1".equals(s(m, "Mode"))) {
            return fail("400", "Mode must be 1");
        }
        if (match("stationaryTypes", "STID", s(m, "StatinaryTypeID"), "SchoolID", s(m, "SchoolID")) == null) {
            return fail("400", "Choose Stationary type");
        }
        if (s(m, "StationaryName").trim().isEmpty()) {
            return fail("400", "Please Enter Stationary Name");
        }
        if (!s(m, "Quantity").trim().matches("\\d+")) {
            return fail("400", "Please Enter Quantity (a whole number)");
        }
        if (!s(m, "UnitePrice").trim().matches("\\d+(\\.\\d+)?")) {
            return fail("400", "Please Enter Price");
        }
        if (!s(m, "ClassID").isEmpty() && match("classes", "ClassID", s(m, "ClassID"), "SchoolID", s(m, "SchoolID")) == null) {
            return fail("400", "Class not found");
        }
        JsonArray subjects = ids(Req.rows(r.q("model1")), "SubjectId");
        for (JsonElement id : subjects) {
            if (find("subjects", "SubjectID", id.getAsString()) == null) {
                return fail("400", "Subject not found");
            }
        }
        data.getAsJsonArray("stationaryItems").add(obj("StationaryID", nextId("stationaryItems", "StationaryID"),
                "SchoolID", s(m, "SchoolID"), "StatinaryTypeID", s(m, "StatinaryTypeID"), "StationaryName", s(m, "StationaryName").trim(),
                "ClassID", s(m, "ClassID"), "SubjectIDs", subjects, "ACYID", s(m, "ACYID"),
                "PublisherName", s(m, "PublisherName").trim(), "AuthorName", s(m, "AuthorName").trim(),
                "Quantity", s(m, "Quantity").trim(), "UnitePrice", s(m, "UnitePrice").trim(),
                "CreatedBy", s(m, "CreatedBy"), "ModifiedBy", s(m, "ModifiedBy"), "CreatedDate", today()));
        return done("Stationary saved");
    }

    // A parent's (Parent_Id, Employee_Id 0) or employee's (Employee_Id, Parent_Id 0) chat sign-up
    // from ChatUserSelection: their Firebase uid, FCM token, e-mail and Section_Id (a teacher's
    // IsClassTeacher, a parent's child's section), one chatUsers row per person that each sign-up
    // replaces, keeping its FirebaseDataId. The app reads message ("Success") and OK (the id).
    private Reply saveChatUser(Req r) {
        String schoolId = schoolOr(r, r.q("School_Id"));
        String empId = r.q("Employee_Id");
        boolean employee = !empId.isEmpty() && !"0".equals(empId);
        String personId = employee ? empId : r.q("Parent_Id");
        if (employee ? match("employees", "EmployeeID", empId, "SchoolID", schoolId) == null
                : personId.isEmpty() || match("students", "ParentID", personId, "SchoolID", schoolId) == null) {
            return Reply.json(200, obj("message", "Failure", "error", "No such employee or parent in the school"));
        }
        if (r.q("User_ID").isEmpty() || r.q("FirebaseToken").isEmpty() || r.q("Email_Id").isEmpty()) {
            return Reply.json(200, obj("message", "Failure", "error", "User_ID, FirebaseToken and Email_Id are required"));
        }
        String type = employee ? "Employee" : "Parent";
        JsonObject old = match("chatUsers", "PersonType", type, "PersonID", personId);
        String id = old != null ? s(old, "FirebaseDataId") : nextId("chatUsers", "FirebaseDataId");
        data.getAsJsonArray("chatUsers").remove(old);
        data.getAsJsonArray("chatUsers").add(obj("FirebaseDataId", id, "SchoolID", schoolId, "PersonType", type,
                "PersonID", personId, "SectionID", r.q("Section_Id"), "UserID", r.q("User_ID"),
                "FirebaseToken", r.q("FirebaseToken"), "EmailID", r.q("Email_Id")));
        return Reply.json(200, obj("message", "Success", "OK", id));
    }

    // The signed-up chat users of the school whom the caller (types a admin, e teacher, p parent;
    // EmpId or ParentID, left out of the lists) may chat with under its type's chatSettings:
    // firebaseadmins the admins (Role 3); firebaseteachers the teachers (Role 1), of a SectionID its
    // class teacher only (the parent's screen); firebasestudents the students of SectionID whose
    // parent signed up (name and Photo the student's, the rest the parent's sign-up); firebaseusers
    // all of them. The admin's screen shows one list per choice, the teacher's admins and students,
    // the parent's admins and class teacher; no one's comes back as empty lists, not 204.
    private Reply chatContacts(Req r) {
        String schoolId = schoolOr(r, r.q("SchoolID"));
        String type = "a".equals(r.q("types")) ? "Admin" : "e".equals(r.q("types")) ? "Teacher"
                : "p".equals(r.q("types")) ? "Parent" : "";
        if (find("schools", "SchoolID", schoolId) == null) {
            return fail("204", "No Data Found");
        }
        if (type.isEmpty()) {
            return fail("400", "types must be a, e or p");
        }
        JsonObject settings = match("chatSettings", "SchoolID", schoolId, "UserType", type);
        String self = "Parent".equals(type) ? "Parent " + r.q("ParentID") : "Employee " + r.q("EmpId");
        JsonObject section = find("sections", "SectionID", r.q("SectionID"));
        JsonArray admins = new JsonArray();
        JsonArray teachers = new JsonArray();
        JsonArray students = new JsonArray();
        for (JsonObject u : where("chatUsers", "SchoolID", schoolId)) {
            if (self.equals(s(u, "PersonType") + " " + s(u, "PersonID"))) {
                continue;
            }
            if ("Employee".equals(s(u, "PersonType"))) {
                JsonObject e = match("employees", "EmployeeID", s(u, "PersonID"), "SchoolID", schoolId);
                JsonObject row = chatRow(u, s(e, "First_Name") + " " + s(e, "Last_Name"), s(e, "Photo"));
                if ("3".equals(s(e, "Role")) && chatAllowed(settings, "ChatWithAdmin")) {
                    admins.add(row);
                }
                if ("1".equals(s(e, "Role")) && chatAllowed(settings, "ChatWithTeacher")
                        && (section == null || s(section, "ClassTeacherID").equals(s(e, "EmployeeID")))) {
                    teachers.add(row);
                }
            } else if (chatAllowed(settings, "ChatWithParent")) {
                for (JsonObject st : where("students", "ParentID", s(u, "PersonID"))) {
                    if (section != null && s(section, "SectionID").equals(s(st, "SectionID")) && schoolId.equals(s(st, "SchoolID"))) {
                        students.add(chatRow(u, studentName(st), s(st, "Photo")));
                    }
                }
            }
        }
        JsonArray users = new JsonArray();
        users.addAll(admins);
        users.addAll(teachers);
        users.addAll(students);
        return ok("firebaseusers", users, "firebasestudents", students, "firebaseteachers", teachers, "firebaseadmins", admins);
    }

    // One contact of GetFirebasedata: the name and photo shown, the sign-up's e-mail, uid and token.
    private JsonObject chatRow(JsonObject u, String name, String photo) {
        return obj("name", name, "EmailID", s(u, "EmailID"), "userID", s(u, "UserID"),
                "FirebaseToken", s(u, "FirebaseToken"), "Photo", photo);
    }

    // Whether the settings row lets its user type chat with key's people; no row lets everyone.
    static boolean chatAllowed(JsonObject settings, String key) {
        return settings == null || !"N".equals(s(settings, key));
    }

    // The school's chat settings of UserType; the screen reads the first row, of the type it asked.
    private Reply chatSettings(Req r) {
        JsonObject row = match("chatSettings", "SchoolID", schoolOr(r, r.q("SchoolID")), "UserType", r.q("UserType"));
        return row == null ? fail("204", "No Chat Settings Found") : ok("ChatSettings", list(obj("UserType", s(row, "UserType"),
                "ChatWithAdmin", s(row, "ChatWithAdmin"), "ChatWithTeacher", s(row, "ChatWithTeacher"),
                "ChatWithParent", s(row, "ChatWithParent"))));
    }

    // The school's admin (Role 3) sets one user type's flags. A flag that is not Y or N (the app
    // sends the text "null" for one never loaded) keeps the stored value, N for a new row.
    private Reply saveChatSettings(Req r) {
        String schoolId = schoolOr(r, r.q("SchoolID"));
        String type = r.q("UserType");
        if (!"3".equals(s(caller(r), "Role")) || !schoolId.equals(s(caller(r), "SchoolID"))) {
            return fail("400", "Only the school's admin may change its chat settings");
        }
        if (find("schools", "SchoolID", schoolId) == null || !type.matches("Admin|Teacher|Parent")) {
            return fail("400", "Unknown school or UserType");
        }
        JsonObject row = match("chatSettings", "SchoolID", schoolId, "UserType", type);
        if (row == null) {
            row = obj("SchoolID", schoolId, "UserType", type, "ChatWithAdmin", "N", "ChatWithTeacher", "N", "ChatWithParent", "N");
            data.getAsJsonArray("chatSettings").add(row);
        }
        String[][] flags = {{"ChatwithAdmin", "ChatWithAdmin"}, {"ChatWithTeacher", "ChatWithTeacher"}, {"ChatWithParent", "ChatWithParent"}};
        for (String[] flag : flags) {
            if (r.q(flag[0]).matches("[YN]")) {
                row.addProperty(flag[1], r.q(flag[0]));
            }
        }
        return done("Chat settings saved");
    }

    // The push service's legacy HTTP send (FCM's fcm/send, "Authorization: key=..."), JSON body
    // {to, data}: a message to a FirebaseToken of chatUsers is kept as sent in pushes, for a test to
    // deliver to the device; any other token fails NotRegistered, as FCM answers a stale one.
    private Reply fcmSend(Req r) {
        String auth = r.header("authorization");
        if (auth == null || !auth.startsWith("key=") || auth.length() == 4) {
            return Reply.text(401, "Unauthorized");
        }
        JsonObject m = r.json();
        if (m == null) {
            return Reply.text(400, "JSON_PARSING_ERROR: the body is not a JSON object");
        }
        long multicast = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
        JsonObject result = s(m, "to").isEmpty() ? obj("error", "MissingRegistration")
                : find("chatUsers", "FirebaseToken", s(m, "to")) == null ? obj("error", "NotRegistered")
                : obj("message_id", "0:" + System.currentTimeMillis() + "%" + Long.toHexString(multicast));
        boolean sent = result.has("message_id");
        if (sent) {
            data.getAsJsonArray("pushes").add(m.deepCopy());
        }
        return Reply.json(200, obj("multicast_id", multicast, "success", sent ? 1 : 0, "failure", sent ? 0 : 1,
                "canonical_ids", 0, "results", list(result)));
    }

    // The driver of the bus the student rides, as TrackingActivity and LiveTrackingActivity read it
    // (DriverID the driver's EmployeeID, which they ask the tracking page for). A student on no bus
    // gets an empty list: the screen then hides live tracking.
    private Reply studentDriver(Req r) {
        JsonObject m = r.model();
        JsonObject st = match("students", "StudentID", s(m, "StudentID"), "SchoolID", schoolOr(r, s(m, "School_ID")));
        if (st == null) {
            return fail("204", "Student not found");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject v : where("vehicles", "SchoolID", s(st, "SchoolID"))) {
            JsonObject d = find("drivers", "VehicleID", s(v, "VehicleID"));
            if (d != null && has(v.getAsJsonArray("Students"), s(st, "StudentID"))) {
                rows.add(obj("DriverID", s(d, "EmployeeID"), "DriverName", s(d, "DriverName"), "DriverNumber", s(d, "Mobile"),
                        "VehicleNumber", s(v, "VehicleNumber"), "DriverPhoto", s(d, "Photo")));
            }
        }
        return rows.size() == 0 ? fail("204", "No Data Found") : ok("StudentTransportDetails", rows);
    }

    // The school's buses for the admin's picker (EmployeeID, EmpName, MobileNumber its driver's, ""
    // without one). Global needs listfMapVehicle and listfVehicleStages but no screen reads them, so
    // they are empty.
    private Reply trackingVehicles(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject v : where("vehicles", "SchoolID", schoolOr(r, s(r.model(), "SchoolID")))) {
            JsonObject d = find("drivers", "VehicleID", s(v, "VehicleID"));
            rows.add(obj("VehicleID", s(v, "VehicleID"), "VehicleNumber", s(v, "VehicleNumber"), "EmployeeID", s(d, "EmployeeID"),
                    "EmpName", s(d, "DriverName"), "MobileNumber", s(d, "Mobile"), "RouteName", s(v, "RouteName")));
        }
        return rows.size() == 0 ? fail("204", "No Vehicles Found")
                : ok("listVehicle", rows, "listfMapVehicle", new JsonArray(), "listfVehicleStages", new JsonArray());
    }

    // The page the tracking web views load, vehicletracking.html?<the driver's EmployeeID>: the
    // driver's bus and its last known position (vehiclePositions); 404 with a page saying so for a
    // driver of no bus.
    private Reply trackingPage(Req r) {
        String driverId = r.query.isEmpty() ? "" : r.query.keySet().iterator().next();
        JsonObject d = find("drivers", "EmployeeID", driverId);
        JsonObject v = find("vehicles", "VehicleID", s(d, "VehicleID"));
        JsonObject at = find("vehiclePositions", "VehicleID", s(v, "VehicleID"));
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"30\">"
                + "<title>Vehicle Tracking</title></head><body>");
        if (v == null) {
            page.append("<h3>Vehicle not found</h3><p>No vehicle is tracked for '").append(html(driverId)).append("'.</p>");
        } else {
            page.append("<h3>").append(html(s(v, "VehicleNumber"))).append("</h3><p>Route: ").append(html(s(v, "RouteName")))
                    .append("<br>Driver: ").append(html(s(d, "DriverName"))).append("</p>")
                    .append(at == null ? "<p>No position reported yet.</p>" : "<p>Last known position: " + html(s(at, "Latitude"))
                            + ", " + html(s(at, "Longitude")) + "<br>at " + dateShown(s(at, "UpdatedAt"), "d MMM yyyy HH:mm") + "</p>");
        }
        page.append("</body></html>");
        return new Reply(v == null ? 404 : 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    // The leaves of the employee EmpID, latest applied first: SchoolAdminAppliedLeavesList his own
    // (what LeaveHistory shows a Teacher), EmpLeavesHistoryData his school's if he is an admin
    // (Role 3; what it shows an Admin), else empty. Global reads both keys whichever it shows.
    private Reply leaveHistory(Req r) {
        JsonObject e = find("employees", "EmployeeID", s(r.model(), "EmpID"));
        List<JsonObject> leaves = where("leaves", "SchoolID", s(e, "SchoolID"));
        leaves.sort((a, b) -> s(b, "AppliedDate").compareTo(s(a, "AppliedDate")));
        JsonArray own = new JsonArray();
        JsonArray school = new JsonArray();
        for (JsonObject l : leaves) {
            JsonObject person = find("employees", "EmployeeID", s(l, "EmployeeID"));
            String status = s(l, "LeaveStatus");
            JsonObject row = obj("LEAVEID", s(l, "LeaveID"), "EmpID", s(l, "EmployeeID"),
                    "FromDate", monthFirst(s(l, "FromDate")), "ToDate", monthFirst(s(l, "ToDate")),
                    "AppliedDate", dateShown(s(l, "AppliedDate"), "dd-MM-yyyy HH:mm"), "Reason", s(l, "Reason"), "LeaveStatus", status,
                    "StatusStage", "2".equals(status) ? "Approved" : "3".equals(status) ? "Rejected" : "Pending",
                    "LeaveComments", s(l, "LeaveComments"), "First_Name", s(person, "First_Name"), "Last_Name", s(person, "Last_Name"));
            if ("3".equals(s(e, "Role"))) {
                school.add(row);
            }
            if (s(l, "EmployeeID").equals(s(e, "EmployeeID"))) {
                own.add(row);
            }
        }
        return own.size() + school.size() == 0 ? fail("204", "No Leaves Found")
                : ok("EmpLeavesHistoryData", school, "SchoolAdminAppliedLeavesList", own);
    }

    // The caller's school's leave types (the call names no school). None is still a 200: Global
    // hides its loader only on a 200.
    private Reply leaveTypes(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : where("leaveTypes", "SchoolID", callerSchool(r))) {
            rows.add(obj("LeaveTypID", s(t, "LeaveTypID"), "LeaveType", s(t, "LeaveType")));
        }
        return ok("LeaveTypes", rows);
    }

    // A POST with the leave in model. LEAVEID "0" (SendLeaveApproval): EmpID applies for a pending
    // leave of LeaveTypeID from FromDate to ToDate (M/d/yyyy, not before it; Days counts both). Another
    // id (LeaveHistory): EmpID, an admin of its school, approves (LeaveStatus 2) or rejects (3, with
    // LeaveComments) the pending leave; the rest of the row the list sends back is left as stored.
    private Reply postLeave(Req r) {
        JsonObject m = r.model();
        JsonObject e = find("employees", "EmployeeID", s(m, "EmpID"));
        if (e == null) {
            return fail("400", "Employee not found");
        }
        String id = s(m, "LEAVEID");
        if (id.isEmpty() || "0".equals(id)) {
            LocalDate from = parseDate(s(m, "FromDate").trim(), "M/d/yyyy");
            LocalDate to = parseDate(s(m, "ToDate").trim(), "M/d/yyyy");
            if (match("leaveTypes", "LeaveTypID", s(m, "LeaveTypeID"), "SchoolID", s(e, "SchoolID")) == null) {
                return fail("400", "Please Select Leave Type");
            }
            if (from == null || to == null || to.isBefore(from)) {
                return fail("400", "FromDate and ToDate (M/d/yyyy, the end not before the start) are needed");
            }
            if (s(m, "Reason").trim().isEmpty()) {
                return fail("400", "Please Enter Reason");
            }
            String applied = slipTime(s(m, "AppliedDate"));
            data.getAsJsonArray("leaves").add(obj("LeaveID", nextId("leaves", "LeaveID"), "SchoolID", s(e, "SchoolID"),
                    "EmployeeID", s(e, "EmployeeID"), "LeaveTypeID", s(m, "LeaveTypeID"), "FromDate", from.toString(),
                    "ToDate", to.toString(), "Days", String.valueOf(to.toEpochDay() - from.toEpochDay() + 1),
                    "AppliedDate", applied == null ? today() + " " + now() : applied, "Reason", s(m, "Reason").trim(),
                    "LeaveStatus", "1", "LeaveComments", "", "DecidedBy", ""));
            return done("Leave applied");
        }
        JsonObject l = match("leaves", "LeaveID", id, "SchoolID", s(e, "SchoolID"));
        String status = s(m, "LeaveStatus");
        if (l == null) {
            return fail("400", "Leave not found");
        }
        if (!"3".equals(s(e, "Role"))) {
            return fail("400", "Only the school's admin may approve or reject leaves");
        }
        if (!"1".equals(s(l, "LeaveStatus"))) {
            return fail("400", "You are Already Approved/Rejected");
        }
        if (!"2".equals(status) && !"3".equals(status)) {
            return fail("400", "LeaveStatus must be 2 (approve) or 3 (reject)");
        }
        if ("3".equals(status) && s(m, "LeaveComments").trim().isEmpty()) {
            return fail("400", "Please Enter Remarks");
        }
        l.addProperty("LeaveStatus", status);
        l.addProperty("LeaveComments", s(m, "LeaveComments").trim());
        l.addProperty("DecidedBy", s(e, "EmployeeID"));
        return done("2".equals(status) ? "Leave approved" : "Leave rejected");
    }

    private Reply image(String path) throws IOException {
        if (uploads.containsKey(path)) {
            String type = URLConnection.guessContentTypeFromName(path);
            return new Reply(200, type == null ? "application/octet-stream" : type, uploads.get(path));
        }
        Path base = Paths.get(IMAGES_DIR).toAbsolutePath().normalize();
        Path file = base.resolve(path).normalize();
        if (path.isEmpty() || !file.startsWith(base) || !Files.isRegularFile(file) || !data.toString().contains(path)) {
            return Reply.text(404, "Not Found");
        }
        String type = Files.probeContentType(file);
        return new Reply(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    // ---- data helpers ----

    // One enquiries row from an enquiry or admission form; the admission adds AdmissionNumber,
    // RollNumber and SUIDAI, the approval Approved "True".
    private JsonObject enquiry(JsonObject m, String schoolId, String classId, String yearId, String status) {
        JsonObject e = obj("SchoolAdmissionID", nextId("enquiries", "SchoolAdmissionID"), "SchoolID", schoolId,
                "AppliedClass_LU_ID", classId, "FYIYear", yearId, "Gender", male(m) ? "True" : "False", "EnquiryStatus", status,
                "AdmissionNumber", "", "RollNumber", "", "SUIDAI", "", "Approved", "False",
                "CreatedUser_ID", s(m, "CreatedUser_ID"), "Date", today());
        for (String key : new String[]{"Firstname", "Lastname", "DOB", "ParentType", "Father_Firstname", "Corr_Mobile",
                "Corr_Country_ID", "Corr_State_ID", "Corr_District_ID", "Corr_City_ID"}) {
            e.addProperty(key, s(m, key).trim());
        }
        return e;
    }

    // An enquiries row as the admissions list reads it: AcademicYear is the year's id (the edit
    // form takes it as AcademicYearID), Financialyear its name; ParentType is the ParentTypeID.
    private JsonObject admissionRow(JsonObject e) {
        JsonObject row = obj("SchoolAdmissionID", s(e, "SchoolAdmissionID"), "Firstname", s(e, "Firstname"),
                "Lastname", s(e, "Lastname"), "Gender", s(e, "Gender"), "DOB", s(e, "DOB"), "SUIDAI", s(e, "SUIDAI"),
                "AdmissionNumber", s(e, "AdmissionNumber"), "RollNumber", s(e, "RollNumber"),
                "AppliedClass_LU_ID", s(e, "AppliedClass_LU_ID"),
                "AppliedClassName", s(find("classes", "ClassID", s(e, "AppliedClass_LU_ID")), "ClassName"),
                "AcademicYear", s(e, "FYIYear"),
                "Financialyear", s(find("academicYears", "AcademicYearID", s(e, "FYIYear")), "AcademicYear"),
                "ParentType", s(e, "ParentType"), "FatherName", s(e, "Father_Firstname"),
                "Corr_Mobile", s(e, "Corr_Mobile"), "PhoneNumber", s(e, "Corr_Mobile"),
                "EnquiryStatus", s(e, "EnquiryStatus"), "Approved", s(e, "Approved"));
        for (String[] p : PLACES) {
            String id = s(e, "Corr_" + p[0] + "_ID");
            row.addProperty(p[0], id);
            row.addProperty(p[0] + "Name", s(find(p[1], p[2], id), p[0] + "Name"));
        }
        return row;
    }

    // One more than the largest (numeric) id of the table.
    private String nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : data.getAsJsonArray(table)) {
            max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), key)));
        }
        return String.valueOf(max + 1);
    }

    // A fee row of GetFeeStudentDetails: the fee (FeeTypeId, "0" for dues) against the student's payments of it.
    private JsonObject feeRow(String studentId, String feeTypeId, String name, double total) {
        double paid = 0;
        double discount = 0;
        for (JsonObject p : where("feePayments", "StudentID", studentId)) {
            if (feeTypeId.equals(s(p, "FeeTypeId"))) {
                paid += p.get("Amount").getAsDouble();
                discount += p.get("Discount").getAsDouble();
            }
        }
        return obj("FeestructureId", feeTypeId, "FeeStructureField", name, "TotalFeeAmount", amount(total),
                "FeeAmount", amount(total - paid - discount), "IsExist", paid + discount > 0 ? "True" : "False",
                "PaidAmount", amount(paid), "Balance", amount(total - paid), "FeeType", feeTypeId,
                "Discount", amount(discount), "Latefee", "0.00");
    }

    // The array under key, or an empty one.
    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // The first object of the array under key, or null.
    static JsonObject first(JsonObject o, String key) {
        JsonArray a = array(o, key);
        return a.size() > 0 && a.get(0).isJsonObject() ? a.get(0).getAsJsonObject() : null;
    }

    // A number the app sent as text (or as a number); 0 if it is none.
    static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // An amount as the fee screens read it: "1500.00".
    static String amount(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String sha256(String text) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // The student's academic year: AcademicYearID, or the current year for one admitted without it.
    private String yearOf(JsonObject student) {
        return s(student, "AcademicYearID").isEmpty() ? s(data, "currentAcademicYearID") : s(student, "AcademicYearID");
    }

    // A filter value "" or "0" lets any value through.
    static boolean fits(String filter, String value) {
        return filter.isEmpty() || "0".equals(filter) || filter.equals(value);
    }

    // Gender comes as true/false (JSON or "True"/"false"), "1"/"0" or Male/Female.
    static boolean male(JsonObject m) {
        return s(m, "Gender").matches("(?i)true|1|male");
    }

    // The app's yyyy-MM-dd as the students table's MM/dd/yyyy; anything else as it came.
    static String usDate(String date) {
        return date.matches("\\d{4}-\\d{2}-\\d{2}") ? date.substring(5, 7) + "/" + date.substring(8) + "/" + date.substring(0, 4) : date;
    }

    private JsonObject signIn(String table, String key, String user, String password) {
        JsonObject who = find(table, key, user);
        return who != null && s(who, "Password").equals(password) ? who : null;
    }

    // The subjects the teacher empId (Role 1) teaches in the class's sections; null (no limit) for
    // anyone else and for the class teacher of one of them.
    private Set<String> teacherSubjects(String empId, String classId) {
        if (!"1".equals(s(find("employees", "EmployeeID", empId), "Role"))) {
            return null;
        }
        Set<String> subjects = new HashSet<>();
        for (JsonObject section : where("sections", "ClassID", classId)) {
            if (empId.equals(s(section, "ClassTeacherID"))) {
                return null;
            }
            for (JsonObject period : where("timetable", "SectionID", s(section, "SectionID"))) {
                if (empId.equals(s(period, "EmployeeID"))) {
                    subjects.add(s(period, "SubjectID"));
                }
            }
        }
        return subjects;
    }

    // The ClassIDs of the sections where the employee teaches a period or is class teacher.
    private Set<String> classesTaughtBy(String empId) {
        Set<String> classes = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (!empId.isEmpty() && (empId.equals(s(section, "ClassTeacherID"))
                    || match("timetable", "SectionID", s(section, "SectionID"), "EmployeeID", empId) != null)) {
                classes.add(s(section, "ClassID"));
            }
        }
        return classes;
    }

    // A library borrower of the school: PersonType 121 a student (PersonID its StudentID), any
    // other an employee (EmployeeID); null if none.
    private JsonObject borrower(String personType, String personId, String schoolId) {
        boolean student = "121".equals(personType);
        JsonObject person = find(student ? "students" : "employees", student ? "StudentID" : "EmployeeID", personId);
        return person != null && s(person, "SchoolID").equals(schoolId) ? person : null;
    }

    // The borrower as the library screens show them ("ClassName SectionName"): a student's class
    // and section letter, an employee's designation.
    private JsonObject borrowerRow(String personType, JsonObject person) {
        if (!"121".equals(personType)) {
            return obj("FirstName", s(person, "First_Name"), "ClassName", s(person, "Designation"), "SectionName", "",
                    "RollNumber", "", "Photo", s(person, "Photo"), "PersonID", s(person, "EmployeeID"));
        }
        JsonObject section = find("sections", "SectionID", s(person, "SectionID"));
        return obj("FirstName", s(person, "FirstName"), "ClassName", s(find("classes", "ClassID", s(section, "ClassID")), "ClassName"),
                "SectionName", s(section, "Section"), "RollNumber", s(person, "RollNumber"), "Photo", s(person, "Photo"),
                "PersonID", s(person, "StudentID"));
    }

    // A libraryBooks row as the search and wish list read it: NoOfCopies its copies, Availbitity
    // those not out now, SelfID/SelfName its rack.
    private JsonObject bookRow(JsonObject b) {
        int out = 0;
        for (JsonElement c : array(b, "Copies")) {
            out += openIssue(b, s(c.getAsJsonObject(), "BookNumber")) == null ? 0 : 1;
        }
        JsonObject row = obj("NoOfCopies", String.valueOf(array(b, "Copies").size()),
                "Availbitity", String.valueOf(array(b, "Copies").size() - out), "SelfID", s(b, "RacksID"), "SelfName", s(b, "RackName"),
                "CategoryName", s(find("libraryCategories", "CategoryID", s(b, "CategoryID")), "CategoryName"));
        for (String key : new String[]{"BookID", "BookName", "AuthorID", "AuthorName", "BookIsbn", "TypeOfBookID", "TypeOfBook",
                "LanguageID", "Language", "Topic", "KeyWord", "PublisherID", "PublisherName", "PublishDate", "CategoryID", "VolumeID"}) {
            row.addProperty(key, s(b, key));
        }
        return row;
    }

    // An issue as the history lists read it (dates d MMM yyyy, notBack the ReturnDate while out).
    private JsonObject issueRow(JsonObject i, String notBack) {
        JsonObject b = find("libraryBooks", "BookID", s(i, "BookID"));
        return obj("BookID", s(i, "BookID"), "BookNumber", s(i, "BookNumber"), "IssueDate", dateShown(s(i, "IssueDate"), "d MMM yyyy"),
                "ReturnDate", s(i, "ReturnDate").isEmpty() ? notBack : dateShown(s(i, "ReturnDate"), "d MMM yyyy"),
                "BookName", s(b, "BookName"), "BookType", s(b, "TypeOfBook"), "BookIsbn", s(b, "BookIsbn"), "MinDays", s(b, "MinDays"));
    }

    // The book's copy with this BookNumber, or null.
    private JsonObject copyOf(JsonObject book, String number) {
        for (JsonElement c : array(book, "Copies")) {
            if (s(c.getAsJsonObject(), "BookNumber").equals(number)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    // The copy's issue not returned yet, or null.
    private JsonObject openIssue(JsonObject book, String number) {
        return match("libraryIssues", "BookID", s(book, "BookID"), "BookNumber", number, "ReturnDate", "");
    }

    // When an issue is due back: its IssueDate plus the book's MinDays (yyyy-MM-dd).
    private String dueDate(JsonObject issue) {
        return LocalDate.parse(s(issue, "IssueDate"))
                .plusDays((long) number(s(find("libraryBooks", "BookID", s(issue, "BookID")), "MinDays"))).toString();
    }

    // A text filter "" or "0" lets any value through; otherwise the value must contain it, case aside.
    static boolean contains(String filter, String value) {
        return filter.isEmpty() || "0".equals(filter) || value.toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT));
    }

    // The students of the section by roll number.
    private List<JsonObject> classRoll(String sectionId) {
        List<JsonObject> students = where("students", "SectionID", sectionId);
        students.sort((a, b) -> Double.compare(number(s(a, "RollNumber")), number(s(b, "RollNumber"))));
        return students;
    }

    // The name of an exam paper's subject.
    private String subjectName(JsonObject paper) {
        return s(find("subjects", "SubjectID", s(paper, "SubjectID")), "SubjectName");
    }

    // A student's mark in an exam paper as the marks screens show it: the marks, "AB" absent, "N/A"
    // not entered yet.
    private String markOf(String studentId, String examSubjectId) {
        JsonObject mark = match("examMarks", "StudentID", studentId, "ExamSubjectID", examSubjectId);
        return mark == null ? "N/A" : "N".equals(s(mark, "IsPresent")) ? "AB" : s(mark, "Marks");
    }

    // The student's result in the exam: Percentage (a number, 2 decimals) of the marks over the
    // MaxMarks of the papers entered (absent counts 0), and the Grade and GradePoint of the exam's
    // grade system it falls in; null while no paper is entered.
    private JsonObject examResult(String studentId, JsonObject exam) {
        double[] sum = new double[2];
        for (JsonObject paper : where("examSubjects", "ExamMasterID", s(exam, "ExamMasterID"))) {
            String mark = markOf(studentId, s(paper, "ExamSubjectID"));
            if (!"N/A".equals(mark)) {
                sum[0] += number(mark);
                sum[1] += number(s(paper, "MaxMarks"));
            }
        }
        if (sum[1] <= 0) {
            return null;
        }
        double percentage = Math.round(sum[0] * 10000 / sum[1]) / 100.0;
        JsonObject grade = null;
        for (JsonObject g : where("grades", "GradeModel", s(exam, "GradeModel"))) {
            if (number(s(g, "Lower_Limit")) <= percentage && (grade == null || number(s(g, "Lower_Limit")) > number(s(grade, "Lower_Limit")))) {
                grade = g;
            }
        }
        return obj("Percentage", percentage, "Grade", s(grade, "Grade"), "GradePoint", s(grade, "GradePoint"));
    }

    private boolean teaches(String empId, String sectionId, String day) {
        for (JsonElement e : data.getAsJsonArray("timetable")) {
            JsonObject p = e.getAsJsonObject();
            if (empId.equals(s(p, "EmployeeID")) && sectionId.equals(s(p, "SectionID")) && has(p.getAsJsonArray("Days"), day)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> branchesOf(String empId) {
        List<JsonObject> schools = new ArrayList<>();
        JsonObject employee = find("employees", "EmployeeID", empId);
        if (employee != null && employee.has("Branches")) {
            for (JsonElement id : employee.getAsJsonArray("Branches")) {
                JsonObject school = find("schools", "SchoolID", id.getAsString());
                if (school != null) {
                    schools.add(school);
                }
            }
        }
        return schools;
    }

    // The fees of the school against its payments of each fee type; TotalAmount is the fee for
    // every student of the school.
    private JsonArray feeRows(String schoolId) {
        int students = where("students", "SchoolID", schoolId).size();
        JsonArray rows = new JsonArray();
        for (JsonObject fee : where("fees", "SchoolID", schoolId)) {
            int received = 0;
            int discount = 0;
            for (JsonObject p : where("feePayments", "SchoolID", schoolId)) {
                if (s(p, "FeeTypeId").equals(s(fee, "FeeTypeId"))) {
                    received += p.get("Amount").getAsInt();
                    discount += p.get("Discount").getAsInt();
                }
            }
            int total = fee.get("Amount").getAsInt() * students;
            rows.add(obj("MonthName", s(fee, "MonthName"), "FeeTypeId", s(fee, "FeeTypeId"), "FeeName", s(fee, "FeeName"),
                    "FeeTerm", s(fee, "FeeTerm"), "TotalAmount", total, "Received", received,
                    "DueAmount", total - received - discount, "Discount", String.valueOf(discount)));
        }
        return rows;
    }

    // The schools' counts, bus counts and fee rows (TotalAmount an integer string) of SuperAdminActivity.
    private JsonObject overview(List<JsonObject> schools) {
        JsonArray buses = new JsonArray();
        JsonArray amounts = new JsonArray();
        for (JsonObject school : schools) {
            buses.add(busCount(school));
            for (JsonElement e : feeRows(s(school, "SchoolID"))) {
                e.getAsJsonObject().addProperty("TotalAmount", s(e.getAsJsonObject(), "TotalAmount"));
                amounts.add(e);
            }
        }
        int[][] roll = roll(schools);
        return obj("SchoolsEmpsStudentsCount", list(obj("NOOFSCHOOLS", String.valueOf(schools.size()),
                        "NOOFSTUDENTS", String.valueOf(roll[1][0]), "NOOFEMPLOYEES", String.valueOf(roll[0][0]))),
                "SchoolBuesCount", buses, "MonthWiseSchoolAmounts", amounts);
    }

    // The school's expenditures of the current academic year summed by month ("yyyy-MM"), or with
    // byHead by month and Description ("yyyy-MM|Description"), in date order.
    private Map<String, Integer> expenditureByMonth(String schoolId, boolean byHead) {
        Map<String, Integer> sums = new TreeMap<>();
        for (JsonObject e : where("expenditures", "SchoolID", schoolId)) {
            if (inYear(s(e, "Date"))) {
                sums.merge(s(e, "Date").substring(0, 7) + (byHead ? "|" + s(e, "Description") : ""),
                        e.get("Amount").getAsInt(), Integer::sum);
            }
        }
        return sums;
    }

    // "2026-06" (or a longer key starting so) -> "Jun", as the screens' month strips name months.
    static String monthName(String yearMonth) {
        return Month.of(Integer.parseInt(yearMonth.substring(5, 7))).getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    // Whether a yyyy-MM-dd date lies in the current academic year (startdate..Enddate, MM-dd-yyyy).
    private boolean inYear(String date) {
        JsonObject year = find("academicYears", "AcademicYearID", s(data, "currentAcademicYearID"));
        DateTimeFormatter us = DateTimeFormatter.ofPattern("MM-dd-yyyy");
        try {
            LocalDate day = LocalDate.parse(date);
            return !day.isBefore(LocalDate.parse(s(year, "startdate"), us)) && !day.isAfter(LocalDate.parse(s(year, "Enddate"), us));
        } catch (RuntimeException e) {
            return false;
        }
    }

    // The schools' staff {0} and students {1}, each counted as {on the roll, present today, joined
    // (DOJ) this academic year, left (LeftDate) this academic year}. Staff are present unless absent
    // in today's morning roll call, students unless absent in any of their section's rows today;
    // nobody is absent where none was taken.
    private int[][] roll(List<JsonObject> schools) {
        int[][] n = new int[2][4];
        for (JsonObject school : schools) {
            String id = s(school, "SchoolID");
            JsonObject taken = match("employeeAttendance", "SchoolID", id, "Date", today(), "AM", "TRUE");
            for (JsonObject e : where("employees", "SchoolID", id)) {
                tally(n[0], e, "true".equals(present(taken, s(e, "EmployeeID"))));
            }
            for (JsonObject st : where("students", "SchoolID", id)) {
                boolean here = true;
                for (JsonObject row : where("studentAttendance", "SectionID", s(st, "SectionID"))) {
                    here &= !today().equals(s(row, "Date")) || "true".equals(present(row, s(st, "StudentID")));
                }
                tally(n[1], st, here);
            }
        }
        return n;
    }

    private void tally(int[] n, JsonObject person, boolean present) {
        boolean left = !s(person, "LeftDate").isEmpty() && s(person, "LeftDate").compareTo(today()) <= 0;
        n[0] += left ? 0 : 1;
        n[1] += !left && present ? 1 : 0;
        n[2] += inYear(s(person, "DOJ")) ? 1 : 0;
        n[3] += left && inYear(s(person, "LeftDate")) ? 1 : 0;
    }

    // One row of the counts as strings under the keys, in order.
    static JsonArray counts(int[] n, String... keys) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            row.addProperty(keys[i], String.valueOf(n[i]));
        }
        return list(row);
    }

    // The school's buses as the bus counts read them: value the number of its vehicles.
    private JsonObject busCount(JsonObject school) {
        return obj("category", s(school, "SchoolName"), "value", String.valueOf(where("vehicles", "SchoolID", s(school, "SchoolID")).size()));
    }

    // The students who ride the school's buses.
    private Set<String> riders(String schoolId) {
        Set<String> ids = new TreeSet<>();
        for (JsonObject v : where("vehicles", "SchoolID", schoolId)) {
            for (JsonElement id : v.getAsJsonArray("Students")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    // The school's yearly TransportFee for each of its riders.
    private int transportFees(JsonObject school) {
        return (int) number(s(school, "TransportFee")) * riders(s(school, "SchoolID")).size();
    }

    // The school's SMS: TotalSMS its SmsQuota, Todaysent the messages sent today to its people,
    // Available the quota less all messages sent to them (a message counts for its recipient's school).
    private JsonObject smsCounts(JsonObject school) {
        int[] sent = new int[2];
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (s(school, "SchoolID").equals(schoolOf(s(m, "To")))) {
                sent[0] += today().equals(s(m, "Date")) ? 1 : 0;
                sent[1]++;
            }
        }
        int quota = (int) number(s(school, "SmsQuota"));
        return obj("Todaysent", sent[0], "Available", Math.max(0, quota - sent[1]), "TotalSMS", quota,
                "SchoolName", s(school, "SchoolName"));
    }

    // The school of the person with this mobile: a student's (or a parent's first child's), else an
    // employee's; "" for a number nobody has.
    private String schoolOf(String mobile) {
        JsonObject st = find("students", "Corr_Phone_Number", mobile);
        JsonObject parent = find("parents", "PUIDAI", mobile);
        if (st == null && parent != null) {
            st = find("students", "ParentID", s(parent, "ParentID"));
        }
        return st != null ? s(st, "SchoolID") : s(find("employees", "Corr_Mobile", mobile), "SchoolID");
    }

    private String studentName(JsonObject st) {
        return s(st, "FirstName") + " " + s(st, "LastName");
    }

    private String sectionName(JsonObject section) {
        return s(find("classes", "ClassID", s(section, "ClassID")), "ClassName") + " - " + s(section, "Section");
    }

    // The children of the parent registered with this mobile, one row for every list that carries
    // a student (login lists and MultipleStudents).
    private JsonArray children(String mobile) {
        JsonArray rows = new JsonArray();
        JsonObject parent = find("parents", "PUIDAI", mobile);
        if (parent == null) {
            return rows;
        }
        for (JsonObject st : where("students", "ParentID", s(parent, "ParentID"))) {
            JsonObject school = find("schools", "SchoolID", s(st, "SchoolID"));
            JsonObject section = find("sections", "SectionID", s(st, "SectionID"));
            JsonObject row = st.deepCopy();
            row.add("Sectionid", st.get("SectionID"));
            row.add("Section_ID", st.get("SectionID"));
            row.add("School_ID", st.get("SchoolID"));
            for (String key : new String[]{"ParentID", "PUIDAI", "FatherFirstname", "FatherLastname", "MotherFirstname",
                    "MotherLastname"}) {
                row.add(key, parent.get(key));
            }
            row.addProperty("PPassword", s(parent, "Password"));
            row.addProperty("ChildName", studentName(st));
            row.addProperty("ClassID", s(section, "ClassID"));
            row.addProperty("ClassName", s(find("classes", "ClassID", s(section, "ClassID")), "ClassName"));
            row.addProperty("SectionName", sectionName(section));
            row.addProperty("SchoolName", s(school, "SchoolName"));
            row.addProperty("schoolName", s(school, "SchoolName"));
            row.addProperty("SchoolShortName", s(school, "SchoolShortName"));
            row.addProperty("Corr_Mobile", s(st, "Corr_Phone_Number"));
            row.addProperty("PersonType", "121");
            row.addProperty("VideoLink", "");
            rows.add(row);
        }
        return rows;
    }

    // One employee as the login lists and GET_EMP_DETAILS carry it (without the login and fingerprints).
    private JsonObject employeeRow(JsonObject e) {
        JsonObject row = e.deepCopy();
        row.remove("UserName");
        row.remove("Password");
        row.remove("Branches");
        row.remove("Bio_Fin1");
        row.remove("Bio_Fin2");
        JsonObject school = find("schools", "SchoolID", s(e, "SchoolID"));
        String id = s(e, "EmployeeID");
        for (String key : new String[]{"EmpID", "Employee_ID", "TeacherID", "EmpCode"}) {
            row.addProperty(key, id);
        }
        row.addProperty("Name", s(e, "First_Name") + " " + s(e, "Last_Name"));
        row.addProperty("EmailID", s(e, "Email_ID"));
        row.addProperty("Designation_ID", s(e, "DesignationID"));
        row.addProperty("isClassTeacher", s(e, "IsClassTeacher"));
        row.addProperty("DOB", s(e, "Date_Of_Birth"));
        row.addProperty("Company_ID", s(e, "SchoolID"));
        row.addProperty("SchoolName", s(school, "SchoolName"));
        row.addProperty("SchoolShortName", s(school, "SchoolShortName"));
        return row;
    }

    // The students of a school's section as the roll-call screens list them; IsChecked is false
    // for those absent in the attendance taken (null: not taken yet).
    private JsonArray pupils(String schoolId, String sectionId, JsonObject taken) {
        JsonObject section = find("sections", "SectionID", sectionId);
        JsonArray rows = new JsonArray();
        for (JsonObject st : where("students", "SectionID", sectionId)) {
            String id = s(st, "StudentID");
            if (schoolId.equals(s(st, "SchoolID"))) {
                rows.add(obj("School_ID", schoolId, "NAME", studentName(st),
                        "IsChecked", present(taken, id), "StudentID", id, "SectionName", sectionName(section),
                        "ClassName", s(find("classes", "ClassID", s(section, "ClassID")), "ClassName"),
                        "RollNumber", s(st, "RollNumber"), "Corr_Mobile", s(st, "Corr_Phone_Number"),
                        "SmartPhone", match("devices", "Flag", "S", "PersonID", id) == null ? "False" : "True",
                        "Photo", s(st, "Photo")));
            }
        }
        return rows;
    }

    // "false" when the attendance row lists id as absent, else "true".
    static String present(JsonObject taken, String id) {
        return String.valueOf(taken == null || !has(taken.getAsJsonArray("Absent"), id));
    }

    // The attendance row a student or period save stores for the section and class of its first
    // row: the fields given, the STUDENTIDs sent (the absent) and who took it; null for an unknown
    // section.
    private JsonObject sectionAttendance(Req r, Object... fields) {
        JsonObject m = r.model();
        JsonObject section = find("sections", "SectionID", s(m, "SECTIONID"));
        if (section == null) {
            return null;
        }
        JsonObject row = obj("SectionID", s(section, "SectionID"), "ClassID", s(m, "CLASSID"), "Date", today());
        for (Map.Entry<String, JsonElement> field : obj(fields).entrySet()) {
            row.add(field.getKey(), field.getValue());
        }
        row.add("Absent", ids(r.models(), "STUDENTID"));
        row.addProperty("TakenBy", s(m, "CreatedUser_ID"));
        return row;
    }

    // Puts row in place of the row of table with the same values of keys.
    private Reply store(String table, JsonObject row, String... keys) {
        JsonArray rows = data.getAsJsonArray(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            boolean same = true;
            for (String key : keys) {
                same &= s(rows.get(i).getAsJsonObject(), key).equals(s(row, key));
            }
            if (same) {
                rows.remove(i);
            }
        }
        rows.add(row);
        return done("Attendance saved");
    }

    // The distinct non-empty values of key in the rows.
    static JsonArray ids(JsonArray rows, String key) {
        JsonArray ids = new JsonArray();
        for (JsonElement row : rows) {
            String id = s(row.getAsJsonObject(), key);
            if (!id.isEmpty() && !has(ids, id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    // AM "TRUE" (morning) or "FALSE"; a missing AM is the morning.
    static String am(JsonObject m) {
        return s(m, "AM").isEmpty() ? "TRUE" : s(m, "AM").toUpperCase(Locale.ROOT);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    // The employee's row of today that has an InTime and no OutTime yet, or null.
    private JsonObject checkedIn(String empId) {
        JsonObject open = match("fingerprintAttendance", "EmployeeID", empId, "Date", today(), "OutTime", "");
        return open == null || s(open, "InTime").isEmpty() ? null : open;
    }

    // The people of the school's group: {PersonType Student|Employee, PersonID, Mobile} for each
    // student of its SectionIDs and each of its EmployeeIDs; "ALL" is every student of the school.
    // Empty for an unknown group.
    private List<JsonObject> members(String schoolId, String groupId) {
        List<JsonObject> people = new ArrayList<>();
        JsonObject group = match("groups", "GroupID", groupId, "SchoolID", schoolId);
        List<JsonObject> students = "ALL".equalsIgnoreCase(groupId) ? where("students", "SchoolID", schoolId) : new ArrayList<>();
        for (JsonElement section : array(group, "SectionIDs")) {
            students.addAll(where("students", "SectionID", section.getAsString()));
        }
        for (JsonObject st : students) {
            people.add(obj("PersonType", "Student", "PersonID", s(st, "StudentID"), "Mobile", s(st, "Corr_Phone_Number")));
        }
        for (JsonElement id : array(group, "EmployeeIDs")) {
            JsonObject e = find("employees", "EmployeeID", id.getAsString());
            if (e != null) {
                people.add(obj("PersonType", "Employee", "PersonID", s(e, "EmployeeID"), "Mobile", s(e, "Corr_Mobile")));
            }
        }
        return people;
    }

    // The employee or parent the request's bearer token was issued to, or null.
    private JsonObject caller(Req r) {
        String auth = r.header("authorization");
        return auth == null || auth.length() < 7 ? null : tokens.get(auth.substring(7).trim());
    }

    // The school the request names, else the caller's: the app leaves the id out at times.
    private String schoolOr(Req r, String given) {
        return given.isEmpty() ? callerSchool(r) : given;
    }

    // The caller's school: an employee's own, a parent's children's; "" without a caller.
    private String callerSchool(Req r) {
        JsonObject who = caller(r);
        return s(who, "SchoolID").isEmpty() ? schoolOf(s(who, "PUIDAI")) : s(who, "SchoolID");
    }

    // A yyyy-MM-dd date as the month-first MM-dd-yyyy the notice and holiday lists read.
    static String monthFirst(String date) {
        return date.length() == 10 ? date.substring(5, 7) + "-" + date.substring(8) + "-" + date.substring(0, 4) : date;
    }

    // The date in text by pattern, or null.
    static LocalDate parseDate(String text, String pattern) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // The first row of table with all these key, value pairs.
    private JsonObject match(String table, String... kv) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            boolean same = true;
            for (int i = 0; i < kv.length; i += 2) {
                same &= kv[i + 1].equals(s(e.getAsJsonObject(), kv[i]));
            }
            if (same) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (value != null && !value.isEmpty() && value.equals(s(e.getAsJsonObject(), key))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private boolean knownDatabase(String stateId) {
        String base = s(data.getAsJsonObject("state"), "DBName");
        if (base.equals(stateId)) {
            return true;
        }
        for (JsonElement y : data.getAsJsonArray("academicYears")) {
            if ((base + "_" + s(y.getAsJsonObject(), "AcademicYear").replace('-', '_')).equals(stateId)) {
                return true;
            }
        }
        return false;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], (String) v);
            }
        }
        return o;
    }

    static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add((JsonElement) item);
        }
        return a;
    }

    // The reply envelope: {"ResponseCode":"200","Response":{...}}, writes 201, errors 204/400/500 with "error".
    static Reply ok(Object... kv) {
        return Reply.json(200, obj("ResponseCode", "200", "Response", obj(kv)));
    }

    static Reply done(String message) {
        return Reply.json(200, obj("ResponseCode", "201", "message", message));
    }

    static Reply fail(String code, String error) {
        return Reply.json(200, obj("ResponseCode", code, "error", error));
    }

    // ---- HTTP ----

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "school-backend-request");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket so = socket) {
            InputStream in = new BufferedInputStream(so.getInputStream());
            // The target is all between the method and " HTTP/": the library's saves leave the
            // spaces of their remarks unescaped.
            String line = readLine(in);
            int space = line == null ? -1 : line.indexOf(' ');
            int version = line == null ? -1 : line.lastIndexOf(" HTTP/");
            String[] request = space < 0 ? new String[0]
                    : new String[]{line.substring(0, space), line.substring(space + 1, version > space ? version : line.length())};
            if (request.length < 2) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
            }
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                so.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            byte[] body = new byte[headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0];
            for (int n = 0, read; n < body.length && (read = in.read(body, n, body.length - n)) > 0; n += read) {
            }
            Reply reply;
            try {
                reply = dispatch(new Req(request[1], headers, body));
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.json(500, obj("Message", "An error has occurred.", "ExceptionMessage", String.valueOf(e)));
            }
            OutputStream out = so.getOutputStream();
            out.write(("HTTP/1.1 " + reply.status + " " + reason(reply.status) + "\r\nContent-Type: " + reply.type
                    + "\r\nContent-Length: " + reply.bytes().length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) {
                out.write(reply.bytes());
            }
            out.flush();
        } catch (IOException ignored) {
        }
    }

    private Reply dispatch(Req r) throws IOException {
        if (r.path.startsWith("images/")) {
            return image(r.path.substring("images/".length()));
        }
        Handler handler = routes.get(r.path);
        if (handler == null) {
            return Reply.json(404, obj("Message", "No HTTP resource was found that matches the request URI '" + r.path + "'."));
        }
        if (!OPEN.contains(r.path)) {
            String auth = r.header("authorization");
            String token = auth == null || !auth.toLowerCase(Locale.ROOT).startsWith("bearer ") ? "" : auth.substring(7).trim();
            if (!NO_TOKEN.contains(r.path) && !tokens.containsKey(token)) {
                return Reply.json(401, obj("Message", "Authorization has been denied for this request."));
            }
            if (!knownDatabase(r.header("stateid"))) {
                return fail("500", "Unknown StateID '" + r.header("stateid") + "'");
            }
        }
        synchronized (data) {
            Reply reply = handler.handle(r);
            reply.bytes();
            return reply;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            line.write(c);
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        String s = new String(line.toByteArray(), StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            default: return "Internal Server Error";
        }
    }

    // key=value pairs split at the '&'s that lie outside the raw JSON the app appends; a form body
    // also turns '+' into a space.
    static Map<String, String> pairs(String text, boolean form) {
        Map<String, String> pairs = new LinkedHashMap<>();
        List<String> parts = new ArrayList<>();
        int depth = 0;
        int start = 0;
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                depth++;
            } else if (c == ']' || c == '}') {
                depth--;
            } else if (c == '&' && depth <= 0) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        for (String part : parts) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            pairs.put(decode(form ? key.replace('+', ' ') : key), decode(form ? value.replace('+', ' ') : value));
        }
        return pairs;
    }

    // %XX escapes only; anything else (raw quotes, braces, a lone '%') stays as it came.
    static String decode(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '%' && i + 2 < b.length && Character.digit(b[i + 1], 16) >= 0 && Character.digit(b[i + 2], 16) >= 0) {
                out.write(Character.digit(b[i + 1], 16) * 16 + Character.digit(b[i + 2], 16));
                i += 2;
            } else {
                out.write(b[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static class Req {
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final String body;
        final byte[] raw;

        Req(String target, Map<String, String> headers, byte[] raw) {
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            this.path = decode(path.startsWith("/") ? path.substring(1) : path);
            this.query = pairs(q < 0 ? "" : target.substring(q + 1), false);
            this.headers = headers;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        String q(String key) {
            return query.containsKey(key) ? query.get(key) : "";
        }

        String header(String lowerCaseName) {
            return headers.get(lowerCaseName);
        }

        // The first object of the JSON array in model=, e.g. [{"SchoolID":"1"}].
        JsonObject model() {
            try {
                JsonElement m = new JsonParser().parse(q("model"));
                if (m.isJsonArray() && m.getAsJsonArray().size() > 0 && m.getAsJsonArray().get(0).isJsonObject()) {
                    return m.getAsJsonArray().get(0).getAsJsonObject();
                }
                if (m.isJsonObject()) {
                    return m.getAsJsonObject();
                }
            } catch (JsonParseException ignored) {
            }
            return new JsonObject();
        }

        // All the objects of the JSON array in model=, for the saves that send many rows.
        JsonArray models() {
            return rows(q("model"));
        }

        // All the objects of the JSON body: an array of rows, or one object.
        JsonArray jsons() {
            return rows(body);
        }

        static JsonArray rows(String text) {
            JsonArray rows = new JsonArray();
            try {
                JsonElement m = new JsonParser().parse(text);
                for (JsonElement row : m.isJsonArray() ? m.getAsJsonArray() : list(m)) {
                    if (row.isJsonObject()) {
                        rows.add(row);
                    }
                }
            } catch (JsonParseException ignored) {
            }
            return rows;
        }

        // The JSON object in the body, or null.
        JsonObject json() {
            try {
                JsonElement b = new JsonParser().parse(body);
                return b.isJsonObject() ? b.getAsJsonObject() : null;
            } catch (JsonParseException ignored) {
                return null;
            }
        }
    }

    // A multipart/form-data body: its parts by name, as ISO-8859-1 text so a file part keeps its
    // bytes, and the file name of the part that carries one.
    static class Multipart {
        final Map<String, String> parts = new HashMap<>();
        String fileName;

        // The request's form, or null when it is not multipart/form-data.
        static Multipart of(Req r) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(r.header("content-type")));
            if (!boundary.find()) {
                return null;
            }
            Multipart form = new Multipart();
            Pattern disposition = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
            for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = disposition.matcher(end < 0 ? "" : part.substring(0, end));
                if (name.find() && part.endsWith("\r\n")) {
                    form.parts.put(name.group(1), part.substring(end + 4, part.length() - 2));
                    form.fileName = name.group(2) != null ? name.group(2) : form.fileName;
                }
            }
            return form;
        }

        // A text part, "" when absent.
        String field(String name) {
            return parts.getOrDefault(name, "");
        }
    }

    static class Reply {
        final int status;
        final String type;
        final JsonObject json;
        private byte[] body;

        Reply(int status, String type, byte[] body) {
            this(status, type, body, null);
        }

        private Reply(int status, String type, byte[] body, JsonObject json) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.json = json;
        }

        static Reply json(int status, JsonObject json) {
            return new Reply(status, "application/json; charset=utf-8", null, json);
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        byte[] bytes() {
            if (body == null) {
                body = json.toString().getBytes(StandardCharsets.UTF_8);
            }
            return body;
        }
    }
}
