/*
 * Carries one leave record as plain string fields with getters and setters and no validation; the
 * adapter reads the dates, reason, status code, comments and names from it to build each row.
 */
package com.welderio.school.donboscogumla.leavemanagement;

public class LeaveHistoryObject {

    private String LEAVEID;

    public String getLEAVEID() {
        return LEAVEID;
    }
    public void setLEAVEID(String getLEAVEID) {
            LEAVEID = getLEAVEID;
    }

    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }
    public void setEmpID(String getEmpID) {
        EmpID = getEmpID;
    }

    /**
     * FromDate and ToDate are parsed by the adapter as month, day and year separated by "-" or
     * "/", such as "3/15/2019", and must have three parts.
     */
    private String FromDate;

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String getFromDate) {
        FromDate = getFromDate;
    }

    private String ToDate;

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String getToDate) {
        ToDate = getToDate;
    }

    /**
     * Read by the adapter as a day-month-year date followed by a whitespace-separated time, such
     * as "15-03-2019 10:30".
     */
    private String AppliedDate;

    public String getAppliedDate() {
        return AppliedDate;
    }
    public void setAppliedDate(String getAppliedDate) {
        AppliedDate = getAppliedDate;
    }

    private String Reason;

    public String getReason() {
        return Reason;
    }
    public void setReason(String getReason) {
        Reason = getReason;
    }

    /**
     * The adapter treats "2" as approved, "3" as rejected and anything else as pending, and uses
     * "1" to choose the "Not Yet Verified" remark.
     */
    private String LeaveStatus;

    public String getLeaveStatus() {
        return LeaveStatus;
    }
    public void setLeaveStatus(String getLeaveStatus) {
        LeaveStatus = getLeaveStatus;
    }

    private String StatusStage;

    public String getStatusStage() {
        return StatusStage;
    }
    public void setStatusStage(String getStatusStage) {
        StatusStage = getStatusStage;
    }

    /**
     * Must be non-null for display, because the adapter calls equals on it and falls back to a
     * status label when it is empty.
     */
    private String LeaveComments;

    public String getLeaveComments() {
        return LeaveComments;
    }
    public void setLeaveComments(String getLeaveComments) {
        LeaveComments = getLeaveComments;
    }


    private String LeaveTypID;

    public String getLeaveTypID(){
        return LeaveTypID;
    }

    public void setLeaveTypID(String leaveTypID){
        LeaveTypID = leaveTypID;
    }

    private String First_Name;


    public String getFirst_Name() {
        return First_Name;
    }
    public void setFirst_Name(String getFirst_Name) {
        First_Name = getFirst_Name;
    }

    private String LeaveType;

    public String getLeaveType(){
        return LeaveType;
    }

    public void setLeaveType(String leaveType){
        LeaveType = leaveType;
    }

    private String Last_Name;

    public String getLast_Name(){
        return Last_Name;
    }

    public void setLast_Name(String last_Name){
        Last_Name = last_Name;
    }
}
