/*
 * Plays a video from the "url" intent extra full-screen with standard playback controls. initView
 * attaches the prepared listener and a MediaController anchored to the VideoView, then sets the
 * path. onPrepared starts playback once the media is ready.
 */
package com.welneLia.kotlin.yap.activity

import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.welneLia.databinding.YapVideoViewBinding

class VideoFragmentDialog : AppCompatActivity(), MediaPlayer.OnPreparedListener {

    private var url: String? = null
    private lateinit var binding: YapVideoViewBinding
    private var mediaController: MediaController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YapVideoViewBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        initView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    fun initView() {
        val bundle: Bundle? = intent.extras
        if (bundle != null && bundle.containsKey("url")) {
            url = bundle.getString("url")
        }
        // Without a "url" extra, nothing is attached and the view stays empty.
        if (url != null) {
            binding.videoView.setOnPreparedListener(this)
            mediaController = MediaController(this)
            mediaController!!.setMediaPlayer(binding.videoView)
            mediaController!!.setAnchorView(binding.videoView)
            binding.videoView.setMediaController(mediaController)
            binding.videoView.setVideoPath(url)
        }
    }

    override fun onPrepared(p0: MediaPlayer?) {
        binding.videoView.start()
        // Shows the controls for 2000 ms after playback starts. After that they reappear only when
        // the user touches the video.
        mediaController?.show(2000)
    }

}
