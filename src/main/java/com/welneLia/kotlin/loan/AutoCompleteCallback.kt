package com.welneLia.kotlin.loan

import com.welneLia.kotlin.loan.entity.AutoCompleteResult

/**
 * The entry picked in an autocomplete dialog (employer, bank or IFSC).
 */
interface AutoCompleteCallback {
    fun selected(autoCompleteResult: AutoCompleteResult)
}
