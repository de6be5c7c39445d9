/*
 * Spinner adapter that shows the awardName of each AwardDataPendingFilter in
 * cell_spinner_row_filter, using the same row for the closed spinner and for its dropdown.
 */
package com.welneLia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welneLia.R
import com.welneLia.entity.AwardDataPendingFilter

class PendingNominationAwardSelectionSpinnerAdapter(
    context: Context,
    countryList: List<AwardDataPendingFilter>
) :
    ArrayAdapter<AwardDataPendingFilter?>(context, 0, countryList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView((position), convertView, parent)
    }

    /**
     * Reuses convertView when it is given and inflates only when it is null; text1 is set on every
     * call so a recycled row shows the current item, and each item must be non-null.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val data = getItem(position)
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.cell_spinner_row_filter, parent, false)
        }

        view!!.findViewById<TextView>(R.id.text1).text = data!!.awardName
        return view
    }

}
