/*
 * Handles an IFSC picked from the autocomplete dialog: it writes the result's id, not its label,
 * into the bank IFSC field and then dismisses the dialog.
 */
package com.welneLia.kotlin.loan.activity

import android.app.Dialog
import com.welneLia.kotlin.loan.AutoCompleteCallback
import com.welneLia.kotlin.loan.entity.AutoCompleteResult

class AutoCompleteIfscCallback(
    private val details: PaysenseUserDetails,
    private val dialog: Dialog
) : AutoCompleteCallback {
    override fun selected(autoCompleteResult: AutoCompleteResult) {
        details.binding.cv1.actEmployerBankIfsc.setText(autoCompleteResult.id)
        dialog.dismiss()
    }
}
