/*
 * Parses per-station run rates and line of business from JSON. The array parser delegates each
 * element to the object parser and keeps the array's order.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

class DPLRunsDetail: Serializable{

    @SerializedName("normal_runs_per_hour")
    var normalRunsPerHour = 0

    @SerializedName("pp_runs_per_hour")
    var ppRunsPerHour = 0

    @SerializedName("station_name")
    var stationName = ""

    @SerializedName("line_of_business")
    var lineOfBusiness = ""

    companion object {
        fun parseResponse(jsonArray: JSONArray) : ArrayList<DPLRunsDetail>{
            val list = ArrayList<DPLRunsDetail>()
            jsonArray?.let {
                // An empty array returns an empty list without calling the object parser.
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject  = jsonArray.optJSONObject(i)
                        list.add(parseResponse(jsonObject))
                    }
                }
            }
            return list
        }

        fun parseResponse(jsonObject: JSONObject) : DPLRunsDetail{
            val runsDetail = DPLRunsDetail()
            // optInt gives 0 for a missing or non-numeric value, and the optString calls below
            // give an empty string for a missing key, so a partial object still produces an item.
            runsDetail.normalRunsPerHour = jsonObject.optInt("normal_runs_per_hour")
            runsDetail.ppRunsPerHour = jsonObject.optInt("pp_runs_per_hour")
            runsDetail.stationName = jsonObject.optString("station_name")
            runsDetail.lineOfBusiness = jsonObject.optString("line_of_business")
            return runsDetail
        }
    }
}
