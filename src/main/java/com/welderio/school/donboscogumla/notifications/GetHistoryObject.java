/*
 * Holds one scheduled message record as plain String fields with a getter and setter for each, and
 * has no logic of its own.
 */
package com.welderio.school.donboscogumla.notifications;

public class GetHistoryObject {
    /**
     * Every field is a String, including the dates, times, repeat settings and status, so nothing
     * is parsed or checked here. Any conversion or validation is left to the code that reads the
     * values. Each field stays null until its setter is called.
     */
    private String ACYID;
    private String EndDate;
    private String GroupID;
    private String ParticularDate;
    private String PhoneMembers;
    private String Repeat;
    private String RepeatDays;
    private String RepeatMonth;
    private String ScheduleType;
    private String SchedulerID;
    private String SchoolID;
    private String SenderID;
    private String SendingDate;
    private String SendingTime;
    private String StartDate;
    private String Status;
    private String Title;
    /**
     * Unlike the other fields, this one starts with a lowercase letter, so it has to be matched by
     * that exact spelling wherever field names are used.
     */
    private String message;

    public String getSchedulerID() {
        return SchedulerID;
    }

    public void setSchedulerID(String value) {
        this.SchedulerID = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String value) {
        this.SchoolID = value;
    }

    public String getPhoneMembers() {
        return PhoneMembers;
    }

    public void setPhoneMembers(String value) {
        this.PhoneMembers = value;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String value) {
        this.GroupID = value;
    }

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String value) {
        this.ScheduleType = value;
    }

    public String getSendingDate() {
        return SendingDate;
    }

    public void setSendingDate(String value) {
        this.SendingDate = value;
    }

    public String getSendingTime() {
        return SendingTime;
    }

    public void setSendingTime(String value) {
        this.SendingTime = value;
    }

    public String getACYID() {
        return ACYID;
    }

    public void setACYID(String value) {
        this.ACYID = value;
    }

    public String getRepeat() {
        return Repeat;
    }

    public void setRepeat(String value) {
        this.Repeat = value;
    }

    public String getRepeatDays() {
        return RepeatDays;
    }

    public void setRepeatDays(String value) {
        this.RepeatDays = value;
    }

    public String getRepeatMonth() {
        return RepeatMonth;
    }

    public void setRepeatMonth(String value) {
        this.RepeatMonth = value;
    }

    public String getParticularDate() {
        return ParticularDate;
    }

    public void setParticularDate(String value) {
        this.ParticularDate = value;
    }

    public String getSenderID() {
        return SenderID;
    }

    public void setSenderID(String value) {
        this.SenderID = value;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String value) {
        this.Status = value;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String value) {
        this.StartDate = value;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String value) {
        this.EndDate = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }
}
