/*
 * Pairs a numeric form type with a DataForm, serialized under the keys form_type and data_form.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models

import com.google.gson.annotations.SerializedName

data class UserDetailObject (
    @SerializedName("form_type")
    var formType: Int,
    @SerializedName("data_form")
    var dataForm: DataForm
)
