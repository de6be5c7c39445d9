/*
 * Shows a bottom sheet for editing a daily step goal, starting from the given value. The plus and
 * minus buttons change the number by 500, and the minus button turns gray at zero. A
 * DailyMilestoneTextWatcher keeps that tint in step with typed text. Save closes the sheet and
 * then passes a positive whole number to the listener. Each call to show builds a new dialog and
 * binding.
 */
package com.welneLia.accare

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.EditMilestoneBottomSheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

/**
 * The watcher reads the public context for its toasts and colors.
 */
class DailyMilestoneBottomSheet(val context: FragmentActivity, val listener: DailyMilestoneListener) {
    /**
     * Reassigned on every show call, so the close and save handlers dismiss the dialog from the
     * latest call.
     */
    private lateinit var editDailyStepsGoalsBottomSheet : BottomSheetDialog
    fun show(milestone:Int = 6000){
        // Both step buttons share this value, but each click first re-reads the field, so typed
        // text takes priority over the stored number.
        var currentValue = milestone
        editDailyStepsGoalsBottomSheet = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bottomSheetBinding: EditMilestoneBottomSheetBinding = EditMilestoneBottomSheetBinding.inflate(inflater)
        editDailyStepsGoalsBottomSheet.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.tvTitle.text = context.getString(R.string.fitcon_daily_steps)
        bottomSheetBinding.editField.setText(currentValue.toString())
        bottomSheetBinding.editField.setSelection(bottomSheetBinding.editField.text.length)
        // Uses the same rule as the watcher: gray for zero or below, the active color otherwise.
        if (currentValue <= 0) {
            bottomSheetBinding.decQty.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.desc_text))
        } else {
            bottomSheetBinding.decQty.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.app_login_color))
        }

        bottomSheetBinding.imgClose.setSafeOnClickListener { editDailyStepsGoalsBottomSheet.dismiss() }
        bottomSheetBinding.incQty.setOnClickListener {
            // Text that cannot be parsed, such as an empty field or digits beyond the Int range,
            // counts as 0, so one click gives 500.
            currentValue = try {
                bottomSheetBinding.editField.text.toString().toInt()
            } catch (e: Exception) {
                0
            }
            currentValue += 500
            bottomSheetBinding.editField.setText(currentValue.toString())
            bottomSheetBinding.decQty.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.app_login_color))
        }

        // Added after the first setText, so the watcher does not run for the starting value, but
        // it does run for each setText made by the step buttons.
        bottomSheetBinding.editField.addTextChangedListener(
            DailyMilestoneTextWatcher(
                bottomSheetBinding,
                this@DailyMilestoneBottomSheet
            )
        )

        bottomSheetBinding.decQty.setOnClickListener {
            currentValue = try {
                bottomSheetBinding.editField.text.toString().toInt()
            } catch (e: Exception) {
                0
            }
            // Example: 700 becomes 200; 300 becomes -200, which is clamped to 0; at 0 the text is
            // not changed.
            if (currentValue > 0) {
                currentValue -= 500
                if (currentValue <= 0) currentValue = 0
                bottomSheetBinding.editField.setText(currentValue.toString())
            }
            // Only this handler sets the gray tint here; the plus button, or the watcher seeing a
            // positive value, brings back the active color.
            if (currentValue <= 0) {
                bottomSheetBinding.decQty.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.desc_text))
            }
        }

        bottomSheetBinding.tvSaveBtn.setSafeOnClickListener {
            // isDigitsOnly rejects signs and decimal points, so "-5" or "5.0" fail here before any
            // parsing.
            if (bottomSheetBinding.editField.text == null || bottomSheetBinding.editField.text!!
                    .isEmpty() || !TextUtils.isDigitsOnly(bottomSheetBinding.editField.text)
            ) {
                Toast.makeText(context, "Please enter correct value", Toast.LENGTH_SHORT).show()
            } else {
                try {
                    // Digits too long for Int still throw here and get the same toast; "0" passes
                    // the digit check but fails the positive test below.
                    val newValue = bottomSheetBinding.editField.text.toString().toInt()
                    if (newValue > 0) {
                        // The dialog is dismissed before the listener is called.
                        editDailyStepsGoalsBottomSheet.dismiss()
                        listener.onMilestoneSet(
                            newValue
                        )
                    } else {
                        Toast.makeText(context, "Please enter correct value", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Please enter correct value", Toast.LENGTH_SHORT).show()
                }
            }
        }

        editDailyStepsGoalsBottomSheet.show()

    }
}
