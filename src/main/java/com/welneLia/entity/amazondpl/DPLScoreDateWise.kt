/*
 * Holds one day's worked hours, run, wicket, six and free-hit totals plus per-station scores
 * decoded from JSON, filled either by Gson through the SerializedName keys or by the hand-written
 * parseResponse pair. The array overload passes each element to the object overload. That overload
 * reads numbers and the power-play flag with optInt and optBoolean, so absent keys give 0 or
 * false. It hands the all_stations array to DPLStationScores, and it rewrites a non-empty date
 * from yyyy-MM-dd into dd-MMM-yyyy text.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class DPLScoreDateWise: Serializable {

    @SerializedName("total_hours_worked")
    var totalHoursWorked : Int = 0

    @SerializedName("total_runs_scored")
    var totalRunsScored : Int = 0

    @SerializedName("date")
    var date : String = ""

    @SerializedName("all_stations")
    var scoresData : ArrayList<DPLStationScores> = ArrayList()
    @SerializedName("powerplay_active")
    var isPowerPlayActive : Boolean = false
    @SerializedName("total_wickets_down")
    var totalWicketsDown : Int = 0
    @SerializedName("total_six")
    var totalSix : Int = 0
    @SerializedName("total_free_hit")
    var totalFreeHit : Int = 0
    @SerializedName("normal_runs")
    var normalRuns : Int = 0
    companion object {
        @Throws(ParseException::class)
        fun parseResponse(jsonArray: JSONArray): ArrayList<DPLScoreDateWise> {
            val list: ArrayList<DPLScoreDateWise> = ArrayList()
            // For an empty array the range is 0..-1, so the loop body never runs and an empty list
            // is returned.
            for (i: Int in 0..jsonArray.length() - 1) {
                val jsonObject = jsonArray.optJSONObject(i)
                list.add(parseResponse(jsonObject))
            }
            return list
        }

        @Throws(ParseException::class)
        fun parseResponse(jsonObject: JSONObject): DPLScoreDateWise {
            val dplScoreDateWise = DPLScoreDateWise()
            dplScoreDateWise.totalHoursWorked = jsonObject.optInt("total_hours_worked")
            dplScoreDateWise.totalRunsScored = jsonObject.optInt("total_runs_scored")
            dplScoreDateWise.date = jsonObject.optString("date")
            // Only a non-empty date is reformatted; a missing date keeps whatever optString
            // returned above.
            if(jsonObject.optString("date").length>0){
                // New formatter instances are made on every call because SimpleDateFormat keeps
                // mutable parse state. The output pattern spells the month with the default
                // locale's short name.
                val formatDate = SimpleDateFormat("yyyy-MM-dd")
                val newDate = SimpleDateFormat("dd-MMM-yyyy")
                var date: Date? = null
                // If the text does not begin with the yyyy-MM-dd pattern, parse throws
                // ParseException, which the @Throws declarations pass up and which aborts the
                // whole array parse.
                date = formatDate.parse(jsonObject.optString("date"))
                dplScoreDateWise.date = newDate.format(date)
            }
            // Station rows are built by DPLStationScores.parseResponse, one entry per element of
            // all_stations.
            dplScoreDateWise.scoresData = DPLStationScores.parseResponse(jsonObject.optJSONArray("all_stations"))
            dplScoreDateWise.isPowerPlayActive=jsonObject.optBoolean("powerplay_active")
            dplScoreDateWise.totalWicketsDown=jsonObject.optInt("total_wickets_down")
            dplScoreDateWise.totalSix=jsonObject.optInt("total_six")
            dplScoreDateWise.totalFreeHit=jsonObject.optInt("total_free_hit")
            dplScoreDateWise.normalRuns=jsonObject.optInt("normal_runs")

            return dplScoreDateWise
        }
    }
}
