/*
 * Event carrying a changed total amount as a whole-number Int.
 */
package com.welneLia.kotlin.wellness.productDetail.states

data class TotalAmountChanged(val amount: Int) : ActivityStateChanges()
