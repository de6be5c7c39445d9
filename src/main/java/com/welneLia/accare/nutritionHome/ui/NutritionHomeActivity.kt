/*
 * Drives the nutrition home screen: it shows a collapsible week-by-week date picker, a list of
 * meal sections and concentric macro rings for the selected day, all fed by NutritionViewModel.
 * onCreate builds the view model with the stored auth token, wires the toolbar, builds the dialogs
 * and date list, then starts three collectors on the view model's flows for the selected date,
 * item update results and meal data. Each successful meal load rebuilds the meal adapter and
 * recomputes the ring totals from the returned breakdown. The BMI and edit-meal screens hand back
 * results that ask the view model to refresh. The date picker's open state lives in
 * isToolbarExpanded, shared by the toggle and close paths.
 */
package com.welneLia.accare.nutritionHome.ui

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.welneLia.R
import com.welneLia.accare.BmiInputContract
import com.welneLia.accare.EditMealsContract
import com.welneLia.accare.NutritionSearchScreenActivity
import com.welneLia.accare.nutritionHome.data.NutritionDataManager
import com.welneLia.accare.nutritionHome.model.MealsBreakdownItem
import com.welneLia.accare.nutritionHome.model.NutritionInfo
import com.welneLia.accare.nutritionHome.repository.NutritionMealsRepository
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateError
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateLoading
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateSuccess
import com.welneLia.accare.nutritionHome.states.MealsResponseStateError
import com.welneLia.accare.nutritionHome.states.MealsResponseStateLoading
import com.welneLia.accare.nutritionHome.states.MealsResponseStateSuccess
import com.welneLia.accare.nutritionHome.ui.adapter.DateItem
import com.welneLia.accare.nutritionHome.ui.adapter.DatesAdapter
import com.welneLia.accare.nutritionHome.ui.adapter.MealsItemAdapter
import com.welneLia.accare.nutritionHome.ui.adapter.WeeklyPagerSnapHelper
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityNutritionHomeBinding
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.capitalizeWords
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.isPositive
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

class NutritionHomeActivity : AppBaseActivity() {

    lateinit var viewModel: NutritionViewModel
    lateinit var binding: ActivityNutritionHomeBinding
    lateinit var progressDialog: ProgressDialog

    /**
     * True while the date picker is open; toggleDateSelector flips it and closeDateSelector only
     * acts when it is true, so both must keep it in step with the picker's visibility.
     */
    private var isToolbarExpanded = false
    /**
     * Replaced with a new instance on every successful meal load, so it holds the adapter built
     * for the latest data.
     */
    var adapter: MealsItemAdapter? = null
    /**
     * The result is a nullable Int; only a value of 1 triggers a refresh, and null or any other
     * value leaves the data as it is.
     */
    private val bmiLauncher = registerForActivityResult(BmiInputContract()) { dataChanged ->
        dataChanged?.let {
            if (dataChanged == 1) {
                viewModel.refreshMealsData()
            }
        }
    }

