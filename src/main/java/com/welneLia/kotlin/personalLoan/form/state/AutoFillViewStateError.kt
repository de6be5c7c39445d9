/*
 * Auto-fill failure state that carries a message; data class equality compares that message.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class AutoFillViewStateError(val message: String): AutoFillViewState()
