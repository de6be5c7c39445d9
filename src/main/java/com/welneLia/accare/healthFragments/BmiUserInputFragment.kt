/*
 * Runs a server-driven health onboarding flow of up to nine steps inside one fragment layout. The
 * integer index is the current step, and presentablescreen shows, hides and labels the shared
 * views for that step from the FormView pages. getInitialData fetches those pages and the consent
 * state; for goal-screen, nutrition home and banner entries, getInitialCheck also fetches saved
 * details, which setView uses to prefill the inputs. The continue handler checks each step and
 * advances it, postIndividualData sends the profile and postGoalData sends the chosen goal path.
 * Weight is held in kilograms and height in centimetres, whatever unit the pickers and radio
 * groups show.
 */
package com.welneLia.accare.healthFragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.LabelFormatter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.BodyLoggingCallback
import com.welneLia.accare.CustomSliderView
import com.welneLia.accare.healthDataModels.FormView
import com.welneLia.accare.healthDataModels.UserHealthDetails
import com.welneLia.activity.BaseActivity
import com.welneLia.application.AppBaseFragment
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.BottomsheetBmiHeightinftBinding
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.databinding.UpdateConsentBottomsheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.webservices.ApiGetBmiData
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.round
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.GoalsWellness
import unnamed.TimelyGoal

/**
 * Each answer of the flow lives in its own field, so moving back and forth between steps keeps
 * earlier input without rereading the views. The pageOne, pageTwo, pageFour, pageSix, pageSeven
 * and pageEight flags make presentablescreen build dynamic rows and spinner options only on the
 * first visit to a step. A later visit only resets texts and visibility, because the lists behind
 * those rows are appended to, never cleared.
 */
class BmiUserInputFragment : AppBaseFragment() {


    /**
     * Current weight in kilograms. The pound entry path divides by 2.2 and rounds to one decimal
     * before storing, so switching the unit radio buttons only changes the displayed text, never
     * this value.
     */
    private var weight: Double? = null
    /**
     * Height in whole centimetres. A feet-and-inches entry goes through ftAndInchToCm and is
     * rounded, e.g. 5 ft 6 in is 66 inches, 167.64 cm, stored as 168. Step 3 checks it against
     * page 4's limits in centimetres.
     */
    private var height: Int? = null
    /**
     * Weekly pace from the weight-loss slider. It is updated by the slider's change listener, and
     * step 5 also reads the slider's starting value into it, so the posted value matches what the
     * slider shows.
     */
    private var goalRate: Double? = null
    /**
     * Target weight in kilograms, stored the same way as weight. Step 3 requires it to be below
     * weight for a lose goal and above it for a gain goal, and Skip on step 3 clears it to null.
     */
    private var targetedWeight: Double? = null
    /**
     * activityType of the chosen activity level row, set by a tap or by the preselection in
     * settingactivnesslevel, and sent as physical_activity.
     */
    private var physicalActivityValue: String? = null
    /**
     * Wellness answers stay null until a spinner row other than the placeholder at position 0 is
     * picked. Step 6 will not continue while any of them is null or empty, and it copies them into
     * wellenssGoal by position.
     */
    private var medicalHistory: String? = null

    /**
     * Set only to "yes" or "no" by the medication radio group, from the lowercased option name.
     * initializeMedicationUI reads it to check the matching button again when step 6 is shown
     * anew.
     */
    private var regularMedication: String? = null
    private var smokeFreq: String? = null
    private var alcoholFreq: String? = null
    private var currentMentalState: String? = null
    private var monitorHealth: String? = null
    private var fullBodyCheckup: String? = null

    /**
     * Each actionable flag copies the Boolean paired with the chosen option. It is written next to
     * its answer into wellenssGoal and goes back to false whenever the placeholder row is picked.
     */
    private var fullBodyCheckupActionable: Boolean = false
    private var regularMedicationActionable: Boolean = false
    private var medicalHistoryActionable: Boolean = false
    private var smokeFreqActionable: Boolean = false
    private var alcoholFreqActionable: Boolean = false
    private var currentMentalStateActionable: Boolean = false
    private var monitorHealthActionable: Boolean = false

    private var radioGroupActivity: RadioGroup? = null
    /**
     * heightBox, weightPresent and weightPlanned tell the shared picker sheet which field its
     * confirm button fills. Each field's click handler sets exactly one of them to true, and
     * confirm clears all three after writing.
     */
    private var weightPlanned: Boolean = false

    private var weightPresent: Boolean = false
    /**
     * The page flags guard one-time work in presentablescreen. Once a step's rows and options are
     * built its flag is set, so a return visit does not append a second copy of every option to
     * the lists and containers.
     */
    private var pageEight: Boolean = false
    private var pageSeven: Boolean = false
    private var pageSix: Boolean = false
    private var pageFour: Boolean = false

    private var pageTwo: Boolean = false
    private var pageOne: Boolean = false

    /**
     * Current step, 0 to 8. presentablescreen switches on it, and the continue, back, skip and
     * consent handlers move it. getInstance may start it at a later step, and that step is the
     * first one rendered once the fetch returns.
     */
    private var index: Int = 0

    /**
     * Built hidden by showLottieDialog during onViewCreated. Only postIndividualData shows it, and
     * only when the flow is at step 6 or later and was not opened from the goal screen.
     */
    internal var dialogCustomLottie: AlertDialog? = null
    private var heightBox: Boolean = false
    /**
     * Units the values were entered in, sent as user_units. Reset to kg and cm in onCreateView and
     * again in getInitialCheck, then rewritten from the checked unit radio buttons before each
     * profile post.
     */
    private var userUnit: HashMap<String, Any> = HashMap()
    /**
     * type of the selected goal path. It stays empty until settinggoalPath selects one or the user
     * taps a row, and step 7 refuses to continue while it is empty.
     */
    private var goalPathType: String = ""
    /**
     * Targets of the selected goal path, copied from its timelyGoals whenever the selection
     * changes and drawn as rows on step 8 by stepsGoalContainer.
     */
    private var timelyGoals: ArrayList<TimelyGoal> = ArrayList()

    /**
     * Goal paths listed on step 7. The isSelected flag on its entries records the current choice,
     * so settinggoalPath can restore the selection when it rebuilds the rows.
     */
    internal var goalsWellnessList: ArrayList<GoalsWellness> = ArrayList()
    /**
     * Options for the current-issues radio group. The buttons built from it use the list index
     * plus 100 as their id, and the group's listener subtracts 100 to find the option.
     */
    private var currentlyAnyIusse: ArrayList<String> = ArrayList()
    /**
     * Medication options in form order as (name, actionable) pairs. populateCheckUp uses each
     * pair's list index as the id of its radio button, so checkedId in the medication listener is
     * also an index into this list.
     */
    private var regularMedicationsOptions: ArrayList<Pair<String, Boolean>> = ArrayList()
    /**
     * One JSON object per wellness question, added in question order on the first visit to step 6.
     * The step 6 continue branch fills answer and actionable by position, and postIndividualData
     * sends the list as wellness_form when it is not empty.
     */
    private var wellenssGoal: ArrayList<JSONObject> = ArrayList()

    internal var seventhScreenHeader: String = "Goal Path"
    internal var seventhScreenFooter: String = "On the basis of your parameters we are recommending you above"

    /**
     * Title of the chosen activity level row. Step 4 will not continue while it is null or empty,
     * and it is set by a tap or by the preselection from saved details.
     */
    private var selectedOption: String? = null


    /**
     * Sets the default kg and cm units before any request, inflates the view binding and returns
     * its root. All later view access goes through bindings, so no handler may run before this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        userUnit.apply {
            put("weight_unit", "kg")
            put("height_unit", "cm")
        }

        this.apply {
            bindings = FragmentBmiUserInputBinding.inflate(inflater, container, false)
        }

        return bindings!!.root

    }

    /**
     * Backing lists of the spinners. Each starts with a placeholder row at position 0, added in
     * onViewCreated, and presentablescreen appends the real options after it. Because of this, a
     * listener's position 0 always means no answer.
     */
    var selectedRegion: ArrayList<String> = ArrayList()

    var selectedMedicalHistory: ArrayList<Pair<String, Boolean>> = ArrayList()
    var selectedAlcoholFreq: ArrayList<Pair<String, Boolean>> = ArrayList()
    var selectedSmokeFreq: ArrayList<Pair<String, Boolean>> = ArrayList()
    var selectedWellnessOptions: ArrayList<Pair<String, Boolean>> = ArrayList()
    var selectedFullBodyCheckupOptions: ArrayList<Pair<String, Boolean>> = ArrayList()
    var selectedMentalWellnessOptions: ArrayList<Pair<String, Boolean>> = ArrayList()
    var selectedHealthMonitorOptions: ArrayList<Pair<String, Boolean>> = ArrayList()

    var regionSelected : String ?= null
    var dob = ""
    var age: Int? = null
    var gender: String? = null
    /**
     * Form pages from the server, used by position: 0 consent, 1 welcome, 2 gender, age and
     * region, 3 goal type, 4 height and weights, 5 activity level, 6 pace range, 7 wellness
     * questions. With fewer than 8 pages, steps 4 and 5 post the profile instead of moving on, so
     * page 7 is not read.
     */
    var formView: List<FormView> = ArrayList()
    /**
     * True lets Setup Profile go straight to step 1. getInitialData sets it to false when
     * consent_given is false or missing, which routes that tap to the consent sheet until
     * callpostapi gets a successful response.
     */
    var formModelInitialConsnet = true

    /**
     * Bound to the binding's slider in onViewCreated. Step 5 configures its range and starting
     * value from page 6 and the saved goal rate.
     */
    lateinit var weightLossSlider: CustomSliderView

    var selectedGoal: String? = null // Track the currently selected goal option
    /**
     * goalInputType of the chosen goal. The flow compares it with "maintain", "lose" and "gain":
     * maintain hides the target weight and skips the pace step, while lose and gain decide how the
     * target weight is checked.
     */
    var selectedGoalType: String? = null

    /**
     * Tints for the row of step indicators. Each presentablescreen branch gives its own indicator
     * selectedColor and the next one unselectedColor.
     */
    val selectedColor = Color.parseColor("#007F87")
    val unselectedColor = Color.parseColor("#DBE7F0")


    /**
     * Holds a single option at a time while step 2 is first built. settinggoalType renders
     * whatever it holds, so each call adds one row to the goal container.
     */
    var goalOptions: List<GoalOption> = ArrayList()

    /**
     * The options to choose your desire exercise
     *
     */
    var exerciseOptions: List<ExerciseOption> = ArrayList()


    private lateinit var bindings: FragmentBmiUserInputBinding
    private lateinit var radioGroupGender: RadioGroup
    private lateinit var bottomSheetDiscard: BottomSheetDialog
    /**
     * Set by newInstance or getInstance. NUTRITION_HOME and BANNER change back navigation and hide
     * Skip. Like the goal-screen flag, they also start the fetch of saved details that several
     * steps read.
     */
    private lateinit var screenSource: BmiInputScreenSource












    /**
     * Non-cancelable loading dialog. onViewCreated creates it before getInitialData, which shows
     * it at once, and every request path of this class dismisses it on response or failure.
     */
    internal lateinit var progressDialog: ProgressDialog

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hides the host's toolbar and bottom bars when embedded, builds the dialogs, starts the form
     * fetch, adds the placeholder rows and wires every listener. The fetch is asynchronous; the
     * non-cancelable progress dialog covers the screen until it answers, and the handlers below
     * then index into formView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same three bars are shown again in onDestroy when the host is a BaseActivity and
        // fitnesshome_frame is visible.
        if (activity?.findViewById<FrameLayout>(R.id.fitnesshome_frame)?.isVisible == true) {
            getActivity()?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            getActivity()?.findViewById<RelativeLayout>(R.id.ll_bottom_tabs)?.visibility = View.GONE
            getActivity()?.findViewById<View>(R.id.vw_bottom_bar)?.visibility = View.GONE

        }
        if (GetData._instance.isFromGoalScreen)
            getActivity()?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
        // Only builds the Lottie dialog and starts its animation; postIndividualData decides later
        // whether to show it.
        showLottieDialog(context, "Please wait while we set up your health profile")
        // Must come before getInitialData, because that call shows this lateinit dialog
        // immediately when a connection is available.
        progressDialog = ProgressDialog(requireContext()).apply { setCancelable(false) }
        progressDialog!!.setMessage("Loading")

        getInitialData()

        // Placeholder rows at position 0 of each spinner list. The spinner listeners treat
        // position 0 as no answer, and presentablescreen appends the real options after these
        // rows.
        selectedRegion.add("Select Region")
        selectedMedicalHistory.add(Pair("Select Below", false))
        selectedAlcoholFreq.add(Pair("Select Below", false))
        selectedSmokeFreq.add(Pair("Select Below", false))
        selectedWellnessOptions.add(Pair("Select Below", false))
        selectedFullBodyCheckupOptions.add(Pair("Select Below", false))
        selectedMentalWellnessOptions.add(Pair("Select Below", false))
        selectedHealthMonitorOptions.add(Pair("Select Below", false))

        // Tapped on step 0. With consent already given it moves straight to step 1. Otherwise the
        // consent sheet opens, and callpostapi advances the step only after the consent post
        // succeeds.
        bindings.tvSetupProfile.setOnClickListener {
            if (formModelInitialConsnet) {
                index += 1
                presentablescreen(formView)
            } else {
                showOnBoardingDisclaimerSheet(formView)
            }
        }

        // Button ids equal the option's list index (see populateCheckUp), so checkedId maps
        // straight back into regularMedicationsOptions. A cleared group reports -1, which fails
        // the range check. Only options named yes or no, in any case, change state; yes reveals
        // the medications field, which step 6 then requires.
        bindings.rgDynamicMedications.setOnCheckedChangeListener { group, checkedId ->
            val index = checkedId

            if (index >= 0 && index < regularMedicationsOptions.size) {
                val selectedOption = regularMedicationsOptions[index].first.lowercase()

                when (selectedOption) {
                    "yes" -> {
                        bindings.etMedicationsMention.visibility = View.VISIBLE
                        regularMedication = "yes"
                        regularMedicationActionable = regularMedicationsOptions[index].second
                    }
                    "no" -> {
                        bindings.etMedicationsMention.visibility = View.GONE
                        regularMedication = "no"
                        regularMedicationActionable = regularMedicationsOptions[index].second
                    }
                }
            }
        }

