/*
 * Reads station entries whose name is a string and whose timings are an array of arrays,
 * flattening each inner array into one display string. The list parser calls the object parser
 * once per element and keeps the array's order.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

class DPLPowerPlayStation: Serializable{
    @SerializedName("station_name")
    var stationName = ""

    @SerializedName("timings")
    var timings = ArrayList<String>()

    companion object {
        fun parseResponse(jsonObject: JSONObject) : DPLPowerPlayStation {
            val ppStation = DPLPowerPlayStation()
            ppStation.stationName = jsonObject.optString("station_name")
            val timingsArray = jsonObject.optJSONArray("timings")
            // A missing or empty timings key leaves the timings list empty.
            if(timingsArray != null && timingsArray.length() > 0){
                for(i in 0 until timingsArray.length()){
                    // each timing is an array of times joined with " - "
                    val timingsObject = timingsArray.optJSONArray(i)
                    // Empty inner arrays are skipped rather than added as empty strings.
                    if(timingsObject.length() > 0){
                        var tm = ""
                        for(j in 0 until timingsObject.length()){
                            // For example ["09:00", "11:00", "13:00"] becomes "09:00 - 11:00 -
                            // 13:00". The first element is taken as is, so no separator comes
                            // first.
                            if(j==0){
                                tm = timingsObject.optString(j)
                            }else{
                                tm += " - " + timingsObject.optString(j)
                            }
                        }
                        ppStation.timings.add(tm)
                    }
                }
            }
            return ppStation
        }

        fun parseResponse(jsonArray: JSONArray) : ArrayList<DPLPowerPlayStation> {
            val list = ArrayList<DPLPowerPlayStation>();
            jsonArray?.let {
                // An empty array returns an empty list.
                if(jsonArray.length() > 0){
                    for(i in 0 until jsonArray.length()){
                        val jsonObject = jsonArray.optJSONObject(i)
                        list.add(DPLPowerPlayStation.parseResponse(jsonObject))
                    }
                }
            }
            return list
        }
    }
}
