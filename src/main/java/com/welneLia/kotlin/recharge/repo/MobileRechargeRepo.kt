/*
 * Sends a recharge request for one number as an HTTP GET through the app-wide Volley queue and
 * reports the result to a RechargeCallback. makeRecharge builds the query from RechargeParams and
 * percent-encodes each value. It appends the optional fields only when they are set. The XML reply
 * is converted to JSON before success is called, and any request error becomes failure with a
 * fixed localized message.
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
import com.welneLia.kotlin.recharge.entity.RechargeParams

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import org.json.JSONObject

class MobileRechargeRepo() {


    fun makeRecharge(context: Context, rechargeParams: RechargeParams, callback: RechargeCallback?) {
        // The server base can be overridden with the welnelia.recharge.server system property. The
        // five required parameters are always appended, each passed through encodeParam.
        var url = System.getProperty("welnelia.recharge.server", "https://alpha1.mobikwik.com") + "/recharge.do?uid=YOUR_MOBIKWIK_UID&pwd=YOUR_MOBIKWIK_PASSWORD" +
                "&cn=${encodeParam(rechargeParams.cellNumber)}&op=${encodeParam(rechargeParams.operatorId)}" +
                "&cir=${encodeParam(rechargeParams.circleId)}&amt=${encodeParam(rechargeParams.amount)}" +
                "&reqid=${encodeParam(rechargeParams.requestId)}"

        // The optional parameters pvalue, ad1 and ad2 are left out when null or empty, so an empty
        // value never reaches the query.
        if (rechargeParams.specialRecharge != null && rechargeParams.specialRecharge!!.isNotEmpty()) {
            url = url + "&pvalue=${encodeParam(rechargeParams.specialRecharge)}"
        }
        if (rechargeParams.additionalParams1 != null && rechargeParams.additionalParams1!!.isNotEmpty()) {
            url = url + "&ad1=${encodeParam(rechargeParams.additionalParams1)}"
        }
        if (rechargeParams.additionalParams2 != null && rechargeParams.additionalParams2!!.isNotEmpty()) {
            url = url + "&ad2=${encodeParam(rechargeParams.additionalParams2)}"
        }

        // The context must be an Activity whose application is ACApplication; any other context
        // throws ClassCastException at this cast.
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
        // Caching is turned off so that every call reaches the server instead of reusing an
        // earlier reply.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * The value is passed through toString before encoding, so a null value is sent as the text
     * "null". For example, "a b&c" is encoded as "a%20b%26c".
     */
    private fun encodeParam(value: Any?): String = Uri.encode(value.toString())

}
