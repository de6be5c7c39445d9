/*
 * Gson model holding the plans array inside a plan response's data.
 */
package com.welneLia.kotlin.recharge.entity

import com.google.gson.annotations.SerializedName

class DataPlans {
    @SerializedName("plans")
    val plans: ArrayList<RechargePlans>? = null
}
