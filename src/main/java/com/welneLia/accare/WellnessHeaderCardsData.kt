/*
 * Sealed marker for header card data, so implementers must share this module and package.
 */
package com.welneLia.accare

sealed interface WellnessHeaderCardsData
