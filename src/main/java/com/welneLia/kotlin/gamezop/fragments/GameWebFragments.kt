/*
 * Hosts a web game in a WebView inside a fragment and passes game results from the page's
 * JavaScript back to native code through a callback. onCreate reads the "url" and "is_multiplayer"
 * arguments. onCreateView inflates the binding. onViewCreated then runs initView, which sets up
 * the WebView, registers the bridge object under "BRIDGE" and loads the URL. setListener must be
 * called before the view is created, because initView passes the callback with a non-null
 * assertion. The page calls goHome with a JSON string, which becomes a multiplayer result list, a
 * no-opponent notice or a single-player score, and onDestroy detaches and destroys the WebView.
 */
package com.welneLia.kotlin.gamezop.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welneLia.databinding.WebFragmentBinding
import com.welneLia.kotlin.gamezop.entity.UserScores
import com.welneLia.kotlin.gamezop.interfaces.GzResultCallback
import java.lang.reflect.InvocationTargetException
import org.json.JSONException
import org.json.JSONObject

class GameWebFragments : Fragment() {

    private lateinit var binding: WebFragmentBinding
    /**
     * Stays null until setListener is called. It is read once, in initView, and handed to the
     * bridge, so a later setListener call does not reach the bridge.
     */
    private var callback: GzResultCallback? = null
    var url: String? = null
    /**
     * getBoolean returns false when the key is absent, so this is false unless the arguments say
     * otherwise.
     */
    private var isMultiPlayer: Boolean? = false

    companion object {
        /**
         * The bundle should carry "url" and "is_multiplayer". With a null bundle, url stays null
         * and initView then throws on url!!.
         */
        fun newInstance(bundle: Bundle?): GameWebFragments {
            val fragments = GameWebFragments()
            fragments.arguments = bundle
            return fragments
        }
    }

