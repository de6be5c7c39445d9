/*
 * Holds a history read response with its options and, when run is called, passes them all to
 * googleFitData.handleHistoryDataTrackerDataset. run is a suspend function, so it must be called
 * from a coroutine.
 */
package com.welneLia.accare.utils

import com.google.android.gms.fitness.result.DataReadResponse
import com.welneLia.accare.utils.GoogleFitData.InitialFitnessUpdateListener

class HistoryTrackerDataRunner(
    private val googleFitData: GoogleFitData,
    private val dataReadResponse: DataReadResponse?,
    private val needCurrentDate: Boolean,
    private val listener: InitialFitnessUpdateListener,
    private val isFromManualSync: Boolean,
    private val updateBackgroundSync: Boolean
) {
    /**
     * The response must be non-null or the !! throws before anything is handled.
     */
    suspend fun run() {
        googleFitData.handleHistoryDataTrackerDataset(
            dataReadResponse!!, needCurrentDate, listener, isFromManualSync, updateBackgroundSync
        )
    }
}
