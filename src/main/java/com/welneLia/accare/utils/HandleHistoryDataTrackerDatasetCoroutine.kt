package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataType

/*
 Builds the calorie history for the current date and sends it either to the server or to SQS.
 If the current date is missing from the data sets, today's total is fetched from Google Fit first.
 */
internal class HandleHistoryDataTrackerDatasetCoroutine(
    private val
    googleFitData: GoogleFitData,
    private val newCalorieDataSets: ArrayList<GoogleFitData.FitnessDataSet>,
    private val
    currentDate: String?,
    private val
    updateBackgroundSync: Boolean,
    private val
    listener: GoogleFitData.InitialFitnessUpdateListener,
    private val
    isFromManualSync: Boolean
) {
    /**
     * Throws NullPointerException if currentDate is null, so the date must be set before invoking.
     */
    suspend operator fun invoke() {
        if (!googleFitData
                .checkIfCurrentDateValueIsPresent(
                    newCalorieDataSets,
                    currentDate!!
                )
        ) {
            // On this path nothing is converted or sent here; the listener builds the array and
            // uploads once today's total arrives.
            googleFitData
                .getDailyFitnessTotalData(
                    DataType.TYPE_CALORIES_EXPENDED,
                    false, HistoryDataTrackerListener(
                        googleFitData,
                        newCalorieDataSets,
                        currentDate,
                        updateBackgroundSync,
                        listener,
                        isFromManualSync
                    )
                )
        } else {
            // The array is assigned before either upload call below runs.
            googleFitData
                .caloriesArray = googleFitData
                .convertDataSetToJSONArray(
                    newCalorieDataSets, false, currentDate
                )
            // updateBackgroundSync sends to SQS; otherwise the history goes to the server.
            if (!updateBackgroundSync) {
                googleFitData.updateHistoryDataToServerAsync(
                    listener,
                    isFromManualSync
                )
            } else {
                googleFitData.updateHistoryToSQS(
                    listener,
                    isFromManualSync
                )
            }
        }
    }
}
