/*
 * A reason entry built from an org.json object, Serializable so instances can go through Java
 * serialization. The array overload parses each element through the object overload, and missing
 * keys give 0 for numbers and empty strings for text.
 */
package com.welneLia.kotlin.approvals.entity

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

class Reason : Serializable {
    var corporateId: Int=0
    var id: Int=0
    var content: String=""
    var createdAt: String=""
    var isEnable: String=""
    var title: String=""
    var updatedAt: String=""

    companion object {
        fun parseResponse(jsonObject: JSONObject): Reason {
            val reason = Reason()
            reason.content = jsonObject.optString("content")
            // optInt also converts a numeric string, so "12" becomes 12, and a missing key gives
            // 0.
            reason.corporateId = jsonObject.optInt("corporate_id")
            reason.createdAt = jsonObject.optString("created_at")
            reason.updatedAt = jsonObject.optString("updated_at")
            reason.id = jsonObject.optInt("id")
            // Stored as text, so a JSON boolean true becomes the string "true".
            reason.isEnable = jsonObject.optString("is_enable")
            reason.title = jsonObject.optString("title")
            return reason
        }

        fun parseResponse(jsonArray: JSONArray): ArrayList<Reason> {
            val list = ArrayList<Reason>()
            if (jsonArray.length() > 0) for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.optJSONObject(i)
                list.add(parseResponse(obj))
            }
            return list
        }
    }
}
