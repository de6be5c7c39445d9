/*
 * Opens a web page named by the launching intent inside a WebView, with hardware acceleration on
 * the window and an untitled toolbar. When no network is available, it shows a blocking alert
 * whose only button closes the activity, and the page is never loaded.
 */
package com.welneLia.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityCarddetailsBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.utils.CheckNetwork

class LiquikKYCVerifyActivity : AppBaseActivity() {
    private var path = ""
    private lateinit var binding: ActivityCarddetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        binding = ActivityCarddetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setToolbar(binding.toolbar.toolbar, "")

        val extras = intent.extras
        // The intent must carry extras; a missing URL key yields an empty path.
        path = extras!!.getString("URL", "")
        if (!CheckNetwork.isNetworkAvailable(this)) {
            this.showAlertDialog(
                "No Internet Connection", "It seems that you are not " +
                        "connected to the internet.\n" +
                        "Please check your connection and " +
                        "try again."
            )
        } else {
            init()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled, but only the home button acts, by going back.
        if (item.itemId == android.R.id.home) this.onBackPressed()
        return true
    }


    private fun init() {
        // JavaScript and DOM storage are turned on before loading, so pages that rely on scripts
        // and web storage can run.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.loadUrl(path)
    }

    fun showAlertDialog(title: String, msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)
            .setPositiveButton(
                "OK"
            ) { dialog, which -> finish() }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // The dialog is not cancelable, so it can only be closed through OK, which also finishes
        // the activity.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
