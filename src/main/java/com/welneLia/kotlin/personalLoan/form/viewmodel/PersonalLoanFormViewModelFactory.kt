/*
 * Builds PersonalLoanFormViewModel from the repository and navigator given to the factory, for any
 * requested class it can be assigned to, and rejects every other class.
 */
package com.welneLia.kotlin.personalLoan.form.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welneLia.kotlin.personalLoan.form.repository.LandingPageRepository
import com.welneLia.kotlin.personalLoan.form.viewpager.ViewPagerNavigator

class PersonalLoanFormViewModelFactory(
    private val landingPageRepository: LandingPageRepository,
    private val viewPagerNavigator: ViewPagerNavigator
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check makes the unchecked cast to T hold; any other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PersonalLoanFormViewModel::class.java)) {
            return PersonalLoanFormViewModel(
                landingPageRepository, viewPagerNavigator
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
