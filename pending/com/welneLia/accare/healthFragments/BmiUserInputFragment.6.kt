package com.welneLia.accare.healthFragments

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.accare.CustomSliderView
import com.welneLia.accare.healthDataModels.FormView
import com.welneLia.accare.healthDataModels.UserHealthDetails
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.model.GetData
import org.json.JSONObject

/**
 * Onboarding form that steps through screens 0 to 8 by `index`. Each step shows its own views and
 * hides the ones earlier or later steps may have left visible. Most screens read their texts from
 * `formView`, one entry ahead of the screen index.
 */
class BmiUserInputFragment : AppBaseFragment() {

    private lateinit var bindings: FragmentBmiUserInputBinding

    private var goalRate: Double? = null

    /**
     * Screen index from 0 to 8. Any other value matches no branch in presentablescreen, so the
     * views stay as they are.
     */
    private var index = 0
    /**
     * The page flags make one-time work, such as filling option lists, setting goals and starting
     * the animation, run only on a screen's first visit. Going back and forward does not append
     * the same options twice.
     */
    private var pageEight = false
    private var pageFour = false

    private var pageOne = false

    private var pageSeven = false
    private var pageSix = false

    private var pageTwo = false

    private lateinit var screenSource: BmiInputScreenSource

    private var selectedGoalType: String? = null

    private lateinit var userDetails: UserHealthDetails

    /**
     * Must be assigned before screen 5 is shown, since that branch calls configurePicker on it
     * without a check.
     */
    lateinit var weightLossSlider: CustomSliderView

    // Region options loaded from the form
    private var SelectedRegion = ArrayList<String>()

    // Options of the wellness questions with their actionable flags
    private var selectedMedicalHistory = ArrayList<Pair<String, Boolean>>()
    /**
     * Each list is filled once, on the first visit to screen 6, in the order the form lists the
     * options. Each pair holds the option name, or the text "null" when the name is null, and its
     * actionable flag.
     */
    private var selectedAlcoholFreq = ArrayList<Pair<String, Boolean>>()
    private var selectedSmokeFreq = ArrayList<Pair<String, Boolean>>()
    private var selectedFullBodyCheckupOptions = ArrayList<Pair<String, Boolean>>()
    private var selectedMentalWellnessOptions = ArrayList<Pair<String, Boolean>>()
    private var selectedHealthMonitorOptions = ArrayList<Pair<String, Boolean>>()

    private var formView: List<FormView> = ArrayList()

    /**
     * Progress-bar segment tints. Each screen paints its own segment with `selectedColor` and the
     * next one with `unselectedColor`, so stepping back also clears the segment ahead.
     */
    private val selectedColor = Color.parseColor("#007F87")
    private val unselectedColor = Color.parseColor("#DBE7F0")


    /**
     * Between iterations of the filling loops these hold a single option, the one being handed to
     * settinggoalType() or settingactivnesslevel().
     */
    private var goalOptions: List<GoalOption> = ArrayList()
    private var exerciseOptions: List<ExerciseOption> = ArrayList()

    // Regular medication options with their actionable flags
    private var regularMedicationsOptions = ArrayList<Pair<String, Boolean>>()


    /**
     * One JSON entry per wellness question, added in question order on the first visit to screen
     * 6. Each starts with an empty "answer" and "actionable" set to false. With org.json, a null
     * title or question mapper leaves that key out, because put with a null value removes the key.
     */
    private var wellenssGoal = ArrayList<JSONObject>()

    // Header and footer texts of the goal path screen
    var seventhScreenHeader = "Goal Path"
    /**
     * Both texts are read each time screen 7 is shown, so a change made before then appears on the
     * next visit.
     */
    var seventhScreenFooter = "On the basis of your parameters we are recommending you above"

