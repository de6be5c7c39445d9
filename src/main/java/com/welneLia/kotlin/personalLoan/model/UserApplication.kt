/*
 * Gson-mapped record of one loan application, with its date, vendor name, amount, application id
 * and status text.
 */
package com.welneLia.kotlin.personalLoan.model

import com.google.gson.annotations.SerializedName

data class UserApplication(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("vendor_name")
	val vendorName: String? = null,

	@field:SerializedName("loan_amount")
	val loanAmount: Any? = null,

	@field:SerializedName("application_id")
	val applicationId: String? = null,

	@field:SerializedName("status")
	val status: String = ""
)
