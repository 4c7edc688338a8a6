/*
 * Holds one school's expenditure figures as strings: name, id, current-day and monthly
 * expenditure, month, bill header, total fees and a total expenditure. Setters store values
 * unchanged with no parsing, so numeric text must be converted by the caller, and unset fields
 * read as null.
 */
package com.welderio.school.donboscogumla.superadmin;

public class MonthwiseExependitureobject {
   private String SchoolName,CurrentDayExpenditure,Month,Exependiture,BillHeader,TotalFees,totalExpenditure;
   private String schoolId;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getCurrentDayExpenditure() {
        return CurrentDayExpenditure;
    }

    public void setCurrentDayExpenditure(String currentDayExpenditure) {
        CurrentDayExpenditure = currentDayExpenditure;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getExependiture() {
        return Exependiture;
    }

    public void setExependiture(String exependiture) {
        Exependiture = exependiture;
    }

    public String getBillHeader() {
        return BillHeader;
    }

    public void setBillHeader(String billHeader) {
        BillHeader = billHeader;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getTotalFees() {
        return TotalFees;
    }

    public void setTotalFees(String totalFees) {
        TotalFees = totalFees;
    }

    /**
     * The total expenditure is a separate field from the monthly expenditure read by
     * getExependiture; setting one leaves the other unchanged.
     */
    public String getTotalExpenditure() {
        return totalExpenditure;
    }

    public void setTotalExpenditure(String totalExpenditure) {
        this.totalExpenditure = totalExpenditure;
    }
}
