package com.welneLia.accare.healthFragments

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.LabelFormatter
import com.welneLia.R
import com.welneLia.accare.CustomSliderView
import com.welneLia.accare.healthDataModels.FormView
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.BottomsheetBmiHeightinftBinding
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * This is a multi-step onboarding form driven by index. Continue validates the current step, then
 * advances and redraws through presentablescreen(formView), whose entries supply the bounds and
 * questions for each step.
 */
class BmiUserInputFragment : AppBaseFragment() {
    private lateinit var bindings: FragmentBmiUserInputBinding
    private lateinit var radioGroupGender: RadioGroup
    private var radioGroupActivity: RadioGroup? = null
    /**
     * index is the current step. 0 is the introductory screen; Continue handles steps 1 to 8.
     */
    private var index = 0
    lateinit var weightLossSlider: CustomSliderView
    private lateinit var bottomSheetDiscard: BottomSheetDialog
    /**
     * Exactly one of heightBox, weightPresent and weightPlanned is set by whichever field opened
     * the sheet. The shared confirm handler uses it to decide which value to write.
     */
    private var heightBox = false
    private var weightPresent = false
    private var weightPlanned = false
    private lateinit var screenSource: BmiInputScreenSource
    private var regionSelected: String? = null
    private var gender: String? = null
    private var age: Int? = null
    private var height: Int? = null
    private var selectedOption: String? = null
    private var weight: Double? = null
    private var targetedWeight: Double? = null
    private var goalRate: Double? = null
    private var selectedGoal: String? = null
    /**
     * Collects "height_unit" and "weight_unit" alongside the values kept in GetData, so both
     * reflect the units chosen on screen.
     */
    private var userUnit: HashMap<String, Any?>? = HashMap()
    private var goalPathType = ""

    private val SelectedRegion = ArrayList<String>()

    private val selectedMedicalHistory = ArrayList<Pair<String, Boolean>>()
    private var medicalHistory: String? = null

    private val selectedAlcoholFreq = ArrayList<Pair<String, Boolean>>()
    private var alcoholFreq: String? = null

    private val selectedSmokeFreq = ArrayList<Pair<String, Boolean>>()
    private var smokeFreq: String? = null

    private val selectedWellnessOptions = ArrayList<Pair<String, Boolean>>()
    private var fullBodyCheckup: String? = null

    private val selectedFullBodyCheckupOptions = ArrayList<Pair<String, Boolean>>()
    private var currentMentalState: String? = null

    private val selectedMentalWellnessOptions = ArrayList<Pair<String, Boolean>>()
    private var regularMedication: String? = null

    private val selectedHealthMonitorOptions = ArrayList<Pair<String, Boolean>>()
    private var monitorHealth: String? = null

    private var medicalHistoryActionable = false
    private var alcoholFreqActionable = false
    private var smokeFreqActionable = false
    private var fullBodyCheckupActionable = false
    private var currentMentalStateActionable = false
    private var regularMedicationActionable = false
    private var monitorHealthActionable = false

    private var formView: List<FormView> = ArrayList()
    private var formModelInitialConsnet = true
    private var selectedGoalType: String? = null

    private val currentlyAnyIusse = ArrayList<String>()
    val regularMedicationsOptions = ArrayList<Pair<String, Boolean>>()
    /**
     * One JSON object per wellness question. Step 6 writes "answer" and "actionable" into them in
     * place.
     */
    val wellenssGoal = ArrayList<JSONObject>()

    private lateinit var progressDialog: ProgressDialog

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fitness home frame is visible, the host's toolbar and bottom tabs are hidden so
        // this form fills the screen.
        if (activity?.findViewById<FrameLayout>(R.id.fitnesshome_frame)?.isVisible == true) {
            getActivity()?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            getActivity()?.findViewById<RelativeLayout>(R.id.ll_bottom_tabs)?.visibility = View.GONE
            getActivity()?.findViewById<View>(R.id.vw_bottom_bar)?.visibility = View.GONE

        }
        if (GetData._instance.isFromGoalScreen)
            getActivity()?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
        // The loading dialog covers the initial fetch of the form definition.
        showLottieDialog(context, "Please wait while we set up your health profile")
        progressDialog = ProgressDialog(requireContext()).apply { setCancelable(false) }
        progressDialog!!.setMessage("Loading")

        getInitialData()

