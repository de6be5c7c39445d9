/*
 * Full-screen activity that plays the video at the URI passed in the "videoUri" extra with
 * ExoPlayer, and offers buttons to close it or to open the same URI in another app. onCreate
 * builds the player, then init binds it to the view, loads the media and starts playback. The
 * lifecycle methods pause playback in onPause, stop it in onStop, prepare and resume it in
 * onStart, and release the player in onDestroy.
 */
package com.welneLia.kotlin.utility

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.welneLia.databinding.ActivityExoPlayerFullScreenBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import androidx.appcompat.app.AppCompatActivity

class ExoPlayerFullScreen : AppCompatActivity() {


    private lateinit var binding: ActivityExoPlayerFullScreenBinding
    private var videoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExoPlayerFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Decoder fallback lets playback try another decoder when the first one fails to start.
        // Extension renderers are turned off.
        val renderersFactory = DefaultRenderersFactory(this).apply {
            setEnableDecoderFallback(true)
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        }
        videoPlayer = ExoPlayer.Builder(this,renderersFactory).build()
        init()
    }


    private fun init(){
        // The activity must be started with extras, or this line throws.
        val bundle = intent.extras!!
        val videoUri = bundle.getString("videoUri","")
        binding.playerViewFullscreen.player = videoPlayer
        val uri = Uri.parse(videoUri)
        val mediaItem = MediaItem.fromUri(uri)
        videoPlayer?.setMediaItem(mediaItem)
        videoPlayer?.prepare()
        videoPlayer?.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                // The player view is made visible only once the player reports it is ready to
                // play.
                if (state == Player.STATE_READY){
                    binding.playerViewFullscreen.visibility = View.VISIBLE
                }
            }
        })
        videoPlayer?.play()

        binding.ivDelete.setSafeOnClickListener {
            finish()
        }

        binding.ivOpenNew.setSafeOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(videoUri), "video/*")
            startActivity(Intent.createChooser(intent, "Open Using"))
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // prepare is needed here because stop in onStop returns the player to the idle state
            // and frees its media resources.
            videoPlayer?.prepare()
            videoPlayer?.play()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onPause() {
        try {
            videoPlayer?.pause()
        }catch (e : Exception){
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        try {
            videoPlayer?.stop()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            videoPlayer?.stop()
            // After release the player cannot be used again, and this activity does not build a
            // new one.
            videoPlayer?.release()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
