/*
 * Parses the spokes of the wheel, one object at a time or a whole array at once. Each spoke
 * carries its wheel and spoke ids, its position, brand texts, a background colour string and a
 * logo image value, all copied as strings or ints without validation.
 */
package com.welneLia.widgets.luckyWheel.api

import org.json.JSONArray
import org.json.JSONObject

class SpokesData {
    var wheelId = 0
    var id = 0
    var position = 0
    var brandName = ""
    var brandOffers = ""
    var bgColor = ""
    var logoImage = ""

    companion object {
        fun parseResponse(jsonObject: JSONObject) : SpokesData {
            val spokesData = SpokesData()
            spokesData.wheelId = jsonObject.optInt("wheel_id")
            spokesData.id = jsonObject.optInt("id")
            spokesData.position = jsonObject.optInt("position")
            spokesData.brandName = jsonObject.optString("brand_name")
            spokesData.brandOffers = jsonObject.optString("brand_offers")
            spokesData.bgColor = jsonObject.optString("bg_color")
            spokesData.logoImage = jsonObject.optString("logo_image")
            return spokesData
        }
        /**
         * Walks the array by index, so the list keeps the server's order; for example, three spoke
         * objects give a three-item list in the same order.
         */
        fun parseResponse(jsonArray : JSONArray) : ArrayList<SpokesData> {
            val arrayList = ArrayList<SpokesData>()
            // An empty array skips the loop and returns an empty list.
            if(jsonArray.length() >0){
                for (i in 0 until jsonArray.length()){
                    arrayList.add(parseResponse(jsonArray.optJSONObject(i)))
                }
            }
            return arrayList
        }

    }
}
