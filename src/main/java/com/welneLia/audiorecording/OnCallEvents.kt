/*
 * Declares one no-argument callback that implementers run when an incoming call arrives.
 */
package com.welneLia.audiorecording

interface OnCallEvents {
    fun receivedIncomingCall()
}
