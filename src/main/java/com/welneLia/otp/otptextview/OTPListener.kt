/*
 * Callback notified on OTP interaction and when the full code is complete.
 */
package com.welneLia.otp.otptextview

interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}
