/*
 * Builds the whole wheel response from JSON. Flags, ids and texts are read directly, while spokes
 * and prediction_hash are passed to the SpokesData and PredictionHashData parsers.
 */
package com.welneLia.widgets.luckyWheel.api

import org.json.JSONObject

class WheelData {
    var success = false
    var wheelId = 0
    var spokes = arrayListOf<SpokesData>()
    /**
     * lateinit because the value is only known after parsing; parseResponse assigns it before
     * returning.
     */
    lateinit var predictionHash : PredictionHashData
    var info = ""
    var currentTime = ""
    companion object {
        /**
         * Lets Java callers invoke WheelData.parseResponse directly instead of going through the
         * Companion object.
         */
        @JvmStatic
        fun parseResponse(response : JSONObject) : WheelData {
            val wheelData = WheelData()
            wheelData.success = response.optBoolean("success")
            wheelData.wheelId = response.optInt("wheel_id")
            wheelData.spokes = SpokesData.parseResponse(response.optJSONArray("spokes"))
            wheelData.predictionHash = PredictionHashData.parseResponse(response.optJSONObject("prediction_hash"))
            wheelData.info = response.optString("info")
            wheelData.currentTime = response.optString("current_time")
            return wheelData
        }
    }
}
