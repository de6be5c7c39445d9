/*
 * Holds one award as parsed by Gson; each field maps to its JSON key and stays null when that key
 * is missing.
 */
package com.welneLia.ui.Model

import com.google.gson.annotations.SerializedName

/**
 * Only certificate is a var, so it alone can be reassigned after parsing.
 */
data class AwardWithCerti (
@SerializedName("date")
 val date: String? = null,

@SerializedName("reason")
 val reason: String? = null,

@SerializedName("amount")
 val amount: String? = null,

@SerializedName("awarded_by")
 val awardedBy: String? = null,

@SerializedName("name")
 val name: String? = null,

@SerializedName("icon")
 val icon: String? = null,

@SerializedName("certificate")
var certificate: String? = null,

@SerializedName("nft")
 val nft: Any? = null,

@SerializedName("nft_status")
 val nftStatus: Int? = null,

@SerializedName("currency_code")
val currencyCode: String? = null
)
