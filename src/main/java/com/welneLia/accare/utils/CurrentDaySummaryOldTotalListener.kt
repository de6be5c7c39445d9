/*
 * Finishes the current-day summary chain by summing the calories expended points that do not come
 * from a stream named with "user_input". It stores the sum as healthData.caloriesBurned and passes
 * the filled healthData to the caller's listener.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.welneLia.accare.utils.GoogleFitData.CurrentDayFitnessInfoListener
import com.welneLia.accare.utils.GoogleFitData.FitnessDataListener

class CurrentDaySummaryOldTotalListener(
    private val googleFitData: GoogleFitData,
    private val listener: CurrentDayFitnessInfoListener
): FitnessDataListener {
    /**
     * Runs whatever isSuccess is, so a failed read still reports 0 calories. healthData must be
     * non-null here or the !! throws.
     */
    override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
        var caloriEBurned = 0.0f
        for (dataPoint in dataSet?.dataPoints.orEmpty()) {
            if (dataPoint.dataType.toString() == DataType.TYPE_CALORIES_EXPENDED.toString()) {
                val streamName = dataPoint.originalDataSource.streamName
                if (!streamName.contains("user_input")) {
                    caloriEBurned += dataPoint.getValue(Field.FIELD_CALORIES).asFloat()
                }
           }
        }
        googleFitData.healthData!!.caloriesBurned = caloriEBurned
        listener.onFitnessDataFetched(googleFitData.healthData)
    }
}
