/*
 * Gson model for the rating config: note text or HTML plus a nested star object.
 */
package com.welneLia.model

import com.google.gson.annotations.SerializedName

data class GoogleRatingConfigData(
    @SerializedName("note_html")
    val noteHtml: String?=null,
    @SerializedName("note_message")
    val noteMessage: String?=null,
    @SerializedName("star_obj")
    val starObj : StarObject?=null,
)
