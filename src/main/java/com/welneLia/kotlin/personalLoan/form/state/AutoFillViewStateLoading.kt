/*
 * Singleton auto-fill loading state with no data, so every reference is the same object.
 */
package com.welneLia.kotlin.personalLoan.form.state

object AutoFillViewStateLoading: AutoFillViewState()
