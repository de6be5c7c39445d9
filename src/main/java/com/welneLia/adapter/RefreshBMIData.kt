/*
 * Callback contract that delivers an updated BMI value as a Double.
 */
package com.welneLia.adapter

interface RefreshBMIData {
    fun refresh(updatedVal:Double)
}