        // Buttons of this group use the option index plus 100 as their id (see
        // populateCurrentIssue), so subtracting 100 gives the position. For example, id 102 is the
        // third issue.
        bindings.rgDynamicCurrentlyFacing.setOnCheckedChangeListener{ group, checkedId ->
            val index = checkedId - 100
            val selectedOption = currentlyAnyIusse[index]
            println("Selected: $selectedOption")
        }


        radioGroupGender = bindings.genderRadioGroup
        radioGroupActivity = bindings.rgActivityRate
        // One bottom sheet serves height, current weight and target weight. Each field's click
        // handler sets the picker bounds, labels and starting values before showing it, and sets
        // the flag that tells confirm where to write.
        bottomSheetDiscard = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val sheetDialog = BottomsheetBmiHeightinftBinding.inflate(layoutInflater)
        bottomSheetDiscard.setContentView(sheetDialog.root)



        sheetDialog.bottomSheetClose.setOnClickListener {
            bottomSheetDiscard.dismiss()
        }

        // Writes the picker values into whichever field opened the sheet, then clears all three
        // flags and closes it. With no flag set, confirm only closes the sheet.
        sheetDialog.yesConfirm.setOnClickListener {
            if (heightBox) {
                // In cm mode the first picker holds centimetres directly, and the second picker is
                // hidden.
                if (bindings.radioButtonCm.isChecked) {
                    bindings.etHeightEntered.text = sheetDialog.numberPickerFeet.value.toString()
                    height = sheetDialog.numberPickerFeet.value
                } else if (bindings.radioButtonFt.isChecked) {
                    bindings.etHeightEntered.text =
                        "${sheetDialog.numberPickerFeet.value} ft ${sheetDialog.numberPickerInches.value} in"
                    // Feet and inches become whole centimetres. For example, 5 ft 11 in is 71
                    // inches, 180.34 cm, stored as 180.
                    height = ftAndInchToCm(
                        sheetDialog.numberPickerFeet.value,
                        sheetDialog.numberPickerInches.value
                    ).roundToInt()
                }
            } else if (weightPresent) {
                // The two pickers are the whole part and the tenths, so 70 and 5 give 70.5 kg.
                if (bindings.radioButtonKgPresent.isChecked) {
                    bindings.etWeightEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    weight =
                        sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10
                    Log.d("weightttt", weight.toString())
                } else {
                    // The text keeps the pounds as entered while the field stores kilograms. For
                    // example, 155 and 5 give 155.5 lbs, and 155.5 / 2.2 = 70.68, rounded half up
                    // to 70.7 kg.
                    bindings.etWeightEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    weight =
                        ((sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10) / 2.2).toBigDecimal()
                            .setScale(1, RoundingMode.HALF_UP).toDouble()
                }

            } else if (weightPlanned) {
                // Same conversion as the current weight, written to targetedWeight and the
                // planned-weight text.
                if (bindings.radioButtonKgPlanned.isChecked) {
                    bindings.etWeightPlannedEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    targetedWeight =
                        sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10
                } else {
                    bindings.etWeightPlannedEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    targetedWeight =
                        ((sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10) / 2.2).toBigDecimal()
                            .setScale(1, RoundingMode.HALF_UP).toDouble()
                }
            }
            heightBox = false
            weightPlanned = false
            weightPresent = false
            bottomSheetDiscard.dismiss()
        }

        // Opens the sheet for height in the unit currently checked. The picker bounds come from
        // the first question of page 4, which holds minHeight and maxHeight in centimetres.
        bindings.etHeightEntered.setOnClickListener {
            sheetDialog.tvHeight.text = "Select your Height"
            if (bindings.radioButtonFt.isChecked) {
                // Feet bounds divide the centimetre limits by 30 and truncate. For example, limits
                // of 120 and 220 cm give 4 to 7 ft, with inches always 0 to 11.
                sheetDialog.numberPickerFeet.minValue = (formView[4].questions!![0].minHeight!! / 30).toInt()
                sheetDialog.numberPickerFeet.maxValue = (formView[4].questions!![0].maxHeight!! / 30).toInt()
                sheetDialog.numberPickerInches.minValue = 0
                sheetDialog.numberPickerInches.maxValue = 11

                if (bindings.etHeightEntered.text.isNullOrEmpty()) {
                    // With no height entered yet, the pickers start at 5 ft 6 in.
                    sheetDialog.numberPickerFeet.value = 5
                    sheetDialog.numberPickerInches.value = 6
                } else {
                    // Reads back text written as "5 ft 6 in". A missing inches group falls back to
                    // 0, and text that does not match leaves the picker values as they were.
                    val regex = """(\d+)\s*ft\s*(\d+)?\s*in?""".toRegex()
                    val heightText = bindings.etHeightEntered.text.toString()
                    val match = regex.find(heightText)
                    if (match != null) {
                        val feet = match.groupValues[1].toInt()
                        val inches = match.groupValues.getOrNull(2)?.toIntOrNull() ?: 0
                        sheetDialog.numberPickerFeet.value = feet
                        sheetDialog.numberPickerInches.value = inches
                    }
                }
                sheetDialog.textViewFeet.text = "ft"
                sheetDialog.textViewInches.text = "in"
                sheetDialog.numberPickerInches.visibility = View.VISIBLE
                sheetDialog.textViewInches.visibility = View.VISIBLE
                bottomSheetDiscard.show()
            } else {
                // In cm mode the centimetre limits are used as they are, and the inches picker and
                // its label are hidden.
                sheetDialog.numberPickerFeet.minValue = formView[4].questions!![0].minHeight!!.toInt()
                sheetDialog.numberPickerFeet.maxValue = formView[4].questions!![0].maxHeight!!.toInt()
                if (bindings.etHeightEntered.text.isNullOrEmpty()) {
                    // Starts at 175 cm when the field is empty. Otherwise it parses the shown
                    // text, which in cm mode is the bare number written from height.
                    sheetDialog.numberPickerFeet.value = 175
                } else {
                    sheetDialog.numberPickerFeet.value =
                        Integer.parseInt(bindings.etHeightEntered.text.toString())
                }
                sheetDialog.textViewFeet.text = "cm"
                sheetDialog.numberPickerInches.visibility = View.GONE
                sheetDialog.textViewInches.visibility = View.GONE
                bottomSheetDiscard.show()
            }
            // Set when the sheet opens; the flags are only read when confirm is tapped.
            heightBox = true
            weightPresent = false
            weightPlanned = false
        }

        // Opens the sheet for current weight as a whole-number picker plus a tenths picker from 0
        // to 9. The bounds come from the second question of page 4, converted to pounds when lbs
        // is checked.
        bindings.etWeightEntered.setOnClickListener {

            sheetDialog.tvHeight.text = "Select your Weight"
            sheetDialog.numberPickerInches.visibility = View.VISIBLE
            sheetDialog.textViewInches.visibility = View.VISIBLE

            if (bindings.radioButtonKgPresent.isChecked) {
                sheetDialog.numberPickerFeet.minValue = formView[4].questions!![1].minWeight!!.toInt()
                sheetDialog.numberPickerFeet.maxValue = formView[4].questions!![1].maxWeight!!.toInt()
                sheetDialog.numberPickerInches.minValue = 0
                sheetDialog.numberPickerInches.maxValue = 9

                if (bindings.etWeightEntered.text.isNullOrEmpty()) {
                    // Starts at 70.0 kg when the field is empty.
                    sheetDialog.numberPickerFeet.value = 70
                    sheetDialog.numberPickerInches.value = 0
                } else {
                    // Splits the shown value back into the two pickers: 70.5 gives 70 and
                    // round(0.5 × 10) = 5. Text that is not a number leaves the pickers unchanged.
                    val weight = bindings.etWeightEntered.text.toString().toDoubleOrNull()
                    weight?.let {
                        val feet = it.toInt()
                        val inches = ((it - feet) * 10).roundToInt()
                        sheetDialog.numberPickerFeet.value = feet
                        sheetDialog.numberPickerInches.value = inches
                    }
                }
                sheetDialog.textViewFeet.text = "."
                sheetDialog.textViewInches.text = "kg"
                bottomSheetDiscard.show()
            } else {
                // Pound bounds are the kilogram limits times 2.2, truncated. For example, 30 and
                // 200 kg become 66 and 440 lbs. The empty-field start of 154 lbs matches the 70 kg
                // start.
                sheetDialog.numberPickerFeet.minValue =
                    (formView[4].questions!![1].minWeight!! * 2.2).toInt()
                sheetDialog.numberPickerFeet.maxValue =
                    (formView[4].questions!![1].maxWeight!! * 2.2).toInt()
                sheetDialog.numberPickerInches.minValue = 0
                sheetDialog.numberPickerInches.maxValue = 9

                if (bindings.etWeightEntered.text.isNullOrEmpty()) {
                    sheetDialog.numberPickerFeet.value = 154
                    sheetDialog.numberPickerInches.value = 0
                } else {
                    val weightInLbs = bindings.etWeightEntered.text.toString().toDoubleOrNull()
                    weightInLbs?.let {
                        val feet = it.toInt()
                        val inches = ((it - feet) * 10).roundToInt()
                        sheetDialog.numberPickerFeet.value = feet
                        sheetDialog.numberPickerInches.value = inches
                    }

                }
                sheetDialog.textViewFeet.text = "."
                sheetDialog.textViewInches.text = "lbs"
                bottomSheetDiscard.show()
            }
            weightPresent = true
            heightBox = false
            weightPlanned = false
        }

        // Works like the current-weight picker, but its bounds come from targetMinWeight and
        // targetMaxWeight of page 4's third question, and confirm writes targetedWeight.
        bindings.etWeightPlannedEntered.setOnClickListener {
            sheetDialog.tvHeight.text = "Select your Target Weight"
            sheetDialog.numberPickerInches.visibility = View.VISIBLE
            sheetDialog.textViewInches.visibility = View.VISIBLE
            if (bindings.radioButtonKgPlanned.isChecked) {

                sheetDialog.numberPickerFeet.minValue =
                    formView[4].questions!![2].targetMinWeight!!.toInt()
                sheetDialog.numberPickerFeet.maxValue =
                    formView[4].questions!![2].targetMaxWeight!!.toInt()
                sheetDialog.numberPickerInches.minValue = 0
                sheetDialog.numberPickerInches.maxValue = 9

                if (bindings.etWeightPlannedEntered.text.isNullOrEmpty()){
                    sheetDialog.numberPickerFeet.value = 70
                    sheetDialog.numberPickerInches.value = 0
                } else {
                    val targetWeight = bindings.etWeightPlannedEntered.text.toString().toDoubleOrNull()
                    targetWeight?.let {
                        val feet = it.toInt()
                        val inches = ((it - feet) * 10).roundToInt()
                        sheetDialog.numberPickerFeet.value = feet
                        sheetDialog.numberPickerInches.value = inches
                    }
                }
                sheetDialog.textViewFeet.text = "."
                sheetDialog.textViewInches.text = "kg"
                bottomSheetDiscard.show()
            } else if (bindings.radioButtonLbsPlanned.isChecked) {
                sheetDialog.numberPickerFeet.minValue =
                    (formView[4].questions!![2].targetMinWeight!! * 2.2).toInt()
                sheetDialog.numberPickerFeet.maxValue =
                    (formView[4].questions!![2].targetMaxWeight!! * 2.2).toInt()
                sheetDialog.numberPickerInches.minValue = 0
                sheetDialog.numberPickerInches.maxValue = 9

                if (bindings.etWeightPlannedEntered.text.isNullOrEmpty()) {
                    sheetDialog.numberPickerFeet.value = 154
                    sheetDialog.numberPickerInches.value = 0
                } else {
                    val targetWeightInLbs = bindings.etWeightPlannedEntered.text.toString().toDoubleOrNull()
                    targetWeightInLbs?.let {
                        val feet = it.toInt()
                        val inches = ((it - feet) * 10).roundToInt()
                        sheetDialog.numberPickerFeet.value = feet
                        sheetDialog.numberPickerInches.value = inches
                    }
                }

                sheetDialog.textViewFeet.text = "."
                sheetDialog.textViewInches.text = "lbs"
                bottomSheetDiscard.show()
            }
            weightPlanned = true
            heightBox = false
            weightPresent = false
        }

