/*
 * Gson-mapped contest plan with a code, a title and an Int count; absent keys stay null.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class ContestPlansItem (

    @SerializedName("code"  ) val code  : String? = null,
    @SerializedName("count" ) val count : Int?    = null,
    @SerializedName("title" ) val title : String? = null

)
