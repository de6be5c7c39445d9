/*
 * Holds the prediction part of the wheel response, filled field by field from a JSON object. The
 * class is Serializable, so a parsed instance can be written with standard Java serialization.
 */
package com.welneLia.widgets.luckyWheel.api

import java.io.Serializable
import org.json.JSONObject

class PredictionHashData : Serializable {
    var selectedId = 0
    var isClaimed = false
    var text = ""
    var coupon = ""
    var nextApproverSpin = ""
    var logo = ""

    companion object {
        fun parseResponse(jsonObject : JSONObject) : PredictionHashData {
            // The opt getters return 0, false or an empty string for missing keys instead of
            // throwing, so absent fields keep harmless defaults.
            val predictionHash = PredictionHashData()
            predictionHash.selectedId = jsonObject.optInt("selected_id")
            predictionHash.isClaimed = jsonObject.optBoolean("is_claimed")
            predictionHash.text = jsonObject.optString("text")
            predictionHash.coupon = jsonObject.optString("coupon")
            predictionHash.nextApproverSpin = jsonObject.optString("next_approver_spin")
            predictionHash.logo = jsonObject.optString("logo")
            return predictionHash
        }
    }
}
