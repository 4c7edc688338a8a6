/*
 * Keeps one parent login as independent string fields written by setters and read by getters, with
 * no validation and no derived values. It holds both the parent side (father, mother and guardian
 * names, email, photo) and one child's school placement (school, section and class). Every field
 * is null until its setter runs.
 */
package Objects;

/**
 * A parent login's details (parent names, the child, its school and section).
 */
public class LoginParentdata {
    /**
     * Father and mother names are split into first and last parts, and nothing here builds a
     * combined full name, so callers join the parts themselves.
     */
    private String ParentID,FatherFirstname,FatherLastname,MotherFirstname,MotherLastname;
    /**
     * Of the identifier pair, only PUIDAI has a getter; SUIDAI can be stored but not read back
     * through this class.
     */
    private String GuardianFirstName,GuardianLastname,StudentID,SUIDAI,PUIDAI,StudentFirstName;
    /**
     * Ids and display names are separate fields, and nothing here keeps SectionID consistent with
     * SectionName or SchoolID with SchoolName.
     */
    private String StudentLastName,SchoolShortName,SchoolID,SectionID,SectionName,ClassID;
    /**
     * Photo is stored as whatever string is set, with no check on its form.
     */
    private String SchoolName,EmailId,Photo;

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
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

    /**
     * Write-only: neither guardian name field has a matching getter.
     */
    public void setGuardianFirstName(String guardianFirstName) {
        GuardianFirstName = guardianFirstName;
    }

    public void setGuardianLastname(String guardianLastname) {
        GuardianLastname = guardianLastname;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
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

    public String getStudentFirstName() {
        return StudentFirstName;
    }

    public void setStudentFirstName(String studentFirstName) {
        StudentFirstName = studentFirstName;
    }

    public String getStudentLastName() {
        return StudentLastName;
    }

    public void setStudentLastName(String studentLastName) {
        StudentLastName = studentLastName;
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

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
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

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
