/*
 * A section heading with a description, one of the EditMeals entries alongside MealItem.
 */
package com.welneLia.accare.healthDataModels

data class MealHeader(val header: String, val description: String) : EditMeals()
