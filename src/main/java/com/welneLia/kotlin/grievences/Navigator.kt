/*
 * UI actions the grievance screen implements for the view model to call.
 */
package com.welneLia.kotlin.grievences

internal interface Navigator {
    fun showLoader(show: Boolean)
    fun showMessage(msg: String, success: Boolean)
    fun callIntent()
    fun emailIntent()
}
