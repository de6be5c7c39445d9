/*
 * Lists run details, showing a line of business, normal runs per hour and a station name in three
 * cells per row. onBindViewHolder passes each item and its position to DPLRunDetailHolder.bind.
 * That method fills the text and colours the row by position, so rows alternate between the theme
 * colour and white.
 */
package com.welneLia.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.CellDplRunsdetailBinding
import com.welneLia.entity.amazondpl.DPLRunsDetail

/**
 * ctx supplies the resources for the row colours, and items is read in place by position and size.
 */
class DPLRunDetailAdapter(val ctx: Context, val items: ArrayList<DPLRunsDetail>) :
    RecyclerView.Adapter<DPLRunDetailAdapter.DPLRunDetailHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPLRunDetailHolder {
        return DPLRunDetailHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_dpl_runsdetail,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DPLRunDetailHolder,
        position: Int
    ) {
        val model = items[position]
        holder.bind(ctx, model, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DPLRunDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CellDplRunsdetailBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(ctx: Context, data: DPLRunsDetail, pos: Int) {
            binding.tvAdhRunsNormal.text = data.lineOfBusiness
            // Shows the count with a ' Runs' suffix, so for example 12 becomes '12 Runs'.
            binding.tvAdhRunsPp.text = "${data.normalRunsPerHour} Runs"
            binding.tvAdhStationName.text = data.stationName

            // Even positions (0, 2, 4) take dpl_theme_cell_color and odd ones take white. Both
            // branches set all three cells, so a recycled holder never keeps the colour from its
            // earlier position.
            if (pos % 2 == 0) {
                binding.llAdhRunsNormal.setBackgroundColor(ResourcesCompat.getColor(ctx.resources, R.color.dpl_theme_cell_color, null))
                binding.llAdhRunsPp.setBackgroundColor(ResourcesCompat.getColor(ctx.resources, R.color.dpl_theme_cell_color, null))
                binding.llAdhStationName.setBackgroundColor(ResourcesCompat.getColor(ctx.resources, R.color.dpl_theme_cell_color, null))
            } else {
                binding.llAdhRunsNormal.setBackgroundColor(ResourcesCompat.getColor(ctx.resources, R.color.colorWhite, null))
                binding.llAdhRunsPp.setBackgroundColor(ResourcesCompat.getColor(ctx.resources, R.color.colorWhite, null))
                binding.llAdhStationName.setBackgroundColor(ResourcesCompat.getColor(ctx.resources, R.color.colorWhite, null))
            }
        }
    }
}
