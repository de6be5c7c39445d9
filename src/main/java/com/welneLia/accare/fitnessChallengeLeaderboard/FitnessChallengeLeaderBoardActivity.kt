/*
 * Shows a fitness challenge leaderboard as a ViewPager2 with a single FitnessLeaderboardFragment,
 * which gets the challenge id, timeline, filter, dates and dropdown parameters in a Bundle.
 * onCreate reads the intent extras. initView then either builds the page at once or, when opened
 * from the home screen, first loads filters through FitnessLeaderBoardFilterVM. Loaded filters
 * drive a PowerMenu and a bottom sheet backed by FilterChallengeListAdapter. Applying a choice
 * updates selectedFilter, leaderboardType, dropDownFilters and the date strings, and
 * setUpLeaderBoard then rebuilds the adapter and fragment from that shared state.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.welneLia.R
import com.welneLia.accare.FilterChallengeListAdapter
import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessFilterObject
import com.welneLia.accare.fitnessChallengeLeaderboard.fragments.FitnessLeaderboardFragment
import com.welneLia.accare.fitnessChallengeLeaderboard.viewmodel.FitnessLeaderBoardFilterVM
import com.welneLia.accare.fitnessRepository.filters.DropdownFiltersItem
import com.welneLia.accare.fitnessRepository.filters.DropdownItem
import com.welneLia.accare.fitnessRepository.filters.LeaderboardFilterItem
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.FilterLeaderboardFilterLayoutBinding
import com.welneLia.databinding.FitnessChallengeLeaderboardBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The state fields below are written by the filter UI and read by getFragments. Any change to them
 * shows on screen only after setUpLeaderBoard runs again.
 */
class FitnessChallengeLeaderBoardActivity : AppBaseActivity() {

    /**
     * Replaced with a new instance on each setUpLeaderBoard call. Being lateinit, it can only be
     * read after the first build.
     */
    private lateinit var pageAdapter: MyFragmentPageAdapter

    /**
     * Null until the first build, and kept so the next build can detach it before binding a new
     * one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Tab titles used when selectedFilter is not "intercorporate". The array is index-aligned with
     * timeline, whose first entry getFragments sends as obj1.
     */
    private val tabString = arrayOf("Overall", "Last Month", "Last Week")

    private val timeline = arrayOf("general", "last_month", "last_week")

    /**
     * Tab titles used only when selectedFilter equals the string "intercorporate".
     */
    private val tabStringInter = arrayOf("Overall", "Intra-Corporate")
    private val filterInter = arrayOf("intercorporate", "general")

    /**
     * getFragments sends index 0 of this array as obj2 whenever selectedFilter is set.
     */
    private val filter = arrayOf("general", "general", "general")
    private val timelineInter = arrayOf("general", "general")
    /**
     * Last page index reported by the pager callback, reapplied after each rebuild. With the
     * single page it stays 0.
     */
    private var currentPageItem = 0
    /**
     * Challenge id from the obj1 extra. getFragments overwrites it with selectedFilter before
     * sending it as obj3.
     */
    private var fitnessChallengeId: String? = null
    private lateinit var viewModel: FitnessLeaderBoardFilterVM

    /**
     * Dropdown items chosen in the bottom sheet on apply. getFragments copies them into the bundle
     * and then clears the list, so one page build consumes a selection.
     */
    private val dropDownFilters = ArrayList<DropdownItem>()

    /**
     * Top-level dropdown groups from the loaded filters. It must be filled before setMenu runs
     * with DROPDOWN_FILTER_ITEMS, since setMenu reads index 0.
     */
    private val dropDownFiltersParent = ArrayList<DropdownFiltersItem>()

    /**
     * Id of the active filter sent to the fragment. While it is null, getFragments returns no
     * pages.
     */
    var selectedFilter: String? = null

    /**
     * Passed to the fragment on every build and replaced by the applied filter's leaderboardType.
     */
    var leaderboardType: String = ""

    /**
     * When true, initView loads filters before building. Otherwise the filter bar is hidden.
     */
    private var comingFromHomescreen = false

