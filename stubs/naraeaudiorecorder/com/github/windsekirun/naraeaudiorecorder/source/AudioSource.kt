// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.source

import android.annotation.SuppressLint
import android.media.AudioRecord
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig

/** Opens the AudioRecord that the recorder reads from. */
open class AudioSource(val config: AudioRecordConfig) {
    val bufferSize: Int
        get() = AudioRecord.getMinBufferSize(config.frequency, config.channelConfig, config.audioEncoding)
            .let { if (it > 0) it else 4096 }

    @SuppressLint("MissingPermission")
    open fun create(): AudioRecord =
        AudioRecord(config.audioSource, config.frequency, config.channelConfig, config.audioEncoding, bufferSize)

    open fun release() {}
}
