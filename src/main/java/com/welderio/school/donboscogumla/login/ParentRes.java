/*
 * Binds one JSON reply, through Gson's @SerializedName mapping, into status strings (Response,
 * message, error, Role) and six optional lists, each list made of one of the inner record types
 * below. Each field is filled only from the JSON key written in its annotation, and the match is
 * case-sensitive. A key the reply lacks leaves its field null. Every method here reads or writes a
 * single field, so the class does no validation or conversion and does not link the lists; callers
 * use the getters for the keys they expect. The inner record types are non-static, so each
 * instance holds a reference to an enclosing ParentRes.
 */
package com.welderio.school.donboscogumla.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null. A reply that carries only Response and Role therefore leaves all six list getters
 * returning null rather than empty lists. Callers must check for null before calling size() or
 * iterating. Every field here has an annotation and Gson skips JSON keys that no field maps, so
 * extra keys in a reply do not make parsing fail.
 */
public class ParentRes {

    /**
     * This field has the same simple name as the inner class GetTeacherDataList. Java keeps type
     * names and variable names apart, so this compiles, and in an expression such as the accessor
     * bodies the bare name means this field. The JSON must hold an array under this key. An empty
     * array gives an empty list, JSON null gives null, and a single object in place of an array
     * makes Gson's parse fail.
     */
    @SerializedName("GetTeacherDataList")
    @Expose
    private List<GetTeacherDataList> GetTeacherDataList;
    /**
     * The field and the inner class AcademicYear share a name in the same way. Gson keeps the
     * array's element order, so index 0 is whichever entry the server sent first. Nothing here
     * sorts the entries or picks a current one.
     */
    @SerializedName("AcademicYear")
    @Expose
    private List<AcademicYear> AcademicYear;
    /**
     * This is the only list key that starts with a lowercase letter. Gson matches names exactly,
     * so a reply that spells the key EmployeeDetails leaves this field null. The elements are
     * EmployeeDetails records.
     */
    @SerializedName("employeeDetails")
    @Expose
    private List<EmployeeDetails> employeeDetails;

    /**
     * Raw status text; nothing in this class compares or interprets it. Gson's String reading also
     * accepts a JSON number or boolean, so true is stored as the text "true" and 200 as "200". A
     * JSON object or array under this key makes the parse fail.
     */
    @SerializedName("Response")
    @Expose
    private String Response;
    /**
     * Free text beside Response and error. The three are independent fields, so a reply may fill
     * any combination of them, and callers decide how to combine them.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public List<GetTeacherDataList> getGetTeacherDataList() {
        return GetTeacherDataList;
    }

    /**
     * The setter stores the caller's list reference itself, not a copy, so adding to that list
     * later changes what getGetTeacherDataList returns. The capitalized name on the left is the
     * field, because in this position a variable name takes precedence over a type name.
     */
    public void setGetTeacherDataList(List<GetTeacherDataList> getTeacherDataList) {
        GetTeacherDataList = getTeacherDataList;
    }

    public List<AcademicYear> getAcademicYear() {
        return AcademicYear;
    }

    public void setAcademicYear(List<AcademicYear> academicYear) {
        AcademicYear = academicYear;
    }

    public List<EmployeeDetails> getEmployeeDetails() {
        return employeeDetails;
    }

    public void setEmployeeDetails(List<EmployeeDetails> employeeDetails) {
        this.employeeDetails = employeeDetails;
    }

    /**
     * Reads the error field declared just below these accessors. Java lets a method use a field
     * declared later in the class, and the field's position has no effect on which key Gson fills
     * it from.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @SerializedName("error")
    @Expose
    private String  error;
    public String getResponse() {
        return Response;
    }

    public void setResponse(String response) {
        Response = response;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list declared further down under the GetParentDataList key. As with the teacher
     * list, the bare name here resolves to the field, not to the inner class of the same name.
     */
    public List<GetParentDataList> getGetParentDataList() {
        return GetParentDataList;
    }

