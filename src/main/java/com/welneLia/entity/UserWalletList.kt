/*
 * Holds one wallet entry from JSON, with its name, image, id, balance and two flags. Every field
 * is nullable and stays null when its key is absent.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName

class UserWalletList  {

    @SerializedName("wallet_name")
    var walletName:String? = null

    @SerializedName("wallet_img")
    var walletImg:String? = null

    @SerializedName("id")
    var id:Int? = null

    @SerializedName("balance")
    var balance:Double? = null


    @SerializedName("is_hide_deal")
    var isHideDeals:Boolean? = null

    @SerializedName("is_driver_flow_exit")
    var isDriverFlowExit:Boolean? = null
}
