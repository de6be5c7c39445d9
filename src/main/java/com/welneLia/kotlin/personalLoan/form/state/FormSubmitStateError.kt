/*
 * Submit failure state that carries a message string.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class FormSubmitStateError(val message: String): FormSubmitState()
