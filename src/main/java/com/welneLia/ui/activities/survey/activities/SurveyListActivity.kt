/*
 * Shows a paged list of survey forms fetched from the server, growing the list as the adapter asks
 * for more rows. onCreate inflates the binding and calls init, which builds two tabs, hides the
 * tab bar, creates the adapter and requests the first page. getSurveyListData sends a GET with
 * page, per and survey_type. Its callback parses the JSON into SurveyForm items, adds a
 * placeholder row while more pages remain, and advances startPageIndex. The load-more listener
 * requests further pages only after the first page has advanced the index, and pageLoading blocks
 * overlapping requests.
 */
package com.welneLia.ui.activities.survey.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivitySurveyListBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.utility.showAlertDialog
import com.welneLia.ui.activities.survey.adapter.SurveyListItemAdapter
import com.welneLia.ui.activities.survey.model.SurveyForm
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject

class SurveyListActivity : com.welneLia.application.AppBaseActivity() {
    private lateinit var binding: ActivitySurveyListBinding
    /**
     * Typed as Any because a page can hold SurveyForm objects plus a String placeholder row; it is
     * replaced by each parsed page, not accumulated, and the adapter receives each page
     * separately.
     */
    private lateinit var surveyDataList: ArrayList<Any>
    private lateinit var adapter: SurveyListItemAdapter
    /**
     * Items requested per page, also multiplied by startPageIndex to decide whether the server's
     * total has been reached.
     */
    private var PAGE_SIZE = 10
    /**
     * One-based page number sent as "page"; it only advances after a page that leaves more to
     * load, so the value 1 marks the first load for shimmer, empty-list and alert handling.
     */
    private var startPageIndex = 1
    /**
     * Set when the loaded count reaches total_count or on any failed or empty response, which
     * stops onLoadMore from fetching.
     */
    private var isLastPage = false
    /**
     * True from the start of a request until its callback runs, so scroll-triggered loads cannot
     * overlap.
     */
    private var pageLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyListBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        setToolbar(this, binding.toolbar.root, "")
        init()
    }

    /**
     * The tab listener does nothing on selection, and the bar is hidden with GONE before the first
     * request is sent.
     */
    private fun init() {
        val unattemptedTab: TabLayout.Tab = binding.tabLayout.newTab()
        unattemptedTab.text = "Unattempted"
        val attemptedTab: TabLayout.Tab = binding.tabLayout.newTab()
        attemptedTab.text = "Attempted"
        binding.tabLayout.addTab(unattemptedTab)
        binding.tabLayout.addTab(attemptedTab)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.tabLayout.visibility = View.GONE
        setAdapter()
        getSurveyListData()
    }

    /**
     * Every options item, including the toolbar's up arrow, goes back; returning true marks the
     * event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun getSurveyListData() {
        // Only the first page swaps the list header for the shimmer; later pages load beneath rows
        // already shown.
        if (startPageIndex == 1) {
            binding.shimmer.visibility = View.VISIBLE
            binding.tvSurveyList.visibility = View.GONE
        }
        pageLoading = true
        enableTabLayout(false)
        // Without a network the request is skipped and pageLoading is cleared, so a later
        // onLoadMore can try again.
        if (!CheckNetwork.isNetworkAvailable(this@SurveyListActivity)) {
            showAlertDialog(this@SurveyListActivity,getString(R.string.no_internet_connection),getString(R.string.check_your_internet_connection_try_again),true)
            pageLoading = false
            binding.shimmer.visibility = View.GONE
            return
        }
        val caller: com.welneLia.networkutils.ApiCaller =
            object : com.welneLia.networkutils.ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().SURVEY_LIST
                }

                override fun getParams(): HashMap<String, Any> {
                    val params =
                        HashMap<String, Any>()
                    params["page"] = startPageIndex
                    params["per"] = PAGE_SIZE
                    params["survey_type"] = "survey"
                    return params
                }
            }
        val Header =
            HashMap<String, Any>()
        // The saved token is sent as a header, or an empty string if none is stored.
        Header["token"] = prefs.getString("authentication_token", "")!!
        val net = com.welneLia.networkutils.Net.getInstance(this@SurveyListActivity)
        net.doMakeSingleApiCallRAW(com.welneLia.networkutils.Api.APIMETHODS.GET,caller, Header, object : com.welneLia.networkutils.SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name,response)
                    }
                    // Cleared before parsing, so the next scroll can request again even if parsing
                    // then fails.
                    pageLoading = false
                    if (response != null) {
                        try {
                            val jsonObject =
                                JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                binding.shimmer.visibility = View.GONE
                                binding.tvSurveyList.visibility = View.VISIBLE
                                val totalCount = jsonObject.optInt("total_count")
                                // With PAGE_SIZE 10 on page 2, currentCount is 20: a total_count
                                // of 25 leaves more to load, while 20 makes this the last page.
                                val currentCount: Int = PAGE_SIZE * startPageIndex
                                isLastPage = currentCount >= totalCount
                                val jsonArray =
                                    jsonObject.optJSONArray("survey_form_details")
                                if (jsonArray != null) {
                                    // Gson builds SurveyForm objects from the array; the TypeToken
                                    // supplies the generic list type.
                                    surveyDataList = Gson().fromJson(jsonArray.toString(), object : TypeToken<List<SurveyForm>>(){}.type)
                                    if (!surveyDataList.isNullOrEmpty()) {
                                        if (startPageIndex == 1) {
                                            // the extra entry marks the "load more" row
                                            if (!isLastPage) {
                                                // The String row is the load-more placeholder; the
                                                // page index advances only when it is added.
                                                surveyDataList.add("abc")
                                                startPageIndex++
                                            }
                                            adapter.setData(surveyDataList)

                                        } else {
                                            // On later pages the previous placeholder row is
                                            // removed before the new page is appended.
                                            adapter.deleteLastData();
                                            adapter.notifyDataSetChanged();
                                            if (!isLastPage) {
                                                surveyDataList.add("abc")
                                                startPageIndex++
                                            }
                                            adapter.addData(surveyDataList)
                                        }
                                    } else {
                                        // An empty page ends paging; if it was the first page, the
                                        // list is replaced by the no-data view.
                                        isLastPage = true
                                        adapter.deleteLastData();
                                        adapter.notifyDataSetChanged();
                                        if (startPageIndex == 1) {
                                            binding.rvSurveyList.remove()
                                            binding.tvNoData.show()
                                        }
                                    }
                                }
                                binding.shimmer.visibility = View.GONE
                            } else {
                                // A response with success false ends paging and shows the server's
                                // "info" text, but only when nothing has loaded yet.
                                isLastPage = true
                                adapter.deleteLastData();
                                adapter.notifyDataSetChanged();
                                if (startPageIndex == 1) {
                                    binding.rvSurveyList.remove()
                                    binding.shimmer.visibility = View.GONE
                                    val userMsg = jsonObject.optString("info")
                                    showAlertDialog(this@SurveyListActivity,"",userMsg,true)
                                }
                            }
                        } catch (e: Exception) {
                            // A malformed response is handled like the end of the list; later
                            // pages fail silently, with only the stack trace printed.
                            isLastPage = true
                            adapter.deleteLastData();
                            adapter.notifyDataSetChanged();
                            binding.shimmer.visibility = View.GONE
                            if (startPageIndex == 1) {
                                binding.rvSurveyList.remove()
                                binding.shimmer.visibility = View.GONE
                                showAlertDialog(this@SurveyListActivity,
                                    getString(R.string.some_error_occured_standalone),getString(R.string.server_network_connection),true)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        // A null response also ends paging, showing the generic server error only
                        // on the first page.
                        isLastPage = true
                        adapter.deleteLastData();
                        adapter.notifyDataSetChanged();
                        if (startPageIndex == 1) {
                            binding.rvSurveyList.remove()
                            showAlertDialog(this@SurveyListActivity,
                                getString(R.string.some_error_occured_standalone),getString(R.string.server_network_connection),true)
                        }
                    }
                }

                // Unlike the other failures, this leaves isLastPage and the adapter untouched, so
                // a later onLoadMore may retry the same page.
                override fun onErrorOccured(e: Exception?) {
                    pageLoading = false
                    binding.shimmer.visibility = View.GONE
                    showAlertDialog(this@SurveyListActivity,
                        getString(R.string.some_error_occured_standalone),getString(R.string.server_network_connection),true)
                    if (e != null) {
                        e.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                }

            })
    }

    /**
     * Passed to the adapter to start other screens; on RESULT_OK this activity finishes and
     * restarts with a copy of its own intent, reloading from page one.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // refresh only
            val intent = intent
            finish()
            startActivity(Intent(intent))
        }
    }

    private fun setAdapter() {
        binding.rvSurveyList.layoutManager =
            LinearLayoutManager(this@SurveyListActivity)
        adapter = SurveyListItemAdapter(
            this@SurveyListActivity,
            binding.rvSurveyList,
            launcher,
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // startPageIndex above 1 means the first page succeeded with more left, so
                    // early scroll events before that are ignored.
                    if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                        getSurveyListData()
                    }
                }
            })
        binding.rvSurveyList.adapter = adapter
    }

    /**
     * Sets every tab view's enabled state to status; both branches loop over all tabs, differing
     * only in the value assigned.
     */
    private fun enableTabLayout(status: Boolean) {
        if (status) {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                tab!!.view.isEnabled = true
            }
        } else {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                tab!!.view.isEnabled = false
            }
        }
    }
}
