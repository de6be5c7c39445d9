/*
 * Shows one marketplace category's products as a paged list. onCreate reads the category id from
 * the intent, and init requests page 1. getTurnerCategoriesItem sends page, per and category_id
 * with the stored auth token, and generateServeAddList turns the returned JSON array into items
 * for the adapter. The adapter's load-more callback asks for later pages, gated by startPageIndex,
 * isLastPage and pageLoading, which the response callbacks keep up to date. A first-page request
 * hides the layout behind a shimmer view, and any failure empties the adapter and shows the
 * no-results view.
 */
package com.welneLia.turnerMarketPlace

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityTurnerMarketPlaceIndividualCategoryItemsBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.turnerMarketPlace.Model.TurnerProductsItem
import com.welneLia.turnerMarketPlace.adapter.TurnerMarketPlaceDealAdapter
import com.welneLia.utils.CheckNetwork
import org.json.JSONArray
import org.json.JSONObject

class TurnerMarketPlaceIndividualCategoryItemsActivity : AppBaseActivity() {

    private lateinit var adapter: TurnerMarketPlaceDealAdapter
    /**
     * Set from total_pages after each successful response; once true, a load-more event removes
     * the footer instead of fetching.
     */
    private var isLastPage: Boolean = false
    /**
     * True from dispatch until either callback runs, so load-more events that arrive during a
     * request are ignored.
     */
    private var pageLoading = false

    private val PAGE_SIZE = 10
    /**
     * Next page to request. It only advances in generateServeAddList after a full page, so it
     * stays 1 when the first page holds fewer than PAGE_SIZE items.
     */
    private var startPageIndex = 1
    private var searchKey = ""

