/*
 * Holds one record of string values, which the code sets and reads only through its paired getters
 * and setters, with no parsing, validation or defaults. Every field starts as null until its
 * setter is called, and each setter stores the given reference unchanged. The fields fall into
 * groups by name: SMS and notification flags, a module row (school id, module id, name, checked
 * flag, package name), three parallel module triples suffixed admin, EMPID and parent with their
 * owning ids, and a stop-package flag with creation, updation and deletion values.
 */
package com.welderio.school.donboscogumla.dashboard;

public class GetStopPackagesAndSMS {
    /**
     * These three values are stored as strings, so any flag meaning depends on how callers write
     * and compare them, not on a boolean type here.
     */
    private String StopSMS;
    private String StopNotifications;
    private String ClientStopSMS;
    /**
     * Set together with MobileModulesId, ModuleName, IsChecked and PackageName, which form the
     * un-suffixed module row.
     */
    private String MobileModuleSchoolId;
    private String MobileModulesId;
    private String ModuleName;
    private String IsChecked;
    private String PackageName;
    /**
     * The admin triple mirrors the EMPID and parent triples below: an id, a name and a status,
     * each kept as text.
     */
    private String ModuleIDadmin;
    private String ModuleNameadmin;
    private String Statusadmin;
    /**
     * Identifies whose EMPID triple the next three fields describe, as Parentid does for the
     * parent triple.
     */
    private String EmployeeID;
    private String ModuleNameEMPID;
    private String MobileModulesIdEMPID;
    private String StatusEMPID;
    private String Parentid;
    private String moduleidparent;
    private String modulenameparent;
    private String statusparent;
    /**
     * Kept as text like the other flags; nothing in this class ties it to the Creation, Updation
     * and Deletion values below.
     */
    private String StopPackage;
    /**
     * Creation, Updation and Deletion are independent strings, and setting one never changes the
     * others.
     */
    private String Creation;
    private String Updation;
    private String Deletion;

    public String getStopSMS() {
        return StopSMS;
    }

    public void setStopSMS(String stopSMS) {
        StopSMS = stopSMS;
    }

    public String getStopNotifications() {
        return StopNotifications;
    }

    public void setStopNotifications(String stopNotifications) {
        StopNotifications = stopNotifications;
    }

    public String getClientStopSMS() {
        return ClientStopSMS;
    }

    public void setClientStopSMS(String clientStopSMS) {
        ClientStopSMS = clientStopSMS;
    }

    public String getMobileModuleSchoolId() {
        return MobileModuleSchoolId;
    }

    public void setMobileModuleSchoolId(String mobileModuleSchoolId) {
        MobileModuleSchoolId = mobileModuleSchoolId;
    }

    public String getMobileModulesId() {
        return MobileModulesId;
    }

    public void setMobileModulesId(String mobileModulesId) {
        MobileModulesId = mobileModulesId;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getModuleIDadmin() {
        return ModuleIDadmin;
    }

    public void setModuleIDadmin(String moduleIDadmin) {
        ModuleIDadmin = moduleIDadmin;
    }

    public String getModuleNameadmin() {
        return ModuleNameadmin;
    }

    public void setModuleNameadmin(String moduleNameadmin) {
        ModuleNameadmin = moduleNameadmin;
    }

    public String getStatusadmin() {
        return Statusadmin;
    }

    public void setStatusadmin(String statusadmin) {
        Statusadmin = statusadmin;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getModuleNameEMPID() {
        return ModuleNameEMPID;
    }

    public void setModuleNameEMPID(String moduleNameEMPID) {
        ModuleNameEMPID = moduleNameEMPID;
    }

    public String getMobileModulesIdEMPID() {
        return MobileModulesIdEMPID;
    }

    public void setMobileModulesIdEMPID(String mobileModulesIdEMPID) {
        MobileModulesIdEMPID = mobileModulesIdEMPID;
    }

    public String getStatusEMPID() {
        return StatusEMPID;
    }

    public void setStatusEMPID(String statusEMPID) {
        StatusEMPID = statusEMPID;
    }

    public String getParentid() {
        return Parentid;
    }

    public void setParentid(String parentid) {
        Parentid = parentid;
    }

    public String getModuleidparent() {
        return moduleidparent;
    }

    /**
     * The lower-case parent fields are assigned through this, because the parameter has the same
     * name as the field.
     */
    public void setModuleidparent(String moduleidparent) {
        this.moduleidparent = moduleidparent;
    }

    public String getModulenameparent() {
        return modulenameparent;
    }

    public void setModulenameparent(String modulenameparent) {
        this.modulenameparent = modulenameparent;
    }

    public String getStatusparent() {
        return statusparent;
    }

    public void setStatusparent(String statusparent) {
        this.statusparent = statusparent;
    }

    public String getStopPackage() {
        return StopPackage;
    }

    public void setStopPackage(String stopPackage) {
        StopPackage = stopPackage;
    }

    public String getCreation() {
        return Creation;
    }

    public void setCreation(String creation) {
        Creation = creation;
    }

    public String getUpdation() {
        return Updation;
    }

    public void setUpdation(String updation) {
        Updation = updation;
    }

    public String getDeletion() {
        return Deletion;
    }

    public void setDeletion(String deletion) {
        Deletion = deletion;
    }
}
