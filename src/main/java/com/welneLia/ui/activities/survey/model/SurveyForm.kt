/*
 * Holds one survey record read from JSON by Gson, each property bound to its snake_case key
 * through SerializedName.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key leaves null; dates and status
 * stay raw strings.
 */
data class SurveyForm(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("creater_name")
    val createrName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("published")
    val published: Boolean? = null,
    @SerializedName("survey_type")
    val surveyType: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("image")
    val image: String? = null
)
