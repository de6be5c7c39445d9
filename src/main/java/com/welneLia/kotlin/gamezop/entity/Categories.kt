/*
 * Builds a Parcelable list of English category names from the "en" array of a JSON object.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Categories (
    @SerializedName("en") var en: ArrayList<String> = ArrayList()
) : Parcelable{

    companion object {

        fun parseResponse(jsonObject: JSONObject): Categories {

            val model =
                Categories()
            val jsonArray = jsonObject.optJSONArray("en")
            // A missing or empty "en" array leaves en as the empty default list; otherwise
            // {"en":["Action","Puzzle"]} gives en = [Action, Puzzle].
            if (jsonArray != null && jsonArray.length() > 0) {
                val numOfElem = jsonArray.length()
                for (i in 0 until numOfElem) {
                    val result = jsonArray.optString(i)
                    model.en.add(result)
                }
            }
            return model
        }
    }

}
