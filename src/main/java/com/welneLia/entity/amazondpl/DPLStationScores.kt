/*
 * Holds one station's hours worked, runs per hour, normal runs and total runs. It is decoded
 * either by Gson through the field keys or by the parseResponse pair that DPLScoreDateWise calls
 * for its all_stations array. The array overload passes each element to the object overload. That
 * overload copies the station name and four integers, with absent numeric keys becoming 0.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

class DPLStationScores : Serializable {

    @SerializedName("hours_worked")
    var hoursWorked : Int = 0

    @SerializedName("runs_per_hour")
    var runsPerHour : Int = 0
    @SerializedName("total_runs")
    var totalRuns : Int = 0
    @SerializedName("station_name")
    var stationName : String = ""
    @SerializedName("normal_runs")
    var normalRuns : Int = 0

    companion object {
        fun parseResponse(jsonArray: JSONArray): ArrayList<DPLStationScores> {
            val list: ArrayList<DPLStationScores> = ArrayList()
            // An empty array returns an empty list; the loop range 0..-1 would skip it anyway.
            if(jsonArray.length()>0){
                for (i: Int in 0..jsonArray.length() - 1) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    list.add(parseResponse(jsonObject))
                }
            }
            return list
        }

        fun parseResponse(jsonObject: JSONObject): DPLStationScores {
            val dplStationScores = DPLStationScores()
            dplStationScores.stationName = jsonObject.optString("station_name")
            dplStationScores.hoursWorked = jsonObject.optInt("hours_worked")
            dplStationScores.runsPerHour = jsonObject.optInt("runs_per_hour")
            dplStationScores.normalRuns = jsonObject.optInt("normal_runs")
            dplStationScores.totalRuns = jsonObject.optInt("total_runs")
            return dplStationScores
        }
    }

}
