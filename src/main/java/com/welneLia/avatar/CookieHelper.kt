package com.welneLia.avatar

import android.content.Context
import androidx.preference.PreferenceManager

/** Remembers that the avatar editor saved a change (its page left cookies), so the avatar is loaded anew. */
class CookieHelper(private val context: Context) {
    fun setUpdateState(updated: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("avatar_update_state", updated).apply()
    }
}
