/*
 * Shows a feed that loads one page at a time in a scrolling list. onCreate binds the views,
 * attaches an ActivitiesAdapter built on buzzFeedData and requests page 1. Each request goes
 * through loadData, which is gated by isLoading and isLastPage, sends page and per, and appends
 * the parsed "data" items when the reply arrives. The scroll listener advances currentPage and
 * calls loadData once the end of the list is visible. Every failure path shows a dialog that
 * closes the activity, and onDismiss passes row edits from dialogs back to the adapter.
 */
package com.welneLia.accare

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivitySessionBuzzFeedBinding
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.entity.rewards.ReactedData
import com.welneLia.entity.rewards.ReactionDetails
import com.welneLia.interfaces.OnDismissDialog
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject
import unnamed.BuzzfeedData

class SessionBuzzFeed : AppBaseActivity(), OnDismissDialog {
    private lateinit var bindings: ActivitySessionBuzzFeedBinding

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: View
    private var isLoading = false
    private var isLastPage = false
    /**
     * This list is handed to the adapter in onCreate; loadData appends each page here and then
     * calls notifyDataSetChanged.
     */
    private val buzzFeedData = ArrayList<BuzzfeedData>()
    /**
     * Sent as "per" and also used to spot the last page: a reply with fewer items than this means
     * no more pages.
     */
    private val pageSize = 10
    /**
     * Starts at 1 and is incremented by the scroll listener just before each loadData call.
     */
    private var currentPage = 1
    private lateinit var adapter: ActivitiesAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivitySessionBuzzFeedBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        setToolbar(this, bindings.toolbar.root, "")
        recyclerView = bindings.recyclerViewBuzzFeed
        progressBar = bindings.progressHealthFeed

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ActivitiesAdapter(buzzFeedData, this, supportFragmentManager)
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(createOnScrollListener())

        getInitialData()
    }


    private fun getInitialData() {
        loadData(currentPage)
    }

    private fun loadData(page: Int) {
        // Drops calls while a request is in flight or after the last page, so repeated scroll
        // events can't start overlapping or extra requests.
        if (isLoading || isLastPage) return
        isLoading = true
        progressBar.visibility = View.VISIBLE
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().BUZZ_FEED_GET_INITIAL_DATA
            }

            override fun getParams(): HashMap<String?, Any?> {
                val params = HashMap<String?, Any?>()
                params["page"] = page
                params["per"] = pageSize
                return params
            }
        }
        val headers = HashMap<String?, String?>()
        // The stored authentication token travels as the "token" header on every page request.
        headers["token"] = prefs.getString("authentication_token", "")!!
        val task = Net.getInstance(this)
        task.doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET,
                caller,
                headers,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(json: String?) {
                        // Cleared first on every completion path, so a later scroll can request
                        // the next page.
                        isLoading = false
                        progressBar.visibility = View.GONE
                        json?.let { Log.i(caller.javaClass.name, it) }
                        if (json != null) {
                            try {
                                val jsonObject = JSONObject(json)
                                // A reply without success set to true shows its "info" text, or a
                                // generic message if that is empty, and the dialog then finishes
                                // the activity.
                                if (jsonObject.optBoolean("success")) {
                                    Log.d("response", json)
                                    val dataArray = jsonObject.optJSONArray("data")
                                    if (dataArray != null) {
                                        val gson = Gson()
                                        val newsfeedData =
                                                gson.fromJson<ArrayList<BuzzfeedData>>(
                                                        dataArray.toString(),
                                                        object :
                                                                TypeToken<ArrayList<BuzzfeedData?>?>() {}.type
                                                )

                                        // For example, a page of 7 items sets isLastPage. If the
                                        // final page holds exactly 10 items, one more request is
                                        // made, and its empty result sets the flag.
                                        if (newsfeedData.size < pageSize) {
                                            isLastPage = true
                                        }
                                        // New items are appended rather than replacing the list,
                                        // so pages build up in the order they arrive.
                                        buzzFeedData.addAll(newsfeedData)
                                        adapter.notifyDataSetChanged()
                                    }
                                } else {
                                    val error = jsonObject.optString("info")
                                    showAlertDialog(
                                            "Error", error.ifEmpty { "Some error occurred" }, true
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                // Malformed JSON or a Gson mapping failure ends up here and gets
                                // the same closing dialog.
                                e.printStackTrace()
                                showAlertDialog("Error", "Some error occurred", true)
                            }
                        } else {
                            showAlertDialog(
                                    "Error", "Some error occurred", true
                            )
                        }
                    }

                    override fun onErrorOccured(e: Exception?) {
                        isLoading = false
                        progressBar.visibility = View.GONE
                        e?.printStackTrace()
                        showAlertDialog(
                                "Error", "Some error occurred", true
                        )
                    }
                }
        )
    }

    private fun createOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast relies on the LinearLayoutManager set in onCreate.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Request the next page once the end of the list has scrolled into view
                if (!isLoading && !isLastPage) {
                    // For example, with the first visible position at 15, 5 visible rows and 20
                    // items, 5 + 15 >= 20 triggers a load. The >= 0 check skips the -1 that
                    // findFirstVisibleItemPosition returns when nothing is laid out.
                    if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
                                    )
                    ) {
                        currentPage += 1
                        loadData(currentPage)
                    }
                }
            }
        }
    }

    /**
     * The title is only set when it is non-empty. When isFinish is true, OK closes the activity;
     * otherwise it only dismisses the dialog. Every call in this class passes true.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val alertDialog = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            alertDialog.setTitle(title)
        }
        alertDialog.setMessage(msg)
            .setPositiveButton(
                "OK"
            ) { dialog, which ->
                if (isFinish) {
                    finish()
                } else {
                    dialog?.dismiss()
                }
            }
        alertDialog.create().apply {
            this.window!!.attributes.windowAnimations = R.style.dialog_animation
            // With the dialog not cancelable, back and outside taps are ignored, so OK is the only
            // way to close it.
            setCancelable(false)
            show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the toolbar's up button, is treated as a back press.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDismiss(
        position: Int,
        likeCount: Int,
        commentCount: Int,
        isLiked: Boolean,
        pollOptions: java.util.ArrayList<NewsfeedData.PollOptions>?,
        buzzImage: String?,
        customMessage: String?,
        reactedData: ReactedData,
        reactionDetails: ReactionDetails
    ) {
        // Pushes the updated counts, like state, poll options, image and message for the row at
        // position into the adapter, so the list shows what changed in the dialog.
        adapter.addChanges(position, likeCount, commentCount, isLiked, pollOptions, buzzImage, customMessage)
    }

    override fun onItemRemoved(position: Int) {}
}
