/*
 * Builds its row in code: play button, visualizer, timer and delete button. One MediaPlayer is
 * created on the first play and reused for later plays until stopMedia releases it, and isPrepared
 * keeps start() from running before the asynchronous preparation finishes. The play button's
 * contentDescription switches between "play" and "pause" to follow the playback state.
 */
package com.welneLia.audiorecording

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welneLia.R
import com.welneLia.audiorecording.wavevisualizer.LineBarVisualizer
import java.io.File

/**
 * Plays one recorded or posted audio clip (AudioRecorderViewDialog): a play/pause button, the
 * elapsed and total time, and the bar visualizer; the delete button can be hidden.
 */
class AudioRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val playButton = ImageView(context)
    private val deleteButton = ImageView(context)
    private val timerView = TextView(context)
    private val visualizer = LineBarVisualizer(context)
    private var player: MediaPlayer? = null
    private var source: String? = null
    private var isPrepared = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        playButton.setImageResource(R.drawable.ic_audio_preview)
        playButton.contentDescription = "play"
        deleteButton.setImageResource(R.drawable.ic_doc_file)
        // 48 dp in pixels, e.g. 96 px at density 2.0, used for both buttons and the visualizer's
        // height.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(playButton, LayoutParams(size, size))
        // Width 0 with weight 1 gives the visualizer whatever width the fixed-size views leave.
        addView(visualizer, LayoutParams(0, size, 1f))
        addView(timerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(deleteButton, LayoutParams(size, size))
        playButton.setOnClickListener { if (player?.isPlaying == true) pauseMedia() else playMedia() }
    }

    fun setPlayBackURL(url: String) {
        source = url
        timerView.text = "00:00"
    }

    fun setAudioRecorded(file: File) {
        source = file.absolutePath
        timerView.text = "00:00"
    }

    fun setDensityVisualizer(density: Float) {
        visualizer.setDensity(density)
    }

    fun setHideDeleteButton(hide: Boolean) {
        deleteButton.visibility = if (hide) GONE else VISIBLE
    }

    private fun playMedia() {
        val path = source ?: return
        // On the first play the player is created, prepared asynchronously and the method returns;
        // the prepared listener then starts playback and shows the total duration.
        val current = player ?: MediaPlayer().also {
            player = it
            it.setDataSource(path)
            it.setOnPreparedListener { prepared -> isPrepared = true; timerView.text = formatTime(prepared.duration); prepared.start() }
            it.setOnCompletionListener { playButton.contentDescription = "play" }
            it.prepareAsync()
            playButton.contentDescription = "pause"
            return
        }
        // A tap while that first preparation is still running does nothing.
        if (!isPrepared) return
        current.start()
        playButton.contentDescription = "pause"
    }

    fun pauseMedia() {
        player?.takeIf { it.isPlaying }?.pause()
        playButton.contentDescription = "play"
    }

    fun stopMedia() {
        player?.release()
        player = null
        // Resetting this makes the next play create a player and prepare it again.
        isPrepared = false
        playButton.contentDescription = "play"
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, shown as 02:05.
     */
    private fun formatTime(millis: Int): String =
        String.format("%02d:%02d", millis / 60000, millis / 1000 % 60)
}
