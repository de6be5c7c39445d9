/*
 * Holds one contest's detail fields as Gson reads them from JSON. Each property is tied to its key
 * by @SerializedName and stays null when that key is absent.
 */
package com.welneLia.kotlin.advantageCoins.contests.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

class ContestInfoData {

    @SerializedName("price")
    var price: Int? = null

    @SerializedName("start_contest_time")
    var startContestTime: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("contest_id")
    var contestId: Int? = null

    @SerializedName("contest_type")
    var contestType: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("prize")
    var prize: String? = null

    @SerializedName("how_to_purchase")
    var howToPurchase: String? = null

    @SerializedName("faqs")
    var faqs: String? = null

    @SerializedName("user_ticket_limit")
    var userTicketLimit: String? = null

    @SerializedName("sub_description")
    var subDescription: String? = null

    /**
     * The "extra_info" value is kept as an unparsed Gson JsonArray, so callers read its elements
     * themselves. Only the annotation links this property to the JSON key, because their names
     * differ.
     */
    @SerializedName("extra_info")
    var expandableItemsData: JsonArray? = null

    @SerializedName("banner_image")
    var bannerImage: String? = null

    @SerializedName("colour_code")
    var colourCode: String? = null

    @SerializedName("terms_and_condition")
    var termsAndCondition: String? = null

}
