/*
 * Holds one notification record as plain strings, filled through setters and read by
 * NotificationAdapter. The fields other than IsSMSType are package-private, so the adapter reads
 * createddate and smsStatus directly; the rest it reads through getters.
 */
package com.welderio.school.donboscogumla.notifications;

public class NotificationBean {
    /**
     * NotificationAdapter compares this value with the logged-in employee id to show the received
     * icon.
     */
    String Reciever;
    String FirstName;
    String type;
    String mobile;
    /**
     * Whitespace-separated date, time with seconds and an optional AM/PM marker;
     * NotificationAdapter takes the time from it.
     */
    String createddate;
    String SmsdetailID;
    String Photo;
    String SchoolID;
    /**
     * Compared with the employee id to show the sent icon when the receiver does not match.
     */
    String CreatedBy;
    /**
     * For voice messages this holds a relative audio path containing "Content/Voice", prefixed by
     * "~/" or "../../", instead of text.
     */
    String Message;
    String SenderName;
    String SchoolSenderID;
    String MessageID;
    /**
     * "Pushed" and "Delivered" are told apart from everything else, which is shown as failed.
     */
    String smsStatus;
    /**
     * "S" marks an SMS, whose row shows the mobile number.
     */
    private String IsSMSType;
    public String getReciever() {
        return Reciever;
    }
    public void setReciever(String reciever) {
        Reciever = reciever;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getSmsdetailID() {
        return SmsdetailID;
    }
    public void setSmsdetailID(String smsdetailID) {
        SmsdetailID = smsdetailID;
    }
    public String getSchoolID() {
        return SchoolID;
    }
    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }
    public String getMessage() {
        return Message;
    }
    public void setMessage(String message) {
        Message = message;
    }
    public String getCreateddate() {
        return createddate;
    }
    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }
    public String getFirstName() {
        return FirstName;
    }
    public void setFirstName(String firstName) {
        FirstName = firstName;
    }
    public String getPhoto() {
        return Photo;
    }
    public void setPhoto(String photo) {
        Photo = photo;
    }
    public String getCreatedBy() {
        return CreatedBy;
    }
    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
    public String getSenderName() {
        return SenderName;
    }
    public void setSenderName(String senderName) {
        SenderName = senderName;
    }
    public String getSchoolSenderID() {
        return SchoolSenderID;
    }
    public void setSchoolSenderID(String schoolSenderID) {
        SchoolSenderID = schoolSenderID;
    }
    public String getMessageID() {
        return MessageID;
    }
    public void setMessageID(String messageID) {
        MessageID = messageID;
    }
    public String getSmsStatus() {
        return smsStatus;
    }
    public void setSmsStatus(String smsStatus) {
        this.smsStatus = smsStatus;
    }
    public String getIsSMSType() {
        return IsSMSType;
    }
    public void setIsSMSType(String isSMSType) {
        this.IsSMSType = isSMSType;
    }

}
