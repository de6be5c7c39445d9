/*
 * Identifies one sales contest by numeric id and name, with start and end dates kept as unparsed
 * JSON strings.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class SaleContestIdData(

	@field:SerializedName("end_date")
	val endDate: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("start_date")
	val startDate: String
)
