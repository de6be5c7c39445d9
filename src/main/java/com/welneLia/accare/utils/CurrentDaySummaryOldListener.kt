/*
 * Sums the current-day distance delta points, leaving out those whose original stream name
 * contains "user_input", and stores the sum as healthData.totalDiscountCovered. It then requests
 * the day's calories expended total and hands the reply to CurrentDaySummaryOldTotalListener,
 * which finishes the summary.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.welneLia.accare.utils.GoogleFitData.CurrentDayFitnessInfoListener
import com.welneLia.accare.utils.GoogleFitData.FitnessDataListener

class CurrentDaySummaryOldListener(
    private val googleFitData: GoogleFitData,
    private val listener: CurrentDayFitnessInfoListener,
) : FitnessDataListener {
    /**
     * isSuccess is not read, so a failed or null result is stored as 0.
     */
    override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
        var discountCovered = 0.0f
        for (dataPoint in dataSet?.dataPoints.orEmpty()) {
            if (dataPoint.dataType.toString() == DataType.TYPE_DISTANCE_DELTA.toString()) {
                val streamName = dataPoint.originalDataSource.streamName
                // For example, points of 500 and 200, where the 200 comes from a user_input
                // stream, give a total of 500.
                if (!streamName.contains("user_input")) {
                    discountCovered += dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
                }
            }
        }
        googleFitData.healthData!!.totalDiscountCovered = discountCovered
        googleFitData.getDailyFitnessTotalData(
            DataType.TYPE_CALORIES_EXPENDED,
            CurrentDaySummaryOldTotalListener(googleFitData, listener)
        )
    }
}
