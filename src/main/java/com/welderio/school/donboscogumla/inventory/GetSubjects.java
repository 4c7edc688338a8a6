/*
 * Holds one subject record as strings: the subject's SubjectID and SubjectName, together with the
 * ClassID, ClassName and SchoolID it is stored with. Each field has a plain getter and setter and
 * starts as null.
 */
package com.welderio.school.donboscogumla.inventory;

public class GetSubjects {

    private String ClassID;

    private String ClassName;

    private String SchoolID;

    /**
     * Nothing ties SubjectID to ClassID here; each object holds the pair exactly as set.
     */
    private String SubjectID;

    private String SubjectName;

    public String getClassID ()
    {
        return ClassID;
    }

    public void setClassID (String ClassID)
    {
        this.ClassID = ClassID;
    }

    public String getClassName ()
    {
        return ClassName;
    }

    public void setClassName (String ClassName)
    {
        this.ClassName = ClassName;
    }

    public String getSchoolID ()
    {
        return SchoolID;
    }

    public void setSchoolID (String SchoolID)
    {
        this.SchoolID = SchoolID;
    }

    public String getSubjectID ()
    {
        return SubjectID;
    }

    public void setSubjectID (String SubjectID)
    {
        this.SubjectID = SubjectID;
    }

    public String getSubjectName ()
    {
        return SubjectName;
    }

    public void setSubjectName (String SubjectName)
    {
        this.SubjectName = SubjectName;
    }

}
