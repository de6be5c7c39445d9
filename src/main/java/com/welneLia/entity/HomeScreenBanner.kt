/*
 * Holds one home-screen banner, filled either by Gson through the SerializedName keys or by hand
 * from org.json through the companion parsers. The array parser builds each banner by calling the
 * single-object parser, so both companion paths share one field mapping. Fields are nullable for
 * the Gson path, where absent keys leave the initial values in place.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class HomeScreenBanner : Serializable {
    @SerializedName("id")
    var id: Int? = 0
    @SerializedName("updated_at")
    var updatedAt: String? = null
    @SerializedName("flag_name")
    var flagName: String? = null
    @SerializedName("status")
    var status: Boolean? = null
    @SerializedName("small_banner")
    var smallBanner: String? = null
    @SerializedName("full_banner")
    var fullBanner: String? = null
    @SerializedName("is_popup")
    var isPopup: Boolean? = null
    @SerializedName("event")
    var event: Boolean? = null
    @SerializedName("popup_image")
    var popupImage: String? = null

    companion object {
        /**
         * Uses opt getters, so missing keys give 0, false or an empty string instead of throwing;
         * after this parse no field is null, unlike a Gson-built instance.
         */
        fun parseResponse(jsonObject: JSONObject): HomeScreenBanner {
            val homeScreenBanner = HomeScreenBanner()
            homeScreenBanner.id = jsonObject.optInt("id")
            homeScreenBanner.updatedAt = jsonObject.optString("updated_at")
            homeScreenBanner.flagName = jsonObject.optString("flag_name")
            homeScreenBanner.status = jsonObject.optBoolean("status")
            homeScreenBanner.smallBanner = jsonObject.optString("small_banner")
            homeScreenBanner.fullBanner = jsonObject.optString("full_banner")
            homeScreenBanner.isPopup = jsonObject.optBoolean("is_popup")
            homeScreenBanner.event = jsonObject.optBoolean("event")
            homeScreenBanner.popupImage = jsonObject.optString("popup_image")
            return homeScreenBanner
        }

        /**
         * Keeps array order: an empty array returns an empty list, and an array of two objects
         * gives a list of two banners.
         */
        fun parseResponse(jsonArray: JSONArray): ArrayList<HomeScreenBanner> {
            val homeScreenBannerList = ArrayList<HomeScreenBanner>()
            if (jsonArray.length() > 0) {
                for (itr in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(itr)
                    homeScreenBannerList.add(parseResponse(jsonObject))
                }
            }
            return homeScreenBannerList
        }
    }


}
