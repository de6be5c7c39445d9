/*
 * Gson model of a nudge event with name, path, a nullable priority defaulting to zero and a
 * nullable un_id.
 */
package com.welneLia.kotlin

import com.google.gson.annotations.SerializedName

data class NudgeEventData(
		@SerializedName("event_name")
		val eventName: String = "",

		@SerializedName("event_path")
		val eventPath: String = "",

		@SerializedName("priority")
		val priority: Int? = 0,

		@SerializedName("un_id")
		val unId: Int? = null
	)
