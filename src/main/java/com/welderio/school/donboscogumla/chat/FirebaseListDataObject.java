/*
 * Plain holder of string values for one chat contact, with a getter and setter per field and no
 * logic, so setting one field never touches another. The fields fall into groups with student,
 * teacher and admin prefixes, an F_ prefixed group and an unprefixed group. The same kind of value
 * can therefore sit in several fields, and a reader must use the getter of the group the writer
 * filled. TeacherDatAdapterinParent, for instance, reads only the teacher name, employee ID and
 * photo. Every field starts as null.
 */
package com.welderio.school.donboscogumla.chat;

public class FirebaseListDataObject {
    //student objects
    private String name;
    /**
     * Student values, all plain strings, including the roll number, so no numeric check or
     * ordering is applied.
     */
    private String studentClassName;
    private String studentSectionName;
    private String studentRollNumber;
    private String studentName;
    private String studentFlag;
    private String studentuserID;
    private String studentEmailID;

    //teacher objects
    private String teacheruserID;
    private String teacherEmailID;
    private String teacherEmpID;
    private String teachername;
    private String teacherPhoto;
    private String teacherFlag;
    private String teacherParentID;

    //admin objects
    private String adminuserID;
    private String adminEmailID;
    private String adminEmpID;
    private String adminname;
    private String adminPhoto;
    private String adminFlag;
    private String adminParentID;

    /**
     * F_ prefixed values: name, user id, email, token and photo. This is the only group with a
     * token field.
     */
    private String F_name;
    private String F_userId;
    private String F_email;
    private String F_token;
    private String F_photo;

    /**
     * Unprefixed values read by the role-free getters below. getName reads the separate lowercase
     * name field, not one of these.
     */
    private String userID;
    private String EmailID;
    private String EmpID;
    private String Photo;
    private String Flag;
    private String ParentID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
    /**
     * The getter and setter use EmailID with a capital E, and the setter parameter is just value;
     * the same holds for EmpID, Photo, Flag and ParentID.
     */
    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String value) {
        this.EmailID = value;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String value) {
        this.EmpID = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String value) {
        this.Photo = value;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String value) {
        this.Flag = value;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String value) {
        this.ParentID = value;
    }

    /**
     * Each student accessor below reads or writes only the field with the matching name.
     */
    public String getStudentClassName() {
        return studentClassName;
    }

    public void setStudentClassName(String studentClassName) {
        this.studentClassName = studentClassName;
    }

    public String getStudentSectionName() {
        return studentSectionName;
    }

    public void setStudentSectionName(String studentSectionName) {
        this.studentSectionName = studentSectionName;
    }

    public String getStudentRollNumber() {
        return studentRollNumber;
    }

    public void setStudentRollNumber(String studentRollNumber) {
        this.studentRollNumber = studentRollNumber;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentFlag() {
        return studentFlag;
    }

    public void setStudentFlag(String studentFlag) {
        this.studentFlag = studentFlag;
    }

    public String getStudentuserID() {
        return studentuserID;
    }

    public void setStudentuserID(String studentuserID) {
        this.studentuserID = studentuserID;
    }

    public String getStudentEmailID() {
        return studentEmailID;
    }

    public void setStudentEmailID(String studentEmailID) {
        this.studentEmailID = studentEmailID;
    }

    /**
     * Teacher accessors. getTeachername and setTeachername use a lowercase n, matching the field.
     */
    public String getTeacheruserID() {
        return teacheruserID;
    }

    public void setTeacheruserID(String teacheruserID) {
        this.teacheruserID = teacheruserID;
    }

    public String getTeacherEmailID() {
        return teacherEmailID;
    }

    public void setTeacherEmailID(String teacherEmailID) {
        this.teacherEmailID = teacherEmailID;
    }

    public String getTeacherEmpID() {
        return teacherEmpID;
    }

    public void setTeacherEmpID(String teacherEmpID) {
        this.teacherEmpID = teacherEmpID;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getTeacherFlag() {
        return teacherFlag;
    }

    public void setTeacherFlag(String teacherFlag) {
        this.teacherFlag = teacherFlag;
    }

    public String getTeacherParentID() {
        return teacherParentID;
    }

    public void setTeacherParentID(String teacherParentID) {
        this.teacherParentID = teacherParentID;
    }

    public String getAdminuserID() {
        return adminuserID;
    }

    public void setAdminuserID(String adminuserID) {
        this.adminuserID = adminuserID;
    }

    public String getAdminEmailID() {
        return adminEmailID;
    }

    public void setAdminEmailID(String adminEmailID) {
        this.adminEmailID = adminEmailID;
    }

    public String getAdminEmpID() {
        return adminEmpID;
    }

    public void setAdminEmpID(String adminEmpID) {
        this.adminEmpID = adminEmpID;
    }

    public String getAdminname() {
        return adminname;
    }

    public void setAdminname(String adminname) {
        this.adminname = adminname;
    }

    public String getAdminPhoto() {
        return adminPhoto;
    }

    public void setAdminPhoto(String adminPhoto) {
        this.adminPhoto = adminPhoto;
    }

    public String getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(String adminFlag) {
        this.adminFlag = adminFlag;
    }

    public String getAdminParentID() {
        return adminParentID;
    }

    public void setAdminParentID(String adminParentID) {
        this.adminParentID = adminParentID;
    }

    /**
     * The F_ accessors keep the underscore in their names; for example, getF_token reads F_token.
     */
    public String getF_name() {
        return F_name;
    }

    public void setF_name(String f_name) {
        this.F_name = f_name;
    }

    public String getF_userId() {
        return F_userId;
    }

    public void setF_userId(String f_userId) {
        this.F_userId = f_userId;
    }

    public String getF_email() {
        return F_email;
    }

    public void setF_email(String f_email) {
        this.F_email = f_email;
    }

    public String getF_token() {
        return F_token;
    }

    public void setF_token(String f_token) {
        this.F_token = f_token;
    }

    public String getF_photo() {
        return F_photo;
    }

    public void setF_photo(String f_photo) {
        this.F_photo = f_photo;
    }
}
