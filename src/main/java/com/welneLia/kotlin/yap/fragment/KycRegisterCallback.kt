/*
 * Handles the reply to a KYC registration request for the home fragment. Either outcome hides the
 * progress bar. A success reply is logged, parsed as JSON, and starts KYC through
 * doInitiateKYC(true) when kyc_status says the user is registered or already registered. An error
 * only logs its message.
 */
package com.welneLia.kotlin.yap.fragment

import android.util.Log
import android.view.View
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ykyc.ApiRegisterVKYC
import org.json.JSONObject

class KycRegisterCallback(
    private val caller: ApiRegisterVKYC,
    private val fragment: YapHomeFragment
) : SingleApiTaskDelegate {

    override fun onTaskCompleted(response: String?) {
        Log.i(caller.javaClass.name, "Success")
        fragment.binding.yapProgressbar.setVisibility(View.GONE)
        response?.let {
            Log.i(caller.javaClass.name, it)
        }
        try {
            val jObject = JSONObject(response)
            // optString gives an empty string when kyc_status is missing, so neither status
            // matches and KYC is not started; a parse failure lands in the catch below.
            val kycStatus = jObject.optString("kyc_status")
            if (kycStatus == "USER_ALREADY_REGISTERED" || kycStatus == "USER_REGISTERED") {
                fragment.doInitiateKYC(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onErrorOccured(error: Exception?) {
        fragment.binding.yapProgressbar.setVisibility(View.GONE)
        error?.message?.let {
            Log.e(caller.javaClass.name, it)
        }
    }
}
