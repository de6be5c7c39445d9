package com.welneLia.kotlin.rating.entity

import com.google.gson.annotations.SerializedName

/** The options offered for one star score ("1" to "5"): its name and the reasons to pick from. */
class RatingsDesc {
    @SerializedName("rating")
    var rating: String? = null

    @SerializedName("rating_name")
    var ratingName: String? = null

    @SerializedName("rating_data")
    var ratingData: List<String>? = null
}
