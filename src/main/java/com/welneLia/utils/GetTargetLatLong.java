/*
 * Turns the saved target choice in the default shared preferences into map coordinates, or into a
 * flag for showing distance. Both methods read "targetAddress" and compare it in lower case.
 * getLocation chooses which stored latitude/longitude string pair to parse, and showDist returns
 * false only for "zone".
 */
package com.welneLia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;

public class GetTargetLatLong {
    public static LatLng getLocation(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String target = sharedPreferences.getString("targetAddress", "");
        double lat = 0;
        double lng = 0;
        // Lower-casing first means "Zone" or "CURRENT LOCATION" match too.
        switch (target.toLowerCase()) {
            case "current location":
                // The keys default to an empty string, and parseDouble throws
                // NumberFormatException on it; this branch and the "zone" branch catch nothing.
                lat = Double.parseDouble(sharedPreferences.getString("curLat", ""));
                lng = Double.parseDouble(sharedPreferences.getString("curLong", ""));
                break;
            case "zone":
                lat = Double.parseDouble(sharedPreferences.getString("targetLat", ""));
                lng = Double.parseDouble(sharedPreferences.getString("targetLong", ""));
                break;
            default:
                // Any other value, including an empty "targetAddress", tries targetLat/targetLong
                // first.
                try {
                    lat = Double.parseDouble(sharedPreferences.getString("targetLat", ""));
                    lng = Double.parseDouble(sharedPreferences.getString("targetLong", ""));
                } catch (NumberFormatException e) {
                    // If targetLat/targetLong are empty or unparsable, zone_lat/zone_long are
                    // used; a failure here propagates to the caller.
                    lat = Double.parseDouble(sharedPreferences.getString("zone_lat", ""));
                    lng = Double.parseDouble(sharedPreferences.getString("zone_long", ""));
                }
        }

        return new LatLng(lat, lng);
    }

    public static boolean showDist(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String target = sharedPreferences.getString("targetAddress", "");
        boolean status = false;
        switch (target.toLowerCase()){
            case "current location":
                status = true;
                break;
            case "zone":
                break;
            // Every value other than "zone", including an empty one, leaves status true.
            default:
                status = true;
        }
        return status;
    }
}
