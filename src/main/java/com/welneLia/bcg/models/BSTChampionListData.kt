/*
 * Gson model of a champion list entry with an icon, title, action, description and a raw filter
 * JsonObject. The home fragment sets only bannerTitle, for its description row.
 */
package com.welneLia.bcg.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BSTChampionListData(
    @SerializedName("icon")
    val icon : String? = null,
    @SerializedName("name")
    val bannerTitle : String = "",
    @SerializedName("action")
    val screenAction : String? = null,
    @SerializedName("description")
    val description : String = "",
    @SerializedName("filter")
    val filtersApi : JsonObject = JsonObject()
)
