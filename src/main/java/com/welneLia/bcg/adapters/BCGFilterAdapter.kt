/*
 * Lists filter rows, each a spinner built from one FilterDataItem. Every row gets the same
 * filterMap, so a choice made in any spinner lands in that single shared map, keyed by the
 * lowercased filter type.
 */
package com.welneLia.bcg.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.bcg.Model.FilterDataItem

class BCGFilterAdapter(
    val context: Context,
    private var dataListArray: ArrayList<FilterDataItem>,
    var filterMap: HashMap<String, Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BCGFilterItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bcg_hall_of_fame_filter_item, parent, false)
        )
    }

    /**
     * Passing the shared map lets each row restore a choice it stored earlier.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BCGFilterItemViewHolder).bind(dataListArray[position], context, filterMap)
    }

    override fun getItemCount(): Int {
        return dataListArray.size
    }



}
