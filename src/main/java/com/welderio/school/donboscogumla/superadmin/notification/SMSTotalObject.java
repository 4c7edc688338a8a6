/*
 * Plain holder for an SMS summary of sent today, available, total and a school name. All are kept
 * as strings with no parsing or checks, so each value is null until its setter runs and is
 * returned exactly as stored.
 */
package com.welderio.school.donboscogumla.superadmin.notification;

public class SMSTotalObject {
    private String Todaysent;
    private String Available;
    private String TotalSMS;
    private String Schoolname;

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

    public String getSchoolname() {
        return Schoolname;
    }

    public void setSchoolname(String schoolname) {
        Schoolname = schoolname;
    }
}
