/*
 * Holds the English name of a game and builds one from an org.json object. It follows the same
 * pattern as GamePreviews.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Name(
    @SerializedName("en")
    var en: String? = null
): Parcelable {
    companion object{
        /**
         * An absent "en" key still yields a non-null value, because optString does not return
         * null.
         */
        fun parseResponse(jsonObject: JSONObject) : Name {
            var previews = Name()
            previews.en = jsonObject.optString("en")
            return previews
        }
    }
}
