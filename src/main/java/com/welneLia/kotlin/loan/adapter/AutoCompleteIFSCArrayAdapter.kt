/*
 * Backs an autocomplete dropdown with the AutoCompleteIDFCResult array passed to the constructor.
 * The adapter inflates the given row layout and fills only each row's label. getCount, getItem and
 * getView all index that same array, held in allList, so what is shown follows the constructor
 * input rather than the base adapter's list.
 */
package com.welneLia.kotlin.loan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.welneLia.R
import com.welneLia.kotlin.loan.entity.AutoCompleteIDFCResult

class AutoCompleteIFSCArrayAdapter(context: Context, private val resource: Int, list: Array<AutoCompleteIDFCResult>) : ArrayAdapter<AutoCompleteIDFCResult>(context, resource, list) {
    private var allList = list

    override fun getCount(): Int {
        return allList!!.size
    }

    override fun getItem(position: Int): AutoCompleteIDFCResult? {
        return allList!![position]
    }
    /**
     * The row layout passed as resource must contain tv_autocomplete_label, or the lookup below
     * finds nothing to write the label into.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(resource, parent, false)
        }
        val tvLabel =view!!.findViewById<TextView>(R.id.tv_autocomplete_label)
        val imgIcon =view!!.findViewById<ImageView>(R.id.img_autocomplete_icon)
        // Rows are recycled, so the label is overwritten on every call rather than only on
        // inflation.
        tvLabel.text = allList!![position].label
        return view
    }

}
