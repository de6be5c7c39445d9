/*
 * Describes one survey answer option as mapped from JSON by Gson.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any hold whatever untyped JSON value arrives, and every property may be null.
 */
data class SurveyOptionsAttributesItem(
    @SerializedName("option_asset")
    val optionAsset: List<Any?>? = null,
    @SerializedName("correct_option")
    val correctOption: Boolean? = null,
    @SerializedName("extra")
    val extra: Any? = null,
    @SerializedName("survey_question_id")
    val surveyQuestionId: Int? = null,
    @SerializedName("statement")
    val statement: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("placeholder")
    val placeholder: Any? = null
)
