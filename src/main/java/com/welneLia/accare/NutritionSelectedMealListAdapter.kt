/*
 * RecyclerView adapter for the user's selected meals, showing each row's name and description with
 * a visible delete icon. The list comes in through setData, which replaces it entirely and redraws
 * every row. A row tap passes the MealItem to clickListener. A delete tap passes only the row's
 * current position to deleteListener, so the owner must remove the item and call setData again.
 */
package com.welneLia.accare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.accare.nutritionHome.model.MealItem

class NutritionSelectedMealListAdapter(
    context: Context,
    private val clickListener: (MealItem) -> Unit,
    private val deleteListener: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedMeals = arrayListOf<MealItem>()
    /**
     * Stores the caller's list itself rather than a copy, so the owner's later edits show only
     * after it triggers a notify.
     */
    fun setData(data: ArrayList<MealItem>) {
        this.selectedMeals = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_nutrition_food, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        return if (this.selectedMeals.isNotEmpty()) {
            this.selectedMeals.size
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemHolder
        val item = this.selectedMeals[holder.bindingAdapterPosition]
        holder.tvFoodTitle.text = item.name
        holder.tvFoodDesc.text = item.description
        holder.imgDelete.visibility = View.VISIBLE
        holder.imgDelete.setOnClickListener {
            // The position is read at click time so it matches any moves since binding; it is
            // NO_POSITION (-1) while the row is being removed.
            deleteListener(holder.bindingAdapterPosition)
        }
        holder.itemView.setOnClickListener {
            // Taps are forwarded only when the item's id is non-null.
            if (item.id?.toInt() != null) {
                clickListener(item)
            }
        }
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFoodTitle: TextView = itemView.findViewById(R.id.tv_food_title)
        val tvFoodDesc: TextView = itemView.findViewById(R.id.tv_food_desc)
        val imgDelete: ImageView = itemView.findViewById(R.id.img_delete)
    }
}
