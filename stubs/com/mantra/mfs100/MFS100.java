/*
 * Stand-in for the Mantra MFS100 fingerprint SDK (com.mantra.mfs100.MFS100), written from the
 * app's calls; the vendor SDK (a jar with native libraries) is not served by the registry.
 * Here: a scanner with no device attached by default, so calls answer the SDK's error codes
 * (-1307 no device, -1309 not initialised). attachDevice() plugs a scanner in (raising
 * OnDeviceAttached on the open MFS100); placeFinger() puts a finger on it, which the next
 * AutoCapture returns (it waits up to its timeout for one). MatchISO scores identical templates
 * 100000 and any other pair 0.
 */
package com.mantra.mfs100;

import android.content.Context;

import java.util.Arrays;

public class MFS100 {

    private static final int MFS100_E_SUCCESS = 0;
    private static final int MFS100_E_INVALIDPARAM = -1101;
    private static final int MFS100_E_TIMEOUT = -1140;
    private static final int MFS100_E_NO_DEVICE = -1307;
    private static final int MFS100_E_NOT_INITIALIZED = -1309;

    // Mantra's USB vendor id and the product id of a scanner whose firmware is loaded.
    private static final int VENDOR_ID = 11279;
    private static final int PRODUCT_ID = 4101;

    private static final Object lock = new Object();
    private static boolean deviceAttached = false;
    private static FingerData fingerOnScanner;
    private static MFS100 openScanner;

    private final MFS100Event event;
    private Context context;
    private boolean initialized = false;

    public MFS100(MFS100Event event) {
        this.event = event;
        synchronized (lock) {
            openScanner = this;
        }
    }

    /**
     * Stand-in only: plugs a scanner in; the open MFS100, once it has its context, is told
     * through OnDeviceAttached.
     */
    public static void attachDevice() {
        MFS100 scanner;
        synchronized (lock) {
            deviceAttached = true;
            scanner = openScanner;
        }
        if (scanner != null && scanner.context != null) {
            scanner.event.OnDeviceAttached(VENDOR_ID, PRODUCT_ID, true);
        }
    }

    /**
     * Stand-in only: puts a finger on the scanner; the next AutoCapture returns it.
     */
    public static void placeFinger(FingerData fingerData) {
        synchronized (lock) {
            fingerOnScanner = fingerData;
            lock.notifyAll();
        }
    }

    public void SetApplicationContext(Context context) {
        this.context = context;
        boolean attached;
        synchronized (lock) {
            attached = deviceAttached;
        }
        if (attached) {
            event.OnDeviceAttached(VENDOR_ID, PRODUCT_ID, true);
        }
    }

    public boolean IsConnected() {
        synchronized (lock) {
            return deviceAttached;
        }
    }

    public int LoadFirmware() {
        return IsConnected() ? MFS100_E_SUCCESS : MFS100_E_NO_DEVICE;
    }

    public int Init() {
        if (!IsConnected()) {
            return MFS100_E_NO_DEVICE;
        }
        initialized = true;
        return MFS100_E_SUCCESS;
    }

    public int UnInit() {
        if (!initialized) {
            return MFS100_E_NOT_INITIALIZED;
        }
        initialized = false;
        return MFS100_E_SUCCESS;
    }

    public void Dispose() {
        initialized = false;
        synchronized (lock) {
            if (openScanner == this) {
                openScanner = null;
            }
        }
    }

    public DeviceInfo GetDeviceInfo() {
        if (!initialized) {
            return null;
        }
        return new DeviceInfo("0000000", "MANTRA", "MFS100");
    }

    public String GetCertification() {
        return "";
    }

    /**
     * Waits up to timeout milliseconds for a finger on the scanner and copies it into fingerData.
     */
    public int AutoCapture(FingerData fingerData, int timeout, boolean detectFinger) {
        if (fingerData == null) {
            return MFS100_E_INVALIDPARAM;
        }
        if (!IsConnected()) {
            return MFS100_E_NO_DEVICE;
        }
        if (!initialized) {
            return MFS100_E_NOT_INITIALIZED;
        }
        synchronized (lock) {
            long end = System.currentTimeMillis() + timeout;
            while (fingerOnScanner == null) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return MFS100_E_TIMEOUT;
                }
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return MFS100_E_TIMEOUT;
                }
            }
            fingerData.copyFrom(fingerOnScanner);
            fingerOnScanner = null;
        }
        return MFS100_E_SUCCESS;
    }

    /**
     * A negative result is an error code; otherwise the match score.
     */
    public int MatchISO(byte[] probeTemplate, byte[] galleryTemplate) {
        if (!initialized) {
            return MFS100_E_NOT_INITIALIZED;
        }
        if (probeTemplate == null || galleryTemplate == null
                || probeTemplate.length == 0 || galleryTemplate.length == 0) {
            return MFS100_E_INVALIDPARAM;
        }
        return Arrays.equals(probeTemplate, galleryTemplate) ? 100000 : 0;
    }

    public String GetErrorMsg(int errorCode) {
        switch (errorCode) {
            case MFS100_E_SUCCESS:
                return "Success";
            case MFS100_E_INVALIDPARAM:
                return "Invalid parameters";
            case MFS100_E_TIMEOUT:
                return "Timeout";
            case MFS100_E_NO_DEVICE:
                return "No device found";
            case MFS100_E_NOT_INITIALIZED:
                return "Device not initialized";
            default:
                return "Unknown error: " + errorCode;
        }
    }
}
