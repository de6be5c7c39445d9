/*
 * Lists date-wise power play entries, showing only the day and the date joined by a comma on each
 * row. The row count follows the size of the list passed to the adapter. A small nested class
 * holds a mutable list of timing strings.
 */
package com.welneLia.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.CellDplPowerplayBinding
import com.welneLia.entity.amazondpl.DPLPowerPlayDateWise
import java.util.ArrayList

class DPLPowerPlayAdapter(val ctx: Context, val items: ArrayList<DPLPowerPlayDateWise>) : RecyclerView.Adapter<DPLPowerPlayAdapter.DPLPowerPlayListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPLPowerPlayListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dpl_powerplay, parent,false)
        return DPLPowerPlayListHolder(view)
    }

    override fun onBindViewHolder(holder: DPLPowerPlayListHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Starts with an empty, mutable list of timing strings.
     */
    class DPLRows{
        val timings = ArrayList<String>()
    }

    class DPLPowerPlayListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CellDplPowerplayBinding.bind(itemView)
        fun bind(item: DPLPowerPlayDateWise) {
            // Binds only day and date, joined as day + ", " + date.
            binding.tvAdhPpDate.text = item.day+", "+item.date
        }
    }

}
