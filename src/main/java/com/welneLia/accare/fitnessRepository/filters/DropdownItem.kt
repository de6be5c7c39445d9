/*
 * Models one dropdown option parsed by Gson, carrying leaderboard and challenge details such as
 * dates, scope and column names.
 */
package com.welneLia.accare.fitnessRepository.filters

import com.google.gson.annotations.SerializedName

data class DropdownItem(

	@field:SerializedName("end_date")
	val endDate: String? = null,

	@field:SerializedName("challenge_type")
	val challengeType: String = "",

	@field:SerializedName("freeze_date")
	val freezeDate: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("target_type")
	val targetType: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("start_date")
	val startDate: String? = null,

	@field:SerializedName("program_name")
	val programName: Any? = null,

	@field:SerializedName("user_column")
	val userColumn: String? = null,

	@field:SerializedName("scope")
	val scope: String? = null,

	@field:SerializedName("leaderboard_type")
	var leaderboardType : String = ""
)
