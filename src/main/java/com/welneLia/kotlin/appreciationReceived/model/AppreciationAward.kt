/*
 * Holds one appreciation award parsed from JSON by Gson, with each field mapped to its JSON key by
 * SerializedName.
 */
package com.welneLia.kotlin.appreciationReceived.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON simply stay null.
 */
data class AppreciationAward(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("comments")
	val comments: String? = null,

	@field:SerializedName("awarded_by")
	val awardedBy: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("certificate")
	val certificate: String? = null,

	@field:SerializedName("nft")
	val nft: Any? = null,

	@field:SerializedName("nft_status")
	val nftStatus: Int? = null,

	@field:SerializedName("email")
	val email: String? = null
)
