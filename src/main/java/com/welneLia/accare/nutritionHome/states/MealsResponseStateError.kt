/*
 * Outcome of a failed daily meals fetch, holding its error message.
 */
package com.welneLia.accare.nutritionHome.states

data class MealsResponseStateError(val message : String): MealsResponseState()
