/*
 * Keeps one process-wide WebView that loads the chat page. Once the page is up, it pushes user
 * data from the default shared preferences into the page with window.postMessage. The page talks
 * back through two JavaScript bridges, which can close the chat or open a deal screen. initialize
 * creates and preloads the view only once; later calls just swap the callbacks, so callers can
 * detach the view and attach it to a new screen without reloading it. refreshToken reloads the
 * page when the stored preferences differ from the last snapshot, and clearWebView destroys the
 * view so the next initialize starts over.
 */
package com.welneLia.kotlin.adva.bottomsheet

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.preference.PreferenceManager

import com.welneLia.activity.DealDetailsActivity

import org.json.JSONObject

/**
 * Because this is an object, every field below is shared by all callers in the process until
 * clearWebView resets it.
 */
object AdvaWebViewManager {
    private const val BASE_URL = "https://assistant.example/chat"
    
    private var webView: WebView? = null
    private var isInitialized = false
    private var onCloseCallback: (() -> Unit)? = null
    
    // Track loading state to prevent duplicate loading indicators
    private var hasCompletedInitialLoad = false
    private var onLoadingStateChanged: ((Boolean) -> Unit)? = null
    
    // Store the last known zone and country name for comparison
    private var lastZone: String? = null
    private var lastCountryName: String? = null
    private var lastKnownToken: String? = null
    
    fun getWebView(): WebView? = webView
    
    fun initialize(
        context: Context,
        onClose: () -> Unit = {},
        onLoading: (Boolean) -> Unit = {}
    ) {
        // On a repeat call only the callbacks are replaced. A listener that arrives after the load
        // has finished is told false at once, because no page event will fire for it.
        if (isInitialized) {
            // Update the loading callback and state immediately
            onLoadingStateChanged = onLoading
            onCloseCallback = onClose
            
            if (hasCompletedInitialLoad) {
                onLoading?.invoke(false)
            }
            return
        }
        
        // Save the current values for later comparison
        updateLastKnownValues(context)
        
        // The application context keeps the long-lived view from holding an Activity. The clients
        // below capture this context, so the external-link intent needs FLAG_ACTIVITY_NEW_TASK.
        webView = createWebView(context.applicationContext)
        onCloseCallback = onClose
        onLoadingStateChanged = onLoading
        
        preloadWebView()
        // This is set only after the load has been started, so isReady stays false until a view
        // exists and is loading.
        isInitialized = true
    }
    
    /**
     * Updates the stored values with current values from shared preferences
     */
    private fun updateLastKnownValues(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        lastZone = sharedPreferences.getString("zone", "")
        lastCountryName = sharedPreferences.getString("country_name", "")
        lastKnownToken = sharedPreferences.getString("authentication_token", "") ?: ""
    }
    
    /**
     * Checks if any of the relevant values have changed since last initialization
     */
    fun haveValuesChanged(context: Context): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        
        val currentZone = sharedPreferences.getString("zone", "")
        val currentCountryName = sharedPreferences.getString("country_name", "")
        val currentToken = sharedPreferences.getString("authentication_token", "") ?: ""
        
