/*
 * Gson maps a current vendor perk id and vendor list; each stays null when the JSON omits it.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class AmazonProduct(
    @SerializedName("current_vendor_perk_id") val currentVendorPerkId: String? = null,
    @SerializedName("vendor_list") val vendorList: List<VendorListItem>? = null,
    )
