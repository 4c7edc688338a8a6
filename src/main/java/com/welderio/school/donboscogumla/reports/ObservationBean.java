/*
 * Carries one rating entry that links a student id to an observation id, with all three values
 * kept as unvalidated strings.
 */
package com.welderio.school.donboscogumla.reports;

public class ObservationBean {

    /**
     * Package-private, so code in the same package can set them without the setters.
     */
    String StudentID,ObservationID,Rating;

    public String getObservationID() {
        return ObservationID;
    }

    public void setObservationID(String observationID) {
        ObservationID = observationID;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
