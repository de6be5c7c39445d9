/*
 * Takes a picked date, reverses the order of its hyphen-separated parts, shows the result in the
 * activity's birthday field and clears that field's error.
 */
package com.welneLia.kotlin.yap.activity

import com.welneLia.kotlin.interfaces.DateInterface

class BirthdayDateListener(private val activity: YapRegistrationActivity) : DateInterface {
    override fun showDate(date: String) {
        // Reverse the order of the hyphen-separated date parts
        val dateWithHyphens = if (!date.isNullOrEmpty()) {
            // Expects at least three parts; for example 2000-05-17 is shown as 17-05-2000, and an
            // empty input leaves the field empty.
            val dateParts = date.split("-")
            "${dateParts[2]}-${dateParts[1]}-${dateParts[0]}"
        } else ""
        activity.udB.etBirthday.setText(dateWithHyphens)
        activity.udB.etBirthday.error = null
    }
}
