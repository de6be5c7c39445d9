/*
 * Outcome of a successful daily meals fetch, carrying the MealsResponse payload.
 */
package com.welneLia.accare.nutritionHome.states

import com.welneLia.accare.nutritionHome.model.MealsResponse

data class MealsResponseStateSuccess(val mealsData: MealsResponse ) : MealsResponseState()
