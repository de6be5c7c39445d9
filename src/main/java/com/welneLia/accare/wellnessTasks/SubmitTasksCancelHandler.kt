package com.welneLia.accare.wellnessTasks

// Cancellation handler that does nothing
private object SubmitTasksCancelHandler : (Throwable) -> Unit {
    /**
     * Receives the cancellation cause; nothing is released or undone on cancel.
     */
    override fun invoke(e: Throwable) {
    }
}
