/*
 * Singleton form loading state; it holds no data, so all uses share one instance.
 */
package com.welneLia.kotlin.personalLoan.form.state

object FormViewStateLoading: FormViewState()
