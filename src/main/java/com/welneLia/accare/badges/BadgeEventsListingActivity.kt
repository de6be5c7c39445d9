/*
 * Shows the fitness events list fetched from the server, with a shimmer placeholder while it
 * loads. onCreate sets up the toolbar and then either opens a blocking no-network dialog or calls
 * init. init launches a coroutine on the lifecycle scope, suspends on getEvents until the network
 * callback resumes it, and binds the result to the RecyclerView through BadgeEventListingAdapter.
 * A thrown error leads to a generic error alert.
 */
package com.welneLia.accare.badges

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBadgeEventsListingBinding
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.constant.server.URLConstant
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BadgeEventsListingActivity : AppBaseActivity() {

    /**
     * Index of the selected tab, where 0 is the first tab. Only the listener in initTabBar writes
     * it.
     */
    private var CURRENT_TAB = 0
    private lateinit var binding: ActivityBadgeEventsListingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBadgeEventsListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        // The network check runs before init, so with no connection no request is sent. The
        // dialog's OK button, which finishes the activity, is the only way out.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
        } else {
            init()
        }
    }

    private fun init() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, which also cancels
        // a pending getEvents.
        lifecycleScope.launch {
            try {
                showShimmer(true)
                // Suspends until a network callback resumes the continuation. An exception from
                // getEvents jumps straight to the catch block.
                val events = getEvents()
                showShimmer(false)
                if (events != null) {
                    // An empty list also reaches this branch, so the list is bound with no rows
                    // rather than showing an error.
                    binding.rvChallenges.layoutManager = LinearLayoutManager(this@BadgeEventsListingActivity)
                    val adapter = BadgeEventListingAdapter(events)
                    binding.rvChallenges.adapter = adapter
                } else {
                    showAlertDialog(this@BadgeEventsListingActivity, "", getString(R.string.some_error_occured), true)
                }
            } catch (e: Exception) {
                showAlertDialog(this@BadgeEventsListingActivity, "", getString(R.string.some_error_occured), true)
            }

        }
    }


    private fun initTabBar() {
        // Tabs are added in order, so position 0 is Active and position 1 is Past, matching the
        // CURRENT_TAB values.
        val activeTab = binding.tabLayout.newTab().setText("Active")
        val pastTab = binding.tabLayout.newTab().setText("Past")
        binding.tabLayout.addTab(activeTab)
        binding.tabLayout.addTab(pastTab)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reads selectedTabPosition rather than the tab argument. The guard only skips
                // writing an unchanged value.
                if (CURRENT_TAB != binding.tabLayout.selectedTabPosition) {
                    CURRENT_TAB = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }


    /**
     * Sets isEnabled on each tab's view in turn. The non-null assertions rely on getTabAt
     * returning a tab for every index below tabCount.
     */
    private fun enableTabLayout(enable: Boolean) {

        if (enable) {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tabView = binding.tabLayout.getTabAt(i)!!.view
                tabView.isEnabled = true
            }
        } else {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tabView = binding.tabLayout.getTabAt(i)!!.view
                tabView.isEnabled = false
            }
        }
    }


    /**
     * Wraps the callback-based Net client as a suspend call. A successful reply with non-empty
     * data resumes with its non-null items. Success with null or empty data, or success false,
     * resumes with an empty list. A null parse result or any parse exception resumes with an
     * exception.
     */
    private suspend fun getEvents(): List<EventItem> {
        return suspendCancellableCoroutine { continuation ->
            object : ApiCaller() {
                // The endpoint is built from the configured BASE_URL, and the call sends no extra
                // parameters.
                override fun getURL(): String = URLConstant.get().BASE_URL + "/api/v1/fetch_fitness_events"

                override fun getParams(): HashMap<String, Any> = HashMap()
            }.let {
                Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, it, HashMap<String, String>().apply {
                    // The stored authentication token goes into the map passed with the GET call
                    // under the key "token".
                    put("token", prefs.getString("authentication_token", ""))
                }, object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            try {
                                val data = Gson().fromJson<BadgeEventListingResponse>(
                                    response.toString(),
                                    object : TypeToken<BadgeEventListingResponse>() {}.type
                                )

                                if (data != null) {
                                    if (data.success == true) {
                                        data.data?.let { badgeDetails ->
                                            if (!badgeDetails.isNullOrEmpty()) {
                                                val list = ArrayList<EventItem>()
                                                // filterNotNull drops null entries, so a list of [a,
                                                // null, b] becomes [a, b].
                                                list.addAll(badgeDetails.filterNotNull())
                                                continuation.resume(list)
                                                // Returning here skips the empty-list resume below,
                                                // because resuming a continuation twice throws
                                                // IllegalStateException.
                                                return
                                            }
                                        }
                                    } else {
                                        // Uses the server's info text when it is present,
                                        // otherwise the generic error string. After the dialog,
                                        // control falls through to resume with an empty list.
                                        val message = if (data.info.isNotNullOrEmptyOrBlank()) data.info!! else getString(R.string.some_error_occured)
                                        showAlertDialog(
                                            this@BadgeEventsListingActivity,
                                            "",
                                            msg = message
                                        )
                                    }
                                } else {
                                    // A null parse result is treated as a failure, so init's catch
                                    // block shows the generic error.
                                    continuation.resumeWithException(Exception())
                                    return
                                }

                                // No events or an unsuccessful reply: resume with an empty list
                                continuation.resume(ArrayList())
                            } catch (e: Exception) {
                                // Catches malformed JSON and any other error thrown while parsing
                                // or building the list.
                                continuation.resumeWithException(e)
                            }
                        }
                    }

                    override fun onErrorOccured(error: java.lang.Exception?) {
                        if (error != null) {
                            // The exception is rethrown at the getEvents call in init, where its
                            // catch block handles it.
                            continuation.resumeWithException(error)
                        }
                    }
                })
            }

            // The cancellation handler is empty, so cancelling the coroutine does not stop the
            // request already sent.
            continuation.invokeOnCancellation {}
        }
    }


    /**
     * Swaps the list and the shimmer so that only one of them is visible at a time.
     */
    private fun showShimmer(show: Boolean) {
        if (show) {
            binding.rvChallenges.setVisibility(View.GONE)
            binding.shimmerViewContainer.setVisibility(View.VISIBLE)
        } else {
            binding.rvChallenges.setVisibility(View.VISIBLE)
            binding.shimmerViewContainer.setVisibility(View.GONE)
        }

    }

    /**
     * Every menu item acts as back, including the up arrow that setToolbar enables.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Uses the layout's custom title TextView and hides its image. The default action bar title is
     * turned off so only the custom text appears.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarTitleImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.VISIBLE
        toolbarTitle.text = "All Events"
        toolbarTitleImg.visibility = View.GONE
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun showNetworkErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { dialog, which ->
                finish()
            }
        val alertDialog = builder.create()
        val window: Window = alertDialog.window!!
        // The animation style is set on the dialog's window before show so that it applies when
        // the dialog opens.
        window.attributes.windowAnimations = R.style.dialog_animation
        // The dialog cannot be cancelled, so back presses and outside taps do not dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}
