/*
 * Builds a DPLScore from one JSON object, reading two integer counters directly and passing the
 * date-wise array to DPLScoreDateWise for the list.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable
import java.text.ParseException
import java.util.ArrayList

class DPLScore: Serializable{
    @SerializedName("current_score")
    var currentScore = 0
    @SerializedName("current_wickets_down")
    var currentWicketsDown = 0
    @SerializedName("date_wise_data")
    var dateWiseScoreList = ArrayList<DPLScoreDateWise>()

    companion object {
        @Throws(ParseException::class)
        fun parseResponse(jsonObject: JSONObject) : DPLScore {
            val dplScore = DPLScore()
            dplScore.currentScore = jsonObject.optInt("current_score")
            dplScore.currentWicketsDown = jsonObject.optInt("current_wickets_down")
            // optJSONArray returns null when the key is missing or not an array, and that null is
            // passed on as it is.
            dplScore.dateWiseScoreList = DPLScoreDateWise.parseResponse(jsonObject.optJSONArray("date_wise_data"))
            return dplScore;
        }
    }
}
