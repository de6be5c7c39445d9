/*
 * Posts an empty body to the background badge-sync endpoint, sending the stored authentication
 * token as a "token" header. It wraps the request in DataUpdateManager's badges-loading flag. The
 * flag is set true before the call is made and set back to false in both the success and the error
 * callback, so loading ends whichever way the request finishes. On error a short toast is also
 * shown, and the response data is never read.
 */
package com.welneLia.accare.utils

import android.content.Context
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate

object BadgesSyncApi {

    fun callSyncApi(context: Context) {
        val header = HashMap<String, String>()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val authenticationToken = sharedPreferences.getString("authentication_token", "")!!
        val bodyParams = HashMap<String, Any>()
        header["token"] = authenticationToken
        // Set before the request is issued, so observers see loading even if the callback arrives
        // quickly.
        DataUpdateManager.updateIsBadgesLoadingStatus(true)
        Net.getInstance(context)
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST,
                object : ApiCaller() {
                    override fun getURL(): String {
                        return URLConstant.get().BASE_URL + "/api/v1/background_sync_badges"
                    }

                    override fun getParams(): HashMap<String, Any> {
                        return bodyParams
                    }
                },
                header,
                object : SingleApiTaskDelegate {
                    // The data is discarded; only the loading flag is cleared.
                    override fun onTaskCompleted(data: String?) {
                        DataUpdateManager.updateIsBadgesLoadingStatus(false)
                    }

                    override fun onErrorOccured(error: Exception?) {
                        Toast.makeText(context, "Failed Badges API", Toast.LENGTH_SHORT).show()
                        DataUpdateManager.updateIsBadgesLoadingStatus(false)
                    }
                }


            )

    }

}
