/*
 * Opens the OneFin loan page. onCreate sets up a web view with JavaScript and DOM storage, then
 * calls login, which posts to ONEFIN_LOGIN on the application's Volley queue with the stored
 * token. A successful answer loads the page URL, and the web view client hides the spinner once
 * the page finishes. Any other answer shows its info text, and a network error shows a dialog.
 */
package com.welneLia.kotlin.onefin

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.android.volley.Request
import com.android.volley.request.GsonRequest
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo

/**
 * OneFin loan: asks the OneFin sign-on for this user's page and shows it in a web view, or the
 * server's info when it answers without success.
 */
class OneFinLoanActivity : AppBaseActivity() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvInfo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onefin_loan_activity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val textView = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val imageView = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        textView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, imageView, textView)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        webView = findViewById(R.id.wv_onefin)
        progressBar = findViewById(R.id.pb_onefin)
        tvInfo = findViewById(R.id.tv_onefin_info)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        login()
    }

    private fun login() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val headers = HashMap<String?, String?>()
        headers["Accept"] = "application/json"
        // The token comes from the default shared preferences; when none is stored, an empty token
        // is sent.
        headers["token"] = prefs.getString("authentication_token", "")
        val request = GsonRequest<OneFinData>(
            Request.Method.POST,
            URLConstant.get().ONEFIN_LOGIN,
            OneFinData::class.java,
            headers,
            HashMap<String?, String?>(),
            { data ->
                if (!isFinishing) {
                    // Views are touched only while the activity is not finishing. Both a true
                    // success and a non-empty iframeUrl are needed; a null answer, a false or null
                    // success, or a missing URL all fall to the info branch.
                    if (data?.success == true && !data.iframeUrl.isNullOrEmpty()) {
                        webView.loadUrl(data.iframeUrl!!)
                    } else {
                        progressBar.visibility = View.GONE
                        tvInfo.visibility = View.VISIBLE
                        // Shows the server's info when present, or else the default error text.
                        tvInfo.text = data?.info ?: getString(R.string.default_error)
                    }
                }
            },
            {
                if (!isFinishing) {
                    // The spinner is hidden here as well, because no page will load to hide it.
                    progressBar.visibility = View.GONE
                    MessageDialog.createDialog(this, getString(R.string.default_error), true)
                }
            })
        (application as ACApplication).requestQueue.add(request)
    }

    /**
     * Up and any other menu item take the same path as Back, web history included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Steps back inside the web page first, so the activity closes only once the web view has
        // no earlier page.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
