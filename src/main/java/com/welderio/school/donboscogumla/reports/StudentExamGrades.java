/*
 * Holds one student's exam result: student id, name, grade label and grade points. All four values
 * are Strings with plain getters and setters, and no parsing or validation is done.
 */
package com.welderio.school.donboscogumla.reports;

public class StudentExamGrades {

    private String Student_ID;
    private String ExamGrade;

    public String getStudent_ID() {
        return Student_ID;
    }

    public void setStudent_ID(String student_ID) {
        Student_ID = student_ID;
    }

    public String getExamGrade() {
        return ExamGrade;
    }

    public void setExamGrade(String examGrade) {
        ExamGrade = examGrade;
    }

    public String getExamGradePoints() {
        return ExamGradePoints;
    }

    public void setExamGradePoints(String examGradePoints) {
        ExamGradePoints = examGradePoints;
    }

    private String ExamGradePoints;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    private String StudentName;


}
