package com.welneLia.accare.nutritionHome.data.shared

import com.welneLia.accare.nutritionHome.model.MealItem

/**
 * Sealed class to handle different update events
 */
 sealed class NutritionUpdate {

    // Item update event
    data class ItemUpdated(
        val type: String,
        val updatedItems: List<MealItem>,
        val isSingleItemUpdate: Boolean = false
    ) : NutritionUpdate()

    // Item deleted event
    data class ItemDeleted(
        val type: String,
        val itemId: Int
    ) : NutritionUpdate()
}