    /**
     * Refreshes only when the edit screen reports that something changed.
     */
    private val editMealsLauncher = registerForActivityResult(EditMealsContract()) { dataChanged ->
        if (dataChanged) {
            viewModel.refreshMealsData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNutritionHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing token falls back to an empty string, so the factory always receives a non-null
        // String.
        viewModel = ViewModelProvider(
            this,
            NutritionViewModel.provideFactory(NutritionMealsRepository, prefs.getString("authentication_token","")?:"")
        )[NutritionViewModel::class.java]

        // Order matters: init creates progressDialog, which the collectors started by observeData
        // use through toggleShimmer and the update-state branches, so observeData must run after
        // init.
        setupToolbar()
        init()
        observeData()
    }

    private fun showSetGoal(shouldShow: Boolean) {
        binding.tvSetGoalButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.tvCalCount.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    private fun observeData() {

        lifecycleScope.launch {
            // The title shows "Today" only when the date equals LocalDate.now(); any other date
            // shows a two-digit day and short month name.
            viewModel.selectedDate.collect { date ->
                binding.expandableToolbar.toolbarTitle.text =
                    if (date == LocalDate.now()) "Today"
                    else date.format(DateTimeFormatter.ofPattern("dd MMM"))
            }
        }

        lifecycleScope.launch {
            viewModel.itemUpdatesState.collect { state ->
                when (state) {
                    is MealUpdateOperationsStateError -> {
                        progressDialog.dismiss()
                        // The toast appears only when the message has text and this window has
                        // focus, so no toast is shown while another window, such as a dialog,
                        // holds focus.
                        if (state.message.isNotNullOrEmptyOrBlank() && hasWindowFocus())
                            Toast.makeText(this@NutritionHomeActivity, state.message, Toast.LENGTH_SHORT).show()
                    }

                    is MealUpdateOperationsStateSuccess -> {
                        progressDialog.dismiss()
                        if (state.message.isNotNullOrEmptyOrBlank() && hasWindowFocus())
                            Toast.makeText(this@NutritionHomeActivity, state.message, Toast.LENGTH_SHORT).show()
                    }

                    // Shows the blocking, non-cancelable dialog until an error or success state
                    // dismisses it.
                    MealUpdateOperationsStateLoading -> {
                        progressDialog.show()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.nutritionData.collect { state ->
                when (state) {
                    is MealsResponseStateSuccess -> {
                        toggleShimmer(false)
                        toggleError(false)
                        // The first argument tells the adapter whether a positive calorie target
                        // exists; it reads the flow's current value rather than the collected
                        // state, which are the same here since this branch only runs on a success
                        // state.
                        adapter = MealsItemAdapter(
                            viewModel.nutritionData.value.let { (it as? MealsResponseStateSuccess)?.mealsData?.nutritionInfo?.totalTarget.isPositive() },
                            { type, statusCode, title ->
                                val currentState = viewModel.nutritionData.value
                                if (currentState is MealsResponseStateSuccess) {
                                    // Items for the tapped meal type come from the view model and
                                    // are passed to the search screen under "meal_items", together
                                    // with the type, status code and title, so that screen opens
                                    // with the meal's current selection.
                                    val mealItems = viewModel.getMealItemsForType(type)
                                    val intent = Intent(
                                        this@NutritionHomeActivity,
                                        NutritionSearchScreenActivity::class.java
                                    )
                                    val bundle = android.os.Bundle()
                                    bundle.putParcelableArrayList("meal_items", ArrayList(mealItems))
                                    bundle.putString("type", type)
                                    bundle.putInt("statusCode", statusCode)
                                    bundle.putString("title", title)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }
                            },
                            { mealName, mealId ->
                                showAlertDialog("", "Are you sure you want to remove this meal item from your selection?") {
                                    viewModel.deleteItemFromHomeScreen(mealName, mealId)
                                }
                            }
                        )

                        // A fresh LinearLayoutManager and the new adapter are attached on each
                        // success, replacing what the previous load set.
                        binding.mainRecyclerView.apply {
                            layoutManager = LinearLayoutManager(this@NutritionHomeActivity)
                            adapter = this@NutritionHomeActivity.adapter
                        }

                        // The list shows only non-null sections flagged isShow, while the rings
                        // below use every non-null section, including hidden ones.
                        adapter?.submitList(state.mealsData.mealsBreakdown?.filterNotNull()?.filter { it.isShow } ?: emptyList())

                        // Rings and labels are recomputed only when nutritionInfo is present;
                        // otherwise the previous ring values stay on screen.
                        state.mealsData.nutritionInfo?.let {
                            val list = state.mealsData.mealsBreakdown?.filterNotNull() ?: emptyList()
                            setupNutritionRings(
                                it,
                                list
                            )
                        }
                    }

                    is MealsResponseStateError -> {
                        toggleShimmer(false)
                        toggleError(true)
                        if (state.message.isNotNullOrEmptyOrBlank())
                            Toast.makeText(this@NutritionHomeActivity, state.message, Toast.LENGTH_SHORT).show()
                    }

                    MealsResponseStateLoading -> {
                        // While loading, the shimmer replaces the content and the error view is
                        // hidden.
                        toggleShimmer(true)
                        toggleError(false)
                    }
                }
            }
        }
    }

    /**
     * Besides swapping shimmer and content, this stops the toolbar from opening the date picker
     * during a load and dismisses any open progress dialog.
     */
    fun toggleShimmer(showShimmer: Boolean) {
        binding.expandableToolbar.toolbarContainer.isClickable = !showShimmer
        binding.nsvContainer.visibility = if (showShimmer) View.GONE else View.VISIBLE
        binding.shimmer.visibility = if (showShimmer) View.VISIBLE else View.GONE
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    fun toggleError(showError: Boolean) {
        binding.llNoInternet.visibility = if (showError) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        binding.expandableToolbar.toolbar.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }

            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        binding.expandableToolbar.toolbarContainer.setOnClickListener {
            toggleDateSelector()
        }


    }


    /**
     * Opening fades the date list in and slides it to its resting place; closing slides it up by
     * its height minus the toolbar height plus 16dp and hides it once the animation ends. For
     * example, with a 300px list, a 150px toolbar and 16dp equal to 48px, the list moves to
     * -102px.
     */
    private fun toggleDateSelector() {
        isToolbarExpanded = !isToolbarExpanded

        with(binding.expandableToolbar) {
            expandArrow.animate()
                .rotation(if (isToolbarExpanded) 180f else 0f)
                .setDuration(300)
                .start()

            val offsetY = toolbar.height + dpToPx(16)

            if (isToolbarExpanded) {
                binding.dateRecyclerView.visibility = View.VISIBLE
                binding.dateRecyclerView.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(150)
                    .start()
                // Waits for the next layout pass so the newly visible list has been measured
                // before scrolling; the listener removes itself first so it runs only once per
                // opening.
                binding.dateRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        binding.dateRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        try{
                            val adapter = binding.dateRecyclerView.adapter
                            if(adapter is DatesAdapter){
                                val currentList = adapter.currentList
                                val selectedDate = adapter.getCurrentSelectedDate()
                                val selectedIndex = currentList.indexOfFirst { it.date == selectedDate }
                                if (selectedIndex != -1) {
                                    // Scroll so the week containing the selected date starts at the left edge
                                    val targetPage = selectedIndex / 7
                                    val firstItemAlignedPosition = targetPage * 7
                                    val layoutManager = binding.dateRecyclerView.layoutManager as? LinearLayoutManager

                                    layoutManager?.let { lm ->
                                        val scroller = object : LinearSmoothScroller(this@NutritionHomeActivity) {
                                            override fun getHorizontalSnapPreference(): Int {
                                                return SNAP_TO_START
                                            }
                                            // The speed is 25ms per inch, spread over the screen's
                                            // dots per inch; at 480dpi each pixel takes about
                                            // 0.052ms, making the jump to another week quick.
                                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                                                val MILLISECONDS_PER_INCH = 25f
                                                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                                            }
                                        }
                                        scroller.targetPosition = firstItemAlignedPosition
                                        lm.startSmoothScroll(scroller)
                                    }
                                }
                            }

                        }
                        catch (e:Exception){
                            Log.d("TAG", "onGlobalLayout: ${e.localizedMessage}")
                        }
                    }
                })
                // The overlay catches taps outside the picker; tapping it calls closeDateSelector.
                binding.viewBlockingOverlay.visibility = View.VISIBLE
            }
            else {

                binding.dateRecyclerView.animate()
                    .alpha(0f)
                    .translationY(-(binding.dateRecyclerView.height - offsetY).toFloat())
                    .setDuration(150)
                    .withEndAction {
                        binding.dateRecyclerView.visibility = View.GONE
                    }
                    .start()
                binding.viewBlockingOverlay.visibility = View.GONE
            }
        }
    }

    /**
     * Returns at once when the picker is already closed, so callers such as the retry button can
     * call it without opening the picker by mistake. It repeats the closing animation from
     * toggleDateSelector but adds an accelerating interpolator.
     */
    private fun closeDateSelector() {
        if (!isToolbarExpanded) return

        binding.viewBlockingOverlay.visibility = View.GONE
        isToolbarExpanded = false
        with(binding.expandableToolbar) {
            expandArrow.animate()
                .rotation(0f)
                .setDuration(300)
                .start()

            val offsetY = toolbar.height + dpToPx(16)
            binding.dateRecyclerView.animate()
                .alpha(0f)
                .translationY(-(binding.dateRecyclerView.height - offsetY).toFloat())
                .setDuration(150)
                .withEndAction {
                    binding.dateRecyclerView.visibility = View.GONE
                }
                .setInterpolator(AccelerateInterpolator())
                .start()
        }
    }

    private fun init() {

        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }

        binding.nutritionInfo.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.ivNutritionLogo.visibility = View.INVISIBLE
        binding.titleNutrition.visibility = View.GONE
        binding.ivForwardLogo.visibility = View.GONE

        // Picking a date updates the view model and then toggles the picker, which closes it
        // because it is open when a date can be tapped.
        val adapter = DatesAdapter { date ->
            viewModel.updateSelectedDate(date)
            toggleDateSelector()
        }
        val recyclerView = binding.dateRecyclerView


        recyclerView.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )


