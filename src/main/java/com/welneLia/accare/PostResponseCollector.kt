/*
 * Collects NutritionUpdateState values and, for ItemUpdated, closes the activity's progress dialog
 * and shows the state's message in an alert titled Error when updateFailure is set and Success
 * otherwise.
 */
package com.welneLia.accare

import com.welneLia.accare.nutritionHome.data.shared.NutritionUpdateState
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import kotlinx.coroutines.flow.FlowCollector

class PostResponseCollector(private val activity: NutritionSearchScreenActivity) :
    FlowCollector<NutritionUpdateState> {
    override suspend fun emit(value: NutritionUpdateState) {
        when (value) {
            is NutritionUpdateState.ItemUpdated -> {
                // Both branches dismiss the dialog before showing the alert, so it closes whatever
                // the outcome.
                if (value.updateFailure) {
                    activity.progressDialog?.dismiss()
                    showAlertDialog(
                        activity,
                        "Error",
                        value.message,
                        false
                    )
                } else {
                    activity.progressDialog?.dismiss()
                    showAlertDialog(
                        activity,
                        "Success",
                        value.message,
                        true
                    )
                }
            }
        }
    }
}
