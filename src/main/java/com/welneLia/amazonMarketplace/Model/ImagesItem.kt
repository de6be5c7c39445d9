package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

/**
 * One product image; the large rendition is the one shown and previewed.
 */
data class ImagesItem(

	@SerializedName("large")
	val large: Thumbnail? = null
)
