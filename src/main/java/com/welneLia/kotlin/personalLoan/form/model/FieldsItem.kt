/*
 * One form field as parsed by Gson from the server's JSON, with input rules, display flags and
 * dropdown options.
 */
package com.welneLia.kotlin.personalLoan.form.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent JSON key leaves the default in place.
 */
data class FieldsItem(

	@SerializedName("regex")
	val regex: String? = null,

	@SerializedName("visibility")
	val visibility: Boolean? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("fixed")
	val fixed: Boolean? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("priority")
	val priority: Int? = null,

	@SerializedName("mandatory")
	val mandatory: Boolean? = null,

	@SerializedName("options")
	val options: List<String?>? = null,
	@SerializedName("is_confidential")
	val isConfidential: Boolean? = false,

	var userInputText:String? = null
)
