/*
 * Wraps an event badges response: a success flag, info text and a Data payload, like
 * FitnessBadges.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class FitnessEventBadges(

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("info")
	val info: String? = null
)
