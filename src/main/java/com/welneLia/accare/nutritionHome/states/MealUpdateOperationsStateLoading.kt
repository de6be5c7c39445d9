/*
 * Single shared state marking a meal write that is still pending.
 */
package com.welneLia.accare.nutritionHome.states

data object MealUpdateOperationsStateLoading : MealUpdateOperationsState()
