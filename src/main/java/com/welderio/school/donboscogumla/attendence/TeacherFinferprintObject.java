/*
 * Carries one row of an attendance-related server reply as fourteen string properties, each with a
 * getter and setter that store and return the value unchanged. Which fields are filled depends on
 * the reply. TeacherLocationCheck reads the location fields when it checks the position, and it
 * reads InTime and WorkingDays from the first row of the timings reply. No value is checked or
 * converted here.
 */
package com.welderio.school.donboscogumla.attendence;

/**
 * Plain holder shared by two replies: the employee's fingerprint timings (designation, name,
 * InTime "N"/"Y", photo, working days) and the attendance location settings (id, school, name,
 * latitude, longitude, radius). All values are strings and stay null until set.
 */
public class TeacherFinferprintObject {

    private String Designation;
    private String EmployeeID;
    private String EmployeeName;
    /**
     * Copied into TeacherLocationCheck.checkedstatus, which decides whether the next post is a
     * check-in or a check-out.
     */
    private String InTime;
    private String Photo;
    /**
     * Shown as is after "Working Days : " on the check-in screen.
     */
    private String WorkingDays;
    private String FingerPrintSettingsId;
    private String SchoolId;
    private String LocationName;
    /**
     * Latitude, Longitude and Radius stay as text here; TeacherLocationCheck parses each one with
     * Double.parseDouble, so they must hold plain decimal numbers such as "12.5".
     */
    private String Latitude;
    private String Longitude;
    private String Radius;
    private String TimePeroid;
    /**
     * Set and returned as is; nothing else is done with it in this class.
     */
    private String Rowid;

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getWorkingDays() {
        return WorkingDays;
    }

    public void setWorkingDays(String workingDays) {
        WorkingDays = workingDays;
    }

    public String getFingerPrintSettingsId() {
        return FingerPrintSettingsId;
    }

    public void setFingerPrintSettingsId(String fingerPrintSettingsId) {
        FingerPrintSettingsId = fingerPrintSettingsId;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getRadius() {
        return Radius;
    }

    public void setRadius(String radius) {
        Radius = radius;
    }

    /**
     * Period label and row id used by the period-wise attendance pickers, from the class and
     * section reply's lstTimePeroid.
     */
    public String getTimePeroid() {
        return TimePeroid;
    }

    public void setTimePeroid(String timePeroid) {
        TimePeroid = timePeroid;
    }

    public String getRowid() {
        return Rowid;
    }

    public void setRowid(String rowid) {
        Rowid = rowid;
    }
}
