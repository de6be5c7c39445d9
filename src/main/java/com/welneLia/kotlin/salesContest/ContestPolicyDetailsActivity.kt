/*
 * Shows one contest's incentive details for the signed-in user. onCreate reads a contest id from
 * the intent and starts a GET request only when a network connection is available; the result
 * comes back through a delegate callback. A successful JSON reply is parsed with Gson into
 * UserIncentiveData, turned by prepareData into a header-then-incentives list plus a KPI lookup
 * map, and passed to setAdapter, which hides the shimmer and shows the RecyclerView. Failed
 * requests, unreadable replies and replies whose "success" flag is false end in an alert dialog.
 */
package com.welneLia.kotlin.salesContest

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityContestPolicyDetailsBinding
import com.welneLia.kotlin.salesContest.adapters.IncentiveDetailsMainAdapter
import com.welneLia.kotlin.salesContest.models.KpisItem
import com.welneLia.kotlin.salesContest.models.UserIncentiveData
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import kotlin.Pair
import org.json.JSONObject

class ContestPolicyDetailsActivity : AppBaseActivity() {


    /**
     * Assigned in onCreate before the request starts, so the callbacks and setAdapter can rely on
     * it.
     */
    private lateinit var binding: ActivityContestPolicyDetailsBinding

    /**
     * Assigned only in setAdapter after a successful reply, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: IncentiveDetailsMainAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContestPolicyDetailsBinding.inflate(layoutInflater);
        ActivityContestPolicyDetailsBinding
            .inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.toolbar.root, "")

        // Null when the extra is absent; the value is still passed on, and getParams then leaves
        // it out of the query.
        val contestId=intent.getStringExtra("contest_id")

        // Without a connection no request is made, so the list is never filled on this screen.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            this.showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again)
            )
        } else {
            getUserIncentiveDetails(contestId)
        }

    }

    /**
     * Position 0 is the UserIncentiveData itself as the header, followed by each non-null
     * incentive in order; for example, incentives [a, null, b] give [data, a, b]. The KPI map is
     * built from a one-element list of the same data, and a null contestId becomes 0.
     */
    private fun prepareData(data: UserIncentiveData) {
        val dataList = arrayListOf<Any>()
        dataList.add(data) // Header data
        for (incentive in data.incentives) {
            incentive?.let { dataList.add(it) } // Incentive data
        }

        val kpiMap = Utils.getKpiMapFromData(arrayListOf(data))

        setAdapter(dataList, kpiMap, data.contestId ?: 0)


    }

    private fun getUserIncentiveDetails(contestId: String?) {
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String = URLConstant.get().USER_INCENTIVE_DETAIL

            // Built when the request is made; a null contestId gives an empty map.
            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                contestId?.let {
                    params["contest_id"] = it
                }

                return params
            }
        }

        val headParams: HashMap<String, Any> = HashMap()
        // The token is read from prefs with an empty-string default.
        headParams["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            headParams,
            object : SingleApiTaskDelegate {
                // Hides the shimmer and shows a dialog only while the activity is still alive,
                // because showing a dialog on a finishing activity can fail.
                override fun onErrorOccured(error: Exception?) {
                    binding.shimmer.visibility = View.GONE
                    if (!this@ContestPolicyDetailsActivity.isDestroyed && !this@ContestPolicyDetailsActivity
                            .isFinishing
                    ) {
                        this@ContestPolicyDetailsActivity.showAlertDialog(
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), true
                        )
                    }
                    // Log.e needs a non-null message, so the error is logged only when it has one.
                    if (error == null || error.message == null) return
                    Log.e(caller.javaClass.name, error.message!!)
                }

                override fun onTaskCompleted(response: String?) {
                    binding.shimmer.visibility = View.GONE
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    // The reply is logged first, but once the activity is finishing or destroyed
                    // the rest of the reply is dropped.
                    if (this@ContestPolicyDetailsActivity.isDestroyed || this@ContestPolicyDetailsActivity.isFinishing) return
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            // optBoolean gives false when "success" is missing or not a boolean,
                            // so such replies go to the else branch; optString gives an empty
                            // message when "info" is absent.
                            if (jsonObject.optBoolean("success")) {
                                // When the reply succeeds but "data" is missing or is not an
                                // object, nothing more happens and the list stays hidden.
                                jsonObject.optJSONObject("data")?.let {

                                    val mydata: UserIncentiveData =
                                        Gson().fromJson(
                                            it.toString(),
                                            object : TypeToken<UserIncentiveData>() {}.type
                                        )

                                    prepareData(
                                        mydata
                                    )

                                }

                            } else {
                                this@ContestPolicyDetailsActivity.showAlertDialog(
                                    "",
                                    jsonObject.optString("info"), true
                                )
                            }
                        } catch (e: Exception) {
                            // Reached by malformed JSON, by Gson parse errors and by exceptions
                            // thrown from prepareData or setAdapter.
                            this@ContestPolicyDetailsActivity.showAlertDialog(
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection), true
                            )
                            e.printStackTrace()
                        }
                    } else {
                        this@ContestPolicyDetailsActivity.showAlertDialog(
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), true
                        )
                    }
                }
            })
    }

    /**
     * Sets a new layout manager and a new adapter each time it runs.
     */
    private fun setAdapter(
        dataList: ArrayList<Any>,
        kpiMap: Map<Pair<Int, String>, KpisItem>,
        contestId: Int
    ) {
        binding.shimmer.visibility = View.GONE
        binding.rvMainDetails.visibility = View.VISIBLE
        binding.rvMainDetails.layoutManager = LinearLayoutManager(this)
        // Casts the map to the nullable key and value types that the adapter constructor takes.
        adapter = IncentiveDetailsMainAdapter(this, dataList, kpiMap as Map<Pair<Int, String?>, KpisItem?>, contestId)
        binding.rvMainDetails.adapter = adapter
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected menu item, including the toolbar's up button, leads to back navigation.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Smooth-scrolls to an adapter position, where position 0 is the header and incentives start
     * at 1.
     */
    fun scrollToPosition(position: Int) {
        binding.rvMainDetails.smoothScrollToPosition(position)
    }
}
