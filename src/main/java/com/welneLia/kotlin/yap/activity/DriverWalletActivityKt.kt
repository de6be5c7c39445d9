/*
 * Keeps one global point balance that the amount sheet checks entered amounts against.
 */
@file:JvmName("DriverWalletActivityKt")

package com.welneLia.kotlin.yap.activity

var driverPoints = 0
