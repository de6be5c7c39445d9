/*
 * Shows a bottom sheet that hosts family member screens as child fragments under a close icon. The
 * factory stores the relationship constraints through FamilySelectionManager and keeps the
 * caller's callback. When the dialog shows, the sheet opens fully expanded with dragging disabled
 * and gets rounded top corners. Each time a different child fragment's view is created, that view
 * is measured at the container's width. The root height, peek height and container height are then
 * animated together to fit it.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R
import com.welneLia.databinding.FamilyMembersDetailsBottomSheetBinding

class FamilyMemberDetailsWellnessBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: FamilyMembersDetailsBottomSheetBinding
    /**
     * Must be set before use; getInstance assigns it.
     */
    lateinit var backToCallingActivityToBuy: (String) -> Unit
    private val choiceFragment by lazy { FamilyMembersDetailsChoiceFragment() }
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * The child fragment whose view was last measured, so the same fragment does not trigger
     * another height change.
     */
    private var currentFragment: Fragment? = null
    /**
     * Kept so onDestroyView can cancel a running animation.
     */
    private var heightAnimator: ValueAnimator? = null

    companion object {
        fun getInstance(
            relationConstraintList: List<RelationshipConstraints>,
            action: (singleRelationId: String) -> Unit
        ) = FamilyMemberDetailsWellnessBottomSheet().also {
            // The constraints go to FamilySelectionManager rather than to the fragment's
            // arguments.
            FamilySelectionManager.setConstraints(relationConstraintList)
            it.backToCallingActivityToBuy = action
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FamilyMembersDetailsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                d.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet).apply {
                        // With skipCollapsed on and dragging off, the sheet stays expanded and its
                        // height is set only by the height animation.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isFitToContents = true
                        isDraggable = false
                    }
                    bottomSheetBehavior = behavior

                    val gradientDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(Color.WHITE)
                        // The eight values are x/y radius pairs for the top-left, top-right,
                        // bottom-right and bottom-left corners, so only the top corners are
                        // rounded by 21dp.
                        cornerRadii = floatArrayOf(
                            dpToPx(21f, requireContext()), dpToPx(21f, requireContext()),
                            dpToPx(21f, requireContext()), dpToPx(21f, requireContext()),
                            0f, 0f, 0f, 0f
                        )
                    }
                    sheet.background = gradientDrawable
                }
                // A transparent window background lets the rounded corners show through.
                d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.elevation = resources.getDimensionPixelSize(R.dimen.design_bottom_sheet_elevation).toFloat()
        // Back press and outside taps do not dismiss the sheet, so the close icon is the only way
        // out.
        dialog?.setCancelable(false)

        setupNavigation()
        setupFragmentTransitions()
    }

    override fun onDestroyView() {
        // Stops the update listener from writing layout params to the binding after the view is
        // gone.
        heightAnimator?.cancel()
        heightAnimator = null
        super.onDestroyView()
    }

    private fun setupFragmentTransitions() {
        // With the final false, only direct children of this child fragment manager are tracked.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    if (currentFragment != f) {
                        currentFragment = f
                        // Posting defers the measurement until after a layout pass has had a
                        // chance to run, so the container width and the close icon height are no
                        // longer zero.
                        v.post {
                            measureAndUpdateHeight(v)
                        }
                    }
                }
            }, false
        )
    }

    private fun measureAndUpdateHeight(fragmentView: View) {
        fragmentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                binding.fragmentContainer.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // For example, at density 2 the 32dp gap is 64px, so an 800px view plus a 48px close icon
        // gives 912.
        val contentHeight =
            fragmentView.measuredHeight + binding.imgClose.height + + dpToPx(32f, requireContext()).toInt()
        animateHeightChange(contentHeight)
    }

    private fun setupNavigation() {
        binding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }
        // commit() schedules the transaction instead of running it at once, so the callbacks
        // registered next are in place when the choice fragment's view is created.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, choiceFragment)
            .commit()
    }

    private fun animateHeightChange(targetHeight: Int) {
        val startHeight = binding.root.height
        // The animation starts from the current root height, so each change continues from where
        // the last one left off.
        val animator = ValueAnimator.ofInt(startHeight, targetHeight)
        heightAnimator = animator

        animator.apply {
            duration = 250L
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    height = animatedValue
                }
                // Keeping the peek height equal to the animated height stops the sheet's behavior
                // from settling at a different height.
                bottomSheetBehavior?.peekHeight = animatedValue
                binding.fragmentContainer.layoutParams =
                    binding.fragmentContainer.layoutParams.apply {
                        // This reverses the sum in measureAndUpdateHeight, so 912 gives a
                        // container height of 800 again.
                        height =
                            animatedValue - binding.imgClose.height - dpToPx(32f, requireContext()).toInt()
                    }
            }
            start()
        }
    }


    /**
     * Scales by display density; for example, 21dp at density 3 is 63px.
     */
    private fun dpToPx(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }
}
