/*
 * Holds one awardee's details read from JSON by Gson, each property bound to its key through
 * @SerializedName; count defaults to 0.
 */
package com.welneLia.bcg.Model

import com.google.gson.annotations.SerializedName

data class AwardUsersItem(
	@SerializedName("user_name")
	val userName: String? = null,

	@SerializedName("count")
	val count: Int = 0,

	@SerializedName("profile_picture")
	val profilePicture: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("designation")
	val designation: String? = null,

	@SerializedName("email")
	val email: String? = null
)
