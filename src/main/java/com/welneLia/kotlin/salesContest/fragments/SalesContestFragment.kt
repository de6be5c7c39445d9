/*
 * Shows a sales-incentive screen, mostly as a web page. After the view is created, the web view's
 * stored data is wiped and the view is configured. A POST then asks the server for a login link,
 * and its "redirection_url" is loaded. A native path uses the same binding: fetched aggregate
 * earnings fill a horizontal banner grid, contest plans become tabs tagged with plan codes, and
 * selecting a tab fetches that plan's items into the PoliciesAdapter list. Every step reads the
 * lateinit binding, so none may run before onCreateView inflates it.
 */
package com.welneLia.kotlin.salesContest.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.ActivitySalesContestListingBinding
import com.welneLia.kotlin.salesContest.SalesContestLeaderBoardActivity
import com.welneLia.kotlin.salesContest.TeamSalesContestActivity
import com.welneLia.kotlin.salesContest.adapters.PoliciesAdapter
import com.welneLia.kotlin.salesContest.adapters.UserIncentiveInfoAdapter
import com.welneLia.kotlin.salesContest.api.SalesContestApis
import com.welneLia.kotlin.salesContest.models.ContestListData
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.customCalendarFragment.utils.toZigzag

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Build it through getInstance, which attaches the given bundle as its arguments.
 */
class SalesContestFragment : AppBaseFragment() {

