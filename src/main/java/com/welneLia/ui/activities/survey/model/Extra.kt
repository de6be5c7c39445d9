/*
 * Holds nullable length limits for a question option, read by Gson from snake_case keys.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("min_length")
    val minLength: Int? = null,

    @SerializedName("max_length")
    val maxLength: Int? = null,

    @SerializedName("rating_length")
    val ratingLength: Int? = null
)