    // Fills in the texts and sets the views of the onboarding page at the current index
    internal fun presentablescreen(formView: List<FormView>) {
        // Screen n reads `formView[n + 1]`, and screen 0 reads `formView[1]`. The list must
        // therefore reach index 7 by screen 6, or the lookup throws.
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
                // The `!!` throws if `prefs` is null. The back arrow appears only when the
                // fitness-tab flag is false or missing, and screen 1 hides it again.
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
                    // Runs once. `SelectedRegion` is only ever appended to, so a second pass would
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
                                    SelectedRegion.add(region)
                                }


                            }
                        }
                    }

                    pageOne = true
                }

                // Titles are set again on every visit, because screens 3 and 6 reuse tvStepBmi,
                // tvSelectAge and tvSelectRegion for their own titles.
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
                // Clears the back arrow that screen 0 may have shown.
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
                // Users coming from the banner or the nutrition home cannot skip this screen,
                // although the line above shows the skip button for everyone else.
                if (screenSource == BmiInputScreenSource.BANNER ||
                    screenSource == BmiInputScreenSource.NUTRITION_HOME) {
                    bindings.tvSkip.visibility = View.GONE
                }
            }

            2 -> {
                // Code for screen 3 goal preferences
                if (!pageTwo) {
                    // `goalOptions` is replaced by a one-item list on each pass. settinggoalType()
                    // is therefore called once per goal and sees only that goal. A null `goals`
                    // list throws here.
                    for (options in formView[3].goals!!) {
                        goalOptions = listOf(
                            GoalOption(
                                name = options.name,
                                icon = options.icon.toString(),
                                value = options.value,
                                type = options.type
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


                // Marks this step done and clears the next segment, which a later screen may have
                // painted.
                bindings.secondScreenSwitch.backgroundTintList = ColorStateList.valueOf(selectedColor)
                bindings.thirdScreenSwitch.backgroundTintList =
                    ColorStateList.valueOf(unselectedColor)
            }

            3 -> {

                // The three shared title views now carry the height, weight and target-weight
                // titles.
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

                // A "maintain" goal has no target weight, so its row, title and the fifth progress
                // segment are hidden. Every other goal type shows them.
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

                if (!pageFour) {
                    for (options in formView[5].goals!!) {
                        // Same one-item replacement as the goal list: settingactivnesslevel() runs
                        // once per exercise option.
                        exerciseOptions = listOf(
                            ExerciseOption(
                                name = options.name,
                                description = options.description.toString(),
                                icon = options.icon.toString(),
                                value = options.value,
                                type = options.type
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
                // Set on every visit, so the button label is the same whichever screen came
                // before.
                bindings.tvContinueButton.text = "Continue"
            }

            5 -> {

                bindings.tvGenderSelect.text = formView[6].pageHeader
                // A saved goal rate is used as the slider's start only on entry from the goal
                // screen, the nutrition home or the banner. In that case `userDetails` must
                // already be initialized, or reading it throws. A missing or zero rate falls back
                // to 0.50. For example, a saved 0.75 starts the slider at 0.75, and a saved 0
                // starts it at 0.50.
                if (GetData._instance.isFromGoalScreen || screenSource == BmiInputScreenSource.NUTRITION_HOME || screenSource == BmiInputScreenSource.BANNER) {
                    if (userDetails.goalRate != null) {
                        if (userDetails.goalRate?.toDouble() != null && userDetails.goalRate?.toDouble() != 0.00) {
                            // `minRate` and `maxRate` of `formView[6]` must be non-null. The `!!`
                            // throws otherwise.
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

                // Taken right after configuring, so `goalRate` holds the starting value even if
                // the slider is never moved.
                goalRate = weightLossSlider.getSelectedValue().toDouble()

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
                if (!pageSix) {
                    // First visit only. Each question index, 0 to 6, fixes which title view and
                    // option list it fills, so the form must keep that order. Questions past index
                    // 6 are ignored.
                    for (options in formView[7].questions!!.withIndex()) {
                        when (options.index) {
                            0 -> {
                                bindings.tvStepBmi.text = options.value.title
                                // Process the options for medical history
                                for (opt in options.value.options!!) {
                                    selectedMedicalHistory.add(Pair(opt.name.toString(), opt.actionable))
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

                                // Called after the medication options are added, so it runs with
                                // the full `regularMedicationsOptions` list.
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
                         // Later visits set the titles of only the first four questions again.
                         // These are the views other screens reuse; the remaining question titles
                         // keep the text from the first visit.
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


                // The skip button is hidden for entry from the banner or the nutrition home and
                // shown for every other source.
                if(!(screenSource == BmiInputScreenSource.BANNER) && !(screenSource == BmiInputScreenSource.NUTRITION_HOME)){
                    bindings.tvSkip.visibility = View.VISIBLE
                }else{
                    bindings.tvSkip.visibility = View.GONE
                }


                //   code for screen 7
                initializeMedicationUI()
                bindings.llSwitchBar.visibility = View.VISIBLE
                // The last two progress segments are hidden on this screen and screen 7 hides the
                // whole bar. Screen 8 tints its segment but never makes the bar or that segment
                // visible again.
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
                    // Built once. Later visits only toggle visibility, so the goal path keeps what
                    // was built on the first visit.
                    settinggoalPath()
                    pageSeven = true
                }
                bindings.llSwitchBar.visibility = View.GONE
                bindings.tvSkip.visibility = View.GONE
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


                // The animation is loaded once and loops with no end. Later visits only make its
                // view visible again.
                if (!pageEight) {
                    pageEight = true
                    bindings.lottieViewActivityTargets.apply {
                        setAnimation(R.raw.wellness_target)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }
                // Called on every visit to screen 8, unlike the one-time setup above.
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
}