    private var pinCode = ArrayList<String>()
    private lateinit var binding: ActivityTurnerMarketPlaceIndividualCategoryItemsBinding
    /**
     * Stays -1 without extras; if extras exist but lack the key, Bundle.getInt yields 0 instead.
     */
    private var category: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTurnerMarketPlaceIndividualCategoryItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this@TurnerMarketPlaceIndividualCategoryItemsActivity, binding.toolbar.root, "")

        if (intent != null && intent.extras != null) {
            category = intent.extras?.getInt("category") ?: -1
        }
        init()
    }

    fun init() {
        setUpAdapter()
        // Resetting to 1 makes the request take the first-page path: shimmer, replacing the
        // adapter data, and closing the screen when offline.
        startPageIndex = 1
        getTurnerCategoriesItem(searchKey, startPageIndex, PAGE_SIZE, category)
    }

    private fun setUpAdapter() {
        binding.rvDeals.layoutManager = LinearLayoutManager(this@TurnerMarketPlaceIndividualCategoryItemsActivity)
        adapter = TurnerMarketPlaceDealAdapter(this@TurnerMarketPlaceIndividualCategoryItemsActivity, binding.rvDeals, pinCode)
        // startPageIndex above 1 means a full first page arrived and a footer entry was appended,
        // so only then can further pages exist.
        adapter.setOnLoadMoreListener {
            if (startPageIndex > 1) {
                if (!isLastPage) {
                    if (!pageLoading) {
                        getTurnerCategoriesItem(searchKey, startPageIndex, PAGE_SIZE, category)
                    }
                } else {
                    adapter.deleteLastData()
                }
            }
        }
        binding.rvDeals.adapter = adapter
    }

    private fun getTurnerCategoriesItem(searchKey: String, page: Int, per: Int, category: Int) {
        // Only the first page covers the screen with shimmer; later pages load under the visible
        // list.
        if (page == 1) {
            binding.mainLayout.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.VISIBLE
        }

        if (!CheckNetwork.isNetworkAvailable(this@TurnerMarketPlaceIndividualCategoryItemsActivity)) {
            Toast.makeText(this@TurnerMarketPlaceIndividualCategoryItemsActivity, "No Internet Connection ", Toast.LENGTH_SHORT).show()
            // Offline on the first page leaves nothing to show, so the activity closes. On later
            // pages it returns with pageLoading still false, so the next load-more event tries
            // again.
            if (page == 1) {
                finish()
                return
            } else {
                return
            }
        }
        pageLoading = true
        val map = HashMap<String, Any>()
        map["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this@TurnerMarketPlaceIndividualCategoryItemsActivity).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().GET_TURNER_MARKETPLACE_FETCH_CATEGORY_PRODUCT
                }

                override fun getParams(): HashMap<String, Any> {
                    val map = HashMap<String, Any>()
                    map["page"] = page
                    map["per"] = per
                    map["category_id"] = category
                    return map
                }
            }, map, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // Cleared before parsing so that every outcome below, including exceptions,
                    // releases the load-more guard.
                    pageLoading = false
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                binding.mainLayout.visibility = View.VISIBLE
                                binding.shimmerViewContainer.visibility = View.GONE
                                binding.noSearch.visibility = View.GONE
                                // A missing data object makes this call throw, which lands in the
                                // catch branch below.
                                val pages = jsonObject.optJSONObject("data").optInt("total_pages")
                                // Compared before startPageIndex is incremented. With total_pages
                                // 3 and full pages, page 1 gives 1<=3 false (index becomes 2),
                                // page 2 gives false (index 3), and page 3 gives 3<=3 true. A
                                // missing total_pages reads as 0, so isLastPage becomes true at
                                // once.
                                isLastPage = pages <= startPageIndex
                                val jsonArrayAdd: JSONArray? = jsonObject.optJSONObject("data").optJSONArray("all_vendors")
                                if (jsonArrayAdd != null) {
                                    generateServeAddList(jsonArrayAdd, page)
                                }
                            } else {
                                // The server reported failure: the list is dropped, and its info
                                // text is shown in a non-cancelable-flagged alert.
                                binding.mainLayout.visibility = View.VISIBLE
                                binding.shimmerViewContainer.visibility = View.GONE
                                binding.noSearch.visibility = View.VISIBLE
                                binding.rvDeals.visibility = View.GONE
                                adapter.clearData()
                                showAlertDialog(this@TurnerMarketPlaceIndividualCategoryItemsActivity, "Alert", jsonObject.optString("info"), false)
                            }
                        } catch (e: Exception) {
                            // Unparseable responses are treated like an empty result, with the
                            // list cleared.
                            binding.mainLayout.visibility = View.VISIBLE
                            binding.shimmerViewContainer.visibility = View.GONE
                            binding.noSearch.visibility = View.VISIBLE
                            binding.rvDeals.visibility = View.GONE
                            adapter.clearData()

                            e.printStackTrace()
                        }
                    } else {
                        binding.mainLayout.visibility = View.VISIBLE
                        binding.shimmerViewContainer.visibility = View.GONE
                        binding.noSearch.visibility = View.VISIBLE
                        binding.rvDeals.visibility = View.GONE
                        adapter.clearData()
                    }
                }

                override fun onErrorOccured(error: java.lang.Exception?) {
                    // Network errors also clear any pages already shown, not just the failed one.
                    pageLoading = false
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.noSearch.visibility = View.VISIBLE
                    binding.rvDeals.visibility = View.GONE
                    adapter.clearData()
                }
            })
    }

    private fun generateServeAddList(jsonList: JSONArray, page: Int) {
        binding.rvDeals.visibility = View.VISIBLE
        // Gson builds TurnerProductsItem objects, held as ArrayList<Any> so the String footer
        // entry can sit in the same adapter list.
        val list: ArrayList<Any> = Gson().fromJson(jsonList.toString(), object : TypeToken<ArrayList<TurnerProductsItem?>?>() {}.type)
        if (page == 1) {
            adapter.setData(list)
            // A full page means more may follow: append a footer entry, removed again when the next page arrives
            if (list.size >= PAGE_SIZE) {
                val adsList = ArrayList<Any>()
                // The footer entry is a plain String rather than a product item.
                adsList.add("abc")
                adapter.addNewData(adsList)
                startPageIndex++
            }
            binding.rvDeals.smoothScrollToPosition(0)
        } else {
            // Drops the footer left by the previous full page before appending the new items.
            adapter.deleteLastData()
            adapter.addNewData(list)
            // Only a full page adds a new footer and moves to the next page index.
            if (list.size >= PAGE_SIZE) {
                val adsList = ArrayList<Any>()
                adsList.add("abc")
                adapter.addNewData(adsList)
                startPageIndex++
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the toolbar's home button, navigates back.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
