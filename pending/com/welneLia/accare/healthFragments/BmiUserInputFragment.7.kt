package com.welneLia.accare.healthFragments

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.healthDataModels.UserHealthDetails
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.model.GetData
import java.util.Locale
import unnamed.GoalsWellness
import unnamed.TimelyGoal

class BmiUserInputFragment : AppBaseFragment() {

    private lateinit var bindings: FragmentBmiUserInputBinding

    private var goalPathType = ""
    private lateinit var userDetails: UserHealthDetails

    private var timelyGoals: ArrayList<TimelyGoal> = arrayListOf()

    var goalsWellnessList: ArrayList<GoalsWellness> = arrayListOf()
    private var selectedGoal: String? = null
    private var selectedGoalType: String? = null

    private var regularMedication: String? = null


    private var currentlyAnyIusse: ArrayList<String> = arrayListOf()

    private var regularMedicationsOptions: ArrayList<Pair<String, Boolean?>> = arrayListOf()

    private var goalOptions: List<GoalOption> = mutableListOf()

    private lateinit var screenSource: BmiInputScreenSource
    fun initializeMedicationUI() {
        val medication = regularMedication ?: return
        val index =
            regularMedicationsOptions.indexOfFirst { it.first.equals(medication, ignoreCase = true) }

        // The radio group may not be filled yet, or may hold fewer buttons than options. The index
        // is only trusted when a matching button exists; otherwise nothing is checked and
        // visibility is left as it is.
        if (index != -1 && index < bindings.rgDynamicMedications.childCount) {
            // This relies on populateCheckUp adding one button per option in list order, so the
            // option index is also the child index.
            val radioButton = bindings.rgDynamicMedications.getChildAt(index) as? RadioButton
            radioButton?.isChecked = true

            // Only a "yes" answer, in any case, shows the field for naming medications. Any other
            // matched option hides it.
            if (medication.equals("yes", ignoreCase = true)) {
                bindings.etMedicationsMention.visibility = View.VISIBLE
            } else {
                bindings.etMedicationsMention.visibility = View.GONE
            }
        }
    }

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

    private fun populateCheckUp() {
        // Buttons are appended without clearing the group first, so calling this twice would
        // duplicate every option.
        for ((index, item) in regularMedicationsOptions.withIndex()) {
            val radioButton = RadioButton(requireContext()).apply {
                // Ids start at 0 and follow list order. Three options get ids 0, 1 and 2.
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

    private fun populateCurrentIssue() {
        for ((index, item) in currentlyAnyIusse.withIndex()) {
            val radioButton = RadioButton(requireContext()).apply {
                // The 100 offset keeps these ids apart from the medication ids, which start at 0.
                // Three issues get ids 100, 101 and 102. The two ranges stay distinct while there
                // are fewer than 100 medication options.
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


    private fun settinggoalType() {
        val goalTypeContainer = bindings.llGoalPrefrence
        // The container is not cleared here, so each call appends another full set of goal
        // options.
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
                // Pre-selection happens only when the goal types match, ignoring case. A null
                // goalType leaves every option unselected.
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


    private fun settinggoalPath() {
        val goalPathContainer = bindings.goalPathContainer
        goalPathContainer.removeAllViews()
        // indexOfLast picks the last flagged entry, so if several are flagged, the later one wins.
        var selectedIndex = goalsWellnessList.indexOfLast { it.isSelected }

        // With nothing flagged, the first path becomes the default and its goals and type are
        // loaded. With an empty list, timelyGoals and goalPathType stay unchanged.
        if (selectedIndex == -1 && goalsWellnessList.isNotEmpty()) {
            goalsWellnessList[0].isSelected = true
            selectedIndex = 0
            // timelyGoals is refilled in place rather than replaced, so anything holding this list
            // sees the new goals.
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


            // Only the entry at selectedIndex starts checked. Every other entry gets the
            // unselected background.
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

                // This only updates the list. The step goal views are rebuilt when
                // stepsGoalContainer runs again.
                timelyGoals.clear()
                timelyGoals.addAll(wellness.timelyGoals)

                // All flags are cleared before the tapped entry is set, so exactly one entry is
                // flagged. A later rebuild then restores this choice through indexOfLast.
                goalsWellnessList.forEach { it.isSelected = false }
                goalsWellnessList[index].isSelected = true

            }

            goalPathContainer.addView(itemView)
        }

    }


}
