/*
 * Shows the user's received appreciation awards in a three-column grid, loaded from the server one
 * page at a time. onCreate checks connectivity and calls init only when a network is available.
 * init sets up the grid and the adapter, whose load-more callback asks for the next page, records
 * a tracking event and requests page 1. getAppreciationsData sends a GET with page, limit and the
 * stored token, then fills the adapter and switches the shimmer, list and empty-text views. The
 * fields startPageIndex, pageLoading and isLastPage are shared by the load-more callback and the
 * response handler, and together they decide whether another page may be requested.
 */
package com.welneLia.kotlin.appreciationReceived

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAppreciationReceivedBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.appreciationReceived.adapter.AppreciationsReceivedAdapter
import com.welneLia.kotlin.appreciationReceived.model.AppreciationAward
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import org.json.JSONArray
import org.json.JSONObject

class AppreciationReceivedActivity : AppBaseActivity() {
    /**
     * Next page to request. It starts at 1 and goes up only when a full, non-last page arrives and
     * a loader row is appended after it.
     */
    private var startPageIndex = 1
    /**
     * Set true before each request and cleared in both the completion and the error callbacks, so
     * the load-more callback cannot start overlapping requests.
     */
    private var pageLoading = false
    /**
     * Set from the server's total count on success, and forced true on a failed reply, a null
     * message or a parse exception. Once true, the load-more callback stops fetching.
     */
    private var isLastPage = false
    private lateinit var binding: ActivityAppreciationReceivedBinding
    /**
     * Sent as the request limit and also used to work out isLastPage from the total count.
     */
    val PAGE_SIZE = 10
    private lateinit var adapter: AppreciationsReceivedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppreciationReceivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.root, "")
        // When offline only the alert is shown. init never runs, so the adapter stays unassigned
        // and nothing is fetched.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(
                this, getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again), true
            )
        } else {
            init()
        }
    }

    private fun init() {
        val manager = GridLayoutManager(this@AppreciationReceivedActivity, 3)

        // When the stored corporate id equals the fixed value compared below, the title and
        // empty-state texts use their alternate string resources.
        val CORPORATE_ID =
            prefs.getString("font_corporate_id", "")
        if (CORPORATE_ID == "1292") {
            binding.tvAppreciatedTitle.text = getString(R.string.appreciation_received_amns)
        }
        binding.rvAppreciationsReceived.layoutManager = manager

        // The full-row width of 3 must match the span count passed to the GridLayoutManager above.
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes the full row, all others one cell
                return if (adapter.getItemViewType(position) != 0) 1 else 3
            }
        })

        adapter =
            AppreciationsReceivedAdapter(
                this@AppreciationReceivedActivity,
                binding.rvAppreciationsReceived,
                OnLoadMoreListener {
                    // startPageIndex above 1 means page 1 came back full and a loader row was
                    // appended. Until then load-more is ignored, because init already requests
                    // page 1 itself.
                    if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                        getAppreciationsData(startPageIndex)
                    }
                }
            )

        // Logs a tracking event with fixed ids and the stored user id, which is 0 when none is
        // stored.
        val track = DataTracking(this)
        track.insertDataToTrackTab(
            0,
            5043,
            "Click Appreciation Received on Left Panel",
            prefs.getInt("user_id", 0)
        )
        getAppreciationsData(startPageIndex)

    }

    private fun getAppreciationsData(pageIndex: Int) {
        pageLoading = true
        // The shimmer placeholder is shown only for the first page. Later pages rely on the
        // appended loader row instead.
        if (pageIndex == 1) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
        }

        val caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_MY_APPRECIATIONS
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap<String, Any>().apply {
                    put("page", pageIndex)
                    put("limit", PAGE_SIZE)
                }
            }
        }

        val headers = HashMap<String, Any>().apply {
            // Stored auth token, sent as a header. It is an empty string when no token is stored.
            put("token", prefs.getString("authentication_token", "")!!)
        }

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(message: String?) {
                    pageLoading = false
                    if (message != null) {
                        try {
                            val jsonData = JSONObject(message)
                            if (jsonData.optBoolean("success")) {
                                val totalCount = jsonData.optInt("count")
                                // Example with PAGE_SIZE 10 and a count of 25: page 2 gives 20 >=
                                // 25, false, so paging continues; page 3 gives 30 >= 25, true, so
                                // it is the last page.
                                isLastPage = PAGE_SIZE * pageIndex >= totalCount

                                var data = arrayListOf<AppreciationAward>()
                                val jsonArray: JSONArray? = jsonData.optJSONArray("awards")
                                if (jsonArray != null) {
                                    // Gson turns the awards array into model objects. The declared
                                    // type allows null elements.
                                    data = Gson().fromJson(
                                        jsonArray.toString(),
                                        object : TypeToken<ArrayList<AppreciationAward?>?>() {}.type
                                    )
                                    if (pageIndex == 1) {
                                        adapter.setData(data)
                                        // The adapter is attached to the RecyclerView only when
                                        // the first page's response arrives.
                                        binding.rvAppreciationsReceived.adapter = adapter
                                        if (data.size >= PAGE_SIZE && !isLastPage) {
                                            // A "Loader" row is appended after each full page that
                                            // is not the last. The
                                            // next page's response removes it with deleteLastData
                                            // before adding its own items.
                                            adapter.addData(arrayListOf("Loader"))
                                            startPageIndex++
                                        }
                                    } else {
                                        // Removes the loader row left by the previous page, so the
                                        // new items follow the earlier ones directly.
                                        adapter.deleteLastData()
                                        adapter.addData(data)
                                        if (data.size >= PAGE_SIZE && !isLastPage) {
                                            adapter.addData(arrayListOf("Loader"))
                                            startPageIndex++
                                        }
                                    }
                                } else {
                                    // A missing awards array shows the empty-state text, and data
                                    // stays an empty list.
                                    binding.tvNoAwardsText.visibility = View.VISIBLE
                                    if (prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ) == "1292"
                                    ) {
                                        binding.tvNoAwardsText.text =
                                            getString(R.string.awards_empty_amns)
                                    } else {
                                        binding.tvNoAwardsText.text =
                                            getString(R.string.awards_empty)
                                    }
                                }
                                // Applies only when everything fits in the first page. For
                                // example, a count of 0 gives 10 * 1 >= 0, so it is the last page,
                                // and an empty list then shows the empty-state text.
                                if (isLastPage && pageIndex == 1) {
                                    if (data.isEmpty()) {
                                        binding.tvNoAwardsText.visibility = View.VISIBLE
                                        if (prefs.getString(
                                                "font_corporate_id",
                                                ""
                                            ) == "1292"
                                        ) {
                                            binding.tvNoAwardsText.text =
                                                getString(R.string.awards_empty_amns)
                                        } else {
                                            binding.tvNoAwardsText.text =
                                                getString(R.string.awards_empty)
                                        }
                                    } else {
                                        binding.tvNoAwardsText.visibility = View.GONE
                                    }
                                }
                                binding.shimmerViewContainer.visibility = View.GONE
                                binding.rvAppreciationsReceived.visibility = View.VISIBLE
                            } else {
                                // A reply with success false stops paging, drops the last adapter
                                // row and shows the server's info text in an alert.
                                isLastPage = true
                                adapter.deleteLastData()
                                adapter.notifyDataSetChanged()
                                // The list is hidden only while no page beyond the first has been
                                // loaded. Rows from earlier pages stay visible.
                                if (startPageIndex == 1) {
                                    binding.rvAppreciationsReceived.visibility = View.GONE
                                }
                                showAlertDialog(
                                    this@AppreciationReceivedActivity,
                                    "",
                                    jsonData.optString("info"),
                                    true
                                )
                                binding.shimmerViewContainer.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            // Any exception while parsing the JSON or mapping it with Gson ends up
                            // here. Paging stops the same way as for an unsuccessful reply, with a
                            // generic alert.
                            showAlertDialog(
                                this@AppreciationReceivedActivity,
                                "Error",
                                "Some error occurred",
                                true
                            )
                            isLastPage = true
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            if (startPageIndex == 1) {
                                binding.rvAppreciationsReceived.visibility = View.GONE
                            }
                            binding.shimmerViewContainer.visibility = View.GONE
                            e.printStackTrace()
                        }
                    } else {
                        // A null message ends paging silently, with no alert. The shimmer is
                        // hidden here.
                        isLastPage = true
                        binding.shimmerViewContainer.visibility = View.GONE
                        adapter.deleteLastData()
                        adapter.notifyDataSetChanged()
                        if (startPageIndex == 1) {
                            binding.rvAppreciationsReceived.visibility = View.GONE
                        }
                    }
                }

                // A transport error clears pageLoading but leaves isLastPage and the loader row
                // unchanged, so a later load-more trigger can request the same page again.
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog(
                        this@AppreciationReceivedActivity,
                        "Error",
                        "Some error occurred",
                        true
                    )
                    binding.shimmerViewContainer.visibility = View.GONE
                    pageLoading = false
                    // The message is logged under the class name of the anonymous caller object,
                    // and only when the exception carries a message.
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                }

            })
    }

    /**
     * Every options item, including the toolbar's up button, leads to onBackPressed and counts as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
