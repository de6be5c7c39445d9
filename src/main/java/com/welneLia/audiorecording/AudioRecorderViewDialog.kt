/*
 * Shows a modal dialog that plays one of three kinds of media: an image from a URL, audio from a
 * URL or a local file, or a video from a Uri. The companion's getInstance overloads store the
 * source and mode in static fields. onCreateView reads those fields to choose one branch: Glide
 * loads the image, AudioRecorderView plays the audio, or an ExoPlayer bound to a PlayerView plays
 * the video. A progress bar stays visible until Glide finishes or the player is ready. Lifecycle
 * callbacks pause and release the media, and the dismiss listener is notified from the close
 * button, the back key and onDetach.
 */
package com.welneLia.audiorecording

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.welneLia.R
import java.io.File

class AudioRecorderViewDialog : DialogFragment() {

    /**
     * Optional, and called on every dismissal path. One close can reach it twice, once from the
     * button or back key and again from onDetach.
     */
    private var listener: AudioVideoDialogDismissListener? = null

    private lateinit var avatarView: ImageView
    private lateinit var audioRec: com.welneLia.audiorecording.AudioRecorderView
    private lateinit var videoPlayerView: PlayerView
    /**
     * Built in every mode, including image and audio, so onPause and onDestroy can call it without
     * checking which mode is active.
     */
    private lateinit var videoPlayer: com.google.android.exoplayer2.ExoPlayer
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBarMeta: ProgressBar

    /**
     * Returns the same instance so this call can be chained after getInstance.
     */
    fun setListener(listener: AudioVideoDialogDismissListener): AudioRecorderViewDialog {
        this.listener = listener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.audio_recorder_view_dialog, container, false)

        avatarView = view.findViewById(R.id.avatar_view)
        audioRec = view.findViewById(R.id.audio_rec_dialog)
        videoPlayerView = view.findViewById(R.id.player_view)
        progressBar = view.findViewById(R.id.loading_bar_av)
        progressBarMeta = view.findViewById(R.id.loading_bar_meta)

        view.findViewById<ImageView>(R.id.delete_button_dialog).setOnClickListener {
            dismiss()
            this.listener?.onAudioVideoDialogDismissed()
        }

        val tvTitle = view.findViewById<TextView>(R.id.title_dialog)

        videoPlayer = ExoPlayer.Builder(requireContext()).build()
        // Image mode is checked first, so a getInstance(metaURL) call wins over any audio or video
        // values still left in the shared fields.
        if (playMeta) {

            progressBarMeta.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the image view's layout space while loading; both
            // Glide callbacks make it visible again.
            avatarView.visibility = View.INVISIBLE

            tvTitle.text = getString(R.string.meta)
            context?.let {
                Glide.with(it).load(metaURL).placeholder(R.drawable.img_placeholder).listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressBarMeta.visibility = View.GONE
                            avatarView.visibility = View.VISIBLE
                            // Returning false lets Glide go on with its own failure handling on
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.d("#buzzError", "in resource ready")
                            progressBarMeta.visibility = View.GONE
                            avatarView.visibility = View.VISIBLE
                            // Returning false lets Glide put the drawable into avatarView itself.
                            return false
                        }


                    }
                ).into(avatarView)
            }
        } else if (!isVideo) {
            audioRec.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.audio)
            // playAudioLocal is true only when getInstance received a File; a String is played as
            // a remote URL.
            if (!playAudioLocal)
                audioRec.setPlayBackURL(playbackURL)
            else
                audioRec.setAudioRecorded(localAudioFile)
            audioRec.setDensityVisualizer(65f)
            audioRec.setHideDeleteButton(true)

        } else {
            progressBar.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.video)

            // Kept hidden while progressBar shows, until the player listener sees the ready state.
            videoPlayerView.visibility = View.GONE
            videoPlayerView.player = videoPlayer

            val mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(videoUri)
            videoPlayer.setMediaItem(mediaItem)
            videoPlayer.prepare()
            videoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // 3 is Player.STATE_READY; buffering, idle and ended states leave both views
                    // as they are.
                    if (playbackState == 3) {
                        progressBar.visibility = View.GONE
                        videoPlayerView.visibility = View.VISIBLE
                    }
                }
            })

        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches are ignored, so the dialog closes only through the delete button or the
        // back key, and both notify the listener.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        // Clears the default window background so only the inflated layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Acts on key release and returns true to consume the back key, so the dialog's default
        // cancel does not also run; other keys pass through.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                this.dismiss()
                this.listener?.onAudioVideoDialogDismissed()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Separate try blocks, so an exception from the audio view does not skip pausing the
        // video.
        try {
            audioRec.pauseMedia()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            videoPlayer.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions are only printed, so media cleanup errors do not propagate out of onDestroy.
        try {
            audioRec.stopMedia()
            Log.d("#data", "released")
            videoPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            videoPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Fires on every detach, even after the button or back key has already notified the
        // listener.
        this.listener?.onAudioVideoDialogDismissed()
    }

    interface AudioVideoDialogDismissListener {
        fun onAudioVideoDialogDismissed()
    }

    /**
     * Static state shared by all instances: getInstance writes it and onCreateView reads it. The
     * last getInstance call before the view is created decides what the dialog shows.
     */
    companion object {

        private var metaURL: String = ""
        private var playbackURL: String = ""
        private var localAudioFile: File = File("")
        private var videoUri = Uri.EMPTY
        private var isVideo = false
        private var playAudioLocal = false
        private var playMeta = false


        /**
         * Chooses the mode by runtime type: a String is an audio URL, a File is local audio and a
         * Uri is a video. Only isVideo selects the video branch, which plays videoUri. Any other
         * type leaves the fields unchanged but still returns a new fragment.
         */
        @JvmStatic
        fun getInstance(
            objAV: Any, isVideo: Boolean
        ): AudioRecorderViewDialog {
            val fragment = AudioRecorderViewDialog()
            if (objAV is String) {
                this.isVideo = isVideo
                playMeta = false
                playbackURL = objAV
                playAudioLocal = false
            } else if (objAV is File) {
                this.isVideo = isVideo
                playAudioLocal = true
                localAudioFile = objAV
                playMeta = false
            } else if (objAV is Uri) {
                this.isVideo = isVideo
                playMeta = false
                videoUri = objAV
            }
            return fragment
        }


        /**
         * Image mode sets only metaURL and playMeta. playMeta stays true until a String, File or
         * Uri call to the other overload clears it.
         */
        @JvmStatic
        fun getInstance(
            metaURL: String
        ): AudioRecorderViewDialog {
            val fragment = AudioRecorderViewDialog()
            this.metaURL = metaURL
            playMeta = true
            return fragment
        }
    }
}
