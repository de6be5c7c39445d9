/*
 * Serializable holder for one bookable time slot; Gson fills each nullable string field from the
 * JSON key of the same name, and each defaults to null.
 */
package com.welneLia.kotlin.eap_wellness_demo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SlotsItem(

    @SerializedName("slotEndTime")
    val slotEndTime: String? = null,

    @SerializedName("slotFormat")
    val slotFormat: String? = null,

    @SerializedName("slotStartTime")
    val slotStartTime: String? = null,

    @SerializedName("slotId")
    val slotId: String? = null
) : Serializable
