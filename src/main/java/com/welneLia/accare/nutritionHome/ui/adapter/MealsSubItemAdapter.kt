/*
 * Shows the meals of one meal section as a RecyclerView list of two kinds of row: one card per
 * meal, or a single reminder card when the list is empty. `submitList` takes the section's type
 * string, the meals and the reminder card's content, then diffs them against the current rows with
 * DiffUtil and applies the changes. The type string lives in a one-slot `AtomicReferenceArray`
 * shared with every meal holder. A holder reads it only when a row or menu option is tapped, so
 * each tap uses the type set by the latest `submitList`. From a meal row, tapping opens
 * `MealDetailActivity`, "Edit" opens it too, and "Delete" calls `onDeleteMeal`.
 */
package com.welneLia.accare.nutritionHome.ui.adapter

import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.MealDetailActivity
import com.welneLia.accare.nutritionHome.model.MealSubListItem
import com.welneLia.accare.nutritionHome.model.ReminderItem
import com.welneLia.databinding.MealsSubItemNutritionBinding
import com.welneLia.databinding.ReminderSubItemNutritionBinding
import com.welneLia.utils.customCalendarFragment.utils.dpToPx
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * `type` is the same array object that every `MealViewHolder` gets, so writing slot 0 here changes
 * what every holder reads. `onDeleteMeal` receives that type and the meal id.
 */
