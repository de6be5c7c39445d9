/*
 * Form content kind that holds only a message string, for a pending application.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class FormDataTypeApplicationPending(val message: String): FormDataType()
