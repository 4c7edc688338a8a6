/*
 * Holds one school's SMS figures as strings with plain getters and setters; the caller fills it
 * and SMSAdapterAll reads it when binding a row.
 */
package com.welderio.school.donboscogumla.superadmin.notification;

public class SMSAdapterAllobject {
    private  String SchoolName;
    private  String Todaysent;
    private  String Available;
    /**
     * SMSAdapterAll reads this with Double.parseDouble, so it must hold number text.
     */
    private  String TotalSMS;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getTodaysent() {
        return Todaysent;
    }

    public void setTodaysent(String todaysent) {
        Todaysent = todaysent;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String available) {
        Available = available;
    }

    public String getTotalSMS() {
        return TotalSMS;
    }

    public void setTotalSMS(String totalSMS) {
        TotalSMS = totalSMS;
    }
}
