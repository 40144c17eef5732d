/*
 * Reports whether the device has a network that is up right now, using the system connectivity
 * service's active network.
 */
package com.draverel.messengerprivate.call;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtil {
    /**
     * Returns false when there is no active network.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is still connecting also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
