/*
 * Updates the activity's description counter on each edit and shows the given dialog when the text
 * reaches the limit.
 */
package com.welneLia.kotlin.atcWish

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog

class DescriptionTextWatcher(val characterLimit: Int, val CreateWishActivity:StarAtcActivity,val alertDialog: AlertDialog):TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // At or above the limit the counter reads zero instead of going negative; for example, a
        // limit of 200 with 150 characters shows 50.
        if(s.isNotEmpty() && s.length>=characterLimit){
            if(!alertDialog.isShowing) alertDialog.show()
            CreateWishActivity.binding.descriptionInfo.text = "Characters Remaining: ${0}"
        }
        else {
            CreateWishActivity.binding.descriptionInfo.text = "Characters Remaining: ${characterLimit - s.length}"
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
