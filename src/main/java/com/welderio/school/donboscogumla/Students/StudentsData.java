/*
 * Holds one student's record as plain text: profile and parent contact details, attendance counts
 * by month, exam results and fee amounts, each read and written through its own getter and setter.
 * No method checks, converts or computes anything. Numbers such as fees or day counts therefore
 * stay strings that callers must parse, and every field is null until its setter runs. The section
 * adapter in this package reads section to decide which list a record goes into, and reads name,
 * image, phone number, roll number and date of birth to fill each row.
 */
package com.welderio.school.donboscogumla.Students;

/**
 * There is only the implicit no-argument constructor, so a record is built empty and filled
 * through the setters one by one; any field left unset reads back as null.
 */
public class StudentsData {

    /**
     * fname and name are shown in the section list as fname, a space, then name. section is the
     * value that list compares with equals to pick its students, so its text must match the list's
     * section string exactly, including case.
     */
    private String studentid,fname,name,rollno,phoneno,image,dob,doj,academicyear,fathername,mothername,motherphoneno,section;
    /**
     * Attendance and exam summary values are kept as text exactly as given. attendancepercentage
     * is not worked out from the monthly or total day counts below, so it has to be set on its
     * own.
     */
    private String attendancepercentage,Exammastername,exampercentage,examgrade;
    /**
     * Fee amounts have no arithmetic between them: setting fee to 1000 and feepaid to 400 leaves
     * feepending as whatever was last set, or null, rather than 600. The same holds for the totals
     * and for the two discount fields.
     */
    private String feemastername,fee,feepaid,feepending,total,totalfee,totalpaid,totalpending,Email,feediscount,totaldiscount;

    /**
     * A second, separate set of profile fields with a student prefix. They share no storage with
     * name, section, dob and the fields above, so filling one set leaves the other null. The
     * section adapter filters rows by section but sends studentsection as the section of an SMS.
     */
    private String studentname,studentsection,studentacademicyear,studentdob,studentfathername,studentphoneno,studentmothername,studentmotherphoneno,studentdoj;
    private String studentimage,studentrollno;

    /**
     * Days present, one field per month. September, October and November use a lowercase month
     * name, and their accessors follow that spelling, so the getter is getPresentseptember, not
     * getPresentSeptember.
     */
    private String PresentJanuary, PresentFebruary, PresentMarch, PresentApril, PresentMay, PresentJune, PresentJuly, PresentAugust, Presentseptember, Presentoctober, Presentnovember, PresentDecember;

    /**
     * Working days per month, paired by month with the present-day fields above; nothing checks
     * that a present count stays at or below its working count.
     */
    private String WorkingJanuary, WorkingFebruary, WorkingMarch, WorkingApril, WorkingMay, WorkingJune, WorkingJuly, WorkingAugust, Workingseptember, Workingoctober, Workingnovember, WorkingDecember;

    /**
     * Whole-period totals for days present and days working. They are independent of the
     * twenty-four monthly fields, because the class never adds the months up.
     */
    private String presentdays, workingdays;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getPhoneno() {
        return phoneno;
    }

    /**
     * The number stored here is put unchanged into a tel: link by the list's call button and
     * prefilled as the recipient in its SMS dialog.
     */
    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getImage() {
        return image;
    }

