package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.welneLia.accare.utils.GoogleFitData.CurrentDayFitnessInfoListener
import com.welneLia.accare.utils.GoogleFitData.FitnessDataListener

class CurrentDaySummaryFitnessListener(
    private val googleFitData: GoogleFitData,
    private val listener: CurrentDayFitnessInfoListener,
) : FitnessDataListener {
    override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
        var caloriEBurned = 0.0f
        for (dataPoint in dataSet?.dataPoints.orEmpty()) {
            // Only calorie points are summed; points of other types in the set are skipped.
            if (dataPoint.dataType.toString() == DataType.TYPE_CALORIES_EXPENDED.toString()) {
                val streamName = dataPoint.originalDataSource.streamName
                // Calories from streams whose name contains user_input are left out, so manually
                // entered values don't count.
                if (!streamName.contains("user_input")) {
                    caloriEBurned += dataPoint.getValue(Field.FIELD_CALORIES).asFloat()
                }
            }
        }
        googleFitData.healthData!!.caloriesBurned = caloriEBurned

        listener.onFitnessDataFetched(googleFitData.healthData)
        // Counts above 43 steps with positive calories are kept; otherwise the older summary path
        // is fetched instead.
        if(googleFitData.healthData!!.totalStepsCount!=0 && googleFitData.healthData!!.totalStepsCount > 43 && googleFitData.healthData!!.caloriesBurned > 0)
            listener.onFitnessDataFetched(googleFitData.healthData)
        else {
            //do old
            googleFitData.getCurrentDataSummaryOld(listener)
        }
    }

}
