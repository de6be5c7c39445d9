/*
 * Gson model for one nomination form field definition. It holds the field's type, label, CSS
 * class, prefill sources, report settings, length limits and selectable values. It is
 * Serializable, so it can be passed whole between components.
 */
package com.welneLia.activity.searchColleagueNChip

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NominationForm : Serializable {
    @SerializedName("type")
    var type: String? = ""

    @SerializedName("required")
    var required: Boolean? = false

    @SerializedName("label")
    var label: String? = ""

    @SerializedName("className")
    var className: String? = ""

    @SerializedName("name")
    var name: Boolean? = false

    @SerializedName("prefillContextInfo")
    var prefillContextInfo: String? = ""

    @SerializedName("prefillTypeInfo")
    var prefillTypeInfo: String? = ""

    @SerializedName("disabled")
    var disabled: Boolean? = false

    @SerializedName("reportHeader")
    var reportHeader: String? = ""

    @SerializedName("includeInReport")
    var includeInReport: Boolean? = false

    @SerializedName("oneInput")
    var oneInput: Boolean? = false

    @SerializedName("allInput")
    var allInput: Boolean? = false

    @SerializedName("prefill_value")
    var prefilledValue: String? = ""

    /**
     * The JSON keys mix styles ("maxlength" and "min_length"), so the annotations must keep these
     * exact spellings.
     */
    @SerializedName("maxlength")
    var maxLength: Int? = 0

    @SerializedName("min_length")
    var minLength: Int? = 0

    /**
     * The initializer gives an empty list, but the type stays nullable, so callers should still
     * check for null.
     */
    @SerializedName("values")
    var values: ArrayList<NominationFormValue>? = ArrayList()
}
