/*
 * Holds one order-status record read by Gson, mapping snake_case JSON keys to properties; every
 * field is nullable and stays null when its key is absent.
 */
package com.welneLia.kotlin.orderTracking.model

import com.google.gson.annotations.SerializedName

data class OrderStatus(
    @SerializedName("status_step_type")
    val statusStepType: String? = null,
    @SerializedName("status_type")
    val statusType: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("sub_state")
    val subState: String? = null
)