        // Switching the current-weight unit rewrites both weight texts from the stored kilograms
        // and checks the matching planned-weight radio, keeping both groups on one unit. That
        // check fires the planned listener once; its own check of this group's already checked
        // button causes no further change, so the updates stop there.
        bindings.rgWeightPrefrence.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_kg_present -> {
                    // Only fields that already show a value are rewritten, so an empty field stays
                    // empty after a unit switch.
                    if (!bindings.etWeightEntered.text.isNullOrEmpty()) {
                        bindings.etWeightEntered.text =
                            weight?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)
                                ?.toDouble()?.toString()
                    }
                    if (!bindings.etWeightPlannedEntered.text.isNullOrEmpty()) {
                        bindings.etWeightPlannedEntered.text =
                            targetedWeight?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)
                                ?.toDouble().toString()
                    }
                    bindings.radioButtonKgPlanned.isChecked = true
                }

                R.id.radio_button_lbs_present -> {
                    if (!bindings.etWeightEntered.text.isNullOrEmpty()) {
                        // Displayed pounds are kilograms × 2.2 to one decimal, half up. For
                        // example, 70.7 kg shows as 155.5 lbs.
                        bindings.etWeightEntered.text =
                            (weight?.times(2.2))?.let { BigDecimal(it) }?.setScale(1, RoundingMode.HALF_UP)
                                ?.toDouble()?.toString()
                    }
                    if (!bindings.etWeightPlannedEntered.text.isNullOrEmpty()) {
                        bindings.etWeightPlannedEntered.text =
                            targetedWeight?.times(2.2)?.toBigDecimal()
                                ?.setScale(1, RoundingMode.HALF_UP)?.toDouble().toString()

                    }
                    bindings.radioButtonLbsPlanned.isChecked = true
                }
            }
        }

        // Mirror of the current-weight listener for the planned-weight group. It rewrites both
        // texts and checks the matching current-weight radio so both groups stay on one unit.
        bindings.rgWeightPlannedPrefrence.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_kg_planned -> {
                    if (!bindings.etWeightPlannedEntered.text.isNullOrEmpty()) {
                        bindings.etWeightPlannedEntered.text = targetedWeight?.toBigDecimal()
                            ?.setScale(1, RoundingMode.HALF_UP)
                            ?.toDouble().toString()
                    }
                    if (!bindings.etWeightEntered.text.isNullOrEmpty()) {
                        bindings.etWeightEntered.text = weight?.toBigDecimal()
                            ?.setScale(1, RoundingMode.HALF_UP)
                            ?.toDouble()?.toString()
                    }
                    bindings.radioButtonKgPresent.isChecked = true
                }

                R.id.radio_button_lbs_planned -> {
                    if (!bindings.etWeightPlannedEntered.text.isNullOrEmpty()) {
                        bindings.etWeightPlannedEntered.text = targetedWeight?.times(2.2)
                            ?.toBigDecimal()
                            ?.setScale(1, RoundingMode.HALF_UP)
                            ?.toDouble().toString()
                    }
                    if (!bindings.etWeightEntered.text.isNullOrEmpty()) {
                        bindings.etWeightEntered.text = weight?.times(2.2)?.let { BigDecimal(it) }
                            ?.setScale(1, RoundingMode.HALF_UP)
                            ?.toDouble()?.toString()
                    }
                    bindings.radioButtonLbsPresent.isChecked = true
                }
            }
        }


        // Re-renders the height text from the stored centimetres. The stored value is not changed
        // by a unit switch.
        bindings.rgHeightPrefrence.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_cm -> {
                    if (!bindings.etHeightEntered.text.isNullOrEmpty()) {
                        bindings.etHeightEntered.text = height.toString()
                    }
                }

                R.id.radio_button_ft -> {
                    if (!bindings.etHeightEntered.text.isNullOrEmpty()) {
                        // For example, 168 cm is 66.14 inches, rounded to 66, shown as 5 ft 6 in.
                        val pair = cmToFtAndInch(height!!)
                        bindings.etHeightEntered.text = "${pair.first} ft ${pair.second} in"
                    }
                }
            }
        }

        // Each adapter receives the same list object that presentablescreen later appends options
        // to.
        val regionAdapter = RegionSpinnerAdapter(requireContext(), selectedRegion)
        val medicalAdapter = MedicalSpinnerAdapter(requireContext(), selectedMedicalHistory)
        val alcoholAdapter = AlcoholSpinnerAdapter(requireContext(), selectedAlcoholFreq)
        val smokeAdapter = SmokeSpinnerAdapter(requireContext(), selectedSmokeFreq)
        val mentalWellnessAdapter = MentalWellnessSpinnerAdapter(requireContext(), selectedWellnessOptions)
        val fullbodyCheckAdapter = FullBodyCheckupSpinnerAdapter(requireContext(), selectedFullBodyCheckupOptions)

        // Attach the adapter to the spinner
        bindings.spinnerDynamicMentalWellness.adapter = mentalWellnessAdapter
        bindings.spinnerRegion.onItemSelectedListener =RegionSelectedListener()
        bindings.spinnerRegion.adapter = regionAdapter
        // Position 0 is the "Select Region" row, which clears regionSelected; any other row stores
        // its text.
        bindings.spinnerRegion.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                regionSelected = if (position == 0) null else parent.getItemAtPosition(position)
                        .toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>) {
            }
        }

        bindings.spinnerMedicalHistory.adapter = medicalAdapter
        // Rows of these spinners are (name, actionable) pairs. The name becomes the answer and the
        // Boolean the actionable flag that step 6 writes into wellenssGoal.
        bindings.spinnerMedicalHistory.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                if (position == 0) {
                    medicalHistory = null
                    medicalHistoryActionable = false
                } else {
                    val selectedOption = parent.getItemAtPosition(position) as Pair<String, Boolean>
                    medicalHistory = selectedOption.first
                    medicalHistoryActionable = selectedOption.second
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>) {
            }
        }

        bindings.spinnerAlcoholFreq.adapter = alcoholAdapter
        bindings.spinnerAlcoholFreq.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                if (position == 0) {
                    alcoholFreq = null
                    alcoholFreqActionable = false
                } else {
                    val selectedOption = parent.getItemAtPosition(position) as Pair<String, Boolean>
                    alcoholFreq = selectedOption.first
                    alcoholFreqActionable = selectedOption.second
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>) {
            }

        }

        bindings.spinnerSmokeFreq.adapter = smokeAdapter
        bindings.spinnerSmokeFreq.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {


                if (position == 0) {
                    smokeFreq = null
                    smokeFreqActionable = false

                } else {
                    val selectedOption = parent.getItemAtPosition(position) as Pair<String, Boolean>
                    smokeFreq = selectedOption.first
                    smokeFreqActionable = selectedOption.second

                }


            }

            override fun onNothingSelected(p0: AdapterView<*>) {

            }

        }

        bindings.spinnerFullbodyCheckup.adapter = fullbodyCheckAdapter
        bindings.spinnerFullbodyCheckup.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {

                if (position == 0) {
                    fullBodyCheckup = null
                    fullBodyCheckupActionable = false
                } else {
                    val selectedOption = parent.getItemAtPosition(position) as Pair<String, Boolean>
                    fullBodyCheckup = selectedOption.first
                    fullBodyCheckupActionable =selectedOption.second
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>) {
            }

        }

        val currentMentalWellnessAdapter = CurrentMentalWellnessSpinnerAdapter(requireContext(), selectedMentalWellnessOptions)
        bindings.spinnerCurrentMentalWellness.adapter = currentMentalWellnessAdapter
        bindings.spinnerCurrentMentalWellness.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                if (position == 0) {
                    currentMentalState = null
                    currentMentalStateActionable = false
                } else {
                    val selectedOption = parent.getItemAtPosition(position) as Pair<String, Boolean>
                    currentMentalState = selectedOption.first
                    currentMentalStateActionable =selectedOption.second
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>) {

            }
        }

        val monitorHealthAdapter = MonitorHealthSpinnerAdapter(requireContext(), selectedHealthMonitorOptions)
        bindings.spinnerMonitorHealthOptions.adapter = monitorHealthAdapter
        bindings.spinnerMonitorHealthOptions.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    monitorHealth = null
                    monitorHealthActionable = false
                } else {
                    val selectedOption = parent.getItemAtPosition(position) as Pair<String, Boolean>
                    monitorHealth = selectedOption.first
                    monitorHealthActionable =selectedOption.second
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>) {
            }
        }


        // Define the labelFormatter
        val labelFormatter = LabelFormatter { value: Float ->
            "${"%.2f".format(value)}kg\n per week"  // Format the value as a string with 2 decimal places
        }

        // Set the labelFormatter to the slider
        bindings.discreteSlider.setLabelFormatter(labelFormatter)

        // Set the custom value change listener
        weightLossSlider = bindings.weightLossSlider
        // Keeps goalRate in step with the slider while the user moves it.
        weightLossSlider.setOnValueChangeListener(object : CustomSliderView.OnValueChangeListener {
            override fun onValueChanged(newValue: Float) {
                goalRate = newValue.toDouble()
            }
        })

        // gender takes the checked button's visible text. postIndividualData lowercases it with an
        // English locale, so a button reading Male is sent as male.
        radioGroupGender.setOnCheckedChangeListener { _, checkedId ->
            val genderSelect: RadioButton = bindings.root.findViewById(checkedId)
            gender = genderSelect.text.toString()
        }
        // Checks the current step and moves forward. Each branch either shows an alert and stays,
        // or advances index and re-renders. Steps 4, 5 and 6 may post the profile instead, and
        // step 8 posts the goal path.
        bindings.tvContinueButton.setOnClickListener {
            when (index) {
                1 -> {
                    Log.d("region", "select region: $regionSelected + $age")
                    // Gender, a real region and an age are all required before the age range is
                    // checked.
                    if (!gender.isNullOrEmpty() && !regionSelected.isNullOrEmpty() && regionSelected != "Select Region" && !bindings.etAge.text.isNullOrEmpty()) {
                        // The age limits come from the second question of page 2. For example,
                        // with limits of 18 and 80, entering 17 or 81 shows the range alert and
                        // the step stays.
                        if (bindings.etAge.text.toString().toInt() > formView[2].questions!![1].maxAge!! || bindings.etAge.text.toString().toInt() < formView[2].questions!![1].minAge!!) {
                            context?.let {
                                it.showAlertDialog(
                                    msg = "Age should be between ${formView[2].questions!![1].minAge!!} yr and ${formView[2].questions!![1].maxAge!!} yr"
                                )
                            }
                        } else {
                            age = bindings.etAge.text.toString().toInt()
                            Log.d("region", "select region: $regionSelected + $age")
                            index += 1
                            presentablescreen(formView)
                        }
                    } else {
                        context?.let {
                            it.showAlertDialog(
                                msg = "Please complete all the fields to proceed."
                            )
                        }
                    }
                }

                2 -> {
                    // selectedGoal is set by tapping a goal row, or by settinggoalType from the
                    // saved goal type.
                    if (!selectedGoal.isNullOrEmpty()) {
                        index += 1
                        presentablescreen(formView)
                    } else {
                        context?.let {
                            it.showAlertDialog(
                                msg = "Please complete all the fields to proceed."
                            )
                        }
                    }
                }

                3 -> {
                    // A maintain goal hides the target weight field, so only height and current
                    // weight are required.
                    if (selectedGoalType != "maintain") {
                        if (bindings.etHeightEntered.text.isNullOrEmpty() || bindings.etWeightEntered.text.isNullOrEmpty() || bindings.etWeightPlannedEntered.text.isNullOrEmpty()) {
                            context?.let {
                                it.showAlertDialog(
                                    msg = "Please complete all the fields to proceed."
                                )
                            }
                            return@setOnClickListener
                        }
                    } else {
                        if (bindings.etHeightEntered.text.isNullOrEmpty() || bindings.etWeightEntered.text.isNullOrEmpty()) {
                            context?.let {
                                it.showAlertDialog(
                                    msg = "Please complete all the fields to proceed."
                                )
                            }
                            return@setOnClickListener
                        }
                    }
                    // Height is checked in centimetres against page 4's limits, whatever unit is
                    // shown.
                    if (height!! > formView[4].questions!![0].maxHeight!! || height!! < formView[4].questions!![0].minHeight!!) {
                        context?.let {
                            it.showAlertDialog(
                                msg = "Height should be between ${formView[4].questions!![0].minHeight!!} cm and ${formView[4].questions!![0].maxHeight!!} cm"
                            )
                        }
                        return@setOnClickListener
                    }

                    // The comparison is in kilograms, since both fields hold kilograms. For
                    // example, a lose goal with 70.0 and target 70.0 is refused, because equal is
                    // not lower.
                    if (selectedGoalType == "lose" && targetedWeight!! >= weight!!) {
                        Log.d("checking", "chekc -> $targetedWeight && $weight")
                        context?.let {
                            it.showAlertDialog(
                                msg = "Your target weight must be lower than your current weight."
                            )
                        }
                        return@setOnClickListener
                    } else if (selectedGoalType == "gain" && targetedWeight!! <= weight!!) {
                        context?.let {
                            it.showAlertDialog(
                                msg = "Your target weight must be higher than your current weight."
                            )
                        }
                        return@setOnClickListener
                    }else{
                        Log.d("region","weight : $weight && $targetedWeight")
                    }

                    index += 1
                    presentablescreen(formView)
                }

                4 -> {
                    if (!selectedOption.isNullOrEmpty()) {
                        // A maintain goal has no pace, so step 5 is skipped. The flow either posts
                        // now or jumps two steps, to the wellness questions at step 6.
                        if (selectedGoalType == "maintain") {
                            if (bindings.radioButtonCm.isChecked) {
                                // Units are saved both to the shared GetData instance and to
                                // userUnit before any post.
                                GetData._instance.setUserHeightUnit("cm")
                                userUnit?.put("height_unit", "cm")
                            } else if (bindings.radioButtonFt.isChecked) {
                                GetData._instance.setUserHeightUnit("ft")
                                userUnit?.put("height_unit", "ft")
                            }
                            if (bindings.radioButtonKgPresent.isChecked) {
                                GetData._instance.setUserWeightUnit("kg")
                                userUnit?.put("weight_unit", "kg")
                            } else if (bindings.radioButtonLbsPresent.isChecked) {
                                GetData._instance.setUserWeightUnit("lbs")
                                userUnit?.put("weight_unit", "lbs")

                            }
                            // When opened from the goal screen, or when the form has no wellness
                            // page (fewer than 8 pages), the profile is posted here instead of
                            // showing the wellness step.
                            if (GetData._instance.isFromGoalScreen || formView.size < 8) {
                                postIndividualData()
                            } else {
                                index += 1
                                index += 1
                                presentablescreen(formView)
                            }
                        } else {
                            index += 1
                            presentablescreen(formView)
                        }

                    } else {
                        context?.let {
                            it.showAlertDialog(
                                msg = "Please complete all the fields to proceed."
                            )
                        }
                    }
                }

                // After the pace step the units are recorded, and the flow then posts or continues
                // to the wellness questions on the same rule as step 4.
                5 -> {
                    if (bindings.radioButtonCm.isChecked) {
                        GetData._instance.setUserHeightUnit("cm")
                        userUnit?.put("height_unit", "cm")
                    } else if (bindings.radioButtonFt.isChecked) {
                        GetData._instance.setUserHeightUnit("ft")
                        userUnit?.put("height_unit", "ft")
                    }
                    if (bindings.radioButtonKgPresent.isChecked) {
                        GetData._instance.setUserWeightUnit("kg")
                        userUnit?.put("weight_unit", "kg")
                    } else if (bindings.radioButtonLbsPresent.isChecked) {
                        GetData._instance.setUserWeightUnit("lbs")
                        userUnit?.put("weight_unit", "lbs")
                    }
                    if (GetData._instance.isFromGoalScreen || formView.size < 8) {
                        postIndividualData()
                    } else {
                        index += 1
                        presentablescreen(formView)
                    }
                }

                6 -> {

                    // Every wellness answer must be set. The region check also rejects the
                    // placeholder text.
                    if (medicalHistory.isNullOrEmpty() || alcoholFreq.isNullOrEmpty() || smokeFreq.isNullOrEmpty() ||
                        fullBodyCheckup.isNullOrEmpty() || currentMentalState.isNullOrEmpty() || regularMedication.isNullOrEmpty() || monitorHealth.isNullOrEmpty() || regionSelected == "Select Region"
                    ) {
                        context?.let {
                            it.showAlertDialog(
                                msg = "Please complete all the fields to proceed."
                            )

                        }
                    } else {
                        // Also guards against the placeholder text itself being stored as an
                        // answer, besides the null mapping the spinner listeners do for position
                        // 0.
                        if (medicalHistory !="Select Below" && alcoholFreq !="Select Below" && smokeFreq !="Select Below" && fullBodyCheckup !="Select Below" &&
                            currentMentalState !="Select Below" && regularMedication !="Select Below" && monitorHealth !="Select Below") {
                            // Answering yes to regular medication requires the medications field
                            // to be filled.
                            if (regularMedication == "yes" && bindings.etMedicationsMention.text.isNullOrEmpty()) {
                                context?.let {
                                    it.showAlertDialog(
                                        msg = "Please Specify Medications Used."
                                    )
                                }
                                return@setOnClickListener
                            }
                            // Answers go into wellenssGoal by position, in the order step 6 added
                            // the questions: medical history, alcohol, smoking, full body checkup,
                            // mental state, medication, health monitoring. The list holds at most
                            // seven entries, one per branch here.
                            for (i in 0 until wellenssGoal.size) {
                                when (i) {
                                    0 -> {
                                        wellenssGoal[i].put("answer", medicalHistory)
                                        wellenssGoal[i].put("actionable", medicalHistoryActionable)
                                    }

                                    1 -> {
                                        wellenssGoal[i].put("answer", alcoholFreq)
                                        wellenssGoal[i].put("actionable", alcoholFreqActionable)
                                    }

                                    2 -> {
                                        wellenssGoal[i].put("answer", smokeFreq)
                                        wellenssGoal[i].put("actionable", smokeFreqActionable)
                                    }

                                    3 -> {
                                        wellenssGoal[i].put("answer", fullBodyCheckup)
                                        wellenssGoal[i].put("actionable", fullBodyCheckupActionable)
                                    }

                                    4 -> {
                                        wellenssGoal[i].put("answer", currentMentalState)
                                        wellenssGoal[i].put("actionable", currentMentalStateActionable)
                                    }

                                    5 -> {
                                        wellenssGoal[i].put("answer", regularMedication)
                                        wellenssGoal[i].put("actionable", regularMedicationActionable)
                                    }

                                    6 -> {
                                        wellenssGoal[i].put("answer", monitorHealth)
                                        wellenssGoal[i].put("actionable", monitorHealthActionable)
                                    }

                                }
                            }
                            // index is still 6 while postIndividualData runs, so it picks the
                            // Lottie dialog. It moves to 7 right after the request is queued, and
                            // this branch does not call presentablescreen itself.
                            postIndividualData()
                            index += 1
                            // Posted to the view so the scroll runs after pending layout work.
                            bindings.svBmiParameters.post(Runnable {
                                bindings.svBmiParameters.scrollTo(0, 0)
                            })
                        } else {
                            context?.let {
                                it.showAlertDialog(
                                    msg = "Please complete all the fields to proceed."
                                )

                            }
                        }
                    }
                }

                7 -> {
                    // goalPathType is empty only when settinggoalPath had no paths to select and
                    // the user tapped none.
                    if (goalPathType.isNullOrEmpty()) {
                        context?.let {
                            it.showAlertDialog(
                                msg = "Please Select any one above to Proceed ahead."
                            )
                        }
                    } else {
                        index += 1
                        presentablescreen(formView)
                        bindings.svBmiParameters.post(Runnable {
                            bindings.svBmiParameters.scrollTo(0, 0)
                        })
                    }
                }

                8 -> {
                    // Step 8 sends the chosen goal path. What follows depends on the callbacks
                    // called in postGoalData's success branch.
                    postGoalData()
                }
            }
        }
        // Skip posts what has been entered so far, with isSkip set. On step 3 both weights are
        // cleared first, so half-entered weights are not sent, and units are recorded as in the
        // continue branches.
        bindings.tvSkip.setOnClickListener {
            if (index == 3) {
                weight = null
                targetedWeight = null
            }
            if (bindings.radioButtonCm.isChecked) {
                GetData._instance.setUserHeightUnit("cm")
                userUnit?.put("height_unit", "cm")
            } else if (bindings.radioButtonFt.isChecked) {
                GetData._instance.setUserHeightUnit("ft")
                userUnit?.put("height_unit", "ft")
            }
            if (bindings.radioButtonKgPresent.isChecked) {
                GetData._instance.setUserWeightUnit("kg")
                userUnit?.put("weight_unit", "kg")
            } else if (bindings.radioButtonLbsPresent.isChecked) {
                GetData._instance.setUserWeightUnit("lbs")
                userUnit?.put("weight_unit", "lbs")
            }
            postIndividualData(true)
        }
        // Banner entries close the activity from any step, nutrition home entries only from step
        // 1. The isFinishing check stops a second finish call.
        bindings.backArrowButton.setOnClickListener {
            if ((index == 1 && screenSource == BmiInputScreenSource.NUTRITION_HOME) || screenSource == BmiInputScreenSource.BANNER
            ) {
                if (requireActivity() != null && !requireActivity().isFinishing) {
                    requireActivity().finish()
                    return@setOnClickListener
                }
            }
            // Opened from the goal screen, backing out of step 2 clears the flag and closes the
            // activity instead of returning to step 1.
            if (index == 2 && GetData._instance.isFromGoalScreen) {
                if (requireActivity() != null && !requireActivity().isFinishing) {
                    GetData._instance.isFromGoalScreen = false
                    requireActivity().finish()
                }
            } else if (index > 0) {
                // Back from step 6 with a maintain goal returns to step 4, mirroring the forward
                // jump that skipped the pace step.
                if (index == 6 && selectedGoalType == "maintain") {
                    index -= 2
                } else {
                    index -= 1
                }
                presentablescreen(formView)
            }
        }
        // The welcome step's own back arrow closes the activity directly.
        bindings.initialScreenBackArrow.setOnClickListener {
            requireActivity().finish()
        }

        // The first tap runs calendar, which rebinds these three views so later taps reuse the
        // dialog it built.
        bindings.tvDate.setOnClickListener {
            calendar()
        }
        bindings.tvMonth.setOnClickListener {
            calendar()
        }
        bindings.tvYear.setOnClickListener {
            calendar()
        }
    }

    companion object {

        /**
         * Stores the source in the field and also in the arguments under BMI_SCREEN_SOURCE. The
         * code in this class reads only the field.
         */
        @JvmStatic
        fun newInstance(source: BmiInputScreenSource=BmiInputScreenSource.NUTRITION_HOME) =
            BmiUserInputFragment().apply {
                screenSource = source
                val args = Bundle()
                args.putSerializable(Constants.BMI_SCREEN_SOURCE, source)
                arguments = args
            }
        /**
         * Builds the fragment at a chosen starting step, with callbacks that postGoalData calls
         * after the goal path is saved. screenSource defaults to NONE, so saved details are
         * fetched only if the goal-screen flag is set.
         */
        fun getInstance(
            index: Int,
            skipToHealthFragment: () -> Unit,
            respondBackToCallingActivity: (() -> Unit)? = null,
            source: BmiInputScreenSource = BmiInputScreenSource.NONE
        ): BmiUserInputFragment {

            val fragment = BmiUserInputFragment()
            // Set before the view exists; once getInitialData returns, this step is the first one
            // rendered.
            fragment.index = index
            fragment.setSkipToHealthFragment(skipToHealthFragment)
            fragment.screenSource = source
            if (respondBackToCallingActivity != null) {
                fragment.setRespondBackToCallingActivity(respondBackToCallingActivity)
            }
            return fragment
        }
    }
    /**
     * Created anew each time the consent sheet opens; callpostapi dismisses the latest one on
     * success.
     */
    private lateinit var consentBottomSheet: BottomSheetDialog
    /**
     * Builds a cancelable dialog with a looping loading animation and the given message. The
     * animation starts now, but the dialog stays hidden until postIndividualData shows it.
     */
    fun showLottieDialog(context: Context?, message: String) {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.custom_dialog_onboarding, null)
        dialogCustomLottie = AlertDialog.Builder(context).create().apply {
            setView(dialogView)
            setCancelable(true)
        }
        val lottieView = dialogView.findViewById<LottieAnimationView>(R.id.lottieView)
        lottieView.setAnimation(R.raw.health_loading)
        lottieView.repeatCount = LottieDrawable.INFINITE
        val messageText = dialogView.findViewById<TextView>(R.id.messageText)
        messageText.text = message
        lottieView.playAnimation()
    }

    /**
     * Converts centimeters to feet and inches.
     *
     * @param cm The height in centimeters.
     * @return A Pair where the first element is the height in feet (integer part) and the
     * second element is the height in inches (rounded to the nearest inch).
     */
    fun cmToFtAndInch(cm: Int): Pair<Int, Int> {
        val inches = cm / 2.54
        // Rounding happens on the total inches before splitting. So 182 cm (71.65 inches) becomes
        // 72, which is 6 ft 0 in rather than 5 ft 12 in.
        val roundedInches = round(inches).toInt()
        val feet = roundedInches / 12
        val remainingInches = roundedInches % 12
        return Pair(feet, remainingInches)
    }

