/*
 * Records audio into a WAV file in the app cache, showing a live waveform and timer, then lets the
 * user play it back, pause, delete it or hand it over. Button clicks drive the recorder, whose
 * timer, chunk and state callbacks feed setTimer, the visualizer and the duration fields. Playback
 * goes through onPlayButtonClicked, onMediaPlayerPrepared and startMediaPlayer, and
 * progressUpdater re-posts itself to advance a percent counter. The flags isRecording and
 * isMediaPlayerPrepared are shared by these paths and decide which timer text setTimer writes.
 * Events go to optional per-instance lambda or interface listeners, and add/cancel go to the
 * static listener that getInstance sets.
 */
package com.welneLia.audiorecording

import android.app.Dialog
import android.media.MediaPlayer
import android.media.audiofx.NoiseSuppressor
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.github.windsekirun.naraeaudiorecorder.NaraeAudioRecorder
import com.github.windsekirun.naraeaudiorecorder.chunk.AudioChunk
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig
import com.github.windsekirun.naraeaudiorecorder.model.RecordState
import com.github.windsekirun.naraeaudiorecorder.source.AudioSource
import com.github.windsekirun.naraeaudiorecorder.source.DefaultAudioSource
import com.github.windsekirun.naraeaudiorecorder.source.NoiseAudioSource
import com.welneLia.R
import com.welneLia.audiorecording.wavevisualizer.LineBarVisualizer

import java.io.File
import java.io.FileInputStream

/**
 * Flags and the Uri list must be set before the view is created, because onCreateView reads
 * isMultipleAudioRecordingAllowed once to register this dialog's file.
 */
class AudioRecordDialogBox : DialogFragment() {
    private lateinit var dialogView: View

    /**
     * All views are bound in onCreateView; because they are lateinit, any handler that runs before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var play_button: ImageView
    private lateinit var stop_button: ImageView
    private lateinit var record_button: ImageView
    private lateinit var delete_button: ImageView
    private lateinit var timer_view_current: TextView
    private lateinit var timer_view: TextView
    private lateinit var horizontal_wave: LineBarVisualizer
    private lateinit var file_name_view: TextView
    private lateinit var add_button: Button
    private lateinit var cancel_button: Button
    private lateinit var recordContainter: RelativeLayout
    private lateinit var btnStop: Button
    private lateinit var pause_button: ImageView

    /**
     * One player serves every play of this dialog and is released only in onDestroy, so it must
     * not be touched after that.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Assigned once per view creation with a timestamped name; delete and re-record keep writing
     * to this same path.
     */
    private lateinit var recordFile: File
     /**
      * A fresh recorder is built each time recording starts from a non-recording state; it stays
      * uninitialized until the first record click.
      */
     private lateinit var audioRecorder: NaraeAudioRecorder
    /**
     * Remembers exactly which entry this dialog added, so cancel and delete remove only that Uri
     * from the shared list.
     */
    var tempRefToCurrentUri: Uri? = null
    /**
     * The caller's list object itself is changed: an entry is added when the view is created and
     * removed on cancel or delete.
     */
    var tempFilesUriList: ArrayList<Uri>? = null
    /**
     * True only between onMediaPlayerPrepared and a delete; it makes setTimer show playback time
     * and lets startMediaPlayer run.
     */
    private var isMediaPlayerPrepared = false
    /**
     * Mirrors the recorder state (true only for START), and onStopButtonClicked and delete also
     * clear it directly.
     */
    private var isRecording = false
    /**
     * Duration in milliseconds, first taken from the last recorder tick and later replaced by the
     * player's own duration once prepared.
     */
    private var totalRecordedAudioDuration = 0L
    /**
     * Duration divided by 100 with integer division, e.g. 45,000 ms gives 450 ms per percent; it
     * is also the progress tick delay.
     */
    private var milliSecondsPerPercentage = 0L
    private var currentRecorderTime = 0L
    /**
     * When false, the visualizer receives null instead of chunk bytes; it is cleared on STOP and
     * set again before each start.
     */
    private var transmitArray = true
    var isMultipleAudioRecordingAllowed = false
    private var totalRecordedAudioDurationFormatted: String = "00:00"

