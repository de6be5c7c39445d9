/*
 * Maps one product object from JSON parsed by Gson; each @SerializedName ties a JSON key, plain or
 * snake_case, to its Kotlin property.
 */
package com.welneLia.turnerMarketPlace.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null; image
 * and description are lists whose entries may also be null.
 */
data class TurnerProductsItem(

	@field:SerializedName("image")
	val image: List<String?>? = null,

	@field:SerializedName("price")
	val price: Double? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("currency")
	val currency: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("page")
	val page: Int? = null,

	@field:SerializedName("sku")
	val sku: String? = null,

	@field:SerializedName("max_quantity")
	val maxQuantity: Int? = null,

	@field:SerializedName("per")
	val per: Int? = null,

	@field:SerializedName("description")
	val description: List<String?>? = null,

	@field:SerializedName("size")
	val size: String? = null,

	@field:SerializedName("size_code")
	val sizeCode: String? = null,

	@field:SerializedName("color")
	val color: String? = null,

	@field:SerializedName("color_code")
	val colorCode: String? = null


)
