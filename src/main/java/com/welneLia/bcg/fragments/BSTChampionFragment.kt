/*
 * Shows the champion-award screen: it fetches award data from the server, flattens it into rows
 * and hands those rows to a BSTChampionAdapter in a RecyclerView. onViewCreated starts getData,
 * whose success callback rebuilds the parallel lists dataList and viewType and then calls init to
 * attach the adapter. A shimmer placeholder covers the list until the response is handled. Taps
 * inside the adapter come back through goToScreen, which turns an action string into an activity
 * launch.
 */
package com.welneLia.bcg.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.activity.RedeemActivity
import com.welneLia.activity.RedeemCategory
import com.welneLia.activity.RewardsNewsFeedActivity
import com.welneLia.activity.RewardsNotiActivity
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity
import com.welneLia.application.AppBaseFragment
import com.welneLia.bcg.BCGHallOfFameLeaderBoardActivity
import com.welneLia.bcg.adapters.BSTChampionAdapter
import com.welneLia.bcg.models.BSTChampionListData
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FragmentBSTChampionBinding
import com.welneLia.interfaces.SectionDealCallBack
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate

import org.json.JSONException
import org.json.JSONObject

class BSTChampionFragment : AppBaseFragment() {

    private lateinit var binding: FragmentBSTChampionBinding
    /**
     * Assigned only in getInstance, so an instance created any other way keeps it null.
     */
    private var navigateToBCGTabs: ((Int) -> Unit)? = null
    /**
     * Each entry is one row, and index i here pairs with index i in viewType; both lists must be
     * cleared and appended together or rows get the wrong layout.
     */
    val dataList = ArrayList<ArrayList<Any>>()
    // view types: 0 = featured banners, 1 = champion card, 2 = description
    val viewType = ArrayList<Int>()

