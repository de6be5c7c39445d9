package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName
/**
 * One page of the health profile form ("form_view" of health_intent/display): the consent text
 * (page 0), the corporate header (1), and the questions, goals or rate bounds of the later pages.
 */
data class FormView(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("corp_name")
    val corpName: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("page_header")
    val pageHeader: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("questions")
    val questions: List<Question>? = null,
    @SerializedName("goals")
    val goals: List<Goal>? = null,
    @SerializedName("min_rate")
    val minRate: Double? = null,
    @SerializedName("max_rate")
    val maxRate: Double? = null
) {
    /** A goal or activity level offered on a goal page. */
    data class Goal(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("value")
        val value: Int = 0,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("description")
        val description: String? = null
    )
}
