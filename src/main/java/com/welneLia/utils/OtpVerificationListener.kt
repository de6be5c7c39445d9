/*
 * Callback that reports a verification result together with the phone number it concerns.
 */
package com.welneLia.utils

interface OtpVerificationListener {
    fun otpVerificationResponse(isVerified: Boolean, phoneNumber: String)
}
