package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

/**
 * A product's variation summary: the dimensions a buyer picks from and the variations (one asin
 * per combination of dimension values). Both stay null when absent.
 */
data class ProductVariations(

	@SerializedName("dimensions")
	val dimensions: List<DimensionsItem>? = null,

	@SerializedName("variations")
	val variations: List<VariationsItem>? = null
)
