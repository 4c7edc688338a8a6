/*
 * Holds a school's name with its student and bus counts as strings; each getter returns what its
 * setter last stored, and unset fields are null.
 */
package com.welderio.school.donboscogumla.superadmin;

public class SchoolStudentsCountobject {
   private String SchoolName,Noofstudents,Noofbuses;
    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getNoofstudents() {
        return Noofstudents;
    }

    public void setNoofstudents(String noofstudents) {
        Noofstudents = noofstudents;
    }

    public String getNoofbuses() {
        return Noofbuses;
    }

    public void setNoofbuses(String noofbuses) {
        Noofbuses = noofbuses;
    }
}
