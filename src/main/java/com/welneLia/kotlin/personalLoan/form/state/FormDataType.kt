/*
 * Sealed root for the kinds of loaded form content; FormViewStateLoaded wraps one of them.
 */
package com.welneLia.kotlin.personalLoan.form.state

sealed class FormDataType
