/*
 * Takes a picked date string, writes it unchanged into the activity's Aadhaar expiry field and
 * clears that field's error.
 */
package com.welneLia.kotlin.yap.activity

import com.welneLia.kotlin.interfaces.DateInterface

class AadhaarExpiryDateListener(private val activity: YapRegistrationActivity) : DateInterface {
    override fun showDate(date: String) {
        activity.udB.etAadhaarExp.setText(date)
        activity.udB.etAadhaarExp.error = null
    }
}
