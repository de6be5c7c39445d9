/*
 * Holds a logo's id, name and image file read from JSON, each null when its key is missing.
 */
package com.welneLia.turnerMarketPlace.Model

import com.google.gson.annotations.SerializedName

data class LogoMapping(

    @SerializedName("logo_id") val logoId: Int? = null,
    @SerializedName("logo_name") val logoName: String? = null,
    @SerializedName("logo_image_file") val logoImageFile: String? = null
)
