/*
 * Describes one survey question and a response to it as a record that Gson fills from JSON. Each
 * property is bound to a snake_case JSON key through @SerializedName, and every property is
 * nullable, so a payload that leaves out fields can still be mapped.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so keys missing from the JSON leave their property
 * null. The properties correctAns, placeholder, correctOptions and quesAsset are typed Any, so
 * they accept whatever JSON shape arrives.
 */
data class SurveyQuationDetailsItems2(
    @SerializedName("survey_answer_id")
    val surveyAnswerId: Int? = null,
    @SerializedName("ques_type")
    val quesType: String? = null,
    @SerializedName("resp")
    val resp: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("weight")
    val weight: Int? = null,
    @SerializedName("is_editable")
    val isEditable: Boolean? = null,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("correct_ans")
    val correctAns: Any? = null,
    @SerializedName("question_id")
    val questionId: Int? = null,
    @SerializedName("survey_options_attributes")
    val surveyOptionsAttributes: List<SurveyOptionsAttributesItem>? = null,
    @SerializedName("extra")
    val extra: Extra? = null,
    @SerializedName("statement")
    val statement: String? = null,
    @SerializedName("option_id")
    val optionId: List<Int>? = null,
    @SerializedName("placeholder")
    val placeholder: Any? = null,
    @SerializedName("correct_options")
    val correctOptions: Any? = null,
    @SerializedName("ques_asset")
    val quesAsset: List<Any>? = null
)
