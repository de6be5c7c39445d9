/*
 * Shows a list of Tag items as selectable cards in a RecyclerView, with at most one tag selected
 * after any click. Each holder sizes its card once, when it is created, and each bind fills in the
 * name, the icon loaded through Glide, and a background chosen from isSelected. A click changes
 * the isSelected flags in the shared tagsList and sends the listener either the chosen tag name or
 * an empty string. It then asks the RecyclerView to rebind the affected rows.
 */
package com.welneLia.kotlin

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.ItemWelnessTagLayoutBinding
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.wellness.WellnessDetailScreen.Tag

class WellnessListTagsAdapter(val context: Context,
                              private var tagsList: ArrayList<Tag>,
                              val listener: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_welness_tag_layout, parent, false)
        return TagsItemViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TagsItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagsItemViewHolder).bind(tagsList[position], context)

    }

    override fun getItemCount() = tagsList.size

    inner class TagsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemWelnessTagLayoutBinding.bind(itemView)
        val context: Context = itemView.context

        val wm: WindowManager? =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        init {

            if (wm != null) {
                val defaultDisplay = wm.defaultDisplay
                val point = Point()
                defaultDisplay.getSize(point)
                // Two tags per row across the screen width
                val itemWidth =
                    (point.x - context.dpToPx(42)) / 2
                val layoutParams = LinearLayout.LayoutParams(
                    itemWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The 10dp right margin keeps the two cards in a row from touching.
                layoutParams.setMargins(0, 0, context.dpToPx(10), 0)
                binding.llParent.layoutParams = layoutParams
            }
        }

        fun bind(data: Tag, context: Context) {

            binding.tvTagName.text = data.tagName
            Glide.with(context)
                .load(data.tagCdn)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.imgTagIcon)

            // Both branches set the background because holders are recycled, and otherwise a
            // reused card would keep the previous tag's look.
            if (data.isSelected)
                binding.llParent.background =  ContextCompat.getDrawable(context , R.drawable.shape_rounder_corner_selected)
            else
                binding.llParent.background =  ContextCompat.getDrawable(context , R.drawable.shape_rounded_corner)

            // Toggles this tag; selecting it clears every other selection
            binding.llParent.setSafeOnClickListener {

                // Deselecting changes only this row, so only this position is rebound, and the
                // empty string tells the listener that nothing is selected.
                if (data.isSelected){
                    data.isSelected = false
                    notifyItemChanged(bindingAdapterPosition)
                    listener("")
                }
                else {
                    data.isSelected = true
                    // Clearing uses equals, so any tag equal to data keeps its flag.
                    for (tag: Tag in tagsList) if (data != tag) tag.isSelected = false
                    listener(data.tagName)
                    // A full refresh is needed because the previously selected row may be anywhere
                    // in the list.
                    notifyDataSetChanged()
                }

            }
        }
    }
}
