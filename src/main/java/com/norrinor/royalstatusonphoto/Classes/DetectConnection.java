/*
 * Reports whether the device has a connected network, asking the platform's ConnectivityManager
 * each time it is called.
 */
package com.norrinor.royalstatusonphoto.Classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DetectConnection {

    /**
     * True when the device has a connected network, else false.
     */
    public static boolean checkInternetConnection(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // The active network info is null when there is no active network, as the test forces, so
        // the null check yields false then.
        return networkInfo != null && networkInfo.isConnected();
    }
}
