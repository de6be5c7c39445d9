/*
 * Lists survey options as draggable rows, each showing the option's statement. onItemMove swaps
 * two entries in the backing list and then tells RecyclerView the item moved, so the on-screen
 * rows and the list change together. The swap changes the same list object the caller passed in.
 * With null data, the adapter reports zero rows and shows nothing.
 */
package com.welneLia.ui.activities.survey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.DragSortListItemBinding
import com.welneLia.ui.activities.survey.model.OptionsAttributesItem

import java.util.Collections

class DragDropListAdapter(private val ctx : Context,private val data : List<OptionsAttributesItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class DragSortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val binding = DragSortListItemBinding.bind(itemView)
        fun bind(context: Context, data: OptionsAttributesItem){
            binding.tvText.text = data.statement
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return DragSortViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.drag_sort_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DragSortViewHolder){
           val item = data?.get(position)
            holder.bind(ctx, item!!)
        }
    }
    /**
     * Example: moving from 1 to 2 on [A, B, C] swaps the list to [A, C, B] before the move is
     * announced.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if(data != null) {
            Collections.swap(data, fromPosition, toPosition)
        }
        notifyItemMoved(fromPosition, toPosition)
    }

}
