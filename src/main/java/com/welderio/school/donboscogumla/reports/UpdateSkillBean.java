package com.welderio.school.donboscogumla.reports;

/**
 * One skill row of the grade picker: the skill name with the grade chosen for it and that grade's id.
 */
public class UpdateSkillBean {
    private String SkillName;
    private String SkillGrade;
    private String SkillGradeID;

    public void setSkillName(String skillName) {
        SkillName = skillName;
    }

    public void setSkillGrade(String skillGrade) {
        SkillGrade = skillGrade;
    }

    public void setSkillGradeID(String skillGradeID) {
        SkillGradeID = skillGradeID;
    }
}
