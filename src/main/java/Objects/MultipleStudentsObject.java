/*
 * Holds one linked child as strings set and read through paired accessors, plus a Select flag. The
 * parent's names and the child's school placement are repeated in each entry, so every entry
 * stands on its own. Select is write-only and defaults to false. Nothing here keeps only one entry
 * selected, so callers that mark one must clear the others themselves.
 */
package Objects;

/**
 * One child linked to the signed-in parent or employee, from the MultipleStudents reply;
 * select marks the child shown first.
 */
public class MultipleStudentsObject {
    /**
     * Parent name fields are held per child object and are not shared with sibling entries.
     */
    private String ParentID,SchoolName,FatherFirstname,FatherLastname,MotherFirstname;
    /**
     * Child names use FirstName and LastName here, unlike StudentFirstName and StudentLastName in
     * LoginParentdata, so code that maps between the two must rename the fields.
     */
    private String MotherLastname,StudentID,SUIDAI,PUIDAI,FirstName,LastName,SchoolShortName;
    /**
     * Sectionid has a lower-case id, so its accessors are getSectionid and setSectionid, not
     * getSectionID. ChildName is stored on its own and is not built from FirstName and LastName.
     */
    private String SchoolID,Sectionid,SectionName,ClassID,Photo,ChildName,PPassword,EmailID;
    /**
     * Defaults to false for every new entry.
     */
    private boolean Select;

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getFatherFirstname() {
        return FatherFirstname;
    }

    public void setFatherFirstname(String fatherFirstname) {
        FatherFirstname = fatherFirstname;
    }

    public String getFatherLastname() {
        return FatherLastname;
    }

    public void setFatherLastname(String fatherLastname) {
        FatherLastname = fatherLastname;
    }

    public String getMotherFirstname() {
        return MotherFirstname;
    }

    public void setMotherFirstname(String motherFirstname) {
        MotherFirstname = motherFirstname;
    }

    public String getMotherLastname() {
        return MotherLastname;
    }

    public void setMotherLastname(String motherLastname) {
        MotherLastname = motherLastname;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getSUIDAI() {
        return SUIDAI;
    }

    public void setSUIDAI(String suidai) {
        SUIDAI = suidai;
    }

    public String getPUIDAI() {
        return PUIDAI;
    }

    public void setPUIDAI(String puidai) {
        PUIDAI = puidai;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getSchoolShortName() {
        return SchoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        SchoolShortName = schoolShortName;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSectionid() {
        return Sectionid;
    }

    public void setSectionid(String sectionid) {
        Sectionid = sectionid;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getChildName() {
        return ChildName;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public String getPPassword() {
        return PPassword;
    }

    public void setPPassword(String pPassword) {
        PPassword = pPassword;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    /**
     * No getter exists, so the flag can be set but not read through this class.
     */
    public void setSelect(boolean select) {
        Select = select;
    }
}
