/*
 * Maps raw service-type strings to constants, falling back to DEFAULT_SERVICE_TYPE when nothing
 * matches.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

enum class ServiceAvailability(val rawValue: String) {
    HOME("home_collection"),
    CLINIC("clinic_visit"),
    DEFAULT_SERVICE_TYPE("both");

    companion object {
        fun fromRawValue(value: String): ServiceAvailability {
            // The match ignores case, so CLINIC_VISIT gives CLINIC and an unknown value such as
            // walk_in gives DEFAULT_SERVICE_TYPE.
            return values().find { it.rawValue.equals(value, ignoreCase = true) }
                ?: DEFAULT_SERVICE_TYPE
        }

    }
}
