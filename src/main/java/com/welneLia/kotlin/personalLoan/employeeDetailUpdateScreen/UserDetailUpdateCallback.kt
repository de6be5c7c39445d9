/*
 * Receives the outcome of submitting user details: the update response, or an error message.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen

import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailUpdateResponse

interface UserDetailUpdateCallback {
    fun onSuccess(response: UserDetailUpdateResponse?)
    fun onError(error: String?)
}