        // Every spinner list starts with a placeholder at position 0. The item listeners map
        // position 0 to null and a false actionable flag, so the placeholder never counts as an
        // answer.
        SelectedRegion.add("Select Region")
        selectedMedicalHistory.add(Pair("Select Below", false))
        selectedAlcoholFreq.add(Pair("Select Below", false))
        selectedSmokeFreq.add(Pair("Select Below", false))
        selectedWellnessOptions.add(Pair("Select Below", false))
        selectedFullBodyCheckupOptions.add(Pair("Select Below", false))
        selectedMentalWellnessOptions.add(Pair("Select Below", false))
        selectedHealthMonitorOptions.add(Pair("Select Below", false))

        bindings.tvSetupProfile.setOnClickListener {
            // While the initial consent flag is set, the setup button goes straight to step 1.
            // Otherwise the disclaimer sheet is shown first.
            if (formModelInitialConsnet) {
                index += 1
                presentablescreen(formView)
            } else {
                showOnBoardingDisclaimerSheet(formView)
            }
        }

        // Each radio button's id is used directly as its index into regularMedicationsOptions, so
        // the buttons must be created with ids 0 to size - 1. Any other id falls outside the range
        // check and is ignored.
        bindings.rgDynamicMedications.setOnCheckedChangeListener { group, checkedId ->
            val index = checkedId

            if (index >= 0 && index < regularMedicationsOptions.size) {
                val selectedOption = regularMedicationsOptions[index].first.lowercase()

                when (selectedOption) {
                    "yes" -> {
                        bindings.etMedicationsMention.visibility = View.VISIBLE
                        regularMedication = "yes"
                        regularMedicationActionable = false
                    }
                    "no" -> {
                        bindings.etMedicationsMention.visibility = View.GONE
                        regularMedication = "no"
                        regularMedicationActionable = false
                    }
                }
            }
        }

        // Buttons in this group carry ids offset by 100, so id 100 maps to currentlyAnyIusse[0],
        // id 101 to [1], and so on. Ids below 100 or past the list end have no entry.
        bindings.rgDynamicCurrentlyFacing.setOnCheckedChangeListener{ group, checkedId ->
            val index = checkedId - 100
            val selectedOption = currentlyAnyIusse[index]
            println("Selected: $selectedOption")
        }


        radioGroupGender = bindings.genderRadioGroup
        radioGroupActivity = bindings.rgActivityRate
        bottomSheetDiscard = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // One bottom sheet serves height, current weight and target weight. The picker named for
        // feet carries cm, feet or whole kg/lbs depending on the field, and the one named for
        // inches carries inches or the tenth digit.
        val sheetDialog = BottomsheetBmiHeightinftBinding.inflate(layoutInflater)
        bottomSheetDiscard.setContentView(sheetDialog.root)



        sheetDialog.bottomSheetClose.setOnClickListener {
            bottomSheetDiscard.dismiss()
        }

        sheetDialog.yesConfirm.setOnClickListener {
            if (heightBox) {
                if (bindings.radioButtonCm.isChecked) {
                    bindings.etHeightEntered.text = sheetDialog.numberPickerFeet.value.toString()
                    height = sheetDialog.numberPickerFeet.value
                } else if (bindings.radioButtonFt.isChecked) {
                    bindings.etHeightEntered.text =
                        "${sheetDialog.numberPickerFeet.value} ft ${sheetDialog.numberPickerInches.value} in"
                    // Height is always stored as whole centimetres, whatever unit is displayed.
                    // The feet/inches result is rounded to the nearest cm.
                    height = ftAndInchToCm(
                        sheetDialog.numberPickerFeet.value,
                        sheetDialog.numberPickerInches.value
                    ).roundToInt()
                }
            } else if (weightPresent) {
                if (bindings.radioButtonKgPresent.isChecked) {
                    bindings.etWeightEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    // In kg mode the "feet" picker holds whole kilograms and the "inches" picker
                    // holds the tenth digit, e.g. 70 and 5 give 70.5.
                    weight =
                        sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10
                    Log.d("weightttt", weight.toString())
                } else {
                    bindings.etWeightEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    // The stored weight is always in kg, even when the field shows lbs. The
                    // picker's whole part and tenth digit are divided by 2.2 and rounded half-up
                    // to one decimal, e.g. 154 and 3 give 154.3 / 2.2 = 70.136, stored as 70.1.
                    weight =
                        ((sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10) / 2.2).toBigDecimal()
                            .setScale(1, RoundingMode.HALF_UP).toDouble()
                }

            } else if (weightPlanned) {
                if (bindings.radioButtonKgPlanned.isChecked) {
                    bindings.etWeightPlannedEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    targetedWeight =
                        sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10
                } else {
                    bindings.etWeightPlannedEntered.text =
                        "${sheetDialog.numberPickerFeet.value}.${sheetDialog.numberPickerInches.value}"
                    // Same lbs-to-kg rule as the current weight. targetedWeight is kept in kg so
                    // that step 3 can compare it directly with weight.
                    targetedWeight =
                        ((sheetDialog.numberPickerFeet.value.toDouble() + sheetDialog.numberPickerInches.value.toDouble() / 10) / 2.2).toBigDecimal()
                            .setScale(1, RoundingMode.HALF_UP).toDouble()
                }
            }
            // All three flags are cleared after confirming, so the next confirm writes nothing
            // until a field reopens the sheet.
            heightBox = false
            weightPlanned = false
            weightPresent = false
            bottomSheetDiscard.dismiss()
        }

