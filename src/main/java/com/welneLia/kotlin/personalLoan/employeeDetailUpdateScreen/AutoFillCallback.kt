/*
 * Receives the outcome of an auto-fill request: the response, or an error message.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen

import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.AutoFillResponse

interface AutoFillCallback {
    fun onSuccess(response: AutoFillResponse?)
    fun onError(error: String?)
}
