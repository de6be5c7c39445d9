/*
 * A callback that gets step entries in TreeMap key order, plus totals for distance, time and
 * calories.
 */
package com.welneLia.accare.healthFragments

import com.welneLia.entity.StepsInfoData
import java.util.TreeMap

interface SetupInfo {
    fun setupInfo(
        stepsSet: TreeMap<String, StepsInfoData>,
        totalDist: Float,
        totalTime: Int,
        totalCals: Float
    )
}
