/*
 * Shows each leaderboard filter category as a header over a spinner and records the picked option
 * per category in selections, as category index to option index. The host can preload selections
 * with setCurrentSelections or clear them with resetFilters; both rebind every row. A user's pick
 * updates selections and then calls onSelectionChanged.
 */
package com.welneLia.deloitte.ui.leaderboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.databinding.DeloitteLbFilterItemBinding
import com.welneLia.deloitte.model.leaderboard.FilterItem

/**
 * One row per filter category of the leaderboard sheet: its display name over a spinner of its
 * options. A pick is reported as (category index, option index); selectedFilters gives the picked
 * option of each category under its key_name, as the leaderboard request sends them.
 */
class LeaderBoardFilterAdapter(
    private val filtersList: List<FilterItem>,
    private val onSelectionChanged: (Int, Int) -> Unit
) : RecyclerView.Adapter<LeaderBoardFilterAdapter.FilterViewHolder>() {

    /**
     * A category with no entry shows its first option but is absent from selectedFilters until the
     * user picks.
     */
    private val selections = mutableMapOf<Int, Int>()

    val selectedFilters: Map<String, String>
        get() = selections.mapNotNull { (category, option) ->
            val item = filtersList.getOrNull(category) ?: return@mapNotNull null
            val key = item.keyName ?: return@mapNotNull null
            val value = item.options?.getOrNull(option) ?: return@mapNotNull null
            key to value
        }.toMap()

    fun setCurrentSelections(currentSelections: Map<Int, Int>) {
        selections.clear()
        selections.putAll(currentSelections)
        notifyDataSetChanged()
    }

    fun resetFilters() {
        selections.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(DeloitteLbFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = filtersList.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filtersList[position], position)
    }

    inner class FilterViewHolder(private val binding: DeloitteLbFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterItem, category: Int) {
            binding.tvFilterHeader.text = item.displayName ?: item.keyName.orEmpty()
            val options = item.options.orEmpty()
            // The old listener, bound to whatever category this recycled row showed before, is
            // removed before the adapter and selection change under it.
            binding.spinnerFilter.onItemSelectedListener = null
            binding.spinnerFilter.adapter = ArrayAdapter(
                binding.root.context, android.R.layout.simple_spinner_dropdown_item, options
            )
            // A stored index that is out of range for this category's options falls back to 0.
            var shownPosition = selections[category]?.takeIf { it in options.indices } ?: 0
            // An empty option list has no index 0, so no selection is set.
            if (options.isNotEmpty()) binding.spinnerFilter.setSelection(shownPosition, false)
            binding.ivDropdown.setOnClickListener { binding.spinnerFilter.performClick() }
            binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner reports the option it shows when laid out; only a change is a pick.
                    if (position == shownPosition) return
                    // shownPosition moves with the pick, so a repeated report of the same option
                    // is ignored too.
                    shownPosition = position
                    selections[category] = position
                    onSelectionChanged(category, position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
