/*
 * Shows each approver of a reimbursement as one step in a chain of rows, with a connector line
 * before and after each step's tick. The adapter binds every row through ItemViewHolder.bind and
 * hands it the whole list, so a row can look at the row before it. The first row hides its leading
 * line and the last row hides its trailing line, which leaves the chain open at both ends. Each
 * trailing line is coloured by its own row's isApproved and each leading line by the previous
 * row's, so the two halves that meet between two steps match.
 */
package com.welneLia.reimbursement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.BillAprovalItemBinding
import com.welneLia.reimbursement.models.ApproverDetail

class ReimbursementApprovalStatusAdapter(
    val context: Context,
    val data: ArrayList<ApproverDetail>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a binding created once per inflated row and reused each time RecyclerView recycles the
     * holder.
     */
    class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = BillAprovalItemBinding.bind(view)
        fun bind(context: Context, data: ArrayList<ApproverDetail>, position: Int, size: Int) {
            binding.apply {
                // Both lines are reset to VISIBLE first because a recycled holder may still carry
                // GONE from when it showed a first or last row.
                viewProgressLineStart.visibility = View.VISIBLE
                viewProgressLineEnd.visibility = View.VISIBLE
                if (position == 0) viewProgressLineStart.visibility = View.GONE
                // A single-item list meets both checks, so both lines are hidden.
                if (position == size - 1) viewProgressLineEnd.visibility = View.GONE
                tvName.text = data[position].approverName
                // 1 = approved, 0 = rejected, anything else = pending
                when (data[position].isApproved) {
                    1 -> {
                        viewTick.background =
                            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_approval_tick, null)
                        viewProgressLineEnd.background =
                            ResourcesCompat.getDrawable(context.resources, R.color.green, null)
                    }
                    0 -> {
                        viewTick.background =
                            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_close_red, null)
                        viewProgressLineEnd.background =
                            ResourcesCompat.getDrawable(context.resources, R.color.red, null)
                    }
                    else -> {
                        viewTick.background =
                            ResourcesCompat.getDrawable(context.resources, R.color.reimb_progress_gray, null)
                        viewProgressLineEnd.background =
                            ResourcesCompat.getDrawable(context.resources, R.color.reimb_progress_gray, null)
                    }
                }
                // Position 0 is skipped because it has no predecessor and its start line is
                // already hidden. For row 2, the start line takes row 1's state, for example green
                // when row 1 has isApproved 1.
                if (position >= 1) {
                    when (data[position - 1].isApproved) {
                        1 -> viewProgressLineStart.background =
                            ResourcesCompat.getDrawable(context.resources, R.color.green, null)
                        0 -> viewProgressLineStart.background =
                            ResourcesCompat.getDrawable(context.resources, R.color.red, null)
                        else -> viewProgressLineStart.background =
                            ResourcesCompat.getDrawable(context.resources, R.color.reimb_progress_gray, null)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.bill_aproval_item, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = (holder as ItemViewHolder)
        mHolder.bind(context, data, position, data.size)
    }

    override fun getItemCount(): Int = data.size
}
