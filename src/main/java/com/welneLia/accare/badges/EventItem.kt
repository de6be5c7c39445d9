/*
 * Holds an event list entry as Gson reads it from JSON, including a background color kept as a raw
 * string.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

/**
 * Unlike EventData, eventImage here is a String.
 */
data class EventItem(

	@SerializedName("end_date")
	val endDate: String? = null,

	@SerializedName("background_color")
	val backgroundColor: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("start_date")
	val startDate: String? = null,

	@SerializedName("event_image")
	val eventImage: String? = null
)
