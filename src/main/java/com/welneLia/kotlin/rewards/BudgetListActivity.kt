/*
 * Shows the user's award budgets in a two-column grid, fetched by a single POST request when the
 * screen opens. onCreate inflates the binding, loads the default shared preferences and builds a
 * non-cancelable loading dialog, then calls initView. initView attaches the grid, looks up the
 * shimmer placeholder, records a tracking event and calls getBudgetsList. The request sends the
 * stored authentication token as a header, plus the stored corporate id and the current language.
 * Its callback hides the shimmer and either installs a new BudgetListAdapter or shows the
 * empty-state text. If the call fails while the device has no network, a blocking dialog closes
 * the activity.
 */
package com.welneLia.kotlin.rewards

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBudgetsListBinding
import com.welneLia.entity.rewards.Budgets
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import com.welneLia.webservices.ApiGetAwardBudgets

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class BudgetListActivity : AppBaseActivity() {
    private lateinit var binding: ActivityBudgetsListBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var loadingDialog: Dialog
    /**
     * GridLayoutManager extends LinearLayoutManager, so this two-span grid can be held under the
     * wider type.
     */
    private val layoutManager: LinearLayoutManager = GridLayoutManager(this, 2)
    private val currentPage = 1
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    private var llError: LinearLayout? = null
    private var loadMoreProgress: ProgressBar? = null
    private var tvErrorDesc: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBudgetsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setToolbar(this, binding.toolbar.toolbar, "")
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        loadingDialog = builder.create()
        // The title is replaced only when the stored corporate id equals this value; a missing key
        // yields "" and keeps the layout's default title.
        if (prefs.getString("font_corporate_id", "") == "1276") {
            binding.tvBudgetlistTitle.text = getString(R.string.rewardRvAdapter_budget_schbang)
        }
        initView()
    }

    /**
     * Returns true for every item, so all menu selections count as handled; only the home button
     * triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    private fun initView() {
        binding.rcBudgetsList.layoutManager = layoutManager
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        loadMoreProgress = findViewById(R.id.progress_wish)
        val dataTracking = DataTracking(this)
        dataTracking.insertDataToTrackTab(0, 201, "Click My Budgets on Left Panel", prefs.getInt("user_id", 0))
        getBudgetsList(false,0)
    }

    private fun getBudgetsList(isLoadMore:Boolean, firstVisiblePosition:Int) {
        setShimmer(true)
        val headers = HashMap<String, String>()
        // A missing token is sent as an empty string.
        headers["token"] = prefs.getString("authentication_token", "")!!
        val caller = ApiGetAwardBudgets().setCorporateID(prefs.getString("font_corporate_id", ""))
            .setLanguage(isCurrentLanguageEnglish, currentLang)

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    setShimmer(false)
                    // A null response skips parsing. For malformed JSON the error is logged and
                    // return@let leaves only this block, so the dismiss call below still runs in
                    // both cases.
                    response?.let {
                        val obj = try {
                            JSONObject(it)
                        } catch (e: JSONException) {
                            Log.e(caller.javaClass.name, e.message.toString())
                            null
                        } ?: return@let
                        // When success is false or absent, every view keeps its current state.
                        if (obj.optBoolean("success")) {
                            val list = Budgets.parseResponse(obj.optJSONArray("wallet"))
                            // A non-empty result always installs a fresh adapter over the whole
                            // list. On a load-more call the grid first scrolls to
                            // firstVisiblePosition.
                            if (list.size>0){
                                if (isLoadMore) binding.rcBudgetsList.smoothScrollToPosition(firstVisiblePosition)
                                val adapter = BudgetListAdapter(this@BudgetListActivity, list)
                                binding.rcBudgetsList.adapter = adapter
                                binding.rcBudgetsList.visibility = View.VISIBLE
                                binding.tvBudgetEmpty.visibility = View.GONE
                            } else {
                                // An empty load-more result leaves the rows already shown in
                                // place; only the first load swaps in the empty-state message.
                                if (!isLoadMore){
                                    binding.rcBudgetsList.visibility = View.GONE
                                    binding.tvBudgetEmpty.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    loadingDialog.dismiss()
                }

                // Only a missing connection shows the blocking dialog; any other error is just
                // logged after the shimmer is hidden.
                override fun onErrorOccured(error: Exception?) {
                    setShimmer(false)
                    if (!CheckNetwork.isNetworkAvailable(this@BudgetListActivity)) {
                        showAlertDialog()
                    }
                    Log.e(caller.javaClass.name, error?.message.toString())
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The animation runs only between onResume and onPause. The !! relies on initView having
        // assigned the container during onCreate.
        mShimmerViewContainer!!.startShimmer()
    }

    override fun onPause() {
        mShimmerViewContainer!!.stopShimmer()
        super.onPause()
    }

    /**
     * This changes only visibility; starting and stopping the animation is left to onResume and
     * onPause.
     */
    private fun setShimmer(showLoading: Boolean) {
        if (showLoading) {
            mShimmerViewContainer!!.visibility = View.VISIBLE
        } else {
            mShimmerViewContainer!!.visibility = View.GONE
        }
    }

    /**
     * The dialog cannot be cancelled, so pressing OK, which finishes the activity, is the only way
     * to dismiss it.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
        val alertDialog = builder.create()
        alertDialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
