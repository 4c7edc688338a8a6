/*
 * Stores one holiday as string fields through paired setters and getters, with no parsing of dates
 * or years. The holiday spans HolidayDate to HolidayDate_End as given, and nothing here checks
 * that either date is present or that the end is not before the start.
 */
package Objects;

/**
 * One school holiday (name, dates, academic year and the section it applies to; "0" for all).
 */
public class SchoolHolidaysObjects {
    /**
     * HolidayDate_End stays null unless it is set, so readers must handle a holiday with no end
     * date.
     */
    private String School_ID,HolidayName,AcadamicYear,Description,HolidayDate,HolidayDate_End;
    /**
     * The all-sections value is matched as text, so callers compare SectionId with equals rather
     * than parsing it. CreatedUser_ID can be set but has no getter.
     */
    private String HolidayID,DummyId,SectionId,SectionName,CreatedUser_ID;

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public String getHolidayName() {
        return HolidayName;
    }

    public void setHolidayName(String holidayName) {
        HolidayName = holidayName;
    }

    public String getAcadamicYear() {
        return AcadamicYear;
    }

    public void setAcadamicYear(String acadamicYear) {
        AcadamicYear = acadamicYear;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getHolidayDate() {
        return HolidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        HolidayDate = holidayDate;
    }

    public String getHolidayDate_End() {
        return HolidayDate_End;
    }

    public void setHolidayDate_End(String holidayDate_End) {
        HolidayDate_End = holidayDate_End;
    }

    public String getHolidayID() {
        return HolidayID;
    }

    public void setHolidayID(String holidayID) {
        HolidayID = holidayID;
    }

    public String getDummyId() {
        return DummyId;
    }

    public void setDummyId(String dummyId) {
        DummyId = dummyId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public void setCreatedUser_ID(String createdUser_ID) {
        CreatedUser_ID = createdUser_ID;
    }
}
