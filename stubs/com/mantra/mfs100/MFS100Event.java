/*
 * Stand-in for the Mantra MFS100 fingerprint SDK (com.mantra.mfs100.MFS100Event), written from
 * the app's calls; the vendor SDK is not served by the registry.
 * Here: the scanner's USB events, which MFS100.attachDevice raises.
 */
package com.mantra.mfs100;

public interface MFS100Event {

    void OnDeviceAttached(int vid, int pid, boolean hasPermission);

    void OnDeviceDetached();

    void OnHostCheckFailed(String err);
}
