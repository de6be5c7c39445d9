/*
 * Tracks today's water intake in glasses of 250 ml against a daily goal and shows a seven-day
 * history strip. After the view is created, init starts getWaterData, which fetches the last seven
 * days; the entry at index 6 is today and seeds currentWaterLevel, savedWaterLevel and
 * maxWaterLevel before setProgressBar and setWaterData draw the screen. The plus and minus buttons
 * change currentWaterLevel at once and post the new whole-day total, with both buttons disabled
 * until the server answers. A success copies the level into savedWaterLevel, and a failure rolls
 * currentWaterLevel back to it. The goal bottom sheet posts a new goal in millilitres and then
 * fetches the week again.
 */
package com.welneLia.accare

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.adapter.RefreshBMIData
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentWaterTrackerBinding
import com.welneLia.databinding.SetWaterGoalsBottomSheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.roundedProgressBar.RoundedProgressBar

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment holding the intake counters shared by the button handlers, the network callbacks and
 * the drawing methods; glass counts are converted to and from millilitres by a fixed factor of
 * 250.
 */
class WaterTrackerFragment : AppBaseFragment() {
    private lateinit var binding: FragmentWaterTrackerBinding
    /**
     * Created in init after getWaterData has started its request; showLoader uses safe calls, so
     * any call made before this is set does nothing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set only through getInstance and never put into the arguments bundle, so doUpdateWaterLevels
     * checks isInitialized before calling it.
     */
    private lateinit var refreshBMIData: RefreshBMIData
    /**
     * Daily goal in glasses. It stays 9 until getWaterData sets it to today's milestone divided by
     * 250.
     */
    private var maxWaterLevel = 9
    /**
     * Seven days of history in server order; index 6 is read and written as today's entry.
     */
    private var waterData = ArrayList<WaterModel>()
    /**
     * Reassigned with a new dialog each time the goal sheet opens; updateWaterLevelGoalApi is only
     * reached from that sheet's save button, so it is set by then.
     */
    private lateinit var editWaterGoalsBottomSheet: BottomSheetDialog
    /**
     * Glasses shown on screen. The buttons change it before the server confirms the change.
     */
    private var currentWaterLevel = 0
    /**
     * Last glass count the server accepted or returned; failed updates restore currentWaterLevel
     * from it.
     */
    private var savedWaterLevel = 0

