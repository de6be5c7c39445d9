/*
 * Bridges a GoogleMap snapshot callback into a suspended coroutine, resuming it with the captured
 * bitmap or with null.
 */
package com.welneLia.accare

import android.graphics.Bitmap
import android.util.Log

import com.google.android.gms.maps.GoogleMap

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class CaptureScreenSnapshotCallback(private val continuation: CancellableContinuation<Bitmap?>): GoogleMap.SnapshotReadyCallback {
    override fun onSnapshotReady(snapshot: Bitmap?) {
        try {
            // A null snapshot resumes with null, so the caller sees a failed capture as null
            // rather than as an exception.
            if (snapshot != null)
                continuation.resume(snapshot)
            else continuation.resume(null)
        } catch (e: Exception) {
            // Any exception from resuming is logged under the ImageCapture tag, then a null resume
            // is attempted.
            Log.d("ImageCapture", "Exception")
            Log.d("ImageCapture", e.message ?: "Unknown error")
            continuation.resume(null)
        }
    }
}
