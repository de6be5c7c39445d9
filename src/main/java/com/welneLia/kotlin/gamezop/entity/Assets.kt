/*
 * Holds the image URLs for one item and builds it from a JSONObject; Gson can also fill it through
 * the @SerializedName keys, which match the keys parseResponse reads, and @Parcelize lets it
 * travel in a Bundle or Intent.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject

@Parcelize
data class Assets (
    @SerializedName("brick") var brick: String? = null,
    @SerializedName("brickTiny") var brickTiny: String? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("coverTiny") var coverTiny: String? = null,
    @SerializedName("screens") var screens: ArrayList<String>? = ArrayList<String>(),
    @SerializedName("square") var square: String? = null,
    @SerializedName("thumb") var thumb: String? = null,
    @SerializedName("wall") var wall: String? = null
) : Parcelable{

    companion object {

        /**
         * Reads each string key with optString, which never returns null, so these fields end up
         * non-null even when a key is absent.
         */
        fun parseResponse(jsonObject: JSONObject): Assets {

            val model =
                Assets()
            model.brick = jsonObject.optString("brick")
            model.brickTiny = jsonObject.optString("brickTiny")
            model.cover = jsonObject.optString("cover")
            model.coverTiny = jsonObject.optString("coverTiny")
            model.square = jsonObject.optString("square")
            model.thumb = jsonObject.optString("thumb")
            model.wall = jsonObject.optString("wall")

            // Falls back to an empty array when "screens" is missing or not an array, so the loop
            // below then does nothing.
            var jsonArray: JSONArray = JSONArray()
            if (jsonObject.optJSONArray("screens") != null){
                jsonArray = jsonObject.optJSONArray("screens")!!
            }
            if (jsonArray.length() > 0) {
                val numOfElem = jsonArray.length()
                for (i in 0 until numOfElem) {
                    val result = jsonArray.optString(i)
                    // Appends to the list created by the constructor default, e.g. ["a","b"] gives
                    // screens = [a, b].
                    model.screens?.add(result)
                }
            }

            return model
        }
    }

}