    public void setGetParentDataList(List<GetParentDataList> getParentDataList) {
        GetParentDataList = getParentDataList;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    /**
     * The accessor name ends in List, but the JSON key in the field's annotation is listStatedata,
     * so a reply keyed listStatedataList would leave this null. The element type listStatedata
     * starts with a lowercase letter, which Java allows.
     */
    public List<listStatedata> getListStatedataList() {
        return listStatedataList;
    }

    public void setListStatedataList(List<listStatedata> listStatedataList) {
        this.listStatedataList = listStatedataList;
    }

    @SerializedName("listStatedata")
    @Expose
    private List<listStatedata> listStatedataList;


    /**
     * Top-level Role text. It is separate from the Role field inside EmployeeDetails and from the
     * RoleName fields elsewhere. Setting one never sets another, since every record reads only its
     * own keys.
     */
    @SerializedName("Role")
    @Expose
    private String Role;
    /**
     * The field and the inner class share the name GetParentDataList. Gson rejects a class in
     * which two fields carry the same serialized name, so any new field needs a key that differs
     * from every other annotation in the same class.
     */
    @SerializedName("GetParentDataList")
    @Expose
    private List<GetParentDataList> GetParentDataList;

    public List<MultipleStudents> getMultipleStudents() {
        return multipleStudents;
    }

    /**
     * The parameter has the same name as the field, so this. is what writes the field. Without it,
     * the assignment would only reassign the parameter.
     */
    public void setMultipleStudents(List<MultipleStudents> multipleStudents) {
        this.multipleStudents = multipleStudents;
    }

    /**
     * The key MultipleStudents starts in uppercase while the field starts in lowercase. Only the
     * annotation decides the match, so renaming the field does not change parsing.
     */
    @SerializedName("MultipleStudents")
    @Expose
    private List<MultipleStudents> multipleStudents;


    //inner class



    public class GetTeacherDataList {

        /**
         * First field of GetTeacherDataList, a flat record in which every value is a String and
         * every field has a getter and setter of matching name. It is a non-static inner class, so
         * code outside ParentRes creates one with parentRes.new GetTeacherDataList(), and each
         * instance keeps a reference to that enclosing ParentRes. Fields and accessors are
         * interleaved in no fixed order, which has no effect on parsing.
         */
        @SerializedName("TeacherID")
        @Expose
        private String TeacherID;
        @SerializedName("EmpCode")
        @Expose
        private String EmpCode;
        @SerializedName("Name")
        @Expose
        private String Name;
        @SerializedName("Address_Line1")
        @Expose
        private String Address_Line1;
        /**
         * The spaces before the closing parenthesis are outside the string literal, so the key is
         * exactly CityName with no trailing blanks.
         */
        @SerializedName("CityName"     )
        @Expose
        private String CityName;

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        @SerializedName("Address_Line2")
        @Expose
        private String Address_Line2;
        /**
         * A flag kept as text with no parsing. JSON true arrives as "true", a JSON 1 as "1", and a
         * JSON string exactly as written, so checks against this value must match the exact form
         * the server sends. EmployeeDetails reads a similar flag from the lowercase key
         * isClassTeacher, which would not fill this field.
         */
        @SerializedName("IsClassTeacher")
        @Expose
        private String IsClassTeacher;
        @SerializedName("Corr_Mobile")
        @Expose
        private String Corr_Mobile;
        @SerializedName("Corr_AddressLine1")
        @Expose
        private String Corr_AddressLine1;

        /**
         * This getter comes before its field, which is declared further down with the key
         * Phone_Std; Java resolves it regardless of order.
         */
        public String getPhone_Std() {
            return Phone_Std;
        }

        public String getPincode() {
            return Pincode;
        }

        public void setPincode(String pincode) {
            Pincode = pincode;
        }

        public void setPhone_Std(String phone_Std) {
            Phone_Std = phone_Std;
        }

        @SerializedName("District")
        @Expose
        private String District;
        @SerializedName("State")
        @Expose
        private String State;

        public String getPhone_Number() {
            return Phone_Number;
        }

        public void setPhone_Number(String phone_Number) {
            Phone_Number = phone_Number;
        }

        /**
         * Kept as text, so digits sent as a JSON string keep any leading zeros. If the server
         * sends a JSON number instead, Gson still produces text: 5551234 becomes "5551234".
         */
        @SerializedName("Phone_Number")
        @Expose
        private String Phone_Number;
        @SerializedName("Gender")
        @Expose
        private String Gender;
        /**
         * Read from the key SMSGATEWAY. GetParentDataList and MultipleStudents declare fields with
         * the same key, but each record is parsed separately and keeps its own value.
         */
        @SerializedName("SMSGATEWAY")
        @Expose
        private String SMSGATEWAY;
        @SerializedName("EmailID")
        @Expose
        private String EmailID;
        /**
         * Pincode with exactly this casing. EmployeeDetails uses Perm_PinCode and Corr_PinCode,
         * and GetParentDataList uses Perm_Pincode and Corr_Pincode, so each record is filled only
         * from its own spelling.
         */
        @SerializedName("Pincode")
        @Expose
        private String Pincode;
        @SerializedName("Phone_Std")
        @Expose
        private String Phone_Std;
        @SerializedName("VideoLink")
        @Expose
        private String VideoLink;
        @SerializedName("PersonType")
        @Expose
        private String PersonType;
        @SerializedName("Person")
        @Expose
        private String Person;
        @SerializedName("Designation")
        @Expose
        private String Designation;
        @SerializedName("DesignationID")
        @Expose
        private String DesignationID;
        @SerializedName("RoleName")
        @Expose
        private String RoleName;
        @SerializedName("SchoolName")
        @Expose
        private String SchoolName;
        @SerializedName("SchoolShortName")
        @Expose
        private String SchoolShortName;
        /**
         * The key SchoolID is matched exactly. EmployeeDetails and MultipleStudents use the same
         * key, while GetParentDataList reads School_ID, which would not fill this field.
         */
        @SerializedName("SchoolID")
        @Expose
        private String SchoolID;
        @SerializedName("AttendanceType")
        @Expose
        private String AttendanceType;

        public String getAddress_Line2() {
            return Address_Line2;
        }

        public void setAddress_Line2(String address_Line2) {
            Address_Line2 = address_Line2;
        }

        public String getAddress_Line1() {
            return Address_Line1;
        }

        public void setAddress_Line1(String address_Line1) {
            Address_Line1 = address_Line1;
        }

        public String getSchoolShortName() {
            return SchoolShortName;
        }

        public void setSchoolShortName(String schoolShortName) {
            SchoolShortName = schoolShortName;
        }

        public String getFirstSubject() {
            return FirstSubject;
        }

        public void setFirstSubject(String firstSubject) {
            FirstSubject = firstSubject;
        }

        /**
         * FirstSubject and SecondSubject are two independent text fields. Nothing here keeps them
         * distinct or ordered, so both may hold the same value or either may be null.
         */
        @SerializedName("FirstSubject")
        @Expose
        private String FirstSubject;

        public String getEmpCode() {
            return EmpCode;
        }

        public void setEmpCode(String empCode) {
            EmpCode = empCode;
        }

        public String getEmpID() {
            return EmpID;
        }

        public void setEmpID(String empID) {
            EmpID = empID;
        }

        public String getTeacherID() {
            return TeacherID;
        }

        public void setTeacherID(String teacherID) {
            TeacherID = teacherID;
        }

        /**
         * EmpID, EmpCode and TeacherID are three separate keys and three separate fields. Setting
         * one leaves the others untouched, and a reply may fill any subset of them.
         */
        @SerializedName("EmpID")
        @Expose
        private String EmpID;

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String schoolName) {
            SchoolName = schoolName;
        }

        public String getCorr_AddressLine1() {
            return Corr_AddressLine1;
        }

        public void setCorr_AddressLine1(String corr_AddressLine1) {
            Corr_AddressLine1 = corr_AddressLine1;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        /**
         * Holds whatever text the server puts under Photo. This class neither loads nor decodes
         * it, so the reply alone sets its format.
         */
        @SerializedName("Photo")
        @Expose
        private String Photo;

        public String getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(String schoolID) {
            SchoolID = schoolID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCorr_Mobile() {
            return Corr_Mobile;
        }

        public void setCorr_Mobile(String corr_Mobile) {
            Corr_Mobile = corr_Mobile;
        }

        public String getIsClassTeacher() {
            return IsClassTeacher;
        }

        public void setIsClassTeacher(String isClassTeacher) {
            IsClassTeacher = isClassTeacher;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public String getSMSGATEWAY() {
            return SMSGATEWAY;
        }

        public void setSMSGATEWAY(String SMSGATEWAY) {
            this.SMSGATEWAY = SMSGATEWAY;
        }

        public String getEmailID() {
            return EmailID;
        }

        public void setEmailID(String emailID) {
            EmailID = emailID;
        }

        public String getVideoLink() {
            return VideoLink;
        }

        public void setVideoLink(String videoLink) {
            VideoLink = videoLink;
        }

        public String getPersonType() {
            return PersonType;
        }

        public void setPersonType(String personType) {
            PersonType = personType;
        }

        public String getPerson() {
            return Person;
        }

        public void setPerson(String person) {
            Person = person;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }

        public String getDesignationID() {
            return DesignationID;
        }

        public void setDesignationID(String designationID) {
            DesignationID = designationID;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }


        public String getAttendanceType() {
            return AttendanceType;
        }

        public void setAttendanceType(String attendanceType) {
            AttendanceType = attendanceType;
        }


        /**
         * DOB, like DOJ below, stays raw text with no date parsing. Comparing two such strings
         * orders them character by character, not by date. For example, with day-first text "9/1"
         * sorts after "10/1" because '9' follows '1'.
         */
        @SerializedName("DOB")
        @Expose
        private String DOB;

        public String getDOB() {
            return DOB;
        }

        /**
         * The parameter and the field are both named DOB, so this. is needed. Without it, the
         * assignment would set the parameter to itself and leave the field null.
         */
        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public String getSecondSubject() {
            return SecondSubject;
        }

        public void setSecondSubject(String secondSubject) {
            SecondSubject = secondSubject;
        }




        @SerializedName("SecondSubject")
        @Expose
        private String SecondSubject;
        public String getDOJ() {
            return DOJ;
        }

        public void setDOJ(String DOJ) {
            this.DOJ = DOJ;
        }

        /**
         * Declared after its accessors at the end of the record, which does not change parsing.
         * Kept as text for the same reasons as DOB.
         */
        @SerializedName("DOJ")
        @Expose
        private String DOJ;

    }


    /**
     * EmployeeDetails is a flat record of String fields read from the employeeDetails array, each
     * paired with a getter and setter. Many values come in pairs or near-duplicates under
     * different keys, such as Title_LU_ID and Title, or Class_Teacher, ClassTeacher and
     * isClassTeacher. Each key fills only its own field, so nothing keeps such pairs in step. As a
     * non-static inner class, each instance refers back to an enclosing ParentRes.
     */
    public class EmployeeDetails{

        @SerializedName("SchoolName")
        @Expose
        private String SchoolName;
        @SerializedName("SchRecongnised")
        @Expose
        private String SchRecongnised;
        @SerializedName("SchAddress")
        @Expose
        private String SchAddress;
        @SerializedName("SchPincode")
        @Expose
        private String SchPincode;
        @SerializedName("SchoolID")
        @Expose
        private String SchoolID;
        /**
         * TeacherID and EmployeeID here, plus Employee_ID and Employee_UID further down, are four
         * separate keys. A reply may fill any of them, and getTeacherID never falls back to the
         * others when its own key is absent.
         */
        @SerializedName("TeacherID")
        @Expose
        private String TeacherID;
        @SerializedName("EmployeeID")
        @Expose
        private String EmployeeID;
        @SerializedName("Company_ID")
        @Expose
        private String Company_ID;
        /**
         * EmployeeType_LU_ID and EmployeeType, declared much lower, are filled from different keys
         * and are not linked. Setting one by hand does not update the other, and a reply may send
         * only one of them. The same holds for Title_LU_ID and Title, BloodGroup_LU_ID and
         * BloodGroup, and MaritalStatus_LU_ID and MaritalStatus.
         */
        @SerializedName("EmployeeType_LU_ID")
        @Expose
        private String EmployeeType_LU_ID;
        @SerializedName("Department_ID")
        @Expose
        private String Department_ID;
        @SerializedName("Designation_ID")
        @Expose
        private String Designation_ID;
        @SerializedName("Supervisor_ID")
        @Expose
        private String Supervisor_ID;
        @SerializedName("Employee_UID")
        @Expose
        private String Employee_UID;
        @SerializedName("Title_LU_ID")
        @Expose
        private String Title_LU_ID;
        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("First_Name")
        @Expose
        private String First_Name;
        @SerializedName("Middle_Name")
        @Expose
        private String Middle_Name;
        @SerializedName("Last_Name")
        @Expose
        private String Last_Name;
        @SerializedName("Alias_Name")
        @Expose
        private String Alias_Name;
        /**
         * The Perm_ group and the Corr_ group that starts at Corr_AddressLine1 mirror each other
         * field for field. They are filled from different keys and never copied between each
         * other, so a reply with only Corr_ keys leaves every Perm_ getter returning null.
         */
        @SerializedName("Perm_AddressLine1")
        @Expose
        private String Perm_AddressLine1;
        @SerializedName("Perm_AddressLine2")
        @Expose
        private String Perm_AddressLine2;
        @SerializedName("Perm_Country_ID")
        @Expose
        private String Perm_Country_ID;
        @SerializedName("Perm_State_ID")
        @Expose
        private String Perm_State_ID;
        @SerializedName("Perm_District_ID")
        @Expose
        private String Perm_District_ID;
        @SerializedName("Perm_CityName")
        @Expose
        private String Perm_CityName;
        /**
         * PinCode has a capital C here, while GetParentDataList's Perm_Pincode has a lowercase c.
         * The two records are filled from different keys even though their field names look alike.
         */
        @SerializedName("Perm_PinCode")
        @Expose
        private String Perm_PinCode;
        @SerializedName("Perm_STD")
        @Expose
        private String Perm_STD;
        @SerializedName("Perm_Home_Phone")
        @Expose
        private String Perm_Home_Phone;
        @SerializedName("Perm_Mobile")
        @Expose
        private String Perm_Mobile;
        @SerializedName("Corr_AddressLine1")
        @Expose
        private String Corr_AddressLine1;
        @SerializedName("Corr_AddressLine2")
        @Expose
        private String Corr_AddressLine2;
        @SerializedName("Corr_Country_ID")
        @Expose
        private String Corr_Country_ID;
        @SerializedName("Corr_State_ID")
        @Expose
        private String Corr_State_ID;
        @SerializedName("Corr_District_ID")
        @Expose
        private String Corr_District_ID;
        @SerializedName("Corr_CityName")
        @Expose
        private String Corr_CityName;
        @SerializedName("Corr_PinCode")
        @Expose
        private String Corr_PinCode;
        @SerializedName("Corr_STD")
        @Expose
        private String Corr_STD;
        @SerializedName("Corr_Home_Phone")
        @Expose
        private String Corr_Home_Phone;
        @SerializedName("Corr_Mobile")
        @Expose
        private String Corr_Mobile;
        @SerializedName("Fax")
        @Expose
        private String Fax;
        /**
         * Email_ID has an underscore, whereas the other records here read EmailID; a reply that
         * sends EmailID leaves this field null.
         */
        @SerializedName("Email_ID")
        @Expose
        private String Email_ID;
        /**
         * The key is Date_Of_Birth here, while the teacher, parent and student records read DOB.
         * It is kept as raw text with no date handling.
         */
        @SerializedName("Date_Of_Birth")
        @Expose
        private String Date_Of_Birth;
        @SerializedName("BloodGroup_LU_ID")
        @Expose
        private String BloodGroup_LU_ID;
        @SerializedName("BloodGroup")
        @Expose
        private String BloodGroup;
        @SerializedName("Gender")
        @Expose
        private String Gender;
        @SerializedName("MaritalStatus_LU_ID")
        @Expose
        private String MaritalStatus_LU_ID;
        @SerializedName("MaritalStatus")
        @Expose
        private String MaritalStatus;
        /**
         * This key uses an uppercase OF, unlike Date_Of_Birth above. Matching is exact, so
         * Date_Of_Marriage would not fill it.
         */
        @SerializedName("Date_OF_Marriage")
        @Expose
        private String Date_OF_Marriage;
        /**
         * A count carried as text. Turning it into a number needs Integer.parseInt or similar,
         * which throws NumberFormatException for null, empty or non-digit text. So "2" parses to
         * 2, but a missing key gives null and the conversion throws.
         */
        @SerializedName("No_of_Children")
        @Expose
        private String No_of_Children;
        @SerializedName("Passport_Number")
        @Expose
        private String Passport_Number;
        @SerializedName("Passport_Issued_Country")
        @Expose
        private String Passport_Issued_Country;
        @SerializedName("PAN")
        @Expose
        private String PAN;
        /**
         * Class_Teacher, ClassTeacher further down and isClassTeacher are three different keys,
         * read through getClass_Teacher, getClassTeacher and getIsClassTeacher. Each is filled
         * only when its own key appears.
         */
        @SerializedName("Class_Teacher")
        @Expose
        private String Class_Teacher;
        @SerializedName("Bank_AccountNumber")
        @Expose
        private String Bank_AccountNumber;
        @SerializedName("Employee_ID")
        @Expose
        private String Employee_ID;
        @SerializedName("Name")
        @Expose
        private String Name;
        @SerializedName("LivingArea")
        @Expose
        private String LivingArea;
        @SerializedName("BankName")
        @Expose
        private String BankName;
        @SerializedName("BankAccountName")
        @Expose
        private String BankAccountName;
        /**
         * TotalSmesCount, GrossSalary and CTC all arrive as text, and no arithmetic is done here.
         * A JSON number such as 25000 is stored as "25000", and a decimal keeps its literal form,
         * such as "25000.5".
         */
        @SerializedName("TotalSmesCount")
        @Expose
        private String TotalSmesCount;
        @SerializedName("GrossSalary")
        @Expose
        private String GrossSalary;
        /**
         * Joining_Date and Reliving_Date stay raw text. This class does no date checks, so nothing
         * ensures that one comes before the other or that either is set.
         */
        @SerializedName("Joining_Date")
        @Expose
        private String Joining_Date;
        @SerializedName("Reliving_Date")
        @Expose
        private String Reliving_Date;
        @SerializedName("ClassTeacher")
        @Expose
        private String ClassTeacher;
        @SerializedName("AvailableMessage")
        @Expose
        private String AvailableMessage;
        @SerializedName("Content")
        @Expose
        private String Content;
        @SerializedName("EmployeeType")
        @Expose
        private String EmployeeType;
        @SerializedName("SchoolShortName")
        @Expose
        private String SchoolShortName;
        @SerializedName("PF_AccountNumber")
        @Expose
        private String PF_AccountNumber;
        @SerializedName("CTC")
        @Expose
        private String CTC;
        @SerializedName("UserID")
        @Expose
        private String UserID;
        @SerializedName("ESI_AccountNumber")
        @Expose
        private String ESI_AccountNumber;
        @SerializedName("isClassTeacher")
        @Expose
        private String isClassTeacher;
        /**
         * AttendanceStatus and the fields after it, through LeaveTypeInfo, are independent text
         * fields. The record has no rule tying them together, so a filled IsLeave does not mean
         * LeaveTypeID or Reason is filled.
         */
        @SerializedName("AttendanceStatus")
        @Expose
        private String AttendanceStatus;
        @SerializedName("am")
        @Expose
        private String am;
        @SerializedName("pm")
        @Expose
        private String pm;
        @SerializedName("Mode")
        @Expose
        private String Mode;
        @SerializedName("Reason")
        @Expose
        private String Reason;
        /**
         * IsLeave and IsChecked are flags stored as text, like IsClassTeacher in the teacher
         * record: JSON true becomes "true" and 1 becomes "1".
         */
        @SerializedName("IsLeave")
        @Expose
        private String IsLeave;
        @SerializedName("IsChecked")
        @Expose
        private String IsChecked;
        @SerializedName("LeaveTypeID")
        @Expose
        private String LeaveTypeID;
        @SerializedName("LeaveTypeInfo")
        @Expose
        private String LeaveTypeInfo;
        @SerializedName("AttendanceType")
        @Expose
        private String AttendanceType;
        @SerializedName("Photo")
        @Expose
        private String Photo;
        @SerializedName("PersonType")
        @Expose
        private String PersonType;
        @SerializedName("Person")
        @Expose
        private String Person;
        @SerializedName("BranchName")
        @Expose
        private String BranchName;
        @SerializedName("Designation")
        @Expose
        private String Designation;
        @SerializedName("DesignationID")
        @Expose
        private String DesignationID;
        @SerializedName("Empsw")
        @Expose
        private String Empsw;
        @SerializedName("PackageID")
        @Expose
        private String PackageID;
        @SerializedName("PackageName")
        @Expose
        private String PackageName;
        /**
         * This Role belongs to each employee entry and is separate from the top-level Role in
         * ParentRes; parsing never copies one into the other.
         */
        @SerializedName("Role")
        @Expose
        private String Role;
        @SerializedName("RoleName")
        @Expose
        private String RoleName;
        @SerializedName("Status")
        @Expose
        private String Status;
        /**
         * The key is UIDIA. The parent and student records use SUIDAI and PUIDAI, which are
         * different keys and would not fill this field.
         */
        @SerializedName("UIDIA")
        @Expose
        private String UIDIA;
        @SerializedName("VideoLink")
        @Expose
        private String VideoLink;

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String schoolName) {
            SchoolName = schoolName;
        }

        public String getSchRecongnised() {
            return SchRecongnised;
        }

        public void setSchRecongnised(String schRecongnised) {
            SchRecongnised = schRecongnised;
        }

        public String getSchAddress() {
            return SchAddress;
        }

        public void setSchAddress(String schAddress) {
            SchAddress = schAddress;
        }

        public String getSchPincode() {
            return SchPincode;
        }

        public void setSchPincode(String schPincode) {
            SchPincode = schPincode;
        }

        public String getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(String schoolID) {
            SchoolID = schoolID;
        }

        public String getTeacherID() {
            return TeacherID;
        }

        public void setTeacherID(String teacherID) {
            TeacherID = teacherID;
        }

        public String getEmployeeID() {
            return EmployeeID;
        }

        public void setEmployeeID(String employeeID) {
            EmployeeID = employeeID;
        }

        public String getCompany_ID() {
            return Company_ID;
        }

        public void setCompany_ID(String company_ID) {
            Company_ID = company_ID;
        }

        public String getEmployeeType_LU_ID() {
            return EmployeeType_LU_ID;
        }

        public void setEmployeeType_LU_ID(String employeeType_LU_ID) {
            EmployeeType_LU_ID = employeeType_LU_ID;
        }

        public String getDepartment_ID() {
            return Department_ID;
        }

        public void setDepartment_ID(String department_ID) {
            Department_ID = department_ID;
        }

        public String getDesignation_ID() {
            return Designation_ID;
        }

        public void setDesignation_ID(String designation_ID) {
            Designation_ID = designation_ID;
        }

        public String getSupervisor_ID() {
            return Supervisor_ID;
        }

        public void setSupervisor_ID(String supervisor_ID) {
            Supervisor_ID = supervisor_ID;
        }

        public String getEmployee_UID() {
            return Employee_UID;
        }

        public void setEmployee_UID(String employee_UID) {
            Employee_UID = employee_UID;
        }

        public String getTitle_LU_ID() {
            return Title_LU_ID;
        }

        public void setTitle_LU_ID(String title_LU_ID) {
            Title_LU_ID = title_LU_ID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getFirst_Name() {
            return First_Name;
        }

        public void setFirst_Name(String first_Name) {
            First_Name = first_Name;
        }

        public String getMiddle_Name() {
            return Middle_Name;
        }

        public void setMiddle_Name(String middle_Name) {
            Middle_Name = middle_Name;
        }

        public String getLast_Name() {
            return Last_Name;
        }

        public void setLast_Name(String last_Name) {
            Last_Name = last_Name;
        }

        public String getAlias_Name() {
            return Alias_Name;
        }

        public void setAlias_Name(String alias_Name) {
            Alias_Name = alias_Name;
        }

        public String getPerm_AddressLine1() {
            return Perm_AddressLine1;
        }

        public void setPerm_AddressLine1(String perm_AddressLine1) {
            Perm_AddressLine1 = perm_AddressLine1;
        }

        public String getPerm_AddressLine2() {
            return Perm_AddressLine2;
        }

        public void setPerm_AddressLine2(String perm_AddressLine2) {
            Perm_AddressLine2 = perm_AddressLine2;
        }

        public String getPerm_Country_ID() {
            return Perm_Country_ID;
        }

        public void setPerm_Country_ID(String perm_Country_ID) {
            Perm_Country_ID = perm_Country_ID;
        }

        public String getPerm_State_ID() {
            return Perm_State_ID;
        }

        public void setPerm_State_ID(String perm_State_ID) {
            Perm_State_ID = perm_State_ID;
        }

        public String getPerm_District_ID() {
            return Perm_District_ID;
        }

        public void setPerm_District_ID(String perm_District_ID) {
            Perm_District_ID = perm_District_ID;
        }

        public String getPerm_CityName() {
            return Perm_CityName;
        }

        public void setPerm_CityName(String perm_CityName) {
            Perm_CityName = perm_CityName;
        }

        public String getPerm_PinCode() {
            return Perm_PinCode;
        }

        public void setPerm_PinCode(String perm_PinCode) {
            Perm_PinCode = perm_PinCode;
        }

        public String getPerm_STD() {
            return Perm_STD;
        }

        public void setPerm_STD(String perm_STD) {
            Perm_STD = perm_STD;
        }

        public String getPerm_Home_Phone() {
            return Perm_Home_Phone;
        }

        public void setPerm_Home_Phone(String perm_Home_Phone) {
            Perm_Home_Phone = perm_Home_Phone;
        }

        public String getPerm_Mobile() {
            return Perm_Mobile;
        }

        public void setPerm_Mobile(String perm_Mobile) {
            Perm_Mobile = perm_Mobile;
        }

        public String getCorr_AddressLine1() {
            return Corr_AddressLine1;
        }

        public void setCorr_AddressLine1(String corr_AddressLine1) {
            Corr_AddressLine1 = corr_AddressLine1;
        }

        public String getCorr_AddressLine2() {
            return Corr_AddressLine2;
        }

        public void setCorr_AddressLine2(String corr_AddressLine2) {
            Corr_AddressLine2 = corr_AddressLine2;
        }

        public String getCorr_Country_ID() {
            return Corr_Country_ID;
        }

        public void setCorr_Country_ID(String corr_Country_ID) {
            Corr_Country_ID = corr_Country_ID;
        }

        public String getCorr_State_ID() {
            return Corr_State_ID;
        }

        public void setCorr_State_ID(String corr_State_ID) {
            Corr_State_ID = corr_State_ID;
        }

        public String getCorr_District_ID() {
            return Corr_District_ID;
        }

        public void setCorr_District_ID(String corr_District_ID) {
            Corr_District_ID = corr_District_ID;
        }

        public String getCorr_CityName() {
            return Corr_CityName;
        }

        public void setCorr_CityName(String corr_CityName) {
            Corr_CityName = corr_CityName;
        }

        public String getCorr_PinCode() {
            return Corr_PinCode;
        }

        public void setCorr_PinCode(String corr_PinCode) {
            Corr_PinCode = corr_PinCode;
        }

        public String getCorr_STD() {
            return Corr_STD;
        }

        public void setCorr_STD(String corr_STD) {
            Corr_STD = corr_STD;
        }

        public String getCorr_Home_Phone() {
            return Corr_Home_Phone;
        }

        public void setCorr_Home_Phone(String corr_Home_Phone) {
            Corr_Home_Phone = corr_Home_Phone;
        }

        public String getCorr_Mobile() {
            return Corr_Mobile;
        }

        public void setCorr_Mobile(String corr_Mobile) {
            Corr_Mobile = corr_Mobile;
        }

        public String getFax() {
            return Fax;
        }

        public void setFax(String fax) {
            Fax = fax;
        }

        public String getEmail_ID() {
            return Email_ID;
        }

        public void setEmail_ID(String email_ID) {
            Email_ID = email_ID;
        }

        public String getDate_Of_Birth() {
            return Date_Of_Birth;
        }

        public void setDate_Of_Birth(String date_Of_Birth) {
            Date_Of_Birth = date_Of_Birth;
        }

        public String getBloodGroup_LU_ID() {
            return BloodGroup_LU_ID;
        }

        public void setBloodGroup_LU_ID(String bloodGroup_LU_ID) {
            BloodGroup_LU_ID = bloodGroup_LU_ID;
        }

        public String getBloodGroup() {
            return BloodGroup;
        }

        public void setBloodGroup(String bloodGroup) {
            BloodGroup = bloodGroup;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public String getMaritalStatus_LU_ID() {
            return MaritalStatus_LU_ID;
        }

        public void setMaritalStatus_LU_ID(String maritalStatus_LU_ID) {
            MaritalStatus_LU_ID = maritalStatus_LU_ID;
        }

        public String getMaritalStatus() {
            return MaritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            MaritalStatus = maritalStatus;
        }

        public String getDate_OF_Marriage() {
            return Date_OF_Marriage;
        }

        public void setDate_OF_Marriage(String date_OF_Marriage) {
            Date_OF_Marriage = date_OF_Marriage;
        }

        public String getNo_of_Children() {
            return No_of_Children;
        }

        public void setNo_of_Children(String no_of_Children) {
            No_of_Children = no_of_Children;
        }

        public String getPassport_Number() {
            return Passport_Number;
        }

        public void setPassport_Number(String passport_Number) {
            Passport_Number = passport_Number;
        }

        public String getPassport_Issued_Country() {
            return Passport_Issued_Country;
        }

        public void setPassport_Issued_Country(String passport_Issued_Country) {
            Passport_Issued_Country = passport_Issued_Country;
        }

        public String getPAN() {
            return PAN;
        }

        /**
         * The field and the parameter are both named PAN, so this. selects the field. The same
         * pattern appears in each setter whose parameter keeps the field's exact capitalization.
         */
        public void setPAN(String PAN) {
            this.PAN = PAN;
        }

        public String getClass_Teacher() {
            return Class_Teacher;
        }

        public void setClass_Teacher(String class_Teacher) {
            Class_Teacher = class_Teacher;
        }

        public String getBank_AccountNumber() {
            return Bank_AccountNumber;
        }

        public void setBank_AccountNumber(String bank_AccountNumber) {
            Bank_AccountNumber = bank_AccountNumber;
        }

        public String getEmployee_ID() {
            return Employee_ID;
        }

        public void setEmployee_ID(String employee_ID) {
            Employee_ID = employee_ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getLivingArea() {
            return LivingArea;
        }

        public void setLivingArea(String livingArea) {
            LivingArea = livingArea;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getBankAccountName() {
            return BankAccountName;
        }

        public void setBankAccountName(String bankAccountName) {
            BankAccountName = bankAccountName;
        }

        public String getTotalSmesCount() {
            return TotalSmesCount;
        }

        public void setTotalSmesCount(String totalSmesCount) {
            TotalSmesCount = totalSmesCount;
        }

        public String getGrossSalary() {
            return GrossSalary;
        }

        public void setGrossSalary(String grossSalary) {
            GrossSalary = grossSalary;
        }

        public String getJoining_Date() {
            return Joining_Date;
        }

        public void setJoining_Date(String joining_Date) {
            Joining_Date = joining_Date;
        }

        public String getReliving_Date() {
            return Reliving_Date;
        }

        public void setReliving_Date(String reliving_Date) {
            Reliving_Date = reliving_Date;
        }

        public String getClassTeacher() {
            return ClassTeacher;
        }

        public void setClassTeacher(String classTeacher) {
            ClassTeacher = classTeacher;
        }

        public String getAvailableMessage() {
            return AvailableMessage;
        }

        public void setAvailableMessage(String availableMessage) {
            AvailableMessage = availableMessage;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getEmployeeType() {
            return EmployeeType;
        }

        public void setEmployeeType(String employeeType) {
            EmployeeType = employeeType;
        }

        public String getSchoolShortName() {
            return SchoolShortName;
        }

        public void setSchoolShortName(String schoolShortName) {
            SchoolShortName = schoolShortName;
        }

        public String getPF_AccountNumber() {
            return PF_AccountNumber;
        }

        public void setPF_AccountNumber(String PF_AccountNumber) {
            this.PF_AccountNumber = PF_AccountNumber;
        }

        public String getCTC() {
            return CTC;
        }

        public void setCTC(String CTC) {
            this.CTC = CTC;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getESI_AccountNumber() {
            return ESI_AccountNumber;
        }

        public void setESI_AccountNumber(String ESI_AccountNumber) {
            this.ESI_AccountNumber = ESI_AccountNumber;
        }

        public String getIsClassTeacher() {
            return isClassTeacher;
        }

        public void setIsClassTeacher(String isClassTeacher) {
            this.isClassTeacher = isClassTeacher;
        }

        public String getAttendanceStatus() {
            return AttendanceStatus;
        }

        public void setAttendanceStatus(String attendanceStatus) {
            AttendanceStatus = attendanceStatus;
        }

        public String getAm() {
            return am;
        }

        public void setAm(String am) {
            this.am = am;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        public String getMode() {
            return Mode;
        }

        public void setMode(String mode) {
            Mode = mode;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public String getIsLeave() {
            return IsLeave;
        }

        public void setIsLeave(String isLeave) {
            IsLeave = isLeave;
        }

        public String getIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(String isChecked) {
            IsChecked = isChecked;
        }

        public String getLeaveTypeID() {
            return LeaveTypeID;
        }

        public void setLeaveTypeID(String leaveTypeID) {
            LeaveTypeID = leaveTypeID;
        }

        public String getLeaveTypeInfo() {
            return LeaveTypeInfo;
        }

        public void setLeaveTypeInfo(String leaveTypeInfo) {
            LeaveTypeInfo = leaveTypeInfo;
        }

        public String getAttendanceType() {
            return AttendanceType;
        }

        public void setAttendanceType(String attendanceType) {
            AttendanceType = attendanceType;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public String getPersonType() {
            return PersonType;
        }

        public void setPersonType(String personType) {
            PersonType = personType;
        }

        public String getPerson() {
            return Person;
        }

        public void setPerson(String person) {
            Person = person;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setBranchName(String branchName) {
            BranchName = branchName;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }

        public String getDesignationID() {
            return DesignationID;
        }

        public void setDesignationID(String designationID) {
            DesignationID = designationID;
        }

        public String getEmpsw() {
            return Empsw;
        }

        public void setEmpsw(String empsw) {
            Empsw = empsw;
        }

        public String getPackageID() {
            return PackageID;
        }

        public void setPackageID(String packageID) {
            PackageID = packageID;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String packageName) {
            PackageName = packageName;
        }

        public String getRole() {
            return Role;
        }

        public void setRole(String role) {
            Role = role;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getUIDIA() {
            return UIDIA;
        }

        public void setUIDIA(String UIDIA) {
            this.UIDIA = UIDIA;
        }

        public String getVideoLink() {
            return VideoLink;
        }

        public void setVideoLink(String videoLink) {
            VideoLink = videoLink;
        }


    }

    /**
     * AcademicYear holds text fields read from the AcademicYear array: three ID keys and two
     * all-capital keys. Each key is matched exactly as written in its annotation, including the
     * uppercase NEXTACADAMICYEAR and CURRENTACADAMICYEAR, so a key spelled any other way leaves
     * its field null.
     */
    public class AcademicYear{

        public String getCurrentAcademicYearID() {
            return CurrentAcademicYearID;
        }

        public void setCurrentAcademicYearID(String currentAcademicYearID) {
            CurrentAcademicYearID = currentAcademicYearID;
        }

        /**
         * AcademicYearID, NextAcademicYearID and CurrentAcademicYearID are separate keys. Nothing
         * derives one from another, so a reply that sends only AcademicYearID leaves the other two
         * null.
         */
        @SerializedName("AcademicYearID")
        @Expose
        private String AcademicYearID;
        @SerializedName("NextAcademicYearID")
        @Expose
        private String NextAcademicYearID;
        @SerializedName("CurrentAcademicYearID")
        @Expose
        private String CurrentAcademicYearID;

        /**
         * NEXTACADAMICYEAR sits beside NextAcademicYearID under a different key, and the two are
         * never linked. Code that needs the next-year value must choose whichever of these keys
         * the server fills.
         */
        @SerializedName("NEXTACADAMICYEAR")
        @Expose
        private String NEXTACADAMICYEAR;

        public String getNEXTACADAMICYEAR() {
            return NEXTACADAMICYEAR;
        }

        public void setNEXTACADAMICYEAR(String NEXTACADAMICYEAR) {
            this.NEXTACADAMICYEAR = NEXTACADAMICYEAR;
        }

        public String getCURRENTACADAMICYEAR() {
            return CURRENTACADAMICYEAR;
        }

        public void setCURRENTACADAMICYEAR(String CURRENTACADAMICYEAR) {
            this.CURRENTACADAMICYEAR = CURRENTACADAMICYEAR;
        }

        @SerializedName("CURRENTACADAMICYEAR")
        @Expose
        private String CURRENTACADAMICYEAR;

        public String getAcademicYearID() {
            return AcademicYearID;
        }

        public void setAcademicYearID(String academicYearID) {
            AcademicYearID = academicYearID;
        }

        public String getNextAcademicYearID() {
            return NextAcademicYearID;
        }

        public void setNextAcademicYearID(String nextAcademicYearID) {
            NextAcademicYearID = nextAcademicYearID;
        }


    }


    /**
     * GetParentDataList is a flat record of String fields read from the GetParentDataList array.
     * Almost all accessors come first and the field declarations follow. It mixes values named for
     * the student, for the father, mother and guardian, and for two address groups, Perm_ and
     * Corr_. Each comes only from its own key, and none is derived from another.
     */
    public class GetParentDataList{

        public String getUser_ID() {
            return User_ID;
        }

        public void setUser_ID(String user_ID) {
            User_ID = user_ID;
        }

        /**
         * User_ID is declared apart from the other fields, before the remaining accessors. This
         * has no effect on parsing, and the key is User_ID with an underscore.
         */
        @SerializedName("User_ID")
        @Expose
        private String User_ID;

        public String getDOB() {
            return DOB;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public String getPerm_District_ID() {
            return Perm_District_ID;
        }

        public void setPerm_District_ID(String perm_District_ID) {
            Perm_District_ID = perm_District_ID;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public String getDOJ() {
            return DOJ;
        }

        public void setDOJ(String DOJ) {
            this.DOJ = DOJ;
        }

        public String getGuardianFirstName() {
            return GuardianFirstName;
        }

        public void setGuardianFirstName(String guardianFirstName) {
            GuardianFirstName = guardianFirstName;
        }

        public String getFatherLastname() {
            return FatherLastname;
        }

        public void setFatherLastname(String fatherLastname) {
            FatherLastname = fatherLastname;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String classID) {
            ClassID = classID;
        }

        public String getPUIDAI() {
            return PUIDAI;
        }

        public void setPUIDAI(String PUIDAI) {
            this.PUIDAI = PUIDAI;
        }

        public String getStudentID() {
            return StudentID;
        }

        public void setStudentID(String studentID) {
            StudentID = studentID;
        }

        public String getPerm_Mobile() {
            return Perm_Mobile;
        }

        public void setPerm_Mobile(String perm_Mobile) {
            Perm_Mobile = perm_Mobile;
        }

        /**
         * Sectionid (lowercase id) and Section_ID, declared further down, are two distinct keys
         * with two fields. A reply that fills one leaves the other null, so callers must read the
         * getter that matches the key the server sends.
         */
        public String getSectionid() {
            return Sectionid;
        }

        public void setSectionid(String sectionid) {
            Sectionid = sectionid;
        }

        public String getSchoolShortName() {
            return SchoolShortName;
        }

        public void setSchoolShortName(String schoolShortName) {
            SchoolShortName = schoolShortName;
        }

        public String getGuardianLastname() {
            return GuardianLastname;
        }

        public void setGuardianLastname(String guardianLastname) {
            GuardianLastname = guardianLastname;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            SectionName = sectionName;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        /**
         * TCNumber, TCDate and IsTCSubmitted are separate text fields with no rule linking them
         * here; a reply may give a date while the flag is absent.
         */
        public String getTCNumber() {
            return TCNumber;
        }

        public void setTCNumber(String TCNumber) {
            this.TCNumber = TCNumber;
        }

        public String getAdmissionClassID() {
            return AdmissionClassID;
        }

        public void setAdmissionClassID(String admissionClassID) {
            AdmissionClassID = admissionClassID;
        }

        public String getPreviousSchoolName() {
            return PreviousSchoolName;
        }

        public void setPreviousSchoolName(String previousSchoolName) {
            PreviousSchoolName = previousSchoolName;
        }

        public String getMotherLastname() {
            return MotherLastname;
        }

        public void setMotherLastname(String motherLastname) {
            MotherLastname = motherLastname;
        }

        public String getStudentType_LU_ID() {
            return StudentType_LU_ID;
        }

        public void setStudentType_LU_ID(String studentType_LU_ID) {
            StudentType_LU_ID = studentType_LU_ID;
        }

        public String getCorr_AddressLine1() {
            return Corr_AddressLine1;
        }

        public void setCorr_AddressLine1(String corr_AddressLine1) {
            Corr_AddressLine1 = corr_AddressLine1;
        }

        public String getThirdLanguage_LU_ID() {
            return ThirdLanguage_LU_ID;
        }

        public void setThirdLanguage_LU_ID(String thirdLanguage_LU_ID) {
            ThirdLanguage_LU_ID = thirdLanguage_LU_ID;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public String getCorr_AddressLine2() {
            return Corr_AddressLine2;
        }

        public void setCorr_AddressLine2(String corr_AddressLine2) {
            Corr_AddressLine2 = corr_AddressLine2;
        }

        public String getCorr_Mobile() {
            return Corr_Mobile;
        }

        public void setCorr_Mobile(String corr_Mobile) {
            Corr_Mobile = corr_Mobile;
        }

        public String getFatherFirstname() {
            return FatherFirstname;
        }

        public void setFatherFirstname(String fatherFirstname) {
            FatherFirstname = fatherFirstname;
        }

        /**
         * IsNewStudent is a flag kept as text, so JSON true arrives as "true" and 1 as "1";
         * nothing here turns it into a boolean.
         */
        public String getIsNewStudent() {
            return IsNewStudent;
        }

        public void setIsNewStudent(String isNewStudent) {
            IsNewStudent = isNewStudent;
        }

        public String getGuardianOccupation() {
            return GuardianOccupation;
        }

        public void setGuardianOccupation(String guardianOccupation) {
            GuardianOccupation = guardianOccupation;
        }

        public String getCasteName() {
            return CasteName;
        }

        public void setCasteName(String casteName) {
            CasteName = casteName;
        }

        public String getCorr_Phone_Number() {
            return Corr_Phone_Number;
        }

        public void setCorr_Phone_Number(String corr_Phone_Number) {
            Corr_Phone_Number = corr_Phone_Number;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public String getCorr_Phone_Std() {
            return Corr_Phone_Std;
        }

        public void setCorr_Phone_Std(String corr_Phone_Std) {
            Corr_Phone_Std = corr_Phone_Std;
        }

        public String getFatherOccupation() {
            return FatherOccupation;
        }

        public void setFatherOccupation(String fatherOccupation) {
            FatherOccupation = fatherOccupation;
        }

        public String getReligion_LU_ID() {
            return Religion_LU_ID;
        }

        public void setReligion_LU_ID(String religion_LU_ID) {
            Religion_LU_ID = religion_LU_ID;
        }

        public String getSchool_ID() {
            return School_ID;
        }

        public void setSchool_ID(String school_ID) {
            School_ID = school_ID;
        }

        public String getCasteCategory_LU_ID() {
            return CasteCategory_LU_ID;
        }

        public void setCasteCategory_LU_ID(String casteCategory_LU_ID) {
            CasteCategory_LU_ID = casteCategory_LU_ID;
        }

        public String getSection_ID() {
            return Section_ID;
        }

        public void setSection_ID(String section_ID) {
            Section_ID = section_ID;
        }

        public String getIsTCSubmitted() {
            return IsTCSubmitted;
        }

        public void setIsTCSubmitted(String isTCSubmitted) {
            IsTCSubmitted = isTCSubmitted;
        }

        public String getPerm_City_ID() {
            return Perm_City_ID;
        }

        public void setPerm_City_ID(String perm_City_ID) {
            Perm_City_ID = perm_City_ID;
        }

        public String getIdentificationMark2() {
            return IdentificationMark2;
        }

        public void setIdentificationMark2(String identificationMark2) {
            IdentificationMark2 = identificationMark2;
        }

        public String getFirstLanguage_LU_ID() {
            return FirstLanguage_LU_ID;
        }

        public void setFirstLanguage_LU_ID(String firstLanguage_LU_ID) {
            FirstLanguage_LU_ID = firstLanguage_LU_ID;
        }

        public String getIdentificationMark1() {
            return IdentificationMark1;
        }

        public void setIdentificationMark1(String identificationMark1) {
            IdentificationMark1 = identificationMark1;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        /**
         * RollNumber and AdmissionNumber are kept as text, so sorting records by them puts "10"
         * before "9" unless the values are first converted to numbers.
         */
        public String getRollNumber() {
            return RollNumber;
        }

        public void setRollNumber(String rollNumber) {
            RollNumber = rollNumber;
        }

        public String getSUIDAI() {
            return SUIDAI;
        }

        public void setSUIDAI(String SUIDAI) {
            this.SUIDAI = SUIDAI;
        }

        public String getMotherOccupation() {
            return MotherOccupation;
        }

        public void setMotherOccupation(String motherOccupation) {
            MotherOccupation = motherOccupation;
        }

        public String getNationality_LU_ID() {
            return Nationality_LU_ID;
        }

        public void setNationality_LU_ID(String nationality_LU_ID) {
            Nationality_LU_ID = nationality_LU_ID;
        }

        public String getMotherFirstname() {
            return MotherFirstname;
        }

        public void setMotherFirstname(String motherFirstname) {
            MotherFirstname = motherFirstname;
        }

        public String getAdmissionNumber() {
            return AdmissionNumber;
        }

        public void setAdmissionNumber(String admissionNumber) {
            AdmissionNumber = admissionNumber;
        }

        public String getTCDate() {
            return TCDate;
        }

        public void setTCDate(String TCDate) {
            this.TCDate = TCDate;
        }

        public String getSecondLanguage_LU_ID() {
            return SecondLanguage_LU_ID;
        }

        public void setSecondLanguage_LU_ID(String secondLanguage_LU_ID) {
            SecondLanguage_LU_ID = secondLanguage_LU_ID;
        }

        public String getCorr_Pincode() {
            return Corr_Pincode;
        }

        public void setCorr_Pincode(String corr_Pincode) {
            Corr_Pincode = corr_Pincode;
        }

        public String getMotherTongue_LU_ID() {
            return MotherTongue_LU_ID;
        }

        public void setMotherTongue_LU_ID(String motherTongue_LU_ID) {
            MotherTongue_LU_ID = motherTongue_LU_ID;
        }

        public String getPerm_Pincode() {
            return Perm_Pincode;
        }

        public void setPerm_Pincode(String perm_Pincode) {
            Perm_Pincode = perm_Pincode;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String schoolName) {
            SchoolName = schoolName;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String parentID) {
            ParentID = parentID;
        }

        public String getPerm_Phone_Std() {
            return Perm_Phone_Std;
        }

        public void setPerm_Phone_Std(String perm_Phone_Std) {
            Perm_Phone_Std = perm_Phone_Std;
        }

        public String getPerm_AddressLine2() {
            return Perm_AddressLine2;
        }

        public void setPerm_AddressLine2(String perm_AddressLine2) {
            Perm_AddressLine2 = perm_AddressLine2;
        }

        public String getPerm_AddressLine1() {
            return Perm_AddressLine1;
        }

        public void setPerm_AddressLine1(String perm_AddressLine1) {
            Perm_AddressLine1 = perm_AddressLine1;
        }

        public String getPerm_State_ID() {
            return Perm_State_ID;
        }

        public void setPerm_State_ID(String perm_State_ID) {
            Perm_State_ID = perm_State_ID;
        }

        public String getClassDescription() {
            return ClassDescription;
        }

        public void setClassDescription(String classDescription) {
            ClassDescription = classDescription;
        }

        public String getCorr_City_ID() {
            return Corr_City_ID;
        }

        public void setCorr_City_ID(String corr_City_ID) {
            Corr_City_ID = corr_City_ID;
        }

        public String getCorr_State_ID() {
            return Corr_State_ID;
        }

        public void setCorr_State_ID(String corr_State_ID) {
            Corr_State_ID = corr_State_ID;
        }

        public String getSMSGATEWAY() {
            return SMSGATEWAY;
        }

        public void setSMSGATEWAY(String SMSGATEWAY) {
            this.SMSGATEWAY = SMSGATEWAY;
        }

        public String getEmailID() {
            return EmailID;
        }

        public void setEmailID(String emailID) {
            EmailID = emailID;
        }

        public String getPerm_Phone_Number() {
            return Perm_Phone_Number;
        }

        public void setPerm_Phone_Number(String perm_Phone_Number) {
            Perm_Phone_Number = perm_Phone_Number;
        }

        public String getCorr_District_ID() {
            return Corr_District_ID;
        }

        public void setCorr_District_ID(String corr_District_ID) {
            Corr_District_ID = corr_District_ID;
        }

        public String getVideoLink() {
            return VideoLink;
        }

        public void setVideoLink(String videoLink) {
            VideoLink = videoLink;
        }

        public String getPersonType() {
            return PersonType;
        }

        public void setPersonType(String personType) {
            PersonType = personType;
        }

        /**
         * AdmissionClassID and ClassID are independent keys. The class does not relate them, so
         * each may hold a different value or be null.
         */
        @SerializedName("AdmissionClassID")
        @Expose
        private String AdmissionClassID;
        /**
         * Perm_City_ID holds an ID under its own key, whereas EmployeeDetails stores a city name
         * under Perm_CityName; the two records share no key here.
         */
        @SerializedName("Perm_City_ID")
        @Expose
        private String Perm_City_ID;
        @SerializedName("IsTCSubmitted")
        @Expose
        private String IsTCSubmitted;
        @SerializedName("Section_ID")
        @Expose
        private String Section_ID;
        @SerializedName("CasteCategory_LU_ID")
        @Expose
        private String CasteCategory_LU_ID;
        /**
         * School_ID has an underscore, unlike the SchoolID key in the teacher, employee and
         * student records; a reply that sends SchoolID leaves this field null.
         */
        @SerializedName("School_ID")
        @Expose
        private String School_ID;
        @SerializedName("Religion_LU_ID")
        @Expose
        private String Religion_LU_ID;
        @SerializedName("FatherOccupation")
        @Expose
        private String FatherOccupation;
        @SerializedName("Corr_Phone_Std")
        @Expose
        private String Corr_Phone_Std;
        @SerializedName("Gender")
        @Expose
        private String Gender;
        @SerializedName("Corr_Phone_Number")
        @Expose
        private String Corr_Phone_Number;
        @SerializedName("CasteName")
        @Expose
        private String CasteName;
        @SerializedName("GuardianOccupation")
        @Expose
        private String GuardianOccupation;
        @SerializedName("IsNewStudent")
        @Expose
        private String IsNewStudent;
        /**
         * FatherFirstname and MotherFirstname end in a lowercase n, while GuardianFirstName ends
         * in an uppercase N. Each annotation must match the reply's exact casing, so these
         * spellings cannot be made uniform in the annotations unless the reply changes too.
         */
        @SerializedName("FatherFirstname")
        @Expose
        private String FatherFirstname;
        @SerializedName("Corr_Mobile")
        @Expose
        private String Corr_Mobile;
        @SerializedName("Corr_AddressLine2")
        @Expose
        private String Corr_AddressLine2;
        @SerializedName("Photo")
        @Expose
        private String Photo;
        @SerializedName("Corr_AddressLine1")
        @Expose
        private String Corr_AddressLine1;
        @SerializedName("ThirdLanguage_LU_ID")
        @Expose
        private String ThirdLanguage_LU_ID;
        @SerializedName("StudentType_LU_ID")
        @Expose
        private String StudentType_LU_ID;
        @SerializedName("MotherLastname")
        @Expose
        private String MotherLastname;
        @SerializedName("PreviousSchoolName")
        @Expose
        private String PreviousSchoolName;
        @SerializedName("FatherLastname")
        @Expose
        private String FatherLastname;
        @SerializedName("TCNumber")
        @Expose
        private String TCNumber;
        @SerializedName("ClassName")
        @Expose
        private String ClassName;
        @SerializedName("SectionName")
        @Expose
        private String SectionName;
        @SerializedName("GuardianLastname")
        @Expose
        private String GuardianLastname;
        @SerializedName("SchoolShortName")
        @Expose
        private String SchoolShortName;
        @SerializedName("Sectionid")
        @Expose
        private String Sectionid;
        @SerializedName("Perm_District_ID")
        @Expose
        private String Perm_District_ID;
        @SerializedName("Perm_Mobile")
        @Expose
        private String Perm_Mobile;
        @SerializedName("StudentID")
        @Expose
        private String StudentID;
        @SerializedName("PUIDAI")
        @Expose
        private String PUIDAI;
        @SerializedName("ClassID")
        @Expose
        private String ClassID;
        @SerializedName("GuardianFirstName")
        @Expose
        private String GuardianFirstName;
        @SerializedName("DOJ")
        @Expose
        private String DOJ;
        @SerializedName("LastName")
        @Expose
        private String LastName;
        @SerializedName("FirstName")
        @Expose
        private String FirstName;
        @SerializedName("DOB")
        @Expose
        private String DOB;
        @SerializedName("IdentificationMark2")
        @Expose
        private String IdentificationMark2;
        @SerializedName("FirstLanguage_LU_ID")
        @Expose
        private String FirstLanguage_LU_ID;
        @SerializedName("IdentificationMark1")
        @Expose
        private String IdentificationMark1;
        @SerializedName("RollNumber")
        @Expose
        private String RollNumber;
        @SerializedName("SUIDAI")
        @Expose
        private String SUIDAI;
        @SerializedName("MotherOccupation")
        @Expose
        private String MotherOccupation;
        @SerializedName("Nationality_LU_ID")
        @Expose
        private String Nationality_LU_ID;
        @SerializedName("MotherFirstname")
        @Expose
        private String MotherFirstname;
        @SerializedName("AdmissionNumber")
        @Expose
        private String AdmissionNumber;
        @SerializedName("TCDate")
        @Expose
        private String TCDate;
        @SerializedName("SecondLanguage_LU_ID")
        @Expose
        private String SecondLanguage_LU_ID;
        /**
         * Corr_Pincode and Perm_Pincode use a lowercase c, unlike the PinCode keys in
         * EmployeeDetails.
         */
        @SerializedName("Corr_Pincode")
        @Expose
        private String Corr_Pincode;
        @SerializedName("MotherTongue_LU_ID")
        @Expose
        private String MotherTongue_LU_ID;
        @SerializedName("Perm_Pincode")
        @Expose
        private String Perm_Pincode;
        @SerializedName("SchoolName")
        @Expose
        private String SchoolName;
        /**
         * ParentID appears here and in MultipleStudents under the same key. The two records are
         * parsed separately, so nothing checks that their values agree.
         */
        @SerializedName("ParentID")
        @Expose
        private String ParentID;
        @SerializedName("Perm_Phone_Std")
        @Expose
        private String Perm_Phone_Std;
        @SerializedName("Perm_AddressLine2")
        @Expose
        private String Perm_AddressLine2;
        @SerializedName("Perm_AddressLine1")
        @Expose
        private String Perm_AddressLine1;
        @SerializedName("Perm_State_ID")
        @Expose
        private String Perm_State_ID;
        @SerializedName("ClassDescription")
        @Expose
        private String ClassDescription;
        @SerializedName("Corr_City_ID")
        @Expose
        private String Corr_City_ID;
        @SerializedName("Corr_State_ID")
        @Expose
        private String Corr_State_ID;
        /**
         * Uses the same key as the teacher and student records. Within this class the key appears
         * once, as Gson requires.
         */
        @SerializedName("SMSGATEWAY")
        @Expose
        private String SMSGATEWAY;
        @SerializedName("EmailID")
        @Expose
        private String EmailID;
        @SerializedName("Perm_Phone_Number")
        @Expose
        private String Perm_Phone_Number;
        @SerializedName("Corr_District_ID")
        @Expose
        private String Corr_District_ID;
        @SerializedName("VideoLink")
        @Expose
        private String VideoLink;
        @SerializedName("PersonType")
        @Expose
        private String PersonType;

    }

    /**
     * listStatedata holds three text values, RoleId, DBName and ShortName, read from the top-level
     * listStatedata array. Its lowercase type name is legal Java and does not affect parsing,
     * because Gson matches keys through the annotations, not through type names.
     */
    public class listStatedata{
        @SerializedName("RoleId")
        @Expose
        private String RoleId;
        @SerializedName("DBName")
        @Expose
        private String DBName;

        public String getDBName() {
            return DBName;
        }

        public void setDBName(String DBName) {
            this.DBName = DBName;
        }

        public String getRoleId() {
            return RoleId;
        }

        /**
         * The parameter is named RoleId like the field, so this. is what writes the field; without
         * it the field would stay unchanged. RoleId is its own key, separate from the Role and
         * RoleName keys in other records.
         */
        public void setRoleId(String RoleId) {
            this.RoleId = RoleId;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        /**
         * ShortName is declared after its accessors. Its key is ShortName, distinct from the
         * SchoolShortName key used in other records.
         */
        @SerializedName("ShortName")
        @Expose
        private String ShortName;
    }

    /**
     * MultipleStudents is a flat record of String fields read from the MultipleStudents array, one
     * instance per element, with a getter and setter for each field. Several of its keys repeat
     * ones from GetParentDataList, such as StudentID, ParentID and Sectionid. The two record types
     * are parsed separately and never merged.
     */
    public class MultipleStudents {

        @SerializedName("StudentID")
        @Expose
        private String StudentID;
        @SerializedName("FirstName")
        @Expose
        private String FirstName;
        @SerializedName("LastName")
        @Expose
        private String LastName;
        @SerializedName("SUIDAI")
        @Expose
        private String SUIDAI;
        @SerializedName("SectionName")
        @Expose
        private String SectionName;
        @SerializedName("Sectionid")
        @Expose
        private String Sectionid;
        @SerializedName("ParentID")
        @Expose
        private String ParentID;
        @SerializedName("FatherFirstname")
        @Expose
        private String FatherFirstname;
        @SerializedName("FatherLastname")
        @Expose
        private String FatherLastname;
        @SerializedName("MotherFirstname")
        @Expose
        private String MotherFirstname;
        @SerializedName("MotherLastname")
        @Expose
        private String MotherLastname;
        @SerializedName("GuardianFirstName")
        @Expose
        private String GuardianFirstName;
        @SerializedName("GuardianLastname")
        @Expose
        private String GuardianLastname;
        @SerializedName("PUIDAI")
        @Expose
        private String PUIDAI;
        @SerializedName("ClassID")
        @Expose
        private String ClassID;
        @SerializedName("SMSGATEWAY")
        @Expose
        private String SMSGATEWAY;
        /**
         * ChildName is its own key, separate from FirstName and LastName. The record never builds
         * it from them, so it is null unless the reply sends ChildName.
         */
        @SerializedName("ChildName")
        @Expose
        private String ChildName;
        @SerializedName("Corr_AddressLine1")
        @Expose
        private String Corr_AddressLine1;
        @SerializedName("DOB")
        @Expose
        private String DOB;
        @SerializedName("Corr_Phone_Number")
        @Expose
        private String Corr_Phone_Number;
        @SerializedName("VideoLink")
        @Expose
        private String VideoLink;
        /**
         * The key schoolName starts in lowercase, unlike SchoolName in the other records. A reply
         * that sends SchoolName leaves this field null, even though getSchoolName has the usual
         * spelling.
         */
        @SerializedName("schoolName")
        @Expose
        private String schoolName;

        /**
         * Accessor for SchoolID, whose field is declared just after. SchoolID and schoolName are
         * different keys and different fields.
         */
        public String getSchoolID() {
            return SchoolID;
        }

        public void setSchoolID(String schoolID) {
            SchoolID = schoolID;
        }

        @SerializedName("SchoolID")
        @Expose
        private String SchoolID;

        @SerializedName("Photo")
        @Expose
        private String Photo;

        @SerializedName("SchoolShortName")
        @Expose
        private String SchoolShortName;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolShortName() {
            return SchoolShortName;
        }

        public void setSchoolShortName(String schoolShortName) {
            SchoolShortName = schoolShortName;
        }

        public String getStudentID() {
            return StudentID;
        }

        public void setStudentID(String studentID) {
            StudentID = studentID;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public String getSUIDAI() {
            return SUIDAI;
        }

        public void setSUIDAI(String SUIDAI) {
            this.SUIDAI = SUIDAI;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            SectionName = sectionName;
        }

        public String getSectionid() {
            return Sectionid;
        }

        public void setSectionid(String sectionid) {
            Sectionid = sectionid;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String parentID) {
            ParentID = parentID;
        }

        public String getFatherFirstname() {
            return FatherFirstname;
        }

        public void setFatherFirstname(String fatherFirstname) {
            FatherFirstname = fatherFirstname;
        }

        public String getFatherLastname() {
            return FatherLastname;
        }

        public void setFatherLastname(String fatherLastname) {
            FatherLastname = fatherLastname;
        }

        public String getMotherFirstname() {
            return MotherFirstname;
        }

        public void setMotherFirstname(String motherFirstname) {
            MotherFirstname = motherFirstname;
        }

        public String getMotherLastname() {
            return MotherLastname;
        }

        public void setMotherLastname(String motherLastname) {
            MotherLastname = motherLastname;
        }

        public String getGuardianFirstName() {
            return GuardianFirstName;
        }

        public void setGuardianFirstName(String guardianFirstName) {
            GuardianFirstName = guardianFirstName;
        }

        public String getGuardianLastname() {
            return GuardianLastname;
        }

        public void setGuardianLastname(String guardianLastname) {
            GuardianLastname = guardianLastname;
        }

        public String getPUIDAI() {
            return PUIDAI;
        }

        public void setPUIDAI(String PUIDAI) {
            this.PUIDAI = PUIDAI;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String classID) {
            ClassID = classID;
        }

        public String getPhoto() {
            return Photo;
        }

        /**
         * The parameter Photo hides the field of the same name, so this. is required to write the
         * field.
         */
        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getSMSGATEWAY() {
            return SMSGATEWAY;
        }

        public void setSMSGATEWAY(String SMSGATEWAY) {
            this.SMSGATEWAY = SMSGATEWAY;
        }

        public String getChildName() {
            return ChildName;
        }

        public void setChildName(String childName) {
            ChildName = childName;
        }

        public String getCorr_AddressLine1() {
            return Corr_AddressLine1;
        }

        public void setCorr_AddressLine1(String corr_AddressLine1) {
            Corr_AddressLine1 = corr_AddressLine1;
        }

        public String getDOB() {
            return DOB;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public String getCorr_Phone_Number() {
            return Corr_Phone_Number;
        }

        public void setCorr_Phone_Number(String corr_Phone_Number) {
            Corr_Phone_Number = corr_Phone_Number;
        }

        public String getVideoLink() {
            return VideoLink;
        }

        public void setVideoLink(String videoLink) {
            VideoLink = videoLink;
        }

        public String getEmailID() {
            return EmailID;
        }

        public void setEmailID(String emailID) {
            EmailID = emailID;
        }

        public String getPPassword() {
            return PPassword;
        }

        public void setPPassword(String PPassword) {
            this.PPassword = PPassword;
        }

        @SerializedName("EmailID")
        @Expose
        private String EmailID;
        /**
         * Mapped from the key PPassword like any other text field; it stays null unless the reply
         * includes that key.
         */
        @SerializedName("PPassword")
        @Expose
        private String PPassword;


    }


}
