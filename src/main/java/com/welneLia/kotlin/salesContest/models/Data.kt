/*
 * Gson-mapped bundle of incentives, KPIs and user data; only userData is declared non-null.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("incentives")
    val incentives : ArrayList<Incentive>?,
    @SerializedName("kpis")
    val kpis : ArrayList<Kpi>?,
    @SerializedName("user_data")
    val userData: UserData
)
