// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.source

import android.media.AudioRecord
import android.media.audiofx.NoiseSuppressor
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig

/** The microphone with the platform's noise suppressor attached. */
class NoiseAudioSource(config: AudioRecordConfig) : AudioSource(config) {
    private var suppressor: NoiseSuppressor? = null

    override fun create(): AudioRecord {
        val record = super.create()
        if (NoiseSuppressor.isAvailable()) {
            suppressor = NoiseSuppressor.create(record.audioSessionId)?.apply { enabled = true }
        }
        return record
    }

    override fun release() {
        suppressor?.release()
        suppressor = null
    }
}
