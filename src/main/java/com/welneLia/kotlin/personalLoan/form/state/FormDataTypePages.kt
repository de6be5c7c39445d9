package com.welneLia.kotlin.personalLoan.form.state

import com.welneLia.kotlin.personalLoan.form.model.DataItem

// If Fragment Data is Only Pages
data class FormDataTypePages(
    val pageData: List<DataItem>
): FormDataType()
