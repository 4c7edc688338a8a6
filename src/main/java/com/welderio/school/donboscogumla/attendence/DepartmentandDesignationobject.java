/*
 * Carries a designation and a department, each as a name with its ID, all held as strings with
 * plain getters and setters. No value is checked, and every field stays null until it is set.
 */
package com.welderio.school.donboscogumla.attendence;

public class DepartmentandDesignationobject {
    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String value) {
        Designation = value;
    }

    private String Designation;
    public String getDesignationID() {
        return DesignationID;
    }

    public void setDesignationID(String value) {
        DesignationID = value;
    }

    private String DesignationID;


    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String value) {
        Department = value;
    }

    private String Department;

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String value) {
        DeptID = value;
    }

    private String DeptID;
}