            this.adapter = adapter
            val snapHelper = WeeklyPagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // The list holds five full weeks, so it divides evenly into the 7-item pages that the
            // scroll code in toggleDateSelector assumes.
            val fixedDates = generateDates()
            adapter.submitList(fixedDates)
            setHasFixedSize(true)
        }
        binding.btnRetryHome.setOnClickListener {
            // Sends the currently selected date back to the view model so the data for that date
            // is requested again, then closes the picker if it is open.
            viewModel.updateSelectedDate(viewModel.getCurrentSelectedDate())
            closeDateSelector()
        }

        binding.viewBlockingOverlay.setOnClickListener {
            closeDateSelector()
        }

        binding.tvSetGoalButton.setOnClickListener {
            bmiLauncher.launch(Unit)
        }

        binding.expandableToolbar.ivMealSettings.setOnClickListener {
            editMealsLauncher.launch(Unit)
        }


    }

    /**
     * The title is set only when it is not empty, and the positive button runs the action before
     * dismissing. The dialog can be cancelled by tapping outside, and it is not shown when the
     * activity is finishing.
     */
    fun showAlertDialog(title: String = "", msg: String,action : () -> Unit ) {
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) builder.setTitle(title)

        builder.setMessage(msg)

        builder.setPositiveButton("Yes, Confirm") { dialog, _ ->

            action()
            dialog.dismiss()

        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        val window = dialog.window!!
        window.attributes.windowAnimations = R.style.dialog_animation

        dialog.setCancelable(true)

        if (!isFinishing) {
            dialog.show()
        }
    }
    /**
     * Builds a run of days from four weeks before the start of the current week to the last day of
     * the current week, 28 + 7 = 35 days in total. The start of the week follows the default
     * locale's WeekFields, so it may be Sunday rather than Monday.
     */
    private fun generateDates(): List<DateItem> {
        val currentMonday = LocalDate.now().with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L)
        val startDate = currentMonday.minusWeeks(4)
        val endDate = currentMonday.plusDays(6)
        val dates = mutableListOf<LocalDate>()
        var date = startDate
        // Both ends are included: the loop stops only once date is after endDate.
        while (!date.isAfter(endDate)) {
            dates.add(date)
            date = date.plusDays(1)
        }
        return dates.map { DateItem(it) }

    }

    /**
     * Sums the macros across every item of every section, then shows each total against its target
     * from breakdownMetrics. The ring order for setProgress is fat, protein, carbs, matching
     * progressColor1, 2 and 3.
     */
    fun setupNutritionRings(nutritionData: NutritionInfo, mealsBreakdownItems: List<MealsBreakdownItem>) {
        var totalCals = 0.0
        var totalCarbs = 0.0
        var totalProteins = 0.0
        var totalFats = 0.0

        mealsBreakdownItems.forEach { meal ->
            meal.items?.forEach { item ->
                val quantity = item?.servingSize?.toFloatOrNull() ?: 1f
                totalProteins += (item?.protein ?: 0.0) * quantity
                totalCarbs += (item?.carbs ?: 0.0) * quantity
                totalFats += (item?.fats ?: 0.0) * quantity
                // Calories are added as given, without the serving-size factor used for the
                // macros.
                totalCals += (item?.calories ?: 0.0)
            }
        }

        var c = 0.0
        var p = 0.0
        var f = 0.0
        var cu = ""
        var pu = ""
        var fu = ""
        // Only titles equal to carbs, protein or fat, ignoring case, are used; any other metric is
        // skipped and its target stays 0.0 with an empty unit.
        nutritionData.breakdownMetrics?.filterNotNull()?.forEach {
            when {
                it.title.equals("carbs", ignoreCase = true) -> {
                    binding.concentricProgress.progressColor3 = Color.parseColor(it.color)
                    c = it.targetValue ?: 0.0
                    cu = it.displayUnit.toStringOrEmpty()
                }

                it.title.equals("protein", ignoreCase = true) -> {
                    binding.concentricProgress.progressColor2 = Color.parseColor(it.color)
                    p = it.targetValue ?: 0.0
                    pu = it.displayUnit.toStringOrEmpty()
                }

                it.title.equals("fat", ignoreCase = true) -> {
                    binding.concentricProgress.progressColor1 = Color.parseColor(it.color)
                    f = it.targetValue ?: 0.0
                    fu = it.displayUnit.toStringOrEmpty()
                }
            }
        }

        // With no positive target the label shows only the total; otherwise it shows total /
        // target, for example "1200 / 2000" followed by the unit.
        binding.tvCalCount.text = if ((nutritionData.totalTarget ?: 0.0) <= 0.0) {
            "${formatNumber(totalCals)} ${nutritionData.totalDisplayUnit?.capitalizeWords()}"
        } else {
            "${formatNumber(totalCals)} / ${formatNumber(nutritionData.totalTarget ?: 0.0)} ${nutritionData.totalDisplayUnit?.capitalizeWords()}"
        }

        // The set-goal button replaces the calorie count whenever isPositive does not report the
        // total target as positive.
        showSetGoal(!nutritionData.totalTarget.isPositive())


        // When all three macro totals are effectively zero (below 1e-6) and there is no positive
        // calorie target, the rings are cleared, the labels read 0 with their units, and the
        // method returns before any percentages are computed.
        if (abs(totalCarbs) < 1e-6 && abs(totalProteins) < 1e-6 && abs(totalFats) < 1e-6 && !nutritionData.totalTarget.isPositive()) {
            binding.concentricProgress.setProgress(0f, 0f, 0f)
            binding.tvCarbs.text = "0 $cu"
            binding.tvProtein.text = "0 $pu"
            binding.tvFat.text = "0 $fu"
            return
        }
        // Each ring is the total as a percentage of its target, and 0 when the target is not
        // positive; for example, 30g of fat against a 60g target gives 50. Exceptions from
        // setProgress are swallowed.
        try {
            binding.concentricProgress.setProgress(
                if (f > 0.0) ((totalFats / f) * 100).toFloat() else 0f,
                if (p > 0.0) ((totalProteins / p) * 100).toFloat() else 0f,
                if (c > 0.0) ((totalCarbs / c) * 100).toFloat() else 0f
            )
        } catch (e: Exception) {
        }

        // Each label shows total / target only when that target is positive, and just the total
        // otherwise.
        binding.tvCarbs.text = if (c <= 0.0) "${formatNumber(totalCarbs)} $cu"
        else "${formatNumber(totalCarbs)} / ${formatNumber(c)} $cu"
        binding.tvProtein.text = if (p <= 0.0) "${formatNumber(totalProteins)} $pu"
        else "${formatNumber(totalProteins)} / ${formatNumber(p)} $pu"
        binding.tvFat.text =
            if (f <= 0.0) "${formatNumber(totalFats)} $fu" else "${formatNumber(totalFats)} / ${formatNumber(f)} $fu"
    }

    /**
     * Truncates toward zero instead of rounding, so 12.9 shows as "12" and -0.5 as "0".
     */
    private fun formatNumber(number: Double): String {
        return number.toInt().toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy of this activity, including one caused by a configuration
        // change.
        NutritionDataManager.destroyInstance()
    }
}
