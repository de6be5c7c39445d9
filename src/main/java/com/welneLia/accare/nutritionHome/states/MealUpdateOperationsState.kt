/*
 * Sealed parent for the meal update loading, success and error states.
 */
package com.welneLia.accare.nutritionHome.states

sealed class MealUpdateOperationsState
