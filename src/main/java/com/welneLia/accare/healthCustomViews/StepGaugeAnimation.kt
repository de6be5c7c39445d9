/*
 * Drives a StepGauge from one value to another as an Android Animation, one frame at a time.
 */
package com.welneLia.accare.healthCustomViews

import android.view.animation.Animation
import android.view.animation.Transformation

class StepGaugeAnimation(
    private val stepGauge: StepGauge, private val from: Float, private val to: Float
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // From 0 to 1000 at interpolatedTime 0.25 gives 250; toInt then drops any fraction.
        val value = from + (to - from) * interpolatedTime
        stepGauge.setValue(value.toInt())
    }
}
