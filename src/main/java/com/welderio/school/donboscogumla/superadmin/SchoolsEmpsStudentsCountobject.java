/*
 * Holds totals of schools, employees and students plus teaching and non-teaching figures, all as
 * strings stored and returned unchanged; unset fields are null and numbers need parsing by the
 * caller.
 */
package com.welderio.school.donboscogumla.superadmin;

public class SchoolsEmpsStudentsCountobject {
    private String NOOFSCHOOLS,NOOFEMPLOYEES,NOOFSTUDENTS,Teaching,NonTeaching;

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

    public String getNOOFSTUDENTS() {
        return NOOFSTUDENTS;
    }

    public void setNOOFSTUDENTS(String NOOFSTUDENTS) {
        this.NOOFSTUDENTS = NOOFSTUDENTS;
    }

    /**
     * The teaching and non-teaching values are stored apart from the employee count; nothing here
     * checks that they add up to it.
     */
    public String getTeaching() {
        return Teaching;
    }

    public void setTeaching(String teaching) {
        Teaching = teaching;
    }

    public String getNonTeaching() {
        return NonTeaching;
    }

    public void setNonTeaching(String nonTeaching) {
        NonTeaching = nonTeaching;
    }
}
