package com.welneLia.activity.searchColleagueNChip

import com.google.gson.annotations.SerializedName

/** One option of a nomination form field (check box, radio button or drop-down): its label and the value sent. */
class NominationFormValue {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("value")
    var value: String? = null
}
