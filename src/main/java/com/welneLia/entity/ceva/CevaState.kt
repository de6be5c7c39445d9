/*
 * Builds a list of states, each holding a state_name and the cities parsed by
 * CevaCity.parseResponse. The JSON becomes a state, city and address tree.
 */
package com.welneLia.entity.ceva

import java.io.Serializable
import org.json.JSONArray

class CevaState : Serializable {
    var stateName = ""
    var cities : ArrayList<CevaCity> = ArrayList()

    companion object {
        fun parseReponse(jsonArray: JSONArray): ArrayList<CevaState> {
            val list = ArrayList<CevaState>()
            for (index in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(index)
                val cevaState = CevaState()
                cevaState.stateName = jsonObject.optString("state_name")
                val cities = jsonObject.optJSONArray("cities")
                cevaState.cities = CevaCity.parseResponse(cities)
                list.add(cevaState)
            }
            return list
        }
    }
}
