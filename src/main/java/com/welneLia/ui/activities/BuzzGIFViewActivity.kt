/*
 * Displays the image or GIF at the URL given in the url intent extra, loaded by Glide with a
 * default card placeholder.
 */
package com.welneLia.ui.activities

import android.os.Bundle
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBuzzGifBinding

class BuzzGIFViewActivity : AppBaseActivity() {
    private lateinit var binding: ActivityBuzzGifBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuzzGifBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        // The url extra is required, since a missing one throws. Leading and trailing whitespace
        // and control characters are trimmed before loading.
        var url = intent.getStringExtra("url")!!
        Glide.with(this).load(url.trim { it <= ' ' }).placeholder(R.drawable.place_holder_default_card)
            .into(binding.ivViewGif)
    }
}
