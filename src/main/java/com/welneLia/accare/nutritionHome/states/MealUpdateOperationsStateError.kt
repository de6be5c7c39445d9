/*
 * Outcome of a failed meal write, carrying the failure message text.
 */
package com.welneLia.accare.nutritionHome.states

data class MealUpdateOperationsStateError(val message : String) : MealUpdateOperationsState()
