/*
 * Shows survey option images and tracks a single selected position. Each bind loads the option's
 * first asset, using SVGUtils when the path contains ".svg" and Glide otherwise. It also outlines
 * the selected image with a colored stroke. Tapping an unselected item stores its position and
 * redraws the strokes on the new and old holders directly. It then reports the position through
 * param and notifies both positions with a payload. Selection starts at -1, meaning nothing is
 * chosen.
 */
package com.welneLia.ui.activities.survey.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.ui.activities.survey.model.OptionsAttributesItem
import com.welneLia.utils.SVGUtils

class EmojiImageAdapter(
    var ctx: Context,
    var data: List<OptionsAttributesItem>?,
    var recyclerView: RecyclerView,
    var param: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var screenWidth: Int = 0

    /**
     * Stays -1 until the first tap or a call to selectedImagePos; each bound position is compared
     * against it to choose the stroke.
     */
    private var selectedImagePos = -1

    fun selectedImage(): Int {
        return selectedImagePos
    }

    fun selectedImagePos(selectedImage: Int) {
        selectedImagePos = selectedImage
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ShapeableImageView = itemView.findViewById(R.id.img_view)
        var parentView: RelativeLayout = itemView.findViewById(R.id.main_view)

        /**
         * Selected items get the app_login_color stroke and others a transparent one; only the
         * stroke color changes here.
         */
        fun updateSelection(isSelected: Boolean, context: Context) {
            val strokeColor = if (isSelected) {
                context.resources.getColor(R.color.app_login_color)
            } else {
                context.resources.getColor(R.color.transparent)
            }
            imageView.strokeColor = ColorStateList.valueOf(strokeColor)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.emoji_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val isSelected = position == selectedImagePos
        holder.updateSelection(isSelected, holder.itemView.context)

        holder.parentView.setOnClickListener {
            val previousSelectedImage = selectedImage()
            // Tapping the already selected item does nothing, so a tap never clears the selection.
            if (previousSelectedImage != position) {
                selectedImagePos(position)
                holder.updateSelection(true, holder.itemView.context)

                // Null when the previous position has no visible holder, for example before any
                // selection; then only the new item is redrawn here.
                val previousHolder = recyclerView.findViewHolderForAdapterPosition(previousSelectedImage) as ViewHolder?
                previousHolder?.updateSelection(false, previousHolder.itemView.context)
                param(position)
                // The payload marks these as selection-only changes, but onBindViewHolder here
                // ignores payloads, so both items rebind fully.
                notifyItemChanged(previousSelectedImage, "selection_change")
                notifyItemChanged(selectedImage(), "selection_change")
            }
        }

        // A missing asset yields the text "null", which is still handed to Glide
        var asset = data?.get(position)?.optionAssetList?.get(0)?.asset.toString()
        // Example: a path ending in "icon.svg" goes to SVGUtils, while a ".png" path goes to
        // Glide.
        if(!asset.contains(".svg")) {
            Glide.with(ctx).load(asset).into(holder.imageView)
        }else{
            SVGUtils.fetchSvg(ctx,
                asset,
                holder.imageView)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
