/*
 * Holds the English tag list of a game and copies it out of an org.json array when Gson is not
 * used.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Tags(
    @SerializedName("en")
    var en: ArrayList<String> = arrayListOf(),
): Parcelable{
    companion object{
        fun parseResponse(jsonObject: JSONObject) : Tags {
            var tag = Tags()
            val jsonArray = jsonObject.optJSONArray("en")
            // A missing or empty "en" array leaves en as the empty list it starts with.
            if(jsonArray != null && jsonArray.length() > 0){
                for(i in 0 until jsonArray.length()){
                    // Example: ["puzzle","arcade"] gives en = [puzzle, arcade], in array order.
                    val data = jsonArray.optString(i)
                    tag.en.add(data)
                }
            }
            return tag
        }
    }

}
