/*
 * Callback for the start of a fitness sync, receiving start and end times and a BottomSheetDialog.
 */
package com.welneLia.utils

import com.google.android.material.bottomsheet.BottomSheetDialog

interface FitnessDataSyncListener {

    fun onFitnessSyncStarted(startDate: Long, endDate: Long, bottomSheet: BottomSheetDialog)

}
