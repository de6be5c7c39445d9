/*
 * One meal row among the EditMeals entries, whose selection, chosen time and notification flag can
 * change after creation.
 */
package com.welneLia.accare.healthDataModels

/**
 * selectedTime may be null, while defaultTime must always hold a string.
 */
data class MealItem(
    val id: Int,
    var isSelected: Boolean,
    val title: String,
    val mealType: String,
    val defaultTime: String,
    var selectedTime: String?,
    var sendNoti: Boolean
) : EditMeals()