    /**
     * Every event has a lambda slot and an interface slot; both are invoked when set, and a new
     * setter call replaces only its own slot.
     */
    private var onStartRecordingListener: (() -> Unit)? = null
    private var onIStartRecordingListener: OnStartRecordingListener? = null
    fun setOnStartRecording(listener: () -> Unit) {
        onStartRecordingListener = listener
    }
    fun setOnStartRecording(listener: OnStartRecordingListener){
        this.onIStartRecordingListener = listener
    }
    /**
     * Posted to the view's queue so the stop runs on the UI thread. dialogView is lateinit, so this
     * must not be called before onCreateView.
     */
    fun stopRecording() {
        dialogView.post { onStopButtonClicked()  }
    }

    private var onFinishRecordListener: ((File) -> Unit)? = null
    private var onIFinishRecordListener: OnFinishRecordListener? = null
    fun setOnFinishRecord(listener: (file: File) -> Unit) {
        onFinishRecordListener = listener
    }
    fun setOnFinishRecord(listener: OnFinishRecordListener){
        this.onIFinishRecordListener = listener
    }


    private var onPlayListener: (() -> Unit)? = null
    private var onIPlayListener: OnPlayListener? = null
    fun setOnPlay(listener: () -> Unit) {
        onPlayListener = listener
    }
    fun setOnPlay(listener: OnPlayListener){
        this.onIPlayListener = listener
    }

    private var onPauseListener: (() -> Unit)? = null
    private var onIPauseListener: OnPauseListener? = null
    fun setOnPause(listener: () -> Unit) {
        onPauseListener = listener
    }
    fun setOnPause(listener: OnPauseListener){
        this.onIPauseListener = listener
    }

    private var onResumeListener : (() -> Unit)? = null
    private var onIResumeListener : OnResumeListener ?= null
    fun setOnResume(listener: () -> Unit) {
        onResumeListener = listener
    }
    fun setOnResume(listener: OnResumeListener){
        this.onIResumeListener = listener
    }

    private var onFinishPlayListener: (() -> Unit)? = null
    private var onIFinishPlayListener: OnFinishPlayListener? = null
    fun setOnFinishPlay(listener: () -> Unit) {
        onFinishPlayListener = listener
    }
    fun setOnFinishPlay(listener: OnFinishPlayListener){
        this.onIFinishPlayListener = listener
    }

    private var onDeleteListener: (() -> Unit)? = null
    private var onIDeleteListener: OnDeleteListener? = null
    fun setOnDelete(listener: () -> Unit) {
        onDeleteListener = listener
    }
    fun setOnDelete(listener: OnDeleteListener){
        this.onIDeleteListener = listener
    }

    /**
     * Playback position in whole percent (0 to 100); startMediaPlayer seeks to it, so resuming
     * continues from the last counted percent rather than the exact pause point.
     */
    var progress = 0

    /**
     * Kept as a single instance so removeCallbacks can cancel the pending tick before a new chain
     * is posted.
     */
    private val progressUpdater = Runnable { updateMediaPlayerProgress() }


    /**
     * The listener is static, so every dialog shares the callback from the latest getInstance
     * call; add or cancel before any getInstance call throws on the lateinit field.
     */
    companion object {
        @JvmStatic
        lateinit var listener: AudioButtonsClick

        @JvmStatic
        fun getInstance(callback: AudioButtonsClick): AudioRecordDialogBox {
            val dialogBox = AudioRecordDialogBox()
            this.listener = callback
            return dialogBox
        }

        /**
         * With multiple recording on, the dialog's file Uri is appended to the given list when the
         * view is created.
         */
        @JvmStatic
        fun getInstance(
            callback: AudioButtonsClick, isMultipleAudioRecordingAllowed: Boolean,
            tempFilesUriList: ArrayList<Uri>
        ):
                AudioRecordDialogBox {
            val dialogBox = AudioRecordDialogBox()
            this.listener = callback
            dialogBox.isMultipleAudioRecordingAllowed = isMultipleAudioRecordingAllowed
            dialogBox.tempFilesUriList = tempFilesUriList
            return dialogBox
        }
    }

