/*
 * Pairs a country identifier with its display name; both are strings that stay null until their
 * setters are called.
 */
package com.welderio.school.donboscogumla.admissions;

public class CountryList {
    private String CountryID;
    private String CountryName;

    public String getCountryID() {
        return CountryID;
    }

    public void setCountryID(String countryID) {
        CountryID = countryID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }
}
