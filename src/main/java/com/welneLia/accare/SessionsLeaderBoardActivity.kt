/*
 * Shows a paged leaderboard for the challenges the server offers, with one tab per challenge, a
 * steps or distance toggle, and a date-range filter in a bottom sheet. onCreate wires the sheet,
 * the tabs and the toggle, then getSessionsFilter fetches the challenge list and adds the tabs.
 * Adding the first tab to an empty TabLayout selects it, which fires onTabSelected and starts the
 * first load. Every reload goes through initApiCall, which resets the paging fields and swaps in a
 * new adapter before getLeaderBoardData fetches page 1. Each request keeps the adapter it started
 * with, and a response is dropped if initApiCall has replaced that adapter in the meantime, so
 * late answers cannot mix into a newer list.
 */
package com.welneLia.accare

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthAdapters.SessionsLeaderBoardAdapter
import com.welneLia.accare.healthDataModels.CurrentUserData
import com.welneLia.accare.healthDataModels.LeaderboardItem
import com.welneLia.accare.healthDataModels.SessionsLeaderBoardFilterData
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivitySessionsLeaderBoardBinding
import com.welneLia.databinding.SessionsLeaderboardBottomsheetFilterBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class SessionsLeaderBoardActivity : AppBaseActivity() {
    private lateinit var binding: ActivitySessionsLeaderBoardBinding
    private lateinit var bottomSheetDiscard: BottomSheetDialog
    private lateinit var bottomsheetbinding: SessionsLeaderboardBottomsheetFilterBinding
    /**
     * Page-size threshold: a page with fewer than 50 rows marks the end, while a full page of 50
     * appends a "Loader" row and moves startPageIndex on by one.
     */
    internal val PAGE_SIZE = 50
    /**
     * Next page to request. It starts at 1 and grows only after a full page arrives, so the scroll
     * listener asks for more only once it is above 1.
     */
    private var startPageIndex = 1
    internal val programName = "sessions"
    /**
     * Set from the size of each page's leaderboard array; once true, scrolling to the bottom
     * requests nothing more.
     */
    private var isLastPage = false
    /**
     * Blocks duplicate page requests while one is in flight. The scroll listener sets it, and both
     * callbacks clear it for the current adapter.
     */
    private var pageLoading = false
    /**
     * Replaced on every initApiCall. Its identity tells getLeaderBoardData's callbacks whether
     * their load is still the current one.
     */
    private lateinit var adapter: SessionsLeaderBoardAdapter
    /**
     * Either "steps" or "distance". Distance values are divided by 1000 and labelled km wherever
     * they are shown.
     */
    internal var selectedParameter = "steps"
    /**
     * Lets the toggle listener skip the one checked change that onTabSelected causes itself.
     */
    private var flagforparam = false
    /**
     * Holds the id of the selected tab, which getSessionsFilter sets from each filter's id.
     */
    internal var fitnessChallengeId = 2
    /**
     * dd/MM/yyyy text copied from the bottom sheet boxes, or empty when no date is chosen.
     * endDateparam follows the same rule.
     */
    internal var startDateparam = ""
    internal var endDateparam = ""
    /**
     * True while the Cycling tab is selected, so successful loads leave the toggle group hidden.
     */
    private var cyclecheck = false
    private var fitericon = false
    /**
     * Parsed challenge filters in server order. Tabs are added in the same order, so a tab
     * position indexes this list when the pickers look up the start date.
     */
    var filterItems: ArrayList<SessionsLeaderBoardFilterData> = ArrayList()
    private var endDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySessionsLeaderBoardBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.root, "Leaderboard")
        // The toolbar begins in the "filter not applied" state. The Apply handler swaps
        // filterImage and filterNotApplied to match whether any date is set.
        binding.toolbar.filterNotApplied.visibility = View.VISIBLE
        binding.llFilter.remove()
        // The sheet is built once and reused, so the boxes keep the chosen dates between openings.
        bottomSheetDiscard = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomsheetbinding = SessionsLeaderboardBottomsheetFilterBinding.inflate(layoutInflater)
        bottomSheetDiscard.setContentView(bottomsheetbinding.root)
        bottomsheetbinding.filterClose.setOnClickListener {
            bottomSheetDiscard.dismiss()
        }
        // Reset only clears the boxes. The stored params and the list stay as they are until Apply
        // is pressed or a tab changes.
        bottomsheetbinding.filterReset.setOnClickListener {
            bottomsheetbinding.tvStartDateBox.setText("")
            bottomsheetbinding.tvEndDateBox.setText("")
        }
        binding.toolbar.filterImage.setOnClickListener {
            bottomSheetDiscard.show()
        }

        binding.toolbar.filterNotApplied.setOnClickListener {
            bottomSheetDiscard.show()
        }

        bottomsheetbinding.tvStartDateBox.setOnClickListener {
            StartDateCalender()
        }
        bottomsheetbinding.tvEndDateBox.setOnClickListener {
            // The end picker opens only once the start box holds text; otherwise an alert asks for
            // a start date.
            if (bottomsheetbinding.tvStartDateBox.text == "") {
                showAlertDialog(msg = "Please select a start date first")
            } else {
                endDateCalender()
            }

        }
        // Apply stores both box texts as the request dates, checks their order, updates the
        // toolbar icon and reloads from page 1.
        bottomsheetbinding.sessionApplyButton.setSafeOnClickListener {
            startDateparam = bottomsheetbinding.tvStartDateBox.text.toString()
            endDateparam = bottomsheetbinding.tvEndDateBox.text.toString()
            // getMillisFromDate gives 0 for an empty box. An empty start with a set end gives 0 >
            // end, which is false, so it passes; a set start with an empty end gives start > 0,
            // which is true, so it is rejected with the toast.
            val starDateToMills = getMillisFromDate(bottomsheetbinding.tvStartDateBox.text.toString())
            val endDateToMills = getMillisFromDate(bottomsheetbinding.tvEndDateBox.text.toString())
            if (starDateToMills > endDateToMills) {
                Toast.makeText(this, "Start Date cannot be more than end Date", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            // Both boxes empty means no date filter, so the toolbar shows the not-applied icon.
            if (startDateparam == "" && endDateparam == "") {
                binding.toolbar.filterImage.visibility = View.GONE
                binding.toolbar.filterNotApplied.visibility = View.VISIBLE

            } else {
                binding.toolbar.filterNotApplied.visibility = View.GONE
                binding.toolbar.filterImage.visibility = View.VISIBLE
            }
            Log.d("date", startDateparam + endDateparam)
            initApiCall()
            // Scrolls back to the top so the new first page is shown from its start.
            binding.nsvParentView.scrollTo(0, 0)
            bottomSheetDiscard.dismiss()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // tab.id is the filter id given to the tab with setId in getSessionsFilter.
                    fitnessChallengeId = tab.id
                }
                // The Cycling tab forces distance and hides the toggle. Any other tab goes back to
                // steps and shows the toggle.
                if (tab!!.text == "Cycling") {

                    binding.toggleGroup.visibility = View.GONE
                    selectedParameter = "distance"
                    cyclecheck = true
                    // Dates are re-read from the boxes, so edits made in the sheet but not applied
                    // still take effect when the tab changes.
                    startDateparam = bottomsheetbinding.tvStartDateBox.text.toString()
                    endDateparam = bottomsheetbinding.tvEndDateBox.text.toString()
                } else {
                    binding.toggleGroup.visibility = View.VISIBLE
                    selectedParameter = "steps"
                    // Lowered so the toggle listener skips the change caused by checking
                    // radioSteps, since initApiCall runs at the end of this method anyway.
                    flagforparam = false
                    binding.radioSteps.isChecked = true
                    binding.radioDistance.isChecked = false
                    // Raised again at once: if radioSteps was already checked, no change fires,
                    // and later user toggles must still reload.
                    flagforparam = true
                    startDateparam = bottomsheetbinding.tvStartDateBox.text.toString()
                    endDateparam = bottomsheetbinding.tvEndDateBox.text.toString()
                    cyclecheck = false
                }
                // Scrolls to the top before reloading with the new challenge and parameter.
                binding.nsvParentView.scrollTo(0, 0)
                initApiCall()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // With no network this returns before the filters load, so no tabs appear, nothing loads
        // and the toggle listener is never set.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        // The tabs added here select the first one, and that selection triggers the first
        // leaderboard load.
        getSessionsFilter(programName)
        binding.toggleGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedParameter = when (checkedId) {
                R.id.radioSteps -> "steps"
                R.id.radioDistance -> "distance"
                else -> "steps"
            }
            binding.nsvParentView.scrollTo(0, 0)
            // Changes made while onTabSelected checks radioSteps are skipped, since it already
            // calls initApiCall, so a second load is avoided. Every other toggle change reloads
            // from page 1.
            if (flagforparam) {
                initApiCall()
            }
            // Re-armed on every run, skipped ones included, so the next user toggle reloads.
            flagforparam = true
        }
    }

    /**
     * Opens a date picker whose choice is written to the start box as dd/MM/yyyy, the pattern
     * getMillisFromDate parses in the Apply handler.
     */
    private fun StartDateCalender() {
        // Holds the current time until the listener overwrites it with the picked day.
        val calendar = Calendar.getInstance()
        val listener =
            DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "dd/MM/yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                bottomsheetbinding.tvStartDateBox.setText(sdf.format(calendar.time))
            }
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.CustomDialogTheme,
            listener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // When the filter list is loaded and a tab is selected, the earliest date offered is that
        // challenge's start date.
        filterItems.getOrNull(binding.tabLayout.selectedTabPosition)?.let {
            datePickerDialog.datePicker.minDate = timeconversionformat(it.startDate)
        }
        // The calendar still holds the current time here, because the listener runs only after a
        // pick, so no future day can be chosen.
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        // The dialog is built on each tap, so its minimum and maximum dates follow the current tab.
        datePickerDialog.show()
    }

    /**
     * Same as StartDateCalender but fills the end box. Its minimum is the challenge start, not the
     * picked start date, so the order of the two dates is checked only in the Apply handler.
     */
    private fun endDateCalender() {
        val calendar = Calendar.getInstance()
        val listener =
            DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "dd/MM/yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                bottomsheetbinding.tvEndDateBox.setText(sdf.format(calendar.time))
            }
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.CustomDialogTheme,
            listener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        filterItems.getOrNull(binding.tabLayout.selectedTabPosition)?.let {
            datePickerDialog.datePicker.minDate = timeconversionformat(it.startDate)
        }
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()
    }


    /**
     * Parses the server's ISO-style timestamp. Z is a quoted literal, so the time is read in the
     * default time zone. A string that fails to parse throws here, unlike getMillisFromDate, which
     * returns 0.
     */
    private fun timeconversionformat(originalDateStr: String?): Long {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val date = originalFormat.parse(originalDateStr)
        return date?.time ?: 0L
    }

    private fun convertDateToMillis(inputDate: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        return try {
            val date = sdf.parse(inputDate)
            date?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Converts a dd/MM/yyyy box value to epoch millis at local midnight of that day. Empty or
     * unreadable text gives 0, which the Apply handler's order check depends on.
     */
    private fun getMillisFromDate(inputDate: String): Long {
        val df = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        return try {
            val date = df.parse(inputDate)
            date?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Fetches the challenge filters with the stored auth token and turns each one into a tab. Any
     * failure (null body, success false, bad JSON, transport error) shows the same alert and
     * removes llFilter.
     */
    private fun getSessionsFilter(programName: String) {
        showLoader(true)
        val apiCaller = LeaderboardFilterApiCaller(programName)
        val params: HashMap<String, String> = HashMap()
        params["token"] = prefs.getString("authentication_token", "")!!
        val api = Net.getInstance(this)
        api.doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiCaller,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null) {
                        Log.i(apiCaller.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            // A missing success flag reads as false, so it takes the error-dialog
                            // path.
                            if (jsonObject.optBoolean("success")) {
                                val filters = jsonObject.optJSONArray("filters")

                                // A successful reply without a filters array adds no tabs and
                                // shows no message, so no leaderboard load starts.
                                if (filters != null) {
                                    filterItems = Gson().fromJson(
                                        filters.toString(),
                                        object : TypeToken<ArrayList<SessionsLeaderBoardFilterData>>() {}.type
                                    )
                                    Log.d("filter", filterItems.toString())
                                    // One tab per challenge filter returned by the server
                                    for (form in filterItems) {

                                        // Each tab carries the filter id, which onTabSelected
                                        // copies into fitnessChallengeId.
                                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(form.name)
                                                .setId(form.id))
                                    }
                                    binding.llFilter.remove()


                                }
                            } else {
                                this@SessionsLeaderBoardActivity.showAlertDialog(
                                    getString(R.string.some_error_occured_standalone),
                                    getString(R.string.server_network_connection), true
                                )
                                binding.llFilter.remove()
                            }
                        } catch (e: Exception) {
                            this@SessionsLeaderBoardActivity.showAlertDialog(
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection), true
                            )
                            binding.llFilter.remove()
                            Log.e("Exception", e.localizedMessage)
                        }
                    } else {
                        this@SessionsLeaderBoardActivity.showAlertDialog(
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), true
                        )
                        binding.llFilter.remove()
                    }
                }

                override fun onErrorOccured(e: java.lang.Exception?) {
                    this@SessionsLeaderBoardActivity.showAlertDialog(
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection), true
                    )
                    binding.llFilter.remove()
                    showLoader(false)
                    if (e != null) {
                        e.message?.let { Log.e(apiCaller.javaClass.name, it) }
                    }
                }
            })
    }

    // Reset paging state and load the first page
    private fun initApiCall() {
        isLastPage = false
        pageLoading = false
        startPageIndex = 1
        // The new adapter takes the current selectedParameter. Replacing it also makes any
        // still-pending response from an older load fail the identity check and be ignored.
        adapter = SessionsLeaderBoardAdapter(this, selectedParameter)
        getLeaderBoardData(startPageIndex)

        // Set again on every reload, replacing the listener installed by the previous call.
        binding.nsvParentView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
            if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                if ((startPageIndex > 1) && (!isLastPage) && !(pageLoading)) {
                    // calling paging API
                    pageLoading = true
                    getLeaderBoardData(startPageIndex)
                }
            }
        })
    }

    // Api call, on scroll call again for next page data
    private fun getLeaderBoardData(pageIndex: Int) {
        // Only page 1 shows the full-screen loader, which also hides the scroll view. Later pages
        // rely on the "Loader" row in the list.
        if (pageIndex == 1) {
            showLoader(true)
        }
        // The request is built from pageIndex and this activity, which holds the current
        // parameter, challenge id and dates.
        val apiCaller = LeaderboardApiCaller(pageIndex, this)
        // Captured so both callbacks can tell whether initApiCall has run since this request
        // started.
        val requestAdapter = adapter
        val params: HashMap<String, String> = HashMap()
        params["token"] = prefs.getString("authentication_token", "")!!
        val api = Net.getInstance(this)
        api.doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiCaller,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // For example, switching tabs while page 2 is pending creates a new adapter,
                    // so the old page-2 reply returns here without touching paging or views.
                    if (requestAdapter !== adapter) {
                        return
                    }
                    pageLoading = false
                    showLoader(false)
                    if (response != null) {
                        Log.i(apiCaller.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                if (!cyclecheck) {
                                    binding.toggleGroup.visibility = View.VISIBLE
                                }
                                // Defaults stand in when the reply has no user object, so
                                // setAdapter always gets a non-null value.
                                var currentUserData = CurrentUserData()
                                var leaderBoardData: ArrayList<LeaderboardItem> = ArrayList()
                                val userObject = jsonObject.optJSONObject("user")
                                if (userObject != null) {
                                    currentUserData = Gson().fromJson(
                                        userObject.toString(),
                                        object : TypeToken<CurrentUserData>() {}.type
                                    )
                                }
                                val leaderBoardObject = jsonObject.optJSONArray("leaderboard")

                                if (leaderBoardObject != null) {
                                    leaderBoardData = Gson().fromJson(
                                        leaderBoardObject.toString(),
                                        object : TypeToken<ArrayList<LeaderboardItem>>() {}.type
                                    )
                                    // 50 rows leave isLastPage false; 37 rows set it true.
                                    isLastPage = leaderBoardData.size < PAGE_SIZE

                                    // Page 1 replaces the whole view. A full page adds a "Loader"
                                    // row and moves on to page 2 for the scroll listener.
                                    if (pageIndex == 1) {
                                        setAdapter(leaderBoardData, currentUserData)
                                        if (leaderBoardData.size >= PAGE_SIZE) {
                                            adapter.addData(arrayListOf("Loader"))
                                            startPageIndex++
                                        }
                                    } else {
                                        // Drops the "Loader" row added after the previous full
                                        // page, then appends this page's rows. With exactly 50
                                        // rows in total, page 2 returns 0 rows: the loader is
                                        // removed, nothing is added, and isLastPage becomes true.
                                        adapter.deleteLastData()
                                        val list: ArrayList<Any> = java.util.ArrayList()
                                        for (item in leaderBoardData) {
                                            list.add(item)
                                        }
                                        adapter.addData(list)
                                        if (leaderBoardData.size >= PAGE_SIZE) {
                                            adapter.addData(arrayListOf("Loader"))
                                            startPageIndex++
                                        }
                                    }
                                } else {
                                    // A successful reply with no leaderboard array hides the list
                                    // and the user bar and shows the no-data text.
                                    binding.errorMsg.visibility = View.VISIBLE
                                    binding.nsvParentView.visibility = View.GONE
                                    binding.llUserRankingBar.visibility = View.GONE
                                    binding.tvNoData.show()
                                }

                                // Only a single-page result gets here. An empty list hides the
                                // scroll view, which setAdapter leaves visible, and shows the
                                // no-data text.
                                if (isLastPage && pageIndex==1) {
                                    if(leaderBoardData.size==0){
                                        binding.nsvParentView.visibility=View.GONE
                                        binding.tvNoData.visibility=View.VISIBLE
                                        binding.llUserRankingBar.visibility=View.GONE
                                    }
                                    else{
                                        binding.nsvParentView.visibility=View.VISIBLE
                                        binding.tvNoData.visibility=View.GONE
                                        binding.llUserRankingBar.visibility=View.VISIBLE
                                    }
                                }
                            } else {
                                // success false hides the list and shows the server's info text
                                // with an empty title.
                                binding.nsvParentView.visibility = View.GONE
                                binding.llUserRankingBar.visibility = View.GONE

                                this@SessionsLeaderBoardActivity.showAlertDialog(
                                    "",
                                    jsonObject.optString("info"), true
                                )
                            }
                        } catch (e: Exception) {
                            this@SessionsLeaderBoardActivity.showAlertDialog(
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection), true
                            )
                            Log.e("Exception", e.message.toString())
                        }
                    } else {
                        this@SessionsLeaderBoardActivity.showAlertDialog(
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), true
                        )
                    }
                }

                override fun onErrorOccured(e: java.lang.Exception?) {
                    if (requestAdapter !== adapter) {
                        return
                    }
                    pageLoading = false
                    showLoader(false)
                    // Clears the paging guard so a later scroll can retry, then shows the generic
                    // error.
                    this@SessionsLeaderBoardActivity.showAlertDialog(
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection), true
                    )
                    if (e != null) {
                        e.message?.let { Log.e(apiCaller.javaClass.name, it) }
                    }
                }

            })
    }

    // Top three entries go to the podium views, the rest to the list
    private fun setAdapter(leaderBoardData: ArrayList<LeaderboardItem>, currentUserData: CurrentUserData?) {
        // Called only for page 1. Rows from later pages go straight to the adapter.
        binding.errorMsg.visibility = View.GONE
        binding.nsvParentView.visibility = View.VISIBLE
        binding.llUserRankingBar.visibility = View.VISIBLE
        val rankingList: ArrayList<Any> = ArrayList()
        if (leaderBoardData.isNotEmpty()) {
            // The podium slots start hidden. INVISIBLE keeps their space, so with two entries the
            // third slot stays an empty gap. Each index shown below makes its slot visible again.
            binding.llLeaderBoardRanks.visibility = View.GONE
            binding.clLeaderFirst.visibility = View.INVISIBLE
            binding.clLeaderSecond.visibility = View.INVISIBLE
            binding.clLeaderThird.visibility = View.INVISIBLE
            binding.rlRvLayout.visibility = View.GONE
            for (i in leaderBoardData.indices) {
                when (i) {
                    0 -> {
                        binding.llLeaderBoardRanks.visibility = View.VISIBLE
                        binding.clLeaderFirst.visibility = View.VISIBLE
                        binding.tvFirstUserName.text = leaderBoardData[i].name
                        binding.tvFirstUserNameCorporate.visibility = View.GONE
                        binding.clTeamProgressFirst.visibility = View.GONE
                        // Steps are formatted as they are. Distance is divided by 1000 first, so
                        // 2500 becomes 2.5 and is labelled km.
                        if (selectedParameter == "steps") {
                            binding.tvFirstUserNameSteps.text =
                                TwoDecimal.convert(leaderBoardData[i].parameterValue)
                        } else {
                            val startPoints: Double = leaderBoardData[i].parameterValue
                            val displayPoints = startPoints / 1000
                            binding.tvFirstUserNameSteps.text =
                                TwoDecimal.convert(displayPoints)
                        }

                        // Values of 1.0 or less get the singular "Step", so 0 and 1 read "Step"
                        // and 2 reads "Steps".
                        if (selectedParameter == "steps" && leaderBoardData[i].parameterValue <= 1.0) {
                            binding.tvStepsFirst.text = "Step"

                        }
                        else if (selectedParameter == "steps") {
                            binding.tvStepsFirst.text = "Steps"

                        }
                        else {
                            binding.tvStepsFirst.text = "km"
                        }

                        // A non-empty image URL loads with Glide, circle-cropped, with a
                        // placeholder. Otherwise a round initials drawable is built, with font
                        // size 100, 70 and 60 for first, second and third place.
                        if (leaderBoardData[i].image != null && leaderBoardData[i].image != "") {
                            Glide.with(this)
                                .load(leaderBoardData[i].image)
                                .placeholder(R.drawable.profile_place_holder).circleCrop()
                                .into(binding.imgUserFirst)
                        } else {
                            try {
                                val drawable = TextDrawable.builder().beginConfig().fontSize(100)
                                        .endConfig().buildRound(
                                        GetInitials.getInitialChars(leaderBoardData[i].name),
                                        TextDrawable.getColor(i)
                                    )

                                binding.imgUserFirst.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                binding.imgUserFirst.setImageResource(R.drawable.profile_place_holder)
                            }
                        }
                    }
                    1 -> {
                        binding.clLeaderSecond.visibility = View.VISIBLE
                        binding.tvSecondUserName.text = leaderBoardData[i].name
                        binding.tvSecondUserNameCorporate.visibility = View.GONE
                        binding.clTeamProgressSecond.visibility = View.GONE

                        if (selectedParameter == "steps"){
                            binding.tvSecondUserNameSteps.text =
                                TwoDecimal.convert(leaderBoardData[i].parameterValue)
                        } else {
                            val startPoints: Double = leaderBoardData[i].parameterValue
                            val displayPoints = startPoints / 1000
                            binding.tvSecondUserNameSteps.text =
                                TwoDecimal.convert(displayPoints)
                        }

                        if (selectedParameter == "steps" && leaderBoardData[i].parameterValue <= 1.0) {
                            binding.tvStepsSecond.text = "Step"

                        }
                        else if (selectedParameter == "steps" && leaderBoardData[i].parameterValue > 1.0) {
                            binding.tvStepsSecond.text = "Steps"

                        }
                        else {
                            binding.tvStepsSecond.text = "km"
                        }

                        if (leaderBoardData[i].image != null && leaderBoardData[i].image != "") {
                            Glide.with(this)
                                .load(leaderBoardData[i].image)
                                .placeholder(R.drawable.profile_place_holder).circleCrop()
                                .into(binding.imgUserSecond)
                        } else {
                            try {
                                val drawable = TextDrawable.builder().beginConfig().fontSize(70)
                                        .endConfig().buildRound(
                                        GetInitials.getInitialChars(leaderBoardData[i].name),
                                        TextDrawable.getColor(i)
                                    )

                                binding.imgUserSecond.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                binding.imgUserSecond.setImageResource(R.drawable.profile_place_holder)
                            }
                        }
                    }
                    2 -> {
                        binding.clLeaderThird.visibility = View.VISIBLE
                        binding.tvThirdUserName.text = leaderBoardData[i].name
                        binding.tvThirdUserNameCorporate.visibility = View.GONE
                        binding.clTeamProgressThird.visibility = View.GONE
                        if (selectedParameter == "steps") {
                            binding.tvThirdUserNameSteps.text =
                                TwoDecimal.convert(leaderBoardData[i].parameterValue)
                        } else {
                            val startPoints: Double = leaderBoardData[i].parameterValue
                            val displayPoints = startPoints / 1000
                            binding.tvThirdUserNameSteps.text =
                                TwoDecimal.convert(displayPoints)
                        }

                        if (selectedParameter == "steps" && leaderBoardData[i].parameterValue <= 1.0) {
                            binding.tvStepsThird.text = "Step"

                        }
                        else if (selectedParameter == "steps") {
                            binding.tvStepsThird.text = "Steps"

                        }
                        else {
                            binding.tvStepsThird.text = "km"
                        }
                        if (leaderBoardData[i].image != null && leaderBoardData[i].image != "") {
                            Glide.with(this)
                                .load(leaderBoardData[i].image)
                                .placeholder(R.drawable.profile_place_holder).circleCrop()
                                .into(binding.imgUserThird)
                        } else {
                            try {
                                val drawable = TextDrawable.builder().beginConfig().fontSize(60)
                                        .endConfig().buildRound(
                                        GetInitials.getInitialChars(leaderBoardData[i].name),
                                        TextDrawable.getColor(i)
                                    )

                                binding.imgUserThird.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                binding.imgUserThird.setImageResource(R.drawable.profile_place_holder)
                            }
                        }
                    }
                    else -> {
                        // Entries from index 3 onward go to the list. With 5 entries, three fill
                        // the podium and two fill the list.
                        binding.rlRvLayout.visibility = View.VISIBLE
                        rankingList.add(leaderBoardData[i])
                    }
                }
            }

            // Shows the current user's rank and value in the bottom bar, using the same
            // divide-by-1000 rule for distance.
            binding.tvRank.text = currentUserData?.rank.toString()
            if (selectedParameter == "distance") {
                val startPoints: Double = currentUserData!!.parameterValue
                val displayPoints = startPoints / 1000
                binding.tvPoints.text = TwoDecimal.convert(displayPoints)
            } else {
                // Steps are cut to a whole number, so 1234.9 shows as "1234".
                binding.tvPoints.text = currentUserData?.parameterValue?.toInt().toString()
            }
            val points = binding.tvPoints.text
            // The unit is chosen from the displayed text. Only "0" or "1" gives "Step", and
            // distance always shows "Km".
            if (selectedParameter == "steps" && (points == "0" || points == "1")) {
                binding.tvPointsUnit.text = "Step"
            }
           else if (selectedParameter == "steps")
            {

                binding.tvPointsUnit.text = "Steps"
            }
            else {
                binding.tvPointsUnit.text = "Km"
            }
            // The layout manager and adapter are attached on every page-1 load, since initApiCall
            // has just built a new adapter.
            binding.rvLeaderboardScores.layoutManager =
                LinearLayoutManager(this)
            binding.rvLeaderboardScores.adapter = adapter
            // Replaces the adapter rows with the entries from rank 4 onward. Later pages append to
            // this list.
            adapter.setData(rankingList)

            binding.nsvParentView.visibility = View.VISIBLE
            binding.errorMsg.remove()
        } else {
            // An empty page 1 only shows the no-data text here. The caller's last-page check then
            // hides the scroll view.
            binding.tvNoData.show()
        }
    }

    private fun showNetworkErrorDialog() {
        showAlertDialog(
            getString(R.string.no_internet_connection),
            getString(R.string.check_your_internet_connection_try_again),
            true
        )
    }

    /**
     * Every options item, the toolbar's up button included, simply goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
    /**
     * Showing the loader also hides the scroll view and the no-data text. Hiding it only removes
     * the progress bar, so callers must restore the views they need.
     */
    private fun showLoader(show:Boolean)
    {
        if (show)
        {
            binding.progressBar.show()
            binding.nsvParentView.visibility=View.GONE
            binding.tvNoData.visibility=View.GONE
        }
        else
        {
            binding.progressBar.remove()
        }
    }
}
