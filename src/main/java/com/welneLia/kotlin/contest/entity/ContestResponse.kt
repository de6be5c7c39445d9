/*
 * Gson target for a paged contest list: a success flag, the ContestItem campaigns, a total page
 * count and two totals, each null when its key is absent.
 */
package com.welneLia.kotlin.contest.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ContestResponse {
    @SerializedName("success")
    var success:Boolean? = null
    @SerializedName("campaigns")
    var campaigns: ArrayList<ContestItem>? = null
    @SerializedName("total_pages")
    var totalPages: Int? = null
    @SerializedName("last_month_earning")
    var lastMonthEarnings: Double? = null
    @SerializedName("provisional_points")
    var provisionalPoint: Double? = null
    @SerializedName("info")
    var info: String? = null
}
