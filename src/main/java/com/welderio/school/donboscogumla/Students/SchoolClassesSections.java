/*
 * Carries one row of school calendar data as plain strings: a class and section, an academic year
 * with its ID, an academic month with its calendar month and name, the current academic year, and
 * start and end dates. Each field is read and written only through its matching getter and setter.
 * There is no parsing, validation or link between fields, so callers own any conversion of IDs or
 * dates.
 */
package com.welderio.school.donboscogumla.Students;

public class SchoolClassesSections {

    /**
     * All twelve fields start null and stay null until their setter runs; each getter returns
     * exactly the string last stored.
     */
    private String ClassID, ClassName, SectionID, Section, startdate, Enddate, CurrentAcdemicyear, MonthName, CalendarMonth, AcademicMonthID, AcademicYear, AcademicYearID;

    public String getClassID() {
        return this.ClassID;
    }

    public void setClassID(String str) {
        this.ClassID = str;
    }

    public String getClassName() {
        return this.ClassName;
    }

    public void setClassName(String str) {
        this.ClassName = str;
    }

    public String getSectionID() {
        return this.SectionID;
    }

    public void setSectionID(String str) {
        this.SectionID = str;
    }

    public String getSection() {
        return this.Section;
    }

    public void setSection(String str) {
        this.Section = str;
    }

    public String getAcademicYearID() {
        return this.AcademicYearID;
    }

    public void setAcademicYearID(String str) {
        this.AcademicYearID = str;
    }

    public String getAcademicYear() {
        return this.AcademicYear;
    }

    public void setAcademicYear(String str) {
        this.AcademicYear = str;
    }

    public String getAcademicMonthID() {
        return this.AcademicMonthID;
    }

    public void setAcademicMonthID(String str) {
        this.AcademicMonthID = str;
    }

    public String getCalendarMonth() {
        return this.CalendarMonth;
    }

    public void setCalendarMonth(String str) {
        this.CalendarMonth = str;
    }

    public String getMonthName() {
        return this.MonthName;
    }

    public void setMonthName(String str) {
        this.MonthName = str;
    }

    public String getCurrentAcdemicyear() {
        return this.CurrentAcdemicyear;
    }

    public void setCurrentAcdemicyear(String str) {
        this.CurrentAcdemicyear = str;
    }

    /**
     * startdate is the only field with a lowercase name, but its accessors still use the Startdate
     * spelling.
     */
    public String getStartdate() {
        return this.startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return this.Enddate;
    }

    public void setEnddate(String str) {
        this.Enddate = str;
    }
}
