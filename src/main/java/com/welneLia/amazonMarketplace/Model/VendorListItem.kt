/*
 * Gson-mapped record of one vendor product, binding snake_case JSON keys such as about_item,
 * perk_id and offer_detail to camelCase properties.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null and callers must null-check each one.
 */
data class VendorListItem(

    @field:SerializedName("images")
    val images: List<ImagesItem>? = null,

    @field:SerializedName("about_item")
    val aboutItem: List<String>? = null,

    @field:SerializedName("perk_id")
    val perkId: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("product_variations")
    val productVariations: ProductVariations? = null,

    @field:SerializedName("details")
    val details: Details? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("variation_asins")
    val variationAsins: List<String>? = null,

    @field:SerializedName("offer_detail")
    val offerDetail: OfferDetail? = null,

    @field:SerializedName("product_link")
    val productLink: String? = null
)
