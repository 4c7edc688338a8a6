/*
 * Holds one school's identity and account-setting flags as strings, with a getter and setter per
 * field and no checks, so any value, null included, is kept as given. SuperAdminActivity fills
 * only the name and ID, from the "category" and "value" keys of each "SuperAdminSchools" entry. It
 * keeps these beans in a list indexed in step with the branch names shown in its picker.
 */
package com.welderio.school.donboscogumla.admin;

public class SchoolsBean {
    /**
     * schoolName and schoolID are package-private, so classes in this package can read and write
     * them without the accessors.
     */
    String schoolName;
    String schoolID;
    private String SchoolAccountSettingsId;
    private String IsBioMetricAttendance;
    private String AttendanceByClassTeacher;
    private String IsSection;
    private String UpdateFeesToAccounts;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(String schoolID) {
        this.schoolID = schoolID;
    }

    public String getSchoolAccountSettingsId() {
        return SchoolAccountSettingsId;
    }

    public void setSchoolAccountSettingsId(String SchoolAccountSettingsId) {
        this.SchoolAccountSettingsId = SchoolAccountSettingsId;
    }

    public String getIsBioMetricAttendance() {
        return IsBioMetricAttendance;
    }

    public void setIsBioMetricAttendance(String IsBioMetricAttendance) {
        this.IsBioMetricAttendance = IsBioMetricAttendance;
    }

    public String getAttendanceByClassTeacher() {
        return AttendanceByClassTeacher;
    }

    public void setAttendanceByClassTeacher(String AttendanceByClassTeacher) {
        this.AttendanceByClassTeacher = AttendanceByClassTeacher;
    }

    public String getIsSection() {
        return IsSection;
    }

    public void setIsSection(String IsSection) {
        this.IsSection = IsSection;
    }

    public String getUpdateFeesToAccounts() {
        return UpdateFeesToAccounts;
    }

    public void setUpdateFeesToAccounts(String UpdateFeesToAccounts) {
        this.UpdateFeesToAccounts = UpdateFeesToAccounts;
    }
}
