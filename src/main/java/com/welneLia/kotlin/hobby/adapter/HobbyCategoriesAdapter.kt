/*
 * Shows hobby categories as rows with a name and an icon, and reports a tap on either one to
 * ClickNavigationListener with the category id. onBindViewHolder reads the row's data through
 * bindingAdapterPosition. Each click handler reads that position again at tap time, so a row moved
 * since binding reports its current item, and a removed row reports nothing.
 */
package com.welneLia.kotlin.hobby.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.kotlin.hobby.CategoryData

class HobbyCategoriesAdapter (var data: ArrayList<CategoryData>,
     val ctx: Context,
      val listener: ClickNavigationListener?) :
    RecyclerView.Adapter<HobbyCategoriesAdapter.HobbyCategoryItemViewHolder>(){

    // The ViewHolder class holds references to the UI views for each data item
    inner class HobbyCategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_text)
        val imageView: ShapeableImageView = itemView.findViewById(R.id.img_icon)
    }

    // Inflate the layout of each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HobbyCategoryItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hobby_category_item_layout, parent, false)
        return HobbyCategoryItemViewHolder(view)
    }

    // Bind the data to the ViewHolder
    override fun onBindViewHolder(holder: HobbyCategoryItemViewHolder, position: Int) {
        // A null name shows as an empty string instead of leaving stale text from a recycled row.
        holder.textView.text = data[holder.bindingAdapterPosition].name?:""

        Glide.with(ctx).load(data[holder.bindingAdapterPosition].imgUrl)
            .placeholder(R.drawable.place_holder_default).into(holder.imageView)
        // NO_POSITION, which the holder returns once its row is no longer in the adapter, skips
        // the call; a null listener also makes the tap do nothing.
        holder.imageView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onItemClicked(data[pos].id)
        }
        holder.textView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onItemClicked(data[pos].id)
        }
    }

    // Return the number of data items
    override fun getItemCount(): Int {
        return data.size
    }
}
