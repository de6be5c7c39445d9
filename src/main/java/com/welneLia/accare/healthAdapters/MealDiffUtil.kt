package com.welneLia.accare.healthAdapters

import androidx.recyclerview.widget.DiffUtil
import com.welneLia.accare.healthDataModels.EditMeals
import com.welneLia.accare.healthDataModels.MealHeader
import com.welneLia.accare.healthDataModels.MealItem

/**
 * The meal-timing list's diff: a meal row is the same row while its id is, a header while its
 * title is; a row's contents are unchanged while all its fields are equal.
 */
class MealDiffUtil(private val oldList: List<EditMeals>, private val newList: List<EditMeals>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            old is MealItem && new is MealItem -> old.id == new.id
            old is MealHeader && new is MealHeader -> old.header == new.header
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
