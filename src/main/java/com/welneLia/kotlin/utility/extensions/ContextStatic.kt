/*
 * Picks a display name for the user's target location from the default SharedPreferences. JvmName
 * lets Java call it as ContextStatic.getUserLocation(context).
 */
@file:JvmName("ContextStatic")

package com.welneLia.kotlin.utility.extensions

import android.content.Context
import androidx.preference.PreferenceManager

fun Context.getUserLocation() : String?{
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    val targetAddress = prefs.getString("targetAddress", "")
    return if(!targetAddress!!.equals("Current Location", ignoreCase = true))
    {
        // Missing zone and target coordinates both default to empty, so they match and zone is
        // returned. Saved coordinates default to "0", so a missing saved pair never matches a
        // missing target pair.
        if(prefs.getString("zone_lat", "") == prefs.getString("targetLat","") &&
            (prefs.getString("zone_long", "") == prefs.getString("targetLong",""))){
            prefs.getString("zone", "")
        }
        else if(prefs.getString("saved_lat", "0") == prefs.getString("targetLat","") &&
            (prefs.getString("saved_lng", "0") == prefs.getString("targetLong",""))){
            prefs.getString("user_location","")
        }else
        {
            prefs.getString("zone", "")
        }
    }else{
        "Current Location"
    }
}
