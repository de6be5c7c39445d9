/*
 * Hosts a web game in a full-screen WebView. It builds the game URL in one of two ways: from a
 * deep-link URI, with multiplayer room details sent as base64 JSON in the query, or from a ready
 * URL passed in intent extras. onCreate reads the game code and name and, only when the network
 * check passes, runs initView and then initWebView. That order matters because initView sets
 * finalUrl, isGamePortrait and isMultiPlayer, which initWebView and the result callbacks read. The
 * page reports back through the AndroidJSInterface object registered as "BRIDGE", whose goHome
 * parses the page's JSON and calls the GzResultCallback methods this activity implements.
 */
package com.welneLia.kotlin.gamezop.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.util.Base64
import android.util.Log
import android.view.MenuItem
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
import android.webkit.WebView.WebViewTransport
import android.webkit.WebViewClient
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.activity.AppOpening
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityGzWebBinding
import com.welneLia.kotlin.gamezop.entity.UserScores
import com.welneLia.kotlin.gamezop.fragments.GzSPResultFragment
import com.welneLia.kotlin.gamezop.interfaces.GzResultCallback
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.utils.CheckNetwork
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements GzResultCallback itself, so the bridge built in initWebView reports results straight
 * back into this instance's fields.
 */
class GzWebActivity : AppBaseActivity(), GzResultCallback {

    /**
     * Set only by initView; if it stays null, initWebView returns before loading anything. It is
     * also forwarded to the result screen as "obj2".
     */
    var finalUrl: String? = null
    private var isGamePortrait = false
    /**
     * Decides which result callback acts: onResultUpdate only when true, onSPResultUpdate only
     * when false.
     */
    private var isMultiPlayer = false
    /**
     * Filled in onCreate and forwarded as "obj4"; initView's deep-link branch reads its own local
     * gameCode instead of this field.
     */
    private var gameCode: String = ""
    private var gameName: String = ""
    private lateinit var binding: ActivityGzWebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGzWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val decorView = window.decorView
        // Hides the navigation and status bars; the sticky immersive flag lets a swipe show them
        // briefly before they hide again.
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions

