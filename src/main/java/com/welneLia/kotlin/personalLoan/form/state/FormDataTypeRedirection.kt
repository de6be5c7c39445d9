/*
 * Form content kind that carries a redirection URL string instead of page data.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class FormDataTypeRedirection(val redirectionUrl: String): FormDataType()
