/*
 * Gson model of one flag: flagDesc is read from the key flagDesc, and flagNum from flag_num.
 */
package com.welneLia.bcg.models

import com.google.gson.annotations.SerializedName

data class BCGAppreciationFlagsData(
    val flagDesc : String? = null,
    @SerializedName("flag_num")
    val flagNum : Int?  = null,
)
