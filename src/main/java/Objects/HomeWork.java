/*
 * Carries one homework assignment as plain values: setters store their arguments and getters
 * return them, with no checks or conversion. The text fields start null, Availlable starts false,
 * and the attachment list starts null until setAttachments is called.
 */
package Objects;

import java.util.ArrayList;

/**
 * One homework assignment of a section and subject, with the paths of its attachments.
 */
public class HomeWork {
    private String Assignment,SectionName,SubjectName,LUValue,CreatedDate,SectionId,ClassID;
    /**
     * AssignmetType is kept exactly as received, with no link checked against any list of
     * assignment types.
     */
    private String AssignmentID,SubjectID,AssignmetType;
    /**
     * Unlike the string flags in the other models, this is a real boolean and defaults to false
     * when it is never set.
     */
    private boolean Availlable;
    private ArrayList<String> Attachments;

    public String getAssignment() {
        return Assignment;
    }

    public void setAssignment(String assignment) {
        Assignment = assignment;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getLUValue() {
        return LUValue;
    }

    public void setLUValue(String luValue) {
        LUValue = luValue;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getAssignmentID() {
        return AssignmentID;
    }

    public void setAssignmentID(String assignmentID) {
        AssignmentID = assignmentID;
    }

    public boolean getAvaillable() {
        return Availlable;
    }

    public void setAvaillable(boolean availlable) {
        Availlable = availlable;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public String getAssignmetType() {
        return AssignmetType;
    }

    public void setAssignmetType(String assignmetType) {
        AssignmetType = assignmetType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     * It is null if no list was ever set.
     */
    public ArrayList<String> getAttachments() {
        return Attachments;
    }

    /**
     * Keeps the given list reference as is, so a later change the caller makes to that list is
     * seen here too.
     */
    public void setAttachments(ArrayList<String> attachments) {
        Attachments = attachments;
    }
}
