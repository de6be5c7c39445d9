package com.welneLia.accare.services

/**
 * One accelerometer sample (m/s² on each axis; time is the sensor event's timestamp in nanoseconds),
 * fed by SessionTrackerService to StepDetectorAccelerometer.
 */
class AccelerationData {
    var x: Float = 0f
    var y: Float = 0f
    var z: Float = 0f
    var time: Long = 0
}
