/*
 * Holds one named option with a type, an integer value and an actionable flag, read from JSON by
 * Gson.
 */
package com.welneLia.accare.healthDataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
@Keep
data class Options(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("value")
	val value: Int? = null,

	@field:SerializedName("actionable")
	val actionable: Boolean = false

)
