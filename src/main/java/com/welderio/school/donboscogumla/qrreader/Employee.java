/*
 * Holds one employee record as a plain mutable value. It is filled either through the full
 * constructor or through the setters after the empty constructor.
 */
package com.welderio.school.donboscogumla.qrreader;

/**
 * One row of the "employees" table: the row id, a first name and a hall number.
 */
public class Employee {
    private long empId;
    private String firstname;
    private String hallnum;

    public Employee(long empId, String firstname, String hallnum) {
        this.empId = empId;
        this.firstname = firstname;
        this.hallnum = hallnum;
    }

    /**
     * Leaves empId at 0 and both strings null until the setters run.
     */
    public Employee() {
    }

    public long getEmpId() {
        return empId;
    }

    public void setEmpId(long empId) {
        this.empId = empId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getHallnum() {
        return hallnum;
    }

    public void setHallnum(String hallnum) {
        this.hallnum = hallnum;
    }
}
