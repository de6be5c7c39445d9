/*
 * Immutable record of one activity entry's displayed values, all strings except the Int mapImage;
 * @Keep stops code shrinking from removing it.
 */
package com.welneLia.accare

import androidx.annotation.Keep

@Keep
data class Activities(val name: String, val timeLocation: String, val title: String,
                      val distance: String, val pace: String, val runTime: String, val comment: String,
                      val mapImage: Int, val likes: String, val comments: String)
