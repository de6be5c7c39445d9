/*
 * Asks the recharge server for the status of an earlier request, identified by its request id,
 * through the app-wide Volley queue. The XML reply is handed to a RechargeCallback as JSON, and
 * any error is reported as a fixed localized message.
 */
package com.welneLia.kotlin.recharge.repo

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.android.volley.Request
import com.android.volley.request.StringRequest
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.kotlin.recharge.RechargeCallback

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import org.json.JSONObject

class RechargeStatusRepo() {


    fun makeRecharge(context: Context, requestId: String, callback: RechargeCallback?) {
        // This uses the same overridable server base as MobileRechargeRepo. Only the id is
        // encoded, and it is sent as txId.
        val url = System.getProperty("welnelia.recharge.server", "https://alpha1.mobikwik.com") + "/rechargeStatus.do?uid=YOUR_MOBIKWIK_UID&pwd=YOUR_MOBIKWIK_PASSWORD" +
                "&txId=${Uri.encode(requestId)}"

        // The context must be an Activity whose application is ACApplication, or this cast throws.
        val requestQueue = ((context as Activity).application as ACApplication).requestQueue
        val request: Request<*>
        request = StringRequest(
            url,
            { response ->
                // The service answers in XML; hand it to the callback as JSON
                var xmlToJson = XmlToJson.Builder(response).build()
                val jsonObject: JSONObject = xmlToJson.toJson()
                callback?.success(jsonObject)
            }, { error -> callback?.failure(context.resources.getString(R.string.default_error)) })
        // With caching off, repeated status checks for the same id each fetch a fresh answer.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

}
