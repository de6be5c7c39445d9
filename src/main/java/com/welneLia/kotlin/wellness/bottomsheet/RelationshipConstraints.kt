/*
 * Holds one per-category selection rule that Gson reads through snake_case JSON names. It is
 * parcelable, so it can pass between Android components, and FamilySelectionManager reads its
 * counts and mandatory flag.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationshipConstraints(
    val id: Int,
    @SerializedName("offer_id")
    val offerId: Int,
    @SerializedName("relation_category")
    val relationshipCategory: String,
    @SerializedName("min_count")
    val minCount: Int,
    @SerializedName("max_count")
    val maxCount: Int,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean
) : Parcelable