    /**
     * Because onCreate calls toString(), these three fields hold non-null strings from then on.
     * getFragments applies them once and then sets them back to null.
     */
    private var preSelectedLeaderboardDropdownScope: String? = null
    private var preSelectedLeaderboardDropdownUserColumn: String? = null

    private var preSelectedLeaderboardDropdownFitnessChallengeID: String? = null


    /**
     * Dates in dd-MM-yyyy as shown in the bottom sheet fields. The reset button empties them, and
     * they are sent to the fragment on each build.
     */
    private var filterStartDate = ""
    private var filterEndDate = ""

    private lateinit var binding: FitnessChallengeLeaderboardBinding
    /**
     * The selFil value at the last successful apply. Restoring selFil from it when the sheet opens
     * drops any choice that was not applied.
     */
    private var currentSelectedFilterValue = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FitnessChallengeLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mToolbar = binding.toolbar
        mToolbar.toolbar.setBackgroundColor(Color.WHITE)
        val fitnessChallengeName = intent.extras?.getString("challengeName", "")
        // toString() turns a null result (no extras at all) into a non-null string, so
        // leaderboardType is never null.
        leaderboardType = intent.extras?.getString("leaderboard_type", "").toString()
        preSelectedLeaderboardDropdownScope = intent.extras?.getString("scope", "").toString()
        preSelectedLeaderboardDropdownUserColumn = intent.extras?.getString("user_column", "").toString()
        preSelectedLeaderboardDropdownFitnessChallengeID = intent.extras?.getString("fitness_challenge_id", "").toString()
        setToolbar(this@FitnessChallengeLeaderBoardActivity, mToolbar.toolbar, "$fitnessChallengeName Leaderboard")
        // initView must run after the binding and extras are set, because it reads both.
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any options item, including the toolbar home button, acts as back.
        onBackPressed()
        return true
    }

    fun initView() {
        // Without an obj1 extra, fitnessChallengeId and selectedFilter stay null and the
        // leaderboard builds with no pages.
        if (intent.extras != null && intent.extras!!.containsKey("obj1")) {
            fitnessChallengeId = intent.extras?.getString("obj1")
            comingFromHomescreen =
                intent.extras?.getBoolean("coming_from_homescreen", false) ?: false
            selectedFilter = fitnessChallengeId
        }
        // Records the visible page so setUpLeaderBoard can return to it after replacing the
        // adapter.
        binding.viewpagerLeaderboard.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPageItem = position
            }
        })
        binding.viewpagerLeaderboard.show()
        binding.leaderboardTab.remove()

        // Only the home-screen entry fetches filters. The other path hides the filter bar and
        // builds right away with the intent's challenge id.
        if (comingFromHomescreen) {
            getFilters()
        } else {
            selectedFilter = fitnessChallengeId
            binding.llFilter.remove()
            setUpLeaderBoard()
        }

    }

    private fun getFilters() {
        val provider = ViewModelProvider(this)
        // The ViewModel is scoped to this activity, so it outlives configuration changes of the
        // activity.
        viewModel = provider.get(FitnessLeaderBoardFilterVM::class.java)

        showLoader(true)
        // The observer runs for each emission while the activity is active. A null result, or one
        // with both lists empty, falls back to the plain leaderboard without the filter bar.
        viewModel.getFilters().observe(this) {
            if (it != null) {

                showLoader(false)
                if (it.filters.isNullOrEmpty() && it.dropdownFilters.isNullOrEmpty()) {
                    showLoader(false)
                    selectedFilter = fitnessChallengeId
                    binding.llFilter.remove()
                    setUpLeaderBoard()
                    return@observe
                } else {

                    binding.llFilter.show()

                    // Single filters take precedence: when both lists are present, the dropdown
                    // groups are ignored.
                    if (!it.filters.isNullOrEmpty()) {
                        setMenu(it.filters as ArrayList<FitnessFilterObject>, LeaderboardFilterType.SINGLE_FILTER_ITEMS)
                    } else if (!it.dropdownFilters.isNullOrEmpty()) {
                        // This must come before setMenu, which reads dropDownFiltersParent[0].
                        dropDownFiltersParent.addAll(it.dropdownFilters!!)

                        setMenu(it.dropdownFilters as ArrayList<DropdownFiltersItem>, LeaderboardFilterType.DROPDOWN_FILTER_ITEMS)
                    }

                }
                // setMenu has already set selectedFilter to the first entry, so this first build
                // uses that filter.
                setUpLeaderBoard()
            } else {
                showLoader(false)
                selectedFilter = fitnessChallengeId
                binding.llFilter.remove()
                setUpLeaderBoard()
            }
        }

    }

    private fun setUpLeaderBoard() {
        showLoader(true)
        // getFragments runs here and consumes dropDownFilters and the preselected intent values.
        pageAdapter = MyFragmentPageAdapter(this, getFragments())
        binding.viewpagerLeaderboard.offscreenPageLimit = 2
        binding.viewpagerLeaderboard.adapter = pageAdapter
        pageAdapter.notifyDataSetChanged()
        // Detaching the previous mediator removes its listeners from the tab layout and pager
        // before a new one is bound to the new adapter.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.leaderboardTab,
            binding.viewpagerLeaderboard
        ) { tab, position ->
            tab.view.isClickable = true

            // Titles are chosen by comparing the filter id with "intercorporate". position is
            // always 0 here, because getFragments returns at most one page.
            if (selectedFilter == "intercorporate") {
                tab.text = tabStringInter[position]
            } else {
                tab.text = tabString[position]
            }
            // Runs once per tab when the mediator attaches, moving the pager to page 0.
            binding.viewpagerLeaderboard.setCurrentItem(0, true)

        }
        tabLayoutMediator?.attach()
        binding.viewpagerLeaderboard.setCurrentItem(currentPageItem)
        showLoader(false)
    }

    private fun getFragments(): List<Fragment> {
        val fragmentList = java.util.ArrayList<Fragment>()

        // A null filter yields an empty list, and so a pager with no pages.
        if (selectedFilter == null) return fragmentList

        val tabStr: Array<String>
        val filters: Array<String>
        tabStr = timeline
        filters = filter

        // only a single page, built from the first timeline and filter entry
        val bundle = Bundle()
        // obj1 is the first timeline key and obj2 the first filter key; both are "general".
        bundle.putString("obj1", tabStr[0])

        if (selectedFilter != null) {
            bundle.putString("obj2", filters[0])
            // Keeps fitnessChallengeId in step with the applied filter, so obj3 and the
            // preselected challenge_id_dropdown below carry the same id.
            fitnessChallengeId = selectedFilter

        }

        if (fitnessChallengeId != null) {
            bundle.putString("obj3", fitnessChallengeId)
        }

        bundle.putBoolean("coming_from_homescreen", comingFromHomescreen)

        // Every dropdown item writes the same bundle keys, so with several items the last one's
        // values win. Items with both dates set add only challenge_id_dropdown. Items missing a
        // date add user_column and scope instead.
        if (dropDownFilters.isNotEmpty()) {
            for (filter in dropDownFilters) {

                if (filter.startDate.isNotNullOrEmptyOrBlank() &&
                    filter.endDate.isNotNullOrEmptyOrBlank()
                ) {
                    if (filter.id != null) {
                        bundle.putString(
                            "challenge_id_dropdown", filter.id.toString()
                        )
                        Log.d("params", "getFragments: challenge_id_dropdown = ${filter.id}")
                    }

                    Log.d(
                        "params",
                        "getFragments: user_column=${filter.userColumn} scope= ${filter.scope}"
                    )
                } else {

                    bundle.putString("user_column", filter.userColumn)
                    bundle.putString(
                        "scope", filter.scope
                    )

                }

            }
        }


        // Values from the launching intent override the dropdown values once. Setting them to null
        // afterwards means later rebuilds use only the bottom-sheet choices.
        if (preSelectedLeaderboardDropdownScope != null && preSelectedLeaderboardDropdownUserColumn != null && preSelectedLeaderboardDropdownFitnessChallengeID != null) {
            bundle.putString("user_column", preSelectedLeaderboardDropdownUserColumn)
            bundle.putString("scope", preSelectedLeaderboardDropdownScope)
            bundle.putString("challenge_id_dropdown", fitnessChallengeId)

            preSelectedLeaderboardDropdownScope = null
            preSelectedLeaderboardDropdownUserColumn = null
            preSelectedLeaderboardDropdownFitnessChallengeID = null
        }

        dropDownFilters.clear()

        // Dates pass as the current dd-MM-yyyy strings, which may be empty.
        fragmentList.add(
            FitnessLeaderboardFragment.newInstance(
                bundle,
                filterStartDate,
                filterEndDate,
                leaderboardType
            )
        )


        return fragmentList
    }

    /**
     * Shared by reference with FilterChallengeListAdapter, so both sides read and write the
     * highlighted filter id in slot 0. The apply button and the filter bar click copy it to and
     * from currentSelectedFilterValue.
     */
    private val selFil = intArrayOf(0)

    /**
     * Tells setMenu and the bottom sheet whether the list holds FitnessFilterObject items or
     * DropdownFiltersItem groups. Both cast items according to this value.
     */
    enum class LeaderboardFilterType {
        DROPDOWN_FILTER_ITEMS, SINGLE_FILTER_ITEMS
    }

    /**
     * [filterType] It's either DROPDOWN_FILTER_ITEMS OR SINGLE_FILTER_ITEM
     * */
    private fun <T : LeaderboardFilterItem> setMenu(
        filters: ArrayList<T>,
        filterType: LeaderboardFilterType
    ) {
        val menuItemList = java.util.ArrayList<PowerMenuItem>()
        // SINGLE items are cast to FitnessFilterObject, so a list of another LeaderboardFilterItem
        // type passed with this flag throws ClassCastException.
        if (filterType === LeaderboardFilterType.SINGLE_FILTER_ITEMS) {
            for (item in filters) {
                menuItemList.add(PowerMenuItem((item as FitnessFilterObject).name))
            }
        } else if (filterType === LeaderboardFilterType.DROPDOWN_FILTER_ITEMS) {
            // Only the first dropdown item is shown.
            val item1 = dropDownFiltersParent[0].dropdown?.get(0)
            // Precondition: when the first group's dropdown list is present, it must not be empty.
            // When it is null, no menu entry is added.
            if (item1 != null) {
                menuItemList.add(PowerMenuItem(item1.name ?: ""))
            }
        }

        // Display Metrics
        val displayMetrics = DisplayMetrics()
        // The menu width is half the screen width in pixels; for example, 1080 px gives 540.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val filterMenu = PowerMenu.Builder(this)
            .addItemList(menuItemList)
            .setTextSize(14)
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setSelectedTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            .setSelectedMenuColor(Color.parseColor("#3390B5"))
            .setTextColor(Color.parseColor("#000000"))
            .setSelectedEffect(true)
            .setMenuColor(Color.parseColor("#ffffff"))
            .setWidth(width / 2)
            .build()
        filterMenu.setOnMenuItemClickListener { position, item ->
            if (filterMenu.selectedPosition != position) {
                filterMenu.selectedPosition = position
                binding.tvFilterText.text = item.title
                if (filterType === LeaderboardFilterType.SINGLE_FILTER_ITEMS) {
                    val it = filters[position] as FitnessFilterObject
                    selectedFilter = it.id
                } else {
                    // For dropdowns the id comes from the last applied bottom-sheet selection, not
                    // from the clicked row. If that list is empty, selectedFilter keeps its value.
                    if (dropDownFilters.isNotEmpty()) {
                        selectedFilter = dropDownFilters[0].id.toStringOrEmpty()
                    }
                }
                filterMenu.dismiss()
                this@FitnessChallengeLeaderBoardActivity.setUpLeaderBoard()
            }
        }

        // The bottom sheet is built once per setMenu call. Its setup replaces the filter bar's
        // click handler.
        setupFilterBottomSheet(filters as ArrayList<LeaderboardFilterItem>, filterType)

        // Initial state has the first entry selected, so the first build uses filters[0] or the
        // first dropdown item. filters must be non-empty, which getFilters checks before calling.
        filterMenu.selectedPosition = 0
        if (filterType === LeaderboardFilterType.SINGLE_FILTER_ITEMS) {
            val it = filters[0] as FitnessFilterObject
            binding.tvFilterText.text = it.name
            selectedFilter = it.id
        } else {
            if (dropDownFiltersParent.isNotEmpty()) {
                binding.tvFilterText.text = dropDownFiltersParent[0].dropdown?.get(0)?.name ?: ""
                selectedFilter = dropDownFiltersParent[0].dropdown?.get(0)?.id.toStringOrEmpty()
            }
        }
    }


    /**
     * Builds one bottom sheet for the given list and wires its adapter, date fields and buttons to
     * the activity state. The sheet is shown only from the filter bar click.
     */
    private fun setupFilterBottomSheet(
        filters: ArrayList<LeaderboardFilterItem>,
        filterType: LeaderboardFilterType
    ) {
        val bottomSheetLayoutBinding =
            FilterLeaderboardFilterLayoutBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

        // setting layout for bottom sheet
        bottomSheetDialog.setContentView(bottomSheetLayoutBinding.root)

        // initializing recycler view
        bottomSheetLayoutBinding.rvChallengeList.layoutManager = LinearLayoutManager(this)

        if (filterType === LeaderboardFilterType.DROPDOWN_FILTER_ITEMS) {
            bottomSheetLayoutBinding.filterHeader.text = ""
        }

        // initializing the adapter for challenge list items
        val filterChallengeListAdapter = FilterChallengeListAdapter(
            this, filters, selFil,
            { startDateSelected, endDateSelected, challengeStatus ->
                setupStartDateCalender(
                    bottomSheetLayoutBinding, startDateSelected, endDateSelected, filterStartDate
                )
                // The adapter calls this lambda with a filter's date range and status. Each call
                // re-initialises both date fields from that range and builds new picker dialogs.
                setupEndDateCalender(
                    bottomSheetLayoutBinding, startDateSelected, endDateSelected, filterEndDate
                )
                // Visibility changes in a runnable posted to llDate, so they run on a later turn
                // of the UI thread. A true status hides both the date header and the date row.
                bottomSheetLayoutBinding.llDate.post {
                    bottomSheetLayoutBinding.dateHeader.visibility =
                        if (challengeStatus) View.GONE else View.VISIBLE
                    bottomSheetLayoutBinding.llDate.visibility =
                        if (challengeStatus) View.GONE else View.VISIBLE
                }
            },
            {//callback to show selected filter name
                binding.tvFilterText.text = it
            })

        if (filterType === LeaderboardFilterType.DROPDOWN_FILTER_ITEMS) {
            filterChallengeListAdapter.isDropDownFiltersView(true)
        }
        bottomSheetLayoutBinding.rvChallengeList.adapter = filterChallengeListAdapter

        // bottom sheet closing on click of cross icon
        bottomSheetLayoutBinding.ivClose.setSafeOnClickListener {
            if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
        }

        // reset button
        bottomSheetLayoutBinding.tvReset.setSafeOnClickListener {
            // Reset clears the stored dates and the adapter's selection. selectedFilter and the
            // page stay unchanged until apply.
            filterStartDate = ""
            filterEndDate = ""
            bottomSheetLayoutBinding.rvChallengeList.scrollToPosition(0)
            filterChallengeListAdapter.resetSelectedPos()
        }

        // apply button
        bottomSheetLayoutBinding.tvApply.setSafeOnClickListener {
            var selectedPos = 0
            // Position of the highlighted row. For SINGLE lists it indexes filters directly.
            selectedPos = filterChallengeListAdapter.selectedPosition()

            if (filterType === LeaderboardFilterType.DROPDOWN_FILTER_ITEMS) {
                // A null selection from the adapter empties dropDownFilters, so the next build
                // sends no dropdown keys.
                if (filterChallengeListAdapter.getSelectedDropdownItems() != null) {
                    dropDownFilters.clear()

                    dropDownFilters.addAll(filterChallengeListAdapter.getSelectedDropdownItems()!!.filterNotNull()) //Exclude null element
                    dropDownFilters.firstOrNull()?.let { binding.tvFilterText.text = it.name }
                } else {
                    dropDownFilters.clear()
                }
            } else {
                val it = filters[selectedPos] as FitnessFilterObject
                binding.tvFilterText.text = it.name
                dropDownFilters.clear()
            }
            if (filterType === LeaderboardFilterType.SINGLE_FILTER_ITEMS) {
                val it = filters[selectedPos] as FitnessFilterObject
                selectedFilter = it.id
                leaderboardType = it.leaderboardType
            } else {
                // Only the first selected dropdown item sets selectedFilter, selFil and
                // leaderboardType.
                dropDownFilters.firstOrNull()?.let {
                    if (it.id != null) {
                        selectedFilter = it.id.toString()
                        selFil[0] = it.id ?: 0
                        leaderboardType = it.leaderboardType

                        // Both ISO dates must be non-empty. The converted values are replaced
                        // below by the edit fields' text once the range check passes.
                        if (it.startDate != null && it.startDate?.length!! > 0) {
                            it.endDate?.let { it1 ->
                                if (it1.length > 0) {
                                    filterStartDate =
                                        convertDateFormat(it.startDate) //StartDate converted to dd-MM-yyyy
                                    filterEndDate =
                                        convertDateFormat(it.endDate) //EndDate converted to dd-MM-yyyy
                                }
                            }
                        }
                    }
                }
            }
            // Each field is parsed as dd-MM-yyyy, and an empty or unparseable field gives 0. So an
            // unparseable end date with a valid start after the epoch is rejected. On rejection
            // the sheet stays open and no rebuild happens, though the assignments above have
            // already run.
            if (getMillisFromDate(bottomSheetLayoutBinding.etStartDate.text.toString()) > getMillisFromDate(
                    bottomSheetLayoutBinding.etEndDate.text.toString()
                )
            ) {
                Toast.makeText(
                    this,
                    "Start Date cannot be more than end Date",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }

            // The stored range is whatever the fields show, so both picker choices and the
            // adapter-driven defaults end up here.
            filterStartDate = bottomSheetLayoutBinding.etStartDate.text.toString()
            filterEndDate = bottomSheetLayoutBinding.etEndDate.text.toString()

            bottomSheetDialog.dismiss()
            // Marks the current selFil value as applied. The calendar setup compares against this
            // value.
            currentSelectedFilterValue = selFil[0]

            setUpLeaderBoard()
        }

        // Opening the sheet discards any unapplied highlight by restoring selFil and redrawing the
        // list.
        binding.llFilter.setOnClickListener {
            selFil[0] = currentSelectedFilterValue
            filterChallengeListAdapter.notifyDataSetChanged()
            bottomSheetDialog.show()
        }


        // Passes the intent's preselected scope, user column and challenge id to the adapter, with
        // scope first. The null check covers the !! operators.
        if (preSelectedLeaderboardDropdownScope != null && preSelectedLeaderboardDropdownUserColumn != null && preSelectedLeaderboardDropdownFitnessChallengeID != null) {
            filterChallengeListAdapter.setUserColumnAndScope(
                preSelectedLeaderboardDropdownScope!!,
                preSelectedLeaderboardDropdownUserColumn!!,
                preSelectedLeaderboardDropdownFitnessChallengeID!!
            )
        }

    }

    private fun setupStartDateCalender(
        bindingCustomCalendar: FilterLeaderboardFilterLayoutBinding,
        minDate: String?,
        maxDate: String?,
        etStartDate: String
    ) {
        // The picker opens on today. Its listener writes the chosen day into etStartDate as
        // dd-MM-yyyy.
        val myCalendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "dd-MM-yyyy"

                val sdf =
                    SimpleDateFormat(myFormat, Locale.US)
                bindingCustomCalendar.etStartDate.setText(sdf.format(myCalendar.time))
            }
        val datePickerDialog = DatePickerDialog(
            this, R.style.CustomDialogTheme,
            date,
            // set DatePickerDialog to point to today's date when opened
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Both bounds come from the ISO range strings. An unparseable bound becomes 0 millis, the
        // epoch.
        datePickerDialog.datePicker.minDate =
            convertDateToMillis(minDate)
        datePickerDialog.datePicker.maxDate =
            convertDateToMillis(maxDate)
        // the saved date is kept only while the selected filter is unchanged
        bindingCustomCalendar.etStartDate.setText(
            if (selFil[0] != currentSelectedFilterValue) convertDateFormat(minDate) else
                if (etStartDate.isEmpty()) convertDateFormat(minDate) else etStartDate
        )

        // Each setup call installs a new click listener, so the field always opens the dialog
        // built from the latest range.
        bindingCustomCalendar.etStartDate.setSafeOnClickListener {
            datePickerDialog.show()
        }

    }

    private fun setupEndDateCalender(
        bindingCustomCalendar: FilterLeaderboardFilterLayoutBinding,
        minDate: String?,
        maxDate: String?,
        etEndDate: String
    ) {
        // Mirrors setupStartDateCalender for the end field, defaulting to maxDate instead of
        // minDate.
        val myCalendar = Calendar.getInstance()

        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "dd-MM-yyyy"

                val sdf =
                    SimpleDateFormat(myFormat, Locale.US)
                bindingCustomCalendar.etEndDate.setText(sdf.format(myCalendar.time))
            }
        val datePickerDialog = DatePickerDialog(
            this, R.style.CustomDialogTheme,
            date,
            // set DatePickerDialog to point to today's date when opened
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.minDate =
            convertDateToMillis(minDate)
        datePickerDialog.datePicker.maxDate =
            convertDateToMillis(maxDate)

        // the saved date is kept only while the selected filter is unchanged
        bindingCustomCalendar.etEndDate.setText(
            if (selFil[0] != currentSelectedFilterValue) convertDateFormat(maxDate) else
                if (etEndDate.isEmpty()) convertDateFormat(maxDate) else etEndDate
        )

        bindingCustomCalendar.etEndDate.setSafeOnClickListener {
            datePickerDialog.show()
        }

    }


    /**
     * The Z is a quoted literal, so the text is read in the device's default time zone and not as
     * UTC. A null or non-matching input is caught and gives an empty string.
     */
    private fun convertDateFormat(inputDate: String?): String {
        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' ----> dd-MM-yyyy

        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val outputDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        try {
            val date = inputDateFormat.parse(inputDate)
            val formattedDate = outputDateFormat.format(date!!)
            return formattedDate
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * Used only for the range check on apply. A failure returns 0 instead of throwing.
     */
    private fun getMillisFromDate(inputDate: String?): Long {
        // dd-MM-yyyy ----> millis

        val inputDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        try {
            val date = inputDateFormat.parse(inputDate)

            return date?.time ?: 0L
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0

    }

    /**
     * Uses the same literal-Z parsing as convertDateFormat, so the instant is taken in the
     * device's default zone. A failure returns 0.
     */
    private fun convertDateToMillis(inputDate: String?): Long {
        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' ----> millis

        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        try {
            val date = inputDateFormat.parse(inputDate)

            return date?.time ?: 0L
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0

    }


    /**
     * true hides the content and shows the progress bar; false does the reverse.
     */
    private fun showLoader(it: Boolean) {
        if (it) {
            binding.llParent.remove()
            binding.progressBar.show()
        } else {
            binding.llParent.show()
            binding.progressBar.remove()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the badge sync each time the activity is destroyed, passing the application context
        // rather than the activity.
        BadgesSyncApi.callSyncApi(getApplicationContext())
    }


    /**
     * fm!! throws NullPointerException for a null activity. Pages are the prebuilt fragments in
     * list order, so an empty list gives no pages.
     */
    class MyFragmentPageAdapter(
        fm: FragmentActivity?,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fm!!) {

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size
    }


}
