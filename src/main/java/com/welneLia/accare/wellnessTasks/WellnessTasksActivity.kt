/*
 * Shows a user's daily wellness tasks for a chosen day: a horizontal date strip paged in weeks,
 * streak counts, a task list, and a bottom sheet for editing the day's progress. At start, shimmer
 * placeholders cover everything. init then loads the dates, then the task info for today, through
 * suspend wrappers that turn callback-based network calls into coroutine results, and reveals each
 * section as its load finishes. Picking a date, coming back from a pause, or a successful edit
 * submit all call showContentShimmerOnly and then refreshData; the date strip stays blocked until
 * the task reload ends. currentSelectedDate and currentTasksList are the shared state that the
 * adapters, the edit sheet and the submit path all read.
 */
package com.welneLia.accare.wellnessTasks

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.accare.nutritionHome.ui.adapter.WeeklyPagerSnapHelper
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWellnessTasksBinding
import com.welneLia.databinding.WellnessTasksEditBottomsheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WellnessTasksActivity : AppBaseActivity() {

    /**
     * Set in onCreate before any other method runs; every view access in the class, the inner
     * bottom sheet included, goes through it.
     */
    internal lateinit var binding: ActivityWellnessTasksBinding
    /**
     * Created in init. Until then it is null, so the safe calls in onPause and refreshData do
     * nothing.
     */
    internal var datesAdapter: TasksDateAdapter?=null

    private val viewModel: WellnessTasksViewModel by viewModels { WellnessTasksViewModel.provideFactory() }
    /**
     * The day whose tasks are shown. It is formatted into every task request, and comparing it
     * with today decides whether Edit and the adapters' isToday flag are enabled. The date
     * callback changes it, and onPause copies it back from the adapter.
     */
    internal var currentSelectedDate: LocalDate = LocalDate.now()

    /**
     * Each load sets its own flag; whichever load finishes second sees the other flag true and
     * reveals both sections.
     */
    internal var isDatesApiLoaded = false
    internal var isTasksApiLoaded = false
    
    // Lifecycle management
    private var wasActivityPaused = false
    

    /**
     * The shimmer is shown before init starts the requests, so the placeholders are up while data
     * loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessTasksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setToolbar(this, binding.toolbar.toolbar, "My Tasks")
        
        showShimmerLayouts()
        init()
    }
    
    /**
     * Used once at creation to hide every real content view behind the two shimmer layouts.
     */
    internal fun showShimmerLayouts() {

        binding.shimmerDateLayout.visibility = View.VISIBLE
        binding.shimmerContentLayout.visibility = View.VISIBLE

        binding.shimmerDateLayout.startShimmer()
        binding.shimmerContentLayout.startShimmer()

        binding.dateRecyclerView.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.llStreaks.visibility = View.GONE
        binding.tvTasks.visibility = View.GONE
        binding.tvTasksCompleted.visibility = View.GONE
        binding.rvTasks.visibility = View.GONE
        binding.tvEdit.visibility = View.GONE
    }
    
    /**
     * The swap runs 200 ms later in its own coroutine, so the caller returns at once. INVISIBLE
     * keeps the shimmer's space in the layout, where GONE would not.
     */
    private fun showDateContentOnly() {
        // Only update date components
        lifecycleScope.launch {
            delay(200)
            binding.shimmerDateLayout.stopShimmer()
            binding.shimmerDateLayout.visibility = View.INVISIBLE
            binding.dateRecyclerView.visibility = View.VISIBLE
        }
    }
    
    /**
     * Edit shows only when the selected day equals today. For example, picking yesterday reveals
     * the list without the Edit text. Comparing atStartOfDay of two LocalDates is the same as
     * comparing the dates.
     */
    internal fun showTaskContentOnly() {
        // Only update task-related components
        lifecycleScope.launch {
            delay(200)
            binding.shimmerContentLayout.stopShimmer()
            binding.shimmerContentLayout.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            binding.llStreaks.visibility = View.VISIBLE
            binding.tvTasks.visibility = View.VISIBLE
            binding.tvTasksCompleted.visibility = View.VISIBLE
            binding.rvTasks.visibility = View.VISIBLE
            binding.tvEdit.visibility = if (currentSelectedDate.atStartOfDay() == LocalDate.now().atStartOfDay()) View.VISIBLE else View.GONE
        }
    }
    
    /**
     * Each helper launches its own delayed coroutine, so both sections appear about 200 ms after
     * this call, close together.
     */
    internal fun showAllContent() {
        showDateContentOnly()
        showTaskContentOnly()
    }
    
    /**
     * Shows only the content shimmer for API calls
     */
    internal fun showContentShimmerOnly() {
        // Hide all content layouts
        binding.tvTitle.visibility = View.GONE
        binding.llStreaks.visibility = View.GONE
        binding.tvTasks.visibility = View.GONE
        binding.tvTasksCompleted.visibility = View.GONE
        binding.rvTasks.visibility = View.GONE
        binding.tvEdit.visibility = View.GONE
        
        // Show only content shimmer (keep date recycler and its shimmer untouched)
        binding.shimmerContentLayout.visibility = View.VISIBLE
        // The next line blocks the date strip. Only refreshData's finally block unblocks it, so
        // every caller of this method follows it with refreshData.
        binding.shimmerContentLayout.startShimmer()
        
        // Disable date recycler view interactions
        setDateRecyclerViewTouchEnabled(false)
    }

    /**
     * Sets the flag so the next onResume reloads, and keeps the date the strip currently marks as
     * selected so the reload uses it.
     */
    override fun onPause() {
        super.onPause()
        wasActivityPaused = true
        
        // Store current date state
        datesAdapter?.let {
            currentSelectedDate = it.getCurrentSelectedDate()
        }
    }
    
    /**
     * The first onResume after onCreate finds the flag false, so it does not start a second load
     * alongside init.
     */
    override fun onResume() {
        super.onResume()
        
        // Only refresh if we actually paused (not on initial load)
        if (wasActivityPaused) {
            wasActivityPaused = false
            
            // Show content shimmer only (not date) to indicate data refresh
            showContentShimmerOnly()
            
            // Refresh data for the current selected date
            refreshData(currentSelectedDate)
        }
    }
    
    /**
     * Refresh data for the current selected date
     */
    internal fun refreshData(date: LocalDate, isRefresh: Boolean = false) {
        // Every caller in this class passes only the date, so isRefresh stays false and only task
        // info is reloaded. A null response updates nothing and shows no dialog. The finally block
        // reveals the task section and unblocks the strip whether the call succeeds, returns null
        // or fails.
        lifecycleScope.launch {
            try {
                // Reload the dates as well when requested
                if (isRefresh) {
                    getDates(this@WellnessTasksActivity, formatDateForApi(date))?.let { dates ->
                        datesAdapter?.submitList(dates)
                    }
                }
                getTaskInfo(this@WellnessTasksActivity, formatDateForApi(date))?.let { response ->
                    updateUIState(response)
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled coroutine stops quietly instead of falling into the
                // generic error dialog below.
                throw e
            } catch (e: Exception) {
                showAlertDialog(this@WellnessTasksActivity, "", getString(R.string.some_error_occured), true)
            } finally {
                showTaskContentOnly()
                setDateRecyclerViewTouchEnabled(true)
            }
        }
    }
    
    /**
     * Create callback for date selection
     */
    internal fun createDateSelectedCallback(): (String) -> Unit {
        // The returned lambda is handed to TasksDateAdapter. It parses the tapped day string,
        // covers the task section with shimmer and reloads. refreshData launches its own
        // coroutine, so the outer launch ends at once.
        return { dateString ->
            lifecycleScope.launch {
                currentSelectedDate = convertToLocalDate(dateString)
                showContentShimmerOnly()
                refreshData(currentSelectedDate)
            }
        }
    }
    
    /**
     * Format date for API calls
     */
    internal fun formatDateForApi(date: LocalDate): String {
        // Gives a two-digit day, a two-digit month and a four-digit year, joined by hyphens. Every
        // request in this class sends its day in this form.
        return date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
    }



    /**
     * Every menu item, the toolbar's up arrow included, behaves as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The layout listener is added before the date adapter exists. Its cast below returns early
     * until init attaches TasksDateAdapter once the dates arrive.
     */
    private fun init() {
        
        
        // Set up global layout listener for scrolling to the selected date
        binding.dateRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            try {
                // This runs on every global layout pass, so each relayout starts the smooth scroll
                // toward the selected week again.
                val adapter = binding.dateRecyclerView.adapter as? TasksDateAdapter ?: return@addOnGlobalLayoutListener
                
                // Find the position of the currently selected date
                val datePosition = adapter.currentList.indexOfFirst { item ->
                    convertToLocalDate(item.day.orEmpty()) == adapter.getCurrentSelectedDate()
                }
                
                if (datePosition != -1) {
                    // Calculate which page this date should be on
                    val itemsPerPage = 7
                    // The strip is paged in groups of seven. A selected item at position 9 gives
                    // page 9 / 7 = 1, so the scroll targets position 7; positions 0 to 6 target 0.
                    val targetPage = datePosition / itemsPerPage
                    val scrollToPosition = targetPage * itemsPerPage 
                    
                    // Scroll to the first date of that page
                    val layoutManager = binding.dateRecyclerView.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(
                            object : LinearSmoothScroller(this@WellnessTasksActivity) {
                                // SNAP_TO_START lines the target item up with the left edge, so
                                // the week starts at the strip's start.
                                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
                            }.apply {
                                targetPosition = scrollToPosition
                            }
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures here are only logged; the screen keeps working without the auto-scroll.
                Log.d("TAG", "onGlobalLayout: ${e.localizedMessage}")
            }
        }
        
        // Initialize date adapter
        datesAdapter = TasksDateAdapter(createDateSelectedCallback(),LocalDate.now())
        
        
        // Load dates and tasks
        lifecycleScope.launch {
            try {
                // Get dates
                getDates(this@WellnessTasksActivity, getTodayFormatted())?.let { dates->
                    
                    // set recycler view for dates
                    binding.dateRecyclerView.apply {
                        // The strip is configured only after dates arrive. If getDates returns
                        // null, the strip never gets an adapter and the layout listener keeps
                        // returning early.
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = datesAdapter
                        // The snap helper is attached before the list is submitted, so paging
                        // applies from the first layout.
                        val pagerSnapHelper = WeeklyPagerSnapHelper()
                        pagerSnapHelper.attachToRecyclerView(this)
                        datesAdapter?.submitList(dates)
                        
                        itemAnimator = null
                        setHasFixedSize(true)
                        
                        // Set initial task counter from today's data
                        val todayIndex = findTodayPositionInList(dates)
                        // The completed counter comes from today's entry in the date list, not
                        // from task info. If today is missing or no entry parses, the text is left
                        // unchanged.
                        if (todayIndex != -1) {
                            val todayItem = dates[todayIndex]
                            binding.tvTasksCompleted.text = "${todayItem.completedTasks}/${todayItem.totalTasks} Tasks completed today"
                        }
                    }
                    
                    // Mark dates API as loaded and show content
                    isDatesApiLoaded = true
                    // The task load has not started yet at this point, so on first load this
                    // normally takes the dates-only branch.
                    if (isTasksApiLoaded) {
                        showAllContent()
                    } else {
                        showDateContentOnly()
                    }
                    
                    // Scroll to selected date after setting list
                    datesAdapter?.scrollToPos()
                }
                
                // Task info is requested after the dates block has run, even when the dates were
                // null, so this load always waits for the first.
                getTaskInfo(this@WellnessTasksActivity, getTodayFormatted())?.let { response ->
                    // Update UI state with new response data
                    updateUIState(response)

                    // set recycler view for tasks
                    response.tasks?.let {
                        // updateUIState just built the same list. Its adapter update did nothing,
                        // because rvTasks has no TasksListAdapter until setupRvTasks below creates
                        // one. Null fields fall back to empty text, zero values and fixed default
                        // colours. type is the lower-cased task name, so a name "Water" gives type
                        // "water" and isTypeWater true.
                        currentTasksList = it.map { task ->
                            // Update tasksList with response data
                            TasksItem(
                                title = task?.taskName ?: "",
                                current = task?.taskAchieved?.toDouble() ?: 0.0,
                                goal = task?.taskMilestone?.toDouble() ?: 0.0,
                                type = task?.taskName?.lowercase(Locale.ENGLISH) ?: "",
                                bgColor = task?.backgroundColor ?: "#FDE4E4",
                                pgColor = task?.progressColor ?: "#F82929",
                                isAddable = true,
                                action = task?.action ?: false,
                                minValue = task?.minValue ?: 0,
                                maxValue = task?.maxValue ?: 0,
                                intervalValue = task?.interval ?: 0,
                                icon = task?.icon ?: "",
                                actionType = task?.actionType ?: "",
                                isTypeWater = isTypeWater(task?.taskName?.lowercase(Locale.ENGLISH) ?: "")

                            )
                        }
                        // Creates the list adapter once, from the list built above. Later reloads
                        // only resubmit data to it through updateUIState.
                        setupRvTasks()
                    }
                    
                    // Mark tasks API as loaded and show content
                    isTasksApiLoaded = true
                    if (isDatesApiLoaded) {
                        showAllContent()
                    } else {
                        showTaskContentOnly()
                    }
                } ?: run {
                    // A null task response still reveals the task section, so the shimmer does not
                    // stay, and then reports a generic error.
                    showTaskContentOnly()
                    showAlertDialog(this@WellnessTasksActivity,"", getString(R.string.some_error_occured),true)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure reveals everything and shows the same generic error.
                showAllContent()
                showAlertDialog(this@WellnessTasksActivity,"", getString(R.string.some_error_occured),true)
            }
        }
        
        // Edit clicked
        binding.tvEdit.setSafeOnClickListener {
            // Nothing happens until the task list has loaded at least once.
            currentTasksList?.let { WellnessTasksEditBottomSheet(this, binding, it).openBottomSheet() }
        }



    }

    /**
     * Matches only the exact lower-case word; callers lower-case the name first.
     */
    private fun isTypeWater(type: String): Boolean {
        return type == "water"
    }
    
    /**
     * Updates the streak values and the task list from the given task info
     */
    internal fun updateUIState(dailyTaskInfo: DailyTaskInfo) {
        // Update streak values
        binding.tvCurrentStreakCount.text = "${dailyTaskInfo.currentStreak.toStringOrEmpty()} Days"
        binding.tvHighestStreakCount.text = "${dailyTaskInfo.highestStreak.toStringOrEmpty()} Days"
        
        // Update tasks
        dailyTaskInfo.tasks?.let { tasks ->
            currentTasksList = tasks.map { task ->
                TasksItem(
                    title = task?.taskName ?: "",
                    current = task?.taskAchieved?.toDouble() ?: 0.0,
                    goal = task?.taskMilestone?.toDouble() ?: 0.0,
                    type = task?.taskName?.lowercase(Locale.ENGLISH) ?: "",
                    bgColor = task?.backgroundColor ?: "#FDE4E4",
                    pgColor = task?.progressColor ?: "#F82929",
                    isAddable = true,
                    action = task?.action ?: false,
                    minValue = task?.minValue ?: 0,
                    maxValue = task?.maxValue ?: 0,
                    intervalValue = task?.interval ?: 0,
                    icon = task?.icon ?: "",
                    actionType = task?.actionType ?: "",
                    isTypeWater = isTypeWater(task?.taskName?.lowercase(Locale.ENGLISH) ?: "")

                )
            }
            // currentTasksList was assigned on the line above, so it is non-null here.
            updateAdapterContent(currentTasksList!!)
        }
    }
    

    
    /**
     * Helper function to update adapter content
     */
    private fun updateAdapterContent(tasksList: List<TasksItem>) {
        // The adapter is only updated once setupRvTasks has installed a TasksListAdapter.
        // notifyDataSetChanged after setIsToday forces every row to rebind with the new today
        // flag, even when the submitted items are unchanged.
        val currentAdapter = binding.rvTasks.adapter
        if (currentAdapter is TasksListAdapter) {
            currentAdapter.submitList(tasksList)
            currentAdapter.setIsToday(currentSelectedDate.atStartOfDay() == LocalDate.now().atStartOfDay())
            currentAdapter.notifyDataSetChanged()
        }
    }
    
    
    /**
     * Sets up the tasks adapter when rvTasks is first initialized
     */
    private var currentTasksList: List<TasksItem>? = null

    /**
     * Called only from init. The edit callback reads currentTasksList at click time, so it opens
     * the sheet with the latest reloaded list rather than the one captured here.
     */
    private fun setupRvTasks() {
        currentTasksList?.let { tasksList ->
            binding.rvTasks.apply {
                layoutManager = LinearLayoutManager(this@WellnessTasksActivity)
                itemAnimator = null
                // The add and item callbacks are empty; only edit does anything.
                adapter = TasksListAdapter(
                    isToday = currentSelectedDate.atStartOfDay() == LocalDate.now().atStartOfDay(),
                    onAddClicked = { },
                    onEditClicked = {
                        // Open edit bottom sheet
                        WellnessTasksEditBottomSheet(this@WellnessTasksActivity, binding, currentTasksList!!).openBottomSheet()
                    },
                    onItemClicked = {  }
                ).apply {
                    submitList(tasksList)
                }
            }
        }

        
        // Set edit button visibility
        binding.tvEdit.visibility = if (currentSelectedDate.atStartOfDay() == LocalDate.now().atStartOfDay()) View.VISIBLE else View.GONE
    }
    
    /**
     * Turns edited rows back into request items. current and goal are truncated by toInt, so 2.7
     * glasses are sent as 2. Any exception shows a dialog and returns false, which keeps the edit
     * sheet open with its controls re-enabled.
     */
    suspend fun updateTasks(tasksList: List<TasksItem>): Boolean {
        try {
            val tasksItemList = tasksList.map { task ->
                DailyTasksItem(
                    taskName = task.title,
                    taskAchieved = task.current.toInt(),
                    minValue = task.minValue,
                    backgroundColor = task.bgColor,
                    progressColor = task.pgColor,
                    icon = task.icon,
                    interval = task.intervalValue,
                    taskMilestone =  task.goal.toInt(),
                    maxValue = task.maxValue,
                    action = task.action,
                    actionType = task.actionType
                )
            }

            // Uses the selected day at submit time, so the edit is saved to the day the sheet was
            // opened for.
            return submitTasks(this, formatDateForApi(currentSelectedDate), tasksItemList)
        }catch (e:Exception){
            showAlertDialog(this,"", getString(R.string.some_error_occured),false)
            return false
        }
    }
    
    /**
     * API caller for getting dates
     */
    internal suspend fun getDates(context: Context, currentDay: String): ArrayList<DateItemTask>? = suspendCancellableCoroutine { continuation ->
        val dateRequest = DailyTasksApiCaller(currentDay)
        // Suspends until DatesResponseDelegate, which holds the continuation, resumes it; the list
        // or null it resumes with is returned. The stored authentication token goes into the map
        // passed with the POST.
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            dateRequest,
            HashMap<String, String?>().apply { put("token", prefs.getString("authentication_token", "")) },
            DatesResponseDelegate(continuation)
        )
        continuation.invokeOnCancellation { }
    }
    
    /**
     * API caller for getting task information
     */
    internal suspend fun getTaskInfo(context: Context, taskDay: String): DailyTaskInfo? = suspendCancellableCoroutine { continuation ->
        val taskInfoRequest = TaskInfoApiCaller(taskDay, this@WellnessTasksActivity)
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            taskInfoRequest,
            HashMap<String, String?>().apply { put("token", prefs.getString("authentication_token", "")) },
            TaskInfoCallback(continuation)
        )
        continuation.invokeOnCancellation { }
    }
    
    /**
     * API caller for submitting tasks
     */
    private suspend fun submitTasks(context: Context, taskDay: String, tasks: List<DailyTasksItem>): Boolean = suspendCancellableCoroutine { continuation ->
        val taskSubmitRequest = SubmitTasksApiCaller(tasks, taskDay)
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            taskSubmitRequest,
            HashMap<String, String?>().apply { put("token", prefs.getString("authentication_token", "")) },
            SubmitTasksCallback(continuation)
        )
        continuation.invokeOnCancellation { }
    }
    
    /**
     * Finds the position of today's date in the list
     */
    private fun findTodayPositionInList(tasksList: ArrayList<DateItemTask>): Int {
        // Returns -1 when no entry matches today. A null day or one that fails to parse counts as
        // no match, and only the parse error is logged.
        val today = LocalDate.now()
        return tasksList.indexOfFirst { item ->
            item.day?.let { dayString ->
                try {
                    convertToLocalDate(dayString).isEqual(today)
                } catch (e: Exception) {
                    Log.e("WellnessTasksActivity", "Error parsing date: ${e.message}")
                    false
                }
            } ?: false
        }
    }
    
    /**
     * Enables/disables touch interactions for the date recycler view
     */
    internal fun setDateRecyclerViewTouchEnabled(enabled: Boolean) {
        // When disabled, the touch listener returns true and so consumes every touch, which stops
        // taps and swipes on the strip; when enabled it returns false and lets them through.
        binding.dateRecyclerView.isEnabled = enabled
        binding.dateRecyclerView.setOnTouchListener { _, _ -> !enabled }
    }

    //check if all tasks are completed and return the completed tasks
    fun getTasksCompletion(tasksList: List<TasksItem>): Pair<Boolean,Int> {
        // A task counts as complete when current reaches goal. With goals met in 2 of 3 tasks the
        // result is (false, 2); an empty list gives (true, 0).
        val completedCount = tasksList.count { it.current >= it.goal }
        return Pair(completedCount == tasksList.size, completedCount)
    }

    /**
     * Find the SnapHelper attached to a RecyclerView (returns null if not present)
     */
    internal fun getSnapHelper(recyclerView: RecyclerView): SnapHelper? {
        // Reads RecyclerView's private fling-listener field by reflection. A SnapHelper attached
        // with attachToRecyclerView registers itself there. Returns null if the field cannot be
        // read or holds something other than a SnapHelper.
        return try {
            val mOnFlingListenerField = RecyclerView::class.java.getDeclaredField("mOnFlingListener")
            mOnFlingListenerField.isAccessible = true
            val onFlingListener = mOnFlingListenerField.get(recyclerView)
            onFlingListener as? SnapHelper
        } catch (e: Exception) {
            null
        }
    }


    /**
     * first show edit
     * text field then after submit show
     * progress bar
     */
    inner class WellnessTasksEditBottomSheet(
        val context: Context,
        private val parentBinding: ActivityWellnessTasksBinding,
        private val tasksList: List<TasksItem>
    ) {

        /**
         * As an inner class, the sheet reads the activity's currentSelectedDate and
         * lifecycleScope. The edit adapter is told whether the selected day is today, and its
         * change callback is left empty.
         */
        fun openBottomSheet() {

            // Inflate our bottom sheet
            val bottomSheetBinding = WellnessTasksEditBottomsheetBinding.inflate(
                LayoutInflater.from(context)
            )

            // Create BottomSheetDialog
            val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBottomSheetDialog)
            bottomSheetDialog.setContentView(bottomSheetBinding.root)

            // Set up RecyclerView with edit adapter
            val editAdapter = WellnessTasksEditAdapter(tasksList, currentSelectedDate.atStartOfDay() == LocalDate.now().atStartOfDay()) { item, change ->
                // Changed values are read from getModifiedList() on submit
            }
            bottomSheetBinding.rvWellnessEditableTasks.apply {
                layoutManager = LinearLayoutManager(this@WellnessTasksEditBottomSheet.context)
                adapter = editAdapter
            }

            // The close icon and Cancel dismiss only a sheet that is still showing.
            bottomSheetBinding.imgClose.setOnClickListener {
                if(bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
            }
            bottomSheetBinding.btnCancel.setOnClickListener {
                if(bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()

            // Submit locks every control and makes the sheet non-cancelable, so it cannot be
            // dismissed while the request runs.
            bottomSheetBinding.btnSubmit.setOnClickListener {
                // Get modified values from the edit adapter
                val updatedTasksList = editAdapter.getModifiedList()
                bottomSheetBinding.loadingContainer.visibility = View.VISIBLE
                bottomSheetBinding.btnSubmit.isEnabled = false
                bottomSheetBinding.btnCancel.isEnabled = false
                bottomSheetBinding.imgClose.isEnabled = false
                bottomSheetDialog.setCancelable(false)

                // Call API asynchronously
                lifecycleScope.launch {
                    // On success the sheet closes and the task section reloads for the same day.
                    // On failure the controls unlock, and the only error dialog shown is the one
                    // updateTasks raises when it catches an exception.
                    val isSubmitted = updateTasks(updatedTasksList)
                    bottomSheetBinding.loadingContainer.visibility = View.GONE
                    if (isSubmitted) {
                        if(bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
                        showContentShimmerOnly()
                        refreshData(currentSelectedDate)
                    } else {
                        bottomSheetBinding.btnSubmit.isEnabled = true
                        bottomSheetBinding.btnCancel.isEnabled = true
                        bottomSheetBinding.imgClose.isEnabled = true
                        bottomSheetDialog.setCancelable(true)
                    }
                }

                bottomSheetBinding.btnCancel.setOnClickListener {
                    if(bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
                }
            }



        }



    }


}
