/*
 * Sends the required per and page integers as JSON keys of the same names.
 */
package com.welneLia.announcements.model

import com.google.gson.annotations.SerializedName

data class AnnouncementRequest(
    @SerializedName("per")
    val per: Int,
    @SerializedName("page")
    val page: Int
)
