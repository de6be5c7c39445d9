/*
 * Wraps a single nullable Data payload under the JSON key data.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("data")
    val data: Data?
)
