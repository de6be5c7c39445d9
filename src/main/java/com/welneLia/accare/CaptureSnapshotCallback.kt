/*
 * Bridges the map's snapshot callback into a suspended coroutine. It resumes the coroutine with
 * the captured bitmap, or with null when no bitmap arrives.
 */
package com.welneLia.accare

import android.graphics.Bitmap
import android.util.Log

import com.google.android.gms.maps.GoogleMap

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

internal class CaptureSnapshotCallback(
    private val continuation: CancellableContinuation<Bitmap?>
) : GoogleMap.SnapshotReadyCallback {
    override fun onSnapshotReady(bitmap: Bitmap?) {
        try {
            if (bitmap != null) {
                continuation.resumeWith(Result.success(bitmap))
            } else {
                continuation.resumeWith(Result.success(null))
            }
        } catch (exception: Exception) {
            // Failures are logged under the ImageCapture tag and passed to the waiting caller as
            // null rather than as an exception.
            Log.d("ImageCapture", "Exception")
            Log.d("ImageCapture", exception.message ?: "Unknown error")
            continuation.resumeWith(Result.success(null))
        }
    }
}
