/*
 * Gson model of one form section, holding a visibility flag, section name and number, and its
 * FieldsItem list; all default to null when absent.
 */
package com.welneLia.kotlin.personalLoan.form.model

import com.google.gson.annotations.SerializedName

data class FormDataItem(

		@SerializedName("visibility")
		val visibility: Boolean? = null,

		@SerializedName("section_name")
		val sectionName: String? = null,

		@SerializedName("section")
		val section: Int? = null,

		@SerializedName("fields")
		val fields: List<FieldsItem>? = null
)
