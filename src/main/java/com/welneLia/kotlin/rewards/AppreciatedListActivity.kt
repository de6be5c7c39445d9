/*
 * Shows a paged list of awards the user has appreciated, fetched ten at a time from a POST
 * endpoint and passed to a RewardsHistoryAdapter. onCreate checks connectivity first. Only when
 * the device is online does initView set up the RecyclerView, pick the title, log a tracking
 * event, create the adapter and request page 1, after which setEmptyText fills in the empty-state
 * label. The endless scroll listener requests later pages and bumps currentPage before each call.
 * Every response hides the shimmer or the bottom progress bar, then shows either the list or the
 * empty text.
 */
package com.welneLia.kotlin.rewards

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAppreciatedListBinding
import com.welneLia.entity.rewards.RewardsAwarded
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import com.welneLia.utils.EndlessRecyclerViewScrollListener
import com.welneLia.webservices.ApiGetAppreciatedList
import org.json.JSONObject

class AppreciatedListActivity : AppBaseActivity() {
    private lateinit var binding: ActivityAppreciatedListBinding
    /**
     * Page last requested. It starts at 1 for the first load and the scroll listener
     * pre-increments it, so the second call sends 2. It is never lowered, even when a load fails.
     */
    private var currentPage = 1
    /**
     * Built during field initialisation, before onCreate runs. The RecyclerView and the pagination
     * listener share it, and the listener reads scroll positions from it.
     */
    private val layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
    private lateinit var adapter: RewardsHistoryAdapter
    /**
     * Backing list handed to the adapter in setAdapter. This class never adds to it directly; new
     * rows arrive through adapter.updateData.
     */
    private val awardsHistory = arrayListOf<RewardsAwarded>()

    override fun onResume() {
        super.onResume()
        // This only starts the animation; whether the shimmer is visible at all is decided by
        // setShimmer.
        binding.shimmerViewContainer.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        binding.shimmerViewContainer.stopShimmer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppreciatedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // prefs must be assigned before initView and setEmptyText, which read the corporate id,
        // token and user id from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setToolbar(binding.toolbar.toolbar, "")
        // When offline, nothing else is set up: the adapter stays uninitialised and no request is
        // made. The dialog's OK button closes the activity.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else {
            initView()
            // The empty-state text is set up front but stays hidden until a response reveals it.
            setEmptyText()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so any menu event counts as handled, not just the home
        // button.
        return true
    }

    private fun initView() {
        binding.rcAppreciatedList.layoutManager = layoutManager
        binding.rcAppreciatedList.addOnScrollListener(paginationScrollListener)
        // Title wording depends on the corporate id
        if (prefs.getString("font_corporate_id", "").equals("949")) {
            binding.tvAppreciatedTitle.text = getString(R.string.applist_title_recognition)
        } else if (prefs.getString("font_corporate_id", "").equals("971")) {
            binding.tvAppreciatedTitle.text = getString(R.string.applist_title_rws)
        } else if (prefs.getString("font_corporate_id", "").equals("1167")) {
            binding.tvAppreciatedTitle.text = getString(R.string.rewwardRvAdapter_kudos_tata_1mg)
        } else if (prefs.getString("font_corporate_id", "").equals("1276")) {
            binding.tvAppreciatedTitle.text =
                getString(R.string.rewwardRvAdapter_apprciated_list_schbang)
        } else if (prefs.getString("font_corporate_id", "").equals("1292")) {
            binding.tvAppreciatedTitle.text = getString(R.string.applist_title_amns)
        } else {
            binding.tvAppreciatedTitle.text = getString(R.string.applist_title)
        }
        // Records a tracking entry with the stored user id, which defaults to 0 when none is
        // saved.
        DataTracking(this).insertDataToTrackTab(
            0,
            203,
            "Click Appreciated List on Left Panel",
            prefs.getInt("user_id", 0)
        )
        // The adapter must exist before the first fetch, because the response callback calls
        // adapter.updateData.
        setAdapter()
        getAppreciatedHistory(currentPage, false, 0)
    }


