/*
 * Sealed root for the form's load states: loading, error or loaded.
 */
package com.welneLia.kotlin.personalLoan.form.state

sealed class FormViewState
