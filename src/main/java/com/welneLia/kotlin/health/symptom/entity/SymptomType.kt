package com.welneLia.kotlin.health.symptom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One row of the symptom checker: a checkbox symptom, a yes/no question or the final assessment
 * question, told apart by its field type. selected is local state kept across row recycling.
 */
class SymptomType : Serializable {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("symptom")
    var symptom: String? = null

    @SerializedName("question")
    var question: String? = null

    @SerializedName("field_type")
    var fieldType: String? = null

    var selected: Boolean = false

}
