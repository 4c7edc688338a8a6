/*
 * Holds one driver record as returned by the driver-by-student request. TrackingActivity and
 * LiveTrackingActivity read only the first record of that list. They show the name, number and
 * vehicle, load the photo, and build the tracking address from the ID.
 */
package com.welderio.school.donboscogumla.tracking;

public class GetDriverObject {
    /**
     * Appended by TrackingActivity to Urls.VehicleTracking to form the live tracking page address.
     */
    private  String DriverID;
    private String DriverName;
    /**
     * Server path that may contain "~/", which the activities replace with "/" before appending it
     * to Urls.ImageUrl.
     */
    private String DriverPhoto;
    private String DriverNumber;
    private String VehicleNumber;

    public String getDriverID() {
        return DriverID;
    }

    public void setDriverID(String driverID) {
        DriverID = driverID;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getDriverNumber() {
        return DriverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        DriverNumber = driverNumber;
    }

    public String getDriverPhoto() {
        return DriverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        DriverPhoto = driverPhoto;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

}
