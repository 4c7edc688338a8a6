/*
 * Holds one vehicle entry from the vehicle-list request read by AdminTrackingActivity. That
 * activity builds its picker labels from VehicleNumber. For the chosen entry it shows the driver
 * name, mobile number and vehicle number. It appends EmployeeID to the tracking URL to pick the
 * page.
 */
package com.welderio.school.donboscogumla.tracking;

public class LiftmapVehiclesObject {
    private String RouteId;
    private String RouteName;
    private String VehicleID;
    /**
     * Used as the picker label; entries keep list order, so row i of the picker is entry i here.
     */
    private String VehicleNumber;
    /**
     * Also serves as the driver ID appended to the tracking URL in AdminTrackingActivity.
     */
    private String EmployeeID;
    /**
     * Passed after "tel:" to the dialer when the call button is tapped.
     */
    private String MobileNumber;
    private String EmpName;

    public String getRouteId() {
        return RouteId;
    }

    public void setRouteId(String routeId) {
        RouteId = routeId;
    }

    public String getRouteName() {
        return RouteName;
    }

    public void setRouteName(String routeName) {
        RouteName = routeName;
    }

    public String getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }
}
