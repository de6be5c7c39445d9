package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of an autocomplete search: the label shown, the id sent back and
 * the icon.
 */
class AutoCompleteResult : Serializable {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("icon")
    var iconUrl: String? = null
}
