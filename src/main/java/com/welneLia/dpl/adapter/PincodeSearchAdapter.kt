/*
 * Shows pincode strings as plain one-line text rows and hands the tapped string to the supplied
 * callback. The host swaps in a whole new list through updateList.
 */
package com.welneLia.dpl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PincodeSearchAdapter(
    private var items: List<String>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<PincodeSearchAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val view: TextView) : RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            view.text = item
            // The click listener is set again on each bind, so a reused row reports the string it
            // now shows.
            view.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun updateList(newItems: List<String>) {
        // The new list is kept by reference and no diff is computed, so every row is rebound.
        items = newItems
        notifyDataSetChanged()
    }
}
