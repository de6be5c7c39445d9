/*
 * Submission payload of vendor id, numeric form type and SubmitFieldData entries keyed by string,
 * written under snake_case JSON names.
 */
package com.welneLia.kotlin.personalLoan.form.model

import com.google.gson.annotations.SerializedName

data class SubmitFormData(

		@SerializedName("vendor_id")
		val id: String,

		@SerializedName("form_type")
		val type: Int,

		@SerializedName("form_data")
		val data: Map<String, SubmitFieldData>
)
