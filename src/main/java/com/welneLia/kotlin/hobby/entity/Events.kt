/*
 * Holds one calendar event as Gson reads it, with the JSON id stored as eventId. Being
 * Serializable, an instance can be put into an Intent or Bundle extra. Colour and dates stay raw
 * strings and are not parsed here.
 */
package com.welneLia.kotlin.hobby.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One event of a club's month (/all_events, /user_events), dated "yyyy-MM-dd'T'HH:mm:ss". */
class Events : Serializable {
    @SerializedName("id")
    var eventId: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("day")
    var day: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("expiry_date")
    var expiryDate: String? = null
}
