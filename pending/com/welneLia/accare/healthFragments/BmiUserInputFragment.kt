package com.welneLia.accare.healthFragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.accare.CustomSliderView
import com.welneLia.accare.healthDataModels.FormView
import com.welneLia.accare.healthDataModels.UserHealthDetails
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentBmiUserInputBinding
import org.json.JSONObject
import unnamed.GoalsWellness
import unnamed.TimelyGoal

/**
 * Holds the state of a multi-step health input form, with separate selection lists for each
 * question.
 */
class BmiUserInputFragment : AppBaseFragment() {

    private var bindings: FragmentBmiUserInputBinding? = null
    private var userDetails: UserHealthDetails? = null
    private var weight: Double? = null
    private var height: Int? = null
    private var goalRate: Double? = null
    private var targetedWeight: Double? = null
    private var physicalActivityValue: String? = null
    private var medicalHistory: String? = null

    private var consentBottomSheet: BottomSheetDialog? = null
    private var regularMedication: String? = null
    private var smokeFreq: String? = null
    private var alcoholFreq: String? = null
    private var currentMentalState: String? = null
    private var monitorHealth: String? = null
    private var fullBodyCheckup: String? = null

    private var fullBodyCheckupActionable: Boolean = false
    private var regularMedicationActionable: Boolean = false
    private var medicalHistoryActionable: Boolean = false
    private var smokeFreqActionable: Boolean = false
    private var alcoholFreqActionable: Boolean = false
    private var currentMentalStateActionable: Boolean = false
    private var monitorHealthActionable: Boolean = false

    private var radioGroupGender: RadioGroup? = null
    private var radioGroupActivity: RadioGroup? = null
    private var weightPlanned: Boolean = false

    private var weightPresent: Boolean = false
    private var pageEight: Boolean = false
    private var pageSeven: Boolean = false
    private var pageSix: Boolean = false
    private var pageFour: Boolean = false

    private var pageTwo: Boolean = false
    private var pageOne: Boolean = false

    private var index: Int = 0

    internal var progressDialog: ProgressDialog? = null
    internal var dialogCustomLottie: AlertDialog? = null
    private var heightBox: Boolean = false
    private var bottomSheetDiscard: BottomSheetDialog? = null
    private var userUnit: HashMap<String, Any> = HashMap()
    private var goalPathType: String = ""
    private var timelyGoals: ArrayList<TimelyGoal> = ArrayList()

    internal var goalsWellnessList: ArrayList<GoalsWellness> = ArrayList()
    private var currentlyAnyIusse: ArrayList<String> = ArrayList()
    private var regularMedicationsOptions: ArrayList<Pair<String, Boolean>> = ArrayList()
    private var wellenssGoal: ArrayList<JSONObject> = ArrayList()

    /**
     * These are defaults for the seventh screen; they are internal so other code in the module can
     * replace them.
     */
    internal var seventhScreenHeader: String = "Goal Path"
    internal var seventhScreenFooter: String = "On the basis of your parameters we are recommending you above"

    private var selectedOption: String? = null

    private var screenSource: BmiInputScreenSource? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Defaults are written again on every onCreateView, so the view always starts with weight
        // in kg and height in cm unless something later overwrites these keys.
        userUnit.apply {
            put("weight_unit", "kg")
            put("height_unit", "cm")
        }

        this.apply {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself; attaching here as well would throw.
            bindings = FragmentBmiUserInputBinding.inflate(inflater, container, false)
        }

        // Cannot be null at this point, since it was assigned just above.
        return bindings!!.root

    }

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
    var formView: List<FormView> = ArrayList()
    var formModelInitialConsnet = true

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any code that uses the slider.
     */
    lateinit var weightLossSlider: CustomSliderView

    var selectedGoal: String? = null // Track the currently selected goal option
    var selectedGoalType: String? = null

    /**
     * Both colours are parsed once, when the fragment is constructed; a six-digit hex string gives
     * a fully opaque colour.
     */
    val selectedColor = Color.parseColor("#007F87")
    val unselectedColor = Color.parseColor("#DBE7F0")

    /**
     * Both callbacks stay null until the host assigns them, so they should be invoked null-safely.
     */
    var skipToHealthFragment: (() -> Unit)? = null
    var respondBackToCallingActivity: (() -> Unit)? = null

    var goalOptions: List<GoalOption> = ArrayList()

    /**
     * The options to choose your desire exercise
     *
     */
    var exerciseOptions: List<ExerciseOption> = ArrayList()

}