/**
 * Shows page 0 of the form as a consent sheet. The body goes to a WebView as HTML when
 * isHTMLContent finds markup, and to a text view otherwise. Only the close icon dismisses it
 * without agreeing, and I Agree posts consent through callpostapi.
 */
private fun showOnBoardingDisclaimerSheet(formView: List<FormView>){
    val consentBinding = UpdateConsentBottomsheetBinding.inflate(LayoutInflater.from(requireContext()))
    consentBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    consentBottomSheet.setContentView(consentBinding.getRoot())
    // Make the BottomSheetDialog not cancelable on external touch
    consentBottomSheet.setCanceledOnTouchOutside(false)
    // The cancel action is hidden, leaving only agree or close.
    consentBinding.tvCancel.visibility = View.GONE
    consentBinding.tvHeader.text = formView[0].title
    val consentBody = formView[0].body
    // For example, a body "Read <b>this</b>" goes to the WebView, while "Read this" stays in the
    // plain text view.
    if (isNotNullOrEmptyOrBlank(formView[0].body) && isHTMLContent(consentBody ?: "")) {
        consentBinding.tvConsentBody.visibility = View.GONE
        consentBinding.webView.visibility = View.VISIBLE
        // Get web view settings instance
        val settings = consentBinding.webView.settings
        // Disable java script in web view
        settings.javaScriptEnabled = false
        // Set up font and text encoding
        settings.defaultFontSize = 12
        settings.defaultTextEncodingName = "utf-8"
        settings.fixedFontFamily = Typeface.SANS_SERIF.toString()
        consentBinding.webView.loadDataWithBaseURL(
            null,
            formView[0].body ?: "",
            "text/html",
            "UTF-8",
            null
        )
        // Open clicked links in an external app
        consentBinding.webView.setWebViewClient(object : WebViewClient() {
            // Returning true stops the WebView from loading the link itself; the URL is handed to
            // whatever app handles ACTION_VIEW.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    request.url?.let {
                        startActivity(Intent(Intent.ACTION_VIEW, it))
                    }
                }
                return true
            }
        })
    } else {
        consentBinding.tvConsentBody.visibility = View.VISIBLE
        consentBinding.webView.visibility = View.GONE
        consentBinding.tvConsentBody.text = formView[0].body
    }
    consentBottomSheet.show()

    consentBinding.tvSaveBtn.text = "I Agree"
    consentBinding.imgClose.setOnClickListener {
        consentBottomSheet.dismiss()
    }
    // The consent post is only sent here. The next screen is presented once the post succeeds.
    consentBinding.tvSaveBtn.setOnClickListener {
        callpostapi()
    }

}
    /**
     * Any bracketed tag or entity counts as HTML. For example, "a <b> c" and "x &amp; y" match,
     * while "5 < 6" doesn't.
     */
    private fun isHTMLContent(text: String): Boolean {
        // Check for common HTML tags like <html>, <body>, <p>, etc.
        val htmlTagsPattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
        // The tag pattern needs at least one character between the brackets, so "<>" alone does
        // not count as HTML.
        val htmlTagsMatcher = htmlTagsPattern.matcher(text)
        if (htmlTagsMatcher.find()) {
            return true
        }

        // Check for common HTML entities like &lt;, &gt;, &#39;, etc.
        val htmlEntitiesPattern = Pattern.compile("&[a-zA-Z0-9#]+;", Pattern.CASE_INSENSITIVE)
        // An entity needs letters, digits or # between & and ;. For example, "&#39;" matches but
        // "& ;" does not.
        val htmlEntitiesMatcher = htmlEntitiesPattern.matcher(text)
        return htmlEntitiesMatcher.find()
    }

    /**
     * Posts the onboarding consent with the stored token. On success it sets the consent flag,
     * moves to the next step and closes the sheet. The body is turned into a JSONObject through a
     * Gson round trip; an empty body becomes the text "null", which JSONObject rejects, so it ends
     * in the generic error alert.
     */
    private fun callpostapi() {
        // accare call (post)
        progressDialog.show()
        val data = HashMap<String, Any>()
        data["activity_type"] = "onboarding_consent"
        data["consent"] = true
        Log.d("api", "hello : "+URLConstant.get().BASE_URL)
        val call: Call<JsonElement> = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(
            ApiInterface::class.java
        ).fitnessSessionConsent(
            prefs.getString("authentication_token", ""), data
        )

        call.enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.setLenient()
                val gson = gsonBuilder.create()
                try {
                    val body = JSONObject(gson.toJson(response.body()))
                    // success must be present and true. Otherwise the server's info text is shown
                    // and the sheet stays open for another try.
                    if (body.has("success") && body.getBoolean("success")) {

formModelInitialConsnet = true
                        // Skips the screen update if the fragment was removed while the request
                        // ran.
                        if (isAdded) {
                            // index is advanced before presentablescreen runs, so it sees the new value.
                            index++
                            presentablescreen(formView)
                            consentBottomSheet.dismiss()
                        }

                    } else {
                        context?.let {
                            it.showAlertDialog(
                                title = "",
                                msg = body.optString("info")
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    context?.let {
                        it.showAlertDialog(
                            title = "",
                            msg = it.getString(R.string.some_error_occured)
                        )
                    }
                }
                // Reached on every response path, including the catch, so the progress dialog
                // never stays up after a response.
                progressDialog.dismiss()
            }

            // A transport failure hides the progress dialog, logs, and shows an error message to
            // the user.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                context?.let {
                    it.showAlertDialog(
                        title = "",
                        msg = it.getString(R.string.some_error_occured)
                    )
                }
                val body = call.request().body

                Log.d("TAG11", "onFailure: " + call.request().body)
            }
        }))
    }
