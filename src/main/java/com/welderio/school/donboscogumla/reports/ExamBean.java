/*
 * Holds an exam name plus a second string, which setExamID writes and getAvailbleSms reads back.
 */
package com.welderio.school.donboscogumla.reports;

public class ExamBean {

    String examName;
    String AvailbleSms;


    public String getAvailbleSms() {
        return AvailbleSms;
    }

    public void setExamID(String examID) {
        this.AvailbleSms = examID;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
