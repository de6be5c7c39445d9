/*
 * Turns a calorie read into FitnessDataSet entries appended to the shared newCalorieDataSets list,
 * then launches HistoryDataTrackerUpdateTask in googleFitData.scope to convert and upload that
 * list. A successful read with points adds one entry per point, using googleFitData's day, start
 * and end strings. An empty successful read, or a failed one, adds a single entry from
 * healthData.caloriesBurned spanning googleFitData's starting UTC time up to the current UTC time.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Field
import com.welneLia.accare.utils.GoogleFitData.FitnessDataListener
import com.welneLia.accare.utils.GoogleFitData.FitnessDataSet
import com.welneLia.accare.utils.GoogleFitData.InitialFitnessUpdateListener
import kotlinx.coroutines.launch

class HistoryDataTrackerListener(
    private val googleFitData: GoogleFitData,
    private val newCalorieDataSets: ArrayList<FitnessDataSet>,
    private val currentDate: String?,
    private val updateBackgroundSync: Boolean,
    private val listener: InitialFitnessUpdateListener,
    private val isFromManualSync: Boolean
) : FitnessDataListener {
    override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
        // The first else belongs to the size check and the second to isSuccess. When isSuccess is
        // true, a null dataSet throws at the !!.
        if (isSuccess) if (dataSet!!.dataPoints.size > 0) for (dataPoint in dataSet.dataPoints) {
            val dataSetNew = FitnessDataSet()
            dataSetNew.currentDay = googleFitData.getDayValueString(dataPoint)
            dataSetNew.startTime = googleFitData.getStartTimeString(dataPoint)
            dataSetNew.endTime = googleFitData.getEndTimeString(dataPoint)
            // Calories are rounded to whole numbers, so 153.6 becomes 154 and 153.4 becomes 153.
            dataSetNew.data = Math.round(dataPoint.getValue(Field.FIELD_CALORIES).asFloat())
            newCalorieDataSets.add(dataSetNew)
        } else {
            val dataSetNew = FitnessDataSet()
            // This fallback needs healthData to be set and reuses whatever caloriesBurned total is
            // stored there.
            dataSetNew.data = Math.round(googleFitData.healthData!!.caloriesBurned)
            dataSetNew.currentDay = currentDate
            dataSetNew.startTime = googleFitData.getStartingDateTimeInUTC()
            dataSetNew.endTime = googleFitData.getCurrentTimeInUTC()
            newCalorieDataSets.add(dataSetNew)
        } else {
            val dataSetNew = FitnessDataSet()
            dataSetNew.data = Math.round(googleFitData.healthData!!.caloriesBurned)
            dataSetNew.currentDay = currentDate
            dataSetNew.startTime = googleFitData.getStartingDateTimeInUTC()
            dataSetNew.endTime = googleFitData.getCurrentTimeInUTC()
            newCalorieDataSets.add(dataSetNew)
        }

        // launch does not wait for the task, so the conversion and upload may finish after this
        // callback returns.
        googleFitData.scope.launch {
            HistoryDataTrackerUpdateTask(
                googleFitData,
                newCalorieDataSets,
                currentDate,
                updateBackgroundSync,
                listener,
                isFromManualSync
            ).run()
        }

    }
}
