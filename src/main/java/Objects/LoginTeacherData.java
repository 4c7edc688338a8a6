/*
 * Keeps one employee login as string fields filled by setters. Many profile fields, including the
 * personal dates, the address, the phone, the subjects and the location, are write-only. Getters
 * exist for the name, email, school, photo, EmpID, the SMS gateway value and the class-teacher and
 * attendance settings. No value is parsed or checked.
 */
package Objects;

/**
 * An employee login's details (profile, school and the attendance and SMS settings).
 */
public class LoginTeacherData {
    /**
     * DOB and DOJ are raw strings with no date format imposed, so any comparison or display must
     * parse them.
     */
    private String Name,Gender,DOB,DOJ,EmailID,TeacherID,Address_Line1,Address_Line2,Pincode;
    private String Phone_Number,Phone_Std,FirstSubject,SchoolName,SMSGATEWAY,SecondSubject,Photo;
    /**
     * IsClassTeacher is text, not a boolean, so callers test its string value.
     */
    private String CityName,District,State,EmpID,EmpCode,SchoolID,SchoolShortName,IsClassTeacher;
    /**
     * AttendanceType is also an opaque string, stored as given.
     */
    private String AttendanceType;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setDOB(String dob) {
        DOB = dob;
    }

    public void setDOJ(String doj) {
        DOJ = doj;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    /**
     * TeacherID can be set but not read back; EmpID is the only id of the two that has a getter.
     */
    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setAddress_Line1(String address_Line1) {
        Address_Line1 = address_Line1;
    }

    public void setAddress_Line2(String address_Line2) {
        Address_Line2 = address_Line2;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setPhone_Number(String phone_Number) {
        Phone_Number = phone_Number;
    }

    public void setPhone_Std(String phone_Std) {
        Phone_Std = phone_Std;
    }

    public void setFirstSubject(String firstSubject) {
        FirstSubject = firstSubject;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSMSGATEWAY() {
        return SMSGATEWAY;
    }

    public void setSMSGATEWAY(String smsgateway) {
        SMSGATEWAY = smsgateway;
    }

    public void setSecondSubject(String secondSubject) {
        SecondSubject = secondSubject;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setState(String state) {
        State = state;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolShortName() {
        return SchoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        SchoolShortName = schoolShortName;
    }

    public String getIsClassTeacher() {
        return IsClassTeacher;
    }

    public void setIsClassTeacher(String isClassTeacher) {
        IsClassTeacher = isClassTeacher;
    }

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }
}
