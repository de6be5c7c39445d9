/*
 * Reads an auth token, user ID and full name from the app's default SharedPreferences, returning
 * "" or 0 when an entry is absent. The token and name keys equal PrefsUtil.FLAG_AUTH_KEY and
 * FLAG_FULL_NAME.
 */
package com.welneLia.kotlin.constants

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

public class SharedPrefsUtil(val context : Context) {
    var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val authKey = "authentication_token"
    private val userIdKey = "user_id"
    private val fullNameKey = "full_name"

    val authToken: String
        get() = prefs.getString(authKey, "") ?: ""

    val userId: Int
        get() = prefs.getInt(userIdKey, 0)

    val fullName: String
        get() = prefs.getString(fullNameKey, "") ?: ""
    val prefs1: android.content.SharedPreferences
        get() {
            return prefs
        }

}
