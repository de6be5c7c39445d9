/*
 * Posts the stored user id and registration token to the server's register URL through the
 * application's shared Volley queue, with the stored authentication token in the token header. It
 * records sns_register as true once the server reports success.
 */
package com.welneLia.application

import android.content.Context
import androidx.preference.PreferenceManager
import com.android.volley.request.GsonRequest
import com.welneLia.constant.server.URLConstant
import com.welneLia.entity.PushNotificationRegister

object UpdateFCMToServer {

    fun updateFCMTokenToUser(context: Context) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // The cast requires the application object to be ACApplication, which supplies the shared
        // queue.
        val queue = (context.applicationContext as ACApplication).requestQueue

        val headers: MutableMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["token"] = pref.getString("authentication_token", "") ?: ""

        val postData: MutableMap<String, String> = HashMap()
        // A missing user_id is sent as 0.
        postData["user_id"] = pref.getInt("user_id", 0).toString()
        postData["android_apid"] = pref.getString("registration_token", "") ?: ""

        val jsonRequest: GsonRequest<PushNotificationRegister> = GsonRequest(
            com.android.volley.Request.Method.POST,
            URLConstant.get().REGISTER_APID_SERVER,
            PushNotificationRegister::class.java,
            headers,
            postData,
            { response ->
                if (response.success.toBoolean()) {
                    // The flag is set only when success converts to true; errors go to an empty
                    // listener and leave sns_register unchanged.
                    pref.edit()?.apply {
                        putBoolean("sns_register", true)
                        apply()
                    }
                }
            },
            { }
        )

        jsonRequest.setShouldCache(false)
        queue.add(jsonRequest)
    }

}
