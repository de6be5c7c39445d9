/*
 * Names the two step-data periods used here, weekly and monthly.
 */
package com.welneLia.accare

enum class StepDataType {
    WEEKLY, MONTHLY
}
