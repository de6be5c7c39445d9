/*
 * Holds one nutrition card as Gson reads it. It carries a calorie target and current value, plus
 * target and value pairs for carbs, protein and fat, each with its own ring colour.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Each field name must match its JSON key exactly, so the key curent_calorie keeps that spelling
 * for Gson to fill curentCalorie.
 */
data class NutritionCardData(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("card_color")
    val cardColor: String,
    @SerializedName("fat_ring_color")
    val fatRingColor: String?,
    @SerializedName("carb_ring_color")
    val carbRingColor: String?,
    @SerializedName("protein_ring_color")
    val proteinRingColor: String?,
    @SerializedName("target_calorie")
    val targetCalorie: Double?,
    @SerializedName("curent_calorie")
    val curentCalorie: Double?,
    @SerializedName("carb_target")
    val carbTarget: Double?,
    @SerializedName("carb_value")
    val carbValue: Double?,
    @SerializedName("protein_target")
    val proteinTarget: Double?,
    @SerializedName("protein_value")
    val proteinValue: Double?,
    @SerializedName("fat_target")
    val fatTarget: Double,
    @SerializedName("fat_value")
    val fatValue: Double?
)
