/*
 * Holds a parent-type entry together with nationality, religion and caste, each as an ID string
 * and a text string. All eight fields are private, so the getters and setters are the only way in.
 * None of them validates or relates values, and each stays null until set.
 */
package com.welderio.school.donboscogumla.admissions;

public class ParentTypeObject {

    private String ParentTypeID;
    private String ParentType;
    private String NationalityID;
    private String Nationality;
    private String ReligionID;
    private String Religion;
    private String CasteID;
    private String Caste;

    public String getParentTypeID() {
        return ParentTypeID;
    }

    /**
     * Setters qualify the field with this, so they keep working even if a parameter is renamed to
     * match its field exactly; null and empty strings are stored as given.
     */
    public void setParentTypeID(String parentTypeID) {
        this.ParentTypeID = parentTypeID;
    }

    public String getParentType() {
        return ParentType;
    }

    public void setParentType(String parentType) {
        this.ParentType = parentType;
    }

    public String getNationalityID() {
        return NationalityID;
    }

    public void setNationalityID(String nationalityID) {
        this.NationalityID = nationalityID;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        this.Nationality = nationality;
    }

    public String getReligionID() {
        return ReligionID;
    }

    public void setReligionID(String religionID) {
        this.ReligionID = religionID;
    }

    public String getReligion() {
        return Religion;
    }

    public void setReligion(String religion) {
        this.Religion = religion;
    }

    public String getCasteID() {
        return CasteID;
    }

    public void setCasteID(String casteID) {
        this.CasteID = casteID;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        this.Caste = caste;
    }

}
