/*
 * Gson model of a home banner: an image, an inner image, a title read from name, and button text,
 * each null when absent.
 */
package com.welneLia.bcg.models

import com.google.gson.annotations.SerializedName

data class BCGHomeBannerData(
    @SerializedName("banner_image")
    val bannerImage : String? = null,
    @SerializedName("name")
    val bannerTitle : String? = null,
    @SerializedName("button_text")
    val buttonText : String? = null,
    @SerializedName("banner_inner_image")
    val bannerInnerImage : String? = null,
)
