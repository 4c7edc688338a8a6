/*
 * Holds one record of a person and a book as plain text fields, each with a getter and a setter.
 * Setters store the value unchanged and getters return it as stored, with no checks, so any field
 * may be null. StudentQRScan reads only the first record's name, class, section, photo and person
 * ID; the other fields are not read there.
 */
package com.welderio.school.donboscogumla.library;

public class Studentdata {
    private String FirstName;
    private String ClassName;
    private String SectionName;
    private String RollNumber;
    /**
     * Stored as received. StudentQRScan treats null as an empty path, removes %20, rewrites ../../
     * as / and then adds the result to the image base URL.
     */
    private String Photo;
    /**
     * StudentQRScan passes this on as the StudentID extra when the issue panel is tapped.
     */
    private String PersonID;
    private String BookID;
    private String BookName;
    private String BookIsbn;
    /**
     * Issue and return dates, like Mindays, are held as text; nothing here parses or compares
     * them.
     */
    private String IssueDate;
    private String ReturnDate;
    private String BookNumber;
    private String Status;
    /**
     * The two lowercase fields are assigned through this because their setter parameters have the
     * same names; the capitalised fields need no prefix.
     */
    private String bookcondition;
    private String persontype;
    private String Mindays;
    private String CurrentAcademicyear;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getPersonID() {
        return PersonID;
    }

    public void setPersonID(String personID) {
        PersonID = personID;
    }

    public String getBookID() {
        return BookID;
    }

    public void setBookID(String bookID) {
        BookID = bookID;
    }

    public String getBookName() {
        return BookName;
    }

    public void setBookName(String bookName) {
        BookName = bookName;
    }

    public String getBookIsbn() {
        return BookIsbn;
    }

    public void setBookIsbn(String bookIsbn) {
        BookIsbn = bookIsbn;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(String returnDate) {
        ReturnDate = returnDate;
    }

    public String getBookNumber() {
        return BookNumber;
    }

    public void setBookNumber(String bookNumber) {
        BookNumber = bookNumber;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getBookcondition() {
        return bookcondition;
    }

    public void setBookcondition(String bookcondition) {
        this.bookcondition = bookcondition;
    }

    public String getPersontype() {
        return persontype;
    }

    public void setPersontype(String persontype) {
        this.persontype = persontype;
    }

    public String getMindays() {
        return Mindays;
    }

    public void setMindays(String mindays) {
        Mindays = mindays;
    }

    public String getCurrentAcademicyear() {
        return CurrentAcademicyear;
    }

    public void setCurrentAcademicyear(String currentAcademicyear) {
        CurrentAcademicyear = currentAcademicyear;
    }
}
