/*
 * Feeds a RecyclerView from a nullable list of image items. Each row inflates the image cell into
 * an ImageScrollVH, and binding passes the holder this adapter's context so it can load the
 * picture and open its preview.
 */
package com.welneLia.amazonMarketplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.ImagesItem

class ImageScrollAdapter(
    private val ctx: Context,
    private val data: List<ImagesItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_cell, parent, false)
        return ImageScrollVH(view)
    }

    /**
     * A null list shows as zero rows instead of throwing.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because onCreateViewHolder only ever creates ImageScrollVH.
        data?.get(position)?.let {
            (holder as ImageScrollVH).bind(ctx, it)
        }
    }

}
