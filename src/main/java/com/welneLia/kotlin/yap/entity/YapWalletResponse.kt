/*
 * Gson-mapped wallet entry that is also Serializable, with every field nullable and left null when
 * its key is missing from the JSON.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class YapWalletResponse : Serializable {
    @SerializedName("balance")
    var balance: Double? = null
    @SerializedName("hide_deal_block_message")
    var hideDealMessage: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("wallet_image")
    var imageUrl: String? = null
    @SerializedName("is_hide_deal")
    var isHideDeals : Boolean? = null
    /**
     * This is separate from imageUrl, because it maps the wallet_img key while imageUrl maps
     * wallet_image.
     */
    @SerializedName("wallet_img")
    var walletImg: String? = null
    @SerializedName("wallet_name")
    var walletName: String? = null
}
