/*
 * Holds a group's identity, ownership, audit and membership details as plain String fields, read
 * and written through getters and setters.
 */
package com.welderio.school.donboscogumla.notifications;

public class GroupBean {
    /**
     * The fields have no access modifier, so other classes in this package can read or change them
     * directly without going through the setters.
     */
    String GroupID;
    String SchoolID;
    String GroupName;
    String CreatedBy;
    String CreatedDate;
    String ModifiedBy;
    String ModifiedDate;
    /**
     * Mode and status share one declaration, and status is lowercase while its neighbours are
     * capitalised.
     */
    String Mode,status;
    /**
     * GroupMembers is a single String rather than a collection, so any list of members it carries
     * has to be split by the caller.
     */
    String Type,GroupMembers;

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getGroupMembers() {
        return GroupMembers;
    }

    public void setGroupMembers(String groupMembers) {
        GroupMembers = groupMembers;
    }
}
