/*
 * Gson model for one award-specific input: whether it is required and visible, plus its input type
 * and placeholder.
 */
package com.welneLia.activity.searchColleagueNChip

import com.google.gson.annotations.SerializedName

class AwardSpecificFields {
    @SerializedName("is_mandatory")
    var isMandatory: Boolean = false

    @SerializedName("visibility")
    var visibility: Boolean = false

    @SerializedName("inputType")
    var inputType: String = ""

    @SerializedName("placeholder")
    var placeholder: String = ""
}
