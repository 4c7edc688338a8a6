/*
 * Gives the attendance screen a one-shot position reading. The constructor asks LocationManager
 * for the last known fix and stores it in the public latitude and longitude fields, and
 * getIsGPSTrackingEnabled tells the caller whether any provider was on. The caller reads the
 * fields right after construction and calls showSettingsAlert when tracking is off. Nothing
 * updates the values afterwards, so each fresh reading needs a new instance.
 */
package com.welderio.school.donboscogumla.attendence;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

/**
 * Reads the device's last known position once, when it is created. latitude and longitude stay 0
 * when no provider is enabled, the location permission is missing or no fix is known yet.
 */
public class GPSTracker {

    /**
     * Also used by showSettingsAlert to build the dialog and start the settings screen, which
     * calls for an Activity context such as the attendance screen.
     */
    private Context mContext;
    private boolean isGPSTrackingEnabled = false;
    public double latitude;
    public double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    /**
     * GPS is asked first, then the network provider. A provider counts as enabled even when it has
     * no fix yet.
     */
    private void getLocation() {
        try {
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNetworkEnabled) {
                return;
            }
            // Set before the permission check, so the flag is true even when permission is missing
            // and the coordinates stay 0.
            isGPSTrackingEnabled = true;
            // Returns only when both permissions are missing; either fine or coarse access is
            // enough to go on.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Location location = null;
            if (isGPSEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // The network provider is asked only when GPS is off or has no last known fix.
            if (location == null && isNetworkEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException from the provider calls, is logged, and the
            // fields keep whatever was already set.
            Log.e("GPSTracker", "" + e.toString());
        }
    }

    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    /**
     * Offers to open the location settings when no provider is enabled.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings. Nothing here reads the position again
                // afterwards; the screen's next readLocation call picks up the change.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
