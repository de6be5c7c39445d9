// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.extensions

import android.os.Handler
import android.os.Looper

/** Runs the action on the main thread: now when already there, else posted. */
fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
}
