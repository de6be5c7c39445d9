/*
 * Wraps a wallet-list reply: a success flag, wallet entries under the deals key, and a total
 * amount.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName

class WalletListResponse {

    @SerializedName("success")
    var success:Boolean? = null

    @SerializedName("deals")
    var deals:List<UserWalletList>? = null

    @SerializedName("wallet_amount")
    var walletAmount:Double? = null
}
