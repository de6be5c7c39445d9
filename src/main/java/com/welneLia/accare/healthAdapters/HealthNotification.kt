/*
 * Holds a single integer constant, TYPE_WATER_FRAGMENT, equal to 0.
 */
package com.welneLia.accare.healthAdapters

class HealthNotification {
    companion object{
        const val TYPE_WATER_FRAGMENT = 0
    }
}
