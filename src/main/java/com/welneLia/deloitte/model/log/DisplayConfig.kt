/*
 * Maps the tracker_id, button_text and kpi_heading JSON keys onto shorter property names. A
 * missing key leaves its property null.
 */
package com.welneLia.deloitte.model.log

import com.google.gson.annotations.SerializedName

data class DisplayConfig(
    @SerializedName("tracker_id")
    val trackerId: String? = null,
    @SerializedName("button_text")
    val btnText: String? = null,
    @SerializedName("kpi_heading")
    val heading: String? = null
)
