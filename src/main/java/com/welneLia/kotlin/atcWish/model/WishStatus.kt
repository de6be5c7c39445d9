/*
 * Holds a wish's event, receiver, date and status read by Gson; JSON keys differ from property
 * names, and every field is mutable with an empty-string default.
 */
package com.welneLia.kotlin.atcWish.model

import com.google.gson.annotations.SerializedName

data class WishStatus(
    @SerializedName("event_name")
    var eventType: String = "",
    @SerializedName("user_name")
    var receiverName: String = "",
    @SerializedName("formatted_event_date")
    var eventDate: String = "",
    @SerializedName("wish_status")
    var status: String = ""
)
