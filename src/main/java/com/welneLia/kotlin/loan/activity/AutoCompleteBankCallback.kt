/*
 * Handles a bank picked from the autocomplete dialog: it shows the bank's label in the bank field,
 * reveals the IFSC and account-number inputs, and stores the result's id as the bank id before
 * closing the dialog.
 */
package com.welneLia.kotlin.loan.activity

import android.app.Dialog
import android.view.View
import com.welneLia.kotlin.loan.AutoCompleteCallback
import com.welneLia.kotlin.loan.entity.AutoCompleteResult

class AutoCompleteBankCallback(
    private val details: PaysenseUserDetails,
    private val dialog: Dialog
) : AutoCompleteCallback {
    override fun selected(autoCompleteResult: AutoCompleteResult) {
        details.binding.cv1.actEmployerBank.setText(autoCompleteResult.label)
        details.binding.cv1.actEmployerBankIfsc.visibility = View.VISIBLE
        details.binding.cv1.llBankIfsc.visibility = View.VISIBLE
        details.binding.cv1.tvBankIfsc.visibility = View.VISIBLE
        details.binding.cv1.llBankAccountNumber.visibility = View.VISIBLE
        details.binding.cv1.tvBankAcNo.visibility = View.VISIBLE
        // The `!!` throws if the chosen result has no id, and in that case the dialog is not
        // dismissed.
        details.bankId = autoCompleteResult.id!!
        dialog.dismiss()
    }
}
