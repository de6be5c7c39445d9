/*
 * Runs on each edit of the goal field. It tints the minus button gray for zero and the active
 * color for a positive number. It shows a toast when the text is blank, has non-digits or cannot
 * be parsed. It reads the field through the binding rather than the Editable it is given, and gets
 * its context and colors from the sheet.
 */
package com.welneLia.accare

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import com.welneLia.R
import com.welneLia.databinding.EditMilestoneBottomSheetBinding

class DailyMilestoneTextWatcher(private val bottomSheetBinding: EditMilestoneBottomSheetBinding,private val sheet: DailyMilestoneBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs for typing and for the step buttons' setText calls alike; it never changes the text, so
     * it cannot trigger itself again.
     */
    override fun afterTextChanged(s: Editable?) {
        // Text made only of whitespace counts as blank and gets the toast in the else branch.
        if (bottomSheetBinding.editField.text.toString().trim().isNotEmpty()) {
            if (bottomSheetBinding.editField.text == null || !TextUtils.isDigitsOnly(bottomSheetBinding.editField.text)) {
                Toast.makeText(sheet.context, "Please select a value", Toast.LENGTH_SHORT).show()
            } else {
                try {
                    // Only digits reach this line, so the catch handles numbers beyond the Int
                    // range, for example 9999999999.
                    val value = bottomSheetBinding.editField.text.toString().toInt()
                    // Digit-only text cannot be negative, so this branch means exactly zero, for
                    // example "0" or "000".
                    if (value <= 0) {
                        bottomSheetBinding.decQty.backgroundTintList =
                            ColorStateList.valueOf(sheet.context.resources.getColor(R.color.desc_text))
                    } else {
                        bottomSheetBinding.decQty.backgroundTintList =
                            ColorStateList.valueOf(sheet.context.resources.getColor(R.color.app_login_color))
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    Toast.makeText(
                        sheet.context,
                        "Please enter correct value",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            Toast.makeText(sheet.context, "Please select a value", Toast.LENGTH_SHORT).show()
        }
    }
}
