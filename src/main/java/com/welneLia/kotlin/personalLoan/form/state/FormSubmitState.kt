/*
 * Sealed root for submit outcomes, with its subclasses in separate files of the same package.
 */
package com.welneLia.kotlin.personalLoan.form.state

sealed class FormSubmitState