    companion object {
        @JvmStatic
        fun getInstance(navigateToBCGTabs: ((Int) -> Unit)) =
            BSTChampionFragment().apply {
                this.navigateToBCGTabs = navigateToBCGTabs
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBSTChampionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Copies the shared featured banner list into a new list, so this row holds its own list
     * object and not the shared one.
     */
    private fun findFeaturedList() =
        ArrayList<Any>(GetData._instance.featuredBannerList)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
    }

    /**
     * Shows the shimmer and hides the list while the request is in flight; the response callbacks
     * swap them back.
     */
    private fun getData() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.rvChampion.visibility = View.INVISIBLE
        val params = HashMap<String, Any>()
        // The stored authentication token goes out as the token parameter alongside the URL-level
        // params below.
        params["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(requireContext())
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET,
                object : ApiCaller() {
                    override fun getURL(): String {
                        return URLConstant.get().BCG_INDIVIDUAL_AWARD_WITH_BANNER
                    }

                    override fun getParams(): HashMap<String, Any> {
                        val map = HashMap<String, Any>()
                        // A fixed award name that picks which award the endpoint returns.
                        map["award_name"] = "BCG champion award"

                        return map
                    }
                },
                params,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        // The callback can arrive after the fragment is detached, when binding and
                        // requireContext are no longer usable, so the response is dropped.
                        if (!isAdded) return
                        if (response != null) {
                            try {
                                // Cleared first so that a repeated fetch rebuilds the rows instead
                                // of appending to old ones.
                                dataList.clear()
                                viewType.clear()
                                // The banner row is always first, even when success is false.
                                dataList.add(findFeaturedList())
                                viewType.add(0)
                                val mainObject = JSONObject(response)
                                if (mainObject.optBoolean("success")) {
                                    val data = mainObject.optJSONObject("data")
                                    // Row order ends up banners, then description if non-empty,
                                    // then one card per item; for a description and three items,
                                    // viewType becomes [0, 2, 1, 1, 1] and dataList has five rows.
                                    data?.optString("description")?.let {
                                        if (it.isNotEmpty()) {
                                            dataList.add(arrayListOf(
                                                BSTChampionListData(description = it)))
                                            viewType.add(2)
                                        }
                                    }
                                    // init runs only inside this block, so without item_details
                                    // the list is shown with no adapter attached.
                                    mainObject.optJSONObject("data")?.optJSONArray("item_details")
                                        ?.let { cardData ->
                                            Gson().fromJson<List<BSTChampionListData>>(
                                                cardData.toString(),
                                                object :
                                                    TypeToken<List<BSTChampionListData>>() {}.type
                                            ).forEach {
                                                dataList.add(arrayListOf(it))
                                                viewType.add(1)
                                            }
                                            // A new adapter is built on every successful fetch,
                                            // replacing any earlier one.
                                            init()
                                        }
                                }
                                // Reached on success and on a false success flag alike, so the
                                // shimmer always gives way to the list here.
                                binding.shimmerViewContainer.visibility = View.GONE
                                binding.rvChampion.visibility = View.VISIBLE
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                binding.shimmerViewContainer.visibility = View.GONE
                                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    // Like the parse-failure path, this hides the shimmer but leaves the list
                    // invisible.
                    override fun onErrorOccured(error: Exception?) {
                        error?.printStackTrace()
                        if (isAdded) {
                            binding.shimmerViewContainer.visibility = View.GONE
                            Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
    }

    /**
     * Passed to the adapter as a function reference; an action not listed here does nothing, and
     * filters is read only for BCGLeaderboard.
     */
    private fun goToScreen(action: String, filters: JsonObject) {
        when (action) {
            "LookUp" -> {
                // LookUp and NonMonetaryAward open the same search screen and differ only in the
                // type extra, 0 versus 1.
                val intent = Intent(requireContext(), SearchColleagueActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)

            }
            "Buzz" -> {
                val intent = Intent(requireContext(), RewardsNewsFeedActivity::class.java)
                intent.putExtra("filter", "buzz")
                startActivity(intent)

            }
            "NonMonetaryAward" -> {
                val intent = Intent(requireContext(), SearchColleagueActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)

            }
            "BCGLeaderboard" -> {
                val intent = Intent(requireContext(), BCGHallOfFameLeaderBoardActivity::class.java)
                // The Gson JsonObject is sent as a JSON string extra for the leaderboard screen to
                // read.
                intent.putExtra("filters",Gson().toJson(filters))
                startActivity(intent)

            }
            "Notification" -> startActivity(
                Intent(
                    requireContext(),
                    RewardsNotiActivity::class.java
                )
            )
            "Profile" -> {
                val intent = Intent(requireContext(), ProfileRNR::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)

            }

            "Offers" -> {
                // A non-empty section list leads to the category chooser; otherwise the redeem
                // screen opens directly with no section, deal type 0, popularity sort and the
                // wallet balance, or 0.0 when it is null.
                if (GetData._instance.sectionsList != null && GetData._instance.sectionsList.size > 0) {
                    startActivity(
                        Intent(
                            activity,
                            RedeemCategory::class.java
                        )
                    )
                } else {
                    val intent = Intent(activity, RedeemActivity::class.java)
                    intent.putExtra(
                        "wallet_balance",
                        GetData._instance.walletBalance ?: 0.0
                    )
                    intent.putExtra("section_id", "")
                    intent.putExtra("section_name", "")
                    intent.putExtra("deal_type", 0)
                    intent.putExtra("sortBy", "Popularity")
                    startActivity(intent)
                }
            }

        }
    }

    private fun init() {
        // Hands the adapter both parallel lists and goToScreen; the host activity must implement
        // SectionDealCallBack or this cast throws.
        val adapter = BSTChampionAdapter(requireContext(),dataList as ArrayList<ArrayList<Any?>>,viewType,this::goToScreen)
        adapter.setCallback(requireActivity() as SectionDealCallBack)
        binding.rvChampion.adapter = adapter
        binding.rvChampion.layoutManager = LinearLayoutManager(requireActivity())
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip some layout passes.
        binding.rvChampion.setHasFixedSize(true)
    }

}
