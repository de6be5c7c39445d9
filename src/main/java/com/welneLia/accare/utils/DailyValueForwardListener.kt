/*
 * Adapts the FitnessDataListener callback to CurrentDayListener, passing the data set on unchanged
 * (null included) and dropping the success flag.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.data.DataSet
import com.welneLia.accare.utils.GoogleFitData.CurrentDayListener
import com.welneLia.accare.utils.GoogleFitData.FitnessDataListener

class DailyValueForwardListener(
    private val listener: CurrentDayListener
) : FitnessDataListener {
    override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
        listener.onCurrentDayListenerValueReceived(dataSet)
    }
}
