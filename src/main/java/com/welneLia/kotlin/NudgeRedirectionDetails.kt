/*
 * Gson model of where a nudge leads: cta, mobile key, field id and section name, each nullable and
 * empty by default.
 */
package com.welneLia.kotlin

import com.google.gson.annotations.SerializedName

data class NudgeRedirectionDetails(
	@SerializedName("cta")
	val cta: String? = "",

	@SerializedName("mobile_key")
	val redirectionKey: String? = "",

	@SerializedName("field_id")
	val fieldId: String? = "",

	@SerializedName("section_name")
	val sectionName: String? = ""
)
