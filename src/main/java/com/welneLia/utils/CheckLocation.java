package com.welneLia.utils;

import android.content.Context;
import android.location.LocationManager;

/** Whether the device's location service is switched on (GPS or network provider). */
public class CheckLocation {

    public static boolean isLocationEnabled(Context context) {
        if (context == null) return false;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