class MealsSubItemAdapter(private val type: AtomicReferenceArray<String>, private val onDeleteMeal: (String, Int,) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_MEAL = 0
        private const val VIEW_TYPE_REMINDER = 1
    }
    /**
     * The rows now on screen, in order. They are replaced only inside `submitList`, after the diff
     * is computed.
     */
    private val items = mutableListOf<MealSubListItem>()

    /**
     * Maps the row's subclass to the view type `onCreateViewHolder` switches on. The `when` names
     * both subclasses of `MealSubListItem`.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MealSubListItem.MealData -> VIEW_TYPE_MEAL
            is MealSubListItem.ReminderData -> VIEW_TYPE_REMINDER
        }
    }

    /**
     * Each view type gets its own layout and holder. Any other value throws a `Throwable`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MEAL -> {
                val binding = MealsSubItemNutritionBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.meals_sub_item_nutrition, parent, false)
                )
                MealViewHolder(binding, type, onDeleteMeal)
            }
            VIEW_TYPE_REMINDER -> {
                val binding = ReminderSubItemNutritionBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.reminder_sub_item_nutrition, parent, false)
                )
                ReminderViewHolder(binding)
            }
            else -> throw Throwable("Undefined View Type")
        }
    }

    /**
     * The casts hold because `getItemViewType` picks the holder class from the same item's
     * subclass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MealViewHolder -> holder.bind((items[position] as MealSubListItem.MealData))
            is ReminderViewHolder -> holder.bind((items[position] as MealSubListItem.ReminderData))
        }
    }

    override fun getItemCount() = items.size

    /**
     * Call this on the main thread, since the diff is dispatched to the adapter at once.
     * `reminderImage` goes into the `ReminderItem`, but `ReminderViewHolder` loads a fixed
     * drawable and never reads it.
     */
    fun submitList(type: String, newItems: List<MealSubListItem>, reminderImage: String, reminderText: String) {
        // Written first, so holders that are already bound use the new type on their next tap
        // without being rebound.
        this.type[0] = type
        // An empty meal list is shown as a single reminder card
        val list = if (newItems.isEmpty()) {
            listOf(
                MealSubListItem.ReminderData(
                    ReminderItem(reminderImage, reminderText)
                )
            )
        } else {
            newItems
        }
        // The callback compares `items`, still holding the old rows, with `list`. This is why
        // `items` is cleared and refilled only after this call.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = list.size

            // A meal row keeps its identity by name and the reminder card by its text. A meal
            // never matches a reminder. Example: old [Oats], new [Reminder("Add food")] gives one
            // removal and one insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return when {
                    items[oldItemPosition] is MealSubListItem.MealData && list[newItemPosition] is MealSubListItem.MealData -> 
                        (items[oldItemPosition] as MealSubListItem.MealData).mealItem.name == 
                        (list[newItemPosition] as MealSubListItem.MealData).mealItem.name
                    items[oldItemPosition] is MealSubListItem.ReminderData && list[newItemPosition] is MealSubListItem.ReminderData ->
                        (items[oldItemPosition] as MealSubListItem.ReminderData).reminderItem.reminder == 
                        (list[newItemPosition] as MealSubListItem.ReminderData).reminderItem.reminder
                    else -> false
                }
            }

            // Checks full equality through the items' `equals`. An equal name with a changed
            // description gives a change event for that row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == list[newItemPosition]
            }
        })
        
        // Swapping the data before dispatching means rebinds triggered by the updates read the new
        // rows.
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }


    class ReminderViewHolder(private val binding: ReminderSubItemNutritionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MealSubListItem.ReminderData) {
            // The card always shows the same drawable, with a placeholder while it loads.
            Glide.with(binding.root.context)
                .load(R.drawable.nutrition_card_logo)
                .placeholder(R.drawable.place_holder_default_card)
                .into(binding.ivReminder)
            // A null, empty or blank reminder text falls back to the built-in message.
            binding.tvReminder.text = if (data.reminderItem.reminder.isNotNullOrEmptyOrBlank()) data.reminderItem.reminder else
                "No items have been added to this meal yet. Tap the 'Plus' button above to get started!"
        }
    }

    class MealViewHolder(
        private val binding: MealsSubItemNutritionBinding,
        private val type: AtomicReferenceArray<String>,
        private val onDeleteMeal: (String, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder is rebound to a new meal, so every listener is set again here to
         * capture this `item`.
         */
        fun bind(item: MealSubListItem.MealData) {
            binding.apply {
                nameText.text = item.mealItem.name
                descriptionText.text = roundAndCapitalize(item.mealItem.description.orEmpty())

                root.apply {
                    setOnClickListener(null)
                    // Opens the meal detail screen. The bundle takes the meal, the current value
                    // of `type[0]` and a fixed `from` value.
                    setOnClickListener {
                        val context = binding.root.context
                        val intent = Intent(binding.root.context, MealDetailActivity::class.java)
                        intent.putExtras(
                            bundleOf(
                                "meal_item" to item.mealItem,
                                "type" to type[0],
                                "from" to 10
                            )
                        )
                        context.startActivity(intent)
                    }
                }

                // Each tap builds a new popup anchored to the menu button.
                menuButton.setOnClickListener { view ->
                    val popup = ListPopupWindow(view.context).apply {
                        anchorView = view
                        val options = listOf("Edit", "Delete")
                        setAdapter(object : ArrayAdapter<String>(
                            view.context,
                            android.R.layout.simple_list_item_1,
                            options
                        ) {
                            override fun getView(
                                position: Int,
                                convertView: View?,
                                parent: ViewGroup
                            ): View {
                                val view =
                                    super.getView(position, convertView, parent) as TextView
                                val context = view.context

                                // Positions 0 and 1 match the order of `options`, Edit then
                                // Delete. Copying the drawable with `mutate` keeps `setBounds`
                                // from affecting other users of the same drawable.
                                val icon = when (position) {
                                    0 -> ContextCompat.getDrawable(context, R.drawable.edit)
                                    1 -> ContextCompat.getDrawable(context, R.drawable.delete)
                                    else -> null
                                }?.mutate()

                                // 30 dp converted to pixels for this screen. Example: at density
                                // 2, `iconSize` is 60 and `minWidth` is 240.
                                val iconSize = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    30f,
                                    context.resources.displayMetrics
                                ).toInt()
                                icon?.setBounds(0, 0, iconSize, iconSize)

                                view.setCompoundDrawables(icon, null, null, null)
                                view.compoundDrawablePadding = 16
                                view.minWidth = iconSize * 4
                                return view
                            }
                        })
                        width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            dpToPx(45f).toFloat(),
                            view.context.resources.displayMetrics
                        ).toInt()
                        // Position 0 opens the same detail screen as a row tap. Position 1 hands
                        // the deletion to the adapter's owner.
                        setOnItemClickListener { _, _, position, _ ->
                            when (position) {
                                0 -> {
                                    val intent =
                                        Intent(binding.root.context, MealDetailActivity::class.java)
                                    intent.putExtras(
                                        bundleOf(
                                            "meal_item" to item.mealItem,
                                            "type" to type[0],
                                            "from" to 10
                                        )
                                    )
                                    binding.root.context.startActivity(intent)
                                }

                                1 -> {
                                    // A meal with no id is reported with -1.
                                    onDeleteMeal.invoke(type[0], item.mealItem.id ?: -1)
                                }
                            }
                            // The popup closes after either option.
                            dismiss()
                        }
                    }
                    popup.show()
                }
            }
        }

        /**
         * Rounds only the first decimal number to two places, then capitalizes each
         * space-separated word. Example: "grilled CHICKEN 12.3456 g" becomes "Grilled Chicken
         * 12.35 G". Whole numbers such as "12" do not match the pattern and stay as they are.
         * Using `Locale.ROOT` keeps the dot as the decimal separator.
         */
        private fun roundAndCapitalize(input: String): String {
            val matchResult = Regex("(\\d+\\.\\d+)").find(input)
            val result = matchResult?.let { match ->
                val roundedString = String.format(Locale.ROOT, "%.2f", match.value.toDouble())
                input.replaceFirst(match.value, roundedString)
            } ?: input
            val words = result.split(" ")
            return words.joinToString(" ") { word ->
                word.lowercase(Locale.ROOT).replaceFirstChar {
                    if (it.isLetter()) it.uppercase() else it.toString()
                }
            }
        }
    }
}
