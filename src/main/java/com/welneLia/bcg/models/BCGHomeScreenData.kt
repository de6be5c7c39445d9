/*
 * Gson model of the BCG home screen: a description and a list of banners, both optional.
 */
package com.welneLia.bcg.models

import com.google.gson.annotations.SerializedName

data class BCGHomeScreenData(
    @SerializedName("bcg_description")
    val description : String? = null,
    @SerializedName("item_details")
    val banners : ArrayList<BCGHomeScreenBannerData>? = null,
)
