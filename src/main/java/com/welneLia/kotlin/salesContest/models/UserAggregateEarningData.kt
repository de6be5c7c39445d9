/*
 * Response wrapper around a ContestListData payload and a success flag; both are nullable and
 * default to null.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class UserAggregateEarningData(

	@field:SerializedName("data")
	val data: ContestListData? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)
