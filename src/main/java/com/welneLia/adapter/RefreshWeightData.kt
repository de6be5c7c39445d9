/*
 * Callback contract that delivers an updated weight value as a Float.
 */
package com.welneLia.adapter

interface RefreshWeightData {
    fun refreshWeightData(weight:Float)
}
