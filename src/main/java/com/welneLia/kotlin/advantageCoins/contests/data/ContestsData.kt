/*
 * Describes one contest in a list. An instance is filled either by Gson through the
 * @SerializedName keys or by parseResponse, which reads the same keys from org.json objects. The
 * single-object overload builds one instance, and the array overload applies it to each element in
 * order. Implementing Serializable lets an instance be written with Java serialization.
 */
package com.welneLia.kotlin.advantageCoins.contests.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class ContestsData : Serializable {
    @SerializedName("is_declared")
    var isDeclared = false

    @SerializedName("is_show_timer")
    var isShowTimer = false

    @SerializedName("price")
    var price = 0

    @SerializedName("ticket_bought")
    var ticketBought = 0

    /**
     * -1 is the value only for an instance built directly or when Gson finds no key. parseResponse
     * uses optInt instead, which gives 0 for a missing or non-numeric "contest_id".
     */
    @SerializedName("contest_id")
    var contestID = -1

    @SerializedName("contest_name")
    var contestName = ""

    @SerializedName("contest_type")
    var contestType = ""

    @SerializedName("android_banner_image")
    var bannerImage = ""

    @SerializedName("colour_code")
    var colourCode = ""

    @SerializedName("description")
    var description = ""

    @SerializedName("end_contest_time")
    var endContestTime = ""

    @SerializedName("prize")
    var prize = ""

    @SerializedName("bottom_colour")
    var bottomColour = ""

    @SerializedName("announce_time")
    var announceTime = ""

    @SerializedName("announcement_colour")
    var announcementColour = ""

    @SerializedName("sub_description")
    var subDescription = ""

    companion object {
        /**
         * Missing keys fall back to org.json's opt defaults: 0 for ints, false for booleans and an
         * empty string for strings. So no property of the result is left null.
         */
        fun parseResponse(jsonObject: JSONObject): ContestsData {
            val data = ContestsData()
            data.contestID = jsonObject.optInt("contest_id")
            data.contestName = jsonObject.optString("contest_name")
            data.contestType = jsonObject.optString("contest_type")
            data.bannerImage = jsonObject.optString("android_banner_image")
            data.colourCode = jsonObject.optString("colour_code")
            data.description = jsonObject.optString("description")
            data.endContestTime = jsonObject.optString("end_contest_time")
            data.prize = jsonObject.optString("prize")
            data.price = jsonObject.optInt("price")
            data.isShowTimer = jsonObject.optBoolean("is_show_timer")
            data.ticketBought = jsonObject.optInt("ticket_bought")
            data.bottomColour = jsonObject.optString("bottom_colour")
            data.isDeclared = jsonObject.optBoolean("is_declared")
            data.announceTime = jsonObject.optString("announce_time")
            data.announcementColour = jsonObject.optString("announcement_colour")
            data.subDescription = jsonObject.optString("sub_description")
            return data
        }

        /**
         * Returns a new list with one entry per array index, in array order. An empty array gives
         * an empty list.
         */
        fun parseResponse(jsonArray: JSONArray): ArrayList<ContestsData> {
            val list = ArrayList<ContestsData>()
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    list.add(parseResponse(jsonArray.optJSONObject(i)))
                }
            }
            return list
        }
    }
}
