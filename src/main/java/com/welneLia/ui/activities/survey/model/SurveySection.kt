/*
 * Holds one survey section that Gson reads from the keys section_id, survey_question_details,
 * title and description, plus a mutable count with no key.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

data class SurveySection(

	@field:SerializedName("section_id")
	val sectionId: Int? = null,

	@field:SerializedName("survey_question_details")
	val surveyQuestionDetails: List<SurveyQuestionDetailsItem>? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	var count: Int? = null

)
