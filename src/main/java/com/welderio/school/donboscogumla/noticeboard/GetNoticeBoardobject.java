package com.welderio.school.donboscogumla.noticeboard;

/**
 * Plain holder for one notice board entry. Every field is kept as a String exactly as set,
 * including the dates and day count, so callers parse them as needed.
 */
public class GetNoticeBoardobject {
    private String NoticeBoardId;
    private String SchoolId;
    private String Title;
    private String FileType;
    private String FilePath;
    /**
     * Noticeslistadapter splits this on '-' and reads the first part as the month, so it must have
     * at least three dash-separated parts.
     */
    private String StartDate;
    /**
     * Read the same way as StartDate and subject to the same three-part rule.
     */
    private String EndDate;
    /**
     * Shown as given after "Days     : " with no parsing.
     */
    private String Days;
    private String Status;
    private String UserId;
    private String UserType;
    private String GroupId;
    private String GroupType;
    /**
     * Stored and returned unchanged; none of the shown adapter code reads it.
     */
    private String Notifications;


    /**
     * @return The noticeBoardId
     */
    public String getNoticeBoardId() {
        return NoticeBoardId;
    }

    /**
     * @param value The noticeBoardId
     */
    public void setNoticeBoardId(String value) {
        this.NoticeBoardId = value;
    }

    /**
     * @return The schoolId
     */
    public String getSchoolId() {
        return SchoolId;
    }

    /**
     * @param value The schoolId
     */
    public void setSchoolId(String value) {
        this.SchoolId = value;
    }

    /**
     * @return The fileType
     */
    public String getFileType() {
        return FileType;
    }

    /**
     * @param value The fileType
     */
    public void setFileType(String value) {
        this.FileType = value;
    }

    /**
     * @return The filePath
     */
    public String getFilePath() {
        return FilePath;
    }

    /**
     * @param value The filePath
     */
    public void setFilePath(String value) {
        this.FilePath = value;
    }

    /**
     * @return The startDate
     */
    public String getStartDate() {
        return StartDate;
    }

    /**
     * @param value The startDate
     */
    public void setStartDate(String value) {
        this.StartDate = value;
    }

    /**
     * @return The endDate
     */
    public String getEndDate() {
        return EndDate;
    }

    /**
     * @param value The endDate
     */
    public void setEndDate(String value) {
        this.EndDate = value;
    }

    /**
     * @return The days
     */
    public String getDays() {
        return Days;
    }

    /**
     * @param value The days
     */
    public void setDays(String value) {
        this.Days = value;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return Status;
    }

    /**
     * @param value The status
     */
    public void setStatus(String value) {
        this.Status = value;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return UserId;
    }

    /**
     * @param value The userId
     */
    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * @return The usertype
     */
    public String getUserType() {
        return UserType;
    }

    /**
     * @param value The usertype
     */
    public void setUserType(String value) {
        this.UserType = value;
    }

    /**
     * @return The groupId
     */
    public String getGroupId() {
        return GroupId;
    }

    /**
     * @param value The groupId
     */
    public void setGroupId(String value) {
        this.GroupId = value;
    }

    /**
     * @return The groupType
     */
    public String getGroupType() {
        return GroupType;
    }

    /**
     * @param value The groupType
     */
    public void setGroupType(String value) {
        this.GroupType = value;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return Title;
    }

    /**
     * @param value The title
     */
    public void setTitle(String value) {
        this.Title = value;
    }

    /**
     * @return The notifications
     */
    public String getNotifications() {
        return Notifications;
    }

    /**
     * @param value The notifications
     */
    public void setNotifications(String value) {
        this.Notifications = value;
    }




}
