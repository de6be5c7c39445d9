package com.welneLia.accare.healthFragments

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.healthDataModels.UserHealthDetails
import com.welneLia.activity.BaseActivity
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.model.GetData
import java.util.Locale

class BmiUserInputFragment : AppBaseFragment() {

    private var index = 0
    private var skipToHealthFragment : (() -> Unit) ?= null
    private var respondBackToCallingActivity : (() -> Unit)? = null
    private lateinit var bindings: FragmentBmiUserInputBinding
    /**
     * This is set only through getInstance and must be set before settingactivnesslevel runs.
     */
    private lateinit var screenSource: BmiInputScreenSource


    companion object {
        fun getInstance(
            index: Int,
            skipToHealthFragment: () -> Unit,
            respondBackToCallingActivity: (() -> Unit)? = null,
            source: BmiInputScreenSource = BmiInputScreenSource.NONE
        ): BmiUserInputFragment {

            // Values go into fields, not a Bundle, so only this instance carries them.
            val fragment = BmiUserInputFragment()
            fragment.index = index
            fragment.setSkipToHealthFragment(skipToHealthFragment)
            fragment.screenSource = source
            if (respondBackToCallingActivity != null) {
                fragment.setRespondBackToCallingActivity(respondBackToCallingActivity)
            }
            return fragment
        }
    }

    fun setSkipToHealthFragment(skipToHealthFragment: () -> Unit) {
        this.skipToHealthFragment = skipToHealthFragment

    }

    fun setRespondBackToCallingActivity(respondBackToCallingActivity: () -> Unit) {
        this.respondBackToCallingActivity = respondBackToCallingActivity
    }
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


    private var exerciseOptions = mutableListOf<ExerciseOption>()
    private var selectedOption: String? = null
    private var physicalActivityValue: String? = null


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
            // Options start unselected unless the screen was opened from the goal flow or from the
            // NUTRITION_HOME or BANNER source; only then is the user's saved activity preselected.
            val isValid = ((!isFromBot && screenSource != BmiInputScreenSource.NUTRITION_HOME) && screenSource != BmiInputScreenSource.BANNER)
            // Set initial state of check mark
            if (!isValid) {
               // Both sides are lowercased with Locale.ROOT, so matching does not change with the
               // device language.
               if( userDetails.physicalActivity != null  && userDetails.physicalActivity.toString()
                    .lowercase(Locale.ROOT) == option.activityType.lowercase(
                    Locale.ROOT
                )
               ) {
                    checkMark.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bmi_switch_tab_selected)
                    // Preselection also fills selectedOption and physicalActivityValue, so a saved
                    // activity counts as chosen without a tap.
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
                    // Every child of the container must be an option row that has a check_mark
                    // view, because each one is reset before the tapped row is marked.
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
            // Rows are appended, so calling this again without clearing the container adds a
            // second set.
            container.addView(view)
        }

    }

    /**
     * This must be initialized before settingactivnesslevel runs on the preselection path, or
     * reading it throws.
     */
    private lateinit var userDetails: UserHealthDetails
    override fun onAttach(context: Context) {
        Log.d("BmiFragment", "onAttach called")
        super.onAttach(context)
    }

    override fun onDetach() {
        // The goal-screen flag is cleared in onDestroyView, onDetach and onDestroy, so whichever
        // runs first stops it leaking into the next screen.
        GetData._instance.isFromGoalScreen = false
        Log.d("BmiFragment", "onDetach called")
        super.onDetach()
    }

    override fun onDestroyView() {
        GetData._instance.isFromGoalScreen = false
        Log.d("BmiFragment", "onDestroyView called")
        super.onDestroyView()
    }

    override fun onDestroy() {
        GetData._instance.isFromGoalScreen = false
        if (activity is BaseActivity) {
            // Check if fitnesshome_frame is visible
            val fitnessHomeFrame = activity?.findViewById<FrameLayout>(R.id.fitnesshome_frame)
            // The toolbar and bottom tabs are shown again only while the fitness home frame is
            // still visible.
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
    data class ExerciseOption(
        val title: String,
        val description: String,
        val imageResId: String,
        val activityValue: Int,
        val activityType :String,

        )




    /**
     * Example: 5 ft 7 in is 67 in, and 67 × 2.54 = 170.18 cm. Inputs are not range-checked.
     */
    fun ftAndInchToCm(feet: Int, inch: Int): Double {
        val totalInches = (feet * 12) + inch
        val centimeters = totalInches * 2.54
        return centimeters
    }
}