    fun setListener(callback: GzResultCallback) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, url keeps its null default.
        if (arguments != null) {
            url = requireArguments().getString("url")
            isMultiPlayer = requireArguments().getBoolean("is_multiplayer")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        // Both clients are inner classes, so they can reach binding, to hide the progress bar, and
        // requireActivity.
        binding.webUrl.webViewClient = (MyWebViewClient())
        binding.webUrl.webChromeClient = (MyChromeClient())
        binding.webUrl.settings.javaScriptEnabled = true
        binding.webUrl.settings.allowFileAccess = true
        binding.webUrl.settings.setSupportMultipleWindows(true)
        // Page scripts see this object as window.BRIDGE, and only its @JavascriptInterface methods
        // can be called from them.
        binding.webUrl.addJavascriptInterface(
            AndroidJSInterface(
                context = requireActivity(), callback!!),
            "BRIDGE"
        )
        binding.webUrl.loadUrl(url!!)
        binding.webUrl.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
        binding.webUrl.settings.loadWithOverviewMode = true
        binding.webUrl.settings.useWideViewPort = true
        binding.webUrl.loadUrl(url!!)
        if (url != null) Log.e("url",url!!)

        // All the lookups run in order inside one try. If one method is missing, the setters after
        // it are skipped and the exception is only logged. 1024 * 1024 * 8 is 8,388,608 bytes, or
        // 8 MiB.
        try {
            // these setters are looked up reflectively since some are missing on newer API levels
            val ddbManagerClass = WebSettings::class.java
            val enableDOMmethod = ddbManagerClass.getMethod("setDomStorageEnabled",
                Boolean::class.java)
            enableDOMmethod.invoke(binding.webUrl.settings, true)
            val enableDatabase = ddbManagerClass.getMethod("setDatabaseEnabled",
                Boolean::class.java)
            enableDatabase.invoke(binding.webUrl.settings, true)

            val setDatabasePath = ddbManagerClass.getMethod("setDatabasePath",
                String::class.java)
            // Builds a path such as "/data/data/<package name>/databases/" from the activity's
            // package name.
            setDatabasePath.invoke(binding.webUrl.settings,"/data/data/" + requireActivity().packageName + "/databases/")

            val setAppCacheMaxSize = ddbManagerClass.getMethod("setAppCacheMaxSize",
                Long::class.java)
            setAppCacheMaxSize.invoke(binding.webUrl.settings,1024 * 1024 * 8)

            val setAppCachePath = ddbManagerClass.getMethod("setAppCachePath",
                String::class.java)
            setAppCachePath.invoke(binding.webUrl.settings,"/data/data/" + requireActivity().packageName + "/cache/")

            val setAppCacheEnabled = ddbManagerClass.getMethod("setAppCacheEnabled",
                Boolean::class.java)
            setAppCacheEnabled.invoke(binding.webUrl.settings,true)
        } catch (e: NoSuchMethodException) {
            Log.e("error", "Reflection fail", e)
        } catch (e: InvocationTargetException) {
            Log.e("error", "Reflection fail", e)
        } catch (e: IllegalAccessException) {
            Log.e("error", "Reflection fail", e)
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its parent and its bridge is removed before destroy(). The
        // cast assumes the parent is a ViewGroup.
        val parent = (binding.webUrl.parent as ViewGroup)
        parent.removeView(binding.webUrl)
        binding.webUrl.removeAllViews()
        binding.webUrl.removeJavascriptInterface("BRIDGE")
        binding.webUrl.destroy()
        super.onDestroy()
    }

    /**
     * loadingFinished and redirect let onPageFinished tell the last page of a redirect chain from
     * the steps before it, so the progress bar is hidden only at the end.
     */
    private inner class MyWebViewClient : WebViewClient() {

        var loadingFinished = true
        var redirect = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingFinished = false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            Log.e("url", url)
            // A navigation that starts while a page is still loading counts as a redirect.
            if (!loadingFinished) {
                redirect = true
            }
            loadingFinished = false
            // The URL loads in this same WebView, and returning true stops the system from handing
            // it to another app.
            view?.loadUrl(url)
            return true
        }

        /**
         * Older API levels call this String overload, which uses the same redirect logic.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!loadingFinished) {
                redirect = true
            }
            loadingFinished = false
            url?.let { view?.loadUrl(it) }
            return true
        }

        /**
         * For a single page, onPageStarted sets loadingFinished to false, and here redirect is
         * false, so the bar is hidden. With a redirect, the first finish sees redirect as true,
         * clears it and keeps the bar, and the next finish hides it.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!redirect) {
                loadingFinished = true
            }
            if (loadingFinished && !redirect) {
                binding.webProgress.visibility = View.GONE
            } else {
                redirect = false
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // The load is cancelled for any certificate error, and no path proceeds.
            handler?.cancel()
            Log.e("SSL error", error.toString())
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.e("Normal error", error.toString())
        }
    }

    private inner class MyChromeClient : WebChromeClient() {

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // The alert is confirmed without showing a dialog, and returning true tells the
            // WebView it has been handled.
            result?.confirm()
            return true
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // Geolocation is always denied, with retain set to false, so the page is asked again
            // on each request.
            callback?.invoke(origin, false, false)
        }

        /**
         * Creates a child WebView inside the current one and returns it through the transport
         * message. sendToTarget completes the window creation.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            val newWebView = WebView(requireActivity())

            view.addView(newWebView)

            var transport = resultMsg.obj as WebView.WebViewTransport

            transport.webView = newWebView

            resultMsg.sendToTarget()

            // links from the popup window open in an external app
            newWebView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // When request is null, this falls back to the outer fragment's url property.
                    intent.data = request?.url ?: Uri.parse(url)
                    startActivity(intent)
                    return true
                }
            }
            return true
        }
    }

    /**
     * A nested class, not an inner one, so it only holds what it is given: a context and the
     * result callback.
     */
    class AndroidJSInterface(val context: Context, val callback: GzResultCallback) {

        @JavascriptInterface
        fun postMessage(callbackMessage: String) {
        }

        /**
         * Page scripts call this, and WebView runs such methods on its own thread rather than the
         * main thread, so the callback methods also run there. It handles three message shapes:
         * {"event":"match_result","players":[...]}, {"event":"match_not_found"} and
         * {"state":"over","score":..,"gameCode":..}.
         */
        @JavascriptInterface
        fun goHome(callbackMessage: String) {
            Log.e("data_game_over","Game over with callback ${callbackMessage}");
            try {
                var jsonObject = JSONObject(callbackMessage)
                if (jsonObject.has("event")) {
                    var event = jsonObject.getString("event");
                    // The event name is compared ignoring case, so "MATCH_RESULT" also matches.
                    if (event.equals("match_result", true)) {
                        var players = jsonObject.getJSONArray("players");
                        // An empty players array triggers no callback at all.
                        if (players.length() > 0) {
                            var userScores = ArrayList<UserScores>()
                            for (i in 0 until players.length()) { //get all players data from result
                                var player = players.getJSONObject(i);
                                var userScore = UserScores();
                                // Each field is set only when its key is present. Otherwise it
                                // keeps the default that UserScores gives it.
                                if (player.has("firstName")) {
                                    var name = player.getString("firstName") ?: ""
                                    userScore.name = name;
                                }
                                if (player.has("rank")) {
                                    userScore.rank = player.getInt("rank")
                                }
                                if (player.has("score")) {
                                    // The numeric score is stored as text, so 120 becomes "120".
                                    userScore.score = player.getInt("score").toString()
                                }
                                if (player.has("photo")) {
                                    userScore.profileImgUrl = player.getString("photo")
                                }

                                userScores.add(userScore)
                            }
                            callback.onResultUpdate(userScores)
                        }
                    } else if (event.equals("match_not_found", true)) {
                        callback.noOpponentFound()
                    }
                } else if(jsonObject.has("state")){
                    var score:Int? = null
                    var gameCode:String? = null
                    Log.e("data_game_over",jsonObject.toString());
                    // Any state other than "over" is ignored. If "score" or "gameCode" is missing,
                    // null is passed for it.
                    if(jsonObject.getString("state").equals("over",true)){
                        if(jsonObject.has("score"))
                            score = jsonObject.getInt("score")
                        if(jsonObject.has("gameCode"))
                            gameCode = jsonObject.getString("gameCode")
                        callback.onSPResultUpdate(score, gameCode)
                    }
                }
            } catch (e: JSONException) {
                // Malformed JSON, or a field of the wrong type, such as a non-numeric "rank", ends
                // here, and no callback fires for that message.
                e.printStackTrace()
            }
        }
    }
}
