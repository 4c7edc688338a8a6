/*
 * Holds three string values, each with a getter and setter; nothing is parsed or checked, so any
 * value stays null until its setter is called.
 */
package com.welderio.school.donboscogumla.holidays;

public class MonthDetails {

    private String Daily;
    private String Presentce;
    private String Days;
    public String getDaily() {
        return Daily;
    }

    public void setDaily(String daily) {
        this.Daily = daily;
    }

    public String getPresentce() {
        return Presentce;
    }

    public void setPresentce(String presentce) {
        this.Presentce = presentce;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        this.Days = days;
    }
}
