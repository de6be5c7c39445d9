/*
 * Shows the signed-in user's awards history as a paged list loaded from the server. onCreate
 * inflates the layout and sets the toolbar, then initView wires the RecyclerView, adapter and
 * scroll listener and either shows a no-network dialog or requests the first page.
 * getRewardsHistory posts the request and, in its callback, appends each non-empty page to the
 * shared awardsHistory list through the adapter. The scroll listener raises currentPage and
 * requests the next page in load-more mode, which shows a small progress bar instead of the
 * shimmer placeholder and never replaces the list with the empty message.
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
import com.welneLia.databinding.ActivityRewardsHistoryBinding
import com.welneLia.entity.rewards.RewardsAwarded
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import com.welneLia.utils.EndlessRecyclerViewScrollListener
import com.welneLia.webservices.ApiAwardsHistory
import org.json.JSONObject

class RewardsHistoryActivity : AppBaseActivity() {

    private lateinit var binding: ActivityRewardsHistoryBinding
    /**
     * Page counter shared by the first load and the scroll listener; it starts at 1 and is raised
     * before each load-more request, so the second request asks for page 2.
     */
    private var currentPage = 1
    /**
     * Handed to the adapter in setAdapter; the adapter appends each fetched page to this same
     * list, so it grows across pages.
     */
    private val awardsHistory = ArrayList<RewardsAwarded>()
    private var adapter: RewardsHistoryAdapter? = null
    /**
     * The same manager is given to the RecyclerView and to the pagination listener, so the
     * listener reads the view's real positions.
     */
    private val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    private var paginationScrollListener: EndlessRecyclerViewScrollListener =
        object : EndlessRecyclerViewScrollListener(layoutManager) {
            // Fired when scrolling nears the end of the list; the first visible position is passed
            // on so the view can scroll back there once new rows arrive.
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView,
                firstVisiblePostion: Int
            ) {
                // Fewer items than one page means there is nothing more to fetch
                if (totalItemsCount < 10)
                    return
                // With 10 rows loaded, currentPage goes from 1 to 2 and a load-more request for
                // page 2 follows.
                currentPage++
                getRewardsHistory(currentPage, true, firstVisiblePostion)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView and getRewardsHistory read prefs, so it must be set before initView runs below.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        with(binding) {
            setToolbar(
                this@RewardsHistoryActivity,
                toolbar.toolbar,
                ""
            )
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The animation runs only while the activity is in the foreground; onPause stops it.
        binding.shimmerViewContainer.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        binding.shimmerViewContainer.stopShimmer()
    }

    /**
     * Returns true for every item, so the event is always consumed; only the home button navigates
     * back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    private fun initView() {
        // One corporate id value swaps the title text; any other or missing id keeps the layout's
        // default title.
        if (prefs.getString("font_corporate_id", "").equals("971",false)) {
            binding.tvRewardsTitle.text = getString(R.string.rewardRvAdater_stars_given)
        }
        binding.rcRewardsHistory.layoutManager = layoutManager
        binding.rcRewardsHistory.addOnScrollListener(paginationScrollListener)

        // The adapter must exist before the request, because the response callback dereferences it
        // with !!.
        setAdapter()
        // Without a network no request is sent; the dialog's button closes the activity.
        if (!CheckNetwork.isNetworkAvailable(this))
        {
            showAlertDialog()
        }
        else
        {
            getRewardsHistory(currentPage, false, 0)
        }
        // The tracking row is inserted in both branches, with the user id falling back to 0.
        val dataTracking = DataTracking(this)
        dataTracking.insertDataToTrackTab(
            0,
            202,
            "Click Awards Given on Left Panel",
            prefs.getInt("user_id", 0)
        )
    }

    /**
     * Sends pageNumber as the starting-after value with a limit of 10; isLoadMore picks the
     * loading indicator and decides whether an empty page may show the empty message.
     */
    private fun getRewardsHistory(
        pageNumber: Int,
        isLoadMore: Boolean,
        firstVisiblePosition: Int
    ) {

        if (!isLoadMore){
            setShimmer(true)
        }
        else{
            binding.progressLoadMore.visibility = View.VISIBLE
        }
        val httpRequestParams = HashMap<String, String?>()
        // A missing token is sent as an empty string.
        val token = prefs!!.getString("authentication_token", "")!!
        httpRequestParams["token"] = token

        val caller = ApiAwardsHistory().setLimit(10).setStartingAfter(pageNumber).setLanguage(isCurrentLanguageEnglish(),currentLang)
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST,
                caller,
                httpRequestParams,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            Log.i(caller.javaClass.name, response)
                        }
                        setShimmer(false)
                        binding.progressLoadMore.visibility = View.GONE
                        if (response != null) {
                            val obj = JSONObject(response)
                            // When success is false nothing changes except that the loaders are
                            // hidden.
                            if (obj.optBoolean("success")) {
                                val history = RewardsAwarded.parseResponse(obj.optJSONArray("awards"))
                                // An empty page during load-more keeps the rows already shown;
                                // only an empty first page swaps the list for the empty message.
                                if (history.size > 0) {
                                    adapter!!.updateData(history)
                                    if (isLoadMore)
                                        binding.rcRewardsHistory.smoothScrollToPosition(firstVisiblePosition)
                                    binding.rcRewardsHistory.visibility = View.VISIBLE
                                    binding.tvRewardsEmpty.visibility = View.GONE
                                } else if (!isLoadMore) {
                                    binding.rcRewardsHistory.visibility = View.GONE
                                    binding.tvRewardsEmpty.visibility = View.VISIBLE
                                }
                            }
                        } else{
                            // A null response shows the empty message but leaves the list's
                            // visibility as it was.
                            binding.tvRewardsEmpty.visibility = View.VISIBLE
                        }
                    }

                    // Both indicators are hidden; the dialog appears only if the network is now
                    // unavailable, and any other error is only logged.
                    override fun onErrorOccured(error: Exception?) {
                        setShimmer(false)
                        binding.progressLoadMore.visibility = View.GONE
                        if (!CheckNetwork.isNetworkAvailable(this@RewardsHistoryActivity))
                        {
                            showAlertDialog()
                        }
                        Log.e(caller.javaClass.name, error?.message.toString())
                    }

                })
    }

    private fun setAdapter() {
        adapter = RewardsHistoryAdapter(this, awardsHistory, false, prefs)
        binding.rcRewardsHistory.adapter = adapter
    }

    /**
     * Only visibility is toggled here; starting and stopping the animation happen in onResume and
     * onPause.
     */
    private fun setShimmer(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }
    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it finishes the activity.
     */
    fun showAlertDialog() {

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { dialog, id ->
                finish()
            }
        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }
}
