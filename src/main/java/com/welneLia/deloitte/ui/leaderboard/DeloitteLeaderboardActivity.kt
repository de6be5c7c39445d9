/*
 * Shows a ranked leaderboard: the first three participants go into a podium area, the rest go into
 * a paged RecyclerView, and the current user's rank appears in a bar below. onCreate inflates the
 * binding, builds the toolbar and keeps its filter icon, then runs init, which creates the
 * reusable bottom sheet and list adapter, shows the shimmer and hands the stored auth token to the
 * view model. observeViewModel collects uiState and decides which views are visible; a Success
 * result is passed through updateUI, setFilters and setCurrentUserRanking. Filter and date edits
 * in the bottom sheet go into a temporary FilterState copy. That copy is committed to
 * appliedFilterState and sent to the view model only on Apply. Dates are passed around as
 * dd/MM/yyyy strings.
 */
package com.welneLia.deloitte.ui.leaderboard

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityDeloitteLeaderboardBinding
import com.welneLia.databinding.FilterLeaderboardFilterLayoutBinding
import com.welneLia.deloitte.model.leaderboard.CurrentUserData
import com.welneLia.deloitte.model.leaderboard.FilterItem
import com.welneLia.deloitte.model.leaderboard.FilterRequest
import com.welneLia.deloitte.model.leaderboard.FilterState
import com.welneLia.deloitte.model.leaderboard.LeaderboardParticipantListItem
import com.welneLia.deloitte.ui.leaderboard.adapter.LeaderBoardAdapter
import com.welneLia.deloitte.ui.leaderboard.adapter.LeaderBoardFilterAdapter
import com.welneLia.deloitte.ui.leaderboard.api.LeaderBoardRepo
import com.welneLia.deloitte.ui.leaderboard.state.LeaderboardUiState
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds no leaderboard data of its own; every list, rank and filter option comes from
 * LeaderboardUiState emissions of the view model.
 */
class DeloitteLeaderboardActivity : AppBaseActivity() {

    lateinit var binding: ActivityDeloitteLeaderboardBinding
    lateinit var adapter: LeaderBoardAdapter
    private lateinit var createFiltersBottomSheet: BottomSheetDialog
    /**
     * Last committed filter selections and dates. Each time the sheet opens it starts from a copy
     * of this, so closing the sheet without Apply discards the edits.
     */
    private var appliedFilterState: FilterState = FilterState()
    /**
     * Null until setToolbar finds the toolbar icon. Only setFilters makes it visible and gives it
     * a click listener, so it does nothing before the first non-empty filter list arrives.
     */
    private var filterCta: ImageView? = null

    /**
     * The viewModels delegate scopes the view model to this activity and builds it through the
     * factory with LeaderBoardRepo, so the view model and its state outlive configuration changes.
     */
    private val viewModel: DeloitteLeaderboardVM by viewModels {
        DeloitteLeaderboardVM.provideFactory(LeaderBoardRepo)
    }

    /**
     * The order matters: the binding must be set as content before setToolbar looks up the
     * toolbar, and init must assign the lateinit adapter before observeViewModel, because the
     * Loading branch calls adapter.submitList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeloitteLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
        observeViewModel()
    }

    private fun init() {
        // Created once and reused; showFilterBottomSheet replaces its content view on every
        // opening.
        createFiltersBottomSheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogFloat)
        initRV()
        showShimmer(true)
        // When the key is absent the "" default is returned, so the view model is initialized with
        // an empty token rather than failing here.
        val authToken = prefs.getString("authentication_token", "")!!
        viewModel.initialize(authToken)
    }

    private fun initRV() {
        // The trailing lambda is the adapter's load-more callback; it forwards to
        // viewModel.loadMore, which is expected to emit a Success with the enlarged list.
        adapter = LeaderBoardAdapter(this) {
            viewModel.loadMore()
        }
        binding.rvLeaderboardScores.layoutManager = LinearLayoutManager(this)
        binding.rvLeaderboardScores.adapter = adapter
    }

    /**
     * With true, this hides the scroll content and also the no-data text, the list container and
     * the user ranking bar. With false, it only swaps the shimmer for the scroll content and
     * restores none of the others; the state handlers set those afterwards.
     */
    fun showShimmer(show: Boolean) {
        binding.nsvParentView.visibility = if (show) GONE else VISIBLE
        binding.shimmer.visibility = if (show) VISIBLE else GONE
        if (binding.tvNoData.visibility == VISIBLE && show)
            binding.tvNoData.visibility = GONE
        if (binding.rlRvLayout.visibility == VISIBLE && show)
            binding.rlRvLayout.visibility = GONE
        if (binding.llUserRankingBar.visibility == VISIBLE && show)
            binding.llUserRankingBar.visibility = GONE
    }

