/*
 * Holds a group's ID, name, school, class, type and count as private String fields behind getters
 * and setters.
 */
package com.welderio.school.donboscogumla.notifications;

public class GroupData {
    private String GroupID;
    private String GroupName;
    private String School_ID;
    private String ClassID;
    private String GroupType;
    /**
     * The count is stored as a String, so a caller that needs arithmetic must parse it and handle
     * null or non-numeric text itself.
     */
    private String GroupCount;

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String value) {
        this.GroupID = value;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String value) {
        this.GroupName = value;
    }

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String value) {
        this.School_ID = value;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String value) {
        this.ClassID = value;
    }

    public String getGroupType() {
        return GroupType;
    }

    public void setGroupType(String value) {
        this.GroupType = value;
    }

    public String getGroupCount() {
        return GroupCount;
    }

    public void setGroupCount(String value) {
        this.GroupCount = value;
    }
}
