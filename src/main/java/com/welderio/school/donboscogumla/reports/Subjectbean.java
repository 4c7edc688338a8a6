/*
 * Describes one subject as offered in an exam or a class: subject id and name, exam id, maximum
 * marks for that exam, and the class-level subject id and name with the class id. Every value is a
 * String stored as given, and the lowercase getexamID and setexamID pair is the only access to the
 * exam id.
 */
package com.welderio.school.donboscogumla.reports;

public class Subjectbean {
    private String SubjectID;

    private String SubjectName;
    private String examID;
    /**
     * Held as a String; code that compares marks against it must parse it first.
     */
    private String ExamSubjectMaxMarks;

    /**
     * The class-side fields describe the same subject as linked to a class, separately from
     * SubjectID and SubjectName.
     */
    private String ClassSubjectName;
    private String Class_ID;
    private String ClassSubjectID;

    public String getexamID() {
        return examID;
    }

    public void setexamID(String examID) {
        this.examID = examID;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getExamSubjectMaxMarks() {
        return ExamSubjectMaxMarks;
    }

    public void setExamSubjectMaxMarks(String examSubjectMaxMarks) {
        ExamSubjectMaxMarks = examSubjectMaxMarks;
    }

    public String getClassSubjectName() {
        return ClassSubjectName;
    }

    public void setClassSubjectName(String classSubjectName) {
        ClassSubjectName = classSubjectName;
    }

    public String getClass_ID() {
        return Class_ID;
    }

    public void setClass_ID(String class_ID) {
        Class_ID = class_ID;
    }

    public String getClassSubjectID() {
        return ClassSubjectID;
    }

    public void setClassSubjectID(String classSubjectID) {
        ClassSubjectID = classSubjectID;
    }
}
