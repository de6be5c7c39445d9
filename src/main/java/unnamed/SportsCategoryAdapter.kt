/*
 * Shows sports grouped by category in a RecyclerView: each row shows a category title and fills a
 * LinearLayout with one inflated item_sport view per sport, its icon loaded by Glide. The sport
 * views are plain children, not a nested list, so they are rebuilt on every bind. Tapping a sport
 * passes both its category and the sport to the callback given to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R

/**
 * Adapter for dynamic sports categories
 */
class SportsCategoryAdapter(
    private val categories: List<SportsCategoryItem>,
    private val onSportSelected: (SportsCategoryItem, SportItem) -> Unit,
) : RecyclerView.Adapter<SportsCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_section, parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * Without removeAllViews, a recycled holder would keep the previous category's sports and add
     * these after them.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]

        // Set category title
        holder.categoryText.text = category.category

        // Clear existing views in the sports container
        holder.sportsLayout.removeAllViews()

        // Add sport items
        category.sports?.forEach { sport ->
            val sportView = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.item_sport, holder.sportsLayout, false)

            val iconView = sportView.findViewById<ImageView>(R.id.iv_sport_icon)
            val nameText = sportView.findViewById<TextView>(R.id.tv_sport_name)

            // A null sport still gets a row with empty text and the placeholder icon, but a tap on
            // it is ignored below.
            nameText.text = sport?.name.orEmpty()

            // Load sport image/icon
            Glide.with(holder.itemView.context)
                .load(sport?.image)
                .placeholder(R.drawable.place_holder_default)
                .into(iconView)

            // Set click listener for each sport
            sportView.setOnClickListener {
                if (sport != null) {
                    onSportSelected(category, sport)
                }
            }

            // Add the view to the sports container
            holder.sportsLayout.addView(sportView)
        }
    }

    /**
     * One row per category; sports never add rows.
     */
    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val categoryText: TextView = view.findViewById(R.id.tv_category_title)
        val sportsLayout: LinearLayout = view.findViewById(R.id.ll_sports_container)
    }
}
