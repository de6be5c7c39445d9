/*
 * Submit success state that also carries only a message, so it differs from the error state by
 * type alone.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class FormSubmitStateLoaded(val message: String): FormSubmitState()
