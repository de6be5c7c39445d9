/*
 * Lays out nutrition macro cards in a single row whose width is split evenly among all items. Each
 * card shows a name, an amount scaled to the current net weight and an image loaded with Glide.
 * The amount is amountPerGm × netWeight / conversionFactor. setNetWeight is the only way the shown
 * values change: it swaps the weight and rebinds every card.
 */
package com.welneLia.accare.healthAdapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.healthDataModels.FoodInformation.NutritionalBreakdownItem
import com.welneLia.databinding.NutritionMacroItemViewBinding
import com.welneLia.utils.TwoDecimal

import android.view.View

class NutritionMacroAdapter(
    val context: Context,
    private val data: List<NutritionalBreakdownItem>, // List of macro data
    private val conversionFactor: Double,
    private var netWeight: Double,

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.nutrition_macro_item_view, parent, false)
        return MacroViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Calculate view width
        val displayMetrics = holder.itemView.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // 24 dp converted to pixels, e.g. 72 px at density 3.0, used as the margin on each side.
        val marginStartEnd = (24 * displayMetrics.density).toInt() // Get pixel value of margin

        // Split the available width evenly between all items
        val itemWidth =
            (screenWidth - 2 * marginStartEnd) / data.size

        // New LayoutParams with the computed width
        val params = RecyclerView.LayoutParams(
            itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        holder.itemView.layoutParams = params


        if (holder is MacroViewHolder) {
            holder.bind(data[position], context)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every card's amount depends on netWeight, so all items are rebound instead of only some.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNetWeight(newWeight: Double) {
        netWeight = newWeight
        notifyDataSetChanged()
    }

    /**
     * Inner so bind can read the adapter's current netWeight and conversionFactor.
     */
    inner class MacroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NutritionMacroItemViewBinding.bind(itemView)

        fun bind(data: NutritionalBreakdownItem?, context: Context) {
            binding.tvTitle.text = data?.name
            // Example: amountPerGm 2.5, netWeight 200 and conversionFactor 100 give 2.5 × 2 = 5.0,
            // shown to two decimals with the item's unit.
            val amount = data?.amountPerGm?.toDouble()!! * (netWeight / conversionFactor)
            binding.tvAmount.text = "${TwoDecimal.convert(amount)} ${data?.unit}"
            Glide.with(context).load(data?.img).placeholder(R.drawable.ic_macro_ph).into(binding.img)
        }
    }
}
