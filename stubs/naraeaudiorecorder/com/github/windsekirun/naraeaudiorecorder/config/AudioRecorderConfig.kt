// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.config

import com.github.windsekirun.naraeaudiorecorder.chunk.AudioChunk
import com.github.windsekirun.naraeaudiorecorder.source.AudioSource
import java.io.File

/** The settings given in NaraeAudioRecorder.create { … }. */
class AudioRecorderConfig {
    internal var destFile: File? = null
    internal var recordConfig: AudioRecordConfig = AudioRecordConfig.defaultConfig()
    internal var audioSource: AudioSource? = null
    internal var timerCountCallback: ((Long, Long) -> Unit)? = null
    internal var chunkAvailableCallback: ((AudioChunk) -> Unit)? = null

    fun setDestFile(file: File) {
        destFile = file
    }

    fun setRecordConfig(config: AudioRecordConfig) {
        recordConfig = config
    }

    fun setAudioSource(source: AudioSource) {
        audioSource = source
    }

    /** Called on the main thread with the recorded time in ms (twice: elapsed and total). */
    fun setTimerCountCallback(callback: (Long, Long) -> Unit) {
        timerCountCallback = callback
    }

    fun setChunkAvailableCallback(callback: (AudioChunk) -> Unit) {
        chunkAvailableCallback = callback
    }
}
