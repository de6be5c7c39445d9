/*
 * Single shared instance signalling that the daily meals fetch is pending.
 */
package com.welneLia.accare.nutritionHome.states

data object MealsResponseStateLoading : MealsResponseState()
