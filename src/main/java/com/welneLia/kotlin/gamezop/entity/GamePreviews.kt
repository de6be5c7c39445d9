/*
 * Holds the English preview string for a game and builds one from an org.json object when Gson is
 * not used.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class GamePreviews(
    @SerializedName("en")
    var en: String? = null
): Parcelable{
    companion object{
        fun parseResponse(jsonObject: JSONObject) : GamePreviews {
            var previews = GamePreviews()
            // optString never returns null, so en is non-null after parsing even when the key is
            // absent.
            previews.en = jsonObject.optString("en")
            return previews
        }
    }
}
