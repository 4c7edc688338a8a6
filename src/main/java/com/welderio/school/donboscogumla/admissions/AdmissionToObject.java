/*
 * Holds one record of class and section data as seven String fields, each read and written through
 * its own getter and setter. Values are stored exactly as given, with no checks or conversion, and
 * each field stays null until its setter is called.
 */
package com.welderio.school.donboscogumla.admissions;

public class AdmissionToObject {
    private String ClassID;
    private String ClassName;
    private String Section;
    private String SectionID;
    private String sectionidof;
    private String sectionof;
    private String classidof;

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSectionidof() {
        return sectionidof;
    }

    /**
     * Here the parameter has the same name as the field, so this is needed; the capitalised fields
     * above differ from their parameters by case and need no prefix.
     */
    public void setSectionidof(String sectionidof) {
        this.sectionidof = sectionidof;
    }

    public String getSectionof() {
        return sectionof;
    }

    public void setSectionof(String sectionof) {
        this.sectionof = sectionof;
    }

    public String getClassidof() {
        return classidof;
    }

    public void setClassidof(String classidof) {
        this.classidof = classidof;
    }
}
