/*
 * Sealed root of page state events, so when-expressions over its subclasses can be exhaustive.
 */
package com.welneLia.kotlin.wellness.productDetail.states

sealed class ActivityStateChanges
