/*
 * Gson model of one entry in item_details, shown as its own type 3 row. parentSectionId is the
 * only mutable field.
 */
package com.welneLia.bcg.models

import com.google.gson.annotations.SerializedName

data class BCGHomeScreenBannerData(
    @SerializedName("icon")
    val icon : String? = null,
    @SerializedName("name")
    val bannerTitle : String = "",
    @SerializedName("action")
    val screenAction : String? = null,
    @SerializedName("parent_section_id")
    var parentSectionId : Int? = null,
)
