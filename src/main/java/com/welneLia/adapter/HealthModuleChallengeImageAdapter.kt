/*
 * Shows challenge cover images in a list and tracks which one the user has picked.
 * onCreateViewHolder reads the display width from the hosting HealthModuleCreateChallengeActivity
 * into screenWidth. onBindViewHolder then uses that width to size each cell, so every holder must
 * be created before it is bound. Tapping a cell moves selectedImagePos and rebinds the old and new
 * cells, so only the selected position shows the highlight stroke and the picker icon. Callers
 * read the chosen index through selectedImage().
 */
package com.welneLia.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.accare.HealthModuleCreateChallengeActivity
import com.welneLia.model.GetData
import com.welneLia.utils.SVGUtils
import kotlin.math.roundToInt

class HealthModuleChallengeImageAdapter(
    var data: ArrayList<String>,
    var ctx: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var screenWidth: Int = 0
    /**
     * Index into data of the highlighted image; it starts at 0, so the first image counts as
     * selected before any tap.
     */
    private var selectedImagePos = 0
    fun selectedImage(): Int {
        return selectedImagePos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val metrics = DisplayMetrics()
        (ctx as HealthModuleCreateChallengeActivity).windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics?.widthPixels!!

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.health_module_challenge_image_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Each cell is half of the screen width less 80dp; on a 1080px screen where the 80
        // converts to 240 pixels, that gives (1080 - 240) / 2 = 420px.
        val screenWidthInPixels =
            ((screenWidth.toDouble() - GetData._instance.convertDpToPixel(ctx, 80F)) / 2)
        val layoutParams = viewHolder.parentView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = screenWidthInPixels.toInt()
        // A 420px wide cell gets a height of 420 * 0.8 = 336px.
        layoutParams.height =
            (screenWidthInPixels * 0.8).roundToInt() // maintain 5:4 aspect ratio
        viewHolder.parentView.layoutParams = layoutParams

        if (position == selectedImagePos) {
            viewHolder.imageView.setStrokeColor(
                ColorStateList.valueOf(
                    ctx.resources.getColor(
                        R.color.app_login_color
                    )
                )
            )
            viewHolder.imgPicker.visibility = View.VISIBLE
        } else {
            viewHolder.imageView.setStrokeColor(
                ColorStateList.valueOf(
                    ctx.resources.getColor(
                        R.color.transparent
                    )
                )
            )
            viewHolder.imgPicker.visibility = View.GONE
        }

        viewHolder.parentView.setOnClickListener {
            // Tapping the cell that is already selected does nothing; otherwise both the previous
            // and the new positions are rebound, so the stroke and the picker move.
            if (selectedImagePos != position) {
                notifyItemChanged(selectedImagePos)
                selectedImagePos = position
                notifyItemChanged(selectedImagePos)
            }
        }

        val item = data[position]
        // Any source with ".svg" anywhere in the string goes to SVGUtils, and every other string
        // is loaded by Glide.
        if (!item.contains(".svg")) {
            Glide.with(ctx)
                .load(item)
                .into(viewHolder.imageView)
        } else {
            SVGUtils.fetchSvg(ctx, item, viewHolder.imageView)
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ShapeableImageView = itemView.findViewById(R.id.img_view)
        var parentView: RelativeLayout = itemView.findViewById(R.id.main_view)
        val imgPicker: ImageView = itemView.findViewById(R.id.pick_choose)

    }
}
