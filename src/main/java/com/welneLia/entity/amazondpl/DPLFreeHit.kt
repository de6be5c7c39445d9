/*
 * Turns free-hit JSON into a summary with a six count, runs, an ongoing entry, an upcoming entry,
 * a date-wise list and a list of date strings. The object overload fills every field except
 * upcomingDates. The array overload fills only upcomingDates. So a given instance carries one kind
 * of data or the other, and callers must know which overload produced it.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class DPLFreeHit : Serializable {

    @SerializedName("number_of_sixes")
    var noOfSixes = 0

    @SerializedName("runs_scored")
    var runsScored = 0.0

    @SerializedName("ongoing_freehit")
    var ongoingPowerPlay = DPLPowerPlayDateWise()

    @SerializedName("future_freehit")
    var upcomingPowerPlay = DPLPowerPlayDateWise()

    @SerializedName("upcoming_freehit")
    var powerPlayDateWise = ArrayList<DPLPowerPlayDateWise>()

    @SerializedName("dates")
    var upcomingDates = ArrayList<String>()

    companion object {
        fun parseResponse(jsonObject: JSONObject): DPLFreeHit {

            val ePowerPlayStats = DPLFreeHit()
            ePowerPlayStats.noOfSixes = jsonObject.optInt("number_of_sixes")
            // optDouble returns NaN, not 0, when runs_scored is absent or not numeric, so NaN can
            // reach anything that formats this value.
            ePowerPlayStats.runsScored = jsonObject.optDouble("runs_scored")
            val jsonOnGoingPowerPlay = jsonObject.optJSONObject("ongoing_freehit")
            // optJSONObject returns null when ongoing_freehit is missing or not an object, and
            // that null is passed straight to the parser.
            val onGoingPowerPlay = DPLPowerPlayDateWise.parseResponse(jsonOnGoingPowerPlay)
            ePowerPlayStats.ongoingPowerPlay = onGoingPowerPlay
            // "upcoming_freehit" is an object when set and an array when empty
            if (jsonObject.optJSONArray("upcoming_freehit") == null) {
                val jsonUpComingPowerPlay = jsonObject.optJSONObject("upcoming_freehit")

                val upComingPowerPlay = DPLPowerPlayDateWise.parseResponse(jsonUpComingPowerPlay)
                ePowerPlayStats.upcomingPowerPlay = upComingPowerPlay
            } else {
                // Any array value, empty or not, takes this branch, so its elements are never
                // parsed and upcomingPowerPlay stays a default instance.
                val upComingPowerPlay = DPLPowerPlayDateWise()
                ePowerPlayStats.upcomingPowerPlay = upComingPowerPlay
            }
            // future_freehit is read only as an array; when it is absent or an object,
            // optJSONArray returns null and that null is passed on.
            val jsonUpComingPowerPlayDateWise = jsonObject.optJSONArray("future_freehit")
            val upComingPowerPlayDateWise = DPLPowerPlayDateWise.parseResponse(jsonUpComingPowerPlayDateWise)
            ePowerPlayStats.powerPlayDateWise = upComingPowerPlayDateWise
            return ePowerPlayStats
        }

        // Adds each array element to upcomingDates as a string, in array order; every other field
        // keeps its default.
        fun parseResponse(jsonArray: JSONArray):
                DPLFreeHit {

            val freeHitDateWise = DPLFreeHit()
            freeHitDateWise.upcomingDates = ArrayList<String>()
            val size = jsonArray.length()
            for (i in 0 until size) {
                freeHitDateWise.upcomingDates.add(jsonArray.getString(i))
            }
            return freeHitDateWise
        }
    }
}
