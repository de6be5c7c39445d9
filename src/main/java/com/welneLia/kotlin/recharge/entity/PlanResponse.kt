/*
 * Gson model for a plan response: plan data plus a nullable success flag.
 */
package com.welneLia.kotlin.recharge.entity

import com.google.gson.annotations.SerializedName

class PlanResponse {
    @SerializedName("data")
    val data: DataPlans? = null

    @SerializedName("success")
    val success: Boolean? = null
}
