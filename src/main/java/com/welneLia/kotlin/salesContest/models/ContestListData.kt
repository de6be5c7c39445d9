/*
 * Top-level Gson model of a contest listing: banners, contest plans, earnings and the currency
 * codes to show amounts in.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * Null defaults mean any key missing from the JSON stays null.
 */
data class ContestListData (

    @SerializedName("banners"         ) val banners         : List<BannersItem>?     = null,
    @SerializedName("contest_plans"   ) val contestPlans    : List<ContestPlansItem>? = null,
    @SerializedName("earning"         ) val earning         : Earning?               = null,
    @SerializedName("currency_unicode") val currencyUnicode : String?                = null,
    @SerializedName("currency_code"   ) val currencyCode    : String?                = null

)
