/*
 * Gson reads meal_tracker_id into mealTrackerId, which stays null if absent.
 */
package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("meal_tracker_id")
	val mealTrackerId: Int? = null
)
