/*
 * Shows the outcome of a form submission from a boolean "status" and an "info" text in the
 * launching intent. A true status plays the success animation and offers a button that opens
 * UserApplicationListActivity. A false status plays the cross animation and shows a Retry button
 * that only closes this screen.
 */
package com.welneLia.kotlin.personalLoan.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityFormSubmitSuccessBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar

class FormSubmitSuccessActivity : AppBaseActivity() {

    private lateinit var binding: ActivityFormSubmitSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFormSubmitSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar.toolbar
        setToolbar(this, toolbar, "")

        val bundle = intent.extras
        // getBoolean returns false for a missing key, and absent extras also give false, so any
        // launch without a status takes the retry path.
        val status = bundle?.getBoolean("status") ?: false
        val info = intent.extras?.getString("info","")

        // With no extras, info is null and the text view ends up empty.
        binding.tvStatusInfo.text = info

        if (status) {
            binding.lottieSuccess.setAnimation(R.raw.anim_successfully_done)
            binding.tvStatus.text = "Form submitted successfully"
            binding.lottieSuccess.playAnimation()
            binding.tvTrackBtn.text = "Track your Applications"

        } else {
            binding.lottieSuccess.setAnimation(R.raw.cross)
            binding.tvStatus.text = "Retry"
            binding.lottieSuccess.playAnimation()
            binding.tvTrackBtn.text = "Retry"
        }

        binding.tvTrackBtn.setSafeOnClickListener {
            if (status){
                val intent = Intent(this, UserApplicationListActivity::class.java)
                // Finishing first removes this screen from the back stack, so Back from the
                // application list does not return here.
                finish()
                startActivity(intent)
            }else {
                finish()
            }

        }

    }

    /**
     * Every menu item, including the toolbar's home arrow, acts as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

}
