/*
 * A plain holder for one skill row, keeping the skill's name and id, an observation id, a school
 * id and a creation date, all as Strings with no checks in the accessors.
 */
package com.welderio.school.donboscogumla.reports;

public class SkillsBean {

    private String Skill;
    private String SkillID;

    public String getStudentObservationID() {
        return StudentObservationID;
    }

    /**
     * These three fields are package-private, so classes in this package can read or write them
     * without going through the accessors.
     */
    String StudentObservationID;
    String SchoolID;
    String CreatedDate;

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSkill() {
        return Skill;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setStudentObservationID(String studentObservationID) {
        StudentObservationID = studentObservationID;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setSkill(String skill) {
        Skill = skill;

    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSkillID() {
        return SkillID;
    }

    public void setSkillID(String skillID) {
        SkillID = skillID;
    }
}
