/*
 * Turns a flat JSON object into rank and reward pairs, one item per key, with the key as the rank
 * and its string value as the reward.
 */
package com.welneLia.entity.amazondpl

import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

class DPLRewardItem: Serializable{
    var rankValue = ""
    var rewardValue = ""

    companion object {
        fun parseResponse(jsonObject: JSONObject) : ArrayList<DPLRewardItem> {
            val list = ArrayList<DPLRewardItem>()
            val keys = jsonObject.keys()
            while(keys.hasNext()){
                // A JSONException inside this block drops only the current key, and iteration goes
                // on with the next one.
                try {
                    val rankKey = keys.next()
                    val rewardKey = jsonObject.getString(rankKey)
                    val dplRewardItem = DPLRewardItem()
                    dplRewardItem.rankValue = rankKey
                    dplRewardItem.rewardValue = rewardKey
                    list.add(dplRewardItem)
                }catch (e:JSONException){

                }
            }

            return list;
        }
    }
}
