/*
 * Shows a paged list of point history entries with the user's total points above it. onCreate
 * wires the RecyclerView to an adapter that holds the same badgesRecieved list, then requests page
 * 1. Each response is appended to that list before the adapter is notified. Scrolling to the end
 * advances currentPage and calls loadData again. isLoading and isLastPage are shared by the scroll
 * listener and loadData, so at most one request runs at a time and none runs once a short page has
 * arrived.
 */
package com.welneLia.accare.badges

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityBadgesPointsHistoryBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject
import unnamed.BadgesRecievedAdapter

class BadgesPointsHistoryActivity : AppBaseActivity() {

    private lateinit var adapter: BadgesRecievedAdapter

    private lateinit var binding: ActivityBadgesPointsHistoryBinding
    /**
     * The adapter gets this list at construction, so pages are added to it in place and never by
     * replacing it.
     */
    private val badgesRecieved = arrayListOf<OverallPointsHistory>()

    private lateinit var recyclerViewBadges: RecyclerView
    private lateinit var progressBar: View
    private var currentPage = 1
    private var isLoading = false
    private val pageSize = 20
    private var isLastPage = false
    /**
     * Running total of entries received over all pages, used only to decide whether the empty-list
     * message shows.
     */
    private var badgesSize = 0
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBadgesPointsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this).apply { setCancelable(false) }
        progressDialog.setMessage("Loading")
        setToolbar(this, binding.toolbar.toolbar, "Points History")
        recyclerViewBadges = binding.rvBadgesPresent
        recyclerViewBadges.itemAnimator = null
        progressBar = binding.progressBadges
        recyclerViewBadges.layoutManager = LinearLayoutManager(this)
        adapter = BadgesRecievedAdapter(
            badgesRecieved,
            this
        )
        recyclerViewBadges.adapter = adapter
        recyclerViewBadges.addOnScrollListener(createOnScrollListener())
        getInitialData()
    }

    private fun getInitialData() {
        loadData(currentPage)
    }

    /**
     * Returns without doing anything while a request is in flight or after the last page, so
     * repeated scroll events cannot start duplicate or extra requests.
     */
    private fun loadData(page: Int) {
        if (!isLoading && !isLastPage) {
            isLoading = true
            progressBar.visibility = View.VISIBLE

            val caller = object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().BADGES_EARNED_INITIAL_DATA
                }

                override fun getParams(): HashMap<String, Any> {
                    val params = HashMap<String, Any>()
                    params["page"] = page
                    params["entries_per_page"] = pageSize
                    return params
                }
            }

            val headers = HashMap<String, Any>()
            // The auth token from shared preferences is sent as a header, and an empty string is
            // sent when none is stored.
            headers["token"] = prefs.getString("authentication_token", "")!!

            Net.getInstance(this).doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET,
                caller,
                headers,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        // Both callbacks clear isLoading first, so any finished request, good or
                        // bad, allows the next load.
                        isLoading = false
                        progressBar.visibility = View.GONE
                        if (response != null) {
                            Log.i(caller.javaClass.name, response)
                        }
                        if (response != null) {
                            try {
                                val jsonObject = JSONObject(response)
                                // optBoolean gives false when success is absent, so a missing flag
                                // shows the error dialog with the info text, or the fallback text
                                // when info is empty.
                                if (jsonObject.optBoolean("success")) {
                                    Log.d("response", response)
                                    binding.tvTotalBadgesPoints.text =
                                        "${jsonObject.optInt("total_points")} Points"

                                    val jBadgesArr = jsonObject.optJSONArray("points_history")
                                    if (jBadgesArr != null) {
                                        val badgesListPage = Gson().fromJson<ArrayList<OverallPointsHistory>>(
                                            jBadgesArr.toString(),
                                            object : TypeToken<ArrayList<OverallPointsHistory>>() {}.type
                                        )
                                        // The count adds up across pages, so the empty message
                                        // shows only if every page so far was empty, not just this
                                        // one.
                                        badgesSize += badgesListPage.size

                                        if (badgesSize == 0) {
                                            binding.tvNoBadgesEarnedData.visibility = View.VISIBLE
                                        } else {
                                            binding.tvNoBadgesEarnedData.visibility = View.GONE
                                        }

                                        // A page shorter than pageSize ends paging; for example,
                                        // 13 entries on page 3 set isLastPage and block further
                                        // loads.
                                        if (badgesListPage.size < pageSize) {
                                            isLastPage = true
                                        }

                                        // Appending to the list the adapter holds makes
                                        // notifyDataSetChanged enough to show the new rows.
                                        badgesRecieved.addAll(badgesListPage)
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    showAlertDialog(
                                        this@BadgesPointsHistoryActivity,
                                        "Error",
                                        jsonObject.optString("info").ifEmpty { "Some error occurred" },
                                        true
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showAlertDialog(
                                    this@BadgesPointsHistoryActivity,
                                    "Error",
                                    "Some error occurred",
                                    true
                                )
                            }
                        } else {
                            showAlertDialog(
                                this@BadgesPointsHistoryActivity,
                                "Error",
                                "Some error occurred",
                                true
                            )
                        }
                    }

                    override fun onErrorOccured(ex: Exception?) {
                        isLoading = false
                        // Rolls the page counter back so the next scroll increment asks for the
                        // failed page again; for example, page 3 failing leaves currentPage at 2,
                        // and the next trigger requests 3.
                        currentPage = page - 1
                        progressBar.visibility = View.GONE
                        ex?.printStackTrace()
                        showAlertDialog(
                            this@BadgesPointsHistoryActivity,
                            "Error",
                            "Some error occurred",
                            true
                        )
                    }
                }
            )
        }
    }

    private fun createOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Fires when the last item is visible: with 20 items, first visible 12 and 8
                // visible, 12+8=20 reaches the total and page 2 is requested. The check
                // firstVisibleItemPosition >= 0 skips the -1 that LinearLayoutManager returns when
                // nothing is laid out.
                if (!isLoading && !isLastPage &&
                    (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
                ) {
                    // currentPage is increased before loadData runs, and only the error callback
                    // undoes it.
                    currentPage++
                    loadData(currentPage)
                }
            }
        }
    }

    /**
     * Every menu item, the toolbar's up arrow included, acts as back, and returning true marks the
     * event handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
