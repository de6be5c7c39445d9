package com.welneLia.accare.services

import kotlin.math.sqrt

/**
 * Counts steps from accelerometer samples where the device has no step counter: a step is a rise of the
 * acceleration's magnitude above STEP_THRESHOLD after it fell below REST_THRESHOLD, at least
 * MIN_STEP_INTERVAL_NS after the last step.
 */
class StepDetectorAccelerometer {

    private var stepListener: StepListener? = null
    private var isBelowRest = true
    private var lastStepTime = 0L

    fun registerStepListener(listener: StepListener) {
        stepListener = listener
    }

    fun addAccelerationData(data: AccelerationData) {
        val magnitude = sqrt(data.x * data.x + data.y * data.y + data.z * data.z)
        if (magnitude < REST_THRESHOLD) {
            isBelowRest = true
        } else if (magnitude > STEP_THRESHOLD && isBelowRest &&
            (lastStepTime == 0L || data.time - lastStepTime >= MIN_STEP_INTERVAL_NS)
        ) {
            isBelowRest = false
            lastStepTime = data.time
            stepListener?.onStep(data)
        }
    }

    companion object {
        const val STEP_THRESHOLD = 11.5f
        const val REST_THRESHOLD = 10.5f
        const val MIN_STEP_INTERVAL_NS = 250_000_000L

        interface StepListener {
            fun onStep(data: AccelerationData?)
        }
    }
}
