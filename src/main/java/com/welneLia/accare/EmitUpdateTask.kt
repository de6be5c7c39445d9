/*
 * Sends the current meal parent type and selected meals to NutritionDataStream, and shows the
 * progress dialog only after that call returns without throwing.
 */
package com.welneLia.accare

import com.welneLia.accare.nutritionHome.data.shared.NutritionDataStream

class EmitUpdateTask(private val activity: NutritionSearchScreenActivity) {
    suspend fun run() {
        NutritionDataStream.emitUpdateToDataManager(
            activity.currentMealParentType,
            activity.currentSelectedMeals
        )
        activity.progressDialog?.show()
    }
}
