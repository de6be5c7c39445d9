/*
 * Shows a sales-contest leaderboard. On start it fetches the contest list for the filter sheet
 * and, separately, the first page of leaderboard rows with no contest or KPI id. Each first-page
 * response puts its first three rows into fixed podium views and the rest into a RecyclerView.
 * Further pages are requested when the nested scroll view reaches its exact bottom, and a "Loader"
 * string is appended as a trailing placeholder row while more pages remain. The filter bottom
 * sheet is built once from the contest list: choosing a contest fetches its KPI options, and Apply
 * restarts paging through initApiCall with the chosen contest and KPI ids. Paging state lives in
 * isLastPage, pageLoading and startPageIndex, which every call to initApiCall resets.
 */
package com.welneLia.kotlin.salesContest

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivitySalesContestLeaderBoardBinding
import com.welneLia.databinding.FilterContestLeaderboardFilterLayoutBinding
import com.welneLia.kotlin.salesContest.adapters.FilterContestListAdapter
import com.welneLia.kotlin.salesContest.adapters.FilterKPIListAdapter
import com.welneLia.kotlin.salesContest.adapters.SalesContestLeaderBoardAdapter
import com.welneLia.kotlin.salesContest.models.CurrentUserData
import com.welneLia.kotlin.salesContest.models.IncentivePlanIdsData
import com.welneLia.kotlin.salesContest.models.KpiIdsData
import com.welneLia.kotlin.salesContest.models.LeaderboardItem
import com.welneLia.kotlin.salesContest.models.SaleContestIdData
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable
import org.json.JSONObject

class SalesContestLeaderBoardActivity : AppBaseActivity() {

    /**
     * Assigned first thing in onCreate, before super.onCreate, and read by every network callback
     * afterwards.
     */
    private lateinit var binding: ActivitySalesContestLeaderBoardBinding
    /**
     * Recreated by each initApiCall, but only attached to the RecyclerView inside setAdapter, once
     * a first page arrives with rows.
     */
    private lateinit var adapter: SalesContestLeaderBoardAdapter
    /**
     * Set from total_count on each successful response. It becomes true once page * PAGE_SIZE
     * reaches the total, and from then on scroll-triggered loads stop.
     */
    private var isLastPage: Boolean = false
    /**
     * Stops a second page request from firing while one is in flight. It is cleared in both the
     * success callback and the error callback.
     */
    private var pageLoading: Boolean = false
    /**
     * Sent as the limit parameter. It is also used to decide whether a full page came back, so a
     * response shorter than this adds no placeholder and does not advance the page.
     */
    val PAGE_SIZE = 20
    /**
     * The next page to request. It starts at 1 and is advanced only when a full, non-last page
     * arrives, so a failed load leaves it unchanged and the next bottom scroll asks for the same
     * page.
     */
    private var startPageIndex: Int = 1
    /**
     * Replaced wholesale by the contest filter response and handed to the bottom sheet, which
     * indexes it by position.
     */
    private var salesContestIds: ArrayList<SaleContestIdData> = ArrayList()
    private var kpiIdsData: ArrayList<KpiIdsData> = ArrayList()
    /**
     * Contest position last committed by Apply or Close. The filter button restores selContest to
     * it before reopening the sheet and uses it as an index into the contest list.
     */
    private var currentSelectedFilterValue: Int = 0
    /**
     * KPI position committed alongside the contest position, and restored into selKpi when the
     * sheet reopens.
     */
    private var currentSelectedKpiValue: Int = 0
    /**
     * One-element array handed to the contest list adapter, so the position is shared by
     * reference. Its slot is read on Apply or Close and overwritten when the sheet reopens.
     */
    private val selContest = intArrayOf(0)
    /**
     * KPI counterpart of selContest, handed to each KPI list adapter the sheet builds.
     */
    val selKpi = intArrayOf(0)
    /**
     * Id of the committed contest as a string. It stays empty until Apply or Close runs in the
     * filter sheet.
     */
    var selectedFilter: String = ""

