/*
 * Holds one date's availability: an open-slot count and its slot entries, all nullable Gson
 * fields, serializable with the listing.
 */
package com.welneLia.kotlin.eap_wellness_demo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SlotObject(
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("slots_available")
    val slotsAvailable: Int? = null,

    @SerializedName("slots")
    val slots: List<SlotsItem?>? = null
):Serializable