    private fun observeViewModel() {
        // The collector runs in lifecycleScope, so it lasts until the activity is destroyed.
        // collectLatest cancels a handler that is still running when a newer state arrives.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is LeaderboardUiState.Initial -> {}
                    is LeaderboardUiState.Loading -> {
                        // showShimmer(false) makes the parent content visible, and the shimmer is
                        // then shown again on top of it. The list is also hidden and emptied so
                        // stale rows do not show while loading.
                        showShimmer(false)
                        binding.shimmer.visibility = VISIBLE
                        binding.tvNoData.visibility = GONE
                        binding.rvLeaderboardScores.visibility = GONE
                        adapter.submitList(emptyList())
                    }

                    is LeaderboardUiState.Success -> {
                        showShimmer(false)
                        // With an empty result only the no-data message is shown. Filters and the
                        // ranking bar are left as a previous Success set them.
                        if (state.listItems.isEmpty()) {
                            binding.llLeaderBoardRanks.visibility = GONE
                            binding.rvLeaderboardScores.visibility = GONE
                            binding.tvNoData.text =
                                getString(R.string.no_members_right_now_please_check_this_space_after_some_time)
                            binding.tvNoData.visibility = VISIBLE
                        } else {
                            // updateUI pulls the podium entries out of the list before the filter
                            // icon and the rank bar are refreshed from the same state.
                            updateUI(state.currentPage, state.listItems)
                            setFilters(state.filters.toMutableList())
                            setCurrentUserRanking(state.currentUserData)
                        }
                    }

                    is LeaderboardUiState.Error -> {
                        showShimmer(false)
                        // INVISIBLE here, unlike the GONE used elsewhere, keeps the podium and
                        // list container taking up layout space while they are hidden.
                        binding.llLeaderBoardRanks.visibility = INVISIBLE
                        binding.rvLeaderboardScores.visibility = GONE
                        binding.tvNoData.visibility = VISIBLE
                        binding.rlRvLayout.visibility = INVISIBLE
                        binding.llUserRankingBar.visibility = GONE
                        // When the state carries no message, the generic connectivity text is
                        // shown instead.
                        this@DeloitteLeaderboardActivity.showAlertDialog(
                            "",
                            state.message ?: getString(
                                R.string.check_your_internet_connection_try_again
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * The click listener captures the list passed in, so each Success rebinds the icon to the
     * latest filters. An empty list leaves any earlier listener and visibility unchanged.
     */
    fun setFilters(filtersList: MutableList<FilterItem>) {
        if (filtersList.isNotEmpty()) {
            filterCta?.setOnClickListener { showFilterBottomSheet(filtersList) }
            filterCta?.visibility = VISIBLE
        }
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val customLogo = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        // Stored for later use by setFilters; the toolbar title text is hidden in favour of the
        // logo image.
        filterCta = toolbar.findViewById(R.id.filter_not_applied)
        toolbarTitle.visibility = View.GONE
        customLogo.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, customLogo, toolbarTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        toolbarTitle.text = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's home/up button behaves like the system back action.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    /**
     * With a null user the bar is hidden. Otherwise it shows the ranking label followed by the
     * rank.
     */
    fun setCurrentUserRanking(currentUserData: CurrentUserData?) {
        currentUserData?.let { currentUser ->
            binding.llUserRankingBar.visibility = VISIBLE
            binding.tvRank.text =
                binding.root.context.getString(R.string.your_ranking) + " ${currentUser.rank}"
            // The points line prefers businessUnit when its value is non-empty, then count when
            // its value is non-empty. For example, businessUnit with an empty value and count with
            // value 1200 shows count. If neither qualifies, the line is hidden.
            val pointsValue = currentUser.businessUnit?.takeIf {
                !it.value.isNullOrEmpty()
            }
                ?: currentUser.count?.takeIf {
                    !it.value.isNullOrEmpty()
                }
            binding.tvPoints.visibility = if (pointsValue != null) VISIBLE else GONE
            binding.tvPoints.text = pointsValue?.toStringOrEmpty() ?: ""
        } ?: run {
            binding.llUserRankingBar.visibility = GONE
        }
    }

    /**
     * Moves up to three participant items out of the incoming list into the podium and submits the
     * remainder to the adapter. The podium slot is chosen by list index, so only participants at
     * indices 0, 1 and 2 are placed. The loop stops once three participant items have been seen.
     * startPageIndex is not read.
     */
    fun updateUI(startPageIndex: Int, _LeaderBoardList: List<LeaderboardParticipantListItem>) {
        val leaderBoardList = _LeaderBoardList.toMutableList()
        // Every call first resets the podium to hidden so a previous result cannot linger. The
        // rank strip returns only when index 0 holds a participant.
        binding.llLeaderBoardRanks.visibility = View.GONE

        binding.clLeaderFirst.visibility = View.INVISIBLE
        binding.clLeaderSecond.visibility = View.INVISIBLE
        binding.clLeaderThird.visibility = View.INVISIBLE
        binding.rlRvLayout.visibility = View.VISIBLE

        val indicesToRemove = ArrayList<Int>()
        var count = 0
        for (index in leaderBoardList.indices) {
            if (leaderBoardList[index] is LeaderboardParticipantListItem.ParticipantItem) {
                val participant = (leaderBoardList[index] as LeaderboardParticipantListItem.ParticipantItem).participant
                when (index) {
                    0 -> {
                        binding.llLeaderBoardRanks.visibility = View.VISIBLE
                        binding.clLeaderFirst.visibility = View.VISIBLE

                        binding.tvFirstUserName.text = participant.memberName
                        binding.tvFirstUserNameCorporate.visibility = View.GONE
                        // The same fallback as the ranking bar: businessUnit if its value is
                        // non-empty, else count if its value is non-empty, else the line is
                        // hidden.
                        val firstSteps = participant.run {
                            businessUnit?.takeIf { !it.value.isNullOrEmpty() }
                                ?: this.count?.takeIf { !it.value.isNullOrEmpty() }
                        }
                        binding.tvFirstUserNameSteps.visibility = if (firstSteps != null) View.VISIBLE else View.GONE
                        binding.tvFirstUserNameSteps.text = firstSteps?.toStringOrEmpty() ?: ""

                        // Without a profile URL, a round drawable of the member's initials is
                        // built, coloured by slot index. Any exception from building it falls back
                        // to the placeholder image.
                        if (participant.memberProfile == null || participant.memberProfile == "") {
                            try {
                                val textDrawable = TextDrawable.builder().beginConfig()
                                    .fontSize(100).endConfig().buildRound(
                                        GetInitials.getInitialChars(participant.memberName ?: ""), TextDrawable.getColor(index)
                                    )
                                binding.imgUserFirst.setImageDrawable(textDrawable)
                            } catch (e: Exception) {
                                binding.imgUserFirst.setImageResource(R.drawable.profile_place_holder)
                            }
                        } else {
                            // Glide shows the placeholder while loading and crops the loaded image
                            // to a circle.
                            Glide.with(this).load(participant.memberProfile)
                                .placeholder(R.drawable.profile_place_holder).circleCrop().into(binding.imgUserFirst)
                        }
                        indicesToRemove.add(index)
                    }

                    1 -> {
                        binding.clLeaderSecond.visibility = View.VISIBLE

                        binding.tvSecondUserName.text = participant.memberName
                        binding.tvSecondUserNameCorporate.visibility = View.GONE
                        val secondSteps = participant.run {
                            businessUnit?.takeIf { !it.value.isNullOrEmpty() }
                                ?: this.count?.takeIf { !it.value.isNullOrEmpty() }
                        }
                        binding.tvSecondUserNameSteps.visibility = if (secondSteps != null) View.VISIBLE else View.GONE
                        binding.tvSecondUserNameSteps.text = secondSteps?.toStringOrEmpty() ?: ""

                        if (participant.memberProfile == null || participant.memberProfile == "") {
                            try {
                                // The font size shrinks by podium rank: 100 for first, 70 for
                                // second and 60 for third.
                                val textDrawable = TextDrawable.builder().beginConfig()
                                    .fontSize(70)
                                    .endConfig().buildRound(
                                        GetInitials.getInitialChars(participant.memberName ?: ""),
                                        TextDrawable.getColor(index)
                                    )
                                binding.imgUserSecond.setImageDrawable(textDrawable)
                            } catch (e: Exception) {
                                binding.imgUserSecond.setImageResource(R.drawable.profile_place_holder)
                            }
                        } else {
                            Glide.with(this).load(participant.memberProfile)
                                .placeholder(R.drawable.profile_place_holder).circleCrop().into(binding.imgUserSecond)
                        }
                        indicesToRemove.add(index)
                    }

                    2 -> {
                        binding.clLeaderThird.visibility = View.VISIBLE

                        binding.tvThirdUserName.text = participant.memberName
                        binding.tvThirdUserNameCorporate.visibility = View.GONE
                        val thirdSteps = participant.run {
                            businessUnit?.takeIf { !it.value.isNullOrEmpty() }
                                ?: this.count?.takeIf { !it.value.isNullOrEmpty() }
                        }
                        binding.tvThirdUserNameSteps.visibility = if (thirdSteps != null) View.VISIBLE else View.GONE
                        binding.tvThirdUserNameSteps.text = thirdSteps?.toStringOrEmpty() ?: ""

                        if (participant.memberProfile == null || participant.memberProfile == "") {
                            try {
                                val textDrawable = TextDrawable.builder().beginConfig()
                                    .fontSize(60).endConfig().buildRound(
                                        GetInitials.getInitialChars(participant.memberName ?: ""), TextDrawable.getColor(index)
                                    )
                                binding.imgUserThird.setImageDrawable(textDrawable)
                            } catch (e: Exception) {
                                binding.imgUserThird.setImageResource(R.drawable.profile_place_holder)
                            }
                        } else {
                            Glide.with(this).load(participant.memberProfile)
                                .placeholder(R.drawable.profile_place_holder).circleCrop().into(binding.imgUserThird)
                        }
                        indicesToRemove.add(index)
                    }
                }

                // Counts only participant items, so other item types in the first positions do not
                // use up the three podium checks.
                count++
                if (count >= 3) break
            }
        }

        // Removal runs from the highest index down so earlier removals do not shift positions
        // still to be removed. For example, removing [0,1,2] goes 2, then 1, then 0.
        indicesToRemove.sortedDescending().forEach { index ->
            leaderBoardList.removeAt(index)
        }

        // If nothing remains after the podium, the RecyclerView is hidden but the adapter keeps
        // whatever list it last received.
        if (leaderBoardList.isNotEmpty()) {
            binding.rvLeaderboardScores.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.pbLeaderboard.visibility = View.GONE
            adapter.submitList(leaderBoardList)
            // Called after each submitted list, so the adapter's load-more state is reset once a
            // new page has arrived.
            adapter.resetLoadMoreFlag()
        } else {
            binding.rvLeaderboardScores.visibility = View.GONE
        }
    }

    /**
     * Each opening builds a fresh filter adapter over filtersList. The adapter reports each pick
     * as a category index and a selected index, which are written into tempFilterState.
     */
    private fun showFilterBottomSheet(filtersList: MutableList<FilterItem> = arrayListOf()) {
        // A var captured by every listener below; the listeners reassign it with copies, so all of
        // them see the latest edits while the sheet is open.
        var tempFilterState = appliedFilterState.copy()

        val adapter = LeaderBoardFilterAdapter(filtersList) { categoryIndex, selectedIndex ->
            val updatedSelections = tempFilterState.filterSelections.toMutableMap()
            updatedSelections[categoryIndex] = selectedIndex
            tempFilterState = tempFilterState.copy(filterSelections = updatedSelections)
        }

        // Pre-selects the filter rows with the selections last applied, so reopening the sheet
        // shows the current filters.
        adapter.setCurrentSelections(tempFilterState.filterSelections)

        val bottomSheetBinding = FilterLeaderboardFilterLayoutBinding.inflate(layoutInflater)
        // The dialog is reused, so its content is replaced on every opening. The listeners set
        // below therefore always belong to this opening's views.
        createFiltersBottomSheet.setContentView(bottomSheetBinding.root)

        SetCorporateTheme.setThemeTextViewColor(this, bottomSheetBinding.tvReset)
        SetCorporateTheme.changeTextViewColorBackground(this, bottomSheetBinding.tvApply)

        bottomSheetBinding.filterHeader.text = ""

        // Shows any committed dates in dark text; empty dates show the placeholders.
        initializeDateFields(bottomSheetBinding, tempFilterState)

        // Apply commits the temporary state first, then requests data using the adapter's own
        // selectedFilters map together with the temporary dates. The sheet is then dismissed and
        // the shimmer shown until the new state arrives.
        bottomSheetBinding.tvApply.setSafeOnClickListener {
            appliedFilterState = tempFilterState.copy()
            viewModel.applyFilters(
                FilterRequest(adapter.selectedFilters.toMutableMap()),
                tempFilterState.startDate,
                tempFilterState.endDate
            )
            createFiltersBottomSheet.dismiss()
            showShimmer(true)
        }

        // Closing only dismisses the sheet; tempFilterState is dropped and appliedFilterState is
        // unchanged.
        bottomSheetBinding.ivClose.setSafeOnClickListener {
            createFiltersBottomSheet.dismiss()
        }

        bottomSheetBinding.rvChallengeList.apply {
            layoutManager = LinearLayoutManager(this@DeloitteLeaderboardActivity)
            this.adapter = adapter
        }

        // Reset clears the temporary state to a default FilterState and clears the adapter and
        // date fields. Nothing is committed or requested until Apply.
        bottomSheetBinding.tvReset.setOnClickListener {
            tempFilterState = FilterState()
            adapter.setCurrentSelections(tempFilterState.filterSelections)
            resetDateFields(bottomSheetBinding)
            adapter.resetFilters()
        }

        bottomSheetBinding.etStartDate.setOnClickListener {
            // A chosen start date later than an already chosen end date is rejected with a toast.
            // The field and the temporary state then keep their previous values.
            showDatePicker(bottomSheetBinding.etStartDate) { selectedDate ->
                if (tempFilterState.endDate.isNotEmpty() && !validateDateRange(
                        selectedDate,
                        tempFilterState.endDate
                    )
                ) {
                    showDateValidationError()
                    return@showDatePicker
                }
                tempFilterState = tempFilterState.copy(startDate = selectedDate)
                updateDateFieldAppearance(bottomSheetBinding.etStartDate, selectedDate)
            }
        }

        bottomSheetBinding.etEndDate.setOnClickListener {
            // Mirrors the start-date check: an end date before an already chosen start date is
            // rejected and nothing changes.
            showDatePicker(bottomSheetBinding.etEndDate) { selectedDate ->
                if (tempFilterState.startDate.isNotEmpty() && !validateDateRange(
                        tempFilterState.startDate,
                        selectedDate
                    )
                ) {
                    showDateValidationError()
                    return@showDatePicker
                }
                tempFilterState = tempFilterState.copy(endDate = selectedDate)
                updateDateFieldAppearance(bottomSheetBinding.etEndDate, selectedDate)
            }
        }

        createFiltersBottomSheet.show()
    }

    /**
     * The placeholder strings used here must match the literals in showDatePicker exactly; that is
     * how it tells an unset field from a date.
     */
    private fun initializeDateFields(
        bottomSheetBinding: FilterLeaderboardFilterLayoutBinding,
        state: FilterState
    ) {
        if (state.startDate.isNotEmpty()) {
            updateDateFieldAppearance(bottomSheetBinding.etStartDate, state.startDate)
        } else {
            resetDateField(bottomSheetBinding.etStartDate, "Start Date")
        }

        if (state.endDate.isNotEmpty()) {
            updateDateFieldAppearance(bottomSheetBinding.etEndDate, state.endDate)
        } else {
            resetDateField(bottomSheetBinding.etEndDate, "End Date")
        }
    }

    private fun resetDateFields(bottomSheetBinding: FilterLeaderboardFilterLayoutBinding) {
        resetDateField(bottomSheetBinding.etStartDate, "Start Date")
        resetDateField(bottomSheetBinding.etEndDate, "End Date")
    }

    /**
     * Grey placeholder text marks an unset field; updateDateFieldAppearance switches to black once
     * a date is chosen.
     */
    private fun resetDateField(textView: TextView, placeholder: String) {
        textView.text = placeholder
        textView.setTextColor(ContextCompat.getColor(this, R.color.desc_text))
    }

    private fun updateDateFieldAppearance(textView: TextView, date: String) {
        textView.text = date
        textView.setTextColor(ContextCompat.getColor(this, R.color.app_black_color))
    }

    /**
     * The picker opens on the date already in the field when it parses as dd/MM/yyyy. Otherwise,
     * including for the placeholders, it opens on today.
     */
    private fun showDatePicker(textView: TextView, onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        val currentDate = textView.text.toString()
        if (currentDate.isNotEmpty() && currentDate != "Start Date" && currentDate != "End Date") {
            try {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val parsedDate = dateFormat.parse(currentDate)
                if (parsedDate != null) {
                    val tempCalendar = Calendar.getInstance().apply { time = parsedDate }
                    year = tempCalendar.get(Calendar.YEAR)
                    month = tempCalendar.get(Calendar.MONTH)
                    day = tempCalendar.get(Calendar.DAY_OF_MONTH)
                }
            } catch (e: ParseException) {
                // A parse failure is only logged; the picker still opens on today's date.
                Log.d("DatePicker", "Failed to parse date: $currentDate, using today's date")
            }
        }

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val formattedDate =
                    "%02d/%02d/%04d".format(selectedDay, selectedMonth + 1, selectedYear)
                onDateSelected(formattedDate)
            },
            year,
            month,
            day
        )

        datePickerDialog.show()
    }

    /**
     * Returns true when either string is empty or either one fails to parse, so only two parseable
     * dates can be rejected. Equal dates pass because the check is "end not before start". A null
     * parse result returns false.
     */
    private fun validateDateRange(startDateStr: String, endDateStr: String): Boolean {
        if (startDateStr.isEmpty() || endDateStr.isEmpty()) return true

        return try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val startDate = dateFormat.parse(startDateStr)
            val endDate = dateFormat.parse(endDateStr)

            if (endDate != null && startDate != null) {
                !endDate.before(startDate)
            } else {
                false
            }
        } catch (e: ParseException) {
            true
        }
    }

    /**
     * The only feedback for a rejected date pick; the field keeps its previous text.
     */
    private fun showDateValidationError() {
        Toast.makeText(this, "End date must be equal to or after start date", Toast.LENGTH_SHORT)
            .show()
    }
}
