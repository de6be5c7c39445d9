/*
 * Gson model of image URLs, one string per JSON key; the Kotlin types are non-null, but Gson can
 * still leave a field null when its key is missing.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("cover_small")
    var coverSmall: String,

    @SerializedName("cover_small_nr")
    var coverSmallNr: String,

    @SerializedName("image_1")
    var image1: String,

    @SerializedName("image_2")
    var image2: String,

    @SerializedName("updatedimage")
    var updatedimage: String,

    @SerializedName("logo")
    var logo: String
)
