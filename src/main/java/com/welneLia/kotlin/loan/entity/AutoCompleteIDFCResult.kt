package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a bank IFSC autocomplete search: the label shown and the id sent back.
 */
class AutoCompleteIDFCResult : Serializable {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("id")
    var id: String? = null
}
