/*
 * Binds a list of recharge plans into the rows of a RecyclerView shown by the same activity that
 * the click later finishes. setData replaces the whole list and redraws it, and onBindViewHolder
 * fills each row from the plan at its position. The adapter keeps its own copy of the plans, so
 * changes to the list passed in do not show until setData is called again.
 */
package com.welneLia.kotlin.recharge.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.recharge.entity.RechargePlans

/**
 * Lists recharge plans (amount, name, talktime, validity, data, description). A tap hands the plan's
 * amount back to the screen that opened the plans ("amount" in the result) and closes it.
 */
class RecommendedPlansAdapter(private val context: Activity) :
    RecyclerView.Adapter<RecommendedPlansAdapter.PlanVH>() {
    private val plans = ArrayList<RechargePlans>()

    /**
     * Clears before adding, so a repeated call replaces the rows rather than appending to them;
     * notifyDataSetChanged redraws every row because no finer change is known.
     */
    fun setData(list: ArrayList<RechargePlans>) {
        plans.clear()
        plans.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanVH =
        PlanVH(LayoutInflater.from(context).inflate(R.layout.mobikwik_plan_detail_item, parent, false))

    override fun onBindViewHolder(holder: PlanVH, position: Int) {
        val plan = plans[position]
        // A null amount shows only the rupee sign followed by a space.
        holder.amount.text = "\u20B9 " + (plan.amount ?: "")
        holder.name.text = plan.planName ?: ""
        // The text form of talktime wins over the plain one; when both are null the cell is empty.
        holder.talktime.text = plan.stringTalktime ?: plan.talktime ?: ""
        holder.validity.text = plan.validity ?: ""
        holder.data.text = plan.dataBenefit ?: ""
        holder.description.text = plan.planDescription ?: ""
        holder.itemView.setOnClickListener {
            // A null amount sends an empty string as "amount"; the result is set before finish so
            // that the caller receives it.
            context.setResult(Activity.RESULT_OK, Intent().putExtra("amount", plan.amount?.toString() ?: ""))
            context.finish()
        }
    }

    override fun getItemCount(): Int = plans.size

    class PlanVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amount: TextView = itemView.findViewById(R.id.tv_plan_amount)
        val name: TextView = itemView.findViewById(R.id.tv_plan_name)
        val talktime: TextView = itemView.findViewById(R.id.tv_talktime_details)
        val validity: TextView = itemView.findViewById(R.id.tv_validity_details)
        val data: TextView = itemView.findViewById(R.id.tv_data_details)
        val description: TextView = itemView.findViewById(R.id.tv_plan_description)
    }
}
