/*
 * Holds one student attendance record as strings, filled by the activity's loaders from a
 * StudentAttendance JSON entry and read back to set the student count views.
 */
package com.welderio.school.donboscogumla.superadmin;

public class StudentAttendanceobject {
    private String Students;
    private String Presents;
    private String Employess;

    public String getEmployess() {
        return Employess;
    }

    public void setEmployess(String employess) {
        Employess = employess;
    }

    /**
     * Each getter returns null until its setter has run, since the fields start with Java's
     * default value.
     */
    public String getStudents() {
        return Students;
    }

    public void setStudents(String students) {
        Students = students;
    }

    public String getPresents() {
        return Presents;
    }

    public void setPresents(String presents) {
        Presents = presents;
    }

    public String getNewJoinees() {
        return NewJoinees;
    }

    public void setNewJoinees(String newJoinees) {
        NewJoinees = newJoinees;
    }

    public String getLeftStudents() {
        return LeftStudents;
    }

    public void setLeftStudents(String leftStudents) {
        LeftStudents = leftStudents;
    }

    private String NewJoinees;
    private String LeftStudents;
}
