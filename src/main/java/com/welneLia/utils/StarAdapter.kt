/*
 * Draws a row of square star images, each starSize pixels wide and high, and turns taps into
 * proposed ratings sent through onStarClicked. A tap never changes the adapter's own rating. The
 * owner must call updateRating to redraw with the accepted value, and updateStarCount to change
 * how many cells exist. Both calls rebind every cell.
 */
package com.welneLia.utils

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R

class StarAdapter(
    private var starCount: Int,
    private val starSize: Int,
    private val onStarClicked: (Float) -> Unit
) : RecyclerView.Adapter<StarAdapter.StarViewHolder>() {

    private var currentRating: Float = 0f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(starSize, starSize)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return StarViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: StarViewHolder, position: Int) {
        // With rating 2.5, indices 0, 1 and 2 are lit and the rest are off; no separate half-star
        // image is used.
        val starResId = when {
            position < currentRating -> R.drawable.star_on
            position == currentRating.toInt() && currentRating % 1 != 0f -> R.drawable.star_on
            else -> R.drawable.star_off
        }
        holder.imageView.setImageResource(starResId)
        holder.imageView.setOnClickListener {
            // Handle half-star logic based on the clicked position.
            // Clicking the last fully filled star turns it into a half star.
            val newRating =
                position + if ((position + 1) == currentRating.toInt()) 0.5f else 1f
            // Example: at rating 3.0, tapping index 2 proposes 2.5, tapping it again at 2.5
            // proposes 3.0, and tapping index 4 proposes 5.0.
            onStarClicked(newRating)
        }
    }

    override fun getItemCount(): Int = starCount

    fun updateRating(rating: Float) {
        currentRating = rating
        notifyDataSetChanged()
    }

    fun updateStarCount(count: Int) {
        starCount = count
        notifyDataSetChanged()
    }

    class StarViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
