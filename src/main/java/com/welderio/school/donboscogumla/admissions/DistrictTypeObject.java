/*
 * Holds one district's ID and name together with its state's ID and name as plain strings, with a
 * getter and setter for each. Every field starts null until set, and nothing checks the values.
 */
package com.welderio.school.donboscogumla.admissions;

public class DistrictTypeObject
{
	private String District_ID,DistrictName;
	private String State_ID,StateName ;

	
	public String getDistrict_ID() {
		return District_ID;
	}
	public void setDistrict_ID(String district_ID) {
		District_ID = district_ID;
	}
	public String getDistrictName() {
		return DistrictName;
	}
	public void setDistrictName(String districtName) {
		DistrictName = districtName;
	}
	public String getState_ID() {
		return State_ID;
	}
	public void setState_ID(String state_ID) {
		this.State_ID = state_ID ;
	}
	public String getStateName() {
		return StateName ;
	}
	public void setStateName(String stateName) {
		this.StateName = stateName ;
	}
	
}
