package com.welneLia.bcg.models

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin generates a no-arg constructor and missing values stay
 * null.
 */
data class BCGHomeBannerData(
    @SerializedName("name")
    val bannerImage : String? = null,
    @SerializedName("name")
    val bannerTitle : String? = null,
    @SerializedName("name")
    val buttonText : String? = null,
    @SerializedName("name")
    val bannerInnerImage : String? = null,
)
