/*
 * Builds EmployeeDetailUpdateScreenVm on repo for whichever class is requested.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes EmployeeDetailUpdateActivity's view model on the given repository. */
class EmployeeDetailUpdateScreenVmFactory(private val repo: EmployeeDetailUpdateScreenRepo) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast holds only when EmployeeDetailUpdateScreenVm is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EmployeeDetailUpdateScreenVm(repo) as T
}