    /**
     * Set in onCreateView and read by every later callback, including the network delegate and
     * launched coroutines; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySalesContestListingBinding

    /**
     * Created in onCreate, so it exists before any view callback can launch a request with it.
     */
    private lateinit var salesContestApis: SalesContestApis

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        salesContestApis = SalesContestApis(requireContext())
        arguments
    }

    /**
     * True shows clWeb and hides nsv, and false does the reverse, so exactly one of the two
     * containers is visible.
     */
    private fun showWebView(show: Boolean) {
        binding.nsv.visibility = if (show) View.GONE else View.VISIBLE
        binding.clWeb.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActivitySalesContestListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The web path starts as soon as the view exists.
        setupWebView();
    }

    /*
    Requests a login link from /api/v1/user_login_link with "redirect_link": "pages/incentive_listing"
    and loads the returned "redirection_url" in the web view.
     */
    private fun openSalesIncentiveWeb(webView: WebView, progressBar: ProgressBar) {
        // Stays visible until MyWebViewClient.onPageFinished sees a load finish without a pending
        // redirect.
        progressBar.show()
        binding.llNoInternet.visibility = View.GONE
        val requestParam: HashMap<String, Any> = HashMap()
        requestParam["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, object :
            ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().BASE_URL + "/api/v1/user_login_link"
            }

            // The redirect target travels in these params, while the token travels in
            // requestParam.
            override fun getParams(): java.util.HashMap<String, Any> {
                val params = java.util.HashMap<String, Any>()
                params["redirect_link"] =
                    "pages/incentive_listing"
                return params
            }
        }, requestParam, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String) {
                binding.llNoInternet.visibility = View.GONE
                try {
                    val jsonObject = JSONObject(response)
                    // A false or missing status, or an empty redirection_url, loads nothing and
                    // shows no error, and the progress bar stays up; only a JSON parse failure
                    // reaches the catch block.
                    if (jsonObject.optBoolean("status")) {
                        val redirection_url = jsonObject.optString("redirection_url")
                        // The URL is rewritten first, so "…?redirect_link=pages/incentive_listing"
                        // is loaded as "…?redirection_url=pages/incentive_listing".
                        if (redirection_url.isNotEmpty()) webView.loadUrl(
                            replaceRedirectLink(
                                jsonObject.optString(
                                    "redirection_url"
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Malformed JSON is handled like a network failure: the no-internet panel
                    // appears, and Retry repeats the whole request with the same web view and
                    // progress bar.
                    binding.llNoInternet.visibility = View.VISIBLE
                    // Retry holds one listener at a time, so repeated failures replace the handler
                    // instead of stacking handlers.
                    binding.btnRetry.setOnClickListener(null)
                    binding.btnRetry.setOnClickListener {
                        openSalesIncentiveWeb(webView, progressBar)
                    }
                }
            }

            // Network failures show the same panel and the same single Retry listener as the
            // parse-failure branch.
            override fun onErrorOccured(error: Exception) {
                binding.llNoInternet.visibility = View.VISIBLE
                binding.btnRetry.setOnClickListener(null)
                binding.btnRetry.setOnClickListener {
                    openSalesIncentiveWeb(webView, progressBar)
                }
            }
        })
    }


    /**
     * Wires the team-performance link and loads aggregate earnings. The shimmer gives way to nsv
     * only when the API returns a non-null result.
     */
    private fun init() {

        binding.tvTeamPerformanceCta.setSafeOnClickListener {
            requireContext().startActivity(Intent(requireContext(), TeamSalesContestActivity::class.java))
        }

        // load the user's aggregate earnings
        lifecycleScope.launch {
            // A null response skips onContestResponse and the visibility switch, so the shimmer
            // keeps showing.
            salesContestApis.getUserAggregateEarning()?.run {
                this@SalesContestFragment.onContestResponse(this)

                binding.apply {
                    shimmer.visibility = View.GONE
                    nsv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * callback from {this.init} after getting contest list
     * **/
    private fun onContestResponse(data: ContestListData) {
        setupTopBanners(data)
        setupTabs(data)
        setupPolicies()
    }

    private fun setupPolicies() {
        binding.rvContestList.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty. getSelectedTabData later casts this adapter to PoliciesAdapter and refills
        // it, so it must be set before any tab data arrives.
        binding.rvContestList.adapter = PoliciesAdapter(
            requireContext(), mutableListOf(), emptyMap()
        )
        // With no tabs, getTabAt(0) is null and null.toString() yields "null", which is then sent
        // as the tab code; a null tag gives the same result.
        val currPos = binding.plansTab.getTabAt(0)
        getSelectedTabData(currPos?.tag.toString())
    }

    private fun setupTopBanners(data: ContestListData) {
        // Two rows scrolling horizontally: GridLayoutManager fills each column top to bottom
        // before moving right.
        binding.rvTopBanners.layoutManager = GridLayoutManager(binding.root.context, 2, RecyclerView.HORIZONTAL, false)
        // This is a shared static field, so the value is visible to everything else that reads
        // Utils.CURRENCY_UNICODE.
        Utils.CURRENCY_UNICODE = data.currencyUnicode.toString()
        val concatAdapter = ConcatAdapter()
        // total earnings here
        data.earning?.subBlock?.let {
            concatAdapter.addAdapter(
                UserIncentiveInfoAdapter(
                    it.filterNotNull().toZigzag(), binding.rvTopBanners
                ).apply {
                    screenWidth = binding.root.resources.displayMetrics.widthPixels
                })
        }
        binding.rvTopBanners.adapter = concatAdapter
    }

    /**
     * Before the first load, it clears cookies, web storage, cached responses, history, saved form
     * data, HTTP-auth credentials and SSL choices, so the page starts with none of them.
     */
    private fun setupWebView() {
        showWebView(true)
        val webView = binding.webView
        val progressBar = binding.webProgress
        webView.clearCache(true)
        webView.clearHistory()
        webView.clearFormData()
        val cookieManager = CookieManager.getInstance()
        // Removal runs asynchronously with no callback; flush then persists the cookie store.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        WebStorage.getInstance().deleteAllData()
        val webViewDatabase = WebViewDatabase.getInstance(requireContext())
        webViewDatabase.clearFormData()
        webViewDatabase.clearHttpAuthUsernamePassword()
        webView.clearSslPreferences()
        webView.clearMatches()
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // The client receives the progress bar so it can hide the bar when a non-redirect load
        // finishes.
        webView.webViewClient = MyWebViewClient(progressBar)
        webView.webChromeClient = MyChromeClient()
        val webSettings: WebSettings = webView.getSettings()
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.javaScriptEnabled = true
        webView.clearHistory()
        webView.clearFormData()
        // Together with clearCache above, LOAD_NO_CACHE sends every request to the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        // Called last, so JavaScript, DOM storage and both clients are in place before the page
        // loads.
        openSalesIncentiveWeb(webView, progressBar)
    }

    /**
     * Replaces every occurrence: "a?redirect_link=x" becomes "a?redirection_url=x", and a URL
     * without that text comes back unchanged.
     */
    fun replaceRedirectLink(url: String): String {
        return url.replace("redirect_link", "redirection_url")
    }

    private fun setupTabs(data: ContestListData) {
        data.contestPlans?.let { plans ->
            plans.forEach {
                binding.plansTab.newTab().apply {
                    // A plan with title "Gold" and count 3 is labelled "Gold (3)"; a null plan
                    // gives "null (null)" and a null tag.
                    setText("${it?.title} (${it?.count})")
                    tag = it?.code
                    binding.plansTab.addTab(this)
                }
            }
            binding.plansTab.applyMinTextSizeToAllTabs()
        }
        // Registered after the tabs are added. TabLayout selects the first added tab before this
        // listener exists, so the first fetch comes from setupPolicies instead.
        binding.plansTab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // Tabs whose tag is null are ignored; a tag that is not a String makes the
                        // cast throw.
                        it.tag?.let { getSelectedTabData(it as String) }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
    }

    /**
     * @param tabCode the tag of the selected tab whose items should be fetched
     * **/
    fun getSelectedTabData(tabCode: String) {
        // Each call launches its own request, and the shimmer replaces the list right away.
        lifecycleScope.launch {
            showShimmerOnTabChange(true)
            salesContestApis.getCurrentSelectedTabData(tabCode)?.run {
                when {
                    // A non-empty list resets the adapter, which gets the non-null items and a KPI
                    // map built from the unfiltered list. An empty or all-null list matches no
                    // branch, so the shimmer stays.
                    filterNotNull().isNotEmpty() -> {
                        (binding.rvContestList.adapter as PoliciesAdapter).resetDataOnTabChanged(
                            filterNotNull(), Utils.getKpiMapFromData(this)
                        )
                        showShimmerOnTabChange(false)
                    }
                }
            } ?: run {
                // Only a null response shows the no-data panel.
                binding.apply {
                    llNoDataParent.visibility = View.VISIBLE
                    rvContestList.visibility = View.GONE
                    rvContestListShimmer.visibility = View.GONE
                }
            }
        }
    }

    fun loadLeaderBoard() {
        // The intent is built from context, but the activity is started from the host activity.
        val intent = Intent(context, SalesContestLeaderBoardActivity::class.java)
        requireActivity().startActivity(intent)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Shimmer Control [showShimmerOnTabChange]
    ///////////////////////////////////////////////////////////////////////////
    private fun showShimmerOnTabChange(shouldShowShimmer: Boolean) {
        if (shouldShowShimmer) {
            binding.apply {
                rvContestList.visibility = View.GONE
                rvContestListShimmer.visibility = View.VISIBLE
                llNoDataParent.visibility = View.GONE
            }
        } else {
            binding.apply {
                rvContestList.visibility = View.VISIBLE
                rvContestListShimmer.visibility = View.GONE
                llNoDataParent.visibility = View.GONE
            }
        }
    }

    private class MyChromeClient : WebChromeClient() {
        /**
         * Confirms each JavaScript alert without showing a dialog. Returning true tells the
         * WebView the alert was handled, so the script continues.
         */
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            result.confirm()
            return true
        }

        /**
         * Returning true marks the message as handled after it is logged here.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.d("#TAG09", consoleMessage.message())
            return true
        }
    }

    /**
     * Tracks redirects with two flags. Start sets loadingFinished false, and an override during
     * loading sets redirect true. The next finish sees redirect: an empty title reloads, otherwise
     * redirect is cleared. The finish after that sets loadingFinished true and hides the bar.
     */
    private class MyWebViewClient(val progressBar: ProgressBar) : WebViewClient() {
        var redirect = false
        var loadingFinished = true
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingFinished = false
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val url = request.url.toString()
            Log.d("#TAG009", "Intercepted: $url")

            if (url.contains("/logout")) {
            }
            // Runs on a background thread; returning the default lets the WebView fetch each
            // resource itself.
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            // A navigation that begins before the current page finishes is treated as a redirect.
            if (!loadingFinished) {
                redirect = true
            }
            Log.d("#TAG009", "should $url")
            loadingFinished = false
            // The URL is loaded in this same WebView, and returning true cancels the original
            // navigation, so links never leave the app.
            view.loadUrl(url)
            return true
        }

        /**
         * The older overload receives a plain URL string and applies the same redirect and reload
         * logic.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!loadingFinished) {
                redirect = true
            }
            Log.d("#TAG009", "should $url")
            loadingFinished = false
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // While a redirect is pending, loadingFinished stays false, so the progress bar cannot
            // be hidden on this pass.
            if (!redirect) {
                loadingFinished = true
            }
            Log.d("#TAG009", "FIN $url")
            if (loadingFinished && !redirect) {
                progressBar.visibility = View.GONE
            } else {
                // An empty title during a redirect triggers a reload. A null title is treated as
                // empty.
                val title = view.title.orEmpty()
                if (title.isEmpty()) {
                    view.reload()
                } else {
                    // A page with a title ends the redirect state; the following finish can then
                    // hide the progress bar.
                    redirect = false
                }
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // the default implementation cancels the load
            super.onReceivedSslError(view, handler, error)
            // Only logged; no retry panel is shown for this case.
            Log.e("SSL error", error.toString())
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Called for failures of the main page and of its subresources alike; both are only
            // logged.
            super.onReceivedError(view, request, error)
            Log.e("Normal error", error.toString())
        }
    }

    companion object {
        /**
         * A factory keeps the no-argument constructor the framework needs for re-creation; the
         * bundle may be null.
         */
        fun getInstance(bundle: Bundle?): SalesContestFragment {
            val fragment = SalesContestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