    /**
     * Requires recordFile, so it only works after onCreateView. The noise-suppressing source is
     * chosen when the device reports NoiseSuppressor as available. The recorder's timer, chunk and
     * state callbacks are wired to this fragment before recording starts.
     */
    private fun initializeAudioRecorder() {
        val recordConfig = AudioRecordConfig.defaultConfig()
        val audioSource: AudioSource = if (NoiseSuppressor.isAvailable()) {
            NoiseAudioSource(recordConfig)
        } else {
            DefaultAudioSource(recordConfig)
        }

        if (!isMultipleAudioRecordingAllowed) {
            deleteIfExists(recordFile)
        }

        this.audioRecorder = NaraeAudioRecorder()
        this.audioRecorder.create {
            setDestFile(recordFile)
            setRecordConfig(recordConfig)
            setAudioSource(audioSource)
            // The tick gives elapsed milliseconds; the second argument is ignored.
            setTimerCountCallback { now, _ -> onTimerCountCallbackReceive(now) }
            setChunkAvailableCallback { chunk -> onAudioRecorderCallbackReceive(chunk) }
        }

        this.audioRecorder.setOnRecordStateChangeListener { state ->
            onRecordStateChangeListener(state)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogView = inflater.inflate(R.layout.anp_ar_dialog_layout, container, false)
        // The timestamp in getFileName gives each dialog instance its own file name in the cache
        // directory.
        recordFile = File(context?.cacheDir, getFileName())
        // The Uri is registered before anything is recorded, which is why cancel and delete must
        // take it out again.
        if (isMultipleAudioRecordingAllowed) {
            tempRefToCurrentUri = Uri.fromFile(recordFile)
            tempFilesUriList?.add(Uri.fromFile(recordFile))
        }
        play_button = dialogView.findViewById(R.id.play_button)
        stop_button = dialogView.findViewById(R.id.stop_button)
        record_button = dialogView.findViewById(R.id.record_button)
        delete_button = dialogView.findViewById(R.id.delete_button)
        timer_view_current = dialogView.findViewById(R.id.timer_view_current)
        horizontal_wave = dialogView.findViewById(R.id.horizontal_wave)
        timer_view = dialogView.findViewById(R.id.timer_view)
        file_name_view = dialogView.findViewById(R.id.file_name_view)
        add_button = dialogView.findViewById(R.id.button_add)
        cancel_button = dialogView.findViewById(R.id.button_cancel)
        recordContainter = dialogView.findViewById(R.id.record_container)
        btnStop = dialogView.findViewById<Button>(R.id.btn_record_stop)
        pause_button = dialogView.findViewById(R.id.pause_button)


        play_button.setOnClickListener { onPlayButtonClicked() }
        stop_button.setOnClickListener { onStopButtonClicked() }
        record_button.setOnClickListener { onRecordButtonClicked() }
        delete_button.setOnClickListener { onDeleteButtonClicked() }
        cancel_button.setOnClickListener { onCancelButtonClicked() }
        add_button.setOnClickListener { onAddButtonClicked() }
        btnStop.setOnClickListener { onStopButtonClicked() }
        pause_button.setOnClickListener { onPauseButtonClicked() }

        // Starting state has nothing recorded: play and delete are disabled, add is hidden, and
        // the stop button is half transparent and inactive.
        play_button.isEnabled = false
        timer_view_current.visibility = View.GONE
        delete_button.isEnabled = false
        add_button.visibility = View.GONE

        btnStop.isEnabled = false
        btnStop.alpha = 0.5f

        horizontal_wave.density = 70f



        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside cannot close the dialog, so closing by tap goes through the cancel or
        // add handlers, which handle the file and list.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Milliseconds; stays 0 until a stop, a STOP state or a prepared player sets it, and returns
     * to 0 after delete.
     */
    val audioRecordedDuration: Long get() = totalRecordedAudioDuration

    /**
     * The static listener gets the file before anything is stopped. Stopping an idle player or a
     * recorder that was never created throws; the catch swallows it so the dismiss still runs.
     */
    private fun onAddButtonClicked() {
        listener.onAddClicked(recordFile)
        try {
            mediaPlayer.stop()
            audioRecorder.stopRecording()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog?.dismiss()
    }

    /**
     * Steps run in order inside one try, so a throw at any step skips the rest. For example, if
     * nothing was ever recorded, the uninitialized recorder throws only at the last step, after
     * the Uri is removed, the file is handled and the listener is told.
     */
    private fun onCancelButtonClicked() {
        dialog?.dismiss()
        try {
            if (isMultipleAudioRecordingAllowed) tempFilesUriList?.remove(tempRefToCurrentUri)
            deleteIfExists(recordFile)
            listener.onCancelClicked()
            mediaPlayer.stop()
            audioRecorder.stopRecording()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the UI to recording mode and clears the visualizer. A new recorder is created and
     * started only when not already recording, but the start listeners fire on every click.
     */
    private fun onRecordButtonClicked() {
        timer_view.visibility = View.VISIBLE
        recordContainter.visibility = View.VISIBLE
        play_button.visibility = View.GONE
        record_button.visibility = View.GONE
        record_button.isEnabled = false
        stop_button.visibility = View.VISIBLE
        delete_button.visibility = View.GONE
        horizontal_wave.visibility = View.VISIBLE
        horizontal_wave.release()

        horizontal_wave.setBackgroundResource(R.drawable.bg_rec)


        btnStop.isEnabled = true
        btnStop.alpha = 1f

        if (!isRecording) {
            initializeAudioRecorder()
            transmitArray = true
            audioRecorder.startRecording(requireContext())
        }
        if(this.onStartRecordingListener != null){
            this.onStartRecordingListener?.invoke()
        }
        if(this.onIStartRecordingListener != null){
            this.onIStartRecordingListener?.onStartRecording()
        }
    }

    /**
     * Switches to review mode: play and delete become active while record stays disabled until
     * delete. The recorder is stopped and the timer reset to 0 only while recording. The duration
     * is copied from the last tick either way.
     */
    private fun onStopButtonClicked() {
        play_button.visibility = View.VISIBLE
        play_button.setImageResource(R.drawable.ic_play_active)
        play_button.isEnabled = true
        record_button.visibility = View.VISIBLE
        record_button.isEnabled = false
        stop_button.visibility = View.GONE
        delete_button.visibility = View.VISIBLE
        delete_button.isEnabled = true
        horizontal_wave.setBackgroundResource(R.drawable.wave_bg)
        horizontal_wave.visibility = View.VISIBLE
        file_name_view.visibility = View.VISIBLE
        timer_view_current.visibility = View.GONE
        timer_view.visibility = View.VISIBLE
        btnStop.visibility = View.GONE
        add_button.visibility = View.VISIBLE
        if (isRecording) {
            isRecording = false
            audioRecorder.stopRecording()
            mediaPlayer.stop()

            file_name_view.visibility = View.VISIBLE
            file_name_view.text = recordFile.name
            setMediaPlayerProgress(0)
        }

        // Example: a last tick of 5,300 ms makes the reported duration 5,300 ms until the player
        // measures its own duration.
        totalRecordedAudioDuration = currentRecorderTime
    }

    /**
     * After STOP, transmitArray is false, so chunks that arrive late draw with null data instead
     * of bytes.
     */
    private fun onAudioRecorderCallbackReceive(chunk: AudioChunk) {
        var chunkByteArray: ByteArray? = chunk.toByteArray()
        if (!transmitArray) {
            chunkByteArray = null
        }
        horizontal_wave.startAnim(chunkByteArray)
    }

    /**
     * Milliseconds are truncated to whole seconds, e.g. 65,900 ms becomes 65, shown as "01:05".
     */
    private fun onTimerCountCallbackReceive(currentTimeMills: Long) {
        currentRecorderTime = currentTimeMills
        val time = (currentTimeMills / 1000).toInt()
        setTimer(time)
    }

    /**
     * Any state other than START, null included, clears isRecording. On STOP the finish listeners
     * get the file, and the duration values are derived: 45,000 ms gives 450 ms per percent and
     * the text "00:45". Waveform data is then switched off.
     */
    private fun onRecordStateChangeListener(state: RecordState?) {
        isRecording = state == RecordState.START

        if (state == RecordState.STOP) {
            if(onFinishRecordListener != null){
                onFinishRecordListener?.invoke(recordFile)
            }
            if(onIFinishRecordListener != null){
                this.onIFinishRecordListener?.onFinishRecordListener(recordFile)
            }
            totalRecordedAudioDuration = currentRecorderTime
            milliSecondsPerPercentage = totalRecordedAudioDuration / 100
            totalRecordedAudioDurationFormatted = getTimeFormatted((totalRecordedAudioDuration / 1000).toInt())
            transmitArray = false
        }
    }

    /**
     * The first play reads the file into the player, and the else branch resumes an already
     * prepared one. On any failure the player is reset to idle and the pause handler restores the
     * play button.
     */
    private fun onPlayButtonClicked() {
        play_button.visibility = View.GONE
        pause_button.visibility = View.VISIBLE
        record_button.visibility = View.VISIBLE
        stop_button.visibility = View.GONE
        delete_button.visibility = View.GONE
        horizontal_wave.visibility = View.VISIBLE
        horizontal_wave.setBackgroundResource(R.drawable.bg_rec)
        file_name_view.visibility = View.GONE
        timer_view_current.visibility = View.VISIBLE


        if (!isMediaPlayerPrepared) {
            try {
                val inputStream = FileInputStream(recordFile)
                // use closes the stream as soon as setDataSource returns; the player is handed the
                // descriptor, not a path.
                inputStream.use { mediaPlayer.setDataSource(it.fd) }
                mediaPlayer.isLooping = false
                // prepare runs synchronously; playback itself starts from onMediaPlayerPrepared
                // through the prepared listener registered just below.
                mediaPlayer.prepare()
                mediaPlayer.setOnPreparedListener {
                    onMediaPlayerPrepared()
                }

                mediaPlayer.setOnCompletionListener {
                    onMediaPlayerCompleted()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mediaPlayer.reset()
                onPauseButtonClicked()
            }
        } else {
            startMediaPlayer()
        }
    }

    /**
     * Only a playing player is paused and reported. The progress chain then ends by itself,
     * because updateMediaPlayerProgress re-posts only while playing.
     */
    private fun onPauseButtonClicked(){
        play_button.visibility = View.VISIBLE
        pause_button.visibility = View.GONE
        delete_button.visibility = View.VISIBLE
        horizontal_wave.visibility = View.VISIBLE
        timer_view_current.visibility = View.VISIBLE
        horizontal_wave.setBackgroundResource(R.drawable.dotted_line)

        if(mediaPlayer.isPlaying){
            mediaPlayer.pause()

            if(onPauseListener != null){
                onPauseListener?.invoke()
            }
            if(onIPauseListener != null){
                this.onIPauseListener?.onPause()
            }
        }
    }

    /**
     * The player's measured duration replaces the recorder-tick value, and the per-percent
     * interval and text are recomputed from it. The visualizer is bound to the player's audio
     * session before playback starts from 0.
     */
    private fun onMediaPlayerPrepared() {
        horizontal_wave.setPlayer(mediaPlayer.audioSessionId)
        totalRecordedAudioDuration = mediaPlayer.duration.toLong()
        milliSecondsPerPercentage = totalRecordedAudioDuration / 100
        totalRecordedAudioDurationFormatted = getTimeFormatted(((totalRecordedAudioDuration / 1000).toInt()))
        isMediaPlayerPrepared = true
        setMediaPlayerProgress(0)
        startMediaPlayer()
    }

    /**
     * Each tick posts a UI update and then re-posts itself after one percent interval, only while
     * the player is playing. Example: at 45,000 ms with a 450 ms interval, progress climbs to 100;
     * then 450 × 100 is no longer below 45,000, so it stops growing. The chain ends on the first
     * tick that finds the player not playing.
     */
    private fun updateMediaPlayerProgress() {
        if (mediaPlayer.isPlaying) {
            dialogView.post {
                if (milliSecondsPerPercentage * progress < totalRecordedAudioDuration) {
                    val time = mediaPlayer.currentPosition / 1000
                    setTimer(time)
                    progress++
                }
            }
            dialogView.postDelayed(progressUpdater, milliSecondsPerPercentage)
        }
    }

    /**
     * Completion is reported as a pause first, then as finished play. progress returns to 0 so the
     * next start fires onPlay, not onResume.
     */
    private fun onMediaPlayerCompleted() {
        play_button.isEnabled = true
        play_button.visibility = View.VISIBLE
        delete_button.visibility = View.VISIBLE
        pause_button.visibility = View.GONE
        horizontal_wave.setBackgroundResource(R.drawable.wave_bg)
        if(onPauseListener != null){
            this.onPauseListener?.invoke()
        }
        if(onIPauseListener != null){
            this.onIPauseListener?.onPause()
        }
        progress = 0
        setMediaPlayerProgress(0)
        if(onFinishPlayListener != null){
            onFinishPlayListener?.invoke()
        }
        if(this.onIFinishPlayListener != null){
            this.onIFinishPlayListener?.onFinishPlayListener()
        }
    }

    /**
     * Does nothing until the player is prepared. progress 0 means a fresh play, and any other
     * value means resume. Removing pending callbacks before posting keeps only one progress chain
     * running.
     */
    private fun startMediaPlayer() {
        if (isMediaPlayerPrepared) {
            if(progress == 0) {
                if(onPlayListener != null){
                    onPlayListener?.invoke()
                }
                if(this.onIPlayListener != null){
                    this.onIPlayListener?.onPlay()
                }
            }
            else{
                if(onResumeListener != null){
                    onResumeListener?.invoke()
                }
                if(this.onIResumeListener != null){
                    this.onIResumeListener?.onResume()
                }
            }
            setMediaPlayerProgress(progress)
            mediaPlayer.start()
            dialogView.removeCallbacks(progressUpdater)
            dialogView.postDelayed(progressUpdater, milliSecondsPerPercentage)
        }
    }

    /**
     * Returns to the empty state with record enabled again. A prepared player is stopped and
     * reset, so the next play reads the file again. The recorded file is handled and its Uri
     * removed, and all counters and texts are zeroed before the delete listeners run.
     */
    private fun onDeleteButtonClicked() {
        play_button.visibility = View.VISIBLE
        play_button.setImageResource(R.drawable.ic_play_inactive)
        horizontal_wave.setBackgroundResource(R.drawable.bg_rec_grey)
        record_button.visibility = View.VISIBLE
        record_button.isEnabled = true
        stop_button.visibility = View.GONE
        delete_button.visibility = View.GONE
        horizontal_wave.visibility = View.VISIBLE
        delete_button.isEnabled = false
        play_button.isEnabled = false
        file_name_view.visibility = View.GONE
        timer_view_current.visibility = View.GONE
        timer_view.visibility = View.GONE
        if (isMediaPlayerPrepared) {
            mediaPlayer.stop()
            mediaPlayer.reset()
            isMediaPlayerPrepared = false
        }
        deleteIfExists(recordFile)
        if (isMultipleAudioRecordingAllowed) {
            tempFilesUriList?.remove(tempRefToCurrentUri)
        }

        isRecording = false
        progress = 0
        totalRecordedAudioDuration = 0
        totalRecordedAudioDurationFormatted = "00:00"
        setMediaPlayerProgress(0)
        if(onDeleteListener != null){
            onDeleteListener?.invoke()
        }
        if(onIDeleteListener != null){
            onIDeleteListener?.onDelete()
        }
    }

    /**
     * Whichever thread calls this, the text changes are posted through the views so they run on
     * the UI thread. While recording with no player prepared, the main timer shows elapsed time
     * and the current timer shows zero. Otherwise, only the current timer is updated.
     */
    private fun setTimer(time: Int) {
        val formattedTime = getTimeFormatted(time)
        if (!isMediaPlayerPrepared && isRecording) {
            // Recording stops automatically at two minutes
            if (time == 120) {
                dialogView.post {
                    onStopButtonClicked()
                    if (context != null) {
                        Toast.makeText(
                            context,
                            getString(R.string.duration_ofaudio_2min_linit),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            dialogView.post {
                timer_view.post { timer_view.text = formattedTime }
                timer_view_current.text = getString(R.string.zero_time)
            }
        } else {
            timer_view.post {
                timer_view_current.text = formattedTime
            }
        }
    }

    /**
     * 125 seconds gives second 5 and minute 2, so "02:05"; minutes are not capped, so 6,000
     * seconds gives "100:00".
     */
    private fun getTimeFormatted(time: Int): String {
        val second = time % 60
        val minute = (time - second) / 60
        return "${minute.toString().padStart(2, '0')}:${second.toString().padStart(2, '0')}"
    }

    /**
     * Reading this before onCreateView throws, because recordFile is lateinit.
     */
    val audioRecorded: File
        get() {
            return recordFile
        }


    /**
     * Converts a percent into milliseconds with float division, e.g. 37% of 45,000 ms is 16,650
     * ms. The player seeks there only when it is prepared, and the timer shows 16 seconds either
     * way.
     */
    private fun setMediaPlayerProgress(progress: Int) {
        val mills = totalRecordedAudioDuration * (progress / 100f)
        if (isMediaPlayerPrepared) {
            mediaPlayer.seekTo(mills.toInt())
        }
        setTimer((mills / 1000).toInt())
    }

    /**
     * Uses the current time in milliseconds, giving "Record_<millis>.wav".
     */
    private fun getFileName(): String {
        return "Record_" + System.currentTimeMillis() + ".wav"
    }

    /**
     * Pending progress ticks are removed only if the view was ever created, because touching an
     * uninitialized lateinit would throw. The player is then released for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        if (::dialogView.isInitialized) {
            dialogView.removeCallbacks(progressUpdater)
        }
        mediaPlayer.release()
    }

    /**
     * Leaving the foreground ends an active recording through the normal stop path and pauses
     * playback, so neither continues in the background.
     */
    override fun onPause() {
        super.onPause()
        if (isRecording) {
            try {
                onStopButtonClicked()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (mediaPlayer.isPlaying || mediaPlayer.isLooping) {
            onPauseButtonClicked()
        }
    }

    /**
     * Each interface mirrors a lambda setter of the same event; when both are set, both are
     * called.
     */
    interface OnStartRecordingListener{
        fun onStartRecording()
    }

    interface OnFinishRecordListener{
        fun onFinishRecordListener(file : File)
    }

    interface OnPlayListener{
        fun onPlay()
    }

    interface OnPauseListener{
        fun onPause()
    }

    interface OnResumeListener{
        fun onResume()
    }

    interface OnFinishPlayListener{
        fun onFinishPlayListener()
    }

    interface OnDeleteListener{
        fun onDelete()
    }
}
