/*
 * Holds a survey question read from JSON, along with mutable fields that record where it sits in
 * the survey and what the user chose or typed.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

data class SurveyQuestionDetailsItem (
    @SerializedName("survey_options_attributes")
    val optionsAttributes: List<OptionsAttributesItem>? = null,
    var optionsAttributesRanking: List<OptionsAttributesItem>? = null,
    @SerializedName("ques_type")
    val quesType: String? = null,
    @SerializedName("statement")
    var statement: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("weight")
    val weight: Int? = null,
    @SerializedName("extra")
    val extra: Extra? = null,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean? = null,
    @SerializedName("question_id")
    val questionId: Int? = null,
    var userSelect : Int = -1,
    @SerializedName("option_id")
    var optionID : ArrayList<Int>? = null,
    var sectionIndex : Int,
    var questionIndex : Int,
    @SerializedName("resp")
    var textAns : String
) {}
