/*
 * Holds one wellness task: current progress toward a goal in some unit, hex colour strings and
 * display flags; every field has a default and only goal can be reassigned.
 */
package com.welneLia.accare.wellnessTasks

data class TasksItem(
    val title: String = "",
    val current: Double = 0.0,
    var goal: Double = 0.0,
    val unit: String = "",
    val bgColor: String = "#FDE4E4",
    val pgColor: String = "#F82929",
    val isEditable: Boolean = true,
    val isAddable: Boolean = true,
    val minValue: Int = 0,
    val maxValue: Int = 0,
    val intervalValue: Int = 0,
    val icon: String = "",
    val actionType: String = "",
    val isIntervalAsUnit: Boolean = false,
    val type: String = "",
    val action: Boolean = false,
    val isTypeWater: Boolean = false,
)
