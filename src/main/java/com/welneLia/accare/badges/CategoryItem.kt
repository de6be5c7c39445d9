/*
 * Gson-mapped category with a name, a total count and optional grid badges, whose equality and
 * hash use only the name and the grid list.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("badge_category") val badgeCategory: String,
    @SerializedName("total_count") val totalCount: Int,
    val gridItems: List<DisplayBadge>? ,
) {
    // totalCount is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CategoryItem
        if (badgeCategory != other.badgeCategory) return false
        if (gridItems != other.gridItems) return false
        return true
    }

    override fun hashCode(): Int {
        var result = badgeCategory.hashCode()
        // A null grid list hashes as 0, which stays consistent with equals treating two null lists
        // as equal.
        result = 31 * result + (gridItems?.hashCode() ?: 0)
        return result
    }
}
