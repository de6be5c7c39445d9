/*
 * Presents CorePrinciple items in a spinner, greying out and disabling the first row so it acts as
 * a placeholder.
 */
package com.welneLia.kotlin.atcWish

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welneLia.kotlin.atcWish.model.CorePrinciple

class CorePrincipleSpinnerAdapter(context: StarAtcActivity, objects: ArrayList<CorePrinciple>) :
    ArrayAdapter<CorePrinciple?>(context, android.R.layout.simple_list_item_1, objects!!) {
    // The first item is a hint and can't be selected
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0) {
            false
        } else {
            true
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView = super.getDropDownView(position, convertView, parent)
        // The cast holds because the root view of simple_list_item_1 is a TextView.
        val mTextView = mView as TextView
        // Both branches set a color because a recycled convertView keeps whatever color it was
        // last given.
        if (position == 0) {
            mTextView.setTextColor(Color.GRAY)
        } else {
            mTextView.setTextColor(Color.BLACK)
        }
        return mView
    }
}
