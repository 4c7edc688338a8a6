/*
 * Holds one feedback entry as five strings with plain getters and setters. The adapter shows the
 * student name, class, suggestion text and creation date, but not the ParentFeedBackID.
 */
package com.welderio.school.donboscogumla.feedback;

public class GetFeedbacklistobject {
    private String StudentName;
    private String ClassName;
    /**
     * CreatedDate is shown exactly as stored, since nothing here parses or formats it.
     */
    private String CreatedDate;

    public String getParentFeedBackID() {
        return ParentFeedBackID;
    }

    public void setParentFeedBackID(String parentFeedBackID) {
        ParentFeedBackID = parentFeedBackID;
    }

    private String ParentFeedBackID;

    public String getSuggession() {
        return Suggession;
    }

    public void setSuggession(String suggession) {
        Suggession = suggession;
    }

    private String Suggession;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

}
