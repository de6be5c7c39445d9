/*
 * Holds five integer counts read from a JSON object by key; a key that is missing or not numeric
 * leaves its count at 0.
 */
package com.welneLia.entity.amazondpl

import org.json.JSONObject

class DPLCategory {
    var FOOD = 0
    var GSF = 0
    var AMZL = 0
    var SSD = 0
    var SIXER = 0

    companion object {
        /**
         * Builds a new instance on each call and reads every field from the JSON key with the same
         * name as the field.
         */
        fun parseResponse(jsonObject: JSONObject): DPLCategory {
            val dplCategory = DPLCategory()
            dplCategory.FOOD = jsonObject.optInt("FOOD")
            dplCategory.AMZL = jsonObject.optInt("AMZL")
            dplCategory.SSD = jsonObject.optInt("SSD")
            dplCategory.GSF = jsonObject.optInt("GSF")
            dplCategory.SIXER = jsonObject.optInt("SIXER")
            return dplCategory
        }
    }
}