    /**
     * The path is stored as given. The section adapter rewrites ~/ and ../../ to / and spaces to
     * %20 before appending the path to the image base address, so that conversion does not happen
     * here.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Date of birth is free text and is shown unchanged after the DOB label in the list row, so
     * the format the caller stores is the format displayed.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public String getFathername() {
        return fathername;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public String getSection() {
        return section;
    }

    /**
     * This is the section adapter's filter key. A null section never equals the adapter's section
     * string, so a record without one appears in no section list.
     */
    public void setSection(String section) {
        this.section = section;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getAcademicyear() {
        return academicyear;
    }

    public void setAcademicyear(String academicyear) {
        this.academicyear = academicyear;
    }

    public String getMothername() {
        return mothername;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public String getMotherphoneno() {
        return motherphoneno;
    }

    public void setMotherphoneno(String motherphoneno) {
        this.motherphoneno = motherphoneno;
    }

    public String getAttendancepercentage() {
        return attendancepercentage;
    }

    public void setAttendancepercentage(String attendancepercentage) {
        this.attendancepercentage = attendancepercentage;
    }

    public String getExammastername() {
        return Exammastername;
    }

    /**
     * The field name starts with a capital letter, so the parameter does not shadow it and the
     * assignment needs no this. Renaming the parameter to match the field exactly would turn this
     * line into a self-assignment.
     */
    public void setExammastername(String exammastername) {
        Exammastername = exammastername;
    }

    public String getExampercentage() {
        return exampercentage;
    }

    public void setExampercentage(String exampercentage) {
        this.exampercentage = exampercentage;
    }

    public String getExamgrade() {
        return examgrade;
    }

    public void setExamgrade(String examgrade) {
        this.examgrade = examgrade;
    }

    public String getFeemastername() {
        return feemastername;
    }

    public void setFeemastername(String feemastername) {
        this.feemastername = feemastername;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFeepaid() {
        return feepaid;
    }

    public void setFeepaid(String feepaid) {
        this.feepaid = feepaid;
    }

    public String getFeepending() {
        return feepending;
    }

    public void setFeepending(String feepending) {
        this.feepending = feepending;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }

    public String getTotalpaid() {
        return totalpaid;
    }

    public void setTotalpaid(String totalpaid) {
        this.totalpaid = totalpaid;
    }

    public String getTotalpending() {
        return totalpending;
    }

    public void setTotalpending(String totalpending) {
        this.totalpending = totalpending;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getStudentsection() {
        return studentsection;
    }

    public void setStudentsection(String studentsection) {
        this.studentsection = studentsection;
    }

    public String getStudentacademicyear() {
        return studentacademicyear;
    }

    public void setStudentacademicyear(String studentacademicyear) {
        this.studentacademicyear = studentacademicyear;
    }

    public String getStudentdob() {
        return studentdob;
    }

    public void setStudentdob(String studentdob) {
        this.studentdob = studentdob;
    }

    public String getStudentfathername() {
        return studentfathername;
    }

    public void setStudentfathername(String studentfathername) {
        this.studentfathername = studentfathername;
    }

    public String getStudentphoneno() {
        return studentphoneno;
    }

    public void setStudentphoneno(String studentphoneno) {
        this.studentphoneno = studentphoneno;
    }

    public String getStudentmothername() {
        return studentmothername;
    }

    public void setStudentmothername(String studentmothername) {
        this.studentmothername = studentmothername;
    }

    public String getStudentmotherphoneno() {
        return studentmotherphoneno;
    }

    public void setStudentmotherphoneno(String studentmotherphoneno) {
        this.studentmotherphoneno = studentmotherphoneno;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public void setStudentimage(String studentimage) {
        this.studentimage = studentimage;
    }

    public String getStudentrollno() {
        return studentrollno;
    }

    public void setStudentrollno(String studentrollno) {
        this.studentrollno = studentrollno;
    }

    public String getStudentdoj() {
        return studentdoj;
    }

    public void setStudentdoj(String studentdoj) {
        this.studentdoj = studentdoj;
    }

    public String getPresentJanuary() {
        return PresentJanuary;
    }

    /**
     * The same unshadowed assignment as setExammastername applies to every capitalised month field
     * and to Email.
     */
    public void setPresentJanuary(String presentJanuary) {
        PresentJanuary = presentJanuary;
    }

    public String getPresentFebruary() {
        return PresentFebruary;
    }

    public void setPresentFebruary(String presentFebruary) {
        PresentFebruary = presentFebruary;
    }

    public String getPresentMarch() {
        return PresentMarch;
    }

    public void setPresentMarch(String presentMarch) {
        PresentMarch = presentMarch;
    }

    public String getPresentApril() {
        return PresentApril;
    }

    public void setPresentApril(String presentApril) {
        PresentApril = presentApril;
    }

    public String getPresentMay() {
        return PresentMay;
    }

    public void setPresentMay(String presentMay) {
        PresentMay = presentMay;
    }

    public String getPresentJune() {
        return PresentJune;
    }

    public void setPresentJune(String presentJune) {
        PresentJune = presentJune;
    }

    public String getPresentJuly() {
        return PresentJuly;
    }

    public void setPresentJuly(String presentJuly) {
        PresentJuly = presentJuly;
    }

    public String getPresentAugust() {
        return PresentAugust;
    }

    public void setPresentAugust(String presentAugust) {
        PresentAugust = presentAugust;
    }

    public String getPresentseptember() {
        return Presentseptember;
    }

    public void setPresentseptember(String presentseptember) {
        Presentseptember = presentseptember;
    }

    public String getPresentoctober() {
        return Presentoctober;
    }

    public void setPresentoctober(String presentoctober) {
        Presentoctober = presentoctober;
    }

    public String getPresentnovember() {
        return Presentnovember;
    }

    public void setPresentnovember(String presentnovember) {
        Presentnovember = presentnovember;
    }

    public String getPresentDecember() {
        return PresentDecember;
    }

    public void setPresentDecember(String presentDecember) {
        PresentDecember = presentDecember;
    }

    public String getWorkingJanuary() {
        return WorkingJanuary;
    }

    public void setWorkingJanuary(String workingJanuary) {
        WorkingJanuary = workingJanuary;
    }

    public String getWorkingFebruary() {
        return WorkingFebruary;
    }

    public void setWorkingFebruary(String workingFebruary) {
        WorkingFebruary = workingFebruary;
    }

    public String getWorkingMarch() {
        return WorkingMarch;
    }

    public void setWorkingMarch(String workingMarch) {
        WorkingMarch = workingMarch;
    }

    public String getWorkingApril() {
        return WorkingApril;
    }

    public void setWorkingApril(String workingApril) {
        WorkingApril = workingApril;
    }

    public String getWorkingMay() {
        return WorkingMay;
    }

    public void setWorkingMay(String workingMay) {
        WorkingMay = workingMay;
    }

    public String getWorkingJune() {
        return WorkingJune;
    }

    public void setWorkingJune(String workingJune) {
        WorkingJune = workingJune;
    }

    public String getWorkingJuly() {
        return WorkingJuly;
    }

    public void setWorkingJuly(String workingJuly) {
        WorkingJuly = workingJuly;
    }

    public String getWorkingAugust() {
        return WorkingAugust;
    }

    public void setWorkingAugust(String workingAugust) {
        WorkingAugust = workingAugust;
    }

    public String getWorkingseptember() {
        return Workingseptember;
    }

    public void setWorkingseptember(String workingseptember) {
        Workingseptember = workingseptember;
    }

    public String getWorkingoctober() {
        return Workingoctober;
    }

    public void setWorkingoctober(String workingoctober) {
        Workingoctober = workingoctober;
    }

    public String getWorkingnovember() {
        return Workingnovember;
    }

    public void setWorkingnovember(String workingnovember) {
        Workingnovember = workingnovember;
    }

    public String getWorkingDecember() {
        return WorkingDecember;
    }

    public void setWorkingDecember(String workingDecember) {
        WorkingDecember = workingDecember;
    }

    /**
     * The section adapter passes this id to the mini-history request when a card is tapped, and to
     * the certificate upload screen as the Studentid extra.
     */
    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getPresentdays() {
        return presentdays;
    }

    public void setPresentdays(String presentdays) {
        this.presentdays = presentdays;
    }

    public String getWorkingdays() {
        return workingdays;
    }

    public void setWorkingdays(String workingdays) {
        this.workingdays = workingdays;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }
    public String getFeediscount() {
        return feediscount;
    }

    public void setFeediscount(String feediscount) {
        this.feediscount = feediscount;
    }

    public String getTotaldiscount() {
        return totaldiscount;
    }

    public void setTotaldiscount(String totaldiscount) {
        this.totaldiscount = totaldiscount;
    }
}