    /**
     * Without a network the method returns after showing the dialog, so neither request is made
     * and the layout stays as inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySalesContestLeaderBoardBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.root, "Leaderboard")
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        } else {
            // The filter list and the first leaderboard page are requested independently, and the
            // leaderboard does not wait for the filter.
            getSalesContestFilter() //Salescontest ID/Name filter
            // Empty contest and KPI ids request the leaderboard without any filter.
            initApiCall("","")
        }
    }

    /**
     * Fetches the contest list that drives the filter button. The button is shown only when a
     * successful response carries a non-empty data array. A false success flag, an empty array, a
     * null body, a parse exception or a network error all remove it. A successful response without
     * a data array leaves the button as the layout had it.
     */
    private fun getSalesContestFilter() {
        val getSalesContestFilter: ApiCaller =
            object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().SALES_CONTEST_TEAM_SALES_CONTEST_DATA
                }

                override fun getParams(): HashMap<String, Any> {
                    // This request adds no query parameters; only the token map below travels with
                    // it.
                    return HashMap<String, Any>()
                }
            }
        val map = HashMap<String, Any>()
        // Every request in this activity sends the stored authentication_token in a map passed
        // next to the ApiCaller object.
        map["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET,
                getSalesContestFilter,
                map,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            Log.i(getSalesContestFilter.javaClass.name, response)
                        }
                        if (response != null) {
                            try {
                                Log.d("#test3", response)
                                val jsonObject = JSONObject(response)
                                if (jsonObject.optBoolean("success")) {
                                    val contestIdsArray = jsonObject.optJSONArray("data")
                                    if (contestIdsArray != null) {
                                        val gson = Gson()
                                        // Gson maps each element of data to SaleContestIdData. The
                                        // resulting list replaces the field, and the bottom sheet
                                        // indexes it by position.
                                        salesContestIds = gson.fromJson(
                                            contestIdsArray.toString(),
                                            object : TypeToken<ArrayList<SaleContestIdData?>?>() {}.type
                                        )
                                        if (salesContestIds.isNotEmpty()) {
                                            // The sheet is built once per successful load, and
                                            // building it also wires the filter button's click
                                            // listener.
                                            setupFilterBottomSheet(salesContestIds)
                                            binding.llFilter.show()
                                        } else {
                                            binding.llFilter.remove()
                                        }
                                    }
                                } else {
                                    binding.llFilter.remove()
                                }
                            } catch (e: Exception) {
                                binding.llFilter.remove()
                                e.printStackTrace()
                            }
                        } else {
                            binding.llFilter.remove()
                        }
                    }

                    override fun onErrorOccured(error: java.lang.Exception?) {
                        binding.llFilter.remove()
                        showLoader(false)
                        if (error != null) {
                            error.message?.let {
                                Log.e(
                                    getSalesContestFilter.javaClass.name,
                                    error.message!!
                                )
                            }
                        }
                    }
                })
    }

    /**
     * Restarts paging from page 1 for a contest id and a KPI id, where empty strings mean no
     * filter. It swaps in a fresh adapter and sets a new scroll listener whose lambda captures
     * these two ids, so later pages use the filter that started the sequence.
     */
    private fun initApiCall(id: String, kpi: String) {
        isLastPage = false
        pageLoading = false
        startPageIndex = 1
        // A new adapter drops every row from the previous filter. The old adapter stays on the
        // RecyclerView until setAdapter attaches this one.
        adapter = SalesContestLeaderBoardAdapter(this)
        getLeaderBoardData(startPageIndex, id, kpi)

        // Setting the listener again replaces the previous one, so only the latest id and kpi pair
        // drives further pages.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // Check if the user has reached the bottom of the scroll view
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // Call the API to load more data
                if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                    // Set before the request so that repeated scroll events at the bottom do not
                    // queue duplicate page requests.
                    pageLoading = true
                    getLeaderBoardData(startPageIndex, id, kpi)
                }
            }
        })
    }

    /**
     * Requests one page of the leaderboard and merges it into the view. Page 1 goes through
     * setAdapter, which fills the podium and the list, while later pages replace the trailing
     * Loader placeholder with their rows. On both paths a new placeholder is appended, and
     * startPageIndex advanced, only when the page was full and not the last.
     */
    private fun getLeaderBoardData(page: Int, id: String, kpi: String) {
        // Only the first page shows the full-screen loader, which also hides the scroll view.
        // Later pages rely on the placeholder row instead.
        if (page == 1) showLoader(true)
        val getLeaderBoardData: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SALES_CONTEST_LEADERBOARD
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                // page and limit drive server paging. Empty sales_contest_id and kpi_id values are
                // sent as they are for the unfiltered board.
                params["page"] = page
                params["limit"] = PAGE_SIZE
                params["sales_contest_id"] = id
                params["kpi_id"] = kpi
                return params
            }
        }
        val map = HashMap<String, Any>()
        map["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            getLeaderBoardData,
            map,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // The loader and the in-flight flag are cleared before parsing, so every
                    // outcome below, including an exception, leaves paging able to request again.
                    showLoader(false)
                    pageLoading = false
                    if (response != null) {
                        Log.i(getLeaderBoardData.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response) // Create JSONObject from String
                            if (jsonObject.optBoolean("success")) {
                                // For example, with total_count 45: page 1 gives 20 >= 45, false;
                                // page 2 gives 40 >= 45, false; page 3 gives 60 >= 45, true. A
                                // missing total_count reads as 0, which makes every page the last.
                                val totalCount = jsonObject.optInt("total_count")
                                //checks if its the last page
                                isLastPage = page * PAGE_SIZE >= totalCount
                                // Defaults to an empty CurrentUserData when the response has no
                                // current_user_data object, so setAdapter receives a non-null
                                // value on this path.
                                var currentUserData = CurrentUserData()
                                var leaderBoardData = ArrayList<LeaderboardItem>()
                                val tempCurrentUserData =
                                    jsonObject.optJSONObject("current_user_data")
                                if (tempCurrentUserData != null) {
                                    currentUserData = Gson().fromJson(
                                        tempCurrentUserData.toString(),
                                        object : TypeToken<CurrentUserData>() {}.type
                                    )
                                }

                                val tempLeaderboardData = jsonObject.optJSONArray("leaderboard")
                                if (tempLeaderboardData != null) {
                                    //creates an array and adds data to it
                                    leaderBoardData = Gson().fromJson(
                                        tempLeaderboardData.toString(),
                                        object : TypeToken<ArrayList<LeaderboardItem>>() {}.type
                                    )
                                    //displays the adapter
                                    if (page == 1) {
                                        // setAdapter puts the first three rows into the podium and
                                        // passes only rows from index 3 onward to the adapter.
                                        // With 20 rows, that is 3 podium entries and 17 list rows.
                                        setAdapter(
                                            leaderBoardData,
                                            currentUserData,
                                        )
                                        // The string Loader is added as an extra row, so the
                                        // adapter holds a mixed list of LeaderboardItem objects
                                        // and this marker. Incrementing startPageIndex here is
                                        // what lets the scroll listener's startPageIndex > 1 check
                                        // pass.
                                        if (leaderBoardData.size >= PAGE_SIZE && !isLastPage) {
                                            adapter.addData(arrayListOf("Loader"))
                                            startPageIndex++
                                        }
                                    } else {
                                        //delete the loader
                                        adapter.deleteLastData()
                                        //add new data
                                        val tempList: ArrayList<Any> = ArrayList()
                                        // The rows are copied into an ArrayList<Any> because the
                                        // adapter's list also holds the Loader marker string.
                                        leaderBoardData.map {
                                            tempList.add(it)
                                        }
                                        adapter.addData(tempList)
                                        // Same rule as on page 1. With total_count 45, page 2 adds
                                        // a placeholder and moves on to page 3, while page 3 adds
                                        // none because it is the last.
                                        if (leaderBoardData.size >= PAGE_SIZE && !isLastPage) {
                                            adapter.addData(arrayListOf("Loader"))
                                            startPageIndex++
                                        }
                                    }
                                } else {
                                    // A successful response without a leaderboard array hides the
                                    // list and the user rank bar and shows the error and no-data
                                    // views, whatever the page.
                                    binding.errorMsg.visibility = View.VISIBLE
                                    binding.nestedScroll.visibility = View.GONE
                                    binding.llUserRankingBar.visibility = View.GONE
                                    binding.tvNoData.show()

                                }
                                // On a single-page result this overrides the visibility that
                                // setAdapter chose. For example, with total_count 0 and no rows,
                                // 20 >= 0 makes page 1 the last, and the empty branch hides the
                                // list.
                                if (isLastPage && page == 1) {
                                // Handle the case where it's the last page and no data is available
                                    if (leaderBoardData.isEmpty()) {
                                        binding.nestedScroll.visibility = View.GONE
                                        binding.tvNoData.visibility = View.VISIBLE
                                        binding.llUserRankingBar.visibility = View.GONE
                                    } else {
                                        binding.nestedScroll.visibility = View.VISIBLE
                                        binding.tvNoData.visibility = View.GONE
                                        binding.llUserRankingBar.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                // A false success flag hides the list and the rank bar, then shows
                                // the server's info text in a dialog with an empty title.
                                binding.nestedScroll.visibility = View.GONE
                                binding.llUserRankingBar.visibility = View.GONE
                                // if leaderboard data is not present
                                val message = jsonObject.optString("info")
                                showAlertDialog(
                                    this@SalesContestLeaderBoardActivity,
                                    "",
                                    message,
                                    true
                                )
                            }
                        } catch (e: Exception) {
                            // Any parse or view exception lands here and shows the generic
                            // connection message; the exception text is only logged.
                            showAlertDialog(
                                this@SalesContestLeaderBoardActivity,
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection), true
                            )
                            Log.e("Exception", e.message.toString())
                        }
                    } else {
                        //if response is null
                        showAlertDialog(
                            this@SalesContestLeaderBoardActivity,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), true
                        )
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    // pageLoading is cleared without touching startPageIndex, so the next scroll
                    // to the bottom asks for the same page again.
                    showLoader(false)
                    pageLoading = false
                    showAlertDialog(
                        this@SalesContestLeaderBoardActivity,
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection), true
                    )
                    if (error != null) {
                        error.message?.let {
                            Log.e(
                                getLeaderBoardData.javaClass.name,
                                error.message!!
                            )
                        }
                    }
                }
            })
    }

    /**
     * Fills the podium views from the first three leaderboard rows, sends the remaining rows to
     * the RecyclerView and sets the current user's rank bar. Podium slots and the list container
     * are hidden first and reopened only for indexes that exist, so a two-row result leaves the
     * third slot invisible and the list gone. An empty list skips all of this and only shows the
     * no-data text.
     */
    private fun setAdapter(
        leaderboardData: ArrayList<LeaderboardItem>,
        currentUserRanks: CurrentUserData?
    ) {
        // These defaults are applied before the emptiness check. In the empty branch the scroll
        // view and rank bar therefore stay visible until the caller's last-page handling hides
        // them.
        binding.errorMsg.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
        binding.llUserRankingBar.visibility = View.VISIBLE
        val tempList: ArrayList<Any> = ArrayList()

        if (leaderboardData.isNotEmpty()) {
            binding.llToppers.visibility = View.GONE
            // INVISIBLE rather than GONE keeps each slot's space, so the podium keeps its layout
            // when fewer than three leaders exist.
            binding.llLeaderFirst.visibility = View.INVISIBLE
            binding.llLeaderSecond.visibility = View.INVISIBLE
            binding.llLeaderThird.visibility = View.INVISIBLE
            binding.ivLeaderboadRankImage.visibility = View.GONE
            binding.rlRvLayout.visibility = View.GONE
            // Each index below three fills one podium slot. Every later index goes into tempList
            // in its original order.
            for (i in leaderboardData.indices) {

                when (i) {

                    0 -> {
                        binding.llToppers.visibility = View.VISIBLE
                        binding.llLeaderFirst.visibility = View.VISIBLE
                        binding.ivLeaderboadRankImage.visibility = View.VISIBLE
                        binding.tvFirstLeaderName.text = leaderboardData[i].fullName
                        binding.tvFirstLeaderPoints.text =
                            Utils.formatAmount(leaderboardData[i].provisionalAmount.toString())

                        // A non-empty image URL is loaded and circle-cropped, with the default
                        // icon as placeholder. Otherwise a round initials badge is drawn: font
                        // size 100 for first place, 70 for second and 60 for third, coloured by
                        // index.
                        if (!(leaderboardData[i].img.isNullOrEmpty())) {
                            Glide.with(this)
                                .load(leaderboardData[i].img)
                                .placeholder(R.drawable.ic_user_no_img_icon)
                                .circleCrop()
                                .into(binding.ivFirst)
                        } else {
                            // If building the initials badge throws, the default user icon is
                            // shown instead.
                            try {
                                val initialsDrawable = TextDrawable
                                    .builder()
                                    .beginConfig()
                                    .fontSize(100)
                                    .endConfig()
                                    .buildRound(
                                        GetInitials.getInitialChars(
                                            leaderboardData[i].fullName
                                        ),
                                        TextDrawable.getColor(i)
                                    )
                                binding.ivFirst.setImageDrawable(initialsDrawable)
                            } catch (e: Exception) {
                                binding.ivFirst.setImageResource(R.drawable.ic_user_no_img_icon)
                            }
                        }

                        // The click handler captures index i and the list passed in, so it opens
                        // the profile of whoever held this slot when page 1 was set. It passes
                        // type 1 together with that user's id.
                        binding.llLeaderFirst.setSafeOnClickListener {
                            val intent = Intent(this, ProfileRNR::class.java)
                            intent.putExtra("type", 1)
                            intent.putExtra("user_id", leaderboardData[i].userId)
                            startActivity(intent)
                        }
                    }

                    1 -> {
                        binding.llLeaderSecond.visibility = View.VISIBLE
                        binding.tvSecondLeaderName.text = leaderboardData[i].fullName
                        binding.tvSecondLeaderPoints.text =
                            Utils.formatAmount(leaderboardData[i].provisionalAmount.toString())
                        if (!(leaderboardData[i].img.isNullOrEmpty())) {
                            Glide.with(this)
                                .load(leaderboardData[i].img)
                                .placeholder(R.drawable.ic_user_no_img_icon)
                                .circleCrop()
                                .into(binding.ivSecond)
                        } else {
                            try {
                                val initialsDrawable = TextDrawable
                                    .builder()
                                    .beginConfig()
                                    .fontSize(70)
                                    .endConfig()
                                    .buildRound(
                                        GetInitials.getInitialChars(
                                            leaderboardData[i].fullName
                                        ),
                                        TextDrawable.getColor(i)
                                    )
                                binding.ivSecond.setImageDrawable(initialsDrawable)
                            } catch (e: Exception) {
                                binding.ivSecond.setImageResource(R.drawable.ic_user_no_img_icon)
                            }
                        }
                        // Each podium slot's click listener is replaced on every page-1 load, so
                        // it always points at the current holder of that slot.
                        binding.llLeaderSecond.setSafeOnClickListener {
                            val intent = Intent(this, ProfileRNR::class.java)
                            intent.putExtra("type", 1)
                            intent.putExtra("user_id", leaderboardData[i].userId)
                            startActivity(intent)
                        }
                    }

                    2 -> {
                        binding.llLeaderThird.visibility = View.VISIBLE
                        binding.tvThirdLeaderName.text = leaderboardData[i].fullName
                        binding.tvThirdLeaderPoints.text =
                            Utils.formatAmount(leaderboardData[i].provisionalAmount.toString())
                        if (!(leaderboardData[i].img.isNullOrEmpty())) {
                            Glide.with(this)
                                .load(leaderboardData[i].img)
                                .placeholder(R.drawable.ic_user_no_img_icon)
                                .circleCrop()
                                .into(binding.ivThird)
                        } else {
                            try {
                                val initialsDrawable = TextDrawable
                                    .builder()
                                    .beginConfig()
                                    .fontSize(60)
                                    .endConfig()
                                    .buildRound(
                                        GetInitials.getInitialChars(
                                            leaderboardData[i].fullName
                                        ),
                                        TextDrawable.getColor(i)
                                    )
                                binding.ivThird.setImageDrawable(initialsDrawable)
                            } catch (e: Exception) {
                                binding.ivThird.setImageResource(R.drawable.ic_user_no_img_icon)
                            }
                        }
                        binding.llLeaderThird.setSafeOnClickListener {
                            val intent = Intent(this, ProfileRNR::class.java)
                            intent.putExtra("type", 1)
                            intent.putExtra("user_id", leaderboardData[i].userId)
                            startActivity(intent)
                        }
                    }

                    else -> {
                        // The list container becomes visible as soon as a fourth row exists.
                        binding.rlRvLayout.visibility = View.VISIBLE
                        tempList.add(leaderboardData[i])
                    }

                }

            }
            binding.tvRank.text = currentUserRanks?.rank.toString()
            binding.tvPoints.text =  Utils.formatAmount(currentUserRanks?.provisionalAmount.toString())
            // The unit label is hidden on every load, so the points show as the formatted amount
            // alone.
            binding.tvPointsUnit.visibility = View.GONE
            //if no rank dont show anything
            if (currentUserRanks?.rank == 0) {
                binding.llUserRankingBar.visibility = View.GONE
            } else {
                binding.llUserRankingBar.visibility = View.VISIBLE
            }
            // The layout manager and the adapter created in initApiCall are attached on every
            // page-1 load; this is where that adapter first reaches the RecyclerView.
            binding.acoinLeaderboardRv.layoutManager = LinearLayoutManager(this)
            binding.acoinLeaderboardRv.adapter = adapter
            // setData replaces the adapter's contents with the rows from index 3 on.
            // getLeaderBoardData appends the Loader marker after this call returns.
            adapter.setData(tempList)
            binding.nestedScroll.visibility = View.VISIBLE
            binding.errorMsg.remove()
        } else {
            // Only the no-data text changes here, while the list stays visible from the defaults
            // set above.
            binding.tvNoData.show()
        }
    }

    /**
     * Used only when onCreate finds no network, just before it skips both requests.
     */
    private fun showNetworkErrorDialog() {
        showAlertDialog(
            this,
            getString(R.string.no_internet_connection),
            getString(R.string.check_your_internet_connection_try_again), true
        )

    }

    /**
     * Every menu item, not only the toolbar's up arrow, is treated as back navigation and reported
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Showing the loader hides the list and the no-data text, but hiding it only removes the
     * progress bar. Callers must make the content visible again themselves, as setAdapter does.
     */
    fun showLoader(show: Boolean) {
        if (show) {
            binding.progressBar.show()
            binding.nestedScroll.visibility = View.GONE
            binding.tvNoData.visibility = View.GONE
        } else binding.progressBar.remove()
    }

    /**
     * Builds the filter bottom sheet for a non-empty contest list and wires the main filter button
     * to open it. The local kpiId holds the KPI picked in the sheet. committedKpiId and
     * committedKpiAdapter hold what was last applied or closed, and because the closures capture
     * these locals they persist as long as the sheet does. The contest and KPI positions are
     * shared with the list adapters through selContest and selKpi, then copied to the
     * current-selected fields on commit.
     */
    private fun setupFilterBottomSheet(filter:ArrayList<SaleContestIdData>) {
        // Position read from the contest adapter when the sheet is closed or applied. It indexes
        // filter to get the contest's name and id.
        var itemSelectedPos = 0
        val bindingSheet: FilterContestLeaderboardFilterLayoutBinding = FilterContestLeaderboardFilterLayoutBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogFloat)
        bottomSheetDialog.setContentView(bindingSheet.root)
        bindingSheet.rvContestList.layoutManager = LinearLayoutManager(this)
        bindingSheet.rvKpiList.layoutManager = LinearLayoutManager(this)

        var kpiId=""
        var committedKpiId = ""
        // Null until the first Apply or Close, which lets the filter button tell a never-committed
        // sheet from one with a saved KPI list.
        var committedKpiAdapter: RecyclerView.Adapter<*>? = null

        // Loads the KPI options for one contest and installs them as a new KPI list adapter. kpiId
        // is cleared first, so a KPI picked for another contest is dropped as soon as this request
        // starts. If the request fails, or the response lacks data or incentive_plans, the KPI
        // list keeps the adapter it already had.
        fun getKpiFilter(id:String) {
            kpiId = ""
            val getKpiFilter: ApiCaller =
                object : ApiCaller() {
                    override fun getURL(): String {
                        return URLConstant.get().SALES_CONTEST_TEAM_FILTER_DATA
                    }

                    override fun getParams(): HashMap<String, Any> {
                        val map = HashMap<String, Any>()
                        map["sales_contest_id"] = id
                        return map
                    }
                }
            val map = HashMap<String, Any>()
            map["token"] = prefs.getString("authentication_token", "")!!
            Net.getInstance(this)
                .doMakeSingleApiCallRAW(
                    Api.APIMETHODS.GET,
                    getKpiFilter,
                    map,
                    object : SingleApiTaskDelegate {
                        override fun onTaskCompleted(response: String?) {
                            if (response != null) {
                                Log.i(getKpiFilter.javaClass.name, response)
                            }
                            if (response != null) {
                                try {
                                    Log.d("#test3", response)
                                    val jsonObject = JSONObject(response)
                                    if (jsonObject.optBoolean("success")) {
                                        val objData =
                                            jsonObject.optJSONObject("data")
                                        if (objData != null) {
                                            val incentivePlans = objData.optJSONArray("incentive_plans")
                                            if (incentivePlans != null) {
                                                var kpiOptions = arrayListOf<KpiIdsData>()
                                                // The list always starts with a None entry whose
                                                // empty id means no KPI filter, so an empty
                                                // incentive plan array still yields one option.
                                                kpiOptions.add(KpiIdsData("", "None"))
                                                val gson = Gson()
                                                val json = incentivePlans.toString()
                                                val kpiincentive: ArrayList<IncentivePlanIdsData> = gson.fromJson(
                                                    json,
                                                    object : TypeToken<ArrayList<IncentivePlanIdsData?>?>() {}.type
                                                )
                                                // KPIs from every incentive plan are flattened into
                                                // one list in response order. Plans whose kpis is
                                                // null add nothing.
                                                kpiincentive.forEach {
                                                    it.kpis?.map {
                                                        kpiOptions.add(it)
                                                    }
                                                }
                                                Log.d("TAG", "onTaskCompleted: $kpiOptions")
                                                // The callback stores the picked KPI id in kpiId. It
                                                // reaches the leaderboard request only when Apply
                                                // passes it to initApiCall.
                                                bindingSheet.rvKpiList.adapter = FilterKPIListAdapter(this@SalesContestLeaderBoardActivity, kpiOptions,selKpi) {
                                                    kpiId = it
                                                }.apply {
                                                    resetSelectedPos()
                                                }
                                            }

                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        override fun onErrorOccured(error: java.lang.Exception?) {
                            // A failed KPI request only logs the error and clears the main loader;
                            // the sheet keeps its previous KPI list.
                            showLoader(false)
                            if (error != null) {
                                error.message?.let {
                                    Log.e(
                                        getKpiFilter.javaClass.name,
                                        error.message!!
                                    )
                                }
                            }
                        }
                    })
        }
        // Tapping a contest in the sheet fetches that contest's KPI options at once, without
        // committing anything.
        val adapter=FilterContestListAdapter(this, filter,selContest){
            getKpiFilter(it)
        }

        // Preloads the KPIs for the first contest. The caller builds the sheet only for a
        // non-empty list, so index 0 exists.
        getKpiFilter(filter[0].id.toString())

        bindingSheet.rvContestList.adapter = adapter

        bindingSheet.ivClose.setSafeOnClickListener {
            // Close commits the same state as Apply, but leaves the filter label unchanged and
            // does not reload the leaderboard.
            itemSelectedPos = adapter.selectedPosition()
            selectedFilter = filter[itemSelectedPos].id.toString()
            currentSelectedFilterValue=selContest[0]
            currentSelectedKpiValue=selKpi[0]
            committedKpiId = kpiId
            committedKpiAdapter = bindingSheet.rvKpiList.adapter
            if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
        }

        bindingSheet.tvReset.setSafeOnClickListener {
            // Reset only scrolls the contest list back to the top and resets its selection. The
            // KPI list, kpiId and the committed values are left untouched.
            bindingSheet.rvContestList.scrollToPosition(0)
            adapter.resetSelectedPos()

        }

        bindingSheet.tvApply.setSafeOnClickListener {
            itemSelectedPos = adapter.selectedPosition()
            // The label shows the chosen contest's name. The reload below uses that contest's id
            // and the KPI id picked in the sheet, which is empty for None.
            binding.tvFilterText.text = filter[itemSelectedPos].name
            selectedFilter = filter[itemSelectedPos].id.toString()
            bottomSheetDialog.dismiss()
            currentSelectedFilterValue=selContest[0]
            currentSelectedKpiValue=selKpi[0]
            committedKpiId = kpiId
            committedKpiAdapter = bindingSheet.rvKpiList.adapter
            // Restarts paging from page 1 with the new filter, which replaces both the adapter and
            // the scroll listener.
            initApiCall(selectedFilter, kpiId)

        }
        binding.llFilter.setOnClickListener {
            // Restore the last committed positions before showing, discarding any selection left
            // from a sheet that was swiped away, together with the KPI list and id of the
            // committed contest.
            val contestChanged = selContest[0] != currentSelectedFilterValue
            selContest[0] = currentSelectedFilterValue
            selKpi[0]=currentSelectedKpiValue
            kpiId = committedKpiId
            // With a committed adapter, the saved KPI list is reinstalled as it is. Without one,
            // the KPI list is refetched for the committed contest only when the positions
            // differed, and is otherwise left as loaded.
            if (committedKpiAdapter != null) {
                bindingSheet.rvKpiList.adapter = committedKpiAdapter
            } else if (contestChanged) {
                getKpiFilter(filter[currentSelectedFilterValue].id.toString())
            }

            bottomSheetDialog.show()

        }
    }
}
