/*
 * Stand-in for the Mantra MFS100 fingerprint SDK (com.mantra.mfs100.DeviceInfo), written from the
 * app's calls; the vendor SDK is not served by the registry.
 * Here: the attached scanner's serial number, make and model.
 */
package com.mantra.mfs100;

public class DeviceInfo {

    private final String serialNo;
    private final String make;
    private final String model;

    DeviceInfo(String serialNo, String make, String model) {
        this.serialNo = serialNo;
        this.make = make;
        this.model = model;
    }

    public String SerialNo() {
        return serialNo;
    }

    public String Make() {
        return make;
    }

    public String Model() {
        return model;
    }
}
