/*
 * Gson model for one sessions entry: an optional code, count and title.
 */
package com.welneLia.kotlin.eap_wellness_demo

import com.google.gson.annotations.SerializedName

data class MentalWellbeingSessionsData(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("title")
    val title: String? = null
)