    companion object {
        private const val ARG_IS_IN_ACTIVITY = "is_in_water_tracker_activity"

        /**
         * Builds the fragment and passes refreshBMIData as a field. Only the activity-mode flag
         * goes into the arguments, where onViewCreated reads it.
         */
        fun getInstance(
            refreshBMIData: RefreshBMIData,
            isInWaterTrackerActivity: Boolean = false
        ): WaterTrackerFragment {
            val fragment = WaterTrackerFragment()
            fragment.refreshBMIData = refreshBMIData
            val args = Bundle()
            args.putBoolean(ARG_IS_IN_ACTIVITY, isInWaterTrackerActivity)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates without attaching to the container, so the parent's layout params apply and the
     * fragment manager adds the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWaterTrackerBinding.bind(
            inflater.inflate(
                R.layout.fragment_water_tracker,
                container,
                false
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle back press using OnBackPressedDispatcher
        // Only handle back press if not in activity mode
        val isInActivity = arguments?.getBoolean(ARG_IS_IN_ACTIVITY, false) ?: false
        // The fragment pops the back stack itself only when it is not hosted in the water tracker
        // activity. The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        if (!isInActivity) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (isAdded) {
                            // Back is ignored while the shimmer is visible, which is during the
                            // first load. setWaterData hides the shimmer once data is drawn, and
                            // that enables back navigation here.
                            if (binding.shimmerViewContainer.visibility != View.VISIBLE) {
                                val parentFragmentManager = requireActivity().supportFragmentManager
                                parentFragmentManager.popBackStack()
                            }
                        }
                    }
                }
            )
        }

        // Runs after the back callback is registered, so the first fetch can start at once.
        init()
    }

    /**
     * Starts the data fetch, wires the goal, reminder and plus/minus buttons, and draws a
     * placeholder "0 of 9" label until the response arrives.
     */
    private fun init() {
        getWaterData()

        binding.imgEditWaterLevelGoals.setSafeOnClickListener {
            showSetWaterLevelMilestoneBottomSheetDialog(maxWaterLevel)
        }

        binding.imgEditReminder.setOnClickListener {
            val intent = Intent(requireContext(), WaterTrackerReminderActivity::class.java)
            startActivity(intent)
        }

        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        // Plus needs a connection up front, because the new count is only kept if the post
        // succeeds.
        binding.btnPlus.setOnClickListener {
            if (!CheckNetwork.isNetworkAvailable(requireContext())) {
                showNetworkErrorDialog()
                return@setOnClickListener
            }
            currentWaterLevel += 1
            buttonsEnable(false)
            // Sends the running total for the day, not the increment. Going from 3 to 4 glasses
            // posts 4 × 250 = 1000.0.
            val waterDrunkOccurred = currentWaterLevel * 250.0
            updateWaterApi(waterDrunkOccurred)
            // btnPlus was just disabled, so while the request is pending minus gets full opacity
            // but stays disabled. The response handlers enable both buttons again.
            binding.btnMinus.alpha = 1f
            binding.btnMinus.isEnabled = binding.btnPlus.isEnabled
        }

        binding.btnMinus.setOnClickListener {
            if (!CheckNetwork.isNetworkAvailable(requireContext())) {
                showNetworkErrorDialog()
                return@setOnClickListener
            }
            // Disabled first so a second tap cannot start another request while one is in flight.
            buttonsEnable(false)
            // Decrements only if the result stays at or above zero. At zero no request is sent,
            // and the buttons are enabled again and the screen redrawn locally.
            if (currentWaterLevel - 1 >= 0) {
                currentWaterLevel -= 1
                val waterDrunkOccurred = currentWaterLevel * 250.0
                updateWaterApi(waterDrunkOccurred)
            } else {
                currentWaterLevel =  0
                buttonsEnable(true)
                setProgressBar()
            }
            // Minus is dimmed and disabled whenever the count reaches zero, so the count cannot go
            // negative.
            if (currentWaterLevel <= 0) {
                binding.btnMinus.alpha = 0.5f
                binding.btnMinus.isEnabled = false
            }
        }

        // Draws the label and ring from the default goal of 9 before the network data arrives.
        setProgressBar()
    }

    /**
     * Switches both buttons together; setProgressBar and doUpdateWaterLevels can later set the
     * minus button on its own from the current count.
     */
    private fun buttonsEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.btnMinus.isEnabled = true
            binding.btnPlus.isEnabled = true
        } else {
            binding.btnMinus.isEnabled = false
            binding.btnPlus.isEnabled = false
        }
    }

    /**
     * Opens a sheet to edit the daily goal in glasses, starting from setData (the current
     * maxWaterLevel). Nothing is stored locally; only a successful server response closes the
     * sheet and reloads the goal.
     */
    private fun showSetWaterLevelMilestoneBottomSheetDialog(setData: Int = 9) {
        editWaterGoalsBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        var bottomSheetBinding = SetWaterGoalsBottomSheetBinding.inflate(layoutInflater)
        editWaterGoalsBottomSheet.setContentView(bottomSheetBinding.root)
        // Working copy of the goal. Each button handler parses it again from the text field, so
        // typed edits are respected.
        var counter = setData
        bottomSheetBinding.editField.setText(counter.toString())
        bottomSheetBinding.editField.requestFocus()
        bottomSheetBinding.editField.setSelection(bottomSheetBinding.editField.text.length)
        // The minus icon looks unselected at zero, matching the decrement rule below.
        if (counter <= 0) {
            bottomSheetBinding.decQty.background =
                requireActivity().resources.getDrawable(R.drawable.ic_minus_unselect_green)
        } else {
            bottomSheetBinding.decQty.background =
                requireActivity().resources.getDrawable(R.drawable.ic_minus_select_state_green)
        }
        // Goals under 6 glasses are labelled "Not Recommended" in red, and 6 or more
        // "Recommended". The default 9 is "Recommended" and 5 is not.
        if (counter < 6) {
            bottomSheetBinding.tvRecommend.text = "Not Recommended"
            bottomSheetBinding.tvRecommend.setTextColor(Color.parseColor("#D13745"))
        } else {
            bottomSheetBinding.tvRecommend.text = "Recommended"
            bottomSheetBinding.tvRecommend.setTextColor(requireContext().resources.getColor(R.color.app_login_color))
        }

        bottomSheetBinding.imgClose.setSafeOnClickListener {
            editWaterGoalsBottomSheet.dismiss()
        }

        // Unparsable text counts as 0, so tapping plus on an empty field gives 1.
        bottomSheetBinding.incQty.setOnClickListener {
            counter = try {
                bottomSheetBinding.editField.text.toString().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            counter++
            bottomSheetBinding.editField.setText(counter.toString())
            bottomSheetBinding.decQty.background =
                requireActivity().resources.getDrawable(R.drawable.ic_minus_select_state_green)
        }

        // Stops at zero. Unparsable text becomes 0 without rewriting the field, and only the minus
        // icon is dimmed.
        bottomSheetBinding.decQty.setOnClickListener {
            counter = try {
                bottomSheetBinding.editField.text.toString().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            if (counter > 0) {
                counter--
                if (counter <= 0) {
                    counter = 0
                }
                bottomSheetBinding.editField.setText(counter.toString())
            }
            if (counter <= 0) {
                bottomSheetBinding.decQty.background =
                    requireActivity().resources.getDrawable(R.drawable.ic_minus_unselect_green)
            }
        }

        // Keeps the minus icon and the recommendation label in step with the field, including text
        // set by the plus and minus handlers.
        bottomSheetBinding.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                try {
                    // Empty or non-digit text is treated as not recommended. A digits-only string
                    // too long for Int throws in toInt and is swallowed by the catch, leaving the
                    // previous icon and label.
                    if (bottomSheetBinding.editField.text.isNullOrEmpty() || !TextUtils.isDigitsOnly(
                            bottomSheetBinding.editField.text
                        ) || bottomSheetBinding.editField.text.toString()
                            .toInt() < 0
                    ) {

                        bottomSheetBinding.decQty.background =
                            requireActivity().resources.getDrawable(R.drawable.ic_minus_unselect_green)
                        bottomSheetBinding.tvRecommend.text = "Not Recommended"
                        bottomSheetBinding.tvRecommend.setTextColor(Color.parseColor("#D13745"))
                    } else {
                        if (bottomSheetBinding.editField.text.toString().toInt() <= 0) {
                            bottomSheetBinding.decQty.background =
                                requireActivity().resources.getDrawable(R.drawable.ic_minus_unselect_green)
                        } else {
                            bottomSheetBinding.decQty.background =
                                requireActivity().resources.getDrawable(R.drawable.ic_minus_select_state_green)
                        }
                        if (bottomSheetBinding.editField.text.toString().toInt() < 6) {
                            bottomSheetBinding.tvRecommend.text = "Not Recommended"
                            bottomSheetBinding.tvRecommend.setTextColor(Color.parseColor("#D13745"))
                        } else {
                            bottomSheetBinding.tvRecommend.text = "Recommended"
                            bottomSheetBinding.tvRecommend.setTextColor(requireContext().resources.getColor(R.color.app_login_color))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        // The goal is sent only when the field is non-empty, digits only and above zero. The sheet
        // stays open until the server reply decides whether to close it.
        bottomSheetBinding.tvSaveBtn.setSafeOnClickListener {
            if (bottomSheetBinding.editField.text.isNullOrEmpty() || !TextUtils.isDigitsOnly(
                    bottomSheetBinding.editField.text
                ) || bottomSheetBinding.editField.text.toString()
                    .toInt() <= 0
            ) {
                if (bottomSheetBinding.editField.text.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "Water goal can't be empty", Toast.LENGTH_SHORT)
                        .show()
                } else if (bottomSheetBinding.editField.text.toString().toInt() <= 0) {
                    Toast.makeText(
                        requireContext(),
                        "Water goal should be greater than 0",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    Toast.makeText(requireContext(), "Please enter correct value", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // Any parse failure at this point is reported as "Please enter correct value" and
                // nothing is sent.
                try {
                    updateWaterLevelGoalApi(bottomSheetBinding.editField.text.toString().toInt())

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireContext(),
                        "Please enter correct value",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        editWaterGoalsBottomSheet.show()
    }

    /**
     * Wraps today's total in a one-element array of {date, water_drunk} for doUpdateWaterLevels.
     */
    private fun updateWaterApi(waterLevel: Double) {
        try {
            val dataArray = JSONArray()
            var obj = JSONObject()

            // Despite the names, this builds today's date: current year, current month and today's
            // day of month.
            val yearMonth = YearMonth.now()

            val firstDayOfMonth =
                LocalDate.of(yearMonth.year, yearMonth.month, LocalDate.now().dayOfMonth)

            val startOfMonthStartOfDay = firstDayOfMonth.atStartOfDay()

            // The pattern writes 'Z' as a literal. Local midnight is formatted with a Z suffix and
            // no time-zone conversion.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            val formattedDate = startOfMonthStartOfDay.format(formatter)

            obj.put("date", formattedDate)
            obj.put("water_drunk", waterLevel)
            dataArray.put(obj)
            doUpdateWaterLevels(dataArray)
        } catch (e: Exception) {
            buttonsEnable(true)
            e.printStackTrace()
            showAlertDialog("Error", "Some error occurred", false)
        }
    }

    /**
     * Posts the day's total using the stored authentication token, which is an empty string if
     * none is saved. The callbacks either commit the new level or roll it back, and both enable
     * the buttons again.
     */
    private fun doUpdateWaterLevels(requestData: JSONArray) {
        showLoader(true)
        var api = ApiPostWaterHistoryData().setData(requestData)
        var hashMap = HashMap<String, Any>()
        hashMap.put("token", prefs.getString("authentication_token", ""))
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, api, hashMap,
            object : SingleApiTaskDelegate {
                // The loader is dismissed before the isAdded check, so it is closed even when the
                // fragment has been detached.
                override fun onTaskCompleted(response: String) {
                    Log.i(api.javaClass.name, response)
                    showLoader(false)
                    if (!isAdded) return
                    buttonsEnable(true)
                    try {
                        val json = JSONObject(response)
                        // On success the big ring, today's cell in the week strip and
                        // savedWaterLevel are all updated, and refreshBMIData gets the total in
                        // millilitres, with negatives clamped to 0.0. For example, 4 glasses sends
                        // 1000.0.
                        if (json.optBoolean("success")) {
                            setProgressBar()
                            updateCurrentWaterLevelData()
                            savedWaterLevel = currentWaterLevel
                            if (this@WaterTrackerFragment::refreshBMIData.isInitialized) {
                                if (currentWaterLevel <= 0)
                                    refreshBMIData.refresh(0.0)
                                else
                                    refreshBMIData.refresh(currentWaterLevel * 250.0)
                            }
                        } else {
                            // The server refused the change, so the counter returns to the last
                            // confirmed value and the server's info text is shown.
                            currentWaterLevel = savedWaterLevel
                            setProgressBar()
                            val msg = json.optString("info")
                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.password_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                        e.printStackTrace()
                    }

                }

                // A transport error restores the last confirmed count and redraws, the same as a
                // server refusal.
                override fun onErrorOccured(error: Exception) {
                    Log.e(api.javaClass.name, error.message ?: error.toString())
                    showLoader(false)
                    if (!isAdded) return
                    buttonsEnable(true)
                    currentWaterLevel = savedWaterLevel
                    setProgressBar()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.password_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        // Runs as soon as the request is queued, before any response. With plus disabled, the
        // minus button also stays disabled until a callback enables both.
        if (currentWaterLevel <= 0) {
            binding.btnMinus.alpha = 0.5f
            binding.btnMinus.isEnabled = false
        } else {
            binding.btnMinus.alpha = 1f
            binding.btnMinus.isEnabled = binding.btnPlus.isEnabled
        }
    }


    /**
     * Draws the ring as currentWaterLevel / maxWaterLevel × 100, capped at 100. For example, 3 of
     * 9 gives 33.33 and 12 of 9 gives 100. A zero or negative count gives 0, and a positive count
     * with a goal of 0 or less gives 100.
     */
    private fun setProgressBar() {

        if (currentWaterLevel <= 0) {
            binding.rpbProgress.setProgressPercentage(0.0, true)
        } else {
            if (maxWaterLevel <= 0) {
                binding.rpbProgress.setProgressPercentage(100.0, true)
            } else if (currentWaterLevel >= maxWaterLevel) {
                binding.rpbProgress.setProgressPercentage(100.0, true)
            } else {
                binding.rpbProgress.setProgressPercentage(
                    currentWaterLevel.toDouble() / maxWaterLevel * 100.0,
                    true
                )
            }
        }
        // Minus is enabled for any positive count. Callers run this only when the buttons should
        // be active.
        if (currentWaterLevel <= 0) {
            binding.btnMinus.alpha = 0.5f
            binding.btnMinus.isEnabled = false
        } else {
            binding.btnMinus.alpha = 1f
            binding.btnMinus.isEnabled = true
        }
        // Builds "N of M Glasses" with N bold, 1.4× size and black. The spans are applied before "
        // of " is appended, and their exclusive end keeps the appended text unstyled.
        if (currentWaterLevel >= 0) {
            val spannableString = SpannableStringBuilder()
            val color = ContextCompat.getColor(requireContext(), R.color.app_black_color)
            val colorSpan = ForegroundColorSpan(color)
            // All three start offsets are 0 because the builder is still empty, so each span
            // covers exactly the number.
            val colorSpanStart = spannableString.length
            val relativeSize = RelativeSizeSpan(1.4f)
            val styleSpanStart = spannableString.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldSpanStart = spannableString.length
            spannableString.append("${currentWaterLevel}")
            spannableString.setSpan(
                boldSpan,
                boldSpanStart,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                relativeSize,
                styleSpanStart,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorSpan,
                colorSpanStart,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.append(" of ")
                .append("${maxWaterLevel}").append(" Glasses")

            binding.tvWaterLevelGoals.text = spannableString
        } else {
            val spannableString = SpannableStringBuilder()
            val color = ContextCompat.getColor(requireContext(), R.color.app_black_color)
            val colorSpan = ForegroundColorSpan(color)
            val colorSpanStart = spannableString.length
            val relativeSize = RelativeSizeSpan(1.4f)
            val styleSpanStart = spannableString.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldSpanStart = spannableString.length
            spannableString.append("0")
            spannableString.setSpan(
                boldSpan,
                boldSpanStart,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                relativeSize,
                styleSpanStart,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorSpan,
                colorSpanStart,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.append(" of ")
                .append("${maxWaterLevel}").append(" Glasses")

            binding.tvWaterLevelGoals.text = spannableString
        }

    }

    /**
     * Posts a new daily goal in glasses converted to millilitres. It checks the connection itself
     * because it is called straight from the sheet's save button.
     */
    private fun updateWaterLevelGoalApi(waterGoal: Int) {
        if (!CheckNetwork.isNetworkAvailable(requireContext())) {
            Toast.makeText(requireContext(), "No Internet Connection ", Toast.LENGTH_SHORT).show()
            return
        }
        showLoader(true)
        // If date formatting fails, an empty date string is still sent.
        var formattedDate = ""

        try {
            val yearMonth = YearMonth.now()
            val firstDayOfMonth =
                LocalDate.of(yearMonth.year, yearMonth.month, LocalDate.now().dayOfMonth)
            val startOfMonthStartOfDay = firstDayOfMonth.atStartOfDay()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            formattedDate = startOfMonthStartOfDay.format(formatter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val params: HashMap<String, Any?> = HashMap()
        // Goal converted to millilitres: 8 glasses becomes 2000.
        params["daily_milestone"] = waterGoal * 250
        params["date"] = formattedDate

        val api = ApiSetMilestone()
        api.setParams(params)

        val hashMap = HashMap<String, Any?>()
        hashMap["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, api, hashMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (!isAdded) return
                    if (response != null) {
                        Log.i(api.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val json = JSONObject(response)
                            val msg: String
                            // On success the sheet is closed and the week reloaded, so
                            // maxWaterLevel comes from the server rather than the typed value. On
                            // failure the sheet stays open for another attempt.
                            if (json.optBoolean("success")) {
                                msg = json.optString("info")
                                showAlertDialog("", msg, false)
                                if (editWaterGoalsBottomSheet.isShowing) {
                                    editWaterGoalsBottomSheet.dismiss()
                                    getWaterData()
                                }
                            } else {
                                msg = json.optString("info")
                                showAlertDialog("", msg, false)
                            }
                        } catch (e: Exception) {
                            showAlertDialog("Error", "Some error occurred", false)
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog("Error", "Some error occurred", false)
                    }
                }

                // Shows the alert before dismissing the loader; showAlertDialog returns early if
                // the fragment has no context.
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred", false)
                    showLoader(false)
                    if (error != null) {
                        error.message?.let { Log.e(api.javaClass.name, it) }
                    }
                }
            }
        )
    }

    /**
     * Loads the seven days ending today. The shimmer is shown while loading, the error screen on
     * any failure, and setWaterData reveals the content on success.
     */
    private fun getWaterData() {
        binding.mainParentContainer.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.tvErrorScreen.visibility = View.GONE

        // Offline, no request is made and the error screen is shown at once.
        if (!CheckNetwork.isNetworkAvailable(requireContext())) {
            showNetworkErrorDialog()
            binding.mainParentContainer.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.GONE
            binding.tvErrorScreen.visibility = View.VISIBLE
            return
        }
        val hashMap = HashMap<String?, Any?>()
        hashMap["token"] = prefs!!.getString("authentication_token", "")!!

        // On a formatting failure both strings stay empty and the request is still sent with them.
        var startOfMonthStartOfDay = ""
        var endOfMonthStartOfDay = ""
        try {
            val yearMonth = YearMonth.now()

            val lastDayOfMonth =
                LocalDate.of(yearMonth.year, yearMonth.month, LocalDate.now().dayOfMonth)

            // The start string uses "yyyy-MM-dd HH:mm:ss" without the T and Z, unlike the end
            // string. It is parsed back with SimpleDateFormat so six days can be subtracted in
            // milliseconds.
            startOfMonthStartOfDay = lastDayOfMonth.atStartOfDay()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = dateFormat.parse(startOfMonthStartOfDay)
            // Start of the week shown: six days before today
            val sixDaysBeforeTimestamp = date!!.time - (6 * 24 * 60 * 60 * 1000L)

            val formattedStartDate = Date(sixDaysBeforeTimestamp)
            startOfMonthStartOfDay = dateFormat.format(formattedStartDate)


            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The end is today's midnight in the same literal-Z pattern used by the update
            // requests. With the start this covers today plus the six days before it.
            endOfMonthStartOfDay = lastDayOfMonth.atStartOfDay().format(formatter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val api = ApiGetWaterData(startOfMonthStartOfDay, endOfMonthStartOfDay)
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, api, hashMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (!isAdded) return
                    if (response != null) {
                        Log.i(api.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val json = JSONObject(response)
                            // Expects at least seven entries with today at index 6; fewer throws
                            // inside the try and the error screen is shown. Millilitres are
                            // floored to glasses by integer division, so 1900 ml becomes 7.
                            if (json.optBoolean("success")) {
                                val jsonArray = json.optJSONArray("data")
                                if (jsonArray != null) {
                                    val userListType =
                                        object : TypeToken<ArrayList<WaterModel?>?>() {}.type
                                    waterData = Gson().fromJson(jsonArray.toString(), userListType)
                                    currentWaterLevel = waterData.get(6).dailyData.div(250)
                                    // Syncs the confirmed value so a later failed update rolls
                                    // back to what the server reported.
                                    savedWaterLevel = currentWaterLevel
                                    maxWaterLevel = waterData.get(6).dailyMilestone.div(250)
                                    // The ring and label are drawn before the strip; setWaterData
                                    // then switches from shimmer to content.
                                    setProgressBar()
                                    setWaterData(waterData)
                                } else {
                                    binding.mainParentContainer.visibility = View.GONE
                                    binding.shimmerViewContainer.visibility = View.GONE
                                    binding.tvErrorScreen.visibility = View.VISIBLE
                                }

                            } else {
                                binding.mainParentContainer.visibility = View.GONE
                                binding.shimmerViewContainer.visibility = View.GONE
                                binding.tvErrorScreen.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            binding.mainParentContainer.visibility = View.GONE
                            binding.shimmerViewContainer.visibility = View.GONE
                            binding.tvErrorScreen.visibility = View.VISIBLE
                            e.printStackTrace()
                        }
                    } else {
                        binding.mainParentContainer.visibility = View.GONE
                        binding.shimmerViewContainer.visibility = View.GONE
                        binding.tvErrorScreen.visibility = View.VISIBLE
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred", false)
                    binding.mainParentContainer.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.tvErrorScreen.visibility = View.VISIBLE
                    if (error != null) {
                        error.message?.let { Log.e(api.javaClass.name, it) }
                    }
                }
            }
        )
    }

    /**
     * After a confirmed update, writes today's total back into waterData[6] in millilitres and
     * redraws only the seventh cell of the week strip, using the same rules as setWaterData.
     */
    private fun updateCurrentWaterLevelData() {
        if (waterData.isNotEmpty()) {
            // Negative counts are stored as zero.
            if (currentWaterLevel <= 0) currentWaterLevel = 0
            waterData[6].dailyData = currentWaterLevel * 250

            val view = binding.weekdayContainer.getChildAt(6)
            view.findViewById<TextView>(R.id.tv_steps_covered)?.run {
                visibility = View.VISIBLE
                text = (waterData[6].dailyData.div(250)).toString()
            }
            view.findViewById<RoundedProgressBar>(R.id.rpb_progress)?.run {
                visibility = View.VISIBLE
                // A cell's percentage is computed only when both intake and milestone are
                // positive, and is capped at 100. For example, 1000 of 2000 ml gives 50.
                if (waterData[6].dailyData > 0 && waterData[6].dailyMilestone > 0) {
                    if (waterData[6].dailyData >= waterData[6].dailyMilestone) {
                        setProgressPercentage(100.0, true)
                    } else {
                        setProgressPercentage(
                            waterData[6].dailyData.toDouble()
                                .div(waterData[6].dailyMilestone) * 100.0, true
                        )
                    }
                } else {
                    setProgressPercentage(0.0, true)
                }
            }
            view.findViewById<TextView>(R.id.tv_milestone)?.run {
                visibility = View.VISIBLE
                text = (waterData[6].dailyMilestone.div(250)).toString()
            }
            view.findViewById<ImageView>(R.id.iv_target_completed)?.run {
                // The target icon shows whenever intake reaches the milestone, so a milestone of 0
                // shows it even at zero intake.
                if (waterData[6].dailyData >= waterData[6].dailyMilestone) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Draws each of the seven day cells: bar size, count, progress, weekday name, goal and
     * completion icon. It then hides the shimmer and shows the content.
     */
    fun setWaterData(waterData: ArrayList<WaterModel>) {
        // Bar height is (screen width − convertDpToPixel(200)) / 7 in integer pixels. For example,
        // a 1080 px screen where that call returns 550 gives 530 / 7 = 75.
        var progressBarHeight: Int = try {
            val dimens = getDisplayDimensForFragment(requireContext())
            val screenWidth = dimens?.get(0)
            // A missing or non-positive width yields 0, which selects the fixed 25 dp height
            // below.
            if (screenWidth != null && screenWidth > 0)
                (screenWidth - GetData._instance.convertDpToPixel(
                    requireContext(),
                    200f
                )) / 7
            else
                0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        // Walks children 0 to 6 of weekdayContainer, each cast to ConstraintLayout, in the same
        // order as waterData.
        for (d in 0..6) {
            if (progressBarHeight > 0) {
                // Despite the name, this is the day cell, not layout parameters; only its progress
                // bar is resized.
                val params =
                    binding.weekdayContainer.getChildAt(d) as ConstraintLayout
                params.findViewById<RoundedProgressBar>(R.id.rpb_progress).apply {
                    layoutParams =
                        layoutParams.apply {
                            width =
                                GetData._instance.convertDpToPixel(requireContext(), 190f)
                            height = progressBarHeight
                        }
                }
            } else {
                val params =
                    binding.weekdayContainer.getChildAt(d) as ConstraintLayout
                params.findViewById<RoundedProgressBar>(R.id.rpb_progress).apply {
                    layoutParams =
                        layoutParams.apply {
                            width =
                                GetData._instance.convertDpToPixel(requireContext(), 190f)
                            height = GetData._instance.convertDpToPixel(requireContext(), 25f)
                        }
                }
            }
            val view = binding.weekdayContainer.getChildAt(d)
            view.findViewById<TextView>(R.id.tv_steps_covered)?.run {
                visibility = View.VISIBLE
                text = (waterData[d].dailyData.div(250)).toString()
            }
            view.findViewById<RoundedProgressBar>(R.id.rpb_progress)?.run {
                visibility = View.VISIBLE
                // The colours are set on every render, so they do not depend on the layout
                // defaults.
                setProgressDrawableColor(Color.parseColor("#61C6E6"))
                setBackgroundDrawableColor(Color.parseColor("#E5F2F3"))
                if (waterData[d].dailyData > 0 && waterData[d].dailyMilestone > 0) {
                    if (waterData[d].dailyData >= waterData[d].dailyMilestone) {
                        setProgressPercentage(100.0, true)
                    } else {
                        setProgressPercentage(
                            waterData[d].dailyData.toDouble()
                                .div(waterData[d].dailyMilestone) * 100.0, true
                        )
                    }
                } else {
                    setProgressPercentage(0.0, true)
                }
            }
            // The day's timestamp is parsed with a literal Z and formatted as a short weekday name
            // in the default locale. Any parse failure leaves the label blank.
            view.findViewById<TextView>(R.id.tv_day)?.run {
                var date = ""
                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val dateString = waterData[d].day!!
                    val parsedDate = inputFormat.parse(dateString)
                    val dayOfWeek = SimpleDateFormat("EEE")
                    date = dayOfWeek.format(parsedDate!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                text = date
            }
            view.findViewById<TextView>(R.id.tv_milestone)?.run {
                visibility = View.VISIBLE
                text = (waterData[d].dailyMilestone.div(250)).toString()
            }
            view.findViewById<ImageView>(R.id.iv_target_completed)?.run {
                if (waterData[d].dailyData >= waterData[d].dailyMilestone) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
        // Switching the shimmer off here is also what lets the back callback pop the stack.
        binding!!.mainParentContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.visibility = View.GONE
        binding.tvErrorScreen.visibility = View.GONE
    }

    /**
     * Shows a non-cancelable message with a single OK button; a title is added only when
     * non-empty. It returns silently once the fragment has no context.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val ctx: Context = context ?: return
        // ctx is non-null at this point, so the builder is always created.
        val alertDialog: AlertDialog.Builder? = ctx.let { AlertDialog.Builder(it) }
        if (title.isNotEmpty() && alertDialog != null) {
            alertDialog.setTitle(title)
        }
        alertDialog!!.setMessage(msg).setPositiveButton("OK"
        ) { dialog, which ->
            dialog?.dismiss()
        }
        val alert = alertDialog.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Shows or hides the shared progress dialog.
     */
    private fun showLoader(isShow: Boolean) {
        if (isShow) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Non-cancelable dialog with string resources for the offline cases; requireContext means it
     * must be called while the fragment is attached.
     */
    private fun showNetworkErrorDialog() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(R.string.no_internet_connection)
        alertDialog.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }

        val alert = alertDialog.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation

        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Returns the default display's size in pixels as [width, height]; setWaterData uses only the
     * width.
     */
    private fun getDisplayDimensForFragment(mContext: Context): IntArray? {
        val windowmanager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = windowmanager.defaultDisplay
        val i = IntArray(2)
        val size = Point()
        d.getSize(size)
        i[0] = size.x
        i[1] = size.y
        return i
    }

}
