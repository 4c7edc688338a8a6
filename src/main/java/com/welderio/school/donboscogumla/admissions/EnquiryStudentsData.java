/*
 * Carries one student record for the admissions and enquiry screens as string values with no
 * behaviour beyond storing them. Every field is a String that starts as null, and each accessor
 * only passes its value through, so nothing here validates, converts or cross-checks data. Callers
 * fill it field by field and read back exactly what they stored.
 */
package com.welderio.school.donboscogumla.admissions;

public class EnquiryStudentsData {
    /**
     * Firstname and the seven fields after it are public and also have accessors. Writing the
     * field directly or through its setter has the same effect.
     */
    public String Firstname;

    public String SUIDAI;
    public String RollNumber;
    public String schoolID;
    public String AppliedClass_LU_ID;
    public String AdmissionNumber;
    /**
     * DOB is raw text: no date format is parsed or checked, so any string, empty included, is
     * accepted.
     */
    public String DOB;
    public String Gender;
    /**
     * The remaining fields are private and reachable only through the accessors below.
     */
    private String Corr_Mobile;
    private String SchoolAdmissionID;
    /**
     * Status, EnquiryStatus and Approved are free-form strings with no fixed set of values
     * enforced here, so comparisons must match whatever text the producer stored.
     */
    private String Status;
    private String SectionID;
    private String AppliedClassName;
    private String AcademicYear;
    private String FatherName;
    private String Lastname;
    private String Financialyear;
    private String ParentType;
    /**
     * PhoneNumber and Corr_Mobile are separate values, and neither getter falls back to the other
     * when its own is null.
     */
    private String PhoneNumber;
    /**
     * Country, State, District and City sit beside CountryName, StateName, DistrictName and
     * CityName. The two sets are stored independently: setting one never updates its partner, so a
     * caller that reads both must fill both.
     */
    private String Country;
    private String State;
    private String District;
    private String City;
    private String CountryName;
    private String DistrictName;
    private String StateName;
    private String CityName;
    private String EnquiryStatus;
    private String Approved;


    public String getFirstname() {
        return Firstname;
    }

    public void setFirstname(String firstname) {
        Firstname = firstname;
    }

    public String getSUIDAI() {
        return SUIDAI;
    }

    public void setSUIDAI(String SUIDAI) {
        this.SUIDAI = SUIDAI;
    }

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getAdmissionNumber() {
        return AdmissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        AdmissionNumber = admissionNumber;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    /**
     * AppliedClass_LU_ID and AppliedClassName are set separately, and nothing keeps them
     * consistent with each other.
     */
    public String getAppliedClass_LU_ID() {
        return AppliedClass_LU_ID;
    }

    public void setAppliedClass_LU_ID(String appliedClass_LU_ID) {
        AppliedClass_LU_ID = appliedClass_LU_ID;
    }

    public String getCorr_Mobile() {
        return Corr_Mobile;
    }

    public void setCorr_Mobile(String corr_Mobile) {
        Corr_Mobile = corr_Mobile;
    }

    public String getSchoolAdmissionID() {
        return SchoolAdmissionID;
    }

    public void setSchoolAdmissionID(String schoolAdmissionID) {
        SchoolAdmissionID = schoolAdmissionID;
    }

    public String getAppliedClassName() {
        return AppliedClassName;
    }
    /**
     * This getter is spelled getschoolID with a lower-case s, while its setter is setSchoolID.
     * Code that calls them, or finds accessors by name, must use these exact spellings.
     */
    public String getschoolID() {
        return schoolID;
    }
    public String getStatus() {
        return Status;
    }
    public void setAppliedClassName(String appliedClassName) {
        AppliedClassName = appliedClassName;
    }
    public void setSchoolID(String schoolid) {
        this.schoolID = schoolid;
    }
    public String getSectionID() {
        return SectionID;
    }


    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * AcademicYear and Financialyear are independent fields; neither is derived from the other.
     */
    public String getAcademicYear() {
        return AcademicYear;
    }

    public void setAcademicYear(String academicYear) {
        AcademicYear = academicYear;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getParentType() {
        return ParentType;
    }

    public void setParentType(String parentType) {
        ParentType = parentType;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getFinancialyear() {

        return Financialyear;
    }

    public void setFinancialyear(String financialyear) {
        Financialyear = financialyear;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getLastname() {
        return Lastname;
    }

    public void setLastname(String lastname) {
        Lastname = lastname;
    }

    public String getEnquiryStatus() {
        return EnquiryStatus;
    }

    public void setEnquiryStatus(String enquiryStatus) {
        EnquiryStatus = enquiryStatus;
    }

    public String getApproved() {
        return Approved;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }
}