/**
 * Loads the form pages and consent state. A success starts the saved-details fetch for
 * goal-screen, nutrition home and banner entries, stores form_view and, unless opened from the
 * goal screen, renders the current step. Every failure path passes isFinish = true to the alert.
 */
private fun getInitialData() {
    // Without a connection nothing is requested and the progress dialog is never shown.
    if (!CheckNetwork.isNetworkAvailable(requireActivity())) {
        context?.let {
            it.showAlertDialog(
                title = getString(R.string.no_internet_connection),
                msg = getString(R.string.check_your_internet_connection_try_again)
            )
        }
        return
    }
    progressDialog.show()
    val caller = object : ApiCaller() {
        // The token travels in the request's headers (postDataParams below), as the app's other
        // callers send it.
        override fun getURL(): String {
            return Api.BASE_URL + "user/health_intent/display"
        }

        override fun getParams(): HashMap<String, Any> = HashMap()
    }
    val postDataParams = java.util.HashMap<String, String>()
    // getString returns a nullable String even with a default, hence the assertion; a missing
    // token is sent as an empty string.
    postDataParams["token"] = prefs.getString("authentication_token", "")!!
    Net.getInstance(requireContext()).doMakeSingleApiCallRAW(
        Api.APIMETHODS.GET, caller, postDataParams,
        object : SingleApiTaskDelegate {
            override fun onTaskCompleted(stringResp: String?) {
                progressDialog.dismiss()
                stringResp?.let { Log.i(caller.javaClass.name, it) }
                if (stringResp != null) {
                    try {
                        val resp = JSONObject(stringResp)
                        if (resp.optBoolean("success")) {
                           // getInitialCheck only starts a request. Its response renders the step
                           // later and reads formView, which this same callback assigns a few
                           // lines below.
                           if(GetData._instance.isFromGoalScreen){
                               getInitialCheck()
                           } else if (screenSource==BmiInputScreenSource.NUTRITION_HOME) {
                               getInitialCheck()
                           }else if (screenSource==BmiInputScreenSource.BANNER){
                               getInitialCheck()

                           }
                            // Parse the form view list
                            var formViewList: MutableList<FormView> = mutableListOf() // Initialize the list
                            // A missing form_view array leaves the list empty.
                            val jsonArray = resp.optJSONArray("form_view")
                            jsonArray?.let {
                                // Convert JSONArray to a list of FormView objects
                                formViewList = Gson().fromJson(
                                    it.toString(),
                                    object : TypeToken<MutableList<FormView>>() {}.type
                                )
                            }
                            // Handle the parsed data
                            Log.d("TAG", "Parsed FormModel data: $formViewList")
                            formView = formViewList
                            // Fewer than 8 entries: the sixth and seventh screens are not shown
                            if (formView.size < 8) {
                                bindings.sixthScreenSwitch.visibility = View.GONE
                                bindings.seventhScreenSwitch.visibility = View.GONE
                            }

                            // A consent_given that is false or missing (optBoolean gives false for
                            // both) sets formModelInitialConsnet to false; a true value leaves the
                            // default true.
                            Log.d("TAG", "Parsed FormModel: ${formView}")
                            // Get the consent status from the response
                            val formModelInitialConsent = resp.optBoolean("consent_given")
                                // This flag indicates whether the user consent is given or not

                            if (!formModelInitialConsent) {
                                // Set the initial consent for the form models
                               formModelInitialConsnet = resp.optBoolean("consent_given")
                            }
                            // From the goal screen the first render waits for getInitialCheck,
                            // since the later steps read userDetails.
                            if(!GetData._instance.isFromGoalScreen) {
                                // Present the screens for the form models
                                presentablescreen(formView)
                            }
                        } else context?.let {
                            it.showAlertDialog(
                                title = "",
                                msg = resp.optString("info"),
                                isFinish = true
                            )
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        context?.let {
                            it.showAlertDialog(
                                title = "",
                                msg = getString(R.string.some_error_occured),
                                isFinish = true
                            )
                        }

                    }
                } else context?.let {
                    it.showAlertDialog(
                        title = "",
                        msg = getString(R.string.some_error_occured),
                        isFinish = true
                    )
                }
            }

            // Transport errors also pass isFinish = true to the alert.
            override fun onErrorOccured(error: java.lang.Exception?) {
                progressDialog.dismiss()
                context?.let {
                    it.showAlertDialog(
                        title = "",
                        msg = getString(R.string.some_error_occured),
                        isFinish = true
                    )
                }
            }
        }
    )

}


    /**
     * Saved details from getInitialCheck. It is lateinit, so steps that read it for goal-screen,
     * nutrition home and banner entries need that fetch to have succeeded first. Step 1 tests
     * isInitialized before reading it.
     */
    private lateinit var userDetails: UserHealthDetails



    /**
     * Fetches the user's saved health details, prefills the inputs through setView and renders the
     * current step. Units are reset to kg and cm before the network check, so they hold even when
     * no request is made.
     */
    private fun getInitialCheck() {
        userUnit?.put("weight_unit", "kg")
        userUnit?.put("height_unit", "cm")
        if (!CheckNetwork.isNetworkAvailable(requireActivity())) {
            context?.showAlertDialog(getString(R.string.no_internet_connection), getString(R.string.check_your_internet_connection_try_again))
            return
        }
        progressDialog.show()
        val caller = ApiGetBmiData()
        val param = HashMap<String, Any>()
        param["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(requireContext()).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            param,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    progressDialog.dismiss()
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val json = JSONObject(response)
                            if (json.optBoolean("success")) {
                                Log.d("responsebmmi", "initial data: $json")

                                val gson = Gson()
                                val type: java.lang.reflect.Type =
                                    object : TypeToken<UserHealthDetails>() {}.type
                                // The whole response object is mapped onto UserHealthDetails, so
                                // its fields are read from the top level of the JSON.
                                userDetails = gson.fromJson(json.toString(), type)
                                // setView runs before presentablescreen, so the first render,
                                // settinggoalType and settingactivnesslevel all see the saved
                                // values.
                                setView(userDetails)
                                presentablescreen(formView)
                            } else {
                                context?.showAlertDialog("", json.optString("info"), true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            context?.showAlertDialog("", getString(R.string.some_error_occured), true)
                        }
                    } else {
                        context?.showAlertDialog("", getString(R.string.some_error_occured), true)
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    progressDialog.dismiss()
                    context?.showAlertDialog("", getString(R.string.some_error_occured), true)
                }

            }
        )
    }

    /**
     * Copies saved details into fields and inputs. Height and weights are shown in the units held
     * by GetData, while the fields keep centimetres and kilograms. Each radio button is checked
     * before its text is written, so any rewrite by the unit listeners is replaced by the value
     * set here.
     */
    private fun setView(userDetails: UserHealthDetails?) {
        userDetails?.age?.let {
            age = it
        }
        userDetails?.age?.let {
            bindings.etAge.setText(it.toString())

        }
        userDetails?.height?.let {
            // Any height unit other than cm is shown as feet and inches, e.g. 180 cm as 5 ft 11
            // in.
            if (GetData._instance.userHeightUnit == "cm") {
                bindings.radioButtonCm.isChecked = true
                bindings.etHeightEntered.setText(
                    it.toInt().toString()
                )
                height = it.toInt()
            } else {
                val pair = cmToFtAndInch(it)
                bindings.radioButtonFt.isChecked = true
                bindings.etHeightEntered.setText(
                    pair.first.toString() + " ft " + pair.second.toString() + " in"
                )
                height = it.toInt()
            }
        }
        userDetails?.weight?.let {
            if (GetData._instance.userWeightUnit == "kg") {
                bindings.radioButtonKgPresent.isChecked = true
                bindings.etWeightEntered.text =
                    it.toBigDecimal().setScale(1, RoundingMode.HALF_UP).toDouble()
                        .toString()
                weight = it
            } else {
                bindings.radioButtonLbsPresent.isChecked = true
                // For example, a saved 70.0 kg shows as 154.0 lbs, while the weight field keeps
                // 70.0.
                bindings.etWeightEntered.text =
                    BigDecimal(it * 2.2).setScale(1, RoundingMode.HALF_UP).toDouble()
                        .toString()
                weight = it
            }
        }
        userDetails?.goal?.let {
            if (GetData._instance.userWeightUnit == "kg") {
                bindings.radioButtonKgPlanned.isChecked = true
                bindings.etWeightPlannedEntered.text =
                    it.toBigDecimal().setScale(1, RoundingMode.HALF_UP).toDouble().toString()
                targetedWeight = it
            } else {
                bindings.radioButtonLbsPlanned.isChecked = true
                bindings.etWeightPlannedEntered.text =
                    BigDecimal(it * 2.2).setScale(1, RoundingMode.HALF_UP).toDouble()
                        .toString()
                targetedWeight = it
            }
        }
        // Only male and female check a button. Checking it also fires the gender listener, which
        // then sets gender to the button's text.
        userDetails?.gender?.let {
            gender = it
            if (it == "male") {
                bindings.radioMale.isChecked = true
            } else if (userDetails?.gender == "female") {
                bindings.radioFemale.isChecked = true
            }
        }
        // The spinner is only set here if the region adapter is an ArrayAdapter that already holds
        // the region. Step 1 selects it again after adding the region options, using
        // regionSelected.
        if (userDetails?.region.isNotNullOrEmptyOrBlank()) {
            regionSelected = userDetails?.region
            if (bindings.spinnerRegion.adapter != null) {
                if (bindings.spinnerRegion.adapter is ArrayAdapter<*>) {
                    val adapter: SpinnerAdapter = bindings.spinnerRegion.adapter
                    (0 until adapter.count).firstOrNull {
                        adapter.getItem(it) == userDetails?.region
                    }?.let {
                        bindings.spinnerRegion.setSelection(
                            it
                        )
                    }
                }
            }
        }

    }

    // Splits a height in centimetres into whole feet and remaining inches
    private fun cmToFtAndInch(cm: Double): Pair<Int, Int> {
        val inches = cm / 2.54
        // Same arithmetic as the Int version: 170.5 cm is 67.13 inches, rounded to 67, which gives
        // 5 ft 7 in.
        val totalInches = Math.round(inches).toInt()
        val remainingInches = totalInches % 12
        val feet = totalInches / 12
        return Pair(feet, remainingInches)
    }












    /**
     * Sends the profile entered so far to saveIndividualParameters. The response goes to
     * handleIndividualDataResponse on the main dispatcher with isSkip passed along. Fields that
     * are still null go into the map as null values.
     */
    private fun postIndividualData(isSkip: Boolean = false) {
        // From the goal screen, or before step 6, the plain progress dialog is shown. From the
        // wellness step on, the Lottie dialog is used; the step 6 continue still sees index 6
        // here.
        if (GetData._instance.isFromGoalScreen || index < 6)
            progressDialog.show()
        else
            dialogCustomLottie?.show()

        var params = HashMap<String, Any?>()

        // A maintain goal leaves out goal and goal_rate; the other keys are the same in both
        // branches.
        if (selectedGoalType != "maintain") {
            params["age"] = age
            params["region"] = regionSelected
            params["gender"] = gender?.lowercase(Locale.ENGLISH)
            params["goal"] = targetedWeight
            params["height"] = height
            params["physical_activity"] = physicalActivityValue
            params["weight"] = weight
            params["goal_rate"] = goalRate
            params["goal_type"] = selectedGoalType
            params["user_units"] = userUnit

            // wellness_form goes only when step 6 has built the wellness entries and the flow was
            // not opened from the goal screen.
            if (!GetData._instance.isFromGoalScreen && wellenssGoal.size != 0) {
                params["wellness_form"] = wellenssGoal
            }
        } else {
            params["age"] = age
            params["region"] = regionSelected
            params["gender"] = gender?.lowercase(Locale.ENGLISH)
            params["height"] = height
            params["physical_activity"] = physicalActivityValue
            params["weight"] = weight
            params["goal_type"] = selectedGoalType
            params["user_units"] = userUnit

            if (!GetData._instance.isFromGoalScreen && wellenssGoal.size != 0) {
                params["wellness_form"] = wellenssGoal
            }
        }

        // day is today's local date in yyyy-MM-dd form.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = LocalDate.now().format(formatter)
        params["day"] = formattedDate

        Log.d("params", params.toString())

        val call = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(
            ApiInterface::class.java
        ).saveIndividualParameters(prefs.getString("authentication_token", ""), params)

        call.enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {

                // Launching in lifecycleScope ties the handling to the fragment's lifecycle, so it
                // does not run once the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {

                    handleIndividualDataResponse(response, isSkip)

                }

            }

            // A failure hides whichever dialog was shown and shows a generic alert; the step does
            // not change.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                dialogCustomLottie?.dismiss()

                val request = call.request()
                val body = request.body

                context?.let {
                    it.showAlertDialog(
                        "",
                        "Some Error Ocurred"
                    )
                }

                Log.d("TAG11", "onFailure: ${call.request().body}")
            }
        }))
    }

    /**
     * Saves the chosen goal path. On success it shows the server's info text, calls
     * skipToHealthFragment, and restores the bottom tabs unless the is_hide_tabbar_on_mobile
     * preference is set. It then calls respondBackToCallingActivity. Either callback may be null
     * and is then skipped.
     */
    private fun postGoalData() {
        progressDialog.show()

        val params = HashMap<String, Any>()
        params["goal_path"] = goalPathType

        val call = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(
            ApiInterface::class.java
        ).saveGoalPath(prefs.getString("authentication_token", ""), params)

        call.enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    val gson = GsonBuilder().setLenient().create()
                    // An empty body turns into the text "null", which JSONObject rejects, so that
                    // case ends in the catch alert.
                    val json = JSONObject(gson.toJson(response.body()))

                    if (json.has("success") && json.getBoolean("success")) {
                        progressDialog.dismiss()

                        context?.let {
                            it.showAlertDialog(
                                "",
                                json.optString("info"), false
                            )
                        }
                        skipToHealthFragment?.invoke()
                        if (!prefs.getBoolean("is_hide_tabbar_on_mobile", false)) {
                            (activity?.findViewById<RelativeLayout>(R.id.ll_bottom_tabs))?.visibility =
                                View.VISIBLE
                            (activity?.findViewById<View>(R.id.vw_bottom_bar))?.visibility =
                                View.VISIBLE
                        }
                        respondBackToCallingActivity?.invoke()


                    } else {
                        progressDialog.dismiss()
                        context?.let {
                            it.showAlertDialog(
                                "",
                                json.optString("info")
                            )
                        }

                    }
                } catch (e: Exception) {
                    progressDialog.dismiss()
                    e.printStackTrace()
                    context?.let {
                        it.showAlertDialog(
                            "",
                            "Some Error Ocurred"
                        )
                    }

                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                val request = call.request()
                val body = request.body

                context?.let {
                    it.showAlertDialog(
                        "",
                        "Some Error Ocurred"
                    )
                }

                Log.d("TAG11", "onFailure: ${call.request().body}")
            }
        }))
    }

    /**
     * Builds a date picker limited to today and rebinds the day, month and year views so later
     * taps show this dialog instead of calling calendar again. Picking a date stores dob as
     * dd-MM-yyyy, fills the three views and re-renders the current step.
     */
    private fun calendar() {
        val c = Calendar.getInstance()
        val theme = R.style.CustomDialogTheme

        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, monthOfYear)
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // Format the selected date of birth
            dob = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(c.time)
            Log.d("ddaattee", "-> $dob")

            val date = SimpleDateFormat("dd", Locale.getDefault())
            val formatterM = SimpleDateFormat("MM", Locale.getDefault())
            val formatterY = SimpleDateFormat("yyyy", Locale.getDefault())
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            val currentDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            // Show the selected day, month and year
            bindings.tvDate.text = date.format(c.time)
            bindings.tvMonth.text = formatterM.format(c.time)
            val selectedYear = formatterY.format(c.time)
            bindings.tvYear.text = formatterY.format(c.time)

            val year = selectedYear.toFloat()
            val m = formatterM.format(c.time).toInt()
            val d = date.format(c.time).toInt()

            Log.d("month and date -> ", "${m} date now ${d}${currentMonth}${currentDate}")

            formatterM.format(c.time).toInt()
            if (currentMonth + 1 == formatterM.format(c.time).toInt()) {
                date.format(c.time).toInt()
            }

            // Invoke presentablescreen fun
            presentablescreen(formView)
        }

        // Create the date picker dialog
        val datePickerDialog = DatePickerDialog(requireContext(), theme, dateSetListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH))

        // c still holds the current time here; the listener changes it only after a date is
        // picked.
        datePickerDialog.datePicker.maxDate = c.timeInMillis  // Set the maximum date to today

        // Set an onClickListener to open the date picker dialog
        bindings.tvDate.setSafeOnClickListener {
            datePickerDialog.show()
        }
        bindings.tvMonth.setSafeOnClickListener {
            datePickerDialog.show()
        }
        bindings.tvYear.setSafeOnClickListener {
            datePickerDialog.show()
        }
        datePickerDialog.show()
    }















    // Region options loaded from the form

    // Options of the wellness questions with their actionable flags





    // Regular medication options with their actionable flags



    // Header and footer texts of the goal path screen

    // Fills in the texts and sets the views of the onboarding page at the current index
    internal fun presentablescreen(formView: List<FormView>) {
        // Each branch sets the visibility of the views its step uses. Views a branch does not
        // touch keep whatever state the step shown before left them in, which is why some branches
        // hide views of the neighbouring steps.
        when (index) {
            0 -> {
                // Code for welcome screen
                Glide.with(this).load(formView[1].image).apply(
                    RequestOptions().placeholder(R.drawable.place_holder_default)
                        .error(R.drawable.place_holder_default)
                )
                    .into(bindings.initalScreenImage)
                bindings.tvCorporateName.text = formView[1].corpName
                bindings.initalScreenImage.visibility = View.VISIBLE
                bindings.tvWelcomeAccare.visibility = View.VISIBLE
                // The back arrow is shown only when the is_fitnessTab_on_android preference is
                // false or missing.
                if(!prefs?.getBoolean("is_fitnessTab_on_android",false)!!){
                bindings.initialScreenBackArrow.visibility = View.VISIBLE}
                bindings.genderRadioGroup.visibility = View.GONE
                bindings.tvCorporateName.visibility = View.VISIBLE
                bindings.tvFitnessJourney.visibility = View.VISIBLE
                bindings.tvSetupProfile.visibility = View.VISIBLE
                bindings.tvStepBmi.visibility = View.GONE
                bindings.tvSelectAge.visibility = View.GONE
                bindings.tvSelectRegion.visibility = View.GONE
                bindings.genderRadioGroup.visibility = View.GONE
                bindings.spinnerRegion.visibility = View.GONE
                bindings.etAge.visibility = View.GONE
                bindings.llSwitchBar.visibility = View.GONE
                bindings.tvSkip.visibility = View.GONE
                bindings.backArrowButton.visibility = View.GONE
                bindings.tvContinueButton.visibility = View.GONE
                bindings.tvGenderSelect.visibility = View.GONE

            }

            1 -> {
                //   screen two gender age and region
                if (!pageOne) {
                    // Runs once. `selectedRegion` is only ever appended to, so a second pass would
                    // duplicate every region.
                    for (options in formView[2].questions!!) {
                        when (options.questionType) {
                            "gender" -> {

                                bindings.tvStepBmi.text = options.title
                            }

                            "age" -> {
                                if ((BmiInputScreenSource.NUTRITION_HOME == screenSource || BmiInputScreenSource.BANNER == screenSource) && this::userDetails.isInitialized && userDetails.age != null) {
                                    bindings.tvSelectAge.text = options.title
                                } else {
                                    bindings.tvSelectAge.text = options.title
                                }
                            }

                            "region" -> {
                                bindings.tvSelectRegion.text = options.title

                                // Use the region options for your spinner
                                for (region in options.region!!) {
                                    // Region options are appended after the "Select Region"
                                    // placeholder row.
                                    selectedRegion.add(region)
                                }
                                // Restores a region saved by setView now that its row exists.
                                // takeIf > 0 skips both a miss (-1) and the placeholder row at 0.
                                selectedRegion.indexOfFirst { it == regionSelected }.takeIf { it > 0 }?.let {
                                    bindings.spinnerRegion.setSelection(it)
                                }


                            }
                        }
                    }

                    pageOne = true
                }

                // Titles are set again on every visit, because steps 3 and 6 reuse the same text
                // views for their own labels.
                for (options in formView[2].questions!!) {
                    when (options.questionType) {
                        "gender" -> {

                            bindings.tvStepBmi.text = options.title
                        }

                        "age" -> {

                                bindings.tvSelectAge.text = options.title
                            }

                        "region" -> {
                            bindings.tvSelectRegion.text = options.title


                        }
                    }
                }

                bindings.tvGenderSelect.text = formView[2].pageHeader
                bindings.initialScreenBackArrow.visibility = View.GONE
                bindings.tvStepBmi.visibility = View.VISIBLE
                bindings.tvSelectAge.visibility = View.VISIBLE
                bindings.tvSelectRegion.visibility = View.VISIBLE
                bindings.genderRadioGroup.visibility = View.VISIBLE
                bindings.spinnerRegion.visibility = View.VISIBLE
                bindings.etAge.visibility = View.VISIBLE
                bindings.llSwitchBar.visibility = View.VISIBLE
                bindings.tvSkip.visibility = View.VISIBLE
                bindings.backArrowButton.visibility = View.VISIBLE
                bindings.tvContinueButton.visibility = View.VISIBLE
                bindings.tvGenderSelect.visibility = View.VISIBLE
                bindings.llGoalPrefrence.visibility = View.GONE
                bindings.initalScreenImage.visibility = View.GONE
                bindings.tvWelcomeAccare.visibility = View.GONE
                bindings.tvCorporateName.visibility = View.GONE
                bindings.tvFitnessJourney.visibility = View.GONE
                bindings.tvSetupProfile.visibility = View.GONE
                bindings.secondScreenSwitch.backgroundTintList = ColorStateList.valueOf(unselectedColor)
                // Skip stays hidden on this step for banner and nutrition home entries.
                if (screenSource == BmiInputScreenSource.BANNER ||
                    screenSource == BmiInputScreenSource.NUTRITION_HOME) {
                    bindings.tvSkip.visibility = View.GONE
                }
            }

            2 -> {
                // Code for screen 3 goal preferences
                if (!pageTwo) {
                    // goalOptions holds one option per pass, so each settinggoalType call adds
                    // exactly one row; three goals mean three calls and three rows. The pageTwo
                    // flag stops the rows being added again on a return visit.
                    for (options in formView[3].goals!!) {
                        goalOptions = listOf(
                            GoalOption(
                                goalName = options.name,
                                imageResId = options.icon.toString(),
                                goalValue = options.value,
                                goalInputType = options.type
                            )
                        )
                        settinggoalType()
                    }

                    pageTwo = true
                }
                bindings.tvGenderSelect.text = formView[3].pageHeader
                bindings.tvGenderSelect.visibility = View.VISIBLE

                bindings.llGoalPrefrence.visibility = View.VISIBLE
                bindings.backArrowButton.visibility = View.VISIBLE
                bindings.tvContinueButton.visibility = View.VISIBLE
                bindings.initalScreenImage.visibility = View.GONE
                bindings.tvWelcomeAccare.visibility = View.GONE
                bindings.tvCorporateName.visibility = View.GONE
                bindings.tvFitnessJourney.visibility = View.GONE
                bindings.tvSetupProfile.visibility = View.GONE
                bindings.tvStepBmi.visibility = View.GONE
                bindings.tvSelectAge.visibility = View.GONE
                bindings.tvSelectRegion.visibility = View.GONE
                bindings.genderRadioGroup.visibility = View.GONE
                bindings.spinnerRegion.visibility = View.GONE
                bindings.etAge.visibility = View.GONE
                bindings.llHeight.visibility = View.GONE
                bindings.llWeightPresent.visibility = View.GONE
                bindings.llWeightPlanned.visibility = View.GONE


                bindings.secondScreenSwitch.backgroundTintList = ColorStateList.valueOf(selectedColor)
                bindings.thirdScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(unselectedColor)
            }

            3 -> {

                // Page 4's questions are typed height, weight and target_weight, and their titles
                // fill the three label views shared with other steps.
                bindings.tvGenderSelect.text = formView[4].pageHeader

                //   code for screen 4
                for (options in formView[4].questions!!) {
                    when (options.questionType) {
                        "height" -> {
                            bindings.tvStepBmi.text = options.title
                        }

                        "weight" -> {
                            bindings.tvSelectAge.text = options.title
                        }

                        "target_weight" -> {

                            bindings.tvSelectRegion.text = options.title
                        }
                    }
                }

                bindings.llHeight.visibility = View.VISIBLE
                bindings.llWeightPresent.visibility = View.VISIBLE

                // A maintain goal has no target weight and no pace step, so that field and the
                // fifth indicator are hidden.
                if (selectedGoalType == "maintain") {
                    bindings.tvSelectRegion.visibility = View.GONE
                    bindings.llWeightPlanned.visibility = View.GONE
                    bindings.fifthScreenSwitch.visibility = View.GONE
                } else {
                    bindings.tvSelectRegion.visibility = View.VISIBLE
                    bindings.llWeightPlanned.visibility = View.VISIBLE
                    bindings.fifthScreenSwitch.visibility = View.VISIBLE
                }

                bindings.llGoalPrefrence.visibility = View.GONE
                bindings.exerciseOptionsContainer.visibility = View.GONE
                bindings.tvStepBmi.visibility = View.VISIBLE
                bindings.tvSelectAge.visibility = View.VISIBLE




                bindings.thirdScreenSwitch.backgroundTintList = ColorStateList.valueOf(selectedColor)
                bindings.fourthScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(unselectedColor)
            }

            4 -> {
                // Code for activation level activiy level

                if (selectedGoalType == "maintain") {
                    // Back from step 6 with a maintain goal lands here directly, skipping step 5,
                    // which would otherwise hide the wellness widgets; so they are hidden here.
                    bindings.sixthScreenSwitch.backgroundTintList =
                        ColorStateList.valueOf(unselectedColor)
                    bindings.tvCurrentMentalWellnessStatus.visibility = View.GONE
                    bindings.spinnerCurrentMentalWellness.visibility = View.GONE
                    bindings.tvCheckup.visibility = View.GONE
                    bindings.tvHealthMonitor.visibility = View.GONE
                    bindings.spinnerMonitorHealthOptions.visibility = View.GONE
                    bindings.tvRegularMedications.visibility = View.GONE
                    bindings.etMedicationsMention.visibility = View.GONE
                    bindings.rgDynamicMedications.visibility = View.GONE
                    bindings.spinnerFullbodyCheckup.visibility = View.GONE
                    bindings.spinnerSmokeFreq.visibility = View.GONE
                    bindings.spinnerMedicalHistory.visibility = View.GONE
                    bindings.spinnerAlcoholFreq.visibility = View.GONE
                }

                bindings.tvGenderSelect.text = formView[5].pageHeader

                // Like step 2, exerciseOptions holds one option per pass and settingactivnesslevel
                // appends one row per call, only on the first visit.
                if (!pageFour) {
                    for (options in formView[5].goals!!) {
                        exerciseOptions = listOf(
                            ExerciseOption(
                                title = options.name,
                                description = options.description.toString(),
                                imageResId = options.icon.toString(),
                                activityValue = options.value,
                                activityType = options.type
                            )
                        )

                        settingactivnesslevel()


                    }

                    pageFour = true
                }

                bindings.tvStepBmi.visibility = View.GONE
                bindings.tvSelectRegion.visibility = View.GONE
                bindings.tvSelectAge.visibility = View.GONE

                bindings.llHeight.visibility = View.GONE
                bindings.llWeightPresent.visibility = View.GONE

                bindings.llWeightPlanned.visibility = View.GONE

                bindings.tvGoalPace.visibility = View.GONE
                bindings.weightLossSlider.visibility = View.GONE
                bindings.exerciseOptionsContainer.visibility = View.VISIBLE

                bindings.fourthScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(selectedColor)
                bindings.fifthScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(unselectedColor)
                bindings.tvContinueButton.text = "Continue"
            }

            5 -> {

                bindings.tvGenderSelect.text = formView[6].pageHeader
                // Only these entries fetch saved details, so userDetails is read only in this
                // case. A saved non-zero rate becomes the slider's start; anything else starts at
                // 0.50.
                if (GetData._instance.isFromGoalScreen || screenSource == BmiInputScreenSource.NUTRITION_HOME || screenSource == BmiInputScreenSource.BANNER) {
                    if (userDetails.goalRate != null) {
                        if (userDetails.goalRate?.toDouble() != null && userDetails.goalRate?.toDouble() != 0.00) {
                            weightLossSlider.configurePicker(
                                formView[6].minRate!!,
                                formView[6].maxRate!!,
                                userDetails.goalRate!!
                            )
                        }
                        else{
                            weightLossSlider.configurePicker(
                                formView[6].minRate!!,
                                formView[6].maxRate!!,
                                0.50
                            )
                        }
                    } else
                        weightLossSlider.configurePicker(
                            formView[6].minRate!!,
                            formView[6].maxRate!!,
                            0.50
                        )
                } else {
                    weightLossSlider.configurePicker(
                        formView[6].minRate!!,
                        formView[6].maxRate!!,
                        0.50
                    )
                }

                // Reads the slider's starting value back into goalRate, so the posted value
                // matches what the slider shows even before it is moved.
                goalRate = weightLossSlider.selectedValue.toDouble()

                bindings.tvGoalPace.text = formView[6].description
                bindings.tvGoalPace.visibility = View.VISIBLE
                bindings.weightLossSlider.visibility = View.VISIBLE
                bindings.tvCurrentMentalWellnessStatus.visibility = View.GONE
                bindings.spinnerCurrentMentalWellness.visibility = View.GONE
                bindings.exerciseOptionsContainer.visibility = View.GONE
                bindings.spinnerMedicalHistory.visibility = View.GONE
                bindings.spinnerAlcoholFreq.visibility = View.GONE
                bindings.spinnerSmokeFreq.visibility = View.GONE
                bindings.tvStepBmi.visibility = View.GONE
                bindings.tvSelectAge.visibility = View.GONE
                bindings.tvSelectRegion.visibility = View.GONE
                bindings.tvCheckup.visibility = View.GONE
                bindings.spinnerFullbodyCheckup.visibility = View.GONE
                bindings.etMedicationsMention.visibility = View.GONE
                bindings.rgDynamicMedications.visibility = View.GONE
                bindings.tvHealthMonitor.visibility = View.GONE
                bindings.spinnerMonitorHealthOptions.visibility = View.GONE
                bindings.tvRegularMedications.visibility = View.GONE
                bindings.fifthScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(selectedColor)
                bindings.sixthScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(unselectedColor)
                bindings.tvContinueButton.text = "Continue"
            }

            6 -> {

                if (selectedGoalType == "maintain") {

                    bindings.tvGoalPace.visibility = View.GONE
                    bindings.weightLossSlider.visibility = View.GONE

                    bindings.exerciseOptionsContainer.visibility = View.GONE

                }
                // The first visit builds each wellness question: its title into a label, its
                // options appended after the placeholder row of its spinner list, and a matching
                // JSON entry in wellenssGoal. Questions past the seventh match no branch and are
                // left out.
                if (!pageSix) {
                    for (options in formView[7].questions!!.withIndex()) {
                        when (options.index) {
                            0 -> {
                                bindings.tvStepBmi.text = options.value.title
                                // Process the options for medical history
                                for (opt in options.value.options!!) {
                                    selectedMedicalHistory.add(Pair(opt.name.toString(), opt.actionable))
                                }
                                // Each entry starts with an empty answer and actionable false; the
                                // step 6 continue branch fills them by position.
                                wellenssGoal.add(
                                    JSONObject().apply {
                                        put("question", options.value.title)
                                        put("answer","")
                                        put("question_mapper",options.value.questionMapper)
                                        put("actionable",false)
                                    }

                                )
                            }

                            1 -> {
                                bindings.tvSelectAge.text = options.value.title
                                // Process the options for alcohol frequency
                                for (opt in options.value.options!!) {
                                    selectedAlcoholFreq.add(Pair(opt.name.toString(), opt.actionable))
                                }

                                wellenssGoal.add(
                                    JSONObject().apply {
                                        put("question", options.value.title)
                                        put("answer","")
                                        put("question_mapper",options.value.questionMapper)
                                        put("actionable",false)
                                    }

                                )

                            }

                            2 -> {
                                bindings.tvSelectRegion.text = options.value.title
                                // Process the options for smoke frequency
                                for (opt in options.value.options!!) {
                                    selectedSmokeFreq.add(Pair(opt.name.toString(), opt.actionable))
                                }

                                wellenssGoal.add(
                                    JSONObject().apply {
                                        put("question", options.value.title)
                                        put("answer","")
                                        put("question_mapper",options.value.questionMapper)
                                        put("actionable",false)
                                    }

                                )
                            }

                            3 -> {
                                bindings.tvCheckup.text = options.value.title
                                // Process the options for full body checkup
                                for (opt in options.value.options!!) {
                                    selectedFullBodyCheckupOptions.add(
                                        Pair(opt.name.toString(), opt.actionable)
                                    )
                                }

                                wellenssGoal.add(
                                    JSONObject().apply {
                                        put("question", options.value.title)
                                        put("answer","")
                                        put("question_mapper",options.value.questionMapper)
                                        put("actionable",false)
                                    }

                                )
                            }

                            4 -> {
                                bindings.tvCurrentMentalWellnessStatus.text = options.value.title
                                // Process the options for mental wellness
                                for (opt in options.value.options!!) {
                                    selectedMentalWellnessOptions.add(
                                        Pair(opt.name.toString(), opt.actionable)
                                    )
                                }

                                wellenssGoal.add(
                                    JSONObject().apply {
                                        put("question", options.value.title)
                                        put("answer","")
                                        put("question_mapper",options.value.questionMapper)
                                        put("actionable",false)
                                    }

                                )
                            }

                            5 -> {
                                // Process the options for regular medications
                                bindings.tvRegularMedications.text = options.value.title
                                for (opt in options.value.options!!) {
                                    regularMedicationsOptions.add(
                                        Pair(opt.name.toString(), opt.actionable)
                                    )
                                }

                                // Builds the medication radio buttons once the options are in the
                                // list, with ids equal to their indexes.
                                populateCheckUp()

                                wellenssGoal.add(
                                    JSONObject().apply {
                                        put("question", options.value.title)
                                        put("answer","")
                                        put("question_mapper",options.value.questionMapper)
                                        put("actionable",false)
                                    }

                                )
                            }

                            6 -> {
                                bindings.tvHealthMonitor.setText(options.value.title)
                                for (opt in options.value.options!!) {
                                    selectedHealthMonitorOptions.add(Pair(opt.name.toString(), opt.actionable))
                                }
                                wellenssGoal.add(
                                    JSONObject().apply {
                                        put("question", options.value.title)
                                        put("answer","")
                                        put("question_mapper",options.value.questionMapper)
                                        put("actionable",false)
                                    }
                                )

                            }
                        }
                    }
                    pageSix = true
                }else{
                         // Later visits only set the titles of the first four questions again,
                         // since those share label views with other steps; the other titles sit in
                         // views that keep their text.
                         for (options in formView[7].questions!!.withIndex()) {
                             when (options.index){
                                 0->{
                                     bindings.tvStepBmi.text = options.value.title
                                 }
                                 1->{
                                     bindings.tvSelectAge.text = options.value.title
                                 }

                                 2->{
                                     bindings.tvSelectRegion.text = options.value.title
                                 }

                                 3->{
                                     bindings.tvCheckup.text = options.value.title
                                 }


                             }
                         }

                }


                // Skip is shown on this step except for banner and nutrition home entries.
                if(!(screenSource == BmiInputScreenSource.BANNER) && !(screenSource == BmiInputScreenSource.NUTRITION_HOME)){
                    bindings.tvSkip.visibility = View.VISIBLE
                }else{
                    bindings.tvSkip.visibility = View.GONE
                }


                //   code for screen 7
                initializeMedicationUI()
                bindings.llSwitchBar.visibility = View.VISIBLE
                bindings.seventhScreenSwitch.visibility = View.GONE
                bindings.eigthScreenSwitch.visibility = View.GONE
                bindings.tvRecomendedParameter.visibility = View.GONE

                bindings.tvGenderSelect.text = formView[7].pageHeader
                bindings.tvHealthMonitor.visibility = View.VISIBLE
                bindings.spinnerMonitorHealthOptions.visibility = View.VISIBLE
                bindings.tvStepBmi.visibility = View.VISIBLE
                bindings.tvSelectAge.visibility = View.VISIBLE
                bindings.tvSelectRegion.visibility = View.VISIBLE
                bindings.tvCheckup.visibility = View.VISIBLE
                bindings.tvRegularMedications.visibility = View.VISIBLE
                bindings.rgDynamicMedications.visibility = View.VISIBLE
                bindings.spinnerFullbodyCheckup.visibility = View.VISIBLE
                bindings.spinnerSmokeFreq.visibility = View.VISIBLE
                bindings.spinnerMedicalHistory.visibility = View.VISIBLE
                bindings.spinnerAlcoholFreq.visibility = View.VISIBLE
                bindings.tvCurrentMentalWellnessStatus.visibility = View.VISIBLE
                bindings.spinnerCurrentMentalWellness.visibility = View.VISIBLE
                bindings.weightLossSlider.visibility = View.GONE
                bindings.tvGoalPace.visibility = View.GONE
                bindings.spinnerDynamicMentalWellness.visibility = View.GONE
                bindings.tvCurrentIssues.visibility = View.GONE
                bindings.rgDynamicCurrentlyFacing.visibility = View.GONE
                bindings.goalPathContainer.visibility = View.GONE
                bindings.tvContinueButton.text = "Continue"
                bindings.sixthScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(selectedColor)
                bindings.seventhScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(unselectedColor)


            }

            7 -> {
                //   goal path screen
                if (!pageSeven) {
                    // settinggoalPath runs only on the first visit; later visits keep the rows and
                    // their selection.
                    settinggoalPath()
                    pageSeven = true
                }
                bindings.llSwitchBar.visibility = View.GONE
                bindings.tvSkip.visibility = View.GONE
                // Title and footer come from seventhScreenHeader and seventhScreenFooter, not from
                // formView.
                bindings.tvGenderSelect.text = seventhScreenHeader
                bindings.tvStepBmi.text = "Your recommended health path based on your inputs -"
                bindings.tvStepBmi.visibility = View.VISIBLE
                bindings.goalPathContainer.visibility = View.VISIBLE
                bindings.tvRecomendedParameter.text =seventhScreenFooter
                bindings.tvRecomendedParameter.visibility = View.VISIBLE
                bindings.tvHealthMonitor.visibility = View.GONE
                bindings.spinnerMonitorHealthOptions.visibility = View.GONE
                bindings.tvSelectAge.visibility = View.GONE
                bindings.tvSelectRegion.visibility = View.GONE
                bindings.llStepGoalsContainer.visibility = View.GONE
                bindings.tvCheckup.visibility = View.GONE
                bindings.tvRegularMedications.visibility = View.GONE
                bindings.etMedicationsMention.visibility = View.GONE
                bindings.rgDynamicMedications.visibility = View.GONE
                bindings.etMedicationsMention.visibility = View.GONE
                bindings.spinnerFullbodyCheckup.visibility = View.GONE
                bindings.spinnerSmokeFreq.visibility = View.GONE
                bindings.spinnerMedicalHistory.visibility = View.GONE
                bindings.spinnerAlcoholFreq.visibility = View.GONE
                bindings.lottieViewActivityTargets.visibility = View.GONE
                bindings.tvCurrentMentalWellnessStatus.visibility = View.GONE
                bindings.spinnerCurrentMentalWellness.visibility = View.GONE
                bindings.eigthScreenSwitch.backgroundTintList = ColorStateList.valueOf(unselectedColor)
                bindings.seventhScreenSwitch.backgroundTintList = ColorStateList.valueOf(selectedColor)
            }

            8 -> {


                // The animation is started once and keeps looping. The target rows are rebuilt on
                // every visit from timelyGoals, which may have changed on step 7.
                if (!pageEight) {
                    pageEight = true
                    bindings.lottieViewActivityTargets.apply {
                        setAnimation(R.raw.wellness_target)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }
                stepsGoalContainer()
                bindings.lottieViewActivityTargets.visibility = View.VISIBLE
                bindings.tvGenderSelect.text = "Activity Targets"
                bindings.tvRecomendedParameter.visibility = View.GONE
                bindings.tvStepBmi.visibility = View.GONE
                bindings.goalPathContainer.visibility = View.GONE
                bindings.llStepGoalsContainer.visibility = View.VISIBLE
                bindings.eigthScreenSwitch.backgroundTintList = ColorStateList.valueOf(selectedColor)

            }
        }
    }










    /**
     * Checks the medication button that matches regularMedication again when step 6 is shown anew.
     * The name lookup ignores case, and an index past the group's children is skipped.
     */
    fun initializeMedicationUI() {
        val medication = regularMedication ?: return
        val index =
            regularMedicationsOptions.indexOfFirst { it.first.equals(medication, ignoreCase = true) }

        if (index != -1 && index < bindings.rgDynamicMedications.childCount) {
            // as? yields null for a child that is not a RadioButton, and then nothing is checked.
            val radioButton = bindings.rgDynamicMedications.getChildAt(index) as? RadioButton
            radioButton?.isChecked = true

            if (medication.equals("yes", ignoreCase = true)) {
                bindings.etMedicationsMention.visibility = View.VISIBLE
            } else {
                bindings.etMedicationsMention.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the target container and inflates one row per entry of timelyGoals, showing its
     * value. An empty list leaves the container empty.
     */
    private fun stepsGoalContainer() {
        val stepGoalContainer = bindings.llStepGoalsContainer
        val inflater = LayoutInflater.from(context)
        stepGoalContainer.removeAllViews()
        for (goal in timelyGoals) {
            val itemView =
                inflater.inflate(R.layout.activity_targets_item, stepGoalContainer, false)
            val tvTargetSteps = itemView.findViewById<TextView>(R.id.tv_step_goal)
            tvTargetSteps.text = goal.value
            stepGoalContainer.addView(itemView)
        }
    }

    /**
     * Adds one styled radio button per medication option. Using the list index as the view id is
     * what lets the group's listener map checkedId back to the option.
     */
    private fun populateCheckUp() {
        for ((index, item) in regularMedicationsOptions.withIndex()) {
            val radioButton = RadioButton(requireContext()).apply {
                id = index
                text = item.first
                textSize = 16f
                compoundDrawablePadding = 16
                setPadding(12, 32, 32, 32)
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bmi_selector_tab)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )

                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, 32)
                }
                gravity = Gravity.CENTER_VERTICAL
            }
            bindings.rgDynamicMedications.addView(radioButton)
        }
    }

    /**
     * Same styling as populateCheckUp, but the ids are offset by 100, and the current-issues
     * listener subtracts that offset again.
     */
    private fun populateCurrentIssue() {
        for ((index, item) in currentlyAnyIusse.withIndex()) {
            val radioButton = RadioButton(requireContext()).apply {
                id = index + 100
                text = item
                textSize = 16f
                compoundDrawablePadding = 16
                setPadding(12, 32, 32, 32)
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bmi_selector_tab)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )

                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, 32)
                }
                gravity = Gravity.CENTER_VERTICAL
            }
            bindings.rgDynamicCurrentlyFacing.addView(radioButton)
        }
    }


    /**
     * Appends one selectable row per goalOptions entry to the goal container without clearing it.
     * For goal-screen, nutrition home and banner entries, a row whose type matches the saved
     * goalType (ignoring case) starts selected and sets selectedGoal and selectedGoalType. Tapping
     * a row unselects every row in the container and selects that one.
     */
    private fun settinggoalType() {
        val goalTypeContainer = bindings.llGoalPrefrence
        goalOptions.forEach { option ->
            val itemView = layoutInflater.inflate(
                R.layout.exercise_option_radio_item, goalTypeContainer, false
            )

            val tvTitle = itemView.findViewById<TextView>(R.id.exercise_title)
            val tvDesc = itemView.findViewById<TextView>(R.id.exercise_description)
            val imgIcon = itemView.findViewById<ImageView>(R.id.exercise_image)
            val ivCheck = itemView.findViewById<ImageView>(R.id.check_mark)

            tvDesc.visibility = View.GONE

            tvTitle.setPadding(0, 10, 0, 0)
            tvTitle.text = option.goalName

            // Bind image as well
            Glide.with(requireContext())
                .load(option.imageResId)
                .placeholder(R.drawable.place_holder_default) // local placeholder
                .into(imgIcon)

            // default selection state
            if (GetData._instance.isFromGoalScreen || screenSource == BmiInputScreenSource.NUTRITION_HOME || screenSource == BmiInputScreenSource.BANNER) {
                // userDetails must already be set for these entries; getInitialCheck sets it
                // before presenting.
                if (userDetails.goalType != null && userDetails.goalType.lowercase() == option.goalInputType.lowercase()) {
                    ivCheck.visibility = View.VISIBLE
                    itemView.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bmi_switch_tab_selected
                    )
                    selectedGoal = option.goalName
                    selectedGoalType = option.goalInputType
                }
            } else {
                ivCheck.visibility = View.GONE
                itemView.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bmi_switch_tab_unselected
                )
            }

            // Tapping resets every child of the container, including rows added in later calls,
            // then marks this row and updates the goal fields.
            itemView.setOnClickListener {
                // reset others
                for (i in 0 until goalTypeContainer.childCount) {
                    val child = goalTypeContainer.getChildAt(i)
                    child.findViewById<ImageView>(R.id.check_mark).visibility = View.GONE
                    child.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bmi_switch_tab_unselected
                    )
                }

                ivCheck.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bmi_switch_tab_selected
                )

                // update model
                selectedGoal = option.goalName
                selectedGoalType = option.goalInputType
            }

            goalTypeContainer.addView(itemView)
        }
    }


    /**
     * Rebuilds the goal path rows from goalsWellnessList and keeps the selection in the entries'
     * isSelected flags. With none selected, the first path is selected and its goals and type are
     * taken. An empty list draws nothing and leaves goalPathType unchanged.
     */
    private fun settinggoalPath() {
        val goalPathContainer = bindings.goalPathContainer
        goalPathContainer.removeAllViews()
        // indexOfLast picks the last flagged entry; flags false, true, true give index 2.
        var selectedIndex = goalsWellnessList.indexOfLast { it.isSelected }

        if (selectedIndex == -1 && goalsWellnessList.isNotEmpty()) {
            goalsWellnessList[0].isSelected = true
            selectedIndex = 0
            timelyGoals.clear()
            timelyGoals.addAll(goalsWellnessList[0].timelyGoals)
            goalPathType = goalsWellnessList[0].type
        } else if (selectedIndex != -1) {
            timelyGoals.clear()
            timelyGoals.addAll(goalsWellnessList[selectedIndex].timelyGoals)
            goalPathType = goalsWellnessList[selectedIndex].type
        }
        goalsWellnessList.forEachIndexed { index, wellness ->
            val itemView = layoutInflater.inflate(
                R.layout.exercise_option_radio_item, goalPathContainer, false
            )

            val tvTitle = itemView.findViewById<TextView>(R.id.exercise_title)
            val tvDesc = itemView.findViewById<TextView>(R.id.exercise_description)
            val imgIcon = itemView.findViewById<ImageView>(R.id.exercise_image)
            val ivCheck = itemView.findViewById<ImageView>(R.id.check_mark)

            tvTitle.text = wellness.name
            tvDesc.text = wellness.text

            Glide.with(requireContext())
                .load(wellness.icon)
                .placeholder(R.drawable.place_holder_default)
                .into(imgIcon)


            if (index == selectedIndex) {
                ivCheck.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bmi_switch_tab_selected
                )

            } else {
                ivCheck.visibility = View.GONE
                itemView.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bmi_switch_tab_unselected
                )

            }

            // A tap moves the selection, replaces timelyGoals with this path's goals and sets
            // goalPathType, so step 8 shows the new targets.
            itemView.setOnClickListener {

                for (i in 0 until goalPathContainer.childCount) {
                    val child = goalPathContainer.getChildAt(i)
                    child.findViewById<ImageView>(R.id.check_mark).visibility = View.GONE
                    child.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bmi_switch_tab_unselected
                    )
                }
                goalPathType = wellness.type

                ivCheck.visibility = View.VISIBLE
                itemView.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bmi_switch_tab_selected
                )

                timelyGoals.clear()
                timelyGoals.addAll(wellness.timelyGoals)

                // Flags are reset on all entries so only this one is restored as selected when the
                // rows are rebuilt.
                goalsWellnessList.forEach { it.isSelected = false }
                goalsWellnessList[index].isSelected = true

            }

            goalPathContainer.addView(itemView)
        }

    }



    /** Keeps the region chosen in the region spinner; its first row, "Select Region", clears it. */
    inner class RegionSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {
            regionSelected = if (position == 0) null else parent.getItemAtPosition(position).toString()
        }

        override fun onNothingSelected(p0: AdapterView<*>) {
        }
    }

    /**
     * Callbacks supplied through getInstance; postGoalData calls both after a successful save,
     * skipping any that is null.
     */
    internal var skipToHealthFragment : (() -> Unit) ?= null
    internal var respondBackToCallingActivity : (() -> Unit)? = null



    fun setSkipToHealthFragment(skipToHealthFragment: () -> Unit) {
        this.skipToHealthFragment = skipToHealthFragment

    }

    fun setRespondBackToCallingActivity(respondBackToCallingActivity: () -> Unit) {
        this.respondBackToCallingActivity = respondBackToCallingActivity
    }