        // Deep-link data wins over extras; when both are absent, gameCode and gameName stay empty.
        val data = intent.data
        if (data != null) {
            gameCode = data.getQueryParameter("gcd").toString()
            gameName = data.getQueryParameter("gnm").toString()
        } else if (intent.extras != null) {
            gameCode = intent.extras!!.getString("obj1", "")
            gameName = intent.extras!!.getString("obj2", "")
        }
        // prefs must be assigned here, before initView reads the login flag and profile values
        // from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setToolbar(this, binding.toolbar.toolbar, "FunZone")
        // Offline, the WebView is never set up, and the dialog's OK button finishes the activity.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else {
            initView()
            initWebView()
        }
    }

    private fun initView() {
        // A user who is not logged in is sent to AppOpening and this activity finishes without
        // loading a game.
        if (prefs.getBoolean("login", false)) {
            val intent = intent
            val data = intent.data
            if (data != null) {
                gameName = data.getQueryParameter("gnm").toString()
                val gameCode = data.getQueryParameter("gcd").toString()
                val roomId = data.getQueryParameter("rd").toString()
                val isGameVertical = data.getQueryParameter("mod").toString().lowercase(Locale.getDefault())
                // A missing or non-numeric value becomes null, so for example mx=abc makes the
                // check below finish the activity before any URL is built.
                val noOfPlayers = data.getQueryParameter("mx")?.toIntOrNull()
                val minPlayers = data.getQueryParameter("mi")?.toIntOrNull()
                val waitingTime = data.getQueryParameter("mxw")?.toIntOrNull()
                val noOfRounds = data.getQueryParameter("ro")?.toIntOrNull()
                if (noOfPlayers == null || minPlayers == null || waitingTime == null || noOfRounds == null) {
                    finish()
                    return
                }

                // The value was lowercased, so "TRUE" also means portrait; anything else,
                // including a missing mod, gives landscape with the toolbar removed.
                if (isGameVertical == "true") {
                    isGamePortrait = true
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    isGamePortrait = false
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    binding.toolbar.toolbar.remove()
                }
                // Room details passed to the game as base64-encoded JSON
                val mainObj = JSONObject()
                // Joins the game code and the rd value, e.g. gcd "ab12" and rd "7" give "ab127".
                mainObj.put("roomId", gameCode + roomId)
                val infoObj = JSONObject()
                infoObj.put("name", prefs.getString("full_name", ""))
                var userImage = prefs.getString("user_image", "")
                // An empty saved image is replaced by a fixed default image URL before it goes
                // into the user object.
                if (userImage == "") {
                    userImage = "https://cdn.example/images/img/image/899576/b052835a76.png"
                    infoObj.put("photo", userImage)
                } else {
                    infoObj.put("photo", userImage)
                }
                // Sent as a string; it is "0" when no user_id is stored.
                infoObj.put("sub", prefs.getInt("user_id", 0).toString())
                mainObj.put("maxPlayers", noOfPlayers)
                mainObj.put("minPlayers", minPlayers)
                mainObj.put("maxWait", waitingTime)
                mainObj.put("rounds", noOfRounds)
                // Names the BRIDGE.goHome entry point registered in initWebView, so the page
                // reports back through AndroidJSInterface.goHome.
                mainObj.put("cta", "BRIDGE.goHome")
                mainObj.put("text", "")
                mainObj.put("user", infoObj)
                val mainObjectString = mainObj.toString()
                // Base64.DEFAULT output can hold '+', '/', '=' and line breaks. The five-argument
                // URI constructor below quotes characters that are illegal in a query, such as
                // those line breaks, and leaves '+', '/' and '=' as they are.
                val encodedBase64String = encoderFun(mainObjectString.toByteArray())
                val websiteUrl = "https://www.gamezop.com/g/${gameCode}/"
                val url = "id=${prefs.getString("gamezop_pubid", "")}&roomDetails=${encodedBase64String}"
                // The base URL is parsed only to reuse its scheme, authority and path; the query
                // is replaced by the id and roomDetails pair.
                val primaryUri = URI(websiteUrl)
                val uri =
                    URI(primaryUri.scheme, primaryUri.authority, primaryUri.path, url, primaryUri.fragment)
                finalUrl = uri.toString()
                isMultiPlayer = true
            } else {
                // Each extra is optional. Without is_portrait, the orientation is left unchanged
                // and isGamePortrait stays false.
                val extras = intent.extras
                if (extras != null) {
                    if (extras.containsKey("url")) {
                        finalUrl = extras.getString("url")
                    }
                    if (extras.containsKey("is_portrait")) {
                        isGamePortrait = extras.getBoolean("is_portrait")

                        if (extras.getBoolean("is_portrait")) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        } else {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            binding.toolbar.toolbar.remove()
                        }
                    }
                    if (extras.containsKey("is_multiplayer")) {
                        isMultiPlayer = extras.getBoolean("is_multiplayer")
                    }
                }
            }
        } else {
            startActivity(Intent(this, AppOpening::class.java))
            finish()
        }
    }

    class AndroidJSInterface(
        val context: Context,
        val callback: GzResultCallback
    ) {
        @JavascriptInterface
        fun goHome(callbackMessage: String) {
            Log.e("data_game_over", "Game over with callback $callbackMessage")
            try {
                val jsonObject = JSONObject(callbackMessage)
                if (jsonObject.has("event")) {
                    if (jsonObject.getString("event").equals("match_result", ignoreCase = true)) {
                        val jsonArray = jsonObject.getJSONArray("players")
                        // An empty players array produces no callback at all.
                        if (jsonArray.length() > 0) {
                            val scores = ArrayList<UserScores>()
                            val jsonArrLenth = jsonArray.length()
                            for (i in 0 until jsonArrLenth) {
                                val jsonObj = jsonArray.getJSONObject(i)
                                val score = UserScores()
                                // Missing fields keep the UserScores defaults. For example,
                                // {"firstName":"A","rank":1,"score":40} gives name "A", rank 1 and
                                // score "40".
                                if (jsonObj.has("firstName")) {
                                    score.name = jsonObj.getString("firstName") ?: ""
                                }
                                if (jsonObj.has("rank")) {
                                    score.rank = jsonObj.getInt("rank")
                                }
                                if (jsonObj.has("score")) {
                                    score.score = jsonObj.getInt("score").toString()
                                }
                                if (jsonObj.has("photo")) {
                                    score.profileImgUrl = jsonObj.getString("photo")
                                }
                                scores.add(score)
                            }
                            callback.onResultUpdate(scores)
                        }
                    } else if (jsonObject.getString("event")
                            .equals("match_not_found", ignoreCase = true)
                    ) {
                        callback.noOpponentFound()
                    }
                } else if (jsonObject.has("state")) {
                    Log.e("data_game_over", jsonObject.toString())
                    if (jsonObject.getString("state").equals("over", ignoreCase = true)) {
                        // An absent score or gameCode is passed as null; onSPResultUpdate turns
                        // these into 0 and "".
                        val score = if (jsonObject.has("score")) {
                            jsonObject.getInt("score")
                        } else {
                            null
                        }
                        val gameCode = if (jsonObject.has("gameCode")) {
                            jsonObject.getString("gameCode")
                        } else {
                            null
                        }
                        callback.onSPResultUpdate(score, gameCode)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun postMessage(callbackMessage: String) {
            // Messages posted by the page are ignored
        }
    }

    inner class MyChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Confirms every page alert at once without showing a dialog; returning true tells
            // WebView the alert was handled.
            result?.confirm()
            return true
        }


        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // Denies geolocation without retaining the answer, so the page is refused again on
            // each request.
            callback?.invoke(
                origin,
                false,
                false
            )
        }

        /**
         * Multiple-window support sends window.open and target="_blank" requests here. A child
         * WebView is attached and handed back, and its first navigation is sent out as an
         * ACTION_VIEW intent, so pop-ups open outside this screen.
         */
        override fun onCreateWindow(
            view: WebView, isDialog: Boolean,
            isUserGesture: Boolean, resultMsg: Message
        ): Boolean {
            val newWebView = WebView(this@GzWebActivity)
            view.addView(newWebView)
            val transport = resultMsg.obj as WebViewTransport
            transport.webView = newWebView
            // Must come after transport.webView is set, so the requesting WebView receives the new
            // view.
            resultMsg.sendToTarget()
            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val browserIntent = Intent(Intent.ACTION_VIEW, request?.url)
                    startActivity(browserIntent)
                    return true
                }
            }
            return true
        }
    }

    /**
     * Tracks redirects so the progress bar hides only when the final page finishes. Example: A
     * starts (loadingFinished false), then redirects to B (redirect true). A finishing only clears
     * redirect; B finishing sets loadingFinished and hides the bar.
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
            // Every navigation is loaded in this same WebView; returning true stops WebView from
            // loading it a second time.
            val urlNewString = request?.url.toString()
            Log.e("url", urlNewString)
            if (!loadingFinished) {
                redirect = true
            }
            loadingFinished = false
            view?.loadUrl(urlNewString)
            return true
        }

        /**
         * Older platform levels call this String overload instead; it runs the same redirect
         * bookkeeping.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, urlNewString: String?): Boolean {
            if (!loadingFinished) {
                redirect = true
            }

            loadingFinished = false
            if (urlNewString != null && view != null) view.loadUrl(urlNewString)
            return true
        }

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

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Cancels the load on any certificate error; the error is only logged.
            handler?.cancel()
            Log.e("SSL error", error.toString())
        }

        /**
         * Errors are only logged, with no retry and no change to the screen.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.e("Normal error", error.toString())
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webUrl.webViewClient = MyWebViewClient()
        binding.webUrl.webChromeClient = MyChromeClient()
        // JavaScript is needed for the game and the bridge; file and content URL access are turned
        // off.
        binding.webUrl.settings.javaScriptEnabled = true
        binding.webUrl.settings.allowFileAccess = false
        binding.webUrl.settings.allowContentAccess = false
        binding.webUrl.settings.setSupportMultipleWindows(true)
        // Registered before loadUrl, because an added interface only appears in pages loaded after
        // the call; the page then reaches it as BRIDGE.
        binding.webUrl.addJavascriptInterface(
            AndroidJSInterface(this, this),
            "BRIDGE"
        )
        // With no URL, nothing loads, and the settings and reflection below are skipped too.
        if (finalUrl == null) return
        binding.webUrl.loadUrl(finalUrl!!)
        binding.webUrl.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding.webUrl.settings.loadWithOverviewMode = true
        binding.webUrl.settings.useWideViewPort = true
        binding.webUrl.loadUrl(finalUrl!!) //the variable holding url string
        if (finalUrl != null)
            Log.e("url", finalUrl ?: "")
        try {
            // Settings are applied by method name through reflection, all in one try. The first
            // method that is missing or fails skips every call after it, and the failure is only
            // logged.
            val enableDomStorage = WebSettings::class.java.getMethod(
                "setDomStorageEnabled",
                Boolean::class.javaPrimitiveType
            )
            enableDomStorage.invoke(binding.webUrl.settings, true)
            val enableDatabase = WebSettings::class.java.getMethod(
                "setDatabaseEnabled",
                Boolean::class.javaPrimitiveType
            )
            enableDatabase.invoke(binding.webUrl.settings, true)
            val sDatabasePath =
                WebSettings::class.java.getMethod("setDatabasePath", String::class.java)
            sDatabasePath.invoke(binding.webUrl.settings, "/data/data/$packageName/databases/")
            val sAppCacheSize =
                WebSettings::class.java.getMethod("setAppCacheMaxSize", Long::class.javaPrimitiveType)
            sAppCacheSize.invoke(binding.webUrl.settings, 8388608)
            val sAppCachePath =
                WebSettings::class.java.getMethod("setAppCachePath", String::class.java)
            sAppCachePath.invoke(binding.webUrl.settings, "/data/data/$packageName/cache/")
            val enableAppCache = WebSettings::class.java.getMethod(
                "setAppCacheEnabled",
                Boolean::class.javaPrimitiveType
            )
            enableAppCache.invoke(binding.webUrl.settings, true)
        } catch (e: NoSuchMethodException) {
            Log.e("error", "Reflection fail", e)
        } catch (e: InvocationTargetException) {
            Log.e("error", "Reflection fail", e)
        } catch (e: IllegalAccessException) {
            Log.e("error", "Reflection fail", e)
        }
    }

    /**
     * The isFinishing guard makes a late callback after closing do nothing. In multiplayer mode,
     * the scores and game context go to GzResultScreen as obj1 to obj5, and this activity
     * finishes.
     */
    override fun onResultUpdate(list: ArrayList<UserScores>) {
        if (!isFinishing) {
            if (isMultiPlayer) {
                val intent = Intent(this, GzResultScreen::class.java)
                intent.putParcelableArrayListExtra("obj1", list)
                intent.putExtra("obj2", finalUrl)
                intent.putExtra("obj3", isGamePortrait)
                intent.putExtra("obj4", gameCode)
                intent.putExtra("obj5", gameName)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * In single-player mode, a GzSPResultFragment dialog is shown over the game with the score
     * (default 0), the code (default "") and gameName; the activity stays open.
     */
    override fun onSPResultUpdate(score: Int?, gameCode: String?) {
        if (!isFinishing) {
            if (!isMultiPlayer) {
                val trans = supportFragmentManager.beginTransaction()
                val bundle = Bundle()
                bundle.putInt("obj1", score ?: 0)
                bundle.putString("obj2", gameCode ?: "")
                bundle.putString("obj5", gameName)
                val resultFrag = GzSPResultFragment.newInstance(bundle)
                resultFrag.show(trans, "result_frag")
            }
        }
    }

    /**
     * Runs whatever isMultiPlayer holds, replacing this activity with GzNoOpponents.
     */
    override fun noOpponentFound() {
        if (!isFinishing) {
            startActivity(Intent(this, GzNoOpponents::class.java))
            finish()
        }
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Finishes directly rather than stepping back through WebView history.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * DEFAULT flags produce padded output with line breaks, which the URI constructor in initView
     * then quotes.
     */
    private fun encoderFun(decVal: ByteArray): String {
        return Base64.encodeToString(decVal, Base64.DEFAULT)
    }

    override fun onDestroy() {
        // The WebView is detached from its parent and stripped of child views and the bridge
        // before destroy(). super.onDestroy runs last.
        val parentView = binding.webUrl.parent as ViewGroup
        parentView.removeView(binding.webUrl)

        binding.webUrl.removeAllViews()
        binding.webUrl.removeJavascriptInterface("BRIDGE")
        binding.webUrl.destroy()

        super.onDestroy()
    }

    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet Connection")
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { _, _ ->
                finish()
            }
        val alertDialog = builder.create()
        // Non-null once create() has run. The dialog cannot be cancelled, so only OK closes it,
        // and that finishes the activity.
        val window = alertDialog.window!!
        window.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
