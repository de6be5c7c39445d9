/*
 * Pairs one award's name with the awardees listed under it, as Gson reads them.
 */
package com.welneLia.bcg.Model

import com.google.gson.annotations.SerializedName

data class AwardsItem(

	@SerializedName("award_name")
	val awardName: String? = null,

	@SerializedName("award_users")
	val awardUsers: List<AwardUsersItem> = ArrayList()
)
