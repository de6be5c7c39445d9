/*
 * Builds the home-page summary from one JSON object. Scalar fields are copied by key, with missing
 * ints becoming 0 and missing strings becoming empty. Nested data goes to the DPLRunsDetail and
 * DPLPowerPlayDateWise parsers. Two date strings are copied raw and then rewritten from
 * year-month-day into display formats. Fields whose keys are absent keep the defaults from their
 * initializers.
 */
package com.welneLia.entity.amazondpl

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.SimpleDateFormat

import org.json.JSONObject

class DPLHomePage : Serializable {
    @SerializedName("days_remaining")
    var daysRemaining = 0

    @SerializedName("minimum_eligible_points")
    var minEligiblePoints = 0

    @SerializedName("number_of_sixes")
    var noOfSixes = 0

    @SerializedName("target_score")
    var targetScore = 0

    @SerializedName("target_wickets")
    var targetWickets = 0

    @SerializedName("total_runs_scored")
    var totalRunsScored = 0

    @SerializedName("total_wickets_down")
    var totalWicketsDown = 0

    @SerializedName("city")
    var city: String = ""

    @SerializedName("category")
    var category: String = ""

    @SerializedName("last_updated_at")
    var lastUpdatedAt: String = ""

    @SerializedName("team_cdn")
    var teamImg: String = ""

    @SerializedName("upcoming_active_day")
    var upcomingActiveDay: String = ""

    @SerializedName("runs_per_hour")
    var runsPerHourList = ArrayList<DPLRunsDetail>()

    @SerializedName("generic_gift")
    var genericGift: String = ""

    @SerializedName("gift")
    var gift: String = ""

    @SerializedName("gift_msg")
    var giftMessage: String = ""

    @SerializedName("gift_image")
    var giftImage: String = ""

    @SerializedName("upcoming_powerplay")
    var upcomingPowerPlayDate = DPLPowerPlayDateWise()

    @SerializedName("upcoming_freehit")
    var upcomingFreeHitDate = DPLPowerPlayDateWise()

    @SerializedName("live_matches")
    var liveMatches = ArrayList<String>()

    companion object {
        // The steps run in a fixed order: raw copies come first, and the later date blocks
        // overwrite lastUpdatedAt.
        fun parseResponse(jsonObject: JSONObject): DPLHomePage {

            val ePowerPlayStats = DPLHomePage()

            ePowerPlayStats.totalRunsScored = jsonObject.optInt("total_runs_scored")
            ePowerPlayStats.totalWicketsDown = jsonObject.optInt("total_wickets_down")
            ePowerPlayStats.noOfSixes = jsonObject.optInt("number_of_sixes")
            ePowerPlayStats.daysRemaining = jsonObject.optInt("days_remaining")
            ePowerPlayStats.city = jsonObject.optString("city")
            ePowerPlayStats.category = jsonObject.optString("category")
            ePowerPlayStats.minEligiblePoints = jsonObject.optInt("minimum_eligible_points")
            // This raw value survives only when the key is empty or missing, because the date
            // block below replaces it otherwise.
            ePowerPlayStats.lastUpdatedAt = jsonObject.optString("last_updated_at")
            ePowerPlayStats.teamImg = jsonObject.optString("team_cdn")
            ePowerPlayStats.targetScore = jsonObject.optInt("target_score")
            ePowerPlayStats.targetWickets = jsonObject.optInt("target_wickets")
            ePowerPlayStats.genericGift = jsonObject.optString("generic_gift")
            ePowerPlayStats.gift = jsonObject.optString("gift")
            ePowerPlayStats.giftMessage = jsonObject.optString("gift_msg")
            ePowerPlayStats.giftImage = jsonObject.optString("gift_image")
            // When runs_per_hour is missing or not an array, the list is reset to empty instead of
            // being handed to DPLRunsDetail.
            if (jsonObject.optJSONArray("runs_per_hour") != null) {
                val runsPerHourJsonArray = jsonObject.optJSONArray("runs_per_hour")
                val runsPerHours = DPLRunsDetail.parseResponse(runsPerHourJsonArray)
                ePowerPlayStats.runsPerHourList = runsPerHours
            } else {
                ePowerPlayStats.runsPerHourList = ArrayList<DPLRunsDetail>()
            }

            // Reformat "yyyy-MM-dd" dates for display; "0" means no date
            if (jsonObject.optString("last_updated_at").length > 0) {
                val toSDF = SimpleDateFormat("yyyy-MM-dd")
                val fromSDF = SimpleDateFormat("dd-MMM-yyyy")
                // time is typed Any because it holds either a Date or the empty string. Text that
                // is neither "0" nor in yyyy-MM-dd form makes parse throw ParseException, and
                // nothing here catches it, so the whole parseResponse fails.
                val time = (if (jsonObject.optString("last_updated_at") != "0") toSDF.parse(jsonObject.optString("last_updated_at")) else "").let { it }
                // A value of "0" yields an empty string, so lastUpdatedAt becomes "" rather than
                // "0". Otherwise the month number becomes its abbreviated name in the default
                // locale, for example month 05 gives "May".
                val dateObject = (if (time != "") fromSDF.format(time) else "").let { it!! }
                ePowerPlayStats.lastUpdatedAt = dateObject.toString()
            }

            // This is the same conversion for upcoming_active_day, but the output spells the month
            // in full and separates the parts with spaces. Because nothing assigns this field
            // earlier, a missing key leaves it as "".
            if (jsonObject.optString("upcoming_active_day").length > 0) {
                val toSDF = SimpleDateFormat("yyyy-MM-dd")
                val fromSDF = SimpleDateFormat("dd MMMM yyyy")
                val time = (if (jsonObject.optString("upcoming_active_day") != "0") toSDF.parse(jsonObject.optString("upcoming_active_day")) else "").let { it }
                val dateObject = (if (time != "") fromSDF.format(time) else "").let { it!! }
                ePowerPlayStats.upcomingActiveDay = dateObject.toString()
            }

            // The upcoming power-play and free-hit entries use parseResponseMOM and are parsed
            // only when the value is a JSON object; otherwise the default instances remain.
            if(jsonObject.optJSONObject("upcoming_powerplay") != null){
                val upComingPowerPlayDate = jsonObject.optJSONObject("upcoming_powerplay")
                val dplHomePagePowerPlay = DPLPowerPlayDateWise.parseResponseMOM(upComingPowerPlayDate)
                ePowerPlayStats.upcomingPowerPlayDate = dplHomePagePowerPlay
            }
            if(jsonObject.optJSONObject("upcoming_freehit") != null){
                val upComingFreeHitDate = jsonObject.optJSONObject("upcoming_freehit")
                val dplFreeHitPowerPlay = DPLPowerPlayDateWise.parseResponseMOM(upComingFreeHitDate)
                ePowerPlayStats.upcomingFreeHitDate = dplFreeHitPowerPlay
            }

            // Each element is read with optString in array order. A missing or non-array
            // live_matches keeps the empty default list.
            val liveMatchesArray = jsonObject.optJSONArray("live_matches")
            if (liveMatchesArray !=null){
                ePowerPlayStats.liveMatches = ArrayList()
                val size = liveMatchesArray.length()
                for (i in 0 until size) {
                    ePowerPlayStats.liveMatches.add(liveMatchesArray.optString(i))
                }
            }

            return ePowerPlayStats
        }

    }

}
