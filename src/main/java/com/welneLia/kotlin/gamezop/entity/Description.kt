/*
 * Wraps an English description string read from the "en" key of a JSON object, Parcelable via
 * @Parcelize and mapped for Gson by @SerializedName.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Description (
    @SerializedName("en") var en: String? = null
) : Parcelable{

    companion object {
        fun parseResponse(jsonObject: JSONObject): Description {

            val model =
                Description()
            model.en = jsonObject.optString("en")
            return model
        }
    }

}
