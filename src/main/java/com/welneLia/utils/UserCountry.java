/*
 * Returns the user's saved country ISO code in lower case, falling back to "in" when none is
 * stored.
 */
package com.welneLia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class UserCountry {

    public static String userCountryIsoCode(Context mContext){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // An absent key and a stored empty string both give "", so both fall back to "in". For
        // example, a stored "US" returns "us".
        if(!sharedPreferences.getString("country_isoname", "").isEmpty()) {
            return sharedPreferences.getString("country_isoname", "").toLowerCase();
        }else
            return "in";
    }

    public static String returnUserCountry(Context mContext){
        return null;
    }
}
