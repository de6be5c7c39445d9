/*
 * Turns JSON objects with date and day keys into DPLPowerPlayDateWise values, rewriting the date
 * for display while copying the day unchanged. The two object parsers differ only in their output
 * pattern. The array parser applies the hyphenated one to each element in order.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList

class DPLPowerPlayDateWise: Serializable {
    @SerializedName("date")
    var date = ""

    @SerializedName("day")
    var day = ""

    companion object {
        @Throws(ParseException::class)
        fun parseResponse(jsonObject: JSONObject): DPLPowerPlayDateWise {
            val dplSCoreDateWise = DPLPowerPlayDateWise()
            dplSCoreDateWise.date = jsonObject.optString("date")
            dplSCoreDateWise.day = jsonObject.optString("day")
            val d_actual = jsonObject.optString("date")
            val d = jsonObject.optString("date")
            // An empty or missing date keeps the empty string, while a non-empty one that does not
            // match yyyy-MM-dd makes parse throw ParseException.
            if(d.length > 0) {
                val format = SimpleDateFormat("yyyy-MM-dd")
                // The output has a two-digit day, the month's short name in the default locale and
                // a four-digit year, joined by hyphens.
                dplSCoreDateWise.date = SimpleDateFormat("dd-MMM-yyyy").format(format.parse(d_actual))
            }
            return dplSCoreDateWise
        }

        @Throws(ParseException::class)
        fun parseResponseMOM(jsonObject: JSONObject): DPLPowerPlayDateWise {
            val dplSCoreDateWise = DPLPowerPlayDateWise()
            dplSCoreDateWise.date = jsonObject.optString("date")
            dplSCoreDateWise.day = jsonObject.optString("day")
            val d_actual = jsonObject.optString("date")
            val d = jsonObject.optString("date")
            if(d.length > 0) {
                val format = SimpleDateFormat("yyyy-MM-dd")
                // Same input pattern as parseResponse, but the month is written in full and the
                // parts are separated by spaces.
                dplSCoreDateWise.date = SimpleDateFormat("dd MMMM yyyy").format(format.parse(d_actual))
            }
            return dplSCoreDateWise
        }


        @Throws(ParseException::class)
        fun parseResponse(jsonArray: JSONArray): ArrayList<DPLPowerPlayDateWise> {
            val list = ArrayList<DPLPowerPlayDateWise>()
            jsonArray?.let {
                // The output keeps the array's order, and an empty array returns an empty list.
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        list.add(DPLPowerPlayDateWise.parseResponse(jsonObject))
                    }
                }
            }
            return list
        }
    }
}
