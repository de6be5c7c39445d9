/*
 * Shows a list of image URL strings in a RecyclerView, inflating image_cell for each row and
 * passing the context and URL to ImageScrollVH.bind.
 */
package com.welneLia.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

class ImageScrollAdapter(private val ctx: Context, private val data: List<String?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_cell, parent, false)
        return ImageScrollVH(view)
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return if (data != null) data.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry skips binding, so the recycled holder keeps its previous content.
        val imgUrl = data?.get(position) ?: return
        (holder as ImageScrollVH).bind(ctx, imgUrl)
    }
}
