// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.chunk

/** One buffer of recorded 16-bit PCM, as read from the microphone. */
class AudioChunk(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes
}
