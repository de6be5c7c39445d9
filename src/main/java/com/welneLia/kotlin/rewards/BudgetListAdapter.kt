/*
 * Binds each Budgets entry to a cell_budget row showing its name, balance with a points suffix,
 * expiry text and an image loaded through GetData with a placeholder. The adapter keeps the very
 * list it was given, so appends made by updateData also change the caller's list.
 */
package com.welneLia.kotlin.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.entity.rewards.Budgets
import com.welneLia.model.GetData

class BudgetListAdapter(private val context: Context, private val budgets: ArrayList<Budgets>) :
    RecyclerView.Adapter<BudgetListAdapter.BudgetListHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BudgetListHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.cell_budget, parent, false)
        return BudgetListHolder(view)
    }

    override fun onBindViewHolder(holder: BudgetListHolder, position: Int) {
        // This local hides the budgets field for the rest of the method.
        val budgets = budgets[position]
        holder.budgetTitle.text = budgets.name
        holder.budgetValue.text = budgets.walletBalance+ " points"
        holder.budgetValid.text = "Valid upto :" + budgets.walletExpiry
        GetData._instance.downloadPicassoImage(holder.budgetIcon,budgets.url,context, R.drawable.place_holder_section_page_card)
    }

    override fun getItemCount(): Int {
        return budgets.size
    }

    /**
     * Each holder looks up its four views once when created, so binding only assigns values.
     */
    inner class BudgetListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var budgetTitle: TextView
        var budgetIcon: ImageView
        var budgetValue: TextView
        var budgetValid: TextView

        init {
            budgetTitle = itemView.findViewById(R.id.tv_budget_title)
            budgetValue = itemView.findViewById(R.id.tv_budget_points)
            budgetValid = itemView.findViewById(R.id.tv_budget_valid)
            budgetIcon = itemView.findViewById(R.id.iv_budget_icon)
        }
    }

    /**
     * Appends to the existing entries rather than replacing them. notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun updateData(budgets: ArrayList<Budgets>) {
        this.budgets.addAll(budgets)
        notifyDataSetChanged()
    }
}
