/*
 * Handles an employer picked from the autocomplete dialog: it puts the result's label into the
 * employer-name field and dismisses the dialog, without keeping any id.
 */
package com.welneLia.kotlin.loan.activity

import android.app.Dialog
import com.welneLia.kotlin.loan.AutoCompleteCallback
import com.welneLia.kotlin.loan.entity.AutoCompleteResult

class AutoCompleteEmployerCallback(
    private val details: PaysenseUserDetails,
    private val dialog: Dialog
) : AutoCompleteCallback {
    override fun selected(autoCompleteResult: AutoCompleteResult) {
        details.binding.cv1.actEmployerName.setText(autoCompleteResult.label)
        dialog.dismiss()
    }
}
