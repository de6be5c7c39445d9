package com.welneLia.ui.activities

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.welneLia.utils.TouchImageView

/**
 * One image full screen, pinch to zoom; the image's address comes in the "image" extra.
 */
class ImageViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = TouchImageView(this)
        imageView.setBackgroundColor(Color.BLACK)
        setContentView(imageView)
        Glide.with(this).load(intent.getStringExtra("image")).into(imageView)
        imageView.setOnClickListener { finish() }
    }
}
