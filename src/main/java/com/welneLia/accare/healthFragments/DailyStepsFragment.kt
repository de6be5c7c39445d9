/*
 * Shows a user's step history as a gauge for today, a seven-slot weekly strip and a monthly
 * calendar child fragment, and lets the user edit the daily step goal in a bottom sheet.
 * getHealthData fetches the current month's entries and parses them into the date-sorted stepsSet.
 * It then installs Calendar.instance with a SetupInfo callback, which runs setupWeeklyData and
 * setupDailySteps. Those fill the three category maps that the Today, Weekly and Monthly tabs copy
 * into the distance, time and calorie text views. Saving a goal posts it and sends a local
 * broadcast, and a REFRESH_HISTORY_DATA broadcast reloads the data without the shimmer.
 */
package com.welneLia.accare.healthFragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthAdapters.HealthConstUtils.Companion.minutesToHHMM
import com.welneLia.accare.healthCustomViews.StepGaugeAnimation
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.EditMilestoneBottomSheetBinding
import com.welneLia.databinding.FragmentDailyStepsBinding
import com.welneLia.entity.StepsInfoData
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.customCalendarFragment.calendarview.Calendar
import com.welneLia.utils.roundedProgressBar.RoundedProgressBar
import com.welneLia.webservices.ApiGetStepsHealthData
import com.welneLia.webservices.ApiSetUserGoalMilestone

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

import java.text.SimpleDateFormat
import java.util.TreeMap

import org.json.JSONObject

