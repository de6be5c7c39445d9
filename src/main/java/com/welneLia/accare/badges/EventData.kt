/*
 * Holds an event's details as Gson reads them from JSON.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

/**
 * eventImage is typed Any?, so Gson stores whatever JSON value arrives there, such as a string or
 * a map.
 */
data class EventData(

	@SerializedName("end_date")
	val endDate: String? = null,

	@SerializedName("corporate_id")
	val corporateId: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("event_image")
	val eventImage: Any? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("start_date")
	val startDate: String? = null
)
