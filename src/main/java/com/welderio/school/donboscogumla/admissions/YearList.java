/*
 * Holds one academic-year record as four strings with plain getters and setters and no checks, so
 * any field stays null until it is set. The setters store exactly what they receive, with no
 * trimming or parsing.
 */
package com.welderio.school.donboscogumla.admissions;

public class YearList {
    private String AcademicYearID;

    private String AcademicYear;

    private String YearID;

    private String Years;
    public String getAcademicYearID ()
    {
        return AcademicYearID;
    }

    public void setAcademicYearID (String AcademicYearID)
    {
        this.AcademicYearID = AcademicYearID;
    }

    public String getAcademicYear ()
    {
        return AcademicYear;
    }

    public void setAcademicYear (String AcademicYear)
    {
        this.AcademicYear = AcademicYear;
    }

    public String getYearID ()
    {
        return YearID;
    }

    public void setYearID (String YearID)
    {
        this.YearID = YearID;
    }

    public String getYears ()
    {
        return Years;
    }

    public void setYears (String Years)
    {
        this.Years = Years;
    }

}
