/*
 * Binds a spinner to one filter's options: it prepends a "Select <type>" prompt, restores any
 * value already stored in filterMap, and writes each new choice back to it. Map keys are the type
 * lowercased with Locale.ROOT, and picking the prompt stores an empty string. The prompt is drawn
 * gray and real options black, both in the dropdown and in the selected view.
 */
package com.welneLia.bcg.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.bcg.Model.FilterDataItem
import com.welneLia.databinding.BcgHallOfFameFilterItemBinding

import java.util.Locale

class BCGFilterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = BcgHallOfFameFilterItemBinding.bind(itemView)
        fun bind(
        filterData: FilterDataItem,
        context: Context,
        filterMap: HashMap<String, Any>
        ) {
        // This edits the item's own list, so the check stops a second bind from adding another
        // prompt. Example: type "Region" with [A, B] becomes [Select Region, A, B] and stays that
        // way when bound again.
        if (filterData.data.firstOrNull() != "Select " + filterData.type) filterData.data.add(0, "Select " + filterData.type)
        val adapter: ArrayAdapter<*> = object : ArrayAdapter<String>(
        context, android.R.layout.simple_list_item_1, filterData.data as List<String>
        ) {
            override fun getDropDownView(
                position: Int, convertView: View?, parent: ViewGroup
            ): View { // re-use the implementation in the superclass, but cast it as textview
                val retView = super.getDropDownView(position, convertView, parent) as TextView

                // if it's the top position, apply the style
                if (position == 0) retView.setTextColor(Color.GRAY)
                // if it's any other position, apply the "other" style
                else retView.setTextColor(Color.BLACK)
                return retView
            }
        }
        binding.spinnerFilterList.setSelection(0)
        binding.spinnerFilterList.adapter = adapter
        val s = filterData.type.lowercase(Locale.ROOT)
        // Indexes count the prompt, so a stored "A" from the example above selects position 1.
        if (filterMap.containsKey(s)) binding.spinnerFilterList.setSelection(
            filterData.data.indexOf(
                filterMap[filterData.type.lowercase(Locale.ROOT)]
            )
        )
        // The listener is set after the selection so it sees the restored choice, not the reset to
        // 0.
        binding.spinnerFilterList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Position 0 is the prompt, so the filter is cleared to an empty string and the
                // key stays in the map.
                if (i == 0) {
                    (view as? TextView)?.setTextColor(Color.GRAY)
                    filterMap[s] = ""
                } else {
                    filterMap[s] = filterData.data[i]
                    (view as? TextView)?.setTextColor(Color.BLACK)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }
}
