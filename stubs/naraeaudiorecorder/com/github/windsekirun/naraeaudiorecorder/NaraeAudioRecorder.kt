// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder

import android.content.Context
import android.media.AudioFormat
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.github.windsekirun.naraeaudiorecorder.chunk.AudioChunk
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecorderConfig
import com.github.windsekirun.naraeaudiorecorder.model.RecordState
import com.github.windsekirun.naraeaudiorecorder.source.DefaultAudioSource
import java.io.RandomAccessFile

/**
 * Records through android.media.AudioRecord into the destination file (a WAV file when its name
 * ends in .wav, raw PCM otherwise); chunks, timer ticks and state changes reach the callbacks on
 * the main thread.
 */
class NaraeAudioRecorder {
    private val config = AudioRecorderConfig()
    private var stateListener: ((RecordState) -> Unit)? = null
    private val main = Handler(Looper.getMainLooper())
    @Volatile
    private var recording = false
    private var thread: Thread? = null

    fun create(block: AudioRecorderConfig.() -> Unit) {
        config.block()
    }

    fun setOnRecordStateChangeListener(listener: (RecordState) -> Unit) {
        stateListener = listener
    }

    fun startRecording(context: Context) {
        if (recording) return
        val file = config.destFile ?: throw IllegalStateException("setDestFile was not called")
        val source = config.audioSource ?: DefaultAudioSource(config.recordConfig)
        val record = source.create()
        recording = true
        record.startRecording()
        stateListener?.invoke(RecordState.START)
        thread = Thread {
            val rc = source.config
            val wav = file.name.endsWith(".wav", ignoreCase = true)
            val out = RandomAccessFile(file, "rw")
            out.setLength(0)
            if (wav) out.write(ByteArray(44))
            val buffer = ByteArray(source.bufferSize)
            val channels = if (rc.channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
            val bits = if (rc.audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
            val bytesPerSecond = rc.frequency.toLong() * channels * bits / 8
            val start = SystemClock.elapsedRealtime()
            var lastTick = 0L
            var dataBytes = 0L
            try {
                while (recording) {
                    val n = record.read(buffer, 0, buffer.size)
                    if (n > 0) {
                        out.write(buffer, 0, n)
                        dataBytes += n
                        val chunk = AudioChunk(buffer.copyOf(n))
                        main.post { config.chunkAvailableCallback?.invoke(chunk) }
                    } else {
                        Thread.sleep(10)
                    }
                    val now = SystemClock.elapsedRealtime() - start
                    // never ahead of real time, should the source answer faster than it records
                    val ahead = (dataBytes - now * bytesPerSecond / 1000) * 1000 / bytesPerSecond
                    if (ahead > 0) Thread.sleep(ahead)
                    if (now - lastTick >= 100) {
                        lastTick = now
                        main.post { config.timerCountCallback?.invoke(now, now) }
                    }
                }
            } finally {
                record.stop()
                record.release()
                source.release()
                if (wav) {
                    out.seek(0)
                    out.write(wavHeader(dataBytes, rc.frequency, channels, bits))
                }
                out.close()
                main.post { stateListener?.invoke(RecordState.STOP) }
            }
        }.apply { start() }
    }

    fun stopRecording() {
        recording = false
        thread?.join()
        thread = null
    }

    private fun wavHeader(dataBytes: Long, rate: Int, channels: Int, bits: Int): ByteArray {
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt((36 + dataBytes).toInt()).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort()).putInt(rate)
        header.putInt(rate * channels * bits / 8).putShort((channels * bits / 8).toShort()).putShort(bits.toShort())
        header.put("data".toByteArray()).putInt(dataBytes.toInt())
        return header.array()
    }
}
