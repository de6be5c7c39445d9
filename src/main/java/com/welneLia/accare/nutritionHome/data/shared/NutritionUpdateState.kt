/*
 * Reply events that NutritionDataStream emits on nutritionUpdates.
 */
package com.welneLia.accare.nutritionHome.data.shared

import com.welneLia.accare.nutritionHome.model.MealItem

sealed class NutritionUpdateState {
    /**
     * emitUpdateResponseToActivity builds this from its four arguments in the same order.
     */
    data class ItemUpdated(
        val updateFailure: Boolean,
        val message: String,
        val type: String,
        val updatedItems: List<MealItem>
    )  : NutritionUpdateState()
}
