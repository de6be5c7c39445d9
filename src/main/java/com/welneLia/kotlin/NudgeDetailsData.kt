/*
 * Gson model of a nudge's message, optional redirection details and numeric tracking id, with
 * defaults for fields missing from the JSON.
 */
package com.welneLia.kotlin

import com.google.gson.annotations.SerializedName

data class NudgeDetailsData(
	@SerializedName("message")
	val message: String = "",

	@SerializedName("redirection_path")
	val redirectionPath: NudgeRedirectionDetails? = NudgeRedirectionDetails(),

	@SerializedName("tracking_id")
	val trackingKey: Int = 0
)
