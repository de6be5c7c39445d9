package com.welneLia.activity.searchColleagueNChip

import com.google.gson.annotations.SerializedName

/**
 * A budget (wallet) the user may award or nominate from, as /get_wallets_from_user_process lists
 * it. A new Wallet() stands for "no budget" when budgets are hidden: its id is 0.
 */
class Wallet {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("wallet_balance")
    var walletBalance: String? = null
}
