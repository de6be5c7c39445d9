/*
 * Shows the user's ads by status in a tabbed ViewPager and lets an ad be disabled with a reason. A
 * disable request is a GET with the stored token as a header. A non-cancelable progress dialog
 * stays up while the request runs, and a message dialog shows the result afterward. If the request
 * succeeds, closing that dialog rebuilds the pager adapter and goes back to the page the user was
 * on.
 */
package com.welneLia.kotlin.classified.adStatus

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.welneLia.R
import com.welneLia.adapter.MyFragmentPageAdapter
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.SetActionBarLogo

import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing StatusAdapter.ItemDisable lets the list adapter send disable actions to
 * onDisablingAd.
 */
class AdStatusActivity : AppBaseActivity(), StatusAdapter.ItemDisable {

    /**
     * This is updated on every page selection, so createDialog can restore the page after it
     * replaces the adapter.
     */
    private var currentPageItem: Int = 0
    private var dialog: AlertDialog? = null
    private lateinit var builder: AlertDialog.Builder
    private val tabString = arrayOf("Live", "Pending", "Disabled/Expired", "Rejected")
    /**
     * These are the status values sent to the server. tabString holds the titles shown on the
     * tabs.
     */
    private val statusString = arrayOf("live", "pending", "sold_expired", "rejected")
    private lateinit var viewPager: ViewPager
    private var pageAdapter: MyFragmentPageAdapter? = null

    /**
     * The title text is cleared first, and then SetActionBarLogo sets the logo and title views.
     * Turning on home-as-up shows the up arrow, which is handled in onOptionsItemSelected.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvtitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val ivLogo = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        tvtitle.visibility = View.VISIBLE
        tvtitle.text = ""
        SetActionBarLogo.setImage(this, ivLogo, tvtitle)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_status_parent)

        setToolbar()

        viewPager = findViewById(R.id.viewpager_status)
        initTabPager()

    }

    /**
     * Every menu item, including the up arrow, behaves like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The progress dialog is created here, and onDisablingAd uses it with !!. This method must
     * therefore run, from onCreate, before any disable request.
     */
    private fun initTabPager() {
        builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        dialog = builder.create()

        pageAdapter = MyFragmentPageAdapter(supportFragmentManager, getFragments(), tabString)
        val viewPagerTab = findViewById<SmartTabLayout>(R.id.viewpagertab)
        // This keeps up to three pages on each side of the current one in memory instead of
        // destroying them.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = pageAdapter
        viewPagerTab.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPageItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Builds one AdStatusFragment for statusString[0]. createDialog calls this again to get new
     * fragments after a successful disable.
     */
    private fun getFragments(): List<Fragment> {
        val fList = ArrayList<Fragment>()
        fList.add(AdStatusFragment().newInstance(statusString[0]))
        return fList
    }

    override fun onDisablingAd(advItem: UserAdvItem, action: String) {

        // A null reason, or one that is only whitespace such as "   ", shows a toast and sends no
        // request.
        if (advItem.reason == null || advItem.reason!!.trim().isEmpty()) {
            Toast.makeText(this, "Enter the reason to disable an Ad", Toast.LENGTH_SHORT).show()
            return
        }

        val queue = (application as ACApplication).externalRequestQueue
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // Only the trimmed reason is URL-encoded. For example, "Sold out" becomes "Sold+out". The
        // id and action are added to the URL as they are.
        val urlAdvList =
            URLConstant.get().MARK_AD_DISABLE + "?" + "adv=" + advItem.id.toString() + "&" + "action_key=" + action + "&" + "reason=" + URLEncoder.encode(advItem.reason!!.trim(), "UTF-8")

        dialog!!.show()

        val successListener = Response.Listener<JSONObject> { response ->
            if (!isFinishing) {
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
            }

            try {
                if (!isFinishing) {
                    // A response with success true shows the server's info text. A missing or
                    // false success shows default_error. If info is missing, the JSONException is
                    // only printed and no dialog appears.
                    if (response.has("success")) {
                        if (response.getBoolean("success")) {
                            val msg = response.getString("info")
                            createDialog(msg, true)
                        } else {
                            val msg = getString(R.string.default_error)
                            createDialog(msg, false)
                        }
                    } else {
                        val msg = getString(R.string.default_error)
                        createDialog(msg, false)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Any network or server error closes the progress dialog and shows default_error.
        val errorListener = Response.ErrorListener {
            if (!isFinishing) {
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }

                val msg = getString(R.string.default_error)
                createDialog(msg, false)
            }
        }

        val request = object : JsonObjectRequest(
            Request.Method.GET, urlAdvList, null,
            successListener,
            errorListener
        ) {
            override fun getHeaders(): Map<String, String?> {
                val headers = HashMap<String, String?>()
                headers["token"] = prefs.getString("authentication_token", "")
                return headers
            }
        }
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Uses the framework AlertDialog, not the appcompat one. When success is true, CLOSE installs
     * a new adapter with new fragments so the list loads again, and then moves back to
     * currentPageItem.
     */
    fun createDialog(msg: String, success: Boolean) {

        val builder = android.app.AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            "CLOSE"
        ) { dialog, id ->
            dialog.cancel()
            if (success) {
                pageAdapter = MyFragmentPageAdapter(supportFragmentManager, getFragments(), tabString)
                viewPager.adapter = pageAdapter
                val pagerAdapter = viewPager.adapter
                pagerAdapter?.notifyDataSetChanged()
                viewPager.currentItem = currentPageItem
            }
        }
        val alertDialog = builder.create()
        // The animation style is set on the created dialog's window before the dialog is shown.
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        if (!isFinishing) {
            alertDialog.show()
        }
    }
}
