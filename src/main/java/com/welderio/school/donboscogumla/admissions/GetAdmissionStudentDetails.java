/*
 * Holds one admission record as plain strings. It covers location (country, state, city,
 * district), board, language, nationality, religion, caste, student type, class, medium, mother
 * tongue, occupation, section, parent type, passed type and academic year, mostly as an ID field
 * beside a text field. Every field is public and also has a getter and setter, so callers may go
 * either way and both reach the same storage. Nothing is computed, checked or linked, and each
 * value stays null until set.
 */
package com.welderio.school.donboscogumla.admissions;

/**
 * No constructor is declared, so the default no-argument one runs and a new instance starts with
 * all 37 fields null.
 */
public class GetAdmissionStudentDetails {

    /**
     * Fields are public, so a direct assignment bypasses the setters; any check later added to a
     * setter would not cover code that writes the field itself.
     */
    public String CountryID;
    public String CountryName;
    public String StateName;
    public String State_ID;
    public String City_ID;
    public String CityName;
    /**
     * District, DistrictName and District_ID are three separate fields with no code relating them;
     * setting one leaves the other two unchanged.
     */
    public String District;
    public String DistrictName;
    public String District_ID;
    public String BoardID;
    public String Board;
    public String LanguageID;
    public String Language;
    public String NationalityID;
    public String Nationality;
    public String ReligionID;
    public String Religion;
    public String CasteID;
    public String Caste;
    /**
     * Each name field and its matching ID field are set independently, so an instance can hold an
     * ID that disagrees with its name, or only one of the two with the other null.
     */
    public String StudentType;
    public String StudentTypeID;
    public String ClassName;
    public String ClassID;
    public String MediumID;
    public String Medium;
    public String MotherTongueID;
    public String MotherTongue;
    public String Occupation;
    /**
     * OccupationId is the only field ending in Id rather than ID, so its accessors are
     * getOccupationId and setOccupationId; code expecting the spelling of the other ID accessors
     * will not find them.
     */
    public String OccupationId;
    public String SectionID;
    public String Section;
    public String ParentType;
    public String ParentTypeID;
    public String PassedTypeID;
    public String PassedType;
    public String AcademicYearID;
    public String AcademicYear;
    /**
     * Getters hand back the stored reference as is; a field never set yields null, with no default
     * substituted.
     */
    public String getCountryID() {
        return CountryID;
    }

    /**
     * Setters store their argument unchecked, so null, empty or blank strings are kept. The
     * parameter differs from the field only in the case of its first letter, which is why the bare
     * assignment reaches the field; a parameter spelled exactly like the field would shadow it and
     * leave the field untouched.
     */
    public void setCountryID(String countryID) {
        CountryID = countryID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    /**
     * Under JavaBeans naming this getter defines the property state_ID and getCountryName defines
     * countryName, so property names derived from accessors differ in case from the capitalised
     * field names.
     */
    public String getState_ID() {
        return State_ID;
    }

    public void setState_ID(String state_ID) {
        State_ID = state_ID;
    }

    public String getCity_ID() {
        return City_ID;
    }

    public void setCity_ID(String city_ID) {
        City_ID = city_ID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }

    public String getBoardID() {
        return BoardID;
    }

    public void setBoardID(String boardID) {
        BoardID = boardID;
    }

    public String getBoard() {
        return Board;
    }

    public void setBoard(String board) {
        Board = board;
    }

    public String getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(String languageID) {
        LanguageID = languageID;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getNationalityID() {
        return NationalityID;
    }

    public void setNationalityID(String nationalityID) {
        NationalityID = nationalityID;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getReligionID() {
        return ReligionID;
    }

    public void setReligionID(String religionID) {
        ReligionID = religionID;
    }

    public String getReligion() {
        return Religion;
    }

    public void setReligion(String religion) {
        Religion = religion;
    }

    public String getCasteID() {
        return CasteID;
    }

    public void setCasteID(String casteID) {
        CasteID = casteID;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }

    public String getStudentTypeID() {
        return StudentTypeID;
    }

    public void setStudentTypeID(String studentTypeID) {
        StudentTypeID = studentTypeID;
    }

    public String getStudentType() {
        return StudentType;
    }

    public void setStudentType(String studentType) {
        StudentType = studentType;
    }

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

    public String getMediumID() {
        return MediumID;
    }

    public void setMediumID(String mediumID) {
        MediumID = mediumID;
    }

    public String getMedium() {
        return Medium;
    }

    public void setMedium(String medium) {
        Medium = medium;
    }

    public String getMotherTongueID() {
        return MotherTongueID;
    }

    public void setMotherTongueID(String motherTongueID) {
        MotherTongueID = motherTongueID;
    }

    public String getMotherTongue() {
        return MotherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        MotherTongue = motherTongue;
    }

    public String getOccupationId() {
        return OccupationId;
    }

    public void setOccupationId(String occupationId) {
        OccupationId = occupationId;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getParentTypeID() {
        return ParentTypeID;
    }

    public void setParentTypeID(String parentTypeID) {
        ParentTypeID = parentTypeID;
    }

    public String getParentType() {
        return ParentType;
    }

    public void setParentType(String parentType) {
        ParentType = parentType;
    }

    public String getPassedTypeID() {
        return PassedTypeID;
    }

    public void setPassedTypeID(String passedTypeID) {
        PassedTypeID = passedTypeID;
    }

    public String getPassedType() {
        return PassedType;
    }

    public void setPassedType(String passedType) {
        PassedType = passedType;
    }

    public String getAcademicYearID() {
        return AcademicYearID;
    }

    public void setAcademicYearID(String academicYearID) {
        AcademicYearID = academicYearID;
    }

    public String getAcademicYear() {
        return AcademicYear;
    }

    /**
     * Unlike the other setters this one qualifies the field with this; the effect is the same,
     * since academicYear does not shadow AcademicYear.
     */
    public void setAcademicYear(String academicYear) {
        this.AcademicYear = academicYear;
    }

}
