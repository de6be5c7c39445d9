/*
 * Form load failure state that carries a message string.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class FormViewStateError(val message: String): FormViewState()
