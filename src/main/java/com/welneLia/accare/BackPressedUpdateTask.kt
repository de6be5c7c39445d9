/*
 * Shows the activity's progress dialog, sends the current meal parent type and selected meals to
 * NutritionDataStream, and dismisses the dialog whether the emit returns or throws; any exception
 * is rethrown to the caller.
 */
package com.welneLia.accare

import com.welneLia.accare.nutritionHome.data.shared.NutritionDataStream

class BackPressedUpdateTask(private val activity: NutritionSearchScreenActivity) {
    suspend fun run() {
        try {
            activity.progressDialog?.show()
            NutritionDataStream.emitUpdateToDataManager(
                activity.currentMealParentType,
                activity.currentSelectedMeals
            )
        } catch (e: Exception) {
            activity.progressDialog?.dismiss()
            throw e
        } finally {
            activity.progressDialog?.dismiss()
        }
    }
}
