/*
 * One submitted field's value, type and confidentiality flag; only is_confidential gets a renamed
 * JSON key.
 */
package com.welneLia.kotlin.personalLoan.form.model

import com.google.gson.annotations.SerializedName

data class SubmitFieldData(

        val value: String? = "",

        @SerializedName("is_confidential")
        val isConfidential: Boolean? = false,

        val type: String? = ""
)
