/*
 * Sealed root for auto-fill states, so a `when` over it can cover every subclass with no else
 * branch.
 */
package com.welneLia.kotlin.personalLoan.form.state

sealed class AutoFillViewState
