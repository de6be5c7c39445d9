/*
 * Holds an ActivityResultContractDeps set through assignActivityResultContractDeps; reading the
 * lateinit field before that call throws UninitializedPropertyAccessException.
 */
package com.welneLia.kotlin.personalLoan.form.viewmodel

import androidx.lifecycle.ViewModel
import com.welneLia.kotlin.personalLoan.form.utils.ActivityResultContractDeps

class PersonalLoanFragmentViewModel : ViewModel() {
    lateinit var activityResultContractDeps:ActivityResultContractDeps
    fun assignActivityResultContractDeps(resultContractDeps: ActivityResultContractDeps) {
        activityResultContractDeps = resultContractDeps
    }
}
