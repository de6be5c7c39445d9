/*
 * Gson model of a response envelope with success flag, message, vendor id and data type, keeping
 * data as a raw JsonElement so its shape isn't fixed here.
 */
package com.welneLia.kotlin.personalLoan.form.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class FormResponse(

		@SerializedName("data")
		val data: JsonElement? = null,

		@SerializedName("success")
		val success: Boolean? = null,

		@SerializedName("vendor_id")
		val vendorId: String? = null,

		@SerializedName("data_type")
		val dataType: String? = null,

		@SerializedName("message")
		val message: String? = null
)
