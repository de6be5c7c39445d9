/*
 * Declares backward and forward paging calls that implementers carry out.
 */
package com.welneLia.kotlin.personalLoan.form.viewpager

interface ViewPagerNavigator {
    fun goToBack()
    fun goToNext()
}
