package com.welneLia.kotlin.gamezop.entity

import com.google.gson.annotations.SerializedName

/** The leaderboard filters of /game_filters: keys such as "general" or "last_month". */
class FilterResponse {
    @SerializedName("filters")
    var filters: List<String?>? = null
}
