/*
 * Runs a corporate single sign-on inside a WebView and turns the cookies found on the corporate
 * redirect page into a stored login. The activity reads a serializable corporate entry from its
 * intent, clears cookies, and loads that entry's SSO address. It then checks each finished page
 * against the redirect address and passes the cookie string to checkCondition. Cookie flags decide
 * whether the user must first accept a fetched declaration, pick a language, or both. Every
 * successful path ends in saveLoginCredentials, which writes preferences and starts the next
 * screen. The fields showPopLanguagePopUp and showLangPopUpOnce carry state between these
 * asynchronous steps and the dialog buttons.
 */
package com.welneLia.kotlin.sso

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.welneLia.R
import com.welneLia.activity.LoginWebViewFlow
import com.welneLia.activity.ZoneSelection
import com.welneLia.application.ACApplication
import com.welneLia.application.TouchBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.DialogLanguageSelectionBinding
import com.welneLia.entity.LanguageList
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.CustomSpinnerAdapterWithTickDrawableForSelItem
import com.welneLia.utils.DataTracking
import com.welneLia.webservices.ApiChangeLanguage

import java.lang.reflect.InvocationTargetException
import java.net.URLDecoder

class SSOLogin : TouchBaseActivity() {
    /**
     * Non-cancelable progress dialog built in initView. getLanguageList force-unwraps it, so
     * initView must run first. The local dialog values in showLanguageSelectionDialog and
     * showTermsDialog shadow this field.
     */
    var dialog: AlertDialog? = null
    /**
     * Default shared preferences, assigned in onCreate before initView. Every preference read and
     * write in the activity goes through it.
     */
    private lateinit var prefs : SharedPreferences
    private lateinit var progressBar: ProgressBar
    /**
     * Assigned only when the intent has extras. loadSSL and the page-finished check both read it,
     * so without extras no page is ever loaded.
     */
    private lateinit var selectedCorporate: CorporateList
    private lateinit var ssoWebView:WebView
    /**
     * When true, saveLoginCredentials fetches languages instead of saving. The dialog buttons set
     * it back to false before calling saveLoginCredentials again, so that second call does the
     * saving.
     */
    private var showPopLanguagePopUp = false
    /**
     * Keeps the language dialog from being shown twice. It is cleared when a dialog is shown, and
     * set again when a button is pressed or when the network check in getLanguageList fails.
     */
    private var showLangPopUpOnce = true


