/*
 * Singleton submit-in-progress state that carries no data.
 */
package com.welneLia.kotlin.personalLoan.form.state

object FormSubmitStateLoading: FormSubmitState()
