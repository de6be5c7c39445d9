/*
 * Holds two string keys that are private to this file and compiled under the JVM class name given
 * here.
 */
@file:JvmName("LuckyWheelBottomSheetFragmentKt")

package com.welneLia.widgets.luckyWheel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
