/*
 * Screens a daily read for points from user_input streams. If any appear, it asks googleFitData
 * for the total again with the extra true argument, and DailyValueForwardListener passes that
 * reply through. Otherwise the data set goes straight to dayListener.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.welneLia.accare.utils.GoogleFitData.CurrentDayListener
import com.welneLia.accare.utils.GoogleFitData.FitnessDataListener

class DailyValueListener(
    private val dayListener: CurrentDayListener,
    private val googleFitData: GoogleFitData,
    private val dataType: DataType,
) : FitnessDataListener {
    override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
        // A null dataSet ends here without calling dayListener at all.
        if (dataSet != null) {
            // An empty set is forwarded here because the check at the end only forwards a
            // non-empty one, so either way dayListener is called once.
            if (dataSet.dataPoints.isEmpty()) dayListener.onCurrentDayListenerValueReceived(dataSet)
            for (dataPoint in dataSet.dataPoints) {
                if (dataPoint.originalDataSource.streamName.contains("user_input") || dataPoint.originalDataSource.streamIdentifier.contains(
                        "user_input"
                    ) || dataPoint.dataSource.streamIdentifier.contains("user_input")
                ) {
                    // The first matching point triggers a single re-read, and the return skips
                    // forwarding this set.
                    googleFitData.getDailyFitnessTotalData(
                        dataType,
                        true,
                        DailyValueForwardListener(dayListener)
                    )
                    return
                }
            }
            if (dataSet.dataPoints.isNotEmpty()) dayListener.onCurrentDayListenerValueReceived(dataSet)
        }
    }
}
