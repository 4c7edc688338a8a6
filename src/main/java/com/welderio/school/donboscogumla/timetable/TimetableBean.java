/*
 * Holds one timetable period as text fields. TimeTableActivity.Jsonparsing fills one instance per
 * period object of the chosen weekday, and loadData reads getTimePeriod to order entries before
 * the adapters display them. Every value is kept as a String exactly as received, apart from the
 * trimming noted on TimePeriod.
 */
package com.welderio.school.donboscogumla.timetable;

public class TimetableBean {

    private String  Student;
    private String Section;
    private String Description;
    /**
     * Jsonparsing fills this field from the reply's "EMPName" key.
     */
    private String EmpID;
    private String ClassSubject;
    /**
     * Stored without brackets, as "start_end" text; loadData takes the part before "_" as the
     * start time.
     */
    private String TimePeriod;
    private String SectionID;
    private String SchoolID;
    private String Photo;
    private String weekday;
    private String SubjectName;
    /**
     * No setter call for this field appears in Jsonparsing, so it stays null for beans built
     * there.
     */
    private String ClassId;

    public String getStudent ()
    {
        return Student;
    }

    public void setStudent (String Student)
    {
        this.Student = Student;
    }

    public String getSection ()
    {
        return Section;
    }

    public void setSection (String Section)
    {
        this.Section = Section;
    }

    public String getDescription ()
    {
        return Description;
    }

    public void setDescription (String Description)
    {
        this.Description = Description;
    }

    public String getEmpID ()
    {
        return EmpID;
    }

    public void setEmpID (String EmpID)
    {
        this.EmpID = EmpID;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getClassSubject ()
    {
        return ClassSubject;
    }

    public void setClassSubject (String ClassSubject)
    {
        this.ClassSubject = ClassSubject;
    }

    public String getTimePeriod ()
    {
        return TimePeriod;
    }

    public void setTimePeriod (String TimePeriod)
    {
        this.TimePeriod = TimePeriod;
    }

    public String getSectionID ()
    {
        return SectionID;
    }

    public void setSectionID (String SectionID)
    {
        this.SectionID = SectionID;
    }

    public String getSchoolID ()
    {
        return SchoolID;
    }

    public void setSchoolID (String SchoolID)
    {
        this.SchoolID = SchoolID;
    }

    public String getPhoto ()
    {
        return Photo;
    }

    public void setPhoto (String Photo)
    {
        this.Photo = Photo;
    }

    public String getSubjectName ()
    {
        return SubjectName;
    }

    public void setSubjectName (String SubjectName)
    {
        this.SubjectName = SubjectName;
    }

    public String getClassId ()
    {
        return ClassId;
    }

    public void setClassId (String ClassId)
    {
        this.ClassId = ClassId;
    }
}
