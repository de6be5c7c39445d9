/*
 * Maps a JSON greeting record's id and occasion through Gson field names.
 */
package com.welneLia.kotlin.atcWish.model

import com.google.gson.annotations.SerializedName

data class CorePrinciple(
    @SerializedName("greeting_id")
    val greetingId: Int? = null,
    @SerializedName("occasion")
    val occasion: String? = null
) {
    override fun toString(): String {
        // A null occasion yields the text "null" here.
        return occasion.toString()
    }
}
