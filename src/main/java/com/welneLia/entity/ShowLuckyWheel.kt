/*
 * Holds lucky wheel settings, filled either by Gson through the SerializedName keys or from
 * org.json by parseResponse.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

class ShowLuckyWheel : Serializable {
    @SerializedName("enabled")
    var isEnabled: Boolean? = null
    @SerializedName("image")
    var image: String? = null
    @SerializedName("dl")
    var dl: String? = null
    @SerializedName("key")
    var key: String? = null

    companion object {

        /**
         * Opt getters turn missing keys into false or an empty string, so every field ends up
         * non-null; for {"enabled":true}, image, dl and key become empty strings.
         */
        fun parseResponse(jsonObject: JSONObject): ShowLuckyWheel {
            val showLuckyWheel = ShowLuckyWheel()
            showLuckyWheel?.isEnabled = jsonObject.optBoolean("enabled")
            showLuckyWheel?.image = jsonObject.optString("image")
            showLuckyWheel?.dl = jsonObject.optString("dl")
            showLuckyWheel?.key = jsonObject.optString("key")
            return showLuckyWheel
        }
    }
}
