/*
 * Holds one school's transport figures as strings: bus count, transport fees and student count,
 * plus a category and value pair. Each getter returns what its setter last stored, with no
 * parsing; unset fields are null.
 */
package com.welderio.school.donboscogumla.superadmin;

public class SchoolBuesCountobject {
    private String SchoolName,Noofbuses,TransportFees,category,value,Noofstudents;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getNoofbuses() {
        return Noofbuses;
    }

    public void setNoofbuses(String noofbuses) {
        Noofbuses = noofbuses;
    }

    public String getTransportFees() {
        return TransportFees;
    }

    public void setTransportFees(String transportFees) {
        TransportFees = transportFees;
    }

    /**
     * The category and value pair is kept apart from the named counts; setting one does not fill
     * the other.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNoofstudents() {
        return Noofstudents;
    }

    public void setNoofstudents(String noofstudents) {
        Noofstudents = noofstudents;
    }
}
