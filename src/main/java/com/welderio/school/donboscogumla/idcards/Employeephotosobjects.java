/*
 * Holds one employee record for the ID-card photo list as plain fields with setters and getters,
 * with no logic of its own.
 */
package com.welderio.school.donboscogumla.idcards;

/**
 * One employee of the school as listed for ID card photos; Name is the first name and Company_ID
 * the school id.
 */
public class Employeephotosobjects {
    /**
     * Name holds only the first name; Last_Name is kept apart, so a full name must join the two.
     */
    private String Name;
    private String Last_Name;
    private String Role;
    private String Photo;
    /**
     * Employee_ID and EmployeeID are stored apart; each setter writes only its own field, and
     * getEmployeeID reads EmployeeID alone.
     */
    private String Employee_ID;
    private String EmployeeID;
    private String Company_ID;
    private String EmployeeType;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLast_Name() {
        return Last_Name;
    }

    public void setLast_Name(String last_Name) {
        Last_Name = last_Name;
    }

    public void setRole(String role) {
        Role = role;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setEmployee_ID(String employee_ID) {
        Employee_ID = employee_ID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getCompany_ID() {
        return Company_ID;
    }

    public void setCompany_ID(String company_ID) {
        Company_ID = company_ID;
    }

    public String getEmployeeType() {
        return EmployeeType;
    }

    public void setEmployeeType(String employeeType) {
        EmployeeType = employeeType;
    }
}