/**
 * One goal choice from page 3. goalInputType is the value compared with "maintain", "lose" and
 * "gain", and imageResId holds the icon as text for Glide to load.
 */
data class GoalOption(
    val goalName: String,
    val goalInputType: String,
    val goalValue: Int,
    val imageResId: String
)

data class GoalItem(
    val icon: String,
    val name: String,
    val text: String
)




    /**
     * Appends one row per exerciseOptions entry to the activity container. For goal-screen,
     * nutrition home and banner entries, a row whose activityType matches the saved physical
     * activity (ignoring case) starts selected and sets selectedOption and physicalActivityValue.
     * Tapping a row moves the selection to it.
     */
    private fun settingactivnesslevel() {
        val container = bindings.exerciseOptionsContainer

        exerciseOptions.forEach { option ->
            val view: View = layoutInflater.inflate(R.layout.exercise_option_radio_item, container, false)

            val title = view.findViewById<TextView>(R.id.exercise_title)
            val description = view.findViewById<TextView>(R.id.exercise_description)
            val image = view.findViewById<ImageView>(R.id.exercise_image)
            val checkMark = view.findViewById<ImageView>(R.id.check_mark)

            title.text = option.title
            description.text = option.description
            Glide.with(requireContext())
                    .load(option.imageResId)
                    .placeholder(R.drawable.place_holder_default)
                    .into(image)


            val isFromBot = GetData._instance.isFromGoalScreen
            // isValid is true only for entries other than those three, which have no saved details
            // to preselect from.
            val isValid = ((!isFromBot && screenSource != BmiInputScreenSource.NUTRITION_HOME) && screenSource != BmiInputScreenSource.BANNER)
            // Set initial state of check mark
            if (!isValid) {
               if( userDetails.physicalActivity != null  && userDetails.physicalActivity.toString()
                    .lowercase(Locale.ROOT) == option.activityType.lowercase(
                    Locale.ROOT
                )
               ) {
                    checkMark.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bmi_switch_tab_selected)
                    selectedOption = option.title
                    physicalActivityValue = option.activityType
                }


            }else {
                checkMark.visibility = View.GONE
                view.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bmi_switch_tab_unselected
                )

            }

            // Handle selection logic
            view.setOnClickListener {
                // Deselect other options
                for (i in 0 until container.childCount) {
                    val child = container.getChildAt(i)
                    val childCheckMark =
                        child.findViewById<ImageView>(R.id.check_mark)
                    childCheckMark.visibility = View.GONE
                    child.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bmi_switch_tab_unselected
                    )  // Reset background to default
                }
                // Show the check mark for the selected option
                checkMark.visibility = View.VISIBLE
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bmi_switch_tab_selected)  // Selected background

                selectedOption = option.title
                physicalActivityValue = option.activityType
            }
            container.addView(view)
        }

    }

    override fun onAttach(context: Context) {
        Log.d("BmiFragment", "onAttach called")
        super.onAttach(context)
    }

    /**
     * The goal-screen flag is cleared at detach, view destruction and destruction, so a later
     * opening does not inherit it unless it is set again.
     */
    override fun onDetach() {
        GetData._instance.isFromGoalScreen = false
        Log.d("BmiFragment", "onDetach called")
        super.onDetach()
    }

    override fun onDestroyView() {
        GetData._instance.isFromGoalScreen = false
        Log.d("BmiFragment", "onDestroyView called")
        super.onDestroyView()
    }

    /**
     * Shows again the toolbar and bottom bars hidden in onViewCreated, but only for a BaseActivity
     * host whose fitnesshome_frame is visible.
     */
    override fun onDestroy() {
        GetData._instance.isFromGoalScreen = false
        if (activity is BaseActivity) {
            // Check if fitnesshome_frame is visible
            val fitnessHomeFrame = activity?.findViewById<FrameLayout>(R.id.fitnesshome_frame)
            if (fitnessHomeFrame != null && fitnessHomeFrame.visibility == View.VISIBLE) {
                // Make the necessary views visible
                activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
                activity?.findViewById<RelativeLayout>(R.id.ll_bottom_tabs)?.visibility =
                    View.VISIBLE
                activity?.findViewById<View>(R.id.vw_bottom_bar)?.visibility = View.VISIBLE
            }
        }
        super.onDestroy()
    }
    /**
     * One activity level choice from page 5. activityType is sent as physical_activity and matched
     * against the saved value for preselection.
     */
    data class ExerciseOption(
        val title: String,
        val description: String,
        val imageResId: String,
        val activityValue: Int,
        val activityType :String,

        )




    /**
     * Converts feet and inches to centimetres at 2.54 cm per inch; for example, 6 ft 2 in is 74
     * inches, 187.96 cm. Callers round the result.
     */
    fun ftAndInchToCm(feet: Int, inch: Int): Double {
        val totalInches = (feet * 12) + inch
        val centimeters = totalInches * 2.54
        return centimeters
    }
}
