/*
 * Shows a sign-in page in a WebView and returns its outcome to the calling activity. On start it
 * reads a token from the launching intent and posts it to the authorization endpoint through
 * getMayaUrl, a suspending wrapper around a callback-based network call, which yields the page
 * URL. The redirect_uri query parameter of that URL is cut down to host plus path and kept in a
 * field. The WebView client checks each navigation against it: a match ends the activity with
 * MAYA_LOGIN_SUCCESS and the code, userId and profileId values, while an empty or failed URL fetch
 * ends it with MAYA_LOGIN_FAILURE.
 */
package com.welneLia.kotlin

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityMayaWebViewBinding
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import org.json.JSONObject

class MayaWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMayaWebViewBinding
    /**
     * Read from the "token" extra in init before the request is built; empty when the extra is
     * missing.
     */
    private var userToken = ""
    /**
     * Result codes passed to setResult: success from the WebView client once the redirect is
     * reached, failure from init when no page URL is obtained.
     */
    val MAYA_LOGIN_SUCCESS = 103
    val MAYA_LOGIN_FAILURE = 104
    /**
     * Set only in init from the redirect_uri parameter; stays empty if that parameter is absent or
     * the URL cannot be parsed.
     */
    private var mayaRedirectUrl = "";
    private var mayaRedirectHostName = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMayaWebViewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setToolbar()
        init()
    }

    private fun setToolbar() {
        val image = binding.toolbar.toolbarTitleImg
        SetActionBarLogo.setImage(this, image, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarTitleImg.visibility = View.VISIBLE
    }


    /**
     * Every menu item, the up arrow included, acts as back. No result is set on this path, so the
     * caller gets the default canceled result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }


    private fun init() {
        val bundle = intent.extras
        userToken = bundle?.getString("token") ?: ""
        // Runs on the main thread so views can be changed after the suspending request resumes.
        // lifecycleScope cancels the coroutine if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            showProgressBar(true)
            // Any exception from the request, including a reply that is not JSON, becomes null and
            // is then handled as a missing URL.
            val mayaUrl = try {
                getMayaUrl()
            } catch (e: Exception) {
                null
            }
            if (mayaUrl.isNotNullOrEmptyOrBlank()) {
                try {
                    //Getting the redirect_uri
                    val urlInfo = parseUrl(mayaUrl!!)
                    val params = urlInfo.params
                    // parseUrl keeps only the last value of a repeated key, so at most one
                    // redirect_uri is seen here.
                    for ((key, value) in params) {
                        if (key == "redirect_uri") {
                            mayaRedirectUrl = value
                            mayaRedirectHostName = getHostAndEndpointFromUrl(mayaRedirectUrl)
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }
            if (mayaUrl.isNotNullOrEmptyOrBlank()) {
                showProgressBar(false)
                binding.webView.setWebViewClient(MayaWebViewClient())
                binding.webView.setWebChromeClient(MayaChromeClient())

                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.allowFileAccess = true
                binding.webView.settings.setSupportMultipleWindows(true)
                binding.webView.loadUrl(mayaUrl!!)
            } else {
                // No usable URL: a blank reply, success false or a failed request all end up here
                // and return the failure code.
                Toast.makeText(this@MayaWebViewActivity, "Unable to open page", Toast.LENGTH_SHORT)
                    .show()
                val returnIntent = Intent()
                setResult(MAYA_LOGIN_FAILURE, returnIntent)
                finish()
            }
        }
    }

    /**
     * Confirms each JavaScript alert at once and returns true to mark it handled, so no dialog is
     * shown and the page script is never blocked.
     */
    class MayaChromeClient : WebChromeClient() {

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            result.confirm()
            return true
        }

    }

    private inner class MayaWebViewClient : WebViewClient() {
        var redirect = false
        var loadingFinished = true

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingFinished = false
        }

        /**
         * String overload used by older WebView versions; the request overload below repeats the
         * same logic. The match uses contains, so a stored "example.com/cb" also matches
         * "example.com/cb/done". Other URLs are loaded into this same WebView, and returning true
         * keeps the navigation inside the app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Check if the URL corresponds to the specified host and endpoint
            val startsWithRedirectUrl = mayaRedirectHostName.isNotEmpty() &&
                getHostAndEndpointFromUrl(url).contains(mayaRedirectHostName)
            if (!startsWithRedirectUrl) {
                view.loadUrl(url)
                return true
            } else {
                val uri = Uri.parse(url)
                val queryParameterNames = uri.queryParameterNames
                val returnIntent = Intent()
                // Only code, userId and profileId are copied into the result. Other keys are
                // ignored, and a key that is absent is simply missing from the intent.
                for (key in queryParameterNames) {
                    val value = uri.getQueryParameter(key) ?: ""
                    when (key) {
                        "code", "userId", "profileId" -> {
                            returnIntent.putExtra(key, value)
                        }
                    }
                }
                setResult(MAYA_LOGIN_SUCCESS, returnIntent)
                finish()
                return true
            }
        }
        /**
         * Same redirect check and result as the string overload, reading the URL from the request.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // Check if the URL corresponds to the specified host and endpoint
            val startsWithRedirectUrl = mayaRedirectHostName.isNotEmpty() &&
                getHostAndEndpointFromUrl(url).contains(mayaRedirectHostName)
            if (!startsWithRedirectUrl) {
                view.loadUrl(url)
                return true
            } else {
                val uri = Uri.parse(url)
                val queryParameterNames = uri.queryParameterNames
                val returnIntent = Intent()
                for (key in queryParameterNames) {
                    val value = uri.getQueryParameter(key) ?: ""
                    when (key) {
                        "code", "userId", "profileId" -> {
                            returnIntent.putExtra(key, value)
                        }
                    }
                }
                setResult(MAYA_LOGIN_SUCCESS, returnIntent)
                finish()
                return true
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

        }

        /**
         * Any certificate error cancels the load, both through the default handling and through
         * the explicit cancel, and is only logged. The page stays blank and the activity stays
         * open.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
            handler.cancel()
            Log.e("SSL error", error.toString())
        }

        /**
         * Load errors are only logged and do not close the activity or set a result.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            Log.e("Normal error", error.toString())
        }
    }


    /**
     * Shows either the progress bar or the WebView, never both.
     */
    private fun showProgressBar(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
    }

    /**
     * Resumes with the "url" field only when "success" is true and the url is not blank, and with
     * "" otherwise. A JSON parse failure or a reported network error resumes with an exception.
     */
    private suspend fun getMayaUrl() = suspendCancellableCoroutine { cont ->
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().BASE_URL + "/api/v1/maya_authorization"
                }

                override fun getParams(): HashMap<String, Any> {
                    return HashMap()
                }
            },
            HashMap<String, String>().apply {
                // The token goes in this separate string map; the map from getParams is always
                // empty.
                this["token"] = userToken
            },
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val responseJsonObject = JSONObject(response);
                            if (responseJsonObject.optBoolean("success") && responseJsonObject.optString(
                                    "url"
                                ).isNotNullOrEmptyOrBlank()
                            )
                                cont.resume(responseJsonObject.optString("url"))
                            else
                                cont.resume("")
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    if (error != null) {
                        cont.resumeWithException(error)
                    }
                }
            }
        )
        // Cancellation does not stop the request. A later resume on a cancelled continuation is
        // ignored by kotlinx.coroutines.
        cont.invokeOnCancellation {
            // abortion is not implemented
        }
    }

    fun getHostAndEndpointFromUrl(url: String): String {
        return try {
            val uri = URI(url)
            val host = uri.host ?: ""
            val path = uri.path ?: ""
            host + path
        } catch (e: Exception) {
            ""
        }
    }


    // UrlInfo data class to hold host and parameters
    data class UrlInfo(val host: String, val params: Map<String, String>)

    // Function to parse URL and return host and parameters
    fun parseUrl(url: String): UrlInfo {
        /**
         * URI.getQuery returns the percent-decoded query, so an encoded "&" or "=" inside a value
         * is split as a separator.
         */
        return try {
            val uri = URI(url)
            val host = uri.host ?: ""
            val query = uri.query
            // Pairs without an "=" are dropped and a value keeps any further "=", so "a=1&b&c=x=y"
            // gives a to 1 and c to x=y; for a repeated key the last value wins.
            val params = query?.split("&")
                ?.map { it.split("=", limit = 2) }
                ?.filter { it.size == 2 } // Ensure there's a key and value
                ?.associate { it[0] to it[1] } ?: emptyMap()
            UrlInfo(host, params)
        } catch (e: Exception) {
            // A malformed URL yields an empty host and no params, so init finds no redirect_uri.
            UrlInfo("", emptyMap())
        }
    }
}
