/*
 * Plain holder for three superadmin settings, each kept as a String behind a getter and setter.
 * Nothing here parses or checks the values, so callers decide what each string means and how to
 * convert it.
 */
package com.welderio.school.donboscogumla.superadmin;

public class SuperadminSettingsObject {
    private String AllowIpAddress;
    private String ShowIncomeOnDashboard;
    private String StructurePercentage;

    public String getAllowIpAddress() {
        return AllowIpAddress;
    }

    public void setAllowIpAddress(String allowIpAddress) {
        AllowIpAddress = allowIpAddress;
    }

    public String getShowIncomeOnDashboard() {
        return ShowIncomeOnDashboard;
    }

    public void setShowIncomeOnDashboard(String showIncomeOnDashboard) {
        ShowIncomeOnDashboard = showIncomeOnDashboard;
    }

    public String getStructurePercentage() {
        return StructurePercentage;
    }

    public void setStructurePercentage(String structurePercentage) {
        StructurePercentage = structurePercentage;
    }
}
