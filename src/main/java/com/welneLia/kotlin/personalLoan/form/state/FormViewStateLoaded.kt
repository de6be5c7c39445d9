/*
 * Form load success state wrapping one FormDataType, so callers match a second time on the content
 * kind.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class FormViewStateLoaded(val formDataType: FormDataType): FormViewState()
