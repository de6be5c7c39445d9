/*
 * An activity that shows a PDF in a WebView by appending the PDF address to the Google Docs viewer
 * URL. onCreate sets up hardware acceleration and the layout, finds the progress bar and WebView,
 * and then takes one of two paths. Without a network it shows a dialog that cannot be dismissed
 * and closes the screen. Otherwise it calls initView. The PDF address comes from the companion
 * field urlPdf, which getInstance sets; when that field is empty, a fixed default address is used.
 */
package com.welneLia.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.welneLia.R
import com.welneLia.utils.CheckNetwork

class WebViewReaderTermsAndServices : AppCompatActivity() {

    private lateinit var progressbar: ProgressBar
    private lateinit var webview: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_web_view_reader_terms_and_services)

        progressbar = findViewById(R.id.tnc_progressbar)
        webview = findViewById(R.id.tnc_webView)

        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else {
            initView()
        }

    }

    private fun initView() {
        progressbar.visibility = View.VISIBLE
        var url: String
        var urlPdf: String="https://docs.google.com/viewer?url="
        // A non-empty companion value wins, and an empty string selects the fixed default.
        if (WebViewReaderTermsAndServices.urlPdf != ""){
            url= WebViewReaderTermsAndServices.urlPdf
        }else{
            url="https://files.example/docs/data-privacy-notice.pdf"
        }

        urlPdf += url
        webview.settings.javaScriptEnabled = true
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // No-cache mode plus clearCache(true) makes each opening fetch the viewer page again
        // instead of reusing a stored copy.
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webview.clearCache(true)
        webview.loadUrl(urlPdf)
        webview.webViewClient = object : WebViewClient() {
            // The flag belongs to this client instance, so each initView call allows at most one
            // automatic reload.
            private var reloaded = false

            // The link is loaded in this same view and true is returned, so navigation stays
            // inside the WebView. url!! throws if the URL is null.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url!!)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The document viewer sometimes finishes with an empty page; retry once when it has no title
                if (view?.title.equals("") && !reloaded) {
                    reloaded = true
                    view?.reload()
                } else progressbar.visibility = View.GONE
            }
        }
    }

    /**
     * The dialog cannot be cancelled, and OK calls finish(), so without a network the user can
     * only leave the screen.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet Connection")
        builder.setMessage(
            "It seems that you are not connected to the internet.\n" +
                    "Please check your connection and try again."
        )
            .setPositiveButton("OK") { _, id ->
                finish()
            }

        val alert = builder.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation

        alert.setCancelable(false)
        alert.show()

    }
    companion object{
        var urlPdf:String = ""
        /**
         * The effect that lasts is storing url in the shared companion field. initView reads that
         * field later, and it keeps its value for later openings until it is overwritten.
         */
        fun getInstance(url: String): WebViewReaderTermsAndServices {
            val webViewReader=WebViewReaderTermsAndServices()
            urlPdf=url
            return webViewReader
        }
    }
}
