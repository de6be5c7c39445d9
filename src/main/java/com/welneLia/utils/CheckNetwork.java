/*
 * A missing context or service reports no network instead of throwing.
 */
package com.welneLia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Asks ConnectivityManager whether the device has an active, connected network. */
public class CheckNetwork {

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network can be active while still connecting, so isConnected is checked too.
        return info != null && info.isConnected();
    }
}