class DailyStepsFragment : AppBaseFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentDailyStepsBinding
    /**
     * Replaced by a new dialog on each call to showEditDailyStepsBottomSheetDialog;
     * setDailyMilestone reads it after a save, so it is always set by the time the save response
     * arrives.
     */
    private lateinit var editDailyStepsGoalsBottomSheet: BottomSheetDialog
    /**
     * Keyed by "yyyy-MM-dd" strings, which sort chronologically, so lastEntry() is the latest
     * loaded day and keys.toList() runs oldest to newest. Entries are added by getHealthData and
     * are never removed, so a reload overwrites days that match and keeps the others.
     */
    val stepsSet = TreeMap<String, StepsInfoData>()
    /**
     * These three maps hold preformatted display strings under the keys "today", "week" and
     * "month". The tab click handlers in init copy them into tvDist, tvTime and tvCal.
     */
    val stepValuesByCategory = HashMap<String, String>()
    val timeValuesByCategory = HashMap<String, String>()
    val calorieValuesByCategory = HashMap<String, String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and without a
        // parent, so the container attaches the root itself.
        binding = FragmentDailyStepsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        init()

        // Back is swallowed while progressBarAddr is visible, that is while a goal save is in
        // flight, so the screen cannot be popped under a pending callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if(binding.progressBarAddr.visibility != View.VISIBLE) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so refresh broadcasts sent while the
        // fragment is stopped are not delivered to it.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(refreshStepCountReceiver, IntentFilter("REFRESH_HISTORY_DATA"));
    }


    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshStepCountReceiver)
    }

    override fun onDetach() {
        super.onDetach()

        // Unregisters again on detach, after onStop has already unregistered the same receiver.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshStepCountReceiver)
    }

    /**
     * Reloads data with shouldShowShimmer false, so the current content stays visible during the
     * refresh instead of being swapped for the shimmer.
     */
    private val refreshStepCountReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getHealthData(false)
        }
    }

    /**
     * Styles the tab whose view id matches clickID: it is underlined in app_login_color, the other
     * two are plain black, and only its info container is shown. An id that matches no tab changes
     * nothing.
     */
    private fun handleTabs(clickID: Int) {
        if (clickID == binding.tvToday.id) {
            binding.tvToday.paintFlags = (binding.tvToday.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            binding.tvWeekly.paintFlags = binding.tvWeekly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvMonthly.paintFlags = binding.tvMonthly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()

            binding.tvToday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_login_color
                )
            )
            binding.tvWeekly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.tvMonthly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            // Hidden containers are INVISIBLE rather than GONE, so they keep their layout space
            // and switching tabs does not move the surrounding views.
            binding.todayInfoContainer.visibility = View.VISIBLE
            binding.weeklyInfoContainer.visibility = View.INVISIBLE
            binding.monthlyInfoContainer.visibility = View.INVISIBLE
        }
        if (clickID == binding.tvWeekly.id) {
            binding.tvWeekly.paintFlags = (binding.tvWeekly.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            binding.tvToday.paintFlags = binding.tvToday.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvMonthly.paintFlags = binding.tvMonthly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()

            binding.tvWeekly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_login_color
                )
            )
            binding.tvToday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.tvMonthly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.todayInfoContainer.visibility = View.INVISIBLE
            binding.weeklyInfoContainer.visibility = View.VISIBLE
            binding.monthlyInfoContainer.visibility = View.INVISIBLE
        }
        if (clickID == binding.tvMonthly.id) {
            binding.tvMonthly.paintFlags = (binding.tvMonthly.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            binding.tvWeekly.paintFlags = binding.tvWeekly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvToday.paintFlags = binding.tvToday.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()

            binding.tvMonthly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.app_login_color
                )
            )
            binding.tvWeekly.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.tvToday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )

            binding.todayInfoContainer.visibility = View.INVISIBLE
            binding.weeklyInfoContainer.visibility = View.INVISIBLE
            binding.monthlyInfoContainer.visibility = View.VISIBLE
        }

    }


    /**
     * Builds a fresh bottom sheet each time it is opened. It is prefilled with goal, the cursor is
     * placed at the end, and the decrement button is tinted grey when the value is zero or less.
     */
    private fun showEditDailyStepsBottomSheetDialog(goal: Int) {
        var goalValue = goal
        editDailyStepsGoalsBottomSheet =
            BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // This local binding shadows the fragment's binding field, so every binding reference
        // inside this method points at the sheet's views.
        val binding = EditMilestoneBottomSheetBinding.inflate(layoutInflater)
        editDailyStepsGoalsBottomSheet.setContentView(binding.root)
        binding.tvTitle.text = "Edit Daily Steps Goal"


        binding.editField.setText(goalValue.toString())
        binding.editField.setSelection(binding.editField.text.length)

        if (goalValue <= 0) {
            binding.decQty.backgroundTintList =
                context?.resources?.getColor(R.color.desc_text)?.let { ColorStateList.valueOf(it) }

        } else {
            binding.decQty.backgroundTintList =
                context?.resources?.getColor(R.color.app_login_color)?.let { ColorStateList.valueOf(it)
                }

        }

        binding.imgClose.setSafeOnClickListener {
            editDailyStepsGoalsBottomSheet.dismiss()
        }
        // Reads the current text rather than goalValue, so typed edits count. Text that does not
        // parse becomes 0, so a cleared field steps to 500.
        binding.incQty.setOnClickListener {
            goalValue = try {
                binding.editField.text.toString().toInt()
            } catch (ex: Exception) {
                0
            }

            goalValue += 500

            // setText fires the TextWatcher below, which recomputes the decrement tint as well.
            binding.editField.setText(goalValue.toString())

            binding.decQty.backgroundTintList = this@DailyStepsFragment.context?.resources?.getColor(
                R.color.app_login_color
            )?.let { ColorStateList.valueOf(it) }

        }

        binding.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            // Runs after every change, including the setText calls from the plus and minus
            // buttons. Digits only is required, so "-5" or "12a" shows "Please select a value" and
            // leaves the tint unchanged. A digit string too long for Int fails toInt and shows
            // "Please enter correct value".
            override fun afterTextChanged(editable: Editable?) {
                if (binding.editField.text.toString().trim().isNotEmpty() && TextUtils.isDigitsOnly(
                        binding.editField.text
                    )
                ) {
                    try {
                        val typedValue = binding.editField.text.toString().toInt()
                        if (typedValue <= 0) {
                            binding.decQty.backgroundTintList =
                                this@DailyStepsFragment.context?.resources?.getColor(
                                    R.color.desc_text
                                )?.let { ColorStateList.valueOf(it) }
                            return
                        }
                        binding.decQty.backgroundTintList =
                            this@DailyStepsFragment.context?.resources?.getColor(
                                R.color.app_login_color
                            )?.let { ColorStateList.valueOf(it) }

                    } catch (ex: Exception) {
                        ex.printStackTrace()

                        Toast.makeText(
                            this@DailyStepsFragment.context,

                            "Please enter correct value",

                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                } else {
                    Toast.makeText(
                        this@DailyStepsFragment.requireContext(),
                        "Please select a value",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })


        // Steps down by 500 and clamps at zero; for example 300 becomes -200 and is then set to 0.
        // When the field already holds 0 or unparsable text, the field is not rewritten and only
        // the grey tint is applied.
        binding.decQty.setOnClickListener {
            goalValue = try {
                binding.editField.text.toString().toInt()
            } catch (ex: Exception) {
                0
            }
            if (goalValue > 0) {
                goalValue -= 500
                if (goalValue <= 0) {
                    goalValue = 0
                }

                binding.editField.setText(goalValue.toString())
            }
            if (goalValue <= 0) {
                binding.decQty.backgroundTintList =
                    this@DailyStepsFragment.context?.resources?.getColor(
                        R.color.desc_text
                    )?.let { ColorStateList.valueOf(it) }
            }
        }

        // Validates before any network call: text must be non-empty, digits only, parse to Int and
        // be greater than zero. Only then is setDailyMilestone called.
        binding.tvSaveBtn.setSafeOnClickListener {
            if (binding.editField.text == null || binding.editField.text.isEmpty() || !TextUtils.isDigitsOnly(
                    binding.editField.text
                )
            ) {

                Toast.makeText(
                    this@DailyStepsFragment.requireContext(),
                    "Please enter correct value",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            try {
                val goal = binding.editField.text.toString().toInt()

                if (goal <= 0) {
                    Toast.makeText(
                        this@DailyStepsFragment.requireContext(),
                        "Please enter correct value",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setSafeOnClickListener
                }

                setDailyMilestone(goal)

            } catch (ex: Exception) {
                Toast.makeText(
                    this@DailyStepsFragment.requireContext(),
                    "Please enter correct value",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }

        }
        editDailyStepsGoalsBottomSheet.show()
    }

    /**
     * Posts the new goal along with today's date and the stored authentication token. The window
     * stays untouchable and back stays blocked until a response or error arrives. On success it
     * closes the sheet, pops the back stack and broadcasts the new value.
     */
    private fun setDailyMilestone(dailyMilestone: Int) {
        setProgressBarCircle(true)
        val ym = YearMonth.now()


        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Today's local midnight, formatted with a literal 'Z' in the pattern, so no time zone
        // conversion is applied to the value.
        val zonetl = LocalDate.of(ym.year, ym.month, LocalDate.now().dayOfMonth).atStartOfDay()
        val isoTime = zonetl.format(formatter)

        val caller =
            ApiSetUserGoalMilestone().setData(dailyMilestone).setDate(isoTime)
        val headers = HashMap<String, String>()
        headers["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(context)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, headers, object :
                SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)

                            // Both outcomes show the server's "info" text. Only the success path
                            // closes the sheet and sends REFRESH_STEP_COUNT_GOAL.
                            if (jsonObject.optBoolean("success")) {
                                showAlertDialog(
                                    msg = jsonObject.optString(
                                        "info"
                                    ),
                                    isFinish = false
                                )
                                // The sheet can already be closed by the time the response
                                // arrives; in that case it is neither dismissed nor is the back
                                // stack popped.
                                if (editDailyStepsGoalsBottomSheet.isShowing) {

                                    editDailyStepsGoalsBottomSheet.dismiss()

                                    activity?.supportFragmentManager?.popBackStack()

                                }

                                // Carries the saved goal as the Int extra "steps" for any local
                                // receiver of REFRESH_STEP_COUNT_GOAL.
                                LocalBroadcastManager.getInstance(requireActivity())
                                    .sendBroadcast(
                                        Intent("REFRESH_STEP_COUNT_GOAL")
                                            .putExtra("steps", dailyMilestone)
                                    )
                            } else {
                                showAlertDialog(
                                    msg = jsonObject.optString(
                                        "info"
                                    ),
                                    isFinish = false
                                )
                            }
                        } catch (ex: Exception) {
                            showAlertDialog("Error", "Some error occurred", false)
                            ex.printStackTrace()
                        }

                        // Reached after both a parsed response and a parsing exception, so the
                        // spinner and the touch block are always cleared for a non-null response.
                        setProgressBarCircle(false)
                    } else {
                        showAlertDialog("Error", "Some error occurred", false)
                        setProgressBarCircle(false)
                    }

                }

                // Transport failure: the user sees a generic error, the spinner and touch block
                // are cleared, and the message is logged when one exists.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    showAlertDialog("Error", "Some error occurred", false)
                    setProgressBarCircle(false)

                    if (error != null) {
                        error.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                }
            })
    }


    /**
     * Full-screen loading state: shows the shimmer, removes containerAll from layout and blocks
     * touches on the whole window until it is called with false.
     */
    private fun setProgressBar(isVisible: Boolean) {
        if (isVisible) {
            binding.shimmer.visibility = View.VISIBLE
            binding.containerAll.visibility = View.GONE
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.shimmer.visibility = View.GONE
            binding.containerAll.visibility = View.VISIBLE
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Overlay spinner used for the goal save. Unlike setProgressBar it leaves the content visible,
     * and its visibility is what the back callback checks.
     */
    private fun setProgressBarCircle(isVisible: Boolean) {
        if (isVisible) {
            binding.progressBarAddr.visibility = View.VISIBLE
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBarAddr.visibility = View.GONE
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }


    /**
     * Fills the seven children of weekdayContainer and stores week totals. Each child gets a day
     * abbreviation, a step count, a completion percentage with a tick when it reaches 100 or more,
     * and a short milestone label. The totals sum distance, activity minutes and calories over the
     * days that are shown.
     */
    internal fun setupWeeklyData(stepsSet: TreeMap<String, StepsInfoData>) {
        val keys = stepsSet.keys.toList()
        val weeklyInfocontainer = binding.weekdayContainer

        // With fewer than seven days, real days fill slots from the left and the remaining slots
        // show upcoming dates. Otherwise the latest seven days fill the slots from the right.
        if (stepsSet.size < 7) {
            var initialSize = stepsSet.size
            var nextMileStone: Int? = stepsSet.lastEntry()?.value?.mileStone
            val futurelastDayKeys = java.util.ArrayList<String>()
            // Holds every loaded key followed by the seven dates after the last one, so index
            // initialSize is always the first day after the data. With three days loaded, slots 3
            // to 6 take the last day plus 1 to plus 4.
            stepsSet.lastEntry()?.let {
                futurelastDayKeys.addAll(keys)
                futurelastDayKeys.addAll(getNextSevenDates(it.key))
            }

            var steps = 0.0
            var minutes =0
            var totalCallories = 0.0

            var childContainerPos = 0

            for (i in 0 until stepsSet.size) {
                val sdfInput = SimpleDateFormat("yyyy-MM-dd")
                val dateObject = sdfInput.parse(stepsSet.get(keys.get(i))!!.day!!)!!

                val sdfOutput = SimpleDateFormat("EEE")
                val sdaySting = sdfOutput.format( dateObject)

                // Steps times 100 over the milestone: 4500 steps against 6000 gives 450000 / 6000
                // = 75, shown as 75.0 with no tick.
                val percentage = ((stepsSet.get(keys.get(i))!!.currentDaySteps * 100) / stepsSet.get(keys.get(i))!!
                    .mileStone).toDouble()
                val rectContainer = weeklyInfocontainer.getChildAt(childContainerPos)

                rectContainer.findViewById<ImageView>(R.id.iv_target_completed).visibility =
                    if (percentage >= 100) View.VISIBLE else View.INVISIBLE
                rectContainer.findViewById<RoundedProgressBar>(R.id.rpb_progress)
                    .setProgressPercentage(
                        percentage
                    )
                rectContainer.findViewById<TextView>(R.id.tv_steps_covered)
                    .let {
                        it.setText(stepsSet.get(keys.get(i))!!.currentDaySteps.toString())
                    }
                rectContainer.findViewById<TextView>(R.id.tv_day)
                    .let {
                        it.setText(sdaySting)
                    }

                rectContainer.findViewById<TextView>(R.id.tv_milestone)
                    .let {
                        it.setText(setTextMileStone( stepsSet.get(keys.get(i))!!.mileStone))
                    }
                childContainerPos++

                stepsSet.get(keys.get(i))!!.currentDayDistance?.let { steps += it }
                stepsSet.get(keys.get(i))!!.activityMinutes?.let { minutes += it }
                stepsSet.get(keys.get(i))!!.caloriesBurned?.let { totalCallories += it }
            }
            // Fill the remaining weekday slots with the upcoming dates
            while (initialSize < 7) {
                // When stepsSet is empty, futurelastDayKeys is empty too, so get(0) throws, the
                // exception is caught and the loop ends. All seven slots then keep their previous
                // content, and the totals stay zero.
                try {
                    val sdfInput = SimpleDateFormat("yyyy-MM-dd")
                    val dateObject = sdfInput.parse( futurelastDayKeys.get(initialSize) )!!

                    val sdfOutput = SimpleDateFormat("EEE")
                    val sdaySting = sdfOutput.format( dateObject)

                    val percentage = 0.0

                    val rectContainer = weeklyInfocontainer.getChildAt(childContainerPos)
                    rectContainer.findViewById<ImageView>(R.id.iv_target_completed).visibility = View.INVISIBLE
                    rectContainer.findViewById<RoundedProgressBar>(R.id.rpb_progress)
                        .setProgressPercentage(
                            percentage
                        )
                    rectContainer.findViewById<TextView>(R.id.tv_steps_covered)
                        .let {
                            it.setText("0")
                        }
                    rectContainer.findViewById<TextView>(R.id.tv_day)
                        .let {
                            it.setText(sdaySting)
                        }

                    rectContainer.findViewById<TextView>(R.id.tv_milestone)
                        .let {

                            // Placeholder days show the latest day's milestone, or "0" when there
                            // is none.
                            it.setText(nextMileStone?.let { it1 -> setTextMileStone(it1) }?:"0")
                        }
                    childContainerPos++
                    initialSize = initialSize + 1
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    break
                }
            }
            calorieValuesByCategory["week"] = "${totalCallories}"
            timeValuesByCategory["week"] = minutesToHHMM(minutes)
            // Summed distance divided by 1000 with two decimals; a total of 3456.0 becomes "3.46".
            stepValuesByCategory["week"] =
                String.format("%.2f",
                    (steps
                        / 1000))
        } else {
            var activityMinutes = 0
            var caloriesBurned = 0.0

            var steps = 0.0

            // Index of the oldest of the last seven entries. With 10 entries it is 3, so i runs 9
            // down to 3 while the slot runs 6 down to 0.
            val initialZeroIndex = stepsSet.size - 7
            var childContainerPos = 6
            for (i in (stepsSet.size - 1) downTo 0) {


                val sdfInput = SimpleDateFormat("yyyy-MM-dd")
                val dateObject = sdfInput.parse(stepsSet.get(keys.get(i))!!.day!!)!!

                val sdfOutput = SimpleDateFormat("EEE")
                val sdaySting = sdfOutput.format( dateObject)
                val percentage = ((stepsSet.get(keys.get(i))!!.currentDaySteps * 100) / stepsSet.get(keys.get(i))!!
                    .mileStone).toDouble()

                val rectContainer = weeklyInfocontainer.getChildAt(childContainerPos)

                rectContainer.findViewById<ImageView>(R.id.iv_target_completed).visibility =
                    if (percentage >= 100) View.VISIBLE else View.INVISIBLE


                rectContainer.findViewById<RoundedProgressBar>(R.id.rpb_progress)
                    .setProgressPercentage(
                        percentage
                    )
                rectContainer.findViewById<TextView>(R.id.tv_steps_covered)
                    .let {
                        it.setText(stepsSet.get(keys.get(i))!!.currentDaySteps.toString())
                    }

                rectContainer.findViewById<TextView>(R.id.tv_day)
                    .let {
                        it.setText(sdaySting)
                    }

                rectContainer.findViewById<TextView>(R.id.tv_milestone)
                    .let {

                        it.setText(setTextMileStone( stepsSet.get(keys.get(i))!!.mileStone))
                    }
                childContainerPos--
                stepsSet.get(keys.get(i))!!.currentDayDistance?.let { steps += it }
                stepsSet.get(keys.get(i))!!.activityMinutes?.let { activityMinutes += it }
                stepsSet.get(keys.get(i))!!.caloriesBurned?.let { caloriesBurned += it }
                // Stops after exactly seven days so the slot index never goes below zero.
                if (i == initialZeroIndex) {
                    break
                }

            }

            calorieValuesByCategory["week"] = "${caloriesBurned}"
            timeValuesByCategory["week"] = minutesToHHMM(activityMinutes)

            stepValuesByCategory["week"] =
                String.format("%.2f",
                    (steps
                        / 1000))
        }
    }


    /**
     * Drives the today view from the latest entry. The gauge's range is reset to 0 to 100 and it
     * animates to the step percentage, and the goal label and edit button are set. Today's
     * distance, time and calories are stored under "today".
     */
    internal fun setupDailySteps(stepsSet: TreeMap<String, StepsInfoData>) {
        binding.stepsGauge.setEndValue(100)
        binding.stepsGauge.setValue(0)
        var mile = 0
        stepsSet.lastEntry()?.value?.mileStone?.let {
            mile = it
            binding.tvGoal.text = "Goal $it"
            // Only wired when the latest entry has a milestone, and it opens the sheet prefilled
            // with that goal.
            binding.ivEditGoal.setSafeOnClickListener {
                showEditDailyStepsBottomSheetDialog(mile)
            }
        }
        stepsSet.lastEntry()?.value?.let {
            val steps = it.currentDaySteps
            binding.tvNumSteps.text = steps.toString()
            // Capped at 100, so 9000 steps against 6000 animates to 100, not 150.
            var numSteps = ((steps * 100) / mile).toFloat()
            if (numSteps > 100.0f) {
                numSteps = 100.0f
            }

            // The gauge animates from 0 to numSteps over one second, so each reload restarts the
            // animation from empty.
            val animationGauge: Animation = StepGaugeAnimation(binding.stepsGauge, 0.0f, numSteps)
            animationGauge.setDuration(1000)
            binding.stepsGauge.startAnimation(animationGauge)
        }

        stepsSet.lastEntry()?.value?.currentDayDistance?.let {

            // Distance is divided by 1000 with two decimals, like the weekly value, and falls back
            // to "0" when missing. A missing time or calorie value leaves its "today" key absent,
            // or holding its earlier value.
            stepValuesByCategory["today"] = String.format("%.2f", (it/1000))
        } ?: run {
            stepValuesByCategory["today"] = "0"
        }

        stepsSet.lastEntry()?.value?.activityMinutes?.let {
            timeValuesByCategory["today"] = minutesToHHMM(it)
        }

        stepsSet.lastEntry()?.value?.caloriesBurned?.let {
            calorieValuesByCategory["today"] = "${it}"
        }

    }

    /**
     * Short label for a milestone: 8000 stays "8000", 12500 becomes "12K" by integer division, and
     * 2500000 becomes "2M". Any value below 0 also lands in the "M" branch.
     */
    private fun setTextMileStone(mileStone: Int): String {
        return when (mileStone) {
            in 0 until 10000 -> mileStone.toString()
            in 10000 until 1000000 -> String.format("%sK", mileStone / 1000)
            else -> String.format("%sM", mileStone / 1000000)
        }
    }

    /**
     * Shows a non-cancelable dialog that only its OK button dismisses. An empty title omits the
     * title, and when the fragment has no context nothing is shown.
     */
    fun showAlertDialog( title: String = "",msg: String,isFinish: Boolean) {
        val builder = context?.let { AlertDialog.Builder(it) }

        if (title.isNotEmpty()) {
            builder?.setTitle(title)
        }

        builder?.setMessage(msg)?.setPositiveButton("OK") { dialog, which ->
            dialog?.dismiss()
        }

        // builder is null without a context, so the method returns here before touching a window.
        val dialog = builder?.create() ?: return
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Requests step data from the first of the current month through today, with the token header.
     * On success it merges the details into stepsSet and installs the calendar fragment, and the
     * loading state is cleared on every path.
     */
    private fun getHealthData(shouldShowShimmer: Boolean) {
        this.setProgressBar(shouldShowShimmer)
        val header = HashMap<String, String>()
        header.put("token", prefs!!.getString("authentication_token", "")!!)

        val ym = YearMonth.now()

        // Local midnight on day 1 of the current month, in the same literal-'Z' format as isoTime.
        val firstDateOfMonthFormatted = LocalDate.of(ym.year, ym.month, 1).atStartOfDay()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val zonetl = LocalDate.of(ym.year, ym.month, LocalDate.now().dayOfMonth).atStartOfDay()
        val isoTime = zonetl.format(formatter)
        Log.d("TAG98", "$firstDateOfMonthFormatted ${isoTime }")

        val dataList = ApiGetStepsHealthData(firstDateOfMonthFormatted,isoTime)


        Net.getInstance(context)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, dataList, header, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    try {
                        if (response != null) {
                            val jsonObject = JSONObject(response)

                            if (jsonObject.optBoolean("success")) {

                                // The details' "day" values are expected in this full timestamp
                                // form and are reduced to "yyyy-MM-dd" keys. A value that does not
                                // parse throws and reaches the outer catch, which skips the
                                // calendar update.
                                val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                val sdfOutput = SimpleDateFormat("yyyy-MM-dd")

                                var currentDateString = LocalDate.now().toString()
                                var month = LocalDate.now().month.value.toString()
                                var year = LocalDate.now().year.toString()
                                val currentDate = jsonObject.optString("current_date")
                                // When the server sends current_date, it replaces the device's
                                // date, month and year passed to the calendar. This block's
                                // sdfInput shadows the outer one of the same pattern.
                                if (currentDate.isNotEmpty())
                                {
                                    val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                    val sdfMonth = SimpleDateFormat("MM" )
                                    val sdfDate = SimpleDateFormat("yyyy-MM-dd")
                                    val sdfYear = SimpleDateFormat("yyyy" )
                                    val dateObject = sdfInput.parse(currentDate)

                                    currentDateString = sdfDate.format(dateObject)
                                    // The two-digit pattern gives "03" for March, while the device
                                    // fallback above gives "3".
                                    month =   sdfMonth.format(dateObject)
                                    year = sdfYear.format(dateObject)


                                }

                                 // Without a "details" array, stepsSet and the calendar are left
                                 // unchanged, although the shimmer is still cleared.
                                 jsonObject.optJSONArray("details")?.let {
                                    val stepsList = Gson().fromJson<java.util.ArrayList<StepsInfoData>>(
                                        it.toString(),
                                        object : TypeToken<java.util.ArrayList<StepsInfoData>>() {}.type
                                    )

                                    for (map in stepsList) {
                                        // A repeated day overwrites the earlier entry, because
                                        // both map to the same key.
                                        val dateObject = sdfInput.parse(map.day!!)!!
                                        val dateString = sdfOutput.format(dateObject)

                                        stepsSet.put(dateString, map)
                                    }

                                     // commitNow installs the calendar synchronously inside the
                                     // network callback; replace discards any calendar added by an
                                     // earlier load.
                                     childFragmentManager.beginTransaction()
                                        .replace(binding.calFragContainer.id, Calendar.instance(
                                            stepsSet,
                                            currentDateString,
                                            month,
                                            year
                                            , object : SetupInfo {
                                                // Calendar.instance receives this callback. When it
                                                // calls setupInfo, the weekly and daily views are
                                                // rebuilt from the map it passes, and month totals
                                                // are stored with totalDist formatted as given, with
                                                // no division by 1000.
                                                override fun setupInfo(stepsSet: TreeMap<String, StepsInfoData>,
                                                                       totalDist: Float,totalTime : Int,totalCals: Float) {
                                                    setupWeeklyData(stepsSet)
                                                    setupDailySteps(stepsSet)
                                                    stepValuesByCategory["month"] =
                                                        String.format("%.2f",
                                                            (totalDist
                                                                ))
                                                    timeValuesByCategory["month"] = minutesToHHMM(totalTime)

                                                    calorieValuesByCategory["month"] = "${totalCals}"

                                                    // Refreshes the visible figures with today's values
                                                    // whenever setupInfo runs, whichever tab is
                                                    // selected.
                                                    if (stepValuesByCategory.containsKey("today")) {
                                                        binding.tvDist.text = stepValuesByCategory.get("today")
                                                    }

                                                    if (timeValuesByCategory.containsKey("today")) {
                                                        binding.tvTime.text = timeValuesByCategory.get("today") ?: ""
                                                    }

                                                    if (calorieValuesByCategory.containsKey("today")) {
                                                        binding.tvCal.text = calorieValuesByCategory.get("today")
                                                    }
                                                }

                                            }))
                                        .commitNow()
                                }

                            }

                        }
                        // Runs for null and unsuccessful responses too, so the shimmer and touch
                        // block never outlive the response.
                        setProgressBar(false)
                    } catch (ex: Exception) {
                        setProgressBar(false)

                        ex.printStackTrace()
                    }
                }

                // A network error clears the shimmer and touch block; the screen keeps whatever
                // data it showed before.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    error?.printStackTrace()
                    setProgressBar(false)

                }
            })
    }

    /**
     * Starts the first load with the shimmer and wires the three tabs, then selects Today. Each
     * tab copies its category's stored strings into the shared text views before restyling. A key
     * that is not yet stored leaves the previous text in place, so clicking Weekly before data
     * arrives shows no change in the figures.
     */
    private fun init() {

        getHealthData(true)


        binding.tvToday.setOnClickListener {

            if (stepValuesByCategory.containsKey("today")) {
                binding.tvDist.setText(
                    stepValuesByCategory.get("today") ?: ""
                )

            }

            if (timeValuesByCategory.containsKey("today")) {
                binding.tvTime.setText(
                    timeValuesByCategory.get("today") ?: ""
                )

            }

            if (calorieValuesByCategory.containsKey("today")) {
                binding.tvCal.setText(
                    calorieValuesByCategory.get("today") ?: ""
                )

            }


            handleTabs(binding.tvToday.id)
        }
        binding.tvWeekly.setOnClickListener {

            if (stepValuesByCategory.containsKey("week")) {
                binding.tvDist.setText(
                    stepValuesByCategory.get("week")
                )

            }

            if (timeValuesByCategory.containsKey("week")) {
                binding.tvTime.setText(
                    timeValuesByCategory.get("week")
                )

            }

            if (calorieValuesByCategory.containsKey("week")) {
                binding.tvCal.setText(
                    calorieValuesByCategory.get("week")
                )

            }

            handleTabs(binding.tvWeekly.id)
        }
        binding.tvMonthly.setOnClickListener {
            if (stepValuesByCategory.containsKey("month")) {
                binding.tvDist.setText(
                    stepValuesByCategory.get("month")
                )

            }

            if (timeValuesByCategory.containsKey("month")) {
                binding.tvTime.setText(
                    timeValuesByCategory.get("month")
                )

            }

            if (calorieValuesByCategory.containsKey("month")) {
                binding.tvCal.setText(
                    calorieValuesByCategory.get("month")
                )

            }
            handleTabs(binding.tvMonthly.id)
        }

        // Styles Today as selected at startup, before any data has arrived.
        handleTabs(binding.tvToday.id)


    }

    private fun getNextSevenDates(dateString: String): List<String> {
        // Adjust the formatter pattern based on your input date format
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Parse the input date
        val startDate = LocalDate.parse(dateString, formatter)

        // Calculate the next seven dates
        val nextSevenDates = mutableListOf<String>()
        // plusDays handles month and year boundaries, so the seven dates after the last day of a
        // month continue into the next month.
        for (i in 1..7) {
            val nextDate = startDate.plusDays(i.toLong()).format(formatter)
            nextSevenDates.add(nextDate)
        }

        return nextSevenDates
    }


    /**
     * Walks the whole view tree under parent and sets every leaf view's progress to 80.0. Leaves
     * that are not RoundedProgressBar fail the cast, the exception is caught, and the walk goes
     * on.
     */
    private fun recursiveLoopChildren(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewGroup) {
                recursiveLoopChildren(child)
            } else if (child != null) {
                try {
                    (child as RoundedProgressBar).setProgressPercentage(80.0)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * helper method to show AlertDialog
     *
     * @param msg - message to be displayed
     */
    fun showDialog(msg: String) {
        // An empty message shows no dialog at all.
        if(msg.isEmpty()) {
            return
        }
        // Uses the platform AlertDialog, unlike the appcompat one in showAlertDialog. It is
        // non-cancelable, so only OK closes it.
        android.app.AlertDialog.Builder(context).setMessage(msg)
            .setPositiveButton("OK") { dialog, p1 -> dialog.dismiss() }.create().apply {
                window?.attributes?.windowAnimations =
                    R.style.dialog_animation
                setCancelable(false)
                show()
            }
    }
}
