/*
 * Parses an array of JSON objects into Campaign entries, each holding field_name, header_name and
 * data strings; the array overload hands each element to the object overload, and the class is
 * Parcelable via @Parcelize.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject

@Parcelize
data class Campaign (
    @SerializedName("field_name") var fieldName: String? = null,
    @SerializedName("header_name") var headerName: String? = null,
    @SerializedName("data") var data: String? = null
) : Parcelable{

    companion object {

        /**
         * Keeps element order; an empty array yields an empty list rather than null.
         */
        fun parseResponse(jsonArray: JSONArray): ArrayList<Campaign> {
            val list = ArrayList<Campaign>()
            if (jsonArray.length() > 0){
                val numOfElem = jsonArray.length()
                for (i in 0 until numOfElem) {
                    list.add(Campaign.parseResponse(jsonArray.optJSONObject(i)))
                }
            }
            return list
        }


        fun parseResponse(jsonObject: JSONObject): Campaign {

            val model =
                Campaign()
            // optString never returns null, so all three fields are non-null after parsing.
            model.data = jsonObject.optString("data")
            model.fieldName = jsonObject.optString("field_name")
            model.headerName = jsonObject.optString("header_name")
            return model
        }
    }

}
