/*
 * Response wrapper holding a list of Data records, an info message and a success flag.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class SalesTeamData(
	@SerializedName("data") val data:ArrayList<Data>,
	@SerializedName("info") val info:String,
	@SerializedName("success") val success:Boolean
)
