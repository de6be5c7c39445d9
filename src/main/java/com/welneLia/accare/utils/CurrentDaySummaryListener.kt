/*
 * Totals the distance delta points of the current-day data set and writes one log line per point
 * into googleFitData.dailyDistanceLog. It then stores the total and requests the day's calories
 * expended total. That reply goes to a CurrentDaySummaryFitnessListener holding the same
 * googleFitData and listener, and healthData must already be set before this callback runs.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.welneLia.accare.utils.GoogleFitData.CurrentDayFitnessInfoListener
import com.welneLia.accare.utils.GoogleFitData.CurrentDayListener

class CurrentDaySummaryListener(
    private val googleFitData: GoogleFitData,
    private val listener: CurrentDayFitnessInfoListener,
) : CurrentDayListener {
    override fun onCurrentDayListenerValueReceived(dataSet: DataSet?) {
        var discountCovered = 0.0f
        // A null dataSet yields no points, so discountCovered stays 0 and that 0 is still stored.
        for (dataPoint in dataSet?.dataPoints.orEmpty()) {
            // Every point is logged here, whatever its type, before the type check below.
            googleFitData.dailyDistanceLog += ("STREAM_IDENTIFIER:" + dataPoint.originalDataSource.streamIdentifier + ", " + "STREAM_NAME:" + dataPoint.originalDataSource.streamName
                    + ", " + "VALUE:" + dataPoint.getValue(Field.FIELD_DISTANCE)
                .asFloat() + ", " + "START_TIME:" + googleFitData.getStartTimeString(dataPoint) + ", " + "END_TIME:" + googleFitData.getEndTimeString(
                dataPoint
            ) + "\n")
            // Types are compared by their string forms, and points of any other type add nothing
            // to the total.
            if (dataPoint.dataType.toString() == DataType.TYPE_DISTANCE_DELTA.toString()) {
                discountCovered += dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
            }
        }
        googleFitData.healthData!!.totalDiscountCovered = discountCovered
        googleFitData.getDailyFitnessTotalData(
            DataType.TYPE_CALORIES_EXPENDED,
            CurrentDaySummaryFitnessListener(googleFitData, listener)
        )
    }

}
