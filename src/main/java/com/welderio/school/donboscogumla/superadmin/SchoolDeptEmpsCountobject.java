/*
 * Holds a school name with school and employee counts as strings, each stored and returned
 * unchanged, so unset fields are null and callers must parse the numbers.
 */
package com.welderio.school.donboscogumla.superadmin;

public class SchoolDeptEmpsCountobject {
   private String NOOFSCHOOLS,NOOFEMPLOYEES,SchoolName;

    public String getNOOFSCHOOLS() {
        return NOOFSCHOOLS;
    }

    public void setNOOFSCHOOLS(String NOOFSCHOOLS) {
        this.NOOFSCHOOLS = NOOFSCHOOLS;
    }

    public String getNOOFEMPLOYEES() {
        return NOOFEMPLOYEES;
    }

    public void setNOOFEMPLOYEES(String NOOFEMPLOYEES) {
        this.NOOFEMPLOYEES = NOOFEMPLOYEES;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }
}
