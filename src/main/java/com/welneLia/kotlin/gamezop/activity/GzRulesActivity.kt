/*
 * Shows game rules, passed as an HTML string in the "rules" intent extra, inside a WebView under a
 * toolbar with the app logo and an up button. onCreate sets the layout first because setToolbar
 * and the WebView lookup depend on its views. It then checks the network. If the device is
 * offline, it shows a dialog that cannot be cancelled, whose OK button closes the screen.
 * Otherwise it loads the HTML.
 */
package com.welneLia.kotlin.gamezop.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo

class GzRulesActivity : AppBaseActivity() {

    private var toolbar: Toolbar? = null
    private lateinit var imgTitle: ImageView
    private lateinit var textViewTitle: TextView
    private lateinit var webView: WebView
    private var data: String = ""

    /**
     * The supportActionBar calls rely on setSupportActionBar having been called just before them,
     * or the bar would be null.
     */
    fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img)
        textViewTitle = toolbar.findViewById(R.id.toolbar_title)
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gz_rules)
        webView = findViewById(R.id.gz_html_data)
        setToolbar()

        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else {
            // A missing "rules" extra throws here because of the !!, and only when the network is
            // available.
            data = intent.getStringExtra("rules")!!.toString()
            // A null base URL means relative links in the HTML have no origin to resolve against.
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        }
    }

    fun showAlertDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("No Internet Connection")
        alertDialogBuilder
            .setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { _, _ -> finish() }
        val alertDialog = alertDialogBuilder.create()
        // The window exists once create() has run, so the animation can be set before show().
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Every menu item, including the up arrow, is handled as a back press and reported as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
