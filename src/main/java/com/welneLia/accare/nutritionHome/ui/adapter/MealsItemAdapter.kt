/*
 * Turns a list of meal breakdowns into a flat list in which each meal gets a title header followed
 * by a card holding that meal's entries. submitList builds the new flat list, diffs it against the
 * current one and only then swaps it in, so the adapter reports its own changes. Each header's add
 * button calls onAddMeal, and each card hosts a nested MealsSubItemAdapter that forwards deletions
 * to onDeleteMeal. When the constructor flag showAddMealsButton is false, the add buttons are
 * hidden and every card is blurred and locked.
 */
package com.welneLia.accare.nutritionHome.ui.adapter

import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.accare.nutritionHome.model.MealListItem
import com.welneLia.accare.nutritionHome.model.MealSubListItem
import com.welneLia.accare.nutritionHome.model.MealsBreakdownItem
import com.welneLia.databinding.ItemMealNutritionBinding
import com.welneLia.databinding.ItemMealSubItemsNutritionBinding
import java.util.concurrent.atomic.AtomicReferenceArray

class MealsItemAdapter(
    private val showAddMealsButton: Boolean,
    private val onAddMeal: (type: String, status: Int, title: String) -> Unit,
    private val onDeleteMeal: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a Header followed by a Meals item for each kept breakdown entry; only submitList
     * replaces it.
     */
    private val items = mutableListOf<MealListItem>()

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CARD = 1
    }

    /**
     * The view type chosen here is what lets the casts in onBindViewHolder succeed.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MealListItem.Header -> TYPE_HEADER
        is MealListItem.Meals -> TYPE_CARD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                // Inflated with attachToRoot false so the RecyclerView attaches the view itself.
                val binding = ItemMealNutritionBinding.bind(LayoutInflater.from(parent.context).inflate(
                    R.layout.item_meal_nutrition,
                    parent,
                    false
                ))
                HeaderViewHolder(binding,onAddMeal)
            }
            TYPE_CARD -> {
                val binding =
                    ItemMealSubItemsNutritionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_meal_sub_items_nutrition, parent, false))
                CardViewHolder(binding,onDeleteMeal)

            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class; the cast of items[position] holds because
        // onCreateViewHolder picked the holder from that same item's view type.
        when (holder) {
            is HeaderViewHolder -> {
                val header = items[position] as MealListItem.Header
                holder.bind(header)
            }
            is CardViewHolder -> {
                val meal = items[position] as MealListItem.Meals
                holder.bind(meal)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(mealBreakdown: List<MealsBreakdownItem>) {
        val newItems = mutableListOf<MealListItem>()

        mealBreakdown.forEach {
            // Entries lacking a type or title are skipped whole, so neither a header nor a card
            // appears for them.
            if (it.type != null && it.title != null) {
                // Example: an entry with a null status gets -1, null items become an empty list
                // after null entries are dropped, and a missing image or remainder becomes an
                // empty string.
                newItems.add(MealListItem.Header(it.type, it.title,it.status?:-1))
                newItems.add(MealListItem.Meals(it.type, it.items?.filterNotNull() ?: emptyList(), it.image ?: "", it.remainder ?: ""))
            }

        }

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = newItems.size

            // Items match only when kind and meal type both agree, so a header never matches its
            // own card and a meal that changes place is treated as a move.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = items[oldItemPosition]
                val new = newItems[newItemPosition]
                return when {
                    old is MealListItem.Header && new is MealListItem.Header -> old.type == new.type
                    old is MealListItem.Meals && new is MealListItem.Meals -> old.type == new.type
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Relies on the item classes' equals, so a changed title, status or entry list
                // makes that row rebind.
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        }

        // calculateDiff reads the old items, so it must run before clear; dispatching after addAll
        // means getItemCount already gives the new size when the notifications arrive.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    // Header ViewHolder
    inner class HeaderViewHolder(private val binding: ItemMealNutritionBinding,private val onAddMeal:(type: String,status: Int,title:String) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: MealListItem.Header) {

            binding.titleText.text = header.title

            // The listener is set again on each bind so a recycled header reports its current
            // item; a null type or title is sent as an empty string.
            binding.addButton.setOnClickListener {
                onAddMeal(header.type.orEmpty(), header.currentStatusCode,header.title.orEmpty())
            }

            binding.addButton.visibility = if (showAddMealsButton) View.VISIBLE else View.GONE
        }
    }

    // Card ViewHolder
    inner class CardViewHolder(private val binding: ItemMealSubItemsNutritionBinding,private val onDeleteMeal:(String,Int)-> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created on the first bind and kept for the life of the holder, so a recycled card reuses
         * its nested list.
         */
        private var adapter: MealsSubItemAdapter? = null

            fun bind(meal: MealListItem.Meals) {

                if (adapter == null) {
                    // The type array is filled only here, from the first meal bound; later binds
                    // pass the current type through submitList instead.
                    adapter = MealsSubItemAdapter(
                        AtomicReferenceArray<String>(1).apply {
                            set(0,meal.type.orEmpty())
                        },
                        onDeleteMeal = { item,type ->
                            onDeleteMeal(item,type)
                        }
                    )
                    binding.mealsRecyclerView.adapter = adapter
                    binding.mealsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                    // Keeps the inner list out of nested scrolling so the outer list handles the
                    // scroll.
                    binding.mealsRecyclerView.isNestedScrollingEnabled = false
                }

            adapter?.submitList(
                    type = meal.type.orEmpty(),
                    newItems = meal.items.map { MealSubListItem.MealData(it) },
                    reminderImage = meal.reminderImage,
                    reminderText = meal.reminderText
                )

            // Both states are set explicitly on every bind so a recycled card never keeps an old
            // blur; all cards get the same state because the flag is fixed for the adapter.
            if (!showAddMealsButton) {
                handleBlurState(true)
            } else {
                handleBlurState(false)
            }
        }
        private fun handleBlurState(shouldBlur: Boolean) {
            // RenderEffect exists only from API 31, so older devices fall back to the plain
            // overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                binding.blurLayout.apply {
                    if (shouldBlur) {
                        // Actual blur effect for main content
                        setRenderEffect(
                            RenderEffect.createBlurEffect(
                                20f, 20f, Shader.TileMode.MIRROR
                            )
                        )
                        // Semi-transparent overlay
                        setBackgroundColor("#80FFFFFF".toColorInt()) // 50% opacity white
                        // The 20px blur applies to blurLayout and everything drawn inside it.
                        binding.mealsRecyclerView.isEnabled = false
                    } else {
                        // Clear effects
                        setRenderEffect(null)
                        // Clearing the effect alone would leave the overlay colour, so the
                        // background is reset as well.
                        setBackgroundColor(Color.TRANSPARENT)
                        binding.mealsRecyclerView.isEnabled = true
                    }
                }

                // Show lock only when blurred
                binding.ivLock.visibility = if (shouldBlur) View.VISIBLE else View.GONE
            } else {
                handleLegacyBlur(shouldBlur)
            }
        }

        /**
         * Matches the API 31 branch without the blur, so the overlay, the disabled list and the
         * lock icon behave the same on older devices.
         */
        private fun handleLegacyBlur(shouldBlur: Boolean) {
            binding.apply {
                if (shouldBlur) {
                    // Simple overlay without blur
                    blurLayout.setBackgroundColor("#80FFFFFF".toColorInt())
                    mealsRecyclerView.isEnabled = false
                    ivLock.visibility = View.VISIBLE
                } else {
                    blurLayout.setBackgroundColor(Color.TRANSPARENT)
                    mealsRecyclerView.isEnabled = true
                    ivLock.visibility = View.GONE
                }
            }
        }
    }
}
