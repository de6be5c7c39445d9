/*
 * Single-method callback contract that SaveSessionActivity stores through addCallback.
 */
package com.welneLia.accare

interface ResetPreviousActivityVariables {
    fun execute()
}
