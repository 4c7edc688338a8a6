/*
 * Keeps a student's card details as strings set and read through paired accessors, without
 * validation.
 */
package Objects;

/**
 * A student shown on the ID card screens. School_ID has no setter, so it stays null.
 */
public class StudentIdCardData {
    /**
     * NAME is one combined name, unlike the split first and last names in other models. RollNumber
     * is text, so any ordering on it compares characters, which puts "10" before "9".
     */
    private String NAME,StudentID,RollNumber,ClassName,SectionName,Photo,School_ID;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String name) {
        NAME = name;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getSchool_ID() {
        return School_ID;
    }
}
