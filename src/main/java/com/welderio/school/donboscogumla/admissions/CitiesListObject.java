/*
 * Holds one location record with city, state and district names and identifiers as strings. Each
 * field is read and written through a plain getter and setter with no checks, so any field stays
 * null until it is set.
 */
package com.welderio.school.donboscogumla.admissions;

public class CitiesListObject {
    private String CityName;
    private String City_ID;
    private String State_ID;
    private String StateName;
    /**
     * District, DistrictName and District_ID are three independent fields. Each setter writes only
     * its own field, so a caller must fill whichever one its reader expects.
     */
    private String District;
    private String DistrictName;
    private String District_ID;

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

    public String getState_ID() {
        return State_ID;
    }

    public void setState_ID(String state_ID) {
        State_ID = state_ID;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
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


}
