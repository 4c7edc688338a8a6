/*
 * Holds one school class record as three strings, ClassID, ClassName and SchoolID, with a plain
 * getter and setter for each; nothing is validated and every field starts as null.
 */
package com.welderio.school.donboscogumla.inventory;

public class GetClasses {

    private String ClassID;

    private String ClassName;

    private String SchoolID;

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

}
