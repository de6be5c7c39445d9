/*
 * Handles the result of a Google Fit calorie fetch for one date by appending entries to the shared
 * newCalorieDataSets list, then turning that list into googleFitData.caloriesArray and starting an
 * upload. Each returned data point becomes one entry with its day, start, end and rounded
 * calories. An empty or failed fetch instead adds a single entry built from
 * healthData.caloriesBurned. When updateBackgroundSync is false the upload goes through
 * updateHistoryDataToServerAsync, and when true through updateHistoryToSQS.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Field

/*
 This is the listener which will be called when the data for the date is fetched from the Google Fit
 */
class HandleHistoryDataTrackerDatasetAsyncListener(
    private val googleFitData: GoogleFitData,
    private val newCalorieDataSets: java.util.ArrayList<GoogleFitData.FitnessDataSet>,
    private val currentDate: String?,
    private val updateBackgroundSync: Boolean,
    private val listener: GoogleFitData.InitialFitnessUpdateListener,
    private val isFromManualSync: Boolean
) : GoogleFitData.FitnessDataListener {
    /**
     * When completed is true, dataSet must not be null, because the !! below throws
     * NullPointerException. The list passed in is changed in place, so the caller sees the added
     * entries.
     */
    override fun onFitnessDataReceived(completed: Boolean, dataSet: DataSet?) {
        if (completed) {
            dataSet!!.let {
                if (it.dataPoints.size > 0) {
                    for (dp in it.dataPoints) {
                        val fitnessDataSet: GoogleFitData.FitnessDataSet =
                            GoogleFitData.FitnessDataSet()
                        fitnessDataSet.currentDay = googleFitData?.getDayValueString(dp)
                        fitnessDataSet.startTime = googleFitData?.getStartTimeString(dp)
                        fitnessDataSet.endTime = googleFitData?.getEndTimeString(dp)
                        // Math.round on a Float gives an Int with halves rounded up, so 152.5
                        // calories is stored as 153.
                        fitnessDataSet.data = Math.round(dp.getValue(Field.FIELD_CALORIES).asFloat())
                        newCalorieDataSets?.add(fitnessDataSet)
                    }
                } else {
                    // No data points for the date: fall back to the locally stored calories
                    val fitnessDataSet = GoogleFitData.FitnessDataSet()
                    fitnessDataSet.data = Math.round(googleFitData?.healthData!!.caloriesBurned)
                    fitnessDataSet.currentDay = currentDate
                    fitnessDataSet.startTime = googleFitData.getStartingDateTimeInUTC()
                    fitnessDataSet.endTime = googleFitData.getCurrentTimeInUTC()
                    newCalorieDataSets.add(fitnessDataSet)
                }
            }
        } else {
            // A failed fetch adds the same fallback entry as the empty case, so the upload below
            // still runs.
            val fitnessDataSet = GoogleFitData.FitnessDataSet()
            fitnessDataSet.data = Math.round(googleFitData.healthData!!.caloriesBurned)
            fitnessDataSet.currentDay = currentDate
            fitnessDataSet.startTime = googleFitData.getStartingDateTimeInUTC()
            fitnessDataSet.endTime = googleFitData.getCurrentTimeInUTC()
            newCalorieDataSets.add(fitnessDataSet)
        }
        // currentDate must be non-null here or this throws, after entries were already added to
        // the list.
        googleFitData.caloriesArray =
            googleFitData.convertDataSetToJSONArrayAsync(
                newCalorieDataSets,
                false, currentDate!!
            )
        if (!updateBackgroundSync) {
            googleFitData.updateHistoryDataToServerAsync(listener, isFromManualSync)
        } else {
            googleFitData.updateHistoryToSQS(listener, isFromManualSync)
        }
    }
}
