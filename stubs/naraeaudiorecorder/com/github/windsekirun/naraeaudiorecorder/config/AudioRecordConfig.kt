// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.config

import android.media.AudioFormat
import android.media.MediaRecorder

/** How AudioRecord is opened: source, encoding, channels and sample rate. */
data class AudioRecordConfig(
    val audioSource: Int = MediaRecorder.AudioSource.MIC,
    val audioEncoding: Int = AudioFormat.ENCODING_PCM_16BIT,
    val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    val frequency: Int = 44100
) {
    companion object {
        @JvmStatic
        fun defaultConfig() = AudioRecordConfig()
    }
}
