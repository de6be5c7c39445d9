/*
 * Outcome of a successful meal write, holding its result message string.
 */
package com.welneLia.accare.nutritionHome.states

data class MealUpdateOperationsStateSuccess(val message : String ) : MealUpdateOperationsState()