        // Return true if any value has changed
        return currentZone != lastZone || 
               currentCountryName != lastCountryName || 
               currentToken != lastKnownToken
    }
    
    private fun createWebView(context: Context): WebView {
        return RoundedWebView(context).apply {
            settings.apply {
                javaScriptEnabled = true
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                domStorageEnabled =true
                databaseEnabled=true
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                setNeedInitialFocus(true)

                // Customize cache mode for smoother performance
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                cacheMode = WebSettings.LOAD_DEFAULT

                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            overScrollMode = View.OVER_SCROLL_NEVER
            isFocusable = true
            isFocusableInTouchMode = true
            
            webViewClient = object : WebViewClient() {
                // Subframe requests always stay in the WebView. A main-frame request to an
                // untrusted URL goes to ACTION_VIEW, and runCatching swallows the failure when no
                // app can handle it. Returning true stops the WebView from loading that URL either
                // way.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Pages of other sites open outside the app, so they get neither the token nor the bridges.
                    if (request == null || !request.isForMainFrame || isTrustedUrl(request.url.toString())) return false
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                    return true
                }
                
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Only show loading if we haven't completed initial load
                    if (!hasCompletedInitialLoad) {
                        onLoadingStateChanged?.invoke(true)
                    }
                }
                
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    Log.e("WebViewManager", "Error loading WebView: $error")
                }
                
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The flag is set before the listener is told false, so any later
                    // onPageStarted stays silent. The token is posted with zero delay, which makes
                    // it run after this callback returns, and only for pages that pass
                    // isTrustedUrl.
                    hasCompletedInitialLoad = true
                    onLoadingStateChanged?.invoke(false)
                    if (isTrustedUrl(url)) {
                        view?.postDelayed({
                            context?.let { injectToken(it) }
                        }, 0)
                    }
                }
            }
            
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    Log.d("WebViewManager", "Loading progress: $newProgress%")
                }
                
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Log.d("WebViewConsole", "${consoleMessage?.message()} -- From line ${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}")
                    // Returning true marks the message as handled after it is logged with its
                    // source line.
                    return true
                }
            }
            // Exposed to page scripts as window.Android. CLOSE_CHAT and MINIMIZE_CHAT both just
            // invoke the current close callback.
            addJavascriptInterface(object {
                @JavascriptInterface
                fun postMessage(message: String,data:Boolean) {
                    if (message == "CLOSE_CHAT") {
                        onCloseCallback?.invoke()
                    }
                    else if (message == "MINIMIZE_CHAT") {
                       onCloseCallback?.invoke()
                    }
                }
            }, "Android")
            addJavascriptInterface(object {
                @JavascriptInterface
                fun postMessage(message: String,data:String) {
                    if (message == "DEAL_PURCHASE") {
                        onCloseCallback?.invoke()
                        // The close callback runs before parsing, and JSONObject throws
                        // JSONException on text that is not JSON. Missing fields become -1:
                        // {"vendorId":12} opens vendor "12" with offer -1 and quantity -1.
                        val jsonObject = JSONObject(data)
                        val vendorId = jsonObject.optInt("vendorId", -1) // Default to -1 if not found
                        val offerId = jsonObject.optInt("offerId", -1)
                        val quantity=jsonObject.optInt("quantity",-1)
                        DealDetailsActivity.startWithAutoSelection(context, vendorId.toString(),offerId,quantity)
                    }
                }
            }, "AndroidDeal")
        }
    }

    private fun preloadWebView() {
        webView?.loadUrl(BASE_URL)
    }

    /**
     * Needs https and an exact host match with BASE_URL. An http URL on the same host fails, and
     * so does a subdomain.
     */
    private fun isTrustedUrl(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        return uri.scheme == "https" && uri.host == Uri.parse(BASE_URL).host
    }
    
    /**
     * Builds one string of five preference fields joined by "__adva__". For example, token "t",
     * name "N" and three empty fields give "t__adva__N__adva____adva____adva__". JSONObject.quote
     * turns it into an escaped JS string literal, and the message is posted with target origin
     * '*'.
     */
    internal fun injectToken(context: Context) {
        val authToken = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("authentication_token", "") ?: ""

        val userName = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("full_name", "")

        val userImage = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("user_image", "")

        val location = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("zone", "")

        val countryName = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("country_name", "")

        val encodedToken =
            "${authToken}__adva__${userName}__adva__${userImage}__adva__${location}__adva__${countryName}"
        val script = "javascript:window.postMessage({ user_data: ${JSONObject.quote(encodedToken)} }, '*');"

        webView?.evaluateJavascript(script) { result ->
            Log.d("WebViewManager", "Token injection completed with result: $result")
        }
    }
    
    /**
     * Detaches the current WebView from any parent view
     */
    fun detachFromCurrentParent() {
        // A view that still has a parent cannot be added to another one, because addView throws
        // IllegalStateException. So this must run before the view is moved to a new container.
        webView?.let { webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
    }
    
    /**
     * Forces a reload of the WebView
     */
    private fun reloadWebView() {
        // Set loading state to true before reloading
        onLoadingStateChanged?.invoke(true)
        
        webView?.reload()
    }
    
    fun evaluateJavascript(script: String, callback: ((String) -> Unit)? = null) {
        webView?.evaluateJavascript(script) { result ->
            callback?.invoke(result)
        }
    }

    /**
     * Sends a JSON object with keys token, full_name and image, unlike the delimited string of
     * injectToken. Zone and country are not included here.
     */
    fun injectUserData(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        
        val userToken = sharedPreferences.getString("authentication_token", "") ?: ""
        val userName = sharedPreferences.getString("full_name", "")
        val userImage = sharedPreferences.getString("user_image", "")
        
        val userData = mapOf(
            "token" to userToken,
            "full_name" to userName,
            "image" to userImage
        )
        sendUserDataToWeb(userData)
    }

    private fun sendUserDataToWeb(userData: Map<String, String?>) {
        // Any exception thrown while building or posting the script is only logged.
        try {
            val userDataString = JSONObject(userData).toString()
            
            val script = """
                window.postMessage({
                    user_data: $userDataString
                }, '*');
            """.trimIndent()

            webView?.evaluateJavascript(script) { result ->
                if (result != null) {
                    Log.d("WebViewManager", "User data sent successfully!")
                } else {
                    Log.e("WebViewManager", "JavaScript injection failed")
                }
            }
        } catch (e: Exception) {
            Log.e("WebViewManager", "Failed to convert user data to JSON string: ${e.message}")
        }
    }

    /**
     * Wipes this view's history, cache and form data. CookieManager and WebStorage are
     * process-wide, so cookies and web storage are cleared for every WebView in the app.
     * Afterwards isReady is false, and the next initialize builds a new view and takes a fresh
     * snapshot.
     */
    fun clearWebView(context: Context, onClose: () -> Unit, onLoading: (Boolean) -> Unit) {
        webView?.apply {
            // Clear history, cache and form data
            clearHistory()
            clearCache(true)
            clearFormData()
            
            clearSslPreferences()
            clearMatches()
            
            // Clear cookies and storage
            CookieManager.getInstance().removeAllCookies(null)
            WebStorage.getInstance().deleteAllData()
            
            // Reset WebView state
            onPause()
            removeAllViews()
            destroyDrawingCache()
            // destroy comes last, after every other call on the view, and the reference is then
            // dropped so nothing calls into a destroyed view.
            destroy()
        }
        webView = null
        isInitialized = false
        onCloseCallback = null
        hasCompletedInitialLoad = false
        onLoadingStateChanged = null
    }

    fun pauseWebView() {
        webView?.onPause()
    }

    fun resumeWebView() {
        webView?.onResume()
    }

    fun updateCloseCallback(onClose: () -> Unit) {
        onCloseCallback = onClose
    }

    fun isWebViewAttached(): Boolean {
        // True while some ViewGroup holds the view; detachFromCurrentParent makes this false.
        return webView?.parent != null
    }

    /**
     * Checks if the WebView is initialized and ready to use.
     * Returns true only when the WebView has been properly initialized.
     */
    fun isReady(): Boolean {
        return isInitialized && webView != null
    }

    fun refreshToken(context: Context) {
        // It does nothing until initialize has run. The snapshot is updated before the reload, so
        // a second call right after returns without reloading. The log mentions zone or country,
        // but a token change alone also triggers the reload.
        if (isReady() && haveValuesChanged(context)) {
            Log.d("WebViewManager", "Zone or country changed, reinitializing WebView")
            
            // First update values for tracking purposes
            updateLastKnownValues(context)
            
            // Then reload the WebView
            reloadWebView()
        }
    }

    /**
     * Handle low memory situations
     */
    fun handleLowMemory() {
        // Clear non-essential caches while keeping the WebView functional
        webView?.apply {
            // clearCache(true) also deletes disk cache files. The loaded page, the bridges and the
            // callbacks stay as they are.
            clearCache(true)
        }
    }
}
