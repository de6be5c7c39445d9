/*
 * Shows the eligible amount from EligibilityViewModel under a logo toolbar and lets an eligible
 * user continue to PhotoCaptureActivity.
 */
package com.welneLia.kotlin.lending.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LenIsEligibleBinding
import com.welneLia.kotlin.lending.extensions.setToolbar
import com.welneLia.kotlin.lending.viewmodel.EligibilityViewModel

class EligibleActivity : AppBaseActivity() {
    private lateinit var binding: LenIsEligibleBinding
    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<EligibilityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LenIsEligibleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty name makes setToolbar show the logo; true turns on the up arrow.
        setToolbar(binding.toolbar.toolbar,"", true)

        // When not eligible, neither the amount text nor the Next click listener is set, so
        // tapping Next does nothing.
        if (viewModel.isEligible) {
            binding.tvAmount.text = "You are eligible for ${getString(R.string.rs)}${viewModel.eligibleAmount} amount"

            binding.btNext.setOnClickListener {
                startActivity(Intent(this,PhotoCaptureActivity::class.java))
            }
        }
    }

    /**
     * Every menu item, including the up arrow, is handled as back and reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
