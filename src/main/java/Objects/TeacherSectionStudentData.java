/*
 * Keeps one student of a section as strings, plus a Selected flag that list screens toggle for
 * each row. The strings are stored and returned unchanged. Selected starts false, so in a fresh
 * list no student is ticked until callers set it.
 */
package Objects;

/**
 * A student of a section as listed for attendance and SMS; selected marks the student as
 * ticked (present) in the list.
 */
public class TeacherSectionStudentData {
    private String School_ID,NAME,StudentID,SectionName,ClassName,RollNumber,Mobile,Photo,SectionID;
    /**
     * SmartPhone is text, not a boolean, so callers compare its string value. Mobile is stored as
     * given, with no format check.
     */
    private String SmartPhone;
    /**
     * Starts false for each new object, and nothing here ties it to any other row, so several rows
     * can be selected at once.
     */
    private boolean Selected;

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String name) {
        NAME = name;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSmartPhone() {
        return SmartPhone;
    }

    public void setSmartPhone(String smartPhone) {
        SmartPhone = smartPhone;
    }
}
