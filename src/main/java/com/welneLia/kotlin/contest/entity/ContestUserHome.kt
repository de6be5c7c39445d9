/*
 * Gson target for the user home payload. Most fields have non-null defaults, and Gson builds this
 * class through its no-arg constructor, so a missing key leaves the empty string, false or fresh
 * UserList in place rather than null.
 */
package com.welneLia.kotlin.contest.entity

import com.google.gson.annotations.SerializedName

class ContestUserHome {
        @SerializedName("success")
        var success: Boolean = false
        @SerializedName("user_detail")
        var userDetails: UserList = UserList()
        @SerializedName("color")
        var contestColors: ContestColors? = null
        @SerializedName("banner_imgs")
        var bannerImgs: List<BannerImg>? = null
        @SerializedName("role")
        var role: String = ""
        @SerializedName("current_balance")
        var currentBalance: String = ""
        @SerializedName("current_month_earning")
        var currentMonthEarning: String = ""
        @SerializedName("total_earning")
        var totalEarning: String = ""
}