    private fun getAppreciatedHistory(
        pageNumber: Int,
        isLoadMore: Boolean,
        firstVisiblePosition: Int
    ) {
        // The first load covers the screen with the shimmer; later pages only show the small
        // progress bar at the bottom.
        if (!isLoadMore) {
            setShimmer(true)
        } else {
            binding.progressLoadMore.visibility = View.VISIBLE
        }
        val getHeaders = HashMap<String, String>()
        val authenticationToken = prefs.getString("authentication_token", "")!!
        getHeaders["token"] = authenticationToken

        // Asks for ten items and passes the page number itself, not an item offset, to
        // setStartingAfter, so page 3 is sent as 3.
        val caller: ApiGetAppreciatedList =
            ApiGetAppreciatedList()
                .setLimit(10)
                .setStartingAfter(pageNumber)
                .setLanguage(isCurrentLanguageEnglish, currentLang)

        Net.getInstance(this@AppreciatedListActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, caller, getHeaders, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    result?.let {
                        Log.i(
                            caller.javaClass.name, result
                        )
                    }
                    // Both loaders are hidden before parsing, so they clear even when result is
                    // null and the list is left as it was.
                    setShimmer(false)
                    binding.progressLoadMore.visibility = View.GONE
                    result?.let {
                        val root = JSONObject(it)

                        // A response without success true hides the list and shows the empty text,
                        // even during a load-more when rows are already on screen.
                        if (root.optBoolean("success")) {
                            val data = root.optJSONArray("awards")
                            val historyList = RewardsAwarded.parseResponse(data)
                            // An empty page during load-more leaves the current rows visible; only
                            // an empty first page switches to the empty text.
                            if (historyList.isNotEmpty()) {
                                adapter.updateData(historyList)
                                if (isLoadMore) {
                                    // Scrolls one row past the position that was first fully
                                    // visible when the load started, so from position 4 it scrolls
                                    // to 5.
                                    binding.rcAppreciatedList.smoothScrollToPosition(
                                        firstVisiblePosition + 1
                                    )
                                }
                                binding.rcAppreciatedList.visibility = View.VISIBLE
                                binding.tvAppreciatedEmpty.visibility = View.GONE
                            } else {
                                if (!isLoadMore) {
                                    binding.rcAppreciatedList.visibility = View.GONE
                                    binding.tvAppreciatedEmpty.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            binding.rcAppreciatedList.visibility = View.GONE
                            binding.tvAppreciatedEmpty.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onErrorOccured(result: java.lang.Exception?) {
                    setShimmer(false)
                    binding.progressLoadMore.visibility = View.GONE
                    // The no-internet dialog appears only when the failure happens while there is
                    // no connection; any other error is only logged.
                    if (!CheckNetwork.isNetworkAvailable(this@AppreciatedListActivity)) {
                        showAlertDialog()
                    }
                    Log.e(caller.javaClass.name, result?.message.toString())
                }
            })
    }


    private fun setEmptyText() {
        val baseEmptyText = resources.getString(R.string.appreciated_empty)
        // The phrase depends on the stored corporate id; a missing or unlisted id falls back to
        // the generic teammates phrase.
        val emptyText = when {
            prefs.getString("font_corporate_id", "") == "691" -> {
                resources.getString(R.string.rnr_menu_appreciate_carls)
            }
            prefs.getString("font_corporate_id", "") == "841" -> {
                resources.getString(R.string.rnr_menu_appreciate_kotak)
            }
            prefs.getString("font_corporate_id", "") == "1292" -> {
                getString(R.string.appreciate_your_teammates_amns)
            }
            prefs.getString("font_corporate_id", "") == "693" -> {
                resources.getString(R.string.appreciate_hexaware)
            }
            else -> {
                resources.getString(R.string.appreciate_your_teammates)
            }
        }
        // The base string is a format template, and the chosen phrase fills its placeholder.
        binding.tvAppreciatedEmpty.text = String.format(baseEmptyText, emptyText)
    }

    private fun setAdapter() {
        adapter = RewardsHistoryAdapter(
            this,
            awardsHistory,
            isAppreciatedList = true,
            prefs = prefs
        )
        binding.rcAppreciatedList.adapter = adapter
    }

    private fun setShimmer(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    private val paginationScrollListener: EndlessRecyclerViewScrollListener =
        object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView,
                firstCompleteVisibleItemPosition: Int
            ) {
                // Fewer than 10 loaded rows means the first page was already short of the page
                // size of 10, so no further page is requested and currentPage stays unchanged.
                if (totalItemsCount < 10) return
                // currentPage is pre-incremented so the next page number is both sent and
                // remembered, e.g. 1 becomes 2.
                getAppreciatedHistory(
                    ++currentPage,
                    true,
                    firstCompleteVisibleItemPosition
                )
            }
        }

    fun showAlertDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(R.string.no_internet_connection)
        alertDialog.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { _, _ ->
                finish()
            }
        val dialog = alertDialog.create()
        // The animation is applied to the dialog window before it is shown. setCancelable(false)
        // leaves OK, which finishes the activity, as the only way out.
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }
}
