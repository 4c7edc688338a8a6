/*
 * Holds a state's ID and name with its country's ID and name, as four private strings reached only
 * through accessors; nothing checks that they match.
 */
package com.welderio.school.donboscogumla.admissions;

public class StateTypeObject {
    private String State_ID;
    private String StateName;
    private String Country_ID;
    private String CountryName;

    public String getState_ID() {
        return State_ID;
    }

    /**
     * The bare assignment relies on the parameter name differing in case from the field; an exact
     * match would shadow it.
     */
    public void setState_ID(String state_ID) {
        State_ID = state_ID;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getCountry_ID() {
        return Country_ID;
    }

    public void setCountry_ID(String country_ID) {
        Country_ID = country_ID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }
}
