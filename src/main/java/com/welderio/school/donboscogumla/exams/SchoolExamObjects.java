/*
 * Holds one exam timetable entry as plain strings: a date, a class, a category and two sessions,
 * each with its own from/to time and subject fields. Every getter and setter returns or stores the
 * value unchanged, with no parsing or checks, so nulls and any text pass straight through.
 */
package com.welderio.school.donboscogumla.exams;

public class SchoolExamObjects {
    /**
     * These eleven fields are public, so callers can read or write them directly as well as
     * through the accessors; both routes use the same storage, so a change made either way is seen
     * by the other.
     */
    public String ExamDate;
    public String ClassID;
    public String ExamTimingID;
    public String ExamsANFromTime;
    public String ExamsANToTime;
    public String ClassName;
    public String MorningSubject;
    public String ExamCategoryName;
    /**
     * Times are kept as strings, so sorting or comparing them needs parsing first; comparing the
     * raw text orders it character by character.
     */
    public String ExamsFNFromTime;
    public String ExamsFNToTime;
    public String AfternoonSubject;
    /**
     * Unlike the fields above, these four are private and reachable only through their accessors
     * at the end of the class.
     */
    private String ExamCategoryID;
    private String ExamsFNClassSubject;
    private String ExamsANClassSubject;
    private String ExamMasterName;

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getExamTimingID() {
        return ExamTimingID;
    }

    public void setExamTimingID(String examTimingID) {
        ExamTimingID = examTimingID;
    }

    public String getExamsANFromTime() {
        return ExamsANFromTime;
    }

    public void setExamsANFromTime(String examsANFromTime) {
        ExamsANFromTime = examsANFromTime;
    }

    public String getExamsANToTime() {
        return ExamsANToTime;
    }

    public void setExamsANToTime(String examsANToTime) {
        ExamsANToTime = examsANToTime;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * MorningSubject and AfternoonSubject are separate from ExamsFNClassSubject and
     * ExamsANClassSubject; setting one pair does not update the other.
     */
    public String getMorningSubject() {
        return MorningSubject;
    }

    public void setMorningSubject(String morningSubject) {
        MorningSubject = morningSubject;
    }

    public String getExamCategoryName() {
        return ExamCategoryName;
    }

    public void setExamCategoryName(String examCategoryName) {
        ExamCategoryName = examCategoryName;
    }

    public String getExamsFNFromTime() {
        return ExamsFNFromTime;
    }

    public void setExamsFNFromTime(String examsFNFromTime) {
        ExamsFNFromTime = examsFNFromTime;
    }

    public String getExamsFNToTime() {
        return ExamsFNToTime;
    }

    public void setExamsFNToTime(String examsFNToTime) {
        ExamsFNToTime = examsFNToTime;
    }

    public String getAfternoonSubject() {
        return AfternoonSubject;
    }

    public void setAfternoonSubject(String afternoonSubject) {
        AfternoonSubject = afternoonSubject;
    }

    public String getExamCategoryID() {
        return ExamCategoryID;
    }

    public void setExamCategoryID(String examCategoryID) {
        ExamCategoryID = examCategoryID;
    }

    public String getExamsFNClassSubject() {
        return ExamsFNClassSubject;
    }

    public void setExamsFNClassSubject(String examsFNClassSubject) {
        ExamsFNClassSubject = examsFNClassSubject;
    }

    public String getExamsANClassSubject() {
        return ExamsANClassSubject;
    }

    public void setExamsANClassSubject(String examsANClassSubject) {
        ExamsANClassSubject = examsANClassSubject;
    }

    public String getExamMasterName() {
        return ExamMasterName;
    }

    public void setExamMasterName(String examMasterName) {
        ExamMasterName = examMasterName;
    }
}
