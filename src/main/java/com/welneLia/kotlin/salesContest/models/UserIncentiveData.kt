/*
 * Carries one contest's incentive summary as Gson maps it from snake_case JSON keys, including
 * nested incentives and kpis lists. Every constructor parameter has a default, so Kotlin emits a
 * no-arg constructor and any key missing from the JSON keeps its default.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * lastUpdatedTime is transient, so Gson neither reads nor writes it; it starts as a one-element
 * mutable list holding -1, so its value can change in place even though the property is a val.
 */
data class UserIncentiveData(
    @SerializedName("total_earned") val totalEarned: Int? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("has_eligibility_condition") val hasEligibilityCondition: Boolean? = null,
    @SerializedName("contest_logo") val contestLogo: String? = null,
    @SerializedName("contest_name") val contestName: String? = null,
    @SerializedName("global_eligibility") val globalEligibility: Boolean? = null,
    @SerializedName("currency_code") val currencyCode: String? = null,
    @SerializedName("incentives") val incentives: List<IncentivesItem> = arrayListOf(),
    @SerializedName("currency_unicode") val currencyUnicode: String? = null,
    @SerializedName("contest_banner") val contestBanner: String? = null,
    @SerializedName("contest_id") val contestId: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("kpis") val kpis: List<KpisItem>? = null,
    @SerializedName("contest_description") val contestDescription: String? = null,
    @SerializedName("start_date") val startDate: String? = null,

    @Transient val lastUpdatedTime: ArrayList<Long> = arrayListOf(-1)
)
