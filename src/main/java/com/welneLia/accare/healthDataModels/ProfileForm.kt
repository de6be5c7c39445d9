/*
 * Describes one profile form field read from JSON by Gson, with display text, input rules, numeric
 * bounds and dropdown choices, plus mutable fields that record the user's answer.
 */
package com.welneLia.accare.healthDataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only the annotated fields map to snake_case JSON keys, while userSelect, optionID and textAns
 * keep their own names, and userSelect is -1 only when the constructor applies its default.
 */
@Keep
data class ProfileForm(

    @field:SerializedName("report_header")
    val reportHeader: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("field_value")
    val fieldValue: String? = null,

    @field:SerializedName("is_editable")
    val isEditable: Boolean? = null,

    @field:SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,

    @field:SerializedName("placeholder")
    val placeholder: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("validation")
    val validation: String? = null,

    @field:SerializedName("max_value")
    val maxValue: Int? = null,

    @field:SerializedName("min_value")
    val minValue: Int? = null,

    @field:SerializedName("dropdown_options")
    val dropdownOptions: ArrayList<String>? = null,

    var userSelect: Int = -1,
    var optionID: ArrayList<Int>? = null,
    var textAns: String

)
