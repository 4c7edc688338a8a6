/*
 * Models one row of a marks table: roll number, name, id and photo of a student plus six subject
 * values. All values are Strings stored and returned as given, so any numeric handling or
 * formatting happens in the code that reads them.
 */
package com.welderio.school.donboscogumla.reports;

public class StudentMarksWithGradesModel {

    /**
     * Kept as a String, so roll numbers sort and compare as text, not as numbers, if callers order
     * rows by it.
     */
    private String ROLLNUMBER;
    private String StudentName;
    private String StudentID;
    private String Photo;
    /**
     * Six fixed subject slots; a row can carry at most six subject values, and nothing here
     * records which subject each slot belongs to.
     */
    private String Subject1;
    private String Subject2;
    private String Subject3;
    private String Subject4;
    private String Subject5;
    private String Subject6;

    public String getROLLNUMBER() {
        return ROLLNUMBER;
    }

    public void setROLLNUMBER(String ROLLNUMBER) {
        this.ROLLNUMBER = ROLLNUMBER;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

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

    public String getSubject1() {
        return Subject1;
    }

    public void setSubject1(String subject1) {
        Subject1 = subject1;
    }

    public String getSubject2() {
        return Subject2;
    }

    public void setSubject2(String subject2) {
        Subject2 = subject2;
    }

    public String getSubject3() {
        return Subject3;
    }

    public void setSubject3(String subject3) {
        Subject3 = subject3;
    }

    public String getSubject4() {
        return Subject4;
    }

    public void setSubject4(String subject4) {
        Subject4 = subject4;
    }

    public String getSubject5() {
        return Subject5;
    }

    public void setSubject5(String subject5) {
        Subject5 = subject5;
    }

    public String getSubject6() {
        return Subject6;
    }

    public void setSubject6(String subject6) {
        Subject6 = subject6;
    }
}
