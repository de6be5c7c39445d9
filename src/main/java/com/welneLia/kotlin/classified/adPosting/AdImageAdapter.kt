/*
 * Shows a list of image entries in a RecyclerView and changes it through add and remove, which
 * edit the shared list and send the matching insert or remove notification. Every row inflates the
 * ad_image_item layout. getItemViewType gives an empty string its own view type, separate from the
 * other entries.
 */
package com.welneLia.kotlin.classified.adPosting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

class AdImageAdapter(private val context: Context, private val images: ArrayList<String>) : RecyclerView.Adapter<AdImageAdapter.ViewHolder>() {

    private var TYPE_IMAGE: Int = 0
    private val TYPE_ADD_IMAGE = 1

    /**
     * position must be from 0 to the current size. The single-item notification lets the
     * RecyclerView animate just the new row instead of rebinding every row.
     */
    fun add(position: Int, item: String) {
        images.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * indexOf finds the first equal string, so if the list has duplicates, only the earliest one
     * is removed.
     */
    fun remove(item: String) {
        val position = images.indexOf(item)
        images.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.ad_image_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemViewType(position: Int): Int {
        // An empty entry stands for the "add image" slot
        return if (images[position].isEmpty()) {
            TYPE_ADD_IMAGE
        } else
            TYPE_IMAGE
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var image: TextView = v.findViewById(R.id.ad_image)
    }
}
