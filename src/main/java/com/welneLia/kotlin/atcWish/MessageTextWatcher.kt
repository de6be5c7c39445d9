/*
 * Updates the message counter on each edit and shows the given dialog at the limit; below the
 * limit it switches the tvAdvaAssistant label by how much text is present.
 */
package com.welneLia.kotlin.atcWish

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog

class MessageTextWatcher(val characterLimit: Int, val CreateWishActivity:StarAtcActivity,val alertDialog: AlertDialog):TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(s.isNotEmpty() && s.length>=characterLimit){
            if(!alertDialog.isShowing) alertDialog.show()
            CreateWishActivity.binding.messageInfo.text = "Characters Remaining: ${0}"
        }
        else {
            CreateWishActivity.binding.messageInfo.text = "Characters Remaining: ${characterLimit - s.length}"
            // Trimming drops spaces and control characters, so "  hi  " counts as 2 and keeps the
            // generate label until at least 4 characters remain.
            if(s.toString().trim { it <= ' ' }.length < 4) {
                CreateWishActivity.binding.tvAdvaAssistant.text = "Generate Message by Adva"
            }
            else {
                CreateWishActivity.binding.tvAdvaAssistant.text = "Get Assistance by Adva"
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
