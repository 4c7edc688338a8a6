/*
 * Holds one student's marks entry: id, name, photo, obtained marks, an entered marks value and a
 * selection flag. Values are Strings returned as set, and the flag is a plain boolean, for use by
 * whatever list shows and edits these entries.
 */
package com.welderio.school.donboscogumla.reports;

public class StudntMrks {
    private String Obtainedmarks;
    private String StudentID;
    private String Photo;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    private String StudentName;

    /**
     * Kept apart from Obtainedmarks, so an entered value can be held without overwriting the
     * obtained one.
     */
    private String inputmarks;

    public String getObtainedmarks() {
        return Obtainedmarks;
    }

    public void setObtainedmarks(String obtainedmarks) {
        Obtainedmarks = obtainedmarks;
    }

    public String getinputmarks() {
        return inputmarks;
    }

    public void setinputmarks(String inputmarks) {
        this.inputmarks = inputmarks;
    }

    /**
     * Defaults to false until setselected is called.
     */
    public boolean isSelected() {
        return isselected;
    }

    public void setselected(boolean selected) {
        isselected = selected;
    }

    private boolean isselected;


    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
