/*
 * Holds store and update status codes, homepage and search source codes, and a Parcelable enum of
 * add, update or delete actions.
 */
package com.welneLia.accare.nutritionHome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object NutritionConst {
    const val STORE_STATUS_CODE = 0
    const val UPDATE_STATUS_CODE = 1

    const val FROM_HOMEPAGE = 10
    const val FROM_SEARCH = 11

    @Parcelize
    enum class FoodModifyOption : Parcelable {
        ADD, UPDATE, DELETE
    }
}
