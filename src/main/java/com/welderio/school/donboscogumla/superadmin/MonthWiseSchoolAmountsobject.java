/*
 * Holds one row of fee amounts for the income lists: IncomeAdapter and IncomeAdapterOthers take
 * the fee term as the row title and format the received, due and total amounts as Indian-locale
 * currency with the symbol removed. The other fields are plain strings, stored and returned as
 * given with no parsing.
 */
package com.welderio.school.donboscogumla.superadmin;

public class MonthWiseSchoolAmountsobject {
    private String SchoolName,CurrentDayAmount,MonthName;
    private String Discount,FeeName,FeeTerm,TotalFees,FeeTypeId;
    /**
     * These amounts are ints, so a row whose setters were never called shows zero in both adapters
     * instead of failing; the string fields stay null until set.
     */
    private int TotalAmount,Received,DueAmount;
    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }
    public String getCurrentDayAmount() {
        return CurrentDayAmount;
    }

    public void setCurrentDayAmount(String currentDayAmount) {
        CurrentDayAmount = currentDayAmount;
    }
    public String getMonthName() {
        return MonthName;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }

    public String getFeeTypeId() {
        return FeeTypeId;
    }

    public void setFeeTypeId(String feeTypeId) {
        FeeTypeId = feeTypeId;
    }

    public String getFeeName() {
        return FeeName;
    }

    public void setFeeName(String feeName) {
        FeeName = feeName;
    }

    /**
     * The fee term is the only text field the income adapters display; a null term leaves the row
     * title blank.
     */
    public String getFeeTerm() {
        return FeeTerm;
    }

    public void setFeeTerm(String feeTerm) {
        FeeTerm = feeTerm;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getTotalFees() {
        return TotalFees;
    }

    public void setTotalFees(String totalFees) {
        TotalFees = totalFees;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        TotalAmount = totalAmount;
    }

    public int getReceived() {
        return Received;
    }

    public void setReceived(int received) {
        Received = received;
    }

    public int getDueAmount() {
        return DueAmount;
    }

    public void setDueAmount(int dueAmount) {
        DueAmount = dueAmount;
    }

}
