/*
 * Parses approval details from org.json objects, with missing keys left as empty strings through
 * optString.
 */
package com.welneLia.kotlin.approvals.entity

import org.json.JSONArray
import org.json.JSONObject

class ApprovalDetail {
    var employeeID = ""
    var fullName = ""
    var date = ""

    companion object {
        fun parseResponse(jsonObject: JSONObject): ApprovalDetail {
            val obj = ApprovalDetail()
            obj.employeeID = jsonObject.optString("employeeID")
            obj.fullName = jsonObject.optString("full_name")
            obj.date = jsonObject.optString("date")
            return obj
        }

        fun parseResponse(jsonArray: JSONArray): ArrayList<ApprovalDetail> {
            val data = ArrayList<ApprovalDetail>()
            // An empty array returns an empty list; otherwise each element goes through the single
            // object overload in order.
            if (jsonArray.length() > 0)
                for (i in 0 until jsonArray.length()) {
                    data.add(parseResponse(jsonArray.optJSONObject(i)))
                }
            return data

        }
    }
}
