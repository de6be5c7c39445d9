/*
 * Shows one screen whose button opens a fixed web address inside the app's web view screen,
 * passing that address as the "url" intent extra.
 */
package com.welneLia.kotlin.wellness

import android.content.Intent
import android.os.Bundle
import com.welneLia.activity.WebViewActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWellnessReviewOrderFinalBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

class WellnessReviewOrderFinalActivity : AppBaseActivity() {


    private lateinit var binding: ActivityWellnessReviewOrderFinalBinding

    private val url =
        "https://app.alyve.health/login?token=YOUR_ACCESS_TOKEN&u=YOUR_USER_TOKEN&embedded=true"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessReviewOrderFinalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each tap accepted by setSafeOnClickListener starts WebViewActivity with the same
        // address, and this activity is not finished, so leaving the web view returns here.
        binding.ctaRunUrl.setSafeOnClickListener {
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", url)
                startActivity(this)
            }
        }
    }
}
