/*
 * Exposes the activity's suspending screen capture as a callable object.
 */
package com.welneLia.accare

import android.graphics.Bitmap

internal class MapImageCapture(private val activity: StepsPathMapActivity) {
    suspend operator fun invoke(): Bitmap? = activity.captureScreen()
}
