/*
 * Represents one city and its address strings, read from a JSON object whose single key is the
 * city name and whose value is the array of addresses. The array overload parses each element with
 * the object overload. CevaState uses it to fill each state's cities.
 */
package com.welneLia.entity.ceva

import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class CevaCity: Serializable {

    var cityName = ""
    var address : ArrayList<String> = ArrayList()

    companion object {
        fun parseResponse(jsonArray: JSONArray): ArrayList<CevaCity> {
            val list = ArrayList<CevaCity>()
            for (index in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(index)
                list.add(parseResponse(jsonObject))
            }
            return list
        }

        fun parseResponse(jsonObject: JSONObject): CevaCity {
            val cevaCity = CevaCity()
            // The object's first key is the city name, mapped to its list of addresses
            cevaCity.cityName = jsonObject.keys().next()
            val jsonArray: JSONArray = jsonObject.optJSONArray(cevaCity.cityName)
            for (index in 0 until jsonArray.length()) {
                // optString turns each entry into text, so non-string entries are stored in their
                // string form.
                val address: String = jsonArray.optString(index)
                cevaCity.address.add(address)
            }
            return cevaCity
        }
    }
}