        bindings.etHeightEntered.setOnClickListener {
            sheetDialog.tvHeight.text = "Select your Height"
            if (bindings.radioButtonFt.isChecked) {
                // The height bounds in formView[4].questions[0] are in cm. Dividing by 30 and
                // truncating gives whole feet, e.g. 120 to 220 cm becomes a 4 to 7 ft range.
                sheetDialog.numberPickerFeet.minValue = (formView[4].questions!![0].minHeight!! / 30).toInt()
                sheetDialog.numberPickerFeet.maxValue = (formView[4].questions!![0].maxHeight!! / 30).toInt()
                sheetDialog.numberPickerInches.minValue = 0
                sheetDialog.numberPickerInches.maxValue = 11

                if (bindings.etHeightEntered.text.isNullOrEmpty()) {
                    // Defaults to 5 ft 6 in when no height has been entered yet.
                    sheetDialog.numberPickerFeet.value = 5
                    sheetDialog.numberPickerInches.value = 6
                } else {
                    // This parses the "N ft M in" text written by the confirm handler. If the
                    // inches group is missing it becomes 0; if nothing matches, the pickers keep
                    // their previous values.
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
                sheetDialog.numberPickerFeet.minValue = formView[4].questions!![0].minHeight!!.toInt()
                sheetDialog.numberPickerFeet.maxValue = formView[4].questions!![0].maxHeight!!.toInt()
                if (bindings.etHeightEntered.text.isNullOrEmpty()) {
                    // Defaults to 175 cm when no height has been entered yet.
                    sheetDialog.numberPickerFeet.value = 175
                } else {
                    // In cm mode the field holds the plain integer written by the confirm handler
                    // or by the unit toggle, so it parses directly.
                    sheetDialog.numberPickerFeet.value =
                        Integer.parseInt(bindings.etHeightEntered.text.toString())
                }
                sheetDialog.textViewFeet.text = "cm"
                sheetDialog.numberPickerInches.visibility = View.GONE
                sheetDialog.textViewInches.visibility = View.GONE
                bottomSheetDiscard.show()
            }
            heightBox = true
            weightPresent = false
            weightPlanned = false
        }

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
                    sheetDialog.numberPickerFeet.value = 70
                    sheetDialog.numberPickerInches.value = 0
                } else {
                    val weight = bindings.etWeightEntered.text.toString().toDoubleOrNull()
                    weight?.let {
                        val feet = it.toInt()
                        // This splits the displayed value back into the two pickers, e.g. 70.5
                        // becomes 70 and 5. The tenth is rounded so that float error like 70.4999
                        // still gives 5.
                        val inches = ((it - feet) * 10).roundToInt()
                        sheetDialog.numberPickerFeet.value = feet
                        sheetDialog.numberPickerInches.value = inches
                    }
                }
                sheetDialog.textViewFeet.text = "."
                sheetDialog.textViewInches.text = "kg"
                bottomSheetDiscard.show()
            } else {
                sheetDialog.numberPickerFeet.minValue =
                    (formView[4].questions!![1].minWeight!! * 2.2).toInt()
                sheetDialog.numberPickerFeet.maxValue =
                    (formView[4].questions!![1].maxWeight!! * 2.2).toInt()
                sheetDialog.numberPickerInches.minValue = 0
                sheetDialog.numberPickerInches.maxValue = 9

                if (bindings.etWeightEntered.text.isNullOrEmpty()) {
                    // 154 lbs is the lbs counterpart of the 70 kg default used in kg mode.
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

        // The current-weight and target-weight unit groups mirror each other. Choosing a unit here
        // also checks the same unit in the planned group, whose listener then rewrites both fields
        // again with the same result.
        bindings.rgWeightPrefrence.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_kg_present -> {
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
                        // Stored values are kg, so lbs display multiplies by 2.2, e.g. 70.0 kg
                        // shows as 154.0.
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


        // Height is held in cm, so switching units only re-renders the field text from the stored
        // value.
        bindings.rgHeightPrefrence.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_cm -> {
                    if (!bindings.etHeightEntered.text.isNullOrEmpty()) {
                        bindings.etHeightEntered.text = height.toString()
                    }
                }

                R.id.radio_button_ft -> {
                    if (!bindings.etHeightEntered.text.isNullOrEmpty()) {
                        // This relies on height being set whenever the field shows text, since
                        // only the confirm handler fills both.
                        val pair = cmToFtAndInch(height!!)
                        bindings.etHeightEntered.text = "${pair.first} ft ${pair.second} in"
                    }
                }
            }
        }

        val regionAdapter = RegionSpinnerAdapter(requireContext(), SelectedRegion)
        val medicalAdapter = MedicalSpinnerAdapter(requireContext(), selectedMedicalHistory)
        val alcoholAdapter = AlcoholSpinnerAdapter(requireContext(), selectedAlcoholFreq)
        val smokeAdapter = SmokeSpinnerAdapter(requireContext(), selectedSmokeFreq)
        val mentalWellnessAdapter = MentalWellnessSpinnerAdapter(requireContext(), selectedWellnessOptions)
        val fullbodyCheckAdapter = FullBodyCheckupSpinnerAdapter(requireContext(), selectedFullBodyCheckupOptions)

        // Attach the adapter to the spinner
        bindings.spinnerDynamicMentalWellness.adapter = mentalWellnessAdapter
        bindings.spinnerRegion.onItemSelectedListener =RegionSelectedListener()
        bindings.spinnerRegion.adapter = regionAdapter
        bindings.spinnerRegion.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                // Position 0 is the "Select Region" placeholder and clears the region.
                setRegionSelected(if (position == 0) null else p0.getItemAtPosition(position)
                        .toString())
            }

            override fun onNothingSelected(p0: AdapterView<*>) {
            }
        }

        bindings.spinnerMedicalHistory.adapter = medicalAdapter
        bindings.spinnerMedicalHistory.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                if (position == 0) {
                    medicalHistory = null
                    medicalHistoryActionable = false
                } else {
                    // Items are Pair(option text, actionable flag). The flag is sent with the
                    // answer at step 6.
                    val selectedOption = p0.getItemAtPosition(position) as Pair<String, Boolean>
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
            override fun onItemSelected(p0: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                if (position == 0) {
                    alcoholFreq = null
                    alcoholFreqActionable = false
                } else {
                    val selectedOption = p0.getItemAtPosition(position) as Pair<String, Boolean>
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
            override fun onItemSelected(p0: AdapterView<*>, p1: View?, position: Int, p3: Long) {


                if (position == 0) {
                    smokeFreq = null
                    smokeFreqActionable = false

                } else {
                    val selectedOption = p0.getItemAtPosition(position) as Pair<String, Boolean>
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
            override fun onItemSelected(p0: AdapterView<*>, p1: View?, position: Int, p3: Long) {

                if (position == 0) {
                    fullBodyCheckup = null
                    fullBodyCheckupActionable = false
                } else {
                    val selectedOption = p0.getItemAtPosition(position) as Pair<String, Boolean>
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
        // Each move of the slider updates goalRate directly.
        weightLossSlider.setOnValueChangeListener(object : CustomSliderView.OnValueChangeListener {
            override fun onValueChanged(newValue: Float) {
                goalRate = newValue.toDouble()
            }
        })

        // Gender is stored as the checked button's visible label.
        radioGroupGender.setOnCheckedChangeListener { _, checkedId ->
            val genderSelect: RadioButton = bindings.root.findViewById(checkedId)
            gender = genderSelect.text.toString()
        }
        bindings.tvContinueButton.setOnClickListener {
            when (index) {
                1 -> {
                    Log.d("region", "select region: $regionSelected + $age")
                    // The region is also compared with its placeholder text, since that text can
                    // be stored as the selection.
                    if (!gender.isNullOrEmpty() && !regionSelected.isNullOrEmpty() && regionSelected != "Select Region" && !bindings.etAge.text.isNullOrEmpty()) {
                        // The age limits come from formView[2].questions[1] and are inclusive at
                        // both ends.
                        if (bindings.etAge.text.toString().toInt() > formView[2].questions!![1].maxAge!! || bindings.etAge.text.toString().toInt() < formView[2].questions!![1].minAge!!) {
                            context?.let {
                                it.showAlertDialog(
                                    message = "Age should be between ${formView[2].questions!![1].minAge!!} yr and ${formView[2].questions!![1].maxAge!!} yr"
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
                                message = "Please complete all the fields to proceed."
                            )
                        }
                    }
                }

                2 -> {
                    // Step 2 needs a goal choice before moving on.
                    if (!selectedGoal.isNullOrEmpty()) {
                        index += 1
                        presentablescreen(formView)
                    } else {
                        context?.let {
                            it.showAlertDialog(
                                message = "Please complete all the fields to proceed."
                            )
                        }
                    }
                }

                3 -> {
                    // Only "maintain" goals can leave the target weight empty.
                    if (selectedGoalType != "maintain") {
                        if (bindings.etHeightEntered.text.isNullOrEmpty() || bindings.etWeightEntered.text.isNullOrEmpty() || bindings.etWeightPlannedEntered.text.isNullOrEmpty()) {
                            context?.let {
                                it.showAlertDialog(
                                    message = "Please complete all the fields to proceed."
                                )
                            }
                            return@setOnClickListener
                        }
                    } else {
                        if (bindings.etHeightEntered.text.isNullOrEmpty() || bindings.etWeightEntered.text.isNullOrEmpty()) {
                            context?.let {
                                it.showAlertDialog(
                                    message = "Please complete all the fields to proceed."
                                )
                            }
                            return@setOnClickListener
                        }
                    }
                    // The bounds check runs on the stored cm value, so it applies whichever unit
                    // is displayed. Both ends are inclusive.
                    if (height!! > formView[4].questions!![0].maxHeight!! || height!! < formView[4].questions!![0].minHeight!!) {
                        context?.let {
                            it.showAlertDialog(
                                message = "Height should be between ${formView[4].questions!![0].minHeight!!} cm and ${formView[4].questions!![0].maxHeight!!} cm"
                            )
                        }
                        return@setOnClickListener
                    }

                    // Both weights are compared in kg. A target equal to the current weight is
                    // rejected for both "lose" and "gain". The target is only read here for those
                    // goal types, which require the target field above.
                    if (selectedGoalType == "lose" && targetedWeight!! >= weight!!) {
                        Log.d("checking", "chekc -> $targetedWeight && $weight")
                        context?.let {
                            it.showAlertDialog(
                                message = "Your target weight must be lower than your current weight."
                            )
                        }
                        return@setOnClickListener
                    } else if (selectedGoalType == "gain" && targetedWeight!! <= weight!!) {
                        context?.let {
                            it.showAlertDialog(
                                message = "Your target weight must be higher than your current weight."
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
                    // Step 4 needs an option picked. The chosen height and weight units are only
                    // recorded for "maintain" here; other goals record them at step 5.
                    if (!selectedOption.isNullOrEmpty()) {
                        if (selectedGoalType == "maintain") {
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
                            // For "maintain", step 5 is skipped by advancing two steps to 6; back
                            // navigation mirrors this. The profile is submitted straight away when
                            // the flow came from the goal screen or formView has fewer than 8
                            // screens, so the later steps never show.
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
                                message = "Please complete all the fields to proceed."
                            )
                        }
                    }
                }

                // Step 5 records the display units, then submits or advances under the same
                // condition as step 4.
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

                    // Any unanswered spinner (null after picking the placeholder) blocks the step.
                    // The "Select Below" check below covers values that still equal the
                    // placeholder text.
                    if (medicalHistory.isNullOrEmpty() || alcoholFreq.isNullOrEmpty() || smokeFreq.isNullOrEmpty() ||
                        fullBodyCheckup.isNullOrEmpty() || currentMentalState.isNullOrEmpty() || regularMedication.isNullOrEmpty() || monitorHealth.isNullOrEmpty() || regionSelected == "Select Region"
                    ) {
                        context?.let {
                            it.showAlertDialog(
                                message = "Please complete all the fields to proceed."
                            )

                        }
                    } else {
                        if (medicalHistory !="Select Below" && alcoholFreq !="Select Below" && smokeFreq !="Select Below" && fullBodyCheckup !="Select Below" &&
                            currentMentalState !="Select Below" && regularMedication !="Select Below" && monitorHealth !="Select Below") {
                            // Answering "yes" to regular medication also requires the free-text
                            // medication list.
                            if (regularMedication == "yes" && bindings.etMedicationsMention.text.isNullOrEmpty()) {
                                context?.let {
                                    it.showAlertDialog(
                                        message = "Please Specify Medications Used."
                                    )
                                }
                                return@setOnClickListener
                            }
                            // wellenssGoal entries are filled by position: 0 medical history, 1
                            // alcohol, 2 smoking, 3 full-body checkup, 4 mental state, 5
                            // medication, 6 health monitoring. Entries past 6 are left unchanged.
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
                            // After submitting, the step counter advances without
                            // presentablescreen. The scroll reset is posted so it runs after the
                            // current layout pass.
                            postIndividualData()
                            index += 1
                            bindings.svBmiParameters.post(Runnable {
                                bindings.svBmiParameters.scrollTo(0, 0)
                            })
                        } else {
                            context?.let {
                                it.showAlertDialog(
                                    message = "Please complete all the fields to proceed."
                                )

                            }
                        }
                    }
                }

                7 -> {
                    // goalPathType starts as an empty string, so an empty value here means no path
                    // was chosen.
                    if (goalPathType.isNullOrEmpty()) {
                        context?.let {
                            it.showAlertDialog(
                                message = "Please Select any one above to Proceed ahead."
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

                // The last step posts the goal data instead of advancing.
                8 -> {
                    postGoalData()
                }
            }
        }
        // Skipping at step 3 drops any weights entered there so partial values are not submitted.
        // The chosen units are still recorded, then the profile is posted in skip mode.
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
        bindings.backArrowButton.setOnClickListener {
            // When opened from a banner, back always closes the activity. When opened from
            // nutrition home, it closes only from the first step.
            if ((index == 1 && screenSource == BmiInputScreenSource.NUTRITION_HOME) || screenSource == BmiInputScreenSource.BANNER
            ) {
                if (requireActivity() != null && !requireActivity().isFinishing) {
                    requireActivity().finish()
                    return@setOnClickListener
                }
            }
            // Flows from the goal screen begin past step 1, so back from step 2 clears the flag
            // and closes instead of returning to step 1.
            if (index == 2 && GetData._instance.isFromGoalScreen) {
                if (requireActivity() != null && !requireActivity().isFinishing) {
                    GetData._instance.isFromGoalScreen = false
                    requireActivity().finish()
                }
            } else if (index > 0) {
                // This mirrors the forward skip at step 4, so "maintain" returns from 6 to 4
                // without showing step 5.
                if (index == 6 && selectedGoalType == "maintain") {
                    index -= 2
                } else {
                    index -= 1
                }
                presentablescreen(formView)
            }
        }
        bindings.initialScreenBackArrow.setOnClickListener {
            requireActivity().finish()
        }

        bindings.tvDate.setOnClickListener {
            calendar()
        }
        bindings.tvMonth.setOnClickListener {
            calendar()
        }
        bindings.tvYear.setOnClickListener {
            calendar()
        }

        val rgActivityRate: RadioGroup = bindings.rgActivityRate
        val colorStateList =
            ContextCompat.getColorStateList(requireContext(), R.color.activity_rate_button_tint)
    }

    companion object {

        /**
         * The launch source is passed through the arguments under BMI_SCREEN_SOURCE. It defaults
         * to NUTRITION_HOME and decides where back navigation exits.
         */
        @JvmStatic
        fun newInstance(source: BmiInputScreenSource=BmiInputScreenSource.NUTRITION_HOME) =
            BmiUserInputFragment().apply {
                val args = Bundle()
                args.putSerializable(Constants.BMI_SCREEN_SOURCE, source)
                arguments = args
            }
    }
}
