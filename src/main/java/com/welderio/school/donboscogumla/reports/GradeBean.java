/*
 * Holds one grade definition as strings: the grade label, its lower and upper limits, remark,
 * result, point and mode, plus audit user ids and the grade system it belongs to. Values are
 * stored exactly as given. Nothing parses them, checks their range or checks that the lower limit
 * is below the upper, so any comparison of marks against the limits must convert them first.
 */
package com.welderio.school.donboscogumla.reports;

public class GradeBean {
    /**
     * These eleven fields are package-private, so other classes in this package can read or write
     * them directly without the accessors.
     */
    String GradeID,School_ID,Grade, Lower_Limit, Upper_Limit,Remark,Result,CreatedUser_ID,ModifiedUser_ID,Mode,GradePoint;
    /**
     * The grade system fields are private and reached only through their getters and setters.
     */
    private String Gradesystemid,Gradesystemname,GradeModel,GradeSystem;

    public String getGradeID() {
        return GradeID;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    /**
     * Getters return the stored value unchanged, so a field that was never set reads as null.
     */
    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getLower_Limit() {
        return Lower_Limit;
    }

    /**
     * Limits stay text, so as strings "9" compares above "10"; parse them before comparing.
     */
    public void setLower_Limit(String lower_Limit) {
        Lower_Limit = lower_Limit;
    }

    public String getUpper_Limit() {
        return Upper_Limit;
    }

    public void setUpper_Limit(String upper_Limit) {
        Upper_Limit = upper_Limit;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getCreatedUser_ID() {
        return CreatedUser_ID;
    }

    public void setCreatedUser_ID(String createdUser_ID) {
        CreatedUser_ID = createdUser_ID;
    }

    public String getModifiedUser_ID() {
        return ModifiedUser_ID;
    }

    public void setModifiedUser_ID(String modifiedUser_ID) {
        ModifiedUser_ID = modifiedUser_ID;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getGradePoint() {
        return GradePoint;
    }

    public void setGradePoint(String gradePoint) {
        GradePoint = gradePoint;
    }

    public String getGradesystemid() {
        return Gradesystemid;
    }

    public void setGradesystemid(String gradesystemid) {
        Gradesystemid = gradesystemid;
    }

    public String getGradesystemname() {
        return Gradesystemname;
    }

    public void setGradesystemname(String gradesystemname) {
        Gradesystemname = gradesystemname;
    }

    public String getGradeModel() {
        return GradeModel;
    }

    public void setGradeModel(String gradeModel) {
        GradeModel = gradeModel;
    }

    public String getGradeSystem() {
        return GradeSystem;
    }

    public void setGradeSystem(String gradeSystem) {
        GradeSystem = gradeSystem;
    }
}
