/*
 * Fills a DPLRewards from one JSON object. Its three integer fields are read with optInt, so
 * missing or non-numeric values become 0, and a nested rewards object is handed to DPLRewardItem
 * for its rank and reward pairs.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

class DPLRewards: Serializable{

    @SerializedName("minimum_eligible_points")
    var minEligiblePoints = 0

    @SerializedName("current_score")
    var currentScore  = 0

    @SerializedName("runs_to_be_chased")
    var runsToBeChased = 0

    @SerializedName("rewards")
    var ranksRewards = ArrayList<DPLRewardItem>()

    companion object {
        fun pareResponse(jsonObject: JSONObject): DPLRewards {

            val DPLReward = DPLRewards()
            DPLReward.minEligiblePoints = jsonObject.optInt("minimum_eligible_points")
            DPLReward.currentScore = jsonObject.optInt("current_score")
            DPLReward.runsToBeChased = jsonObject.optInt("runs_to_be_chased")

            // Without a rewards object the list keeps its initial empty value.
            jsonObject.optJSONObject("rewards")?.let { DPLReward.ranksRewards = DPLRewardItem.parseResponse(it) }

            return DPLReward
        }
    }
}
