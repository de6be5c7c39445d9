/*
 * Sealed parent for the daily meals loading, success and error states.
 */
package com.welneLia.accare.nutritionHome.states

sealed class MealsResponseState()
