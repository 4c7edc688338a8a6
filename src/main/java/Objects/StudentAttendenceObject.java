/*
 * Holds one day's attendance as three strings, stored and returned unchanged with no parsing. Each
 * field is null until it is set.
 */
package Objects;

/**
 * One day of a student's monthly attendance.
 */
public class StudentAttendenceObject {
    private String Daily,Presentce,Days;

    public String getDaily() {
        return Daily;
    }

    public void setDaily(String daily) {
        Daily = daily;
    }

    public String getPresentce() {
        return Presentce;
    }

    public void setPresentce(String presentce) {
        Presentce = presentce;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }
}
