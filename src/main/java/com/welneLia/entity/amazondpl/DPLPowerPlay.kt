/*
 * Builds DPLPowerPlay values from org.json input through two separate parsers. The object parser
 * fills the counters and the ongoing, upcoming and future entries, handing each nested object or
 * array to DPLPowerPlayDateWise, while the array parser fills only the list of date strings.
 * Fields that one parser does not set keep their defaults. The Gson names match the keys the
 * parsers read.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.text.ParseException
import java.util.ArrayList

class DPLPowerPlay: Serializable {

    @SerializedName("number_of_sixes")
    var noOfSixes = 0

    @SerializedName("runs_scored")
    var runsScored = 0.0

    @SerializedName("ongoing_powerplay")
    var ongoingPowerPlay = DPLPowerPlayDateWise()

    @SerializedName("upcoming_powerplay")
    var upcomingPowerPlay = DPLPowerPlayDateWise()

    @SerializedName("future_powerplay")
    var powerPlayDateWise = ArrayList<DPLPowerPlayDateWise>()

    @SerializedName("dates")
    var upcomingDates = ArrayList<String>()

    companion object {
        @Throws(ParseException::class)
        fun parseResponse(jsonObject: JSONObject) : DPLPowerPlay {
            val dplPowerPlay = DPLPowerPlay()
            dplPowerPlay.noOfSixes = jsonObject.optInt("number_of_sixes")
            // optDouble yields NaN, not 0.0, when the key is missing or not numeric.
            dplPowerPlay.runsScored = jsonObject.optDouble("runs_scored")
            // A missing or non-object value leaves an empty entry whose date and day are empty
            // strings.
            dplPowerPlay.ongoingPowerPlay = jsonObject.optJSONObject("ongoing_powerplay")?.let { DPLPowerPlayDateWise.parseResponse(it) } ?: DPLPowerPlayDateWise()
            // an array instead of an object leaves an empty upcoming powerplay
            if(jsonObject.optJSONArray("upcoming_powerplay") == null){
                dplPowerPlay.upcomingPowerPlay = jsonObject.optJSONObject("upcoming_powerplay")?.let { DPLPowerPlayDateWise.parseResponse(it) } ?: DPLPowerPlayDateWise()
            }else{
                dplPowerPlay.upcomingPowerPlay = DPLPowerPlayDateWise()
            }
            // Each element's date is reformatted by the date-wise object parser, and a missing
            // array gives an empty list.
            dplPowerPlay.powerPlayDateWise = jsonObject.optJSONArray("future_powerplay")?.let { DPLPowerPlayDateWise.parseResponse(it) } ?: ArrayList()
            return dplPowerPlay
        }

        @Throws(JSONException::class)
        fun parseResponse(jsonArray: JSONArray) : DPLPowerPlay {
            val dplPowerPlay = DPLPowerPlay()
            dplPowerPlay.upcomingDates = ArrayList<String>()
            jsonArray.let {
                // Strings are added in array order, so an empty array leaves the dates list empty.
                for(i in 0 until jsonArray.length()){
                    dplPowerPlay.upcomingDates.add(jsonArray.getString(i))
                }
            }

            return dplPowerPlay
        }
    }
}
