/*
 * A RecyclerView adapter that shows Sections as half-screen-width tiles, each with an image, a
 * name and a coloured rounded background. Each holder sizes its tile once in init from the display
 * width. bind fills in the text and image, picks the selected or unselected shape, and tints it by
 * position. Tapping a tile makes it the only selected item in the shared list, calls the listener,
 * and then redraws every row.
 */
package com.welneLia.kotlin

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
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
import com.welneLia.entity.Sections
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.ColorUtilityClass

class WellnessListCategoryAdapter(
    val context: Context,
    private var categoryList: List<Sections>,
    val listener: (Sections) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_welness_tag_layout, parent, false)
        return TagsItemViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only creates TagsItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagsItemViewHolder).bind(categoryList[position], context)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class TagsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemWelnessTagLayoutBinding = ItemWelnessTagLayoutBinding.bind(itemView)
        val context: Context = itemView.context
        val wm: WindowManager =
            this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        init {
            wm?.let {
                val display = it.defaultDisplay
                val point = Point()
                display.getSize(point)
                // Gives two tiles per row: for example, a display 1080 px wide where dpToPx(42)
                // returns 126 gives (1080 - 126) / 2 = 477 px per tile.
                val itemViewWidth = (point.x - this.context.dpToPx(42)) / 2
                val param = LinearLayout.LayoutParams(itemViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                param.setMargins(0, this.context.dpToPx(5), this.context.dpToPx(10), this.context.dpToPx(5))

                binding.llParent.layoutParams = param
            }
        }

        fun bind(data: Sections, context: Context) {
            binding.tvTagName.text = data.name
            Glide.with(context).load(data.sectionImage)
                .placeholder(R.drawable.place_holder_default).into(binding.imgTagIcon)

            if (data.isSelected) {
                binding.llParent.background = ContextCompat.getDrawable(context, R.drawable.wellness_category_shape_round_corner_selected)
            } else {
                binding.llParent.background = ContextCompat.getDrawable(context, R.drawable.wellness_category_shape_rounded_corner)
            }

            // The cast assumes both shape drawables are GradientDrawable; setColor then replaces
            // the shape's fill with a colour from ColorUtilityClass.
            val background = binding.llParent.background as GradientDrawable
            // The colour is picked by bindingAdapterPosition, so it follows the row's position
            // rather than the item.
            background.setColor(Color.parseColor(ColorUtilityClass.getColor(bindingAdapterPosition)))
            binding.llParent.setSafeOnClickListener {
                // Selection is changed in place on the shared Sections objects; the != check uses
                // equals, so any element equal to data also stays selected.
                data.isSelected = true
                for (element in categoryList) {
                    if (data != element) {
                        element.isSelected = false
                    }
                }
                listener.invoke(data)
                // Rebinds every row so the previously selected tile gets its unselected background
                // again.
                notifyDataSetChanged()
            }
        }
    }
}
