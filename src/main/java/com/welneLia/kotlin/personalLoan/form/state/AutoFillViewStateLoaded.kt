/*
 * Auto-fill success state holding string key-value pairs; two instances are equal when their maps
 * are equal.
 */
package com.welneLia.kotlin.personalLoan.form.state

data class AutoFillViewStateLoaded(val autoFillData: Map<String, String>): AutoFillViewState()
