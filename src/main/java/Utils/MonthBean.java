package Utils;

/**
 * One day of a day strip, as the parts of Date.toString(): day name, short month, day of month
 * and year; checked marks the selected day.
 */
public class MonthBean {
    private String sDay,sMonth,sDate,sYear;
    private boolean checked;

    public String getsDay() {
        return sDay;
    }

    public void setsDay(String sDay) {
        this.sDay = sDay;
    }

    public String getsMonth() {
        return sMonth;
    }

    public void setsMonth(String sMonth) {
        this.sMonth = sMonth;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String getsYear() {
        return sYear;
    }

    public void setsYear(String sYear) {
        this.sYear = sYear;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
