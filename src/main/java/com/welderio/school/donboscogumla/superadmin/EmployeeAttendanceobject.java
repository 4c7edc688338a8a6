/*
 * Plain holder of five string values, each with a getter and a setter that read and write it
 * directly, with no checks or conversion.
 */
package com.welderio.school.donboscogumla.superadmin;

public class EmployeeAttendanceobject {
    /**
     * Every value is kept as text, so any numeric use must parse it first.
     */
    private String Employess;

    public String getEmployess() {
        return Employess;
    }

    public void setEmployess(String employess) {
        Employess = employess;
    }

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

    public String getLeftEmployees() {
        return LeftEmployees;
    }

    public void setLeftEmployees(String leftEmployees) {
        LeftEmployees = leftEmployees;
    }

    public String getNewEmployees() {
        return NewEmployees;
    }

    public void setNewEmployees(String newEmployees) {
        NewEmployees = newEmployees;
    }

    private String Students;
    private String Presents;

    /**
     * Sets nothing, so every getter returns null until its setter has been called.
     */
    public EmployeeAttendanceobject() {

    }

    private String LeftEmployees;
    private String NewEmployees;
}
