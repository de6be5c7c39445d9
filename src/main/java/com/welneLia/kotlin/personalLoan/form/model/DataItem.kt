/*
 * One page of the form as parsed by Gson: its title, type, page number, sections and redirection
 * details.
 */
package com.welneLia.kotlin.personalLoan.form.model

import com.google.gson.annotations.SerializedName

data class DataItem(

	@SerializedName("form_data")
	val formData: List<FormDataItem?>? = null,

	@SerializedName("page_title")
	val pageTitle: String? = null,

	@SerializedName("form_type")
	val formType: String? = null,

	@SerializedName("page")
	val page: Int? = null,

	@SerializedName("redirection_url")
	val redirectionUrl: String? = "",

	@SerializedName("redirection_message")
	val redirectionMessage: String? = ""
)
