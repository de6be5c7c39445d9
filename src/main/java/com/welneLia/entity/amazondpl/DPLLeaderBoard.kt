/*
 * Turns leaderboard JSON into entries that each hold a name, an image URL, points, a winning text
 * and a rank. The array overload walks the array in order and hands each element to the object
 * overload. The resulting list therefore follows the JSON array order; it is not sorted by rank.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class DPLLeaderBoard : Serializable {
    @SerializedName("points")
    var points = 0

    @SerializedName("rank")
    var rank = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("profile_image_url")
    var profileImageURL: String = ""

    @SerializedName("winning")
    var winning: String = ""

    companion object {
        fun parseResponse(jsonObject: JSONObject): DPLLeaderBoard {

            val ePowerPlayStats = DPLLeaderBoard()
            ePowerPlayStats.name = jsonObject.optString("name")
            ePowerPlayStats.profileImageURL = jsonObject.optString("profile_image_url")
            ePowerPlayStats.points = jsonObject.optInt("points")
            ePowerPlayStats.winning = jsonObject.optString("winning")
            ePowerPlayStats.rank = jsonObject.optInt("rank")
            return ePowerPlayStats
        }

        /**
         * An empty array skips the loop and returns an empty list.
         */
        fun parseResponse(jsonArray: JSONArray):
                ArrayList<DPLLeaderBoard> {

            var dplLeaderBoards = ArrayList<DPLLeaderBoard>()
            if (jsonArray.length() > 0) {
                val size = jsonArray.length()
                for (i in 0 until size) {
                    // Each element must be a JSON object. optJSONObject returns null otherwise,
                    // and the non-null parameter of the object overload rejects that null at
                    // runtime.
                    val jsonObject = jsonArray.optJSONObject(i)
                    dplLeaderBoards.add(this.parseResponse(jsonObject))
                }
            }
            return dplLeaderBoards
        }
    }
}
