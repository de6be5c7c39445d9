/*
 * Shows the outcome of a wellness flow with a success or failure animation, a message and one exit
 * button. init reads all flags and the message from intent extras once, and those fields then set
 * the button label. The same fields also decide where the button, back navigation and any options
 * item send the user. Each exit starts its target screen with clear-top flags and then finishes
 * this activity.
 */
package com.welneLia.kotlin.wellness

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.amazonMarketplace.AmazonCategoryHomePage
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWellnessSuccessScreenBinding
import com.welneLia.kotlin.eap_wellness_demo.listing.EAPVendorsActivity
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar

class WellnessSuccessScreenActivity : AppBaseActivity() {

    private lateinit var binding: ActivityWellnessSuccessScreenBinding
    private var isFromMentalWellnessScreen: Boolean = false
    private var opdFlow: Boolean = false
    private var status: Boolean = false
    private var tataMgFlow: Boolean = false
    private var infoMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessSuccessScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "")

        init()

    }

    private fun init() {

        // A missing extras bundle or key gives false, so the failure animation is the default.
        status = intent.extras?.getBoolean("status") ?: false
        infoMessage = intent.extras?.getString("info", "") ?: ""
        isFromMentalWellnessScreen =
            intent.extras?.getBoolean("from_mental_wellenss_screen", false) ?: false
        tataMgFlow = intent.extras?.getBoolean("tataMgFlow", false) ?: false
        opdFlow = intent.extras?.getBoolean("opdFlow", false) ?: false

        if (status) {
            binding.lottieSuccess.apply {
                setAnimation(R.raw.anim_successfully_done)
                playAnimation()
            }
        } else {
            binding.lottieSuccess.apply {
                setAnimation(R.raw.cross)
                playAnimation()
            }
        }

        // fromHtml parses the message's markup and toString drops the styling spans, so the view
        // gets plain text; the version check picks the overload that takes a mode flag.
        binding.tvStatus.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                infoMessage,
                Html.FROM_HTML_MODE_LEGACY
            ).toString() else Html.fromHtml(infoMessage)
                .toString()

        // These checks are independent and later ones overwrite the label, so opdFlow and
        // tataMgFlow both true gives "Ok".
        if (isFromMentalWellnessScreen) {
            binding.tvStatus.setTextColor(resources.getColor(R.color.app_login_color))
            binding.tvTrackBtn.text = "Back to EAP"
        }
        if (opdFlow) {
            binding.tvStatus.setTextColor(resources.getColor(R.color.app_login_color))
            binding.tvTrackBtn.text = "Back to OPD"
        }
        if (tataMgFlow) {
            binding.tvTrackBtn.text = "Ok"
        }



        binding.tvTrackBtn.setSafeOnClickListener {
            // The precedence differs from the label logic: the EAP flag wins over tataMgFlow, and
            // opdFlow has no branch of its own, so it falls through to BaseActivity.
            if (isFromMentalWellnessScreen) {
                finishWithResultEAP(true)
            } else if (tataMgFlow) {
                finishWithResultAmazonMarketPlace(true)
            } else {
                finishWithResult(true)
            }
        }
    }

    private fun finishWithResult(isSuccess: Boolean) {
        if (isSuccess) {
            // CLEAR_TOP with SINGLE_TOP clears the activities above an existing BaseActivity in
            // the task instead of stacking a new copy.
            Intent(this, BaseActivity::class.java).also {
                it.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(it)
            }
            finish()
        } else {
            finish()
        }
    }

    private fun finishWithResultEAP(isSuccess: Boolean) {
        if (isSuccess) {
            Intent(this, EAPVendorsActivity::class.java).also {
                it.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(it)
            }
            finish()
        } else {
            finish()
        }
    }

    private fun finishWithResultAmazonMarketPlace(isSuccess: Boolean) {
        if (isSuccess) {
            Intent(this, AmazonCategoryHomePage::class.java).also {
                // On this path the value is always true, because the method is called only when
                // tataMgFlow is set.
                it.putExtra("tataMgFlow", tataMgFlow)
                it.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(it)
            }
            finish()
        } else {
            finish()
        }
    }

    /**
     * Back uses the same branch order as the button and then runs the default back handling.
     */
    override fun onBackPressed() {
        if (isFromMentalWellnessScreen) {
            finishWithResultEAP(true)
        } else if (tataMgFlow) {
            finishWithResultAmazonMarketPlace(true)
        } else {
            finishWithResult(true)
        }
        super.onBackPressed()
    }

    /**
     * Every options item, such as the toolbar's up action, is routed to onBackPressed and reported
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

}
