/*
 * Converts the collected calorie entries into googleFitData.caloriesArray for currentDate, then
 * uploads the history. It goes directly to the server, or through updateHistoryToSQS when
 * updateBackgroundSync is set, and passes listener and isFromManualSync on in both cases.
 */
package com.welneLia.accare.utils

import com.welneLia.accare.utils.GoogleFitData.FitnessDataSet
import com.welneLia.accare.utils.GoogleFitData.InitialFitnessUpdateListener

class HistoryDataTrackerUpdateTask(
    private val googleFitData: GoogleFitData,
    private val newCalorieDataSets: ArrayList<FitnessDataSet>,
    private val currentDate: String?,
    private val updateBackgroundSync: Boolean,
    private val listener: InitialFitnessUpdateListener,
    private val isFromManualSync: Boolean
) {
    fun run() {
        // currentDate must be non-null here or the !! throws before any upload starts.
        googleFitData.caloriesArray = googleFitData.convertDataSetToJSONArray(
            newCalorieDataSets, false, currentDate!!
        )
        if (!updateBackgroundSync) googleFitData.updateHistoryDataToServerAsync(
            listener, isFromManualSync
        )
        else googleFitData.updateHistoryToSQS(listener, isFromManualSync);
    }
}
