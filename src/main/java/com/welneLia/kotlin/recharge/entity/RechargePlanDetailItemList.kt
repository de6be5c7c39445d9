/*
 * Gson model of one labelled value describing a plan; RechargePlans holds a list of these.
 */
package com.welneLia.kotlin.recharge.entity

import com.google.gson.annotations.SerializedName

class RechargePlanDetailItemList {
    @SerializedName("displayName")
    val displayName: String? = null

    @SerializedName("displayValue")
    val displayValue: String? = null

    @SerializedName("key")
    val key: String? = null
}
