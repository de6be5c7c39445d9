/*
 * Holds one answer option of a survey question: its statement, type, length limits in Extra,
 * attached assets and whether it is the correct option. Every mapped field is nullable. isChecked
 * has no SerializedName and defaults to false, so it can record the user's selection on the
 * device.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

data class OptionsAttributesItem(

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("option_type")
	val optionType: Any? = null,

	@SerializedName("extra")
	val extra: Extra? = null,

	@SerializedName("survey_question_id")
	val surveyQuestionId: Int? = null,

	@SerializedName("statement")
	val statement: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("placeholder")
	val placeholder: Any? = null,

	@SerializedName("option_asset")
	val optionAssetList: List<OptionAsset>? = null,

	@SerializedName("correct_option")
	val correctOption: Boolean? = null,
	var isChecked: Boolean = false

)
