/*
 * A screen that shows a web page whose address arrives in the launching intent under "url". With
 * no network it only shows an alert and never loads anything. Otherwise initView sets up the
 * WebView and its client, then loads the page with the progress bar visible. The client keeps
 * every link inside this WebView and hides the progress bar once a finished page has a non-empty
 * title.
 */
package com.welneLia.utils

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityDocViewerBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog

class DocViewerActivity : AppBaseActivity() {
    private lateinit var binding: ActivityDocViewerBinding
    private var url: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.toolbar, "")
        // The !! makes intent extras mandatory; a missing "url" key falls back to an empty string.
        url = intent.extras!!.getString("url", "")
        if (!CheckNetwork.isNetworkAvailable(this)) {
            this@DocViewerActivity.showAlertDialog(
                "No Internet Connection",
                "It seems that you are not connected to the internet.\nPlease check your connection and try again."
            )
        } else {
            initView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Reports every item as handled, not only home.
        return true
    }

    private fun initView() {
        binding.progressbar.visibility = View.VISIBLE
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true after loading the request's URL keeps every navigation in this
                // WebView instead of handing it to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // An empty title counts as a failed load and triggers a reload, so the progress
                // bar stays up until a titled page finishes.
                if (view?.title.equals("")) {
                    view?.reload()
                } else {
                    binding.progressbar.visibility = View.GONE
                }
            }
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0.0.0 Safari/537.36";
        binding.webview.loadUrl(url)
    }
}
