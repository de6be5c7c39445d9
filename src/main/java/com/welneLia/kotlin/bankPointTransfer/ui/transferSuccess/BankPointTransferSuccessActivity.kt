/*
 * Shows the result of a point transfer. The status extra picks a success or cross Lottie
 * animation, and the info extra is shown as plain text after HTML parsing. The button and every
 * toolbar menu item leave the screen.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.transferSuccess

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBankPointTransferSuccessBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar

class BankPointTransferSuccessActivity : AppBaseActivity() {

    private lateinit var binding: ActivityBankPointTransferSuccessBinding

    private var status: Boolean = false
    private var infoMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankPointTransferSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "")
        init()
    }

    private fun init() {
        // A missing extra or bundle yields false, so the cross animation plays.
        status = intent.extras?.getBoolean("status") ?: false
        infoMessage = intent.extras?.getString("info", "") ?: ""
        if (status) {
            binding.lottieSuccess.setAnimation(R.raw.anim_successfully_done)
            binding.lottieSuccess.playAnimation()
        } else {
            binding.lottieSuccess.setAnimation(R.raw.cross)
            binding.lottieSuccess.playAnimation()
        }
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
        // fromHtml. toString drops the parsed styling, so "<b>Sent</b>" shows as Sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvStatus.setText(Html.fromHtml(infoMessage, Html.FROM_HTML_MODE_LEGACY).toString())
        } else {
            binding.tvStatus.setText(Html.fromHtml(infoMessage).toString())
        }
        binding.tvTrackBtn.setSafeOnClickListener {
            finish()
        }
    }

    /**
     * Any selected item, including the toolbar's home arrow, acts as back and is reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

}
