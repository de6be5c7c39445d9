/*
 * Lists loan plans with tenure, EMI and total interest and lets the user check one plan by radio
 * button. setData replaces the plans and checks the first one. onBindViewHolder fills each row and
 * sets its radio button from the shared selectedPos. getPlanId returns the checked plan's id.
 */
package com.welneLia.kotlin.loan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.kotlin.loan.entity.PaysensePlansList

class PaysensePlansAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list = arrayListOf<PaysensePlansList>()
    private var selectedPos: Int = 0
    /**
     * Id of the checked plan, updated together with selectedPos; null before setData runs.
     */
    private var selectedPlanId: Int? = null

    fun setData(myDataSet: ArrayList<PaysensePlansList>) {
        list.clear()
        list.addAll(myDataSet)
        selectedPos = 0
        // Reads the first plan, so the list passed in must hold at least one plan.
        selectedPlanId = list[0].planId
        notifyDataSetChanged()
    }

    /**
     * this method return the view holder
     * @param parent represents the full view on which view holders have to be added
     * @return returns a view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.loan_paysense_plan_item, parent, false)
        return PlansVH(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A method which is called by the layout manager when it wants new data in an existing row
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = viewHolder as PlansVH

        // Only the first row shows the header.
        if (position == 0) {
            itemViewHolder.llHeader.visibility = View.VISIBLE
        } else
            itemViewHolder.llHeader.visibility = View.GONE

        val plan = list[position]

        if (plan.tenure != null)
            // A tenure of 12 shows as 12 months; a missing tenure, EMI or interest shows a dash.
            itemViewHolder.tenure.text = "${plan.tenure} months"
        else
            itemViewHolder.tenure.text = "-"

        if (plan.emi != null)
            itemViewHolder.emi.text = context.resources.getString(R.string.rs) + plan.emi.toString()
        else
            itemViewHolder.emi.text = "-"

        if (plan.totalInterest != null)
            itemViewHolder.totalInterest.text = context.resources.getString(R.string.rs) + plan.totalInterest.toString()
        else
            itemViewHolder.totalInterest.text = "-"

        // Drops the listener that a recycled holder kept from an earlier bind, so setting
        // isChecked does not fire it and move the selection.
        itemViewHolder.radioButton.setOnCheckedChangeListener(null)
        itemViewHolder.radioButton.isChecked = selectedPos == position

        itemViewHolder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Example: row 0 is checked and the user taps row 2; selectedPos becomes 2, the id
                // comes from row 2, and row 0 is re-bound so its button unchecks. The tapped row
                // needs no refresh because its button already shows checked.
                val copyOfLastCheckedPosition = selectedPos
                selectedPos = position
                selectedPlanId = list[position].planId
                notifyItemChanged(copyOfLastCheckedPosition)
            }
        }
    }

    fun getPlanId(): Int? {
        return selectedPlanId
    }

    inner class PlansVH(view: View) : RecyclerView.ViewHolder(view) {
        internal var tenure: TextView = view.findViewById(R.id.tv_tenure_value)
        internal var emi: TextView = view.findViewById(R.id.tv_emi_value)
        internal var totalInterest: TextView = view.findViewById(R.id.tv_interest_value)
        internal var radioButton: RadioButton = view.findViewById(R.id.rb_emi)
        internal var llHeader: LinearLayout = view.findViewById(R.id.ll_header)
        internal var llItem: LinearLayout = view.findViewById(R.id.ll_item)
    }
}
