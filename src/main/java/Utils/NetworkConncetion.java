/*
 * Asks the system connectivity service for the active network and answers true only when one
 * exists and is connected; InternetConnectivity simply returns the same answer.
 */
package Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks; both methods answer whether the device has a connected network.
 */
public class NetworkConncetion {

    public static boolean CheckInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null result means no active network and counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean InternetConnectivity(Context context) {
        return CheckInternetConnection(context);
    }
}
