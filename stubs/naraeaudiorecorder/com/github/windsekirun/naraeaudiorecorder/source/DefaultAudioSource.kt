// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.source

import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig

/** The microphone as it is. */
class DefaultAudioSource(config: AudioRecordConfig) : AudioSource(config)
