package com.welneLia.kotlin.rating.entity

import com.google.gson.annotations.SerializedName

/**
 * One score of the rating dialog (/get_rating_data): the score as text, its caption, and the
 * options the user may tick for it.
 */
class RatingsDesc {
    @SerializedName("rating")
    var rating: String? = null

    @SerializedName("rating_name")
    var ratingName: String? = null

    @SerializedName("rating_data")
    var ratingData: List<String>? = null
}