    private fun setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The up arrow shown here is handled by onOptionsItemSelected, which treats every menu
        // item as back.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sso_login)
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        setToolbar()

        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // No item id is checked, so any menu item ends the screen the same way as back; returning
        // true consumes the event.
        onBackPressed()
        return true
    }

    /**
     * WebView and progress bar start hidden and become visible only in loadSSL. If the intent has
     * no extras, the screen stays empty.
     */
    fun initView() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(R.layout.progress_loading)
        dialog = dialogBuilder.create()
        progressBar = findViewById(R.id.web_progress)
        ssoWebView = findViewById(R.id.sso_url)
        progressBar.setVisibility(View.GONE)
        ssoWebView.setVisibility(View.GONE)

        val extras = intent.extras
        if (extras != null) {

            // An absent or differently typed "corporate" extra makes this cast throw before any
            // page loads.
            selectedCorporate = extras.getSerializable("corporate") as CorporateList
            loadSSL()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadSSL() {
        ssoWebView.setVisibility(View.VISIBLE)
        progressBar.setVisibility(View.VISIBLE)
        ssoWebView.getSettings().javaScriptEnabled = true
        ssoWebView.getSettings().allowFileAccess = true
        ssoWebView.getSettings().setSupportZoom(true)
        ssoWebView.getSettings().setSupportMultipleWindows(true)
        ssoWebView.clearCache(true)
        ssoWebView.clearHistory()

        // Cookies are cleared before loading, so the cookies read at the redirect page can only
        // come from this sign-in.
        clearCookies(this)

        // These settings are applied through reflection. All the calls share one try block, so the
        // first lookup or call that fails skips every setter after it and only logs.
        try {
            val dataBaseEnabled =
                WebSettings::class.java.getMethod(
                    "setDomStorageEnabled",
                    Boolean::class.javaPrimitiveType
                )
            dataBaseEnabled.invoke(ssoWebView.settings, true)
            val databaseEnabled =
                WebSettings::class.java.getMethod(
                    "setDatabaseEnabled",
                    Boolean::class.javaPrimitiveType
                )
            databaseEnabled.invoke(ssoWebView.settings, true)
            val databasePath = WebSettings::class.java.getMethod("setDatabasePath", String::class.java)
            databasePath.invoke(ssoWebView.settings, "/data/data/" + packageName + "/databases/")
            val appCacheMaxSize =
                WebSettings::class.java.getMethod("setAppCacheMaxSize", java.lang.Long.TYPE)
            // 1024 * 1024 * 8 = 8,388,608 bytes, that is 8 MiB.
            appCacheMaxSize.invoke(ssoWebView.settings, 1024 * 1024 * 8)
            val appCacheEnabled = WebSettings::class.java.getMethod("setAppCachePath", String::class.java)
            appCacheEnabled.invoke(ssoWebView.settings, "/data/data/" + packageName + "/cache/")
            val appCachePath = WebSettings::class.java.getMethod(
                "setAppCacheEnabled",
                Boolean::class.javaPrimitiveType
            )
            appCachePath.invoke(ssoWebView.settings, true)

        } catch (e: NoSuchMethodException) {
            Log.e("error", "Reflection fail", e)
        } catch (e: InvocationTargetException) {
            Log.e("error", "Reflection fail", e)
        } catch (e: IllegalAccessException) {
            Log.e("error", "Reflection fail", e)
        }
        ssoWebView.setWebChromeClient(SSOLoginLoadSslChromeClient())
        // redirect and loadingFinished tell a real page finish apart from one cut short by a
        // redirect. Example: A starts and loadingFinished becomes false. A redirect to B arrives
        // before A finishes, so redirect becomes true. A finishes: the else branch resets redirect
        // and the spinner stays. B finishes: loadingFinished becomes true and the spinner hides.
        ssoWebView.webViewClient = object : WebViewClient() {
            var redirect = false
            var loadingFinished = true
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadingFinished = false
            }

            // Both overloads load the new address in this same WebView and return true, so the
            // platform never opens it elsewhere. The request overload is the one newer platform
            // levels call; the string overload covers older ones.
            override fun shouldOverrideUrlLoading(view: WebView?,request: WebResourceRequest?): Boolean {
                if(request?.url != null) {
                    val url: String = request?.url.toString()
                    Log.e("url",request?.url.toString())
                    // A navigation that starts before the current page has finished counts as a
                    // redirect.
                    if (!loadingFinished) {
                        redirect = true
                    }
                    loadingFinished = false
                    view?.loadUrl(url)

                }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (!loadingFinished) {
                    redirect = true
                }
                loadingFinished = false
                if(url != null)
                    view?.loadUrl(url)
                return true
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // While a redirect is pending, loadingFinished stays false, so the intermediate
                // page cannot hide the spinner.
                if (!redirect){
                    loadingFinished = true
                }
                if (loadingFinished && !redirect) {
                    //HIDE LOADING IT HAS FINISHED
                    progressBar!!.setVisibility(View.GONE)
                } else {
                    redirect = false
                }
                try {
                    // This runs on every finished page, but only an exact string match with
                    // redirectURL triggers the cookie check. If no cookie is set for that URL,
                    // the null cookie throws, the exception is caught here, and the login does not
                    // continue.
                    if (url == selectedCorporate.redirectURL) {
                        val cookie = CookieManager.getInstance().getCookie(url)
                        checkCondition(cookie)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This catch covers every exception thrown synchronously under checkCondition,
                    // for example a non-numeric id cookie failing toInt in saveLoginCredentials.
                    // Steps that later run from network callbacks or dialog clicks are outside
                    // this try.
                    Toast.makeText(this@SSOLogin, "Login could not be completed", Toast.LENGTH_LONG).show()
                }
            }
        }
        // With a null ssoURL nothing loads, and the WebView stays blank with the spinner visible.
        selectedCorporate.ssoURL?.let { ssoWebView!!.loadUrl(it) }
    }


    /**
     * Pairs are split on ";" and compared by trimmed key, ignoring case; the first match wins. The
     * value is the URL-decoded text between the first and second "=". For example, "token=abc; id=42" with key
     * "id" gives "42". An absent key gives "".
     */
    private fun getCookieValue(key: String, cookie: String): String {
        val array = cookie.split(";").toTypedArray()
        for (s in array) {
            val cookieInfo = s.split("=".toRegex()).toTypedArray()
            val cookieKey = cookieInfo[0].trim { it <= ' ' }

            if (cookieKey.equals(key.trim { it <= ' ' }, ignoreCase = true)) {
                // Kotlin's split keeps trailing empty parts, so "id=" yields "", while a matching
                // pair with no "=" has no index 1 and throws. URLDecoder also turns "+" into a
                // space: "a%20b+c" gives "a b c".
                return URLDecoder.decode(cookieInfo[1], "UTF-8")
            }
        }
        return ""
    }


    private fun clearCookies(context: Context) {
        // On API 22 and later, all cookies are removed with no completion callback and then
        // flushed. Older levels go through CookieSyncManager to remove and sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(context)
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }

    /**
     * A non-empty authentication_token is required. If declaration_api equals "true" in any case,
     * saving waits for the declaration flow. Otherwise show_language_popup decides: "null" or ""
     * gives false, any other text goes to parseBoolean, so "TRUE" gives true and "yes" gives
     * false.
     */
    private fun checkCondition(cookies: String) {
        Log.d("cookies","Cookies received for login")
        if (!getCookieValue("authentication_token", cookies).equals("")) {
            if (getCookieValue("declaration_api", cookies).equals("true",true) ) {
                getDeclarationText(getCookieValue("id", cookies),cookies)
            }
            else {
                showPopLanguagePopUp =  if (getCookieValue("show_language_popup", cookies).equals("null") ||getCookieValue("show_language_popup", cookies).length == 0 ) false else java.lang.Boolean.parseBoolean(getCookieValue("show_language_popup", cookies))
                saveLoginCredentials(cookies)
            }
        } else
            Toast.makeText(this, "User does not exist in our database", Toast.LENGTH_LONG).show()
    }


    /**
     * When showPopLanguagePopUp is set, nothing is written and the language flow takes over; it
     * later calls back here with the flag cleared. The id and age cookies are parsed with toInt,
     * which throws on non-numeric text.
     */
    private fun saveLoginCredentials(cookies: String){
        if (showPopLanguagePopUp) {
            getLanguageList(cookies)
            return
        }
        val edit = prefs.edit()
                edit.putBoolean("login", true)
                edit.putString(
                    "authentication_token",
                    getCookieValue("authentication_token", cookies)
                )
                // When the id cookie is empty, no user_id is written, so any earlier stored value
                // stays.
                if (getCookieValue("id", cookies).length > 0)
                    edit.putInt(
                        "user_id",
                        getCookieValue("id", cookies).toInt()
                    )
                if (getCookieValue("age", cookies).length > 0)
                    edit.putInt("age", getCookieValue("age", cookies).toInt())
                if (getCookieValue("phone_without_country_code", cookies).length > 0)
                    edit.putString("phone", getCookieValue("phone_without_country_code", cookies))
                if (getCookieValue("phone_code", cookies).length > 0)
                    edit.putString(
                        "phone_code",
                        getCookieValue("phone_code", cookies)
                    )
                if (getCookieValue("action_bar_logo_theme", cookies).length > 0)
                    edit.putString(
                        "action_bar_logo_path",
                        getCookieValue("action_bar_logo_theme", cookies)
                    )
                edit.putString("gender", getCookieValue("gender", cookies))
                edit.putString("email", getCookieValue("email", cookies))
                // The corporate_name cookie is stored under "corporate_id" and the corporate_id
                // cookie under "font_corporate_id". Later reads go by these preference keys, not
                // by the cookie names.
                edit.putString(
                    "corporate_id",
                    getCookieValue("corporate_name", cookies)
                )
                edit.putString(
                    "font_corporate_id",
                    getCookieValue("corporate_id", cookies)
                )
                if (getCookieValue("is_manager", cookies).length > 0)
                    edit.putBoolean(
                        "is_manager",
                        java.lang.Boolean.parseBoolean(getCookieValue("is_manager", cookies))
                    )
                // apply updates the in-memory preferences at once, so the tracking call and the
                // font_corporate_id check below already see the new values.
                edit.apply()

                // Logged with the user_id just stored, or with an earlier value or 0 when the id
                // cookie was empty.
                insertDataToTrackTab(0, 12, "Login success")

                val COUNTRY_ISO_CODE_2DG =
                    if (getCookieValue("country_iso_code_2dg", cookies).length > 0
                    ) getCookieValue("country_iso_code_2dg", cookies)
                    else ""

                ACApplication.getInstance().setBaseURL()
                // Only this exact stored corporate id goes to LoginWebViewFlow. Every other id
                // opens ZoneSelection.
                if (prefs.getString("font_corporate_id", "") == "1604"
                ) {
                    LoginWebViewFlow.getRedirectionLink(this)
                } else {
                    val intent = Intent(this, ZoneSelection::class.java)

                    if (COUNTRY_ISO_CODE_2DG.length > 0) {
                        intent.putExtra("country_code", COUNTRY_ISO_CODE_2DG)
                    }
                    // CLEAR_TASK with NEW_TASK drops this activity and the rest of the back stack,
                    // so back cannot return to the sign-in page.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
    }

    /**
     * Builds a modal, non-cancelable language picker, 90 percent of the display width (a
     * 1080-pixel-wide display gives 972). The spinner items are names added in list order, so a
     * selected position maps straight back to the same LanguageList entry.
     */
    fun showLanguageSelectionDialog(
        languageListArrayList: ArrayList<LanguageList>,
        cookies: String
    ) {
        val binding = DialogLanguageSelectionBinding.inflate(
            layoutInflater
        )
        val dialog = Dialog(this@SSOLogin)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.getRoot())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val displayPoint = Point()
        dialog.window!!.windowManager.defaultDisplay.getSize(displayPoint)
        dialog.window!!.setLayout(
            (displayPoint.x * (0.9)).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )


        val strings = ArrayList<String>()
        for (languageList in languageListArrayList) {
            strings.add(languageList.name)
        }
        val sp_language_adapter_new = CustomSpinnerAdapterWithTickDrawableForSelItem(
            this,
            R.layout.sp_cell_layout_with_tick_drawable,
            strings
        )
        sp_language_adapter_new.setDropDownViewResource(R.layout.cell_spinner)

        if (languageListArrayList.isNotEmpty()) {

            binding.spLanguage.setAdapter(sp_language_adapter_new)
        }

        binding.btnClose.setSafeOnClickListener {
            // Closing still finishes the login: the flag is cleared first, so saveLoginCredentials
            // saves instead of fetching again, and no language is stored.
            showPopLanguagePopUp = false
            showLangPopUpOnce = true
            saveLoginCredentials(cookies)

            if (!isFinishing && dialog.isShowing) {
                dialog.dismiss()
            }

        }

        binding.btnConfirm.setSafeOnClickListener {
            if (!isFinishing && dialog.isShowing) {
                dialog.dismiss()
            }
            // current_lang is written before saveLoginCredentials runs, so the next screen can
            // read the chosen language code.
            val editor = prefs.edit()
            editor.putString(
                "current_lang",
                languageListArrayList[binding.spLanguage
                    .getSelectedItemPosition()].lang_code
            )
            editor.apply()

            showPopLanguagePopUp = false
            showLangPopUpOnce = true
            saveLoginCredentials(cookies)

         }

        // Shown only when no other language dialog is pending. Clearing the flag here blocks
        // duplicates until a button press resets it.
        if (!isFinishing && showLangPopUpOnce) {
            showLangPopUpOnce = false
            dialog.show()
        }
    }

    /**
     * Shows the progress dialog, then requests the language list with the authentication token as
     * the only parameter. The cookies are handed to LanguageListCallback so the login can be saved
     * afterwards.
     */
    private fun getLanguageList(cookies: String) {

        if (!isFinishing && !dialog!!.isShowing) {
            dialog!!.show()
        }
        // With no network, the progress dialog is dismissed and the method returns without saving,
        // so the user stays on this screen and is not logged in.
        if (!isFinishing && !this?.let { CheckNetwork.isNetworkAvailable(it) }!!) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            showLangPopUpOnce = true
            Toast.makeText(
                this,
                R.string.check_your_internet_connection_try_again,
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }

        val params: HashMap<String, String> = HashMap()
        params.put("token", getCookieValue("authentication_token", cookies))

        val apiChangeLanguage = ApiChangeLanguage()
        this?.let {
            Net.getInstance(it).doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET,
                apiChangeLanguage,
                params,
                LanguageListCallback(apiChangeLanguage, this,cookies)
            )
        }

    }

    /**
     * Fallback picker that offers English ("en") as its only choice.
     */
    fun setUpDefaultLangDialog(cookies: String) {
        val languageListArrayList = ArrayList<LanguageList>()
        val `object` = LanguageList()
        `object`!!.lang_code = "en"
        `object`!!.lang_translated = "English"
        `object`!!.name = "English"
        languageListArrayList.add(`object`)
        showLanguageSelectionDialog(languageListArrayList,cookies)
    }

    /**
     * Tags each tracking row with the stored user_id, or 0 when none has been stored.
     */
    fun insertDataToTrackTab(vendorId: Int, event: Int, details: String) {
        val dataTracking = DataTracking(this)
        dataTracking.insertDataToTrackTab(
            vendorId,
            event,
            details,
            prefs.getInt("user_id", 0)
        )
    }

    /**
     * Shows the declaration as HTML with clickable links. Close finishes this activity and reports
     * a rejection; confirm requires the checkbox and continues the login.
     */
    private fun showTermsDialog(termsMessage: String,cookies: String) {
        // custom dialog
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.user_tnc_target)
        dialog.setCancelable(false)

        val confirm = dialog.findViewById<Button>(R.id.btn_confirm_target)
        val close = dialog.findViewById<Button>(R.id.target_close)
        val mainMessage = dialog.findViewById<TextView>(R.id.main_message)
        val message = dialog.findViewById<TextView>(R.id.target_message)
        val checkBox = dialog.findViewById<CheckBox>(R.id.target_checkbox)
        val sv_scroll = dialog.findViewById<ScrollView>(R.id.scroll)
        sv_scroll.setVisibility(View.VISIBLE)

        mainMessage.setClickable(true)
        mainMessage.setMovementMethod(LinkMovementMethod.getInstance())
        mainMessage.text = Html.fromHtml(termsMessage)

        message.text = "I agree to the mentioned terms"

        dialog.show()

        close.setOnClickListener {
                if (!isFinishing && dialog.isShowing) {
                    dialog.dismiss()
                    // The activity is finished before the rejection request is queued. The request
                    // runs on the application-wide queue, not on this activity.
                    finish()
                    rejectTerms(getCookieValue("id", cookies))

                }
            }

        confirm.setOnClickListener {
            if (checkBox.isChecked) {
                if (dialog.isShowing)
                    dialog.dismiss()
                // Uses the same show_language_popup rule as checkCondition, so after accepting,
                // the login follows the same save-or-pick-language path.
                showPopLanguagePopUp = if (getCookieValue("show_language_popup", cookies).equals("null") ||getCookieValue("show_language_popup", cookies).length == 0 ) false else java.lang.Boolean.parseBoolean(getCookieValue("show_language_popup", cookies))
                saveLoginCredentials(cookies)
                // acceptTerms is queued after saveLoginCredentials has started any navigation.
                // Both use the id cookie as the user id.
                acceptTerms(
                    getCookieValue("id", cookies)
                )
            } else
                Toast.makeText(this, "Please tick the checkbox to continue", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the user id as a query parameter with caching turned off. The response is only logged
     * and errors are ignored, so the login does not wait on this call.
     */
    private fun acceptTerms(userId: String) {

        val presetUrl = URLConstant.get().ACCEPT_TERMS
        val url = "$presetUrl?user_id=$userId"
        val requestQueue = (this.application as ACApplication).requestQueue
        val req = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            Log.e("response", response.toString())

        }, Response.ErrorListener {
          })

        req.setShouldCache(false)
        requestQueue.add(req)

    }
    /**
     * Works like acceptTerms but sends the rejection URL. It is called after the activity has
     * finished.
     */
    private fun rejectTerms(userId: String) {

        val presetUrl = URLConstant.get().REJECT_TERMS
        val url = "$presetUrl?user_id=$userId"
        val requestQueue = (this.application as ACApplication).requestQueue
        val req = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            Log.e("response", response.toString())

        }, Response.ErrorListener {
          })

        req.setShouldCache(false)
        requestQueue.add(req)

    }

    /**
     * Fetches the declaration for the user without caching. If the response lacks declaration_text
     * or it is null, no dialog appears and the login goes no further. A request error shows the
     * same failure toast as the page-finished check.
     */
    private fun getDeclarationText(userId: String, cookies: String) {
        val presetUrl = URLConstant.get().GET_TNC
        val url = "$presetUrl?user_id=$userId"
        val requestQueue = (this.application as ACApplication).requestQueue
        val req = JsonObjectRequest(
            Request.Method.GET, url, null, Response.Listener { response ->
        Log.e("response", response.toString())
                if (response != null) {
                    if(response.has("declaration_text") && !response.isNull("declaration_text")) {
                        val termsMessage = response.getString("declaration_text")
                        showTermsDialog(termsMessage,cookies)
                    }
                }
            }, Response.ErrorListener {
                Toast.makeText(this, "Login could not be completed", Toast.LENGTH_LONG).show()
            }, )

        req.setShouldCache(false)
        requestQueue.add(req)
    }
}
